/*
 * Runs one blocking ServiceHandler fetch and turns the text into a JSONArray, so every failure
 * becomes null.
 */
package com.android.editorial;

import com.android.view.ServiceHandler;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fetches a url and reads its body as a JSON array.
 */
public class JSONParser {

	/**
	 * Returns null when the call fails or the body is not a JSON array.
	 */
	public JSONArray getJsonFromUrl(String url) {
		// ServiceHandler issues a GET whatever the second argument is. A null result means the
		// request failed or did not answer 200.
		String json = new ServiceHandler().makeServiceCall(url, 1);
		if (json == null) {
			return null;
		}
		try {
			// A body that holds a JSON object rather than an array throws here, and the catch also
			// returns null.
			return new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}

/*
 * Opens one HttpURLConnection, issues a GET and buffers the whole body in memory before decoding
 * it as UTF-8. Every failure, thrown or by status, becomes null. The connection is released on
 * every path that opened it.
 */
package com.android.view;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes one HTTP call and hands back the response body as text.
 */
public class ServiceHandler {

	/**
	 * method 1 is GET, the only method the screens use. Returns null when the call fails or the
	 * server does not answer 200.
	 */
	public String makeServiceCall(String url, int method) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("GET");
			// getResponseCode sends the request. Any status other than 200, such as 204 or 404,
			// returns null before any body is read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The loop reads until read returns -1 and writes only the n bytes filled on each
			// pass. A short read of 100 bytes copies just those 100, with no stale buffer content.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// The body is decoded as UTF-8 whatever charset the response declares.
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.e("ServiceHandler", "call to " + url + " failed", e);
			return null;
		} finally {
			// This runs on the early non-200 return and when an exception is thrown, so the
			// connection is disconnected whichever way the method leaves.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}

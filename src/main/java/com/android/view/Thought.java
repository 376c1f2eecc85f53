package com.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.editorial.ConnectionDetector;
import com.welvilix.navigationdrawer.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Thought extends Activity {
	String text;

	ImageView previous;

	JSONArray thought = null;

	private ProgressBar pDialog;

	ConnectionDetector cd;
	// flag for Internet connection status
	Boolean isInternetPresent = false;
	TextView textThought;

	// URL to get JSOn file
	private static String url = "http://parish.example/testapp/retrieveThoughts.asmx/GetData";

	// JSON Node names
	private static final String TAG_THOUGHT = "Thought";
	/**
	 * JSON keys are case-sensitive: the array sits under "Thought" and each entry's text sits
	 * under "thought".
	 */
	private static final String TAG_TEXT = "thought";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thought);

		pDialog = (ProgressBar) findViewById(R.id.progressThought);

		textThought = (TextView) findViewById(R.id.text_thought);

		previous = (ImageView) findViewById(R.id.previous);

		// Calling async task to get json

		new GetThought().execute();

		previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

	}

	/**
	 * status picks the success or fail icon; the OK button does nothing beyond closing the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetThought extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress bar
			pDialog.setVisibility(View.VISIBLE);

			cd = new ConnectionDetector(getApplicationContext());

			// Check if Internet present
			isInternetPresent = cd.isConnectingToInternet();
			// Offline, the task is cancelled, so onPostExecute does not overwrite this message.
			if (!isInternetPresent) {
				// Internet Connection is not present
				showAlertDialog(Thought.this, "No Internet Connection",
						"You don't have internet connection.", false);
				textThought.setText("***No Internet Connection***");
				pDialog.setVisibility(View.INVISIBLE);
				cancel(true);
			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response (1 = GET)
			String jsonStr = sh.makeServiceCall(url, 1);

			Log.d("Response: ", "> " + jsonStr);

			// A null response or unreadable JSON puts an error message in text.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					thought = jsonObj.getJSONArray(TAG_THOUGHT);

					// looping through all thoughts
					for (int i = 0; i < thought.length(); i++) {
						JSONObject to = thought.getJSONObject(i);

						text = to.getString(TAG_TEXT);

					}
				} catch (JSONException e) {
					e.printStackTrace();
					text = "***Couldn't get the thought***";
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
				text = "***Couldn't get the thought***";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			pDialog.setVisibility(View.INVISIBLE);
			textThought.setText(text);

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		NavigationActivity.position_frag = 0;
	}
}

/*
 * Loads a list of sermons from a web service and shows each as a row with title, preacher, date
 * and a hidden audio link; tapping a row opens that link with an ACTION_VIEW intent. onCreate
 * starts a JSONTask at once: onPreExecute shows the progress bar and checks connectivity,
 * doInBackground fetches a JSON array through JSONParser and fills the shared list of maps, and
 * onPostExecute binds that list through CustomAdapter and reports any error in a dialog.
 * CustomAdapter turns each audio path into a full URL and stores it in the row's hidden TextView,
 * where the click handler reads it back. Back resets NavigationActivity.position_frag to 0.
 */
package com.android.editorial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sermons extends Activity {

	ProgressBar pd;
	MediaPlayer filePlayer;
	ListView listView;
	JSONParser parser;
	ConnectionDetector cd;
	String url = "http://parish.example/testapp/retrieveThoughts.asmx/GetSermons";
	String append = "http://parish.example/";
	JSONObject json;
	/**
	 * Filled on the background thread in doInBackground and read by the adapter on the UI thread;
	 * onPostExecute runs only after doInBackground returns, which orders the two.
	 */
	List<HashMap<String, String>> list;
	Boolean isInternetPresent = false;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sermons);

		parser = new JSONParser();
		listView = (ListView) findViewById(R.id.listView1);
		list = new ArrayList<HashMap<String, String>>();
		pd = (ProgressBar) findViewById(R.id.progressBar1);
		// onPreExecute runs synchronously inside execute, so pd has to be assigned on the line
		// above before this call.
		new JSONTask().execute(url);
		previous = (ImageView) findViewById(R.id.previous);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView tv2 = (TextView) view.findViewById(R.id.textViewaudio);
				// The hidden TextView already holds the full URL built in getView, so the row view
				// carries the link and list is not consulted.
				String conv_url = tv2.getText().toString();
				// If no installed app handles the URL, startActivity throws
				// ActivityNotFoundException, which is not caught here.
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(conv_url));
		        startActivity(myIntent);
			}

			
			
		});
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});

		
		
		

	}
	public void onBackPressed() {
		super.onBackPressed();
		NavigationActivity.position_frag=0;
	}
	/**
	 * The String result is either an error message or null, and onPostExecute uses it to decide
	 * whether to show the error dialog.
	 */
	private class JSONTask extends AsyncTask<String, String, String> {

		/**
		 * When offline, this shows a dialog, hides the spinner and cancels the task.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			pd.setVisibility(View.VISIBLE);
			cd = new ConnectionDetector(getApplicationContext());
			isInternetPresent = cd.isConnectingToInternet();

			// check for Internet status
			if (!isInternetPresent) {
				// Internet Connection is not present
				showAlertDialog(Sermons.this, "No Internet Connection",
						"You don't have internet connection.", false);
				pd.setVisibility(View.INVISIBLE);
				// Because the task is cancelled before its background step starts, AsyncTask calls
				// onCancelled rather than onPostExecute, so no adapter is set on this path.
				cancel(true);

			}
		}

		/**
		 * Every element must have title, Father, Date and audio. getString throws on a missing
		 * key, and the catch ends the loop, keeping the rows already added and returning the error
		 * message that onPostExecute shows.
		 */
		protected String doInBackground(String... params) {
			String url1 = params[0];
			// If this returns null, jArray.length() throws inside the try, and the same error
			// message is returned with the list left empty.
			JSONArray jArray = parser.getJsonFromUrl(url1);
			try {
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject jObj = jArray.getJSONObject(i);
					String inc_title = jObj.getString("title");
					String inc_Father = jObj.getString("Father");
					String inc_Date = jObj.getString("Date");
					String inc_audio = jObj.getString("audio");

					HashMap<String, String> hashMap = new HashMap<String, String>();
					hashMap.put("title", inc_title);
					hashMap.put("Father", inc_Father);
					hashMap.put("Date", inc_Date);
					hashMap.put("audio", inc_audio);

					list.add(hashMap);

				}
			} catch (Exception e) {
				e.printStackTrace();
				return "Couldn't get all the sermons.";
			}
			// null on success; onPostExecute builds the adapter from list.
			return null;

		}

		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			pd.setVisibility(View.INVISIBLE);
			// Built even when an error message is present, so rows parsed before a failure still
			// appear under the error dialog.
			CustomAdapter adapter = new CustomAdapter(Sermons.this,
					R.layout.lv_layout, list);
			listView.setAdapter(adapter);
			if (file_url != null) {
				showAlertDialog(Sermons.this, "Error", file_url, false);
			}
		}
	}

	private class CustomAdapter extends ArrayAdapter<HashMap<String, String>> {
		private List<HashMap<String, String>> items;
		private int resource;
		private Context context;

		public CustomAdapter(Context ctx, int resId,
				List<HashMap<String, String>> items) {
			super(ctx, resId, items);
			context = ctx;
			this.items = items;
			resource = resId;
		}

		public View getView(final int position, View view, ViewGroup parent) {

			LayoutInflater li = getLayoutInflater();
			// A fresh row is inflated on each call, and the view passed in is replaced rather than
			// reused.
			view = li.inflate(resource, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.textOne = (TextView) view.findViewById(R.id.textView1);
			viewHolder.textTwo = (TextView) view.findViewById(R.id.textView2);
			viewHolder.textThree = (TextView) view.findViewById(R.id.textView3);
			viewHolder.textAudio = (TextView) view.findViewById(R.id.textViewaudio);

			viewHolder.textOne.setText(items.get(position).get("title"));
			viewHolder.textTwo.setText(items.get(position).get("Father"));
			viewHolder.textThree.setText(items.get(position).get("Date"));
			String url = items.get(position).get("audio");
			// replace the first two characters of the audio path with the site base URL
			StringBuilder sb = new StringBuilder(url);
			// StringBuilder.replace clamps the end index to the length, so an audio value of
			// "~/a.mp3" becomes the base plus "a.mp3", and a value shorter than two characters is
			// replaced entirely by the base.
			sb.replace(0, 2, append);
			// The built URL is passed as the log tag and "audio" as the message, at error level.
			Log.e(sb.toString(), "audio");

			view.setTag(viewHolder);
			
			viewHolder.textAudio.setText(sb.toString());
			// Hidden so the URL is not displayed, but its text stays readable by the item click
			// handler.
			viewHolder.textAudio.setVisibility(View.GONE);
			return view;
		}

	}

	public class ViewHolder {
		TextView textOne, textTwo, textThree, textAudio;
		ImageButton button;
	}

	/**
	 * Builds and shows a one-button dialog; status picks the success or fail icon, and every call
	 * in this file passes false, so the fail icon is shown.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// The listener does nothing, and pressing OK still dismisses the dialog by default.
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

}

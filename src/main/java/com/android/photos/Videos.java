/*
 * Starts a JSONTask in onCreate that fetches the gallery through JSONParser off the main thread.
 * The task fills two parallel lists, ids and titles, and then shows the titles in the ListView. A
 * row click looks up the same index in both lists and passes the pair to DisplayVideos. Leaving by
 * the arrow or the back key resets the shared drawer slot.
 */
package com.android.photos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.editorial.JSONParser;
import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the video gallery fetched as JSON. Tapping a row opens DisplayVideos for that entry.
 */
public class Videos extends Activity {

	ProgressBar pd;
	ListView listView;
	JSONParser parser;
	String url = "http://parish.example/testapp/retrieveThoughts.asmx/GetVideoGallery";
	/**
	 * These are parallel lists, where index i of each describes the same video. The task appends
	 * to both together, so row position maps straight to an id.
	 */
	List<String> ids, titles;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videos);

		parser = new JSONParser();
		listView = (ListView) findViewById(R.id.listView1);
		ids = new ArrayList<String>();
		titles = new ArrayList<String>();
		pd = (ProgressBar) findViewById(R.id.progressBar1);
		// The click listener is only set after this call, but the adapter, and so any row, appears
		// only in onPostExecute, so no click can reach the empty lists.
		new JSONTask().execute(url);
		previous = (ImageView) findViewById(R.id.previous);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent video = new Intent(Videos.this, DisplayVideos.class);
				// Position indexes both lists. For example, if rows A and B were loaded, tapping
				// row 1 sends B's id and title.
				video.putExtra("id", ids.get(position));
				video.putExtra("title", titles.get(position));
				startActivity(video);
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
		NavigationActivity.position_frag = 0;
	}

	private class JSONTask extends AsyncTask<String, String, String> {

		protected void onPreExecute() {
			super.onPreExecute();
			// The spinner is shown on the main thread before doInBackground starts and is hidden
			// again in onPostExecute.
			pd.setVisibility(View.VISIBLE);
		}

		/**
		 * Every element must have id and title. A failed fetch or a missing key ends the loop,
		 * keeping the rows already added and returning the error message that onPostExecute shows.
		 */
		protected String doInBackground(String... params) {
			// When the fetch fails, jArray is null, and jArray.length() throws; the catch below
			// turns that into the error message.
			JSONArray jArray = parser.getJsonFromUrl(params[0]);
			try {
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject jObj = jArray.getJSONObject(i);
					String inc_id = jObj.getString("id");
					String inc_title = jObj.getString("title");
					ids.add(inc_id);
					// Both lists grow in the same pass, so an exception between the two getString
					// calls adds nothing for that entry and keeps the lists the same length.
					titles.add(inc_title);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return "Couldn't get all the videos.";
			}
			return null;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.setVisibility(View.INVISIBLE);
			// The adapter is set even when result is an error, so the rows read before the failure
			// stay visible. If the third entry lacks "title", two rows show along with the dialog.
			listView.setAdapter(new ArrayAdapter<String>(Videos.this,
					android.R.layout.simple_list_item_1, titles));
			if (result != null) {
				new AlertDialog.Builder(Videos.this).setTitle("Error").setMessage(result)
						.setIcon(R.drawable.fail).setPositiveButton("OK", null).show();
			}
		}
	}
}

package com.android.photos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.view.NavigationActivity;
import com.android.view.ServiceHandler;
import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.welvilix.navigationdrawer.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayVideos extends Activity {
	Button text_title;
	TextView video_url_category, text_id_cat, text_id_img;
	/**
	 * Public and static, so the last built player URI stays reachable from other classes after
	 * this activity finishes; it is rebuilt on each tap.
	 */
	public static StringBuilder str_b;
	String title, id_image, categoryId, sb_video_url_category, url_1;
	ImageView previous_video;
	ProgressBar pDialog;
	RelativeLayout relative;
	JSONArray video_array;
	String j_link, j_link_1, j_text, j_id_cat, j_id_image, sb_1;
	private static final String url = "http://parish.example/testapp/retrieveThoughts.asmx/GetVideoGalleryVideo?categoryid=",
			TAG_ARRAY = "VideoGalleryVideos", TAG_ID_CATEGORY = "id",
			TAG_ID_IMAGE = "id", TAG_TITLE = "title", TAG_LINK = "link";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_videos);

		previous_video = (ImageView) findViewById(R.id.previous_video);
		relative = (RelativeLayout) findViewById(R.id.relative);
		pDialog = (ProgressBar) findViewById(R.id.progressBar1);

		Intent in = getIntent();
		// TAG_ID_IMAGE and TAG_ID_CATEGORY are both "id", so id_image and categoryId are read with
		// the same key and hold the same string. Every extra must be present, because toString()
		// on a missing one throws before the listeners are set.
		id_image = in.getStringExtra(TAG_ID_IMAGE);
		Log.e("id_image", id_image.toString());
		title = in.getStringExtra("title");
		Log.e("title", title.toString());
		categoryId = in.getStringExtra(TAG_ID_CATEGORY);
		Log.e("categoryId", categoryId.toString());

		text_title = (Button) findViewById(R.id.text_title);

		// Example: with "7" for both ids, url_1 becomes url + "7&id=7"; the background request
		// reads that full string.
		sb_video_url_category = url + categoryId;
		Log.d(sb_video_url_category, sb_video_url_category.toString());

		StringBuilder sb1 = new StringBuilder(sb_video_url_category);
		sb_1 = sb1.append("&id=" + id_image).toString();
		Log.e(sb_1, sb_1.toString());
		url_1 = sb_1;

		previous_video.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		text_title.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					// j_link is null until doInBackground stores a link, so a tap before that
					// throws inside the try, the stack trace is printed and nothing starts.
					j_link_1 = j_link.toString();

					str_b = new StringBuilder(j_link_1).replace(0, 31, "ytv://");
					Log.e("str_b", str_b.toString());

					// The intent has no action: it carries only the ytv URI as data and names the
					// player class as its explicit target.
					final Intent lVideoIntent = new Intent(null, Uri
							.parse(str_b.toString()), DisplayVideos.this,
							OpenYouTubePlayerActivity.class);
					startActivity(lVideoIntent);

					Log.e("str_b", str_b.toString());

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Started last, after url_1 and the listeners are set, because doInBackground reads url_1.
		new GetVideo().execute();
	}

	private class GetVideo extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread; the bar is hidden again in onPostExecute whether or not the
			// request produced data.
			pDialog.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			ServiceHandler sh = new ServiceHandler();

			String jsonStr = sh.makeServiceCall(url_1, 1);

			Log.e(sb_1, sb_1.toString());
			Log.d("Response: ", "> " + jsonStr);

			// A null response only logs, and j_link keeps its previous value, which is null on a
			// first load.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					video_array = jsonObj.getJSONArray(TAG_ARRAY);

					// Each pass overwrites j_link, so after the loop it holds the link of the last
					// array element; an empty array leaves it unchanged.
					for (int i = 0; i < video_array.length(); i++) {
						JSONObject c = video_array.getJSONObject(i);

						j_link = c.getString(TAG_LINK);
						Log.e("j_link", j_link.toString());

						j_text = title;
						j_id_cat = categoryId;
						j_id_image = id_image;

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pDialog.setVisibility(View.INVISIBLE);

		}

	}

	/**
	 * Plain title and link pair with getters and setters.
	 */
	public class Video {
		String title, link;

		public Video() {

		}

		public Video(String title, String link) {
			this.title = title;
			this.link = link;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}
	}

	/**
	 * super runs first, so the activity is already finishing when position_frag is set to 0.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		NavigationActivity.position_frag = 0;
	}
}

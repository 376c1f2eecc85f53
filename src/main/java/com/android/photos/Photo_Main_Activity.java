/*
 * Shows two buttons that start the Photos and Videos activities with plain intents carrying no
 * extras, plus a back arrow. The arrow and the system back key both finish the screen and then set
 * the shared static NavigationActivity.position_frag to 0.
 */
package com.android.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Photo_Main_Activity extends Activity {

	Button button_photos, button_videos;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_main_activity);

		button_photos = (Button) findViewById(R.id.button_photos);
		button_videos = (Button) findViewById(R.id.button_videos);

		previous = (ImageView) findViewById(R.id.previous);

		button_photos.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent photos = new Intent(Photo_Main_Activity.this,
						Photos.class);
				startActivity(photos);
			}
		});

		button_videos.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent videos = new Intent(Photo_Main_Activity.this,
						Videos.class);
				startActivity(videos);
			}
		});

		// Routing the arrow through onBackPressed makes it reset position_frag just like the
		// hardware back key.
		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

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

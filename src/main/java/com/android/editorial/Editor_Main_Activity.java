/*
 * Shows the editorial menu, where one button starts Sermons and another starts Publication, each
 * with a plain explicit intent and no extras. The back image and the system back key both finish
 * this screen and reset NavigationActivity.position_frag to 0.
 */
package com.android.editorial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Editor_Main_Activity extends Activity {
	ImageView previous;

	Button button_sermons, button_publications;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor_main_activity);
		button_sermons = (Button) findViewById(R.id.button_sermons);
		button_publications = (Button) findViewById(R.id.button_publications);
		previous = (ImageView) findViewById(R.id.previous);

		button_sermons.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sermons = new Intent(Editor_Main_Activity.this,
						Sermons.class);
				startActivity(sermons);
			}
		});
		button_publications.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent publication = new Intent(Editor_Main_Activity.this,
						Publication.class);
				startActivity(publication);
			}
		});
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Calls the override below, so the arrow also performs the position reset.
				onBackPressed();
				
			}
		});
	}

	public void onBackPressed() {
		super.onBackPressed();
		// Static state shared with NavigationActivity; it is set to 0 on every back press, however
		// this screen was opened.
		NavigationActivity.position_frag=0;
	}
}

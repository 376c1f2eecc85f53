/*
 * Stand-in for the YouTube player activity, which no registry serves. It plays nothing: it shows
 * the video id that DisplayVideos hands it as ytv://ID.
 */
package com.keyes.youtube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OpenYouTubePlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Video " + getIntent().getData().getAuthority());
		setContentView(text);
	}
}

/*
 * Shows the anniversary layout and keeps no state; the back arrow's listener is the only wiring.
 */
package com.android.announce;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.welvilix.navigationdrawer.R;

/**
 * Opened from Anounce_Main_Activity. The arrow and the back key both just close it.
 */
public class Anniversary extends Activity {

	ImageView image_previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anniversary);

		// Must come after setContentView, because the arrow exists only once the layout is
		// inflated; a layout without R.id.previous would make the next line throw.
		image_previous = (ImageView) findViewById(R.id.previous);

		image_previous.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
        });
	}
}

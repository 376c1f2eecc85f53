/*
 * Shows the contact layout with a back arrow that calls the overridden onBackPressed, so the arrow
 * and the back key share one exit path.
 */
package com.android.contact;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

/**
 * The drawer's Contact screen. Leaving it resets NavigationActivity.position_frag to 0.
 */
public class Contact extends Activity {

	ImageView image_previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);

		image_previous = (ImageView) findViewById(R.id.previous);

		image_previous.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
        });
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// This runs after super.onBackPressed, which only marks the activity as finishing, so the
		// write still happens. Any slot, such as 6, becomes 0.
		NavigationActivity.position_frag = 0;
	}
}

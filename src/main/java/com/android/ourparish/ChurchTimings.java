/*
 * Shows the church_timings layout, keeps a reference to its text view without changing it, and
 * closes itself when the previous image is tapped, using the default back handling.
 */
package com.android.ourparish;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

public class ChurchTimings extends Activity {

	TextView text_church;
	ImageView previous;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.church_timings);

        text_church = (TextView)findViewById(R.id.text_church_timings);
        previous = (ImageView) findViewById(R.id.previous);
		
        // The tap goes through onBackPressed, so it matches the system back key.
        previous.setOnClickListener(new OnClickListener() 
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
	}
}

/*
 * Shows the office_timings layout, holds its text view without changing it, and finishes through
 * the default back handling when the previous image is tapped.
 */
package com.android.ourparish;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

public class OfficeTimings extends Activity {

	TextView text_office;
	ImageView previous;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.office_timings);

		text_office = (TextView)findViewById(R.id.text_office);
        previous = (ImageView) findViewById(R.id.previous);
		
        // Calling onBackPressed rather than finish makes the image tap act exactly like the system
        // back key.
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

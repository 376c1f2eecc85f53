/*
 * Shows the parish_responsibilities layout, keeps its text view without changing it, logs on
 * creation, and closes through the default back handling when the previous image is tapped.
 */
package com.android.ourparish;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

public class ParishResponsibilities extends Activity {

	TextView text_response;
	ImageView previous;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parish_responsibilities);

		text_response = (TextView)findViewById(R.id.text_response);
        previous = (ImageView) findViewById(R.id.previous);
		
        Log.e("ParishResponsibilities", "onCreate");
		
        // The image tap goes through onBackPressed, so it ends this activity the same way as the
        // system back key.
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

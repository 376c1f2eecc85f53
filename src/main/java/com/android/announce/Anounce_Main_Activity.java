/*
 * Shows the announcements menu, where each of six buttons starts its own screen (Anniversary,
 * Marriage, Feasts, Birthdays, Weekly, Obituary) with an explicit intent and no extras, and a back
 * image acts like the system back key. Leaving through either back path also resets the shared
 * static NavigationActivity.position_frag to 0, so whatever reads that value next sees the first
 * position.
 */
package com.android.announce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Anounce_Main_Activity extends Activity {

	/**
	 * Assigned by findViewById in onCreate; each id must exist in anounce_main_activity, or the
	 * matching setOnClickListener call throws a NullPointerException.
	 */
	Button button_anniversary, button_marriage, button_feast, button_birthdays, button_weekly, button_obituary;
	ImageView previous;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call, which would otherwise return
		// null.
		setContentView(R.layout.anounce_main_activity);
		
		button_weekly = (Button) findViewById(R.id.button_weekly);
		button_obituary = (Button) findViewById(R.id.button_obituary);
		previous = (ImageView) findViewById(R.id.previous);
		button_birthdays = (Button) findViewById(R.id.button_birthdays);
		button_feast = (Button) findViewById(R.id.button_feast);
		button_marriage = (Button) findViewById(R.id.button_marriage);
		button_anniversary = (Button) findViewById(R.id.button_anniversary);
		
		button_anniversary.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent anniversary = new Intent(Anounce_Main_Activity.this,Anniversary.class);
				startActivity(anniversary);
			}
		});
		button_marriage.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				Intent marriage = new Intent(Anounce_Main_Activity.this,Marriage.class);
				startActivity(marriage);
			}
		});
		button_feast.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent aniversary = new Intent(Anounce_Main_Activity.this,Feasts.class);
				startActivity(aniversary);
			}
		});
		button_birthdays.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent birthday = new Intent(Anounce_Main_Activity.this,Birthdays.class);
				startActivity(birthday);
			}
		});
		button_weekly.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent weekly = new Intent(Anounce_Main_Activity.this,Weekly.class);
				startActivity(weekly);
			}
		});
		button_obituary.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent obituary = new Intent(Anounce_Main_Activity.this,Obituary.class);
				startActivity(obituary);
			}
		});
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Goes through the onBackPressed override rather than finish, so the position
				// reset also runs for the on-screen arrow.
				onBackPressed();
				
			}
		});
	}
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the superclass has started finishing this activity; the field is static state
		// shared with NavigationActivity, not part of this screen.
		NavigationActivity.position_frag=0;
	}
	
}

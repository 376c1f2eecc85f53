/*
 * Shows a menu of ten buttons, and each one starts Frag_Parish with a "class" extra holding the
 * title of that button's section, so the extra is the only data this screen passes on. The back
 * arrow image and the system back key take the same path: the activity finishes and the shared
 * static NavigationActivity.position_frag is reset to 0. No state is kept between clicks.
 */
package com.android.ourparish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Parish_Main_Activity extends Activity {

	/**
	 * One field per menu button; each is bound once in onCreate and afterwards only used to attach
	 * its click listener.
	 */
	Button button_saint, button_desk, button_history, button_statistics,
			button_team, button_know, button_info, button_council,
			button_sacraments, button_id;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parish_main_activity);

		// Every cast assumes parish_main_activity holds a Button with that id; a missing id
		// returns null and the later setOnClickListener call would throw a NullPointerException.
		button_saint = (Button) findViewById(R.id.button_saint);
		button_desk = (Button) findViewById(R.id.button_desk);
		button_history = (Button) findViewById(R.id.button_history);
		button_statistics = (Button) findViewById(R.id.button_statistics);
		button_team = (Button) findViewById(R.id.button_team);
		button_know = (Button) findViewById(R.id.button_know);
		button_info = (Button) findViewById(R.id.button_info);
		button_council = (Button) findViewById(R.id.button_council);
		button_sacraments = (Button) findViewById(R.id.button_sacraments);
		button_id = (Button) findViewById(R.id.button_id);

		previous = (ImageView) findViewById(R.id.previous);

		// Sends the arrow through onBackPressed rather than finishing directly, so it also resets
		// position_frag.
		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The ten listeners differ only in the "class" value, e.g. this one sends "Parish Saint".
		// That string is the sole record of which button was pressed, so editing it changes
		// exactly what the next screen receives.
		button_saint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent parish = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				parish.putExtra("class", "Parish Saint");
				startActivity(parish);
			}
		});

		button_desk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent patron = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				patron.putExtra("class", "Patron's Desk");
				startActivity(patron);
			}
		});

		button_history.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent history = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				history.putExtra("class", "History");
				startActivity(history);
			}
		});

		button_statistics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent statistics = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				statistics.putExtra("class", "Statistics");
				startActivity(statistics);
			}
		});

		button_team.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent team = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				team.putExtra("class", "Parish Team");
				startActivity(team);
			}
		});

		button_know.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent know = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				know.putExtra("class", "Know Your Parish");
				startActivity(know);
			}
		});

		button_info.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent info = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				info.putExtra("class", "Parish Information");
				startActivity(info);
			}
		});

		button_council.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent council = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				council.putExtra("class", "Parish Council");
				startActivity(council);
			}
		});

		button_sacraments.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sacraments = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				sacraments.putExtra("class", "Sacraments");
				startActivity(sacraments);
			}
		});

		button_id.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent parish_id = new Intent(Parish_Main_Activity.this,
						Frag_Parish.class);
				parish_id.putExtra("class", "Parish ID");
				startActivity(parish_id);
			}
		});
	}

	/**
	 * super.onBackPressed finishes this activity first; the static position_frag is then set to 0,
	 * and any code reading it after this screen closes sees that value.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		NavigationActivity.position_frag = 0;
	}
}

/*
 * Main menu screen with eight LinearLayout entries, each of which starts a separate activity when
 * tapped: parish, thought, editorial, announcements, photos, groups, quiz and contact. The static
 * position_frag is shared with those screens; Quiz and Thought set it to 0 when the user goes
 * back. This activity's back handling reads it to decide whether to call finish() or only reset it
 * to 0.
 */
package com.android.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.announce.Anounce_Main_Activity;
import com.android.contact.Contact;
import com.android.editorial.Editor_Main_Activity;
import com.android.groups.Group_Main_Activity;
import com.android.ourparish.Parish_Main_Activity;
import com.android.photos.Photo_Main_Activity;
import com.android.quiz.Quiz;
import com.welvilix.navigationdrawer.R;

import java.util.HashMap;
import java.util.List;

@SuppressLint("Recycle")
public class NavigationActivity extends FragmentActivity {

	int position;

	LinearLayout linear_parish, linear_thought, linear_edit, linear_announce,
			linear_photo, linear_group, linear_quiz, linear_contact;

	FrameLayout content_frame;
	Fragment fragment = null;

	boolean gone = false;

	/**
	 * Any screen can read or reset this field through the class, without a reference to this
	 * activity; the back handling here treats 0 as the case that calls finish().
	 */
	public static int position_frag = 0;

	// NavigationDrawer =============================================================================//
	private DrawerLayout mDrawerLayout;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	ExpandableListView expListView;

	TextView appname;
	Button buttonMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_navigation);
		// Each lookup assumes the id exists in activity_navigation; a missing view gives null, and
		// the setOnClickListener call below would then throw.
		linear_parish = (LinearLayout) findViewById(R.id.linear_parish);
		linear_thought = (LinearLayout) findViewById(R.id.linear_thought);
		linear_edit = (LinearLayout) findViewById(R.id.linear_edit);
		linear_announce = (LinearLayout) findViewById(R.id.linear_announce);
		linear_photo = (LinearLayout) findViewById(R.id.linear_photo);
		linear_group = (LinearLayout) findViewById(R.id.linear_group);
		linear_quiz = (LinearLayout) findViewById(R.id.linear_quiz);
		linear_contact = (LinearLayout) findViewById(R.id.linear_contact);

		// Every entry follows the same pattern: an explicit Intent to one target activity, started
		// on top of this one, so going back returns here.
		linear_thought.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent thoughtIntent = new Intent(NavigationActivity.this,
						Thought.class);
				startActivity(thoughtIntent);

			}
		});

		linear_contact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent contact = new Intent(NavigationActivity.this,
						Contact.class);
				startActivity(contact);

			}
		});
		// The quiz entry opens Quiz, whose back handling resets position_frag to 0 before control
		// comes back here.
		linear_quiz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent quiz = new Intent(NavigationActivity.this, Quiz.class);
				startActivity(quiz);

			}
		});
		linear_group.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent groups = new Intent(NavigationActivity.this,
						Group_Main_Activity.class);
				startActivity(groups);

			}
		});
		linear_photo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent photos = new Intent(NavigationActivity.this,
						Photo_Main_Activity.class);
				startActivity(photos);

			}
		});
		linear_announce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent anounce = new Intent(NavigationActivity.this,
						Anounce_Main_Activity.class);
				startActivity(anounce);

			}
		});
		linear_edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent edit = new Intent(NavigationActivity.this,
						Editor_Main_Activity.class);
				startActivity(edit);

			}
		});
		linear_parish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NavigationActivity.this,
						Parish_Main_Activity.class);
				startActivity(intent);

			}
		});

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() runs first, so the default FragmentActivity back action has
		// already happened before position_frag is checked.
		super.onBackPressed();
		// Example: with position_frag 0, finish() is called; with 2, the field is set to 0 instead
		// and finish() is not called here.
		if (position_frag == 0) {
			finish();
		} else {
			position_frag = 0;
		}
	}

}

/*
 * Shows a menu of seven group buttons and a back image; each button starts Frag_Group with a
 * "class" extra naming the chosen group, and the back image reuses onBackPressed. Leaving the
 * screen by either route resets NavigationActivity.position_frag to 0, so this class changes that
 * shared static value only on exit and never on a button click.
 */
package com.android.groups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

/*Here we have created seven buttons*/
public class Group_Main_Activity extends Activity {

	/**
	 * Views are looked up once in onCreate after setContentView; each id must exist in
	 * group_main_activity, or findViewById returns null and the setOnClickListener call below
	 * throws.
	 */
	Button button_institution;
	Button button_school;
	Button button_cells;
	Button button_charismatic;
	Button button_small;
	Button button_welfare;
	Button button_community;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, since those lookups search this
		// content view.
		setContentView(R.layout.group_main_activity);

		/*Here we are initializing buttonviews*/
		
		button_institution=(Button)findViewById(R.id.button_institution);
		button_school=(Button)findViewById(R.id.button_school);
		button_cells=(Button)findViewById(R.id.button_cells);
		button_charismatic=(Button)findViewById(R.id.button_charismatic);
		button_small=(Button)findViewById(R.id.button_small);
		button_welfare=(Button)findViewById(R.id.button_welfare);
		button_community=(Button)findViewById(R.id.button_community);
		previous = (ImageView) findViewById(R.id.previous);
		
		/*On clicking each of following buttons,we navigate to
		 * new activity and sends string to differentiate what
		 * is clicked to display respective datas*/
		
		button_institution.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				// Each listener builds a fresh intent with the same target and only the "class"
				// string differs; this one sends "Institutions". Adding a group needs a new button
				// plus a listener with its own label.
				Intent institute = new Intent(Group_Main_Activity.this,Frag_Group.class);
				institute.putExtra("class", "Institutions");
				startActivity(institute);
			}
        });
		
		button_school.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent school = new Intent(Group_Main_Activity.this,Frag_Group.class);
				school.putExtra("class", "Sunday School");
				startActivity(school);
			}
        });

		button_cells.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent cells = new Intent(Group_Main_Activity.this,Frag_Group.class);
				cells.putExtra("class", "Associations & Cells");
				startActivity(cells);
			}
        });

		button_charismatic.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent charismatic = new Intent(Group_Main_Activity.this,Frag_Group.class);
				charismatic.putExtra("class", "Charismatic");
				startActivity(charismatic);
			}
        });

		button_small.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent small = new Intent(Group_Main_Activity.this,Frag_Group.class);
				small.putExtra("class", "Small Christian Community");
				startActivity(small);
			}
        });

		button_welfare.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent welfare = new Intent(Group_Main_Activity.this,Frag_Group.class);
				welfare.putExtra("class", "Community Welfare Fund");
				startActivity(welfare);
			}
        });

		button_community.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				Intent community = new Intent(Group_Main_Activity.this,Frag_Group.class);
				community.putExtra("class", "Community");
				startActivity(community);
			}
        });
		
		/*On clicking previous buttons,we navigate to
		 * show previous fragment of main activity*/
		
		previous.setOnClickListener(new OnClickListener() 
        {
			@Override
			public void onClick(View v) {
				// Routing the image through onBackPressed keeps one exit path, so the
				// position_frag reset below runs for both the image and the system back key.
				onBackPressed();
			}
        });
	}
    
	/*onBackPressed navigate to the previous activity
	 * and static integer values set to zero for previous highlighting */
	
	@Override
	public void onBackPressed() {
		// The superclass call runs first and finishes the activity; the static reset after it
		// still runs, because finishing does not stop the current method.
		super.onBackPressed();
		NavigationActivity.position_frag = 0;
	}
}

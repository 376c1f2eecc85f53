/*
 * Builds a page of seven buttons, each of which starts one separate activity with a plain intent
 * that carries no extras, so each target relies only on its own layout. Building the view also
 * sets NavigationActivity.position_frag to 6. The button lookups must succeed before the listeners
 * are attached.
 */
package com.android.ourparish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

@SuppressLint("InflateParams")
public class KnowParish__1 extends Fragment {

	// Store instance variables
	private String title;
	private int page;

	TextView text_church_timings;
	TextView text_office;
	TextView text_response;

	Button button_response;
	Button button_office;
	Button button_church_timing;
	Button button_old_parish;
	Button button_hall_booking;
	Button button_tiding;
	Button button_nuptial;

	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Passing the container with attachToRoot false gives the inflated root the container's
		// layout parameters and leaves the pager to add the view.
		View view = inflater.inflate(R.layout.know_parish___1, container, false);

		Log.e("onCreateView", "KnowParish__1");

		/*Here we have created seven buttons*/
		
		button_response=(Button)view.findViewById(R.id.button_responsibilities);
		button_office=(Button)view.findViewById(R.id.button_office);
		button_church_timing=(Button)view.findViewById(R.id.button_church_timing);
		// The button named for the old parish is found by the id button_old_priest and opens
		// OldPriest.
		button_old_parish=(Button)view.findViewById(R.id.button_old_priest);
		button_hall_booking=(Button)view.findViewById(R.id.button_hall_booking);
		button_tiding=(Button)view.findViewById(R.id.button_adv_tiding);
		button_nuptial=(Button)view.findViewById(R.id.button_nuptial_rules);
		// This is set on every view creation, so the value reflects whichever page the pager last
		// built, which can be a neighbour of the page on screen.
		NavigationActivity.position_frag = 6;

		/*On clicking each of following buttons,we navigate to
		 * new activity and to display respective datas*/
		
		button_response.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each listener starts its activity on top of the hosting activity, so going back
				// from that activity returns to this page.
				Intent intent = new Intent(getActivity(), ParishResponsibilities.class);
				startActivity(intent);

			}
		});

		button_office.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), OfficeTimings.class);
				startActivity(intent);
				Log.e("Know","button_office");
			}
		});

		button_church_timing.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), ChurchTimings.class);
				startActivity(intent);
				Log.e("Know","button_church_timing");
			}
		});

		button_old_parish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), OldPriest.class);
				startActivity(intent);
				Log.e("Know","button_old_parish");
			}
		});
		
		button_hall_booking.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), HallBooking.class);
				startActivity(intent);
				Log.e("Know","button_hall_booking");
			}
		});

		button_tiding.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), AdvTiding.class);
				startActivity(intent);
				Log.e("Know","button_hall_booking");
				
			}
		});

		button_nuptial.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(), NuptialCourse.class);
				startActivity(intent);
				Log.e("Know","button_hall_booking");
				
			}
		});

		// The returned view is the one the listeners were attached to, so the pager displays these
		// live buttons.
		return view;
	}


}

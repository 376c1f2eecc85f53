/*
 * Inflates the sacrements layout and writes the shared static drawer slot as a side effect of
 * building the view.
 */
package com.android.ourparish;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

/**
 * Static content page that records slot 9 in NavigationActivity.position_frag when its view is built.
 */
public class Sacrements extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.sacrements, container, false);

		// The slot is set each time the view is rebuilt, not only on first display. Contact,
		// Photos and Videos set it back to 0 when they are left.
		NavigationActivity.position_frag = 9;

		return view;
	}

}

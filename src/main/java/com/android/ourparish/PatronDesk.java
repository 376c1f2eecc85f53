/*
 * Inflates the patron_desk layout as a support-library fragment, writes 2 to the shared static
 * NavigationActivity.position_frag and keeps a reference to its scroll view.
 */
package com.android.ourparish;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class PatronDesk extends Fragment {
	TextView text, textView, header;
	ImageView imageView;
	private String title;
	private int page;
	ScrollView scrollView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.patron_desk, container, false);

		// Written on every view creation, so coming back to this fragment restores 2 after another
		// screen has reset the field.
		NavigationActivity.position_frag = 2;

		Log.e("onCreateView", "PatronDesk");
		
		scrollView=(ScrollView) view.findViewById(R.id.scroll_patron_desk);

		return view;
	}

}

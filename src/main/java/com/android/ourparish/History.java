/*
 * Inflates the history layout as a swipe page and records 3 in NavigationActivity.position_frag
 * each time its view is built. The image and scroll views are looked up but not otherwise used.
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

public class History extends Fragment {

	// Store instance variables
	private String title;
	private int page;

	TextView header;
	TextView text;
	TextView textView;
	ImageView imageView;
	ScrollView scrollView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.history, container, false);

		Log.e("onCreateView", "History");

		// This runs whenever the pager builds this view, which a ViewPager also does for pages
		// next to the one on screen.
		NavigationActivity.position_frag = 3;
		imageView = (ImageView)view.findViewById(R.id.history_image);

		scrollView = (ScrollView)view.findViewById(R.id.scroll_history);

		return view;
	}

}

/*
 * Inflates the statistics layout as a support-library fragment, writes 4 to the shared static
 * NavigationActivity.position_frag and keeps references to its image and scroll views.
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

public class Statistics extends Fragment {
	TextView text, textView, header;
	ImageView imageView;
	private String title;
	private int page;
	ScrollView scrollView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.statistics, container, false);

		Log.e("onCreateView", "Statistics");

		// Set in onCreateView rather than once per fragment, so each recreated view writes 4
		// again, even after a back press elsewhere set the field to 0.
		NavigationActivity.position_frag = 4;

		imageView = (ImageView) view.findViewById(R.id.statistics_image);
		scrollView = (ScrollView) view.findViewById(R.id.scroll_statistics);

		return view;
	}

}

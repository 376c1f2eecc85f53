/*
 * Fragment that only inflates the charismatic layout; it keeps no state and changes no shared
 * slot.
 */
package com.android.groups;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilix.navigationdrawer.R;

/**
 * Static content page of Frag_Group.
 */
public class Charismatic extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.charismatic, container, false);

		return view;
	}

}

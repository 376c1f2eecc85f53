/*
 * Pager adapter with a single page titled Contact; getItem records page 0 in the static
 * position_frag_vp and returns null for every position.
 */
package com.android.contact;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdapterCont extends FragmentPagerAdapter {
	final int PAGE_COUNT = 1;
	private String tabTitles[] = new String[] { "Contact"};
	/**
	 * Static, so one value is shared by all instances; it is set to 0 each time page 0 is
	 * requested.
	 */
	public static int position_frag_vp;

	public ViewPagerAdapterCont(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			new Contact();
			position_frag_vp=0;
		}

		return null;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles[position];
	}

	
	
}

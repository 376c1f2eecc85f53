/*
 * Pager adapter for a single page titled Quiz; getItem sets the static position_frag_vp to 0 for
 * index 0 and returns null for every index.
 */
package com.android.quiz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdaQuiz extends FragmentPagerAdapter {
	final int PAGE_COUNT = 1;
	public static int position_frag_vp = 0;
	
	private String[] titles = {"Quiz"};
	
	public ViewPagerAdaQuiz(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int i) {
		switch (i){
			case 0:
				  new Quiz();
				  position_frag_vp = 0;
				  break;
		}
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Only position 0 is valid, because titles has one entry, which matches PAGE_COUNT.
		return titles[position];
	}
	
	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

}

/*
 * Hosts a two-tab pager titled Sermons and Publication's and opens on the tab named by the "class"
 * extra, matching Sermons to page 0 and Publication to page 1 without regard to case. class_name
 * tracks each page the user selects, while position_vp_edit is set only at launch; both are
 * static. The adapter provides tab titles but returns null for every page. Back, from the arrow or
 * the system key, resets NavigationActivity.position_frag to 0.
 */
package com.android.editorial;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Frag_Edit extends FragmentActivity {

	ImageView previous;
	static String class_name;
	public static int position_vp_edit = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_edit);
		// Without the extra this is null, and the equalsIgnoreCase check below then throws a
		// NullPointerException.
		class_name = getIntent().getStringExtra("class");
		ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager_edit);
		FragmentManager fm = getSupportFragmentManager();
		ViewPagerAdapterEdit adapterEdit = new ViewPagerAdapterEdit(fm);

		mViewPager.setAdapter(adapterEdit);
		PagerTabStrip tabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
		tabStrip.setTabIndicatorColor(Color.WHITE);

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				if (arg0 == 0) {
					class_name = "Sermons";
				} else if (arg0 == 1) {
					// The stored name "Publication" differs from the tab title "Publication's";
					// only this spelling matches the launch check below.
					class_name = "Publication";
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		if (class_name.equalsIgnoreCase("Sermons")) {
			mViewPager.setCurrentItem(0);
			position_vp_edit = 0;
		} else if (class_name.equalsIgnoreCase("Publication")) {
			// Any other name leaves page 0 showing and position_vp_edit at its previous static
			// value.
			mViewPager.setCurrentItem(1);
			position_vp_edit = 1;
		}

		previous = (ImageView) findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

	}

	public void onBackPressed() {
		super.onBackPressed();
		// Each value this class stores (0 or 1) leads to position_frag = 0.
		if (position_vp_edit == 0) {
			NavigationActivity.position_frag = 0;
		} else if (position_vp_edit == 1) {
			NavigationActivity.position_frag = 0;
		}

	}

	public class ViewPagerAdapterEdit extends FragmentPagerAdapter {
		final int PAGE_COUNT = 2;
		private String tabTitles[] = new String[] { "Sermons",
				"Publication's" };

		public ViewPagerAdapterEdit(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return PAGE_COUNT;
		}

		@Override
		public Fragment getItem(int position) {
			return null;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// position ranges over 0 to 1 because getCount returns 2; index 2 would throw
			// ArrayIndexOutOfBoundsException.
			return tabTitles[position];
		}

	}
}

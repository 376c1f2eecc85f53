/*
 * Hosts a two-page ViewPager with tabs titled "Photo's" and "Video's" and a white tab indicator,
 * and opens on the page named by the "class" intent extra. The static class_name holds "Photos" or
 * "Videos" and follows the user's swipes, while position_vp_photo records only the page chosen at
 * start. A back press finishes the screen and resets NavigationActivity.position_frag to 0 when
 * position_vp_photo is 0 or 1.
 */
package com.android.photos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Frag_pho_vid extends FragmentActivity {

	/**
	 * Static, so the value is shared by every instance and outlives this activity.
	 */
	static String class_name;
	public static int position_vp_photo = 0;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_photo);

		Intent in = getIntent();
		class_name = in.getStringExtra("class");

		FragmentManager fm = getSupportFragmentManager();
		ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager_photo);
		ViewPagerAdapterPho viewPagerAdapterPho = new ViewPagerAdapterPho(fm);
		mViewPager.setAdapter(viewPagerAdapterPho);

		PagerTabStrip strip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
		strip.setTabIndicatorColor(Color.WHITE);

		// Only pages 0 and 1 exist, so each selection sets class_name; position_vp_photo is not
		// changed here.
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

				if (arg0 == 0) {
					class_name = "Photos";
				} else if (arg0 == 1) {
					class_name = "Videos";
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		// The extra must be non-null, or equalsIgnoreCase throws. The match ignores case, so
		// "videos" also opens page 1, and any other value leaves the pager on page 0 with
		// position_vp_photo at its previous value.
		if (class_name.equalsIgnoreCase("Photos")) {
			mViewPager.setCurrentItem(0);
			position_vp_photo = 0;
		} else if (class_name.equalsIgnoreCase("Videos")) {
			mViewPager.setCurrentItem(1);
			position_vp_photo = 1;
		}

		previous = (ImageView) findViewById(R.id.previous);
		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	public class ViewPagerAdapterPho extends FragmentPagerAdapter {
		/**
		 * PAGE_COUNT must equal the length of titles, since getPageTitle indexes titles directly
		 * by page position.
		 */
		final int PAGE_COUNT = 2;
		private String titles[] = new String[] { "Photo's",
				"Video's" };

		public ViewPagerAdapterPho(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			return null;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {

			return PAGE_COUNT;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (Frag_pho_vid.position_vp_photo == 0
				|| Frag_pho_vid.position_vp_photo == 1) {
			NavigationActivity.position_frag = 0;
		}
	}
}

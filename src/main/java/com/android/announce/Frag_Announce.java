/*
 * Hosts a two-tab pager titled Weekly and Obituary and opens on the tab named by the "class"
 * intent extra. The chosen tab is mirrored in static fields: class_name follows every page the
 * user selects, while position_vp_announce is set only once in onCreate from the incoming extra.
 * Back, from the arrow or the system key, resets NavigationActivity.position_frag to 0. The
 * adapter supplies tab titles but returns null for every page, and the lifecycle overrides only
 * log at error level under the tag Frag_Announce.
 */
package com.android.announce;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Frag_Announce extends FragmentActivity{
	ImageView previous;
	/**
	 * Static, so it keeps its value across instances; an extra other than Weekly or Obituary
	 * leaves whatever the previous launch stored.
	 */
	public static int position_vp_announce=0;
	static String class_name;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_announce);
		// A missing "class" extra leaves class_name null, and the equalsIgnoreCase call below then
		// throws a NullPointerException.
		class_name = getIntent().getStringExtra("class");
		FragmentManager fm = getSupportFragmentManager();
		ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager_anno);
		ViewPagerAdapterAnnounce adapterAnnounce = new ViewPagerAdapterAnnounce(fm);
		
		mViewPager.setAdapter(adapterAnnounce);
		PagerTabStrip tabStrip = (PagerTabStrip)findViewById(R.id.pagerTabStrip);
		tabStrip.setTabIndicatorColor(Color.WHITE);
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// Only positions 0 and 1 exist, matching PAGE_COUNT; position_vp_announce is not
				// touched here, so it keeps the page chosen at launch.
				if(arg0==0){
					class_name = "Weekly";
				}
				else if (arg0==1){
					class_name="Obituary";
				}

			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// Case is ignored, so "weekly" also opens page 0; a name matching neither branch keeps the
		// pager on its default first page.
		if (class_name.equalsIgnoreCase("Weekly"))
		{
			mViewPager.setCurrentItem(0);
			position_vp_announce=0;
		}
			
		
		else if(class_name.equalsIgnoreCase("Obituary"))
		{	mViewPager.setCurrentItem(1);
			position_vp_announce=1;
		}
		previous = (ImageView) findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
	}
	protected void onStart() {
		  super.onStart(); 
		  Log.e("Frag_Announce","onStart");
		 }
	 protected void onPause() {
		  super.onPause();
		  Log.e("Frag_Announce","onPause");
		 }
	 protected void onStop() {
		  super.onStop();
		  Log.e("Frag_Announce","onStop");
		 }
	 protected void onResume() {
		  super.onResume();
		  Log.e("Frag_Announce","onResume");
		 }
	 protected void onRestart() {
		  super.onRestart();
		  Log.e("Frag_Announce","onRestart");
		 } 
	 public void onBackPressed() {
		super.onBackPressed();
		// Both branches assign the same value, so position_frag becomes 0 whenever
		// position_vp_announce is 0 or 1, the only values this class stores.
		if(position_vp_announce==0){
			NavigationActivity.position_frag=0;
		}
		else if(position_vp_announce==1){
			NavigationActivity.position_frag=0;
		}
		
	}
	public class ViewPagerAdapterAnnounce extends FragmentPagerAdapter {
		final int PAGE_COUNT = 2;
		private String tabTitles[] = new String[] { "Weekly", "Obituary"};

		public ViewPagerAdapterAnnounce(FragmentManager fm) {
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
			// position stays within 0 to 1 because getCount returns 2; index 2 would throw
			// ArrayIndexOutOfBoundsException.
			return tabTitles[position];
		}

		
		
	}

}

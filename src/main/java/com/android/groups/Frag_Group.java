/*
 * Hosts seven group pages in a swipeable pager with a tab strip and opens on the page named by the
 * "class" string in the starting intent. Swiping rewrites the static class_name with the selected
 * page's name, while position_vp_group records only the page chosen at start-up. On back, whether
 * from the system key or the on-screen previous image, NavigationActivity.position_frag is reset
 * to 0 unless the pager started on the seventh page.
 */
package com.android.groups;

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
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Frag_Group extends FragmentActivity{

	/**
	 * Static, so the value outlives this activity; it keeps the value from an earlier launch when
	 * the incoming name matches no page.
	 */
	public static int position_vp_group=0;
	static String class_name;
	ImageView previous;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The "class" extra must be present, because a null here makes the equalsIgnoreCase checks
		// below throw.
		class_name=getIntent().getStringExtra("class");
		setContentView(R.layout.view_pager_group);

		FragmentManager fm = getSupportFragmentManager();
		ViewPager mViewPager = (ViewPager)findViewById(R.id.viewPager_groups);
		ViewPagerAdapterGroup mAdapter = new ViewPagerAdapterGroup(fm);
		mViewPager.setAdapter(mAdapter);

		// Maps each page index back to a name, which for pages 0 to 6 matches, ignoring case, the
		// string the start-up checks test.
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					class_name="Institutions";
				}
				else if(position == 1){
					class_name="Sunday School";
				}
				else if(position == 2){
					class_name="Associations & Cells";
				}
				else if(position == 3){
					class_name="Charismatic";
				}
				else if(position == 4){
					class_name="Community Welfare Fund";
				}
				else if(position == 5){
					class_name="Small Christian Community";
				}
				else if(position == 6){
					class_name="Community";
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Matches the incoming name to a page without regard to case. An unmatched name leaves the
		// pager on page 0 and position_vp_group unchanged.
		if (class_name.equalsIgnoreCase("Institutions")) {
			mViewPager.setCurrentItem(0);
			position_vp_group=0;
		}else if(class_name.equalsIgnoreCase("Sunday School")){
			mViewPager.setCurrentItem(1);
			position_vp_group=1;
		}else if(class_name.equalsIgnoreCase("Associations & Cells")){
			mViewPager.setCurrentItem(2);
			position_vp_group=2;
		}else if(class_name.equalsIgnoreCase("Charismatic")){
			mViewPager.setCurrentItem(3);
			position_vp_group=3;
		}else if(class_name.equalsIgnoreCase("Community Welfare Fund")){
			mViewPager.setCurrentItem(4);
			position_vp_group=4;
		}else if(class_name.equalsIgnoreCase("Small Christian Community")){
			mViewPager.setCurrentItem(5);
			position_vp_group=5;
		}else if(class_name.equalsIgnoreCase("Community")){
			mViewPager.setCurrentItem(6);
			position_vp_group=6;
		}
		PagerTabStrip pagerTab=(PagerTabStrip)findViewById(R.id.pagerTabStrip);
		pagerTab.setTabIndicatorColor(Color.WHITE);
		previous=(ImageView)findViewById(R.id.previous);
		// Sends the on-screen back image through onBackPressed, so it applies the same reset as
		// the system back key.
		previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();	
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed; page 6 is the only start page that leaves position_frag
		// as it was.
		if (position_vp_group == 0
				|| position_vp_group == 1 
				|| position_vp_group == 2
				|| position_vp_group == 3
				|| position_vp_group == 4
				|| position_vp_group == 5 
				) {
			NavigationActivity.position_frag=0;
		} 
	}
	
	public class ViewPagerAdapterGroup extends FragmentPagerAdapter {

		final int PAGE_COUNT = 7;

		private String titles[];

		/**
		 * All seven fragments are created along with the adapter, and getItem returns these same
		 * instances. Indexes line up with titles and PAGE_COUNT, so position n yields fragments[n]
		 * and titles[n].
		 */
		private Fragment[] fragments = { new Institutions(), new SundaySchool(), new AssociationsCells(),
				new Charismatic(), new ComWelFund(), new SCC(), new Community()};

		public ViewPagerAdapterGroup(FragmentManager fm) {
			super(fm);

			titles = new String[] { "Institutions", "Sunday School", "Association's & Cells",
					"Charismatic", "Community Welfare Fund", "Small Christian Community","Community"};
		}
		@Override
		public Fragment getItem(int position) {
			return fragments[position];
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
}

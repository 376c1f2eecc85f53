/*
 * Hosts a ten-page swipe view of parish sections and opens it on the page named by the "class"
 * extra of the starting intent. The adapter supplies each page's fragment and tab title by index.
 * The page-change listener rewrites the static class_name as the user swipes, and
 * position_vp_parish records the starting index. Going back finishes the activity and resets
 * NavigationActivity.position_frag to 0.
 */
package com.android.ourparish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Frag_Parish extends FragmentActivity {

	/**
	 * Static, so the current section name is shared by every instance and outlives this activity;
	 * it first holds the intent extra, then the title of the page last selected.
	 */
	static String class_name;
	ImageView previous;
	/**
	 * Holds the index of the page chosen at start-up, 0 to 9; swiping does not update it.
	 */
	public static int position_vp_parish = 0;	
	
	public static ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_parish);

		// The intent must carry a "class" extra; if it is missing, class_name is null and the
		// equalsIgnoreCase chain below throws.
		class_name = getIntent().getStringExtra("class");

		Log.e("Frag_Parish", "onCreateView");

		ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager_parish);

		PagerTabStrip pt = (PagerTabStrip) findViewById(R.id.pagerTabStrip);

		pt.setTabIndicatorColor(Color.WHITE);

		FragmentManager fm = getSupportFragmentManager();
		ViewPagerAdapParish pagerAdapter = new ViewPagerAdapParish(fm);
		// The adapter must be attached before setCurrentItem is called below; without it the pager
		// has no pages to move to.
		mViewPager.setAdapter(pagerAdapter);
		
		/*here we added a pagechange listener where we checked the position 
		 * which displays the each associated class name accordingly that 
		 * will be used throughout the activity*/
		
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

				// Positions follow the order of tabTitles in the adapter, so selecting page 3 sets
				// class_name to "Statistics"; a position outside 0 to 9 leaves class_name
				// unchanged.
				if(position == 0)
					class_name = "Parish Saint";
				else if(position == 1)
					class_name = "Patron's Desk";	
				else if(position == 2)
					class_name = "History";
				else if(position == 3)
					class_name = "Statistics";
				else if(position == 4)
					class_name = "Parish Team";
				else if(position == 5)
					class_name = "Know Your Parish";
				else if(position == 6)
					class_name = "Parish Information";
				else if(position == 7)
					class_name = "Parish Council";
				else if(position == 8)
					class_name = "Sacraments";
				else if(position == 9)
					class_name = "Parish ID";
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		/*Here we are navigating ViewPagerAdapParish activity fragment to navigate 
		 * from one fragment to another accordingly according to
		 * class_name which is coming from the respective previous activity*/
		
		if (class_name.equalsIgnoreCase("Parish Saint"))
		{
			// Matching ignores case, so an extra of "history" opens page 2. A name that matches
			// none of the ten leaves the pager on page 0 and position_vp_parish at its previous
			// value.
			mViewPager.setCurrentItem(0);
			position_vp_parish = 0;
		}
		else if (class_name.equalsIgnoreCase("Patron's Desk"))
		{
			mViewPager.setCurrentItem(1);
			position_vp_parish = 1;
		}	
		else if (class_name.equalsIgnoreCase("History"))
		{
			mViewPager.setCurrentItem(2);
			position_vp_parish = 2;
		}
		else if (class_name.equalsIgnoreCase("Statistics"))
		{
			mViewPager.setCurrentItem(3);
			position_vp_parish = 3;
		}
		else if (class_name.equalsIgnoreCase("Parish Team"))
		{
			mViewPager.setCurrentItem(4);
			position_vp_parish = 4;
		}
		else if (class_name.equalsIgnoreCase("Know Your Parish"))
		{
			mViewPager.setCurrentItem(5);
			position_vp_parish = 5;
		}
		else if (class_name.equalsIgnoreCase("Parish Information"))
		{

			mViewPager.setCurrentItem(6);
			position_vp_parish = 6;
			// This toast comes only from the start-up match on Parish Information; swiping to that
			// page does not pass through here.
			Toast toast = Toast.makeText(getApplicationContext(), "Pinch to zoom in or zoom out Parish Information", Toast.LENGTH_SHORT);     								
			toast.show();
		}
		else if (class_name.equalsIgnoreCase("Parish Council"))
		{
			mViewPager.setCurrentItem(7);
			position_vp_parish = 7;
		}
		else if (class_name.equalsIgnoreCase("Sacraments"))
		{
			mViewPager.setCurrentItem(8);
			position_vp_parish = 8;
		}
		else if (class_name.equalsIgnoreCase("Parish ID"))
		{
			mViewPager.setCurrentItem(9);
			position_vp_parish = 9;
		}

		previous = (ImageView) findViewById(R.id.previous);

		previous.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	public class ViewPagerAdapParish extends FragmentPagerAdapter {

		/**
		 * Must equal the length of both tabTitles and fragments, since getItem and getPageTitle
		 * index them directly with no bounds check.
		 */
		final int PAGE_COUNT = 10;
		private String tabTitles[] = new String[] { "Parish Saint", "Patron's Desk", "History",
				"Statistics", "Parish Team","Know Your Parish", "Parish Information", "Parish Council","Sacraments",
				"Parish ID"};
		/**
		 * All ten fragments are created when the adapter is built, and getItem returns the same
		 * instance for a given position each time.
		 */
		private Fragment[] fragments = {new ParishSaint(),new PatronDesk(),new History(),new Statistics(),new ParishTeam(),
				new KnowParish__1(),new ParishInfo(),new ParishCouncil(),new Sacrements(),new ParishID()};

		public ViewPagerAdapParish(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			return fragments[position];
		}
		@Override
		public int getCount() {
			return PAGE_COUNT;
		}
		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}
	
	@Override
	public void onBackPressed() {
		
		/*onBackPressed navigate to the previous activity
		 * and static integer values set to zero for previous highlighting */
		
		super.onBackPressed();
		// The check passes for 0 through 9, which covers every value this class assigns to
		// position_vp_parish.
		if(position_vp_parish == 0 || position_vp_parish == 1 || position_vp_parish == 2 || position_vp_parish == 3
				|| position_vp_parish == 4 || position_vp_parish == 5 || position_vp_parish == 6 || position_vp_parish == 7
				|| position_vp_parish == 8 || position_vp_parish == 9 )
		{
			NavigationActivity.position_frag = 0;
		}
	}
}

/*
 * Robolectric tests for the groups section. Each test builds the menu activity and clicks one of
 * its buttons. It then builds a Frag_Group from the intent that click tried to start. The tests
 * check which pager page opens, what the expandable lists contain, and that only one group stays
 * open at a time.
 */
package com.android.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

	/**
	 * The order matters: the first test expects the button at index i to open pager page i, and
	 * its title to equal titles[i].
	 */
	private static final int[] BUTTONS = { R.id.button_institution, R.id.button_school, R.id.button_cells,
			R.id.button_charismatic, R.id.button_welfare, R.id.button_small, R.id.button_community };

	/**
	 * getNextStartedActivity returns the intent the click asked to start rather than starting it,
	 * so the page is built by hand from that intent. If the click started nothing, the intent is
	 * null.
	 */
	private static Frag_Group openPage(int buttonId) {
		Group_Main_Activity menu = Robolectric.buildActivity(Group_Main_Activity.class).setup().get();
		menu.findViewById(buttonId).performClick();
		Intent page = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Frag_Group.class, page).setup().get();
	}

	@Test
	public void eachButtonOpensItsOwnPage() {
		String[] titles = { "Institutions", "Sunday School", "Association's & Cells", "Charismatic",
				"Community Welfare Fund", "Small Christian Community", "Community" };
		for (int i = 0; i < BUTTONS.length; i++) {
			ViewPager pager = (ViewPager) openPage(BUTTONS[i]).findViewById(R.id.viewPager_groups);
			assertEquals(i, pager.getCurrentItem());
			assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
		}
	}

	@Test
	public void associationsAndCommunitiesShowEachHeaderWithItsOwnText() {
		// The cells and community pages each use their own list and row view ids. The values 32
		// and 54 are the group counts each list must report.
		checkGroups(openPage(R.id.button_cells), R.id.lvExp_asoc, 32, R.id.lblListHeader_asoc, R.id.lblListItem_asoc);
		checkGroups(openPage(R.id.button_community), R.id.lvExp_comm, 54, R.id.lblListHeader_comm, R.id.lblListItem_comm);
	}

	/**
	 * Renders every group header and its first child through the adapter, with no view to reuse.
	 * Each group must have exactly one child, and that child's text must begin with the header
	 * followed by a colon. The header is trimmed and its runs of spaces collapsed first, so a
	 * header "St.  Jude " must match a child starting "St. Jude:". On failure, the message shows
	 * the pair.
	 */
	private static void checkGroups(Frag_Group page, int listId, int count, int headerId, int itemId) {
		ExpandableListView list = (ExpandableListView) page.findViewById(listId);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(count, adapter.getGroupCount());
		for (int g = 0; g < count; g++) {
			String header = ((TextView) adapter.getGroupView(g, false, null, list).findViewById(headerId))
					.getText().toString();
			String text = ((TextView) adapter.getChildView(g, 0, true, null, list).findViewById(itemId))
					.getText().toString();
			assertEquals(1, adapter.getChildrenCount(g));
			assertTrue(header + " -> " + text, text.startsWith(header.trim().replaceAll(" +", " ") + ":"));
		}
	}

	@Test
	public void openingAGroupClosesTheOneOpenBefore() {
		ExpandableListView list = (ExpandableListView) openPage(R.id.button_community).findViewById(R.id.lvExp_comm);
		// expandGroup returns true only when the group was collapsed and now expands. After group
		// 5 opens, group 0 must have closed, which a plain ExpandableListView does not do on its
		// own.
		assertTrue(list.expandGroup(0));
		assertTrue(list.expandGroup(5));
		assertFalse(list.isGroupExpanded(0));
		assertTrue(list.isGroupExpanded(5));
	}
}

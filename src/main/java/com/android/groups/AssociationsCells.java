/*
 * Builds a screen with a two-level expandable list: each association name is a group, and under it
 * sits one descriptive text loaded from string resources. onCreateView inflates the layout, calls
 * prepareListData to fill a header list and a map from header text to child texts, then hands both
 * to the inner adapter. The adapter reads those same collections on demand, so prepareListData has
 * to run before the adapter is built. Every child lookup goes from a position to a header string
 * and then into the map, so header strings and map keys must match exactly. A group-expand
 * listener keeps at most one group open.
 */
package com.android.groups;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssociationsCells extends Fragment {

	/**
	 * Created anew on every onCreateView, after prepareListData has filled the two collections
	 * below.
	 */
	ExpandableListAdapter_Asoc listAdapter;
	ExpandableListView expListView;
	/**
	 * Group order on screen is the order of this list; position N in the view is index N here.
	 */
	List<String> listDataHeader;
	/**
	 * Keyed by the exact header text, not by position, so two headers with equal text would share
	 * one entry.
	 */
	HashMap<String, List<String>> listDataChild;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns this view and the framework adds it
		// to the container itself.
		View rootView = inflater.inflate(R.layout.assoc_cells, container,
				false);

		// get the listview
		expListView = (ExpandableListView) rootView
				.findViewById(R.id.lvExp_asoc);

		// preparing list data
		prepareListData();

		// The adapter keeps references to these same collections rather than its own copies, so
		// later changes to them show up in the list.
		listAdapter = new ExpandableListAdapter_Asoc(getActivity(),
				listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// keep only one group expanded at a time
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			// Index of the last expanded group; -1 marks that nothing has been expanded yet in
			// this listener's lifetime.
			int previousGroup = -1;

			@Override
			public void onGroupExpand(int groupPosition) {
				// Example: group 3 is open and the user expands group 7; 7 differs from 3, so 3 is
				// collapsed and 7 is recorded. If the user collapses 7 by hand and expands it
				// again, the positions match and nothing is collapsed.
				if (groupPosition != previousGroup)
					expListView.collapseGroup(previousGroup);
				previousGroup = groupPosition;
			}
		});

		return rootView;

	}

	/**
	 * Called from onCreateView; getString needs the fragment attached to its context, which holds
	 * at that point.
	 */
	private void prepareListData() {

		// Fresh collections on each call, so recreating the view does not stack a second copy of
		// every group.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding group data
		listDataHeader.add("Altar Servers");
		// Headers run from index 0 to 31, 32 groups in all; the put calls below rely on exactly
		// this order.
		listDataHeader.add("Senior Citizens Association");
		listDataHeader.add("Lectors (English)");
		listDataHeader.add("Lectors (Konkani) ");
		listDataHeader.add("OCDs (Konkani)");
		listDataHeader.add("Prison Ministry Cell");
		listDataHeader.add("St. Joseph Konkani Welfare Association");
		listDataHeader.add("St. Joseph Tamil Association");
		listDataHeader.add("St. Joseph Gujarati Association");
		listDataHeader.add("St. Joseph Malayalam Association");
		listDataHeader.add("Parish Pastoral Helpers");
		listDataHeader.add("Alchoholics Anonymous");
		listDataHeader.add("Parish Liturgy Team (PLT)");
		listDataHeader.add("Techno Ministry");
		listDataHeader.add("LCD Team");
		listDataHeader.add("Choir (English)");
		listDataHeader.add("Choir (Konkani)");
		listDataHeader.add("Counselling Cell");
		listDataHeader.add("Bible Cell");
		listDataHeader.add("RCIA");
		listDataHeader.add("Family Cell");
		listDataHeader.add("Health Cell");
		listDataHeader.add("Civic Cell");
		listDataHeader.add("Women Cell");
		listDataHeader.add("Couples for Christ");
		listDataHeader.add("OCDS (English)");
		listDataHeader.add("Legion of Mary (Konkani)");
		listDataHeader.add("Legion of Mary (English)");
		listDataHeader.add("Hope and Life Movement");
		listDataHeader.add("Eucharistic Ministers");
		listDataHeader.add("CCO (Centre for Community Organization)");
		listDataHeader.add("PPC (Parish Pastoral Council)");
		
		

		// Adding child data Altar Servers
		List<String> Altar = new ArrayList<String>();
		// Each child list gets exactly one resource string, so each group expands to a single row.
		Altar.add(getString(R.string.text_Altr));
		
		// child data senior Citizens Association
		List<String> SCA = new ArrayList<String>();
		SCA.add(getString(R.string.text_Senior_Citizens_Association));
		
		// child data Lectors (English)
		List<String> Lectors_eng = new ArrayList<String>();
		Lectors_eng.add(getString(R.string.Lectors_eng));
		
		// child data Lectors (Konkani)
		List<String> Lectors_cok = new ArrayList<String>();
		Lectors_cok.add(getString(R.string.Lectors_cok));
		
		// child data OCDs (Konkani)
		List<String> OCDs_cok = new ArrayList<String>();
		OCDs_cok.add(getString(R.string.OCDs_COK));
		
		// child data Prison Ministry Cell
		List<String> prisonmincell = new ArrayList<String>();
		prisonmincell.add(getString(R.string.Prison_Ministry_Cell));
		
		// child data welvilix_konkani_welfare_association;
		List<String> konkaniwelfareasso = new ArrayList<String>();
		konkaniwelfareasso.add(getString(R.string.WelviLix_Konkani_Welfare_Association));
		
		// child data welvilix_tamil_association;
		List<String> tamilasso = new ArrayList<String>();
		tamilasso.add(getString(R.string.WelviLix_Tamil_Association));
		
		// child data welvilix_gujarati_association;
		List<String> gujuasso = new ArrayList<String>();
		gujuasso.add(getString(R.string.WelviLix_Gujarati_Association));
		
		// child data welvilix_Malayalam_association;
		List<String> malasso = new ArrayList<String>();
		malasso.add(getString(R.string.WelviLix_Malayalam_Association));
		
		// child data Parish_Pastoral_Helpers;
		List<String> pastrolhelper = new ArrayList<String>();
		pastrolhelper.add(getString(R.string.Parish_Pastoral_Helpers));
		
		// child data Alchoholics Anonymous;
		List<String> alchoholicano = new ArrayList<String>();
		alchoholicano.add(getString(R.string.Alchoholics_Anonymous));
		
		// child data Parish Liturgy Team (PLT);
		List<String> parishluntteamplt = new ArrayList<String>();
		parishluntteamplt.add(getString(R.string.Parish_Liturgy_Team_PLT));
		
		// child data Techno Ministry;
		List<String> technomin = new ArrayList<String>();
		technomin.add(getString(R.string.Techno_Ministry));
		
		// child data LCD Team;
		List<String> lcdteam = new ArrayList<String>();
		lcdteam.add(getString(R.string.LCD_Team));
		
		// child data Choir (English);
		List<String> choireng = new ArrayList<String>();
		choireng.add(getString(R.string.Choir_English));
		
		// child data Choir (Konkani);
		List<String> choirkonkani = new ArrayList<String>();
		choirkonkani.add(getString(R.string.Choir_Konkani));
		
		// child data Counselling Cell;
		List<String> counsellingcell = new ArrayList<String>();
		counsellingcell.add(getString(R.string.Counselling_Cell));
		
		// child data Bible Cell;
		List<String> biblecell = new ArrayList<String>();
		biblecell.add(getString(R.string.Bible_Cell));
		
		// child data RCIA;
		List<String> rcia = new ArrayList<String>();
		rcia.add(getString(R.string.RCIA));
		
		// child data Family Cell;
		List<String> familycell = new ArrayList<String>();
		familycell.add(getString(R.string.Family_Cell));
		
		// child data Health Cell;
		List<String> health_cell = new ArrayList<String>();
		health_cell.add(getString(R.string.Health_Cell));
		
		// child data Civic Cell;
		List<String> civic_cell = new ArrayList<String>();
		civic_cell.add(getString(R.string.Civic_Cell));
		
		// child data Women Cell;
		List<String> womencell = new ArrayList<String>();
		womencell.add(getString(R.string.Women_Cell));
		
		// child data Couples for Christ;
		List<String> coupleforchrist = new ArrayList<String>();
		coupleforchrist.add(getString(R.string.Couples_for_Christ));
		
		// child data OCDS (English);
		List<String> ocdseng = new ArrayList<String>();
		ocdseng.add(getString(R.string.OCDS_English));
		
		// child data Legion of Mary (Konkani);
		List<String> legionmerrykonkani = new ArrayList<String>();
		legionmerrykonkani.add(getString(R.string.Legion_of_Mary_Konkani));
		
		// child data Legion of Mary (English);
		List<String> legionmerryeng = new ArrayList<String>();
		legionmerryeng.add(getString(R.string.Legion_of_Mary_English));
		
		// child data Hope and Life Movement;
		List<String> hopelifemov = new ArrayList<String>();
		hopelifemov.add(getString(R.string.Hope_and_Life_Movement));
		
		// child data Eucharistic Ministers;
		List<String> Eucharisticmin = new ArrayList<String>();
		Eucharisticmin.add(getString(R.string.Eucharistic_Ministers));
		
		// child data CCO (Centre for Community Organization);
		List<String> ccocenters = new ArrayList<String>();
		ccocenters.add(getString(R.string.CCO_Centre_for_Community_Organization));
		
		// child data PPC (Parish Pastoral Council);
		List<String> ppcparish = new ArrayList<String>();
		ppcparish.add(getString(R.string.PPC_Parish_Pastoral_Council));


		
		
		

		// Pairs header index N with its child list; if an index here is shifted, that text shows
		// under the wrong group. If a header gets no entry, the map returns null for it and the
		// adapter's child lookups fail on that group.
		listDataChild.put(listDataHeader.get(0), Altar); // Header, Child data
		listDataChild.put(listDataHeader.get(1), SCA);
		listDataChild.put(listDataHeader.get(2), Lectors_eng);
		listDataChild.put(listDataHeader.get(3), Lectors_cok);
		listDataChild.put(listDataHeader.get(4), OCDs_cok);
		listDataChild.put(listDataHeader.get(5), prisonmincell);
		listDataChild.put(listDataHeader.get(6), konkaniwelfareasso);
		listDataChild.put(listDataHeader.get(7), tamilasso);
		listDataChild.put(listDataHeader.get(8), gujuasso);
		listDataChild.put(listDataHeader.get(9), malasso);
		listDataChild.put(listDataHeader.get(10), pastrolhelper);
		listDataChild.put(listDataHeader.get(11), alchoholicano);
		listDataChild.put(listDataHeader.get(12), parishluntteamplt);
		listDataChild.put(listDataHeader.get(13), technomin);
		listDataChild.put(listDataHeader.get(14), lcdteam);
		listDataChild.put(listDataHeader.get(15), choireng);
		listDataChild.put(listDataHeader.get(16), choirkonkani);
		listDataChild.put(listDataHeader.get(17), counsellingcell);
		listDataChild.put(listDataHeader.get(18), biblecell);
		listDataChild.put(listDataHeader.get(19), rcia);
		listDataChild.put(listDataHeader.get(20), familycell);
		listDataChild.put(listDataHeader.get(21), health_cell);
		listDataChild.put(listDataHeader.get(22), civic_cell);
		listDataChild.put(listDataHeader.get(23), womencell);
		listDataChild.put(listDataHeader.get(24), coupleforchrist);
		listDataChild.put(listDataHeader.get(25), ocdseng);
		listDataChild.put(listDataHeader.get(26), legionmerrykonkani);
		listDataChild.put(listDataHeader.get(27), legionmerryeng);
		listDataChild.put(listDataHeader.get(28), hopelifemov);
		listDataChild.put(listDataHeader.get(29), Eucharisticmin);
		listDataChild.put(listDataHeader.get(30), ccocenters);
		// Index 31 is the last header; adding a group means adding both a header and a matching
		// put at the next index.
		listDataChild.put(listDataHeader.get(31), ppcparish);

	

	}

	/**
	 * Inner class, so each instance is tied to the enclosing fragment; it only reads the data
	 * passed in.
	 */
	public class ExpandableListAdapter_Asoc extends BaseExpandableListAdapter {

		/**
		 * Used only to obtain a LayoutInflater when a row view has to be created.
		 */
		private Context _context;
		private List<String> _listDataHeader; // header titles
		// child data in format of header title, child title
		private HashMap<String, List<String>> _listDataChild;

		/**
		 * Stores the given references as they are; no validation, so null collections surface only
		 * when the list first asks for data.
		 */
		public ExpandableListAdapter_Asoc(Context context,
				List<String> listDataHeader,
				HashMap<String, List<String>> listChildData) {
			this._context = context;
			this._listDataHeader = listDataHeader;
			this._listDataChild = listChildData;
		}

		@Override
		public Object getChild(int groupPosition, int childPosititon) {
			// Two lookups: position to header text, then header text to its child list. Example:
			// group 2 gives "Lectors (English)", whose list is Lectors_eng, and child 0 is its one
			// string.
			return this._listDataChild.get(
					this._listDataHeader.get(groupPosition)).get(childPosititon);
		}
		

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Child ids are just positions within the group, consistent with hasStableIds
			// returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			// The cast holds because every child list holds Strings only.
			final String childText = (String) getChild(groupPosition,
					childPosition);

			// A recycled convertView is reused as is and only its text is overwritten; inflation
			// happens only when there is nothing to recycle.
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_item_asoc,
						null);
			}

			// Looks up the label on every bind, since the row is either freshly inflated or
			// recycled from another position.
			TextView txtListChild = (TextView) convertView
					.findViewById(R.id.lblListItem_asoc);

			txtListChild.setText(childText);
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Same header-to-map route as getChild; with the data built here every group reports
			// 1.
			return this._listDataChild.get(
					this._listDataHeader.get(groupPosition)).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return this._listDataHeader.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// Equals the number of headers added in prepareListData, 32 here.
			return this._listDataHeader.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Group ids are positions, so reordering headers changes which id a group gets.
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// The header text itself is the group object, the same value used as the map key.
			String headerTitle = (String) getGroup(groupPosition);
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_group_asoc,
						null);
			}

			TextView lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader_asoc);
			// Bold is set on every bind, so a recycled header view always shows the bold style
			// too.
			lblListHeader.setTypeface(null, Typeface.BOLD);
			lblListHeader.setText(headerTitle);

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are positions rather than keys tied to the data, so the list view is told not to
			// rely on them across data changes.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Reports every child row as selectable, so child rows can receive clicks.
			return true;
		}
	}
}

/*
 * Shows a scrollable list of community names, each of which expands to reveal one descriptive text
 * loaded from string resources. onCreateView inflates the layout and calls prepareListData to
 * build the header list and the header-to-children map. It then hands both to the inner adapter,
 * which the ExpandableListView queries for counts and row views. The adapter finds every child by
 * looking up its group's header title in the map, so the list and the map must be filled before
 * the adapter is attached. An expand listener collapses the previously expanded group whenever a
 * different one is opened.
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
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Community extends Fragment{
	ExpandableListAdapter_Comm listAdapter;
	ExpandableListView expListView;
	/**
	 * Group order comes from this list; listDataChild maps each of its titles to that group's
	 * children, and both are replaced by new collections on every prepareListData call.
	 */
	List<String> listDataHeader;	
	HashMap<String, List<String>> listDataChild;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.communities, container, false);
		// Get the reference of list_view from the layout
		expListView = (ExpandableListView) view.findViewById(R.id.lvExp_comm);
		
		// Must run before the adapter is built, because the constructor stores the references that
		// this call assigns to listDataHeader and listDataChild; an adapter built before this call
		// would hold nulls and fail on its first count.
		prepareListData();
		listAdapter = new ExpandableListAdapter_Comm(getActivity(), listDataHeader, listDataChild);
		
		// setting list adapter
		
		expListView.setAdapter(listAdapter);
		// The anonymous listener keeps its own previousGroup, which starts at -1 before any group
		// has been opened. Expanding group 3 and then group 7 collapses 3 and records 7, while
		// re-expanding the group already recorded skips the collapse call.
		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {
			int previousGroup = -1;

			@Override
			public void onGroupExpand(int groupPosition) {
				if(groupPosition != previousGroup)
					expListView.collapseGroup(previousGroup);
				previousGroup = groupPosition;    
			}
		});

		return view;
	}

	/**
	 * Non-static inner adapter, so each instance also holds a reference to the enclosing
	 * Community. It stores the header list and child map it is given as references, not copies, so
	 * it reads whatever those collections hold at the time of each query.
	 */
	public class ExpandableListAdapter_Comm extends BaseExpandableListAdapter {

		private Context _context;
		private List<String> _listDataHeader; // header titles
		// child data in format of header title, child title
		private HashMap<String, List<String>> _listDataChild;

		/**
		 * The context is used only to obtain the LayoutInflater for new rows.
		 */
		public ExpandableListAdapter_Comm(Context context, List<String> listDataHeader, HashMap<String, List<String>> listChildData) {
			this._context = context;
			this._listDataHeader = listDataHeader;
			this._listDataChild = listChildData;
		}

		/**
		 * Two-step lookup: first the header title at groupPosition, then that title's list in the
		 * map, then the entry at childPosititon. With the data from prepareListData, getChild(46,
		 * 0) returns the text stored under "Mother of God Community". A header with no map entry
		 * makes the first get return null, and the chained get then throws NullPointerException.
		 */
		@Override
		public Object getChild(int groupPosition, int childPosititon) {
			return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		/**
		 * Reuses a recycled row when the list passes one in and inflates list_item_comm only when
		 * none is given. In either case the text view is rebound, so a recycled row never keeps a
		 * previous child's text.
		 */
		@Override
		public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			final String childText = (String) getChild(groupPosition, childPosition);

			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_item_comm, null);
			}

			TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem_comm);

			txtListChild.setText(childText);
			return convertView;
		}

		/**
		 * Uses the same map lookup as getChild, with the same null rule; every list built in
		 * prepareListData holds exactly one string, so each group here reports 1 child.
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return this._listDataHeader.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return this._listDataHeader.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Mirrors getChildView for group rows: it inflates list_group_comm only when there is no
		 * recycled view, then always sets the title. The bold typeface is applied on every bind,
		 * not just on inflation.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			String headerTitle = (String) getGroup(groupPosition);
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_group_comm, null);
			}

			TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader_comm);
			lblListHeader.setTypeface(null, Typeface.BOLD);
			lblListHeader.setText(headerTitle);

			return convertView;
		}

		/**
		 * Returning false tells the list that the ids from getGroupId and getChildId are
		 * positions, which may refer to different items if the data changes.
		 */
		@Override
		public boolean hasStableIds() {
			return false;
		}

		/**
		 * Every child reports as selectable, so child rows can take clicks and selection.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}
	/**
	 * Builds the 54 group titles in display order, then one single-string child list per title,
	 * and finally pairs them by index. The child lists are declared in a different order from the
	 * titles, so the put block at the end, not the declaration order, decides which text belongs
	 * to which group. Titles are the map keys: two equal titles would make the later put overwrite
	 * the earlier one, and both groups would then show the same text.
	 */
	private void prepareListData() {  
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		// Adding header data
		listDataHeader.add("Our Lady of Grace Community");
		listDataHeader.add("St Joseph vaz Community");
		listDataHeader.add("St Michael Community");
		listDataHeader.add("O. L. of the Miraculous Medal");
		listDataHeader.add("St. Faustina Community");
		listDataHeader.add("St. Valentine Community");
		listDataHeader.add("Queen of Apostles Community");
		listDataHeader.add("St. Teresa of Avila Community");
		listDataHeader.add("Our Lady of Mount Carmel");
		listDataHeader.add("St. Gabriel");
		listDataHeader.add("St. John of the cross");
		listDataHeader.add("St. Ignatius of Loyola");
		listDataHeader.add("St. Nicholas Community");
		listDataHeader.add("St. John the Baptist");
		listDataHeader.add("St. Patrick Community");
		listDataHeader.add("St. Vincent Pallotti Community");
		listDataHeader.add("Our Lady of Seven Seas Community");
		listDataHeader.add("St. Stephen  Community");
		listDataHeader.add("St. Peter Community");
		listDataHeader.add("St. Paul Community");
		listDataHeader.add("Our Lady of Assumption community");
		listDataHeader.add("Holy Family Community");
		listDataHeader.add("Divine mercy Community");
		listDataHeader.add("Queen of Helpers Community");
		listDataHeader.add("Our Lady of Mount Mary Community");
		listDataHeader.add("St. Andrew Community");
		listDataHeader.add("St.Don Bosco Community");
		listDataHeader.add("Gonsalo Garcia Community");
		listDataHeader.add("Little Flower Community");
		listDataHeader.add("Our Lady of Vailankanni Community");
		listDataHeader.add("St. Thomas Community");
		listDataHeader.add("Good Shepherd Community");
		listDataHeader.add("Our Lady of Immaculate Conception Community");
		listDataHeader.add("St. Francis of Assisi Community");
		listDataHeader.add("St. Matthew Community");
		listDataHeader.add("Our Lady of Nazareth Community");
		listDataHeader.add("Holy Cross Community");
		listDataHeader.add("St.Anthony Community");
		listDataHeader.add("St.Maria Goretti Community");
		listDataHeader.add("Our Lady of Perpetual Succour Community");
		listDataHeader.add("Holy Trinity Community");
		listDataHeader.add("St.Lawrence Community");
		listDataHeader.add("Infant Jesus Community");
		listDataHeader.add("Our Lady of Rosary Community");
		listDataHeader.add("Our Lady of Fatima Community");
		listDataHeader.add("Dominic Savio Community");
		listDataHeader.add("Mother of God Community"); //46
		listDataHeader.add("Ave Maria Community");
		listDataHeader.add("Our Lady of Snow Community");
		listDataHeader.add("Sacred Heart of Jesus Community");
		listDataHeader.add("St. Jude & Francis Xavier Community");
		listDataHeader.add("St. Jerome Community");
		listDataHeader.add("Our Lady of Lourdes Community");
		listDataHeader.add("St. Joseph Community");


		// Each child text is read through getString, which needs the fragment attached to a
		// context. That holds here because prepareListData is only called from onCreateView.
		List<String> grace = new ArrayList<String>();
		grace.add(getString(R.string.text_cmty_grace));

		List<String> WelviLix_vaz_Community = new ArrayList<String>();
		WelviLix_vaz_Community.add(getString(R.string.WelviLix_vaz_Community));

		List<String> michael = new ArrayList<String>();
		michael.add(getString(R.string.text_cmty_michael));

		List<String> faustina = new ArrayList<String>();
		faustina.add(getString(R.string.text_cmty_faus_h1));

		List<String> queen = new ArrayList<String>();
		queen.add(getString(R.string.text_cmty_queen));

		List<String> mount = new ArrayList<String>();
		mount.add(getString(R.string.text_cmty_mount));

		List<String> john = new ArrayList<String>();
		john.add(getString(R.string.text_cmty_john));

		List<String> nicholas = new ArrayList<String>();
		nicholas.add(getString(R.string.text_cmty_nic));

		List<String> patrick = new ArrayList<String>();
		patrick.add(getString(R.string.text_cmty_pat));

		List<String> seven = new ArrayList<String>();
		seven.add(getString(R.string.text_cmty_seven));

		List<String> peter = new ArrayList<String>();
		peter.add(getString(R.string.text_cmty_peter));
		List<String> asumption = new ArrayList<String>();
		asumption.add(getString(R.string.text_cmty_asumption));
		List<String> mercy = new ArrayList<String>();
		mercy.add(getString(R.string.text_cmty_mercy));
		List<String> mary = new ArrayList<String>();
		mary.add(getString(R.string.text_cmty_mount_mary));

		List<String> don_bosco = new ArrayList<String>();
		don_bosco.add(getString(R.string.text_cmty_don));

		List<String> flower = new ArrayList<String>();
		flower.add(getString(R.string.text_cmty_flower));

		List<String> thomas = new ArrayList<String>();
		thomas.add(getString(R.string.text_cmty_thomas));

		List<String> conception = new ArrayList<String>();
		conception.add(getString(R.string.text_cmty_conception));

		List<String> mathew = new ArrayList<String>();
		mathew.add(getString(R.string.text_cmty_mathew));

		List<String> cross = new ArrayList<String>();
		cross.add(getString(R.string.text_cmty_cross));

		List<String> maria = new ArrayList<String>();
		maria.add(getString(R.string.text_cmty_maria));

		List<String> trinity = new ArrayList<String>();
		trinity.add(getString(R.string.text_cmty_trinity));

		List<String> infant = new ArrayList<String>();
		infant.add(getString(R.string.text_cmty_infant));

		List<String> fatima = new ArrayList<String>();
		fatima.add(getString(R.string.text_cmty_fatima));

		List<String> mother = new ArrayList<String>();
		mother.add(getString(R.string.text_cmty_mother));

		List<String> snow = new ArrayList<String>();
		snow.add(getString(R.string.text_cmty_snow));

		List<String> jude = new ArrayList<String>();
		jude.add(getString(R.string.text_cmty_jude));

		List<String> lourdes = new ArrayList<String>();
		lourdes.add(getString(R.string.text_cmty_lourdes));

		List<String> miraculous = new ArrayList<String>();
		miraculous.add(getString(R.string.text_cmty_miraculous));

		List<String> valentine = new ArrayList<String>();
		valentine.add(getString(R.string.text_cmty_valentine));

		List<String> teresa = new ArrayList<String>();
		teresa.add(getString(R.string.text_cmty_teresa));

		List<String> gabrial = new ArrayList<String>();
		gabrial.add(getString(R.string.text_cmty_gabriel));

		List<String> loyola = new ArrayList<String>();
		loyola.add(getString(R.string.text_cmty_loyola));

		List<String> baptism = new ArrayList<String>();
		baptism.add(getString(R.string.text_cmty_baptism));

		List<String> pallotti = new ArrayList<String>();
		pallotti.add(getString(R.string.text_cmty_pallotti));

		List<String> stephan = new ArrayList<String>();
		stephan.add(getString(R.string.text_cmty_stephan));

		List<String> paul = new ArrayList<String>();
		paul.add(getString(R.string.text_cmty_paul));

		List<String> holy = new ArrayList<String>();
		holy.add(getString(R.string.text_cmty_holy));

		List<String> helpers = new ArrayList<String>();
		helpers.add(getString(R.string.text_cmty_helper));

		List<String> andrew = new ArrayList<String>();
		andrew.add(getString(R.string.text_cmty_andrew));

		List<String> garcia = new ArrayList<String>();
		garcia.add(getString(R.string.text_cmty_garcia));

		List<String> valinkani = new ArrayList<String>();
		valinkani.add(getString(R.string.text_cmty_vaiankani));

		List<String> shepherd = new ArrayList<String>();
		shepherd.add(getString(R.string.text_cmty_shepherd));

		List<String> francis = new ArrayList<String>();
		francis.add(getString(R.string.text_cmty_francis));

		List<String> nazareth = new ArrayList<String>();
		nazareth.add(getString(R.string.text_cmty_nazareth));

		List<String> anthony = new ArrayList<String>();
		anthony.add(getString(R.string.text_cmty_anthony));

		List<String> perpetual = new ArrayList<String>();
		perpetual.add(getString(R.string.text_cmty_perpetual));

		List<String> lawrence = new ArrayList<String>();
		lawrence.add(getString(R.string.text_cmty_lawrence));

		List<String> rosary = new ArrayList<String>();
		rosary.add(getString(R.string.text_cmty_rosary));

		List<String> dominic = new ArrayList<String>();
		dominic.add(getString(R.string.text_cmty_dominic));

		List<String> ave_maria = new ArrayList<String>();
		ave_maria.add(getString(R.string.text_cmty_ave));

		List<String> sacred = new ArrayList<String>();
		sacred.add(getString(R.string.text_cmty_sacred));

		List<String> jerome = new ArrayList<String>();
		jerome.add(getString(R.string.text_cmty_jerome));

		List<String> joseph = new ArrayList<String>();
		joseph.add(getString(R.string.text_cmty_joseph));

		// Each index from 0 to 53 is used exactly once, matching the 54 titles added above, so a
		// new title needs a matching put here or its group's lookups hit a null list. The lists
		// are passed in title order, not declaration order; index 3, for example, takes
		// miraculous, which is declared near the end of the list block.
		listDataChild.put(listDataHeader.get(0), grace); 
		listDataChild.put(listDataHeader.get(1), WelviLix_vaz_Community);
		listDataChild.put(listDataHeader.get(2), michael);
		listDataChild.put(listDataHeader.get(3), miraculous);
		listDataChild.put(listDataHeader.get(4), faustina);
		listDataChild.put(listDataHeader.get(5), valentine);
		listDataChild.put(listDataHeader.get(6), queen);
		listDataChild.put(listDataHeader.get(7), teresa);
		listDataChild.put(listDataHeader.get(8), mount);
		listDataChild.put(listDataHeader.get(9), gabrial);
		listDataChild.put(listDataHeader.get(10), john);
		listDataChild.put(listDataHeader.get(11), loyola);
		listDataChild.put(listDataHeader.get(12), nicholas);
		listDataChild.put(listDataHeader.get(13), baptism);
		listDataChild.put(listDataHeader.get(14), patrick);
		listDataChild.put(listDataHeader.get(15), pallotti);
		listDataChild.put(listDataHeader.get(16), seven);
		listDataChild.put(listDataHeader.get(17), stephan);
		listDataChild.put(listDataHeader.get(18), peter);
		listDataChild.put(listDataHeader.get(19), paul);
		listDataChild.put(listDataHeader.get(20), asumption);
		listDataChild.put(listDataHeader.get(21), holy);
		listDataChild.put(listDataHeader.get(22), mercy);
		listDataChild.put(listDataHeader.get(23), helpers);
		listDataChild.put(listDataHeader.get(24), mary);
		listDataChild.put(listDataHeader.get(25), andrew);
		listDataChild.put(listDataHeader.get(26), don_bosco);
		listDataChild.put(listDataHeader.get(27), garcia);
		listDataChild.put(listDataHeader.get(28), flower);
		listDataChild.put(listDataHeader.get(29), valinkani);
		listDataChild.put(listDataHeader.get(30), thomas);
		listDataChild.put(listDataHeader.get(31), shepherd);
		listDataChild.put(listDataHeader.get(32), conception);
		listDataChild.put(listDataHeader.get(33), francis);
		listDataChild.put(listDataHeader.get(34), mathew);
		listDataChild.put(listDataHeader.get(35), nazareth);
		listDataChild.put(listDataHeader.get(36), cross);
		listDataChild.put(listDataHeader.get(37), anthony);
		listDataChild.put(listDataHeader.get(38), maria);
		listDataChild.put(listDataHeader.get(39), perpetual);
		listDataChild.put(listDataHeader.get(40), trinity);
		listDataChild.put(listDataHeader.get(41), lawrence);
		listDataChild.put(listDataHeader.get(42), infant);
		listDataChild.put(listDataHeader.get(43), rosary);
		listDataChild.put(listDataHeader.get(44), fatima);
		listDataChild.put(listDataHeader.get(45), dominic);
		listDataChild.put(listDataHeader.get(46), mother);
		listDataChild.put(listDataHeader.get(47), ave_maria);
		listDataChild.put(listDataHeader.get(48), snow);
		listDataChild.put(listDataHeader.get(49), sacred);
		listDataChild.put(listDataHeader.get(50), jude);
		listDataChild.put(listDataHeader.get(51), jerome);
		listDataChild.put(listDataHeader.get(52), lourdes);
		listDataChild.put(listDataHeader.get(53), joseph);
	}
}

/*
 * Tests for the Sermons screen. One test serves a list from ParishService, waits for the
 * background fetch and checks the adapter rows and the play intent for a tapped row. The other
 * test removes the active network and expects the no-connection dialog. The service is kept in a
 * field so that @After stops it even when an assertion fails.
 */
package com.android.editorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.Background;
import com.welvilix.navigationdrawer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import parishservice.ParishService;

@RunWith(RobolectricTestRunner.class)
public class SermonsTest {

	/**
	 * Null when a test starts no service, which is why stopService checks before stopping.
	 */
	private ParishService service;

	@After
	public void stopService() {
		if (service != null) {
			service.stop();
		}
	}

	@Test
	public void listsTheServedSermonsUpToAnEntryMissingAKeyAndPlaysTheTappedOne() throws Exception {
		// The third entry lacks "Date", so loading stops there. The first two rows stay and
		// "After" is never reached, which gives the count of 2 asserted below.
		service = ParishService.start("{\"Sermons\":["
				+ "{\"title\":\"Advent\",\"Father\":\"Fr. Peter\",\"Date\":\"01/12\",\"audio\":\"~/a/advent.mp3\"},"
				+ "{\"title\":\"Hope\",\"Father\":\"Fr. Paul\",\"Date\":\"08/12\",\"audio\":\"~/a/hope.mp3\"},"
				+ "{\"title\":\"No date\",\"Father\":\"Fr. John\",\"audio\":\"~/a/none.mp3\"},"
				+ "{\"title\":\"After\",\"Father\":\"Fr. Mark\",\"Date\":\"15/12\",\"audio\":\"~/a/after.mp3\"}]}");
		Sermons sermons = Robolectric.buildActivity(Sermons.class).setup().get();
		// The adapter is filled only after the fetch's background work and its main-thread
		// callback, so both must run before the list is read.
		Background.finishTasks();

		ListView list = (ListView) sermons.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		// Position 1 is the second served entry, "Hope". The three text views must hold its title,
		// Father and Date in that order.
		View row = adapter.getView(1, null, list);
		assertEquals("Hope", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Fr. Paul", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
		assertEquals("08/12", ((TextView) row.findViewById(R.id.textView3)).getText().toString());

		// Position and id are both 1 for the row built above, so the click plays "Hope".
		list.performItemClick(row, 1, 1);
		Intent play = shadowOf(sermons).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// The served audio path starts with "~/". The test expects the screen to replace that
		// prefix with the server's base address and open the mp3 through ACTION_VIEW.
		assertEquals("http://parish.example/a/hope.mp3", play.getDataString());
	}

	@Test
	public void withoutNetworkShowsTheNoConnectionDialog() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector report false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(Sermons.class).setup();

		// The dialog is checked right after setup, without draining background tasks, so it has to
		// be shown while the activity is being created.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
	}
}

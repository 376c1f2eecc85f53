/*
 * Robolectric tests for the Thought screen. With the local ParishService serving two thoughts, the
 * screen must show the last one and hide its progress bar. With no active network, it must show a
 * dialog titled No Internet Connection.
 */
package com.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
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
public class ThoughtTest {

	private ParishService service;

	@After
	public void stopService() {
		if (service != null) {
			service.stop();
		}
	}

	@Test
	public void showsTheLastServedThoughtAndHidesTheProgressBar() throws Exception {
		// Two entries are served so the test can tell whether the last one or the first one is
		// shown.
		service = ParishService.start("{\"Thought\":[{\"thought\":\"First word\"},{\"thought\":\"Last word\"}]}");
		Thought thought = Robolectric.buildActivity(Thought.class).setup().get();
		Background.finishTasks();

		assertEquals("Last word", ((TextView) thought.findViewById(R.id.text_thought)).getText().toString());
		// INVISIBLE is expected rather than GONE, so the bar keeps its space in the layout.
		assertEquals(View.INVISIBLE, thought.findViewById(R.id.progressThought).getVisibility());
	}

	@Test
	public void withoutNetworkShowsTheNoConnectionDialog() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is what ConnectivityManager reports when the device is
		// offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(Thought.class).setup();

		// getLatestAlertDialog returns the most recent AlertDialog Robolectric has recorded, which
		// must be the one raised during setup.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
	}
}

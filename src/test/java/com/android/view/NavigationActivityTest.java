/*
 * A single Robolectric test checks four things about the app's main menu. The launch intent must
 * resolve to NavigationActivity, and each of its eight rows must start the matching screen. Every
 * such screen must have a previous view, and pressing back at position 0 must finish the menu.
 */
package com.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.announce.Anounce_Main_Activity;
import com.android.contact.Contact;
import com.android.editorial.Editor_Main_Activity;
import com.android.groups.Group_Main_Activity;
import com.android.ourparish.Parish_Main_Activity;
import com.android.photos.Photo_Main_Activity;
import com.android.quiz.Quiz;
import com.welvilix.navigationdrawer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

	@Test
	public void launcherOpensTheMenuAndEachRowStartsItsScreen() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent through the package manager checks that the manifest
		// declares NavigationActivity as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(NavigationActivity.class.getName(), launch.getComponent().getClassName());
		NavigationActivity menu = Robolectric.buildActivity(NavigationActivity.class, launch).setup().get();

		// rows[i] must start screens[i], so the two arrays have to stay in the same order.
		int[] rows = { R.id.linear_parish, R.id.linear_thought, R.id.linear_edit, R.id.linear_announce,
				R.id.linear_photo, R.id.linear_group, R.id.linear_quiz, R.id.linear_contact };
		Class<?>[] screens = { Parish_Main_Activity.class, Thought.class, Editor_Main_Activity.class,
				Anounce_Main_Activity.class, Photo_Main_Activity.class, Group_Main_Activity.class, Quiz.class,
				Contact.class };
		for (int i = 0; i < rows.length; i++) {
			// performClick returns true only when a click listener ran, so a row without a
			// listener fails here.
			assertTrue(menu.findViewById(rows[i]).performClick());
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
			// Only the presence of the previous view is checked here, not what it does when
			// clicked.
			assertNotNull(screens[i].getSimpleName(), screen.findViewById(R.id.previous));
		}

		// position_frag is static and may have been changed by the screens built above. It is set
		// to 0 so that back is pressed at the position where the test expects the menu to finish.
		NavigationActivity.position_frag = 0;
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}

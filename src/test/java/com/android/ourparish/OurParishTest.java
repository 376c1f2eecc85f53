/*
 * Robolectric tests for the parish section. A helper opens the parish menu, clicks a button and
 * builds Frag_Parish from the intent the click produced. The tests check the selected pager page
 * and its title, and that the back arrow finishes the page. They also check that each Know Your
 * Parish button starts its own screen. Finally, they check that the parish information image zooms
 * under a pinch made of raw MotionEvents, sent through dispatchTouchEvent to whatever touch
 * listener the image has.
 */
package com.android.ourparish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OurParishTest {

	/**
	 * The click is not carried out as a real start: the helper takes the recorded intent and
	 * builds the page from it.
	 */
	private static Frag_Parish openPage(int buttonId) {
		Parish_Main_Activity menu = Robolectric.buildActivity(Parish_Main_Activity.class).setup().get();
		menu.findViewById(buttonId).performClick();
		Intent page = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Frag_Parish.class, page).setup().get();
	}

	@Test
	public void eachButtonOpensItsOwnPageAndTheArrowClosesIt() {
		int[] buttons = { R.id.button_saint, R.id.button_desk, R.id.button_history, R.id.button_statistics,
				R.id.button_team, R.id.button_know, R.id.button_info, R.id.button_council,
				R.id.button_sacraments, R.id.button_id };
		for (int i = 0; i < buttons.length; i++) {
			Frag_Parish parish = openPage(buttons[i]);
			ViewPager pager = (ViewPager) parish.findViewById(R.id.viewPager_parish);
			assertEquals(i, pager.getCurrentItem());
			// The page title at i must equal the "class" extra the menu put in the intent, so the
			// menu and the pager titles must use the same text.
			assertEquals(parish.getIntent().getStringExtra("class"), pager.getAdapter().getPageTitle(i));

			// The arrow must finish the activity and leave the static
			// NavigationActivity.position_frag at 0. Because that field is static, its value
			// carries over from one loop iteration to the next.
			parish.findViewById(R.id.previous).performClick();
			assertTrue(parish.isFinishing());
			assertEquals(0, NavigationActivity.position_frag);
		}
	}

	@Test
	public void knowYourParishButtonsOpenTheirScreensAndEachArrowClosesIt() {
		// All seven screens are started from the one Know Your Parish page, so each click's intent
		// is taken from the same shadow, in order.
		Frag_Parish parish = openPage(R.id.button_know);
		int[] buttons = { R.id.button_responsibilities, R.id.button_office, R.id.button_church_timing,
				R.id.button_old_priest, R.id.button_hall_booking, R.id.button_adv_tiding, R.id.button_nuptial_rules };
		Class<?>[] screens = { ParishResponsibilities.class, OfficeTimings.class, ChurchTimings.class,
				OldPriest.class, HallBooking.class, AdvTiding.class, NuptialCourse.class };
		for (int i = 0; i < buttons.length; i++) {
			parish.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(parish).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
			screen.findViewById(R.id.previous).performClick();
			assertTrue(screens[i].getSimpleName(), screen.isFinishing());
		}
	}

	@Test
	public void parishInformationZoomsByPinchBetweenOneAndTwoTimes() {
		Frag_Parish parish = openPage(R.id.button_info);
		ImageView image = (ImageView) parish.findViewById(R.id.image_parish_info);
		// A zero intrinsic width would mean no image is set, which would leave no fitted scale to
		// compare against.
		assertTrue(image.getDrawable().getIntrinsicWidth() > 0);
		// fitted is the scale the image has after being fitted to the view, before any pinch.
		float fitted = scaleOf(image);
		assertTrue(fitted > 0);

		// Spreading the fingers from 40 to 400 pixels asks for a factor of 10. Expecting exactly
		// twice fitted means the zoom must stop at 2x the fitted scale.
		pinch(image, 40, 400);
		assertEquals(2 * fitted, scaleOf(image), 0.001f);

		// Closing the fingers from 200 to 10 asks for 0.05 of the current scale. The image must
		// come back to the fitted scale and go no lower.
		pinch(image, 200, 10);
		assertEquals(fitted, scaleOf(image), 0.001f);
	}

	/**
	 * Reads the horizontal scale entry of the view's current image matrix. The pinch scales both
	 * axes alike, so one entry is enough.
	 */
	private static float scaleOf(ImageView image) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Two fingers placed fromSpan apart around the view's centre, moved to toSpan apart. */
	private static void pinch(ImageView image, float fromSpan, float toSpan) {
		// The fingers are placed symmetrically about the view's centre, so the pinch focus stays
		// at that centre.
		float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// The first finger goes down alone at the left end of the span, because ACTION_DOWN comes
		// for one pointer before ACTION_POINTER_DOWN comes for the second.
		image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - fromSpan / 2, y, 0));
		// The action carries pointer index 1 in its index bits, which tells the listener the
		// second finger is the one that went down.
		image.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, fromSpan));
		image.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, x, y, toSpan));
		image.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, toSpan));
		// Every event reuses the same down time, so all of them read as one gesture.
		image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x - toSpan / 2, y, 0));
	}

	/**
	 * Builds a two-pointer event with ids 0 and 1, placed span apart on a horizontal line through
	 * (x, y). For example, x=100 and span=40 put the fingers at 80 and 120.
	 */
	private static MotionEvent twoFingers(long down, int action, float x, float y, float span) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = x + (i == 0 ? -span / 2 : span / 2);
			coords[i].y = y;
		}
		// The trailing arguments are metaState 0, buttonState 0, x and y precision 1, and
		// deviceId, edgeFlags, source and flags all 0.
		return MotionEvent.obtain(down, down, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}

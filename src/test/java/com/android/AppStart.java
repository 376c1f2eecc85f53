/*
 * The smoke run starts ParishService with the sample JSON and resolves the app's launcher activity
 * from the package manager. It runs that activity under Robolectric with native graphics and
 * prints the visible text. It then draws the window into a PNG, clicks the thought entry and
 * builds the activity that the click asked for. Last, it drains background tasks and prints that
 * screen too. ParishService must be running before any screen fetches and is stopped at the end.
 */
package com.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilix.navigationdrawer.R;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import parishservice.ParishService;

/**
 * Starts the parish web service stand-in with stubs/service/sample-data.json and the app from its
 * launcher entry under Robolectric, prints the text of the first screen, saves a screenshot to
 * target/start.png, then opens Thought, which reads from the stand-in. Run with:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The service is started before any activity, because the screens opened later fetch from
		// it during setup and their background tasks.
		ParishService service = ParishService.start(
				new String(Files.readAllBytes(Paths.get("stubs/service/sample-data.json")), "UTF-8"));
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is looked up by name from the launch intent, so the run follows whatever
		// activity the manifest marks as launcher.
		Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives create, start, resume and the first layout, so the decor view already has
		// the width and height used for the bitmap below.
		Activity screen = Robolectric.buildActivity(entry, launch).setup().get();
		View root = screen.getWindow().getDecorView();
		System.out.println("Started " + screen.getClass().getName());
		print(root);

		// The native graphics mode is what makes draw put real pixels in this ARGB_8888 bitmap; a
		// zero-sized view would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/start.png");

		screen.findViewById(R.id.linear_thought).performClick();
		// Robolectric only records the started intent, so the next activity is built by hand from
		// that intent's component class.
		Intent thought = Shadows.shadowOf(screen).getNextStartedActivity();
		Activity next = Robolectric.buildActivity(Class.forName(thought.getComponent().getClassName())
				.asSubclass(Activity.class), thought).setup().get();
		// Without this wait, print would run before the fetched text reaches the views.
		Background.finishTasks();
		System.out.println("Opened " + next.getClass().getName());
		print(next.getWindow().getDecorView());
		service.stop();
	}

	/**
	 * Walks the tree depth-first and prints only TextViews whose whole ancestor chain is visible,
	 * which is what isShown checks.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

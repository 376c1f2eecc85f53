/*
 * Robolectric tests that drive screens by clicking real views, as a user would. Navigation is
 * checked by reading the intent that Robolectric records and then building the target activity
 * from it with the open helper. views flattens a window's view tree, and text joins every TextView
 * in it, so assertions can search for labels. The tests cover editorial links, Publication
 * downloads with and without the downloads app, the announcement pages, the photo images, the quiz
 * WebView and the Contact exit. The contact test needs the shared drawer slot set beforehand so
 * that its reset can be seen.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.announce.Anniversary;
import com.android.announce.Anounce_Main_Activity;
import com.android.announce.Birthdays;
import com.android.announce.Feasts;
import com.android.announce.Marriage;
import com.android.announce.Obituary;
import com.android.announce.Weekly;
import com.android.contact.Contact;
import com.android.editorial.Editor_Main_Activity;
import com.android.editorial.Publication;
import com.android.editorial.Sermons;
import com.android.photos.Photo_Main_Activity;
import com.android.photos.Photos;
import com.android.quiz.Quiz;
import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Clicks the view in the given screen and opens the screen that the click starts. */
	@SuppressWarnings("unchecked")
	private static Activity open(Activity from, int viewId, Class<?> expected) {
		// The click has to start exactly the expected activity. The class name is compared first,
		// then that activity is built from the recorded intent so its extras reach it.
		from.findViewById(viewId).performClick();
		// getNextStartedActivity removes the intent it returns, so successive calls on one screen
		// see each click's own intent. If no click started anything, this is null and the next
		// line throws.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// The cast is unchecked: expected must be an Activity subclass, or the build fails.
		return Robolectric.buildActivity((Class<Activity>) expected, started).setup().get();
	}

	private static List<View> views(View view, List<View> found) {
		// Views are collected in pre-order, parent before children, including hidden ones.
		found.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	private static String text(Activity screen) {
		StringBuilder text = new StringBuilder();
		for (View view : views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
			// Hidden TextViews count here too, unlike the isShown filter in AppStart.print.
			if (view instanceof TextView) {
				text.append(((TextView) view).getText()).append('\n');
			}
		}
		return text.toString();
	}

	@Test
	public void editorialOpensSermonsAndPublication() {
		Editor_Main_Activity editorial = Robolectric.buildActivity(Editor_Main_Activity.class).setup().get();
		// Both opens use the same editorial instance. This works because each open pops only the
		// intent from its own click.
		open(editorial, R.id.button_sermons, Sermons.class);
		open(editorial, R.id.button_publications, Publication.class);
	}

	@Test
	public void publicationEnqueuesEachPdfWhenTheDownloadsAppIsPresent() {
		ComponentName downloadList = new ComponentName("com.android.providers.downloads.ui",
				"com.android.providers.downloads.ui.DownloadList");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// This registers the downloads UI activity with a MAIN/LAUNCHER filter, so Publication
		// finds the downloads app. The next test leaves it out and expects the fallback.
		packages.addActivityIfNotPresent(downloadList);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		launcher.addCategory(Intent.CATEGORY_DEFAULT);
		packages.addIntentFilterForActivity(downloadList, launcher);
		Publication publication = Robolectric.buildActivity(Publication.class).setup().get();
		ShadowDownloadManager downloads = shadowOf(
				(DownloadManager) publication.getSystemService(Context.DOWNLOAD_SERVICE));

		publication.findViewById(R.id.image_dwld_pub1).performClick();
		assertEquals("Downloading L\u2019OSSERVATORE ROMANO", ShadowToast.getTextOfLatestToast());
		publication.findViewById(R.id.image_dwld_pub2).performClick();
		assertEquals("Downloading Children's & Mass Media", ShadowToast.getTextOfLatestToast());

		// Requests are stored in enqueue order, so index 0 is the first click and index 1 the
		// second.
		assertEquals(2, downloads.getRequestCount());
		String[] urls = { "http://parish.example/Publication/PDF/vatican.pdf", "http://parish.example/Tidings.pdf" };
		String[] titles = { "L\u2019OSSERVATORE ROMANO.pdf", "Children's & Mass Media.pdf" };
		for (int i = 0; i < 2; i++) {
			ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(i));
			assertEquals(urls[i], request.getUri().toString());
			assertEquals(titles[i], request.getTitle().toString());
			// The destination must be the public Downloads directory, with the title plus .pdf as
			// the file name.
			assertTrue(request.getDestination().getPath().endsWith(
					"/" + Environment.DIRECTORY_DOWNLOADS + "/" + titles[i]));
		}
	}

	@Test
	public void publicationOnlyToastsWithoutTheDownloadsApp() {
		Publication publication = Robolectric.buildActivity(Publication.class).setup().get();
		publication.findViewById(R.id.image_dwld_pub1).performClick();

		// Without the registered downloads activity the click only shows a toast, and the request
		// count below stays 0.
		assertEquals("Downloads are not available", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf((DownloadManager) publication.getSystemService(Context.DOWNLOAD_SERVICE))
				.getRequestCount());
	}

	@Test
	public void announcementButtonsOpenTheirPagesAndEachArrowClosesIt() {
		Anounce_Main_Activity menu = Robolectric.buildActivity(Anounce_Main_Activity.class).setup().get();
		// buttons, screens and texts are parallel arrays. Index i pairs a menu button with the
		// page it opens and a label on that page.
		int[] buttons = { R.id.button_anniversary, R.id.button_marriage, R.id.button_feast, R.id.button_birthdays,
				R.id.button_weekly, R.id.button_obituary };
		Class<?>[] screens = { Anniversary.class, Marriage.class, Feasts.class, Birthdays.class, Weekly.class,
				Obituary.class };
		String[] texts = { "Anniversary:", "Marriage:", "Feasts:", "Birthdays:", "Weekly:", "Obituary:" };
		for (int i = 0; i < buttons.length; i++) {
			Activity page = open(menu, buttons[i], screens[i]);
			// Passing the page text as the message shows what was on screen when the label is
			// missing.
			assertTrue(text(page), text(page).contains(texts[i]));
			page.findViewById(R.id.previous).performClick();
			// A finishing page proves that the arrow click reached onBackPressed.
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void photosShowTheirPictures() {
		Photo_Main_Activity menu = Robolectric.buildActivity(Photo_Main_Activity.class).setup().get();
		Activity photos = open(menu, R.id.button_photos, Photos.class);
		int shown = 0;
		for (View view : views(photos.getWindow().getDecorView(), new ArrayList<View>())) {
			// The back arrow is excluded, so exactly the two content images must have a drawable.
			if (view instanceof ImageView && view.getId() != R.id.previous) {
				assertNotNull(((ImageView) view).getDrawable());
				shown++;
			}
		}
		assertEquals(2, shown);
	}

	@Test
	public void quizLoadsItsPageWithJavaScriptAndZoomAndShowsProgressWhileLoading() {
		Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
		WebView web = (WebView) quiz.findViewById(R.id.web_quiz);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://parish.example/quiz.aspx", shadow.getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertTrue(web.getSettings().supportZoom());

		View progress = quiz.findViewById(R.id.progress_quiz);
		// The WebViewClient callbacks are called directly because the shadow WebView loads
		// nothing. The spinner must be VISIBLE after onPageStarted and GONE after onPageFinished.
		shadow.getWebViewClient().onPageStarted(web, "http://parish.example/quiz.aspx", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadow.getWebViewClient().onPageFinished(web, "http://parish.example/quiz.aspx");
		assertEquals(View.GONE, progress.getVisibility());
	}

	@Test
	public void contactOpensFromTheMenuAndBackResetsThePosition() {
		NavigationActivity menu = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		Activity contact = open(menu, R.id.linear_contact, Contact.class);
		assertTrue(text(contact), text(contact).contains("Contact:"));

		// A nonzero slot is set before leaving, so the reset to 0 can be seen; any nonzero value
		// would do.
		NavigationActivity.position_frag = 6;
		contact.onBackPressed();
		assertTrue(contact.isFinishing());
		assertEquals(0, NavigationActivity.position_frag);
	}
}

/*
 * Robolectric tests for the video gallery. Each test starts the local ParishService with JSON data
 * and builds an activity. It then calls Background.finishTasks before reading views, because the
 * assertions need the served data to be in place at that point. The first test follows a gallery
 * row to DisplayVideos and then to the player intent. The second checks that tapping the title
 * starts nothing when no video matches. The service is stopped after every test so its proxy
 * properties are cleared.
 */
package com.android.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.Background;
import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.welvilix.navigationdrawer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import parishservice.ParishService;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

	private ParishService service;

	@After
	public void stopService() {
		// service is still null if a test fails before start returns, and stop is skipped in that
		// case.
		if (service != null) {
			service.stop();
		}
	}

	@Test
	public void aTappedGalleryEntryOpensItsVideoInThePlayer() throws Exception {
		// Two gallery entries are served, each with one video, so the row at position 1 must be
		// Carols with id 9.
		service = ParishService.start("{\"VideoGallery\":[{\"id\":\"4\",\"title\":\"Feast\"},{\"id\":\"9\",\"title\":\"Carols\"}],"
				+ "\"VideoGalleryVideos\":[{\"id\":\"4\",\"title\":\"Feast\",\"link\":\"http://www.youtube.com/watch?v=feastVid\"},"
				+ "{\"id\":\"9\",\"title\":\"Carols\",\"link\":\"http://www.youtube.com/watch?v=carolsVid\"}]}");
		Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
		Background.finishTasks();

		ListView list = (ListView) videos.findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		// getView is given no reusable view, so it makes a fresh row, and the test expects that
		// row to be a plain TextView.
		TextView row = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals("Carols", row.getText().toString());
		// Clicking position 1 must pass that entry's id and title on as extras.
		list.performItemClick(row, 1, 1);
		Intent open = shadowOf(videos).getNextStartedActivity();
		assertEquals(DisplayVideos.class.getName(), open.getComponent().getClassName());
		assertEquals("9", open.getStringExtra("id"));
		assertEquals("Carols", open.getStringExtra("title"));

		DisplayVideos display = Robolectric.buildActivity(DisplayVideos.class, open).setup().get();
		Background.finishTasks();
		display.findViewById(R.id.text_title).performClick();
		Intent player = shadowOf(display).getNextStartedActivity();
		assertEquals(OpenYouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("ytv://carolsVid", player.getDataString());
	}

	@Test
	public void theTitleButtonDoesNothingWithoutALink() throws Exception {
		// An empty VideoGalleryVideos list means the lookup for id 4 finds no link, and tapping
		// the title must then start no activity.
		service = ParishService.start("{\"VideoGalleryVideos\":[]}");
		Intent open = new Intent().putExtra("id", "4").putExtra("title", "Feast");
		DisplayVideos display = Robolectric.buildActivity(DisplayVideos.class, open).setup().get();
		Background.finishTasks();

		display.findViewById(R.id.text_title).performClick();
		assertNull(shadowOf(display).getNextStartedActivity());
	}
}

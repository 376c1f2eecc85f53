/*
 * The helper queues a marker Runnable on AsyncTask's serial executor and waits for it. Because
 * that executor runs one task at a time in submission order, the marker runs only after every task
 * queued earlier has finished doInBackground. The main looper is idled afterwards, so the
 * onPostExecute callbacks those tasks posted run before the caller asserts.
 */
package com.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Lets the screens' AsyncTasks finish, as they would on a device. */
public final class Background {

	/** Waits for the tasks started so far, then runs what they posted to the main thread. */
	public static void finishTasks() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				// This is reached only once all earlier serial tasks are done, so releasing the
				// latch marks the end of their background work.
				done.countDown();
			}
		});
		// The wait gives up after 30 seconds and fails the test instead of hanging on a stuck
		// fetch.
		assertTrue("background work timed out", done.await(30, TimeUnit.SECONDS));
		// This must follow the wait, because onPostExecute is posted to the main looper only when
		// doInBackground returns.
		shadowOf(Looper.getMainLooper()).idle();
	}
}

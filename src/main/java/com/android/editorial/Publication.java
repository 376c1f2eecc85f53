/*
 * Offers two PDFs for download through the system DownloadManager, one per image button. A click
 * first calls isDownloadManagerAvailable; if that reports true, the matching downloadFile method
 * queues a request and a toast names the publication, otherwise a toast says downloads are not
 * available. Each request sets a notification title and description and saves under a fixed name
 * in the public Downloads directory. On Honeycomb and later the file is also made visible to the
 * media scanner and the notification stays after completion. The back image just calls
 * onBackPressed.
 */
package com.android.editorial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welvilix.navigationdrawer.R;

import java.util.List;

public class Publication extends Activity {
	
	ImageView dwld_pub1,dwld_pub2,previous;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.publication);
		dwld_pub1 = (ImageView)findViewById(R.id.image_dwld_pub1);
		dwld_pub2 = (ImageView)findViewById(R.id.image_dwld_pub2);
		previous = (ImageView)findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		dwld_pub1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// "Downloading" is told only when the availability check passed and a download was queued.
				Boolean result = isDownloadManagerAvailable(getApplicationContext());
				if(result)
				{
				downloadFile_pub1();
				Toast.makeText(Publication.this, "Downloading L\u2019OSSERVATORE ROMANO",Toast.LENGTH_LONG).show();
				}
				else Toast.makeText(Publication.this, "Downloads are not available",Toast.LENGTH_LONG).show();
			}
		});
		dwld_pub2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Boolean result = isDownloadManagerAvailable(getApplicationContext());
				if(result)
				{
				downloadFile_pub2();
				Toast.makeText(Publication.this, "Downloading Children's & Mass Media",Toast.LENGTH_LONG).show();
				}
				else Toast.makeText(Publication.this, "Downloads are not available",Toast.LENGTH_LONG).show();
				
			}
		});
	}
	
	/**
	 * The annotation only silences lint about newer API calls; at runtime those calls are guarded
	 * by the SDK check below.
	 */
	@SuppressLint("NewApi")
	public void downloadFile_pub1()
	{
		String DownloadUrl = "http://parish.example/Publication/PDF/vatican.pdf";
		// The Request constructor accepts only http and https URIs and throws
		// IllegalArgumentException for other schemes.
		DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(DownloadUrl));
		request1.setDescription("L\u2019OSSERVATORE ROMANO downloading..");   //appears the same in Notification bar while downloading
		request1.setTitle("L\u2019OSSERVATORE ROMANO.pdf");
		
		// allowScanningByMediaScanner and setNotificationVisibility exist from API 11, hence the
		// check; older devices keep the default notification behaviour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request1.allowScanningByMediaScanner();
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
           }
		 
		// The saved file name equals the notification title, so the user sees one name in both
		// places.
		request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "L\u2019OSSERVATORE ROMANO.pdf");
		DownloadManager manager1 = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		// The download id returned by enqueue is not kept, so this class holds no handle to query
		// or cancel the download later.
		manager1.enqueue(request1);
	}
	
	/**
	 * Follows the same steps as downloadFile_pub1 with a different source, title and file name.
	 */
	protected void downloadFile_pub2() 
	{
		String DownloadUrl = "http://parish.example/Tidings.pdf";
		DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(DownloadUrl));
		request2.setDescription("Children's & Mass Media downloading..");   //appears the same in Notification bar while downloading
		request2.setTitle("Children's & Mass Media.pdf");
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request2.allowScanningByMediaScanner();
            request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
           }
		 
		request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Children's & Mass Media.pdf");
		DownloadManager manager2 = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		manager2.enqueue(request2);
		
	}
	/**
	 * Checks whether the platform downloads provider's DownloadList activity resolves on this
	 * device and treats that as DownloadManager being usable. Returns false below Gingerbread (API
	 * 9), where DownloadManager does not exist, and also when any exception is thrown during the
	 * lookup.
	 */
	public static boolean isDownloadManagerAvailable(Context context) 
	{
		   try {
		         if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
		          {
		         
		          Intent intent = new Intent(Intent.ACTION_MAIN);
		         intent.addCategory(Intent.CATEGORY_LAUNCHER);
		           intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
		           List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		          // One matching activity is enough; an empty list sends the caller to the "not
		          // available" toast.
		          return list.size() > 0;
		         }
		         else
		         {
		            return false;
		         }
		      } catch (Exception e) {
		         return false;
		      }
		}
	

}

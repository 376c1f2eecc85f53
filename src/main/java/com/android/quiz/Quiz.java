/*
 * Shows a web quiz page inside a WebView with JavaScript and pinch zoom turned on, and keeps every
 * followed link inside that view. A nested client shows the progress bar when each page starts and
 * hides it when the page finishes. Leaving the screen resets the drawer's shared position_frag to
 * 0.
 */
package com.android.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.view.NavigationActivity;
import com.welvilix.navigationdrawer.R;

public class Quiz extends Activity {
	
	ProgressBar progressBar_quiz;
	
	WebView web_quiz;
	
	String url = "http://parish.example/quiz.aspx";
	
	ImageView previous;
	
	@SuppressLint({ "SetJavaScriptEnabled", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		
		previous = (ImageView) findViewById(R.id.previous);
		
		web_quiz = (WebView) findViewById(R.id.web_quiz);
		progressBar_quiz = (ProgressBar) findViewById(R.id.progress_quiz);
		web_quiz.getSettings().setJavaScriptEnabled(true);
		web_quiz.setWebViewClient( new myWebCient());
		web_quiz.getSettings().setBuiltInZoomControls(true);
		web_quiz.getSettings().setSupportZoom(true);
		web_quiz.loadUrl(url);
		
		// The on-screen back arrow goes through onBackPressed, so it gets the same position_frag
		// reset as the hardware back key.
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
	}
	
	public class myWebCient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressBar_quiz.setVisibility(View.VISIBLE);
		}
		
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true keeps navigation in this WebView instead of
			// handing the URL to another app.
			view.loadUrl(url);
			return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressBar_quiz.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		NavigationActivity.position_frag = 0;
	}
	
}

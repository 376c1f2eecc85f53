/*
 * Shows a swipe page with the parish_info drawable decoded into a bitmap, and makes it
 * pinch-zoomable through an ImageAttacher limited to between 1x and 2x. A toast about zooming
 * appears each time the view is built, and position_frag is set to 7.
 */
package com.android.ourparish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.view.NavigationActivity;
import com.imagezoom.ImageAttacher;
import com.imagezoom.ImageAttacher.OnMatrixChangedListener;
import com.imagezoom.ImageAttacher.OnPhotoTapListener;
import com.welvilix.navigationdrawer.R;

public class ParishInfo extends Fragment {

	ImageView image_parish_info;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.parish_info, container, false);

		NavigationActivity.position_frag = 7;
		image_parish_info = (ImageView) view.findViewById(R.id.image_parish_info);

		// decodeResource loads the whole drawable into memory on every view creation, and the
		// result goes straight into the image view.
		Bitmap bimtBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.parish_info); 

		image_parish_info.setImageBitmap(bimtBitmap);

		Toast toast = Toast.makeText(getActivity(), "Pinch to zoom in or zoom out Parish Information", Toast.LENGTH_SHORT);     								
		toast.show();

		usingSimpleImage(image_parish_info);

		return view;
	}

	public void usingSimpleImage(ImageView imageView) {
		ImageAttacher mAttacher = new ImageAttacher(imageView);
		// MAX_ZOOM and MIN_ZOOM are set through the class name, so these limits are static and
		// apply to every ImageAttacher, not just mAttacher.
		ImageAttacher.MAX_ZOOM = 2.0f;
		ImageAttacher.MIN_ZOOM = 1.0f;

		MatrixChangeListener mMaListener = new MatrixChangeListener();
		mAttacher.setOnMatrixChangeListener(mMaListener);

		PhotoTapListener mPhotoTap = new PhotoTapListener();
		mAttacher.setOnPhotoTapListener(mPhotoTap);

	}

	/**
	 * Both listeners have empty bodies, so taps and matrix changes are received and ignored.
	 */
	private class PhotoTapListener implements OnPhotoTapListener {

		@Override
		public void onPhotoTap(View view, float x, float y) {

		}
	}

	private class MatrixChangeListener implements OnMatrixChangedListener {
		@Override
		public void onMatrixChanged(RectF rect) {
		}
	}
}

/*
 * Stand-in for the ImageAttacher pinch-zoom library, which no registry serves. It holds only what
 * ParishInfo calls: a two-finger pinch scales the image, kept within MIN_ZOOM..MAX_ZOOM, and the
 * displayed rect is reported; a tap on the image reports its place as fractions of that rect.
 */
package com.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class ImageAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

	public static float MAX_ZOOM = 3.0f;
	public static float MIN_ZOOM = 1.0f;

	public interface OnMatrixChangedListener {
		void onMatrixChanged(RectF rect);
	}

	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	private final ImageView imageView;
	/** The zoom, applied in view coordinates after the image is fitted to the view. */
	private final Matrix zoomMatrix = new Matrix();
	private float scale = 1.0f;
	private float lastSpan;
	private boolean pinched;
	private float downX, downY;
	private OnMatrixChangedListener matrixListener;
	private OnPhotoTapListener photoTapListener;

	public ImageAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.addOnLayoutChangeListener(this);
		update();
	}

	public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
		matrixListener = listener;
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		photoTapListener = listener;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		update();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pinched = false;
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			pinched = true;
			lastSpan = span(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1 && lastSpan > 0) {
				float span = span(event);
				zoom(span / lastSpan, (event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);
				lastSpan = span;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			lastSpan = 0;
			break;
		case MotionEvent.ACTION_UP:
			float slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
			RectF rect = displayRect(imageView.getImageMatrix());
			if (!pinched && photoTapListener != null && rect != null
					&& Math.hypot(event.getX() - downX, event.getY() - downY) < slop
					&& rect.contains(event.getX(), event.getY())) {
				photoTapListener.onPhotoTap(imageView, (event.getX() - rect.left) / rect.width(),
						(event.getY() - rect.top) / rect.height());
			}
			break;
		}
		return true;
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private void zoom(float factor, float focusX, float focusY) {
		float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * factor));
		zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
		scale = target;
		update();
	}

	/** Fits the image to the view, applies the zoom and tells the listener. */
	private void update() {
		Drawable drawable = imageView.getDrawable();
		int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		if (drawable == null || width <= 0 || height <= 0) {
			return;
		}
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
				new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
		matrix.postConcat(zoomMatrix);
		imageView.setImageMatrix(matrix);
		if (matrixListener != null) {
			matrixListener.onMatrixChanged(displayRect(matrix));
		}
	}

	private RectF displayRect(Matrix matrix) {
		Drawable drawable = imageView.getDrawable();
		if (drawable == null) {
			return null;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		return rect;
	}
}

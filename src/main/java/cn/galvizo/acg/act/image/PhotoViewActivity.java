/*
 * Shows one image full screen with zoom. It grows the image out of a thumbnail rectangle passed in
 * by the caller, and shrinks it back into that rectangle on tap or back before finishing. The
 * launch extras set imageUri and the rectangle. initView loads the image through Fresco and waits
 * for the first layout before running the enter animation. Both animations derive the same scale
 * and offset from the rectangle and the screen size. A device orientation listener, enabled
 * between resume and pause, reloads the image rotated when the phone settles near a new right
 * angle.
 */
package cn.galvizo.acg.act.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import app.logging.Logger;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.ActivityPhotoViewBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoViewActivity extends BindingActivityImpl
{
	/**
	 * Thumbnail rectangle in screen pixels that the photo view animates from and back to. Each
	 * value is 0 when its extra is absent.
	 */
	private int startX, startY, startW, startH;
	private Point screenSize;
	private String imageUri;
	private ActivityPhotoViewBinding binding;

	private PhotoOrientationListener orientationListener;

	private void startExitAnimation()
	{
		Animation anim;

		final float scale;
		// Compares aspect ratios by cross-multiplying. The result is true when the thumbnail is
		// wider for its height than the screen, so width sets the scale and the scaled full-screen
		// view overhangs the thumbnail vertically.
		if (startW * screenSize.y > startH * screenSize.x)
		{
			scale = 1.0f * startW / screenSize.x;
			// Centers that overhang on the thumbnail. For example, screen 1080x1920 and thumbnail
			// 540x200 at (100, 500) give scale 0.5, dh 960 and y = 500 - 380 = 120, so the view
			// ends at (100, 120).
			int dh = startW * screenSize.y / screenSize.x;
			int y = startY - (dh - startH) / 2;
			// The end offset is in absolute pixels and the scale pivots on the view's top-left
			// corner, so together they place the shrunken view over the thumbnail.
			anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, startX, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, y);
		}
		else
		{
			// For a relatively taller thumbnail, height sets the scale and the overhang is split
			// left and right instead.
			scale = 1.0f * startH / screenSize.y;
			int dw = startH * screenSize.x / screenSize.y;
			int x = startX - (dw - startW) / 2;
			anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, startY);
		}

		final ScaleAnimation panim = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		AnimationSet animation = new AnimationSet(true);

		animation.setDuration(300);
		animation.addAnimation(panim);
		animation.addAnimation(anim);
		// Keeps the view parked at the thumbnail once the 300 ms run ends, so it does not snap
		// back before finish() closes the activity.
		animation.setFillAfter(true);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		binding.photoView.startAnimation(animation);

		AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
		alphaAnim.setDuration(300);
		alphaAnim.setFillAfter(true);
		alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		binding.rootLayout.startAnimation(alphaAnim);
		// The activity finishes only when the background fade ends, so the shrink plays out first.
		alphaAnim.setAnimationListener(new Animation.AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				finish();
			}
		});
		binding.rootLayout.startAnimation(alphaAnim);

		// Animates any user zoom back to 1x over the same 300 ms, so a zoomed image returns to its
		// base scale while it shrinks.
		binding.photoView.setZoomTransitionDuration(300);
		binding.photoView.setScale(1.0f, true);
	}

	/**
	 * Centers the thumbnail on any axis whose start coordinate is zero or negative, clamped at 0.
	 * For example, screen width 1080 and startW 400 give startX 540 - 200 = 340.
	 */
	private void computeStartPosition()
	{
		if (startX <= 0)
		{
			startX = Math.max(0, screenSize.x / 2 - startW / 2);
		}
		if (startY <= 0)
		{
			startY = Math.max(0, screenSize.y / 2 - startH / 2);
		}
	}

	private boolean fromWeb;

	/**
	 * Packs the image URL, thumbnail rectangle and web flag under the same keys receiveData reads
	 * back. The animations compare the rectangle with the display size in pixels.
	 */
	public static void start(EMActivity act, String url, int startX, int startY, int startW, int startH, boolean fromWeb)
	{
		Bundle b = new Bundle();
		b.putString("uri", url);
		b.putInt("startX", startX);
		b.putInt("startY", startY);
		b.putInt("startW", startW);
		b.putInt("startH", startH);
		b.putBoolean("fromWeb", fromWeb);
		act.startActivityWithArgs(b, PhotoViewActivity.class);
	}

	/**
	 * Reloads the image through Fresco with a postprocessor that rotates the decoded bitmap by the
	 * given degrees, reusing the view's old controller. initView calls it once with 0, and the
	 * orientation listener calls it again on each change.
	 */
	private void applyRotation(final int rotation)
	{
		BasePostprocessor basePostprocessor = new BasePostprocessor()
		{

			@Override
			public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory)
			{
				Matrix matrix = new Matrix();
				matrix.setRotate(rotation);
				// Makes a filtered, rotated copy. The copy's reference is cloned for the caller
				// and the local one is closed in finally, so only the returned reference keeps the
				// bitmap alive.
				CloseableReference<Bitmap> bitmapRef = bitmapFactory.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
				try
				{
					return CloseableReference.cloneOrNull(bitmapRef);
				}
				finally
				{
					CloseableReference.closeSafely(bitmapRef);
				}
			}
		};
		// Resize options of 2 << 10 = 2048 pixels per side bound the decoded size.
		ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUri)).setPostprocessor(basePostprocessor).setResizeOptions(new ResizeOptions(2 << 10, 2 << 10)).build();

		AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setOldController(binding.photoView.getController()).setImageRequest(imageRequest)
				.setControllerListener(new BaseControllerListener<ImageInfo>()
				{
					@Override
					public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim)
					{
						super.onFinalImageSet(id, imageInfo, anim);
						// Passes the loaded image's size to the zoom view so its scaling fits the
						// new bitmap.
						if (imageInfo != null)
						{
							if (binding.photoView != null)
							{
								binding.photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
							}
						}
					}
				}).build();
		binding.photoView.setController(build);
		// A tap on the photo leaves through the exit animation rather than closing at once.
		binding.photoView.setOnViewTapListener(new OnViewTapListener()
		{
			@Override
			public void onViewTap(View view, float x, float y)
			{
				startExitAnimation();
			}
		});
	}

	/**
	 * Mirror of startExitAnimation. The same scale and offset are used as start values, animating
	 * to full size at the origin while the background fades in. fillAfter false leaves the view in
	 * its laid-out state afterwards.
	 */
	private void startEnterAnimation()
	{
		Animation anim;

		final float scale;
		if (startW * screenSize.y > startH * screenSize.x)
		{
			scale = 1.0f * startW / screenSize.x;
			int dh = startW * screenSize.y / screenSize.x;
			int y = startY - (dh - startH) / 2;
			anim = new TranslateAnimation(Animation.ABSOLUTE, startX, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, y, Animation.RELATIVE_TO_SELF, 0.0f);
		}
		else
		{
			scale = 1.0f * startH / screenSize.y;
			int dw = startH * screenSize.x / screenSize.y;
			int x = startX - (dw - startW) / 2;
			anim = new TranslateAnimation(Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, startY, Animation.RELATIVE_TO_SELF, 0.0f);
		}

		final ScaleAnimation panim = new ScaleAnimation(scale, 1.0f, scale, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		AnimationSet animation = new AnimationSet(true);

		animation.setDuration(300);
		animation.addAnimation(panim);
		animation.addAnimation(anim);
		animation.setFillAfter(false);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		binding.photoView.startAnimation(animation);

		AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
		alphaAnim.setDuration(300);
		alphaAnim.setFillAfter(false);
		alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		binding.rootLayout.startAnimation(alphaAnim);
	}

	@Override
	public void initView()
	{
		super.initView();
		setBackgroundColor(-2);
		binding = (ActivityPhotoViewBinding) inflateBinding(R.layout.activity_photo_view);
		screenSize = new Point();
		// Display size in pixels, which both animations and computeStartPosition divide by, so it
		// must be set before they run.
		getWindowManager().getDefaultDisplay().getSize(screenSize);
		// Only web launches get their non-positive coordinates centered; other callers' values are
		// used as given.
		if (fromWeb)
		{
			computeStartPosition();
		}
		applyRotation(0);

		// The enter animation waits for the first layout so the view has its full-screen size. The
		// listener then removes itself so later layouts do not replay the animation.
		binding.photoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
		{
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
			{
				startEnterAnimation();
				v.removeOnLayoutChangeListener(this);
			}
		});

		// Created here but enabled only in onResume and disabled in onPause.
		orientationListener = new PhotoOrientationListener(this, binding.photoView);
	}

	@Override
	public void receiveData(Intent intent)
	{
		super.receiveData(intent);
		imageUri = intent.getStringExtra("uri");
		startW = intent.getIntExtra("startW", 0);
		startH = intent.getIntExtra("startH", 0);
		startX = intent.getIntExtra("startX", 0);
		startY = intent.getIntExtra("startY", 0);
		fromWeb = intent.getBooleanExtra("fromWeb", false);
	}

	@Override
	public List<PageRequestHost> getRequestHosts()
	{
		return null;
	}

	@Override
	protected void initData()
	{

	}

	@Override
	protected void onAfterInitViews()
	{

	}

	/**
	 * Back plays the exit animation, and the activity finishes when that animation ends.
	 */
	@Override
	public void onBackPressedSupport()
	{
		startExitAnimation();
	}

	@Override
	protected void onDestroy()
	{
		orientationListener = null;
		super.onDestroy();
	}

	/**
	 * Turns raw device angles into right-angle rotations of the photo.
	 */
	public class PhotoOrientationListener extends OrientationEventListener
	{
		/**
		 * Starts at 0 to match the rotation loaded in initView, so a first reading near upright
		 * triggers no reload.
		 */
		private int lastOrientation = 0;

		public PhotoOrientationListener(Context context, PhotoDraweeView view)
		{
			super(context);
		}

		@Override
		public void onOrientationChanged(int Orientation)
		{
			if (Orientation == -1) // 手机平放时，检测不到有效的角度
			{
				return;
			}
			int rotation = 0;
			// Snaps to a right angle only within 10 degrees of it, exclusive. Readings between the
			// windows, such as 45 or 130, return early and keep the current rotation.
			if (Orientation > 350 || Orientation < 10)
			{
				rotation = 0;
			}
			else if (Orientation > 80 && Orientation < 100)
			{
				rotation = 90;
			}
			else if (Orientation > 170 && Orientation < 190)
			{
				rotation = 180;
			}
			else if (Orientation > 260 && Orientation < 280)
			{
				rotation = 270;
			}
			else
			{
				return;
			}
			if (rotation == lastOrientation)
			{
				return;
			}
			lastOrientation = rotation;

			if (rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270)
			{
				// Rotates the bitmap against the device, so a reading near 90 rotates the image by
				// -90 degrees.
				applyRotation(-rotation);
			}

			Logger.debug("MyOrientationDetector ", "onOrientationChanged:" + rotation);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Sensor callbacks arrive only while the activity is resumed; onPause turns them off.
		orientationListener.enable();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		orientationListener.disable();
	}
}

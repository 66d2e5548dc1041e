/*
 * Full-screen photo browser popup that grows out of an on-screen thumbnail and shrinks back into
 * it when a photo is tapped. The constructor records each thumbnail's screen bounds into its
 * PhotoInfo, then initViews builds a pager of upright photos and a separate rotatedPhoto view,
 * animates in after first layout, wires the save button and starts an OrientationDetector. The
 * shared position and currentUrl fields decide which image loadImage fetches, which bounds the
 * enter and exit animations use, and which file is saved. When the device angle differs from
 * baseOrientation, the pager is hidden and rotatedPhoto shows the current image counter-rotated.
 */
package cn.galvizo.acg.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import common.base.lib.core.image.ImageSaver;
import app.logging.Logger;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemPhotoViewBinding;
import cn.galvizo.emstock.databinding.PopPhotoView3Binding;
import cn.galvizo.ycstock.R;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.relex.photodraweeview.OnViewTapListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * 图片浏览器
 *
 * 预览图必须是实际显示的长宽
 */
public class PhotoViewPop3 extends BasePopupWindow {

    private PopPhotoView3Binding binding;
    private List<PhotoInfo> photos;
    /**
     * When true, initViews calls fillMissingOffsets so entries without thumbnail bounds animate to
     * and from the screen centre.
     */
    private boolean autoCenter;
    private ImageAdapter adapter;
    /**
     * Current display size in pixels, x being the present width; both animations scale against it.
     */
    private Point screenSize;
    public ObservableInt position = new ObservableInt(0);
    private String currentUrl; // 控制重新加载图片时的链接，而不是用 positon
    /**
     * 0 when the popup opened in portrait, 270 in landscape, matching the detector's angle
     * buckets.
     */
    private int baseOrientation = 0;  // 当前页面的角度

    public PhotoViewPop3(Context context, List<PhotoInfo> photos, List<View> thumbnails, int initPosition, boolean autoCenter) {
        super(context);

        setContentView(R.layout.pop_photo_view3);

        // When Util.isEmpty reports the list empty, the constructor stops after setting the
        // layout, so no binding, pager or orientation listener is created.
        if (Util.isEmpty(photos)) {
            return;
        }

        // Clamps the start index into range; with 5 photos, 7 becomes 4 and -2 becomes 0.
        int pos = Math.max(0, Math.min(initPosition, photos.size() - 1));
        this.photos = photos;
        this.position.set(pos);
        this.currentUrl = photos.get(pos).url;
        this.autoCenter = autoCenter;

        // Only the first min(photos, thumbnails) entries get their bounds overwritten; later
        // entries keep the values they were built with.
        int thumbnailNum = Util.lengthEx(thumbnails);
        for (int i = 0; i < photos.size() && i < thumbnailNum; i++) {
            // Screen coordinates are written into the caller's PhotoInfo objects, so the list
            // passed in is changed.
            photos.get(i).left = getViewLocation(thumbnails.get(i))[0];
            photos.get(i).top = getViewLocation(thumbnails.get(i))[1];
            photos.get(i).width = thumbnails.get(i).getWidth();
            photos.get(i).height = thumbnails.get(i).getHeight();
        }

        initViews(context);
    }

    /**
     * Reverses enterFromThumbnail and dismisses the popup once the background fade ends.
     */
    private void exitToThumbnail() {
        PhotoInfo photoInfo = photos.get(position.get());
        int left = photoInfo.left;
        int top = photoInfo.top;
        int width = photoInfo.width;
        int height = photoInfo.height;
        int screenH = screenSize.y;
        int screenW = screenSize.x;

        Animation o, t;
        // Chooses the axis the thumbnail fills once scaled. Example: screen 1080x1920, thumbnail
        // 540x270 at (100,500): 540*1920 > 270*1080, so ratio is 0.5, the scaled screen is 960
        // high, and fTop = 500 - (960-270)/2 = 155, which centres the thumbnail's band inside the
        // shrunken frame.
        if (width * screenH > height * screenW) {
            float ratio = width * 1.0f / screenW;
            int fTop = top - (width * screenH / screenW - height) / 2;
            o = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, left,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, fTop);
            t = new ScaleAnimation(1f, ratio, 1f, ratio,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        } else {
            // Taller-than-screen case: height sets the ratio and the horizontal offset is pulled
            // left by half the extra scaled width.
            float ratio = height * 1.0f / screenH;
            int fLeft = left - (height * screenW / screenH - width) / 2;
            o = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, fLeft,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, top);
            t = new ScaleAnimation(1f, ratio, 1f, ratio,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        }

        // Both scale pivots sit at the top-left corner, so after scaling the frame's corner lands
        // exactly on the translated point; fill-after holds the shrunken frame until dismiss.
        AnimationSet set = new AnimationSet(true);
        set.setDuration(300);
        set.addAnimation(t);
        set.addAnimation(o);
        set.setFillAfter(true);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.photoContainer.startAnimation(set);

        AlphaAnimation a = new AlphaAnimation(1f, 0f);
        a.setDuration(300);
        a.setFillAfter(true);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.background.startAnimation(a);
        // The end of the background fade, not the photo animation, triggers teardown: the
        // orientation listener is disabled before dismissing.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                releaseOrientationDetector();
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.background.startAnimation(a);

        // Zoomed photos are eased back to scale 1 over the same 300 ms so the shrink starts from
        // the unzoomed image.
        binding.rotatedPhoto.getAttacher().setZoomTransitionDuration(300);
        binding.rotatedPhoto.getAttacher().setScale(1f, true);
        // getChildCount covers only the pages the pager currently holds, so these are the only
        // page views reset.
        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            ItemPhotoViewBinding itemPhotoViewBinding = DataBindingUtil.getBinding(binding.viewPager.getChildAt(i));
            itemPhotoViewBinding.photoView.getAttacher().setZoomTransitionDuration(300);
            itemPhotoViewBinding.photoView.getAttacher().setScale(1f, true);
        }
    }

    /**
     * Any entry whose left or top is zero or negative is centred on that axis. Example: screen
     * width 1080 and width 400 give left 340; a box wider than the screen is clamped to 0. A
     * thumbnail truly at x=0 is also recentred.
     */
    private void fillMissingOffsets() {
        for (PhotoInfo info : photos) {
            if (info.left <= 0) {
                info.left = Math.max(0, screenSize.x / 2 - info.width / 2);
            }
            if (info.top <= 0) {
                info.top = Math.max(0, screenSize.y / 2 - info.height / 2);
            }
        }
    }

    private static int[] getViewLocation(View view) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        return (pos);
    }

    private void initViews(Context context) {
        // bind it
        binding = DataBindingUtil.bind(getContentView());
        binding.setPageCount(photos.size());
        binding.setCurrentPage(position);
        // The rotated view stays hidden until the detector reports an angle different from
        // baseOrientation.
        binding.rotatedPhoto.setVisibility(View.GONE);  // init hide the detail view
        binding.viewPager.setVisibility(View.VISIBLE); // init show the view pager

        // view pager show images
        adapter = new ImageAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position.get());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Moving to a page updates the shared index and URL, then reloads the rotated view for
            // the new page with no rotation.
            @Override
            public void onPageSelected(int position) {
                PhotoViewPop3.this.position.set(position);
                PhotoViewPop3.this.currentUrl = photos.get(position).url;
                PhotoViewPop3.this.loadImage(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Without an Activity the stored dimensions are swapped by orientation so x always holds
        // the current width.
        screenSize = new Point();
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(screenSize);
        } else {
            if (Util.isScreenPortrait()) {
                screenSize.x = DataModule.SCREEN_WIDTH;
                screenSize.y = DataModule.SCREEN_HEIGHT;
            } else {
                screenSize.x = DataModule.SCREEN_HEIGHT;
                screenSize.y = DataModule.SCREEN_WIDTH;
            }
        }

        if (autoCenter) {
            fillMissingOffsets();
        }

        // Loads the current photo into the hidden rotated view up front.
        loadImage(0);

        // The enter animation needs the container laid out first; the listener removes itself so
        // later layout changes, such as visibility switches on rotation, do not replay it.
        binding.photoContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                enterFromThumbnail();
                view.removeOnLayoutChangeListener(this);
            }
        });

        // throttleFirst drops clicks within 500 ms of an accepted one; the download and save run
        // on the io scheduler and the toast on the main thread. The event is recorded whether or
        // not the save worked.
        RxView.clicks(binding.saveButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(v -> saveImage(v))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isOK) {
                        if (isOK) {
                            DialogHelper.showToast("已保存到图集");
                        } else {
                            DialogHelper.showToast("保存失败");
                        }

                        AnalysisUtil.addEventRecord(EventId.getInstance().PhotoView_SaveImage, null, null);
                    }
                });

        if (Util.isScreenPortrait()) {
            this.baseOrientation = 0;
        } else {
            this.baseOrientation = 270;
        }

        orientationDetector = new OrientationDetector(context);
        orientationDetector.enable();
    }

    // save the current image
    private Boolean saveImage(Object o) throws Exception {
        // Downloads the current photo again by URL instead of reusing the displayed bitmap; a null
        // result maps to false, while thrown exceptions go to the stream's error path instead of
        // onNext.
        Bitmap bitmap = BitmapUtils.getBitmapFromURL(photos.get(position.get()).url);
        return bitmap != null ? ImageSaver.saveToAlbum(getContext(), bitmap) : false;
    }

    // the image has rotated by rotate
    private void loadImage(final int rotate) {
        // Rotates each decoded bitmap by rotate degrees with filtering.
        BasePostprocessor processor = new BasePostprocessor() {

            @Override
            public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotate);
                CloseableReference<Bitmap> bitmapReference = bitmapFactory.createBitmap(source, 0, 0,
                        source.getWidth(), source.getHeight(), matrix, true);
                try {
                    // The clone goes back to Fresco and the local reference is closed in finally,
                    // so exactly one reference to the new bitmap survives.
                    return CloseableReference.cloneOrNull(bitmapReference);
                } finally {
                    CloseableReference.closeSafely(bitmapReference);
                }
            }
        };

        // A null URL becomes an empty Uri; decoding is bounded to 2048x2048.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(currentUrl == null ? "" : currentUrl))
                .setPostprocessor(processor)
                .setResizeOptions(new ResizeOptions(2048, 2048))
                .build();

        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (imageInfo == null || binding.rotatedPhoto == null) {
                    return;
                }
                // Passes the final image size to the zoomable view so its scale limits fit the
                // image.
                binding.rotatedPhoto.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        };

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        // Reusing the old controller lets Fresco replace the previous request in place.
        controller.setOldController(binding.rotatedPhoto.getController());
        controller.setAutoPlayAnimations(true);
        controller.setImageRequest(request);
        controller.setControllerListener(listener);
        binding.rotatedPhoto.setController(controller.build());
        // The tap listener is set again on every load; tapping always starts the exit animation.
        binding.rotatedPhoto.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                exitToThumbnail();
            }
        });
    }

    /**
     * Same geometry as exitToThumbnail, run backwards: the frame starts scaled and offset over the
     * thumbnail and grows to full screen. Fill-after is false so the container returns to its
     * layout when done.
     */
    private void enterFromThumbnail() {
        PhotoInfo photoInfo = photos.get(position.get());
        int left = photoInfo.left;
        int top = photoInfo.top;
        int width = photoInfo.width;
        int height = photoInfo.height;
        int screenH = screenSize.y;
        int screenW = screenSize.x;

        Animation o, t;
        if (width * screenH > height * screenW) {
            float ratio = width * 1.0f / screenW;
            int fTop = top - (width * screenH / screenW - height) / 2;
            o = new TranslateAnimation(
                    Animation.ABSOLUTE, left, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, fTop, Animation.RELATIVE_TO_SELF, 0f);
            t = new ScaleAnimation(ratio, 1f, ratio, 1f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        } else {
            float ratio = height * 1.0f / screenH;
            int fLeft = left - (height * screenW / screenH - width) / 2;
            o = new TranslateAnimation(
                    Animation.ABSOLUTE, fLeft, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, top, Animation.RELATIVE_TO_SELF, 0f);
            t = new ScaleAnimation(ratio, 1f, ratio, 1f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        }

        AnimationSet set = new AnimationSet(true);
        set.setDuration(300);
        set.addAnimation(t);
        set.addAnimation(o);
        set.setFillAfter(false);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.photoContainer.startAnimation(set);
        AlphaAnimation a = new AlphaAnimation(0f, 1f);
        a.setDuration(300);
        a.setFillAfter(false);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.background.startAnimation(a);
    }

    /**
     * 角度监听
     */
    public class OrientationDetector extends OrientationEventListener {
        private int lastOrientation = -1;

        public OrientationDetector(Context context) {
            super(context, SensorManager.SENSOR_DELAY_UI);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Readings are accepted only within 10 degrees of 0, 90, 180 or 270; other angles
            // return early, so the last accepted state stays until the device clearly settles on a
            // new side.
            if (orientation == ORIENTATION_UNKNOWN) return;
            final int screenOrientation;

            //设置竖屏
            if ((orientation < 10) || (orientation > 350)) {
                screenOrientation = 0;
            }
            //设置反向横屏
            else if ((orientation > 80) && (orientation < 100)) {
                screenOrientation = 90;
            }
            //设置反向竖屏
            else if ((orientation > 170) && (orientation < 190)) {
                screenOrientation = 180;
            }
            //设置横屏
            else if ((orientation > 260) && (orientation < 280)) {
                screenOrientation = 270;
            } else {
                return;
            }

            Logger.debug("ming-photoview3", "orientation:", screenOrientation);

            // Repeated readings in the same bucket are ignored, so the image reloads only on a
            // change of side.
            if (screenOrientation == lastOrientation) {
                return;
            } else {
                lastOrientation = screenOrientation;
            }

            // Example: opened in portrait (base 0) and tilted to a reading of 270 gives val 270,
            // so loadImage(-270); opened in landscape (base 270) and turned to 0 gives val -270,
            // so loadImage(270).
            int val = screenOrientation - baseOrientation;

            // Only when the device is back at the opening angle does the pager return; otherwise
            // the rotated view and hidden controls take over.
            if (val == 0) { // 正方向显示
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.rotatedPhoto.setVisibility(View.GONE);
                binding.controlBar.setVisibility(View.VISIBLE);
            } else {
                binding.viewPager.setVisibility(View.INVISIBLE);
                binding.rotatedPhoto.setVisibility(View.VISIBLE);
                binding.controlBar.setVisibility(View.INVISIBLE);
            }

            // rotate the image against the orientation change
            loadImage(-val);

            Logger.debug("MyOrientationDetector ", "onOrientationChanged:" + screenOrientation);
        }
    }

    private OrientationDetector orientationDetector;

    /**
     * Safe to call repeatedly: it runs from the exit animation, onDismiss and onDestroy, and nulls
     * the field after disabling.
     */
    private void releaseOrientationDetector() {
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
        orientationDetector = null;
    }

    @Override
    public void onDestroy() {
        releaseOrientationDetector();
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        releaseOrientationDetector();
        super.onDismiss();
    }

    /**
     * Thumbnail bounds in screen pixels for one photo; the popup's constructor and
     * fillMissingOffsets overwrite left, top, width and height in place.
     */
    public static class PhotoInfo {

        public PhotoInfo(String url, int left, int top, int width, int height) {
            this.url = url;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        public String url;
        public int left;
        public int top;
        public int width;
        public int height;
    }

    // image view pager adapter
    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each page inflates its own item binding, which shadows the popup's binding field
            // inside this method.
            ItemPhotoViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_photo_view, container, false);

            // image request and preload
            String url = photos.get(position).url;
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url == null ? "" : url))
                    .setResizeOptions(new ResizeOptions(2048, 2048))
                    .build();

            AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            Fresco.getImagePipeline().fetchDecodedImage(request, getContext()).subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                }
            }, CallerThreadExecutor.getInstance());

            // Passes the decoded size to the page's zoomable view, mirroring the listener in
            // loadImage.
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    binding.photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            };

            controller.setOldController(binding.photoView.getController());
            controller.setAutoPlayAnimations(true);
            controller.setImageRequest(request);
            controller.setControllerListener(listener);
            binding.photoView.setController(controller.build());

            // A failure to add the page is only printed; the root view is still returned as the
            // page key.
            try {
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping any page runs the same exit animation as the rotated view.
            binding.photoView.setOnViewTapListener((view, x, y) -> onPhotoTap(view, x, y));

            return binding.getRoot();
        }

        private void onPhotoTap(View view, float x, float y) {
            exitToThumbnail();
        }
    }
}

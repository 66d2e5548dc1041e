package cn.galvizo.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override only narrows the return type, so chained calls stay GlideRequestOptions. The casts
 * hold because the superclass returns this object or a clone of it, and clone keeps the runtime
 * class. A superclass method left without an override returns plain RequestOptions and breaks the
 * chain's type, so any new method must follow the same pattern.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Per the annotation the multiplier is between 0 and 1. For example, 0.5 loads at half the
        // target size.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions b0(boolean flag) {
        return (GlideRequestOptions) super.b0(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions c0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.c0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions g0(boolean flag) {
        return (GlideRequestOptions) super.g0(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // GlideRequestManager uses this to wrap options that are not of this class.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions h(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.h(drawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions R(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.R(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }
}

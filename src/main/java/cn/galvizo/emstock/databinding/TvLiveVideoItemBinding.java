/*
 * Binding base for a tv_live_video_item row, exposing eight views and holding three bindable
 * values: a Record, the row position and a BindDataProvider listener. A subclass finds the views
 * in the inflated tree and passes them to the constructor, and the setters that fill mRecord,
 * mPosition and mListener are abstract and left to it; the getters read those fields back. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.tv_live_video_item,
 * supplying the default component when none is passed.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

public abstract class TvLiveVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView thumbnail;

    @NonNull
    public final RoundRectImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topText;

    /**
     * Typed as a plain View, so callers can change visibility or background but need a cast for
     * anything more specific.
     */
    @NonNull
    public final View vManager;

    @NonNull
    public final View liveStatusBg;

    @Bindable
    protected Record mRecord;

    /**
     * An int, so it reads 0 before setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * Null until setListener is called.
     */
    @Bindable
    protected BindDataProvider mListener;

    /**
     * The argument order here must match the order the subclass passes views in; several share a
     * type, such as the two RoundRectImageViews and the three TextViews, so a swap would still
     * compile.
     */
    protected TvLiveVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectImageView thumbnail
        , RoundRectImageView avatar
        , ImageView icon
        , TextView authorName
        , TextView title
        , TextView topText
        , View vManager
        , View liveStatusBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.icon = icon;
        this.authorName = authorName;
        this.title = title;
        this.topText = topText;
        this.vManager = vManager;
        this.liveStatusBg = liveStatusBg;
    }

    public abstract void setRecord(@Nullable Record record);

    @Nullable
    public Record getRecord() {
        return mRecord;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setListener(@Nullable BindDataProvider listener);

    @Nullable
    public BindDataProvider getListener() {
        return mListener;
    }

    @NonNull
    public static TvLiveVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvLiveVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvLiveVideoItemBinding>inflateInternal(inflater, R.layout.tv_live_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static TvLiveVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvLiveVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row root's layout_ attributes are dropped, unlike the overload that
        // takes a parent with attachToRoot false.
        return ViewDataBinding.<TvLiveVideoItemBinding>inflateInternal(inflater, R.layout.tv_live_video_item, null, false, component);
    }

    public static TvLiveVideoItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<TvLiveVideoItemBinding>bind(view);
    }
}

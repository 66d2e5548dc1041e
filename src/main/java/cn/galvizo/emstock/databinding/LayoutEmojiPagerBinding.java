/*
 * Binds the layout_emoji_pager layout, exposing its ViewPager and the CircleIndicator beside it.
 * The binding has no variables, so callers wire the pager adapter and the indicator themselves
 * through these fields. The inflate overloads build the tree from R.layout.layout_emoji_pager, and
 * bind wraps an existing tree.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.acg.widget.CircleIndicator;
import cn.galvizo.ycstock.R;

public abstract class LayoutEmojiPagerBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes the indicator and pager in this order, and each is stored unchanged in
     * its final field.
     */
    protected LayoutEmojiPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleIndicator indicator
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static LayoutEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; every inflate path reaches inflateInternal through this
     * method or its root-less twin.
     */
    @NonNull
    @Deprecated
    public static LayoutEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmojiPagerBinding>inflateInternal(inflater, R.layout.layout_emoji_pager, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false, so getRoot() is not yet in any container.
     */
    @NonNull
    @Deprecated
    public static LayoutEmojiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmojiPagerBinding>inflateInternal(inflater, R.layout.layout_emoji_pager, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static LayoutEmojiPagerBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutEmojiPagerBinding>bind(view);
    }
}

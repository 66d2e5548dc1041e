/*
 * Exposes the views of the ali_video_aty layout as final typed fields, and holds one bindable
 * variable, viewModel, an AliVideoVm. The layout combines a PlayerView and a WebViewEx with cover,
 * unavailable, back and share images, a label, a status view and a ConstraintLayout Group. A
 * subclass passes every view reference to the constructor in one call, and each is stored once and
 * never reassigned. Instances come from the inflate overloads, which resolve the default binding
 * component and inflate through inflateInternal, or from bind on an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class AliVideoAtyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group, so setting its visibility changes every view the layout lists as
     * its members at once, rather than one at a time.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupStat;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivUnavailable;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final cn.galvizo.video.view.PlayerView playerView;

    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final android.view.View vStatus;

    @NonNull
    public final cn.galvizo.acg.widget.WebViewEx webview;

    /**
     * Protected and only read by getViewModel. It is null until a subclass's setViewModel writes
     * it.
     */
    @Bindable
    protected cn.galvizo.video.vm.AliVideoVm viewModel;

    protected AliVideoAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group groupStat
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivUnavailable
        , android.widget.ImageView ivShare
        , cn.galvizo.video.view.PlayerView playerView
        , android.widget.TextView tvLabel
        , android.view.View vStatus
        , cn.galvizo.acg.widget.WebViewEx webview) {
        // The superclass is initialised first, as Java requires. Then each view field is assigned
        // exactly once from the matching argument, which is why all of them can be final.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupStat = groupStat;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivUnavailable = ivUnavailable;
        this.ivShare = ivShare;
        this.playerView = playerView;
        this.tvLabel = tvLabel;
        this.vStatus = vStatus;
        this.webview = webview;
    }

    /**
     * Left to a subclass. Whether getViewModel sees the new value depends on that subclass writing
     * the viewModel field.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.video.vm.AliVideoVm viewModel);

    @Nullable
    public cn.galvizo.video.vm.AliVideoVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AliVideoAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not choose one. The four-argument
        // overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AliVideoAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments go straight to inflateInternal with the
        // ali_video_aty layout id.
        return ViewDataBinding.<AliVideoAtyBinding>inflateInternal(inflater, R.layout.ali_video_aty, root, attachToRoot, component);
    }

    @NonNull
    public static AliVideoAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AliVideoAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a hierarchy.
        return ViewDataBinding.<AliVideoAtyBinding>inflateInternal(inflater, R.layout.ali_video_aty, null, false, component);
    }

    public static AliVideoAtyBinding bind(@NonNull View view) {
        // Wraps an already inflated ali_video_aty view rather than creating a new one.
        return DataBindingUtil.<AliVideoAtyBinding>bind(view);
    }
}

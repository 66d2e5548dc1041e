/*
 * Declares the binding for a hot-read timeline row: six view references handed in by the
 * constructor and four protected bindable variables (item, hidden, text, showDivider).
 * ItemHotReadListBindingImpl passes the views from its bindings array by fixed index and supplies
 * the setters that store these variables and schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.focus.ReDuListResponse;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class ItemHotReadListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final LinearLayout layoutTimeline;
    @NonNull
    public final DigitalTextView tagText;
    @NonNull
    public final DigitalTextView zanCountText;
    /**
     * The four variables are protected, so only subclasses write them; in
     * ItemHotReadListBindingImpl each setter assigns one and sets its own dirty bit before
     * requesting a rebind.
     */
    @Bindable
    protected ReDuListResponse.ReDuItem item;
    @Bindable
    protected boolean hidden;
    @Bindable
    protected String text;
    @Bindable
    protected boolean showDivider;

    protected ItemHotReadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView icon, LinearLayout layoutLeft, RelativeLayout layoutMain,
                                     LinearLayout layoutTimeline, DigitalTextView tagText, DigitalTextView zanCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutLeft = layoutLeft;
        this.layoutMain = layoutMain;
        this.layoutTimeline = layoutTimeline;
        this.tagText = tagText;
        this.zanCountText = zanCountText;
    }
}

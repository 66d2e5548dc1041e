/*
 * Declares the binding type for a layout with a FrameLayout container and an ImageView; both are
 * exposed as public final fields that the subclass constructor sets once, and the type declares no
 * variables.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBootBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final ImageView imgProverb;

    protected ActivityBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAdContainer, ImageView imgProverb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContainer = flAdContainer;
        this.imgProverb = imgProverb;
    }
}

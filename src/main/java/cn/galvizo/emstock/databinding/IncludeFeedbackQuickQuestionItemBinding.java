/*
 * Declares the bindable state of a feedback quick-question item (a position, an icon drawable, a
 * title and a subtitle) and the setters a concrete binding must implement to store those values
 * and refresh its views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFeedbackQuickQuestionItemBinding extends ViewDataBinding {
    @Bindable
    protected int mPosition;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.String mSubtitle;
    @Bindable
    protected java.lang.String mTitle;


    /**
     * Passes only the count of observable local fields to ViewDataBinding; this class holds no
     * view references.
     */
    protected IncludeFeedbackQuickQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPosition(int Position);
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    public abstract void setTitle(@Nullable java.lang.String Title);
}

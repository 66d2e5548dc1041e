/*
 * Declares the binding for a list row whose root is a RelativeLayout exposed as itemLayout, with
 * bindable text, highlighted and hidden state plus name and selected fields. A generated subclass
 * implements the abstract setters and maps name, selected and isLast onto text, highlighted and
 * hidden.
 */
package cn.galvizo.emstock.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
public abstract class ItemIndLandListBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout itemLayout;

    @androidx.databinding.Bindable
    protected java.lang.String text;
    @androidx.databinding.Bindable
    protected boolean highlighted;
    @androidx.databinding.Bindable
    protected boolean hidden;


    protected ItemIndLandListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setText(@androidx.annotation.Nullable java.lang.String text);

    public abstract void setHidden(boolean hidden);

    public abstract void setHighlighted(boolean highlighted);

    @Bindable
    protected String mName;

    public abstract void setName(@Nullable String name);

    @Bindable
    protected boolean mSelected;

    public abstract void setSelected(boolean selected);

    /**
     * No field here stores isLast; the subclass turns it into the hidden state.
     */
    public abstract void setIsLast(boolean isLast);
}

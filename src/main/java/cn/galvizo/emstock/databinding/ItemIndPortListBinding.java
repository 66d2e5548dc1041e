/*
 * Declares the base binding for a list row that holds three views: a FrameLayout group button, a
 * FrameLayout item layout and a LinearLayout content. It also carries bindable state for text,
 * expanded, hidden, selected, name, subtitle, up, negative and the group flags. The constructor
 * only stores the views. Each abstract setter is left to a generated subclass, which decides how
 * the state reaches the views.
 */
package cn.galvizo.emstock.databinding;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a list row with top and bottom frames around content. text, expanded,
 * hidden and selected change only through setters.
 */
public abstract class ItemIndPortListBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout groupButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout itemLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout content;

    @androidx.databinding.Bindable
    protected java.lang.String text;
    @androidx.databinding.Bindable
    protected boolean expanded;
    @androidx.databinding.Bindable
    protected boolean hidden;
    @androidx.databinding.Bindable
    protected boolean selected;


    protected ItemIndPortListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout groupButton, android.widget.FrameLayout itemLayout, android.widget.LinearLayout content) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupButton = groupButton;
        this.itemLayout = itemLayout;
        this.content = content;
    }




    public abstract void setSelected(boolean selected);

    /**
     * Unlike the plain boolean fields, an ObservableBoolean can change its value through its own
     * set method without setGroupVisible being called again; the setter allows null.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mGroupVisible;

    @Bindable
    protected java.lang.String mSubtitle;

    @Bindable
    protected boolean mUp;

    @Bindable
    protected boolean mNegative;

    public abstract void setGroupVisible(@Nullable androidx.databinding.ObservableBoolean groupVisible);

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    public abstract void setUp(boolean up);

    public abstract void setNegative(boolean negative);

    /**
     * Like mGroupVisible, this can change through its own set method, and setGroupEnabled allows
     * null.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mGroupEnabled;

    public abstract void setGroupEnabled(@Nullable androidx.databinding.ObservableBoolean groupEnabled);

    @Bindable
    protected boolean mGroupPopShowing;

    public abstract void setGroupPopShowing(boolean groupPopShowing);

    @Bindable
    protected String mName;

    public abstract void setName(@Nullable String name);
}

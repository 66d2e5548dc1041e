package cn.galvizo.emstock.databinding;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a list row with top and bottom frames around content. Only selected is an
 * ObservableBoolean carrying its own change notifications; text, expanded and hidden change only
 * through setters.
 */
public abstract class ItemIndPortListBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameTop;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameBottom;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout content;

    @androidx.databinding.Bindable
    protected java.lang.String text;
    @androidx.databinding.Bindable
    protected boolean expanded;
    @androidx.databinding.Bindable
    protected boolean hidden;
    @androidx.databinding.Bindable
    protected androidx.databinding.ObservableBoolean selected;


    protected ItemIndPortListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout frameTop, android.widget.FrameLayout frameBottom, android.widget.LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.content = content;
    }




    /**
     * Accepts null.
     */
    public abstract void setSelected(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean selected);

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

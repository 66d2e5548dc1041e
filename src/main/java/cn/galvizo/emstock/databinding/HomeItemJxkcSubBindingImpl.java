/*
 * Binds one list row to a Course: the cover image, author name and tag text come from the course,
 * while the author and tag text colors and the row background come from the shared
 * Theme.themeValues map. Each setter stores a variable, marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. A theme change reaches the row through the observable registered in
 * slot 0. A click on the root layout hands the current course, position and listener to the
 * listener's onEvent.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.course.pojo.Course;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HomeItemJxkcSubBindingImpl extends HomeItemJxkcSubBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to turn into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views have no binding expression, so they are found by id and stored at
        // indexes 4 and 5 of the six-slot bindings array; the other indexes are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTag, 4);
        sViewsWithIds.put(R.id.ivTag, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept in this class rather than the base class; executeBindings writes the author name and
     * the t1 theme color into it.
     */
    @NonNull
    private final TextView authorView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x01 theme, 0x02 course, 0x04 position, 0x08 listener, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    // Create an instance of the ViewDataBinding
    public HomeItemJxkcSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: root 0, cover 1, tag label 2, author 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeItemJxkcSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the theme map registered in
        // executeBindings; bindings[1], [5], [2] and [4] become the base class's view fields in
        // that order.
        super(bindingComponent, root, 1
                , (RoundRectImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        // Clears the tags that were used to find the views while mapping; the root gets its own
        // tag from setRootTag.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorView = (TextView) bindings[3];
        this.authorView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Forces a complete first bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the theme bit and returns true to ask for a rebind; any other id is
     * ignored and returns false.
     */
    private boolean onObservableChanged(ObservableField<HashMap<String, Integer>> theme, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId, View core) {
        // Values are read when the click happens, not captured at bind time, so the latest course
        // and position are reported; with no listener set the click does nothing.
        Course course = this.course;
        final int position1 = this.position;
        final BindDataProvider listener1 = this.listener;
        if ((listener1 != null)) {
            listener1.onEvent(core, course, position1);
        }
    }

    /**
     * Stores the course and marks bit 0x02 so the next pass refreshes the cover, author and tag;
     * 80 is the same id that setVariable routes here.
     */
    public void setCourse(@Nullable cn.galvizo.acg.course.pojo.Course course) {
        this.course = course;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Only bit 0x04 is marked; no mask tested in executeBindings reacts to it alone, so the new
     * position is used only when the row is clicked.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Declare and initialize variables
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // leaves its bit for the following pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.course.pojo.Course course = this.course;
        ObservableField<HashMap<String, Integer>> theme1 = null;
        int textColor0 = 0;
        int textColor1 = 0;
        int drawableStroke2 = 0;
        java.lang.String courseCoverImg3 = null;
        java.lang.String courseAuthorName4 = null;
        java.lang.String courseTag5 = null;

        // Mask 0x11 runs on a theme change or a full invalidate; re-registering slot 0 each time
        // keeps the row listening to whatever Theme.themeValues holds now.
        if ((dirtyFlags & 0x11L) != 0) {
            theme1 = Theme.themeValues;
            this.updateRegistration(0, theme1);

            java.util.HashMap<String,java.lang.Integer> themeMap = null;
            if (theme1 == null) {
            } else {
                themeMap = theme1.get();
            }
            java.lang.Integer color0 = null;
            if (themeMap == null) {
            } else {
                color0 = themeMap.get("t1");
            }
            java.lang.Integer color1 = null;
            if (themeMap == null) {
            } else {
                color1 = themeMap.get("t5");
            }
            java.lang.Integer color2 = null;
            if (themeMap == null) {
            } else {
                color2 = themeMap.get("c5");
            }

            // safeUnbox turns a missing key or a missing map into 0, so without theme data both
            // texts get color 0.
            textColor0 = safeUnbox(color0);
            textColor1 = safeUnbox(color1);
            // The c5 entry goes through ColorUtils.formatColor with 8 before it reaches the
            // background call below.
            drawableStroke2 = ColorUtils.formatColor(8, safeUnbox(color2));
        }
        // Mask 0x12 runs on a new course or a full invalidate; a null course leaves all three
        // strings null, so both texts are set to null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (course == null) {
            } else {
                courseCoverImg3 = course.getCoverImagUrl();
                courseTag5 = course.getTag();
                courseAuthorName4 = course.getAuthorName();
            }
        }
        // dirty state 16
        if ((dirtyFlags & 0x10L) != 0) {
            // The radius and the click listener never change, so they are set only on the
            // full-invalidate pass (0x10).
            this.coverImage.setRadius(this.coverImage.getResources().getDimension(R.dimen.px10));
            rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            {
                {
                    // The default drawable is passed on every call, including when the URL is
                    // null.
                    BindingAdapters.bindRoundImageUrlWithDefault(this.coverImage, courseCoverImg3,
                            AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_load_default_l));
                }
                TextViewBindingAdapter.setText(this.authorView, courseAuthorName4);
                TextViewBindingAdapter.setText(this.label, courseTag5);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            {
                // Only the second argument (the color derived from c5) and the px5 dimension
                // differ from the zeros and nulls passed for every other parameter.
                Drawables.setBackground(this.rootLayout, 0, drawableStroke2, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                        this.rootLayout.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            }
            // t1 colors the author and t5 colors the tag; for example, a map holding t1 =
            // 0xFF333333 gives the author that color, and a map without t5 leaves the tag at 0.
            this.authorView.setTextColor(textColor0);
            this.label.setTextColor(textColor1);
        }
    }

    /**
     * Marks bit 0x08, which no branch of executeBindings tests; the listener is read only when a
     * click arrives.
     */
    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, even bits such as 0x04 or 0x08 whose pass changes no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x10 lies inside every mask that
            // executeBindings tests, so all bound views are redone.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme observable registered in executeBindings; changes from any other
        // slot return false.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    // variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three ids this layout declares; passing null for id 111 throws
        // NullPointerException when the Integer is unboxed.
        boolean dataBound = false;
        if (80 == variableId) {
            dataBound = true;
            setCourse((cn.galvizo.acg.course.pojo.Course) variable);
        } else if (111 == variableId) {
            dataBound = true;
            setPosition((java.lang.Integer) variable);
        } else if (113 == variableId) {
            dataBound = true;
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        return dataBound;
    }
}

/*
 * Binds the permission hint pop-up: a radius becomes the root's top margin, ThemeUtil.scaleRate
 * scales the root, and theme colours and dimensions style the background and both texts. The two
 * strings fill the text views, and the second is hidden unless Util.isNotEmpty accepts it. Each
 * setter stores its value, raises its own bit and asks for a rebind. executeBindings takes and
 * clears the bits under the lock and runs only the steps whose mask overlaps them. Bit 0x20, set
 * by invalidateAll, is in every mask, so a full invalidate redoes every step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PopPermissionHintBindingImpl extends PopPermissionHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view here is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopPermissionHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the outer root, 1 rootLayout, 2 secondTextView and 3 firstTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopPermissionHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registration slot 0 follows ThemeUtil.scaleRate and slot 1 is reserved for the theme
        // field; bindings[3] goes to firstTextView and bindings[2] to secondTextView, matching the
        // superclass parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157, 160 and 172 are this binding's ids for radius, firstText and secondText; for
        // radius, a null value fails on unboxing and a non-Float value fails the cast.
        if (157 == variableId) {
            setRadius((float) variable);
        }
        else if (160 == variableId) {
            setFirstText((String) variable);
        }
        else if (172 == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadius(float Radius) {
        this.radius= Radius;
        synchronized(this) {
            // 0x4 reruns only the top-margin step, whose mask is 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized(this) {
            // 0x8 reruns only the first-text step, whose mask is 0x28; for example,
            // setFirstText("A") leaves just bit 0x8, so the next pass only sets firstTextView's
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized(this) {
            // 0x10 reruns the second text and its visibility together, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRadius((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeTheme((ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadius(ObservableFloat Radius, int fieldId) {
        // Fires when ThemeUtil.scaleRate is set; bit 0x1 reruns only the layout scale step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float radius = this.radius;
        // Holds ThemeUtil.scaleRate for setScale. Stays 0 when fontScale is null.
        float Root_Alpha = 0;
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;
        int t3 = 0;
        int t1 = 0;
        int b1 = 0;
        boolean secondTextNotEmpty = false;

        // Reading scaleRate registers slot 0 on it, so a later set comes back as bit 0x1 and
        // reruns this block.
        if ((dirtyFlags & 0x21L) != 0) {
            ObservableFloat fontScale = ThemeUtil.scaleRate;
            updateRegistration(0, fontScale);
                if (fontScale != null) {
                    // read ThemeUtil.scaleRate.get()
                    Root_Alpha = fontScale.get();
                }
        }
        // Theme.t1, b1 and t3 are static values read only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
                t1 = Theme.t1;
                b1 = Theme.b1;
                t3 = Theme.t3;
        }
        // Visibility is worked out whenever the second text is set, so the text and its visibility
        // change together.
        if ((dirtyFlags & 0x30L) != 0) {
                // read Util.isNotEmpty(secondText)
                secondTextNotEmpty = Util.isNotEmpty(secondText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // radius is passed to bindMarginTop, so it sets the root's top margin.
                BindingAdapters.bindMarginTop(this.rootLayout, radius);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // For example, a scaleRate of 1.2 gives bindLayoutScale(rootLayout, 1.2).
                BindingAdapters.bindLayoutScale(this.rootLayout, Root_Alpha);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Passes b1 and the px10 dimension to Drawables.setDrawable, with every other
                // argument zero or null.
                Drawables.setDrawable(this.rootLayout, 0, b1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.rootLayout.getResources().getDimension(R.dimen.px10), 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
                // The first text takes colour t3 at size txt_s5, and the second takes colour t1 at
                // size txt_s6.
                BindAdapters.bindTextColor(this.firstTextView, t3);
                TextViewBindingAdapter.setTextSize(this.firstTextView, this.firstTextView.getResources().getDimension(R.dimen.txt_s5));
                BindAdapters.bindTextColor(this.secondTextView, t1);
                TextViewBindingAdapter.setTextSize(this.secondTextView, this.secondTextView.getResources().getDimension(R.dimen.txt_s6));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.secondTextView, secondText);
                // The second text view is gone unless Util.isNotEmpty accepts secondText; the
                // first text view has no such check.
                BindingAdapters.bindGoneUnless(this.secondTextView, secondTextNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

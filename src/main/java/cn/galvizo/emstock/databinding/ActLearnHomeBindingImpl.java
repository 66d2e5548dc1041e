/*
 * Colors the learning home screen from static Theme values. The layout holds a coordinator layout
 * with an app bar, a header, a tab indicator, a page switcher, a back image and a title bar. The
 * constructor maps eleven slots. Six views come from binding tags: four kept by the parent and
 * four, including the root, in private fields. Five views come by id. invalidateAll sets bit 0x2
 * and requests a rebind. executeBindings then writes nav_1 to three backgrounds, b1 to the
 * coordinator background and t5 to the title text color, and t1 to the title bar text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActLearnHomeBindingImpl extends ActLearnHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding tags and are placed by id into slots 6 to 10. Slots 0
        // to 5 are filled from tags.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.indicator_blank, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.pageswitcher, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The coordinator layout is kept privately because it gets a background color but is not
     * exposed by the parent class.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * This title view receives the Theme.t5 text color and is separate from the text set on the
     * title bar.
     */
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout contentLayout;

    public ActLearnHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, coordinator 1, header 2, title text 3, content 4, title bar 5,
        // then 6 to 10 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActLearnHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the indicator comes from
        // slot 8 and is passed before the indicator_blank view in slot 7.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[9]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[5]
        );
        // Only views found through binding tags have their tags cleared; the five views found by
        // id had none.
        this.headerLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        // The title bar's tag is cleared last, after the private fields are assigned from slots 0,
        // 1, 3 and 4.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets every bit to the single full-rebind bit 0x2, which is what executeBindings
            // tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> themeObservableField, int fieldId) {
        // Only field id 0, a whole-value change of the observed field, sets bit 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a flag raised during the writes
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textLevel1 = 0;
        int backgroundLevel1 = 0;
        int textLevel5 = 0;
        int nav_1 = 0;

        // With bit 0x2 clear, all four locals stay 0 and none of the six writes below run.
        if ((dirtyFlags & 0x2L) != 0) {
            textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            backgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
            nav_1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
            textLevel5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // nav_1 is used three times: for the header, the content layout and the title bar
            // backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coordinatorLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel1));
            // The int color is passed to BindAdapters.bindTextColor rather than a framework
            // setter, so its handling depends on that adapter.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTitle, textLevel5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
            this.titleBar.setTitle_txt_color(textLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

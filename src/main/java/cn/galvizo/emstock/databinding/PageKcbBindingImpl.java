/*
 * Binds the kcb ranking page: an app bar with an option bar, a sort option label, text labels and
 * dividers, above a pull-to-refresh recycler view. The constructor maps 16 slots, passes eight
 * views to the parent type and keeps eight itself. Observables in listener slots 0 to 3 each set
 * their own dirty bit, setKcbItem sets 0x10 and invalidateAll assigns 0x20. executeBindings swaps
 * out the flags under the lock and reads the adapter, list and sort text from the kcbItem model
 * according to which bits are set. It then applies, in order, theme colors and icons, the recycler
 * adapter, the recycler data and the sort text.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.ashare.HuShenPageAdapter;
import cn.galvizo.acg.act.market.business.ashare.HuShenPopupMenu;
import cn.galvizo.acg.act.market.business.kcb.KcbRankViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.google.android.material.appbar.AppBarLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public class PageKcbBindingImpl extends PageKcbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_hushen_more_name has an id but no expressions, so it takes slot 15 only to fill the
        // parent type's field.
        sViewsWithIds.put(R.id.ll_hushen_more_name, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final View firstDivider;
    @NonNull
    private final View secondDivider;
    @NonNull
    private final View thirdDivider;
    @NonNull
    private final LinearLayout hushenMoreLayout;
    /**
     * Bit layout: 0x1 means the model's list changed, 0x2 the theme, 0x4 the slot-2 list, 0x8 the
     * sort option value, 0x10 a replaced model, and 0x20 a full invalidate. The value -1 sets
     * every bit until the constructor assigns 0x20.
     */
    private long mDirtyFlags = -1;

    public PageKcbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PageKcbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[15]
                , (PullableRecyclerView) bindings[14]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        this.appBarLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.firstTextView = (TextView) bindings[10];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[11];
        this.secondTextView.setTag(null);
        this.firstDivider = (View) bindings[13];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[3];
        this.secondDivider.setTag(null);
        this.thirdDivider = (View) bindings[8];
        this.thirdDivider.setTag(null);
        this.hushenMoreLayout = (LinearLayout) bindings[9];
        this.hushenMoreLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.optionBar.setTag(null);
        this.sortOptionTextView.setTag(null);
        this.labelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 39 carries the items list and id 172 the KcbRankViewModel; any other id returns
        // false.
        if (39 == variableId) {
            setItems((ObservableArrayList) variable);
        } else if (172 == variableId) {
            setKcbItem((KcbRankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable ObservableArrayList Items) {
        this.items = Items;
    }

    @Override
    public void setKcbItem(@Nullable KcbRankViewModel KcbItem) {
        this.kcbItem = KcbItem;
        synchronized (this) {
            // 0x10 is part of every model mask used later (0x31, 0x30 and 0x38), so a new model
            // refreshes the list, the adapter and the sort text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; executeBindings registers
        // slot 0 for the model's list and slot 3 for its sort option.
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableArrayList<GoodsExpandableItem>) object, fieldId);
            case 1:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 2:
                return onListChanged((ObservableArrayList) object, fieldId);
            case 3:
                return onStateChanged((ObservableField<HuShenPopupMenu.PopItem>) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(ObservableField<HuShenPopupMenu.PopItem> state, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the sort option dirty (0x8); other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList<GoodsExpandableItem> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aColorBackgroundLevel1 = 0;
        HuShenPageAdapter kcbItemAdapter = null;
        int aColorBackgroundLevel2 = 0;
        int uColorContentLevel1 = 0;
        int aColorTextLevel3 = 0;
        int aColorLineLevel2 = 0;
        ObservableArrayList<GoodsExpandableItem> kcbItemList = null;
        java.lang.String kcbItemSortOptionText = null;
        KcbRankViewModel kcbItem = this.kcbItem;
        HuShenPopupMenu.PopItem kcbItemSortOptionGet = null;
        Drawable moreIconDrawable = null;
        int uColorImgIconExpand = 0;
        ObservableField<HuShenPopupMenu.PopItem> kcbItemSortOption = null;

        // Theme colors and icons are looked up only on a full invalidate (0x20); other passes
        // leave the locals at their defaults and skip the theme block below.
        if ((dirtyFlags & 0x20L) != 0) {
            uColorImgIconExpand = Theme.img_icon_expand;
            aColorBackgroundLevel1 = Theme.b1;
            aColorBackgroundLevel2 = Theme.b2;
            aColorTextLevel3 = Theme.t3;
            aColorLineLevel2 = Theme.l2;
            uColorContentLevel1 = Theme.c1;
            moreIconDrawable = ThemeUtil.getDrawble(Theme.img_icon_more);
        }
        // 0x39 is 0x20 | 0x10 | 0x08 | 0x01, the union of the three masks inside, so the model is
        // read only if at least one of them applies.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 covers invalidate, model replacement and list change. For example, if only the
            // list's contents changed (0x1), the list is re-read and rebound while the adapter and
            // the sort text are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (kcbItem != null) {
                    kcbItemList = kcbItem.list;
                }
                // Moves listener slot 0 onto the current model's list. With a null model the slot
                // is cleared and a null list is bound.
                updateRegistration(0, kcbItemList);
            }
            // The adapter is a plain field with no observable, so only an invalidate or a model
            // replacement (0x30) re-reads it; otherwise it stays null, and the 0x30 check below
            // keeps that null from being bound.
            kcbItemAdapter = ((dirtyFlags & 0x30L) != 0 && kcbItem != null) ? kcbItem.adapter : null;


            // 0x38 covers invalidate, model replacement and a sort option change. For example, if
            // a new option is set on the field, only 0x8 is set and only the sort label text
            // refreshes.
            if ((dirtyFlags & 0x38L) != 0) {

                if (kcbItem != null) {
                    kcbItemSortOption = kcbItem.sortOption;
                }
                updateRegistration(3, kcbItemSortOption);


                // A null model, a null field or a null selected option each leave
                // kcbItemSortOptionText null.
                if (kcbItemSortOption != null) {
                    kcbItemSortOptionGet = kcbItemSortOption.get();
                }


                if (kcbItemSortOptionGet != null) {
                    kcbItemSortOptionText = kcbItemSortOptionGet.text;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(aColorBackgroundLevel2));
            // moreIcon takes a drawable fetched through ThemeUtil, while expandIcon takes the
            // Theme value directly as a resource.
            BindingAdapters.bindScaledImageDrawable(this.moreIcon, moreIconDrawable, null);
            BindingAdapters.bindScaledImageResource(this.expandIcon, uColorImgIconExpand, null);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(aColorBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.coordinatorLayout, Converters.convertColorToDrawable(aColorBackgroundLevel1));
            BindAdapters.bindTextColor(this.firstTextView, aColorTextLevel3);
            BindAdapters.bindTextColor(this.secondTextView, aColorTextLevel3);
            ViewBindingAdapter.setBackground(this.firstDivider, Converters.convertColorToDrawable(aColorLineLevel2));
            ViewBindingAdapter.setBackground(this.secondDivider, Converters.convertColorToDrawable(aColorLineLevel2));
            ViewBindingAdapter.setBackground(this.thirdDivider, Converters.convertColorToDrawable(aColorLineLevel2));
            ViewBindingAdapter.setBackground(this.hushenMoreLayout, Converters.convertColorToDrawable(aColorBackgroundLevel1));
            ViewBindingAdapter.setBackground(this.optionBar, Converters.convertColorToDrawable(aColorBackgroundLevel2));
            BindAdapters.bindTextColor(this.sortOptionTextView, uColorContentLevel1);
            BindAdapters.bindTextColor(this.labelTextView, aColorTextLevel3);
        }
        // Each apply block uses the same mask as the block that computed its value, so a local is
        // applied only in passes where it was actually read.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, kcbItemAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindRecyclerData(this.recyclerView, kcbItemList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.sortOptionTextView, kcbItemSortOptionText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, since 0x20 already triggers every block in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A binding is pending while any bit set since the last executeBindings remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

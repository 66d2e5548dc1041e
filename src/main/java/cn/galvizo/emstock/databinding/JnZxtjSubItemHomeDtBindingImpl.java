/*
 * Binds one list row. A JN item's head picture, title, author name and yield text go into the
 * cover and text views. The row's position and the BindDataProvider's datas list set its top and
 * bottom margins. Each setter records a change bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views that depend on
 * them. Theme colours, the click listener and the background are applied only on a full rebind,
 * and a click on the root is passed to the listener with the current item and position.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.List;

public class JnZxtjSubItemHomeDtBindingImpl extends JnZxtjSubItemHomeDtBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backgroundView;

    /**
     * Pending-change bits: 0x1 theme observable, 0x2 item, 0x4 position, 0x8 listener, 0x10 full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 0x10, and every read
     * and write of the bits happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickListener;

    public JnZxtjSubItemHomeDtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven view slots are mapped from the inflated tree: the root, the background view and
        // the five views handed to the superclass. No includes or id-only views are used.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    private JnZxtjSubItemHomeDtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RoundRectImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags that were used to find each view during mapping.
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.subTitleView.setTag(null);
        this.timeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Makes the first executeBindings apply everything, since 0x10 is part of every mask
        // checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x10 alone covers every branch of
            // executeBindings, because each mask checked there (0x12, 0x14, 0x1c, 0x10) includes
            // it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its setter. Any id other than the three handled returns false,
        // which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (86 == variableId) {
            setItem((JN) variable);
        } else if (118 == variableId) {
            // The value must be a non-null Integer, since it unboxes into setPosition's int
            // parameter.
            setPosition((Integer) variable);
        } else if (120 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable JN Item) {
        // Stores the item and marks bit 0x2 (picture and texts). The views change only when
        // executeBindings runs.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // Marks 0x4, which recalculates both the top margin (first row test) and the bottom margin
        // (last row test).
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        // Marks 0x8. The size of the listener's datas feeds the last-row test, and the listener
        // also receives clicks.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Theme observable, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which reports the change so a rebind
        // follows.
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
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JN item = this.item;
        int position = this.position;
        BindDataProvider listener = this.listener;
        boolean itemPosition0 = false;
        int itemLastPosition = 0;
        String itemTitle = null;
        int listenerDatasSize = 0;
        int colorItemGlYield = 0;
        String colorItemGlYield1 = null;
        String itemHeadPic = null;
        float getResourcesGetDimensionTempInt0Pojo = 0f;
        String itemAuthorName = null;
        boolean itemLastPosition1PositionItemLastPosition = false;
        float getResourcesGetDimensionpx0 = 0f;
        int themeSp105 = 0;
        int themeT1 = 0;
        int themeT3 = 0;

        // Item fields are read only when the item changed or on a full rebind. With a null item,
        // the texts and picture URL stay null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    colorItemGlYield1 = item.getGlYield();
                    itemHeadPic = item.getHeadPic();
                    itemAuthorName = item.getAuthorName();
                }

                // yield text is coloured by its sign
                colorItemGlYield = ColorUtils.getColorBySign(colorItemGlYield1);
        }
        // Margins are recomputed when the position, the listener or everything changed.
        if ((dirtyFlags & 0x1cL) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    // The top margin depends on the position alone, so it is recalculated only
                    // under 0x14. Setting just the listener skips it.
                    itemPosition0 = position == 0;
                    if ((dirtyFlags & 0x14L) != 0) {
                        if (itemPosition0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // the first item gets a larger top spacing
                getResourcesGetDimensionTempInt0Pojo = itemPosition0 ? rootLayout.getResources().getDimension(R.dimen.px24) : rootLayout.getResources().getDimension(R.dimen.px16);
            }

                List<Object> listenerDatas = null;
                if (listener != null) {
                    listenerDatas = listener.datas;
                }

                // A null listener or a null datas list counts as an empty list.
                listenerDatasSize = listenerDatas != null ? listenerDatas.size() : 0;

                // Example: 5 entries give a last index of 4, so only position 4 gets the px24
                // bottom margin. With an empty list the last index is -1, no row matches, and
                // every row gets px0.
                itemLastPosition = listenerDatasSize - 1;
                itemLastPosition1PositionItemLastPosition = position == itemLastPosition;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemLastPosition1PositionItemLastPosition) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // only the last item gets bottom spacing
                getResourcesGetDimensionpx0 = itemLastPosition1PositionItemLastPosition ? rootLayout.getResources().getDimension(R.dimen.px24) : rootLayout.getResources().getDimension(R.dimen.px0);
        }
        // Theme colours are read from static Theme fields only on a full rebind, so later changes
        // to those fields show only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                themeSp105 = Theme.sp105;
                themeT1 = Theme.t1;
                themeT3 = Theme.t3;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                RoundRectImageView roundRectImageViewCover = this.cover;
                // The radius, click listener, background, text colours and digit typeface do not
                // depend on the row data, so they are applied once per full rebind.
                roundRectImageViewCover.setRadius(roundRectImageViewCover.getResources().getDimension(R.dimen.px8));
                rootLayout.setOnClickListener(clickListener);

                // Builds the background from Theme.sp105 and the px8 dimension; every other option
                // is passed as zero or null.
                Drawables.setViewBackground(this.backgroundView, 0, themeSp105, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.backgroundView.getResources().getDimension(R.dimen.px8),
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

                this.titleView.setTextColor(themeT1);

                this.subTitleView.setTextColor(themeT1);

                this.timeView.setTypeface(Theme.digitFace);

                this.priceView.setTextColor(themeT3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Loads the head picture URL into the cover, with img_load_default_l as the
                // fallback drawable.
                BindingAdapters.bindRoundImageUrlWithDefault(this.cover, itemHeadPic, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.img_load_default_l));
                TextViewBindingAdapter.setText(this.titleView, itemTitle);
                TextViewBindingAdapter.setText(this.subTitleView, itemAuthorName);
                // The yield string is shown in timeView, coloured with the value computed from its
                // sign above.
                TextViewBindingAdapter.setText(this.timeView, colorItemGlYield1);
                this.timeView.setTextColor(colorItemGlYield);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: position 0 gets px24 on top, and any other position gets px16.
                BindingAdapters.bindMarginTop(this.rootLayout, getResourcesGetDimensionTempInt0Pojo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The float dimension is truncated to an int before it is applied.
                BindingAdapters.bindMarginBottom(this.rootLayout, (int) getResourcesGetDimensionpx0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean listenerJavaLangObjectNull = false;
        // Fields are read at click time, so the event carries the item and position most recently
        // set, even if they have not been rebound yet. With no listener, the click does nothing.
        int position = this.position;
        JN item = this.item;
        BindDataProvider listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(view, item, position);
        }
    }
}

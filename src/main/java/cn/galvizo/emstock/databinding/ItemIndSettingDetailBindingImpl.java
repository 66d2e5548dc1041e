/*
 * Binds a setting row to an IndSettingViewModel.IndSettingItem: a title, a subtitle, an editable
 * input box with two-way text binding, and an action icon whose clicks go to the item. setItem
 * marks bit 0x20. executeBindings then registers listeners on the item's observable title, input,
 * subtitle and visible fields, so their later changes mark their own bits, and writes only the
 * views those bits cover. Text typed into the input box flows back into item.input through
 * inputandroidTextAttrChanged. Theme colours, drawables and the text-listener hookup are applied
 * only on a full refresh from invalidateAll, which the constructor triggers once.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemIndSettingDetailBindingImpl extends ItemIndSettingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found only by id, so all five slots of the bindings
        // array come from views the layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on the first rebind with a non-null item, then reused and rebound to each later
     * item.
     */
    private ClickHandler mItemClickHandler;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the input box text changes and copies the current text into item.input; it
            // does nothing when the item or its input field is null. Because it reads mItem at
            // call time, it follows item replacements without being reattached. Setting item.input
            // notifies slot 2, which marks bit 0x4 and writes the same text back through
            // TextViewBindingAdapter.setText. That call leaves the view alone when the text
            // already matches, so the echo does not loop.
            @Override
            public void onChange() {
                // Inverse of item.input
                //         is item.input.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBox);
                // item.input != null
                boolean itemInputJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.input.set((java.lang.String) callbackArg_0)
                androidx.databinding.ObservableField<java.lang.String> itemInput = null;
                // item
                cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem item2 = mItem;
                // item != null
                itemJavaLangObjectNull = (item2) != (null);
                if (itemJavaLangObjectNull) {

                    // item.input
                    itemInput = item2.input;

                    itemInputJavaLangObjectNull = (itemInput) != (null);
                    if (itemInputJavaLangObjectNull) {

                        itemInput.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    // Property field
    private long mDirtyFlags = -1;

    public ItemIndSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIndSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: theme, title, input, subtitle and visible. Slots 4 and 2 of the
        // bindings array become actionIcon and inputBox in the base class.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.actionIcon.setTag(null);
        this.inputBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 theme, 0x2 title, 0x4 input, 0x8 subtitle, 0x10 visible, 0x20
                // item, 0x40 full refresh. Only 0x40 applies the theme resources and attaches the
                // inverse text listener.
                mDirtyFlags = 0x40L;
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
        // Only id 172 (item) belongs to this layout; any other id returns false.
        boolean variableSet = true;
        // BR variable id of item
        if (172 == variableId) {

            setItem((cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every item-dependent mask (0x60, 0x62, 0x64, 0x68, 0x70), so a new
            // item re-reads all its fields and re-registers listeners on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> InputObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean VisibleObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by setters or field listeners during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem item = mItem;
        int themeEditboxShape = 0;
        int themeT1 = 0;
        Drawable themeCheckboxDrawable = null;
        ClickHandler itemClickHandler = null;
        TextWatcher itemTextWatcher = null;
        int itemVisibleOrGoneViewVisibleViewGone = 0;
        String itemTitleGet = null;
        int itemTitleVisibility = 0;
        String itemInputGet = null;
        String itemSubtitleGet = null;
        int itemVisibleGetVisibility = 0;

        // Theme resources are read only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
                // read theme resources
                themeEditboxShape = Theme.shape_ind_setting_detail_editbox;
                themeT1 = Theme.t1;
                themeCheckboxDrawable = ThemeUtil.getDrawble(Theme.img_icon_ind_setting_chkbox);
        }
        // 0x7e covers every bit except theme; without any of them no item values are computed.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null item the watcher and click handler stay null, and the apply step
                // clears the previous item's watcher and listener.
                if (item != null) {
                    // read item.textWatcher
                    itemTextWatcher = item.textWatcher;
                    // read (new ClickHandler()).bind(item)
                    itemClickHandler = (((mItemClickHandler == null) ? (mItemClickHandler = new ClickHandler()) : mItemClickHandler)).bind(item);
                }

                // A null item makes the whole row GONE; any item makes it VISIBLE.
                boolean itemJavaLangObjectNull = (item) == (null);
                if (itemJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read item == null ? View.GONE : View.VISIBLE
                itemVisibleOrGoneViewVisibleViewGone = itemJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read item != null ? item.title : null
                ObservableField<String> itemTitle = ((item != null) ? item.title : null);
                // Attaches the listener to the current title field and detaches it from the one
                // registered before; a null (no item or no title) only detaches.
                updateRegistration(1, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
                // Null or "" hides the title view with GONE; any non-empty text shows it.
                boolean itemTitleEmpty = TextUtils.isEmpty(itemTitleGet);
                if (itemTitleEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read TextUtils.isEmpty(item.title.get()) ? View.GONE : View.VISIBLE
                itemTitleVisibility = itemTitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read item != null ? item.input : null
                ObservableField<String> itemInput = ((item != null) ? item.input : null);
                updateRegistration(2, itemInput);

                if (itemInput != null) {
                    // read item.input.get()
                    itemInputGet = itemInput.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read item != null ? item.subtitle : null
                ObservableField<String> itemSubtitle = ((item != null) ? item.subtitle : null);
                updateRegistration(3, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read item != null ? item.visible : null
                ObservableBoolean itemVisible = ((item != null) ? item.visible : null);
                updateRegistration(4, itemVisible);

                // A missing item or visible field counts as false, so the action icon is GONE.
                boolean itemVisibleGet = false;
                if (itemVisible != null) {
                    // read item.visible.get()
                    itemVisibleGet = itemVisible.get();
                }
                if (itemVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read item.visible.get() ? View.VISIBLE : View.GONE
                itemVisibleGetVisibility = itemVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null handler here removes any click listener left from an earlier item.
            this.actionIcon.setOnClickListener(itemClickHandler);
            BindingAdapters.bindTextWatcher(this.inputBox, itemTextWatcher);
            this.mboundView0.setVisibility(itemVisibleOrGoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.actionIcon.setVisibility(itemVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.bindScaledImageDrawable(this.actionIcon, themeCheckboxDrawable, null);
            this.inputBox.setBackgroundResource(themeEditboxShape);
            BindAdapters.bindTextColor(this.inputBox, themeT1);
            // Attaching the inverse listener only on a full refresh is enough, because the
            // listener looks up mItem each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            BindAdapters.bindTextColor(this.mboundView1, themeT1);
            BindAdapters.bindTextColor(this.mboundView3, themeT1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when the item or its input changes, including the echo from the inverse
            // listener.
            TextViewBindingAdapter.setText(this.inputBox, itemInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
            this.mboundView1.setVisibility(itemTitleVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemSubtitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        private cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem value;
        /**
         * Returns null for a null item so setOnClickListener clears clicks; otherwise it returns
         * this same reused instance.
         */
        public ClickHandler bind(cn.galvizo.acg.act.quote.ind.IndSettingViewModel.IndSettingItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item bound most recently.
            this.value.onClick(arg0);
        }
    }
}

/*
 * Binds one message-center list card: an image, title and subtitle, time, content text, a badge
 * and a divider, inside card and item backgrounds. setItem stores a MessageCenterItem and marks
 * bit 0x4. executeBindings reads the item's fields and registers its checked ObservableBoolean in
 * slot 1, so later changes come back through onFieldChange and onSelectedChange as bit 0x2. It
 * also derives the visibility flags, the card background and the text color. Theme colors and
 * backgrounds load only on the full-rebind bit 0x8, which the constructor and invalidateAll set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMsgCenterContentBindingImpl extends ItemMsgCenterContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final android.widget.FrameLayout cardLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.FrameLayout badgeLayout;
    @NonNull
    private final android.view.View dividerView;

    private long dirtyFlags = -1L;

    public ItemMsgCenterContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are collected from the layout; four go to the superclass constructor and six
        // are kept in this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private ItemMsgCenterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for onThemeChange and slot 1 for the item's
        // checked flag.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The four views handed to super are read back through the superclass fields, which is why
        // their tags can only be cleared after the super call.
        this.imageView.setTag(null);
        this.itemLayout.setTag(null);
        this.cardLayout = (android.widget.FrameLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.badgeLayout = (android.widget.FrameLayout) bindings[7];
        this.badgeLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[9];
        this.dividerView.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        // 初始化
        setRootTag(root);
        // 刷新
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted, and its value must be a MessageCenterItem or null; any other id
        // returns false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2 and returns true, which lets the binding schedule a rebind;
     * other field ids are ignored.
     */
    private boolean onSelectedChange(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        boolean utilIsNotEmptyItemContent = false;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        int themeTextColor = 0;
        int themeTextColorChecked = 0;
        int themeTextColorUnchecked = 0;
        int itemTextColor = 0;
        cn.galvizo.acg.act.message.MessageCenterAdapter.MessageCenterItem item = this.item;
        int cardBackground = 0;
        int cardMiddle = 0;
        int cardBottom = 0;
        boolean selected = false;
        boolean itemLast = false;
        androidx.databinding.ObservableBoolean itemChecked = null;
        boolean utilIsEmptyItemContent = false;
        java.lang.String itemTime = null;
        boolean utilIsNotEmptyItemImageUrl = false;
        boolean itemNotLast = false;
        int viewSelectorListItem = 0;
        int themeBackgroundColor = 0;
        int themeLineColor = 0;

        // 0xe combines the checked bit, the item bit and full rebind, all of which can change the
        // selected state. The nested 0xc test limits the item field reads to item or full-rebind
        // changes.
        if ((dirtyFlags & 0xeL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                    // A null item leaves every string null and itemLast false, so it binds as a
                    // non-last card with empty texts.
                    if (item != null) {
                        // read item.last
                        itemLast = item.last;
                        // read item.time
                        itemTime = item.time;
                        // read item.content
                        itemContent = item.content;
                        // read item.imageUrl
                        itemImageUrl = item.imageUrl;
                        // read item.title
                        itemTitle = item.title;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemLast) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !item.last
                    itemNotLast = !itemLast;
                    // read cn.galvizo.acg.util.Util.isNotEmpty(item.content)
                    utilIsNotEmptyItemContent = cn.galvizo.acg.util.Util.isNotEmpty(itemContent);
                    // read cn.galvizo.acg.util.Util.isEmpty(item.content)
                    utilIsEmptyItemContent = cn.galvizo.acg.util.Util.isEmpty(itemContent);
                    // read cn.galvizo.acg.util.Util.isNotEmpty(item.imageUrl)
                    utilIsNotEmptyItemImageUrl = cn.galvizo.acg.util.Util.isNotEmpty(itemImageUrl);
            }
            // item.checked is read again even when only the checked flag fired, because the
            // selected value below comes from it.
            if (item != null) {
                // read item.checked
                itemChecked = item.checked;
            }

            // Registering slot 1 on every pass keeps the listener on the current item's
            // observable, so switching items moves the slot to the new object; a null item passes
            // null.
            updateRegistration(1, itemChecked);


            // With no checked observable, selected stays false and the unchecked text color is
            // used.
            if (itemChecked != null) {
                // read item.checked.get()
                selected = itemChecked.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Theme constants for the card, divider, time text and item selector load only on a full
        // rebind, so setItem alone never changes them.
        if ((dirtyFlags & 0x8L) != 0) {
                themeBackgroundColor = cn.galvizo.acg.helper.theme.Theme.b2;
                themeTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
                themeLineColor = cn.galvizo.acg.helper.theme.Theme.l2;
                viewSelectorListItem = cn.galvizo.acg.helper.theme.Theme.selector_list_item;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                themeTextColorChecked = cn.galvizo.acg.helper.theme.Theme.t2;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                themeTextColorUnchecked = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                cardMiddle = cn.galvizo.acg.helper.theme.Theme.img_bg_card_middle;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                cardBottom = cn.galvizo.acg.helper.theme.Theme.img_bg_card_bottom;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // the last item of a group gets the card's bottom background
                cardBackground = (itemLast) ? (cardBottom) : (cardMiddle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // When item.checked switches to true, onSelectedChange sets 0x2 and the 0xe block
                // reads selected as true and marks 0x80. themeTextColorChecked then gets Theme.t2
                // and is applied to the title, subtitle and content. A false value marks 0x40 and
                // applies Theme.t1 instead.
                itemTextColor = (selected) ? (themeTextColorChecked) : (themeTextColorUnchecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.imageView, itemImageUrl);
            this.contentLayout.setBackgroundResource(cardBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // titleText receives the empty-content flag while subtitleText and contentText receive
            // the non-empty flag, so the two views showing item.title always get opposite flags.
            // badgeLayout follows a non-empty imageUrl, and dividerView follows !item.last.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.titleText, utilIsEmptyItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.subtitleText, utilIsNotEmptyItemContent);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.badgeLayout, utilIsNotEmptyItemImageUrl);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.dividerView, itemNotLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.contentText, utilIsNotEmptyItemContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // itemLayout gets the resource id from Theme.selector_list_item, while cardLayout and
            // dividerView get solid color drawables built from Theme.b2 and Theme.l2.
            this.itemLayout.setBackgroundResource(viewSelectorListItem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineColor));
                cn.galvizo.bind.BindAdapters.bindTextColor(this.timeText, themeTextColor);
        }
        // The text color of these three views is reapplied whenever checked, item or full rebind
        // is pending; timeText instead keeps Theme.t3 from the full-rebind branch.
        if ((dirtyFlags & 0xeL) != 0) {
                cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, itemTextColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.subtitleText, itemTextColor);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.contentText, itemTextColor);
        }
    }
    /* dirty flags
        0x1L: theme
        0x2L: item.checked
        0x4L: item
        0x8L: full rebind
        0x10L / 0x20L: item.last false / true
        0x40L / 0x80L: item.checked.get() false / true
    */
}

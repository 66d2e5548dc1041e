/*
 * Binds a Menu to one row: icon and flag images from the menu's URLs, the name text, and the name
 * colour from the theme's "t5" entry. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates just the views tied to
 * them. Theme changes arrive through onFieldChange once executeBindings has registered slot 0 on
 * Theme.themeValues. A click on the root passes through ClickHandler to _internalCallbackOnClick,
 * which gives the current menu and position to the item listener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class MenuItemBindingImpl extends MenuItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vPad goes into slot 4, which the constructor passes on as divider.
        sViewsWithIds.put(R.id.vPad, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 theme values, 0x2 menu, 0x4 position, 0x8 item listener, 0x10 full rebind. The
     * constructor's invalidateAll replaces this -1 start value.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root at 0, icon, flag and name at 1 to 3, and vPad
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.iconView.setTag(null);
        this.flagView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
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
        boolean variableSet = true;
        if (80 == variableId) {
            setMenu((cn.galvizo.comm.pojo.Menu) variable);
        } else if (111 == variableId) {
            // The Integer is unboxed into setPosition's int, so a null value for id 111 throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setItemListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenu(@Nullable cn.galvizo.comm.pojo.Menu Menu) {
        this.menu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings, so the position changes no view and is
            // read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemesValues((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemesValues(ObservableField<HashMap<String, Integer>> ThemesValues, int fieldId) {
        // Only field id 0, a change to the theme map as a whole, sets 0x1; other ids return false
        // and cause no rebind.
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
        // Snapshot and clear under the lock, so bits set by a setter during this pass start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.comm.pojo.Menu menu = this.menu;
        int themeColorT5 = 0;
        java.lang.String menuGetIconUrl = null;

        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
            updateRegistration(0, themeField);
            HashMap<String, Integer> themeValues;
            if (themeField != null) {
                themeValues = themeField.get();
            } else {
                themeValues = null;
            }
            // A null field, a null map or a missing "t5" key all give colour 0 through safeUnbox.
            themeColorT5 = ViewDataBinding.safeUnbox(themeValues != null ? themeValues.get("t5") : null);
        }
        java.lang.String menuGetFlagUrl;
        java.lang.String menuGetName;
        // With a null menu, the icon URL keeps its null start value and the other two are set to
        // null, so the calls below clear the views.
        if ((dirtyFlags & 0x12L) != 0 && menu != null) {
            menuGetIconUrl = menu.getIconUrl();
            menuGetFlagUrl = menu.getFlagUrl();
            menuGetName = menu.getName();
        } else {
            menuGetName = null;
            menuGetFlagUrl = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageView iconView = this.iconView;
            // The icon gets img_load_default_l as its default drawable; the flag image gets no
            // default.
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrlWithDefault(iconView, menuGetIconUrl,
                    AppCompatResources.getDrawable(iconView.getContext(), R.drawable.img_load_default_l));
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.flagView, menuGetFlagUrl);
            TextViewBindingAdapter.setText(this.nameText, menuGetName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, and the constructor triggers one.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.nameText.setTextColor(themeColorT5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The menu, position and listener are read when the click happens. A null listener means
        // the click is ignored.
        cn.galvizo.comm.pojo.Menu menu = this.menu;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider itemListener = this.itemListener;
        boolean itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            itemListener.onEvent(view, menu, position);
        }
    }

    public void setItemListener(@Nullable cn.galvizo.bind.BindDataProvider ItemListener) {
        this.itemListener = ItemListener;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings, so the listener is read only at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
}

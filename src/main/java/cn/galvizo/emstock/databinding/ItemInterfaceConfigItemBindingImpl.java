/*
 * Binds an editable URL row in both directions: the TestUrl's changed URL fills an EditText, and
 * each edit is written back through urlWatcher into testUrl.setUrlChanged. The text color is
 * looked up by key "t1" in the observable Theme.themeValues map. executeBindings registers that
 * map as local field 0, so a change to it sets bit 0x1 and triggers a rebind. A click on the row
 * goes through ClickHandler to _internalCallbackOnClick, which forwards the view, TestUrl and
 * position to the listener. The other bits are 0x2 for testUrl, 0x4 for position, 0x8 for listener
 * and 0x10 for a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.debug.pojo.TestUrl;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;

public class ItemInterfaceConfigItemBindingImpl extends ItemInterfaceConfigItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText urlEdit;

    // writes the edited text back into testUrl
    private InverseBindingListener urlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on each text change, and with no testUrl bound the edit is dropped.
            String urlChanged = TextViewBindingAdapter.getTextString(urlEdit);
            TestUrl testUrl = ItemInterfaceConfigItemBindingImpl.this.testUrl;
            boolean testUrlJavaLangObjectNull = testUrl != null;

            if (testUrlJavaLangObjectNull) {
                testUrl.setUrlChanged(urlChanged);
            }

        }
    };
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public ItemInterfaceConfigItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two views: the root layout in slot 0 and the EditText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ItemInterfaceConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlEdit = (EditText) bindings[1];
        this.urlEdit.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // This runs after clickListener, created once with source id 1, exists, because the full
        // refresh is what attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask checked in executeBindings (0x10, 0x11, 0x12), so a full
            // refresh attaches the listeners and reapplies both text and color.
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 80, 111 and 113 map to the three variables, and a null for 111 throws on unboxing
        // into the int parameter.
        if (80 == variableId) {
            setTestUrl((TestUrl) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestUrl(@Nullable TestUrl testUrl) {
        this.testUrl = testUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Position and listener (0x4 and 0x8) drive no view update; they are read only when
            // the row is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeColorsChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeColorsChanged(ObservableField<HashMap<String, Integer>> themeColors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Property id 0 is a whole-field change of the map field, and other ids report
                    // no change.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TestUrl testUrl = this.testUrl;
        int themeT1Value = 0;
        String testUrlUrlChanged = null;

        // This runs on a full refresh or a theme map change.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            // This registers Theme.themeValues as local field 0, so later map changes arrive through
            // onFieldChange and set bit 0x1.
            updateRegistration(0, themeColors);
            HashMap<String, Integer> themeColorsValue = themeColors != null ? themeColors.get() : null;
            // safeUnbox turns a missing map or a missing "t1" entry into 0, which setTextColor
            // then uses as a fully transparent color.
            themeT1Value = ViewDataBinding.safeUnbox(themeColorsValue != null ? themeColorsValue.get("t1") : null);
        }
        // With a null testUrl the text stays null.
        if (((dirtyFlags & 0x12L) != 0) && (testUrl != null)) {
            // read testUrl.urlChanged
            testUrlUrlChanged = testUrl.getUrlChanged();
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            // The watcher is attached only on a full refresh. The three null arguments pass no
            // before-change, on-change or after-change callbacks besides urlWatcher.
            TextViewBindingAdapter.setTextWatcher(urlEdit, null, null, null, urlWatcher);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Because the watcher is attached before this line, a text change made here also
            // reaches urlWatcher, which stores the same string back into testUrl.
            TextViewBindingAdapter.setText(this.urlEdit, testUrlUrlChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.urlEdit.setTextColor(themeT1Value);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TestUrl testUrl = this.testUrl;
        // sourceId is not checked; the one ClickHandler, created with id 1, is the only source.
        int position = this.position;
        BindDataProvider listener = this.listener;

        boolean listenerJavaLangObjectNull = listener != null;
        // With no listener bound, a click does nothing.
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, testUrl, position);
        }
    }

}

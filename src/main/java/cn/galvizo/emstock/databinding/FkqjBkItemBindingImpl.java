/*
 * Binds one block chip to a Fkqj.BlockInfo. It shows the block name, picks background and text
 * colors from the theme according to the block's colorType, and opens the stock page for the block
 * id when tapped. setBlockInfo and the theme observer set bits 0x2 and 0x1, and invalidateAll sets
 * 0x10. executeBindings takes and clears those bits under the lock, then adds local bits 0x20 to
 * 0x100 to choose which theme colors to read. setPosition and setBlockStyle only store their
 * values and do not schedule a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.binding.click.ClickHandler;

public class FkqjBkItemBindingImpl extends FkqjBkItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView nameView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // pending dirty flags; -1 marks everything dirty before the first binding
    private long dirtyFlags = -1L;

    /**
     * mapBindings returns two slots here: the root ConstraintLayout at index 0 and the
     * AutoShrinkTextView at index 1.
     */
    public FkqjBkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, /* numBindings= */ 2, includedLayouts, viewIdMap));
    }

    private FkqjBkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, used by the theme field registered as id 0.
        super(bindingComponent, root, /* localFieldCount= */ 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the pending bits with 0x10 is enough because both 0x13 tests and the
            // listener test include that bit.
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
        // Uses the same ids as FkBkItemBindingImpl: 80 goes to the block info, 111 to position and
        // 113 to setBlockStyle. Any other id returns false.
        boolean variableSet = true;
        if (80 == variableId) {
            setBlockInfo(
                    (cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo) variable);
        } else if (111 == variableId) {
            setPosition(
                    (java.lang.Integer) variable);
        } else if (113 == variableId) {
            setBlockStyle(
                    (cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableField, int fieldId) {
        // fieldId 0 means the whole theme observable changed. Setting 0x1 and returning true makes
        // the next pass redo all of the 0x13 work.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setBlockInfo(@Nullable cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo BlockInfo) {
        this.blockInfo = BlockInfo;
        synchronized (this) {
            // 0x2 falls inside 0x13, so a new block info rebuilds the name, the text color and the
            // background.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo blockInfo = this.blockInfo;
        java.lang.String bkBeanName = null;
        int blockInfoColorType = 0;
        cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo.BkBean blockInfoBk = null;
        boolean blockInfoColorTypeEq1 = false;
        // 0x13 = theme | blockInfo | full.
        if ((dirtyFlags & 0x13L) != 0) {
            // Registering again on each pass lets slot 0 follow whatever observable
            // ThemeUtil.currentTheme holds. Only the static Theme colors are read below, not the
            // observable's value.
            updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);

            // read blockInfo
            if (blockInfo != null) {
                // read blockInfo.colorType
                blockInfoColorType = blockInfo.colorType;
                // read blockInfo.bk
                blockInfoBk = blockInfo.bk;
            }


            if (blockInfoBk != null) {
                // read blockInfo.bk.name
                bkBeanName = blockInfoBk.name;
            }

            // read blockInfo.colorType == 1
            blockInfoColorTypeEq1 = (blockInfoColorType) == (1);
            if ((dirtyFlags & 0x13L) != 0) {
                if (blockInfoColorTypeEq1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
        }
        int colorTextLevel5 = 0;
        int colorContentLevel1 = 0;
        int colorTextLevel3 = 0;
        int formatColorLight = 0;
        // 0xa0 is 0x80 | 0x20. Both bits are set only by the else branch, so textLevel3 is read
        // when colorType is not 1.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read Theme.textLevel3
            colorTextLevel3 = cn.galvizo.acg.helper.theme.Theme.textLevel3;

            if ((dirtyFlags & 0x20L) != 0) {
                // read ColorUtils.formatColor(0xa, Theme.textLevel3)
                formatColorLight = cn.galvizo.acg.util.ColorUtils.formatColor(0xa, colorTextLevel3);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read Theme.textLevel5
            colorTextLevel5 = cn.galvizo.acg.helper.theme.Theme.textLevel5;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read Theme.contentLevel1
            colorContentLevel1 = cn.galvizo.acg.helper.theme.Theme.contentLevel1;
        }

        // Without 0x13 the colour locals stay 0. This block and the text block below must keep the
        // same mask as the computation above.
        if ((dirtyFlags & 0x13L) != 0) {

            // The fill is contentLevel1 when colorType is 1 and the textLevel3 variant otherwise.
            // Apart from it, 2.5f is the only non-zero setting passed.
            cn.galvizo.acg.widget.nodrawables.Drawables.applyBackground(this.rootLayout, 0, ((blockInfoColorTypeEq1) ? colorContentLevel1 : formatColorLight), 0, 0.0f, 0, 0f, 0f, 2.5f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Text and text color are set together. Example: colorType 2 gives textLevel3 text on
            // the textLevel3 variant background, while colorType 1 gives textLevel5 text on
            // contentLevel1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, bkBeanName);
            this.nameView.setTextColor(((blockInfoColorTypeEq1)?colorTextLevel5:colorTextLevel3));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind, so data changes never replace it.
            this.nameView.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // blockInfo != null
        boolean blockInfoJavaLangObjectNull = false;
        // blockInfo
        cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo blockInfo = this.blockInfo;
        // blockInfo.bk != null
        boolean blockInfoBkJavaLangObjectNull = false;
        // blockInfo.bk
        cn.galvizo.acg.act.tianyan.pojo.Fkqj.BlockInfo.BkBean blockInfoBk = null;



        // blockInfo is read at click time. Nothing opens when it or its bk is null.
        blockInfoJavaLangObjectNull = (blockInfo) != (null);
        if (blockInfoJavaLangObjectNull) {


            blockInfoBk = blockInfo.bk;

            blockInfoBkJavaLangObjectNull = (blockInfoBk) != (null);
            if (blockInfoBkJavaLangObjectNull) {


                // The URL is the fixed scheme prefix with bk.id appended as the codes value.
                app.navigation.SchemeRouter.openUrl("ymstock://stock?codes=" + blockInfoBk.id);
            }
        }
    }

    // setter
    public void setPosition(int position) {
        // Stores the value only. No dirty bit or notification is raised, so it causes no rebind.
        this.position = position;
    }

    // setter
    public void setBlockStyle(@Nullable cn.galvizo.bind.BindDataProvider YmStyle) {
        // Stores the provider into the style field. No dirty bit is set, so it causes no rebind.
        this.style = YmStyle;
    }
}

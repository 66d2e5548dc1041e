/*
 * Binds a block made of an included section header and a grid. The title string is forwarded to
 * the included IncludeSectionNormalBinding, and that binding's pending work is flushed during this
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the
 * included binding, so the pair behaves as one unit. Flags are 1 section changed, 2 title and 4
 * full rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.widget.GridViewEx;
import cn.galvizo.ycstock.R;

public class IncludeAshareMoreGridBindingImpl extends IncludeAshareMoreGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The included section layout sits inside the root at slot
        // 0 and is placed at slot 1, and the view with id grid goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_section_normal"},
            new int[] {1},
            new int[] {R.layout.include_section_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public IncludeAshareMoreGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeAshareMoreGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which onFieldChange routes to onChangeSection.
        super(bindingComponent, root, 1
            , (GridViewEx) bindings[2]
            , (IncludeSectionNormalBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.section);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind also redraws the section
        // header.
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because only this class's
        // executeBindings flushes it.
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Mask 6 means title changed or full rebind. Flag 1 from the section matches no mask, so a
        // section change only leaves a pass pending.
        if ((dirtyFlags & 6) != 0) {
            this.section.setTitle(title);
        }
        // This runs after setTitle, so the section's own pass sees the new title within this same
        // pass.
        executeBindingsOn(section);
    }

    @Override
    protected boolean onFieldChange(int fieldLocalId, Object variable, int fieldId) {
        switch (fieldLocalId) {
            case 0 :
                return onChangeSection((IncludeSectionNormalBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeSection(IncludeSectionNormalBinding section, int dynamicPropertyId) {
        switch (dynamicPropertyId) {
            // Id 0 sets flag 1 and returns true to schedule a pass. Any other id is ignored.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included binding as well.
        section.setLifecycleOwner(lifecycleOwner);
    }

}

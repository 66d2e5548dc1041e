/*
 * Binds one sort-tab row to a NavItem, an int position and an ItemEventListener, showing the
 * item's name, a bold or regular typeface, a selected indicator, an icon selected only at position
 * 4, and theme colors. Each setter stores its value, ORs a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Theme.themeValues is registered as observed field 0, so a theme change
 * sets bit 0x1 and repaints the indicator and the text color. Root clicks pass through a
 * ClickHandler into _internalCallbackOnClick, which forwards to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class JnSortItemBindingImpl extends JnSortItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vPad is found by id rather than by tag and lands at index 4 of the bindings array; the
        // constructor only hands it to the superclass and never binds data to it.
        sViewsWithIds.put(R.id.vPad, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View indicatorView;
    // listeners
    @Nullable
    private final View.OnClickListener rootClickListener;


    public JnSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array mapBindings fills, covering indices 0 to 4 used
        // by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JnSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, the one updateRegistration(0, ...) uses for
        // Theme.themeValues.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view once the binding holds the reference.
        this.rootLayout.setTag(null);
        this.indicatorView = (View) bindings[3];
        this.indicatorView.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        // Replaces the all-ones initial dirty value with 0x10, so the first executeBindings binds
        // every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 alone passes every mask executeBindings checks
            // (0x10, 0x11, 0x12, 0x13, 0x14), so every view is rebound.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Any other id is left untouched and reported as false.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setNavItem((NavItem) variable);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // setPosition takes an int, so the value must be a non-null Integer for the unboxing
            // to succeed.
            setPosition((Integer) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // The provider is adapted to ItemEventListener through its onEvent method; null clears
            // the listener, so later clicks do nothing.
            setListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    // local field 0 is the theme color map; field id 0 means "all properties changed"
    private boolean onObservableChanged(ObservableField<HashMap<String, Integer>> Obj, int fieldId) {
        // Only fieldId 0, the whole observable being replaced, marks the theme dirty; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewClick) {
        // localize variables for thread safety
        // navItem
        NavItem navItem = this.navItem;
        // listeners
        ItemEventListener listener = this.listener;
        // position
        int position = this.position;

        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Reads the fields at click time, so the listener receives the item and position most
            // recently set.
            listener.onEvent(viewClick, navItem, position);
        }
    }

    public void setNavItem(@Nullable cn.galvizo.pojo.NavItem NavItem) {
        this.navItem = NavItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setListener(@Nullable cn.galvizo.bind.ItemEventListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    // dirty bits: 0x1 theme colors, 0x2 navItem, 0x4 position, 0x8 listener, 0x10 everything;
    // 0x20 / 0x40 mark the unselected / selected text color branch
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the bits and clears them in one locked step; a setter running during the pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        NavItem navItem = this.navItem;
        int position = this.position;
        int textColor = 0;
        HashMap<String, Integer> colors;
        Integer colorC5;

        // Theme colors are read here only for a theme change (0x1) or a full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0L) {
            // read Theme.themeValues.get() c5
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            // Registering here makes later Theme.themeValues changes reach onFieldChange as local field
            // 0.
            updateRegistration(0, themeColors);
            if (themeColors != null) {
                colors = themeColors.get();
            } else {
                colors = null;
            }
            if (colors != null) {
                colorC5 = colors.get("c5");
            } else {
                colorC5 = null;
            }
        } else {
            colors = null;
            colorC5 = null;
        }
        // 0x13 covers theme, navItem and full: the text color depends on both the selection state
        // and the theme.
        long selectDirtyFlags = dirtyFlags & 0x13L;
        String navItemName;
        boolean isSelected;
        Typeface typefaceDEFAULT;
        if (selectDirtyFlags != 0L) {
            // read navItem.name
            navItemName = (dirtyFlags & 0x12L) != 0L && navItem != null ? navItem.name : null;
            // read (navItem.isSelect) == (1)
            isSelected = (navItem != null ? navItem.isSelect : 0) == 1;
            if (selectDirtyFlags != 0L) {
                if (isSelected) {
                    // The branch bits decide which theme key is read below: 0x40 re-reads c5 for a
                    // selected row, 0x20 reads t1 for an unselected one.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= isSelected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // read (navItem.isSelect) == (1) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT
                typefaceDEFAULT = isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT;
            } else {
                typefaceDEFAULT = null;
            }
        } else {
            isSelected = false;
            navItemName = null;
            typefaceDEFAULT = null;
        }
        long positionDirtyFlags = dirtyFlags & 0x14L;
        // read position == 4
        boolean positionInt4 = positionDirtyFlags != 0L && position == 4;
        Integer colorT1;
        // Example: a theme change with a selected item sets 0x1 and then 0x40, so c5 is read again
        // here and becomes the text color; an unselected item takes 0x20 and t1.
        if ((dirtyFlags & 0x60L) != 0L) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            updateRegistration(0, themeColors);
            if (themeColors != null) {
                colors = themeColors.get();
            }
            // read Theme.themeValues.get() t1
            colorT1 = (dirtyFlags & 0x20L) != 0L && colors != null ? colors.get("t1") : null;
            // read Theme.themeValues.get() c5
            colorC5 = (dirtyFlags & 0x40L) != 0L && colors != null ? colors.get("c5") : colorC5;
        } else {
            colorT1 = null;
        }
        long textColorDirtyFlags = dirtyFlags & 0x13L;
        if (textColorDirtyFlags != 0L) {
            // safeUnbox turns a missing color key into 0.
            textColor = ViewDataBinding.safeUnbox(isSelected ? colorC5 : colorT1);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Name, typeface and indicator state depend only on the item, so they update on item or
        // full changes, not on theme changes.
        if ((dirtyFlags & 0x12L) != 0L) {
            BindingAdapters.bindSelected(this.indicatorView, isSelected);
            TextViewBindingAdapter.setText(this.nameText, navItemName);
            this.nameText.setTypeface(typefaceDEFAULT);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            View indicatorView = this.indicatorView;
            // The indicator background depends only on colorC5 and the px3 dimension, so it is
            // rebuilt for theme or full changes but not for item changes.
            float dimension = indicatorView.getResources().getDimension(R.dimen.px3);
            Drawables.setBackground(indicatorView, 0, colorC5, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, dimension, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        if (positionDirtyFlags != 0L) {
            // Runs only for position or full changes; positionInt4 is false otherwise, but then
            // this branch does not run.
            BindingAdapters.bindSelected(this.iconView, positionInt4);
        }
        if (textColorDirtyFlags != 0L) {
            // Shares mask 0x13 with the selection branch, so textColor was computed in this pass
            // whenever this line runs.
            this.nameText.setTextColor(textColor);
        }

    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

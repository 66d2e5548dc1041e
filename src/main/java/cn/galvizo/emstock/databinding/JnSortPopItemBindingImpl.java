/*
 * Binds a NavItem into a popup list row made of one text view, whose text and background depend on
 * whether the item is selected. Unselected rows use theme color t3 for the text and a fill
 * computed as ColorUtils.formatColor(10, t3) with no border. Selected rows use c5 for the text and
 * the border and have no fill. Setters OR dirty bits under the lock and request a rebind, and
 * executeBindings rebuilds only the parts whose bits are set. No view depends on the position; it
 * is only forwarded, along with the item, to the listener when the row is clicked.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class JnSortPopItemBindingImpl extends JnSortPopItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds both bound views by tag and fills a
        // two-slot array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    // listeners
    @Nullable
    private final View.OnClickListener rootClickListener;


    public JnSortPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JnSortPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed-field slot is the one Theme.themeValues registers into.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        // Overwrites the all-ones initial value with 0x10, so the first pass sets the click
        // listener and draws the text and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setNavItem((NavItem) variable);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The value must be a non-null Integer, because setPosition unboxes it to an int.
            setPosition((Integer) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // A null provider clears the listener; otherwise its onEvent method becomes the
            // ItemEventListener.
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
        // Only fieldId 0 (the whole theme map replaced) marks bit 0x1; other ids return false and
        // schedule nothing.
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
            // Forwards the clicked view with the item and position held at click time; with no
            // listener the click is dropped.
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
            // Bit 0x4 is not tested by any mask in executeBindings, so a position change triggers
            // a pass that redraws nothing.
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
    // 0x40/0x100/0x400 mark the unselected branches, 0x20/0x80/0x200 the selected ones
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits together under the lock, so bits set by a concurrent
            // setter are kept for the next pass.
            mDirtyFlags = 0L;
        }
        NavItem navItem = this.navItem;
        long selectDirtyFlags = dirtyFlags & 0x13L;
        Integer colorC5 = null;
        int textColor = 0;
        String navItemName;
        boolean notSelected;
        if (selectDirtyFlags != 0L) {
            // read navItem.name
            navItemName = (dirtyFlags & 0x12L) != 0L && navItem != null ? navItem.name : null;
            // read (navItem.isSelect) == (0)
            notSelected = (navItem != null ? navItem.isSelect : 0) == 0;
            if (selectDirtyFlags != 0L) {
                if (notSelected) {
                    // Branch bits gate the theme reads below: 0x40 and 0x100 lead to the t3 and
                    // fill reads, 0x20 and 0x200 lead to the c5 and stroke reads.
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                }
            }
        } else {
            navItemName = null;
            notSelected = false;
        }
        Integer colorT3;
        int fillColor;
        int strokeColor;
        // 0x360 combines the four branch bits, so the theme map is read and registered only when
        // some branch needs a color.
        if ((0x360L & dirtyFlags) != 0L) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            updateRegistration(0, themeColors);
            HashMap<String, Integer> colors;
            if (themeColors != null) {
                colors = themeColors.get();
            } else {
                colors = null;
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                // read Theme.themeValues.get() t3
                if (colors != null) {
                    colorT3 = colors.get("t3");
                } else {
                    colorT3 = null;
                }
                if ((0x100L & dirtyFlags) != 0L) {
                    // read ColorUtils.formatColor(10, Theme.themeValues.get() t3)
                    fillColor = ColorUtils.formatColor(10, ViewDataBinding.safeUnbox(colorT3));
                } else {
                    fillColor = 0;
                }
            } else {
                colorT3 = null;
                fillColor = 0;
            }
            if ((dirtyFlags & 0x220L) != 0L) {
                // read Theme.themeValues.get() c5
                if (colors != null) {
                    colorC5 = colors.get("c5");
                }
                if ((0x200L & dirtyFlags) != 0L) {
                    // Computed only for a selected row; a missing c5 gives a stroke color of 0.
                    strokeColor = ViewDataBinding.safeUnbox(colorC5);
                } else {
                    strokeColor = 0;
                }
            } else {
                strokeColor = 0;
            }
        } else {
            colorT3 = null;
            strokeColor = 0;
            fillColor = 0;
        }
        long drawDirtyFlags = 0x13L & dirtyFlags;
        int borderColor = 0;
        if (drawDirtyFlags != 0L) {
            // unselected: t3 text on a tinted t3 fill; selected: c5 text with a c5 border
            if (notSelected) {
                // colorC5 is reused as the text-color source, so here it holds t3.
                colorC5 = colorT3;
            }
            if (!notSelected) {
                fillColor = 0;
            }
            if (!notSelected) {
                borderColor = strokeColor;
            }
            textColor = ViewDataBinding.safeUnbox(colorC5);
        } else {
            fillColor = 0;
        }

        // The listener object is fixed, so it is installed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // The name changes only with the item, so theme changes do not reset the text.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, navItemName);
        }
        if (drawDirtyFlags != 0L) {
            this.nameText.setTextColor(textColor);
            // fillColor and borderColor are passed as the second and third arguments, followed by
            // 1.0F; the px5 dimension is read from the view's resources on each redraw.
            Drawables.setBackground(this.nameText, 0, fillColor, borderColor, 1.0F, 0, 0.0F, 0.0F, 0.0F, this.nameText.getResources().getDimension(R.dimen.px5),
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 0);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

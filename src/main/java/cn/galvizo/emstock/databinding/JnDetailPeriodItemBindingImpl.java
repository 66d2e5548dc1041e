/*
 * Binds one row of a period list: the root ConstraintLayout, a TextView that shows the NavItem
 * name, and a divider View. Each setter and each theme change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and clears them. It works out whether the
 * row is selected, first or last from the item, the position and the size of the listener's datas
 * list. It then writes the colors, corner radii, text and divider state. A click on the root goes
 * through ClickHandler to _internalCallbackOnClick, which hands the view, item and position to the
 * BindDataProvider.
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
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

public class JnDetailPeriodItemBindingImpl extends JnDetailPeriodItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings resolves only the three bound views and no included layouts or
     * extra id views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The TextView at binding index 1 holds the item name, and its text color follows the
     * selection state.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * The divider view at binding index 2 has its visibility driven by position and its background
     * color taken from the theme's c5 value.
     */
    @NonNull
    private final View mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public JnDetailPeriodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 bound views into an array, indexed the same way the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JnDetailPeriodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Only Theme.themeValues is ever registered, and it
        // uses slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        // Each view's tag is cleared once it is mapped, and setRootTag links the root view back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // This makes the first executeBindings write every view, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than OR-ed in. Every mask in executeBindings
            // includes 0x10, so this single bit is enough to redo the whole row.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any change bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setNavItem((NavItem) variable);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            setPosition((Integer) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setEventListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized (this) {
            // Bit 0x2 makes executeBindings recompute the name, the selection state, the colors
            // and the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x4 drives the first and last checks, so it affects the corner radii and the
            // divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setEventListener(@Nullable BindDataProvider EventListener) {
        this.mEventListener = EventListener;
        synchronized (this) {
            // Bit 0x8 matters because the listener's datas size decides which row is last, and the
            // listener also receives the clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the theme map, is observed. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> Theme, int fieldId) {
        switch (fieldId) {
            // Any property change on the theme field sets bit 0x1, which marks every
            // theme-dependent value as dirty.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the lock, so a setter running during binding
            // adds fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NavItem navItem = mNavItem;
        int position = mPosition;
        BindDataProvider eventListener = mEventListener;
        int textColor = 0;
        HashMap<String, Integer> themeMap;
        Integer themeC5;
        int themeC5Int;
        // Mask 0x11 means a theme change or a full invalidation. themeC5Int becomes 0 when the map
        // or its c5 key is missing, because safeUnbox turns null into 0.
        if ((dirtyFlags & 0x11L) != 0L) {
            ObservableField<HashMap<String, Integer>> themeT = Theme.themeValues;
            // This registers Theme.themeValues as observed field 0, so its changes arrive in onFieldChange
            // case 0 and set the theme bit.
            updateRegistration(0, themeT);
            if (themeT != null) {
                themeMap = themeT.get();
            } else {
                themeMap = null;
            }
            if (themeMap != null) {
                themeC5 = themeMap.get("c5");
            } else {
                themeC5 = null;
            }
            themeC5Int = ViewDataBinding.safeUnbox(themeC5);
        } else {
            themeMap = null;
            themeC5 = null;
            themeC5Int = 0;
        }
        // Mask 0x1f covers all five input bits, so any change recomputes the row's derived state.
        long dirtyItem = dirtyFlags & 0x1fL;
        float bottomRadius = 0.0F;
        String navItemName;
        boolean dividerVisible;
        boolean selected;
        float topRadius;
        if (dirtyItem != 0L) {
            navItemName = (dirtyFlags & 0x12L) != 0L && navItem != null ? navItem.name : null;
            int selectState = navItem != null ? navItem.isSelect : 0;
            dividerVisible = true;
            boolean isFirst;
            if (position == 0) {
                isFirst = true;
            } else {
                isFirst = false;
            }
            if (dirtyItem != 0L) {
                // Bits 0x20 to 0x1000 record which branches were taken. Later blocks use them to
                // read only the theme keys they need; for example, 0x400 means the row is selected
                // and its text color is dirty.
                dirtyFlags |= isFirst ? 64L : 32L;
            }
            List<Object> datas;
            if (eventListener != null) {
                datas = eventListener.datas;
            } else {
                datas = null;
            }
            if (selectState == 1) {
                selected = true;
            } else {
                selected = false;
            }
            // the first item rounds its top corners
            if (isFirst) {
                topRadius = 4.8F;
            } else {
                topRadius = 0.0F;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                dirtyFlags |= selected ? 256L : 128L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A null datas list gives lastIndex -1, so no row counts as last. With datas of size
            // 3, position 2 is last and gets bottom radius 4.8. With size 1, position 0 is both
            // first and last, so all four radii are 4.8.
            int lastIndex = (datas != null ? datas.size() : 0) - 1;
            boolean isLast;
            if (position == lastIndex) {
                isLast = true;
            } else {
                isLast = false;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                dirtyFlags |= isLast ? 4096L : 2048L;
            }
            // the last item rounds its bottom corners
            if (isLast) {
                bottomRadius = 4.8F;
            }
            // the divider is hidden on the last item
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (position == lastIndex) {
                    dividerVisible = false;
                }
            } else {
                dividerVisible = false;
            }
        } else {
            selected = false;
            dividerVisible = false;
            navItemName = null;
            topRadius = 0.0F;
            bottomRadius = 0.0F;
        }
        Integer themeT5;
        // Mask 0x700 is set whenever a selection branch ran. The map is fetched again here because
        // the first theme block runs only for bits 0x11. t5 is read only for selected text, and c5
        // only for the background.
        if ((0x700L & dirtyFlags) != 0L) {
            ObservableField<HashMap<String, Integer>> themeT = Theme.themeValues;
            updateRegistration(0, themeT);
            if (themeT != null) {
                themeMap = themeT.get();
            }
            themeT5 = (dirtyFlags & 0x400L) != 0L && themeMap != null ? themeMap.get("t5") : null;
            if ((dirtyFlags & 0x300L) != 0L && themeMap != null) {
                themeC5 = themeMap.get("c5");
            }
        } else {
            themeT5 = null;
        }
        long dirtyBackground = dirtyFlags & 0x1fL;
        // A selected row takes theme c5 as its background, and other rows take the trans color
        // resource.
        Integer backgroundColor = dirtyBackground != 0L
                ? Integer.valueOf(selected ? ViewDataBinding.safeUnbox(themeC5)
                : ViewDataBinding.getColorFromResource(this.mboundView0, R.color.trans)) : null;
        long dirtyTextColor = dirtyFlags & 0x13L;
        if (dirtyTextColor != 0L) {
            // Unselected text uses c5 and selected text uses t5. A missing key gives color 0.
            textColor = ViewDataBinding.safeUnbox(!selected ? themeC5 : themeT5);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (dirtyBackground != 0L) {
            // Receives the computed backgroundColor, with topRadius passed twice followed by
            // bottomRadius passed twice.
            Drawables.setViewBackground(this.mboundView0, 0, backgroundColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    topRadius, topRadius, bottomRadius, bottomRadius, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, navItemName);
        }
        if (dirtyTextColor != 0L) {
            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindGoneUnless(this.mboundView2, dividerVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The divider color comes from theme c5 and is refreshed only on theme or full
            // invalidation bits.
            this.mboundView2.setBackgroundColor(themeC5Int);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navItem
        NavItem navItem = mNavItem;
        // position
        int position = mPosition;
        // eventListener
        BindDataProvider eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // The fields are copied into locals first. Clicks that arrive before a provider is set are
        // ignored, and the position passed on is the one last given to setPosition.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {
            eventListener.onEvent(callbackArg_0, navItem, position);
        }
    }
    // dirtyFlags

    private long mDirtyFlags = 0xffffffffffffffffL;
}

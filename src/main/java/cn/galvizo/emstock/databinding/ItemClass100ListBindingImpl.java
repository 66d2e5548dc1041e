/*
 * Binds an article list entry onto a FrameLayout row: a banner image, title and summary texts, a
 * divider line, and an image view shown only when the entry's read flag is true. setItem marks bit
 * 0x4. executeBindings takes and clears the flags under the lock, reads the article again on item
 * or full changes, and reads the read flag again on read, item or full changes. It then writes
 * only the views whose inputs are dirty. Background, divider and text colour values come from
 * static Theme fields and are applied only on a full refresh. The read ObservableBoolean is
 * registered as local field 0, so toggling it later triggers a pass that updates only the
 * visibility.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.my.class100.Class100ListAdapter;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100ArticlesResponse;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemClass100ListBindingImpl extends ItemClass100ListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View line;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClass100ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root, the banner, the read marker, the title, the summary and
        // the divider line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClass100ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the read flag and 1 for a theme observable. The base class
        // receives the banner view and two text views, taken from indices 1, 4 and 3 in that
        // order.
        super(bindingComponent, root, 2, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.banner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.line = (View) bindings[5];
        this.line.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the read flag changed, 0x2 the theme, 0x4 the item, 0x8 a full
                // refresh; 0x10 and 0x20 only record the visibility branch.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 80 is accepted. A value that is not an ArticleItem throws ClassCastException,
        // and null clears the item.
        if (80 == variableId) {
            setItem((Class100ListAdapter.ArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Class100ListAdapter.ArticleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the read flag and slot 1 the theme observable; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleObservableBoolean, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x2 and reports a change.
     */
    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass set bits
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibleObservableBooleanGetVISIBLEVISIBLEGONE = 0;
        ObservableBoolean VisibleObservableBoolean = null;
        int ThemeObservableFieldGetTextLevel1 = 0;
        boolean VisibleObservableBooleanGet = false;
        Class100ArticlesResponse.Article article = null;
        int ThemeObservableFieldGetTextLevel3 = 0;
        String articleCover = null;
        int ThemeObservableFieldGetSelectorListItem = 0;
        String articleTitle = null;
        Class100ListAdapter.ArticleItem item = mItem;
        int ThemeObservableFieldGetLineDivider = 0;
        String articleSummary = null;

        // Theme values are fetched only on a full refresh, so the row styling stays fixed after
        // the first pass until invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            ThemeObservableFieldGetSelectorListItem = Theme.selector_list_item;
            ThemeObservableFieldGetTextLevel1 = Theme.t1;
            ThemeObservableFieldGetTextLevel3 = Theme.t3;
            ThemeObservableFieldGetLineDivider = Theme.l2;
        }

        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.read
                    VisibleObservableBoolean = item.read;
                }

                // Re-registering on each pass moves the listener to the current item's read flag;
                // a null item passes null, which drops the previous listener.
                updateRegistration(0, VisibleObservableBoolean);


                if (VisibleObservableBoolean != null) {
                    // read item.read.get()
                    VisibleObservableBooleanGet = VisibleObservableBoolean.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(VisibleObservableBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: read true gives VISIBLE, while false or a missing flag gives GONE.
                VisibleObservableBooleanGetVISIBLEVISIBLEGONE = VisibleObservableBooleanGet ? android.view.View.VISIBLE : android.view.View.GONE;

                // Title, cover and summary are read only on item or full changes; a null item or
                // article leaves all three null, and they are bound as null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.article
                        article = item.article;
                    }
                    if (article != null) {
                        // read item.article.title
                        articleTitle = article.title;
                        // read item.article.cover
                        articleCover = article.cover;
                        // read item.article.summary
                        articleSummary = article.summary;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindImageUri(this.banner, articleCover);
            TextViewBindingAdapter.setText(this.summary, articleSummary);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The row background is set from a resource id, whereas the divider below receives a
            // colour value.
            this.mboundView0.setBackgroundResource(ThemeObservableFieldGetSelectorListItem);
            // Converters wraps the divider colour in a ColorDrawable so it can be set as the
            // line's background.
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(ThemeObservableFieldGetLineDivider));
            BindAdapters.bindTextColor(this.summary, ThemeObservableFieldGetTextLevel3);
            BindAdapters.bindTextColor(this.title, ThemeObservableFieldGetTextLevel1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(VisibleObservableBooleanGetVISIBLEVISIBLEGONE);
        }
    }
}

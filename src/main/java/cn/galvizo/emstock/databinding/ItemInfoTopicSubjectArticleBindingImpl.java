/*
 * Binds one row of a short numbered article list: the Article supplies the title, read state and
 * an MM-dd publish date, while an int position decides which of the two dashed views stay visible.
 * Setters mark bits in dirtyFlags (0x2 for the article, 0x4 for the position) and request a
 * rebind, and invalidateAll sets 0x8 for a full refresh. executeBindings consumes the bits and
 * updates only the affected views. During a pass it adds helper bits 0x10 to 0x200 to its local
 * copy to record the read state and whether the position is first or last.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.widget.DashView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemInfoTopicSubjectArticleBindingImpl extends ItemInfoTopicSubjectArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final DigitalTextView dateView;
    @NonNull
    private final DashView topDash;
    @NonNull
    private final DashView bottomDash;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.v_circle, 6);
    }


    public ItemInfoTopicSubjectArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the seven slots, 0 to 4 are kept here and 5 and 6 go to the base class constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemInfoTopicSubjectArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (DigitalTextView) bindings[2];
        this.dateView.setTag(null);
        this.topDash = (DashView) bindings[3];
        this.topDash.setTag(null);
        this.bottomDash = (DashView) bindings[4];
        this.bottomDash.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // On its own, 0x8 means a full refresh. It is part of both the article mask 0xa and
            // the position mask 0xc, so every view is rebound.
            dirtyFlags = 0x8L;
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
        // Ids 80 and 118 are accepted. A null for 118 throws on unboxing into the int parameter,
        // and a non-Integer fails the cast.
        if (80 == variableId) {
            setArticle((Article) variable);
        } else if (118 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article article) {
        this.article = article;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 reapplies only the visibility of the dashes.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> observableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            // Copying and clearing under the lock means bits set by setters during the view
            // updates survive for the next pass.
            this.dirtyFlags = 0;
        }

        Article article = this.article;
        String articleArticleTitle = null;
        int position = this.position;
        boolean articleIsReaded = false;
        String articlePublishTimeAndroidUtilDateUtilsFormatInfoDateString = null;
        long articlePublishTime = 0;
        int themeHelpListPositionLineColor = 0;
        int themeTextLevel3 = 0;
        int themeSelectorListItemBgB1 = 0;
        boolean positionIsLast = false;
        boolean positionIsFirst = false;

        // Theme values are loaded only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            themeHelpListPositionLineColor = Theme.l3;
            themeTextLevel3 = Theme.t3;
            themeSelectorListItemBgB1 = Theme.selector_list_item_bg_b1;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null article leaves a null title, time 0 and unread, so the title takes t1 and the
            // date is formatted from 0.
            if (article != null) {
                // read article.articleTitle
                articleArticleTitle = article.articleTitle;
                // read article.publishTime
                articlePublishTime = article.publishTime;
                // read article.isReaded
                articleIsReaded = article.isReaded;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (articleIsReaded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read DateUtils.formatInfoDate(article.publishTime, "MM-dd")
            articlePublishTimeAndroidUtilDateUtilsFormatInfoDateString = DateUtils.formatInfoDate(articlePublishTime, "MM-dd");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only positions 1, 2 and 3 are tested, so any other value hides both dashes.
            positionIsLast = position == 3;
            positionIsFirst = position == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                // Bit 0x80 marks last and 0x40 not last; below, 0x200 marks first and 0x100 not
                // first.
                if (positionIsLast) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (positionIsFirst) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        int themeTextLevel2 = (dirtyFlags & 0x20L) != 0 ? Theme.t2 : 0;
        int themeTextLevel1 = (dirtyFlags & 0x10L) != 0 ? Theme.t1 : 0;
        // The middle test needs not-last (0x40) or not-first (0x100), and a position pass always
        // sets one of them, so this holds exactly when the position is 2 in a pass that handled
        // the position.
        boolean positionIsMiddle = (dirtyFlags & 0x140L) != 0 && position == 2;
        // Example: a read article adds 0x20, so themeTextLevel2 is Theme.t2 and the title takes
        // it, while an unread article adds 0x10 and takes Theme.t1. Outside an article pass the
        // value is 0 and is not used.
        int articleTitleTextColor = (dirtyFlags & 0xaL) != 0 ? (articleIsReaded ? themeTextLevel2 : themeTextLevel1) : 0;

        boolean showTopDash = false;
        boolean showBottomDash = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // Worked cases: position 1 shows only the top dash, 3 only the bottom dash, 2 both,
            // and any other value neither.
            showBottomDash = positionIsLast || positionIsMiddle;
            showTopDash = positionIsFirst || positionIsMiddle;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setBackgroundResource(themeSelectorListItemBgB1);
            BindAdapters.bindTextColor(this.dateView, themeTextLevel3);
            // Both dashes share the l3 line color.
            this.topDash.setLineColor(themeHelpListPositionLineColor);
            this.bottomDash.setLineColor(themeHelpListPositionLineColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, articleArticleTitle);
            BindAdapters.bindTextColor(this.titleView, articleTitleTextColor);
            TextViewBindingAdapter.setText(this.dateView, articlePublishTimeAndroidUtilDateUtilsFormatInfoDateString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is reapplied on every position change or full refresh, using the flags
            // computed above.
            BindingAdapters.bindInvisibleUnless(this.topDash, showTopDash);
            BindingAdapters.bindInvisibleUnless(this.bottomDash, showBottomDash);
        }
    }
}

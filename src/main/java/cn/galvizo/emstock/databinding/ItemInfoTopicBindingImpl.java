/*
 * Binds one article list row: an Article supplies the image URL, title, summary and formatted
 * publish date, and fixed Theme resource values supply the background, placeholder and failure
 * images, text colors and divider color. Setters and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose bits are set. Bit 0x4 marks a full refresh and 0x2 a new article, and bits
 * 0x8 and 0x10 are added to the local copy during a pass to choose the unread or read title color.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.bind.BindAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemInfoTopicBindingImpl extends ItemInfoTopicBinding {

    /**
     * Both are null and are passed to mapBindings, which fills a seven-slot bindings array from
     * the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final SimpleDraweeView imageView;
    @NonNull
    private final TextView summaryView;
    @NonNull
    private final android.view.View divider;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public ItemInfoTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped. Slots 0 to 4 and 6 are kept in this class, and slot 5 goes to
        // the base class as its date TextView, which is why dateView is used below without being
        // assigned here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemInfoTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single theme field handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.summaryView = (TextView) bindings[4];
        this.summaryView.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.dateView.setTag(null);

        // invalidateAll has to come after every view field is assigned, because it schedules
        // executeBindings, which touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending bits with 0x4 alone. That bit passes both
            // the theme mask 0x4 and the article mask 0x6, so every view is rebound.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay non-zero until executeBindings consumes them, and the initial -1 also
            // counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted, and any other id returns false so the caller knows it
        // was ignored; an object of the wrong type for id 80 fails the cast.
        if (80 == variableId) {
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article article) {
        this.article = article;
        synchronized (this) {
            // Bit 0x2 schedules only the article-driven updates; the theme resources are reapplied
            // only when 0x4 is also set.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, and other ids report no change.
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> observableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Property id 0 stands for a whole-field change, and any other property id is
                    // ignored.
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
            // The flags are copied and zeroed in one locked step, so bits set by setters while the
            // views are being updated are kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String articleImageUrl = null;
        String articleArticleSummary = null;
        String articleArticleTitle = null;
        Article article = this.article;
        String articlePublishTimeAndroidDatabindingsTextViewDelegateString = null;
        int articleTitleTextColor = 0;
        boolean articleIsReaded = false;
        long articlePublishTime = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null article every local keeps its default: null text and URL, publish time
            // 0, and unread.
            if (article != null) {
                // read article.imageUrl
                articleImageUrl = article.imageUrl;
                // read article.articleSummary
                articleArticleSummary = article.articleSummary;
                // read article.articleTitle
                articleArticleTitle = article.articleTitle;
                // read article.publishTime
                articlePublishTime = article.publishTime;
                // read article.isReaded
                articleIsReaded = article.isReaded;
            }
            // The read state adds one helper bit to the local copy only, 0x10 for read and 0x8 for
            // unread, so below only the matching color constant is loaded.
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleIsReaded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read InfoUtils.formatDate(article.publishTime)
            articlePublishTimeAndroidDatabindingsTextViewDelegateString = InfoUtils.formatDate(articlePublishTime);
        }

        int themeHelpImgInfoNoImage = 0;
        int themeTextLevel3 = 0;
        int themeSelectorListItemBgB1 = 0;
        int themeLineLevel2 = 0;
        int themeHelpImgLoadFailed1 = 0;
        int articleSourceColor = 0;
        int articleSourceColor1 = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            themeHelpImgInfoNoImage = Theme.img_info_no_image;
            themeTextLevel3 = Theme.t3;
            themeSelectorListItemBgB1 = Theme.selector_list_item_bg_b1;
            themeLineLevel2 = Theme.l2;
            themeHelpImgLoadFailed1 = Theme.img_load_failed_1;
        }

        // title color of a read article
        if ((dirtyFlags & 0x10L) != 0) {
            articleSourceColor = Theme.t2;
        }
        // title color of an unread article
        if ((dirtyFlags & 0x8L) != 0) {
            articleSourceColor1 = Theme.t1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a read article sets 0x10, so articleSourceColor holds Theme.t2 and the
            // title gets t2. An unread article sets 0x8 and gets Theme.t1 instead.
            articleTitleTextColor = articleIsReaded ? articleSourceColor : articleSourceColor1;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setBackgroundResource(themeSelectorListItemBgB1);
            BindingAdapters.bindFailureImage(this.imageView, themeHelpImgLoadFailed1);
            BindingAdapters.bindPlaceholderImage(this.imageView, themeHelpImgInfoNoImage);
            BindAdapters.bindTextColor(this.summaryView, themeTextLevel3);
            // The line color is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeLineLevel2));
            BindAdapters.bindTextColor(this.dateView, themeTextLevel3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These run on an article change or a full refresh, and null values from a missing
            // article are passed on unchanged.
            BindingAdapters.bindImageUri(this.imageView, articleImageUrl);
            TextViewBindingAdapter.setText(this.titleView, articleArticleTitle);
            BindAdapters.bindTextColor(this.titleView, articleTitleTextColor);
            TextViewBindingAdapter.setText(this.summaryView, articleArticleSummary);
            TextViewBindingAdapter.setText(this.dateView, articlePublishTimeAndroidDatabindingsTextViewDelegateString);
        }
    }
}

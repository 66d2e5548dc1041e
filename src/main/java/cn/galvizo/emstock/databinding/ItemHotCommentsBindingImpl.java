/*
 * Binds one hot-comment news row: the news title in a colour that depends on whether it was read,
 * its formatted publish time, and up to three goods tags taken from the view model's goods list.
 * Each tag is shown by its own included binding under the goods container. Those included bindings
 * are invalidated, given the lifecycle owner and checked for pending work together with this row.
 * A pass gives each tag its goods first and then runs the tags' own bindings at the end, so the
 * tags show the same view model in the same pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.info.news.NewsItemViewModel;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ItemHotCommentsBindingImpl extends ItemHotCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in all; the view at index 2, the goods container, holds three
        // includes of the same tag layout, which land in slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[]{"include_hot_comments_goods_tag", "include_hot_comments_goods_tag", "include_hot_comments_goods_tag"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_hot_comments_goods_tag, R.layout.include_hot_comments_goods_tag, R.layout.include_hot_comments_goods_tag});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout goodsLayout;
    @NonNull
    private final TextView timeText;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x20.
     */
    private long dirtyFlags = -1L;


    public ItemHotCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHotCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: the theme and the three tag bindings, matching the four
        // onFieldChange cases.
        super(bindingComponent, root, 4
                , (IncludeHotCommentsGoodsTagBinding) bindings[4]
                , (IncludeHotCommentsGoodsTagBinding) bindings[5]
                , (IncludeHotCommentsGoodsTagBinding) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[2];
        this.goodsLayout.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // Marks each tag as contained in this row, so a rebind request from a tag is passed up to
        // this row instead of being scheduled on its own.
        setContainedBinding(this.goodsTagFirst);
        setContainedBinding(this.goodsTagSecond);
        setContainedBinding(this.goodsTagThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any tag counts as pending for the row, since the row's pass is what
        // runs the tags' bindings.
        if (goodsTagFirst.hasPendingBindings()) {
            return true;
        }
        if (goodsTagSecond.hasPendingBindings()) {
            return true;
        }
        if (goodsTagThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The tags are invalidated as well, so a full bind of the row redraws every tag, not just
        // the row's own views.
        goodsTagFirst.invalidateAll();
        goodsTagSecond.invalidateAll();
        goodsTagThird.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onGoodsTag1Changed((IncludeHotCommentsGoodsTagBinding) object, fieldId);
            case 2:
                return onGoodsTag2Changed((IncludeHotCommentsGoodsTagBinding) object, fieldId);
            case 3:
                return onGoodsTag3Changed((IncludeHotCommentsGoodsTagBinding) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onGoodsTag1Changed(IncludeHotCommentsGoodsTagBinding GoodsTag1, int fieldId) {
        // Only a whole-object change (field id 0) is handled; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onGoodsTag2Changed(IncludeHotCommentsGoodsTagBinding GoodsTag2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onGoodsTag3Changed(IncludeHotCommentsGoodsTagBinding GoodsTag3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    public void setNewsViewModel(@Nullable NewsItemViewModel NewsViewModel) {
        this.newsViewModel = NewsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 99 is the id that setVariable matches for this view model.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setNewsViewModel((NewsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three tags as well as kept for this row.
        super.setLifecycleOwner(lifecycleOwner);
        goodsTagFirst.setLifecycleOwner(lifecycleOwner);
        goodsTagSecond.setLifecycleOwner(lifecycleOwner);
        goodsTagThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsItemViewModel newsViewModel = this.newsViewModel;
        boolean read = false;
        Goods firstGoods = null;
        Goods secondGoods = null;
        Goods thirdGoods = null;
        java.lang.String title = null;
        java.lang.String publishDate = null;
        int titleColor = 0;
        int timeColor = 0;

        // 0x30 means a new view model or a full bind. With a null view model, read stays false,
        // the goods stay null and publishTime stays 0, and that 0 is still passed to
        // InfoUtils.formatDate.
        if ((dirtyFlags & 0x30L) != 0) {
            List<Goods> goodsList = null;
            News news = null;
            if (newsViewModel != null) {
                // read newsViewModel.getGoodsList()
                goodsList = newsViewModel.getGoodsList();
                // read newsViewModel.getNews()
                news = newsViewModel.getNews();
                // read newsViewModel.isRead()
                read = newsViewModel.isRead();
            }
            if (read) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            if (goodsList != null) {
                // read newsViewModel.getGoodsList()[1]
                secondGoods = getFromList(goodsList, 1);
                // read newsViewModel.getGoodsList()[2]
                thirdGoods = getFromList(goodsList, 2);
                // read newsViewModel.getGoodsList()[0]
                firstGoods = getFromList(goodsList, 0);
            }

            long publishTime = 0L;
            if (news != null) {
                // read newsViewModel.getNews().getPublishTime()
                publishTime = news.getPublishTime();
                // read newsViewModel.getNews().getTitle()
                title = news.getTitle();
            }

            // read InfoUtils.formatDate(newsViewModel.getNews().getPublishTime())
            publishDate = InfoUtils.formatDate(publishTime);
        }
        // The time colour depends only on the theme, so it is read on a full bind only; a view
        // model change keeps the earlier colour.
        if ((dirtyFlags & 0x20L) != 0) {
            // read Theme.t3
            timeColor = Theme.t3;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read newsViewModel.isRead() ? Theme.t2 : Theme.t1
            titleColor = read ? Theme.t2 : Theme.t1;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            BindAdapters.bindTextColor(this.titleText, titleColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, publishDate);
            // The tags receive their goods here, before their own bindings run at the end of this
            // pass.
            this.goodsTagFirst.setGoods(firstGoods);
            this.goodsTagSecond.setGoods(secondGoods);
            this.goodsTagThird.setGoods(thirdGoods);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindAdapters.bindTextColor(this.timeText, timeColor);
        }
        // Runs each tag's pending bindings after this row's writes, so the goods set above are
        // applied in this same pass.
        executeBindingsOn(goodsTagFirst);
        executeBindingsOn(goodsTagSecond);
        executeBindingsOn(goodsTagThird);
    }


    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): goodsTag1
        flag 2 (0x4L): goodsTag2
        flag 3 (0x8L): goodsTag3
        flag 4 (0x10L): newsViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): newsViewModel.isRead() false
        flag 7 (0x80L): newsViewModel.isRead() true
    flag mapping end*/
}

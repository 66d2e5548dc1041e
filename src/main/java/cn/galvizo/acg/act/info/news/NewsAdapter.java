/*
 * Binds each row of a multi-type news list, where an item's type number chooses its layout,
 * including the header rows 5 and 6. Rows are inflated through data binding, so convert can fetch
 * the binding from the row view, set the item on it, and flush it at once. Clicks are turned into
 * throttled Rx streams, and each one is forwarded to one of three listener interfaces: whole row,
 * an element inside the row, or a goods tag. The listeners are read when a click fires, so they
 * can be set after the rows are bound.
 */
package cn.galvizo.acg.act.info.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ItemHotCommentsBinding;
import cn.galvizo.emstock.databinding.ItemInfoDataBinding;
import cn.galvizo.emstock.databinding.ItemInfoNewsStockPanelBinding;
import cn.galvizo.emstock.databinding.ItemOptionNewsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsItemEntity, BaseViewHolder> {
  private ItemClickListener itemClickListener;
  private ElementClickListener elementClickListener;
  private GoodsClickListener goodsClickListener;

  public NewsAdapter(List<NewsItemEntity> data) {
    super(data);
    // Types 8 and 9 share one layout, so they render the same way here.
    addItemType(0, R.layout.item_info_news_normal);
    addItemType(2, R.layout.item_info_news);
    addItemType(1, R.layout.item_info_large_image);
    addItemType(3, R.layout.item_info_news_stock_panel);
    addItemType(4, R.layout.item_option_news);
    addItemType(6, R.layout.item_topic_header_latest);
    addItemType(5, R.layout.item_topic_header_today);
    addItemType(7, R.layout.item_info_data);
    addItemType(9, R.layout.item_info_topic);
    addItemType(8, R.layout.item_info_topic);
    addItemType(11, R.layout.item_hot_comments);
    setLoadMoreView(new InfoLoadMoreView());
  }

  /**
   * Each of the three bind methods keeps only the first click in any two-second window. For
   * example, taps at 0 s, 1 s and 2.5 s deliver the first and the third. The listener field is
   * checked at click time, so a null listener drops the click quietly.
   */
  private void bindGoodsClick(View rootView, final NewsItemEntity item, final Goods goods, final int adapterPosition) {
    RxView.clicks(rootView)
        .throttleFirst(2, TimeUnit.SECONDS)
        .subscribe(new BaseObserver<Object>() {
          @Override
          public void onNext(Object o) {
            if (goodsClickListener != null) {
              goodsClickListener.onGoodsClick(rootView, item, goods, adapterPosition);
            }
          }
        });
  }

  private void bindElementClick(final View rootView, final NewsItemEntity item, final int adapterPosition) {
    RxView.clicks(rootView)
        .throttleFirst(2, TimeUnit.SECONDS)
        .subscribe(new BaseObserver<Object>() {
          @Override
          public void onNext(Object o) {
            if (elementClickListener != null) {
              elementClickListener.onElementClick(rootView, item, adapterPosition);
            }
          }
        });
  }

  private void bindItemClick(final View rootView, final NewsItemEntity item, final int adapterPosition) {
    RxView.clicks(rootView)
        .throttleFirst(2, TimeUnit.SECONDS)
        .subscribe(new BaseObserver<Object>() {
          @Override
          public void onNext(Object o) {
            if (itemClickListener != null) {
              itemClickListener.onItemClick(rootView, item, adapterPosition);
            }
          }
        });
  }

  @Override
  protected BaseViewHolder createBaseViewHolder(View view) {
    return new BaseViewHolder(view);
  }

  @Override
  protected void convert(BaseViewHolder helper, NewsItemEntity item) {
    int itemType = helper.getItemViewType();
    // Header rows get no item binding and no click handling.
    if (itemType == 6 || itemType == 5) {
      return;
    }
    final View rootView = helper.getConvertView();

    // This works because getItemView inflates rows through DataBindingUtil, which lets the binding
    // be looked up from the root view.
    ViewDataBinding binding = DataBindingUtil.getBinding(rootView);
    binding.setVariable(99, item);
    // The position is captured at bind time and passed unchanged to the listeners.
    int adapterPosition = helper.getAdapterPosition();
    // Besides the row click, types 4, 3 and 7 each forward clicks on one inner view to the element
    // listener. The inner view differs per layout.
    if (itemType == 4) {
      ItemOptionNewsBinding itemOptionNewsBinding = (ItemOptionNewsBinding) binding;
      bindItemClick(rootView, item, adapterPosition);
      bindElementClick(itemOptionNewsBinding.container, item, adapterPosition);
    } else if (itemType == 3) {
      ItemInfoNewsStockPanelBinding itemNewsBinding = (ItemInfoNewsStockPanelBinding) binding;
      bindItemClick(rootView, item, adapterPosition);
      bindElementClick(itemNewsBinding.frameView, item, adapterPosition);
    } else if (itemType == 7) {
      ItemInfoDataBinding itemInfoDataBinding = (ItemInfoDataBinding) binding;
      bindItemClick(rootView, item, adapterPosition);
      bindElementClick(itemInfoDataBinding.categoryText, item, adapterPosition);
    } else if (itemType == 11) {
      ItemHotCommentsBinding itemHotCommentsBinding = (ItemHotCommentsBinding) binding;
      bindItemClick(rootView, item, adapterPosition);

      // Up to three goods tags get their own click binding, matched to the first three goods in
      // order. Any goods beyond the third get no tag binding.
      int count = item.getGoodsList().size();
      if (count > 0) {
        bindGoodsClick(itemHotCommentsBinding.goodsTagFirst.getRoot(), item, item.getGoodsList().get(0), adapterPosition);
      }
      if (count > 1) {
        bindGoodsClick(itemHotCommentsBinding.goodsTagSecond.getRoot(), item, item.getGoodsList().get(1), adapterPosition);
      }
      if (count > 2) {
        bindGoodsClick(itemHotCommentsBinding.goodsTagThird.getRoot(), item, item.getGoodsList().get(2), adapterPosition);
      }
    } else {
      bindItemClick(rootView, item, adapterPosition);
    }

    // Applies the new item to the views now rather than on the next frame, so a reused row does
    // not briefly show the previous item.
    binding.executePendingBindings();
  }

  public void setGoodsClickListener(GoodsClickListener goodsClickListener) {
    this.goodsClickListener = goodsClickListener;
  }

  public void setElementClickListener(ElementClickListener elementClickListener) {
    this.elementClickListener = elementClickListener;
  }

  public void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  protected View getItemView(int layoutResId, ViewGroup parent) {
    // Rows are inflated through data binding when the layout supports it. Otherwise the base
    // adapter inflates them normally.
    ViewDataBinding binding =
        DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
    if (binding == null) {
      return super.getItemView(layoutResId, parent);
    }
    return binding.getRoot();
  }

  public interface ItemClickListener {
    void onItemClick(View view, NewsItemEntity item, int index);
  }

  public interface ElementClickListener {
    void onElementClick(View view, NewsItemEntity item, int index);
  }

  public interface GoodsClickListener {
    void onGoodsClick(View view, NewsItemEntity item, Goods goods, int index);
  }
}

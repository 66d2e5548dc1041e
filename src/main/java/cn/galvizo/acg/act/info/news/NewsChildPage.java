/*
 * Base page for a news list driven by a NewsListViewModel. Subclasses supply the header, refresh
 * layout, recycler view, subviews and how a LoadResult is shown. initViews reads pageId from the
 * arguments, and onInitView and onPageResume load cached data first and then fetch from the
 * network. onPagePause clears the model's local data and saves read states. Row clicks open
 * detail, quote or category screens and set dataDirty, so the next resume redraws the list to pick
 * up changes such as read marks. Pull to refresh calls model.load, and the adapter's load-more
 * callback calls model.refresh.
 */
package cn.galvizo.acg.act.info.news;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.info.general.GeneralNewsAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.helper.data.ReadStateStore;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;

public abstract class NewsChildPage<T extends NewsListViewModel> extends BindingPageImpl {
  /**
   * Time of the last network load. onPageResume compares against it to refresh again after two
   * minutes.
   */
  private long lastLoadTime = 0;
  protected String pageId;
  protected EmptyViewSimpleBinding emptyBinding;
  protected View emptyView;
  /**
   * 数据变化标记. 数据由各种条件变化时，标记数据为脏（Dirty），并在进行 onResume 时通过 adapter 的 notifyDataSetChanged 刷新
   */
  private boolean dataDirty = false;

  /**
   * True until the first network load starts, so the first resume always refreshes even when
   * shouldRefreshOnVisible returns false.
   */
  private boolean firstLoadPending = true;

  protected T model;

  /**
   * Slides the header up over 300 ms by moving its top margin from 1% to 100% of its height. For
   * example, with a height of 120 px and a value of 50 the margin is -60. At 100 the header
   * becomes GONE and the margin is reset to 0, ready for the next showHeader.
   */
  private void hideHeader() {
    if (getHeaderView() == null) {
      return;
    }

    final View v = getHeaderView();
    final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
    ValueAnimator anim = ValueAnimator.ofInt(1, 100);
    final int height = v.getHeight();
    anim.setDuration(300);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        lp.setMargins(0, -height * value / 100, 0, 0);
        v.requestLayout();
        if (value == 100) {
          v.setVisibility(View.GONE);
          lp.setMargins(0, 0, 0, 0);
        }
      }
    });
    anim.start();
  }

  private Runnable hideTask;

  /**
   * One Runnable is reused. A pending hide is removed before posting again, so each call restarts
   * the delay, and a delay of zero or less hides at once.
   */
  protected void scheduleHideHeader(long delayMillis) {
    if (getHeaderView() == null) {
      return;
    }

    if (delayMillis <= 0) {
      hideHeader();
    } else {
      if (hideTask == null) {
        hideTask = new Runnable() {
          @Override
          public void run() {
            hideHeader();
          }
        };
      } else {
        getHeaderView().removeCallbacks(hideTask);
      }
      getHeaderView().postDelayed(hideTask, delayMillis);
    }
  }

  protected void initEmptyView() {
    // Clicking the empty view retries only while no load is running. The view's state follows
    // model.loading, so model must be set before initViews runs.
    emptyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getEMActivity()), R.layout.empty_view_simple, null, false);
    emptyView = emptyBinding.getRoot();
    emptyBinding.setEmptyState(model.loading);
    RecyclerViewDivider.skipDivider(emptyView);
    emptyView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!model.loading.get()) {
          refresh();
        }
      }
    });
  }

  @Override
  public void onPagePause() {
    super.onPagePause();

    //移出滞留的数据
    if (model.supportsPaging()) {
      model.clearLocalData(new BaseObserver<Boolean>() {
        @Override
        public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {

        }
      });
    }
    ReadStateStore.getInstance().saveAsync();
  }

  @Override
  public void onPageResume() {
    super.onPageResume();

    //加载本地数据
    if (model.supportsPaging() && model.isListEmpty() && !model.isLoaded()) {
      firstLoadPending = false;
      model.loadFromCache(new Observer<NewsListViewModel.LoadResult>() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull NewsListViewModel.LoadResult loadResult) {
          handleResult(loadResult);
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
          e.printStackTrace();
          lastLoadTime = System.currentTimeMillis();
          refresh();
        }

        @Override
        public void onComplete() {
          lastLoadTime = System.currentTimeMillis();
          refresh();
        }
      });
    } else if (firstLoadPending ||
        (shouldRefreshOnVisible()
            && System.currentTimeMillis() - lastLoadTime > 2 * 60 * 1000)) {
      lastLoadTime = System.currentTimeMillis();
      firstLoadPending = false;
      refresh();
    }
    // Clicks that left this page set the flag, so returning here redraws rows whose read state or
    // view count changed.
    if (dataDirty) {
      model.getAdapter().notifyDataSetChanged();
      dataDirty = false;
    }
  }

  protected void openGoodsQuote(NewsItemEntity item, Goods goods) {
    dataDirty = true;
    QuoteHomeAct.start(getContext(), goods);
    AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoGoods, pageId, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
  }

  protected void openCategory(NewsItemEntity item) {
    if (item.getItemType() == 7) {
      String categoryName = item.getNews().getCategoryName();
      if (TextUtils.isEmpty(categoryName)) {
        return;
      }
      dataDirty = true;
      // The category name is URL-encoded into the query string because it can contain characters
      // that are not safe in a URL.
      GeneralNewsAct.start(getEMActivity(), categoryName, "news/list/recordcategory?category=" + URLEncoder.encode(categoryName), null);
      AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoCategoryPanel, pageId, AnalysisUtil.getJsonString("categoryName", categoryName));
    } else {
      if (item.getGoods() == null) {
        return;
      }
      dataDirty = true;
      QuoteHomeAct.start(getContext(), item.getGoods());
      AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoGoods, pageId, AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
    }
  }

  protected void openNewsDetail(NewsItemEntity item) {
    //信息点击 立即给它标成已读状态
    item.setRead(true);
    InfoUtils.setNewsRead(item.getNews().getId());
    item.getNews().setViewCount(item.getNews().getViewCount() + 1);
    dataDirty = true;
    LinkRouter.openRoute(getEMActivity(), item.getNews().getUrl(), pageId);
    AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoNews, pageId, AnalysisUtil.getJsonString("newsId", item.getNews().getId(), "url", item.getNews().getUrl()));
  }

  protected void loadMore() {
    // Paging runs through model.refresh. A failure marks load-more as failed so the adapter can
    // retry, and a ResultException shows its message as a toast.
    model.refresh(new Observer<NewsListViewModel.LoadResult>() {
      @Override
      public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

      }

      @Override
      public void onNext(@io.reactivex.annotations.NonNull NewsListViewModel.LoadResult loadResult) {
        handleResult(loadResult);
      }

      @Override
      public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        if (e instanceof NewsListViewModel.ResultException) {
          DialogHelper.showToast(((NewsListViewModel.ResultException) e).result.msg);
        } else {
          e.printStackTrace();
        }
        model.getAdapter().loadMoreFail();
        model.loading.set(false);
      }

      @Override
      public void onComplete() {
        model.loading.set(false);
      }
    });
  }

  protected void refresh() {
    // A failure turns pull mode off and a success turns it back on. Both paths clear
    // model.loading, which re-enables the empty view's click retry.
    model.load(new Observer<NewsListViewModel.LoadResult>() {
      @Override
      public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

      }

      @Override
      public void onNext(@io.reactivex.annotations.NonNull NewsListViewModel.LoadResult loadResult) {
        handleResult(loadResult);
      }

      @Override
      public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        if (e instanceof NewsListViewModel.ResultException) {
          DialogHelper.showToast(((NewsListViewModel.ResultException) e).result.msg);
        } else {
          e.printStackTrace();
        }
        getRefreshLayout().setPullMode(false);
        model.loading.set(false);
      }

      @Override
      public void onComplete() {
        getRefreshLayout().setPullMode(true);
        model.loading.set(false);
      }
    });
  }

  protected boolean shouldRefreshOnVisible() {
    return true;
  }

  protected void bindAdapterListeners(NewsAdapter adapter) {
    // 信息点击事件
    adapter.setItemClickListener(new NewsAdapter.ItemClickListener() {
      @Override
      public void onItemClick(View view, NewsItemEntity item, int position) {
        openNewsDetail(item);
      }
    });
    // 商品点击事件
    adapter.setGoodsClickListener(new NewsAdapter.GoodsClickListener() {
      @Override
      public void onGoodsClick(View view, NewsItemEntity item, Goods goods, int position) {
        openGoodsQuote(item, goods);
      }
    });
    // 点击专栏
    adapter.setElementClickListener(new NewsAdapter.ElementClickListener() {
      @Override
      public void onElementClick(View view, NewsItemEntity item, int position) {
        openCategory(item);
      }
    });
  }

  protected void bindRefreshAndLoadMore(InfoPtrLayout refreshLayout) {
    // 下拉刷新
    refreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {

      @Override
      public void a(PullToRefreshLayout pullToRefreshLayout) {
        refresh();
      }

      @Override
      public void b(PullToRefreshLayout pullToRefreshLayout) {
      }
    });

    //加载更多
    model.getAdapter().setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        loadMore();
      }
    }, getRecyclerView());
  }


  protected void showHeader() {
    if (getHeaderView() == null) {
      return;
    }

    // Cancels any pending hide so a scheduled hideHeader cannot undo this show.
    if (hideTask != null) {
      getHeaderView().removeCallbacks(hideTask);
    }
    getHeaderView().setVisibility(View.VISIBLE);
  }

  protected void showHeaderAndHide(boolean hideAfterDelay, long delayMills) {
    showHeader();
    if (hideAfterDelay) {
      scheduleHideHeader(delayMills);
    }
  }

  protected void updateLoadMoreState(BaseMultiItemQuickAdapter adapter, NewsListViewModel.LoadResult result) {
    //缓存时不可有加载更多
    if (result.isCache()) {
      adapter.setEnableLoadMore(false);
    } else {
      if (!adapter.isLoadMoreEnable()) {
        adapter.setEnableLoadMore(true);
      }
      if (result.response.getDetail().isEnd()) {
        adapter.loadMoreEnd();
      } else {
        adapter.loadMoreComplete();
      }
    }
  }

  protected abstract View getHeaderView();

  protected abstract InfoPtrLayout getRefreshLayout();

  protected abstract RecyclerView getRecyclerView();

  protected abstract void handleResult(NewsListViewModel.LoadResult loadResult);

  @Override
  protected void recordPageAnalysis(long pageLiveMillis) {
    super.recordPageAnalysis(pageLiveMillis);
    if (!TextUtils.isEmpty(pageId)) {
      AnalysisUtil.addPageRecord(pageLiveMillis, pageId, null);
    }
  }

  @Override
  protected void onInitView() {
    // Loads the cache only; errors and completion are ignored here. The network load comes from
    // onPageResume, where firstLoadPending forces a refresh if this cache load has already filled
    // the list.
    if (model.supportsPaging() && model.isListEmpty() && !model.isLoaded()) {
      model.loadFromCache(new Observer<NewsListViewModel.LoadResult>() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull NewsListViewModel.LoadResult loadResult) {
          handleResult(loadResult);
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
    }
  }

  @Override
  public void initViews() {
    // initSubViews runs before initEmptyView, and the pageId argument uses the same key that
    // ChildPageArgsBuilder writes.
    super.initViews();
    initSubViews();
    initEmptyView();
    if (getArguments() != null) {
      pageId = getArguments().getString("pageId");
    }
  }

  protected RecyclerViewDivider createDivider() {
    return new RecyclerViewDivider(
        getEMActivity(), LinearLayoutManager.HORIZONTAL,
        ResUtil.getRDimensionPixelSize(R.dimen.line_height),
        ThemeUtil.getTheme().l2);
  }

  protected String getPageId() {
    return pageId;
  }

  protected abstract void initSubViews();

  public static class ChildPageArgsBuilder {
    protected String pageId;

    public ChildPageArgsBuilder() {
    }

    public Bundle build() {
      Bundle args = new Bundle();
      args.putString("pageId", this.pageId);
      return args;
    }

    public ChildPageArgsBuilder setPageId(String pageId) {
      this.pageId = pageId;
      return this;
    }
  }
}

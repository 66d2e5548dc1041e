/*
 * Hosts the home page's market overview panel: it inflates a data-bound layout, creates its own
 * PanmianViewModel and shows the index charts in a ViewPager fed by IndexChartAdapter. Turning to
 * a new page updates the view model's page index, resets its request state and reloads through
 * refreshData. refreshData hands loadData an observer whose only lasting job is to return
 * requestState to IDLE when the load ends, because loadData does nothing unless the state is IDLE.
 * Taps on a chart, the rank entry and the two circles open other pages and record analytics
 * events.
 */
package cn.galvizo.acg.act.main.home.panmian;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.market.business.ashare.HuShenViewModel;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutHomepagePanmianBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.MessageNano;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import nano.SortedListRequest.SortedList_Request;

public class PanmianLayout extends FrameLayout {

  private LayoutHomepagePanmianBinding binding;
  private PanmianViewModel viewModel;

  private IndexChartAdapter indexAdapter;
  private IndexClickListener indexClickListener;

  public PanmianLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public PanmianLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
    // binding's views can be used right after this call.
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_homepage_panmian, this, true);
    // The binding and the pager adapter both read from this one view model instance, so its fields
    // are the shared state behind every view in the panel.
    viewModel = new PanmianViewModel();
    binding.setViewModel(viewModel);

    indexClickListener = (index) -> openIndexChart(context, index);
    indexAdapter = new IndexChartAdapter(viewModel);
    indexAdapter.setListener(indexClickListener);
    binding.indexPager.setAdapter(indexAdapter);

    indexAdapter.notifyDataSetChanged();
    int pageCount = indexAdapter.getCount();
    // The indicator gets a count and position only when there are several pages; with one page or
    // none it is hidden just below.
    if (pageCount > 1) {
      binding.pageIndicator.setCountAndPosition(pageCount, viewModel.pageIndex);
    }

    binding.pageIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
    binding.indexPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        viewModel.pageIndex = position;
        binding.pageIndicator.setCountAndPosition(indexAdapter.getCount(), viewModel.pageIndex);
        // loadData returns at once unless requestState is IDLE, so forcing IDLE here lets the
        // newly shown page load even while the previous page's request is still running.
        viewModel.cancelTag();
        viewModel.requestState = ListLoadState.IDLE;
        refreshData();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    Util.singleClick(binding.rankEntry, (view) -> onSortClick(view));
    Util.singleClick(binding.leftCircle, (view) -> onLeftCircleClick(view));
    Util.singleClick(binding.rightCircle, (view) -> onRightCircleClick(view));
  }

  private void openIndexChart(Context context, int idx) {
    // The listener passes a goods id, not a position, so it is looked up in indexGoods, with
    // position 0 used when nothing matches; with the default list, id 1399001 resolves to position
    // 1.
    int index = 0;
    for (int i = 0; i < viewModel.indexGoods.size(); i++) {
      if (viewModel.indexGoods.get(i).getGoodsId() == idx) {
        index = i;
        break;
      }
    }
    // The quote page gets the whole index list plus the start position, not just the tapped index.
    QuoteHomeAct.startAtIndex(context, viewModel.indexGoods, index);

    AnalysisUtil.addEventRecord(EventId.getInstance().EHHome_HomePage_Panmian_ClickIndexChart,
        PageId.getInstance().EMHome_HomePage,
        AnalysisUtil.getJsonString("name", viewModel.indexGoods.get(index).getName()));
  }

  private void onSortClick(View view) {
    // The request sorts descending on field 8, and the display option mirrors it, mapping
    // ascending to 1 and descending to 2.
    RequestOption.RequestSort sort = new RequestOption.RequestSort();
    sort.ascending = false;
    sort.sortField = 8;

    SortedList_Request.ClassTypeList classTypeList = new SortedList_Request.ClassTypeList();
    classTypeList.exchangeCategory = HuShenViewModel.buildRankClassTypes();

    RequestOption requestOption =
        new RequestOption(7, 1, MessageNano.toByteArray(classTypeList), 0, null, sort);
    SortDisplayOption displayOption =
        new SortDisplayOption(sort.sortField, sort.ascending ? 1 : 2, 3);

    SortTab tab = new SortTab("沪深京", requestOption, displayOption);
    Bundle bundle = new Bundle();
    // These bundle keys carry the request option, the title (the tab's key) and the display option
    // to ListMoreHomePage.
    bundle.putParcelable("key_request_option", tab.requestOption);
    bundle.putString("key_title_name", tab.key);
    bundle.putParcelable("key_sortdisplay_option", tab.displayOption);

    bundle.putBoolean("keyIsHK", false);

    // The hosting context has to be an EMActivity for this cast to succeed.
    ActivityShell.startPage((EMActivity) getContext(), (Class<BindingPageImpl>) (Class) ListMoreHomePage.class, bundle);
  }

  private void onLeftCircleClick(View view) {
    openCircle(binding.leftCircle);
  }

  private void onRightCircleClick(View view) {
    openCircle(binding.rightCircle);
  }

  /**
   * Both circles share this path: each circle supplies its own route and name, and the event is
   * recorded under the home page id.
   */
  private void openCircle(LableCircle circle) {

    LinkRouter.openRoute((EMActivity) getContext(),
        circle.getRoute(), PageId.getInstance().EMHome_HomePage);

    AnalysisUtil.addEventRecord(EventId.getInstance().EHHome_HomePage_Panmian_ClickIndexChart,
        PageId.getInstance().EMHome_HomePage,
        AnalysisUtil.getJsonString("name", circle.getName()));
  }

  /**
   * New data reaches the views through the view model's observable fields, so this observer only
   * resets requestState on error or completion, which lets the next refresh or page switch run.
   */
  public void refreshData() {
    viewModel.loadData(new Observer<Envelope>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Envelope e) {
        if (e.code == 0) {
          binding.indexPager.getAdapter();
        }
      }

      @Override
      public void onError(Throwable e) {
        viewModel.requestState = ListLoadState.IDLE;
      }

      @Override
      public void onComplete() {
        viewModel.requestState = ListLoadState.IDLE;
      }
    });
  }

  /**
   * Called with the goods id of the tapped chart, which openIndexChart maps back to a list
   * position.
   */
  public interface IndexClickListener {
    void onIndexClick(int index);
  }
}

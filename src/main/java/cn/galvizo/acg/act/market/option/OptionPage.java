/*
 * Runs the watchlist screen: it builds a two-part table header from the view model's field lists,
 * with fixed left columns and a sliding right row, and wires list taps, a long-press menu for
 * reordering and deleting, a pop-up index panel and the tab buttons to OptionViewModel. Lifecycle
 * hooks share state. Resume starts the orientation watcher, reloads the watchlist, listens for
 * refresh events until pause and may start a refresh; pause stops the watcher and drops that
 * listener. initViews must run first, because it creates the binding and view model that most
 * methods read. Reorder and delete change OptionSelectionManager locally, reload the list, then
 * send the server request.
 */
package cn.galvizo.acg.act.market.option;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.core.event.EventDriven;
import app.log.LogManager;
import app.logging.Logger;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import core.base.lib.app.widget.HeaderFilterBar;
import app.navigation.SchemeRouter;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.market.land.LandRankAct;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.option.model.OptionItemModel;
import cn.galvizo.acg.act.market.option.placeholder.OptionPlaceholder;
import cn.galvizo.acg.act.multistock.MultiStockActivity;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.CloseEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.RefreshEvent;
import cn.galvizo.acg.helper.BubbleFramePopup;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.QuoteStockPopPage;
import cn.galvizo.emstock.databinding.FooterOptionAddzxgBinding;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemAutoshrinkBinding;
import cn.galvizo.emstock.databinding.LayoutOptionLongclickPopcontrolBinding;
import cn.galvizo.emstock.databinding.PageOptionBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.RelativePos;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OptionPage extends BindingPageImpl implements View.OnClickListener {
    /**
     * Created by inflateBinding in initViews; null before that, so no other hook may run earlier.
     */
    private PageOptionBinding binding;
    /**
     * Holds the list items, field lists, adapter and all loading calls; created in initViews
     * before the header is built, because initHeaderTabs reads its field lists.
     */
    private OptionViewModel viewModel;
    /**
     * Shared by the three hot-stock rows; its positions index viewModel.selectedItems, not
     * viewModel.items.
     */
    public OptionRowListener rowListener;

    /**
     * The RefreshEvent subscription made on resume, kept so pause or a later resume can dispose it
     * before another one is added.
     */
    private Disposable pageDisposable;

    /**
     * 表头排序样式
     */
    private HeaderFilterBar headerStyle;
    /**
     * Created together with bubblePopup on the first long press and reused; only the click
     * listeners are replaced on each press.
     */
    private LayoutOptionLongclickPopcontrolBinding longClickBinding;
    private BubbleFramePopup bubblePopup;
    private OrientationReset orientationReset;
    /**
     * Built lazily by showStockPop and set back to null by applyTheme, so the next showing builds
     * it again.
     */
    private QuoteStockPopPage stockPopPage;
    /**
     * Lazily built in showStockPop; null means the panel must be constructed before it can be
     * shown.
     */
    private PopupWindow popupWindow;

    /**
     * Listens for OptionPlaceholder events; unregistered in onDestroyView.
     */
    private EventDriven eventRegister;

    /**
     * 初始化列表表头
     *
     * @return 右侧滑动表头的起始下标
     */
    private int initHeaderTabs() {
        // Finds which column the default sort marker belongs on by matching each column's param
        // against the sort field; sortIndex stays -1 when none matches, so no arrow is drawn.
        List<FieldModel> columns = viewModel.getFieldModels();
        SortDisplayOption sortOption = new SortDisplayOption(7);
        int sortIndex = -1; //用于排序箭头标识的位置
        for (int i = 0; i < columns.size(); i++) {
            // Uses == on the two params, so a match depends on what type getParam returns.
            if (sortOption.sortField == columns.get(i).getParam()) {
                sortIndex = i;
                break;
            }
        }
        // Every header state uses Theme.t3 and the asc/desc labels are empty, so sorting is shown
        // only by the arrow; applyTheme sets these colours again.
        headerStyle = new HeaderFilterBar();
        headerStyle.setNormalColor(Theme.t3);
        headerStyle.setSelectedColor(Theme.t3);
        headerStyle.setArrowColor(Theme.t3);
        headerStyle.setAscColor(Theme.t3);
        headerStyle.setDescColor(Theme.t3);
        headerStyle.setAscText("");
        headerStyle.setDescText("");

        // Index of the first column that goes into the sliding area; it becomes 2 when the "最新"
        // column is pulled into the fixed left header.
        int start = 1;

        // 第一列header加入左边固定头
        binding.tvHeaderName.setText(viewModel.getFieldNames().get(0));
        binding.tvHeaderName.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));

        // "最新"列header也加入左边固定头
        if ("最新".equals(viewModel.getFieldNames().get(start))) {
            binding.tvHeaderPrice.setVisibility(View.VISIBLE);
            binding.tvHeaderPrice.setText(viewModel.getFieldNames().get(start));
            binding.tvHeaderPrice.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(start));
            headerStyle.addItem(binding.tvHeaderPrice, sortOption.sortMode, viewModel.getFieldNames().get(start));
            if (start == sortIndex)
                headerStyle.setSortState(binding.tvHeaderPrice, sortOption.sortOrder);
            ++start;
        } else {
            binding.tvHeaderPrice.setVisibility(View.GONE);
        }

        LinearLayout sideScrollLeftHeaderContainer = binding.llHeaderSlidetabContent;
        // 剩下的header加入右边滑动区域
        for (int i = start, l = viewModel.getFieldNames().size(); i < l; ++i) {
            // Each remaining column gets its own inflated item, with the FieldModel in the tag so
            // onHeaderSort can read back which column was tapped.
            IncludeListmoreHeaerOneitemAutoshrinkBinding headerItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getEMActivity()), R.layout.include_listmore_heaer_oneitem_autoshrink, null, false);
            TextView textHeaderOneitem = (TextView) headerItemBinding.a;
            headerItemBinding.headerItem.setVisibility(View.GONE);   // the tab's word is in a
            String name = viewModel.getFieldNames().get(i);
            // The name is parsed as HTML, so markup in a field name is rendered, not shown as
            // text.
            textHeaderOneitem.setText(Html.fromHtml(name));
            FieldModel column = viewModel.getFieldModels().get(i);
            textHeaderOneitem.setTag(R.id.HeraderView_header_itemview_tag, column);
            sideScrollLeftHeaderContainer.addView(headerItemBinding.getRoot());
            headerStyle.addItem(textHeaderOneitem, sortOption.sortMode, name);
            if (i == sortIndex) {
                headerStyle.setSortState(textHeaderOneitem, sortOption.sortOrder);
            }
        }
        // 点击表头时排序
        headerStyle.setOnFilterSelectListener((TextView view, int index) -> onHeaderSort(view, index));
        // Passed to the adapter as the split point between fixed and sliding columns.
        return start;
    }

    /**
     * 关闭悬浮指数图
     */
    private void dismissStockPop() {
        // Analysis is recorded only when a visible panel is actually closed, so repeated calls add
        // no extra events.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            //Analysis
            AnalysisUtil.addEventRecord(EventId.getInstance().OpenIndexPanel,
                    PageId.getInstance().Optional_Home,
                    AnalysisUtil.getJsonString("open", false));
        }
    }

    private boolean isStockPopShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private void onHeaderSort(TextView view, int toIndex) {
        // Relies on the tag set in initHeaderTabs; a header view without that tag would give a
        // null column here.
        FieldModel column = (FieldModel) view.getTag(R.id.HeraderView_header_itemview_tag);
        // The observer ignores results and only clears the view model's request state, on error as
        // well as on completion, so a failed sort does not block the next one.
        viewModel.sortBy(column.getParam(), toIndex, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("sky optionpage sort err:" + e.getMessage());
                viewModel.resetRequestState();
            }

            @Override
            public void onComplete() {
                viewModel.resetRequestState();
            }
        });
    }

    private void onHorizontalScroll(int offsetX) {
        // The raw horizontal offset of the sliding columns goes to the view model, which chooses
        // what the columns show.
        viewModel.setDataMode(offsetX);
    }

    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against an empty list and against positions at or beyond the item count, which
        // can be non-item rows of the list.
        if (viewModel == null || viewModel.items == null || viewModel.items.size() == 0 || position >= viewModel.items.size())
            return;

        OptionGoodsItem item = viewModel.items.get(position);
        // Type 0 rows are stocks: every type 0 row is collected in list order so the quote screen
        // can page through the whole watchlist, starting at the tapped one.
        if (item.getItemType() == 0) {
            Goods goods = item.getGoods();
            List<Goods> goodsList = new ArrayList<>();
            for (OptionGoodsItem goodsItem : viewModel.items) {
                if (goodsItem.getItemType() == 0) {
                    goodsList.add(goodsItem.getGoods());
                }
            }
            QuoteHomeAct.startAtGoods(getContext(), goodsList, goods);
        } else if (item.getItemType() == 1) {
            if (Util.isNotEmpty(item.url)) {
                LinkRouter.openRoute(getEMActivity(), item.url, PageId.getInstance().Optional_Home);
                //打开URL
                AnalysisUtil.addEventRecord(EventId.getInstance().Optional_ClickListTipsItem,
                        PageId.getInstance().Optional_Home,
                        AnalysisUtil.getJsonString("url", item.url));
            }
        }
    }

    /**
     * 点击自选股提示条的关闭按钮
     */
    private void onCloseTip(View view, OptionGoodsItem optionGoodsItem) {
        // Flipping the observable flag is what hides the tip row; the list is not edited here.
        viewModel.hasAdvertisement.set(false);
        AnalysisUtil.addEventRecord(EventId.getInstance().Optional_CloseListTipsItem,
                PageId.getInstance().Optional_Home,
                AnalysisUtil.getJsonString("url", optionGoodsItem.url));
    }

    /**
     * 刷新事件
     */
    private void onRefreshEvent(Object o) {
        // Reloads the local watchlist, then runs the normal refresh without a loading dialog.
        viewModel.loadWatchlistGoods();
        onRefreshData(false);
    }

    private void onTimerTick(Long aLong) throws Exception {
        // Runs once, 800 ms after a resume, to load the ads a second time after the one load in
        // initViews.
        viewModel.loadAdvertisements();
    }

    private boolean isLandTrigger(Integer integer) throws Exception {
        // 旋转到横向时切换横屏首页
        return resumed && (integer / 90) % 2 == 1;
    }

    private void onSetTopClick(int position, View v) {
        // Each menu action closes the bubble before running, so the menu never stays open over a
        // list that has just been reloaded.
        bubblePopup.dismiss();
        setTop(position);
    }

    private void onDeleteClick(int position, View v) {
        bubblePopup.dismiss();
        deleteStock(position);
    }

    private void onSetBottomClick(int position, View v) {
        bubblePopup.dismiss();
        setBottom(position);
    }

    /**
     * 删除股票
     */
    private void deleteStock(int position) {
        // The local list is changed first and reloaded, so the row disappears at once; the server
        // call that follows ignores its result.
        if (position >= 0 && position < viewModel.items.size()) {
            OptionGoodsItem optionGoodsItem = viewModel.items.get(position);
            Goods goods = optionGoodsItem.getGoods();
            OptionSelectionManager.getInstance().removeGoods("default", goods.getGoodsId());
            viewModel.loadWatchlistGoods();
            DialogHelper.showToast("删除自选股成功");
            String url = ApiClient.newTag();
            // A fresh tag per operation; the request carries code 2 with the single goods id.
            OptionalManager.requestOptionalOperation(url, "default", Arrays.asList(goods.getGoodsId()), 2)
                    .subscribe(new BaseObserver<Envelope>() {
                        @Override
                        public void onNext(Envelope envelope) {

                        }
                    });
            //快捷编辑
            AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit,
                    PageId.getInstance().Optional_Home,
                    AnalysisUtil.getJsonString("type", 1, "goodsId", goods.getGoodsId()));
        }
    }

    private void setBottom(int position) {
        // Excludes the last row, which is already at the bottom, and any out-of-range position.
        if (position >= 0 && position < viewModel.items.size() - 1) {
            OptionGoodsItem optionGoodsItem = viewModel.items.get(position);
            Goods goods = optionGoodsItem.getGoods();
            OptionSelectionManager.getInstance().removeGoods("default", goods.getGoodsId());
            // Removing and then inserting with true moves the stock within the local default
            // group; setTop passes false instead.
            OptionSelectionManager.getInstance().insertGoods("default", goods, true);
            viewModel.loadWatchlistGoods();
            String url = ApiClient.newTag();
            // The second request, code 4 here and code 1 in setTop, starts only after the code 2
            // request emits, and both share the same tag.
            OptionalManager.requestOptionalOperation(url, "default", Arrays.asList(goods.getGoodsId()), 2)
                    .flatMap(envelope ->
                            OptionalManager.requestOptionalOperation(url,
                                    "default", Arrays.asList(goods.getGoodsId()), 4))
                    .subscribe(new BaseObserver<Envelope>() {
                        @Override
                        public void onNext(Envelope envelope) {

                        }
                    });
            //快捷编辑
            AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit,
                    PageId.getInstance().Optional_Home,
                    AnalysisUtil.getJsonString("type", 3, "goodsId", goods.getGoodsId()));
        }
    }

    private void setTop(int position) {
        // Starts at 1 because the first row is already at the top.
        if (position > 0 && position < viewModel.items.size()) {
            OptionGoodsItem optionGoodsItem = viewModel.items.get(position);
            Goods goods = optionGoodsItem.getGoods();
            OptionSelectionManager.getInstance().removeGoods("default", goods.getGoodsId());
            OptionSelectionManager.getInstance().insertGoods("default", goods, false);
            viewModel.loadWatchlistGoods();
            String url = ApiClient.newTag();
            OptionalManager.requestOptionalOperation(url, "default", Arrays.asList(goods.getGoodsId()), 2)
                    .flatMap(envelope ->
                            OptionalManager.requestOptionalOperation(url,
                                    "default", Arrays.asList(goods.getGoodsId()), 1))
                    .subscribe(new BaseObserver<Envelope>() {
                        @Override
                        public void onNext(Envelope envelope) {

                        }
                    });
            //快捷编辑
            AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit,
                    PageId.getInstance().Optional_Home,
                    AnalysisUtil.getJsonString("type", 2, "goodsId", goods.getGoodsId()));
        }
    }

    /*
     * 侦听横竖屏幕切换
     * */
    private void registerLandListener() {
        // Only the orientation values that arrive while the page is resumed can open the landscape
        // ranking; the subscription lives until the fragment is destroyed.
        orientationReset.getRegister()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integer -> isLandTrigger(integer))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        Logger.debug("sky-land", "setChangeListener->OptionPage->tryStartLand");
                        LandRankAct.startWithIndex(getEMActivity(), 0, false);
                    }
                });
    }

    private void showStockPop() {
        // True only when the panel page was built in this call; a reused page is refreshed
        // instead, see below.
        boolean init = false;
        if (popupWindow == null) {
            if (stockPopPage == null) {
                stockPopPage = new QuoteStockPopPage();
                stockPopPage.setAnalysisPageId(PageId.getInstance().Optional_Home + ":" + PageId.getInstance().Common_IndexPanel);
                // The panel lists the goods in OptionViewModel.GOODS_LIST.
                stockPopPage.setGoodsList(OptionViewModel.GOODS_LIST);
                stockPopPage.setInPopup(true);
                stockPopPage.setOnCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissStockPop();
                    }
                });
                stockPopPage.setOnGoodsSelectedListener(new QuoteStockPopPage.OnGoodsSelectedListener() {
                    @Override
                    public void onGoodsRefresh(Goods goods) {
                        // Refresh updates are copied into the view model only for the index
                        // already shown.
                        if (goods.getGoodsId() == viewModel.currentGoods.get().getGoodsId()) {
                            viewModel.setCurrentGoods(goods);
                        }
                    }

                    @Override
                    public void onGoodsSelected(Goods goods) {
                        // A selection changes the current index and records analysis only when it
                        // differs from the one shown.
                        if (goods.getGoodsId() != viewModel.currentGoods.get().getGoodsId()) {
                            viewModel.setCurrentGoods(goods);
                            //切换指数
                            AnalysisUtil.addEventRecord(EventId.getInstance().SwitchIndexPannel,
                                    PageId.getInstance().Optional_Home + ":" + PageId.getInstance().Common_IndexPanel,
                                    AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                        }
                    }
                });
                stockPopPage.setOnGoodsOpenListener(new QuoteStockPopPage.OnGoodsOpenListener() {
                    @Override
                    public void onGoodsOpen(Goods goods) {
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
                                PageId.getInstance().Optional_Home + ":" + PageId.getInstance().Common_IndexPanel,
                                AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                        QuoteHomeAct.start(getContext(), goods);
                    }
                });
                init = true;
            }
            int[] location = new int[2];
            binding.layoutZsInfo.getLocationInWindow(location);
            // -1 is MATCH_PARENT, so the pop-up covers the whole window width and height.
            popupWindow = new PopupWindow(-1, -1);
            View contentView = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.view_zxg_stock_pop,
                    null,
                    false).getRoot();
            // The panel page is hosted as a plain view inside frame_content at index 0, beneath
            // any other children of the frame.
            View fragView = stockPopPage.createView(this, LayoutInflater.from(getContext()), null, null);
            ((FrameLayout) contentView.findViewById(R.id.frame_content)).addView(fragView, 0);
            // A tap on the backdrop around the panel closes it through dismissStockPop, which also
            // records analysis.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissStockPop();
                }
            });
            popupWindow.setContentView(contentView);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set together with outside-touchable and focusable, which
            // lets taps outside and the back key reach the window.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setAnimationStyle(R.style.anim_option_stock_pop);
            popupWindow.setClippingEnabled(false);
        }
        int[] location = new int[2];
        binding.layoutZsInfo.getLocationInWindow(location);
        // The window's top edge is placed at the y position of layoutZsInfo in the window; the
        // location is read again on each showing.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, location[1]);
        if (!init)
            stockPopPage.refreshData();
        // Called on every showing, whether the panel was just built or reused.
        stockPopPage.onPopShown();
        //查看指数图
        AnalysisUtil.addEventRecord(EventId.getInstance().OpenIndexPanel,
                PageId.getInstance().Optional_Home,
                AnalysisUtil.getJsonString("open", true));
    }

    private void showLongClickMenu(View anchor, int position) {
        Logger.debug("sky-option", "longclick position:", position);
        // Built once and reused; the bubble fill uses the theme colour in effect when it was first
        // built.
        if (bubblePopup == null || longClickBinding == null) {
            longClickBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_option_longclick_popcontrol, null, false);
            bubblePopup = new BubbleFramePopup(getContext(), (BubbleFrameLayout) longClickBinding.getRoot());
            ((BubbleFrameLayout) longClickBinding.getRoot()).setFillColor(Theme.b_6);
            bubblePopup.setPosition(new RelativePos(3, 1));
        }
        // Listeners are replaced on every long press so each of the three views acts on the row
        // just pressed.
        longClickBinding.d.setOnClickListener(v -> {
            onSetTopClick(position, v);
        });
        longClickBinding.b.setOnClickListener(v -> {
            onDeleteClick(position, v);
        });
        longClickBinding.c.setOnClickListener(v -> {
            onSetBottomClick(position, v);
        });
        // The bubble's left offset is kept at least 6 px from the screen edges, and arrowx places
        // the arrow over the last touch x.
        int sideMargin = 6;
        int bubbleWidth = ResUtil.getRDimensionPixelSize(R.dimen.px350);
        int halfBubbleWidth = bubbleWidth / 2;
        int arrowx = halfBubbleWidth;
        // Centres the bubble on the touch. Example with a 350 px bubble on a 1080 px screen: touch
        // at 540 gives popLeft 365, offset 365 and arrow 175.
        int popLeft = (int) binding.listView.getXLastMove() - halfBubbleWidth;
        // Example: touch at 100 gives popLeft -75, so the offset stays 6 and the arrow is at 100.
        if (popLeft < sideMargin) { // 左越界
            arrowx = (int) binding.listView.getXLastMove();
        } else if (popLeft > DataModule.SCREEN_WIDTH - sideMargin - bubbleWidth) { // 右越界
            sideMargin = DataModule.SCREEN_WIDTH - sideMargin - bubbleWidth;
            arrowx = bubbleWidth - (DataModule.SCREEN_WIDTH - (int) binding.listView.getXLastMove());
        } else {
            sideMargin = popLeft;
            arrowx = halfBubbleWidth;
        }
        bubblePopup.setOffset(sideMargin, 0);
        ((BubbleFrameLayout) longClickBinding.getRoot()).setArrowPosDelta(arrowx);
        bubblePopup.show(anchor);
    }

    /**
     * 页面可见期间接收刷新事件，暂停时解除
     */
    private void subscribePauseRefresh() {
        // Disposes any earlier subscription first, so resuming twice without a pause does not add
        // a second listener.
        disposePageSubscription();
        EventBus.getInstance()
                .toObservable(RefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefreshEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saves the disposable so onPagePause can end the subscription as well as
                        // the PAUSE binding.
                        pageDisposable = d;
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        // A refresh event while visible reloads only the selected-goods data, not
                        // the whole list.
                        viewModel.refreshSelectedGoods(false);
                    }
                });
    }

    private void subscribeStockChange() {
        // Unlike the refresh listener, this one stays active through pauses until the fragment is
        // destroyed, so the watchlist also reloads in the background.
        EventBus.getInstance()
                .toObservable(CloseEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CloseEvent>() {

                    @Override
                    public void onNext(CloseEvent event) {
                        viewModel.loadWatchlistGoods();
                    }
                });
    }

    private void disposePageSubscription() {
        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            pageDisposable.dispose();
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        // Stops orientation updates, so nothing can start the landscape screen while paused.
        orientationReset.stop();
        Logger.debug("sky-land", "onPagePause->OptionPage");
        disposePageSubscription();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        orientationReset.start();
        Logger.debug("sky-land", "onPagePause->onPageResume");

        Logger.debug("option", "1");

        // 刷新权限
        viewModel.hasPermission = Auth.checkPermission("2");
        // The third view in the sliding header row is shown only when the permission check passes.
        View view = binding.llHeaderSlidetabContent.getChildAt(2);
        if (view != null) view.setVisibility(!viewModel.hasPermission ? View.GONE : View.VISIBLE);

        // Reloads on every resume, so changes made on other screens show up on return.
        viewModel.loadWatchlistGoods();

        // The refresh starts only when the page is visible and no refresh is running yet.
        if (!refreshing && getUserVisibleHint()) { // 尚未请求且当前可见
            startDefaultRefresh();
        }

        Observable.timer(800, TimeUnit.MILLISECONDS)
                .subscribe(this::onTimerTick);
        subscribePauseRefresh();
        viewModel.refreshSelectedGoods(false);

        // The option info request runs only while the selection manager is not stopped.
        if (!OptionSelectionManager.getInstance().isStopped()) {
            LogManager.logDebug("optionm", "request when resume");
            OptionalManager.requestOptionInfo();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes the index panel, if it is open, and is consumed; otherwise the base
        // class handles it.
        if (isStockPopShowing()) {
            dismissStockPop();
            return true;
        }


        return super.onBackPressedSupport();
    }

    @Override
    protected void recordPageAnalysis(long dur) {
        super.recordPageAnalysis(dur);
        AnalysisUtil.addPageRecord(dur,
                PageId.getInstance().Optional_Home, null);
    }

    @Override
    protected void onInitData() {
        // The adapter is set before the view model is bound and the list loaded, so the first
        // notify has an adapter to update.
        binding.listView.setAdapter(viewModel.adapter);
        binding.setViewModel(viewModel);

        viewModel.loadWatchlistGoods();
        viewModel.adapter.notifyDataSetChanged();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> hosts = new ArrayList<PageRequestHost>(1);
        // The view model is the page's only request host.
        hosts.add(viewModel);
        return hosts;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Null until initHeaderTabs has run, so theme changes before initViews skip the header.
        if (headerStyle != null) {
            headerStyle.setNormalColor(Theme.t3);
            headerStyle.setSelectedColor(Theme.t3);
            headerStyle.setArrowColor(Theme.t3);
            headerStyle.setAscColor(Theme.t3);
            headerStyle.setDescColor(Theme.t3);
        }
        //分隔线
        binding.listView.setDivider(new ColorDrawable(Theme.l2));
        binding.listView.setDividerHeight(1);
        viewModel.adapter.notifyDataSetChanged();
        // The panel is closed and both references cleared, so the next showStockPop builds it
        // again with the new theme.
        dismissStockPop();
        popupWindow = null;
        stockPopPage = null;
    }

    @Override
    public void onRefreshData(boolean showDialog) {
        super.onRefreshData(showDialog);
        // With stocks in the list it loads them in the current sort; an empty watchlist loads hot
        // recommendations instead.
        if (viewModel.items.size() > 0) {
            viewModel.loadSortedList(showDialog);
        } else {
            viewModel.loadHotRecommend();
        }
        // An open panel refreshes itself; otherwise only the index row data is loaded, and its
        // observer ignores the result.
        if (isStockPopShowing()) {
            stockPopPage.refreshData();
        } else {
            viewModel.loadIndexGoods(new BaseObserver<Goods>() {
                @Override
                public void onNext(Goods goods) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_land://横屏切换
                //直接跳转到横屏首页
                LandRankAct.startWithIndex(getEMActivity(), 0, true);
                AnalysisUtil.addEventRecord(EventId.getInstance().Optional_ClickLand,
                        PageId.getInstance().Optional_Home,
                        null);
                break;
            case R.id.tv_right_status://一键自选
                // On success the watchlist is reloaded, a refresh with a dialog runs, and every
                // hot recommendation is marked selected again; failure does nothing.
                viewModel.addSelectedToWatchlist(new OptionalManager.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.loadWatchlistGoods();
                        onRefreshData(true);

                        for (OptionItemModel model : viewModel.selectedItems) {
                            model.selected.set(true);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
                //一键自选
                AnalysisUtil.addEventRecord(EventId.getInstance().Optional_ClickQuickAddHotRecommend,
                        PageId.getInstance().Optional_Home,
                        null);
                break;
            case R.id.ll_tab_edit:
                OptionManageAct.start(getEMActivity(), 0);
                break;
            case R.id.layout_zs_info://指数
                showStockPop();
                break;
            case R.id.tv_left_status://加入自选股
            case R.id.iv_hot_stock_empty:
                // Both the add-stock status and the empty-list image open the search scheme.
                SchemeRouter.openUrl("ycstock://search");
                //加入自选股
                AnalysisUtil.addEventRecord(EventId.getInstance().ClickAddOption,
                        PageId.getInstance().Optional_Home,
                        null);
                break;
            case R.id.ll_tab_multi_stock:
                // Opens the multi-stock screen on the tab index stored under this key, or 0 when
                // none is stored.
                int selectTabIndex = Util.getDBHelper().getInt("key_enter_tab_index_multistock", 0);
                MultiStockActivity.start(getEMActivity(), selectTabIndex);
                break;
            case R.id.ll_tab_news:
                ActivityShell.startPageWithTitle(getEMActivity(), OptionNewsPage.class, null, "自选新闻");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the OptionPlaceholder listener registered at the end of initViews.
        eventRegister.unregister();
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_option);
        // Must exist before registerLandListener, which subscribes to it; it is started and
        // stopped on resume and pause.
        orientationReset = new OrientationReset(getEMActivity());
        registerLandListener();

        viewModel = new OptionViewModel();
        // Needs the view model, because its callback reloads the watchlist.
        subscribeStockChange();

        // The returned start index tells the adapter where the sliding columns begin.
        int priceIndex = initHeaderTabs();

        viewModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), priceIndex);

        // The fixed left side of the list cannot scroll sideways.
        binding.listView.setFixdSideEnableScroll(false);
        binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the scroll state is passed on; the other two arguments are always 0.
                viewModel.setSortMode(scrollState, 0, 0);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        binding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {
            @Override
            public void onAlignRight() {
                // Each side the columns snap to selects a tab: right 1, left 0, centre 2.
                viewModel.setSelectedTab(1);
            }

            @Override
            public void onAlignLeft() {
                viewModel.setSelectedTab(0);
            }

            @Override
            public void onAlignCenter() {
                viewModel.setSelectedTab(2);
            }
        });
        binding.listView.setHorizontalScrollListener(this::onHorizontalScroll);
        binding.listView.setOnItemClickListener(this::onListItemClick);
        // Returning true consumes the long press, so no item click follows it.
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showLongClickMenu(view, position);
                return true;
            }
        });
        //列表底部的添加自选股按钮
        FooterOptionAddzxgBinding footerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getEMActivity()),
                R.layout.footer_option_addzxg, null, false);
        // The footer button shares this page's onClick; the switch has no case for its id, so the
        // default branch runs.
        footerBinding.textView.setOnClickListener(this);
        binding.listView.addFooterView(footerBinding.getRoot());
        binding.llTabEdit.setOnClickListener(this);
        binding.llTabNews.setOnClickListener(this);
        binding.llTabMultiStock.setOnClickListener(this);
        binding.layoutZsInfo.setOnClickListener(this);
        binding.tvLeftStatus.setOnClickListener(this);
        binding.tvRightStatus.setOnClickListener(this);
        binding.ivHotStockEmpty.setOnClickListener(this);
        binding.tvChangeLand.setOnClickListener(this);
        // The adapter's item callback is used only for closing tip rows.
        viewModel.adapter.setOnItemClickListener((view, data) -> {
            onCloseTip(view, data);
        });
        rowListener = new OptionRowListener() {
            @Override
            public void toggleSelect(int position) {
                // Flips one hot stock's selection, then counts every selected one again, so
                // selectedCount always matches the flags.
                ObservableBoolean selected = viewModel.selectedItems.get(position).selected;
                selected.set(!selected.get());
                int count = 0;
                for (int i = 0; i < viewModel.selectedItems.size(); i++) {
                    if (viewModel.selectedItems.get(i).selected.get())
                        count++;
                }
                viewModel.selectedCount.set(count);
            }

            @Override
            public void openQuote(int position) {
                // Passes all hot recommendations, selected or not, so the quote screen opens at
                // position and can page through them.
                List<Goods> goodsList = new ArrayList<>(viewModel.selectedItems.size());
                for (int i = 0; i < viewModel.selectedItems.size(); i++) {
                    goodsList.add(viewModel.selectedItems.get(i).goods.get());
                }
                QuoteHomeAct.startAtIndex(getEMActivity(), goodsList, position);
            }
        };
        binding.hotStockItem0.setListener(rowListener);
        binding.hotStockItem1.setListener(rowListener);
        binding.hotStockItem2.setListener(rowListener);

        viewModel.loadAdvertisements();

        // Set up last; placeholder events then reload the watchlist and refresh the data.
        eventRegister = new EventDriven()
                .register(OptionPlaceholder.class)
                .setOnEventListener(this::onRefreshEvent);
    }

    @Override
    protected void onInitView() {
    }

    /**
     * Callbacks from the hot-stock rows back to the page; implemented once in initViews as
     * rowListener.
     */
    public interface OptionRowListener {
        void toggleSelect(int position);

        void openQuote(int position);
    }
}

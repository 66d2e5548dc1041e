/*
 * Search screen that lets the user pick one goods item and sends the choice back through the event
 * bus. Text typed into the search field is debounced, normalized and passed to SearchViewModel,
 * whose results are bound to the list. Tapping an A-share row posts a SelectGoodsEvent tagged with
 * the opcode from the launch intent, stores the item in search history on an IO thread and closes
 * the screen. Input uses a KeyboardUtil keyboard created lazily. Touching the field or resuming
 * reopens it with the last saved layout, and dragging the result list hides it.
 */
package cn.galvizo.acg.act.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.SelectGoodsEvent;
import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.KeyboardUtil;
import cn.galvizo.acg.util.SearchGoodsUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActCommonSearchBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonSearchAct extends BindingActivityImpl {

    private String title;
    private String opcode;

    private ActCommonSearchBinding binding;
    private SearchViewModel viewModel;
    private KeyboardUtil keyboardUtil;

    /**
     * The opcode is passed back unchanged in the SelectGoodsEvent, so the caller can match the
     * result to its request; without a title the bar shows "搜索".
     */
    public static void start(Context context, String opcode) {
        Intent intent = new Intent(context, CommonSearchAct.class);
        intent.putExtra("opcode", opcode);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String opcode, String title) {
        Intent intent = new Intent(context, CommonSearchAct.class);
        intent.putExtra("opcode", opcode);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // bindListeners reads both binding and viewModel, so both are assigned before it runs.
        binding = (ActCommonSearchBinding) inflateBinding(R.layout.act_common_search);
        viewModel = new SearchViewModel();
        setTitleBarId(R.id.titlebar);
        // A missing extra leaves the field null; a null opcode is still posted in the event.
        if (getIntent().hasExtra("opcode")) {
            opcode = getIntent().getStringExtra("opcode");
        }
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        bindListeners();
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        View vBack = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Item id 0 is the back button that onTitleBarMenuSelected turns into finish(); id 1 is
        // the title.
        BarItem itemBack = new ViewBarItem(0, vBack);
        itemBack.setAlign(TitleBar.Align.LEFT);
        collector.add(itemBack);

        BarItem itemTitle = new TextBarItem(1, Util.isEmpty(title) ? "搜索" : title);
        itemTitle.setAlign(TitleBar.Align.CENTER);
        collector.add(itemTitle);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is reopened on every resume, not only on first show.
        showKeyboardAndFocus();
    }

    @Override
    protected void recordPageAnalysis(long residenceTime) {
        super.recordPageAnalysis(residenceTime);
    }

    @Override
    protected void onAfterInitViews() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> list = new ArrayList<>();
        // The view model is the only request host for this screen.
        list.add(viewModel);
        return list;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    // 规范化输入后搜索
    private void searchGoods() {
        // The text is trimmed and lowercased, then ASCII spaces, full-width spaces, ASCII hyphens
        // and full-width hyphens are removed, so " Ab 12-3 " becomes "ab123".
        String key = binding.simulateSearch.searchInput.getText().toString().trim().toLowerCase();
        key = key.replaceAll(" ", "")
                .replaceAll("　", "")
                .replaceAll("-", "")
                .replaceAll("－", "");
        // The search is asynchronous: the scroll below runs at once, and onComplete scrolls again
        // after the view model has replaced the list. Errors are only printed and leave the list
        // as it was.
        viewModel.search(key, new Observer<SearchGoodsUtil.SearchResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchGoodsUtil.SearchResult o) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                binding.simulateSearch.resultList.scrollToPosition(0);
            }
        });
        binding.simulateSearch.resultList.scrollToPosition(0);
    }

    /**
     * Created once, on first use, and tied to the search input; function-key presses are ignored.
     */
    private KeyboardUtil getKeyboardUtil() {
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(getSelf(), this, binding.simulateSearch.searchInput);
            keyboardUtil.setEditText(binding.simulateSearch.searchInput);
            keyboardUtil.setOnkeyboardListener(new KeyboardUtil.KeyboardListener() {
                @Override
                public void onFuncKeyClick(int key, String func) {

                }
            });
        }
        return keyboardUtil;
    }

    private boolean hideKeyboardOnTouch() {
        if (hideKeyboardIfShown()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the keyboard was created and visible and has just been hidden; false
     * if it was never created.
     */
    private boolean hideKeyboardIfShown() {
        if (keyboardUtil != null && keyboardUtil.isKeyboardShow()) {
            keyboardUtil.hideKeyboard();
            return true;
        }
        return false;
    }

    private void bindListeners() {
        // Typing "abc" quickly gives one search after a 300 ms pause. textChanges also emits the
        // current text on subscribe, so one search with an empty key runs after binding.
        // searchGoods reads the field again rather than using the emitted text.
        RxTextView.textChanges(binding.simulateSearch.searchInput)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence text) {
                        searchGoods();
                    }
                });
        // Returning true consumes the touch, so the field's own touch handling does not run and
        // only the custom keyboard is shown.
        binding.simulateSearch.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击弹出输入键盘
                showKeyboardAndFocus();
                return true;//要消费掉此事件
            }
        });

        binding.simulateSearch.resultList.setLayoutManager(new LinearLayoutManager(this));

        // Only ACTION_MOVE hides the keyboard; both paths return false, so the list still receives
        // the event and scrolls.
        binding.simulateSearch.resultList.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (hideKeyboardOnTouch()) {
                        return false;
                    }
                }
                return false;
            }
        });

        viewModel.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item_root) {
                    // position indexes goodsList, which is the same list the adapter was built on
                    // in SearchViewModel.onInit.
                    Goods goods = viewModel.goodsList.get(position);
                    // Non-A-share goods only show a toast: no event is posted, nothing goes into
                    // history and the screen stays open.
                    if (!DataUtils.isA(goods.exchange, goods.category)) {
                        DialogHelper.showToast("仅支持A股");
                        return;
                    }

                    EventBus.getInstance().post(new SelectGoodsEvent(opcode, 0, goods));

                    // 记入搜索历史
                    Observable.just(goods.getGoodsId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                public void onNext(Integer id) {
                                    SearchHistory.addHistory(id);
                                }
                            });
                    finish();
                }
            }
        });
        binding.simulateSearch.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel text clears the history list and the stored history; it does not
                // close the screen.
                viewModel.clearHistory();
            }
        });

    }

    // 使搜索框自动获取焦点，并打开键盘
    private void showKeyboardAndFocus() {
        // The system soft keyboard is closed before the focus requests and again after them, so
        // only the custom keyboard stays up.
        InputMethodUtil.closeSoftKeyBoard(this);
        binding.simulateSearch.searchInput.requestFocus();
        binding.simulateSearch.searchInput.requestFocusFromTouch();
        if (!getKeyboardUtil().isKeyboardShow()) {
            // The saved type defaults to 0 when absent; 0 opens the default layout, 1 the English
            // one, and any other value opens none.
            int lastChooseKeyboard = Util.getDBHelper().getInt("key_last_keyboard_type", 0);
            if (lastChooseKeyboard == 0) {
                getKeyboardUtil().showKeyboard();
            } else if (1 == lastChooseKeyboard) {
                getKeyboardUtil().showKeyboardEnglish();
            }
        }
        InputMethodUtil.closeSoftKeyBoard(this);
    }
}

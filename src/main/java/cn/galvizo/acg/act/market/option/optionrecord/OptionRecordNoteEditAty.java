/*
 * Edits the note on one option record, which arrives as a Parcelable. The text typed into
 * noteEdit, held in viewModel.note, is joined with the labels of the checked quick-note boxes (up
 * to four), and saveNote sends the result through OptionRecordNoteViewModel.editNote. When the
 * save starts from the title bar and returns code 0, it posts an OptionRecordEvent and closes the
 * screen after a short delay; failures only show a toast. Typing is capped at 120 characters by
 * restoring the previous text whenever an edit makes the text longer than that.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.datepicker.DialogHelper;
import app.net.request.ApiException;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.OptionRecordEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.IncludeLayoutTitlebarItemTxtBinding;
import cn.galvizo.emstock.databinding.PageOptionRecordNoteBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OptionRecordNoteEditAty extends BindingActivityImpl {

    private OptionRecordNoteViewModel viewModel;

    private PageOptionRecordNoteBinding binding;

    /**
     * Holds the text as it was before each edit; the TextWatcher writes it and restores it when
     * input grows too long.
     */
    private String lastText = "";

    /**
     * Each checked quick note is appended on its own line after the typed text, in box order 1 to
     * 4; for example, typed "ok" with boxes 2 and 4 checked gives "ok\n" + note2 + "\n" + note4.
     */
    private String getNoteText() {
        String noteText = "";
        noteText += viewModel.note.get();
        noteText += "";
        noteText += binding.quickNote1.checkBox.isChecked() ? "\n" + binding.quickNote1.getNote() : "";
        noteText += binding.quickNote2.checkBox.isChecked() ? "\n" + binding.quickNote2.getNote() : "";
        noteText += binding.quickNote3.checkBox.isChecked() ? "\n" + binding.quickNote3.getNote() : "";
        noteText += binding.quickNote4.checkBox.isChecked() ? "\n" + binding.quickNote4.getNote() : "";
        return noteText;
    }

    public static void start(EMActivity activity, OptionRecordModel model, int requestCode) {
        // Does nothing for a null model, a recordId of 0 or less, or a record without goods, so
        // the page always has goods and an id for recordPageAnalysis.
        if (model == null || model.recordId <= 0 || model.goods == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The record is passed under "key_record"; initView hands the intent extras to
        // OptionRecordNoteViewModel.
        bundle.putParcelable("key_record", model);
        activity.startActivityForResultWithArgs(bundle, OptionRecordNoteEditAty.class, requestCode);
    }

    private void saveNote(final boolean finishAfterSave) {
        // Because the text is trimmed first, a note of only spaces or newlines with no box checked
        // is rejected before any request is sent.
        String noteText = getNoteText().trim();
        if (TextUtils.isEmpty(noteText)) {
            DialogHelper.showToast("请输入文字或勾选快捷记录");
            return;
        }
        viewModel.editNote(noteText, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // Only code 0 counts as success; any other code in a delivered envelope is
                // reported as a failure.
                if (envelope.code == 0) {
                    DialogHelper.showToast("添加记录成功");
                    // With finishAfterSave false, a successful save posts no event and leaves the
                    // screen open.
                    if (finishAfterSave) {
                        // notify listeners that the record changed
                        OptionRecordEvent evt = new OptionRecordEvent(viewModel.recordModel);
                        EventBus.getInstance().post(evt);
                        // The finish is deferred 200 ms onto the main thread, after the toast and
                        // the event post.
                        Observable.timer(200,TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<Long>() {
                                    @Override
                                    public void onNext(Long aLong) {
                                        OptionRecordNoteEditAty.this.finish();
                                    }
                                });
                    }
                } else {
                    DialogHelper.showToast("添加记录失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    // For this one code, the error detail is shown, cut to 15 characters plus
                    // "..." when longer; for example, a 20-character detail shows its first 15
                    // characters then "...".
                    if (exception.getCode() == -200002) {
                        String detail = exception.getDetail();
                        DialogHelper.showToast("失败:" + (detail.length() > 15 ? detail.substring(0, 15) + "..." : detail));
                        return;
                    }
                }
                DialogHelper.showToast("添加记录失败");
            }

            @Override
            public void onComplete() {

            }
        });
        // Runs as soon as the request is started, not when it succeeds, so every save that passes
        // the empty check is recorded, with ids 0 to 3 for boxes 1 to 4.
        List<Integer> quickNoteIds = new ArrayList<>(4);
        if (binding.quickNote1.checkBox.isChecked()) {
            quickNoteIds.add(0);
        }
        if (binding.quickNote2.checkBox.isChecked()) {
            quickNoteIds.add(1);
        }
        if (binding.quickNote3.checkBox.isChecked()) {
            quickNoteIds.add(2);
        }
        if (binding.quickNote4.checkBox.isChecked()) {
            quickNoteIds.add(3);
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().OptionalRecord_QuickNote,PageId.getInstance().Optional_Record_Note,AnalysisUtil.getJsonString("quickNoteId",quickNoteIds));
    }


    @Override
    protected void onAfterInitViews() {
        // The length watcher is attached only 500 ms after initialisation, so edits made before
        // then are not checked.
        Observable.timer(500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        binding.noteEdit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                lastText = s.toString();
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String str = s.toString();
                                // Only edits that grow the text past 120 characters are undone;
                                // deletions are kept, so text that is already too long can still
                                // be shortened. For example, one character typed onto 120 gives
                                // 121 and restores lastText.
                                if (str.length() > lastText.length() && str.length() > 120) {
                                    viewModel.note.set(lastText);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();

        binding = inflateBinding(R.layout.page_option_record_note);
        Intent intent = getIntent();
        // A missing intent or missing extras give the view model null args.
        Bundle args = (intent == null || intent.getExtras() == null) ? null : intent.getExtras();
        viewModel = new OptionRecordNoteViewModel(args);
        setTitleBarId(R.id.titleBar);
    }

    @Override
    protected void initViews() {
        binding.setModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // This page registers no request hosts.
        return null;
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View backview = LayoutInflater.from(OptionRecordNoteEditAty.this).inflate(R.layout.view_back, null);
        BarItem menu = new ViewBarItem(0, backview);
        menu.setAlign(TitleBar.Align.LEFT);
        collector.add(menu);
        menu = new TextBarItem(1, "编辑理由");
        menu.setAlign(TitleBar.Align.CENTER);
        collector.add(menu);
        // This local binding builds the right-hand "save" item with id 2; it hides the page's
        // binding field inside this method.
        IncludeLayoutTitlebarItemTxtBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.include_layout_titlebar_item_txt, null, false);
        binding.text.setText("保存");
        menu = new ViewBarItem(2, binding.getRoot());
        menu.setAlign(TitleBar.Align.RIGHT);
        collector.add(menu);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem menu) {
        int id = menu.getId();
        // Id 0 finishes without saving; id 2 saves and closes on success; id 1, the title, does
        // nothing.
        switch (id) {
            case 0: {
                finish();
                break;
            }
            case 2: {
                saveNote(true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void recordPageAnalysis(long id) {
        super.recordPageAnalysis(id);
        // Reads goods and recordId from the view model's record; start refuses records that have
        // no goods.
        AnalysisUtil.addPageRecord(id, PageId.getInstance().Optional_Record_Note,
                AnalysisUtil.getJsonString("goodsId", viewModel.recordModel.goods.getGoodsId(), "recordId", viewModel.recordModel.recordId));
    }
}

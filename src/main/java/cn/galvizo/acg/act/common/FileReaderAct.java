/*
 * Displays a local file inside the app: only PDF files are drawn, in pdfView, and other types show
 * a toast. The file path and suffix arrive as extras, are read in initView and the file is opened
 * at once. The right title-bar item passes the path to AssetsReader.openFile for viewing outside
 * this screen, and onDestroy recycles pdfView.
 */
package cn.galvizo.acg.act.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.datepicker.DialogHelper;
import app.util.AssetsReader;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActFileReaderBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.io.File;
import java.util.List;

/**
 * <p/>
 * 说明 ： 文件查看Activity
 */
public class FileReaderAct extends BindingActivityImpl {

    private ActFileReaderBinding binding;

    private String filePath;

    private String fileSuffix;

    /**
     * These keys match the ones initView reads from the intent.
     */
    public static void start(EMActivity activity, String filePath, String fileSuffix) {
        Bundle args = new Bundle();
        args.putString("key_file_path", filePath);
        args.putString("key_file_suffix", fileSuffix);
        activity.startActivityWithArgs(args, FileReaderAct.class);
    }

    /**
     * 打开文件
     *
     * @param mFilePath 文件路径
     * @param suffixName 文件后缀
     */
    private void openFileByType(String mFilePath, String suffixName) {
        // The comparison ignores case, so "pdf" and "Pdf" match; a null suffix fails it and shows
        // the unsupported-type toast.
        if ("PDF".equalsIgnoreCase(suffixName)) {
            // 目前仅使用PDF
            File file = new File(mFilePath);
            // If the file is missing, only a toast is shown and pdfView stays empty.
            if (!file.exists()) {
                DialogHelper.showToast("打开失败，原因：文件已经被移动或者删除");
                return;
            }
            binding.pdfView
                    .fromFile(file)
                    .load();
        } else {
            DialogHelper.showToast("不支持的文件类型，可尝试点击右上角按钮，使用手机自带应用打开");
        }

    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActFileReaderBinding) inflateBinding(R.layout.act_file_reader);
        setTitleBarId(R.id.titleBar);
        filePath = getIntent().getStringExtra("key_file_path");
        fileSuffix = getIntent().getStringExtra("key_file_suffix");

        openFileByType(filePath, fileSuffix);
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        // Item ids: 0 is back, 1 the title, 2 the right button for opening the file outside this
        // screen.
        View backRoot = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_back, null, false).getRoot();
        BarItem backItem = new ViewBarItem(0, backRoot);
        backItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backItem);

        BarItem titleItem = new TextBarItem(1, "文件查看");
        titleItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleItem);

        View rightRoot = DataBindingUtil.inflate(LayoutInflater.from(FileReaderAct.this),
                R.layout.include_file_reader_titlebar_right_item, null, false).getRoot();
        BarItem rightItem = new ViewBarItem(2, rightRoot);
        rightItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(rightItem);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // The base handler runs first, then ids 0 and 2 are handled here; id 1 does nothing.
        super.onTitleBarMenuSelected(item);
        int id = item.getId();
        if (id == 0) {
            finish();
        } else if (id == 2) {
            // 交给系统应用打开
            if (Util.isNotEmpty(filePath)) {
                AssetsReader.openFile(FileReaderAct.this, filePath);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is assigned in initView, so the PDF view is released after the base teardown.
        binding.pdfView.recycle();
    }
}

/*
 * Shows a feedback form where the user picks a type, writes text and a phone number, and attaches
 * up to five images before submitting through FeedbackViewModel. Adding an image runs from the
 * source dialog through a permission check to the camera or gallery. onActivityResult then hands
 * the file path to a single-thread executor, which compresses and reads the file into imageBuffer
 * and posts showImage to fill the next imageBytes slot. A submit either sends the text at once or
 * first uploads each slot, after which the upload listener calls onUploadFinished to submit with
 * the returned URLs. viewModel.loading blocks repeated submits and is cleared when a result
 * arrives.
 */
package cn.galvizo.acg.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;

import app.navigation.SchemeRouter;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.feedback.dialog.PhotoAlbumDialog;
import cn.galvizo.acg.feedback.viewmodel.FeedbackViewModel;
import cn.galvizo.acg.feedback.utils.FeedbackImageUtils;
import cn.galvizo.acg.feedback.utils.ImageByteCollector;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.UriPathUtils;
import cn.galvizo.emstock.databinding.ActivityFeedbackXBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.video.permission.PermissionHelper;
import cn.galvizo.ycstock.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The activity can be opened through the router annotation or through start(), which passes a
 * feedback type in the extras.
 */
@RouterMap("ycstock://feedback")
public class FeedbackAct291 extends BindingActivityImpl {

    /**
     * Byte length of the last file read by loadImageFile. It is reset to 0 at the start of each
     * read, so prepareImage treats 0 as nothing loaded.
     */
    public long imageLength;
    /**
     * A single worker thread, so image preparations run one at a time in arrival order and their
     * maxImageCount increments never overlap each other.
     */
    Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Created with the activity, so posts run on the thread that constructed it; prepareImage uses
     * it to touch image views from the worker thread.
     */
    Handler handler = new Handler();
    private ActivityFeedbackXBinding binding;
    private FeedbackViewModel viewModel;
    /**
     * 1 means camera and 2 means gallery. checkPermissionAndPick sets it, and requestPermission
     * and launchImagePicker read it later, so it must be set before a permission request starts.
     */
    private int pickerType;

    // 权限通过后打开相机(1)或相册(2)
    private void launchImagePicker() {
        if (pickerType == 1) {
            FeedbackImageUtils.openCamera(this);
        } else if (pickerType == 2) {
            FeedbackImageUtils.openGallery(this);
        }
    }

    /**
     * Splits the path at its last '/', creates missing parent directories and returns a File for
     * the name without creating the file. A path with no '/' makes substring throw; that or any
     * other exception yields null.
     */
    public static File ensureFile(String filePath) {
        try {
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            String fileDir = filePath.substring(0, filePath.lastIndexOf("/"));
            File file = new File(fileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file, fileName);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Selects the radio button that matches feedbackType, with any value outside 1 to 4 falling
     * back to tvTypeQa. The change listener is attached only after that initial check, so setting
     * up the form logs no type event.
     */
    private void initTypeAndListeners() {
        //初始化类型
        int feedbackType = viewModel.feedbackType.get();
        switch (feedbackType) {
            case 1:
                binding.rgType.check(binding.tvTypeOther.getId());
                break;
            case 2:
                binding.rgType.check(binding.tvTypeQa.getId());
                break;
            case 3:
                binding.rgType.check(binding.tvTypeProductSuggest.getId());
                break;
            case 4:
                binding.rgType.check(binding.tvTypeLiveReport.getId());
                break;
            default:
                binding.rgType.check(binding.tvTypeQa.getId());
                break;
        }
        binding.rgType.setOnCheckedChangeListener((g, id) -> onFeedbackTypeChanged(g, id));
        binding.ivUpload.setOnClickListener(v -> onUploadClicked(v));
        binding.tvSubmit.setOnClickListener(v -> onSubmitClicked(v));
    }

    /**
     * True only when all five slots are null or empty; one filled slot is enough to take the
     * upload path.
     */
    private boolean hasNoImages() {
        return ((imageBytes1 == null || imageBytes1.length == 0)
                && (imageBytes2 == null || imageBytes2.length == 0)
                && (imageBytes3 == null || imageBytes3.length == 0)
                && (imageBytes4 == null || imageBytes4.length == 0)
                && (imageBytes5 == null || imageBytes5.length == 0));
    }

    private void onSubmitDone(boolean success, String errMsg) {
        showSubmitResult(success, errMsg);
    }

    /* 提交 */
    private void onUploadFinished(boolean success, List urls) {
        if (success) {
            String content = binding.etContent.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            viewModel.submit(urls, content, phone, viewModel.feedbackType.get(), this::onSubmitDone);
        } else {
            DialogHelper.showToast("上传图片失败！请重试");
            viewModel.loading.set(false);
        }
    }

    /**
     * 反馈类型选择
     */
    private void onFeedbackTypeChanged(RadioGroup g, int checkedId) {
        // 埋点类型编号与反馈类型编号不同
        int eventType = 4;
        // Mapping as stored type / tracking code: live report 4/4, other 1/2, suggestion 3/1,
        // tvTypeQa 2/0. An unmatched id logs 0 and leaves feedbackType unchanged.
        switch (checkedId) {
            case R.id.tv_type_live_report:
                viewModel.feedbackType.set(4);
                break;
            case R.id.tv_type_other:
                viewModel.feedbackType.set(1);
                eventType = 2;
                break;
            case R.id.tv_type_product_suggest:
                viewModel.feedbackType.set(3);
                eventType = 1;
                break;
            case R.id.tv_type_qa:
                viewModel.feedbackType.set(2);
                eventType = 0;
                break;
            default:
                eventType = 0;
                break;
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_Feedback_Type, PageId.getInstance().UserCenter_Feedback, AnalysisUtil.getJsonString("type", eventType));
    }

    /**
     * 上传
     */
    private void onUploadClicked(View view) {
        showImageSourceMenu();
    }

    /**
     * The no-image path reports its result through the same display as the upload path.
     */
    private void onSubmitWithoutImagesDone(boolean success, String errMsg) {
        showSubmitResult(success, errMsg);
    }

    /**
     * 提交
     */
    private void onSubmitClicked(View view) {
        // Ignores taps while a submission is in flight.
        if (viewModel.loading.get()) {
            return;
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_Feedback_Commit, PageId.getInstance().UserCenter_Feedback, null);
        String content = binding.etContent.getText().toString().trim();
        boolean noImages = hasNoImages();
        // Requires text or at least one image; because of this check, content is always non-empty
        // when the no-image branch below runs.
        if (noImages && TextUtils.isEmpty(content)) {
            DialogHelper.showToast("请填写内容或上传图片");
            return;
        }
        // Set before any request so that repeated taps return early; the result callbacks clear
        // it.
        viewModel.loading.set(true);
        if (noImages) {
            // 无图片, 不用上传图片
            String phone = binding.etPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                viewModel.submit(null, content, phone, viewModel.feedbackType.get(), this::onSubmitWithoutImagesDone);
            }
        } else {
            DialogHelper.showToast("上传图片并提交中...");
            // 有图片, 先上传图片
            viewModel.uploadImage(imageBytes1);
            viewModel.uploadImage(imageBytes2);
            viewModel.uploadImage(imageBytes3);
            viewModel.uploadImage(imageBytes4);
            viewModel.uploadImage(imageBytes5);

            AnalysisUtil.addEventRecord(EventId.getInstance().Financial_SwitchLineType, PageId.getInstance().Feedback_Home, null);

        }
    }

    public byte[] imageBytes1;
    public byte[] imageBytes2;
    public byte[] imageBytes3;
    public byte[] imageBytes4;
    public byte[] imageBytes5;

    /**
     * The latest file contents read by loadImageFile on the worker thread; showImage copies this
     * reference into a slot when its posted task runs.
     */
    public byte[] imageBuffer; // 图片读入内存

    /**
     * maxImageCount has already been incremented by prepareImage and serves as the slot number:
     * count 1 fills imageBytes1 and ivImage1, count 2 the second slot, and so on. Counts above 5
     * store and show nothing.
     */
    private void showImage(Bitmap bitmap) {
        int count = viewModel.maxImageCount;
        if (count == 1) {
            imageBytes1 = imageBuffer;

            binding.ivImage1.setVisibility(View.VISIBLE);
            binding.ivImage1.setImageBitmap(bitmap);

        } else if (count == 2) {
            imageBytes2 = imageBuffer;

            binding.ivImage2.setVisibility(View.VISIBLE);
            binding.ivImage2.setImageBitmap(bitmap);

        } else if (count == 3) {
            imageBytes3 = imageBuffer;

            binding.ivImage3.setVisibility(View.VISIBLE);
            binding.ivImage3.setImageBitmap(bitmap);
        } else if (count == 4) {
            imageBytes4 = imageBuffer;

            binding.ivImage4.setVisibility(View.VISIBLE);
            binding.ivImage4.setImageBitmap(bitmap);
        } else if (count == 5) {
            imageBytes5 = imageBuffer;

            binding.ivImage5.setVisibility(View.VISIBLE);
            binding.ivImage5.setImageBitmap(bitmap);
        }
    }

    /**
     * Runs on the executor. It compresses the file to JPEG and reads the result into imageBuffer.
     * Only a result that decodes to a Bitmap claims the next slot, by incrementing maxImageCount
     * and posting showImage. A failed read, an empty file or an image that cannot be decoded
     * leaves the count unchanged, and decode exceptions are swallowed.
     */
    private void prepareImage(String filePath) {
        String imageFilePath = FeedbackImageUtils.compressImage(this, filePath, Bitmap.CompressFormat.JPEG);
        if (!loadImageFile(imageFilePath) || imageLength <= 0) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.length);

            if (bitmap != null) {
                viewModel.maxImageCount++;
                viewModel.imageCount.set(viewModel.maxImageCount);
                handler.post(() -> showImage(bitmap));
            }
        } catch (Exception e) {

        }
    }

    /**
     * If the needed permission is already granted, the flow goes straight to requestPermission
     * with no explanation dialog. For the gallery, any one granted storage permission is enough.
     * Otherwise a dialog explains the need first, and the request runs only on confirm.
     */
    private void checkPermissionAndPick(int source) {
        pickerType = source;

        // 1: 相机, 2: 相册
        if (source == 1 &&
                ContextCompat.checkSelfPermission(getSelf(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            requestPermission();
            return;
        }

        if (source == 2) {
            boolean m = false;
            for (String p : PermissionHelper.getStoragePermissions(getSelf())) {
                m = ContextCompat.checkSelfPermission(getSelf(), p) == PackageManager.PERMISSION_GRANTED;
                if (m) {
                    break;
                }
            }
            if (m) {
                requestPermission();
                return;
            }
        }

        // Any source other than 1 gets the gallery wording.
        String title = "";
        String body = "";
        if (source == 1) {
            title = "相机权限说明";
            body = "便于您使用该功能拍摄照片描述问题，请您确认授权，否则无法使用该功能。";
        } else {
            title = "相册权限说明";
            body = "便于您使用该功能选择照片描述问题，请您确认授权，否则无法使用该功能。";
        }
        DialogHelper.buildMessageDialog(getSelf(), title,
                body, "确认", "取消",
                Gravity.LEFT, ResUtil.getRDimensionPixelSize(R.dimen.txt_s6), new ButtonListener() {
                    @Override
                    public void onPositive() {
                        // 授权/打开 相册/相机权限
                        requestPermission();
                    }

                    @Override
                    public void onNegative() {

                    }
                }, true);
    }

    /**
     * Types 1 to 4 pass through unchanged; any other value, such as 0 or 9, becomes 2 before it is
     * stored in the extras under key_feedback_type.
     */
    public static void start(EMActivity act, int feedbackType) {
        switch (feedbackType) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                feedbackType = 2;
                break;
        }

        Bundle data = new Bundle();
        data.putInt("key_feedback_type", feedbackType);
        Intent intent = new Intent(act, FeedbackAct291.class);
        intent.putExtras(data);
        act.startIntent(intent);
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActivityFeedbackXBinding) inflateBinding(R.layout.activity_feedback_x);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            this.viewModel = new FeedbackViewModel(intent.getExtras());
        } else {
            this.viewModel = new FeedbackViewModel();
        }

        // 设置事件
        initTypeAndListeners();
        // 上传回调监听
        viewModel.setUploadListener((success, imgUrls) -> onUploadFinished(success, imgUrls));
        setTitleBarId(R.id.titleBar);
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        //左侧按钮
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem barItemLeft = new ViewBarItem(0, view);
        barItemLeft.setAlign(TitleBar.Align.LEFT);
        collector.add(barItemLeft);

        //中间标题
        BarItem barItemCenter = new TextBarItem(1, "意见反馈");
        barItemCenter.setAlign(TitleBar.Align.CENTER);
        collector.add(barItemCenter);

        //右侧按钮
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_layout_titlebar_item_txt, null, false);
        View rootView = binding.getRoot();
        TextView mTextView = rootView.findViewById(R.id.tv_titlebar_text);
        mTextView.setText("我的反馈");
        BarItem barItemRight = new ViewBarItem(2, rootView);
        barItemRight.setAlign(TitleBar.Align.RIGHT);
        collector.add(barItemRight);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        switch (item.getId()) {
            case 0:
                //退出 关闭当前页面
                finish();
                break;
            case 2:// 跳转到 我的反馈
                SchemeRouter.helper.openUrl("https://static.example/html/my-feedback");
                AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_Feedback_Mine,PageId.getInstance().UserCenter_Feedback,null);
                break;
            default:
                break;

        }
    }

    /**
     * Returns false when the path cannot be resolved, the file is missing or reading fails, and
     * true otherwise. An existing empty file returns true with imageLength 0, which prepareImage
     * still rejects. The file is read in 64 KiB chunks into an ImageByteCollector, imageBuffer and
     * imageLength are set only after the whole file is read, and the stream is closed in finally.
     */
    public boolean loadImageFile(String imageFilePath) {
        imageLength = 0;
        File file = ensureFile(imageFilePath);
        if (file == null || !file.exists()) return false;
        long fileLen = file.length();
        if (fileLen <= 0) return true;
        ImageByteCollector collector = new ImageByteCollector();
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            byte[] b = new byte[65536];
            int n;
            while ((n = input.read(b)) > 0) {
                collector.append(b, n);
            }
            imageBuffer = collector.data;
            imageLength = fileLen;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    private PermissionHelper permissionHelper;

    /**
     * Logs the upload tap and opens the source dialog; the dialog's listener passes the chosen
     * source, 1 for camera or 2 for gallery, to checkPermissionAndPick.
     */
    private void showImageSourceMenu() {
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_Feedback_Upload, PageId.getInstance().UserCenter_Feedback, null);

        PhotoAlbumDialog shareMenu = new PhotoAlbumDialog(this, R.style.CStockTheme_ShareMenu);
        shareMenu.setListener(source -> checkPermissionAndPick(source));
        shareMenu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result adds no image.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // 1: 拍照返回
        if (requestCode == 1) {
            // The camera case is handled before the null-data check because the photo is read from
            // its known file in the external cache dir, not from data.
            processImageAsync(getExternalCacheDir() + FeedbackImageUtils.cameraFileName);
        }
        if (data == null) return;
        // 2: 相册选择返回
        if (requestCode == 2) {
            Uri uri = data.getData();
            // The gallery image is first compressed into a new timestamped temp file, and that
            // copy is the one prepared.
            String filepath = EMFileUtils.getTempSaveDirPath() + "feed" + System.currentTimeMillis() + ".jpg";
            BitmapUtils.compressImgReturnPath(UriPathUtils.getRealPathFromUri(this, uri), filepath, false,
                    1080, 1920, 85, false);
            processImageAsync(filepath);
        }
    }

    /**
     * Keeps compressing, reading and decoding off the calling thread.
     */
    private void processImageAsync(final String filePath) {
        executor.execute(() -> {
            prepareImage(filePath);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Requests the camera permission for pickerType 1 and the storage permissions otherwise; a
     * grant opens the picker and a denial closes the activity. The helper is kept in a field so
     * onRequestPermissionsResult can forward results to it.
     */
    private void requestPermission() {
        permissionHelper = PermissionHelper.with(this)
                .onGranted(() -> launchImagePicker())
                .onDenied(() -> finish())
                .request(pickerType == 1 ? new String[]{Manifest.permission.CAMERA} : PermissionHelper.getStoragePermissions(getSelf()))
        ;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the helper stored by requestPermission.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onAfterInitViews() {
        // Binds the view model once the views exist, so the layout can read its observable fields.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    // 提交完成回调信息展示
    private void showSubmitResult(boolean submitted, String errorMessage) {
        String msg;
        if (submitted) {
            msg = "提交成功，感谢反馈！";
        } else if (!TextUtils.isEmpty(errorMessage)) {
            msg = errorMessage;
        } else {
            msg = "提交失败！请重试";
        }
        DialogHelper.showToast(msg);
        if (submitted) {
            finish();
        }
        viewModel.loading.set(false);
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        // Logs the duration under Feedback_Home after the superclass call.
        super.recordPageAnalysis(duration);

        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Feedback_Home, null);

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }


}

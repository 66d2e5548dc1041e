/*
 * Runs a customer-service chat screen. The presenter is the data side: it opens the service
 * session, owns the message adapter bound to the RecyclerView, sends text and images, and loads
 * history and new messages. The activity wires the input row, the emoji page, the add page (album
 * and camera), the permission prompts and the title bar to those calls. It also keeps the soft
 * keyboard and the bottom box the same height, and pins the list height while one replaces the
 * other. IM events are subscribed from initView until onDestroy. The five-second poll and the
 * network-state subscription run only between onResume and onPause. Sending, and opening the album
 * or camera, are refused until the presenter reports the group as created.
 */
package cn.galvizo.acg.act.my.onlineservice;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datepicker.AlertDialogHelper;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.widget.PhotoViewPop3;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.camera.CameraHelper;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.ImStateEvent;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EmojiBuilder;
import cn.galvizo.acg.util.PermissionUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.EmojiPagerLayout;
import cn.galvizo.emim.IM;
import cn.galvizo.emim.event.ImDisconnectEvent;
import cn.galvizo.emim.event.ImEvent;
import cn.galvizo.emim.event.ImGroupCreateEvent;
import cn.galvizo.emim.event.ImLoginEvent;
import cn.galvizo.emim.event.ImLoginFailEvent;
import cn.galvizo.emim.event.ImMsgConfirmEvent;
import cn.galvizo.emim.event.ImMsgDownloadedEvent;
import cn.galvizo.emim.event.ImNewMsgEvent;
import cn.galvizo.emim.pojo.Msg;
import cn.galvizo.emstock.databinding.ActOnlineServiceBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.video.permission.PermissionHelper;
import cn.galvizo.ycstock.R;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RouterMap("ycstock://onlineservice")
public class OnlineServiceAct extends BindingActivityImpl implements CameraHelper.CameraResultListener {
    private InputMethodManager inputMethodManager;
    private PermissionHelper permissionHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Soft keyboard height in pixels. It starts as the stored value or a 300dp default, is updated
     * whenever the layout listener sees the keyboard, sizes the bottom box, and is saved in
     * onDestroy when non-zero.
     */
    private int keyboardHeight;
    /**
     * Last keyboard state seen by the layout listener, so that transition work runs once per show
     * or hide rather than on every layout pass.
     */
    private boolean keyboardShown;
    /**
     * Subscription of the five-second poll; kept so startPolling and stopPolling can end a
     * previous interval.
     */
    private Disposable pollDisposable;
    private Disposable imDisposable;
    private Disposable networkDisposable;
    /**
     * Time of the last connectToService call; the poll waits more than 20000 ms after it before
     * trying again.
     */
    private long lastSessionTime;
    /**
     * Time of the last IM.init made by the poll; it starts at 0, so the first tick may init at
     * once.
     */
    private long lastImInitTime;
    /**
     * Value of the "code" intent extra; it is passed to sendAd, with an empty string used when the
     * extra is absent.
     */
    private String serviceCode;
    private ActOnlineServiceBinding binding;
    private CameraHelper cameraHelper;
    private OnlineServicePresenter viewModel;
    private AlertDialogHelper cameraTipDialog;
    private AlertDialogHelper storageTipDialog;
    private AlertDialogHelper registerFailDialog;

    @Override
    public void initView() {
        // Order matters: the binding and presenter must exist before setupViews, which binds the
        // presenter's adapter and reads isGroupCreated. serviceCode must be read before
        // connectToService sends it.
        super.initView();
        binding = (ActOnlineServiceBinding) inflateBinding(R.layout.act_online_service);
        permissionHelper = PermissionHelper.with(this).setAutoRetry(true);
        viewModel = new OnlineServicePresenter();
        setTitleBarId(R.id.titlebar);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        cameraHelper = new CameraHelper(this, this, 2);
        setupViews();
        bindViewListeners();
        if (getIntent().hasExtra("code")) {
            serviceCode = getIntent().getStringExtra("code");
        }
        connectToService();
        subscribeImEvents();
    }

    @Override
    public void onCameraResult(String filePath) {
        // Reached through cameraHelper.handleActivityResult for both album picks and camera shots,
        // so every chosen image goes out the same way.
        sendImageMessage(filePath);
    }

    /**
     * Back first closes the bottom box and restores the keyboard and emoji buttons. It leaves the
     * page only when the box is not showing.
     */
    @Override
    public void onBackPressedSupport() {
        if (binding.layoutInputBox.isShown()) {
            binding.layoutInputBox.setVisibility(View.GONE);
            binding.ivChatKeyboard.setVisibility(View.INVISIBLE);
            binding.ivChatEmoji.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // Item id 0 is the back button; onTitleBarMenuSelected finishes the activity on that id.
        // The title item uses id 1.
        View backButton = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem back = new ViewBarItem(0, backButton);
        back.setAlign(TitleBar.Align.LEFT);
        collector.add(back);

        String title;
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        } else {
            title = "";
        }
        // A missing or empty "title" extra falls back to the fixed default title.
        BarItem titleItem = new TextBarItem(1, Util.isEmpty(title) ? "在线客服" : title);
        titleItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets CameraHelper turn an album or camera result into an onCameraResult
        // call.
        cameraHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stored so that loadKeyboardHeight on the next visit can size the bottom box before the
        // keyboard has ever been measured. A 0 is never written, so a real stored value is never
        // overwritten with nothing.
        if (keyboardHeight != 0) {
            Util.getDBHelper().putInt("key_system_softkeyboard_height", keyboardHeight);
        }
        // Only the IM event subscription is dropped here; the poll and the network subscription
        // were already ended in onPause.
        disposeImEvents();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The poll and the network-state subscription stop while the page is not in front;
        // onResume starts both again.
        stopPolling();
        viewModel.saveReadedLastMsgId();
        hideKeyboard();
        disposeNetworkEvents();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, the onGranted and onDenied callbacks set in the album and camera
        // listeners would never run.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        IM.instance.start();
        // The interval's initial delay is 0, so the first poll tick runs right away.
        startPolling();
        viewModel.pullOfflineMsg();
        // On a first visit the adapter is empty, so the full history is loaded and the list jumps
        // to its last item. On a return visit only new messages are fetched, through
        // scrollToBottomWhenLoaded.
        if (Util.isEmpty(viewModel.adapter.getData())) {
            viewModel.loadHistoryWith(new BaseObserver<List<ChatMessageItem>>() {
                @Override
                public void onNext(List<ChatMessageItem> items) {
                    if (Util.isNotEmpty(items)) {
                        binding.recyclerView.scrollToPosition(viewModel.adapter.getItemCount() - 1);
                    }
                }
            });
        } else {
            scrollToBottomWhenLoaded();
        }
        subscribeNetworkEvents();
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void recordPageAnalysis(long startTs) {
        super.recordPageAnalysis(startTs);
        AnalysisUtil.addPageRecord(startTs, getPageId(), null);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The presenter is the page's only request host.
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }

    private void setupStatusBar() {
        // The translucent status flag lets content draw under the status bar. A view coloured with
        // Theme.nav_1 and sized to the status bar is added to the decor view to fill that area,
        // and fitsSystemWindows on the content root pads the page back below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Called before Theme.nav_1 is read for the status bar colour.
            ThemeUtil.getTheme();
            View statusView = createStatusBarView(this, Theme.nav_1);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(statusView);
            ViewGroup contentView = findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            ViewGroup rootLayout = (ViewGroup) rootView;
            rootLayout.setFitsSystemWindows(true);
            rootLayout.setClipToPadding(true);
        }
    }

    private void setupViews() {
        setupStatusBar();
        // loadKeyboardHeight must run before applyPanelHeight, so that the bottom box gets the
        // stored or default height before any keyboard is measured.
        loadKeyboardHeight();
        listenKeyboardVisibility();
        applyPanelHeight();
        setupMessageList();
        addInputFilter();
        // The progress layer stays up until the group exists; the ImGroupCreateEvent and
        // ImLoginEvent handlers hide it.
        binding.layoutProgress.setVisibility(viewModel.isGroupCreated() ? View.GONE : View.VISIBLE);
    }

    private void scrollToBottomWhenLoaded() {
        // Loads only the messages added since the last load, and scrolls to the end only when that
        // batch is non-empty, so an empty fetch leaves the scroll position alone.
        viewModel.loadNewMsgs(new BaseObserver<List<ChatMessageItem>>() {
            @Override
            public void onNext(List<ChatMessageItem> items) {
                if (Util.isNotEmpty(items)) {
                    int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                    binding.recyclerView.scrollToPosition(lastItemPosition);
                }
            }
        });
    }

    /**
     * Replaces the list's weight sizing with its current pixel height, so the list keeps its size
     * while the keyboard and the bottom box swap places. It is skipped when the list has not been
     * laid out yet (height 0). restoreMessageListHeight undoes it.
     */
    private void freezeMessageListHeight() {
        int currentHeight = binding.recyclerView.getHeight();
        if (currentHeight > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            params.height = currentHeight;
            params.weight = 0;
        }
    }

    private void listenKeyboardVisibility() {
        // Watches every global layout to detect the soft keyboard, because the platform gives no
        // direct show or hide callback.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // A single Rect is reused across callbacks so that each layout pass does not allocate
            // one.
            Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // The keyboard height is the distance from the bottom of the visible frame to the
                // bottom of the root view.
                int keyboardBottom = screenHeight - r.bottom;
                // Covering more than 20% of the screen counts as a keyboard. For example, on a
                // 2000 px screen, 800 px is over 400 and counts; a 120 px gap from a navigation
                // bar does not.
                boolean keyboardVisible = keyboardBottom > screenHeight * 0.2;
                if (keyboardVisible) {
                    // While the keyboard is up, each pass records its height and resizes the
                    // bottom box to match, so a later switch to the emoji or add page keeps the
                    // same height.
                    keyboardHeight = keyboardBottom;
                    applyPanelHeight();
                    if (!keyboardShown) {
                        keyboardShown = true;
                        // When the keyboard first appears, the list pin is released, the bottom
                        // box is hidden because the keyboard now holds that space, and the list
                        // jumps to its last item.
                        restoreMessageListHeight();
                        binding.layoutInputBox.setVisibility(View.GONE);
                        int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                        binding.recyclerView.scrollToPosition(lastItemPosition);
                    }
                } else {
                    if (keyboardShown) {
                        keyboardShown = false;
                        // When the keyboard goes away, the pin is released as well, so the list
                        // returns to weight sizing.
                        restoreMessageListHeight();
                    }
                }
            }
        });
    }

    private void sendImageMessage(final String msg) {
        // The send runs after a 100 ms delay on the input view's handler. The list scrolls when
        // the presenter emits the sent Msg.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.sendImage(msg, new BaseObserver<Msg>() {
                    @Override
                    public void onNext(Msg msg) {
                        int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                        binding.recyclerView.scrollToPosition(lastItemPosition);
                    }
                });
            }
        }, 100L);
    }

    private void connectToService() {
        // Also records the attempt time, so the poll's 20-second retry is counted from here.
        viewModel.sendAd(Util.isEmpty(serviceCode) ? "" : serviceCode);
        lastSessionTime = DateUtils.getTimestampFixed();
    }

    private void sendInputText() {
        // Runs after a 100 ms delay. Trimmed empty text sends nothing and leaves the field as it
        // is. Otherwise the field is cleared, which also flips the send button back to the add
        // button through the text watcher.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = binding.etInput.getText().toString().trim();
                if (text.length() == 0) {
                    return;
                }
                viewModel.sendText(text);
                binding.etInput.setText("");
                int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                binding.recyclerView.scrollToPosition(lastItemPosition);
            }
        }, 100L);
    }

    private void addInputFilter() {
        // The array is copied one slot longer than the existing filters, so the filters already on
        // the field stay in force and the new one runs last.
        InputFilter[] filters = Arrays.copyOf(binding.etInput.getFilters(), binding.etInput.getFilters().length + 1);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion; returning "" lets it proceed.
                if (Util.isEmpty(source)) {
                    return "";
                } else if (Util.isCharset(source, "GB2312") || EmojiBuilder.emojiMap.getKey(source.toString()) != null) {
                    return source;
                } else {
                    // Returning the span being replaced keeps the field as it was, which rejects
                    // the edit.
                    return dest.subSequence(dstart, dend);
                }
            }
        };
        filters[filters.length - 1] = filter;
        binding.etInput.setFilters(filters);
    }

    private void bindViewListeners() {
        viewModel.adapter.setListener(new OnlineServiceAdapter.ItemActionListener() {
            @Override
            public void onResend(ChatMessageItem item) {
                // Type 0 is resent as text and type 2 as an image, with event types 1 and 2
                // recorded. Any other type is not resent, but the list still scrolls to the end.
                switch (item.msg.type) {
                    case 0: {
                        viewModel.resendTextMsg(item);
                        AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_ReSend, getPageId(),
                                AnalysisUtil.getJsonString("type", 1));
                        break;
                    }
                    case 2: {
                        viewModel.resendImageMsg(item);
                        AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_ReSend, getPageId(),
                                AnalysisUtil.getJsonString("type", 2));
                        break;
                    }
                }
                int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                binding.recyclerView.scrollToPosition(lastItemPosition);
            }

            @Override
            public void onImageClick(View view, ChatMessageItem item) {
                // The thumbnail's screen position and size are given to the viewer along with its
                // URL, as the only photo and the start index 0.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                PhotoViewPop3 photoViewPop = new PhotoViewPop3(OnlineServiceAct.this,
                        java.util.Collections.singletonList(new PhotoViewPop3.PhotoInfo(item.getFileUrl(),
                                location[0], location[1], view.getWidth(), view.getHeight())),
                        java.util.Collections.singletonList(view), 0, true);
                photoViewPop.showPopupWindow();
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_ClickImg, getPageId(),
                        null);
            }
        });
        binding.layoutEmojis.setOnEmojiItemClickListener(new EmojiPagerLayout.OnEmojiItemClickListener() {
            @Override
            public void onEmojiItemClick(View view, int position, String name, String drawable) {
                // Inserts the emoji's drawable string at the cursor start rather than appending
                // it.
                binding.etInput.getEditableText().insert(binding.etInput.getSelectionStart(), drawable);
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_EmojiBtn, getPageId(),
                        null);
            }
        });
        binding.ivChatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_AddBtn, getPageId(),
                        null);
                // A second tap on the add button while its page is open switches back to the
                // keyboard; showKeyboard closes the box.
                if (binding.layoutBottomAdd.isShown() && binding.layoutInputBox.isShown()) {  // 再次点击＋
                    showKeyboard();
                } else {
                    // The list is pinned before the keyboard hides, so it does not grow into the
                    // space the box is about to take.
                    if (keyboardShown) {
                        freezeMessageListHeight();
                    }
                    hideKeyboard();
                    binding.layoutInputBox.setVisibility(View.VISIBLE);  // 显示工具面板
                    binding.layoutBottomAdd.setVisibility(View.VISIBLE);
                    binding.layoutEmojis.setVisibility(View.GONE);
                    binding.ivChatKeyboard.setVisibility(View.INVISIBLE);
                    binding.ivChatEmoji.setVisibility(View.VISIBLE);
                    // The scroll is delayed 50 ms so that it runs after the newly shown box has
                    // changed the list's size.
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                            binding.recyclerView.scrollToPosition(lastItemPosition);
                        }
                    }, 50L);
                }
            }
        });
        // Same steps as the add page, but the emoji page is shown and the keyboard icon replaces
        // the emoji icon, giving a way back to typing.
        binding.ivChatEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_EmojiBtn, getPageId(),
                        null);
                if (keyboardShown) {
                    freezeMessageListHeight();
                }
                hideKeyboard();
                binding.layoutInputBox.setVisibility(View.VISIBLE);
                binding.layoutBottomAdd.setVisibility(View.GONE);
                binding.layoutEmojis.setVisibility(View.VISIBLE);
                binding.ivChatKeyboard.setVisibility(View.VISIBLE);
                binding.ivChatEmoji.setVisibility(View.INVISIBLE);
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                        binding.recyclerView.scrollToPosition(lastItemPosition);
                    }
                }, 50L);
            }
        });
        binding.etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
        binding.layoutInputMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row opens the keyboard only while the input field is visible.
                if (binding.etInput.isShown()) {
                    showKeyboard();
                }
            }
        });
        // RxTextView emits the current text when subscribed, so the send and add buttons are set
        // correctly from the start, not only after the first edit.
        RxTextView.textChanges(binding.etInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence sequence) {
                        updateSendButton();
                    }
                });
        binding.ivInputSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending is refused with a toast until the presenter reports the group as
                // created.
                if (!viewModel.isGroupCreated()) {
                    DialogHelper.showToastResource(R.string.im_connect_retry_later);
                    return;
                }
                sendInputText();
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_Send, getPageId(),
                        null);
            }
        });
        binding.ivChatKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_ClickKeyboardBtn, getPageId(),
                        null);
                updateSendButton();
                // Makes the input field visible before opening the keyboard. showKeyboard closes
                // the bottom box if it is open.
                binding.etInput.setVisibility(View.VISIBLE);
                binding.ivChatKeyboard.setVisibility(View.INVISIBLE);
                binding.ivChatEmoji.setVisibility(View.VISIBLE);
                showKeyboard();
            }
        });
        binding.layoutChatAddImage.setOnClickListener(new View.OnClickListener() {
            private void onStorageGranted() {
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_AddImgBtn, getPageId(),
                        null);
                pickImage();
            }

            private void onStorageDenied() {
                requestStoragePermission(OnlineServiceAct.this);
            }

            @Override
            public void onClick(View v) {
                if (!viewModel.isGroupCreated()) {
                    DialogHelper.showToastResource(R.string.im_connect_retry_later);
                    return;
                }
                // Both storage permissions are requested together. If granted, the album opens; if
                // denied, a tip dialog is shown with a button that opens the settings page.
                permissionHelper.onGranted(() -> onStorageGranted()).onDenied(() -> onStorageDenied())
                        .request("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE");
            }
        });
        binding.layoutChatAddCamera.setOnClickListener(new View.OnClickListener() {
            private void onCameraGranted() {
                AnalysisUtil.addEventRecord(EventId.getInstance().OnlineService_ClickCameraBtn, getPageId(),
                        null);
                takePhoto();
            }

            private void onCameraDenied() {
                requestCameraPermission(OnlineServiceAct.this);
            }

            @Override
            public void onClick(View view) {
                if (!viewModel.isGroupCreated()) {
                    DialogHelper.showToastResource(R.string.im_connect_retry_later);
                    return;
                }
                // If granted, the camera opens; if denied, the camera tip dialog is shown.
                permissionHelper.onGranted(() -> onCameraGranted()).onDenied(() -> onCameraDenied())
                        .request("android.permission.CAMERA"
                        );
            }
        });
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard and closes the bottom box. Returning false
                // lets the list still scroll and handle the touch.
                hideKeyboard();
                if (binding.layoutInputBox.isShown()) {
                    binding.layoutInputBox.setVisibility(View.GONE);
                    binding.ivChatKeyboard.setVisibility(View.INVISIBLE);
                    binding.ivChatEmoji.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    private void showRegisterFailDialog() {
        // The dialog is built once and reused; later calls only show it again if it is hidden.
        // Both buttons finish the activity. The positive button first opens the dialer with the
        // number from resources, which is also appended to the message. ImGroupCreateEvent
        // dismisses it.
        if (registerFailDialog == null) {
            final String phone = ResUtil.getRString(R.string.im_register_fail_phone);
            registerFailDialog = DialogHelper.showCenteredDialog(this, "温馨提示",
                    ResUtil.getRString(R.string.im_register_fail) + phone, "拨打", "取消",
                    new ButtonListener() {
                        @Override
                        public void onNegative() {
                            finish();
                        }

                        @Override
                        public void onPositive() {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                            finish();
                        }
                    });
        } else {
            if (!registerFailDialog.isShowing()) {
                registerFailDialog.show();
            }
        }
    }

    private void showKeyboard() {
        // When the bottom box is open, pin the list before hiding it. The keyboard arrives later,
        // and the layout
        // listener releases the pin once the keyboard is seen.
        if (binding.layoutInputBox.isShown()) {
            freezeMessageListHeight();
            binding.layoutInputBox.setVisibility(View.GONE);
            binding.ivChatKeyboard.setVisibility(View.INVISIBLE);
            binding.ivChatEmoji.setVisibility(View.VISIBLE);
        }
        // Focus is requested first because the input method shows for the focused view.
        binding.etInput.requestFocus();
        inputMethodManager.showSoftInput(binding.etInput, 0);
    }

    private void requestStoragePermission(final BindingActivityImpl activity) {
        // Built once and reused. A call while the dialog is already showing does nothing, so
        // repeated denials do not stack dialogs. The negative callback opens the app settings
        // page.
        if (storageTipDialog == null) {
            storageTipDialog = new AlertDialogHelper(activity, new ButtonListener() {
                @Override
                public void onNegative() {
                    PermissionUtil.startSettingPage(activity);
                }

                @Override
                public void onPositive() {
                }
            });
            storageTipDialog.setButtonTexts("取消", "去设置");
            storageTipDialog.setMessageGravity(Gravity.LEFT);
            storageTipDialog.setTitle("提示");
            storageTipDialog.setMessageText(ResUtil.getRString(R.string.permission_storage_tip));
        }
        boolean isShown = storageTipDialog.isShowing();
        if (isShown) {
            return;
        }
        storageTipDialog.show();
    }

    private void requestCameraPermission(final BindingActivityImpl activity) {
        // Same lazy, single-instance handling as the storage tip, using the camera message.
        if (cameraTipDialog == null) {
            cameraTipDialog = new AlertDialogHelper(activity, new ButtonListener() {
                @Override
                public void onNegative() {
                    PermissionUtil.startSettingPage(activity);
                }

                @Override
                public void onPositive() {
                }
            });
            cameraTipDialog.setButtonTexts("取消", "去设置");
            cameraTipDialog.setMessageGravity(Gravity.LEFT);
            cameraTipDialog.setTitle("提示");
            cameraTipDialog.setMessageText(ResUtil.getRString(R.string.permission_camera_tip));
        }
        boolean isShown = cameraTipDialog.isShowing();
        if (isShown) {
            return;
        }
        cameraTipDialog.show();
    }


    private void startPolling() {
        // Stopping first guarantees that only one interval is active, even if onResume runs twice
        // without an onPause in between.
        stopPolling();
        Observable.interval(0, 5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        pollDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long num) {
                        // Each tick first lets the presenter handle messages that have timed out,
                        // then checks the connection.
                        viewModel.updateTimeOutMsgs();
                        // If the user is logged in but IM is not, IM is re-initialised at most
                        // once every 20 seconds.
                        if (User.getInstance().isLogin() && !IM.instance.isLogin() && DateUtils.getTimestampFixed() - lastImInitTime > 20000L) {
                            IM.init(Util.getApplicationContext());
                            lastImInitTime = DateUtils.getTimestampFixed();
                        }
                        // With both logged in but no group yet, the session is requested again
                        // once more than 20000 ms have passed since the last attempt. For example,
                        // after an attempt at 0 s, ticks at 5, 10, 15 and 20 s skip it, and the
                        // tick at 25 s retries.
                        if (User.getInstance().isLogin() && IM.instance.isLogin() && !viewModel.isGroupCreated() && DateUtils.getTimestampFixed() - lastSessionTime > 20000L) {
                            connectToService();
                        }
                    }
                });
    }

    private void stopPolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }

    private void subscribeImEvents() {
        // Any previous IM subscription is dropped first, so each event is handled only once.
        disposeImEvents();
        EventBus.getInstance().toObservable(ImEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.rx.BaseObserver<ImEvent>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        imDisposable = disposable;
                    }

                    @Override
                    public void onValue(ImEvent event) {
                        if (event instanceof ImNewMsgEvent) {
                            // A new message fetches only the messages added since the last load,
                            // then scrolls to the end.
                            scrollToBottomWhenLoaded();
                        } else if (event instanceof ImMsgDownloadedEvent) {
                            viewModel.loadHistory();
                        } else if (event instanceof ImMsgConfirmEvent) {
                            viewModel.loadHistory();
                        } else if (event instanceof ImDisconnectEvent) {
                            // A disconnect is handed to the presenter to mark downloads as failed
                            // and refresh the list.
                            viewModel.markDownloadFailAndRefresh();
                        } else if (event instanceof ImLoginEvent) {
                            if (!viewModel.isGroupCreated()) {
                                // Unlike connectToService, this path does not update
                                // lastSessionTime.
                                viewModel.sendAd(Util.isEmpty(serviceCode) ? "" : serviceCode);
                            } else {
                                // Hiding the progress here makes the offline fetch happen once per
                                // time it is
                                // shown.
                                if (binding.layoutProgress.isShown()) {
                                    binding.layoutProgress.setVisibility(View.GONE);
                                    IM.instance.getOfflineMsg();
                                }
                            }
                        } else if (event instanceof ImGroupCreateEvent) {
                            // Group creation ends the wait: the progress layer goes, offline
                            // messages are fetched, and any open register-fail dialog is closed.
                            binding.layoutProgress.setVisibility(View.GONE);
                            IM.instance.getOfflineMsg();
                            if (registerFailDialog != null && registerFailDialog.isShowing()) {
                                registerFailDialog.dismiss();
                            }
                        } else if (event instanceof ImLoginFailEvent) {
                            // Only reason -2 is handled, by showing the register-fail dialog;
                            // other reasons are ignored here.
                            switch (IM.instance.loginFailReason) {
                                case -2: {
                                    showRegisterFailDialog();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void subscribeNetworkEvents() {
        // Dropping the earlier subscription first keeps a single subscriber across repeated
        // onResume calls.
        disposeNetworkEvents();
        EventBus.getInstance().toObservable(ImStateEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.rx.BaseObserver<ImStateEvent>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        networkDisposable = disposable;
                    }

                    @Override
                    public void onValue(ImStateEvent event) {
                        // States 0 and 1 restart IM; other states are ignored.
                        switch (event.getState()) {
                            case 0:
                            case 1: {
                                IM.instance.start();
                                break;
                            }
                        }
                    }
                });
    }

    private void restoreMessageListHeight() {
        // Height 0 with weight 100 puts the list back under weight sizing, undoing
        // freezeMessageListHeight. Fields that already hold these values are left untouched.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        if (params.height != 0) {
            params.height = 0;
        }
        if (params.weight != 100) {
            params.weight = 100;
        }
    }

    private void disposeImEvents() {
        if (imDisposable != null && !imDisposable.isDisposed()) {
            imDisposable.dispose();
        }
    }

    private void disposeNetworkEvents() {
        if (networkDisposable != null && !networkDisposable.isDisposed()) {
            networkDisposable.dispose();
        }
    }

    private void applyPanelHeight() {
        // With no known height there is nothing to apply. A layout is requested only when the
        // height actually changes, because the global layout listener calls this on every pass
        // while the keyboard is up.
        if (keyboardHeight == 0) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutInputBox.getLayoutParams();
        if (params.height != keyboardHeight) {
            params.height = keyboardHeight;
            binding.layoutInputBox.requestLayout();
        }
    }

    private void updateSendButton() {
        // Send and add share one slot, so exactly one is visible. Whitespace-only text counts as
        // empty, the same test sendInputText uses.
        String text = binding.etInput.getText().toString().trim();
        if (text.length() > 0) {
            binding.ivInputSend.setVisibility(View.VISIBLE);
            binding.ivChatAdd.setVisibility(View.INVISIBLE);
        } else {
            binding.ivInputSend.setVisibility(View.INVISIBLE);
            binding.ivChatAdd.setVisibility(View.VISIBLE);
        }
    }

    private static View createStatusBarView(Activity activity, int color) {
        Resources resources = activity.getResources();
        // Reads the platform's own status bar height dimension, in pixels, so the added view
        // matches the real bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    private void takePhoto() {
        cameraHelper.openCamera();
    }

    private void pickImage() {
        cameraHelper.openAlbum();
    }

    private String getPageId() {
        return PageId.getInstance().OnlineService_Chat;
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
    }

    private void loadKeyboardHeight() {
        // Defaults to 300dp when no height has been stored. onDestroy never stores 0, so 0 here
        // means the keyboard has never been measured.
        keyboardHeight = Util.getDBHelper().getInt("key_system_softkeyboard_height", 0);
        if (keyboardHeight == 0) {
            keyboardHeight = ResUtil.dip2px(300);
        }
    }

    private void setupMessageList() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
        // A footer 1 px wide and 10dp tall adds spacing below the last message.
        LinearLayout footer = new LinearLayout(this);
        footer.setLayoutParams(new RecyclerView.LayoutParams(1, ResUtil.dip2px(10)));
        viewModel.adapter.addFooterView(footer);
        binding.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom edge rises by more than 80dp, for example as the keyboard
                // or the bottom box opens, the list jumps to its last item so the newest message
                // stays in view.
                if (oldBottom - bottom > ResUtil.dip2px(80)) {
                    int lastItemPosition = viewModel.adapter.getItemCount() - 1;
                    binding.recyclerView.scrollToPosition(lastItemPosition);
                }
            }
        });
    }
}

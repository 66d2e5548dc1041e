/*
 * Runs the customer-service chat screen: it owns the adapter's item list and keeps it in step with
 * the chat database and IM sends. Database reads run on one single-thread executor, so queries
 * happen one at a time; results are then applied to the adapter on the main thread before the
 * caller's observer sees them. Each send builds a Msg with the current user's IM id as bindId and
 * stats 1, passes it to IM, and appends it only if IM returns a positive id. onInit has to run
 * first, because it creates both the executor and the adapter.
 */
package cn.galvizo.acg.act.my.onlineservice;

import app.datepicker.DialogHelper;
import app.push.ImMessageRouter;

import app.util.AssetsReader;

import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emim.ChatDb;
import cn.galvizo.emim.IM;
import cn.galvizo.emim.pojo.Msg;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OnlineServicePresenter extends PageRequestHost {
    public OnlineServiceAdapter adapter;
    /**
     * A single thread keeps history loads, new-message polls and time-out updates in the order
     * they were submitted.
     */
    private Executor executor;

    @Override
    public void onInit() {
        executor = Executors.newSingleThreadExecutor();
        adapter = new OnlineServiceAdapter(new ArrayList<>());
    }

    public void pullOfflineMsg() {
        IM.instance.getOfflineMsg();
    }

    public boolean isGroupCreated() {
        return IM.instance.isGroupCreated();
    }

    public void loadHistory() {
        loadHistoryWith(new SimpleObserver<>());
    }

    private long getBindId() {
        return User.getInstance().getImId();
    }

    public void loadHistoryWith(Observer<List<ChatMessageItem>> receiver) {
        // Passes 160 to the DAO's list, wraps each Msg in a ChatMessageItem, and replaces all
        // adapter rows on the main thread before the receiver gets the list.
        Observable.create((ObservableOnSubscribe<List<Msg>>) emitter -> {
            emitter.onNext(ChatDb.getInstance().chatDao().list(160));
            emitter.onComplete();
        }).subscribeOn(Schedulers.from(executor))
                .observeOn(Schedulers.from(executor))
                .flatMap((Function<List<Msg>, Observable<List<ChatMessageItem>>>) messages -> {
                    List<ChatMessageItem> list = new ArrayList<>();
                    for (Msg msg : messages) {
                        list.add(new ChatMessageItem(msg));
                    }
                    return Observable.just(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::replaceMsgs)
                .subscribe(receiver);
    }

    private long getLastMsgId() {
        // An empty list gives 0, so the first poll asks for messages after id 0.
        return Util.isEmpty(adapter.getData()) ?
                0 : adapter.getData().get(adapter.getData().size() - 1).msg.id;
    }

    public void loadNewMsgs(Observer<List<ChatMessageItem>> receiver) {
        // Captured before the query so onNewMsgsLoaded can tell whether rows were appended while
        // the query ran.
        final long lastMsgId = getLastMsgId();

        Observable.create((ObservableOnSubscribe<List<Msg>>) emitter -> {
            emitter.onNext(ChatDb.getInstance().chatDao().getNewMsgs(lastMsgId,
                    User.getInstance().getImId()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.from(executor))
                .observeOn(Schedulers.from(executor))
                .flatMap((Function<List<Msg>, Observable<List<ChatMessageItem>>>) messages -> {
                    List<ChatMessageItem> list = new ArrayList<>();
                    for (Msg msg : messages) {
                        list.add(new ChatMessageItem(msg));
                    }
                    return Observable.just(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(messages -> onNewMsgsLoaded(lastMsgId, receiver, messages))
                .subscribe(receiver);
    }

    public void sendAd(String text) {
        Msg m = new Msg();
        m.txt = text;
        IM.instance.sendAd(m);
    }

    /**
     * Marks every in-progress download as failed, then reloads so rows show the failure image.
     */
    public void markDownloadFailAndRefresh() {
        ChatDb.getInstance().chatDao().setDownloadingFileFail();
        loadHistory();
    }

    public void sendText(String text) {
        ChatMessageItem item = new ChatMessageItem(createTextMsg(text));
        // A positive result is the stored message id; any other value is treated as a failed send.
        // Either way the list is refreshed.
        long result = IM.instance.send(item.msg);
        if (result > 0) {
            item.msg.id = result;
            adapter.getData().add(item);
        } else {
            DialogHelper.showToast("未知错误");
        }
        adapter.notifyDataSetChanged();
    }

    public void resendTextMsg(ChatMessageItem item) {
        // The old record and row are removed first, and a new message with a fresh createTime is
        // sent, so the retry shows up at the end of the list.
        ChatDb.getInstance().chatDao().delete(item.msg);
        adapter.getData().remove(item);

        ChatMessageItem newItem = new ChatMessageItem(createTextMsg(item.msg.txt));
        long result = IM.instance.send(newItem.msg);
        if (result > 0) {
            newItem.msg.id = result;
            adapter.getData().add(newItem);
        } else {
            DialogHelper.showToast("未知错误");
        }
        adapter.notifyDataSetChanged();
    }

    public void resendImageMsg(ChatMessageItem item) {
        ChatDb.getInstance().chatDao().delete(item.msg);
        adapter.getData().remove(item);

        // The stored relative filePath is reused, so the already compressed file in the cache is
        // sent again.
        ChatMessageItem newItem = new ChatMessageItem(createImageMsg(item.msg.filePath));
        long result = IM.instance.sendImg(newItem.msg);
        if (result > 0) {
            newItem.msg.id = result;
            adapter.getData().add(newItem);
        } else {
            DialogHelper.showToast("未知错误");
        }
        adapter.notifyDataSetChanged();
    }

    public void saveReadedLastMsgId() {
        if (Util.isEmpty(adapter.getData())) return;
        // The key contains the bind id, so each IM account keeps its own last-read message id; the
        // unread flag for "msg" is cleared afterwards.
        Util.getDBHelper().setLong(String.format("key_kf_readed_last_msg_id_%s", getBindId() + ""),
                adapter.getData().get(adapter.getData().size() - 1).msg.id);
        ImMessageRouter.setUnread("msg", false);
    }

    public void sendImage(String imagePath, Observer<Msg> callBack) {
        //压缩图片，得到新的文件路径
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String newPath = BitmapUtils.compressImgReturnPath(imagePath, IM.getCacheDirPath(),
                    true, 1080, 1920, 85, true);
            emitter.onNext(newPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map((Function<String, Msg>) this::createImageMsgFromUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::sendImageMsg)
                .subscribe(callBack);
    }

    private Msg createImageMsgFromUrl(String filePath) throws Exception {
        final String newFileName = AssetsReader.getFileNameFromUrl(filePath);
        return createImageMsg(newFileName);
    }

    private void sendImageMsg(Msg msg) throws Exception {
        ChatMessageItem item = new ChatMessageItem(msg);
        long result = IM.instance.sendImg(msg);
        if (result > 0) {
            msg.id = result;
            adapter.getData().add(item);
        } else {
            DialogHelper.showToast("未知错误");
        }
        adapter.notifyDataSetChanged();
    }

    private void onNewMsgsLoaded(long lastMsgId, Observer<List<ChatMessageItem>> receiver,
                                 List<ChatMessageItem> messages) throws Exception {
        // If the last id has changed since the query started, for example because sendText
        // appended a row, this batch is dropped and the query runs again from the new last id so
        // rows are not duplicated.
        if (getLastMsgId() == lastMsgId) {
            if (Util.isNotEmpty(messages)) {
                adapter.getData().addAll(messages);
                adapter.notifyDataSetChanged();
            }
        } else {
            loadNewMsgs(receiver);
        }
    }

    private void replaceMsgs(List<ChatMessageItem> messages) throws Exception {
        // The list is cleared even when the result is empty, so an empty history empties the view.
        adapter.getData().clear();
        if (Util.isNotEmpty(messages)) {
            adapter.getData().addAll(messages);
        }
        adapter.notifyDataSetChanged();
    }

    private Msg createTextMsg(String text) {
        Msg m = new Msg();
        m.createTime = DateUtils.getTimestampFixed();
        m.txt = text;
        m.type = 0;
        m.bindId = getBindId();
        m.stats = 1;
        return m;
    }

    /**
     * Takes a file name relative to the IM cache directory, not a full path.
     */
    private Msg createImageMsg(String ImagePath) {
        Msg m = new Msg();
        m.bindId = getBindId();
        m.filePath = ImagePath;
        m.type = 2;
        m.stats = 1;
        m.createTime = DateUtils.getTimestampFixed();
        return m;
    }

    public void updateTimeOutMsgs() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // The DAO returns how many messages it updated; history is reloaded only when that
            // count is above zero.
            emitter.onNext(ChatDb.getInstance().chatDao().updateTimeOutMsgs());
            emitter.onComplete();
        }).subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0) {
                            loadHistory();
                        }
                    }
                });
    }
}

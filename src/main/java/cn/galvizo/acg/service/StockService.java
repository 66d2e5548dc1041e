/*
 * Runs the app's background market-data upkeep as an Android service, which other code reaches
 * through the LocalBinder stored in EMApplication. A bind or a start command runs startAllTasks.
 * That refreshes the local stock code table when its stored version is nonzero, fetches server
 * time and trading status, and polls the server every 25 seconds to mark the network online or
 * offline. It also schedules the so-library check and five-minute account polling. Each background
 * job keeps its Disposable in a field that the start methods use to skip or replace a job already
 * running, and onDestroy disposes every one of them before releasing the stock database.
 */
package cn.galvizo.acg.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import app.datepicker.DialogHelper;
import app.logging.Logger;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import lib.base.framework.core.util.StringSplitter;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.StudyProgressManager;
import cn.galvizo.acg.helper.JniSoUpdater;
import cn.galvizo.acg.helper.advert.BootAdManager;
import cn.galvizo.acg.helper.data.StockDbHelper;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.data.StockSearchUtils;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import org.reactivestreams.Subscription;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.CodeListUpdateRequest;
import nano.CodeListUpdateResponse;
import nano.TimeStatusRequest;
import nano.TimeStatusResponse;

public class StockService extends Service {

    private LocalBinder binder;

    private Disposable dbUpdateDisposable;

    private Disposable timeStatusDisposable;

    /**
     * Keeps the server-error toast to at most one per polling run; reportServerFailure sets it and
     * only startServerPolling clears it.
     */
    private boolean serverErrorShown = false;

    /**
     * True from the moment a code-table request is sent until its observer gets a result or an
     * error; while it is true, checkDatabaseVersion sends no second request.
     */
    private boolean dbUpdating = false;

    private Disposable retryDisposable;

    private Disposable checkServerDisposable;

    /**
     * Holds the 25-second polling interval; a live value tells startServerPolling that polling is
     * already running.
     */
    private Disposable pollServerDisposable;

    /**
     * Like every other cancel helper for a Disposable field, this disposes only a live job and
     * then clears the field, so null means no job and a second call has no further effect.
     */
    private void cancelServerPollDisposable() {
        if (pollServerDisposable != null && !pollServerDisposable.isDisposed()) {
            pollServerDisposable.dispose();
        }
        pollServerDisposable = null;
    }

    private void cancelCheckServerDisposable() {
        if (checkServerDisposable != null && !checkServerDisposable.isDisposed()) {
            checkServerDisposable.dispose();
        }

        checkServerDisposable = null;
    }

    /**
     * Non-null once the ten-minute timer has been subscribed; startTenMinuteTimer tests only for
     * null, so clearing the field in the helper below is what lets the timer start again.
     */
    private Disposable tenMinuteDisposable;

    private void cancelTenMinuteDisposable() {
        if (tenMinuteDisposable != null && !tenMinuteDisposable.isDisposed()) {
            tenMinuteDisposable.dispose();
        }
        tenMinuteDisposable = null;
    }

    private Disposable heartbeatDisposable;

    private Disposable syncDisposable;

    private void cancelSyncDisposable() {
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
        }
        syncDisposable = null;
    }

    private Disposable serverDisposable;

    private void cancelServerDisposable() {
        if (serverDisposable != null && !serverDisposable.isDisposed()) {
            serverDisposable.dispose();
        }
        serverDisposable = null;
    }

    private Disposable resultDisposable;

    private void cancelResultDisposable() {
        if (resultDisposable != null && !resultDisposable.isDisposed()) {
            resultDisposable.dispose();
        }
        resultDisposable = null;
    }

    private void cancelHeartbeatDisposable() {
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
        heartbeatDisposable = null;
    }

    private void cancelDbUpdateDisposable() {
        if (dbUpdateDisposable != null && !dbUpdateDisposable.isDisposed()) {
            dbUpdateDisposable.dispose();
        }
        dbUpdateDisposable = null;
    }

    private void cancelRetryDisposable() {
        if (retryDisposable != null && !retryDisposable.isDisposed()) {
            retryDisposable.dispose();
        }
        retryDisposable = null;
    }

    private Disposable pendingRequestDisposable;

    private void cancelPendingRequestDisposable() {
        if (pendingRequestDisposable != null && !pendingRequestDisposable.isDisposed()) {
            pendingRequestDisposable.dispose();
        }
        pendingRequestDisposable = null;
    }

    /**
     * Drops any earlier account request first, so at most one is in flight, then does nothing for
     * a logged-out user or when no network is available.
     */
    private void checkAccountLogin() {
        cancelAccountDisposable();
        if (!User.getInstance().isLogin()) {
            return;
        }

        // 无网有账号登录直接return
        if (!NetworkMonitor.isNetworkAvailable()) {
            return;
        }

        // The fetched progress is not used here; only the Disposable is kept, so the next poll or
        // onDestroy can cancel the request.
        StudyProgressManager.getInstance().fetchProgress().subscribe(new BaseObserver<Envelope>() {
            @Override
            public void onNext(Envelope envelope) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                accountDisposable = d;
            }
        });
    }

    /**
     * Maps a time-status reply into an Envelope for checkServer: code 0 when the outer result code
     * is 0, otherwise -1, including when the protobuf fails to parse. Server time is applied only
     * for a positive timestamp, so a zero timestamp leaves the stored clock values as they were.
     */
    private Observable parseTimeStatus(ApiRequest reply) throws Exception {
        Envelope et = new Envelope();
        try {
            BaseResponse.Base_Response outer = BaseResponse.Base_Response.parseFrom(reply.getBody());
            if (outer.result.getCode() == 0) {
                et.code = 0;
                // The inner response is decoded from the bytes in the outer envelope's detail
                // field.
                TimeStatusResponse.TimeStatus_Response response = TimeStatusResponse.TimeStatus_Response.parseFrom(outer.detail.b());
                if (response.getSystemTimestamp() > 0) {
                    applyServerTime(response);
                }
            } else {
                et.code = -1;
            }
        } catch (InvalidProtocolBufferNanoException e) {
            et.code = -1;
            e.printStackTrace();
        }

        return Observable.just(et);
    }

    /**
     * Same parsing as parseTimeStatus, for requestTimeStatus, but the Envelope's code is never
     * set, so a nonzero result or a bad packet only skips applying the server time and is not seen
     * as an error by retryWhen.
     */
    private Observable parseTimeStatusSilently(ApiRequest reply) throws Exception {
        Envelope et = new Envelope();
        byte[] data = reply.getBody();
        try {
            BaseResponse.Base_Response outer = BaseResponse.Base_Response.parseFrom(data);
            if (outer.result.getCode() == 0) {
                TimeStatusResponse.TimeStatus_Response response = TimeStatusResponse.TimeStatus_Response.parseFrom(outer.detail.b());
                if (response.getSystemTimestamp() > 0) {
                    applyServerTime(response);
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }

        return Observable.just(et);
    }

    /**
     * Decodes a code-table reply and applies it to the local database. Returns code 0 on success,
     * the server's own code and message when the outer result is nonzero, and -1 with a message
     * when the packet cannot be parsed.
     */
    private Envelope parseCodeListResponse(ApiRequest reply) throws Exception {
        byte[] data = reply.getBody();
        Envelope et = new Envelope();
        try {
            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(data);
            if (response.result.getCode() == 0) {
                CodeListUpdateResponse.CodeListUpdate_Response outer = CodeListUpdateResponse.CodeListUpdate_Response.parseFrom(response.detail.b());
                // The version the table reaches after this batch; for example, a request from
                // version 120 may come back with final version 130 and three changed rows, and 130
                // is then stored.
                int newerVerNo = outer.getFinalVersion();
                CodeListUpdateResponse.CodeListUpdate_Response.CodeList[] lists = outer.updateList;
                // With no changed rows the database and its version stay untouched, even if the
                // final version differs from the stored one.
                if (lists.length > 0) {
                    updateCodeListDatabase(lists, newerVerNo);
                }
                // Database failures inside updateCodeListDatabase are only logged there, so the
                // code is still 0 in that case.
                et.code = 0;
            } else {
                et.code = response.result.getCode();
                et.message = response.result.getMsg();
            }
        } catch (InvalidProtocolBufferNanoException e) {
            et.code = -1;
            et.message = "码表pb包解析失败";
        }

        return et;
    }

    /**
     * Gives bound clients, through the instance EMApplication stores, access to the service's
     * private task methods; each method calls straight into the enclosing service.
     */
    public class LocalBinder extends Binder {

        public void startServerPolling(){
            StockService.this.startServerPolling();
        }

        public void startAllTasks(){
            StockService.this.startAllTasks();
        }

        /**
         * Reruns part of startAllTasks: the code-table and time check, the so-library check and
         * server polling, but not the ten-minute timer, the ad config or account polling.
         */
        public void resetAll() {
            checkDatabaseVersion();
            // 开始检测so库更新
            startCheckJNISoUpdate();
            // 开始轮询服务器
            startServerPolling();
        }

        /**
         * Stops the polling interval; a checkServer request already in flight is not disposed here
         * and can still update the online flags when it finishes.
         */
        public void stopServerTasks() {
            cancelServerPollDisposable();
            cancelClearDisposable();
        }
    }

    /**
     * Static entry point: does nothing until bindEngineService has stored the binder, otherwise
     * stops server polling.
     */
    public static void stopEngine() {
        if (EMApplication.getInstance().getStockService() == null) {
            // 还没绑定
            return;
        }

        EMApplication.getInstance().getStockService().stopServerTasks();
    }

    /**
     * When not yet bound, binding is enough, because onServiceConnected runs startAllTasks; when
     * already bound, only the narrower resetAll runs.
     */
    public static void resetEngine() {
        if (EMApplication.getInstance().getStockService() == null) {
            // 还没绑定
            bindEngineService();
            return;
        }

        EMApplication.getInstance().getStockService().resetAll();
    }

    /**
     * Performs the same steps as stopEngine.
     */
    public static void refreshEngine() {
        if (EMApplication.getInstance().getStockService() == null) {
            return;
        }

        EMApplication.getInstance().getStockService().stopServerTasks();
    }

    private Disposable clearDisposable;

    private Disposable refreshDisposable;

    private Disposable fiveMinuteDisposable;

    private Disposable dataDisposable;

    private Disposable loadDisposable;

    private Disposable accountDisposable;

    private void cancelClearDisposable() {
        if (clearDisposable != null && !clearDisposable.isDisposed()) {
            clearDisposable.dispose();
        }
        clearDisposable = null;
    }

    private void cancelRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
    }

    private void cancelFiveMinuteDisposable() {
        if (fiveMinuteDisposable != null && !fiveMinuteDisposable.isDisposed()) {
            fiveMinuteDisposable.dispose();
        }
        fiveMinuteDisposable = null;
    }

    private void cancelDataDisposable() {
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
        }
        dataDisposable = null;
    }

    private void cancelLoadDisposable() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        loadDisposable = null;
    }

    private void cancelAccountDisposable() {
        if (accountDisposable != null && !accountDisposable.isDisposed()) {
            accountDisposable.dispose();
        }
        accountDisposable = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on the first bind and the same instance is returned to every later
        // client.
        if (binder == null) {
            binder = new LocalBinder();
        }
        return binder;
    }

    /**
     * 绑定引擎服务
     */
    public static void bindEngineService() {
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected starts all tasks
        // before publishing the binder, so getStockService stays null until the tasks have been
        // scheduled.
        if (EMApplication.getInstance().getStockService() == null) {
            Intent service = new Intent(EMApplication.getInstance(), StockService.class);
            EMApplication.getInstance().bindService(service, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Only an in-process LocalBinder is accepted; any other IBinder is ignored and
                    // nothing is published.
                    if (service instanceof LocalBinder) {
                        LocalBinder binder = (LocalBinder) service;
                        binder.startAllTasks();
                        EMApplication.getInstance().setStockService(binder);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            }, Context.BIND_AUTO_CREATE);
        } else {
            // Already bound: runs startAllTasks again, and the pollers' own guards keep their
            // timers from doubling.
            EMApplication.getInstance().getStockService().startAllTasks();
        }
    }

    /**
     * Cancels the Reactive Streams subscription, if there is one, and clears the field.
     */
    private void cancelSubscription() {
        if (subscription != null) {
            subscription.cancel();
        }

        subscription = null;
    }

    private Subscription subscription;

    /**
     * Runs on every bind through bindEngineService and on every start command, so each step copes
     * with repeats. The pollers return early when already running, the so-library timer restarts,
     * and the time-status request is replaced unless a code-table update is in flight.
     */
    private void startAllTasks() {

        // 检测数据库version，并同步服务器时间
        checkDatabaseVersion();

        // 开始轮询服务器
        startServerPolling();

        startTenMinuteTimer();

        BootAdManager.getInstance().requestConfig();

        // 开始检测so库更新
        startCheckJNISoUpdate();

        startAccountPolling();
    }

    /**
     * Disposes the update and heartbeat subscriptions; onDestroy calls it after the other cancel
     * helpers.
     */
    private void stopAllTasks() {
        cancelUpdateDisposable();

        cancelHeartbeatDisposable();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        // Teardown order: every Disposable field is disposed first, then the ad request is
        // cancelled, the stock database is released and the subscription cancelled, and only then
        // does super.onDestroy run.
        cancelDbUpdateDisposable();

        cancelTimeStatusDisposable();

        cancelClearDisposable();

        cancelRefreshDisposable();

        cancelPendingRequestDisposable();

        cancelRetryDisposable();

        cancelServerPollDisposable();

        cancelCheckServerDisposable();

        cancelTenMinuteDisposable();

        cancelSyncDisposable();

        cancelServerDisposable();

        cancelResultDisposable();

        cancelLoadDisposable();

        cancelDataDisposable();

        cancelJniCheckDisposable();

        // jniUpdateDisposable has no cancel helper; it is disposed inline here and the field keeps
        // its reference.
        if (jniUpdateDisposable != null && !jniUpdateDisposable.isDisposed()) {
            jniUpdateDisposable.dispose();
        }

        cancelFiveMinuteDisposable();

        cancelAccountDisposable();

        stopAllTasks();

        BootAdManager.getInstance().cancelRequest();

        // 释放数据库
        StockDbManager.getInstance().release();

        cancelSubscription();

        super.onDestroy();

        Logger.debug("remove", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The started path and the bound path both end in startAllTasks.
        startAllTasks();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 用户划掉应用程序时，退出程序
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {

        // Stops the service and then ends the whole process, so none of the timers or requests
        // above outlive the removed task.
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    /**
     * Turns one batch of code-table changes into delete rows and insert rows and applies them in a
     * single transaction. It stores version both as the database version and in
     * DataModule.G_DATABASE_VERNUMBER. Flag -1 marks a deletion keyed only by goods id, flag 1 an
     * addition with full fields, and any other flag is skipped.
     */
    private void updateCodeListDatabase(CodeListUpdateResponse.CodeListUpdate_Response.CodeList[] lists, int version) {
        Vector<StockDbHelper.StockRow> dels = new Vector<>();
        Vector<StockDbHelper.StockRow> adds = new Vector<>();
        for (CodeListUpdateResponse.CodeListUpdate_Response.CodeList list : lists) {
            if (list.getFlag() == -1) {
                StockDbHelper.StockRow row = new StockDbHelper.StockRow();
                row.goodId = list.getStockCode();
                Logger.debug("sky db->dels.stockcode:" + list.getStockCode());
                dels.add(row);

                continue;
            }

            if (list.getFlag() == 1) {
                StockDbHelper.StockRow row = new StockDbHelper.StockRow();
                // Joins the parts returned by StringSplitter with commas and no trailing comma:
                // parts a, b, c give a,b,c, and a single part gives that part alone.
                String[] sps = StringSplitter.split(list.getStockName());
                StringBuilder sb = new StringBuilder();
                int len = sps.length;
                for (int i = 0; i < len; i++) {
                    if (i == len - 1) {
                        sb.append(sps[i]);
                    } else {
                        sb.append(sps[i]);
                        sb.append(",");
                    }
                }
                row.name = list.getStockName();
                row.formatName = StockSearchUtils.normalizeKeyword(list.getStockName());
                row.goodId = list.getStockCode();
                row.code = list.getCodeName();
                row.exchange = list.getExchange();
                row.category = list.getCategory();
                row.version = list.getVersion();

                String searchKeys = sb.toString();
                // 交易所为0且属于4096分类时，不追加代码名称
                boolean isExcludedCategory = (list.getExchange() == 0) && DataUtils.isCategory(row.category, 4096L);
                // An empty code is not appended either; otherwise, with parts a, b and code ABC
                // the stored key string becomes a,b,abc.
                if (!isExcludedCategory && !TextUtils.isEmpty(row.code)) {
                    searchKeys += ("," + row.code.toLowerCase());
                }
                row.pinyin = searchKeys;
                row.tradeSession = list.getTradeSession();
                // The weight is derived from exchange and category together by getMarketCode.
                row.weight = StockSearchUtils.getMarketCode(list.getExchange(), list.getCategory());
                Logger.debug("sky db->adds.stockcode(goodsid):" + list.getStockCode() + " 名称: " + list.getStockName());
                adds.add(row);
            }
        }

        Logger.debug("sky db,addSize:" + adds.size() + " delSize: " + dels.size());

        /*
         * 执行数据库操作
         */
        SQLiteDatabase db = null;
        try {
            db = StockDbManager.getInstance().getStockDb().getWritableDatabase();
        } catch (Exception e) {
            Logger.debug("sky db, Unable to get dataBase for " + e.getMessage());
        }

        // Without a writable database the batch is dropped and the stored version is unchanged, so
        // the next requestCodeList asks again from the old version.
        if (db == null) {
            Logger.debug("sky db, db == null ,return");
            return;
        }

        // Deletes run before inserts. Deletes, inserts and the new version commit together; any
        // exception rolls all of them back. G_DATABASE_VERNUMBER is assigned after every call that
        // can throw, so it changes only when the commit is marked. The helper's lock is held for the whole
        // transaction: its readers take the lock first and then wait for this connection.
        synchronized (StockDbManager.getInstance().getStockDb()) {
        db.beginTransaction();
        try {
            StockDbManager.getInstance().getStockDb().deleteStocks(db, dels);
            StockDbManager.getInstance().getStockDb().insertStocks(db, adds);
            // 记录码表的版本
            db.setVersion(version);
            db.setTransactionSuccessful();
            // DataModule 中的版本号同步更新
            DataModule.G_DATABASE_VERNUMBER = version;

        } catch (Exception e) {
            Logger.debug("sky db, control dataBase fail:" + e.getMessage());
        } finally {
            db.endTransaction();
            Logger.debug("sky db, control dataBase success ");
        }
        }

    }

    /**
     * 请求TimeStatus协议
     */
    private void requestTimeStatus() {
        // One-shot time-status fetch used at startup; unlike checkServer, it never changes the
        // online flags or shows a toast.
        TimeStatusRequest.TimeStatus_Request request = new TimeStatusRequest.TimeStatus_Request();
        request.setGoodsId(1);

        ApiRequest<TimeStatusRequest.TimeStatus_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.TIME_STATUS);
        apiRequest.setContentType("application/x-protobuf-v3");

        RequestBuilder.requestBusiness(apiRequest, ApiClient.newTag())
                .flatMap((ApiRequest x) -> {
                    return parseTimeStatusSilently(x);
                })
                .retryWhen(new RetryWithDelay(4, 3000))
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        timeStatusDisposable = d;
                    }

                    @Override
                    public void onNext(Envelope value) {
                    }
                });
    }

    private void cancelTimeStatusDisposable() {
        if (timeStatusDisposable != null && !timeStatusDisposable.isDisposed()) {
            timeStatusDisposable.dispose();
        }
        timeStatusDisposable = null;
    }


    private Disposable updateDisposable;


    private void cancelUpdateDisposable() {
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
        updateDisposable = null;
    }

    /**
     * 检测本地数据库version是否正确
     */
    private void checkDatabaseVersion() {
        // Loads the stored code-table version into the global first. Version 0 skips the
        // code-table request and only fetches time status; any other version asks the server for
        // the changes made since it.
        DataModule.G_DATABASE_VERNUMBER = StockDbManager.getInstance().getStockDb().getVersion();
        if (DataModule.G_DATABASE_VERNUMBER != 0) {
            // 本地数据库version不为0, 需要更新码表
            // 但如果正处于数据更新中 则无需重复数据更新
            if (dbUpdating) {
                return;
            }
            dbUpdating = true;
            // The previous code-table subscription is dropped before the new request stores its
            // Disposable in onSubscribe.
            cancelDbUpdateDisposable();
            // 请求更新数据库
            requestCodeList();
        }

        cancelTimeStatusDisposable();
        requestTimeStatus();
    }

    private void requestCodeList() {
        Logger.debug("sky db->curSQLiteDate" + DataModule.G_DATABASE_VERNUMBER);
        // Reads the version again from the database so the request starts from what is actually
        // stored, then asks for up to 99999 changes since that version.
        DataModule.G_DATABASE_VERNUMBER = StockDbManager.getInstance().getStockDb().getVersion();
        ApiRequest<CodeListUpdateRequest.CodeListUpdate_Request> apiRequest = new ApiRequest<>();
        CodeListUpdateRequest.CodeListUpdate_Request body = new CodeListUpdateRequest.CodeListUpdate_Request();
        body.setLastVersion(DataModule.G_DATABASE_VERNUMBER);
        body.setSizeLimit(99999);
        apiRequest.setEndpoint(ProtocolIDs.Normal.GoodsTable);
        apiRequest.setProtoBody(body);
        apiRequest.setContentType("application/x-protobuf-v3");

        // The request id here is the current time in ms, not ApiClient.newTag.
        RequestBuilder.requestBusiness(apiRequest, System.currentTimeMillis() + "")
                .observeOn(Schedulers.computation())
                .map(x -> parseCodeListResponse(x))
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dbUpdateDisposable = d;
                    }

                    @Override
                    public void onNext(Envelope value) {
                        // The flag is cleared whatever code the Envelope carries, so a failed
                        // parse or a server error still lets the next check send a new request.
                        dbUpdating = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dbUpdating = false;
                        Logger.debug("sky db error:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private Disposable jniUpdateDisposable;

    /**
     * 延迟启动检测so库更新
     */
    private void startCheckJNISoUpdate() {
        // Each call disposes the pending timer and starts a new one, so repeated starts within 10
        // seconds move the so-library check to 10 seconds after the last call.
        if (jniUpdateDisposable != null && !jniUpdateDisposable.isDisposed()) {
            jniUpdateDisposable.dispose();
        }

        Observable.timer(10000, TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                jniUpdateDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                JniSoUpdater.checkAndUpdateSo();
            }
        });
    }

    private Disposable jniCheckDisposable;

    private void cancelJniCheckDisposable() {
        if (jniCheckDisposable != null && !jniCheckDisposable.isDisposed()) {
            jniCheckDisposable.dispose();
        }
        jniCheckDisposable = null;
    }

    private void startServerPolling() {

        if (pollServerDisposable != null && !pollServerDisposable.isDisposed()) {
            // 已经启动了轮询服务器，返回已经开始的
            return;
        }

        // 每启动轮询，就重置状态
        serverErrorShown = false;

        // interval(0, 25 s) fires at once and then every 25 seconds on io; each tick calls
        // checkServer, which replaces any check still in flight.
        Observable.interval(0, 25, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Long>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                pollServerDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                // 进行轮询请求
                checkServer();
            }
        });
    }

    /**
     * Guarded by null rather than isDisposed, so the timer can start again only after
     * cancelTenMinuteDisposable has cleared the field.
     */
    private void startTenMinuteTimer() {
        // 第一次延迟3分钟发送
        if (tenMinuteDisposable != null) {
            // 已启动
            return;
        }
        // First tick after 3 minutes, then every 10 minutes; each tick does nothing in this class.
        Observable.interval(3, 10, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Long>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                tenMinuteDisposable = d;
            }

            @Override
            public void onNext(Long value) {

            }
        });
    }

    /**
     * 进行账户协议轮询，5分钟一次
     */
    private void startAccountPolling() {

        if (fiveMinuteDisposable != null && !fiveMinuteDisposable.isDisposed()) {
            // 已经启动了轮询，直接返回
            return;
        }

        // Unlike the server poll, the first account check comes only after 5 minutes, then every 5
        // minutes.
        Observable.interval(5, 5, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Long>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                fiveMinuteDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                checkAccountLogin();
            }
        });
    }

    /**
     * 进行服务器轮询流程
     */
    private void checkServer() {

        // Disposes the previous check so that at most one polling request is in flight; the field
        // is overwritten in onSubscribe instead of being cleared here.
        if (checkServerDisposable != null) {
            checkServerDisposable.dispose();
        }

        TimeStatusRequest.TimeStatus_Request request = new TimeStatusRequest.TimeStatus_Request();
        request.setGoodsId(1);

        ApiRequest<TimeStatusRequest.TimeStatus_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.TIME_STATUS);
        apiRequest.setContentType("application/x-protobuf-v3");

        // There is no retryWhen here: any failure goes straight to reportServerFailure, and the
        // next tick 25 seconds later tries again.
        RequestBuilder.requestBusiness(apiRequest, ApiClient.newTag())
                .flatMap((ApiRequest x) -> {
                    return parseTimeStatus(x);
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onError(Throwable e) {
                        // 服务器请求失败
                        reportServerFailure();

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        checkServerDisposable = d;
                    }

                    @Override
                    public void onNext(Envelope value) {

                        // 服务器恢复正常
                        if (value.code == 0) {
                            // 状态改变
                            NetworkMonitor.networkCache.set(true);
                            NetworkMonitor.networkOnline.set(true);
                        } else {
                            reportServerFailure();
                        }
                    }
                });
    }

    /**
     * 发现服务器错误，标记离线并提示一次
     */
    private void reportServerFailure() {
        Logger.debug("sky checkServer fail");
        // Marks the network offline on every failure, whether it was a transport error or a
        // nonzero result code.
        NetworkMonitor.networkOnline.set(false);
        // 出现请求服务器失败的提示
        if (!serverErrorShown) {
            serverErrorShown = true;
            // Failures arrive on io threads, so the toast is posted to the Android main thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> DialogHelper.showToast(ResUtil.getRString(R.string.msg_server_error)));
        }
    }

    /**
     * 应用服务器时间
     */
    private void applyServerTime(TimeStatusResponse.TimeStatus_Response response) {
        // 状态改变
        DateUtils.G_LOCAL_SERVER_TIME_GAP = response.getSystemTimestamp() - System.currentTimeMillis();

        // The gap set just above is server time minus device time: a server timestamp of 1,000,500
        // ms read when the device clock shows 1,000,000 ms gives 500, so device time plus the gap
        // estimates server time.
        DataModule.G_A_TRADE_STATE = response.getTradeStatus();

        DataModule.G_LAST_SERVER_TIMESTAMP = response.getSystemTimestamp();

        DataModule.G_LAST_MARKET_DAY = response.getMarketDate();

        // Market date and time are joined with a dash and parsed with DateUtils.FormatInt; if
        // parsing fails, G_LAST_MARKET_TIMESTAMP keeps its old value while the fields above have
        // already been updated.
        String sDate = response.getMarketDate() + "-" + response.getMarketTime();
        try {
            DataModule.G_LAST_MARKET_TIMESTAMP = DateUtils.FormatInt.parse(sDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}

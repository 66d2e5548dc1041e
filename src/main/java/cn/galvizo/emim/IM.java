/*
 * Wraps a native IM module as a process-wide singleton. init resolves the server host off the main
 * thread, picks one resolved address at random, and hands the user ids, port, address and a cache
 * directory to the module as JSON before starting it. Outgoing calls such as send, sendImg,
 * downloadImg and the offline query go straight to the module and store rows through the ChatDao
 * given to setDao. The module answers through the Callback methods, which parse JSON with Gson on
 * one single-thread executor, update loginResp and the DAO, and post EventBus events. loginResp is
 * the shared login state that isLogin, getGroup and the send methods read.
 */
package cn.galvizo.emim;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import app.logging.Logger;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.EmojiBuilder;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emim.dao.ChatDao;
import cn.galvizo.emim.event.ImDisconnectEvent;
import cn.galvizo.emim.event.ImGroupCreateEvent;
import cn.galvizo.emim.event.ImLoginEvent;
import cn.galvizo.emim.event.ImLoginFailEvent;
import cn.galvizo.emim.event.ImMsgConfirmEvent;
import cn.galvizo.emim.event.ImMsgDownloadedEvent;
import cn.galvizo.emim.event.ImMsgUploadedEvent;
import cn.galvizo.emim.event.ImNewMsgEvent;
import cn.galvizo.emim.pojo.DownloadResp;
import cn.galvizo.emim.pojo.LoginResp;
import cn.galvizo.emim.pojo.Msg;
import cn.galvizo.emim.pojo.MsgRecvResp;
import cn.galvizo.emim.pojo.UploadResp;
import cn.galvizo.net.HostMapper;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class IM implements ImModuleHelper.Callback {
    public static final int MSG_LOGIN = 0x1;
    public static final int MSG_RECV = 0x2;
    public static final int MSG_OFFLINE = 0x3;
    public static final int MSG_CALLBACK_DOWNLOAD = 0x5;
    public static final int MSG_CALLBACK_UPLOAD = 0x6;

    /**
     * Timeouts are in milliseconds.
     */
    public static final long TIME_OUT_FILE_DOWNLOAD = 80000;
    public static final long TIME_OUT_IMG_MSG = 80000;
    public static final long TIME_OUT_TXT_MSG = 30000;
    /**
     * 24*60*60*1000 is 86,400,000 and still fits in an int; multiplying by 180L makes it a long,
     * 15,552,000,000 ms, before it could overflow.
     */
    public static final long EXPIRE_DATA_TIME = 24 * 60 * 60 * 1000 * 180L;

    private static final String TAG = "immm";
    private static final String IM_DOMAIN = "im-server.example";
    private static final int IM_PORT = 6851;
    /** IM_PORT, or the port that a host override gives (debug screen). */
    private static int imPort = IM_PORT;
    /**
     * Filled with the IM id, e.g. imid 42 gives key_kf_readed_last_msg_id_42; getUnreadedMsgCount
     * reads the last read message id stored under that key.
     */
    private static final String KEY_KF_READED_LAST_MSG_ID = "key_kf_readed_last_msg_id_%s";
    /**
     * Wraps link text in square brackets when mergeMsg joins it into a text message.
     */
    private static final String MSG_URL_FORMAT = "[%s]";

    public ChatDao dao;

    /**
     * Non-null means logged in. notifyLogin sets it only on error_code 0, and destory clears it.
     */
    public LoginResp loginResp;
    /**
     * Stays -1 for a generic failure; notifyLogin sets -2 when the error message contains the
     * "未注册" marker.
     */
    public int loginFailReason = -1;
    public long userId;
    /**
     * One worker thread runs Start, Stop, Finalize and every callback body in submission order, so
     * DAO writes and loginResp updates never overlap.
     */
    private ExecutorService executor;

    /**
     * Created eagerly; the constructor registers this instance as the module callback, so all
     * notify* calls arrive here.
     */
    public static IM instance = new IM();
    private Gson gson = new Gson();

    private IM() {
        executor = Executors.newSingleThreadExecutor();
        ImModuleHelper.Instance().setCallback(this);
    }

    public void setDao(ChatDao dao) {
        this.dao = dao;
    }

    public static void init(Context context) {
        Logger.debug("immm", "init: ");

        // The DNS lookup blocks, so it runs on the io scheduler, and the native init follows in
        // onNext on that same thread.
        Observable.create(new ObservableOnSubscribe<InetAddress[]>() {
            @Override
            public void subscribe(ObservableEmitter<InetAddress[]> emitter) throws Exception {
                try {
                    // A lookup that finds no address throws UnknownHostException rather than
                    // emitting an empty array, so the fallback in onError covers that case.
                    // The host comes from the host overrides (debug screen), e.g. tcp://im-server.example -> tcp://127.0.0.1.
                    Uri server = Uri.parse(HostMapper.replaceHost("tcp://" + IM_DOMAIN));
                    // Uri.getPort returns -1 when the override has no port, which falls back to
                    // IM_PORT. The chosen port is kept in the static field for init(String).
                    imPort = server.getPort() > 0 ? server.getPort() : IM_PORT;
                    emitter.onNext(Inet4Address.getAllByName(server.getHost()));//耗时的解析
                    emitter.onComplete();
                    Logger.debug("immm", "call: ");
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<InetAddress[]>() {
                    @Override
                    public void onNext(@NonNull InetAddress[] inetAddresses) {
                        //随机一个IP地址
                        int index = (int) (Math.random() * inetAddresses.length);
                        InetAddress inetaddress = inetAddresses[index];
                        String ip = inetaddress.getHostAddress();
                        Logger.flush();
                        IM.init(ip);
                        Logger.debug("immm", "im init 耗时");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // No address: the IM stays off (no fixed address is tried).
                        Logger.debug("immm", e.getMessage());
                    }
                });
    }

    /**
     * If any field throws while the JSON is built, the exception is printed and the fields after
     * it are skipped. Initialize and Start still run with whatever was put.
     */
    private static void init(String ip) {
        Logger.debug("immm", "do init: ");
        JSONObject param = new JSONObject();
        try {
            param.put("ParentID", User.getInstance().getInfo().getEm().getImid());
            param.put("StockPID", User.getInstance().getInfo().getEm().getPid());
            param.put("SID", User.getInstance().getInfo().getEm().getSid());
            param.put("TID", User.getInstance().getInfo().getEm().getTid());

            param.put("UserType", 0);
            param.put("AgentID", 0);

            param.put("PlatformID", 1);

            param.put("IMPort", imPort);
            param.put("IMAddr", ip);

            String imCache = getCacheDirPath();
            // mkdirs makes the root directory exist before the module uses it; it returns false
            // without error when the directory is already there.
            new File(imCache).mkdirs();
            param.put("RootDir", imCache);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("immm", param.toString());

        Logger.debug("immm", "do init: jni");
        // Initialize gets the config first; Start then runs on the resolver thread, not the
        // executor.
        ImModuleHelper.Instance().Initialize(param.toString());
        ImModuleHelper.Instance().Start();
    }

    public static String getCacheDirPath() {
        return EMFileUtils.getIMCacheDirPath();
    }

    public static long getGroup() {
        return getGroup(instance.loginResp);
    }

    /**
     * Returns the GroupID of the first group whose GroupType is 3, or 0 when there is no response,
     * no body, no group list or no such group. The id can be negative, which is why isGroupCreated
     * tests for > 0.
     */
    private static long getGroup(LoginResp loginResp) {
        if (loginResp == null || loginResp.result_body == null || loginResp.result_body.groups == null)
            return 0;
        for (LoginResp.ResultBodyBean.GroupsBean group : loginResp.result_body.groups) {
            if (group.GroupType == 3)
                return group.GroupID;
        }
        return 0;
    }


    // 获取全部未读消息
    public static int getUnreadedMsgCount() {
        if (!User.getInstance().isLogin())
            return 0;
        long imid = User.getInstance().getImId();
        // Defaults to 0 when nothing is stored, so every message counted by the DAO query above id
        // 0 is unread.
        long lastMsgId = Util.getDBHelper().getLong(String.format(KEY_KF_READED_LAST_MSG_ID, "" + imid), 0L);
        return ChatDb.getInstance().chatDao().getNewMsgCount(imid, lastMsgId);
    }

    /**
     * group 为负数时，需要调用此接口
     */
    public static void updateSeviceGroupId(long groupId) {
        // Needs loginResp and its groups to be non-null. Negative ids are ignored.
        if (groupId < 0)
            return;
        LoginResp.ResultBodyBean.GroupsBean group = null;
        // Each group with a negative id posts ImGroupCreateEvent and is remembered. If any group
        // already holds groupId, the method returns without changes; otherwise the last negative
        // group takes the new id. Example: with groups -1 and 5, groupId 7 posts the event and -1
        // becomes 7. With groupId 5 the event is still posted for -1, but the loop returns at 5.
        for (LoginResp.ResultBodyBean.GroupsBean loginGroup : instance.loginResp.result_body.groups) {
            if (loginGroup.GroupID < 0) {
                EventBus.getInstance().post(new ImGroupCreateEvent());
                group = loginGroup;
            }
            if (loginGroup.GroupID == groupId) {
                return;
            }
        }
        if (group != null) {
            group.GroupID = groupId;
        }
    }

    /**
     * ---------------------------------------------------------
     * ----------------------外部调用接口----------------------
     * ---------------------------------------------------------
     */
    public void start() {
        Logger.debug("immm", "start: ");
        // Queued on the executor, so it runs after any callback work already waiting.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ImModuleHelper.Instance().Start();
            }
        });
    }


    public void stop() {
        Logger.debug("immm", "sop: ");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ImModuleHelper.Instance().Stop();
            }
        });
    }

    public void destory() {
        // Cleared at once so isLogin turns false right away, while Finalize runs later on the
        // executor.
        loginResp = null;
        loginFailReason = -1;
        Logger.debug("immm", "destory: ");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ImModuleHelper.Instance().Finalize();
            }
        });
    }

    public boolean isLogin() {
        return loginResp != null;
    }

    public boolean isGroupCreated() {
        return getGroup() > 0;
    }

    public boolean getOfflineMsg() {
        if (!isLogin() || !isGroupCreated())
            return false;

        long maxId = dao.getMaxMsgGroupId();
        Log.d(TAG, "getOfflineMsg: " + maxId + " groupId:" + getGroup());
        // maxId + 1 is the first group message id not yet stored; if rows go up to 120, the query
        // starts at 121.
        ImModuleHelper.Instance().QueryMsg(maxId + 1, -1, getGroup());
        return true;
    }


    public long send(Msg msg) {
        if (!isLogin()) return -1;
        // Escaped before sending, so the module and the stored row carry the same text.
        msg.txt = EmojiBuilder.EscapeEmojiChars(msg.txt);
        msg.msgIdLocal = ImModuleHelper.Instance().Send(msg.txt, getGroup());
        msg.from = instance.userId;
        // Returns the DAO row id; callers get -1 when not logged in.
        msg.id = dao.insertMsg(msg);
        return msg.id;
    }

    public boolean downloadImg(long fid) {
        if (!isLogin()) return false;
        int type = (byte) 0x2;
        ImModuleHelper.Instance().DownloadFile((byte) type, fid, getGroup());
        return true;
    }

    public boolean sendAd(Msg msg) {
        if (!isLogin()) return false;
        // Unlike send, nothing is stored in dao and no id is returned.
        ImModuleHelper.Instance().SendAd(msg.txt, getGroup());
        return true;
    }

    public long sendImg(Msg msg) {
        if (!isLogin()) return -1;
        msg.msgIdLocal = ImModuleHelper.Instance().SendImage(msg.filePath, getGroup());
        msg.from = instance.userId;
        msg.id = dao.insertMsg(msg);
        return msg.id;
    }

    public String getVersion() {
        return ImModuleHelper.Instance().getVersion();
    }

    // 合并相邻的文本/链接消息，链接用方括号包起来
    @NonNull
    private List<Msg> mergeMsg(List<Msg> msgs) {
        // Runs of type 0 and type 1 messages collapse into the first message of the run, which is
        // turned into type 0. Every other type stays separate and breaks a run. The input Msg
        // objects are changed in place. Example: [0 "hi", 1 "u", 2 image, 0 "x"] gives [0 "hi[u]",
        // 2 image, 0 "x"].
        List<Msg> merged = new ArrayList<>();
        for (Msg msg : msgs) {
            if (msg.type == 1) {
                // Wrapping happens before the merge check, so link text is bracketed whether it
                // starts a run or is appended to one.
                msg.txt = String.format(MSG_URL_FORMAT, msg.txt);
            }
            if (merged.size() > 0) {
                Msg msgLast = merged.get(merged.size() - 1);
                if ((msg.type == 0 || msg.type == 1)
                        && (msgLast.type == 0 || msgLast.type == 1)) {
                    msgLast.txt += msg.txt;
                    continue;
                }
            }
            if (msg.type == 0 || msg.type == 1)
                msg.type = 0;
            merged.add(msg);
        }
        return merged;
    }

    /**
     * ---------------------------------------------------------
     * ----------------------模块的接口-----------------------
     * ---------------------------------------------------------
     */
    @Override
    public void notifyMessageSend(String jdata) {

    }

    @Override
    public void notifyLogin(String jdata) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.debug("immm", "processLogin: " + jdata);
                LoginResp response = IM.this.gson.fromJson(jdata, LoginResp.class);
                if (response.error_code == 0) {
                    // 如果现在没有群，现在有了，就通知创建了
                    if (getGroup() < 0 && getGroup(response) > 0)
                        EventBus.getInstance().post(new ImGroupCreateEvent());
                    instance.loginResp = response;
                    loginFailReason = -1;
                    instance.userId = response.result_body.user.accountID;
                    EventBus.getInstance().post(new ImLoginEvent());
                    // Runs after loginResp is set, because getOfflineMsg needs isLogin and a group
                    // id above 0.
                    IM.this.getOfflineMsg();
                } else {
                    if (Util.isNotEmpty(response.error_msg) && response.error_msg.contains("未注册"))
                        loginFailReason = -2;
                    else
                        loginFailReason = -1;
                    EventBus.getInstance().post(new ImLoginFailEvent());
                }
            }
        });
    }

    @Override
    public void notifyMessageDownload(String jdata) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only a successful response updates the DAO. Parse errors or missing fields
                    // are caught and printed, so no event is posted for them.
                    DownloadResp response = new Gson().fromJson(jdata, DownloadResp.class);
                    if (response.error_code == 0) {
                        Msg msg = new Msg();
                        msg.filePath = response.result_body.filepath;
                        msg.fileId = response.result_body.fileid;
                        msg.type = response.result_body.filetype;
                        dao.downloadedFile(msg);
                        EventBus.getInstance().post(new ImMsgDownloadedEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Logger.debug("immm", "notifyMessageDownload: " + jdata);
    }

    @Override
    public void notifyMessageRecv(String jdata) {
        Logger.debug("immm", "notifyMessageRecv: " + jdata);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MsgRecvResp response = IM.this.gson.fromJson(jdata, MsgRecvResp.class);
                    if (response.error_code == 0) {
                        boolean needNofity = false;
                        boolean needConfirm = false;
                        // Walks the batch from last to first, so its messages are merged and
                        // stored in reverse list order.
                        for (int i = response.result_body.msgs.size() - 1; i >= 0; i--) {
                            MsgRecvResp.ResultBodyBean.MsgsBean result = response.result_body.msgs.get(i);
                            // New lists for each message, so merging joins items of one message
                            // only, never items of two messages.
                            List<Msg> toInsert = new LinkedList<>();
                            List<Msg> toConfirm = new LinkedList<>();
                            // Type 3 is the offline batch. A message already found by MsgID and
                            // GroupMsgID is skipped, so querying offline messages again adds no
                            // duplicates.
                            if (response.result_body.type == 3
                                    && Util.isNotEmpty(dao.find(result.MsgID, result.GroupMsgID))) {
                                Logger.debug("immm", "离线消息不重复添加");
                                continue;
                            }
                            if (Util.isNotEmpty(result.items)) {
                                for (int j = 0; j < result.items.size(); j++) {
                                    MsgRecvResp.ResultBodyBean.MsgsBean.ItemsBean item = result.items.get(j);
                                    // Runs for every item, so a group still held with a negative
                                    // id takes the id the server reports.
                                    updateSeviceGroupId(result.GroupID);
                                    // Type 6 items are dropped; the other items of the same
                                    // message are still stored.
                                    if (item.type == 6) {
                                        // callc不能支持
                                        continue;
                                    }
                                    Msg msg = new Msg();
                                    msg.msgId = result.MsgID;
                                    msg.msgGroupId = result.GroupMsgID;
                                    msg.from = result.SenderID;
                                    msg.type = item.type;
                                    msg.fileId = item.FileID;
                                    msg.txt = item.text;
                                    msg.serverTime = getTime(result.MsgSeconds);
                                    // Offline messages are always inserted. A type-2 batch sent by
                                    // this user confirms rows already stored by send or sendImg.
                                    // All other messages are inserted as new.
                                    if (response.result_body.type == 3)
                                        toInsert.add(msg);
                                    else if (response.result_body.type == 2 && result.SenderID == userId)
                                        toConfirm.add(msg);
                                    else
                                        toInsert.add(msg);
                                }
                            }
                            if (toInsert.size() > 0) {
                                mergeAndInsertAll(toInsert);
                                needNofity = true;
                            }
                            if (toConfirm.size() > 0) {
                                mergeAndComfirm(toConfirm);
                                needConfirm = true;
                            }
                        }
                        // Posted at most once per batch, however many messages it holds.
                        if (needNofity) {
                            EventBus.getInstance().post(new ImNewMsgEvent());
                        }
                        if (needConfirm) {
                            EventBus.getInstance().post(new ImMsgConfirmEvent());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds a fixed offset to the server seconds and converts the sum to milliseconds; 100 gives
     * (100 + 1262275200) * 1000 = 1262275300000.
     */
    public long getTime(long seconds) {
        long timeBase = 1262275200;
        long time = seconds + timeBase;
        return time * 1000l;
    }

    @Override
    public void notifySocketClose(String jdata) {
        // jdata is not read; any close only posts the disconnect event.
        EventBus.getInstance().post(new ImDisconnectEvent());
    }


    @Override
    public void notifyMessageUpload(String jdata) {
        Logger.debug("immm", "notifyMessageUpload: " + jdata);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UploadResp response = new Gson().fromJson(jdata, UploadResp.class);
                    if (response.error_code == 0) {
                        Msg msg = new Msg();
                        msg.filePath = response.result_body.filename;
                        msg.fileId = response.result_body.FileID;
                        msg.type = response.result_body.type;
                        // Same pattern as the download path: the DAO is updated from the server's
                        // file id and name, then listeners are told.
                        dao.uploadedFile(msg);
                        EventBus.getInstance().post(new ImMsgUploadedEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void mergeAndInsertAll(List<Msg> msgToInsert) {
        // Merged rows go in one by one with separate insertMsg calls.
        List<Msg> msgs = mergeMsg(msgToInsert);
        for (int i = 0; i < msgs.size(); i++) {
            dao.insertMsg(msgs.get(i));
        }
    }

    private void mergeAndComfirm(List<Msg> msgToConfirm) {
        List<Msg> msgs = mergeMsg(msgToConfirm);
        for (Msg msg : msgs) {
            // Each merged message gets stats 2 before msgSendConfirm, so the confirmed rows take
            // that state.
            msg.stats = 2;
            dao.msgSendConfirm(msg);
        }
    }
}

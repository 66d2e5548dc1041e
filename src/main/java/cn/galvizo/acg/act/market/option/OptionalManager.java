/*
 * Sends watchlist changes for the "default" group to the server and mirrors them in
 * OptionSelectionManager. requestOptionalOperation is the shared request: it checks the Hong Kong
 * stock limit and builds a JSON body. While the manager's stopped flag is set it posts that body
 * and turns the reply into an Envelope; otherwise it answers code 0 at once. The add and remove
 * methods wrap it, update the local group only after a code 0 reply, and report through
 * ResultCallback and optional toasts. requestOptionInfo downloads the group, replaces the local
 * copy and sets the stopped flag, which sends later operations to the server.
 */
package cn.galvizo.acg.act.market.option;

import app.log.LogManager;
import app.net.client.ApiClient;
import app.logging.Logger;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.market.option.placeholder.OptionPlaceholder;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nano.GetGroupGoodsRequest.GetGroupGoods_Request;
import nano.GetGroupGoodsRequest.GetGroupGoods_Request.GroupDetail;
import nano.GetGroupGoodsResponse.GetGroupGoods_Response;
import nano.GetGroupGoodsResponse.GetGroupGoods_Response.GroupGoods;

public class OptionalManager {

    /**
     * Reports whether an add or remove took effect in the local group.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Each constant's ordinal is the "type" value sent to the server, so the declaration order
     * fixes the values sent: OVERWRITE 0, APPEND 1, DELETE 2, INSERT 3.
     */
    enum OperationType {
        REFERAL_OP_OVERWRITE,   //覆盖，先清空 再 添加
        REFERAL_OP_APPEND,  //追加
        REFERAL_OP_DELETE,  //删除
        REFERAL_OP_INSERT   //插入
    }


    /**
     * Appends the ids to the local default group once the request answered code 0, then shows the
     * toast only if a non-empty one was passed.
     */
    private static void saveOptionalCodes(List<Integer> goodsIds, String toast, ResultCallback callback) {
        OptionSelectionManager.getInstance().addGoodsByIds("default", goodsIds);
        if (Util.isNotEmpty(toast)) DialogHelper.showToast(toast);
        if (callback != null)
            callback.onSuccess();
    }


    /**
     * Reports success only if the manager says the goods were removed; an empty toast suppresses
     * both the success toast and the failure toast.
     */
    private static void removeGoodsLocal(Goods goods, String toast, ResultCallback callback) {
        boolean ret = OptionSelectionManager.getInstance().removeGoods("default", goods.getGoodsId());
        if (ret) {
            if (Util.isNotEmpty(toast)) DialogHelper.showToast(toast);
            if (callback != null)
                callback.onSuccess();
        } else {
            if (Util.isNotEmpty(toast)) DialogHelper.showToast("删除自选失败!");
            if (callback != null)
                callback.onFailure();
        }

    }

    /**
     * Single-goods form of addOptionalGoodsList.
     */
    public static void addOptionalGoods(String tag, String publicId, Goods goods, final ResultCallback callback, final String toast) {
        List<Goods> list = new ArrayList<Goods>(1);
        list.add(goods);
        addOptionalGoodsList(tag, publicId, list, callback, toast);
    }

    public static void addOptionalGoodsList(String tag, String publicId, List<Goods> goods, final ResultCallback callback, final String toast) {
        int size = Util.lengthEx(goods);
        // An empty or missing list fails at once, and no request is made.
        if (size <= 0) {
            callback.onFailure();
            return;
        }

        final List<Integer> goodsIds = new ArrayList<Integer>(size);
        for (Goods item : goods) {
            goodsIds.add(item.getGoodsId());
        }

        // Operation 1 is insert, sent as the INSERT ordinal 3.
        requestOptionalOperation(tag, publicId, goodsIds, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Envelope>() {
                    @Override
                    public void onNext(Envelope envelope) {
                        // Code 0 commits the ids locally. Code -3 is also what
                        // requestOptionalOperation returns when canAddCodes fails, so it covers
                        // the local limit check too. Any other code is shown with the envelope's
                        // message.
                        switch (envelope.code) {
                            case 0:
                                saveOptionalCodes(goodsIds, toast, callback);
                                break;
                            case -2:
                                if (Util.isNotEmpty(toast)) DialogHelper.showToast("添加自选股已达最大数量");
                                if (callback != null)
                                    callback.onFailure();
                                break;
                            case -3:
                                if (Util.isNotEmpty(toast)) DialogHelper.showToast("自选股中的港股个数超过最大限制20，请删除后再添加");
                                if (callback != null)
                                    callback.onFailure();
                                break;
                            default:
                                if (Util.isNotEmpty(toast)) DialogHelper.showToast("添加自选失败!" + envelope.message);
                                if (callback != null)
                                    callback.onFailure();
                                break;
                        }
                    }

                });

    }

    /**
     * Only insert (1) and append (4) are limited; other operations always pass. An id whose
     * quotient by 1000000 is 5 counts as a Hong Kong stock, so 5000700 / 1000000 = 5 counts. The
     * check fails when the list has at least one such id and their number plus countByExchange(5,
     * publicId) is over 20; 3 new ids and 18 existing give 21, which fails.
     */
    public static boolean canAddCodes(String publicId, List<Integer> goodsIds, int operation) {
        if (operation == 1 ||
                operation == 4) {
            int hkSize = 0;
            for (Integer it : goodsIds) {
                if (it / 1000000 == 5) {//5是港股市场ID
                    hkSize++;
                }
            }
            if (hkSize > 0 && (hkSize + OptionSelectionManager.getInstance().countByExchange(5, publicId) > 20)) {
                return false;
            }
        }
        return true;
    }

    // operation: 1 insert, 2 delete, 3 overwrite, 4 append
    public static Observable<Envelope> requestOptionalOperation(String tag, String publicId, final List<Integer> goodsIds, final int operation, List<Integer>... opts) {
        // Starts at code -1, the value returned if building the JSON fails; the same object
        // carries the -3 limit answer and the local code 0 answer.
        final Envelope e = new Envelope(-1);
        if (!canAddCodes(publicId, goodsIds, operation)) {
            e.code = -3;
            e.message = "hk stock over limit(20)";
            return Observable.just(e);
        }

        try {
            JSONObject object = new JSONObject();
            object.put("uid", User.getInstance().getUid());
            object.put("token", User.getInstance().getToken());
            // pid repeats the uid, and gid is always the single group 1; codes keep the caller's
            // order.
            object.put("pid", User.getInstance().getUid());

            JSONArray gid = new JSONArray();
            gid.add(1);
            object.put("gid", gid);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < goodsIds.size(); i++) {
                jsonArray.add(goodsIds.get(i));
            }
            object.put("codes", jsonArray);
            ApiRequest request = new ApiRequest();
            request.setContentType("application/json");
            // Maps operation to the enum ordinal: 1 becomes 3, 4 becomes 1, 2 stays 2, and 3
            // becomes 0; any other operation sends -1.
            int cmd = -1;
            if (operation == 1) {
                cmd = OperationType.REFERAL_OP_INSERT.ordinal();
            } else if (operation == 4) {
                cmd = OperationType.REFERAL_OP_APPEND.ordinal();
            } else if (operation == 2) {
                cmd = OperationType.REFERAL_OP_DELETE.ordinal();
            } else if (operation == 3) {
                cmd = OperationType.REFERAL_OP_OVERWRITE.ordinal();
            }
            object.put("type", cmd);
            request.setJsonBody(object.toJSONString());
            request.setEndpoint(ProtocolIDs.Private.OPTIONAL_OPERATO);

            Logger.debug("sky optional handleZxg request:" + object.toJSONString());
            // Only with the stopped flag set does the request reach the server; otherwise nothing
            // is sent and code 0 is returned, so callers update the local group right away.
            if (OptionSelectionManager.getInstance().isStopped()) {
                return RequestBuilder.requestBusiness(request, tag).flatMap(new Function<ApiRequest, Observable<String>>() {
                    @Override
                    public Observable<String> apply(ApiRequest response) throws Exception {
                        // A non-zero transport code, or a failed decode, yields the text "null".
                        // The next step gets no result object from it, so the envelope keeps code
                        // -1.
                        if (response.getCode() == 0) {
                            try {
                                String s = new String(response.getBody(), "UTF-8");
                                return Observable.just(s);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        return Observable.just(String.valueOf((Object) null));
                    }
                }).observeOn(Schedulers.io()).flatMap(new Function<String, Observable<Envelope>>() {
                    @Override
                    public Observable<Envelope> apply(String result) {

                        Logger.debug("sky optional handleZxg result " + result);
                        Envelope envelope = new Envelope();
                        envelope.code = -1;
                        try {
                            JSONObject root = JSON.parseObject(result, Feature.IgnoreNotMatch);
                            JSONObject resultJson = root.getJSONObject("result");
                            int code = resultJson.getIntValue("code");
                            String msg = resultJson.getString("msg");
                            envelope.code = code;
                            envelope.message = msg;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return Observable.just(envelope);
                    }
                });
            } else {
                e.code = 0;
                return Observable.just(e);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
            // A JSON build failure is returned as an envelope with code -1 and the exception's
            // message, not as an error signal.
            e.message = ex.getMessage();
            return Observable.just(e);
        }
    }

    /**
     * Without the stopped flag the goods are removed locally only. With it, a delete (operation 2)
     * goes to the server first, and the local removal happens only on code 0, so a failed request
     * leaves the local group unchanged.
     */
    public static void removeOptionalGoods(String tag, String publicId, final Goods goods, final ResultCallback callback, final String toast) {
        if (!OptionSelectionManager.getInstance().isStopped()) {
            removeGoodsLocal(goods, toast, callback);
        } else {
            requestOptionalOperation(tag, publicId, Arrays.asList(goods.getGoodsId()), 2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Envelope>() {

                        @Override
                        public void onNext(Envelope d) {
                            if (d.code != 0) {
                                if (Util.isNotEmpty(toast))
                                    DialogHelper.showToast("删除自选失败!" + d.message);
                                if (callback != null)
                                    callback.onFailure();
                            } else {
                                removeGoodsLocal(goods, toast, callback);
                            }
                        }

                    });
        }
    }

    /**
     * Does nothing when the user is logged out. It asks for group 1 with an empty md5 and tags the
     * request with the uid. Each returned group marked update 1 with codes replaces the local
     * default group, so a later such group overwrites an earlier one.
     */
    public static void requestOptionInfo() {
        User mUser = User.getInstance();
        if (!mUser.isLogin()) return;

        LogManager.logDebug("optionm", "requestOptionInfo");

        GetGroupGoods_Request request = new GetGroupGoods_Request();
        request.setUid(mUser.getUid());
        request.setToken(mUser.getToken());
        request.setPid(mUser.getUid());

        GroupDetail gd = new GroupDetail();
        gd.setGid(1L);
        gd.setMd5("");

        GetGroupGoods_Request.GroupDetail[] gds = new GetGroupGoods_Request.GroupDetail[1];
        gds[0] = gd;
        request.group = gds;

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setContentType("application/x-protobuf-v3");
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Private.OPTIONAL_GET);
        apiRequest.setName(String.valueOf(mUser.getUid()));

        RequestBuilder.requestBusiness(apiRequest, ApiClient.newTag())
                .filter(new Predicate<ApiRequest>() {
                    @Override
                    public boolean test(@NonNull ApiRequest response) {
                        return String.valueOf(User.getInstance().getUid()).equals(response.getName());
                    }
                })
                .flatMap(new Function<ApiRequest, ObservableSource<GetGroupGoods_Response>>() {
                    @Override
                    public ObservableSource<GetGroupGoods_Response> apply(@NonNull ApiRequest response) throws Exception {
                        return Util.parsePbResponse(response, GetGroupGoods_Response.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GetGroupGoods_Response, Envelope>() {
                    @Override
                    public Envelope apply(@NonNull GetGroupGoods_Response uds) throws Exception {
                        //1、有个股更新 清空当前股票列表中所有的个股
                        //2、把获取的个股替换成本地的该系列数据
                        Envelope e = new Envelope(-1);
                        if (Util.isNotEmpty(uds.output)) {
                            for (int idx = 0; idx < uds.output.length; idx++) {
                                GroupGoods grp = uds.output[idx];
                                if (grp.getUpdate() == 1 && Util.isNotEmpty(grp.codes)) {
                                    List<Integer> goodsIds = new ArrayList<Integer>(Util.lengthEx(grp.codes));
                                    for (int ni : grp.codes) {
                                        goodsIds.add(ni);
                                    }
                                    OptionSelectionManager.getInstance().clearGroup("default");
                                    OptionSelectionManager.getInstance().addGoodsByIds("default", goodsIds);
                                }
                            }
                            // Any non-empty output counts as success and sets the stopped flag,
                            // even if no group was marked for update; from then on add, remove and
                            // sync go to the server.
                            e.code = 0;
                            OptionSelectionManager.getInstance().setStopped(true);
                        }

                        return e;
                    }
                })
                .onErrorReturn(new Function<Throwable, Envelope>() {
                    @Override
                    public Envelope apply(@NonNull Throwable throwable) throws Exception {
                        Envelope e = new Envelope();
                        e.code = -1;
                        return e;
                    }
                })
                .subscribe(new Consumer<Envelope>() {
                    @Override
                    public void accept(@NonNull Envelope envelope) throws Exception {
                        EventBus.getInstance().post(new OptionPlaceholder());
                    }
                });

    }
}

/*
 * Holds the observable state for a landscape quote page: the bound goods, its name and code,
 * whether it sits in the user's "default" optional list, and indicator groups with a validity list
 * kept at matching indexes. onInit creates every field, loads groups (built-in ones filtered by
 * permission, then custom ones from the local DB) and computes their validity. bindGoods swaps in
 * a goods and recomputes the optional flag and group validity, since validity depends on the goods
 * being an A-share. toggleOptional records an analytics event, then adds or removes the goods, and
 * isOptional changes only when that call succeeds.
 */
package cn.galvizo.acg.act.quote.landscape;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.datepicker.DialogHelper;

import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.act.quote.ind.GroupInd;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class LandscapeViewModel extends PageRequestHost {

    public ObservableBoolean isLoading;

    public ObservableBoolean isEnabled;
    public ObservableField<String> goodsName;
    public ObservableField<String> goodsCode;
    public ObservableField<Goods> goods;
    public ObservableBoolean showIndicator;
    public ObservableBoolean showSummary;
    public ObservableBoolean showDetail;
    public ObservableBoolean showChart;
    public ObservableBoolean isOptional;//是否已加入自选

    public ObservableBoolean isAShare;//是否是A股标的

    public ObservableArrayList<GroupInd> groupInds;
    public ObservableArrayList<Boolean> groupValidity; // 相同index的GroupInd是否可用
    public ObservableInt selectedIndex;

    public ObservableBoolean hasValidGroup; // 是否至少有一个可以访问的GroupInd

    @Override
    public void onInit() {
        isLoading = new ObservableBoolean(false);
        isEnabled = new ObservableBoolean(false);
        goodsName = new ObservableField<>("");
        goodsCode = new ObservableField<>("");
        goods = new ObservableField<>(new Goods(0, ""));
        showIndicator = new ObservableBoolean(false);
        isAShare = new ObservableBoolean(false);
        showSummary = new ObservableBoolean(false);
        showDetail = new ObservableBoolean(false);
        showChart = new ObservableBoolean(false);
        isOptional = new ObservableBoolean(false);
        groupInds = new ObservableArrayList<>();
        loadGroups();
        groupValidity = new ObservableArrayList<>();
        selectedIndex = new ObservableInt(-1);
        hasValidGroup = new ObservableBoolean(false);
        // Runs last because it writes into groupValidity and hasValidGroup, which must already
        // exist; with the placeholder Goods(0, "") bound, validity rests on what DataUtils.isA
        // returns for that placeholder.
        refreshGroupStates();
    }

    /**
     * Without a login only a toast is shown. isOptional turns true only in the success callback,
     * so a failed call leaves it unchanged; the final argument is the message handed over for a
     * successful add.
     */
    private void addOptional(Goods g) {
        if (!User.getInstance().isLogin()) {
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.addOptionalGoods(ApiClient.newTag(), "default", g, new OptionalManager.ResultCallback() {
                @Override
                public void onSuccess() {
                    LandscapeViewModel.this.isOptional.set(true);
                }

                @Override
                public void onFailure() {

                }
            }, "添加自选成功");
        }

    }

    /**
     * Removal counterpart of addOptional on the "default" list; isOptional is cleared only on
     * success.
     */
    private void removeOptional(Goods g) {
        if (!User.getInstance().isLogin()) {
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.removeOptionalGoods(ApiClient.newTag(), "default", g, new OptionalManager.ResultCallback() {
                @Override
                public void onSuccess() {
                    LandscapeViewModel.this.isOptional.set(false);
                }

                @Override
                public void onFailure() {

                }
            }, "删除自选成功");
        }

    }

    /**
     * Rebuilds groupInds from the three built-in groups, keeping a group only when its first two
     * indicators are both permitted; if either is not, the whole group is left out.
     */
    private void loadDefaultGroups() {
        groupInds.clear();
        if (IndicatorConfig.isPermitted(GroupInd.GROUP_SSLT.inds[0])
                && IndicatorConfig.isPermitted(GroupInd.GROUP_SSLT.inds[1])) {
            groupInds.add(GroupInd.GROUP_SSLT);
        }
        if (IndicatorConfig.isPermitted(GroupInd.GROUP_GDCD.inds[0])
                && IndicatorConfig.isPermitted(GroupInd.GROUP_GDCD.inds[1])) {
            groupInds.add(GroupInd.GROUP_GDCD);
        }
        if (IndicatorConfig.isPermitted(GroupInd.GROUP_QSTP.inds[0])
                && IndicatorConfig.isPermitted(GroupInd.GROUP_QSTP.inds[1])) {
            groupInds.add(GroupInd.GROUP_QSTP);
        }
    }

    /**
     * Custom groups stored under "key_custom_inds" are appended after the built-in ones, so
     * built-in groups come first; a null or empty stored list adds nothing.
     */
    private void loadGroups() {
        loadDefaultGroups();
        List<GroupInd> temp = Util.getDBHelper().getList("key_custom_inds", GroupInd.class);
        if (temp != null && !temp.isEmpty()) {
            groupInds.addAll(temp);
        }
    }

    /**
     * Rebuilds groupValidity so entry i describes groupInds entry i, and sets hasValidGroup when
     * any group passes; with no groups the list stays empty and the flag false.
     */
    private void refreshGroupStates() {
        groupValidity.clear();
        hasValidGroup.set(false);
        for (GroupInd g : groupInds) {
            boolean valid = isGroupValid(g);
            groupValidity.add(valid);
            if (valid) hasValidGroup.set(true);
        }
    }

    /**
     * A group is valid only when the bound goods is an A-share, the group has at least one
     * indicator, and every indicator is permitted. The goods test comes first, so for a
     * non-A-share every group is invalid.
     */
    private boolean isGroupValid(GroupInd g) {
        if (goods == null || goods.get() == null ||
                !DataUtils.isA(goods.get().exchange, goods.get().category)) {
            return false;
        }
        if (Util.isEmpty(g.inds)) {
            return false;
        }
        for (String ind : g.inds) {
            if (!IndicatorConfig.isPermitted(ind)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies name, code and the A-share flag from g, reads its membership in the "default" list,
     * then recomputes group validity; g must be non-null.
     */
    public void bindGoods(Goods g) {
        goods.set(g);
        goodsName.set(g.goodsName.get());
        goodsCode.set(g.goodsCode.get());
        isAShare.set(DataUtils.isA(g.exchange, g.category));
        boolean isOp = OptionSelectionManager.getInstance().indexOfGoods("default", g.getGoodsId()) >= 0;
        isOptional.set(isOp);
        refreshGroupStates();
    }

    /**
     * Current membership decides the direction: a goods already in the "default" list is removed,
     * otherwise added, and the matching analytics event is recorded before the request.
     */
    public void toggleOptional(Goods curGoods) {
        boolean isOp = OptionSelectionManager.getInstance().indexOfGoods("default", curGoods.getGoodsId()) >= 0;
        if (isOp) {
            AnalysisUtil.addEventRecord(EventId.getInstance().DeleteOptional
                    , PageId.getInstance().Goods_Landscape
                    , AnalysisUtil.getJsonString("goodsId", curGoods.getGoodsId()));
            removeOptional(curGoods);
        } else {
            AnalysisUtil.addEventRecord(EventId.getInstance().AddOptional
                    , PageId.getInstance().Goods_Landscape
                    , AnalysisUtil.getJsonString("goodsId", curGoods.getGoodsId()));
            addOptional(curGoods);
        }
    }

    /**
     * Filled by the constructor with the three built-in groups in fixed order, without the
     * permission check applied to groupInds.
     */
    public List<GroupInd> defaultGroups = new ArrayList<GroupInd>();

    public LandscapeViewModel() {
        defaultGroups.add(GroupInd.GROUP_SSLT);
        defaultGroups.add(GroupInd.GROUP_GDCD);
        defaultGroups.add(GroupInd.GROUP_QSTP);
    }


}

/*
 * Extends the basic fund fields with net value, share, fee, yield and manager data, and converts a
 * fund into a Goods record so it can be shown like other quoted items. toGoods writes each
 * non-null figure as text under a negative field id.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.Util;

import java.util.List;

/**
 * 基金列表数据项
 */
public class FundListItem extends FundItemSimple {

    /**
     * 单位净值
     */
    public Double unitNav;
    public Double fundShare;
    public FundCompany manageCompany;
    public Long manageCompanyId;
    public Double totalRate;
    /**
     * 前一个交易日净值涨幅
     */
    public Double yieldDay1;
    /**
     * 近一月收益率
     */
    public Double yieldMonth1;
    /**
     * 近一年收益率
     */
    public Double yieldYear1;
    /**
     * 近一年最大回撤
     */
    public Double yieldMaxFallYear1;
    /**
     * 近三年收益率
     */
    public Double yieldYear3;
    public Double yieldAchievRankYear3Avg;
    public Double yieldThisYear;
    public Double riskYieldYear1;
    public List<Integer> managerIdList;
    public List<FundManager> managerList;

    /**
     * Shared by every toGoods write so each field gets the same null check.
     */
    private void setValue(Goods goods, int id, Object value) {
        // Null values are skipped, so a missing figure leaves that Goods field unset instead of
        // storing the text "null".
        if (value == null) return;
        goods.setValue(id, String.valueOf(value));
    }

    // 负数字段 id 为基金行情字段
    public Goods toGoods() {
        // The long fund id is narrowed to int, so an id above Integer.MAX_VALUE would wrap to a
        // different number.
        Goods g = new Goods((int) fundId, fundAbbr, fundCode);
        // Each figure is stored as its Double text, e.g. a unit net value of 1.05 is stored as
        // "1.05".
        setValue(g, -50001, unitNav);
        setValue(g, -50009, fundShare);
        setValue(g, -50002, yieldDay1);
        setValue(g, -50004, yieldMonth1);
        setValue(g, -50003, yieldThisYear);
        setValue(g, -50005, yieldYear1);
        setValue(g, -50006, yieldYear3);
        setValue(g, -50007, yieldMaxFallYear1);
        setValue(g, -50010, totalRate);
        setValue(g, -50008, riskYieldYear1);
        // When the list holds managers, only the first one's name is written, and a null name is
        // skipped by setValue.
        if (Util.isNotEmpty(managerList)) {
            setValue(g, -50011, managerList.get(0).name);
        }
        return g;
    }
}

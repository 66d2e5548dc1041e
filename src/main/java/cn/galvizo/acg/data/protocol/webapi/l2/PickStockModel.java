/*
 * Holds one stock-picking plan and turns its stockList rows into the parallel goodsList,
 * goodsIdsArr and tags, which share one index per stock. For system plans the name and the title
 * list can be replaced with a localized label. Calling resetNameOfSystem before
 * resetTitleListOfSystem makes that label the only title.
 */
package cn.galvizo.acg.data.protocol.webapi.l2;

import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class PickStockModel {

    /**
     * 系统设定
     */
    public static final int TYPE_SYSTEM = 0;

    /**
     * 我的个人设定
     */
    public static final int TYPE_MY = 1;

    public long id;
    public String name;
    public String link;
    public List<Goods> goodsList;
    public List<StockSelStockModel> stockList;
    public List<String> appTitleList;

    public List<StockTagEntity> tags;
    public int[] goodsIdsArr;
    public boolean isClose;
    public int pickStockId;
    public int tradeDate;
    public int pickStockType;
    public int totalSize;

    /**
     * Row i of stockList yields goodsList[i], goodsIdsArr[i] and tags[i]; for rows with stock ids
     * 600 and 700, goodsIdsArr becomes {600, 700}. A null or empty stockList resets only goodsList
     * to an empty list, and tags and goodsIdsArr keep their old values.
     */
    public void createGoodsList() {
        if (Util.isNotEmpty(stockList)) {
            int size = stockList.size();
            tags = new ArrayList<>();
            goodsList = new ArrayList<>(size);
            goodsIdsArr = new int[size];
            for (int i = 0; i < size; i++) {
                goodsList.add(new Goods(stockList.get(i).stock, stockList.get(i).name, stockList.get(i).code, stockList.get(i).exchange, stockList.get(i).category));
                goodsIdsArr[i] = stockList.get(i).stock;
                tags.add(new StockTagEntity(stockList.get(i).tagName, stockList.get(i).tagType));
            }
        } else {
            goodsList = new ArrayList<>();
        }
    }

    public void resetNameOfSystem() {
        if (pickStockType == TYPE_SYSTEM) {
            name = ResUtil.getRString(R.string.stock_sel_system);
        }
    }

    /**
     * Non-system plans are left untouched; for a system plan the existing list is cleared or a new
     * one created, so it ends with exactly one entry, the current name.
     */
    public void resetTitleListOfSystem() {
        if (pickStockType == TYPE_SYSTEM) {
            if (appTitleList == null) {
                appTitleList = new ArrayList<>();
            } else {
                appTitleList.clear();
            }
            appTitleList.add(name);
        }
    }

}

/*
 * Carries one refresh of the eye-stare chart: the goods record, the tags to mark and the
 * per-minute trend lines consumed by EyeStareLayout.setData.
 */
package cn.galvizo.acg.act.main.home.eye;

import cn.galvizo.acg.data.protocol.webapi.home.EyeStareResponse;
import cn.galvizo.acg.share.model.Goods;

import java.util.ArrayList;
import java.util.List;

import nano.IndexTrendResponse;

/**
 * 这里封装了 EyeStare 需要的数据
 */

public class EyeStareData {

    public Goods goods;//股票信息

    public List<EyeStareResponse.HqTag> tags = new ArrayList<>();//标签

    public IndexTrendResponse.IndexTrend_Response.TrendData.LineData[] trendData;//成交趋势

}

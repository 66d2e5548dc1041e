package cn.galvizo.acg.act.market.business.ashare.pojo;

import nano.UpdownStatisticResponse;

/**
 * The replies of the three up/down statistic templates: the histogram, the limit-up and the
 * limit-down rows. vol is the largest absolute bar value, set before the histogram is drawn.
 */
public class StickData {
	public UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] stickDiagram;
	public UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] tableLineUp;
	public UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] tableLineDown;
	public float vol;
}

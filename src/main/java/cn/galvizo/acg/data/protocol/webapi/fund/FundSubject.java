/*
 * Data for one hot subject held by funds: its code, name, change ratio and turnover.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

/**
 * 基金持仓热门主题
 */
public class FundSubject {
		public Double changeRatio;
		public String subjectCode;
		public String subjectName;
		public Double turnoverValue;
}

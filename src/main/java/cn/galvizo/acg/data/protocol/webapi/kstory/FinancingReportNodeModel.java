package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * One year of a finance report: the three quarters and the year's total; a quarter not yet
 * reported is null.
 */
public class FinancingReportNodeModel {
		public int year;
		public Double first;
		public Double middle;
		public Double third;
		public Double total;
}

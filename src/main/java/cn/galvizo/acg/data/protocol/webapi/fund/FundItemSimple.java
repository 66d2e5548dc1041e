/*
 * Basic identifying fields of a fund, extended by FundListItem with market figures.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

public class FundItemSimple {
		public String fundAbbr;
		public String fundCode;
		public long fundId;
		public String fundName;
		public int fundType;
		public String videoAction;
}

/*
 * Groups the fund home page data: several lists of fund items, the hot subjects and one
 * recommendation text, each a public field filled from outside.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

import java.util.List;

/**
 * 基金首页数据
 */
public class FundHomeDetail {
		public List<HotSubject> hotLists; // 热门题材
		public String introduceYieldFund; // 盈利基金推荐语
		public List<FundListItem> manageCompanyFunds; // 明星基金公司
		public List<FundListItem> managerFunds; // 明星基金经理
		public List<FundListItem> suggestFunds; // 推荐基金
		public List<FundListItem> taurusAwardFunds; // 金牛奖基金
		public List<FundListItem> yieldAchieveFunds; // 盈利基金
}

/*
 * Holds integer and string constants for fund requests in nested interfaces: fund type codes,
 * institution type codes, list type codes and sort key names.
 */
package cn.galvizo.acg.data.protocol.webapi.fund;

public interface FundParams {
		/**
		 * Fund type codes; the values skip 4 and 6.
		 */
		interface FundType {
				int STOCK = 1;
				int BALANCED = 2;
				int BONDS = 3;
				int CURRENCY = 5;
				int QDII = 7;
		}

		/**
		 * Institution type codes; 11 and 12 stand for combined groups of the single types, as
		 * their comments list.
		 */
		interface InstitutionType {
				int QFII = 1;
				/**
				 * 社保
				 */
				int SB = 2;
				int BX = 3;
				/**
				 * 信托
				 */
				int XT = 4;
				/**
				 * 券商
				 */
				int QS = 5;
				int GM = 6;
				/**
				 * 公募专户
				 */
				int GMZH = 7;
				/**
				 * 国家队
				 */
				int GJD = 8;
				/**
				 * QFII +保险
				 */
				int QFII_BX = 11;
				/**
				 * QFII+社保+保险+信托
				 */
				int QFII_SB_BX_XT = 12;
		}

		/**
		 * List type codes run from 1 to 8 without gaps.
		 */
		interface ListType {
				int CPGJ = 1;
				int JNJ = 2;
				int BS = 3;
				int SUBJECT = 4;
				/**
				 * 基金经理
				 */
				int MANAGER = 5;
				/**
				 * 基金公司
				 */
				int COMPANY = 6;
				/**
				 * 超敏趋
				 */
				int CMQ = 7;
				/**
				 * 排行页
				 */
				int RANK = 8;
		}

		/**
		 * Sort keys are strings rather than ints; all but NAME use upper camel case, like
		 * YieldDay1.
		 */
		interface SortKey {
				/**
				 * 名称
				 */
				String NAME = "name";
				/**
				 * 资产规模
				 */
				String SCALE = "AssetScale";
				/**
				 * 成交额
				 */
				String TURNOVER = "TurnoverValue";
				/**
				 * 单位净值
				 */
				String UNIT_NAV = "UnitNAV";
				/**
				 * 前一日净值涨幅
				 */
				String YESTODAY = "YieldDay1";
				String MONTH_1 = "YieldMonth1";
				String THIS_YEAR = "YieldThisYear";
				String YEAR_1 = "YieldYear1";
				/**
				 * 近3年收益率
				 */
				String YEAR_3 = "YieldYear3";
		}
}

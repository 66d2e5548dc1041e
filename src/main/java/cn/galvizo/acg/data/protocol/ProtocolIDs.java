/*
 * Names the request identifiers the app uses and performs no calls itself. Top-level String fields
 * are slash-separated paths, while each nested interface groups numeric ids and pairs each one
 * with its module name in a Pair2. All fields are implicitly public static final, so the paths are
 * compile-time constants. The Pair2 values are objects, built when their nested interface is
 * initialized. Numbers repeat across modules, so an id is distinct only together with its module
 * name.
 */
package cn.galvizo.acg.data.protocol;

import app.net.request.Pair2;

public interface ProtocolIDs
{
	/**
	 * Casing differs between paths (compare "Stock/GangZiTrend/Outline" with
	 * "stock/GangZiTrend/NoSelectionNotice"), and nothing here normalizes it, so each string must
	 * be kept exactly as written.
	 */
	String GOODS_SEARCH_UPLOAD = "stock/search/click";
	String OPTION_EMPTY_HOT_RECOMMEND = "stock/GangZiTrend/NoSelectionNotice";
	String STOCK_3_MINUTES_WHATS = "F10/Stock3Minutes/Whats";

	// 获取配置信息
	String GET_STRING = "Config/Setting/GetString";
	String RESTRICT = "stock/shareholder/Restrict";
	// 保存配置信息
	String SET_STRING = "Config/Setting/SetString";
	String SET_PRIVACY = "Config/PersonalCenter/SetPrivacy";
	String DEPART_LIST = "stock/security/DepartList";
	String JIE_PAN = "stock/security/jiepan";

	// 资讯推送相关
	String PUSH_SET = "config/push/set"; //推送开关

	//投顾，策略相关
	String STRATEGY_INFO_LIST = "stock/Strategy/StategyList";
	/**
	 * STRATEGY_LIST holds the Detail path while STRATEGY_INFO_LIST holds the list path, so pick a
	 * constant by its string rather than its name.
	 */
	String STRATEGY_LIST = "stock/Strategy/Detail";

	String FENGKOU_STRONG_BK_LIST = "SmartInvestment/FengKou/PowerThemeList"; //强势板块
	String FENGKOU_FULLVIEW_LIST = "SmartInvestment/FengKou/HotSpotView";

	// 名师策略
	String STRATEGY_TAG_LIST = "SmartInvestment/Strategy/StrategyTagList";

	//首页
	String HOME_PAGE_MARKETANALYZE = "SmartInvestment/Index/MarketAnalyze"; //市场解析
	/**
	 * These two use the emapp prefix, unlike the SmartInvestment paths beside them.
	 */
	String HOME_PAGE_FENGKOU = "emapp/fengkou/fengkoujihui"; //风口
	String HOME_PAGE_EYE_STARE = "emapp/tianyan/overview"; //天眼
	String HOME_PAGE_NEWINFO = "SmartInvestment/Index/ScrollInformation";

	String SUBJECT_LIST = "SmartInvestment/Index/SubjectList";
	String SUBJECT_DETAIL = "SmartInvestment/Index/SubjectDetail";

	String LEARN_ALARM_LIST = "message/alarm/alarmlist";
	String MESSAGE_HISTORY_NEW_COUNT = "message/UserMessage/NewMessageCount";
	String MESSAGE_HISTORY_GROUP_LIST = "message/history/GroupList";

	String VIDEO_INFO = "video/play/Detail";
	String VIDEO_SAVE_CHECK_POINT = "video/Play/SaveProgress";

	//百篇学习
	String CLASS_100_COURSE_LIST = "news/class100/courselist";
	String CLASS_100_ARTICLES = "news/class100/articles";
	String CLASS_100_READ = "news/class100/read";

	//启动广告
	String APP_START_AD = "Message/UserMessage/Popup";

	// 学习进度
	String STUDY_PROGRESS = "SmartInvestment/Strategy/StudyProgress";

	//资讯
	String INFO_RECORD_CATEGORY = "news/list/recordcategory";
	String INFO_NEWS_COMPANY = "news/list/company";
	String INFO_NEWS_HOT = "news/list/hot";
	String INFO_NEWS_IMPORTANT_NEWS = "news/list/importantnews";
	String INFO_NEWS_BROADCAST = "news/list/broadcast";
	String INFO_NEWS_INDUSTRY = "news/list/industry";
	String INFO_NEWS_OPTION = "news/stocknews/multistocknews";
	// 热评相关
	String GUESS_HOT_COMMENTS = "news/stocknews/guess";
	// 游资打板
	String SUSPENSION_DABAN = "news/KnockBoard/Index";
	// 异动分析
	String SUSPENSION_ANALYSIS = "news/MaxRisedAnalyze/NewIndex";
	// BOOT AD
	String BOOT_AD = "config/bootlogo";
	// 选股最新时间
	String STRATEGY_CHOSEN_LIST = "stock/Strategy/ChosenList";
	// 最新的选股命中的ZXG列表
	String STRATEGY_HIT_ZXG_PUSH_LOGS = "SmartInvestment/StrategyHitZxg/PushLogs";
	// 精选战法
	String STRATEGY_ZHANFA = "stock/strategy/zhanfalist";

	/**
	 * Both KlineStory paths share one prefix; only the last segment chooses between the time line
	 * and the detail.
	 */
	String KEYSTORY_KEY_DAY = "stock/KlineStory/TimeLine";
	String KEYSTORY_DETAIL = "stock/KlineStory/Detail";

	String INFO_TOPIC_FRESH = "news/Article/FreshList"; // 今日热点话题
	String INFO_TOPIC_SUBJECT_LIST = "news/Article/SubjectList"; // 全部话题

	String FUND_DISCOUNT_RATE = "stock/fund/discount";
	String BOND_DISCOUNT_RATE = "stock/bond/ytm";
	String BOND_CONVPREMIUM_RATE = "stock/bond/ConvPremiumRatio";

	// 牛熊线
	String GangZiTrend = "Stock/GangZiTrend/Outline";

	//我说你猜相关
	String GUESS_CONFIG = "activity/UserGuessing/GuessingConfig";

	//龙虎榜
	String LONGHU_UPDATE_DATE = "longhu/business/UpdateDate";
	/**
	 * LONGHU_YINGYEBU and DEPART_LIST both end in DepartList but under different prefixes
	 * (longhu/business versus stock/security), so they are distinct paths.
	 */
	String LONGHU_YINGYEBU = "longhu/business/DepartList";
	String LONGHU_STOCK = "longhu/stock/index";
	String LONGHU_SEARCH = "longhu/business/StockAndDepartSearch";

	// 五星研报相关接口
	String WXYB_TODAY = "SmartInvestment/FiveStar/JinRiJingXuan"; // 五星研报-今日精选
	String WXYB_HISTORY = "SmartInvestment/FiveStar/History"; // 五星研报-历史精选
	String WXYB_GET_TAG_LIST = "SmartInvestment/FiveStar/GetFiveStarTagList"; // 标签列表
	// 炒股记录相关接口
	String STRATEGY_CCJL_NEW_COUNT = "SmartInvestment/StrategyNews/GetNewCount"; // 获取最新的炒股记录数
	String STRATEGY_CCJL_HISTORY = "SmartInvestment/StrategyNews/StockHis"; // 获取炒股记录历史

	/**
	 * 首页相关接口
	 */
	interface Home
	{
		/**
		 * Home's ids start at 10000, above every number used in the other nested interfaces. Its
		 * module name has no trailing slash, unlike those of Private, Advisor, Depth, Trade, Push
		 * and VPortfolio.
		 */
		String MODULE_NAME = "home";

		/**
		 * Each Pair2 couples the module name with a numeric id; the _EX variant takes 10001, the
		 * number right after its base 10000.
		 */
		Pair2 MIXHOME_BK_AND_ZJ = new Pair2(MODULE_NAME, 10000);
		Pair2 MIXHOME_BK_AND_ZJ_EX = new Pair2(MODULE_NAME, 10001);
		Pair2 MIXHOME_INDEX_CHART = new Pair2(MODULE_NAME, 10100);
		Pair2 NET_FLOW_PREVIEW = new Pair2(MODULE_NAME, 10200);
	}

	/**
	 * 分时相关接口
	 */
	interface Minute
	{
		String MODULE_NAME = "minute";

		/**
		 * 2303 falls inside the range of Normal's trend-line ids (2300, 2302, 2304, 2305) but is
		 * paired with "minute", so it never equals any Normal pair.
		 */
		Pair2 TREND_LINE_KCB = new Pair2(MODULE_NAME, 2303);
	}

	/**
	 * 普通接口
	 */
	interface Normal
	{
		String MODULE_NAME = "";
		/**
		 * Every id in Normal is distinct, but they are not declared in numeric order (2801 and
		 * 2802 follow 2805, and 3001 follows 3002), so check the whole block before taking a new
		 * number.
		 */
		Pair2 GoodsTable = new Pair2(MODULE_NAME, 2000);
		Pair2 SORT_LIST = new Pair2(MODULE_NAME, 2100);
		Pair2 VALUE_DATA = new Pair2(MODULE_NAME, 2200);
		Pair2 TREND_LINE = new Pair2(MODULE_NAME, 2300);
		Pair2 TREND_LINE_EXTEND = new Pair2(MODULE_NAME, 2302);
		Pair2 TREND_LINE_FS_SIMPLE = new Pair2(MODULE_NAME, 2304);
		Pair2 TREND_LINE_FS_HISTORY = new Pair2(MODULE_NAME, 2305);
		Pair2 CANDLE_STICK_V3 = new Pair2(MODULE_NAME, 2422);
		Pair2 MATRIXDATA = new Pair2(MODULE_NAME, 2500);
		Pair2 RANK_LIST = new Pair2(MODULE_NAME, 2600);
		Pair2 GLOBAL_LIST = new Pair2(MODULE_NAME, 2700);
		Pair2 HGT_AMOUNT = new Pair2(MODULE_NAME, 2800);
		Pair2 HGT_HISTORY_TURNOVER = new Pair2(MODULE_NAME, 2804);
		Pair2 HGT_TREND_TURNOVER = new Pair2(MODULE_NAME, 2805);
		Pair2 HGT_AMOUNT_TREND = new Pair2(MODULE_NAME, 2801);
		Pair2 HGT_AMOUNT_HISTORY_TREND = new Pair2(MODULE_NAME, 2802);
		/**
		 * This group runs from 5600 to 5604, then jumps to 5628 for the summary.
		 */
		Pair2 HGT_TOP_TEN = new Pair2(MODULE_NAME, 5600);
		Pair2 HGT_TOP_BUY = new Pair2(MODULE_NAME, 5601);
		Pair2 HGT_TOP_SELL = new Pair2(MODULE_NAME, 5602);
		Pair2 HGT_TOP_SHARE = new Pair2(MODULE_NAME, 5603);
		Pair2 HGT_TOP_INDUSTRY = new Pair2(MODULE_NAME, 5604);
		Pair2 HGT_NORTH_DATA_SUMMARY = new Pair2(MODULE_NAME, 5628);

		/**
		 * The V2 id is one above its base, 2921 after 2920; NET_INFLOW_V2 follows the same pattern
		 * with 3201 after 3200.
		 */
		Pair2 INDEX_CALC = new Pair2(MODULE_NAME, 2920);
		Pair2 INDEX_CALC_V2 = new Pair2(MODULE_NAME, 2921);

		Pair2 BUYING_SELLING = new Pair2(MODULE_NAME, 3000);
		Pair2 BUYING_SELLING_HIS = new Pair2(MODULE_NAME, 3002);
		Pair2 BUYING_SELLING_LEV2 = new Pair2(MODULE_NAME, 3001);
		Pair2 BARGAIN_DATA = new Pair2(MODULE_NAME, 3100);
		Pair2 NET_INFLOW = new Pair2(MODULE_NAME, 3200);
		Pair2 NET_INFLOW_V2 = new Pair2(MODULE_NAME, 3201);
		Pair2 TIME_STATUS = new Pair2(MODULE_NAME, 3300);
		Pair2 TREND_INDEX = new Pair2(MODULE_NAME, 3400);

		Pair2 TREND_BASIS = new Pair2(MODULE_NAME, 3600);

		Pair2 QUOTE_TICK_DETAIL = new Pair2(MODULE_NAME, 3700);
		//大单
		Pair2 BIG_ORDER = new Pair2(MODULE_NAME, 8200);
	}

	/**
	 * 用户相关接口
	 */
	interface Private
	{
		String MODULE_NAME = "private/";
		/**
		 * OPTIONAL_GET and OPTIONAL_OPERATO pair with "zxg/" rather than MODULE_NAME, and the
		 * others repeat "private/" as a literal, so editing MODULE_NAME moves none of this
		 * interface's pairs.
		 */
		Pair2 OPTIONAL_GET = new Pair2("zxg/", 4001);
		Pair2 OPTIONAL_OPERATO = new Pair2("zxg/", 4302);
		Pair2 GUESS = new Pair2("private/", 4400);

		Pair2 OPTIONAL_RECORD_MINE = new Pair2("private/", 4700);
		Pair2 OPTIONAL_RECORD_EDIT_NOTE = new Pair2("private/", 4800);
		Pair2 OPTIONAL_RECORD_BY_GOODS = new Pair2("private/", 4900);
		/**
		 * The merge-code pair uses 3900 to get and 3800 to set, both lower than the 4xxx ids
		 * above.
		 */
		Pair2 GET_MERGE_CODE_LIST = new Pair2("private/", 3900);
		Pair2 SET_MERGE_CODE_LIST = new Pair2("private/", 3800);
	}

	/**
	 * 投顾模块接口
	 */
	interface Advisor
	{
		String MODULE_NAME = "strategy/";
		/**
		 * MARKET_SITUATION uses 9000, the same number as Depth.BLOCK_INDEX; only their module
		 * names keep the two pairs apart.
		 */
		Pair2 SECTOR_LABEL = new Pair2(MODULE_NAME, 9100);
		Pair2 STRATEGY_HEROES = new Pair2(MODULE_NAME, 9300);
		Pair2 MARKET_SITUATION = new Pair2(MODULE_NAME, 9000);
		Pair2 DAILY_STRATEGY = new Pair2(MODULE_NAME, 9200);
		Pair2 OPERATION_POOL = new Pair2(MODULE_NAME, 9500);
		Pair2 PRESELECTION_POOL = new Pair2(MODULE_NAME, 9600);
		Pair2 STRATEGY_GROUP_POOL = new Pair2(MODULE_NAME, 9700);
		Pair2 STRATEGY_SELECTION = new Pair2(MODULE_NAME, 9900);
        //市场变化
		Pair2 MARKET_CHANGES = new Pair2(MODULE_NAME, 9901);
	}

    /**
     * 深度模块接口
     */
	interface Depth
	{
		/**
		 * Sub-ids sit next to their base: 8002 and 8003 follow 8000, 8401 follows 8400, and 8601
		 * and 8602 follow 8600, while 8501 has no 8500 beside it here.
		 */
		String MODULE_NAME = "depth/";
		//题材分析
		Pair2 SECTOR_ATTACK = new Pair2(MODULE_NAME, 8000);
		//集合竞价选股
		Pair2 STOCK_PICKING = new Pair2(MODULE_NAME, 8100);
		//资金雷达
		Pair2 CAPITAL_RADAR = new Pair2(MODULE_NAME, 8300);
        //指数动向
		Pair2 INDEX_TREND = new Pair2(MODULE_NAME, 8400);
        //资金进出-交易日历
		Pair2 TRADE_KALENDAR = new Pair2(MODULE_NAME, 8501);
		//资金进出-指数动向
		Pair2 INDEX_INFLOW = new Pair2(MODULE_NAME, 8401);
		//涨跌统计
		Pair2 UPDOWN_STATISTIC = new Pair2(MODULE_NAME, 8600);
		//涨跌统计-打包数据
		Pair2 UPDOWN_STATISTIC_PACK = new Pair2(MODULE_NAME, 8601);
		//涨跌统计-日期数据
		Pair2 UPDOWN_STATISTIC_DATE = new Pair2(MODULE_NAME, 8602);
		//涨停比较
		Pair2 LIMIT_COMPARISON = new Pair2(MODULE_NAME, 8700);
		//题材主攻
        Pair2 BLOCK_ATTACK = new Pair2(MODULE_NAME, 8002);
		Pair2 BLOCK_QZDJ = new Pair2(MODULE_NAME, 8003);

		/**
		 * This id lies outside the 8xxx range used by the rest of Depth.
		 */
		Pair2 BLOCK_INDEX = new Pair2(MODULE_NAME, 9000);
	}

	/**
	 * 模拟交易相关接口
	 */
	interface Trade
	{
		/**
		 * Each hundred from 5800 to 6900 is used once, and the reset and statistics calls take the
		 * number after a related one (5901 and 5902 after 5900, 6701 after 6700), so all fifteen
		 * ids are distinct.
		 */
		String MODULE_NAME = "vtrade/";
		//资金转账流水
		Pair2 SIMULATE_TRANSFER_FLOW = new Pair2(MODULE_NAME, 5800);
		//查询模拟账户信息
		Pair2 SIMULATE_ACCOUNT = new Pair2(MODULE_NAME, 5900);
		//查询模拟账户明细
		Pair2 SIMULATE_ACCOUNT_DETAIL = new Pair2(MODULE_NAME, 6000);
		//历史收益率
		Pair2 SIMULATE_HIS_YIELD = new Pair2(MODULE_NAME, 6100);
		//委托股票列表
		Pair2 SIMULATE_ORDER_ENTRUST = new Pair2(MODULE_NAME, 6200);
		//持仓
		Pair2 SIMULATE_POSITIONS = new Pair2(MODULE_NAME, 6500);
		//股票可操作限额
		Pair2 QUERY_STOCK_OPERABLE_LIMITS = new Pair2(MODULE_NAME, 6300);
		//委托股票撤单
		Pair2 CANCEL_ENTRUST = new Pair2(MODULE_NAME, 6400);
		//查询委托
		Pair2 QRY_ENTRUST = new Pair2(MODULE_NAME, 6600);
		//银行转账明细
		Pair2 SIMULATE_BANK_DETAIL = new Pair2(MODULE_NAME, 6800);
		//资金转账
		Pair2 SIMULATE_TRANSFER = new Pair2(MODULE_NAME, 6900);
		//历史成交
		Pair2 QRY_BUSINESS = new Pair2(MODULE_NAME, 6700);
		//交易统计
		Pair2 SIMULATE_TRADE_STAT = new Pair2(MODULE_NAME, 6701);
		//重置账户信息
		Pair2 SIMULATE_RESET_ACC = new Pair2(MODULE_NAME, 5901);
		//重置账户历史收益记录
		Pair2 SIMULATE_RESET_RECODE = new Pair2(MODULE_NAME, 5902);
	}

	/**
	 * 推送相关接口
	 */
	interface Push
	{
		String MODULE_NAME = "yj/";

		/**
		 * Set and get differ by 100 (4501 and 4601), and both end in 1 rather than 00.
		 */
		Pair2 SET_ALARM = new Pair2(MODULE_NAME, 4501);
		Pair2 GET_ALARM = new Pair2(MODULE_NAME, 4601);
	}

	/**
	 * V组合相关接口
	 */
	interface VPortfolio{
		/**
		 * Ids rise from 7000 to 7700 in steps of 100, one for each member in declaration order.
		 */
		String MODULE_NAME = "vportfolio/";
		//组合列表
		Pair2 MOTIF_GROUP_LIST = new Pair2(MODULE_NAME, 7000);
		//组合详情
		Pair2 MOTIF_GROUP_DETAIL = new Pair2(MODULE_NAME, 7100);
		//组合收益走势
		Pair2 MOTIF_GROUP_INCOME_TREND = new Pair2(MODULE_NAME, 7200);
		//(单个)组合成分股
		Pair2 MOTIF_GROUP_CONSTITUENT_STOCK = new Pair2(MODULE_NAME, 7300);
		//(单个)组合调仓记录
		Pair2 MOTIF_GROUP_EXCHANGE_RECORD = new Pair2(MODULE_NAME, 7400);
		//组合创建者详情
		Pair2 MOTIF_GROUP_CREATOR_DETAIL = new Pair2(MODULE_NAME, 7500);
		//组合关注
		Pair2 MOTIF_GROUP_FOLLOW = new Pair2(MODULE_NAME, 7600);
		//组合点赞
		Pair2 MOTIF_GROUP_PRAISE = new Pair2(MODULE_NAME, 7700);
	}

}

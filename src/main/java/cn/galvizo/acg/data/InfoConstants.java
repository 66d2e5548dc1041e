package cn.galvizo.acg.data;

/**
 * Holds shared int codes for news items. News types and templates both start at 1, so a bare int
 * only has meaning together with the field it came from.
 */
public class InfoConstants {
	//行情资讯 正常新闻数据
	public final static int NEWS_TYPE_NORMAL = 1;
	//行情资讯 活动数据
	public final static int NEWS_TYPE_ACTIVITY = 2;
	//行情资讯 直播数据
	public final static int NEWS_TYPE_LIVE = 3;
	//行情资讯 广告数据
	public final static int NEWS_TYPE_ADVERTISEMENT = 4;
	//行情资讯 新闻数据组（多条新闻数据）
	public final static int NEWS_TYPE_NEWS_GROUP = 5;

	// 行情资讯 正常new数据模版
	public final static int TEMPLATE_NORMAL = 1;
	// 行情资讯 隐藏数据模版
	public final static int TEMPLATE_HIDE = 2;
	// 行情资讯 显示多图数据模版
	public final static int TEMPLATE_MULTIIMAGE = 3;
	// 行情资讯 显示大图数据模版
	public final static int TEMPLATE_LARGEIMAGE = 4;
	// 行情资讯 直播数据模版
	public final static int TEMPLATE_LIVE = 5;
	// 行情资讯 显示一张小图数据模板
	public final static int TEMPLATE_SMALLIMAGE = 6;
	// 行情资讯 股市面板数据模板
	public final static int TEMPLATE_STOCK_PANEL = 7;
	// 行情资讯 股市新闻数据模板
	public final static int TEMPLATE_STOCK_NEWS = 8;
	//行情资讯 股市复盘数据模板
	public final static int TEMPLATE_RECORD = 9;
	//行情资讯 配图快讯
	public final static int TEMPLATE_IMAGE_TALKS_NEWS = 10;
	//行情资讯 图文快讯
	public final static int TEMPLATE_TALK_NEWS = 11;
	//行情资讯 理财技巧
	public final static int TEMPLATE_FINANCIAL_SKILLS = 12;
	//行情资讯 热门评论》
	public final static int TEMPLATE_HOT_COMMENTS = 13;

	/**
	 * Template ids that count as supported. TEMPLATE_MULTIIMAGE and TEMPLATE_LIVE are not in it,
	 * so a new template id has to be added here as well.
	 */
	public static final int[] SUPPORT_TEMPLATE = {
			TEMPLATE_NORMAL,
			TEMPLATE_HIDE,
			TEMPLATE_LARGEIMAGE,
			TEMPLATE_SMALLIMAGE,
			TEMPLATE_STOCK_PANEL,
			TEMPLATE_STOCK_NEWS,
			TEMPLATE_RECORD,
			TEMPLATE_IMAGE_TALKS_NEWS,
			TEMPLATE_TALK_NEWS,
			TEMPLATE_FINANCIAL_SKILLS,
			TEMPLATE_HOT_COMMENTS,
	};



	//行情资讯 自选标签样式 【目录】
	public final static int TAG_STYLE_CATALOG = 1;
	//行情资讯 自选标签样式 【提示】
	public final static int TAG_STYLE_TIP = 2;
	//行情资讯 自选标签样式 【高亮】
	public final static int TAG_STYLE_HIGHLIGHT = 3;
	//行情资讯 自选标签样式 【专注】
	public final static int TAG_STYLE_FOCUS = 4;
	//行情资讯 自选标签样式 【爆】
	public final static int TAG_STYLE_HOT = 5;
}

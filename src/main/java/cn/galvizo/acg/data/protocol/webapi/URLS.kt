/*
 * Holds the fixed addresses the app uses for its API calls and web pages, as compile-time string
 * constants in a companion object, so callers read them as URLS.NAME without creating an instance.
 * Most API entries are built by appending a path to YKT_API, and most page entries by appending
 * one to YKT_STATIC, so those two bases decide where nearly every address points. Page templates
 * carry markers such as {stockid}, {token} and {id} as literal text, and nothing in this class
 * fills them in. The class keeps no state and needs no call order.
 */
package cn.galvizo.acg.data.protocol.webapi

/**
 * Has no instance members; every value lives in the companion object, so an instance of URLS
 * carries nothing useful.
 */
class URLS {

    /**
     * Each const val is inlined into the code that reads it at compile time, so an edited value
     * only takes effect in code that is recompiled against it.
     */
    companion object {

        /**
         * This entry, SECURE_BS_RELEASE and BS_HOST are full literals rather than concatenations,
         * so changing YKT_STATIC or YKT_API does not move them.
         */
        const val UPLOAD_IMG: String = "https://static.app.example//upload/image"
        /**
         * Holds a one-character string rather than an address, and its meaning is not set anywhere
         * in this class.
         */
        const val PUSH_FLAG: String = "R"

        const val YKT_STATIC: String = "https://static.app.example/"
        const val SECURE_BS_RELEASE = "https://secure.app.example/"

        const val BS_HOST = "http://m.app.example/" //基础配置地址

        /**
         * Holds only a host name, with no scheme or path, unlike every other entry here.
         */
        const val imHost = "kf.app.example"

        const val GLOBAL_FLAG = YKT_STATIC + "images/flag/" // 国家地区的国旗

        //API URL
        const val YKT_API = "https://api.app.example"
        const val UPGRADE: String = YKT_API + "/Config/Update/CheckUpdate"
        const val MENU: String = YKT_API + "/Config/Menu"//移动端版本下，导航配置
        const val CONFIG: String = YKT_API + "/config/api/sysconfig" //获取配置数据
        const val COUPON: String = YKT_API + "/coupon/api/Count" //代金券 数量
        const val HOME: String = YKT_API + "/config/app/index" // 首页
        const val USER_INFO: String = YKT_API + "/account/user/info" // 用户信息
        const val UPDATE_USER: String = YKT_API + "/Account/User/Update" // 编辑用户信息
        const val FEEDBACK: String = YKT_API + "/Account/Feedback/Create"
        const val QUERY_ORDER: String = YKT_API + "/Order/Order/QueryOrderDetails" // 查询订单详情
        const val  COURSE_LIST: String = YKT_API + "/Course/api/CourseSetList" // 课程列表
        const val  COURSE_RED_DOT: String = YKT_API + "/Course/Api/RedTip" // 课程红点
        const val  COURSE_SCHEDULE: String = YKT_API + "/Video/ShizhanVideo/GetHomePageVideoList" // 课程时间表
        const val GOLD: String = YKT_API + "/VCurrency/Balance/GetBalance" // 虚拟币/积分余额

        const val GUAN_DIAN: String = YKT_API + "/dianjin/api/list" // 点金列表

        const val COURSE_MORE: String = YKT_API + "/Video/ShizhanVideo/GetVideoList" // 课程更多

        /**
         * The {stockid} marker is plain text inside the constant, and the page address is complete
         * only once a caller replaces it with a real value.
         */
        const val STOCK_3_MINUTES: String = YKT_STATIC + "/ykthtml/three-minutes/?stockId={stockid}" // 3分钟

        const val STOCK_CORE_FUN: String = YKT_API + "/Config/api/CoreExperience" //股票体验——核心资源

        const val  AUTH_RPRODUCT_PAGE: String = YKT_API + "/JinNang/data/AuthorProductPage" // 策略作者详情 卖出的产品 &在售中
        const val  PKG_DETAIL: String = YKT_API + "/jinnang/Package/Detail" //策略作者详情的产品详情

        const val  STRATEGY_DETAIL_FILTER = YKT_STATIC + "/html/emapp/stockpicking/" // 条件选股， 策略详情过滤条件信息

        const val STOCK_SEL_CUSTOM: String = YKT_STATIC + "ykthtml/emapp/stockpicking/?token={token}" //自定义选股

        const val FEEDBACK_H5: String = YKT_STATIC + "/ykthtml/my-feedback"

        const val LEVEL2_INFO: String = YKT_STATIC + "ykthtml/emapp/level2/index?token={token}" //level2信息

        const val LEVEL2_SHARE: String = YKT_STATIC + "ykthtml/sharel2/index?token={token}"

        const val MESSAGE_GROUP: String = YKT_API + "/Message/UserMessage/GroupByType" // 新消息分组

        const val MESSAGE: String = YKT_API + "/Message/UserMessage/GroupList" // 消息分组

        //关注
        const val FOLLOW: String = YKT_API + "/Account/User/Follow" // 关注

        /**
         * Marker names differ between templates: GEGU and YINGYEBU use {id}, while LONGHU uses
         * {stockid}. Any substitution has to use the exact key written in each constant.
         */
        const val GEGU: String = YKT_STATIC + "ykthtml/emapp/stock/DragonTiger/Index/?stockid={id}" //龙虎榜个股

        const val YINGYETING: String = YKT_STATIC + "ykthtml/emapp/stock/yingyeting?id={id}" //龙虎榜营业厅

        const val YINGYEBU: String = YKT_STATIC + "ykthtml/emapp/stock/DragonTiger/DepartmentDetail/?id={id}" //龙虎榜营业部

        const val KANDIAN: String = YKT_STATIC + "ykthtml/emapp/stock/DragonTiger/WatchFocus/" //龙虎榜看点

        const val LONGHU: String = YKT_STATIC + "ykthtml/emapp/stock/longhu?stockid={stockid}" //龙虎榜个股详情

        const val CHOUMA_DESC: String = YKT_STATIC + "ykthtml/emapp/stock/explain/jetton/" //筹码说明

        const val JXJN_LIST = YKT_API + "/JinNang/Data/SelectList"

        const val JN_LIST = YKT_API + "/JinNang/Data/GoodsProductPage" //产品列表

        const val JN_CCMX = YKT_API + "/JinNang/Data/RepoList" //持仓明细

        const val JN_YIELD_LINE = YKT_API + "/JinNang/Data/Yieldlist" //收益曲线

        const val JN_SUMMARY = YKT_API + "/JinNang/Data/Summary" //小结

        const val ZB_LIST = YKT_API + "/Resource/liveStream/List" //直播间列表

        const val ZB_BOOK = YKT_API + "/Resource/liveStream/Book" //预约某场直播

        const val ZB_INDEX = YKT_API + "/Resource/liveStream/Index" //直播间内

        const val VIDEO_INFO = YKT_API + "/Resource/liveStream/PlayInfo" // 视频播放地址

        /**
         * Uses the same {id} marker as the YINGYETING and YINGYEBU pages.
         */
        const val IND_SETTING_INFO: String = YKT_STATIC + "ykthtml/emapp/stock/note/?id={id}"

        // 网页
        const val IND_ORDER: String = YKT_STATIC + "ykthtml/indicator-order/views/index.html?indicatorIndex="

        /**
         * Shares its index.html page with IND_ORDER. IND_ORDER ends in "indicatorIndex=" and so
         * needs its value appended to the end, while this entry picks its view through
         * routeName=theme and fills a {token} marker.
         */
        const val HOME_PAGE_TOPIC: String = YKT_STATIC + "ykthtml/indicator-order/views/index.html?routeName=theme&token={token}"

        /**
         * Several quote pages take both {stockid} and {token}. For example, with stockid 123 and
         * token t1, QUOTE_F10 becomes ".../ykthtml/emapp/f10/?stockid=123&token=t1".
         */
        const val QUOTE_F10: String = YKT_STATIC + "ykthtml/emapp/f10/?stockid={stockid}&token={token}" //F10
        const val QUOTE_NEWS: String = YKT_STATIC + "ykthtml/emapp/stock/news/list/?stockid={stockid}&token={token}" //消息面
        const val QUOTE_CW: String = YKT_STATIC + "ykthtml/emapp/f10/finance/index/?stockid={stockid}" //财务
        const val QUOTE_YB: String = YKT_STATIC + "ykthtml/emapp/f10/yanbao/index/?stockid={stockid}" //研报
        const val QUOTE_YEJI: String = YKT_STATIC + "ykthtml/emapp/financing/performance?stockid={stockid}" //业绩
        const val QUOTE_ZQ_CW: String = YKT_STATIC + "ykthtml/emapp/stock/bondfinance?stockid={stockid}" //债券 财务
        /**
         * QUOTE_DDCC and QUOTE_KDCC point at the same page and differ only in the type query
         * value, buy or sales.
         */
        const val QUOTE_DDCC: String = YKT_STATIC + "ykthtml/emapp/stock/futures/index/?type=buy&stockid={stockid}" //多单持仓
        const val QUOTE_KDCC: String = YKT_STATIC + "ykthtml/emapp/stock/futures/index/?type=sales&stockid={stockid}" //空单持仓
        const val QUOTE_ANNOUNCEMENT: String = YKT_STATIC + "ykthtml/emapp/stock/ann/list/?stockid={stockid}" //公告
        const val QUOTE_FUND_CHICANG: String = YKT_STATIC + "ykthtml/emapp/financing/positions?stockid={stockid}" //融资持仓
        const val QUOTE_BLOCK_ZD: String = YKT_STATIC + "ykthtml/emapp/block/scope/?stockid={stockid}" //板块涨跌
        const val QUOTE_BLOCK_MONEY: String = YKT_STATIC + "ykthtml/emapp/block/amount?stockid={stockid}" //板块资金
        const val QUOTE_ZIJIN: String = YKT_STATIC + "ykthtml/emapp/stock/funds/?stockid={stockid}&token={token}" //资金面

        const val SEARCH_DIANJIN: String = YKT_API + "/DianJin/Api/SearchList"

        /**
         * The three ABOUNT_ entries open one shared page and choose its content through the route
         * query value.
         */
        const val ABOUNT_AGREENMENT: String = YKT_STATIC + "ykthtml/yktapp/?route=useraggrement" // 用户服务协议
        const val ABOUNT_WARNING: String = YKT_STATIC + "ykthtml/yktapp/?route=warning" // 风险说明
        const val ABOUNT_PRIVACY: String = YKT_STATIC + "ykthtml/yktapp/?route=privacy" // 隐私政策

        /**
         * PUSH_SETTINGS and SAVE_PUSH_SETTINGS sit under the same /Config/Push path and differ
         * only in the final segment, GetOptions or SetOptions.
         */
        const val PUSH_SETTINGS: String = YKT_API + "/Config/Push/GetOptions"//  消息推送设置
        const val SAVE_PUSH_SETTINGS: String = YKT_API + "/Config/Push/SetOptions"// 保存消息推送设置

        const val FAVOR: String = YKT_API + "/Account/User/GetUserFavorites" //自选股列表

        //广告
        const val AD: String = YKT_API + "/Message/Activity/Advertisements"

        //热搜词
        const val HOT_SEARCH: String = YKT_API + "/config/api/hotsearch" // 热搜词

        //点金直播频道
        const val TV_MENU: String = YKT_API + "/DianJin/api/channels"

        const val OPTION_ANSWER: String = YKT_STATIC + "ykthtml/emapp/live/stock/?stockid={stockid}&token={token}"


        const val TV_LIVE_LIST: String = YKT_API + "/resource/Api/LiveList" //看点直播间列表

        const val FENG_KOU: String = YKT_API + "/SmartInvestment/Index/FengKou" //风口

        const val JCGJ: String = YKT_API + "/stock/Strategy/ToolGroup"

        const val FENGKOU_FULLVIEW_LIST: String = YKT_API + "/SmartInvestment/FengKou/HotSpotView" //风口热点列表

        /**
         * LOGIN, RELOGIN and GET_SMS all sit under /account/auth and differ only in their last
         * segment.
         */
        const val LOGIN: String = YKT_API + "/account/auth/login"
        const val RELOGIN: String = YKT_API + "/account/auth/reLogin"

        const val GET_SMS: String = YKT_API + "/account/auth/sendSmsCode"

        const val TIAN_YAN : String = YKT_API + "/SmartInvestment/Index/TianYan" //天衍实盘

        const val DOCTOR : String = YKT_STATIC + "/ykthtml/stock-doctor/?route=detail" //股票医生

        const val MANAGER_DETAIL : String = YKT_API + "/Account/Author/Detail" //嘉宾个人页

        const val PERMISSION: String = YKT_API + "/Right/List/All" //权限列表

        const val SIM_ZONE : String = YKT_API + "/StockRace/User/Trader"

        const val MEMBER_HISTORY : String = YKT_API + "/jinnang/Package/MemberHistory";

        const val MEMBER_HISTORY_PERIOD : String = YKT_API + "/jinnang/package/MemberHistoryFilter";

        const val MARKET_ANALYZE: String = YKT_API + "/SmartInvestment/Index/MarketAnalyze" //市场分析

        /**
         * USER_AD_ANALYSIS and USER_ANALYSIS share the UserAnalysis path and differ only in the
         * final action segment.
         */
        const val USER_AD_ANALYSIS: String = YKT_API + "/statistics/UserAnalysis/ActivityTrack" //统计

        const val USER_ANALYSIS: String = YKT_API + "/statistics/UserAnalysis/Upload" //统计

        const val  FENGKOU_STRONG_BK_LIST: String = YKT_API + "/SmartInvestment/FengKou/PowerThemeList" // 活跃概念

        const val  JN_HOME: String = YKT_API + "/JinNang/Data/IndexPack" // 首页


        const val  JN_ZXTC: String = YKT_API + "/JinNang/Data/TradePage" // 调仓

        const val  JN_SHARE: String = YKT_API + "/JinNang/data/getShare" // 分享

        const val MANAGER_LIST: String = YKT_API + "/Account/author/page" // 作者列表
    }
}

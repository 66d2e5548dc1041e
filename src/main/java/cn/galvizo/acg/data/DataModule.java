/*
 * Holds process-wide runtime state and settings as static fields on a one-constant enum, plus the
 * string keys used to store and read cached values. The mutable statics (network status, theme,
 * timestamps, screen size, refresh intervals) start with the defaults below and can be reassigned
 * at run time. The final fields never change. Every field is static, so code reaches them through
 * the class name; the enum constant itself carries no state.
 */
package cn.galvizo.acg.data;

// program data
public enum DataModule {
    /**
     * An enum with one constant has exactly one instance per class loader; serialization and
     * reflection cannot create another.
     */
    SINGLETON_INSTANCE; //枚举类为了保证单例

    /**
     * Ends in a slash, so a file name can be appended directly.
     */
    public static String G_LOC_PATH = "localdata/"; // 存储目录

    /*current data*/
    public static int G_CURRENT_NETWORK_TYPE = -1; // 当前网络类型
    /**
     * Defaults to true, so code that reads it before it is first assigned treats the network as
     * available.
     */
    public static boolean G_CURRENT_NETWORK_AVAILABLE = true; // 网络可用状态

    /**
     * Starts at 1, not at G_THEME_ID_UNINITIALISE (-1) defined below.
     */
    public static int G_THEME_ID = 1;
    public static String G_THEME_FLAG = ""; //主题标识

    /**
     * Empty and 0 respectively until assigned at run time.
     */
    public static String G_APK_VERSION_NAME = "";// 本地apk版本名称
    public static int G_APK_VERSION_CODE = 0;// 本地apk版本号

    /**
     * Both timestamps stay 0 until first assigned.
     */
    public static long G_LAST_MARKET_TIMESTAMP = 0;// 最后一次行情时间戳
    public static long G_LAST_SERVER_TIMESTAMP = 0;// 最后一次服务器时间戳
    public static int G_A_TRADE_STATE = 0; // 沪深A股交易状态[ 0:未开盘 1:可交易 2:休市 ]
    public static int G_LAST_MARKET_DAY = 0;// 最后交易日

    public static boolean G_APP_IS_ACTIVE_FOREGROUND = true;//APP是否在前台活跃

    /**
     * A fraction: multiplying a 1000 px height by 0.57 gives 570 px.
     */
    public static float QUOTE_PORT_CHART_HEIGHT_RATION = 0.57f;

    /**
     * Final, so callers compile in the value 30.
     */
    public static final int LIST_SIZE = 30;//列表数据页标准一页的记录数

    /**
     * 皮肤未初始化
     */
    public static final int G_THEME_ID_UNINITIALISE = -1;

    public static final int G_MAX_BOOT_PROVERB_COUNT = 400;//启动页的激励语最多条数

    public static int G_FILEDOWN_PROCESS_GAP = 150;// 更新下载时，界面更新百分比的间隔值

    /**
     * Ends in a slash, like G_LOC_PATH, so subpaths can be appended directly.
     */
    public static String G_LOC_STORAGE_PATH = ".EM_EMSTOCK/";//SD卡下，emstock相关的总根目录
    public static String G_DEBUG_LOG_PATH = "EMAPP_DEBUG_LOG";//debug log的目录
    public static boolean G_USER_DEBUG = false;//是否在SD卡里面输出调试日志

    public static boolean G_AUTO_REBOOT = true;//是否自动重启
    /**
     * Zero seconds unless reassigned.
     */
    public static int G_BOOT_TIMEOUT_MAX = 0; //最大启动时间 ，单位：秒

    // 刷新时间
    public static int G_MOBLIEREFRESHTIMEINTERVAL = 3;//移动网络刷新时间间隔
    /**
     * Both intervals default to 3. The cache keys G_KEY_MOBLIEREFRESHTIMEINTERVAL and
     * G_KEY_WIFIREFRESHTIMEINTERVAL further down carry matching names.
     */
    public static int G_WIFIREFRESHTIMEINTERVAL = 3;//WiFi网络刷新时间间隔
    public static int G_LOAD_DATA_DELAY = 300;//延迟300毫秒
    public static boolean G_ENABLE_LOAD_SO_EX = false; // 启用 使用指定本地方式加载库， 默认false， 系统方式加载库

    public static int G_AD_UPLOAD_DELAY = 2000; //广告上传数据延迟操作的默认延迟时间，单位毫秒
    public static boolean G_AUTO_REFRESH = true;
    public static boolean G_AD_BENG_BENG_ENABLE = true;// use broadcast ad by default

    /**
     * Off by default; the certificate file name on the next line goes with this switch.
     */
    public static boolean G_ENABLE_CHECK_CER = false;
    public static String G_APP_HTTPS_CER_NAME = "emoney.cer"; // cer证书文件名
    /**
     * The unit is megabytes: 20 * 1024 * 1024 = 20971520 bytes, the figure in the trailing
     * comment.
     */
    public static long G_APP_HTTP_CACHE_SIZE_MB = 20; // 20M  20971520
    public static long G_DELAY_REQ_TIME = 280;

    /**
     * Zero until assigned.
     */
    public static int G_DATABASE_VERNUMBER = 0;
    public static String G_BOOT_GUIDE_VERSION = "1.0.0"; // 用户查看的引导页版本

    /**
     * Zero until assigned at run time.
     */
    public static long G_APKBUILDTIME = 0; //apk 的 build time
    public static String G_APK_CHANEL = "999999";
    public static String G_APK_SID = "999999";
    public static String G_APK_SSID = "0";

    //program config
    public static int SCREEN_WIDTH = 0;//屏幕宽度（单位：Pixel）
    /**
     * Both stay 0 until assigned, so integer division by either one before then throws
     * ArithmeticException.
     */
    public static int SCREEN_HEIGHT = 0;//屏幕高度（单位：Pixel）

    /**
     * Fractions used as multipliers; for example, 1080 px * 0.85 gives 918 px.
     */
    public static final float DIALOG_WIDTH_SCALE = 0.85f;
    public static final float DIALOG_HEIGHT_LAND_SCALE = 0.85f;
    public static final float DIALOG_WIDTH_LAND_SCALE = 0.80f;


    /**
     * other configuration data
     */
    public static final boolean G_IM_ENABLE = true; // 有关IM的ui变量

    /**
     * Final, so this flag cannot be switched at run time.
     */
    public static final boolean G_ENABLE_AUTO_RELOGIN = true;

    // global - cache data keys
    public static final String G_AGREE_USE = "agree_use"; // 是否阅读协议
    /**
     * The keys below are plain strings naming cached entries. Each string must stay distinct,
     * because two fields with the same text would read and write one entry.
     */
    public static final String G_KEY_BOOT_TIME = "key_boot_time";
    public static final String G_KEY_BOOT_AD_SHOW_TIME = "key_boot_ad_show_time"; // 启动广告展示次数
    public static final String G_KEY_BOOT_AD_STATE = "key_boot_ad_state";
    public static final String G_KEY_FISRT_ENTER_APP_TIME = "key_fisrt_enter_time"; // 第一次进入app的时间
    public static final String G_KEY_FISRT_ENTER_APP_VERSION = "key_is_fisrt_enter_version"; // 第一次进入app的版本
    public static final String G_KEY_LAST_KEYBOARD_TYPE = "key_last_keyboard_type"; // 上次选择的键盘
    public static final String G_KEY_THEME_ID = "key_theme_id";// 皮肤id
    public static final String G_KEY_LAST_ENTER_APP_TIME = "key_last_enter_time"; // 上次进入app的时间
    public static final String G_KEY_LAST_UPDATE_PROMPT_CANCEL_TIME = "key_last_update_prompt_cancel_time"; // 上次取消App更新提示时间
    public static final String G_KEY_LOGIN_USER_NAME = "G_KEY_LOGIN_USER_NAME"; // 用户名
    public static final String G_KEY_LOGIN_EM_USER_NAME = "G_KEY_LOGIN_EM_USER_NAME"; // em用户名
    public static final String G_KEY_DYNAMIC_CONFIG_COMMON = "g_key_dynamic_config_common";// 公共的动态数据
    /**
     * Holds a %s placeholder, so each value formatted into it gets its own key; formatting with 42
     * gives g_key_dynamic_config_42.
     */
    public static final String G_KEY_DYNAMIC_CONFIG_USER = "g_key_dynamic_config_%s";// 个人动态数据
    // 雷达选股策略的版本ID(登录之后会和服务器的版本对比,如果版本变化的话就代表服务器端的策略被修改过)
    public static final String G_KEY_RADAR_TRATEGY = "g_key_radar_stategy";
    public static final String G_KEY_SIMULATE_AG_TRADE_IS_SHOW_CHECK_DIA = "key_simulate_ag_trade_is_show_check_dia"; // 是否显示确认信息
    public static final String G_KEY_SIMULATE_HG_TRADE_IS_SHOW_CHECK_DIA = "key_simulate_g_trade_is_show_check_dia"; // 是否显示确认信息
    public static final String G_KEY_PUSH = "key_push"; // 推送
    public static final String G_KEY_RECEIVE_MSG_ALERT = "key_receive_msg_alert"; // 盘中预警消息
    public static final String G_KEY_RECEIVE_MSG_INFO = "key_receive_msg_info"; // 最新资讯
    public static final String G_KEY_RECEIVE_MSG_NOTIFY = "key_receive_msg_notify"; // 系统消息
    public static final String G_KEY_RECEIVE_MSG_ACTIVITY = "key_receive_msg_activity"; // 活动消息
    public static final String G_KEY_RECEIVE_STOCK_ALARM = "key_receive_stockalarm"; // 股票预警
    public static final String G_KEY_WEBVIEW_FONT_SIZE = "G_KEY_WEBVIEW_FONT_SIZE"; // webview字体大小 0:极小,1:小,2:正常,3:大,4:极大
    public static final String G_KEY_SHOWN_NEW_USER_FIRST_GUIDE = "key_shown_new_user_first_guide"; // 已显示新用户第一次向导
    public static final String G_KEY_MOBLIEREFRESHTIMEINTERVAL = "key_moblierefreshtimeinterval"; // 移动网络刷新时间间隔
    public static final String G_KEY_WIFIREFRESHTIMEINTERVAL = "key_wifirefreshtimeinterval"; // wifi网络刷新时间间隔
    public static final String G_KEY_HAS_TRADE_PERMISSON = "key_has_trade_permisson"; // 是否有交易权限
    public static final String G_KEY_IS_FIRST_ENTER_APP = "key_is_first_enter_app"; // 是否首次进入app
    public static final String G_KEY_OPEN_GUIDE = "key_open_guide"; // 首页引导
    public static final String G_KEY_LAST_LOGIN_TIME = "key_last_login_time"; // 上次登陆时间
    /**
     * These end in an underscore so that an appended suffix stays separated from the prefix.
     */
    public static final String G_KEY_MSG_POS_PREFIX = "key_msg_pos_prefix_";
    public static final String G_KEY_MSG_DATA_VERSION_PREFIX = "key_msg_data_version_prefix_";
    public static final String G_KEY_MSG_ACTIVITY_UNREAD = "key_msg_activity_unread_"; // 用户未读活动消息
    /**
     * Formatted with a value through its %s placeholder, giving one key per value.
     */
    public static final String G_KEY_KF_READED_LAST_MSG_ID = "key_kf_readed_last_msg_id_%s"; // 用户已读到的最新一条消息ID
    public static final String G_KEY_15DAYS_STOCKID = "g_key_15days_stockid"; // 保存上传过的智能盯盘股票id的数据
    public static final String G_KEY_HOME_PAGE_MENU = "g_key_home_page_menu";// 首页菜单信息
    public static final String G_KEY_LEARN_HOME_COUSER = "g_key_learn_home_course";// 学理首页课程信息

    /**
     * A %s template like the other formatted keys, so each filled-in value has its own counter
     * entry.
     */
    public static final String G_KEY_STRATEGY_CHOSEN_LATEST_COUNT = "key_strategy_chosen_latest_count_%s";

    public static final String G_KEY_LAST_OPTION_NOTIFY_VIEW_STATE = "key_last_option_notify_view_state"; // 自选页面通知数据布局最近是否有显示过

    public static final String G_KEY_IS_THIRDACCPHONE_VERIFY = "key_thirdaccphone_verify_%s";

    public static final String G_KEY_LEARN_DAILY_SUB_TAGS = "g_key_learn_daily_sub_tags";

    public static final String G_KEY_IS_NEED_MERGE_ACC = "key_is_need_merge_acc_%s";

    public static final String G_KEY_OPTION_REC_TIME = "key_option_rec_time";
    public static final String G_KEY_OPTION_REC_COUNT = "key_option_rec_count";
    public static final String G_KEY_OPTION_REC_CANCEL = "key_option_rec_cancel";
    public static final String G_KEY_OPTION_REC_BUBBLE_SHOWED = "key_option_rec_bubble_showed";

    public static final String G_KEY_BENGBENG_VIEWSTATE = "key_bengbeng_viewstate"; // 影响后续是否显示广播弹窗

    /**
     * A %s template, so each value formatted into it gets a separate stored entry.
     */
    public static final String G_KEY_K_LINE_BS_STUDY_POP = "key_k_line_bs_study_pop_%s";

    public static final String G_KEY_TRADE_LAST_ID = "g_key_trade_last_id";
    public static final String G_KEY_TRADE_CONFIG = "g_key_trade_config"; //普通交易账户配置

    // 是否显示隐藏学理视频显示
    public static final String G_KEY_HIDE_LEARN_VIDEO_TIP = "g_key_hide_learn_video_tip";

    // 是否显示过权限描述弹窗
    public static final String G_KEY_IS_SHOWN_PERMISSION_DESC_BEFORE = "g_key_is_shown_permission_desc_before";
    /**
     * The user-info keys share the key_user_info prefix, and each stores one field separately.
     */
    public static final String G_KEY_USER_INFO = "key_user_info";
    public static final String G_KEY_USER_INFO_USERID = "key_user_info_userid";
    public static final String G_KEY_USER_INFO_NICKNAME = "key_user_info_nickname";
    public static final String G_KEY_USER_INFO_HEADURL = "key_user_info_headurl";
    public static final String G_KEY_USER_INFO_TOKOEN = "key_user_info_tokoen";
    public static final String G_KEY_USER_INFO_TYPE = "key_user_info_type";
    public static final String G_KEY_USER_INFO_PC_ACCOUNT_MODEL = "key_user_info_pc_account_model";
    //软键盘高度
    public static final String KEY_SYSTEM_SOFTKEYBOARD_HEIGHT = "key_system_softkeyboard_height";

    //用户交易手机未绑定的提示key
    public static final String KEY_TRADE_PHONE_NUM = "key_trade_phone_num_%s";

    //新用户礼品 level2数据信息
    public static final String KEY_NEW_USER_GIFT_LEVEL2_SHOWN = "key_new_user_gift_level2_shown_%s";

    //是否已经合并账号
    public static final String KEY_MERGED_ACCOUNT_USER_LIST = "key_merged_account_user_list";
    //是否已经导入旧的自选股
    public static final String KEY_IMPORT_OLD_OPTIONAL_GOODS = "key_import_old_optional_goods";
    //是否已经自动合并的自选股id
    public static final String KEY_MERGED_OPTIONAL_GOODS_USER_LIST = "key_merged_optional_goods_user_list";

    public static final String G_KEY_FOCUS_PAGE_TAB_CONFIG = "key_focus_page_tab_config";

    //进入主page的tablayout index
    public static final String KEY_ENTER_TAB_INDEX_MULTISTOCK = "key_enter_tab_index_multistock";

    //缓存热门搜索
    public static final String KEY_CACHE_HOT_SEARCH_LIST = "cache_hot_search_list";

    /**
     * Always returns the same constant; it has no instance fields, since all state is static.
     */
    public static DataModule getInstance() {
        return SINGLETON_INSTANCE;
    }
}

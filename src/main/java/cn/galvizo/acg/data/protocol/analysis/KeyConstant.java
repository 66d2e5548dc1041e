/*
 * Gathers string keys as shared constants, so that any code writing or reading one of these keys
 * can refer to a single spelling instead of repeating the literal. The constants hold no state and
 * involve no calls. What appears in the data is each constant's value, not its upper-case Java
 * name.
 */
package cn.galvizo.acg.data.protocol.analysis;

/**
 * Fields of an interface are implicitly public, static and final, so each key is a compile-time
 * constant that any class can use as KeyConstant.X or by implementing the interface. The value is
 * inlined into the code that uses it, so changing one needs that code recompiled.
 */
public interface KeyConstant {

    String OPEN = "open";
    String URL = "url";//音频/视频/链接 地址
    String VIDEOID = "videoid";
    String TIMER = "timer";
    String TIME = "time";
    String TEACHERID = "teacherId";//老师 id
    String GOODSIDS = "goodsIds";
    String GOODSID = "goodsId";//商品id
    String SHOWTYPE = "showType";//页面显示类型
    String SCANRESULTCOUNT = "scanResultCount";
    String RESULTCOUNT = "resultCount";
    String RESULT = "result";
    String PEROID = "peroid";
    String NUM = "num";
    String NEWSID = "newsId";//资讯id
    String GROUPID = "groupId";//分组 id
    String COURSEID = "courseId";//课程id
    String CATEGORY = "category";
    String ARTICLEID = "articleId";//文章Id
    String BKID = "bkid";//板块代码
    String SHARETYPE = "shareType";
    String GUID = "guid";
    String FROM = "from";
    String SUBNAME = "subName";
    String TAB = "tab";
    String SUBTAB = "subtab";
    String YEAR = "year";
    String VALUE = "value";
    String MODELID = "modelId";
    /**
     * Values keep their own case, and it differs between keys: CLASSID and UNITID are all lower
     * case, while most others are camel case like teacherId or isKCB. Java string equality is
     * case-sensitive, so a value must be matched exactly as written.
     */
    String CLASSID = "classid";
    String UNITID = "unitid";
    String TYPECODE = "typeCode";
    String TYPE = "type";
    String TITLE = "title";
    String STATUS = "status";
    String STOPRATE = "stopRate";//止损幅度
    String STOPPRICE = "stopPrice";//止损价格
    String STRATEGYNAME = "strategyName";// 策略名称
    String STRATEGYID = "strategyId";// 策略Id
    String SIZE = "size";
    String SECTIONNAME = "sectionName";//子section 名称
    String RECORDID = "recordId";
    String QUICKNOTEID = "quickNoteId";
    String RATE = "rate";
    String PRICE = "price";
    String OPENPAGE = "openPage";
    String NAME = "name";
    String INFONAME = "infoName";
    String ID = "id";
    String TAG = "tag";
    String SUBJECT = "subject";
    String POOLID = "poolId";//战法股票池id
    String MANAGERID = "managerId";//基金经理id
    String LIVEROOMID = "liveRoomId";//直播间 id
    String ACCOUNTID = "accountId";
    String LOGINSTATE = "loginState";//登录状态,是否登录 true/false
    String GORECORD = "goRecord";
    String DSTRATE = "dstRate";//目标收益率
    String DSTPRICE = "dstPrice";//目标价格
    String BTN = "btn";
    String BAND = "band";
    String WHICH = "which";
    String PRICELEVEL = "priceLevel";
    String LOGINTYPE = "loginType";
    String ISKCB = "isKCB";
    String INDS = "inds";
    String INFO = "info";
    String HOLDDAY = "holdDay";//持股周期
    String FOCUS = "focus";
    String FIELDID = "fieldId";
    String FUNDID = "fundId";
    String ISSGT = "isSGT";//true / false
    String ISHGT = "isHGT";//true / false
    String ISGDR = "isGDR";
    String ISRONG = "isRong";
    String FONTSIZE = "fontSize";
    String INDEX = "index";
    String SUBTAG = "subTag";
    String CPX = "cpx";
    String PATH = "path";
    String ITEMNAME = "itemName";
    String DATE = "date";
    String CATEGORYNAME = "categoryName";
    String IDS = "ids";
    String ZDF = "zdf";//涨跌幅
    String DST = "dst";
    String LISTTYPE = "listType";
    String DESC = "desc";
    String LOCATION = "location";
    String HASPERMISSION = "hasPermission";
    String EXPAND = "expand";
    String HASCANCELBTN = "hasCancelBtn";
}

/*
 * Holds the event keys for analytics records, one public String field per event, and shares a
 * single instance through getInstance. The first call reads the asset ykt_analysis_eventid.yaml
 * with YamlReader into a new EventId. YamlReader creates that object through the no-arg
 * constructor, which sets every public non-static String field to its own name, and then writes
 * the values the asset gives. If the asset can't be opened or parsed, the error is printed and
 * reported, and a default instance is used, so getInstance never returns null.
 */
package cn.galvizo.acg.data.protocol.analysis;

import app.util.AssetsReader;

import cn.galvizo.acg.util.Util;

import com.esotericsoftware.yamlbeans.YamlReader;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * APP埋点事件的EID定义.
 * <p>
 * Like PageId, the ids are read from the yaml asset (key = field name). An id that the asset does
 * not give keeps its default, which is the field's own name, so every event has a key.
 */
public class EventId {

    /**
     * Each field name is both the yaml key read from the asset and the field's default value. With
     * no AddOptional entry in the asset, getInstance().AddOptional is the string "AddOptional";
     * with an entry, it holds the asset's value for that key. Keys match field names exactly, case
     * included.
     */
    public String AddOptional;
    public String Author_Detail_Couse_Item;
    public String Author_Detail_DianJin_Item;
    public String Author_Detail_Follow;
    public String Author_Detail_JinNang_Item;
    public String Author_Detail_MoreDesp;
    public String Author_Detail_Tab;
    public String Author_List_Body_Follow;
    public String Author_List_Body_Item;
    public String Author_List_Header_Follow;
    public String Author_List_Header_Item;
    public String Author_List_Tab;
    public String Class100_ReadArticle;
    public String Class100_SelectCourse;
    /**
     * Renaming a field changes its default value and its yaml key at the same time. An asset entry
     * under the old name is then ignored, and the field falls back to its new name.
     */
    public String ClickAddOption;
    public String ClickInfoAd;
    public String ClickInfoCategoryPanel;
    public String ClickInfoGoods;
    public String ClickInfoNews;
    public String Course_List_Body_Item;
    public String Course_List_Tab;
    public String DeleteOptional;
    public String EHHome_HomePage_Panmian_ClickHotBk;
    public String EHHome_HomePage_Panmian_ClickIndexChart;
    public String EMHome_HomePage_ClickFengkou;
    public String EMHome_HomePage_ClickFengkouBK;
    public String EMHome_HomePage_ClickFengkouFull;
    public String EMHome_HomePage_ClickMegatrendFundamental;
    public String EMHome_HomePage_ClickMegatrendJudge;
    public String EMHome_HomePage_ClickSingleNews;
    public String ExpandInfoRollNews;
    public String FengkouFullView_OpenBKQuotation;
    public String FengkouStrongBK_OpenBKQuotation;
    public String FengkouStrongBK_OpenBKSubGoods;
    public String FengkouStrongBK_OpenDetail;
    public String Financial_SwitchLineType;
    public String FiveStarReport_Home_ChangeTimeFilter;
    public String FiveStarReport_Home_ClickGoods;
    public String FiveStarReport_Home_ClickHistoryListItem;
    public String FiveStarReport_Home_ClickTopListItem;
    public String FiveStarReport_Home_PopTypeFilter;
    public String FiveStarReport_Home_SearchBtn;
    public String FiveStarReport_List_ClickGoods;
    public String FiveStarReport_List_ClickListItem;
    /**
     * A new event only needs a field here. It must stay public, non-static and of type String,
     * because the constructor skips any other field, and a skipped field stays null unless the
     * asset sets it.
     */
    public String Goods_AlertAll_DeleteBtn;
    public String Goods_AlertAll_Edit;
    public String Goods_AlertAll_SelectAllBtn;
    public String Goods_AlertSet_Checkbox;
    public String Goods_AlertSet_DeleteBtn;
    public String Goods_AlertSet_SaveBtn;
    public String Goods_ChouMa_Play;
    public String Goods_ChouMa_TitlebarDesc;
    public String Goods_ChouMa_TitlebarSearch;
    public String Goods_ClickBtnsL2State;
    public String Goods_ClickGoodsTag;
    public String Goods_ClickGuessBtn;
    public String Goods_ClickQuickInds;
    public String Goods_ClikCloseLandBtn;
    public String Goods_FooterbarAd;
    public String Goods_FooterbarClickAlert;
    public String Goods_FooterbarWengu;
    public String Goods_IndPop_SwitchKLineInd;
    public String Goods_Martrix;
    public String Goods_OpenGoods;
    public String Goods_OpenShenDu;
    public String Goods_OrderInd;
    public String Goods_PopKCBInfo;
    public String Goods_ResetIndSetting;
    public String Goods_ShowChouma;
    public String Goods_SimulateOperate;
    public String Goods_SwitchFiveDetail;
    public String Goods_SwitchGoods;
    public String Goods_SwitchGoodsInfo;
    public String Goods_SwitchKLineAppend;
    /**
     * The alphabetical order is only for reading. getDeclaredFields returns fields in no fixed
     * order, and each field is filled independently, so the order has no effect.
     */
    public String Goods_SwitchKLineInd;
    public String Goods_SwitchKLineIndButton;
    public String Goods_SwitchLandscapeKLineIndButton;
    public String Goods_SwitchMinuteInd;
    public String Goods_SwitchOperateButtonsStatus;
    public String Goods_SwitchPeriod;
    public String Goods_ZLDD;
    public String Goods_ZoomKLine;
    public String Info_Topic_ClickTopic;
    public String JinNang_Detail_Author;
    public String JinNang_Detail_Author_More;
    public String JinNang_Detail_Income;
    public String JinNang_Detail_Info_Huice;
    public String JinNang_Detail_Info_Ratio;
    public String JinNang_Detail_Position_More;
    public String JinNang_Detail_Position_Stock;
    public String JinNang_Detail_Share;
    public String JinNang_Detail_Trade_Extend;
    public String JinNang_Detail_Trade_More;
    public String JinNang_Filter_ClickItem;
    public String JinNang_Filter_ClickSort;
    public String JinNang_Filter_ClickStyle;
    public String JinNang_Filter_ClickType;
    public String JinNang_Home_Author_ClickItem;
    public String JinNang_Home_Author_ClickMore;
    public String JinNang_Home_Position_ClickItem;
    public String JinNang_Home_Recommand_ClickItem;
    public String JinNang_Home_Recommand_ClickMore;
    public String JinNang_Home_Selected_ClickAll;
    public String JinNang_Home_Selected_ClickChange;
    public String JinNang_Home_Selected_ClickItem;
    public String JinNang_PositionDetail_Position_Stock;
    public String JinNang_TradeDetail_Trade_Extend;
    public String KStory_Home_ClickContentTab;
    public String KStory_Home_TagList_Click;
    public String LandMarket_Hushen_Home_ClickPortrait;
    public String LandMarket_ListMore_Home_ClickPortrait;
    public String LandMarket_Option_Home_ClickPortrait;
    public String LandMarket_Sector_Home_ClickPortrait;
    public String Level2_WindGap_ClickChartBoardTitle;
    /**
     * Unknown yaml keys are ignored on read, so the asset may carry entries for events that have
     * no field here without breaking the load.
     */
    public String Main_Home_closeLearnBookDialog;
    public String Main_Home_showLearnBookDialog;
    public String Market_HKRefresh;
    public String Market_HK_HGT_ClickFund;
    public String Market_HK_HSGFund_ChangeBottomTab;
    public String Market_HK_SGT_ClickFund;
    public String Market_HuShen_ClickLand;
    public String Market_HuShen_SwitchList;
    public String Market_ListMore_ClickLand;
    public String Market_SwitchGroupStatus;
    public String Market_SwitchXSBCategory;
    public String Message_Answer_ClickGoods;
    public String Message_Answer_PopMoreItems;
    public String Message_Center_ClickAllBtn;
    public String Message_Center_ClickItem;
    public String Message_Center_Expand;
    public String Message_ClickAd;
    public String Message_ClickMsgItem;
    public String Message_ClickNotification;
    public String Message_OptionStrategy_ClickStock;
    public String Message_RegisterTPNS;
    public String MultiStocks_KLine_ChoosePeriod;
    public String MultiStocks_KLine_ClickZoomIn;
    public String MultiStocks_KLine_ClickZoomOut;
    public String OnlineService_AddBtn;
    public String OnlineService_AddImgBtn;
    public String OnlineService_ClickCameraBtn;
    public String OnlineService_ClickImg;
    public String OnlineService_ClickKeyboardBtn;
    public String OnlineService_EmojiBtn;
    public String OnlineService_ReSend;
    public String OnlineService_Send;
    public String OpenIndexPanel;
    public String OptionalEdit_DragItem;
    public String OptionalEdit_SetTop;
    public String OptionalRecord_AddNote;
    public String OptionalRecord_QuickNote;
    public String OptionalRecord_UpdateNote;
    public String OptionalRecord_ViewGoodsNote;
    public String Optional_ClickLand;
    public String Optional_ClickListTipsItem;
    public String Optional_ClickQuickAddHotRecommend;
    public String Optional_CloseListTipsItem;
    public String Optional_QuickEdit;
    public String PhotoView_SaveImage;
    public String Refresh_ClickWifiTimer;
    public String Refresh_ClickWwanTimer;
    public String Settings_ClickCloseAccountDialog;
    public String Settings_Message_ActivitySwitch;
    public String Settings_Message_AlertSwitch;
    /**
     * All callers share the one instance from getInstance, and these fields are neither final nor
     * private, so assigning one anywhere changes it for every later caller.
     */
    public String Settings_Message_InfoSwitch;
    public String Settings_Message_NoticeSwitch;
    public String Settings_Message_StockAlarmSwitch;
    public String SimulaeTrade_Transacton_NHG_SY_Dialog;
    public String SimulateTradeSearch_ClearSerachHistory;
    public String SimulateTradeSearch_SearchGoods;
    public String SimulateTrade_BuyGoods;
    public String SimulateTrade_ClickBuy;
    public String SimulateTrade_ClickBuySell;
    public String SimulateTrade_ClickEntrustSegment;
    public String SimulateTrade_ClickFundBalance;
    public String SimulateTrade_ClickPosition;
    public String SimulateTrade_ClickPositions;
    public String SimulateTrade_ClickPriceLevel;
    public String SimulateTrade_ClickQuery;
    public String SimulateTrade_ClickReset;
    public String SimulateTrade_ClickRevoke;
    public String SimulateTrade_ClickSell;
    public String SimulateTrade_ClickTransfer;
    public String SimulateTrade_ClickTransferHome;
    public String SimulateTrade_ClickTransferIn;
    public String SimulateTrade_ClickTransferOut;
    public String SimulateTrade_ClickTransferRecord;
    public String SimulateTrade_In_ClickQueryFund;
    public String SimulateTrade_In_ClickTransfer;
    public String SimulateTrade_IntoGoods;
    public String SimulateTrade_IntoInfo;
    public String SimulateTrade_OpenGlyield;
    public String SimulateTrade_Out_ClickQueryFund;
    public String SimulateTrade_Out_ClickTransfer;
    public String SimulateTrade_Query;
    public String SimulateTrade_Reset_ClickReset;
    public String SimulateTrade_RevokeGoods;
    public String SimulateTrade_SellGoods;
    public String SimulateTrade_Transaction_PG_Dialog;
    public String Stock3Minutes_Search_ClickCenterTips;
    public String Stock3Minutes_Search_ClickSearchBox;
    public String SuspensionInfo_Dabanshengqi_ClicTip;
    public String SuspensionInfo_Dabanshengqi_ClickBtn;
    public String SuspensionInfo_Dabanshengqi_ClickCalender;
    public String SuspensionInfo_Dabanshengqi_ClickFblTipBtn;
    public String SuspensionInfo_Dabanshengqi_ClickListItem;
    public String SuspensionInfo_LonghubangGegu_ChangeDate;
    public String SuspensionInfo_LonghubangGegu_ChangeTab;
    public String SuspensionInfo_LonghubangGegu_ClickItem;
    public String SuspensionInfo_LonghubangYingyebu_ChangeTab;
    public String SuspensionInfo_LonghubangYingyebu_ClickItem;
    public String SuspensionInfo_LonghubangYingyebu_ClickSearchItem;
    public String SuspensionInfo_LonghubangYingyebu_Search;
    public String SuspensionInfo_SuspensionAnalysis_ClickCalender;
    /**
     * The asset is read only on the first getInstance call, so later changes to it are not seen by
     * the running process.
     */
    public String SuspensionInfo_SuspensionAnalysis_ClickListGoods;
    public String SuspensionInfo_SuspensionAnalysis_ClickTypeBtn;
    public String SuspensionInfo_SuspensionAnalysis_ClickZblTipBtn;
    public String SwitchIndexPannel;
    public String TV_List_Channel;
    public String TV_List_Item;
    public String TV_List_Tab;
    public String TV_Living_List_Item;
    public String Tactics_StrategyChosen_ClickCalendar;
    public String Tactics_StrategyChosen_ClickNextDay;
    public String Tactics_StrategyChosen_ClickPrevoiusDay;
    public String Tactics_StrategyChosen_ClickStrategyPool;
    public String Tactics_StrategyGroup_ChuchiHistory_ClickItem;
    public String Tactics_StrategyGroup_ClickAnswerInfo;
    public String Tactics_StrategyGroup_ClickGoods;
    public String Tactics_StrategyGroup_ClickItemMoreBtn;
    public String Tactics_StrategyGroup_ClickItemTopTips;
    public String Tactics_StrategyGroup_ClickLearn;
    public String Tactics_StrategyGroup_ClickLiveInfo;
    public String Tactics_StrategyGroup_ClickMoreBtn;
    public String Tactics_StrategyGroup_ClickStrategyTag;
    public String Tactics_StrategyGroup_DetailHome_ClickTab;
    public String Tactics_StrategyGroup_DetailHome_PoolList_ClicPool;
    public String Tactics_StrategyGroup_DetailHome_PoolList_ClicRange;
    public String Tactics_StrategyGroup_DetailHome_PoolList_ClickFilter;
    public String Tactics_StrategyGroup_DetailHome_PoolList_ClickItem;
    public String Tactics_StrategyGroup_DetailHome_SwitchBtn;
    public String Tactics_StrategyGroup_PoolDetail_ClickChuchiBtn;
    public String UserCenter_About_Agreement;
    public String UserCenter_About_Privacy;
    public String UserCenter_Customer_Dial;
    public String UserCenter_Feedback_Commit;
    public String UserCenter_Feedback_Mine;
    public String UserCenter_Feedback_Type;
    public String UserCenter_Feedback_Upload;
    public String UserCenter_Home_About;
    public String UserCenter_Home_Avatar;
    public String UserCenter_Home_Banlance;
    public String UserCenter_Home_ClearCache;
    public String UserCenter_Home_Customer;
    public String UserCenter_Home_Feedback;
    public String UserCenter_Home_Login;
    public String UserCenter_Home_Logout;
    public String UserCenter_Home_Message;
    public String UserCenter_Home_MyCollections;
    public String UserCenter_Home_MyFavorites;
    public String UserCenter_Home_MyOrders;
    public String UserCenter_Home_MyPermission;
    public String UserCenter_Home_Upgrade;
    public String UserCenter_Message_Check;
    public String UserCenter_MyFavorites_Follow;
    public String UserCenter_MyFavorites_Item;
    public String UserCenter_MyOrders_Item;
    public String UserCenter_MyOrders_Tab;
    public String UserCenter_NickChange_Save;
    public String UserCenter_UserInfos_Album;
    public String UserCenter_UserInfos_Avatar;
    public String UserCenter_UserInfos_Cancel;
    public String UserCenter_UserInfos_Nickname;
    public String UserCenter_UserInfos_Shot;
    public String Video_CloseBtn;
    public String Video_Float_ClickVideo;
    public String Video_Float_CloseBtn;
    public String Video_SearchBtn;
    public String WebPage_ClickPrivacyDialogBtn;
    public String WebPage_OpenGoods;
    public String WebPage_Share;
    public String YktHome_Home_Author_Follow;
    public String YktHome_Home_Author_Item;
    public String YktHome_Home_Author_More;
    public String YktHome_Home_Body_Item;
    public String YktHome_Home_CeLue;
    public String YktHome_Home_Course_Item;
    public String YktHome_Home_Course_More;
    public String YktHome_Home_Header_Item;
    public String YktHome_Home_Header_Message;
    public String YktHome_Home_Header_Search;
    public String YktHome_Home_JinNang_More;
    public String YktHome_Home_JueCe;
    public String YktHome_Home_Panmian;
    public String YktHome_Home_Video;
    public String YktHome_Home_Ymzy;
    public String YktHome_Home_Zxdt;
    public String YktSearch_Home_History_Clean;
    public String YktSearch_Home_History_Item;
    public String YktSearch_Home_Hot_Item;
    public String YktSearch_Home_Tab;
    public String YktSearch_List_Authors_Fav;
    public String YktSearch_List_Authors_Item;
    public String YktSearch_List_Courses_Item;
    public String YktSearch_List_DianJin_Item;
    public String YktSearch_List_JinNang_Item;

    /**
     * Runs for every instance, including the one YamlReader builds, so the name defaults are in
     * place before the asset's values overwrite them. Reflection keeps the defaults in step with
     * the field list without code for each field.
     */
    public EventId() {
        for (Field field : EventId.class.getDeclaredFields()) {
            int mod = field.getModifiers();
            // The static instance field is of type EventId and static, so it fails both tests and
            // is never touched here.
            if (field.getType() == String.class && Modifier.isPublic(mod) && !Modifier.isStatic(mod)) {
                try {
                    // Reflection can set a public field of this class without an access failure;
                    // the catch only covers the checked exception that set declares.
                    field.set(this, field.getName());
                } catch (IllegalAccessException e) {
                    // The failure is printed and the loop goes on, so one field that cannot be set
                    // does not stop the others.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * volatile makes the fully built instance visible to other threads once it is assigned, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile EventId instance;

    // 从 assets 中的 yaml 配置读取事件 id, 读取失败时使用默认实例
    public static EventId getInstance() {
        // After the first load, this check returns without taking the lock.
        if (instance == null) {
            synchronized (EventId.class) {
                // Rechecked under the lock, so a thread that waited while another loaded the asset
                // finds instance set and skips a second read.
                if (instance == null) {
                    // Declared outside the try so the finally block can close it.
                    Reader reader = null;
                    try {
                        // If the asset is missing, this call throws and reader stays null, which
                        // the finally block checks.
                        reader = AssetsReader.getReaderFromAssets(Util.getApplicationContext(), "ykt_analysis_eventid.yaml");
                        // read with EventId.class takes one yaml document and maps its top-level
                        // keys onto fields of the same name.
                        YamlReader yamlReader = new YamlReader(reader);
                        // Without this setting, a yaml key with no matching field would make the
                        // read fail, and the whole asset would fall back to the defaults.
                        yamlReader.getConfig().readConfig.setIgnoreUnknownProperties(true);
                        // instance is assigned only after read returns, so another thread's
                        // unlocked check never sees a half-filled object.
                        instance = yamlReader.read(EventId.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The message is prefixed with the class name so the report shows which
                        // config failed.
                        Util.showHealthCheckMsg("EventId:" + e.getMessage());
                    } finally {
                        if (reader != null) {
                            try {
                                // The reader is closed on both the success and failure paths; a
                                // failure while closing is only printed and does not undo a
                                // successful read.
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Covers both a failed read and a read that produced no object, so instance is
                    // never left null.
                    if (instance == null) {
                        instance = new EventId();
                    }
                }
            }
        }
        // Every call after the first returns this same object.
        return instance;
    }
}

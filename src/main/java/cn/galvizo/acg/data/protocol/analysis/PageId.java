/*
 * Holds the app's page identifiers as public string fields, filled once from the yaml asset
 * ykt_analysis_pageid.yaml and shared through a lazily created singleton. getInstance opens the
 * asset and lets YamlBeans set each field from the yaml key of the same name. It caches the result
 * in a volatile static field guarded by double-checked locking. Any field whose key is absent from
 * the yaml stays null. When reading fails, the cache holds an empty instance whose fields are all
 * null. Callers read the fields directly off the returned instance.
 */
package cn.galvizo.acg.data.protocol.analysis;

import app.util.AssetsReader;

import cn.galvizo.acg.util.Util;

import com.esotericsoftware.yamlbeans.YamlReader;

import java.io.IOException;
import java.io.Reader;

/**
 * APP页面的PID定义.
 */
public class PageId {

    /****************** Main **********************/
    // 启动界面
    public String Main_Splash;
    /**
     * Each field is bound to the yaml by its exact name. Renaming one here without renaming its
     * yaml key leaves it null, because the now-unmatched key is skipped rather than reported.
     */
    public String Main_BootAd;
    public String Main_Home;

    public String Main_StockQuotes;
    public String Main_Focus;
    public String Main_Live;
    public String Main_Information;
    public String Main_Value;
    public String Main_EMHome;
    public String Main_Band;
    public String Main_HaoguTab;

    /****************** 行情 **********************/
    public String Market_Home;
    public String Market_Global;
    public String Market_HuShen;
    public String Market_HuShenTop;
    public String Market_KCB;
    public String Market_HK;
    public String Market_HK_AH;
    public String Market_HK_SGT;
    public String Market_HK_HGT;
    public String Market_HK_HSGFund;
    public String LandMarket_Hushen_Home;
    public String LandMarket_Sector_Home;
    public String LandMarket_Option_Home;
    public String LandMarket_ListMore_Home;
    public String FiveStarReport_Home;
    public String FiveStarReport_List;
    public String FiveStarBand_Home;
    public String FiveStarBand_Course;
    public String FiveStarBand_Yidong;
    public String FiveStarBand_GuanZhu;
    public String Market_ListMore;
    public String Market_More_XSB;

    public String Market_Sector;
    public String Market_Sector_Category;
    public String Market_Sector_Stock;
    public String Market_More;

    /****************** 资讯 **********************/
    public String Info_News;

    public String Info_News_Important;
    public String Info_News_Industry;
    public String Info_News_Company;
    public String Info_News_Hot;
    public String Info_News_Roll;

    public String Info_HotStock;
    public String Info_Data;
    public String Info_Recommend;

    public String Info_Topic;    //题材

    public String Kankan_Main;
    public String Kankan_Toplist;
    public String Kankan_LectureList;            //讲座列表
    public String Kankan_LectureDetail;        //讲座详情
    public String Kankan_Favorite;
    public String Kankan_Hot;
    public String Kankan_Msg;
    public String Kankan_My;                    //我的
    public String Kankan_Attention;            // 我的关注
    public String Kankan_Publish;

    public String PersonalCenter_Home;
    public String Browser_Home;

    public String Fengkou_FullView;
    public String Fengkou_StrongBK;

    /****************** 自选股 **********************/
    public String Optional_Home;

    /**
     * 记录
     */
    public String Optional_Record;

    public String Optional_Record_Goods;

    public String Optional_Record_Note;

    /**
     * Live_Detail and Live_List sit among the Optional_ fields, but placement in the class has no
     * effect, since the loader matches by name, not by order or section.
     */
    public String Live_Detail;
    public String Live_List;

    public String Optional_guess;

    public String Optional_guess_chance;

    public String Optional_guess_hotComment;

    public String Optional_Fund;

    public String Optional_ListFieldEdit;

    /****************** 编辑 自选股分组**********************/
    public String Optional_GroupEdit;

    /**
     * 自选股 资讯
     */
    public String Optional_News;
    /**
     * 自选股 资讯 Message
     */
    public String Optional_News_Message;
    /**
     * 自选股 资讯 公告
     */
    public String Optional_News_Announcement;

    /**
     * 自选股 资讯 研报
     */
    public String Optional_News_Yanbao;

    /****************** 多股叠加图**********************/
    public String Optional_MultiStocks;
    /**
     * 走势
     */
    public String Optional_MultiStocks_Fen;
    /**
     * 多股 k 线图
     */
    public String Optional_MultiStocks_KLine;


    /**
     * 自选股 编辑
     */
    public String Optional_Edit;

    /************************************Trade **********************************/
    public String Trade_List;

    /****************** 消息 **********************/
    public String Message_Home;

    public String Message_Notice;

    public String Message_OptionStrategy;

    public String Message_OptionNews;

    public String Message_Alert;

    public String Message_Activity;

    public String Message_Answer;

    public String Message_Info;

    public String Message_Center;
    public String Message_Center_List;

    /****************** 登录 **********************/

    /**
     * 绑定手机页面
     */
    public String Login_PhoneBind;

    public String Login_Home;

    public String StrategyRadar_Home;

    public String StrategyRadar_Filt;
    public String StrategyRadar_MarketYD;

    public String Search_Home;

    public String JinNang_Home;
    public String JinNang_Detail;
    public String JinNang_PositionDetail;
    public String JinNang_Filter;
    public String JinNang_TradeDetail;

    /*********课程相关******************************************************/
    public String Course_List;
    public String Course_Detail;

    /**************基金相关********************************/
    public String Fund_Home;
    public String Fund_GoodChoice;
    public String Fund_EditOptional;
    public String Fund_My;

    public String Author_JinNang;
    public String Author_Course;
    public String Author_DianJin;
    public String Author_Detail;
    public String Author_List;
    public String Goods_AlertAll;
    public String Goods_Record;
    public String OnlineService_Chat;
    public String Group_Home;
    public String Group_Detail;
    public String Group_ExcahngeRecord;
    public String Group_TeacherHome;
    public String Level2_Picking_Detail;
    public String Level2_Picking_My;
    public String Level2_WindGap;
    public String Level2_Chance_Star;
    public String Level2_Chance_Star_List;
    public String Level2_Chance;
    public String Level2_Picking_DXCJList;
    /**
     * Long names such as Level2_Picking_DXCJList_DXCJDetail are still single flat fields. The
     * underscores create no nested yaml structure, so the yaml key must be the whole name.
     */
    public String Level2_Picking_DXCJList_DXCJDetail;
    public String Level2_Chance_Monster;
    public String Level2_Watch_ZhuLi;
    public String Level2_Picking;
    public String Level2_Panorama;

    public String Feedback_Chat;
    public String Feedback_Home;
    public String Fund_CMQList;
    public String Fund_BSList;
    public String Fund_Rank;  // 基金排行
    public String Fund_CompanyList;//  基金公司
    public String Fund_Search;//  基金查询
    public String Fund_ManagerList;     // 基金经理
    public String Fund_ManagerDetail; //基金经理详情
    public String Fund_IndustrySubjectList;
    public String Learning_Home;
    public String Learning_Daily;
    public String Learning_Video_Home;
    public String Learning_Video_CategoryPage;
    public String Learning_Video_DownloadList;
    public String Learning_Video_Page;
    public String Learning_System;
    public String Learning_Favorite;
    public String Learning_History;
    public String Learning_Training_Home;
    public String Learning_Training_CreateNew;
    public String Learning_Training_Excellent;
    public String Learning_Training_Summary;
    public String Goods_AlertSet;
    public String Goods_Landscape;
    public String Goods_Portrait;
    public String Goods_IndSetting;
    public String Goods_IndSetting_Detail;

    public String SimulateTrade_Home;// 模拟交易首页
    public String SimulateTrade_Reset;// 重置交易
    public String SimulateTrade_Query;// 模拟交易-交易查询
    public String SimulateTrade_Transaction; // 模拟交易-交易
    public String SimulateTrade_Position;// 模拟交易- 持仓
    public String SimulateTrade_Position_Detail;// 模拟交易-持仓详情
    public String SimulateTrade_Revoke;// 模拟交易-撤销
    public String SimulateTrade_Transfer;// 模拟交易-资金转入转出
    public String SimulateTrade_Transfer_Balance;
    public String SimulateTrade_Transfer_Out;// 资金转出
    public String SimulateTrade_Transfer_In;// 资金转入

    /**
     * 设置
     */
    public String Settings_Home;
    public String Settings_Message;

    /**
     * 设置-关于我们
     */
    public String Settings_Abount;

    public String Settings_Bind;

    public String Settings_Debug;

    public String Settings_Refresh;

    /**
     * Extra spaces or tabs in a declaration, as on Financial_Search or KStory_Home, do not change
     * the field name the loader matches.
     */
    public String Financial_Home;
    public String Financial_HuoQiList;
    public String Financial_FundDetail; // 打开基金详情
    public String Financial_BankDetail;// 打开银行详情
    public String Financial_NiHuiGou;//逆回购
    public String  Financial_Search;
    public String Financial_DingQiList;
    public String Financial_FundList;// 打开全部基金
    public String  Financial_SkillList;
    public String 	KStory_Home;

    public String Video_Home;


    public String TV_Living_List;
    public String TV_List;
    public String TV_Living_Detail;

    public String WelcomeNewUser_Home;

    public String Topic_Home;
    public String Goods_KAnalysis_Home;

    public String SuspensionInfo_Home;
    public String SuspensionInfo_SuspensionAnalysis;//停牌分析
    public String SuspensionInfo_Longhubang;//龙虎榜
    public String SuspensionInfo_Longhubang_Gegu;
    public String SuspensionInfo_Longhubang_Kandian;
    public String SuspensionInfo_Longhubang_Yingyebu;
    public String SuspensionInfo_Dabanshengqi;

    public String YktHome_Home;
    public String YktHome_DianJin_Detail;
    public String YktSearch_Home;
    public String YktSearch_List_Authors;
    public String YktSearch_List_DianJin;
    public String YktSearch_List_Courses;
    public String YktSearch_List_JinNang;

    public String Goods_ChouMa;
    public String Goods_HeavyFund;
    public String Goods_YybList;
    public String Goods_ShuJu;
    public String Goods_ZiJin;
    public String Goods_JiePan;
    public String Goods_LongHu;
    public String Goods_ShenDu;
    public String Goods_TickDetail;
    public String Goods_AllRecord;
    public String Goods_TipTomorrow;
    public String Goods_MoNi;
    public String Goods_BanKuai;
    public String Optional_Analyze_All;
    public String Optional_Import;
    public String Option_sync;

    public String Level2_Home;
    public String Level2_RTSuspensionAnalyze;
    public String Level2_Watch;

    public String Level2_Watch_Inflow;


    public String MyOrder_Home;
    public String Tactics_Home;
    public String Tactics_CustomSelect_Home;
    public String Tactics_StrategyChosen;
    public String Tactics_StrategyGroup;
    public String Tactics_StrategyGroup_DetailHome;
    public String Tactics_StrategyGroup_DetailHome_ChuchiHistory;
    public String Tactics_StrategyGroup_DetailHome_PoolList;
    public String Tactics_StrategyGroup_DetailHome_ZhanFa;
    public String Strategy_Group;
    public String Strategy_Group_DetailHome;
    public String Strategy_Group_DetailList;
    public String Value_StrategyGroup;
    public String Value_StrategyGroup_DetailHome;
    public String Value_StrategyGroup_DetailHome_ChuchiHistory;
    public String Value_StrategyGroup_DetailHome_PoolList;
    public String Value_StrategyGroup_DetailHome_ZhanFa;
    public String Value_StrategyGroup_PoolDetail;
    public String Band_StrategyGroup;
    public String Band_StrategyGroup_DetailHome;
    public String Band_StrategyGroup_DetailHome_PoolList;
    public String Band_StrategyGroup_DetailHome_ZhanFa;
    public String Band_StrategyGroup_PoolDetail;
    /**
     * MyOrders_Page and MyOrder_Home are distinct fields with distinct yaml keys, so each needs
     * its own entry in the asset.
     */
    public String MyOrders_Page;// 我的订单页面


    public String UserCenter_Home;
    public String UserCenter_NickChange;
    public String UserCenter_MyPermissions;
    public String UserCenter_MyOrders;
    public String UserCenter_Message;
    public String UserCenter_MyCollections;
    public String UserCenter_MyFavorites;
    public String UserCenter_Feedback;
    public String UserCenter_Banlance;
    public String UserCenter_Customer;
    public String UserCenter_About;
    public String UserCenter_UserInfos;
    public String MessageCenter_List;
    public String MessageCenter_Home;

    public String MyAuthority_Home;

    public String Class100_Home;

    public String Search_PicImport;

    public String Search_PicImport_Result;

    public String Search_PicImport_GuideDemo;

    public String  MegaTrend_JudgeHome;
    public String  MegaTrend_FundamentalHome;

    public String Stock3Minutes_SearchHome;
    public String Common_WebPage;

    public String Focus_Live_Home;
    public String Focus_EditTab;
    public String Focus_Live_List;
    public String Focus_Live_Detail;
    public String Focus_Live_Vip;
    public String Focus_JiePan;
    public String Focus_AnalysisMarket;
    public String Focus_ReDu;

    public String Advisor_Home;
    public String Advisor_Outside;
    public String Advisor_Outside_Chosen;

    public String Advisor_Outside_General;
    public String Advisor_Inside;
    public String Advisor_Inside_StrategyList;
    public String Advisor_Inside_StrategyDetail;
    public String Advisor_Inside_StrategyDetail_History;
    public String Advisor_Inside_StrategyDetail_Class;
    public String Advisor_Inside_StrategyDetail_Operation;
    public String Advisor_Inside_StrategyDetail_Preselect;

    public String  Common_Search;

    public String Common_IndexPanel;

    public String Haogu_Home;
    public String Haogu_Detail;
    public String Haogu_Documentation;

    /**
     * A newly added field stays null until the yaml asset gains a key with the same name.
     */
    public String  EMHome_HomePage;

    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * and populated PageId, not a reference published before its fields were written.
     */
    private static volatile PageId instance;

    // 从 assets 中的 yaml 配置读取页面 id, 读取失败时使用空实例
    public static PageId getInstance() {
        // Fast path: once any instance is cached, including the empty fallback, calls return it
        // without locking or reading the asset again.
        if (instance == null) {
            // The class object is the lock, so only one thread at a time can open and parse the
            // asset.
            synchronized (PageId.class) {
                // Re-checked under the lock because another thread may have finished loading while
                // this one waited to enter the block. Without this check the asset would be parsed
                // a second time and the cached instance replaced.
                if (instance != null) {
                    return instance;
                }
                Reader reader = null;
                // The try covers opening, configuring and parsing, so an exception from any of
                // these steps lands in the same catch.
                try {
                    // Util.getApplicationContext supplies the context AssetsReader needs. If
                    // opening the asset throws, reader is still null, so the finally block has
                    // nothing to close.
                    reader = AssetsReader.getReaderFromAssets(Util.getApplicationContext(), "ykt_analysis_pageid.yaml");

                    // The YamlReader wraps the asset reader, and its config is adjusted before
                    // read is called so the setting applies to this parse.
                    YamlReader yamlReader = new YamlReader(reader);
                    // Yaml keys that match no field here are skipped instead of raising an error.
                    // The asset may therefore carry extra keys without breaking the load.
                    yamlReader.getConfig().readConfig.setIgnoreUnknownProperties(true);
                    // The parsed object is assigned straight to the shared field. If read throws,
                    // this assignment never happens and instance stays null for the fallback
                    // below.
                    instance = yamlReader.read(PageId.class);

                } catch (Exception e) {
                    // The failure is not rethrown. The stack trace is printed, and the message,
                    // prefixed with "PageId:", goes to Util.showHealthCheckMsg, after which
                    // execution continues to the fallback.
                    e.printStackTrace();
                    Util.showHealthCheckMsg("PageId:" + e.getMessage());
                } finally {
                    // Closing in finally releases the asset reader on both the success path and
                    // the failure path.
                    if (reader != null) {
                        try {
                            // A failure to close is only printed and does not affect the instance
                            // already loaded.
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Covers every case where no parsed object was stored, so getInstance never
                // returns null. The empty instance has all fields null, and because it is cached,
                // a failed load is not retried on later calls.
                if (instance == null) {
                    instance = new PageId();
                }
            }
        }
        // Reached both from the fast path and after the locked block; at this point instance is
        // non-null.
        return instance;
    }
}

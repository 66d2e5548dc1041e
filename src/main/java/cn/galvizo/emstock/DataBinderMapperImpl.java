package cn.galvizo.emstock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.Act3minSearchBindingImpl;
import cn.galvizo.emstock.databinding.ActAlertAllBindingImpl;
import cn.galvizo.emstock.databinding.ActAlertBindingImpl;
import cn.galvizo.emstock.databinding.ActClass100BindingImpl;
import cn.galvizo.emstock.databinding.ActCmfbBindingImpl;
import cn.galvizo.emstock.databinding.ActCommonSearchBindingImpl;
import cn.galvizo.emstock.databinding.ActCropImageLayoutBindingImpl;
import cn.galvizo.emstock.databinding.ActFavoriteVideoBindingImpl;
import cn.galvizo.emstock.databinding.ActFengkouFullviewBindingImpl;
import cn.galvizo.emstock.databinding.ActFengkouStrongBkBindingImpl;
import cn.galvizo.emstock.databinding.ActFileReaderBindingImpl;
import cn.galvizo.emstock.databinding.ActFinancialHgTabBindingImpl;
import cn.galvizo.emstock.databinding.ActFiveStarYbBindingImpl;
import cn.galvizo.emstock.databinding.ActGuide4NewUserBindingImpl;
import cn.galvizo.emstock.databinding.ActHbKaihuBindingImpl;
import cn.galvizo.emstock.databinding.ActLandShellBindingImpl;
import cn.galvizo.emstock.databinding.ActLearnHistoryBindingImpl;
import cn.galvizo.emstock.databinding.ActLearnHomeBindingImpl;
import cn.galvizo.emstock.databinding.ActLiveRecommendBindingImpl;
import cn.galvizo.emstock.databinding.ActMessageBindingImpl;
import cn.galvizo.emstock.databinding.ActMessageSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActOnlineServiceBindingImpl;
import cn.galvizo.emstock.databinding.ActOptionGuessBindingImpl;
import cn.galvizo.emstock.databinding.ActPrivacySettingBindingImpl;
import cn.galvizo.emstock.databinding.ActShellBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulatePositionDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulatePositionsBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateResetBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateRevokeBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferBalanceBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferInBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferOutBindingImpl;
import cn.galvizo.emstock.databinding.ActStrategyCcjlBindingImpl;
import cn.galvizo.emstock.databinding.ActSuspensionAnalyzeBindingImpl;
import cn.galvizo.emstock.databinding.ActTestBindingImpl;
import cn.galvizo.emstock.databinding.ActWxybListBindingImpl;
import cn.galvizo.emstock.databinding.ActivityAboutBindingImpl;
import cn.galvizo.emstock.databinding.ActivityAutorefreshSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBkHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBootBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBrowserBindingImpl;
import cn.galvizo.emstock.databinding.ActivityCustomIndBindingImpl;
import cn.galvizo.emstock.databinding.ActivityDebugBindingImpl;
import cn.galvizo.emstock.databinding.ActivityEtfHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityFeedbackXBindingImpl;
import cn.galvizo.emstock.databinding.ActivityFjHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityGeneralNewsBindingImpl;
import cn.galvizo.emstock.databinding.ActivityGzqhHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityHkHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndSettingDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndexHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndexSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActivityInfoHomeBindingImpl;
import cn.galvizo.emstock.databinding.ActivityL2FreeGetBindingImpl;
import cn.galvizo.emstock.databinding.ActivityLiveDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActivityLofHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityMainBindingImpl;
import cn.galvizo.emstock.databinding.ActivityMultistockBindingImpl;
import cn.galvizo.emstock.databinding.ActivityOtherJjHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityPhotoViewBindingImpl;
import cn.galvizo.emstock.databinding.ActivityServiceBindingImpl;
import cn.galvizo.emstock.databinding.ActivityTopicBindingImpl;
import cn.galvizo.emstock.databinding.ActivityXsbHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityYybIncomeListBindingImpl;
import cn.galvizo.emstock.databinding.ActivityZggHandicapBindingImpl;
import cn.galvizo.emstock.databinding.AliVideoAtyBindingImpl;
import cn.galvizo.emstock.databinding.AtyLatestVideoHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyLearnCombatVideoHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtySimulateQueryHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyStrategyDetailHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyStrategyPoolHomeBindingImpl;
import cn.galvizo.emstock.databinding.BottomTipBindingImpl;
import cn.galvizo.emstock.databinding.CapturephotoalbumBindingImpl;
import cn.galvizo.emstock.databinding.CcmxPageBindingImpl;
import cn.galvizo.emstock.databinding.CfjnAtyBindingImpl;
import cn.galvizo.emstock.databinding.CfjnItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnPopItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnTagItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnTimeBindingImpl;
import cn.galvizo.emstock.databinding.CnjnGroupBindingImpl;
import cn.galvizo.emstock.databinding.CommSearchItemBindingImpl;
import cn.galvizo.emstock.databinding.CourseCategoryPopBindingImpl;
import cn.galvizo.emstock.databinding.CourseCategoryPopItemBindingImpl;
import cn.galvizo.emstock.databinding.CoursePageBindingImpl;
import cn.galvizo.emstock.databinding.CourseSortItemBindingImpl;
import cn.galvizo.emstock.databinding.CourseSubPageBindingImpl;
import cn.galvizo.emstock.databinding.CourseSubSortItemBindingImpl;
import cn.galvizo.emstock.databinding.CwPzItemBindingImpl;
import cn.galvizo.emstock.databinding.DialogAlertBindingImpl;
import cn.galvizo.emstock.databinding.DialogBengbengWebAdBindingImpl;
import cn.galvizo.emstock.databinding.DialogBshostSwitchBindingImpl;
import cn.galvizo.emstock.databinding.DialogCustomProgressBindingImpl;
import cn.galvizo.emstock.databinding.DialogGetLevel2BindingImpl;
import cn.galvizo.emstock.databinding.DialogInputBindingImpl;
import cn.galvizo.emstock.databinding.DialogListBindingImpl;
import cn.galvizo.emstock.databinding.DialogOptionRecordBindingImpl;
import cn.galvizo.emstock.databinding.DialogPrivacyAgreementBindingImpl;
import cn.galvizo.emstock.databinding.DialogRongTongBindingImpl;
import cn.galvizo.emstock.databinding.DialogShareBindingImpl;
import cn.galvizo.emstock.databinding.DialogSimulateAgTradeCheckBindingImpl;
import cn.galvizo.emstock.databinding.DialogSimulateHgTradeCheckBindingImpl;
import cn.galvizo.emstock.databinding.DialogSimulateHintBindingImpl;
import cn.galvizo.emstock.databinding.DialogSimulateRevokeCheckBindingImpl;
import cn.galvizo.emstock.databinding.DialogSingleBtnBindingImpl;
import cn.galvizo.emstock.databinding.DialogStrategySaveBindingImpl;
import cn.galvizo.emstock.databinding.DialogTradeCustomBindingImpl;
import cn.galvizo.emstock.databinding.DialogTrainTradeBindingImpl;
import cn.galvizo.emstock.databinding.DialogUserHackerBindingImpl;
import cn.galvizo.emstock.databinding.DialogVerifycodeInputBindingImpl;
import cn.galvizo.emstock.databinding.DialogWebBindingImpl;
import cn.galvizo.emstock.databinding.DivBindingImpl;
import cn.galvizo.emstock.databinding.DsPageBindingImpl;
import cn.galvizo.emstock.databinding.EmptyLoadingStockPoolViewBindingImpl;
import cn.galvizo.emstock.databinding.EmptyLoadingTxtViewBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewAdvisorBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewAdvisorListBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewBottomBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewInfoBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewL2IndStockselectionBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMessageNoDataBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMinuteDetailBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMinuteFiveLevBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMinuteTenLevBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMinuteThreeLevBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMinuteZlddBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMotifListBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewMyAuthorityBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewSimulatetradeQryListBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewStrategyChosenBindingImpl;
import cn.galvizo.emstock.databinding.EmptyViewStrategyCustomBindingImpl;
import cn.galvizo.emstock.databinding.EmzyNavItemBindingImpl;
import cn.galvizo.emstock.databinding.EmzyPageBindingImpl;
import cn.galvizo.emstock.databinding.FavorActivityBindingImpl;
import cn.galvizo.emstock.databinding.FeedbackpopwinBindingImpl;
import cn.galvizo.emstock.databinding.FengkouFragBindingImpl;
import cn.galvizo.emstock.databinding.FkBkItemBindingImpl;
import cn.galvizo.emstock.databinding.FkqjBkItemBindingImpl;
import cn.galvizo.emstock.databinding.FkqjBlockItemBindingImpl;
import cn.galvizo.emstock.databinding.FkqjHeadItemBindingImpl;
import cn.galvizo.emstock.databinding.FkqjPageBindingImpl;
import cn.galvizo.emstock.databinding.FkqsBkActivityBindingImpl;
import cn.galvizo.emstock.databinding.FlutterAtyBindingImpl;
import cn.galvizo.emstock.databinding.FollowActivityBindingImpl;
import cn.galvizo.emstock.databinding.FollowListItemBindingImpl;
import cn.galvizo.emstock.databinding.FooterActCmfbBindingImpl;
import cn.galvizo.emstock.databinding.FooterHomePageBindingImpl;
import cn.galvizo.emstock.databinding.FooterIndSettingBindingImpl;
import cn.galvizo.emstock.databinding.FooterListviewEmptybootomB1BindingImpl;
import cn.galvizo.emstock.databinding.FooterListviewEmptybootomB2BindingImpl;
import cn.galvizo.emstock.databinding.FooterListviewMoreViewBindingImpl;
import cn.galvizo.emstock.databinding.FooterOptionAddzxgBindingImpl;
import cn.galvizo.emstock.databinding.FooterStockPoolBindingImpl;
import cn.galvizo.emstock.databinding.FooterStrategyChosenTipBindingImpl;
import cn.galvizo.emstock.databinding.FooterStrategyCustomBindingImpl;
import cn.galvizo.emstock.databinding.FragMultifsBindingImpl;
import cn.galvizo.emstock.databinding.FragMultikBindingImpl;
import cn.galvizo.emstock.databinding.FxZbItemBindingImpl;
import cn.galvizo.emstock.databinding.GdSimpleFavorItemBindingImpl;
import cn.galvizo.emstock.databinding.GdSimpleItemBindingImpl;
import cn.galvizo.emstock.databinding.GdVideoItemBindingImpl;
import cn.galvizo.emstock.databinding.GiftAtyBindingImpl;
import cn.galvizo.emstock.databinding.GroupIndItemBindingImpl;
import cn.galvizo.emstock.databinding.GroupNormalItemBindingImpl;
import cn.galvizo.emstock.databinding.GuanDianPageBindingImpl;
import cn.galvizo.emstock.databinding.HeaderActCmfbBindingImpl;
import cn.galvizo.emstock.databinding.HeaderClass100BindingImpl;
import cn.galvizo.emstock.databinding.HeaderFeedbackListBindingImpl;
import cn.galvizo.emstock.databinding.HeaderFocusJiepanBannerBindingImpl;
import cn.galvizo.emstock.databinding.HeaderGlobalBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHgtBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHgtFundFlowGoodsBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHgtFundFlowGoodsCalendarBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHgtFundFlowGoodsDaytabsBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHkBindingImpl;
import cn.galvizo.emstock.databinding.HeaderHushenIndexBindingImpl;
import cn.galvizo.emstock.databinding.HeaderInfoAdBindingImpl;
import cn.galvizo.emstock.databinding.HeaderLatestVideoBindingImpl;
import cn.galvizo.emstock.databinding.HeaderListviewBindingImpl;
import cn.galvizo.emstock.databinding.HeaderMarketYdBindingImpl;
import cn.galvizo.emstock.databinding.HeaderSectorBindingImpl;
import cn.galvizo.emstock.databinding.HeaderSgtBindingImpl;
import cn.galvizo.emstock.databinding.HeaderSimulateHomeBindingImpl;
import cn.galvizo.emstock.databinding.HeaderSimulatePositionsBindingImpl;
import cn.galvizo.emstock.databinding.HeaderStrategyChosenTipBindingImpl;
import cn.galvizo.emstock.databinding.HeaderStrategyDetailBindingImpl;
import cn.galvizo.emstock.databinding.HgtNoPermissionMaskBindingImpl;
import cn.galvizo.emstock.databinding.HomeAdItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeBigAdBindingImpl;
import cn.galvizo.emstock.databinding.HomeCljxEmptyBindingImpl;
import cn.galvizo.emstock.databinding.HomeCljxStockItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeDivBindingImpl;
import cn.galvizo.emstock.databinding.HomeDtPageBindingImpl;
import cn.galvizo.emstock.databinding.HomeGuandianBindingImpl;
import cn.galvizo.emstock.databinding.HomeGuandianSimpeBindingImpl;
import cn.galvizo.emstock.databinding.HomeItemAuthorRecommendBindingImpl;
import cn.galvizo.emstock.databinding.HomeItemJxkcBindingImpl;
import cn.galvizo.emstock.databinding.HomeItemJxkcSubBindingImpl;
import cn.galvizo.emstock.databinding.HomeNavItemBindingImpl;
import cn.galvizo.emstock.databinding.HomePageBindingImpl;
import cn.galvizo.emstock.databinding.HomeRecomendItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeRmclItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeSmallAdItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeTipItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeTitleItemBindingImpl;
import cn.galvizo.emstock.databinding.HomeUnknowBindingImpl;
import cn.galvizo.emstock.databinding.IncludeAshareMoreGridBindingImpl;
import cn.galvizo.emstock.databinding.IncludeAutoRefreshSettingItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeChatTimeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeDabanshengqiCalendarBindingImpl;
import cn.galvizo.emstock.databinding.IncludeDailyTitleIndicatorBindingImpl;
import cn.galvizo.emstock.databinding.IncludeFeedbackQuickQuestionItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeFileReaderTitlebarRightItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeFinancialInfoLayoutBindingImpl;
import cn.galvizo.emstock.databinding.IncludeFixedheaderRecylerviewHeaderBindingImpl;
import cn.galvizo.emstock.databinding.IncludeFuncbtnFooterHomeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeGoodsListTagsBindingImpl;
import cn.galvizo.emstock.databinding.IncludeGroupTeachertagBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHaoguGoodsInfoBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHaoguReasonStarBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHgtFundHeaderTabsBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHgtFundHeaderTop10BindingImpl;
import cn.galvizo.emstock.databinding.IncludeHgtFundHeaderTopBuyBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHgtFundHeaderTopSellBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHgtFundHeaderTopShareBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHomepagePanmianHotbkBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHotCommentsGoodsTagBindingImpl;
import cn.galvizo.emstock.databinding.IncludeHushenMoreBindingImpl;
import cn.galvizo.emstock.databinding.IncludeImagePreviewBindingImpl;
import cn.galvizo.emstock.databinding.IncludeIndexItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeInfoBannerBindingImpl;
import cn.galvizo.emstock.databinding.IncludeInfoPtrHeaderBindingImpl;
import cn.galvizo.emstock.databinding.IncludeInfoTopTipsBindingImpl;
import cn.galvizo.emstock.databinding.IncludeItemQuoteChartTabBindingImpl;
import cn.galvizo.emstock.databinding.IncludeItemStrategyCardStockBindingImpl;
import cn.galvizo.emstock.databinding.IncludeKeyboardDigitBindingImpl;
import cn.galvizo.emstock.databinding.IncludeKeyboardEnglishBindingImpl;
import cn.galvizo.emstock.databinding.IncludeKeyboardTradeCountBindingImpl;
import cn.galvizo.emstock.databinding.IncludeKeyboardTradePriceBindingImpl;
import cn.galvizo.emstock.databinding.IncludeKeyboardVoiceBindingImpl;
import cn.galvizo.emstock.databinding.IncludeL2StockselAttentionItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeL2StockselTitleBindingImpl;
import cn.galvizo.emstock.databinding.IncludeLayoutMinuteFiveTradingTapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeLayoutMinuteMatrixBindingImpl;
import cn.galvizo.emstock.databinding.IncludeLayoutTitlebarItemTxtBindingImpl;
import cn.galvizo.emstock.databinding.IncludeLearnTipTitleBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListEmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreCellOneitemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemAutoshrinkBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBangdanBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemFivestarbandGzBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemT3BindingImpl;
import cn.galvizo.emstock.databinding.IncludeLockStrategyCardBindingImpl;
import cn.galvizo.emstock.databinding.IncludeNewsTagsBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionHotStockItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionalGoodsIndexBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteBottomInfoBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteChartAiminfoBarBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteChartBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderAshareBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderAshareLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderBkBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderBkLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDefaultBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDefaultLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDjiBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDjiLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderEtfBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderEtfLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjALandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjBLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGjqhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGjqhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGzqhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGzqhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderIndexBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderIndexLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderKzzLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderLofCetBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderLofCetLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderShszhgBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderShszhgLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderWhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderWhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZggBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZggLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZqBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZqLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteKsTitleBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteKsTitleMultiBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteLandscapeLeftInfoBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteNoticeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteStockIndexRightItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteTabsLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeRowStrategyChosenCardBindingImpl;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBindingImpl;
import cn.galvizo.emstock.databinding.IncludeSectionNormalBindingImpl;
import cn.galvizo.emstock.databinding.IncludeSettingItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeSimulateSearchBindingImpl;
import cn.galvizo.emstock.databinding.IncludeSpLayoutBindingImpl;
import cn.galvizo.emstock.databinding.IncludeStockindexesBindingImpl;
import cn.galvizo.emstock.databinding.IncludeTabItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeTitlebarItemBackBindingImpl;
import cn.galvizo.emstock.databinding.IncludeTradeDetailBtnBindingImpl;
import cn.galvizo.emstock.databinding.IndCustomItemBindingImpl;
import cn.galvizo.emstock.databinding.IndSettingGroupBindingImpl;
import cn.galvizo.emstock.databinding.IndSettingItemBindingImpl;
import cn.galvizo.emstock.databinding.IndexBarBottomVsBindingImpl;
import cn.galvizo.emstock.databinding.IndicatorItemBindingImpl;
import cn.galvizo.emstock.databinding.InfoEmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.ItemAdvisorCourseBindingImpl;
import cn.galvizo.emstock.databinding.ItemAdvisorGoodCourseBindingImpl;
import cn.galvizo.emstock.databinding.ItemAdvisorLiveBindingImpl;
import cn.galvizo.emstock.databinding.ItemAdvisorLiveDateBindingImpl;
import cn.galvizo.emstock.databinding.ItemAhBindingImpl;
import cn.galvizo.emstock.databinding.ItemAlertListBindingImpl;
import cn.galvizo.emstock.databinding.ItemAnalyseMarketListBindingImpl;
import cn.galvizo.emstock.databinding.ItemAshareMoreGridBindingImpl;
import cn.galvizo.emstock.databinding.ItemAshareRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemBankuaiBindingImpl;
import cn.galvizo.emstock.databinding.ItemBankuaiGoodsBindingImpl;
import cn.galvizo.emstock.databinding.ItemBlankBindingImpl;
import cn.galvizo.emstock.databinding.ItemBsMultiLevBindingImpl;
import cn.galvizo.emstock.databinding.ItemBsMultiLevEmptyBindingImpl;
import cn.galvizo.emstock.databinding.ItemBsMultiLevHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemCelueTagBindingImpl;
import cn.galvizo.emstock.databinding.ItemClass100CoverBindingImpl;
import cn.galvizo.emstock.databinding.ItemClass100ListBindingImpl;
import cn.galvizo.emstock.databinding.ItemCmfbXsBindingImpl;
import cn.galvizo.emstock.databinding.ItemDabanshenqiHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemDabanshenqiListBindingImpl;
import cn.galvizo.emstock.databinding.ItemEmojiListBindingImpl;
import cn.galvizo.emstock.databinding.ItemFengkouFullviewBkrectBindingImpl;
import cn.galvizo.emstock.databinding.ItemFengkouFullviewHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemFengkouFullviewStartnodeBindingImpl;
import cn.galvizo.emstock.databinding.ItemFengkouStrongBkBindingImpl;
import cn.galvizo.emstock.databinding.ItemFinancialHgListBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderListviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderListviewLandBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderListviewListmoreLandBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderListviewStrategyStockPoolBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderOptionListviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderOptionListviewLandBindingImpl;
import cn.galvizo.emstock.databinding.ItemFixedheaderYybincomeListviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemFundamentalMarketInfoBindingImpl;
import cn.galvizo.emstock.databinding.ItemGlobalBindingImpl;
import cn.galvizo.emstock.databinding.ItemGlobalHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemGlobalRmbpjBindingImpl;
import cn.galvizo.emstock.databinding.ItemGroupdetailBlankFillBindingImpl;
import cn.galvizo.emstock.databinding.ItemGuessChanceBindingImpl;
import cn.galvizo.emstock.databinding.ItemGuidePicBindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundContentTop10BindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundContentTopBuyBindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundContentTopIndustryBindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundContentTopSellBindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundContentTopShareBindingImpl;
import cn.galvizo.emstock.databinding.ItemHgtFundEmptyBindingImpl;
import cn.galvizo.emstock.databinding.ItemHomePageBindingImpl;
import cn.galvizo.emstock.databinding.ItemHomepageFengkouItemBindingImpl;
import cn.galvizo.emstock.databinding.ItemHotCommentsBindingImpl;
import cn.galvizo.emstock.databinding.ItemHotReadListBindingImpl;
import cn.galvizo.emstock.databinding.ItemHotSectorBindingImpl;
import cn.galvizo.emstock.databinding.ItemHushenPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemIndDescriptionBindingImpl;
import cn.galvizo.emstock.databinding.ItemIndLandListBindingImpl;
import cn.galvizo.emstock.databinding.ItemIndPortListBindingImpl;
import cn.galvizo.emstock.databinding.ItemIndSettingDetailBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoDataBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoLargeImageBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoNewsBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoNewsNormalBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoNewsStockPanelBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoRollBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoRollHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoTopicBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoTopicSubjectArticleBindingImpl;
import cn.galvizo.emstock.databinding.ItemInfoTopicSubjectHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemInterfaceConfigItemBindingImpl;
import cn.galvizo.emstock.databinding.ItemJiepanBindingImpl;
import cn.galvizo.emstock.databinding.ItemKfChatMsgImageLeftBindingImpl;
import cn.galvizo.emstock.databinding.ItemKfChatMsgImageRightBindingImpl;
import cn.galvizo.emstock.databinding.ItemKfChatMsgTextLeftBindingImpl;
import cn.galvizo.emstock.databinding.ItemKfChatMsgTextRightBindingImpl;
import cn.galvizo.emstock.databinding.ItemLatestVideoBindingImpl;
import cn.galvizo.emstock.databinding.ItemListEmptyItemBindingImpl;
import cn.galvizo.emstock.databinding.ItemListGeGuBindingImpl;
import cn.galvizo.emstock.databinding.ItemListPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemListPopupwindowBindingImpl;
import cn.galvizo.emstock.databinding.ItemListQzdjPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemLonghuSearchResultBindingImpl;
import cn.galvizo.emstock.databinding.ItemLonghuYingyebuBindingImpl;
import cn.galvizo.emstock.databinding.ItemMarketInfoAdBindingImpl;
import cn.galvizo.emstock.databinding.ItemMarketYdBottomBindingImpl;
import cn.galvizo.emstock.databinding.ItemMessageAdBindingImpl;
import cn.galvizo.emstock.databinding.ItemMessageCommonBindingImpl;
import cn.galvizo.emstock.databinding.ItemMessageTimeBindingImpl;
import cn.galvizo.emstock.databinding.ItemMinuteZlddBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgCenterContentBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgCenterDateBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgCenterHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgCenterMoreBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgListContentBindingImpl;
import cn.galvizo.emstock.databinding.ItemMsgListDateBindingImpl;
import cn.galvizo.emstock.databinding.ItemMultiFsBindingImpl;
import cn.galvizo.emstock.databinding.ItemMultiKBindingImpl;
import cn.galvizo.emstock.databinding.ItemMyAuthorityBindingImpl;
import cn.galvizo.emstock.databinding.ItemMyL2stockselectionBindingImpl;
import cn.galvizo.emstock.databinding.ItemMyL2stockselectionStockBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionAnswerTabsBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionAnswerTabsMoreBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionNewsBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionRecommendBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionalManageBindingImpl;
import cn.galvizo.emstock.databinding.ItemOptionalRecordBindingImpl;
import cn.galvizo.emstock.databinding.ItemOrdersListBindingImpl;
import cn.galvizo.emstock.databinding.ItemPopLandIndsBindingImpl;
import cn.galvizo.emstock.databinding.ItemPopQuoteLandIndsBindingImpl;
import cn.galvizo.emstock.databinding.ItemPrivacyInfoBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarAdBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarAlertBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarDiejiaBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarDividerBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarOptionBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterBarRightIconBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteFooterbarPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteGoodsListBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsFhzsBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsLhbBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsTagCurrentBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsTagOtherBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsTagShangbangBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsTagUnselectBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteKsYjygBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteLandscaoeLeftInfoBindingImpl;
import cn.galvizo.emstock.databinding.ItemQuoteMinuteBindingImpl;
import cn.galvizo.emstock.databinding.ItemRankSortBindingImpl;
import cn.galvizo.emstock.databinding.ItemResetRecordBindingImpl;
import cn.galvizo.emstock.databinding.ItemRowStrategyChosenCardBindingImpl;
import cn.galvizo.emstock.databinding.ItemSearchInputBindingImpl;
import cn.galvizo.emstock.databinding.ItemSearchOtherBindingImpl;
import cn.galvizo.emstock.databinding.ItemSearchRecommendGridBindingImpl;
import cn.galvizo.emstock.databinding.ItemSearchRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemSearchTitleBindingImpl;
import cn.galvizo.emstock.databinding.ItemSectorBindingImpl;
import cn.galvizo.emstock.databinding.ItemSectorCategoryBindingImpl;
import cn.galvizo.emstock.databinding.ItemSectorCategoryLandBindingImpl;
import cn.galvizo.emstock.databinding.ItemSectorStockBindingImpl;
import cn.galvizo.emstock.databinding.ItemSectorStockLandBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateBsMultiLevBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateDealBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateDealShenduBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateEmptyBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateLoanBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateLoanTitleBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateNotRevokeTitleBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateOrderBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulatePositionsBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulatePositionsTitleBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateRefundBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateRefundTitleBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateResetSpBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateRevokeBindingImpl;
import cn.galvizo.emstock.databinding.ItemSimulateTransferFlowBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyCcjlBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyCcjlTipBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyChosenCardBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyChosenCardHomeBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyHomeCardBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyHomeCategoryBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyPoolnameBindingImpl;
import cn.galvizo.emstock.databinding.ItemStrategyPopListBindingImpl;
import cn.galvizo.emstock.databinding.ItemSubIndListBindingImpl;
import cn.galvizo.emstock.databinding.ItemSuspensionSectionHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ItemTickTradeBindingImpl;
import cn.galvizo.emstock.databinding.ItemTickdetailBindingImpl;
import cn.galvizo.emstock.databinding.ItemTipTomorrowBindingImpl;
import cn.galvizo.emstock.databinding.ItemTipsFivestarBandGuanzhuBindingImpl;
import cn.galvizo.emstock.databinding.ItemTipsOptionListviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemTipsStrategyListviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemTopicCoverBindingImpl;
import cn.galvizo.emstock.databinding.ItemTopicHeaderLatestBindingImpl;
import cn.galvizo.emstock.databinding.ItemTopicHeaderTodayBindingImpl;
import cn.galvizo.emstock.databinding.ItemTopicNewsListBindingImpl;
import cn.galvizo.emstock.databinding.ItemTopicStockListBindingImpl;
import cn.galvizo.emstock.databinding.ItemTraderListBindingImpl;
import cn.galvizo.emstock.databinding.ItemTradeviewBindingImpl;
import cn.galvizo.emstock.databinding.ItemUserAdBindingImpl;
import cn.galvizo.emstock.databinding.ItemUserAuthBindingImpl;
import cn.galvizo.emstock.databinding.ItemUserAuthGridBindingImpl;
import cn.galvizo.emstock.databinding.ItemVideoDateSepBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybFilterListBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybTagsBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybTopListBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybYbListBindingImpl;
import cn.galvizo.emstock.databinding.ItemYybFilterPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemZhanfaBindingImpl;
import cn.galvizo.emstock.databinding.JcgjAdItemBindingImpl;
import cn.galvizo.emstock.databinding.JcgjIndGroupBindingImpl;
import cn.galvizo.emstock.databinding.JcgjNormalGroupBindingImpl;
import cn.galvizo.emstock.databinding.JcgjPageBindingImpl;
import cn.galvizo.emstock.databinding.JnAdItemBindingImpl;
import cn.galvizo.emstock.databinding.JnAdSubItemBindingImpl;
import cn.galvizo.emstock.databinding.JnAllItemBindingImpl;
import cn.galvizo.emstock.databinding.JnCcmxItemBindingImpl;
import cn.galvizo.emstock.databinding.JnDetailActivityBindingImpl;
import cn.galvizo.emstock.databinding.JnDetailPeriodItemBindingImpl;
import cn.galvizo.emstock.databinding.JnExtraActivityBindingImpl;
import cn.galvizo.emstock.databinding.JnExtraNavItemBindingImpl;
import cn.galvizo.emstock.databinding.JnFilterItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJxjnItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJydtItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJydtTimeItemBindingImpl;
import cn.galvizo.emstock.databinding.JnManagerItemBindingImpl;
import cn.galvizo.emstock.databinding.JnMoreItemBindingImpl;
import cn.galvizo.emstock.databinding.JnPageBindingImpl;
import cn.galvizo.emstock.databinding.JnSortItemBindingImpl;
import cn.galvizo.emstock.databinding.JnSortPopBindingImpl;
import cn.galvizo.emstock.databinding.JnSortPopItemBindingImpl;
import cn.galvizo.emstock.databinding.JnTimeItemBindingImpl;
import cn.galvizo.emstock.databinding.JnTitleItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZhuheItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtcItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtjItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtjSubItemBindingImpl;
import cn.galvizo.emstock.databinding.JnlistActivityBindingImpl;
import cn.galvizo.emstock.databinding.JydtPageBindingImpl;
import cn.galvizo.emstock.databinding.KFragBindingImpl;
import cn.galvizo.emstock.databinding.LayoutBootAdBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEmojiGridviewBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEmojiPagerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEyeStareBindingImpl;
import cn.galvizo.emstock.databinding.LayoutFloatVideoBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHgtFundChartMarkerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkFundflowViewpagerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundJlFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundJlFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundTrendFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHomepageGridviewBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHomepagePanmianBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHomepageStrategyGridviewBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHushenRaisefallBindingImpl;
import cn.galvizo.emstock.databinding.LayoutLearnTrainKlinechartBindingImpl;
import cn.galvizo.emstock.databinding.LayoutListEmptyBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMatrixBuySellBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMatrixDanCountBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMegaTrendChartBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMotifHangyePositionBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMotifNoteBindingImpl;
import cn.galvizo.emstock.databinding.LayoutMotifYieldRateBindingImpl;
import cn.galvizo.emstock.databinding.LayoutOptionLongclickPopcontrolBindingImpl;
import cn.galvizo.emstock.databinding.LayoutPanmianIndexsBindingImpl;
import cn.galvizo.emstock.databinding.LayoutPercentPieChartBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteFooterbarBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKlineStoryBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsFinanceBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsFundFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsLhbBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsMarketReviewBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsOtherBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteKsViewPagerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutQuoteLandCmBindingImpl;
import cn.galvizo.emstock.databinding.LayoutScrollListPopBindingImpl;
import cn.galvizo.emstock.databinding.LayoutTickTradeEmptyItemBindingImpl;
import cn.galvizo.emstock.databinding.LayoutTrendJudgementBindingImpl;
import cn.galvizo.emstock.databinding.LayoutWebviewBindingImpl;
import cn.galvizo.emstock.databinding.LiveEndBindingImpl;
import cn.galvizo.emstock.databinding.LiveGridBindingImpl;
import cn.galvizo.emstock.databinding.LiveGridItemBindingImpl;
import cn.galvizo.emstock.databinding.LiveRecommendItemBindingImpl;
import cn.galvizo.emstock.databinding.LiveSepMonthBindingImpl;
import cn.galvizo.emstock.databinding.LiveYueBindingImpl;
import cn.galvizo.emstock.databinding.LiveYueItemBindingImpl;
import cn.galvizo.emstock.databinding.LoginActivityBindingImpl;
import cn.galvizo.emstock.databinding.LoginGuideAtyBindingImpl;
import cn.galvizo.emstock.databinding.ManagerCourseItemBindingImpl;
import cn.galvizo.emstock.databinding.ManagerCourseItemBuyedBindingImpl;
import cn.galvizo.emstock.databinding.ManagerCoursePageBindingImpl;
import cn.galvizo.emstock.databinding.ManagerDetailActivityBindingImpl;
import cn.galvizo.emstock.databinding.ManagerJnItemBindingImpl;
import cn.galvizo.emstock.databinding.ManagerJnPageBindingImpl;
import cn.galvizo.emstock.databinding.ManagerListActivityBindingImpl;
import cn.galvizo.emstock.databinding.ManagerListItemBindingImpl;
import cn.galvizo.emstock.databinding.ManagerListPageBindingImpl;
import cn.galvizo.emstock.databinding.ManagerRecomendItemBindingImpl;
import cn.galvizo.emstock.databinding.ManagerSortItemBindingImpl;
import cn.galvizo.emstock.databinding.ManagerZbPageBindingImpl;
import cn.galvizo.emstock.databinding.ManangerZbItemBindingImpl;
import cn.galvizo.emstock.databinding.MenuItemBindingImpl;
import cn.galvizo.emstock.databinding.MenuItemWithRedBindingImpl;
import cn.galvizo.emstock.databinding.MenuPageBindingImpl;
import cn.galvizo.emstock.databinding.MineMenuItemBindingImpl;
import cn.galvizo.emstock.databinding.MinePageBindingImpl;
import cn.galvizo.emstock.databinding.NavItemBindingImpl;
import cn.galvizo.emstock.databinding.NavTvItemBindingImpl;
import cn.galvizo.emstock.databinding.NicknameEditActivityBindingImpl;
import cn.galvizo.emstock.databinding.OptionNewsEmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.OrderActivityBindingImpl;
import cn.galvizo.emstock.databinding.OrderItemBindingImpl;
import cn.galvizo.emstock.databinding.OrderNavItemBindingImpl;
import cn.galvizo.emstock.databinding.OrderPageBindingImpl;
import cn.galvizo.emstock.databinding.PageAhBindingImpl;
import cn.galvizo.emstock.databinding.PageAlertListBindingImpl;
import cn.galvizo.emstock.databinding.PageAlertSetBindingImpl;
import cn.galvizo.emstock.databinding.PageBankuaiBindingImpl;
import cn.galvizo.emstock.databinding.PageBasisBindingImpl;
import cn.galvizo.emstock.databinding.PageBullsBindingImpl;
import cn.galvizo.emstock.databinding.PageBussinessBindingImpl;
import cn.galvizo.emstock.databinding.PageDabanshengqiBindingImpl;
import cn.galvizo.emstock.databinding.PageEmBindingImpl;
import cn.galvizo.emstock.databinding.PageExcellentTrainingBindingImpl;
import cn.galvizo.emstock.databinding.PageFinancialHgListBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusJiepanBindingImpl;
import cn.galvizo.emstock.databinding.PageGeGuBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralNestedscrollWebBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralWebBindingImpl;
import cn.galvizo.emstock.databinding.PageGlobalBindingImpl;
import cn.galvizo.emstock.databinding.PageGuandianBindingImpl;
import cn.galvizo.emstock.databinding.PageHaoguTabBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundFlowGoodsBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageHkBindingImpl;
import cn.galvizo.emstock.databinding.PageHomeEyeShareBindingImpl;
import cn.galvizo.emstock.databinding.PageHomeTrendJudgementBindingImpl;
import cn.galvizo.emstock.databinding.PageHotReadBindingImpl;
import cn.galvizo.emstock.databinding.PageHushenBindingImpl;
import cn.galvizo.emstock.databinding.PageImportantBindingImpl;
import cn.galvizo.emstock.databinding.PageInfoBindingImpl;
import cn.galvizo.emstock.databinding.PageInfoTopicBindingImpl;
import cn.galvizo.emstock.databinding.PageJiepanBindingImpl;
import cn.galvizo.emstock.databinding.PageKanDianBindingImpl;
import cn.galvizo.emstock.databinding.PageKcbBindingImpl;
import cn.galvizo.emstock.databinding.PageListmoreGzqhBindingImpl;
import cn.galvizo.emstock.databinding.PageListmoreListviewBindingImpl;
import cn.galvizo.emstock.databinding.PageLongHuListHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageLongWaveBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketInfoBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketSectorRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageCenterBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageListBindingImpl;
import cn.galvizo.emstock.databinding.PageMinute5DayBindingImpl;
import cn.galvizo.emstock.databinding.PageMinuteBindingImpl;
import cn.galvizo.emstock.databinding.PageMoreshareBindingImpl;
import cn.galvizo.emstock.databinding.PageNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionAnswerBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionFundBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionGuessChanceBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionManageBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionRecordBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionRecordNoteBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionalhomeListitemBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionmanageTabBindingImpl;
import cn.galvizo.emstock.databinding.PagePtrRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKcbPopBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsBkzdBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsBszjBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsCmfbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsFhzsBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsFinanceBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsLhbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsMinuteBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsScfxBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsXsjjBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsYjyqBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsZjfbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.PageQuotePortraitBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteStockPopBindingImpl;
import cn.galvizo.emstock.databinding.PageRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageRateCnBindingImpl;
import cn.galvizo.emstock.databinding.PageRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.PageRollBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorCategoryBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorCategoryLandBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorRankBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorStockBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorStockLandBindingImpl;
import cn.galvizo.emstock.databinding.PageSgtBindingImpl;
import cn.galvizo.emstock.databinding.PageShellBindingImpl;
import cn.galvizo.emstock.databinding.PageShujuBindingImpl;
import cn.galvizo.emstock.databinding.PageSimulateAgTransationsBindingImpl;
import cn.galvizo.emstock.databinding.PageSimulateHgTransationsBindingImpl;
import cn.galvizo.emstock.databinding.PageSimulateHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageSimulateQueryListBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyCcjlBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyChosenBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyDetailBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyListPopBindingImpl;
import cn.galvizo.emstock.databinding.PageStrategyStockPoolBindingImpl;
import cn.galvizo.emstock.databinding.PageSuspensionAnalyzeBindingImpl;
import cn.galvizo.emstock.databinding.PageTickDetailBindingImpl;
import cn.galvizo.emstock.databinding.PageTipTomorrowBindingImpl;
import cn.galvizo.emstock.databinding.PageTradeBindingImpl;
import cn.galvizo.emstock.databinding.PageTrainSummaryBindingImpl;
import cn.galvizo.emstock.databinding.PageTrainingBindingImpl;
import cn.galvizo.emstock.databinding.PageXsbHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageXsbSubBindingImpl;
import cn.galvizo.emstock.databinding.PageYingYeBuBindingImpl;
import cn.galvizo.emstock.databinding.PageZhanfaBindingImpl;
import cn.galvizo.emstock.databinding.PageZijinBindingImpl;
import cn.galvizo.emstock.databinding.PhotoChooseDlgBindingImpl;
import cn.galvizo.emstock.databinding.PopMultiKlineBindingImpl;
import cn.galvizo.emstock.databinding.PopQuoteFooterbarItemsBindingImpl;
import cn.galvizo.emstock.databinding.PopQuoteLandIndsBindingImpl;
import cn.galvizo.emstock.databinding.PopQuoteSubIndsBindingImpl;
import cn.galvizo.emstock.databinding.PopSylHistoryChartBindingImpl;
import cn.galvizo.emstock.databinding.PopTextSelectBindingImpl;
import cn.galvizo.emstock.databinding.PopWxybFilterBindingImpl;
import cn.galvizo.emstock.databinding.PullrefreshingfootviewBindingImpl;
import cn.galvizo.emstock.databinding.PushSettingDlgBindingImpl;
import cn.galvizo.emstock.databinding.PushSettingsActivityBindingImpl;
import cn.galvizo.emstock.databinding.PushSettingsItemBindingImpl;
import cn.galvizo.emstock.databinding.QuoteIndicatorItemBindingImpl;
import cn.galvizo.emstock.databinding.RefreshViewBindingImpl;
import cn.galvizo.emstock.databinding.SearchActivityBindingImpl;
import cn.galvizo.emstock.databinding.SearchCourseItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchCoursePageBindingImpl;
import cn.galvizo.emstock.databinding.SearchExtraActivityBindingImpl;
import cn.galvizo.emstock.databinding.SearchGdSimpleItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchGuanDianPageBindingImpl;
import cn.galvizo.emstock.databinding.SearchHistoryItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchHotItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchHotSubItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchJnItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchJnPageBindingImpl;
import cn.galvizo.emstock.databinding.SearchManagerItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchManagerPageBindingImpl;
import cn.galvizo.emstock.databinding.SearchNavItemBindingImpl;
import cn.galvizo.emstock.databinding.SegmentFourBindingImpl;
import cn.galvizo.emstock.databinding.SegmentSixBindingImpl;
import cn.galvizo.emstock.databinding.SegmentThreeBindingImpl;
import cn.galvizo.emstock.databinding.SegmentTwoBindingImpl;
import cn.galvizo.emstock.databinding.ServiceActivityBindingImpl;
import cn.galvizo.emstock.databinding.SharePopBindingImpl;
import cn.galvizo.emstock.databinding.StrategyBottomTipBindingImpl;
import cn.galvizo.emstock.databinding.StrategyChosenAtyBindingImpl;
import cn.galvizo.emstock.databinding.SzspAllItemBindingImpl;
import cn.galvizo.emstock.databinding.SzspMoreAtyBindingImpl;
import cn.galvizo.emstock.databinding.SzspPageBindingImpl;
import cn.galvizo.emstock.databinding.TianyanActivityBindingImpl;
import cn.galvizo.emstock.databinding.TianyanNavItemBindingImpl;
import cn.galvizo.emstock.databinding.TipPopBindingImpl;
import cn.galvizo.emstock.databinding.ToastLayoutBindingImpl;
import cn.galvizo.emstock.databinding.TodoPageBindingImpl;
import cn.galvizo.emstock.databinding.TvActivityBindingImpl;
import cn.galvizo.emstock.databinding.TvFilterItemBindingImpl;
import cn.galvizo.emstock.databinding.TvLivePageBindingImpl;
import cn.galvizo.emstock.databinding.TvLiveVideoItemBindingImpl;
import cn.galvizo.emstock.databinding.TvPageBindingImpl;
import cn.galvizo.emstock.databinding.TvVideoItemBindingImpl;
import cn.galvizo.emstock.databinding.UpgradeDlgBindingImpl;
import cn.galvizo.emstock.databinding.UserInfoActivityBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateDealTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateOrderTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulatePositionsTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateQueryCalendarBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateTransferFlowTitleBindingImpl;
import cn.galvizo.emstock.databinding.VideoMaskBindingImpl;
import cn.galvizo.emstock.databinding.ViewBackBindingImpl;
import cn.galvizo.emstock.databinding.ViewBackCloseBindingImpl;
import cn.galvizo.emstock.databinding.ViewBgB2BindingImpl;
import cn.galvizo.emstock.databinding.ViewBrowserBackBindingImpl;
import cn.galvizo.emstock.databinding.ViewBrowserCloseBindingImpl;
import cn.galvizo.emstock.databinding.ViewBubbleTextviewBindingImpl;
import cn.galvizo.emstock.databinding.ViewFontSelectBindingImpl;
import cn.galvizo.emstock.databinding.ViewFsChartBindingImpl;
import cn.galvizo.emstock.databinding.ViewFundMyEditBindingImpl;
import cn.galvizo.emstock.databinding.ViewGroupdetailTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeEmbtnBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitlebarImgBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitlebarUserBindingImpl;
import cn.galvizo.emstock.databinding.ViewInfoLoadMoreB2BindingImpl;
import cn.galvizo.emstock.databinding.ViewInfoLoadMoreBindingImpl;
import cn.galvizo.emstock.databinding.ViewLoadingProgressBindingImpl;
import cn.galvizo.emstock.databinding.ViewMegatrendExplainBindingImpl;
import cn.galvizo.emstock.databinding.ViewMenuAllBindingImpl;
import cn.galvizo.emstock.databinding.ViewMenuCloseBindingImpl;
import cn.galvizo.emstock.databinding.ViewMenuHistoryBindingImpl;
import cn.galvizo.emstock.databinding.ViewMenuIconBindingImpl;
import cn.galvizo.emstock.databinding.ViewMenuIconTextBindingImpl;
import cn.galvizo.emstock.databinding.ViewMsgcenterBoxBindingImpl;
import cn.galvizo.emstock.databinding.ViewOptionpickerCustomBindingImpl;
import cn.galvizo.emstock.databinding.ViewPopQuoteDapanBindingImpl;
import cn.galvizo.emstock.databinding.ViewPulldownHeaderBindingImpl;
import cn.galvizo.emstock.databinding.ViewQuoteChartTabbarBindingImpl;
import cn.galvizo.emstock.databinding.ViewQuoteHomeTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewQuoteKcbPopBindingImpl;
import cn.galvizo.emstock.databinding.ViewRadioButtonBindingImpl;
import cn.galvizo.emstock.databinding.ViewRefreshBindingImpl;
import cn.galvizo.emstock.databinding.ViewRefreshMarginRightBindingImpl;
import cn.galvizo.emstock.databinding.ViewResonanceBindingImpl;
import cn.galvizo.emstock.databinding.ViewSearchBindingImpl;
import cn.galvizo.emstock.databinding.ViewStrategyCcjlTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewStrategyDetailTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewStrategyPoolHomeMenuFilterBindingImpl;
import cn.galvizo.emstock.databinding.ViewTickdetailTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewTimepickerCustomBindingImpl;
import cn.galvizo.emstock.databinding.ViewZxgStockPopBindingImpl;
import cn.galvizo.emstock.databinding.WebpureAtyBindingImpl;
import cn.galvizo.emstock.databinding.WhatsNewActivityBindingImpl;
import cn.galvizo.emstock.databinding.WhatsNewItemBindingImpl;
import cn.galvizo.emstock.databinding.WxybNoPermissionMaskBindingImpl;
import cn.galvizo.emstock.databinding.ZhuheActBindingImpl;
import cn.galvizo.emstock.databinding.ZhuheCfjnItemBindingImpl;
import cn.galvizo.emstock.databinding.ZuHeDtAtyBindingImpl;
import cn.galvizo.emstock.databinding.ZuheJydtItemBindingImpl;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the internal ids 1 to 833 to the generated binding class for each of 833 layouts. Each layout
 * appears as an import, a switch case (a LAYOUT_ constant or a literal id), a tag string and two
 * table entries. All must be kept in step, because a mismatch between constant and case, or between
 * case and tag, shows up only at run time, as null or as an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 50 in the order of the layout file names, not the binding class names.
   * For example, act_alert is 2 and act_alert_all is 3, while the imports list
   * ActAlertAllBindingImpl first. Each value is a case label in internalGetViewDataBinding0, so it must stay a
   * compile-time constant and stay unique; a duplicate stops compilation. No constant is 0, which
   * is also what SparseIntArray.get returns for an absent key, so 0 never selects a binding here.
   */
  private static final int LAYOUT_ACT3MINSEARCH = 1;
  private static final int LAYOUT_ACTALERT = 2;
  private static final int LAYOUT_ACTALERTALL = 3;
  private static final int LAYOUT_ACTCLASS100 = 4;
  private static final int LAYOUT_ACTCMFB = 5;
  private static final int LAYOUT_ACTCOMMONSEARCH = 6;
  private static final int LAYOUT_ACTCROPIMAGELAYOUT = 7;
  private static final int LAYOUT_ACTFAVORITEVIDEO = 8;
  private static final int LAYOUT_ACTFENGKOUFULLVIEW = 9;
  private static final int LAYOUT_ACTFENGKOUSTRONGBK = 10;
  private static final int LAYOUT_ACTFILEREADER = 11;
  private static final int LAYOUT_ACTFINANCIALHGTAB = 12;
  private static final int LAYOUT_ACTFIVESTARYB = 13;
  private static final int LAYOUT_ACTGUIDE4NEWUSER = 14;
  private static final int LAYOUT_ACTHBKAIHU = 15;
  private static final int LAYOUT_ACTLANDSHELL = 16;
  private static final int LAYOUT_ACTLEARNHISTORY = 17;
  private static final int LAYOUT_ACTLEARNHOME = 18;
  private static final int LAYOUT_ACTLIVERECOMMEND = 19;
  private static final int LAYOUT_ACTMESSAGE = 20;
  private static final int LAYOUT_ACTMESSAGESETTING = 21;
  private static final int LAYOUT_ACTONLINESERVICE = 22;
  private static final int LAYOUT_ACTOPTIONGUESS = 23;
  private static final int LAYOUT_ACTPRIVACYSETTING = 24;
  private static final int LAYOUT_ACTSHELL = 25;
  private static final int LAYOUT_ACTSIMULATEPOSITIONDETAIL = 26;
  private static final int LAYOUT_ACTSIMULATEPOSITIONS = 27;
  private static final int LAYOUT_ACTSIMULATERESET = 28;
  private static final int LAYOUT_ACTSIMULATEREVOKE = 29;
  private static final int LAYOUT_ACTSIMULATETRANSFER = 30;
  private static final int LAYOUT_ACTSIMULATETRANSFERBALANCE = 31;
  private static final int LAYOUT_ACTSIMULATETRANSFERIN = 32;
  private static final int LAYOUT_ACTSIMULATETRANSFEROUT = 33;
  private static final int LAYOUT_ACTSTRATEGYCCJL = 34;
  private static final int LAYOUT_ACTSUSPENSIONANALYZE = 35;
  private static final int LAYOUT_ACTTEST = 36;
  private static final int LAYOUT_ACTWXYBLIST = 37;
  private static final int LAYOUT_ACTIVITYABOUT = 38;
  private static final int LAYOUT_ACTIVITYAUTOREFRESHSETTING = 39;
  private static final int LAYOUT_ACTIVITYBHANDICAP = 40;
  private static final int LAYOUT_ACTIVITYBKHANDICAP = 41;
  private static final int LAYOUT_ACTIVITYBOOT = 42;
  private static final int LAYOUT_ACTIVITYBROWSER = 43;
  private static final int LAYOUT_ACTIVITYCUSTOMIND = 44;
  private static final int LAYOUT_ACTIVITYDEBUG = 45;
  private static final int LAYOUT_ACTIVITYETFHANDICAP = 46;
  private static final int LAYOUT_ACTIVITYFEEDBACKX = 47;
  private static final int LAYOUT_ACTIVITYFJHANDICAP = 48;
  private static final int LAYOUT_ACTIVITYGENERALNEWS = 49;
  private static final int LAYOUT_ACTIVITYGZQHHANDICAP = 50;
  /**
   * The initial capacity only presizes the table. SparseIntArray grows past 833 entries by itself,
   * so this number does not have to match the count of LAYOUT_ constants. Putting a key that is
   * already present replaces its value instead of adding a second entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(833);

  // Fills the layout id table.
  static {
    // A static initializer runs once, when the class is initialized and before any instance
    // exists. The table is therefore filled before internalGetViewDataBinding0 can be reached. The two calls run
    // in this order every time.
    registerLayouts();
    initLayoutIds();
  }

  /**
   * Builds the binding for one internal layout id in two steps. First the id picks the case, then
   * the view tag must be the exact string for that layout. A known id with a tag from another
   * layout throws instead of building the wrong binding. For example, LAYOUT_ACTALERT with the tag
   * "layout/act_alert_all_0" throws rather than putting ActAlertBindingImpl on an act_alert_all
   * view. The method is private and final, so subclasses can neither call nor replace it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in return or throw, so none needs a break and none falls through. A new case
    // that ended without either would fall into the next layout's tag check and could build that
    // layout's binding.
    switch (internalId) {
      case  LAYOUT_ACT3MINSEARCH: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the IllegalArgumentException below, reported as
        // "Received: null". The match is exact: the tag must equal "layout/act_3min_search_0",
        // including the "layout/" prefix and the "_0" suffix. Renaming a layout means changing
        // this string, the message below and the constant together.
        if ("layout/act_3min_search_0".equals(tag)) {
          return new Act3minSearchBindingImpl(component, view);
        }
        // The message names the layout the id stands for and echoes the tag actually received, so
        // a mismatch shows both sides at once.
        throw new IllegalArgumentException("The tag for act_3min_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALERT: {
        if ("layout/act_alert_0".equals(tag)) {
          return new ActAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alert is invalid. Received: " + tag);
      }
      // This case and LAYOUT_ACTALERT differ only by the "_all" part of the tag. Each check must
      // keep its own full string, because a prefix match would let an act_alert_all view pass as
      // act_alert.
      case  LAYOUT_ACTALERTALL: {
        if ("layout/act_alert_all_0".equals(tag)) {
          return new ActAlertAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alert_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLASS100: {
        if ("layout/act_class_100_0".equals(tag)) {
          return new ActClass100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_100 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCMFB: {
        if ("layout/act_cmfb_0".equals(tag)) {
          return new ActCmfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cmfb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOMMONSEARCH: {
        if ("layout/act_common_search_0".equals(tag)) {
          return new ActCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPIMAGELAYOUT: {
        if ("layout/act_crop_image_layout_0".equals(tag)) {
          return new ActCropImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAVORITEVIDEO: {
        if ("layout/act_favorite_video_0".equals(tag)) {
          return new ActFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_favorite_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFENGKOUFULLVIEW: {
        if ("layout/act_fengkou_fullview_0".equals(tag)) {
          return new ActFengkouFullviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fengkou_fullview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFENGKOUSTRONGBK: {
        if ("layout/act_fengkou_strong_bk_0".equals(tag)) {
          return new ActFengkouStrongBkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fengkou_strong_bk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFILEREADER: {
        if ("layout/act_file_reader_0".equals(tag)) {
          return new ActFileReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_file_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFINANCIALHGTAB: {
        if ("layout/act_financial_hg_tab_0".equals(tag)) {
          return new ActFinancialHgTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_financial_hg_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFIVESTARYB: {
        if ("layout/act_five_star_yb_0".equals(tag)) {
          return new ActFiveStarYbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_five_star_yb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGUIDE4NEWUSER: {
        if ("layout/act_guide_4_new_user_0".equals(tag)) {
          return new ActGuide4NewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_guide_4_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHBKAIHU: {
        if ("layout/act_hb_kaihu_0".equals(tag)) {
          return new ActHbKaihuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hb_kaihu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLANDSHELL: {
        if ("layout/act_land_shell_0".equals(tag)) {
          return new ActLandShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_land_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNHISTORY: {
        if ("layout/act_learn_history_0".equals(tag)) {
          return new ActLearnHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNHOME: {
        if ("layout/act_learn_home_0".equals(tag)) {
          return new ActLearnHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVERECOMMEND: {
        if ("layout/act_live_recommend_0".equals(tag)) {
          return new ActLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGE: {
        if ("layout/act_message_0".equals(tag)) {
          return new ActMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGESETTING: {
        if ("layout/act_message_setting_0".equals(tag)) {
          return new ActMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTONLINESERVICE: {
        if ("layout/act_online_service_0".equals(tag)) {
          return new ActOnlineServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_online_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONGUESS: {
        if ("layout/act_option_guess_0".equals(tag)) {
          return new ActOptionGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_option_guess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACYSETTING: {
        if ("layout/act_privacy_setting_0".equals(tag)) {
          return new ActPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELL: {
        if ("layout/act_shell_0".equals(tag)) {
          return new ActShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEPOSITIONDETAIL: {
        if ("layout/act_simulate_position_detail_0".equals(tag)) {
          return new ActSimulatePositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_position_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEPOSITIONS: {
        if ("layout/act_simulate_positions_0".equals(tag)) {
          return new ActSimulatePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATERESET: {
        if ("layout/act_simulate_reset_0".equals(tag)) {
          return new ActSimulateResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEREVOKE: {
        if ("layout/act_simulate_revoke_0".equals(tag)) {
          return new ActSimulateRevokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_revoke is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFER: {
        if ("layout/act_simulate_transfer_0".equals(tag)) {
          return new ActSimulateTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer is invalid. Received: " + tag);
      }
      // As with the alert pair, act_simulate_transfer and act_simulate_transfer_balance, _in and
      // _out share a prefix. Only the exact tag separates their bindings.
      case  LAYOUT_ACTSIMULATETRANSFERBALANCE: {
        if ("layout/act_simulate_transfer_balance_0".equals(tag)) {
          return new ActSimulateTransferBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFERIN: {
        if ("layout/act_simulate_transfer_in_0".equals(tag)) {
          return new ActSimulateTransferInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFEROUT: {
        if ("layout/act_simulate_transfer_out_0".equals(tag)) {
          return new ActSimulateTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSTRATEGYCCJL: {
        if ("layout/act_strategy_ccjl_0".equals(tag)) {
          return new ActStrategyCcjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_strategy_ccjl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSUSPENSIONANALYZE: {
        if ("layout/act_suspension_analyze_0".equals(tag)) {
          return new ActSuspensionAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_suspension_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEST: {
        if ("layout/act_test_0".equals(tag)) {
          return new ActTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWXYBLIST: {
        if ("layout/act_wxyb_list_0".equals(tag)) {
          return new ActWxybListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wxyb_list is invalid. Received: " + tag);
      }
      // From here the layouts start with "activity_" rather than "act_". They still follow name
      // order: "act_" sorts before "acti" because the underscore ranks below the letter i, so
      // these take 38 to 50.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOREFRESHSETTING: {
        if ("layout/activity_autorefresh_setting_0".equals(tag)) {
          return new ActivityAutorefreshSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autorefresh_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBHANDICAP: {
        if ("layout/activity_b_handicap_0".equals(tag)) {
          return new ActivityBHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBKHANDICAP: {
        if ("layout/activity_bk_handicap_0".equals(tag)) {
          return new ActivityBkHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bk_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOT: {
        if ("layout/activity_boot_0".equals(tag)) {
          return new ActivityBootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIND: {
        if ("layout/activity_custom_ind_0".equals(tag)) {
          return new ActivityCustomIndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_ind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETFHANDICAP: {
        if ("layout/activity_etf_handicap_0".equals(tag)) {
          return new ActivityEtfHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etf_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKX: {
        if ("layout/activity_feedback_x_0".equals(tag)) {
          return new ActivityFeedbackXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_x is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFJHANDICAP: {
        if ("layout/activity_fj_handicap_0".equals(tag)) {
          return new ActivityFjHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fj_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALNEWS: {
        if ("layout/activity_general_news_0".equals(tag)) {
          return new ActivityGeneralNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGZQHHANDICAP: {
        if ("layout/activity_gzqh_handicap_0".equals(tag)) {
          return new ActivityGzqhHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gzqh_handicap is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that matches none of the 50 constants, such as 0 or 51. The
    // two failures differ: an unknown id yields null, while a known id with a wrong tag throws.
    return null;
  }

  /**
   * Resolves a layout index and the tag on that layout's root view to a concrete binding class from
   * cn.galvizo.emstock.databinding. Only indices 51 to 100 are resolved by the method shown. Other
   * ranges fall outside it and get null from it.
   */
  // Creates the binding for layout indices 51 to 100 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case ties three things together: an index, one tag string and one binding class. All
    // three must change together. If a case keeps its number but gets another layout's tag, every
    // view of the intended layout throws. If it gets another layout's class, a binding is built
    // over a view hierarchy it was not written for. The cases run in alphabetical order of layout
    // name, from activity_handicap at 51 to dialog_privacy_agreement at 100, so adding or removing
    // a layout moves the indices of every layout after it in that order.
    switch(localizedLayoutId) {
      // Every case follows the same rule. If the tag matches, a new binding is constructed over
      // the given view with the given component, and nothing is cached, so calling twice for the
      // same view builds two separate instances. If the tag does not match, the case throws and
      // never falls through to the next case.
      case 51: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the comparison and reaches the throw below, and the
        // message then reads "Received: null". The match is exact and case-sensitive. Only the
        // "_0" form is accepted, so a root view tagged with any other suffix for this layout is
        // rejected even when the layout name is right.
        if ("layout/activity_handicap_0".equals(tag)) {
          return new ActivityHandicapBindingImpl(component, view);
        }
        // Reached only when the index is known but the tag differs. No fallback binding is tried.
        // The message names the layout without the "layout/" prefix or the "_0" suffix, and it
        // appends the received tag as given. Only the tag's string form shows in the text, so a
        // tag that is not a String shows as whatever its toString returns.
        throw new IllegalArgumentException("The tag for activity_handicap is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_hk_handicap_0".equals(tag)) {
          return new ActivityHkHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hk_handicap is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_ind_setting_detail_0".equals(tag)) {
          return new ActivityIndSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ind_setting_detail is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_index_handicap_0".equals(tag)) {
          return new ActivityIndexHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_handicap is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_index_setting_0".equals(tag)) {
          return new ActivityIndexSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_setting is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_info_home_0".equals(tag)) {
          return new ActivityInfoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_home is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_l2_free_get_0".equals(tag)) {
          return new ActivityL2FreeGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_l2_free_get is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_lof_handicap_0".equals(tag)) {
          return new ActivityLofHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lof_handicap is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_multistock_0".equals(tag)) {
          return new ActivityMultistockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multistock is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_other_jj_handicap_0".equals(tag)) {
          return new ActivityOtherJjHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_jj_handicap is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_xsb_handicap_0".equals(tag)) {
          return new ActivityXsbHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xsb_handicap is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_yyb_income_list_0".equals(tag)) {
          return new ActivityYybIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yyb_income_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_zgg_handicap_0".equals(tag)) {
          return new ActivityZggHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zgg_handicap is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/ali_video_aty_0".equals(tag)) {
          return new AliVideoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ali_video_aty is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/aty_latest_video_home_0".equals(tag)) {
          return new AtyLatestVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_latest_video_home is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/aty_learn_combat_video_home_0".equals(tag)) {
          return new AtyLearnCombatVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_learn_combat_video_home is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/aty_simulate_query_home_0".equals(tag)) {
          return new AtySimulateQueryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_simulate_query_home is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/aty_strategy_detail_home_0".equals(tag)) {
          return new AtyStrategyDetailHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_strategy_detail_home is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/aty_strategy_pool_home_0".equals(tag)) {
          return new AtyStrategyPoolHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_strategy_pool_home is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/bottom_tip_0".equals(tag)) {
          return new BottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tip is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/capturephotoalbum_0".equals(tag)) {
          return new CapturephotoalbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capturephotoalbum is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/ccmx_page_0".equals(tag)) {
          return new CcmxPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ccmx_page is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/cfjn_aty_0".equals(tag)) {
          return new CfjnAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_aty is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/cfjn_item_0".equals(tag)) {
          return new CfjnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/cfjn_pop_item_0".equals(tag)) {
          return new CfjnPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_pop_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/cfjn_tag_item_0".equals(tag)) {
          return new CfjnTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_tag_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/cfjn_time_0".equals(tag)) {
          return new CfjnTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_time is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/cnjn_group_0".equals(tag)) {
          return new CnjnGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cnjn_group is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/comm_search_item_0".equals(tag)) {
          return new CommSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_search_item is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/course_category_pop_0".equals(tag)) {
          return new CourseCategoryPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_pop is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/course_category_pop_item_0".equals(tag)) {
          return new CourseCategoryPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_pop_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/course_page_0".equals(tag)) {
          return new CoursePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_page is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/course_sort_item_0".equals(tag)) {
          return new CourseSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sort_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/course_sub_page_0".equals(tag)) {
          return new CourseSubPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sub_page is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/course_sub_sort_item_0".equals(tag)) {
          return new CourseSubSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sub_sort_item is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/cw_pz_item_0".equals(tag)) {
          return new CwPzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cw_pz_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_bengbeng_web_ad_0".equals(tag)) {
          return new DialogBengbengWebAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bengbeng_web_ad is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_bshost_switch_0".equals(tag)) {
          return new DialogBshostSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bshost_switch is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_custom_progress_0".equals(tag)) {
          return new DialogCustomProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_get_level2_0".equals(tag)) {
          return new DialogGetLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_level2 is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_option_record_0".equals(tag)) {
          return new DialogOptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_record is invalid. Received: " + tag);
      }
      // This is the last index this method recognizes. A layout that sorts after
      // dialog_privacy_agreement would get an index above 100, and passing that index here returns
      // null.
      case 100: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new DialogPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 100 returns null here rather than throwing, so callers get no error
    // for an index this method does not cover. A null result must be treated as "not handled by
    // this range", which is different from the IllegalArgumentException thrown for a known index
    // with a bad tag.
    return null;
  }

  /**
   * Maps a layout id plus the root view's tag to the binding class for that layout. Every layout
   * here accepts exactly one tag, and each call builds a new binding object with nothing cached.
   */
  /**
   * The ids run from 101 to 150 with no gaps, one per layout, and serve only as case labels in
   * internalGetViewDataBinding2. They must stay distinct, or the switch will not compile. Whatever
   * supplies localizedLayoutId must use these same numbers, so renumbering one constant sends that
   * layout to a different binding or to the null return.
   */
  private static final int LAYOUT_DIALOGRONGTONG = 101;

  private static final int LAYOUT_DIALOGSHARE = 102;

  private static final int LAYOUT_DIALOGSIMULATEAGTRADECHECK = 103;

  private static final int LAYOUT_DIALOGSIMULATEHGTRADECHECK = 104;

  private static final int LAYOUT_DIALOGSIMULATEHINT = 105;

  private static final int LAYOUT_DIALOGSIMULATEREVOKECHECK = 106;

  private static final int LAYOUT_DIALOGSINGLEBTN = 107;

  private static final int LAYOUT_DIALOGSTRATEGYSAVE = 108;

  private static final int LAYOUT_DIALOGTRADECUSTOM = 109;

  private static final int LAYOUT_DIALOGTRAINTRADE = 110;

  private static final int LAYOUT_DIALOGUSERHACKER = 111;

  private static final int LAYOUT_DIALOGVERIFYCODEINPUT = 112;

  private static final int LAYOUT_DIALOGWEB = 113;

  private static final int LAYOUT_DIV = 114;

  private static final int LAYOUT_DSPAGE = 115;

  private static final int LAYOUT_EMPTYLOADINGSTOCKPOOLVIEW = 116;

  private static final int LAYOUT_EMPTYLOADINGTXTVIEW = 117;

  private static final int LAYOUT_EMPTYVIEW = 118;

  private static final int LAYOUT_EMPTYVIEWADVISOR = 119;

  private static final int LAYOUT_EMPTYVIEWADVISORLIST = 120;

  private static final int LAYOUT_EMPTYVIEWBOTTOM = 121;

  private static final int LAYOUT_EMPTYVIEWINFO = 122;

  private static final int LAYOUT_EMPTYVIEWL2INDSTOCKSELECTION = 123;

  private static final int LAYOUT_EMPTYVIEWMESSAGENODATA = 124;

  private static final int LAYOUT_EMPTYVIEWMINUTEDETAIL = 125;

  private static final int LAYOUT_EMPTYVIEWMINUTEFIVELEV = 126;

  private static final int LAYOUT_EMPTYVIEWMINUTETENLEV = 127;

  private static final int LAYOUT_EMPTYVIEWMINUTETHREELEV = 128;

  private static final int LAYOUT_EMPTYVIEWMINUTEZLDD = 129;

  private static final int LAYOUT_EMPTYVIEWMOTIFLIST = 130;

  private static final int LAYOUT_EMPTYVIEWMYAUTHORITY = 131;

  private static final int LAYOUT_EMPTYVIEWSIMPLE = 132;

  private static final int LAYOUT_EMPTYVIEWSIMULATETRADEQRYLIST = 133;

  private static final int LAYOUT_EMPTYVIEWSTRATEGYCHOSEN = 134;

  private static final int LAYOUT_EMPTYVIEWSTRATEGYCUSTOM = 135;

  private static final int LAYOUT_EMZYNAVITEM = 136;

  private static final int LAYOUT_EMZYPAGE = 137;

  private static final int LAYOUT_FAVORACTIVITY = 138;

  private static final int LAYOUT_FEEDBACKPOPWIN = 139;

  private static final int LAYOUT_FENGKOUFRAG = 140;

  private static final int LAYOUT_FKBKITEM = 141;

  private static final int LAYOUT_FKQJBKITEM = 142;

  private static final int LAYOUT_FKQJBLOCKITEM = 143;

  private static final int LAYOUT_FKQJHEADITEM = 144;

  private static final int LAYOUT_FKQJPAGE = 145;

  private static final int LAYOUT_FKQSBKACTIVITY = 146;

  private static final int LAYOUT_FLUTTERATY = 147;

  private static final int LAYOUT_FOLLOWACTIVITY = 148;

  private static final int LAYOUT_FOLLOWLISTITEM = 149;

  private static final int LAYOUT_FOOTERACTCMFB = 150;

  /**
   * Returns the binding for localizedLayoutId when the tag matches that layout, throws when the id
   * is known but the tag does not match, and returns null when the id is not one of 101 to 150.
   * Examples: 113 with "layout/dialog_web_0" gives a DialogWebBindingImpl, 113 with
   * "layout/dialog_share_0" throws, and 151 gives null. The view and bindingComponent are passed
   * to the constructor unchanged and are not checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case tests its tag and then either returns or throws, so no case falls through into the
    // next. A new layout needs its own case in this shape with its own return and throw.
    switch(localizedLayoutId) {
      case LAYOUT_DIALOGRONGTONG: {
        // The literal is the receiver of equals, so a null tag gives false and then the
        // IllegalArgumentException, not a NullPointerException. The match is exact and
        // case-sensitive, and only the "layout/" form with the "_0" suffix is accepted. Any other
        // tag for the same layout name, a different folder prefix or suffix, is rejected.
        if ("layout/dialog_rong_tong_0".equals(tag)) {
          return new DialogRongTongBindingImpl(bindingComponent, view);
        }
        // A mismatched tag throws, not returns null, so a view whose tag does not fit the
        // requested id fails at once with the received tag in the message. It is not silently
        // reported as an unknown layout. The layout name in the message is only text and must be
        // kept in step with the literal above by hand.
        throw new IllegalArgumentException("The tag for dialog_rong_tong is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMULATEAGTRADECHECK: {
        if ("layout/dialog_simulate_ag_trade_check_0".equals(tag)) {
          return new DialogSimulateAgTradeCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simulate_ag_trade_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMULATEHGTRADECHECK: {
        if ("layout/dialog_simulate_hg_trade_check_0".equals(tag)) {
          return new DialogSimulateHgTradeCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simulate_hg_trade_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMULATEHINT: {
        if ("layout/dialog_simulate_hint_0".equals(tag)) {
          return new DialogSimulateHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simulate_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMULATEREVOKECHECK: {
        if ("layout/dialog_simulate_revoke_check_0".equals(tag)) {
          return new DialogSimulateRevokeCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simulate_revoke_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBTN: {
        if ("layout/dialog_single_btn_0".equals(tag)) {
          return new DialogSingleBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTRATEGYSAVE: {
        if ("layout/dialog_strategy_save_0".equals(tag)) {
          return new DialogStrategySaveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_strategy_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRADECUSTOM: {
        if ("layout/dialog_trade_custom_0".equals(tag)) {
          return new DialogTradeCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAINTRADE: {
        if ("layout/dialog_train_trade_0".equals(tag)) {
          return new DialogTrainTradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERHACKER: {
        if ("layout/dialog_user_hacker_0".equals(tag)) {
          return new DialogUserHackerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_hacker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYCODEINPUT: {
        if ("layout/dialog_verifycode_input_0".equals(tag)) {
          return new DialogVerifycodeInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verifycode_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEB: {
        if ("layout/dialog_web_0".equals(tag)) {
          return new DialogWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      // The binding class must match the layout it is paired with. Swapping the class in any case
      // compiles but binds the wrong views, since the tag check only looks at the tag string.
      case  LAYOUT_DIV: {
        if ("layout/div_0".equals(tag)) {
          return new DivBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for div is invalid. Received: " + tag);
      }
      case  LAYOUT_DSPAGE: {
        if ("layout/ds_page_0".equals(tag)) {
          return new DsPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ds_page is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLOADINGSTOCKPOOLVIEW: {
        if ("layout/empty_loading_stock_pool_view_0".equals(tag)) {
          return new EmptyLoadingStockPoolViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_loading_stock_pool_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLOADINGTXTVIEW: {
        if ("layout/empty_loading_txt_view_0".equals(tag)) {
          return new EmptyLoadingTxtViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_loading_txt_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWADVISOR: {
        if ("layout/empty_view_advisor_0".equals(tag)) {
          return new EmptyViewAdvisorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_advisor is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWADVISORLIST: {
        if ("layout/empty_view_advisor_list_0".equals(tag)) {
          return new EmptyViewAdvisorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_advisor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWBOTTOM: {
        if ("layout/empty_view_bottom_0".equals(tag)) {
          return new EmptyViewBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWINFO: {
        if ("layout/empty_view_info_0".equals(tag)) {
          return new EmptyViewInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWL2INDSTOCKSELECTION: {
        if ("layout/empty_view_l2_ind_stockselection_0".equals(tag)) {
          return new EmptyViewL2IndStockselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_l2_ind_stockselection is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMESSAGENODATA: {
        if ("layout/empty_view_message_no_data_0".equals(tag)) {
          return new EmptyViewMessageNoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_message_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMINUTEDETAIL: {
        if ("layout/empty_view_minute_detail_0".equals(tag)) {
          return new EmptyViewMinuteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_minute_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMINUTEFIVELEV: {
        if ("layout/empty_view_minute_five_lev_0".equals(tag)) {
          return new EmptyViewMinuteFiveLevBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_minute_five_lev is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMINUTETENLEV: {
        if ("layout/empty_view_minute_ten_lev_0".equals(tag)) {
          return new EmptyViewMinuteTenLevBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_minute_ten_lev is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMINUTETHREELEV: {
        if ("layout/empty_view_minute_three_lev_0".equals(tag)) {
          return new EmptyViewMinuteThreeLevBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_minute_three_lev is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMINUTEZLDD: {
        if ("layout/empty_view_minute_zldd_0".equals(tag)) {
          return new EmptyViewMinuteZlddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_minute_zldd is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMOTIFLIST: {
        if ("layout/empty_view_motif_list_0".equals(tag)) {
          return new EmptyViewMotifListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_motif_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWMYAUTHORITY: {
        if ("layout/empty_view_my_authority_0".equals(tag)) {
          return new EmptyViewMyAuthorityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_my_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWSIMPLE: {
        if ("layout/empty_view_simple_0".equals(tag)) {
          return new EmptyViewSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWSIMULATETRADEQRYLIST: {
        if ("layout/empty_view_simulatetrade_qry_list_0".equals(tag)) {
          return new EmptyViewSimulatetradeQryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_simulatetrade_qry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWSTRATEGYCHOSEN: {
        if ("layout/empty_view_strategy_chosen_0".equals(tag)) {
          return new EmptyViewStrategyChosenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_strategy_chosen is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWSTRATEGYCUSTOM: {
        if ("layout/empty_view_strategy_custom_0".equals(tag)) {
          return new EmptyViewStrategyCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_strategy_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_EMZYNAVITEM: {
        if ("layout/emzy_nav_item_0".equals(tag)) {
          return new EmzyNavItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emzy_nav_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMZYPAGE: {
        if ("layout/emzy_page_0".equals(tag)) {
          return new EmzyPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emzy_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORACTIVITY: {
        if ("layout/favor_activity_0".equals(tag)) {
          return new FavorActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKPOPWIN: {
        if ("layout/feedbackpopwin_0".equals(tag)) {
          return new FeedbackpopwinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedbackpopwin is invalid. Received: " + tag);
      }
      case  LAYOUT_FENGKOUFRAG: {
        if ("layout/fengkou_frag_0".equals(tag)) {
          return new FengkouFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fengkou_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FKBKITEM: {
        if ("layout/fk_bk_item_0".equals(tag)) {
          return new FkBkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fk_bk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FKQJBKITEM: {
        if ("layout/fkqj_bk_item_0".equals(tag)) {
          return new FkqjBkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fkqj_bk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FKQJBLOCKITEM: {
        if ("layout/fkqj_block_item_0".equals(tag)) {
          return new FkqjBlockItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fkqj_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FKQJHEADITEM: {
        if ("layout/fkqj_head_item_0".equals(tag)) {
          return new FkqjHeadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fkqj_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FKQJPAGE: {
        if ("layout/fkqj_page_0".equals(tag)) {
          return new FkqjPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fkqj_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FKQSBKACTIVITY: {
        if ("layout/fkqs_bk_activity_0".equals(tag)) {
          return new FkqsBkActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fkqs_bk_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FLUTTERATY: {
        if ("layout/flutter_aty_0".equals(tag)) {
          return new FlutterAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for flutter_aty is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWACTIVITY: {
        if ("layout/follow_activity_0".equals(tag)) {
          return new FollowActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for follow_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLISTITEM: {
        if ("layout/follow_list_item_0".equals(tag)) {
          return new FollowListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for follow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERACTCMFB: {
        if ("layout/footer_act_cmfb_0".equals(tag)) {
          return new FooterActCmfbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_act_cmfb is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label equals localizedLayoutId. Null here means the id is not
    // handled by this method, which is different from the exception thrown for a known id with a
    // wrong tag. Callers must check for null before use.
    return null;
  }

  /**
   * Maps the data-binding layout ids 151 to 200 to their generated binding classes. Each id accepts
   * exactly one root tag, so each id, its tag and its class must be changed together.
   */
  // Builds a binding for a layout id, choosing the matching generated binding class and checking its tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case block either returns a new binding or throws, so no case falls through into the
    // next one. An id outside 151 to 200 matches no case and reaches the null return below.
    switch(internalId) {
      // Every case follows the same pattern: compare the tag, construct the binding on a match,
      // and throw otherwise. The numbers run upward in alphabetical order of layout name, from
      // footer_home_page at 151 to home_item_author_recommend at 200.
      case  151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch here and never
        // a NullPointerException. A null tag therefore lands in the throw below, with "Received:
        // null" in the message.
        if ("layout/footer_home_page_0".equals(tag)) {
          return new FooterHomePageBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as an error rather than returning null.
        // This keeps the caller from mistaking a mismatched view for a layout this mapper doesn't
        // handle.
        throw new IllegalArgumentException("The tag for footer_home_page is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/footer_ind_setting_0".equals(tag)) {
          return new FooterIndSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_ind_setting is invalid. Received: " + tag);
      }
      case  153: {
        // Ids 153 and 154 are two separate layouts whose names differ only in the final b1/b2.
        // Each one matches only its own full tag, so the two cannot be swapped.
        if ("layout/footer_listview_emptybootom_b1_0".equals(tag)) {
          return new FooterListviewEmptybootomB1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_listview_emptybootom_b1 is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/footer_listview_emptybootom_b2_0".equals(tag)) {
          return new FooterListviewEmptybootomB2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_listview_emptybootom_b2 is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/footer_listview_more_view_0".equals(tag)) {
          return new FooterListviewMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_listview_more_view is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/footer_option_addzxg_0".equals(tag)) {
          return new FooterOptionAddzxgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_option_addzxg is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/footer_stock_pool_0".equals(tag)) {
          return new FooterStockPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_stock_pool is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/footer_strategy_chosen_tip_0".equals(tag)) {
          return new FooterStrategyChosenTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_strategy_chosen_tip is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/footer_strategy_custom_0".equals(tag)) {
          return new FooterStrategyCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_strategy_custom is invalid. Received: " + tag);
      }
      case  160: {
        // frag_multifs and frag_multik are separate layouts at 160 and 161. Each has its own tag
        // and binding class.
        if ("layout/frag_multifs_0".equals(tag)) {
          return new FragMultifsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_multifs is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/frag_multik_0".equals(tag)) {
          return new FragMultikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_multik is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fx_zb_item_0".equals(tag)) {
          return new FxZbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fx_zb_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/gd_simple_favor_item_0".equals(tag)) {
          return new GdSimpleFavorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gd_simple_favor_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/gd_simple_item_0".equals(tag)) {
          return new GdSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gd_simple_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/gd_video_item_0".equals(tag)) {
          return new GdVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gd_video_item is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/gift_aty_0".equals(tag)) {
          return new GiftAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_aty is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/group_ind_item_0".equals(tag)) {
          return new GroupIndItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_ind_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/group_normal_item_0".equals(tag)) {
          return new GroupNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_normal_item is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/guan_dian_page_0".equals(tag)) {
          // Only the tag ending in "_0" is accepted, and any other suffix throws. A tag for the
          // same layout name with a different trailing number would fail this check.
          return new GuanDianPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guan_dian_page is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/header_act_cmfb_0".equals(tag)) {
          return new HeaderActCmfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_act_cmfb is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/header_class_100_0".equals(tag)) {
          return new HeaderClass100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_class_100 is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/header_feedback_list_0".equals(tag)) {
          return new HeaderFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_feedback_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/header_focus_jiepan_banner_0".equals(tag)) {
          return new HeaderFocusJiepanBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_focus_jiepan_banner is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/header_global_0".equals(tag)) {
          return new HeaderGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_global is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/header_hgt_0".equals(tag)) {
          return new HeaderHgtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hgt is invalid. Received: " + tag);
      }
      case  176: {
        // Ids 176, 177 and 178 share the header_hgt_fund_flow_goods prefix. Because equals needs
        // an exact match, a calendar or daytabs tag sent to 176 throws instead of building the
        // shorter-named binding.
        if ("layout/header_hgt_fund_flow_goods_0".equals(tag)) {
          return new HeaderHgtFundFlowGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hgt_fund_flow_goods is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/header_hgt_fund_flow_goods_calendar_0".equals(tag)) {
          // This is the calendar variant. Its tag must include the "_calendar" part in full before
          // the "_0" suffix.
          return new HeaderHgtFundFlowGoodsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hgt_fund_flow_goods_calendar is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/header_hgt_fund_flow_goods_daytabs_0".equals(tag)) {
          return new HeaderHgtFundFlowGoodsDaytabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hgt_fund_flow_goods_daytabs is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/header_hk_0".equals(tag)) {
          return new HeaderHkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hk is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/header_hushen_index_0".equals(tag)) {
          return new HeaderHushenIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hushen_index is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/header_info_ad_0".equals(tag)) {
          return new HeaderInfoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_info_ad is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/header_latest_video_0".equals(tag)) {
          return new HeaderLatestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_latest_video is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/header_listview_0".equals(tag)) {
          return new HeaderListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_listview is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/header_market_yd_0".equals(tag)) {
          return new HeaderMarketYdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_market_yd is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/header_sector_0".equals(tag)) {
          return new HeaderSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_sector is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/header_sgt_0".equals(tag)) {
          return new HeaderSgtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_sgt is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/header_simulate_home_0".equals(tag)) {
          return new HeaderSimulateHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_simulate_home is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/header_simulate_positions_0".equals(tag)) {
          return new HeaderSimulatePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_simulate_positions is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/header_strategy_chosen_tip_0".equals(tag)) {
          return new HeaderStrategyChosenTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_strategy_chosen_tip is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/header_strategy_detail_0".equals(tag)) {
          return new HeaderStrategyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_strategy_detail is invalid. Received: " + tag);
      }
      case  191: {
        // hgt_no_permission_mask comes between the header_ and home_ names because ids here follow
        // the alphabetical order of the layout names.
        if ("layout/hgt_no_permission_mask_0".equals(tag)) {
          return new HgtNoPermissionMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hgt_no_permission_mask is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/home_ad_item_0".equals(tag)) {
          return new HomeAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ad_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/home_big_ad_0".equals(tag)) {
          return new HomeBigAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_big_ad is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/home_cljx_empty_0".equals(tag)) {
          return new HomeCljxEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cljx_empty is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/home_cljx_stock_item_0".equals(tag)) {
          return new HomeCljxStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cljx_stock_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/home_div_0".equals(tag)) {
          return new HomeDivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_div is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/home_dt_page_0".equals(tag)) {
          return new HomeDtPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dt_page is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/home_guandian_0".equals(tag)) {
          return new HomeGuandianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_guandian is invalid. Received: " + tag);
      }
      case  199: {
        // The layout name is used exactly as spelled. The tag, the message and the class name
        // HomeGuandianSimpeBindingImpl all carry the same spelling, and they must keep matching.
        if ("layout/home_guandian_simpe_0".equals(tag)) {
          return new HomeGuandianSimpeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_guandian_simpe is invalid. Received: " + tag);
      }
      case  200: {
        // This is the highest id handled here. An id of 201 or more gets no binding from this
        // method and ends in the null return.
        if ("layout/home_item_author_recommend_0".equals(tag)) {
          return new HomeItemAuthorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_author_recommend is invalid. Received: " + tag);
      }
    }
    // Null tells the caller that this method has no binding for the id. The caller has to handle
    // null itself, because no exception is raised for an unknown id.
    return null;
  }

  /**
   * Resolves data binding classes for the layouts imported above. Only ids 201 through 250 are
   * recognized, and each id maps to exactly one layout tag and one binding class.
   */
  // Maps a layout id to its generated binding, checking the view tag; unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through to the next.
    // Adding a case means keeping that shape, or the next layout's tag check would run by mistake.
    switch(internalId) {
      // Each case follows the same pattern: match the id, confirm the view's tag names the
      // expected layout, then construct that layout's binding. The tag check keeps a binding class
      // from being attached to a view inflated from a different layout under the same id.
      case 201: {
        // The literal is the receiver of equals, so a null tag returns false here instead of
        // throwing NullPointerException. A null or non-String tag therefore goes to the
        // IllegalArgumentException below. Only the exact "_0" suffixed form is accepted; a tag
        // with any other suffix fails the check too.
        if ("layout/home_item_jxkc_0".equals(tag)) {
          return new HomeItemJxkcBindingImpl(component, view);
        }
        // A known id with a wrong tag throws rather than returning null. Callers can then tell an
        // unrecognized id, which gives null, apart from a view whose tag doesn't match its layout,
        // which throws. The received tag goes into the message, so a null tag shows up there as
        // "null".
        throw new IllegalArgumentException("The tag for home_item_jxkc is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/home_item_jxkc_sub_0".equals(tag)) {
          return new HomeItemJxkcSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_jxkc_sub is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/home_nav_item_0".equals(tag)) {
          return new HomeNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_nav_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/home_page_0".equals(tag)) {
          // The tag is compared against the full layout name, "home_page" here. Two layouts with
          // similar prefixes, such as home_item_jxkc and home_item_jxkc_sub in the cases above,
          // still need their own exact tags.
          return new HomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/home_recomend_item_0".equals(tag)) {
          return new HomeRecomendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recomend_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/home_rmcl_item_0".equals(tag)) {
          return new HomeRmclItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rmcl_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/home_small_ad_item_0".equals(tag)) {
          return new HomeSmallAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_small_ad_item is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/home_tip_item_0".equals(tag)) {
          return new HomeTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tip_item is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/home_title_item_0".equals(tag)) {
          return new HomeTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/home_unknow_0".equals(tag)) {
          return new HomeUnknowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_unknow is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/include_ashare_more_grid_0".equals(tag)) {
          return new IncludeAshareMoreGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ashare_more_grid is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/include_auto_refresh_setting_item_0".equals(tag)) {
          return new IncludeAutoRefreshSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_auto_refresh_setting_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/include_chat_time_0".equals(tag)) {
          return new IncludeChatTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_time is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/include_dabanshengqi_calendar_0".equals(tag)) {
          return new IncludeDabanshengqiCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dabanshengqi_calendar is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/include_daily_title_indicator_0".equals(tag)) {
          return new IncludeDailyTitleIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_daily_title_indicator is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/include_feedback_quick_question_item_0".equals(tag)) {
          return new IncludeFeedbackQuickQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_feedback_quick_question_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/include_file_reader_titlebar_right_item_0".equals(tag)) {
          return new IncludeFileReaderTitlebarRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_file_reader_titlebar_right_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/include_financial_info_layout_0".equals(tag)) {
          return new IncludeFinancialInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_financial_info_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/include_fixedheader_recylerview_header_0".equals(tag)) {
          return new IncludeFixedheaderRecylerviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fixedheader_recylerview_header is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/include_funcbtn_footer_home_0".equals(tag)) {
          return new IncludeFuncbtnFooterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_funcbtn_footer_home is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/include_goods_list_tags_0".equals(tag)) {
          return new IncludeGoodsListTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_goods_list_tags is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/include_group_teachertag_0".equals(tag)) {
          return new IncludeGroupTeachertagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_group_teachertag is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/include_haogu_goods_info_0".equals(tag)) {
          return new IncludeHaoguGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_haogu_goods_info is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/include_haogu_reason_star_0".equals(tag)) {
          return new IncludeHaoguReasonStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_haogu_reason_star is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/include_header_info_hgt_fund_pager_0".equals(tag)) {
          return new IncludeHeaderInfoHgtFundPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header_info_hgt_fund_pager is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/include_hgt_fund_header_tabs_0".equals(tag)) {
          return new IncludeHgtFundHeaderTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hgt_fund_header_tabs is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/include_hgt_fund_header_top10_0".equals(tag)) {
          return new IncludeHgtFundHeaderTop10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hgt_fund_header_top10 is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/include_hgt_fund_header_top_buy_0".equals(tag)) {
          return new IncludeHgtFundHeaderTopBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hgt_fund_header_top_buy is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/include_hgt_fund_header_top_sell_0".equals(tag)) {
          return new IncludeHgtFundHeaderTopSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hgt_fund_header_top_sell is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/include_hgt_fund_header_top_share_0".equals(tag)) {
          return new IncludeHgtFundHeaderTopShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hgt_fund_header_top_share is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/include_homepage_panmian_hotbk_0".equals(tag)) {
          return new IncludeHomepagePanmianHotbkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_homepage_panmian_hotbk is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 251 or above, or 200 or below, skips every
      // case and reaches the null return.
      case 232: {
        if ("layout/include_hot_comments_goods_tag_0".equals(tag)) {
          return new IncludeHotCommentsGoodsTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hot_comments_goods_tag is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/include_hushen_more_0".equals(tag)) {
          return new IncludeHushenMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hushen_more is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/include_image_preview_0".equals(tag)) {
          return new IncludeImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_image_preview is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/include_index_item_0".equals(tag)) {
          return new IncludeIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_index_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/include_info_banner_0".equals(tag)) {
          return new IncludeInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_info_banner is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/include_info_ptr_header_0".equals(tag)) {
          return new IncludeInfoPtrHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_info_ptr_header is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/include_info_top_tips_0".equals(tag)) {
          return new IncludeInfoTopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_info_top_tips is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/include_item_quote_chart_tab_0".equals(tag)) {
          return new IncludeItemQuoteChartTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_quote_chart_tab is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/include_item_strategy_card_stock_0".equals(tag)) {
          return new IncludeItemStrategyCardStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_strategy_card_stock is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/include_keyboard_digit_0".equals(tag)) {
          return new IncludeKeyboardDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_keyboard_digit is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/include_keyboard_english_0".equals(tag)) {
          return new IncludeKeyboardEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_keyboard_english is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/include_keyboard_trade_count_0".equals(tag)) {
          return new IncludeKeyboardTradeCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_keyboard_trade_count is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/include_keyboard_trade_price_0".equals(tag)) {
          return new IncludeKeyboardTradePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_keyboard_trade_price is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/include_keyboard_voice_0".equals(tag)) {
          return new IncludeKeyboardVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_keyboard_voice is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/include_l2_stocksel_attention_item_0".equals(tag)) {
          return new IncludeL2StockselAttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_l2_stocksel_attention_item is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/include_l2_stocksel_title_0".equals(tag)) {
          return new IncludeL2StockselTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_l2_stocksel_title is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/include_layout_minute_five_trading_tape_0".equals(tag)) {
          return new IncludeLayoutMinuteFiveTradingTapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_minute_five_trading_tape is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/include_layout_minute_matrix_0".equals(tag)) {
          return new IncludeLayoutMinuteMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_minute_matrix is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/include_layout_titlebar_item_txt_0".equals(tag)) {
          return new IncludeLayoutTitlebarItemTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_titlebar_item_txt is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case; a matched id never gets here, because its
    // block has already returned or thrown. The null return means "not handled by this mapper",
    // not a failed tag check.
    return null;
  }

  /**
   * Layout ids select the binding class, and the view's tag string confirms the match. A mismatch is
   * treated as an error, not as a reason to fall back to another layout.
   */
  // Creates the generated include binding for layout ids 251 through 300, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so the missing break statements never let
    // one case run into the next. Case order does not affect the result; only the pairing of id
    // and tag does.
    switch(layoutId) {
        // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". For id
        // 251 that is "layout/include_learn_tip_title_0". A tag ending in "_1", or one without the
        // "layout/" prefix, fails the check and throws.
        case  251: {
          // The literal is the receiver of equals, so a null tag gives false and reaches the throw
          // below rather than a NullPointerException. A tag object that is not a String never
          // matches either.
          if ("layout/include_learn_tip_title_0".equals(tag)) {
            return new IncludeLearnTipTitleBindingImpl(component, view);
          }
          // String concatenation prints a null tag as "Received: null", so the message tells a
          // missing tag apart from a wrong one.
          throw new IllegalArgumentException("The tag for include_learn_tip_title is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/include_list_empty_view_0".equals(tag)) {
            return new IncludeListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list_empty_view is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/include_listmore_cell_oneitem_0".equals(tag)) {
            return new IncludeListmoreCellOneitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_cell_oneitem is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/include_listmore_heaer_oneitem_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/include_listmore_heaer_oneitem_autoshrink_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemAutoshrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_autoshrink is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/include_listmore_heaer_oneitem_bangdan_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemBangdanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_bangdan is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/include_listmore_heaer_oneitem_fivestarband_gz_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemFivestarbandGzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_fivestarband_gz is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/include_listmore_heaer_oneitem_t3_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemT3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_t3 is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/include_lock_strategy_card_0".equals(tag)) {
            return new IncludeLockStrategyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lock_strategy_card is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/include_news_tags_0".equals(tag)) {
            return new IncludeNewsTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_tags is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/include_option_hot_stock_item_0".equals(tag)) {
            return new IncludeOptionHotStockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_option_hot_stock_item is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/include_option_record_quick_note_0".equals(tag)) {
            return new IncludeOptionRecordQuickNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_option_record_quick_note is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/include_optional_goods_index_0".equals(tag)) {
            return new IncludeOptionalGoodsIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_optional_goods_index is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/include_quote_bottom_info_0".equals(tag)) {
            return new IncludeQuoteBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_bottom_info is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/include_quote_chart_0".equals(tag)) {
            return new IncludeQuoteChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_chart is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/include_quote_chart_aiminfo_bar_0".equals(tag)) {
            return new IncludeQuoteChartAiminfoBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_chart_aiminfo_bar is invalid. Received: " + tag);
        }
        // Portrait and landscape headers have their own ids and binding classes. 267 accepts only
        // the ashare tag and 268 only the ashare_landscape tag. Passing the landscape view with id
        // 267 throws, and neither id falls back to the other.
        case  267: {
          if ("layout/include_quote_header_ashare_0".equals(tag)) {
            return new IncludeQuoteHeaderAshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_ashare is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/include_quote_header_ashare_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderAshareLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_ashare_landscape is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/include_quote_header_bk_0".equals(tag)) {
            return new IncludeQuoteHeaderBkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_bk is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/include_quote_header_bk_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderBkLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_bk_landscape is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/include_quote_header_default_0".equals(tag)) {
            return new IncludeQuoteHeaderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_default is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/include_quote_header_default_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderDefaultLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_default_landscape is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/include_quote_header_dji_0".equals(tag)) {
            return new IncludeQuoteHeaderDjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_dji is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/include_quote_header_dji_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderDjiLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_dji_landscape is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/include_quote_header_etf_0".equals(tag)) {
            return new IncludeQuoteHeaderEtfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_etf is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/include_quote_header_etf_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderEtfLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_etf_landscape is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/include_quote_header_fjjj_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj is invalid. Received: " + tag);
        }
        // The fjjj header spans four ids here, 277 through 280, each with its own tag. The a and b
        // landscape variants cannot stand in for the plain landscape one at 280, nor it for them.
        case  278: {
          if ("layout/include_quote_header_fjjj_a_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjALandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_a_landscape is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/include_quote_header_fjjj_b_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjBLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_b_landscape is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/include_quote_header_fjjj_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_landscape is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/include_quote_header_gjqh_0".equals(tag)) {
            return new IncludeQuoteHeaderGjqhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gjqh is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/include_quote_header_gjqh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderGjqhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gjqh_landscape is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/include_quote_header_gzqh_0".equals(tag)) {
            return new IncludeQuoteHeaderGzqhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gzqh is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/include_quote_header_gzqh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderGzqhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gzqh_landscape is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/include_quote_header_index_0".equals(tag)) {
            return new IncludeQuoteHeaderIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_index is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/include_quote_header_index_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderIndexLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_index_landscape is invalid. Received: " + tag);
        }
        // Within these ids, kzz appears only in its landscape form; no portrait kzz case exists
        // between 251 and 300.
        case  287: {
          if ("layout/include_quote_header_kzz_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderKzzLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_kzz_landscape is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/include_quote_header_lof_cet_0".equals(tag)) {
            return new IncludeQuoteHeaderLofCetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_lof_cet is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/include_quote_header_lof_cet_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderLofCetLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_lof_cet_landscape is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/include_quote_header_shszhg_0".equals(tag)) {
            return new IncludeQuoteHeaderShszhgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_shszhg is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/include_quote_header_shszhg_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderShszhgLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_shszhg_landscape is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/include_quote_header_wh_0".equals(tag)) {
            return new IncludeQuoteHeaderWhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_wh is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/include_quote_header_wh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderWhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_wh_landscape is invalid. Received: " + tag);
        }
        // zd has only the portrait tag in this range. Unlike its neighbours, it has no paired
        // landscape id.
        case  294: {
          if ("layout/include_quote_header_zd_0".equals(tag)) {
            return new IncludeQuoteHeaderZdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zd is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/include_quote_header_zgg_0".equals(tag)) {
            return new IncludeQuoteHeaderZggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zgg is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/include_quote_header_zgg_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderZggLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zgg_landscape is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/include_quote_header_zq_0".equals(tag)) {
            return new IncludeQuoteHeaderZqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zq is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/include_quote_header_zq_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderZqLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zq_landscape is invalid. Received: " + tag);
        }
        // The ks_title layouts are two separate ids, 299 and 300. The multi tag is rejected at
        // 299, and the plain tag is rejected at 300.
        case  299: {
          if ("layout/include_quote_ks_title_0".equals(tag)) {
            return new IncludeQuoteKsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_ks_title is invalid. Received: " + tag);
        }
        // 300 is the top of this method's range. An id above it, or below 251, matches no case and
        // leads to the null return.
        case  300: {
          if ("layout/include_quote_ks_title_multi_0".equals(tag)) {
            return new IncludeQuoteKsTitleMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_ks_title_multi is invalid. Received: " + tag);
        }
    }
    // Null here means only that the id lies outside 251 to 300. It is returned rather than thrown,
    // so an unknown id and a bad tag for a known id end differently: null versus
    // IllegalArgumentException.
    return null;
  }

  /**
   * Maps layout ids in this block to their generated binding classes. A null result from the helper
   * means only that the id falls outside the block. A tag mismatch inside the block never yields
   * null; it always throws.
   */
  // Creates the binding for layout ids 301..350 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case is a braced block, and every case either returns or throws, so control never falls
    // through to the next id. The ids run consecutively from 301 to 350, in the alphabetical order
    // of the layout names. Keep each id paired with its own tag literal and binding class. If an
    // id is paired with the wrong tag, every view inflated from that layout fails the check and
    // throws.
    switch (layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising NullPointerException. It then reaches the throw below with the message ending
        // "Received: null". Only the exact "_0" form of the tag passes. A tag with the same layout
        // name and any other suffix is rejected like any foreign tag.
        if ("layout/include_quote_landscape_left_info_0".equals(tag)) {
          return new IncludeQuoteLandscapeLeftInfoBindingImpl(bindingComponent, view);
        }
        // This throws rather than returning null, so a caller can tell "id known but the view does
        // not match" apart from "id not handled here". The message names the layout without the
        // "layout/" prefix and "_0" suffix. For example, the tag
        // "layout/include_quote_landscape_left_info_0" is reported as
        // include_quote_landscape_left_info.
        throw new IllegalArgumentException("The tag for include_quote_landscape_left_info is invalid. Received: " + tag);
      }
      case 302: {
        // The check ties each id to exactly one tag. Passing id 302 with a view tagged
        // "layout/include_quote_landscape_left_info_0" throws, even though that tag is accepted
        // for id 301.
        if ("layout/include_quote_notice_0".equals(tag)) {
          return new IncludeQuoteNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_quote_notice is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/include_quote_price_zd_landscape_0".equals(tag)) {
          return new IncludeQuotePriceZdLandscapeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_quote_price_zd_landscape is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/include_quote_stock_index_right_item_0".equals(tag)) {
          return new IncludeQuoteStockIndexRightItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_quote_stock_index_right_item is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/include_quote_tabs_landscape_0".equals(tag)) {
          return new IncludeQuoteTabsLandscapeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_quote_tabs_landscape is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/include_row_strategy_chosen_card_0".equals(tag)) {
          return new IncludeRowStrategyChosenCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_row_strategy_chosen_card is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/include_section_more_0".equals(tag)) {
          return new IncludeSectionMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_section_more is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/include_section_normal_0".equals(tag)) {
          return new IncludeSectionNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_section_normal is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/include_setting_item_0".equals(tag)) {
          return new IncludeSettingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_setting_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/include_simulate_search_0".equals(tag)) {
          return new IncludeSimulateSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_simulate_search is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/include_sp_layout_0".equals(tag)) {
          return new IncludeSpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_sp_layout is invalid. Received: " + tag);
      }
      case 312: {
        // Names are matched literally as they stand, with no separator between words.
        // "layout/include_stock_indexes_0" would not match here.
        if ("layout/include_stockindexes_0".equals(tag)) {
          return new IncludeStockindexesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_stockindexes is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/include_tab_item_0".equals(tag)) {
          return new IncludeTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/include_titlebar_item_back_0".equals(tag)) {
          return new IncludeTitlebarItemBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_titlebar_item_back is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/include_trade_detail_btn_0".equals(tag)) {
          return new IncludeTradeDetailBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trade_detail_btn is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/ind_custom_item_0".equals(tag)) {
          return new IndCustomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ind_custom_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/ind_setting_group_0".equals(tag)) {
          return new IndSettingGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ind_setting_group is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/ind_setting_item_0".equals(tag)) {
          return new IndSettingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ind_setting_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/index_bar_bottom_vs_0".equals(tag)) {
          return new IndexBarBottomVsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_bar_bottom_vs is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/indicator_item_0".equals(tag)) {
          return new IndicatorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for indicator_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/info_empty_view_0".equals(tag)) {
          return new InfoEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_empty_view is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_advisor_course_0".equals(tag)) {
          return new ItemAdvisorCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisor_course is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_advisor_good_course_0".equals(tag)) {
          return new ItemAdvisorGoodCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisor_good_course is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_advisor_live_0".equals(tag)) {
          return new ItemAdvisorLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisor_live is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_advisor_live_date_0".equals(tag)) {
          return new ItemAdvisorLiveDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisor_live_date is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_ah_0".equals(tag)) {
          return new ItemAhBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ah is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_alert_list_0".equals(tag)) {
          return new ItemAlertListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_analyse_market_list_0".equals(tag)) {
          return new ItemAnalyseMarketListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_analyse_market_list is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_ashare_more_grid_0".equals(tag)) {
          return new ItemAshareMoreGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ashare_more_grid is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_ashare_recyclerview_0".equals(tag)) {
          return new ItemAshareRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ashare_recyclerview is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_bankuai_0".equals(tag)) {
          return new ItemBankuaiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bankuai is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_bankuai_goods_0".equals(tag)) {
          return new ItemBankuaiGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bankuai_goods is invalid. Received: " + tag);
      }
      case 333: {
        // A layout is still matched by its exact tag and given its own binding class, even when
        // its name suggests little content.
        if ("layout/item_blank_0".equals(tag)) {
          return new ItemBlankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
      }
      case 334: {
        // The three item_bs_multi_lev layouts (plain, empty, header) each have their own id, tag
        // and binding class. A view from one of them cannot be bound under another's id.
        if ("layout/item_bs_multi_lev_0".equals(tag)) {
          return new ItemBsMultiLevBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bs_multi_lev is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_bs_multi_lev_empty_0".equals(tag)) {
          return new ItemBsMultiLevEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bs_multi_lev_empty is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_bs_multi_lev_header_0".equals(tag)) {
          return new ItemBsMultiLevHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bs_multi_lev_header is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_celue_tag_0".equals(tag)) {
          return new ItemCelueTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_celue_tag is invalid. Received: " + tag);
      }
      case 338: {
        // The digits in the layout name are part of the tag literal. The name becomes Class100 in
        // the binding class name, but the tag keeps "class_100".
        if ("layout/item_class_100_cover_0".equals(tag)) {
          return new ItemClass100CoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_100_cover is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_class_100_list_0".equals(tag)) {
          return new ItemClass100ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_100_list is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_cmfb_xs_0".equals(tag)) {
          return new ItemCmfbXsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cmfb_xs is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_dabanshenqi_header_0".equals(tag)) {
          return new ItemDabanshenqiHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dabanshenqi_header is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_dabanshenqi_list_0".equals(tag)) {
          return new ItemDabanshenqiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dabanshenqi_list is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_emoji_list_0".equals(tag)) {
          return new ItemEmojiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_list is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_fengkou_fullview_bkrect_0".equals(tag)) {
          return new ItemFengkouFullviewBkrectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fengkou_fullview_bkrect is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_fengkou_fullview_header_0".equals(tag)) {
          return new ItemFengkouFullviewHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fengkou_fullview_header is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_fengkou_fullview_startnode_0".equals(tag)) {
          return new ItemFengkouFullviewStartnodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fengkou_fullview_startnode is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_fengkou_strong_bk_0".equals(tag)) {
          return new ItemFengkouStrongBkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fengkou_strong_bk is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_financial_hg_list_0".equals(tag)) {
          return new ItemFinancialHgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_hg_list is invalid. Received: " + tag);
      }
      case 349: {
        // The tag comparison is whole-string equality. "layout/item_fixedheader_listview_0" does
        // not match the tag of the landscape variant under id 350, and neither tag matches the
        // other's id.
        if ("layout/item_fixedheader_listview_0".equals(tag)) {
          return new ItemFixedheaderListviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_listview is invalid. Received: " + tag);
      }
      case 350: {
        // The landscape list is a separate layout with its own id and tag, both ending in "_0",
        // not a second suffix on the tag for id 349. Both ids must keep their own literal for the
        // check to pass.
        if ("layout/item_fixedheader_listview_land_0".equals(tag)) {
          return new ItemFixedheaderListviewLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_listview_land is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is below 301 or above 350. Every id in that range has returned a
    // binding or thrown before this line.
    return null;
  }

  // Mapper that turns layout ids and tags into the generated binding implementations.
  // Handles the item layouts with ids 351 to 400; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The switch picks the binding class from the id alone, and the tag is only checked inside the
    // case. Every case either returns or throws, so no case ever falls through into the next one.
    switch(layoutId) {
      // Ids rise by one across the range, and the layout names run in alphabetical order from
      // item_fixedheader_listview_listmore_land at 351 to item_list_qzdj_pop at 400. Each id must
      // stay paired with the tag and binding class of the same layout name, or every view of that
      // layout will throw here.
      case  351: {
        // Calling equals on the literal rather than on tag means a null tag never raises
        // NullPointerException. It just fails the match and reaches the throw below, whose message
        // then ends in "Received: null". The match is exact and case-sensitive, so a tag without
        // the "layout/" prefix or with a suffix other than "_0" is rejected.
        if ("layout/item_fixedheader_listview_listmore_land_0".equals(tag)) {
          return new ItemFixedheaderListviewListmoreLandBindingImpl(bindingComponent, view);
        }
        // A known id with a mismatched tag is an error, while an unknown id quietly returns null
        // at the end. A view whose root tag names another layout is therefore never bound to this
        // class. The message names the layout without the "layout/" prefix and "_0" suffix that
        // the check itself requires.
        throw new IllegalArgumentException("The tag for item_fixedheader_listview_listmore_land is invalid. Received: " + tag);
      }
      case  352: {
        // Like every case here, the binding is built on the view passed in with the given
        // component, and a new instance is created on each successful call.
        if ("layout/item_fixedheader_listview_strategy_stock_pool_0".equals(tag)) {
          return new ItemFixedheaderListviewStrategyStockPoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_listview_strategy_stock_pool is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_fixedheader_option_listview_0".equals(tag)) {
          return new ItemFixedheaderOptionListviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_option_listview is invalid. Received: " + tag);
      }
      case  354: {
        // The landscape variant has its own id and binding class. A view tagged
        // "layout/item_fixedheader_option_listview_0" is rejected under 354 even though case 353
        // accepts it, so the two are not interchangeable.
        if ("layout/item_fixedheader_option_listview_land_0".equals(tag)) {
          return new ItemFixedheaderOptionListviewLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_option_listview_land is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_fixedheader_yybincome_listview_0".equals(tag)) {
          return new ItemFixedheaderYybincomeListviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixedheader_yybincome_listview is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_fundamental_market_info_0".equals(tag)) {
          return new ItemFundamentalMarketInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fundamental_market_info is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_global_0".equals(tag)) {
          return new ItemGlobalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_global is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_global_header_0".equals(tag)) {
          return new ItemGlobalHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_global_header is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_global_rmbpj_0".equals(tag)) {
          return new ItemGlobalRmbpjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_global_rmbpj is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_groupdetail_blank_fill_0".equals(tag)) {
          return new ItemGroupdetailBlankFillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_groupdetail_blank_fill is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_guess_chance_0".equals(tag)) {
          return new ItemGuessChanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_chance is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_guide_pic_0".equals(tag)) {
          return new ItemGuidePicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_pic is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_hgt_fund_content_top10_0".equals(tag)) {
          return new ItemHgtFundContentTop10BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_content_top10 is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_hgt_fund_content_top_buy_0".equals(tag)) {
          return new ItemHgtFundContentTopBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_content_top_buy is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_hgt_fund_content_top_industry_0".equals(tag)) {
          return new ItemHgtFundContentTopIndustryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_content_top_industry is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_hgt_fund_content_top_sell_0".equals(tag)) {
          return new ItemHgtFundContentTopSellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_content_top_sell is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_hgt_fund_content_top_share_0".equals(tag)) {
          return new ItemHgtFundContentTopShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_content_top_share is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_hgt_fund_empty_0".equals(tag)) {
          return new ItemHgtFundEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hgt_fund_empty is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_homepage_fengkou_item_0".equals(tag)) {
          return new ItemHomepageFengkouItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_fengkou_item is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_hot_comments_0".equals(tag)) {
          return new ItemHotCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_comments is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_hot_read_list_0".equals(tag)) {
          return new ItemHotReadListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_read_list is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_hot_sector_0".equals(tag)) {
          return new ItemHotSectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_sector is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_hushen_pop_0".equals(tag)) {
          return new ItemHushenPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hushen_pop is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_ind_description_0".equals(tag)) {
          return new ItemIndDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ind_description is invalid. Received: " + tag);
      }
      case  376: {
        // The land and port lists at 376 and 377 are separate layouts with separate binding
        // classes. A portrait tag under the landscape id throws instead of being bound.
        if ("layout/item_ind_land_list_0".equals(tag)) {
          return new ItemIndLandListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ind_land_list is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_ind_port_list_0".equals(tag)) {
          return new ItemIndPortListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ind_port_list is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_ind_setting_detail_0".equals(tag)) {
          return new ItemIndSettingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ind_setting_detail is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_info_data_0".equals(tag)) {
          return new ItemInfoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_data is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_info_large_image_0".equals(tag)) {
          return new ItemInfoLargeImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_large_image is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_info_news_0".equals(tag)) {
          return new ItemInfoNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_news is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_info_news_normal_0".equals(tag)) {
          return new ItemInfoNewsNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_news_normal is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_info_news_stock_panel_0".equals(tag)) {
          return new ItemInfoNewsStockPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_news_stock_panel is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_info_roll_0".equals(tag)) {
          return new ItemInfoRollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_roll is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_info_roll_header_0".equals(tag)) {
          return new ItemInfoRollHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_roll_header is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_info_topic_0".equals(tag)) {
          return new ItemInfoTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_topic is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_info_topic_subject_article_0".equals(tag)) {
          return new ItemInfoTopicSubjectArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_topic_subject_article is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_info_topic_subject_header_0".equals(tag)) {
          return new ItemInfoTopicSubjectHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_topic_subject_header is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_interface_config_item_0".equals(tag)) {
          return new ItemInterfaceConfigItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interface_config_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_jiepan_0".equals(tag)) {
          return new ItemJiepanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiepan is invalid. Received: " + tag);
      }
      case  391: {
        // The four chat message layouts at 391 to 394 each have their own id and class. The tag
        // must name both the content kind, image or text, and the side, left or right; any other
        // pairing throws.
        if ("layout/item_kf_chat_msg_image_left_0".equals(tag)) {
          return new ItemKfChatMsgImageLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kf_chat_msg_image_left is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_kf_chat_msg_image_right_0".equals(tag)) {
          return new ItemKfChatMsgImageRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kf_chat_msg_image_right is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_kf_chat_msg_text_left_0".equals(tag)) {
          return new ItemKfChatMsgTextLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kf_chat_msg_text_left is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_kf_chat_msg_text_right_0".equals(tag)) {
          return new ItemKfChatMsgTextRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kf_chat_msg_text_right is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_latest_video_0".equals(tag)) {
          return new ItemLatestVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_latest_video is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_list_empty_item_0".equals(tag)) {
          return new ItemListEmptyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty_item is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_list_ge_gu_0".equals(tag)) {
          return new ItemListGeGuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ge_gu is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_list_pop_0".equals(tag)) {
          return new ItemListPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_pop is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_list_popupwindow_0".equals(tag)) {
          return new ItemListPopupwindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_popupwindow is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Id 401 and above, like anything below 351, has no
      // case and returns null.
      case  400: {
        if ("layout/item_list_qzdj_pop_0".equals(tag)) {
          return new ItemListQzdjPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_qzdj_pop is invalid. Received: " + tag);
      }
    }
    // Only ids without a case get here. For any id from 351 to 400 this method always either
    // returns a binding or throws, and never returns null.
    return null;
  }

  /**
   * Maps a layout number and the tag on the layout's root view to the binding class for that layout.
   * Each number, its tag string and its binding class form one entry, and the three must be changed
   * together. Renumbering a case without moving its tag and class makes valid views fail the tag
   * check.
   */
  // Creates the binding for the layouts numbered 401 to 450 after checking the view's tag;
  // returns null for any other number.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Only 401 to 450 are handled here. Every handled number either returns a new binding or
    // throws, so no handled number ever falls through to the null result.
    switch(localizedLayoutId) {
      // A new binding object is created on every matching call. Nothing is cached, so two calls
      // with the same view give two distinct bindings.
      case 401: {
        // The tag is matched by exact string equality against "layout/" plus the layout name plus
        // "_0". A null tag makes equals return false, so a view with no tag throws with "Received:
        // null" instead of causing a NullPointerException. The check runs before the constructor,
        // so a binding class is never built on a view from another layout.
        if ("layout/item_longhu_search_result_0".equals(tag)) {
          return new ItemLonghuSearchResultBindingImpl(bindingComponent, view);
        }
        // A known number with the wrong tag is treated as an error, unlike an unknown number,
        // which yields null. Returning null here instead would hide a view that was inflated from
        // a different layout than the number claims.
        throw new IllegalArgumentException("The tag for item_longhu_search_result is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_longhu_yingyebu_0".equals(tag)) {
          return new ItemLonghuYingyebuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_longhu_yingyebu is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_market_info_ad_0".equals(tag)) {
          return new ItemMarketInfoAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_info_ad is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_market_yd_bottom_0".equals(tag)) {
          return new ItemMarketYdBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_yd_bottom is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_message_ad_0".equals(tag)) {
          return new ItemMessageAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_ad is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_message_common_0".equals(tag)) {
          return new ItemMessageCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_common is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_message_time_0".equals(tag)) {
          return new ItemMessageTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_time is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_minute_zldd_0".equals(tag)) {
          return new ItemMinuteZlddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minute_zldd is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_msg_center_content_0".equals(tag)) {
          return new ItemMsgCenterContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_center_content is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_msg_center_date_0".equals(tag)) {
          return new ItemMsgCenterDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_center_date is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_msg_center_header_0".equals(tag)) {
          return new ItemMsgCenterHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_center_header is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_msg_center_more_0".equals(tag)) {
          return new ItemMsgCenterMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_center_more is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_msg_list_content_0".equals(tag)) {
          return new ItemMsgListContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_list_content is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_msg_list_date_0".equals(tag)) {
          return new ItemMsgListDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_list_date is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_multi_fs_0".equals(tag)) {
          return new ItemMultiFsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_fs is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_multi_k_0".equals(tag)) {
          return new ItemMultiKBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_k is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_my_authority_0".equals(tag)) {
          return new ItemMyAuthorityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_authority is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_my_l2stockselection_0".equals(tag)) {
          return new ItemMyL2stockselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_l2stockselection is invalid. Received: " + tag);
      }
      // This tag extends the tag of case 418. Matching is exact, so each of the two layouts only
      // ever gets its own binding class.
      case 419: {
        if ("layout/item_my_l2stockselection_stock_0".equals(tag)) {
          return new ItemMyL2stockselectionStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_l2stockselection_stock is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_option_answer_tabs_0".equals(tag)) {
          return new ItemOptionAnswerTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_answer_tabs is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_option_answer_tabs_more_0".equals(tag)) {
          return new ItemOptionAnswerTabsMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_answer_tabs_more is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_option_news_0".equals(tag)) {
          return new ItemOptionNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_news is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_option_recommend_0".equals(tag)) {
          return new ItemOptionRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_recommend is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_optional_manage_0".equals(tag)) {
          return new ItemOptionalManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_optional_manage is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_optional_record_0".equals(tag)) {
          return new ItemOptionalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_optional_record is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_orders_list_0".equals(tag)) {
          return new ItemOrdersListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_list is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_pop_land_inds_0".equals(tag)) {
          return new ItemPopLandIndsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_land_inds is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_pop_quote_land_inds_0".equals(tag)) {
          // This differs from case 429 only by being a longer name for the same kind of row. The
          // exact match keeps the tag of item_pop_land_inds from satisfying this case, and the
          // reverse.
          return new ItemPopQuoteLandIndsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_quote_land_inds is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_privacy_info_0".equals(tag)) {
          return new ItemPrivacyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_info is invalid. Received: " + tag);
      }
      // The tags of cases 431 to 436 all begin with this layout's name. Because equals is exact,
      // none of their tags is accepted here, and this tag is accepted only here.
      case 430: {
        if ("layout/item_quote_footer_bar_0".equals(tag)) {
          return new ItemQuoteFooterBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_quote_footer_bar_ad_0".equals(tag)) {
          return new ItemQuoteFooterBarAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_ad is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_quote_footer_bar_alert_0".equals(tag)) {
          return new ItemQuoteFooterBarAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_alert is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_quote_footer_bar_diejia_0".equals(tag)) {
          return new ItemQuoteFooterBarDiejiaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_diejia is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_quote_footer_bar_divider_0".equals(tag)) {
          return new ItemQuoteFooterBarDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_divider is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_quote_footer_bar_option_0".equals(tag)) {
          return new ItemQuoteFooterBarOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_option is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_quote_footer_bar_right_icon_0".equals(tag)) {
          return new ItemQuoteFooterBarRightIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footer_bar_right_icon is invalid. Received: " + tag);
      }
      // This name is spelled "footerbar", without the underscore used by cases 430 to 436. The tag
      // must keep that exact spelling, or this case throws for its own views.
      case 437: {
        if ("layout/item_quote_footerbar_pop_0".equals(tag)) {
          return new ItemQuoteFooterbarPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_footerbar_pop is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_quote_goods_list_0".equals(tag)) {
          return new ItemQuoteGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_goods_list is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_quote_ks_fhzs_0".equals(tag)) {
          return new ItemQuoteKsFhzsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_fhzs is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_quote_ks_lhb_0".equals(tag)) {
          return new ItemQuoteKsLhbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_lhb is invalid. Received: " + tag);
      }
      // Cases 441 to 444 share the item_quote_ks_tag_ prefix and differ only in the last word. A
      // tag that gets the wrong suffix passes no check but its own, so a mix-up shows up as an
      // exception, not as the wrong binding.
      case 441: {
        if ("layout/item_quote_ks_tag_current_0".equals(tag)) {
          return new ItemQuoteKsTagCurrentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_tag_current is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_quote_ks_tag_other_0".equals(tag)) {
          return new ItemQuoteKsTagOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_tag_other is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_quote_ks_tag_shangbang_0".equals(tag)) {
          return new ItemQuoteKsTagShangbangBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_tag_shangbang is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_quote_ks_tag_unselect_0".equals(tag)) {
          return new ItemQuoteKsTagUnselectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_tag_unselect is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_quote_ks_yjyg_0".equals(tag)) {
          return new ItemQuoteKsYjygBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_ks_yjyg is invalid. Received: " + tag);
      }
      // The name is used as it is spelled in the tag, the message and the binding class.
      // Correcting the spelling in one of the three places but not the others makes every view of
      // this layout throw.
      case 446: {
        if ("layout/item_quote_landscaoe_left_info_0".equals(tag)) {
          return new ItemQuoteLandscaoeLeftInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_landscaoe_left_info is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_quote_minute_0".equals(tag)) {
          return new ItemQuoteMinuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_minute is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_rank_sort_0".equals(tag)) {
          return new ItemRankSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_sort is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_reset_record_0".equals(tag)) {
          return new ItemResetRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_record is invalid. Received: " + tag);
      }
      // This is the upper bound of the range. A layout numbered 451 or more reaches the default
      // and gets null from this method, whatever its tag.
      case 450: {
        if ("layout/item_row_strategy_chosen_card_0".equals(tag)) {
          return new ItemRowStrategyChosenCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_row_strategy_chosen_card is invalid. Received: " + tag);
      }
      // A null result only says the number is outside 401 to 450. Neither the view nor the tag is
      // examined for such numbers.
      default:
        return null;
    }
  }

  /**
   * Maps a layout id plus the tag on a root view to the generated binding class for that layout, as
   * a DataBinderMapper from androidx.databinding. Each case ties together three things that must
   * stay in step: one id constant, one exact tag string and one BindingImpl class. Changing any one
   * of them alone either sends the view to the wrong binding or makes the tag check fail for every
   * view of that layout.
   */
  /**
   * The numbering starts at 451 and runs without gaps to 500, following the alphabetical order of
   * the layout names. The method name and its comment rely on that range, so a value moved outside
   * it makes both wrong. A value moved inside it can collide with another constant.
   */
  private static final int LAYOUT_ITEMSEARCHINPUT = 451;

  private static final int LAYOUT_ITEMSEARCHOTHER = 452;

  private static final int LAYOUT_ITEMSEARCHRECOMMENDGRID = 453;

  private static final int LAYOUT_ITEMSEARCHRECYCLERVIEW = 454;

  private static final int LAYOUT_ITEMSEARCHTITLE = 455;

  private static final int LAYOUT_ITEMSECTOR = 456;

  private static final int LAYOUT_ITEMSECTORCATEGORY = 457;

  private static final int LAYOUT_ITEMSECTORCATEGORYLAND = 458;

  private static final int LAYOUT_ITEMSECTORSTOCK = 459;

  private static final int LAYOUT_ITEMSECTORSTOCKLAND = 460;

  private static final int LAYOUT_ITEMSIMULATEBSMULTILEV = 461;

  private static final int LAYOUT_ITEMSIMULATEDEAL = 462;

  private static final int LAYOUT_ITEMSIMULATEDEALSHENDU = 463;

  private static final int LAYOUT_ITEMSIMULATEEMPTY = 464;

  private static final int LAYOUT_ITEMSIMULATELOAN = 465;

  private static final int LAYOUT_ITEMSIMULATELOANTITLE = 466;

  private static final int LAYOUT_ITEMSIMULATENOTREVOKETITLE = 467;

  private static final int LAYOUT_ITEMSIMULATEORDER = 468;

  private static final int LAYOUT_ITEMSIMULATEPOSITIONS = 469;

  private static final int LAYOUT_ITEMSIMULATEPOSITIONSTITLE = 470;

  private static final int LAYOUT_ITEMSIMULATEREFUND = 471;

  private static final int LAYOUT_ITEMSIMULATEREFUNDTITLE = 472;

  private static final int LAYOUT_ITEMSIMULATERESETSP = 473;

  private static final int LAYOUT_ITEMSIMULATEREVOKE = 474;

  private static final int LAYOUT_ITEMSIMULATETRANSFERFLOW = 475;

  private static final int LAYOUT_ITEMSTRATEGYCCJL = 476;

  private static final int LAYOUT_ITEMSTRATEGYCCJLTIP = 477;

  private static final int LAYOUT_ITEMSTRATEGYCHOSENCARD = 478;

  private static final int LAYOUT_ITEMSTRATEGYCHOSENCARDHOME = 479;

  private static final int LAYOUT_ITEMSTRATEGYHOMECARD = 480;

  private static final int LAYOUT_ITEMSTRATEGYHOMECATEGORY = 481;

  private static final int LAYOUT_ITEMSTRATEGYPOOLNAME = 482;

  private static final int LAYOUT_ITEMSTRATEGYPOPLIST = 483;

  private static final int LAYOUT_ITEMSUBINDLIST = 484;

  private static final int LAYOUT_ITEMSUSPENSIONSECTIONHEADER = 485;

  private static final int LAYOUT_ITEMTICKTRADE = 486;

  private static final int LAYOUT_ITEMTICKDETAIL = 487;

  private static final int LAYOUT_ITEMTIPTOMORROW = 488;

  private static final int LAYOUT_ITEMTIPSFIVESTARBANDGUANZHU = 489;

  private static final int LAYOUT_ITEMTIPSOPTIONLISTVIEW = 490;

  private static final int LAYOUT_ITEMTIPSSTRATEGYLISTVIEW = 491;

  private static final int LAYOUT_ITEMTOPICCOVER = 492;

  private static final int LAYOUT_ITEMTOPICHEADERLATEST = 493;

  private static final int LAYOUT_ITEMTOPICHEADERTODAY = 494;

  private static final int LAYOUT_ITEMTOPICNEWSLIST = 495;

  private static final int LAYOUT_ITEMTOPICSTOCKLIST = 496;

  private static final int LAYOUT_ITEMTRADERLIST = 497;

  private static final int LAYOUT_ITEMTRADEVIEW = 498;

  private static final int LAYOUT_ITEMUSERAD = 499;

  /**
   * 500 is the upper bound of the range this method handles. A layout numbered above it is not
   * covered by this switch and gets the null return.
   */
  private static final int LAYOUT_ITEMUSERAUTH = 500;

  // Creates the binding for layout ids 451 through 500 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels are compile-time constants, so two layouts given the same number would fail
    // to compile instead of silently shadowing each other. The ids 451 to 500 are contiguous and
    // each has exactly one case. Adding a layout means adding its constant, its case, its tag
    // string and its binding class together.
    switch(layoutId) {
        case  LAYOUT_ITEMSEARCHINPUT: {
          // Calling equals on the literal rather than on tag means a null tag does not throw
          // NullPointerException here. A null tag just fails the match and reaches the throw
          // below, whose message then reads "Received: null". The comparison is exact and
          // case-sensitive, so a tag naming the same layout with any suffix other than "_0" is
          // also rejected.
          if ("layout/item_search_input_0".equals(tag)) {
            // Each call constructs a fresh binding over the given view with the given component.
            // Nothing in this method keeps or reuses an earlier instance, so calling it twice for
            // one view yields two separate bindings.
            return new ItemSearchInputBindingImpl(component, view);
          }
          // A known id with a non-matching tag is treated as an error rather than a miss. The
          // exception stops a binding class from being built over a view whose tag names some
          // other layout, or has no tag at all. Returning null here would make a bad tag look the
          // same as an id outside 451..500, which the caller cannot tell apart.
          throw new IllegalArgumentException("The tag for item_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHOTHER: {
          if ("layout/item_search_other_0".equals(tag)) {
            return new ItemSearchOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECOMMENDGRID: {
          if ("layout/item_search_recommend_grid_0".equals(tag)) {
            return new ItemSearchRecommendGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECYCLERVIEW: {
          if ("layout/item_search_recyclerview_0".equals(tag)) {
            return new ItemSearchRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTOR: {
          if ("layout/item_sector_0".equals(tag)) {
            return new ItemSectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTORCATEGORY: {
          if ("layout/item_sector_category_0".equals(tag)) {
            return new ItemSectorCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sector_category is invalid. Received: " + tag);
        }
        // item_sector_category_land is a separate layout from item_sector_category, with its own
        // id, tag and binding class. A view tagged for one fails the other's check and throws, so
        // the two bindings are never interchangeable here. The same holds for item_sector_stock
        // and item_sector_stock_land just below.
        case  LAYOUT_ITEMSECTORCATEGORYLAND: {
          if ("layout/item_sector_category_land_0".equals(tag)) {
            return new ItemSectorCategoryLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sector_category_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTORSTOCK: {
          if ("layout/item_sector_stock_0".equals(tag)) {
            return new ItemSectorStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sector_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTORSTOCKLAND: {
          if ("layout/item_sector_stock_land_0".equals(tag)) {
            return new ItemSectorStockLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sector_stock_land is invalid. Received: " + tag);
        }
        // From this case through 310, the item_simulate_* layouts take one id each in name order.
        // A layout added to this family has to be slotted in by name, and the ids after it
        // renumbered, to keep the range gapless.
        case  LAYOUT_ITEMSIMULATEBSMULTILEV: {
          if ("layout/item_simulate_bs_multi_lev_0".equals(tag)) {
            return new ItemSimulateBsMultiLevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_bs_multi_lev is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEDEAL: {
          if ("layout/item_simulate_deal_0".equals(tag)) {
            return new ItemSimulateDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEDEALSHENDU: {
          if ("layout/item_simulate_deal_shendu_0".equals(tag)) {
            return new ItemSimulateDealShenduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_deal_shendu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEEMPTY: {
          if ("layout/item_simulate_empty_0".equals(tag)) {
            return new ItemSimulateEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATELOAN: {
          if ("layout/item_simulate_loan_0".equals(tag)) {
            return new ItemSimulateLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATELOANTITLE: {
          if ("layout/item_simulate_loan_title_0".equals(tag)) {
            return new ItemSimulateLoanTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_loan_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATENOTREVOKETITLE: {
          if ("layout/item_simulate_not_revoke_title_0".equals(tag)) {
            return new ItemSimulateNotRevokeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_not_revoke_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEORDER: {
          if ("layout/item_simulate_order_0".equals(tag)) {
            return new ItemSimulateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEPOSITIONS: {
          if ("layout/item_simulate_positions_0".equals(tag)) {
            return new ItemSimulatePositionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEPOSITIONSTITLE: {
          if ("layout/item_simulate_positions_title_0".equals(tag)) {
            return new ItemSimulatePositionsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_positions_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEREFUND: {
          if ("layout/item_simulate_refund_0".equals(tag)) {
            return new ItemSimulateRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEREFUNDTITLE: {
          if ("layout/item_simulate_refund_title_0".equals(tag)) {
            return new ItemSimulateRefundTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_refund_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATERESETSP: {
          if ("layout/item_simulate_reset_sp_0".equals(tag)) {
            return new ItemSimulateResetSpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_reset_sp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATEREVOKE: {
          if ("layout/item_simulate_revoke_0".equals(tag)) {
            return new ItemSimulateRevokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_revoke is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATETRANSFERFLOW: {
          if ("layout/item_simulate_transfer_flow_0".equals(tag)) {
            return new ItemSimulateTransferFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulate_transfer_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYCCJL: {
          if ("layout/item_strategy_ccjl_0".equals(tag)) {
            return new ItemStrategyCcjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_ccjl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYCCJLTIP: {
          if ("layout/item_strategy_ccjl_tip_0".equals(tag)) {
            return new ItemStrategyCcjlTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_ccjl_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYCHOSENCARD: {
          if ("layout/item_strategy_chosen_card_0".equals(tag)) {
            return new ItemStrategyChosenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_chosen_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYCHOSENCARDHOME: {
          if ("layout/item_strategy_chosen_card_home_0".equals(tag)) {
            return new ItemStrategyChosenCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_chosen_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYHOMECARD: {
          if ("layout/item_strategy_home_card_0".equals(tag)) {
            return new ItemStrategyHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYHOMECATEGORY: {
          if ("layout/item_strategy_home_category_0".equals(tag)) {
            return new ItemStrategyHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYPOOLNAME: {
          if ("layout/item_strategy_poolname_0".equals(tag)) {
            return new ItemStrategyPoolnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_poolname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGYPOPLIST: {
          if ("layout/item_strategy_pop_list_0".equals(tag)) {
            return new ItemStrategyPopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategy_pop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBINDLIST: {
          if ("layout/item_sub_ind_list_0".equals(tag)) {
            return new ItemSubIndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_ind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPENSIONSECTIONHEADER: {
          if ("layout/item_suspension_section_header_0".equals(tag)) {
            return new ItemSuspensionSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suspension_section_header is invalid. Received: " + tag);
        }
        // item_tick_trade and item_tickdetail differ only by an underscore and the following word.
        // Each tag is matched in full, so a view of one cannot satisfy the other's case.
        case  LAYOUT_ITEMTICKTRADE: {
          if ("layout/item_tick_trade_0".equals(tag)) {
            return new ItemTickTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tick_trade is invalid. Received: " + tag);
        }
        // Ordered after item_tick_trade because '_' sorts before 'd'. Inserting a new layout
        // between them keeps the ids contiguous only if every later constant is shifted up by one
        // as well.
        case  LAYOUT_ITEMTICKDETAIL: {
          if ("layout/item_tickdetail_0".equals(tag)) {
            return new ItemTickdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tickdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPTOMORROW: {
          if ("layout/item_tip_tomorrow_0".equals(tag)) {
            return new ItemTipTomorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tip_tomorrow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSFIVESTARBANDGUANZHU: {
          if ("layout/item_tips_fivestar_band_guanzhu_0".equals(tag)) {
            return new ItemTipsFivestarBandGuanzhuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_fivestar_band_guanzhu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSOPTIONLISTVIEW: {
          if ("layout/item_tips_option_listview_0".equals(tag)) {
            return new ItemTipsOptionListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_option_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSSTRATEGYLISTVIEW: {
          if ("layout/item_tips_strategy_listview_0".equals(tag)) {
            return new ItemTipsStrategyListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_strategy_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCOVER: {
          if ("layout/item_topic_cover_0".equals(tag)) {
            return new ItemTopicCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICHEADERLATEST: {
          if ("layout/item_topic_header_latest_0".equals(tag)) {
            return new ItemTopicHeaderLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_header_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICHEADERTODAY: {
          if ("layout/item_topic_header_today_0".equals(tag)) {
            return new ItemTopicHeaderTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_header_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICNEWSLIST: {
          if ("layout/item_topic_news_list_0".equals(tag)) {
            return new ItemTopicNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSTOCKLIST: {
          if ("layout/item_topic_stock_list_0".equals(tag)) {
            return new ItemTopicStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_stock_list is invalid. Received: " + tag);
        }
        // item_trader_list sorts before item_tradeview because 'r' precedes 'v'. That is why the
        // constants run 497 then 498 here, even though "tradeview" is the shorter name.
        case  LAYOUT_ITEMTRADERLIST: {
          if ("layout/item_trader_list_0".equals(tag)) {
            return new ItemTraderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trader_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEVIEW: {
          if ("layout/item_tradeview_0".equals(tag)) {
            return new ItemTradeviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tradeview is invalid. Received: " + tag);
        }
        // The last two ids belong to item_user_ad and item_user_auth. Appending a layout that
        // sorts after them would need id 501, which lies outside the range this method's name
        // states.
        case  LAYOUT_ITEMUSERAD: {
          if ("layout/item_user_ad_0".equals(tag)) {
            return new ItemUserAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERAUTH: {
          if ("layout/item_user_auth_0".equals(tag)) {
            return new ItemUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_auth is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches none of the fifty cases. Every matched case either
    // returns a new binding or throws, so no case falls through into the next one or down to this
    // line. Null therefore always means "id not in this range" and never "tag was wrong".
    return null;
  }

    /**
     * Builds the binding for one inflated view from its layout id and the tag on its root view. A
     * null result means only that the id is outside 501 to 550. An id inside that range with an
     * unexpected tag never returns null; it throws instead. The method is private, so only code
     * inside this class can call it.
     */
    private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so no case falls through into the next one. A
        // new case must end the same way, or it would run the next case's tag check and could
        // build the wrong binding.
        switch (layoutId) {
            // The ids run in sequence from 501 to 550, in the same order as the layout names. Each
            // id is paired with exactly one tag string and one binding class. If one half of a
            // pair changes without the other, that id will throw on every call.
            case 501:
                // The literal is the receiver of equals, so a null tag gives false here instead of
                // a NullPointerException, and control reaches the throw below with "Received:
                // null". A tag of any type other than String also fails this check. Only the exact
                // form with the "_0" suffix matches: "layout/item_user_auth_grid_1" and
                // "layout-land/item_user_auth_grid_0" are both rejected.
                if ("layout/item_user_auth_grid_0".equals(tag)) {
                    // The binding is built from the component and view passed in, with nothing
                    // else checked. The tag is matched before construction, so no binding object
                    // exists when the tag is wrong.
                    return new ItemUserAuthGridBindingImpl(dataBindingComponent, view);
                }
                // The message includes the received tag, so a mismatch between the layout id and
                // the tag on the view shows which tag the view actually carried.
                throw new IllegalArgumentException("The tag for item_user_auth_grid is invalid. Received: " + tag);
            case 502:
                if ("layout/item_video_date_sep_0".equals(tag)) {
                    return new ItemVideoDateSepBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_video_date_sep is invalid. Received: " + tag);
            case 503:
                if ("layout/item_wxyb_filter_list_0".equals(tag)) {
                    return new ItemWxybFilterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_filter_list is invalid. Received: " + tag);
            case 504:
                if ("layout/item_wxyb_tags_0".equals(tag)) {
                    return new ItemWxybTagsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_tags is invalid. Received: " + tag);
            case 505:
                if ("layout/item_wxyb_top_list_0".equals(tag)) {
                    return new ItemWxybTopListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_top_list is invalid. Received: " + tag);
            case 506:
                if ("layout/item_wxyb_yb_list_0".equals(tag)) {
                    return new ItemWxybYbListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_yb_list is invalid. Received: " + tag);
            case 507:
                if ("layout/item_yyb_filter_pop_0".equals(tag)) {
                    return new ItemYybFilterPopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_yyb_filter_pop is invalid. Received: " + tag);
            case 508:
                if ("layout/item_zhanfa_0".equals(tag)) {
                    return new ItemZhanfaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zhanfa is invalid. Received: " + tag);
            case 509:
                if ("layout/jcgj_ad_item_0".equals(tag)) {
                    return new JcgjAdItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_ad_item is invalid. Received: " + tag);
            case 510:
                if ("layout/jcgj_ind_group_0".equals(tag)) {
                    return new JcgjIndGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_ind_group is invalid. Received: " + tag);
            case 511:
                if ("layout/jcgj_normal_group_0".equals(tag)) {
                    return new JcgjNormalGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_normal_group is invalid. Received: " + tag);
            case 512:
                if ("layout/jcgj_page_0".equals(tag)) {
                    return new JcgjPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_page is invalid. Received: " + tag);
            case 513:
                if ("layout/jn_ad_item_0".equals(tag)) {
                    return new JnAdItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ad_item is invalid. Received: " + tag);
            case 514:
                if ("layout/jn_ad_sub_item_0".equals(tag)) {
                    return new JnAdSubItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ad_sub_item is invalid. Received: " + tag);
            case 515:
                if ("layout/jn_all_item_0".equals(tag)) {
                    return new JnAllItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_all_item is invalid. Received: " + tag);
            case 516:
                if ("layout/jn_ccmx_item_0".equals(tag)) {
                    return new JnCcmxItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ccmx_item is invalid. Received: " + tag);
            case 517:
                if ("layout/jn_detail_activity_0".equals(tag)) {
                    return new JnDetailActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_detail_activity is invalid. Received: " + tag);
            case 518:
                if ("layout/jn_detail_period_item_0".equals(tag)) {
                    return new JnDetailPeriodItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_detail_period_item is invalid. Received: " + tag);
            case 519:
                if ("layout/jn_extra_activity_0".equals(tag)) {
                    return new JnExtraActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_extra_activity is invalid. Received: " + tag);
            case 520:
                if ("layout/jn_extra_nav_item_0".equals(tag)) {
                    return new JnExtraNavItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_extra_nav_item is invalid. Received: " + tag);
            case 521:
                if ("layout/jn_filter_item_0".equals(tag)) {
                    return new JnFilterItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_filter_item is invalid. Received: " + tag);
            case 522:
                if ("layout/jn_jxjn_item_0".equals(tag)) {
                    return new JnJxjnItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jxjn_item is invalid. Received: " + tag);
            case 523:
                if ("layout/jn_jydt_item_0".equals(tag)) {
                    return new JnJydtItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jydt_item is invalid. Received: " + tag);
            case 524:
                if ("layout/jn_jydt_time_item_0".equals(tag)) {
                    return new JnJydtTimeItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jydt_time_item is invalid. Received: " + tag);
            case 525:
                if ("layout/jn_manager_item_0".equals(tag)) {
                    return new JnManagerItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_manager_item is invalid. Received: " + tag);
            case 526:
                if ("layout/jn_more_item_0".equals(tag)) {
                    return new JnMoreItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_more_item is invalid. Received: " + tag);
            case 527:
                if ("layout/jn_page_0".equals(tag)) {
                    return new JnPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_page is invalid. Received: " + tag);
            case 528:
                if ("layout/jn_sort_item_0".equals(tag)) {
                    return new JnSortItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_item is invalid. Received: " + tag);
            case 529:
                // Matching is exact, not by prefix. A view tagged "layout/jn_sort_pop_item_0" that
                // arrives under 529 throws here, even though the name begins with "jn_sort_pop".
                // Only 530 accepts that tag.
                if ("layout/jn_sort_pop_0".equals(tag)) {
                    return new JnSortPopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_pop is invalid. Received: " + tag);
            case 530:
                // This is the tag that 529 rejects. Swapping the two ids would make both layouts
                // throw.
                if ("layout/jn_sort_pop_item_0".equals(tag)) {
                    return new JnSortPopItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_pop_item is invalid. Received: " + tag);
            case 531:
                if ("layout/jn_time_item_0".equals(tag)) {
                    return new JnTimeItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_time_item is invalid. Received: " + tag);
            case 532:
                if ("layout/jn_title_item_0".equals(tag)) {
                    return new JnTitleItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_title_item is invalid. Received: " + tag);
            case 533:
                if ("layout/jn_zhuhe_item_0".equals(tag)) {
                    return new JnZhuheItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zhuhe_item is invalid. Received: " + tag);
            case 534:
                if ("layout/jn_zxtc_item_0".equals(tag)) {
                    return new JnZxtcItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtc_item is invalid. Received: " + tag);
            case 535:
                // "layout/jn_zxtj_sub_item_0" is rejected under 535. It matches only under 536, so
                // the two similar names cannot be confused by id.
                if ("layout/jn_zxtj_item_0".equals(tag)) {
                    return new JnZxtjItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtj_item is invalid. Received: " + tag);
            case 536:
                if ("layout/jn_zxtj_sub_item_0".equals(tag)) {
                    return new JnZxtjSubItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtj_sub_item is invalid. Received: " + tag);
            case 537:
                // "jnlist_activity" has no underscore after "jn", so "layout/jn_list_activity_0"
                // would be rejected here.
                if ("layout/jnlist_activity_0".equals(tag)) {
                    return new JnlistActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jnlist_activity is invalid. Received: " + tag);
            case 538:
                if ("layout/jydt_page_0".equals(tag)) {
                    return new JydtPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jydt_page is invalid. Received: " + tag);
            case 539:
                // The tag string and the class name are kept exactly as they stand. A renamed
                // layout changes the required tag, and every view carrying the old tag will then
                // throw.
                if ("layout/k_frag_0".equals(tag)) {
                    return new KFragBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for k_frag is invalid. Received: " + tag);
            case 540:
                if ("layout/layout_boot_ad_0".equals(tag)) {
                    return new LayoutBootAdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_boot_ad is invalid. Received: " + tag);
            case 541:
                if ("layout/layout_emoji_gridview_0".equals(tag)) {
                    return new LayoutEmojiGridviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_emoji_gridview is invalid. Received: " + tag);
            case 542:
                if ("layout/layout_emoji_pager_0".equals(tag)) {
                    return new LayoutEmojiPagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_emoji_pager is invalid. Received: " + tag);
            case 543:
                if ("layout/layout_eye_stare_0".equals(tag)) {
                    return new LayoutEyeStareBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_eye_stare is invalid. Received: " + tag);
            case 544:
                if ("layout/layout_float_video_0".equals(tag)) {
                    return new LayoutFloatVideoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_float_video is invalid. Received: " + tag);
            case 545:
                if ("layout/layout_hgt_fund_chart_marker_0".equals(tag)) {
                    return new LayoutHgtFundChartMarkerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hgt_fund_chart_marker is invalid. Received: " + tag);
            case 546:
                if ("layout/layout_hk_fundflow_viewpager_0".equals(tag)) {
                    return new LayoutHkFundflowViewpagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_fundflow_viewpager is invalid. Received: " + tag);
            case 547:
                // "layout/layout_hk_history_fund_jl_flow_0" fails this check because the strings
                // differ in the middle. Only 548 accepts it, and the same split holds for 549 and
                // 550 below.
                if ("layout/layout_hk_history_fund_flow_0".equals(tag)) {
                    return new LayoutHkHistoryFundFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_history_fund_flow is invalid. Received: " + tag);
            case 548:
                if ("layout/layout_hk_history_fund_jl_flow_0".equals(tag)) {
                    return new LayoutHkHistoryFundJlFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_history_fund_jl_flow is invalid. Received: " + tag);
            case 549:
                // The tag must not contain "_jl". That variant is accepted only under 550.
                if ("layout/layout_hk_today_fund_flow_0".equals(tag)) {
                    return new LayoutHkTodayFundFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_today_fund_flow is invalid. Received: " + tag);
            case 550:
                if ("layout/layout_hk_today_fund_jl_flow_0".equals(tag)) {
                    return new LayoutHkTodayFundJlFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_today_fund_jl_flow is invalid. Received: " + tag);
            // Ids outside 501 to 550, including zero and negative values, end up here. They return
            // null without reading the tag, so the view and tag are never checked for these ids.
            default:
                return null;
        }
    }

  /**
   * Maps an internal layout id and the root view's tag to the matching binding implementation. Each
   * id stands for exactly one layout name and one binding class, so the case number, the expected
   * tag string and the constructed class must be changed together.
   */
  // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent bindingComponent, View v, int internalId, Object tag) {
    // Every case body ends in either a return or a throw, so no case falls through into the next
    // one. A new case missing both would run into the following case's tag check and fail with
    // that other layout's message.
    switch(internalId) {
        // Ids in this range run without gaps from 551 to 600 and follow the alphabetical order of
        // the layout names, from layout_hk_today_fund_trend_flow to manager_zb_page. Keeping that
        // order makes a skipped or duplicated id easy to spot.
        case  551: {
            // The literal is the receiver of equals, so a null tag just fails the comparison
            // instead of throwing a NullPointerException. The expected value is "layout/", then
            // the layout name, then "_0". For id 551 that gives
            // "layout/layout_hk_today_fund_trend_flow_0". Any other string is rejected, including
            // the same name with a different suffix.
            if ("layout/layout_hk_today_fund_trend_flow_0".equals(tag)) {
                // The binding is built only after the tag shows that this root view belongs to
                // this layout. The component and the view are passed on unchanged.
                return new LayoutHkTodayFundTrendFlowBindingImpl(bindingComponent, v);
            }
            // A wrong or missing tag throws instead of returning null, so a mismatched view is
            // never confused with an id outside this range. String concatenation turns a null tag
            // into the text "null" in the message.
            throw new IllegalArgumentException("The tag for layout_hk_today_fund_trend_flow is invalid. Received: " + tag);
        }
        case  552: {
            if ("layout/layout_homepage_gridview_0".equals(tag)) {
                return new LayoutHomepageGridviewBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_homepage_gridview is invalid. Received: " + tag);
        }
        case  553: {
            if ("layout/layout_homepage_panmian_0".equals(tag)) {
                return new LayoutHomepagePanmianBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_homepage_panmian is invalid. Received: " + tag);
        }
        case  554: {
            if ("layout/layout_homepage_strategy_gridview_0".equals(tag)) {
                return new LayoutHomepageStrategyGridviewBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_homepage_strategy_gridview is invalid. Received: " + tag);
        }
        case  555: {
            if ("layout/layout_hushen_raisefall_0".equals(tag)) {
                return new LayoutHushenRaisefallBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_hushen_raisefall is invalid. Received: " + tag);
        }
        case  556: {
            if ("layout/layout_learn_train_klinechart_0".equals(tag)) {
                return new LayoutLearnTrainKlinechartBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_learn_train_klinechart is invalid. Received: " + tag);
        }
        case  557: {
            if ("layout/layout_list_empty_0".equals(tag)) {
                return new LayoutListEmptyBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_list_empty is invalid. Received: " + tag);
        }
        case  558: {
            if ("layout/layout_matrix_buy_sell_0".equals(tag)) {
                return new LayoutMatrixBuySellBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_matrix_buy_sell is invalid. Received: " + tag);
        }
        case  559: {
            if ("layout/layout_matrix_dan_count_0".equals(tag)) {
                return new LayoutMatrixDanCountBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_matrix_dan_count is invalid. Received: " + tag);
        }
        case  560: {
            if ("layout/layout_mega_trend_chart_0".equals(tag)) {
                return new LayoutMegaTrendChartBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_mega_trend_chart is invalid. Received: " + tag);
        }
        case  561: {
            if ("layout/layout_motif_hangye_position_0".equals(tag)) {
                return new LayoutMotifHangyePositionBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_motif_hangye_position is invalid. Received: " + tag);
        }
        case  562: {
            if ("layout/layout_motif_note_0".equals(tag)) {
                return new LayoutMotifNoteBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_motif_note is invalid. Received: " + tag);
        }
        case  563: {
            if ("layout/layout_motif_yield_rate_0".equals(tag)) {
                return new LayoutMotifYieldRateBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_motif_yield_rate is invalid. Received: " + tag);
        }
        case  564: {
            if ("layout/layout_option_longclick_popcontrol_0".equals(tag)) {
                return new LayoutOptionLongclickPopcontrolBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_option_longclick_popcontrol is invalid. Received: " + tag);
        }
        case  565: {
            if ("layout/layout_panmian_indexs_0".equals(tag)) {
                return new LayoutPanmianIndexsBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_panmian_indexs is invalid. Received: " + tag);
        }
        case  566: {
            if ("layout/layout_percent_pie_chart_0".equals(tag)) {
                return new LayoutPercentPieChartBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_percent_pie_chart is invalid. Received: " + tag);
        }
        case  567: {
            if ("layout/layout_quote_footerbar_0".equals(tag)) {
                return new LayoutQuoteFooterbarBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_footerbar is invalid. Received: " + tag);
        }
        case  568: {
            if ("layout/layout_quote_kline_story_0".equals(tag)) {
                return new LayoutQuoteKlineStoryBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_kline_story is invalid. Received: " + tag);
        }
        case  569: {
            if ("layout/layout_quote_ks_finance_0".equals(tag)) {
                return new LayoutQuoteKsFinanceBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_finance is invalid. Received: " + tag);
        }
        case  570: {
            if ("layout/layout_quote_ks_fund_flow_0".equals(tag)) {
                return new LayoutQuoteKsFundFlowBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_fund_flow is invalid. Received: " + tag);
        }
        case  571: {
            if ("layout/layout_quote_ks_lhb_0".equals(tag)) {
                return new LayoutQuoteKsLhbBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_lhb is invalid. Received: " + tag);
        }
        case  572: {
            if ("layout/layout_quote_ks_market_review_0".equals(tag)) {
                return new LayoutQuoteKsMarketReviewBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_market_review is invalid. Received: " + tag);
        }
        case  573: {
            if ("layout/layout_quote_ks_other_0".equals(tag)) {
                return new LayoutQuoteKsOtherBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_other is invalid. Received: " + tag);
        }
        case  574: {
            if ("layout/layout_quote_ks_view_pager_0".equals(tag)) {
                return new LayoutQuoteKsViewPagerBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_ks_view_pager is invalid. Received: " + tag);
        }
        case  575: {
            if ("layout/layout_quote_land_cm_0".equals(tag)) {
                return new LayoutQuoteLandCmBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_quote_land_cm is invalid. Received: " + tag);
        }
        case  576: {
            if ("layout/layout_scroll_list_pop_0".equals(tag)) {
                return new LayoutScrollListPopBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_scroll_list_pop is invalid. Received: " + tag);
        }
        case  577: {
            if ("layout/layout_tick_trade_empty_item_0".equals(tag)) {
                return new LayoutTickTradeEmptyItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_tick_trade_empty_item is invalid. Received: " + tag);
        }
        case  578: {
            if ("layout/layout_trend_judgement_0".equals(tag)) {
                return new LayoutTrendJudgementBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_trend_judgement is invalid. Received: " + tag);
        }
        case  579: {
            if ("layout/layout_webview_0".equals(tag)) {
                return new LayoutWebviewBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        // From this case on, the layout names no longer start with "layout_", but the expected tag
        // still starts with "layout/". The "layout/" part and the name are separate pieces, and
        // only the name changes from case to case.
        case  580: {
            if ("layout/live_end_0".equals(tag)) {
                return new LiveEndBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_end is invalid. Received: " + tag);
        }
        case  581: {
            if ("layout/live_grid_0".equals(tag)) {
                return new LiveGridBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_grid is invalid. Received: " + tag);
        }
        case  582: {
            if ("layout/live_grid_item_0".equals(tag)) {
                return new LiveGridItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_grid_item is invalid. Received: " + tag);
        }
        case  583: {
            if ("layout/live_recommend_item_0".equals(tag)) {
                return new LiveRecommendItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_recommend_item is invalid. Received: " + tag);
        }
        case  584: {
            if ("layout/live_sep_month_0".equals(tag)) {
                return new LiveSepMonthBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_sep_month is invalid. Received: " + tag);
        }
        case  585: {
            if ("layout/live_yue_0".equals(tag)) {
                return new LiveYueBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_yue is invalid. Received: " + tag);
        }
        case  586: {
            if ("layout/live_yue_item_0".equals(tag)) {
                return new LiveYueItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for live_yue_item is invalid. Received: " + tag);
        }
        case  587: {
            if ("layout/login_activity_0".equals(tag)) {
                return new LoginActivityBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  588: {
            if ("layout/login_guide_aty_0".equals(tag)) {
                return new LoginGuideAtyBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for login_guide_aty is invalid. Received: " + tag);
        }
        case  589: {
            if ("layout/manager_course_item_0".equals(tag)) {
                return new ManagerCourseItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_course_item is invalid. Received: " + tag);
        }
        case  590: {
            if ("layout/manager_course_item_buyed_0".equals(tag)) {
                return new ManagerCourseItemBuyedBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_course_item_buyed is invalid. Received: " + tag);
        }
        case  591: {
            if ("layout/manager_course_page_0".equals(tag)) {
                return new ManagerCoursePageBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_course_page is invalid. Received: " + tag);
        }
        case  592: {
            if ("layout/manager_detail_activity_0".equals(tag)) {
                return new ManagerDetailActivityBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_detail_activity is invalid. Received: " + tag);
        }
        case  593: {
            if ("layout/manager_jn_item_0".equals(tag)) {
                return new ManagerJnItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_jn_item is invalid. Received: " + tag);
        }
        case  594: {
            if ("layout/manager_jn_page_0".equals(tag)) {
                return new ManagerJnPageBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_jn_page is invalid. Received: " + tag);
        }
        case  595: {
            if ("layout/manager_list_activity_0".equals(tag)) {
                return new ManagerListActivityBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_list_activity is invalid. Received: " + tag);
        }
        case  596: {
            if ("layout/manager_list_item_0".equals(tag)) {
                return new ManagerListItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_list_item is invalid. Received: " + tag);
        }
        case  597: {
            if ("layout/manager_list_page_0".equals(tag)) {
                return new ManagerListPageBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_list_page is invalid. Received: " + tag);
        }
        case  598: {
            if ("layout/manager_recomend_item_0".equals(tag)) {
                return new ManagerRecomendItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_recomend_item is invalid. Received: " + tag);
        }
        case  599: {
            if ("layout/manager_sort_item_0".equals(tag)) {
                return new ManagerSortItemBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_sort_item is invalid. Received: " + tag);
        }
        // 600 is the top of this method's range. No case here matches an id above it, so such ids
        // reach the null return below.
        case  600: {
            if ("layout/manager_zb_page_0".equals(tag)) {
                return new ManagerZbPageBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for manager_zb_page is invalid. Received: " + tag);
        }
    }
    // Ids outside 551 to 600 end up here and get null, never an exception. A null result therefore
    // means that no case matched the id, not that a tag was wrong, because a tag mismatch for a
    // matched id always throws above.
    return null;
  }

  /*
   * Layout factory: given a layout ID and a tag, checks the tag and returns the
   * matching binding implementation.
   */
  /**
   * The IDs run from 601 to 650 with no gaps and follow the alphabetical order of the layout
   * names, one for each imported binding class. Each value must stay unique within the class,
   * because the switch uses them as case labels and Java rejects duplicate labels at compile time.
   */
  private static final int LAYOUT_MANANGERZBITEM = 601;

  private static final int LAYOUT_MENUITEM = 602;

  private static final int LAYOUT_MENUITEMWITHRED = 603;

  private static final int LAYOUT_MENUPAGE = 604;

  private static final int LAYOUT_MINEMENUITEM = 605;

  private static final int LAYOUT_MINEPAGE = 606;

  private static final int LAYOUT_NAVITEM = 607;

  private static final int LAYOUT_NAVTVITEM = 608;

  private static final int LAYOUT_NICKNAMEEDITACTIVITY = 609;

  private static final int LAYOUT_OPTIONNEWSEMPTYVIEW = 610;

  private static final int LAYOUT_ORDERACTIVITY = 611;

  private static final int LAYOUT_ORDERITEM = 612;

  private static final int LAYOUT_ORDERNAVITEM = 613;

  private static final int LAYOUT_ORDERPAGE = 614;

  private static final int LAYOUT_PAGEAH = 615;

  private static final int LAYOUT_PAGEALERTLIST = 616;

  private static final int LAYOUT_PAGEALERTSET = 617;

  private static final int LAYOUT_PAGEBANKUAI = 618;

  private static final int LAYOUT_PAGEBASIS = 619;

  private static final int LAYOUT_PAGEBULLS = 620;

  private static final int LAYOUT_PAGEBUSSINESS = 621;

  private static final int LAYOUT_PAGEDABANSHENGQI = 622;

  private static final int LAYOUT_PAGEEM = 623;

  private static final int LAYOUT_PAGEEXCELLENTTRAINING = 624;

  private static final int LAYOUT_PAGEFINANCIALHGLIST = 625;

  private static final int LAYOUT_PAGEFOCUS = 626;

  private static final int LAYOUT_PAGEFOCUSHOME = 627;

  private static final int LAYOUT_PAGEFOCUSJIEPAN = 628;

  private static final int LAYOUT_PAGEGEGU = 629;

  private static final int LAYOUT_PAGEGENERALNESTEDSCROLLWEB = 630;

  private static final int LAYOUT_PAGEGENERALNEWS = 631;

  private static final int LAYOUT_PAGEGENERALWEB = 632;

  private static final int LAYOUT_PAGEGLOBAL = 633;

  private static final int LAYOUT_PAGEGUANDIAN = 634;

  private static final int LAYOUT_PAGEHAOGUTAB = 635;

  private static final int LAYOUT_PAGEHGT = 636;

  private static final int LAYOUT_PAGEHGTFUND = 637;

  private static final int LAYOUT_PAGEHGTFUNDFLOWGOODS = 638;

  private static final int LAYOUT_PAGEHGTFUNDHOME = 639;

  private static final int LAYOUT_PAGEHK = 640;

  private static final int LAYOUT_PAGEHOMEEYESHARE = 641;

  private static final int LAYOUT_PAGEHOMETRENDJUDGEMENT = 642;

  private static final int LAYOUT_PAGEHOTREAD = 643;

  private static final int LAYOUT_PAGEHUSHEN = 644;

  private static final int LAYOUT_PAGEIMPORTANT = 645;

  private static final int LAYOUT_PAGEINFO = 646;

  private static final int LAYOUT_PAGEINFOTOPIC = 647;

  private static final int LAYOUT_PAGEJIEPAN = 648;

  private static final int LAYOUT_PAGEKANDIAN = 649;

  /**
   * This is the last ID in the range. With 601 as the first, the range covers 650 - 601 + 1 = 50
   * layouts, which matches the fifty cases in the switch.
   */
  private static final int LAYOUT_PAGEKCB = 650;

  /**
   * Builds the binding for a layout ID in the range 601 to 650. The ID is compared against the
   * LAYOUT_ constants above, so the argument must already use this numbering. There are two
   * different outcomes for bad input. An ID outside the range returns null. A known ID with the
   * wrong tag throws. A null result therefore means only that no case here matched, not that a tag
   * was rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through into the
    // next one. The return after the switch is reached only when no case matches.
    switch(localizedLayoutId) {
        // The braces around each case only scope the block. All fifty cases follow the same
        // pattern: compare the tag to "layout/<name>_0", build the binding on a match, and
        // otherwise throw with the received tag in the message.
        case  LAYOUT_MANANGERZBITEM: {
          // The literal is on the left of equals, so a view whose tag is null does not raise a
          // NullPointerException. It fails the comparison and reaches the throw, whose message
          // then reads "Received: null". Only the exact "_0" form is accepted; a tag for this
          // layout with any other suffix also throws.
          if ("layout/mananger_zb_item_0".equals(tag)) {
            // A new binding object is built on every successful call, using the component and view
            // that were passed in. Nothing is cached here, so two calls with the same view give
            // two separate instances.
            return new ManangerZbItemBindingImpl(component, view);
          }
          // A wrong tag throws here rather than returning null. A view that does not match its
          // layout ID is therefore reported at this point, instead of being treated like an
          // unknown ID.
          throw new IllegalArgumentException("The tag for mananger_zb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix, so the
          // text shows the plain layout name next to whatever tag was actually received.
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMWITHRED: {
          if ("layout/menu_item_with_red_0".equals(tag)) {
            return new MenuItemWithRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_with_red is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPAGE: {
          if ("layout/menu_page_0".equals(tag)) {
            return new MenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMENUITEM: {
          if ("layout/mine_menu_item_0".equals(tag)) {
            return new MineMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPAGE: {
          if ("layout/mine_page_0".equals(tag)) {
            return new MinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEM: {
          if ("layout/nav_item_0".equals(tag)) {
            return new NavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVTVITEM: {
          if ("layout/nav_tv_item_0".equals(tag)) {
            return new NavTvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_tv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NICKNAMEEDITACTIVITY: {
          if ("layout/nickname_edit_activity_0".equals(tag)) {
            return new NicknameEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nickname_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONNEWSEMPTYVIEW: {
          if ("layout/option_news_empty_view_0".equals(tag)) {
            return new OptionNewsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_news_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITY: {
          if ("layout/order_activity_0".equals(tag)) {
            return new OrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERNAVITEM: {
          if ("layout/order_nav_item_0".equals(tag)) {
            return new OrderNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAGE: {
          if ("layout/order_page_0".equals(tag)) {
            return new OrderPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEAH: {
          if ("layout/page_ah_0".equals(tag)) {
            return new PageAhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_ah is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALERTLIST: {
          if ("layout/page_alert_list_0".equals(tag)) {
            return new PageAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALERTSET: {
          if ("layout/page_alert_set_0".equals(tag)) {
            return new PageAlertSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_alert_set is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBANKUAI: {
          if ("layout/page_bankuai_0".equals(tag)) {
            return new PageBankuaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bankuai is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASIS: {
          if ("layout/page_basis_0".equals(tag)) {
            return new PageBasisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_basis is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBULLS: {
          if ("layout/page_bulls_0".equals(tag)) {
            return new PageBullsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bulls is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBUSSINESS: {
          if ("layout/page_bussiness_0".equals(tag)) {
            return new PageBussinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bussiness is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDABANSHENGQI: {
          if ("layout/page_dabanshengqi_0".equals(tag)) {
            return new PageDabanshengqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_dabanshengqi is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEM: {
          if ("layout/page_em_0".equals(tag)) {
            return new PageEmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_em is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEXCELLENTTRAINING: {
          if ("layout/page_excellent_training_0".equals(tag)) {
            return new PageExcellentTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_excellent_training is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFINANCIALHGLIST: {
          if ("layout/page_financial_hg_list_0".equals(tag)) {
            return new PageFinancialHgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_financial_hg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUS: {
          if ("layout/page_focus_0".equals(tag)) {
            return new PageFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUSHOME: {
          if ("layout/page_focus_home_0".equals(tag)) {
            return new PageFocusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUSJIEPAN: {
          if ("layout/page_focus_jiepan_0".equals(tag)) {
            return new PageFocusJiepanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus_jiepan is invalid. Received: " + tag);
        }
        // The constant name drops the underscores, but the tag keeps them: LAYOUT_PAGEGEGU is
        // checked against "layout/page_ge_gu_0". When editing a case, the tag string has to match
        // the view's tag, not the spelling of the constant.
        case  LAYOUT_PAGEGEGU: {
          if ("layout/page_ge_gu_0".equals(tag)) {
            return new PageGeGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_ge_gu is invalid. Received: " + tag);
        }
        // Here too the tag keeps the layout's own word breaks, "page_general_nestedscroll_web",
        // where "nestedscroll" is one word. The constant name LAYOUT_PAGEGENERALNESTEDSCROLLWEB
        // does not show where the breaks fall.
        case  LAYOUT_PAGEGENERALNESTEDSCROLLWEB: {
          if ("layout/page_general_nestedscroll_web_0".equals(tag)) {
            return new PageGeneralNestedscrollWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_nestedscroll_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGENERALNEWS: {
          if ("layout/page_general_news_0".equals(tag)) {
            return new PageGeneralNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_news is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGENERALWEB: {
          if ("layout/page_general_web_0".equals(tag)) {
            return new PageGeneralWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGLOBAL: {
          if ("layout/page_global_0".equals(tag)) {
            return new PageGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_global is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGUANDIAN: {
          if ("layout/page_guandian_0".equals(tag)) {
            return new PageGuandianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_guandian is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHAOGUTAB: {
          if ("layout/page_haogu_tab_0".equals(tag)) {
            return new PageHaoguTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_haogu_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGT: {
          if ("layout/page_hgt_0".equals(tag)) {
            return new PageHgtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUND: {
          if ("layout/page_hgt_fund_0".equals(tag)) {
            return new PageHgtFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUNDFLOWGOODS: {
          if ("layout/page_hgt_fund_flow_goods_0".equals(tag)) {
            return new PageHgtFundFlowGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund_flow_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUNDHOME: {
          if ("layout/page_hgt_fund_home_0".equals(tag)) {
            return new PageHgtFundHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHK: {
          if ("layout/page_hk_0".equals(tag)) {
            return new PageHkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hk is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOMEEYESHARE: {
          if ("layout/page_home_eye_share_0".equals(tag)) {
            return new PageHomeEyeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_eye_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOMETRENDJUDGEMENT: {
          if ("layout/page_home_trend_judgement_0".equals(tag)) {
            return new PageHomeTrendJudgementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_trend_judgement is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOTREAD: {
          if ("layout/page_hot_read_0".equals(tag)) {
            return new PageHotReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hot_read is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHUSHEN: {
          if ("layout/page_hushen_0".equals(tag)) {
            return new PageHushenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hushen is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEIMPORTANT: {
          if ("layout/page_important_0".equals(tag)) {
            return new PageImportantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_important is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINFO: {
          if ("layout/page_info_0".equals(tag)) {
            return new PageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINFOTOPIC: {
          if ("layout/page_info_topic_0".equals(tag)) {
            return new PageInfoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_info_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEJIEPAN: {
          if ("layout/page_jiepan_0".equals(tag)) {
            return new PageJiepanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_jiepan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKANDIAN: {
          if ("layout/page_kan_dian_0".equals(tag)) {
            return new PageKanDianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_kan_dian is invalid. Received: " + tag);
        }
        // This is the highest ID handled here. An ID of 651 or above matches no case and ends at
        // the null return below.
        case  LAYOUT_PAGEKCB: {
          if ("layout/page_kcb_0".equals(tag)) {
            return new PageKcbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_kcb is invalid. Received: " + tag);
        }
    }
    // Only unmatched IDs reach this line, for example 600 or 651. No exception is thrown for them,
    // and the tag is never looked at.
    return null;
  }

  /**
   * Maps the 50 layout ids 651 to 700 onto their generated binding classes. Each id is paired with
   * exactly one tag string and one binding class, so adding, removing or renaming a layout means
   * changing the id, the tag literal, the class and the error text together.
   */
    /*
     * Builds the view data binding for a layout id in the range 651 to 700, checking the layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        // The id alone picks the case, and the tag then confirms it. A view whose tag belongs to a
        // different layout fails inside that id's case instead of being bound with another
        // layout's class.
        switch (layoutId) {
            case 651: {
                // The literal comes first in the equals call, so a null tag gives false and
                // reaches the throw with "Received: null" rather than a NullPointerException. Only
                // this exact "layout/..._0" string is accepted, and any other tag for id 651
                // throws.
                if ("layout/page_listmore_gzqh_0".equals(tag)) {
                    return new PageListmoreGzqhBindingImpl(bindingComponent, view);
                }
                // The message names the layout and the tag that arrived, so a mismatch between the
                // inflated view and the requested id can be traced. Every case below follows this
                // check-then-throw pattern.
                throw new IllegalArgumentException("The tag for page_listmore_gzqh is invalid. Received: " + tag);
            }
            case 652: {
                if ("layout/page_listmore_listview_0".equals(tag)) {
                    return new PageListmoreListviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_listmore_listview is invalid. Received: " + tag);
            }
            case 653: {
                if ("layout/page_long_hu_list_home_0".equals(tag)) {
                    return new PageLongHuListHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_long_hu_list_home is invalid. Received: " + tag);
            }
            case 654: {
                if ("layout/page_long_wave_0".equals(tag)) {
                    return new PageLongWaveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_long_wave is invalid. Received: " + tag);
            }
            case 655: {
                // page_market (655) and page_market_info (656) are both accepted only on an exact
                // tag match. Passing the wrong id for either view throws.
                if ("layout/page_market_0".equals(tag)) {
                    return new PageMarketBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market is invalid. Received: " + tag);
            }
            case 656: {
                if ("layout/page_market_info_0".equals(tag)) {
                    return new PageMarketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_info is invalid. Received: " + tag);
            }
            case 657: {
                // page_market_rank_land (657) and page_rank_land (693) are different layouts. A
                // view tagged with one will throw if it is passed with the other's id.
                if ("layout/page_market_rank_land_0".equals(tag)) {
                    return new PageMarketRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_rank_land is invalid. Received: " + tag);
            }
            case 658: {
                // page_market_sector_rank_land (658) is distinct from page_sector_rank (700), and
                // neither tag is accepted for the other.
                if ("layout/page_market_sector_rank_land_0".equals(tag)) {
                    return new PageMarketSectorRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_sector_rank_land is invalid. Received: " + tag);
            }
            case 659: {
                // page_message (659), page_message_center (660) and page_message_list (661) are
                // three distinct layouts, each checked against its full tag.
                if ("layout/page_message_0".equals(tag)) {
                    return new PageMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message is invalid. Received: " + tag);
            }
            case 660: {
                if ("layout/page_message_center_0".equals(tag)) {
                    return new PageMessageCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message_center is invalid. Received: " + tag);
            }
            case 661: {
                if ("layout/page_message_list_0".equals(tag)) {
                    return new PageMessageListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message_list is invalid. Received: " + tag);
            }
            case 662: {
                // page_minute (662) and page_minute_5_day (663) need separate views. The shorter
                // tag is not a prefix match for the longer one.
                if ("layout/page_minute_0".equals(tag)) {
                    return new PageMinuteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_minute is invalid. Received: " + tag);
            }
            case 663: {
                if ("layout/page_minute_5_day_0".equals(tag)) {
                    // The digit in page_minute_5_day maps to PageMinute5DayBindingImpl. Renaming
                    // the layout also means renaming this class and the message text.
                    return new PageMinute5DayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_minute_5_day is invalid. Received: " + tag);
            }
            case 664: {
                if ("layout/page_moreshare_0".equals(tag)) {
                    return new PageMoreshareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_moreshare is invalid. Received: " + tag);
            }
            case 665: {
                if ("layout/page_news_0".equals(tag)) {
                    return new PageNewsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_news is invalid. Received: " + tag);
            }
            case 666: {
                // page_option (666) is matched by whole-string equality, so tags such as
                // page_option_answer_0 or page_option_fund_0 never satisfy this case even though
                // they start the same way.
                if ("layout/page_option_0".equals(tag)) {
                    return new PageOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option is invalid. Received: " + tag);
            }
            case 667: {
                if ("layout/page_option_answer_0".equals(tag)) {
                    return new PageOptionAnswerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_answer is invalid. Received: " + tag);
            }
            case 668: {
                if ("layout/page_option_fund_0".equals(tag)) {
                    return new PageOptionFundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_fund is invalid. Received: " + tag);
            }
            case 669: {
                if ("layout/page_option_guess_chance_0".equals(tag)) {
                    return new PageOptionGuessChanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_guess_chance is invalid. Received: " + tag);
            }
            case 670: {
                if ("layout/page_option_manage_0".equals(tag)) {
                    return new PageOptionManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_manage is invalid. Received: " + tag);
            }
            case 671: {
                if ("layout/page_option_news_0".equals(tag)) {
                    return new PageOptionNewsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_news is invalid. Received: " + tag);
            }
            case 672: {
                if ("layout/page_option_record_0".equals(tag)) {
                    return new PageOptionRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_record is invalid. Received: " + tag);
            }
            case 673: {
                // page_option_record_note (673) is separate from page_option_record (672). A view
                // inflated from one layout cannot be bound through the other's id.
                if ("layout/page_option_record_note_0".equals(tag)) {
                    return new PageOptionRecordNoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_record_note is invalid. Received: " + tag);
            }
            case 674: {
                // page_optionalhome_listitem (674) and page_optionmanage_tab (675) are separate
                // layouts with separate bindings. Their tags differ only in the middle of the
                // name, so check both when editing either.
                if ("layout/page_optionalhome_listitem_0".equals(tag)) {
                    return new PageOptionalhomeListitemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_optionalhome_listitem is invalid. Received: " + tag);
            }
            case 675: {
                if ("layout/page_optionmanage_tab_0".equals(tag)) {
                    return new PageOptionmanageTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_optionmanage_tab is invalid. Received: " + tag);
            }
            case 676: {
                // page_ptr_recyclerview (676) and page_recyclerview (695) are separate layouts.
                // Passing a view from one with the other's id throws.
                if ("layout/page_ptr_recyclerview_0".equals(tag)) {
                    return new PagePtrRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_ptr_recyclerview is invalid. Received: " + tag);
            }
            case 677: {
                // page_quote (677) accepts only its own tag. Tags of the longer page_quote_*
                // layouts belong to ids 678 to 692 and throw here.
                if ("layout/page_quote_0".equals(tag)) {
                    return new PageQuoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote is invalid. Received: " + tag);
            }
            case 678: {
                if ("layout/page_quote_kcb_pop_0".equals(tag)) {
                    return new PageQuoteKcbPopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_kcb_pop is invalid. Received: " + tag);
            }
            case 679: {
                // Cases 679 to 689 all share the page_quote_ks_ prefix and differ only in the
                // suffix. A typo in one suffix makes only that id throw on every bind, while the
                // others keep working.
                if ("layout/page_quote_ks_bkzd_0".equals(tag)) {
                    return new PageQuoteKsBkzdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_bkzd is invalid. Received: " + tag);
            }
            case 680: {
                if ("layout/page_quote_ks_bszj_0".equals(tag)) {
                    return new PageQuoteKsBszjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_bszj is invalid. Received: " + tag);
            }
            case 681: {
                if ("layout/page_quote_ks_cmfb_0".equals(tag)) {
                    return new PageQuoteKsCmfbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_cmfb is invalid. Received: " + tag);
            }
            case 682: {
                if ("layout/page_quote_ks_fhzs_0".equals(tag)) {
                    return new PageQuoteKsFhzsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_fhzs is invalid. Received: " + tag);
            }
            case 683: {
                if ("layout/page_quote_ks_finance_0".equals(tag)) {
                    return new PageQuoteKsFinanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_finance is invalid. Received: " + tag);
            }
            case 684: {
                if ("layout/page_quote_ks_lhb_0".equals(tag)) {
                    return new PageQuoteKsLhbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_lhb is invalid. Received: " + tag);
            }
            case 685: {
                if ("layout/page_quote_ks_minute_0".equals(tag)) {
                    return new PageQuoteKsMinuteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_minute is invalid. Received: " + tag);
            }
            case 686: {
                if ("layout/page_quote_ks_scfx_0".equals(tag)) {
                    return new PageQuoteKsScfxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_scfx is invalid. Received: " + tag);
            }
            case 687: {
                if ("layout/page_quote_ks_xsjj_0".equals(tag)) {
                    return new PageQuoteKsXsjjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_xsjj is invalid. Received: " + tag);
            }
            case 688: {
                if ("layout/page_quote_ks_yjyq_0".equals(tag)) {
                    return new PageQuoteKsYjyqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_yjyq is invalid. Received: " + tag);
            }
            case 689: {
                if ("layout/page_quote_ks_zjfb_0".equals(tag)) {
                    return new PageQuoteKsZjfbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_zjfb is invalid. Received: " + tag);
            }
            case 690: {
                // Landscape (690) and portrait (691) have their own ids and tags here, not
                // alternate forms of page_quote (677). Each needs the view inflated from its own
                // layout.
                if ("layout/page_quote_landscape_0".equals(tag)) {
                    return new PageQuoteLandscapeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_landscape is invalid. Received: " + tag);
            }
            case 691: {
                if ("layout/page_quote_portrait_0".equals(tag)) {
                    return new PageQuotePortraitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_portrait is invalid. Received: " + tag);
            }
            case 692: {
                if ("layout/page_quote_stock_pop_0".equals(tag)) {
                    return new PageQuoteStockPopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_stock_pop is invalid. Received: " + tag);
            }
            case 693: {
                if ("layout/page_rank_land_0".equals(tag)) {
                    return new PageRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_rank_land is invalid. Received: " + tag);
            }
            case 694: {
                // page_rate_cn (694) follows the same rule as the rest: the exact tag or an
                // IllegalArgumentException.
                if ("layout/page_rate_cn_0".equals(tag)) {
                    return new PageRateCnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_rate_cn is invalid. Received: " + tag);
            }
            case 695: {
                if ("layout/page_recyclerview_0".equals(tag)) {
                    return new PageRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_recyclerview is invalid. Received: " + tag);
            }
            case 696: {
                if ("layout/page_roll_0".equals(tag)) {
                    return new PageRollBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_roll is invalid. Received: " + tag);
            }
            case 697: {
                // page_sector (697) likewise accepts only "layout/page_sector_0". The three longer
                // page_sector_* tags each have their own id.
                if ("layout/page_sector_0".equals(tag)) {
                    return new PageSectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector is invalid. Received: " + tag);
            }
            case 698: {
                // page_sector_category (698) and page_sector_category_land (699) match only their
                // own exact strings. The shorter tag never matches as a prefix of the longer one,
                // because equals compares the whole string.
                if ("layout/page_sector_category_0".equals(tag)) {
                    return new PageSectorCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_category is invalid. Received: " + tag);
            }
            case 699: {
                if ("layout/page_sector_category_land_0".equals(tag)) {
                    return new PageSectorCategoryLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_category_land is invalid. Received: " + tag);
            }
            case 700: {
                // This is the last handled id. Any layout added after it needs a new case here, or
                // it falls through to the null return.
                if ("layout/page_sector_rank_0".equals(tag)) {
                    return new PageSectorRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_rank is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 651 to 700. Null means this mapper does not handle
        // that id. It is never returned for a handled id with a bad tag, because those cases throw
        // instead.
        return null;
    }

  /**
   * Maps internal layout ids to the binding classes built for them; this part covers ids 701 to 750,
   * and each id accepts exactly one root tag and creates exactly one binding type.
   */
  // Creates the binding for layout ids 701..750 after checking the root view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Only ids 701 to 750 have a case here. Any other id, including zero or a negative value,
    // skips the switch and reaches the null return at the end, so the caller must check for null
    // rather than count on an exception.
    switch(internalId) {
      case  701: {
        // The literal comes first in the comparison, so a root view with no tag (null) simply
        // fails the check and reaches the throw below instead of causing a NullPointerException.
        // The match is exact and case-sensitive, and the trailing "_0" is part of the required
        // string.
        if ("layout/page_sector_stock_0".equals(tag)) {
          // The binding wraps the view that was passed in, with the same component. Nothing in
          // this method inflates a view, so the view's root tag must already be set when this
          // runs.
          return new PageSectorStockBindingImpl(component, view);
        }
        // A wrong tag means the view does not come from the layout that this id names. Building
        // the binding anyway would pair the view with the wrong binding class, so the method fails
        // here. The message includes the tag that was received, which may be null, to show which
        // layout actually arrived.
        throw new IllegalArgumentException("The tag for page_sector_stock is invalid. Received: " + tag);
      }
      case  702: {
        // This is its own layout with its own id (702) and binding class, not a form of 701. The
        // exact tag check keeps the two apart: a page_sector_stock_land root passed with id 701
        // throws instead of getting the other binding.
        if ("layout/page_sector_stock_land_0".equals(tag)) {
          return new PageSectorStockLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_sector_stock_land is invalid. Received: " + tag);
      }
      case  703: {
        if ("layout/page_sgt_0".equals(tag)) {
          return new PageSgtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_sgt is invalid. Received: " + tag);
      }
      case  704: {
        if ("layout/page_shell_0".equals(tag)) {
          return new PageShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_shell is invalid. Received: " + tag);
      }
      case  705: {
        if ("layout/page_shuju_0".equals(tag)) {
          return new PageShujuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_shuju is invalid. Received: " + tag);
      }
      case  706: {
        // The tag, the message and the binding class all use the layout name exactly as spelled
        // here. Renaming any one of them alone stops the tag check from ever passing for this id.
        if ("layout/page_simulate_ag_transations_0".equals(tag)) {
          return new PageSimulateAgTransationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_simulate_ag_transations is invalid. Received: " + tag);
      }
      case  707: {
        // This case has the same spelling rule as 706. Only the second word of the name differs
        // between the two cases, so each id must stay paired with its own tag string and class.
        if ("layout/page_simulate_hg_transations_0".equals(tag)) {
          return new PageSimulateHgTransationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_simulate_hg_transations is invalid. Received: " + tag);
      }
      case  708: {
        if ("layout/page_simulate_home_0".equals(tag)) {
          return new PageSimulateHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_simulate_home is invalid. Received: " + tag);
      }
      case  709: {
        if ("layout/page_simulate_query_list_0".equals(tag)) {
          return new PageSimulateQueryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_simulate_query_list is invalid. Received: " + tag);
      }
      case  710: {
        if ("layout/page_strategy_ccjl_0".equals(tag)) {
          return new PageStrategyCcjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_ccjl is invalid. Received: " + tag);
      }
      case  711: {
        if ("layout/page_strategy_chosen_0".equals(tag)) {
          return new PageStrategyChosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_chosen is invalid. Received: " + tag);
      }
      case  712: {
        if ("layout/page_strategy_detail_0".equals(tag)) {
          return new PageStrategyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_detail is invalid. Received: " + tag);
      }
      case  713: {
        if ("layout/page_strategy_home_0".equals(tag)) {
          return new PageStrategyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_home is invalid. Received: " + tag);
      }
      case  714: {
        if ("layout/page_strategy_list_pop_0".equals(tag)) {
          return new PageStrategyListPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_list_pop is invalid. Received: " + tag);
      }
      case  715: {
        if ("layout/page_strategy_stock_pool_0".equals(tag)) {
          return new PageStrategyStockPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_strategy_stock_pool is invalid. Received: " + tag);
      }
      case  716: {
        if ("layout/page_suspension_analyze_0".equals(tag)) {
          return new PageSuspensionAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_suspension_analyze is invalid. Received: " + tag);
      }
      case  717: {
        if ("layout/page_tick_detail_0".equals(tag)) {
          return new PageTickDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_tick_detail is invalid. Received: " + tag);
      }
      case  718: {
        if ("layout/page_tip_tomorrow_0".equals(tag)) {
          return new PageTipTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_tip_tomorrow is invalid. Received: " + tag);
      }
      case  719: {
        if ("layout/page_trade_0".equals(tag)) {
          return new PageTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_trade is invalid. Received: " + tag);
      }
      case  720: {
        if ("layout/page_train_summary_0".equals(tag)) {
          return new PageTrainSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_train_summary is invalid. Received: " + tag);
      }
      case  721: {
        if ("layout/page_training_0".equals(tag)) {
          return new PageTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_training is invalid. Received: " + tag);
      }
      case  722: {
        if ("layout/page_xsb_home_0".equals(tag)) {
          return new PageXsbHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_xsb_home is invalid. Received: " + tag);
      }
      case  723: {
        if ("layout/page_xsb_sub_0".equals(tag)) {
          return new PageXsbSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_xsb_sub is invalid. Received: " + tag);
      }
      case  724: {
        if ("layout/page_ying_ye_bu_0".equals(tag)) {
          return new PageYingYeBuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_ying_ye_bu is invalid. Received: " + tag);
      }
      case  725: {
        if ("layout/page_zhanfa_0".equals(tag)) {
          return new PageZhanfaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_zhanfa is invalid. Received: " + tag);
      }
      case  726: {
        if ("layout/page_zijin_0".equals(tag)) {
          return new PageZijinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_zijin is invalid. Received: " + tag);
      }
      case  727: {
        // From this case on, the names no longer start with "page_", but the rule is unchanged.
        // Each case ties one id to one tag and one class, and moving a tag to another case breaks
        // both ids.
        if ("layout/photo_choose_dlg_0".equals(tag)) {
          return new PhotoChooseDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_choose_dlg is invalid. Received: " + tag);
      }
      case  728: {
        if ("layout/pop_multi_kline_0".equals(tag)) {
          return new PopMultiKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_multi_kline is invalid. Received: " + tag);
      }
      case  729: {
        if ("layout/pop_quote_footerbar_items_0".equals(tag)) {
          return new PopQuoteFooterbarItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_quote_footerbar_items is invalid. Received: " + tag);
      }
      case  730: {
        if ("layout/pop_quote_land_inds_0".equals(tag)) {
          return new PopQuoteLandIndsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_quote_land_inds is invalid. Received: " + tag);
      }
      case  731: {
        if ("layout/pop_quote_sub_inds_0".equals(tag)) {
          return new PopQuoteSubIndsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_quote_sub_inds is invalid. Received: " + tag);
      }
      case  732: {
        if ("layout/pop_syl_history_chart_0".equals(tag)) {
          return new PopSylHistoryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_syl_history_chart is invalid. Received: " + tag);
      }
      case  733: {
        if ("layout/pop_text_select_0".equals(tag)) {
          return new PopTextSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_text_select is invalid. Received: " + tag);
      }
      case  734: {
        if ("layout/pop_wxyb_filter_0".equals(tag)) {
          return new PopWxybFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wxyb_filter is invalid. Received: " + tag);
      }
      case  735: {
        // This layout name is one word with no underscores. The tag check compares the whole
        // string, so the tag must carry the name exactly as it stands.
        if ("layout/pullrefreshingfootview_0".equals(tag)) {
          return new PullrefreshingfootviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pullrefreshingfootview is invalid. Received: " + tag);
      }
      case  736: {
        if ("layout/push_setting_dlg_0".equals(tag)) {
          return new PushSettingDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_setting_dlg is invalid. Received: " + tag);
      }
      case  737: {
        if ("layout/push_settings_activity_0".equals(tag)) {
          return new PushSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_settings_activity is invalid. Received: " + tag);
      }
      case  738: {
        if ("layout/push_settings_item_0".equals(tag)) {
          return new PushSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_settings_item is invalid. Received: " + tag);
      }
      case  739: {
        if ("layout/quote_indicator_item_0".equals(tag)) {
          return new QuoteIndicatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_indicator_item is invalid. Received: " + tag);
      }
      case  740: {
        if ("layout/refresh_view_0".equals(tag)) {
          return new RefreshViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_view is invalid. Received: " + tag);
      }
      case  741: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  742: {
        if ("layout/search_course_item_0".equals(tag)) {
          return new SearchCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_course_item is invalid. Received: " + tag);
      }
      case  743: {
        if ("layout/search_course_page_0".equals(tag)) {
          return new SearchCoursePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_course_page is invalid. Received: " + tag);
      }
      case  744: {
        if ("layout/search_extra_activity_0".equals(tag)) {
          return new SearchExtraActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_extra_activity is invalid. Received: " + tag);
      }
      case  745: {
        if ("layout/search_gd_simple_item_0".equals(tag)) {
          return new SearchGdSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_gd_simple_item is invalid. Received: " + tag);
      }
      case  746: {
        if ("layout/search_guan_dian_page_0".equals(tag)) {
          return new SearchGuanDianPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_guan_dian_page is invalid. Received: " + tag);
      }
      case  747: {
        if ("layout/search_history_item_0".equals(tag)) {
          return new SearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_item is invalid. Received: " + tag);
      }
      case  748: {
        if ("layout/search_hot_item_0".equals(tag)) {
          return new SearchHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_item is invalid. Received: " + tag);
      }
      case  749: {
        if ("layout/search_hot_sub_item_0".equals(tag)) {
          return new SearchHotSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_sub_item is invalid. Received: " + tag);
      }
      case  750: {
        if ("layout/search_jn_item_0".equals(tag)) {
          return new SearchJnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_jn_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId has no case in 701 to 750. Every matched id either
    // returns a binding or throws, so null here always means "not in this range" and never means
    // "bad tag".
    return null;
  }

  /**
   * Maps data binding layout ids to their generated binding classes. This part covers ids 751 to
   * 800, and each id builds exactly one binding type.
   */
  // Creates the binding for layout ids 751..800 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The id picks the binding class, and the view's tag must then name the same layout. Both must
    // agree, so a view inflated from one layout cannot be bound with another layout's binding even
    // if the id is wrong. Each id here is paired with one layout name, in alphabetical order from
    // search_jn_page to view_info_load_more_b2. Renumbering a case sends that id to a different
    // binding class.
    switch(internalId) {
      // Every case follows the same rule. The literal is the receiver of equals, so a null tag
      // returns false instead of throwing NullPointerException, and then reaches the explicit
      // throw below. The match is exact: only the "layout/<name>_0" form is accepted, and any
      // other suffix or prefix is rejected.
      case 751:
        if ("layout/search_jn_page_0".equals(tag)) {
          // A new binding is built on each call. Nothing is cached, so two calls for the same view
          // give two separate binding objects.
          return new SearchJnPageBindingImpl(bindingComponent, view);
        }
        // This throw also stops fall-through. Without it, a bad tag for id 751 would drop into
        // case 752, be checked against search_manager_item, and fail with a message naming the
        // wrong layout. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for search_jn_page is invalid. Received: " + tag);
      case 752:
        if ("layout/search_manager_item_0".equals(tag)) {
          return new SearchManagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_item is invalid. Received: " + tag);
      case 753:
        if ("layout/search_manager_page_0".equals(tag)) {
          return new SearchManagerPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_page is invalid. Received: " + tag);
      case 754:
        if ("layout/search_nav_item_0".equals(tag)) {
          return new SearchNavItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_nav_item is invalid. Received: " + tag);
      case 755:
        if ("layout/segment_four_0".equals(tag)) {
          return new SegmentFourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_four is invalid. Received: " + tag);
      case 756:
        if ("layout/segment_six_0".equals(tag)) {
          return new SegmentSixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_six is invalid. Received: " + tag);
      case 757:
        if ("layout/segment_three_0".equals(tag)) {
          return new SegmentThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_three is invalid. Received: " + tag);
      case 758:
        if ("layout/segment_two_0".equals(tag)) {
          return new SegmentTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_two is invalid. Received: " + tag);
      case 759:
        if ("layout/service_activity_0".equals(tag)) {
          return new ServiceActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_activity is invalid. Received: " + tag);
      case 760:
        if ("layout/share_pop_0".equals(tag)) {
          return new SharePopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_pop is invalid. Received: " + tag);
      case 761:
        if ("layout/strategy_bottom_tip_0".equals(tag)) {
          return new StrategyBottomTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for strategy_bottom_tip is invalid. Received: " + tag);
      case 762:
        if ("layout/strategy_chosen_aty_0".equals(tag)) {
          return new StrategyChosenAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for strategy_chosen_aty is invalid. Received: " + tag);
      case 763:
        if ("layout/szsp_all_item_0".equals(tag)) {
          return new SzspAllItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_all_item is invalid. Received: " + tag);
      case 764:
        if ("layout/szsp_more_aty_0".equals(tag)) {
          return new SzspMoreAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_more_aty is invalid. Received: " + tag);
      case 765:
        if ("layout/szsp_page_0".equals(tag)) {
          return new SzspPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_page is invalid. Received: " + tag);
      case 766:
        if ("layout/tianyan_activity_0".equals(tag)) {
          return new TianyanActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tianyan_activity is invalid. Received: " + tag);
      case 767:
        if ("layout/tianyan_nav_item_0".equals(tag)) {
          return new TianyanNavItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tianyan_nav_item is invalid. Received: " + tag);
      case 768:
        if ("layout/tip_pop_0".equals(tag)) {
          return new TipPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tip_pop is invalid. Received: " + tag);
      // The layouts in this range include popups, toasts, dialogs and list items as well as
      // activities and pages. The tag check is the same whatever kind of view is passed.
      case 769:
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      case 770:
        if ("layout/todo_page_0".equals(tag)) {
          return new TodoPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for todo_page is invalid. Received: " + tag);
      case 771:
        if ("layout/tv_activity_0".equals(tag)) {
          return new TvActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_activity is invalid. Received: " + tag);
      case 772:
        if ("layout/tv_filter_item_0".equals(tag)) {
          return new TvFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_filter_item is invalid. Received: " + tag);
      case 773:
        if ("layout/tv_live_page_0".equals(tag)) {
          return new TvLivePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_live_page is invalid. Received: " + tag);
      case 774:
        if ("layout/tv_live_video_item_0".equals(tag)) {
          return new TvLiveVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_live_video_item is invalid. Received: " + tag);
      case 775:
        if ("layout/tv_page_0".equals(tag)) {
          return new TvPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_page is invalid. Received: " + tag);
      case 776:
        if ("layout/tv_video_item_0".equals(tag)) {
          return new TvVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_video_item is invalid. Received: " + tag);
      case 777:
        if ("layout/upgrade_dlg_0".equals(tag)) {
          return new UpgradeDlgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_dlg is invalid. Received: " + tag);
      case 778:
        if ("layout/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
      case 779:
        if ("layout/v_simulate_deal_title_0".equals(tag)) {
          return new VSimulateDealTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_deal_title is invalid. Received: " + tag);
      case 780:
        if ("layout/v_simulate_order_title_0".equals(tag)) {
          return new VSimulateOrderTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_order_title is invalid. Received: " + tag);
      case 781:
        if ("layout/v_simulate_positions_title_0".equals(tag)) {
          return new VSimulatePositionsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_positions_title is invalid. Received: " + tag);
      case 782:
        if ("layout/v_simulate_query_calendar_0".equals(tag)) {
          return new VSimulateQueryCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_query_calendar is invalid. Received: " + tag);
      case 783:
        if ("layout/v_simulate_transfer_flow_title_0".equals(tag)) {
          return new VSimulateTransferFlowTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_transfer_flow_title is invalid. Received: " + tag);
      case 784:
        if ("layout/video_mask_0".equals(tag)) {
          return new VideoMaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_mask is invalid. Received: " + tag);
      case 785:
        if ("layout/view_back_0".equals(tag)) {
          return new ViewBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_back is invalid. Received: " + tag);
      case 786:
        if ("layout/view_back_close_0".equals(tag)) {
          return new ViewBackCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_back_close is invalid. Received: " + tag);
      case 787:
        if ("layout/view_bg_b2_0".equals(tag)) {
          return new ViewBgB2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bg_b2 is invalid. Received: " + tag);
      case 788:
        if ("layout/view_browser_back_0".equals(tag)) {
          return new ViewBrowserBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browser_back is invalid. Received: " + tag);
      case 789:
        if ("layout/view_browser_close_0".equals(tag)) {
          return new ViewBrowserCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browser_close is invalid. Received: " + tag);
      case 790:
        if ("layout/view_bubble_textview_0".equals(tag)) {
          return new ViewBubbleTextviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_textview is invalid. Received: " + tag);
      case 791:
        if ("layout/view_font_select_0".equals(tag)) {
          return new ViewFontSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_font_select is invalid. Received: " + tag);
      case 792:
        if ("layout/view_fs_chart_0".equals(tag)) {
          return new ViewFsChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fs_chart is invalid. Received: " + tag);
      case 793:
        if ("layout/view_fund_my_edit_0".equals(tag)) {
          return new ViewFundMyEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fund_my_edit is invalid. Received: " + tag);
      case 794:
        if ("layout/view_groupdetail_title_0".equals(tag)) {
          return new ViewGroupdetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_groupdetail_title is invalid. Received: " + tag);
      case 795:
        if ("layout/view_home_embtn_0".equals(tag)) {
          return new ViewHomeEmbtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_embtn is invalid. Received: " + tag);
      case 796:
        if ("layout/view_home_title_0".equals(tag)) {
          return new ViewHomeTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
      case 797:
        if ("layout/view_home_titlebar_img_0".equals(tag)) {
          return new ViewHomeTitlebarImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_titlebar_img is invalid. Received: " + tag);
      case 798:
        if ("layout/view_home_titlebar_user_0".equals(tag)) {
          return new ViewHomeTitlebarUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_titlebar_user is invalid. Received: " + tag);
      // view_info_load_more and view_info_load_more_b2 share a prefix. Because equals compares the
      // whole string, "layout/view_info_load_more_b2_0" never matches this case and can only match
      // id 800.
      case 799:
        if ("layout/view_info_load_more_0".equals(tag)) {
          return new ViewInfoLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info_load_more is invalid. Received: " + tag);
      // This is the last id in this range. A new layout given id 801 needs a case somewhere else,
      // because this switch would return null for it.
      case 800:
        if ("layout/view_info_load_more_b2_0".equals(tag)) {
          return new ViewInfoLoadMoreB2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info_load_more_b2 is invalid. Received: " + tag);
    }
    // Ids outside 751 to 800 return null rather than throwing. A null result means only that this
    // range does not handle the id. An exception means the id was recognised but the view's tag
    // did not match its layout.
    return null;
  }

  /**
   * Maps a layout id, together with the tag found on the inflated root view, to the binding class
   * for that layout. This method handles only the ids 801 through 833.
   */
  // Creates the binding for layout ids 801..833 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Reaching the end of the switch means the id matched no case.
    switch (layoutId) {
      case  801: {
        // The literal is the receiver of equals, so a null tag fails this check and reaches the
        // throw with "Received: null" instead of raising a NullPointerException. The tag must
        // match exactly, including the "layout/" prefix and the "_0" suffix; any other suffix is
        // rejected.
        if ("layout/view_loading_progress_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached, so two calls for the same
          // view return two distinct binding objects.
          return new ViewLoadingProgressBindingImpl(bindingComponent, view);
        }
        // A known id whose view carries a wrong or missing tag is a hard error, never a null
        // result. The id, the tag string and the binding class in each case must change together;
        // if only one of them is renamed, every inflation of that layout throws here.
        throw new IllegalArgumentException("The tag for view_loading_progress is invalid. Received: " + tag);
      }
      case  802: {
        if ("layout/view_megatrend_explain_0".equals(tag)) {
          return new ViewMegatrendExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_megatrend_explain is invalid. Received: " + tag);
      }
      case  803: {
        if ("layout/view_menu_all_0".equals(tag)) {
          return new ViewMenuAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_all is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/view_menu_close_0".equals(tag)) {
          return new ViewMenuCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_close is invalid. Received: " + tag);
      }
      case  805: {
        if ("layout/view_menu_history_0".equals(tag)) {
          return new ViewMenuHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_history is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/view_menu_icon_0".equals(tag)) {
          return new ViewMenuIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_icon is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/view_menu_icon_text_0".equals(tag)) {
          return new ViewMenuIconTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_icon_text is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/view_msgcenter_box_0".equals(tag)) {
          return new ViewMsgcenterBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_msgcenter_box is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/view_optionpicker_custom_0".equals(tag)) {
          return new ViewOptionpickerCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_optionpicker_custom is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/view_pop_quote_dapan_0".equals(tag)) {
          return new ViewPopQuoteDapanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pop_quote_dapan is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/view_pulldown_header_0".equals(tag)) {
          return new ViewPulldownHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pulldown_header is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/view_quote_chart_tabbar_0".equals(tag)) {
          return new ViewQuoteChartTabbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quote_chart_tabbar is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/view_quote_home_title_0".equals(tag)) {
          return new ViewQuoteHomeTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quote_home_title is invalid. Received: " + tag);
      }
      case  814: {
        if ("layout/view_quote_kcb_pop_0".equals(tag)) {
          return new ViewQuoteKcbPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quote_kcb_pop is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/view_radio_button_0".equals(tag)) {
          return new ViewRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button is invalid. Received: " + tag);
      }
      case  816: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new ViewRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh is invalid. Received: " + tag);
      }
      case  817: {
        if ("layout/view_refresh_margin_right_0".equals(tag)) {
          return new ViewRefreshMarginRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh_margin_right is invalid. Received: " + tag);
      }
      case  818: {
        if ("layout/view_resonance_0".equals(tag)) {
          return new ViewResonanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_resonance is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/view_strategy_ccjl_title_0".equals(tag)) {
          return new ViewStrategyCcjlTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_strategy_ccjl_title is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/view_strategy_detail_title_0".equals(tag)) {
          return new ViewStrategyDetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_strategy_detail_title is invalid. Received: " + tag);
      }
      case  822: {
        if ("layout/view_strategy_pool_home_menu_filter_0".equals(tag)) {
          return new ViewStrategyPoolHomeMenuFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_strategy_pool_home_menu_filter is invalid. Received: " + tag);
      }
      case  823: {
        if ("layout/view_tickdetail_title_0".equals(tag)) {
          return new ViewTickdetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tickdetail_title is invalid. Received: " + tag);
      }
      case  824: {
        if ("layout/view_timepicker_custom_0".equals(tag)) {
          return new ViewTimepickerCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timepicker_custom is invalid. Received: " + tag);
      }
      case  825: {
        if ("layout/view_zxg_stock_pop_0".equals(tag)) {
          return new ViewZxgStockPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zxg_stock_pop is invalid. Received: " + tag);
      }
      case  826: {
        if ("layout/webpure_aty_0".equals(tag)) {
          return new WebpureAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webpure_aty is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/whats_new_activity_0".equals(tag)) {
          return new WhatsNewActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_activity is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/whats_new_item_0".equals(tag)) {
          return new WhatsNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_item is invalid. Received: " + tag);
      }
      case  829: {
        if ("layout/wxyb_no_permission_mask_0".equals(tag)) {
          return new WxybNoPermissionMaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wxyb_no_permission_mask is invalid. Received: " + tag);
      }
      case  830: {
        if ("layout/zhuhe_act_0".equals(tag)) {
          return new ZhuheActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zhuhe_act is invalid. Received: " + tag);
      }
      case  831: {
        if ("layout/zhuhe_cfjn_item_0".equals(tag)) {
          return new ZhuheCfjnItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zhuhe_cfjn_item is invalid. Received: " + tag);
      }
      case  832: {
        if ("layout/zu_he_dt_aty_0".equals(tag)) {
          return new ZuHeDtAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zu_he_dt_aty is invalid. Received: " + tag);
      }
      // The ids run without gaps from 801 to 833, one layout each. A new layout needs its own case
      // with an unused id, because Java rejects duplicate case labels at compile time.
      case  833: {
        if ("layout/zuhe_jydt_item_0".equals(tag)) {
          return new ZuheJydtItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zuhe_jydt_item is invalid. Received: " + tag);
      }
    }
    // An id outside 801..833 returns null instead of throwing. Callers must read null as "no
    // binding for this id" and not as a tag problem, since a tag mismatch on a known id always
    // throws above.
    return null;
  }

  /*
   * Fills the table that maps layout resource ids to their binding ids.
   */
  /**
   * Registers every data-bound layout under its own positive binding id, numbered 1 to 500 without
   * gaps in line order. Example: R.layout.act_alert maps to 2.
   */
  private static void registerLayouts() {
    // This is the same array object as INTERNAL_LAYOUT_ID_LOOKUP, so every put below lands in the
    // static table.
    SparseIntArray layoutIds = INTERNAL_LAYOUT_ID_LOOKUP;
    // Numbering starts at 1, not 0, because 0 is what a lookup miss returns.
    layoutIds.put(R.layout.act_3min_search, 1);
    layoutIds.put(R.layout.act_alert, 2);
    layoutIds.put(R.layout.act_alert_all, 3);
    layoutIds.put(R.layout.act_class_100, 4);
    layoutIds.put(R.layout.act_cmfb, 5);
    layoutIds.put(R.layout.act_common_search, 6);
    layoutIds.put(R.layout.act_crop_image_layout, 7);
    layoutIds.put(R.layout.act_favorite_video, 8);
    layoutIds.put(R.layout.act_fengkou_fullview, 9);
    layoutIds.put(R.layout.act_fengkou_strong_bk, 10);
    layoutIds.put(R.layout.act_file_reader, 11);
    layoutIds.put(R.layout.act_financial_hg_tab, 12);
    layoutIds.put(R.layout.act_five_star_yb, 13);
    layoutIds.put(R.layout.act_guide_4_new_user, 14);
    layoutIds.put(R.layout.act_hb_kaihu, 15);
    layoutIds.put(R.layout.act_land_shell, 16);
    layoutIds.put(R.layout.act_learn_history, 17);
    layoutIds.put(R.layout.act_learn_home, 18);
    layoutIds.put(R.layout.act_live_recommend, 19);
    layoutIds.put(R.layout.act_message, 20);
    layoutIds.put(R.layout.act_message_setting, 21);
    layoutIds.put(R.layout.act_online_service, 22);
    layoutIds.put(R.layout.act_option_guess, 23);
    layoutIds.put(R.layout.act_privacy_setting, 24);
    layoutIds.put(R.layout.act_shell, 25);
    layoutIds.put(R.layout.act_simulate_position_detail, 26);
    layoutIds.put(R.layout.act_simulate_positions, 27);
    layoutIds.put(R.layout.act_simulate_reset, 28);
    layoutIds.put(R.layout.act_simulate_revoke, 29);
    layoutIds.put(R.layout.act_simulate_transfer, 30);
    layoutIds.put(R.layout.act_simulate_transfer_balance, 31);
    layoutIds.put(R.layout.act_simulate_transfer_in, 32);
    layoutIds.put(R.layout.act_simulate_transfer_out, 33);
    layoutIds.put(R.layout.act_strategy_ccjl, 34);
    layoutIds.put(R.layout.act_suspension_analyze, 35);
    layoutIds.put(R.layout.act_test, 36);
    layoutIds.put(R.layout.act_wxyb_list, 37);
    // Entries are ordered by layout name in plain character order, not grouped by prefix. "act_"
    // sorts before "activity_" because '_' comes before 'i'.
    layoutIds.put(R.layout.activity_about, 38);
    layoutIds.put(R.layout.activity_autorefresh_setting, 39);
    layoutIds.put(R.layout.activity_b_handicap, 40);
    layoutIds.put(R.layout.activity_bk_handicap, 41);
    layoutIds.put(R.layout.activity_boot, 42);
    layoutIds.put(R.layout.activity_browser, 43);
    layoutIds.put(R.layout.activity_custom_ind, 44);
    layoutIds.put(R.layout.activity_debug, 45);
    layoutIds.put(R.layout.activity_etf_handicap, 46);
    layoutIds.put(R.layout.activity_feedback_x, 47);
    layoutIds.put(R.layout.activity_fj_handicap, 48);
    layoutIds.put(R.layout.activity_general_news, 49);
    layoutIds.put(R.layout.activity_gzqh_handicap, 50);
    layoutIds.put(R.layout.activity_handicap, 51);
    layoutIds.put(R.layout.activity_hk_handicap, 52);
    layoutIds.put(R.layout.activity_ind_setting_detail, 53);
    layoutIds.put(R.layout.activity_index_handicap, 54);
    layoutIds.put(R.layout.activity_index_setting, 55);
    layoutIds.put(R.layout.activity_info_home, 56);
    layoutIds.put(R.layout.activity_l2_free_get, 57);
    layoutIds.put(R.layout.activity_live_detail, 58);
    layoutIds.put(R.layout.activity_lof_handicap, 59);
    layoutIds.put(R.layout.activity_main, 60);
    layoutIds.put(R.layout.activity_multistock, 61);
    layoutIds.put(R.layout.activity_other_jj_handicap, 62);
    layoutIds.put(R.layout.activity_photo_view, 63);
    layoutIds.put(R.layout.activity_service, 64);
    layoutIds.put(R.layout.activity_topic, 65);
    layoutIds.put(R.layout.activity_xsb_handicap, 66);
    layoutIds.put(R.layout.activity_yyb_income_list, 67);
    layoutIds.put(R.layout.activity_zgg_handicap, 68);
    // Entries keep going by name rather than by screen type. "ali_video_aty" follows
    // "activity_zgg_handicap" because 'l' sorts after 'c'.
    layoutIds.put(R.layout.ali_video_aty, 69);
    layoutIds.put(R.layout.aty_latest_video_home, 70);
    layoutIds.put(R.layout.aty_learn_combat_video_home, 71);
    layoutIds.put(R.layout.aty_simulate_query_home, 72);
    layoutIds.put(R.layout.aty_strategy_detail_home, 73);
    layoutIds.put(R.layout.aty_strategy_pool_home, 74);
    layoutIds.put(R.layout.bottom_tip, 75);
    layoutIds.put(R.layout.capturephotoalbum, 76);
    layoutIds.put(R.layout.ccmx_page, 77);
    layoutIds.put(R.layout.cfjn_aty, 78);
    layoutIds.put(R.layout.cfjn_item, 79);
    layoutIds.put(R.layout.cfjn_pop_item, 80);
    layoutIds.put(R.layout.cfjn_tag_item, 81);
    layoutIds.put(R.layout.cfjn_time, 82);
    layoutIds.put(R.layout.cnjn_group, 83);
    layoutIds.put(R.layout.comm_search_item, 84);
    layoutIds.put(R.layout.course_category_pop, 85);
    layoutIds.put(R.layout.course_category_pop_item, 86);
    layoutIds.put(R.layout.course_page, 87);
    layoutIds.put(R.layout.course_sort_item, 88);
    layoutIds.put(R.layout.course_sub_page, 89);
    layoutIds.put(R.layout.course_sub_sort_item, 90);
    layoutIds.put(R.layout.cw_pz_item, 91);
    layoutIds.put(R.layout.dialog_alert, 92);
    layoutIds.put(R.layout.dialog_bengbeng_web_ad, 93);
    layoutIds.put(R.layout.dialog_bshost_switch, 94);
    layoutIds.put(R.layout.dialog_custom_progress, 95);
    layoutIds.put(R.layout.dialog_get_level2, 96);
    layoutIds.put(R.layout.dialog_input, 97);
    layoutIds.put(R.layout.dialog_list, 98);
    layoutIds.put(R.layout.dialog_option_record, 99);
    layoutIds.put(R.layout.dialog_privacy_agreement, 100);
    layoutIds.put(R.layout.dialog_rong_tong, 101);
    layoutIds.put(R.layout.dialog_share, 102);
    layoutIds.put(R.layout.dialog_simulate_ag_trade_check, 103);
    layoutIds.put(R.layout.dialog_simulate_hg_trade_check, 104);
    layoutIds.put(R.layout.dialog_simulate_hint, 105);
    layoutIds.put(R.layout.dialog_simulate_revoke_check, 106);
    layoutIds.put(R.layout.dialog_single_btn, 107);
    layoutIds.put(R.layout.dialog_strategy_save, 108);
    layoutIds.put(R.layout.dialog_trade_custom, 109);
    layoutIds.put(R.layout.dialog_train_trade, 110);
    layoutIds.put(R.layout.dialog_user_hacker, 111);
    layoutIds.put(R.layout.dialog_verifycode_input, 112);
    layoutIds.put(R.layout.dialog_web, 113);
    // This is a one-character file name. It is registered like every other layout and takes the
    // next number in sequence, 114.
    layoutIds.put(R.layout.div, 114);
    layoutIds.put(R.layout.ds_page, 115);
    layoutIds.put(R.layout.empty_loading_stock_pool_view, 116);
    layoutIds.put(R.layout.empty_loading_txt_view, 117);
    layoutIds.put(R.layout.empty_view, 118);
    layoutIds.put(R.layout.empty_view_advisor, 119);
    layoutIds.put(R.layout.empty_view_advisor_list, 120);
    layoutIds.put(R.layout.empty_view_bottom, 121);
    layoutIds.put(R.layout.empty_view_info, 122);
    layoutIds.put(R.layout.empty_view_l2_ind_stockselection, 123);
    layoutIds.put(R.layout.empty_view_message_no_data, 124);
    layoutIds.put(R.layout.empty_view_minute_detail, 125);
    layoutIds.put(R.layout.empty_view_minute_five_lev, 126);
    layoutIds.put(R.layout.empty_view_minute_ten_lev, 127);
    layoutIds.put(R.layout.empty_view_minute_three_lev, 128);
    layoutIds.put(R.layout.empty_view_minute_zldd, 129);
    layoutIds.put(R.layout.empty_view_motif_list, 130);
    layoutIds.put(R.layout.empty_view_my_authority, 131);
    layoutIds.put(R.layout.empty_view_simple, 132);
    layoutIds.put(R.layout.empty_view_simulatetrade_qry_list, 133);
    layoutIds.put(R.layout.empty_view_strategy_chosen, 134);
    layoutIds.put(R.layout.empty_view_strategy_custom, 135);
    layoutIds.put(R.layout.emzy_nav_item, 136);
    layoutIds.put(R.layout.emzy_page, 137);
    layoutIds.put(R.layout.favor_activity, 138);
    layoutIds.put(R.layout.feedbackpopwin, 139);
    layoutIds.put(R.layout.fengkou_frag, 140);
    layoutIds.put(R.layout.fk_bk_item, 141);
    layoutIds.put(R.layout.fkqj_bk_item, 142);
    layoutIds.put(R.layout.fkqj_block_item, 143);
    layoutIds.put(R.layout.fkqj_head_item, 144);
    layoutIds.put(R.layout.fkqj_page, 145);
    layoutIds.put(R.layout.fkqs_bk_activity, 146);
    layoutIds.put(R.layout.flutter_aty, 147);
    layoutIds.put(R.layout.follow_activity, 148);
    layoutIds.put(R.layout.follow_list_item, 149);
    layoutIds.put(R.layout.footer_act_cmfb, 150);
    layoutIds.put(R.layout.footer_home_page, 151);
    layoutIds.put(R.layout.footer_ind_setting, 152);
    layoutIds.put(R.layout.footer_listview_emptybootom_b1, 153);
    layoutIds.put(R.layout.footer_listview_emptybootom_b2, 154);
    layoutIds.put(R.layout.footer_listview_more_view, 155);
    layoutIds.put(R.layout.footer_option_addzxg, 156);
    layoutIds.put(R.layout.footer_stock_pool, 157);
    layoutIds.put(R.layout.footer_strategy_chosen_tip, 158);
    layoutIds.put(R.layout.footer_strategy_custom, 159);
    layoutIds.put(R.layout.frag_multifs, 160);
    layoutIds.put(R.layout.frag_multik, 161);
    layoutIds.put(R.layout.fx_zb_item, 162);
    layoutIds.put(R.layout.gd_simple_favor_item, 163);
    layoutIds.put(R.layout.gd_simple_item, 164);
    layoutIds.put(R.layout.gd_video_item, 165);
    layoutIds.put(R.layout.gift_aty, 166);
    layoutIds.put(R.layout.group_ind_item, 167);
    layoutIds.put(R.layout.group_normal_item, 168);
    layoutIds.put(R.layout.guan_dian_page, 169);
    layoutIds.put(R.layout.header_act_cmfb, 170);
    layoutIds.put(R.layout.header_class_100, 171);
    layoutIds.put(R.layout.header_feedback_list, 172);
    layoutIds.put(R.layout.header_focus_jiepan_banner, 173);
    layoutIds.put(R.layout.header_global, 174);
    layoutIds.put(R.layout.header_hgt, 175);
    layoutIds.put(R.layout.header_hgt_fund_flow_goods, 176);
    layoutIds.put(R.layout.header_hgt_fund_flow_goods_calendar, 177);
    layoutIds.put(R.layout.header_hgt_fund_flow_goods_daytabs, 178);
    layoutIds.put(R.layout.header_hk, 179);
    layoutIds.put(R.layout.header_hushen_index, 180);
    layoutIds.put(R.layout.header_info_ad, 181);
    layoutIds.put(R.layout.header_latest_video, 182);
    layoutIds.put(R.layout.header_listview, 183);
    layoutIds.put(R.layout.header_market_yd, 184);
    layoutIds.put(R.layout.header_sector, 185);
    layoutIds.put(R.layout.header_sgt, 186);
    layoutIds.put(R.layout.header_simulate_home, 187);
    layoutIds.put(R.layout.header_simulate_positions, 188);
    layoutIds.put(R.layout.header_strategy_chosen_tip, 189);
    layoutIds.put(R.layout.header_strategy_detail, 190);
    layoutIds.put(R.layout.hgt_no_permission_mask, 191);
    layoutIds.put(R.layout.home_ad_item, 192);
    layoutIds.put(R.layout.home_big_ad, 193);
    layoutIds.put(R.layout.home_cljx_empty, 194);
    layoutIds.put(R.layout.home_cljx_stock_item, 195);
    layoutIds.put(R.layout.home_div, 196);
    layoutIds.put(R.layout.home_dt_page, 197);
    layoutIds.put(R.layout.home_guandian, 198);
    layoutIds.put(R.layout.home_guandian_simpe, 199);
    layoutIds.put(R.layout.home_item_author_recommend, 200);
    layoutIds.put(R.layout.home_item_jxkc, 201);
    layoutIds.put(R.layout.home_item_jxkc_sub, 202);
    layoutIds.put(R.layout.home_nav_item, 203);
    layoutIds.put(R.layout.home_page, 204);
    layoutIds.put(R.layout.home_recomend_item, 205);
    layoutIds.put(R.layout.home_rmcl_item, 206);
    layoutIds.put(R.layout.home_small_ad_item, 207);
    layoutIds.put(R.layout.home_tip_item, 208);
    layoutIds.put(R.layout.home_title_item, 209);
    // Every "include_" layout is registered here alongside full screens and list items. Each gets
    // its own binding id even when it is only embedded inside another layout.
    layoutIds.put(R.layout.home_unknow, 210);
    layoutIds.put(R.layout.include_ashare_more_grid, 211);
    layoutIds.put(R.layout.include_auto_refresh_setting_item, 212);
    layoutIds.put(R.layout.include_chat_time, 213);
    layoutIds.put(R.layout.include_dabanshengqi_calendar, 214);
    layoutIds.put(R.layout.include_daily_title_indicator, 215);
    layoutIds.put(R.layout.include_feedback_quick_question_item, 216);
    layoutIds.put(R.layout.include_file_reader_titlebar_right_item, 217);
    layoutIds.put(R.layout.include_financial_info_layout, 218);
    layoutIds.put(R.layout.include_fixedheader_recylerview_header, 219);
    layoutIds.put(R.layout.include_funcbtn_footer_home, 220);
    layoutIds.put(R.layout.include_goods_list_tags, 221);
    layoutIds.put(R.layout.include_group_teachertag, 222);
    layoutIds.put(R.layout.include_haogu_goods_info, 223);
    layoutIds.put(R.layout.include_haogu_reason_star, 224);
    layoutIds.put(R.layout.include_header_info_hgt_fund_pager, 225);
    layoutIds.put(R.layout.include_hgt_fund_header_tabs, 226);
    layoutIds.put(R.layout.include_hgt_fund_header_top10, 227);
    layoutIds.put(R.layout.include_hgt_fund_header_top_buy, 228);
    layoutIds.put(R.layout.include_hgt_fund_header_top_sell, 229);
    layoutIds.put(R.layout.include_hgt_fund_header_top_share, 230);
    layoutIds.put(R.layout.include_homepage_panmian_hotbk, 231);
    layoutIds.put(R.layout.include_hot_comments_goods_tag, 232);
    layoutIds.put(R.layout.include_hushen_more, 233);
    layoutIds.put(R.layout.include_image_preview, 234);
    layoutIds.put(R.layout.include_index_item, 235);
    layoutIds.put(R.layout.include_info_banner, 236);
    layoutIds.put(R.layout.include_info_ptr_header, 237);
    layoutIds.put(R.layout.include_info_top_tips, 238);
    layoutIds.put(R.layout.include_item_quote_chart_tab, 239);
    layoutIds.put(R.layout.include_item_strategy_card_stock, 240);
    layoutIds.put(R.layout.include_keyboard_digit, 241);
    layoutIds.put(R.layout.include_keyboard_english, 242);
    layoutIds.put(R.layout.include_keyboard_trade_count, 243);
    layoutIds.put(R.layout.include_keyboard_trade_price, 244);
    layoutIds.put(R.layout.include_keyboard_voice, 245);
    layoutIds.put(R.layout.include_l2_stocksel_attention_item, 246);
    layoutIds.put(R.layout.include_l2_stocksel_title, 247);
    layoutIds.put(R.layout.include_layout_minute_five_trading_tape, 248);
    layoutIds.put(R.layout.include_layout_minute_matrix, 249);
    layoutIds.put(R.layout.include_layout_titlebar_item_txt, 250);
    layoutIds.put(R.layout.include_learn_tip_title, 251);
    layoutIds.put(R.layout.include_list_empty_view, 252);
    layoutIds.put(R.layout.include_listmore_cell_oneitem, 253);
    layoutIds.put(R.layout.include_listmore_heaer_oneitem, 254);
    layoutIds.put(R.layout.include_listmore_heaer_oneitem_autoshrink, 255);
    layoutIds.put(R.layout.include_listmore_heaer_oneitem_bangdan, 256);
    layoutIds.put(R.layout.include_listmore_heaer_oneitem_fivestarband_gz, 257);
    layoutIds.put(R.layout.include_listmore_heaer_oneitem_t3, 258);
    layoutIds.put(R.layout.include_lock_strategy_card, 259);
    layoutIds.put(R.layout.include_news_tags, 260);
    layoutIds.put(R.layout.include_option_hot_stock_item, 261);
    layoutIds.put(R.layout.include_option_record_quick_note, 262);
    layoutIds.put(R.layout.include_optional_goods_index, 263);
    layoutIds.put(R.layout.include_quote_bottom_info, 264);
    layoutIds.put(R.layout.include_quote_chart, 265);
    layoutIds.put(R.layout.include_quote_chart_aiminfo_bar, 266);
    layoutIds.put(R.layout.include_quote_header_ashare, 267);
    layoutIds.put(R.layout.include_quote_header_ashare_landscape, 268);
    layoutIds.put(R.layout.include_quote_header_bk, 269);
    layoutIds.put(R.layout.include_quote_header_bk_landscape, 270);
    layoutIds.put(R.layout.include_quote_header_default, 271);
    layoutIds.put(R.layout.include_quote_header_default_landscape, 272);
    layoutIds.put(R.layout.include_quote_header_dji, 273);
    layoutIds.put(R.layout.include_quote_header_dji_landscape, 274);
    layoutIds.put(R.layout.include_quote_header_etf, 275);
    layoutIds.put(R.layout.include_quote_header_etf_landscape, 276);
    layoutIds.put(R.layout.include_quote_header_fjjj, 277);
    layoutIds.put(R.layout.include_quote_header_fjjj_a_landscape, 278);
    layoutIds.put(R.layout.include_quote_header_fjjj_b_landscape, 279);
    layoutIds.put(R.layout.include_quote_header_fjjj_landscape, 280);
    layoutIds.put(R.layout.include_quote_header_gjqh, 281);
    layoutIds.put(R.layout.include_quote_header_gjqh_landscape, 282);
    layoutIds.put(R.layout.include_quote_header_gzqh, 283);
    layoutIds.put(R.layout.include_quote_header_gzqh_landscape, 284);
    layoutIds.put(R.layout.include_quote_header_index, 285);
    layoutIds.put(R.layout.include_quote_header_index_landscape, 286);
    layoutIds.put(R.layout.include_quote_header_kzz_landscape, 287);
    layoutIds.put(R.layout.include_quote_header_lof_cet, 288);
    layoutIds.put(R.layout.include_quote_header_lof_cet_landscape, 289);
    layoutIds.put(R.layout.include_quote_header_shszhg, 290);
    layoutIds.put(R.layout.include_quote_header_shszhg_landscape, 291);
    layoutIds.put(R.layout.include_quote_header_wh, 292);
    layoutIds.put(R.layout.include_quote_header_wh_landscape, 293);
    layoutIds.put(R.layout.include_quote_header_zd, 294);
    layoutIds.put(R.layout.include_quote_header_zgg, 295);
    layoutIds.put(R.layout.include_quote_header_zgg_landscape, 296);
    layoutIds.put(R.layout.include_quote_header_zq, 297);
    layoutIds.put(R.layout.include_quote_header_zq_landscape, 298);
    layoutIds.put(R.layout.include_quote_ks_title, 299);
    layoutIds.put(R.layout.include_quote_ks_title_multi, 300);
    layoutIds.put(R.layout.include_quote_landscape_left_info, 301);
    layoutIds.put(R.layout.include_quote_notice, 302);
    layoutIds.put(R.layout.include_quote_price_zd_landscape, 303);
    layoutIds.put(R.layout.include_quote_stock_index_right_item, 304);
    layoutIds.put(R.layout.include_quote_tabs_landscape, 305);
    layoutIds.put(R.layout.include_row_strategy_chosen_card, 306);
    layoutIds.put(R.layout.include_section_more, 307);
    layoutIds.put(R.layout.include_section_normal, 308);
    layoutIds.put(R.layout.include_setting_item, 309);
    layoutIds.put(R.layout.include_simulate_search, 310);
    layoutIds.put(R.layout.include_sp_layout, 311);
    layoutIds.put(R.layout.include_stockindexes, 312);
    layoutIds.put(R.layout.include_tab_item, 313);
    layoutIds.put(R.layout.include_titlebar_item_back, 314);
    layoutIds.put(R.layout.include_trade_detail_btn, 315);
    layoutIds.put(R.layout.ind_custom_item, 316);
    layoutIds.put(R.layout.ind_setting_group, 317);
    layoutIds.put(R.layout.ind_setting_item, 318);
    layoutIds.put(R.layout.index_bar_bottom_vs, 319);
    layoutIds.put(R.layout.indicator_item, 320);
    layoutIds.put(R.layout.info_empty_view, 321);
    layoutIds.put(R.layout.item_advisor_course, 322);
    layoutIds.put(R.layout.item_advisor_good_course, 323);
    layoutIds.put(R.layout.item_advisor_live, 324);
    layoutIds.put(R.layout.item_advisor_live_date, 325);
    layoutIds.put(R.layout.item_ah, 326);
    layoutIds.put(R.layout.item_alert_list, 327);
    layoutIds.put(R.layout.item_analyse_market_list, 328);
    layoutIds.put(R.layout.item_ashare_more_grid, 329);
    layoutIds.put(R.layout.item_ashare_recyclerview, 330);
    layoutIds.put(R.layout.item_bankuai, 331);
    layoutIds.put(R.layout.item_bankuai_goods, 332);
    layoutIds.put(R.layout.item_blank, 333);
    layoutIds.put(R.layout.item_bs_multi_lev, 334);
    layoutIds.put(R.layout.item_bs_multi_lev_empty, 335);
    layoutIds.put(R.layout.item_bs_multi_lev_header, 336);
    layoutIds.put(R.layout.item_celue_tag, 337);
    layoutIds.put(R.layout.item_class_100_cover, 338);
    layoutIds.put(R.layout.item_class_100_list, 339);
    layoutIds.put(R.layout.item_cmfb_xs, 340);
    layoutIds.put(R.layout.item_dabanshenqi_header, 341);
    layoutIds.put(R.layout.item_dabanshenqi_list, 342);
    layoutIds.put(R.layout.item_emoji_list, 343);
    layoutIds.put(R.layout.item_fengkou_fullview_bkrect, 344);
    layoutIds.put(R.layout.item_fengkou_fullview_header, 345);
    layoutIds.put(R.layout.item_fengkou_fullview_startnode, 346);
    layoutIds.put(R.layout.item_fengkou_strong_bk, 347);
    layoutIds.put(R.layout.item_financial_hg_list, 348);
    layoutIds.put(R.layout.item_fixedheader_listview, 349);
    layoutIds.put(R.layout.item_fixedheader_listview_land, 350);
    layoutIds.put(R.layout.item_fixedheader_listview_listmore_land, 351);
    layoutIds.put(R.layout.item_fixedheader_listview_strategy_stock_pool, 352);
    layoutIds.put(R.layout.item_fixedheader_option_listview, 353);
    layoutIds.put(R.layout.item_fixedheader_option_listview_land, 354);
    layoutIds.put(R.layout.item_fixedheader_yybincome_listview, 355);
    layoutIds.put(R.layout.item_fundamental_market_info, 356);
    layoutIds.put(R.layout.item_global, 357);
    layoutIds.put(R.layout.item_global_header, 358);
    layoutIds.put(R.layout.item_global_rmbpj, 359);
    layoutIds.put(R.layout.item_groupdetail_blank_fill, 360);
    layoutIds.put(R.layout.item_guess_chance, 361);
    layoutIds.put(R.layout.item_guide_pic, 362);
    layoutIds.put(R.layout.item_hgt_fund_content_top10, 363);
    layoutIds.put(R.layout.item_hgt_fund_content_top_buy, 364);
    layoutIds.put(R.layout.item_hgt_fund_content_top_industry, 365);
    layoutIds.put(R.layout.item_hgt_fund_content_top_sell, 366);
    layoutIds.put(R.layout.item_hgt_fund_content_top_share, 367);
    layoutIds.put(R.layout.item_hgt_fund_empty, 368);
    layoutIds.put(R.layout.item_home_page, 369);
    layoutIds.put(R.layout.item_homepage_fengkou_item, 370);
    layoutIds.put(R.layout.item_hot_comments, 371);
    layoutIds.put(R.layout.item_hot_read_list, 372);
    layoutIds.put(R.layout.item_hot_sector, 373);
    layoutIds.put(R.layout.item_hushen_pop, 374);
    layoutIds.put(R.layout.item_ind_description, 375);
    layoutIds.put(R.layout.item_ind_land_list, 376);
    layoutIds.put(R.layout.item_ind_port_list, 377);
    layoutIds.put(R.layout.item_ind_setting_detail, 378);
    layoutIds.put(R.layout.item_info_data, 379);
    layoutIds.put(R.layout.item_info_large_image, 380);
    layoutIds.put(R.layout.item_info_news, 381);
    layoutIds.put(R.layout.item_info_news_normal, 382);
    layoutIds.put(R.layout.item_info_news_stock_panel, 383);
    layoutIds.put(R.layout.item_info_roll, 384);
    layoutIds.put(R.layout.item_info_roll_header, 385);
    layoutIds.put(R.layout.item_info_topic, 386);
    layoutIds.put(R.layout.item_info_topic_subject_article, 387);
    layoutIds.put(R.layout.item_info_topic_subject_header, 388);
    layoutIds.put(R.layout.item_interface_config_item, 389);
    layoutIds.put(R.layout.item_jiepan, 390);
    layoutIds.put(R.layout.item_kf_chat_msg_image_left, 391);
    layoutIds.put(R.layout.item_kf_chat_msg_image_right, 392);
    layoutIds.put(R.layout.item_kf_chat_msg_text_left, 393);
    layoutIds.put(R.layout.item_kf_chat_msg_text_right, 394);
    layoutIds.put(R.layout.item_latest_video, 395);
    layoutIds.put(R.layout.item_list_empty_item, 396);
    layoutIds.put(R.layout.item_list_ge_gu, 397);
    layoutIds.put(R.layout.item_list_pop, 398);
    layoutIds.put(R.layout.item_list_popupwindow, 399);
    layoutIds.put(R.layout.item_list_qzdj_pop, 400);
    layoutIds.put(R.layout.item_longhu_search_result, 401);
    layoutIds.put(R.layout.item_longhu_yingyebu, 402);
    layoutIds.put(R.layout.item_market_info_ad, 403);
    layoutIds.put(R.layout.item_market_yd_bottom, 404);
    layoutIds.put(R.layout.item_message_ad, 405);
    layoutIds.put(R.layout.item_message_common, 406);
    layoutIds.put(R.layout.item_message_time, 407);
    layoutIds.put(R.layout.item_minute_zldd, 408);
    layoutIds.put(R.layout.item_msg_center_content, 409);
    layoutIds.put(R.layout.item_msg_center_date, 410);
    layoutIds.put(R.layout.item_msg_center_header, 411);
    layoutIds.put(R.layout.item_msg_center_more, 412);
    layoutIds.put(R.layout.item_msg_list_content, 413);
    layoutIds.put(R.layout.item_msg_list_date, 414);
    layoutIds.put(R.layout.item_multi_fs, 415);
    layoutIds.put(R.layout.item_multi_k, 416);
    layoutIds.put(R.layout.item_my_authority, 417);
    layoutIds.put(R.layout.item_my_l2stockselection, 418);
    layoutIds.put(R.layout.item_my_l2stockselection_stock, 419);
    layoutIds.put(R.layout.item_option_answer_tabs, 420);
    layoutIds.put(R.layout.item_option_answer_tabs_more, 421);
    layoutIds.put(R.layout.item_option_news, 422);
    layoutIds.put(R.layout.item_option_recommend, 423);
    layoutIds.put(R.layout.item_optional_manage, 424);
    layoutIds.put(R.layout.item_optional_record, 425);
    layoutIds.put(R.layout.item_orders_list, 426);
    layoutIds.put(R.layout.item_pop_land_inds, 427);
    layoutIds.put(R.layout.item_pop_quote_land_inds, 428);
    layoutIds.put(R.layout.item_privacy_info, 429);
    layoutIds.put(R.layout.item_quote_footer_bar, 430);
    layoutIds.put(R.layout.item_quote_footer_bar_ad, 431);
    layoutIds.put(R.layout.item_quote_footer_bar_alert, 432);
    layoutIds.put(R.layout.item_quote_footer_bar_diejia, 433);
    layoutIds.put(R.layout.item_quote_footer_bar_divider, 434);
    layoutIds.put(R.layout.item_quote_footer_bar_option, 435);
    layoutIds.put(R.layout.item_quote_footer_bar_right_icon, 436);
    // "footer_bar_right_icon" sorts before "footerbar_pop" because '_' comes before 'b'. The
    // numbering follows the same character order.
    layoutIds.put(R.layout.item_quote_footerbar_pop, 437);
    layoutIds.put(R.layout.item_quote_goods_list, 438);
    layoutIds.put(R.layout.item_quote_ks_fhzs, 439);
    layoutIds.put(R.layout.item_quote_ks_lhb, 440);
    layoutIds.put(R.layout.item_quote_ks_tag_current, 441);
    layoutIds.put(R.layout.item_quote_ks_tag_other, 442);
    layoutIds.put(R.layout.item_quote_ks_tag_shangbang, 443);
    layoutIds.put(R.layout.item_quote_ks_tag_unselect, 444);
    layoutIds.put(R.layout.item_quote_ks_yjyg, 445);
    // The name is registered exactly as spelled. The id is tied to this exact resource name, so a
    // matching layout file must keep that spelling.
    layoutIds.put(R.layout.item_quote_landscaoe_left_info, 446);
    layoutIds.put(R.layout.item_quote_minute, 447);
    layoutIds.put(R.layout.item_rank_sort, 448);
    layoutIds.put(R.layout.item_reset_record, 449);
    layoutIds.put(R.layout.item_row_strategy_chosen_card, 450);
    layoutIds.put(R.layout.item_search_input, 451);
    layoutIds.put(R.layout.item_search_other, 452);
    layoutIds.put(R.layout.item_search_recommend_grid, 453);
    layoutIds.put(R.layout.item_search_recyclerview, 454);
    layoutIds.put(R.layout.item_search_title, 455);
    layoutIds.put(R.layout.item_sector, 456);
    layoutIds.put(R.layout.item_sector_category, 457);
    layoutIds.put(R.layout.item_sector_category_land, 458);
    layoutIds.put(R.layout.item_sector_stock, 459);
    layoutIds.put(R.layout.item_sector_stock_land, 460);
    layoutIds.put(R.layout.item_simulate_bs_multi_lev, 461);
    layoutIds.put(R.layout.item_simulate_deal, 462);
    layoutIds.put(R.layout.item_simulate_deal_shendu, 463);
    layoutIds.put(R.layout.item_simulate_empty, 464);
    layoutIds.put(R.layout.item_simulate_loan, 465);
    layoutIds.put(R.layout.item_simulate_loan_title, 466);
    layoutIds.put(R.layout.item_simulate_not_revoke_title, 467);
    layoutIds.put(R.layout.item_simulate_order, 468);
    layoutIds.put(R.layout.item_simulate_positions, 469);
    layoutIds.put(R.layout.item_simulate_positions_title, 470);
    layoutIds.put(R.layout.item_simulate_refund, 471);
    layoutIds.put(R.layout.item_simulate_refund_title, 472);
    layoutIds.put(R.layout.item_simulate_reset_sp, 473);
    layoutIds.put(R.layout.item_simulate_revoke, 474);
    layoutIds.put(R.layout.item_simulate_transfer_flow, 475);
    layoutIds.put(R.layout.item_strategy_ccjl, 476);
    layoutIds.put(R.layout.item_strategy_ccjl_tip, 477);
    layoutIds.put(R.layout.item_strategy_chosen_card, 478);
    layoutIds.put(R.layout.item_strategy_chosen_card_home, 479);
    layoutIds.put(R.layout.item_strategy_home_card, 480);
    layoutIds.put(R.layout.item_strategy_home_category, 481);
    layoutIds.put(R.layout.item_strategy_poolname, 482);
    layoutIds.put(R.layout.item_strategy_pop_list, 483);
    layoutIds.put(R.layout.item_sub_ind_list, 484);
    layoutIds.put(R.layout.item_suspension_section_header, 485);
    layoutIds.put(R.layout.item_tick_trade, 486);
    layoutIds.put(R.layout.item_tickdetail, 487);
    layoutIds.put(R.layout.item_tip_tomorrow, 488);
    layoutIds.put(R.layout.item_tips_fivestar_band_guanzhu, 489);
    layoutIds.put(R.layout.item_tips_option_listview, 490);
    layoutIds.put(R.layout.item_tips_strategy_listview, 491);
    layoutIds.put(R.layout.item_topic_cover, 492);
    layoutIds.put(R.layout.item_topic_header_latest, 493);
    layoutIds.put(R.layout.item_topic_header_today, 494);
    layoutIds.put(R.layout.item_topic_news_list, 495);
    layoutIds.put(R.layout.item_topic_stock_list, 496);
    layoutIds.put(R.layout.item_trader_list, 497);
    layoutIds.put(R.layout.item_tradeview, 498);
    layoutIds.put(R.layout.item_user_ad, 499);
    // This is the last entry and the highest id, 500, which equals the number of entries
    // registered here. A layout appended after it takes 501 and leaves every existing id
    // unchanged.
    layoutIds.put(R.layout.item_user_auth, 500);
  }

  /**
   * Registers the layouts 501 to 833 under their binding ids, after registerLayouts() has put
   * 1 to 500; the ids are the case labels of the builder methods above.
   */
  private static void initLayoutIds() {
    SparseIntArray layoutIds = INTERNAL_LAYOUT_ID_LOOKUP;
    layoutIds.put(R.layout.item_user_auth_grid, 501);
    layoutIds.put(R.layout.item_video_date_sep, 502);
    layoutIds.put(R.layout.item_wxyb_filter_list, 503);
    layoutIds.put(R.layout.item_wxyb_tags, 504);
    layoutIds.put(R.layout.item_wxyb_top_list, 505);
    layoutIds.put(R.layout.item_wxyb_yb_list, 506);
    layoutIds.put(R.layout.item_yyb_filter_pop, 507);
    layoutIds.put(R.layout.item_zhanfa, 508);
    layoutIds.put(R.layout.jcgj_ad_item, 509);
    layoutIds.put(R.layout.jcgj_ind_group, 510);
    layoutIds.put(R.layout.jcgj_normal_group, 511);
    layoutIds.put(R.layout.jcgj_page, 512);
    layoutIds.put(R.layout.jn_ad_item, 513);
    layoutIds.put(R.layout.jn_ad_sub_item, 514);
    layoutIds.put(R.layout.jn_all_item, 515);
    layoutIds.put(R.layout.jn_ccmx_item, 516);
    layoutIds.put(R.layout.jn_detail_activity, 517);
    layoutIds.put(R.layout.jn_detail_period_item, 518);
    layoutIds.put(R.layout.jn_extra_activity, 519);
    layoutIds.put(R.layout.jn_extra_nav_item, 520);
    layoutIds.put(R.layout.jn_filter_item, 521);
    layoutIds.put(R.layout.jn_jxjn_item, 522);
    layoutIds.put(R.layout.jn_jydt_item, 523);
    layoutIds.put(R.layout.jn_jydt_time_item, 524);
    layoutIds.put(R.layout.jn_manager_item, 525);
    layoutIds.put(R.layout.jn_more_item, 526);
    layoutIds.put(R.layout.jn_page, 527);
    layoutIds.put(R.layout.jn_sort_item, 528);
    layoutIds.put(R.layout.jn_sort_pop, 529);
    layoutIds.put(R.layout.jn_sort_pop_item, 530);
    layoutIds.put(R.layout.jn_time_item, 531);
    layoutIds.put(R.layout.jn_title_item, 532);
    layoutIds.put(R.layout.jn_zhuhe_item, 533);
    layoutIds.put(R.layout.jn_zxtc_item, 534);
    layoutIds.put(R.layout.jn_zxtj_item, 535);
    layoutIds.put(R.layout.jn_zxtj_sub_item, 536);
    layoutIds.put(R.layout.jnlist_activity, 537);
    layoutIds.put(R.layout.jydt_page, 538);
    layoutIds.put(R.layout.k_frag, 539);
    layoutIds.put(R.layout.layout_boot_ad, 540);
    layoutIds.put(R.layout.layout_emoji_gridview, 541);
    layoutIds.put(R.layout.layout_emoji_pager, 542);
    layoutIds.put(R.layout.layout_eye_stare, 543);
    layoutIds.put(R.layout.layout_float_video, 544);
    layoutIds.put(R.layout.layout_hgt_fund_chart_marker, 545);
    layoutIds.put(R.layout.layout_hk_fundflow_viewpager, 546);
    layoutIds.put(R.layout.layout_hk_history_fund_flow, 547);
    layoutIds.put(R.layout.layout_hk_history_fund_jl_flow, 548);
    layoutIds.put(R.layout.layout_hk_today_fund_flow, 549);
    layoutIds.put(R.layout.layout_hk_today_fund_jl_flow, 550);
    layoutIds.put(R.layout.layout_hk_today_fund_trend_flow, 551);
    layoutIds.put(R.layout.layout_homepage_gridview, 552);
    layoutIds.put(R.layout.layout_homepage_panmian, 553);
    layoutIds.put(R.layout.layout_homepage_strategy_gridview, 554);
    layoutIds.put(R.layout.layout_hushen_raisefall, 555);
    layoutIds.put(R.layout.layout_learn_train_klinechart, 556);
    layoutIds.put(R.layout.layout_list_empty, 557);
    layoutIds.put(R.layout.layout_matrix_buy_sell, 558);
    layoutIds.put(R.layout.layout_matrix_dan_count, 559);
    layoutIds.put(R.layout.layout_mega_trend_chart, 560);
    layoutIds.put(R.layout.layout_motif_hangye_position, 561);
    layoutIds.put(R.layout.layout_motif_note, 562);
    layoutIds.put(R.layout.layout_motif_yield_rate, 563);
    layoutIds.put(R.layout.layout_option_longclick_popcontrol, 564);
    layoutIds.put(R.layout.layout_panmian_indexs, 565);
    layoutIds.put(R.layout.layout_percent_pie_chart, 566);
    layoutIds.put(R.layout.layout_quote_footerbar, 567);
    layoutIds.put(R.layout.layout_quote_kline_story, 568);
    layoutIds.put(R.layout.layout_quote_ks_finance, 569);
    layoutIds.put(R.layout.layout_quote_ks_fund_flow, 570);
    layoutIds.put(R.layout.layout_quote_ks_lhb, 571);
    layoutIds.put(R.layout.layout_quote_ks_market_review, 572);
    layoutIds.put(R.layout.layout_quote_ks_other, 573);
    layoutIds.put(R.layout.layout_quote_ks_view_pager, 574);
    layoutIds.put(R.layout.layout_quote_land_cm, 575);
    layoutIds.put(R.layout.layout_scroll_list_pop, 576);
    layoutIds.put(R.layout.layout_tick_trade_empty_item, 577);
    layoutIds.put(R.layout.layout_trend_judgement, 578);
    layoutIds.put(R.layout.layout_webview, 579);
    layoutIds.put(R.layout.live_end, 580);
    layoutIds.put(R.layout.live_grid, 581);
    layoutIds.put(R.layout.live_grid_item, 582);
    layoutIds.put(R.layout.live_recommend_item, 583);
    layoutIds.put(R.layout.live_sep_month, 584);
    layoutIds.put(R.layout.live_yue, 585);
    layoutIds.put(R.layout.live_yue_item, 586);
    layoutIds.put(R.layout.login_activity, 587);
    layoutIds.put(R.layout.login_guide_aty, 588);
    layoutIds.put(R.layout.manager_course_item, 589);
    layoutIds.put(R.layout.manager_course_item_buyed, 590);
    layoutIds.put(R.layout.manager_course_page, 591);
    layoutIds.put(R.layout.manager_detail_activity, 592);
    layoutIds.put(R.layout.manager_jn_item, 593);
    layoutIds.put(R.layout.manager_jn_page, 594);
    layoutIds.put(R.layout.manager_list_activity, 595);
    layoutIds.put(R.layout.manager_list_item, 596);
    layoutIds.put(R.layout.manager_list_page, 597);
    layoutIds.put(R.layout.manager_recomend_item, 598);
    layoutIds.put(R.layout.manager_sort_item, 599);
    layoutIds.put(R.layout.manager_zb_page, 600);
    layoutIds.put(R.layout.mananger_zb_item, 601);
    layoutIds.put(R.layout.menu_item, 602);
    layoutIds.put(R.layout.menu_item_with_red, 603);
    layoutIds.put(R.layout.menu_page, 604);
    layoutIds.put(R.layout.mine_menu_item, 605);
    layoutIds.put(R.layout.mine_page, 606);
    layoutIds.put(R.layout.nav_item, 607);
    layoutIds.put(R.layout.nav_tv_item, 608);
    layoutIds.put(R.layout.nickname_edit_activity, 609);
    layoutIds.put(R.layout.option_news_empty_view, 610);
    layoutIds.put(R.layout.order_activity, 611);
    layoutIds.put(R.layout.order_item, 612);
    layoutIds.put(R.layout.order_nav_item, 613);
    layoutIds.put(R.layout.order_page, 614);
    layoutIds.put(R.layout.page_ah, 615);
    layoutIds.put(R.layout.page_alert_list, 616);
    layoutIds.put(R.layout.page_alert_set, 617);
    layoutIds.put(R.layout.page_bankuai, 618);
    layoutIds.put(R.layout.page_basis, 619);
    layoutIds.put(R.layout.page_bulls, 620);
    layoutIds.put(R.layout.page_bussiness, 621);
    layoutIds.put(R.layout.page_dabanshengqi, 622);
    layoutIds.put(R.layout.page_em, 623);
    layoutIds.put(R.layout.page_excellent_training, 624);
    layoutIds.put(R.layout.page_financial_hg_list, 625);
    layoutIds.put(R.layout.page_focus, 626);
    layoutIds.put(R.layout.page_focus_home, 627);
    layoutIds.put(R.layout.page_focus_jiepan, 628);
    layoutIds.put(R.layout.page_ge_gu, 629);
    layoutIds.put(R.layout.page_general_nestedscroll_web, 630);
    layoutIds.put(R.layout.page_general_news, 631);
    layoutIds.put(R.layout.page_general_web, 632);
    layoutIds.put(R.layout.page_global, 633);
    layoutIds.put(R.layout.page_guandian, 634);
    layoutIds.put(R.layout.page_haogu_tab, 635);
    layoutIds.put(R.layout.page_hgt, 636);
    layoutIds.put(R.layout.page_hgt_fund, 637);
    layoutIds.put(R.layout.page_hgt_fund_flow_goods, 638);
    layoutIds.put(R.layout.page_hgt_fund_home, 639);
    layoutIds.put(R.layout.page_hk, 640);
    layoutIds.put(R.layout.page_home_eye_share, 641);
    layoutIds.put(R.layout.page_home_trend_judgement, 642);
    layoutIds.put(R.layout.page_hot_read, 643);
    layoutIds.put(R.layout.page_hushen, 644);
    layoutIds.put(R.layout.page_important, 645);
    layoutIds.put(R.layout.page_info, 646);
    layoutIds.put(R.layout.page_info_topic, 647);
    layoutIds.put(R.layout.page_jiepan, 648);
    layoutIds.put(R.layout.page_kan_dian, 649);
    layoutIds.put(R.layout.page_kcb, 650);
    layoutIds.put(R.layout.page_listmore_gzqh, 651);
    layoutIds.put(R.layout.page_listmore_listview, 652);
    layoutIds.put(R.layout.page_long_hu_list_home, 653);
    layoutIds.put(R.layout.page_long_wave, 654);
    layoutIds.put(R.layout.page_market, 655);
    layoutIds.put(R.layout.page_market_info, 656);
    layoutIds.put(R.layout.page_market_rank_land, 657);
    layoutIds.put(R.layout.page_market_sector_rank_land, 658);
    layoutIds.put(R.layout.page_message, 659);
    layoutIds.put(R.layout.page_message_center, 660);
    layoutIds.put(R.layout.page_message_list, 661);
    layoutIds.put(R.layout.page_minute, 662);
    layoutIds.put(R.layout.page_minute_5_day, 663);
    layoutIds.put(R.layout.page_moreshare, 664);
    layoutIds.put(R.layout.page_news, 665);
    layoutIds.put(R.layout.page_option, 666);
    layoutIds.put(R.layout.page_option_answer, 667);
    layoutIds.put(R.layout.page_option_fund, 668);
    layoutIds.put(R.layout.page_option_guess_chance, 669);
    layoutIds.put(R.layout.page_option_manage, 670);
    layoutIds.put(R.layout.page_option_news, 671);
    layoutIds.put(R.layout.page_option_record, 672);
    layoutIds.put(R.layout.page_option_record_note, 673);
    layoutIds.put(R.layout.page_optionalhome_listitem, 674);
    layoutIds.put(R.layout.page_optionmanage_tab, 675);
    layoutIds.put(R.layout.page_ptr_recyclerview, 676);
    layoutIds.put(R.layout.page_quote, 677);
    layoutIds.put(R.layout.page_quote_kcb_pop, 678);
    layoutIds.put(R.layout.page_quote_ks_bkzd, 679);
    layoutIds.put(R.layout.page_quote_ks_bszj, 680);
    layoutIds.put(R.layout.page_quote_ks_cmfb, 681);
    layoutIds.put(R.layout.page_quote_ks_fhzs, 682);
    layoutIds.put(R.layout.page_quote_ks_finance, 683);
    layoutIds.put(R.layout.page_quote_ks_lhb, 684);
    layoutIds.put(R.layout.page_quote_ks_minute, 685);
    layoutIds.put(R.layout.page_quote_ks_scfx, 686);
    layoutIds.put(R.layout.page_quote_ks_xsjj, 687);
    layoutIds.put(R.layout.page_quote_ks_yjyq, 688);
    layoutIds.put(R.layout.page_quote_ks_zjfb, 689);
    layoutIds.put(R.layout.page_quote_landscape, 690);
    layoutIds.put(R.layout.page_quote_portrait, 691);
    layoutIds.put(R.layout.page_quote_stock_pop, 692);
    layoutIds.put(R.layout.page_rank_land, 693);
    layoutIds.put(R.layout.page_rate_cn, 694);
    layoutIds.put(R.layout.page_recyclerview, 695);
    layoutIds.put(R.layout.page_roll, 696);
    layoutIds.put(R.layout.page_sector, 697);
    layoutIds.put(R.layout.page_sector_category, 698);
    layoutIds.put(R.layout.page_sector_category_land, 699);
    layoutIds.put(R.layout.page_sector_rank, 700);
    layoutIds.put(R.layout.page_sector_stock, 701);
    layoutIds.put(R.layout.page_sector_stock_land, 702);
    layoutIds.put(R.layout.page_sgt, 703);
    layoutIds.put(R.layout.page_shell, 704);
    layoutIds.put(R.layout.page_shuju, 705);
    layoutIds.put(R.layout.page_simulate_ag_transations, 706);
    layoutIds.put(R.layout.page_simulate_hg_transations, 707);
    layoutIds.put(R.layout.page_simulate_home, 708);
    layoutIds.put(R.layout.page_simulate_query_list, 709);
    layoutIds.put(R.layout.page_strategy_ccjl, 710);
    layoutIds.put(R.layout.page_strategy_chosen, 711);
    layoutIds.put(R.layout.page_strategy_detail, 712);
    layoutIds.put(R.layout.page_strategy_home, 713);
    layoutIds.put(R.layout.page_strategy_list_pop, 714);
    layoutIds.put(R.layout.page_strategy_stock_pool, 715);
    layoutIds.put(R.layout.page_suspension_analyze, 716);
    layoutIds.put(R.layout.page_tick_detail, 717);
    layoutIds.put(R.layout.page_tip_tomorrow, 718);
    layoutIds.put(R.layout.page_trade, 719);
    layoutIds.put(R.layout.page_train_summary, 720);
    layoutIds.put(R.layout.page_training, 721);
    layoutIds.put(R.layout.page_xsb_home, 722);
    layoutIds.put(R.layout.page_xsb_sub, 723);
    layoutIds.put(R.layout.page_ying_ye_bu, 724);
    layoutIds.put(R.layout.page_zhanfa, 725);
    layoutIds.put(R.layout.page_zijin, 726);
    layoutIds.put(R.layout.photo_choose_dlg, 727);
    layoutIds.put(R.layout.pop_multi_kline, 728);
    layoutIds.put(R.layout.pop_quote_footerbar_items, 729);
    layoutIds.put(R.layout.pop_quote_land_inds, 730);
    layoutIds.put(R.layout.pop_quote_sub_inds, 731);
    layoutIds.put(R.layout.pop_syl_history_chart, 732);
    layoutIds.put(R.layout.pop_text_select, 733);
    layoutIds.put(R.layout.pop_wxyb_filter, 734);
    layoutIds.put(R.layout.pullrefreshingfootview, 735);
    layoutIds.put(R.layout.push_setting_dlg, 736);
    layoutIds.put(R.layout.push_settings_activity, 737);
    layoutIds.put(R.layout.push_settings_item, 738);
    layoutIds.put(R.layout.quote_indicator_item, 739);
    layoutIds.put(R.layout.refresh_view, 740);
    layoutIds.put(R.layout.search_activity, 741);
    layoutIds.put(R.layout.search_course_item, 742);
    layoutIds.put(R.layout.search_course_page, 743);
    layoutIds.put(R.layout.search_extra_activity, 744);
    layoutIds.put(R.layout.search_gd_simple_item, 745);
    layoutIds.put(R.layout.search_guan_dian_page, 746);
    layoutIds.put(R.layout.search_history_item, 747);
    layoutIds.put(R.layout.search_hot_item, 748);
    layoutIds.put(R.layout.search_hot_sub_item, 749);
    layoutIds.put(R.layout.search_jn_item, 750);
    layoutIds.put(R.layout.search_jn_page, 751);
    layoutIds.put(R.layout.search_manager_item, 752);
    layoutIds.put(R.layout.search_manager_page, 753);
    layoutIds.put(R.layout.search_nav_item, 754);
    layoutIds.put(R.layout.segment_four, 755);
    layoutIds.put(R.layout.segment_six, 756);
    layoutIds.put(R.layout.segment_three, 757);
    layoutIds.put(R.layout.segment_two, 758);
    layoutIds.put(R.layout.service_activity, 759);
    layoutIds.put(R.layout.share_pop, 760);
    layoutIds.put(R.layout.strategy_bottom_tip, 761);
    layoutIds.put(R.layout.strategy_chosen_aty, 762);
    layoutIds.put(R.layout.szsp_all_item, 763);
    layoutIds.put(R.layout.szsp_more_aty, 764);
    layoutIds.put(R.layout.szsp_page, 765);
    layoutIds.put(R.layout.tianyan_activity, 766);
    layoutIds.put(R.layout.tianyan_nav_item, 767);
    layoutIds.put(R.layout.tip_pop, 768);
    layoutIds.put(R.layout.toast_layout, 769);
    layoutIds.put(R.layout.todo_page, 770);
    layoutIds.put(R.layout.tv_activity, 771);
    layoutIds.put(R.layout.tv_filter_item, 772);
    layoutIds.put(R.layout.tv_live_page, 773);
    layoutIds.put(R.layout.tv_live_video_item, 774);
    layoutIds.put(R.layout.tv_page, 775);
    layoutIds.put(R.layout.tv_video_item, 776);
    layoutIds.put(R.layout.upgrade_dlg, 777);
    layoutIds.put(R.layout.user_info_activity, 778);
    layoutIds.put(R.layout.v_simulate_deal_title, 779);
    layoutIds.put(R.layout.v_simulate_order_title, 780);
    layoutIds.put(R.layout.v_simulate_positions_title, 781);
    layoutIds.put(R.layout.v_simulate_query_calendar, 782);
    layoutIds.put(R.layout.v_simulate_transfer_flow_title, 783);
    layoutIds.put(R.layout.video_mask, 784);
    layoutIds.put(R.layout.view_back, 785);
    layoutIds.put(R.layout.view_back_close, 786);
    layoutIds.put(R.layout.view_bg_b2, 787);
    layoutIds.put(R.layout.view_browser_back, 788);
    layoutIds.put(R.layout.view_browser_close, 789);
    layoutIds.put(R.layout.view_bubble_textview, 790);
    layoutIds.put(R.layout.view_font_select, 791);
    layoutIds.put(R.layout.view_fs_chart, 792);
    layoutIds.put(R.layout.view_fund_my_edit, 793);
    layoutIds.put(R.layout.view_groupdetail_title, 794);
    layoutIds.put(R.layout.view_home_embtn, 795);
    layoutIds.put(R.layout.view_home_title, 796);
    layoutIds.put(R.layout.view_home_titlebar_img, 797);
    layoutIds.put(R.layout.view_home_titlebar_user, 798);
    layoutIds.put(R.layout.view_info_load_more, 799);
    layoutIds.put(R.layout.view_info_load_more_b2, 800);
    layoutIds.put(R.layout.view_loading_progress, 801);
    layoutIds.put(R.layout.view_megatrend_explain, 802);
    layoutIds.put(R.layout.view_menu_all, 803);
    layoutIds.put(R.layout.view_menu_close, 804);
    layoutIds.put(R.layout.view_menu_history, 805);
    layoutIds.put(R.layout.view_menu_icon, 806);
    layoutIds.put(R.layout.view_menu_icon_text, 807);
    layoutIds.put(R.layout.view_msgcenter_box, 808);
    layoutIds.put(R.layout.view_optionpicker_custom, 809);
    layoutIds.put(R.layout.view_pop_quote_dapan, 810);
    layoutIds.put(R.layout.view_pulldown_header, 811);
    layoutIds.put(R.layout.view_quote_chart_tabbar, 812);
    layoutIds.put(R.layout.view_quote_home_title, 813);
    layoutIds.put(R.layout.view_quote_kcb_pop, 814);
    layoutIds.put(R.layout.view_radio_button, 815);
    layoutIds.put(R.layout.view_refresh, 816);
    layoutIds.put(R.layout.view_refresh_margin_right, 817);
    layoutIds.put(R.layout.view_resonance, 818);
    layoutIds.put(R.layout.view_search, 819);
    layoutIds.put(R.layout.view_strategy_ccjl_title, 820);
    layoutIds.put(R.layout.view_strategy_detail_title, 821);
    layoutIds.put(R.layout.view_strategy_pool_home_menu_filter, 822);
    layoutIds.put(R.layout.view_tickdetail_title, 823);
    layoutIds.put(R.layout.view_timepicker_custom, 824);
    layoutIds.put(R.layout.view_zxg_stock_pop, 825);
    layoutIds.put(R.layout.webpure_aty, 826);
    layoutIds.put(R.layout.whats_new_activity, 827);
    layoutIds.put(R.layout.whats_new_item, 828);
    layoutIds.put(R.layout.wxyb_no_permission_mask, 829);
    layoutIds.put(R.layout.zhuhe_act, 830);
    layoutIds.put(R.layout.zhuhe_cfjn_item, 831);
    layoutIds.put(R.layout.zu_he_dt_aty, 832);
    layoutIds.put(R.layout.zuhe_jydt_item, 833);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.keys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the lookup table from layout tag strings to layout resource ids. The JVM initializes a
   * nested class's static fields on first use of that nested class, not when DataBinderMapperImpl
   * loads, so the map is only allocated once LayoutIdMap itself is touched.
   */
  private static class LayoutIdMap {

    /**
     * Initial capacity 833 makes HashMap round its table up to the next power of two, 1024
     * buckets. At the default load factor of 0.75 that gives a resize threshold of 768 entries, so
     * up to 768 keys fit without a rehash. The reference is final, but the map contents stay
     * mutable and are filled by registerLayouts.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(833);

    static {
      registerLayouts();
      fillLayoutIds();
    }

    /**
     * Each key is the string "layout/" + the layout name + "_0", mapped to the matching R.layout
     * field. For example, "layout/act_alert_0" maps to R.layout.act_alert. Lookups match by String
     * equality, so a caller's tag must use exactly this form, including the "_0" suffix.
     */
    private static void registerLayouts() {
      // The ids come from cn.galvizo.ycstock.R, not from an R class in this package. Every name
      // here must exist as a field of that class, or the file will not compile.
      layoutIds.put("layout/act_3min_search_0", R.layout.act_3min_search);
      layoutIds.put("layout/act_alert_0", R.layout.act_alert);
      layoutIds.put("layout/act_alert_all_0", R.layout.act_alert_all);
      // The trailing "_0" is a separate suffix, not part of the digits already in the name.
      // act_class_100 becomes "layout/act_class_100_0", and act_guide_4_new_user becomes
      // "layout/act_guide_4_new_user_0".
      layoutIds.put("layout/act_class_100_0", R.layout.act_class_100);
      layoutIds.put("layout/act_cmfb_0", R.layout.act_cmfb);
      layoutIds.put("layout/act_common_search_0", R.layout.act_common_search);
      layoutIds.put("layout/act_crop_image_layout_0", R.layout.act_crop_image_layout);
      layoutIds.put("layout/act_favorite_video_0", R.layout.act_favorite_video);
      layoutIds.put("layout/act_fengkou_fullview_0", R.layout.act_fengkou_fullview);
      layoutIds.put("layout/act_fengkou_strong_bk_0", R.layout.act_fengkou_strong_bk);
      layoutIds.put("layout/act_file_reader_0", R.layout.act_file_reader);
      layoutIds.put("layout/act_financial_hg_tab_0", R.layout.act_financial_hg_tab);
      layoutIds.put("layout/act_five_star_yb_0", R.layout.act_five_star_yb);
      layoutIds.put("layout/act_guide_4_new_user_0", R.layout.act_guide_4_new_user);
      layoutIds.put("layout/act_hb_kaihu_0", R.layout.act_hb_kaihu);
      layoutIds.put("layout/act_land_shell_0", R.layout.act_land_shell);
      layoutIds.put("layout/act_learn_history_0", R.layout.act_learn_history);
      layoutIds.put("layout/act_learn_home_0", R.layout.act_learn_home);
      layoutIds.put("layout/act_live_recommend_0", R.layout.act_live_recommend);
      layoutIds.put("layout/act_message_0", R.layout.act_message);
      layoutIds.put("layout/act_message_setting_0", R.layout.act_message_setting);
      layoutIds.put("layout/act_online_service_0", R.layout.act_online_service);
      layoutIds.put("layout/act_option_guess_0", R.layout.act_option_guess);
      layoutIds.put("layout/act_privacy_setting_0", R.layout.act_privacy_setting);
      layoutIds.put("layout/act_shell_0", R.layout.act_shell);
      layoutIds.put("layout/act_simulate_position_detail_0", R.layout.act_simulate_position_detail);
      layoutIds.put("layout/act_simulate_positions_0", R.layout.act_simulate_positions);
      layoutIds.put("layout/act_simulate_reset_0", R.layout.act_simulate_reset);
      layoutIds.put("layout/act_simulate_revoke_0", R.layout.act_simulate_revoke);
      layoutIds.put("layout/act_simulate_transfer_0", R.layout.act_simulate_transfer);
      layoutIds.put("layout/act_simulate_transfer_balance_0", R.layout.act_simulate_transfer_balance);
      layoutIds.put("layout/act_simulate_transfer_in_0", R.layout.act_simulate_transfer_in);
      layoutIds.put("layout/act_simulate_transfer_out_0", R.layout.act_simulate_transfer_out);
      layoutIds.put("layout/act_strategy_ccjl_0", R.layout.act_strategy_ccjl);
      layoutIds.put("layout/act_suspension_analyze_0", R.layout.act_suspension_analyze);
      layoutIds.put("layout/act_test_0", R.layout.act_test);
      layoutIds.put("layout/act_wxyb_list_0", R.layout.act_wxyb_list);
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_autorefresh_setting_0", R.layout.activity_autorefresh_setting);
      layoutIds.put("layout/activity_b_handicap_0", R.layout.activity_b_handicap);
      layoutIds.put("layout/activity_bk_handicap_0", R.layout.activity_bk_handicap);
      layoutIds.put("layout/activity_boot_0", R.layout.activity_boot);
      layoutIds.put("layout/activity_browser_0", R.layout.activity_browser);
      layoutIds.put("layout/activity_custom_ind_0", R.layout.activity_custom_ind);
      layoutIds.put("layout/activity_debug_0", R.layout.activity_debug);
      layoutIds.put("layout/activity_etf_handicap_0", R.layout.activity_etf_handicap);
      layoutIds.put("layout/activity_feedback_x_0", R.layout.activity_feedback_x);
      layoutIds.put("layout/activity_fj_handicap_0", R.layout.activity_fj_handicap);
      layoutIds.put("layout/activity_general_news_0", R.layout.activity_general_news);
      layoutIds.put("layout/activity_gzqh_handicap_0", R.layout.activity_gzqh_handicap);
      layoutIds.put("layout/activity_handicap_0", R.layout.activity_handicap);
      layoutIds.put("layout/activity_hk_handicap_0", R.layout.activity_hk_handicap);
      layoutIds.put("layout/activity_ind_setting_detail_0", R.layout.activity_ind_setting_detail);
      layoutIds.put("layout/activity_index_handicap_0", R.layout.activity_index_handicap);
      layoutIds.put("layout/activity_index_setting_0", R.layout.activity_index_setting);
      layoutIds.put("layout/activity_info_home_0", R.layout.activity_info_home);
      layoutIds.put("layout/activity_l2_free_get_0", R.layout.activity_l2_free_get);
      layoutIds.put("layout/activity_live_detail_0", R.layout.activity_live_detail);
      layoutIds.put("layout/activity_lof_handicap_0", R.layout.activity_lof_handicap);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_multistock_0", R.layout.activity_multistock);
      layoutIds.put("layout/activity_other_jj_handicap_0", R.layout.activity_other_jj_handicap);
      layoutIds.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      layoutIds.put("layout/activity_service_0", R.layout.activity_service);
      layoutIds.put("layout/activity_topic_0", R.layout.activity_topic);
      layoutIds.put("layout/activity_xsb_handicap_0", R.layout.activity_xsb_handicap);
      layoutIds.put("layout/activity_yyb_income_list_0", R.layout.activity_yyb_income_list);
      layoutIds.put("layout/activity_zgg_handicap_0", R.layout.activity_zgg_handicap);
      layoutIds.put("layout/ali_video_aty_0", R.layout.ali_video_aty);
      layoutIds.put("layout/aty_latest_video_home_0", R.layout.aty_latest_video_home);
      layoutIds.put("layout/aty_learn_combat_video_home_0", R.layout.aty_learn_combat_video_home);
      layoutIds.put("layout/aty_simulate_query_home_0", R.layout.aty_simulate_query_home);
      layoutIds.put("layout/aty_strategy_detail_home_0", R.layout.aty_strategy_detail_home);
      layoutIds.put("layout/aty_strategy_pool_home_0", R.layout.aty_strategy_pool_home);
      layoutIds.put("layout/bottom_tip_0", R.layout.bottom_tip);
      layoutIds.put("layout/capturephotoalbum_0", R.layout.capturephotoalbum);
      layoutIds.put("layout/ccmx_page_0", R.layout.ccmx_page);
      layoutIds.put("layout/cfjn_aty_0", R.layout.cfjn_aty);
      layoutIds.put("layout/cfjn_item_0", R.layout.cfjn_item);
      layoutIds.put("layout/cfjn_pop_item_0", R.layout.cfjn_pop_item);
      layoutIds.put("layout/cfjn_tag_item_0", R.layout.cfjn_tag_item);
      layoutIds.put("layout/cfjn_time_0", R.layout.cfjn_time);
      layoutIds.put("layout/cnjn_group_0", R.layout.cnjn_group);
      layoutIds.put("layout/comm_search_item_0", R.layout.comm_search_item);
      layoutIds.put("layout/course_category_pop_0", R.layout.course_category_pop);
      layoutIds.put("layout/course_category_pop_item_0", R.layout.course_category_pop_item);
      layoutIds.put("layout/course_page_0", R.layout.course_page);
      layoutIds.put("layout/course_sort_item_0", R.layout.course_sort_item);
      layoutIds.put("layout/course_sub_page_0", R.layout.course_sub_page);
      layoutIds.put("layout/course_sub_sort_item_0", R.layout.course_sub_sort_item);
      layoutIds.put("layout/cw_pz_item_0", R.layout.cw_pz_item);
      layoutIds.put("layout/dialog_alert_0", R.layout.dialog_alert);
      layoutIds.put("layout/dialog_bengbeng_web_ad_0", R.layout.dialog_bengbeng_web_ad);
      layoutIds.put("layout/dialog_bshost_switch_0", R.layout.dialog_bshost_switch);
      layoutIds.put("layout/dialog_custom_progress_0", R.layout.dialog_custom_progress);
      layoutIds.put("layout/dialog_get_level2_0", R.layout.dialog_get_level2);
      layoutIds.put("layout/dialog_input_0", R.layout.dialog_input);
      layoutIds.put("layout/dialog_list_0", R.layout.dialog_list);
      layoutIds.put("layout/dialog_option_record_0", R.layout.dialog_option_record);
      layoutIds.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      layoutIds.put("layout/dialog_rong_tong_0", R.layout.dialog_rong_tong);
      layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIds.put("layout/dialog_simulate_ag_trade_check_0", R.layout.dialog_simulate_ag_trade_check);
      layoutIds.put("layout/dialog_simulate_hg_trade_check_0", R.layout.dialog_simulate_hg_trade_check);
      layoutIds.put("layout/dialog_simulate_hint_0", R.layout.dialog_simulate_hint);
      layoutIds.put("layout/dialog_simulate_revoke_check_0", R.layout.dialog_simulate_revoke_check);
      layoutIds.put("layout/dialog_single_btn_0", R.layout.dialog_single_btn);
      layoutIds.put("layout/dialog_strategy_save_0", R.layout.dialog_strategy_save);
      layoutIds.put("layout/dialog_trade_custom_0", R.layout.dialog_trade_custom);
      layoutIds.put("layout/dialog_train_trade_0", R.layout.dialog_train_trade);
      layoutIds.put("layout/dialog_user_hacker_0", R.layout.dialog_user_hacker);
      layoutIds.put("layout/dialog_verifycode_input_0", R.layout.dialog_verifycode_input);
      layoutIds.put("layout/dialog_web_0", R.layout.dialog_web);
      // A short layout name still follows the same pattern. The layout div is keyed as
      // "layout/div_0".
      layoutIds.put("layout/div_0", R.layout.div);
      layoutIds.put("layout/ds_page_0", R.layout.ds_page);
      layoutIds.put("layout/empty_loading_stock_pool_view_0", R.layout.empty_loading_stock_pool_view);
      layoutIds.put("layout/empty_loading_txt_view_0", R.layout.empty_loading_txt_view);
      layoutIds.put("layout/empty_view_0", R.layout.empty_view);
      layoutIds.put("layout/empty_view_advisor_0", R.layout.empty_view_advisor);
      layoutIds.put("layout/empty_view_advisor_list_0", R.layout.empty_view_advisor_list);
      layoutIds.put("layout/empty_view_bottom_0", R.layout.empty_view_bottom);
      layoutIds.put("layout/empty_view_info_0", R.layout.empty_view_info);
      layoutIds.put("layout/empty_view_l2_ind_stockselection_0", R.layout.empty_view_l2_ind_stockselection);
      layoutIds.put("layout/empty_view_message_no_data_0", R.layout.empty_view_message_no_data);
      layoutIds.put("layout/empty_view_minute_detail_0", R.layout.empty_view_minute_detail);
      layoutIds.put("layout/empty_view_minute_five_lev_0", R.layout.empty_view_minute_five_lev);
      layoutIds.put("layout/empty_view_minute_ten_lev_0", R.layout.empty_view_minute_ten_lev);
      layoutIds.put("layout/empty_view_minute_three_lev_0", R.layout.empty_view_minute_three_lev);
      layoutIds.put("layout/empty_view_minute_zldd_0", R.layout.empty_view_minute_zldd);
      layoutIds.put("layout/empty_view_motif_list_0", R.layout.empty_view_motif_list);
      layoutIds.put("layout/empty_view_my_authority_0", R.layout.empty_view_my_authority);
      layoutIds.put("layout/empty_view_simple_0", R.layout.empty_view_simple);
      layoutIds.put("layout/empty_view_simulatetrade_qry_list_0", R.layout.empty_view_simulatetrade_qry_list);
      layoutIds.put("layout/empty_view_strategy_chosen_0", R.layout.empty_view_strategy_chosen);
      layoutIds.put("layout/empty_view_strategy_custom_0", R.layout.empty_view_strategy_custom);
      layoutIds.put("layout/emzy_nav_item_0", R.layout.emzy_nav_item);
      layoutIds.put("layout/emzy_page_0", R.layout.emzy_page);
      layoutIds.put("layout/favor_activity_0", R.layout.favor_activity);
      layoutIds.put("layout/feedbackpopwin_0", R.layout.feedbackpopwin);
      layoutIds.put("layout/fengkou_frag_0", R.layout.fengkou_frag);
      layoutIds.put("layout/fk_bk_item_0", R.layout.fk_bk_item);
      layoutIds.put("layout/fkqj_bk_item_0", R.layout.fkqj_bk_item);
      layoutIds.put("layout/fkqj_block_item_0", R.layout.fkqj_block_item);
      layoutIds.put("layout/fkqj_head_item_0", R.layout.fkqj_head_item);
      layoutIds.put("layout/fkqj_page_0", R.layout.fkqj_page);
      layoutIds.put("layout/fkqs_bk_activity_0", R.layout.fkqs_bk_activity);
      layoutIds.put("layout/flutter_aty_0", R.layout.flutter_aty);
      layoutIds.put("layout/follow_activity_0", R.layout.follow_activity);
      layoutIds.put("layout/follow_list_item_0", R.layout.follow_list_item);
      layoutIds.put("layout/footer_act_cmfb_0", R.layout.footer_act_cmfb);
      layoutIds.put("layout/footer_home_page_0", R.layout.footer_home_page);
      layoutIds.put("layout/footer_ind_setting_0", R.layout.footer_ind_setting);
      layoutIds.put("layout/footer_listview_emptybootom_b1_0", R.layout.footer_listview_emptybootom_b1);
      layoutIds.put("layout/footer_listview_emptybootom_b2_0", R.layout.footer_listview_emptybootom_b2);
      layoutIds.put("layout/footer_listview_more_view_0", R.layout.footer_listview_more_view);
      layoutIds.put("layout/footer_option_addzxg_0", R.layout.footer_option_addzxg);
      layoutIds.put("layout/footer_stock_pool_0", R.layout.footer_stock_pool);
      layoutIds.put("layout/footer_strategy_chosen_tip_0", R.layout.footer_strategy_chosen_tip);
      layoutIds.put("layout/footer_strategy_custom_0", R.layout.footer_strategy_custom);
      layoutIds.put("layout/frag_multifs_0", R.layout.frag_multifs);
      layoutIds.put("layout/frag_multik_0", R.layout.frag_multik);
      layoutIds.put("layout/fx_zb_item_0", R.layout.fx_zb_item);
      layoutIds.put("layout/gd_simple_favor_item_0", R.layout.gd_simple_favor_item);
      layoutIds.put("layout/gd_simple_item_0", R.layout.gd_simple_item);
      layoutIds.put("layout/gd_video_item_0", R.layout.gd_video_item);
      layoutIds.put("layout/gift_aty_0", R.layout.gift_aty);
      layoutIds.put("layout/group_ind_item_0", R.layout.group_ind_item);
      layoutIds.put("layout/group_normal_item_0", R.layout.group_normal_item);
      layoutIds.put("layout/guan_dian_page_0", R.layout.guan_dian_page);
      layoutIds.put("layout/header_act_cmfb_0", R.layout.header_act_cmfb);
      layoutIds.put("layout/header_class_100_0", R.layout.header_class_100);
      layoutIds.put("layout/header_feedback_list_0", R.layout.header_feedback_list);
      layoutIds.put("layout/header_focus_jiepan_banner_0", R.layout.header_focus_jiepan_banner);
      layoutIds.put("layout/header_global_0", R.layout.header_global);
      layoutIds.put("layout/header_hgt_0", R.layout.header_hgt);
      layoutIds.put("layout/header_hgt_fund_flow_goods_0", R.layout.header_hgt_fund_flow_goods);
      layoutIds.put("layout/header_hgt_fund_flow_goods_calendar_0", R.layout.header_hgt_fund_flow_goods_calendar);
      layoutIds.put("layout/header_hgt_fund_flow_goods_daytabs_0", R.layout.header_hgt_fund_flow_goods_daytabs);
      layoutIds.put("layout/header_hk_0", R.layout.header_hk);
      layoutIds.put("layout/header_hushen_index_0", R.layout.header_hushen_index);
      layoutIds.put("layout/header_info_ad_0", R.layout.header_info_ad);
      layoutIds.put("layout/header_latest_video_0", R.layout.header_latest_video);
      layoutIds.put("layout/header_listview_0", R.layout.header_listview);
      layoutIds.put("layout/header_market_yd_0", R.layout.header_market_yd);
      layoutIds.put("layout/header_sector_0", R.layout.header_sector);
      layoutIds.put("layout/header_sgt_0", R.layout.header_sgt);
      layoutIds.put("layout/header_simulate_home_0", R.layout.header_simulate_home);
      layoutIds.put("layout/header_simulate_positions_0", R.layout.header_simulate_positions);
      layoutIds.put("layout/header_strategy_chosen_tip_0", R.layout.header_strategy_chosen_tip);
      layoutIds.put("layout/header_strategy_detail_0", R.layout.header_strategy_detail);
      layoutIds.put("layout/hgt_no_permission_mask_0", R.layout.hgt_no_permission_mask);
      layoutIds.put("layout/home_ad_item_0", R.layout.home_ad_item);
      layoutIds.put("layout/home_big_ad_0", R.layout.home_big_ad);
      layoutIds.put("layout/home_cljx_empty_0", R.layout.home_cljx_empty);
      layoutIds.put("layout/home_cljx_stock_item_0", R.layout.home_cljx_stock_item);
      layoutIds.put("layout/home_div_0", R.layout.home_div);
      layoutIds.put("layout/home_dt_page_0", R.layout.home_dt_page);
      layoutIds.put("layout/home_guandian_0", R.layout.home_guandian);
      layoutIds.put("layout/home_guandian_simpe_0", R.layout.home_guandian_simpe);
      layoutIds.put("layout/home_item_author_recommend_0", R.layout.home_item_author_recommend);
      layoutIds.put("layout/home_item_jxkc_0", R.layout.home_item_jxkc);
      layoutIds.put("layout/home_item_jxkc_sub_0", R.layout.home_item_jxkc_sub);
      layoutIds.put("layout/home_nav_item_0", R.layout.home_nav_item);
      layoutIds.put("layout/home_page_0", R.layout.home_page);
      layoutIds.put("layout/home_recomend_item_0", R.layout.home_recomend_item);
      layoutIds.put("layout/home_rmcl_item_0", R.layout.home_rmcl_item);
      layoutIds.put("layout/home_small_ad_item_0", R.layout.home_small_ad_item);
      layoutIds.put("layout/home_tip_item_0", R.layout.home_tip_item);
      layoutIds.put("layout/home_title_item_0", R.layout.home_title_item);
      // Names are used exactly as spelled in the resource. The key must copy the field name
      // character for character, because the key and the field have to agree.
      layoutIds.put("layout/home_unknow_0", R.layout.home_unknow);
      layoutIds.put("layout/include_ashare_more_grid_0", R.layout.include_ashare_more_grid);
      layoutIds.put("layout/include_auto_refresh_setting_item_0", R.layout.include_auto_refresh_setting_item);
      layoutIds.put("layout/include_chat_time_0", R.layout.include_chat_time);
      layoutIds.put("layout/include_dabanshengqi_calendar_0", R.layout.include_dabanshengqi_calendar);
      layoutIds.put("layout/include_daily_title_indicator_0", R.layout.include_daily_title_indicator);
      layoutIds.put("layout/include_feedback_quick_question_item_0", R.layout.include_feedback_quick_question_item);
      layoutIds.put("layout/include_file_reader_titlebar_right_item_0", R.layout.include_file_reader_titlebar_right_item);
      layoutIds.put("layout/include_financial_info_layout_0", R.layout.include_financial_info_layout);
      layoutIds.put("layout/include_fixedheader_recylerview_header_0", R.layout.include_fixedheader_recylerview_header);
      layoutIds.put("layout/include_funcbtn_footer_home_0", R.layout.include_funcbtn_footer_home);
      layoutIds.put("layout/include_goods_list_tags_0", R.layout.include_goods_list_tags);
      layoutIds.put("layout/include_group_teachertag_0", R.layout.include_group_teachertag);
      layoutIds.put("layout/include_haogu_goods_info_0", R.layout.include_haogu_goods_info);
      layoutIds.put("layout/include_haogu_reason_star_0", R.layout.include_haogu_reason_star);
      layoutIds.put("layout/include_header_info_hgt_fund_pager_0", R.layout.include_header_info_hgt_fund_pager);
      layoutIds.put("layout/include_hgt_fund_header_tabs_0", R.layout.include_hgt_fund_header_tabs);
      layoutIds.put("layout/include_hgt_fund_header_top10_0", R.layout.include_hgt_fund_header_top10);
      layoutIds.put("layout/include_hgt_fund_header_top_buy_0", R.layout.include_hgt_fund_header_top_buy);
      layoutIds.put("layout/include_hgt_fund_header_top_sell_0", R.layout.include_hgt_fund_header_top_sell);
      layoutIds.put("layout/include_hgt_fund_header_top_share_0", R.layout.include_hgt_fund_header_top_share);
      layoutIds.put("layout/include_homepage_panmian_hotbk_0", R.layout.include_homepage_panmian_hotbk);
      layoutIds.put("layout/include_hot_comments_goods_tag_0", R.layout.include_hot_comments_goods_tag);
      layoutIds.put("layout/include_hushen_more_0", R.layout.include_hushen_more);
      layoutIds.put("layout/include_image_preview_0", R.layout.include_image_preview);
      layoutIds.put("layout/include_index_item_0", R.layout.include_index_item);
      layoutIds.put("layout/include_info_banner_0", R.layout.include_info_banner);
      layoutIds.put("layout/include_info_ptr_header_0", R.layout.include_info_ptr_header);
      layoutIds.put("layout/include_info_top_tips_0", R.layout.include_info_top_tips);
      layoutIds.put("layout/include_item_quote_chart_tab_0", R.layout.include_item_quote_chart_tab);
      layoutIds.put("layout/include_item_strategy_card_stock_0", R.layout.include_item_strategy_card_stock);
      layoutIds.put("layout/include_keyboard_digit_0", R.layout.include_keyboard_digit);
      layoutIds.put("layout/include_keyboard_english_0", R.layout.include_keyboard_english);
      layoutIds.put("layout/include_keyboard_trade_count_0", R.layout.include_keyboard_trade_count);
      layoutIds.put("layout/include_keyboard_trade_price_0", R.layout.include_keyboard_trade_price);
      layoutIds.put("layout/include_keyboard_voice_0", R.layout.include_keyboard_voice);
      layoutIds.put("layout/include_l2_stocksel_attention_item_0", R.layout.include_l2_stocksel_attention_item);
      layoutIds.put("layout/include_l2_stocksel_title_0", R.layout.include_l2_stocksel_title);
      layoutIds.put("layout/include_layout_minute_five_trading_tape_0", R.layout.include_layout_minute_five_trading_tape);
      layoutIds.put("layout/include_layout_minute_matrix_0", R.layout.include_layout_minute_matrix);
      layoutIds.put("layout/include_layout_titlebar_item_txt_0", R.layout.include_layout_titlebar_item_txt);
      layoutIds.put("layout/include_learn_tip_title_0", R.layout.include_learn_tip_title);
      layoutIds.put("layout/include_list_empty_view_0", R.layout.include_list_empty_view);
      layoutIds.put("layout/include_listmore_cell_oneitem_0", R.layout.include_listmore_cell_oneitem);
      layoutIds.put("layout/include_listmore_heaer_oneitem_0", R.layout.include_listmore_heaer_oneitem);
      layoutIds.put("layout/include_listmore_heaer_oneitem_autoshrink_0", R.layout.include_listmore_heaer_oneitem_autoshrink);
      layoutIds.put("layout/include_listmore_heaer_oneitem_bangdan_0", R.layout.include_listmore_heaer_oneitem_bangdan);
      layoutIds.put("layout/include_listmore_heaer_oneitem_fivestarband_gz_0", R.layout.include_listmore_heaer_oneitem_fivestarband_gz);
      layoutIds.put("layout/include_listmore_heaer_oneitem_t3_0", R.layout.include_listmore_heaer_oneitem_t3);
      layoutIds.put("layout/include_lock_strategy_card_0", R.layout.include_lock_strategy_card);
      layoutIds.put("layout/include_news_tags_0", R.layout.include_news_tags);
      layoutIds.put("layout/include_option_hot_stock_item_0", R.layout.include_option_hot_stock_item);
      layoutIds.put("layout/include_option_record_quick_note_0", R.layout.include_option_record_quick_note);
      layoutIds.put("layout/include_optional_goods_index_0", R.layout.include_optional_goods_index);
      layoutIds.put("layout/include_quote_bottom_info_0", R.layout.include_quote_bottom_info);
      layoutIds.put("layout/include_quote_chart_0", R.layout.include_quote_chart);
      layoutIds.put("layout/include_quote_chart_aiminfo_bar_0", R.layout.include_quote_chart_aiminfo_bar);
      // A "_landscape" layout is its own resource with its own R field and its own key. It is not
      // a resource qualifier, so the portrait and landscape variants each need their own put.
      layoutIds.put("layout/include_quote_header_ashare_0", R.layout.include_quote_header_ashare);
      layoutIds.put("layout/include_quote_header_ashare_landscape_0", R.layout.include_quote_header_ashare_landscape);
      layoutIds.put("layout/include_quote_header_bk_0", R.layout.include_quote_header_bk);
      layoutIds.put("layout/include_quote_header_bk_landscape_0", R.layout.include_quote_header_bk_landscape);
      layoutIds.put("layout/include_quote_header_default_0", R.layout.include_quote_header_default);
      layoutIds.put("layout/include_quote_header_default_landscape_0", R.layout.include_quote_header_default_landscape);
      layoutIds.put("layout/include_quote_header_dji_0", R.layout.include_quote_header_dji);
      layoutIds.put("layout/include_quote_header_dji_landscape_0", R.layout.include_quote_header_dji_landscape);
      layoutIds.put("layout/include_quote_header_etf_0", R.layout.include_quote_header_etf);
      layoutIds.put("layout/include_quote_header_etf_landscape_0", R.layout.include_quote_header_etf_landscape);
      layoutIds.put("layout/include_quote_header_fjjj_0", R.layout.include_quote_header_fjjj);
      layoutIds.put("layout/include_quote_header_fjjj_a_landscape_0", R.layout.include_quote_header_fjjj_a_landscape);
      layoutIds.put("layout/include_quote_header_fjjj_b_landscape_0", R.layout.include_quote_header_fjjj_b_landscape);
      layoutIds.put("layout/include_quote_header_fjjj_landscape_0", R.layout.include_quote_header_fjjj_landscape);
      layoutIds.put("layout/include_quote_header_gjqh_0", R.layout.include_quote_header_gjqh);
      layoutIds.put("layout/include_quote_header_gjqh_landscape_0", R.layout.include_quote_header_gjqh_landscape);
      layoutIds.put("layout/include_quote_header_gzqh_0", R.layout.include_quote_header_gzqh);
      layoutIds.put("layout/include_quote_header_gzqh_landscape_0", R.layout.include_quote_header_gzqh_landscape);
      layoutIds.put("layout/include_quote_header_index_0", R.layout.include_quote_header_index);
      layoutIds.put("layout/include_quote_header_index_landscape_0", R.layout.include_quote_header_index_landscape);
      // This landscape layout has no portrait counterpart registered here. Its key stands alone,
      // and a lookup for the name without "_landscape" returns null.
      layoutIds.put("layout/include_quote_header_kzz_landscape_0", R.layout.include_quote_header_kzz_landscape);
      layoutIds.put("layout/include_quote_header_lof_cet_0", R.layout.include_quote_header_lof_cet);
      layoutIds.put("layout/include_quote_header_lof_cet_landscape_0", R.layout.include_quote_header_lof_cet_landscape);
      layoutIds.put("layout/include_quote_header_shszhg_0", R.layout.include_quote_header_shszhg);
      layoutIds.put("layout/include_quote_header_shszhg_landscape_0", R.layout.include_quote_header_shszhg_landscape);
      layoutIds.put("layout/include_quote_header_wh_0", R.layout.include_quote_header_wh);
      layoutIds.put("layout/include_quote_header_wh_landscape_0", R.layout.include_quote_header_wh_landscape);
      layoutIds.put("layout/include_quote_header_zd_0", R.layout.include_quote_header_zd);
      layoutIds.put("layout/include_quote_header_zgg_0", R.layout.include_quote_header_zgg);
      layoutIds.put("layout/include_quote_header_zgg_landscape_0", R.layout.include_quote_header_zgg_landscape);
      layoutIds.put("layout/include_quote_header_zq_0", R.layout.include_quote_header_zq);
      layoutIds.put("layout/include_quote_header_zq_landscape_0", R.layout.include_quote_header_zq_landscape);
      layoutIds.put("layout/include_quote_ks_title_0", R.layout.include_quote_ks_title);
      layoutIds.put("layout/include_quote_ks_title_multi_0", R.layout.include_quote_ks_title_multi);
      layoutIds.put("layout/include_quote_landscape_left_info_0", R.layout.include_quote_landscape_left_info);
      layoutIds.put("layout/include_quote_notice_0", R.layout.include_quote_notice);
      layoutIds.put("layout/include_quote_price_zd_landscape_0", R.layout.include_quote_price_zd_landscape);
      layoutIds.put("layout/include_quote_stock_index_right_item_0", R.layout.include_quote_stock_index_right_item);
      layoutIds.put("layout/include_quote_tabs_landscape_0", R.layout.include_quote_tabs_landscape);
      layoutIds.put("layout/include_row_strategy_chosen_card_0", R.layout.include_row_strategy_chosen_card);
      layoutIds.put("layout/include_section_more_0", R.layout.include_section_more);
      layoutIds.put("layout/include_section_normal_0", R.layout.include_section_normal);
      layoutIds.put("layout/include_setting_item_0", R.layout.include_setting_item);
      layoutIds.put("layout/include_simulate_search_0", R.layout.include_simulate_search);
      layoutIds.put("layout/include_sp_layout_0", R.layout.include_sp_layout);
      layoutIds.put("layout/include_stockindexes_0", R.layout.include_stockindexes);
      layoutIds.put("layout/include_tab_item_0", R.layout.include_tab_item);
      layoutIds.put("layout/include_titlebar_item_back_0", R.layout.include_titlebar_item_back);
      layoutIds.put("layout/include_trade_detail_btn_0", R.layout.include_trade_detail_btn);
      layoutIds.put("layout/ind_custom_item_0", R.layout.ind_custom_item);
      layoutIds.put("layout/ind_setting_group_0", R.layout.ind_setting_group);
      layoutIds.put("layout/ind_setting_item_0", R.layout.ind_setting_item);
      layoutIds.put("layout/index_bar_bottom_vs_0", R.layout.index_bar_bottom_vs);
      layoutIds.put("layout/indicator_item_0", R.layout.indicator_item);
      layoutIds.put("layout/info_empty_view_0", R.layout.info_empty_view);
      layoutIds.put("layout/item_advisor_course_0", R.layout.item_advisor_course);
      layoutIds.put("layout/item_advisor_good_course_0", R.layout.item_advisor_good_course);
      layoutIds.put("layout/item_advisor_live_0", R.layout.item_advisor_live);
      layoutIds.put("layout/item_advisor_live_date_0", R.layout.item_advisor_live_date);
      layoutIds.put("layout/item_ah_0", R.layout.item_ah);
      layoutIds.put("layout/item_alert_list_0", R.layout.item_alert_list);
      layoutIds.put("layout/item_analyse_market_list_0", R.layout.item_analyse_market_list);
      layoutIds.put("layout/item_ashare_more_grid_0", R.layout.item_ashare_more_grid);
      layoutIds.put("layout/item_ashare_recyclerview_0", R.layout.item_ashare_recyclerview);
      layoutIds.put("layout/item_bankuai_0", R.layout.item_bankuai);
      layoutIds.put("layout/item_bankuai_goods_0", R.layout.item_bankuai_goods);
      layoutIds.put("layout/item_blank_0", R.layout.item_blank);
      layoutIds.put("layout/item_bs_multi_lev_0", R.layout.item_bs_multi_lev);
      layoutIds.put("layout/item_bs_multi_lev_empty_0", R.layout.item_bs_multi_lev_empty);
      layoutIds.put("layout/item_bs_multi_lev_header_0", R.layout.item_bs_multi_lev_header);
      layoutIds.put("layout/item_celue_tag_0", R.layout.item_celue_tag);
      layoutIds.put("layout/item_class_100_cover_0", R.layout.item_class_100_cover);
      layoutIds.put("layout/item_class_100_list_0", R.layout.item_class_100_list);
      layoutIds.put("layout/item_cmfb_xs_0", R.layout.item_cmfb_xs);
      layoutIds.put("layout/item_dabanshenqi_header_0", R.layout.item_dabanshenqi_header);
      layoutIds.put("layout/item_dabanshenqi_list_0", R.layout.item_dabanshenqi_list);
      layoutIds.put("layout/item_emoji_list_0", R.layout.item_emoji_list);
      layoutIds.put("layout/item_fengkou_fullview_bkrect_0", R.layout.item_fengkou_fullview_bkrect);
      layoutIds.put("layout/item_fengkou_fullview_header_0", R.layout.item_fengkou_fullview_header);
      layoutIds.put("layout/item_fengkou_fullview_startnode_0", R.layout.item_fengkou_fullview_startnode);
      layoutIds.put("layout/item_fengkou_strong_bk_0", R.layout.item_fengkou_strong_bk);
      layoutIds.put("layout/item_financial_hg_list_0", R.layout.item_financial_hg_list);
      layoutIds.put("layout/item_fixedheader_listview_0", R.layout.item_fixedheader_listview);
      layoutIds.put("layout/item_fixedheader_listview_land_0", R.layout.item_fixedheader_listview_land);
      layoutIds.put("layout/item_fixedheader_listview_listmore_land_0", R.layout.item_fixedheader_listview_listmore_land);
      layoutIds.put("layout/item_fixedheader_listview_strategy_stock_pool_0", R.layout.item_fixedheader_listview_strategy_stock_pool);
      layoutIds.put("layout/item_fixedheader_option_listview_0", R.layout.item_fixedheader_option_listview);
      layoutIds.put("layout/item_fixedheader_option_listview_land_0", R.layout.item_fixedheader_option_listview_land);
      layoutIds.put("layout/item_fixedheader_yybincome_listview_0", R.layout.item_fixedheader_yybincome_listview);
      layoutIds.put("layout/item_fundamental_market_info_0", R.layout.item_fundamental_market_info);
      layoutIds.put("layout/item_global_0", R.layout.item_global);
      layoutIds.put("layout/item_global_header_0", R.layout.item_global_header);
      layoutIds.put("layout/item_global_rmbpj_0", R.layout.item_global_rmbpj);
      layoutIds.put("layout/item_groupdetail_blank_fill_0", R.layout.item_groupdetail_blank_fill);
      layoutIds.put("layout/item_guess_chance_0", R.layout.item_guess_chance);
      layoutIds.put("layout/item_guide_pic_0", R.layout.item_guide_pic);
      layoutIds.put("layout/item_hgt_fund_content_top10_0", R.layout.item_hgt_fund_content_top10);
      layoutIds.put("layout/item_hgt_fund_content_top_buy_0", R.layout.item_hgt_fund_content_top_buy);
      layoutIds.put("layout/item_hgt_fund_content_top_industry_0", R.layout.item_hgt_fund_content_top_industry);
      layoutIds.put("layout/item_hgt_fund_content_top_sell_0", R.layout.item_hgt_fund_content_top_sell);
      layoutIds.put("layout/item_hgt_fund_content_top_share_0", R.layout.item_hgt_fund_content_top_share);
      layoutIds.put("layout/item_hgt_fund_empty_0", R.layout.item_hgt_fund_empty);
      layoutIds.put("layout/item_home_page_0", R.layout.item_home_page);
      layoutIds.put("layout/item_homepage_fengkou_item_0", R.layout.item_homepage_fengkou_item);
      layoutIds.put("layout/item_hot_comments_0", R.layout.item_hot_comments);
      layoutIds.put("layout/item_hot_read_list_0", R.layout.item_hot_read_list);
      layoutIds.put("layout/item_hot_sector_0", R.layout.item_hot_sector);
      layoutIds.put("layout/item_hushen_pop_0", R.layout.item_hushen_pop);
      layoutIds.put("layout/item_ind_description_0", R.layout.item_ind_description);
      layoutIds.put("layout/item_ind_land_list_0", R.layout.item_ind_land_list);
      layoutIds.put("layout/item_ind_port_list_0", R.layout.item_ind_port_list);
      layoutIds.put("layout/item_ind_setting_detail_0", R.layout.item_ind_setting_detail);
      layoutIds.put("layout/item_info_data_0", R.layout.item_info_data);
      layoutIds.put("layout/item_info_large_image_0", R.layout.item_info_large_image);
      layoutIds.put("layout/item_info_news_0", R.layout.item_info_news);
      layoutIds.put("layout/item_info_news_normal_0", R.layout.item_info_news_normal);
      layoutIds.put("layout/item_info_news_stock_panel_0", R.layout.item_info_news_stock_panel);
      layoutIds.put("layout/item_info_roll_0", R.layout.item_info_roll);
      layoutIds.put("layout/item_info_roll_header_0", R.layout.item_info_roll_header);
      layoutIds.put("layout/item_info_topic_0", R.layout.item_info_topic);
      layoutIds.put("layout/item_info_topic_subject_article_0", R.layout.item_info_topic_subject_article);
      layoutIds.put("layout/item_info_topic_subject_header_0", R.layout.item_info_topic_subject_header);
      layoutIds.put("layout/item_interface_config_item_0", R.layout.item_interface_config_item);
      layoutIds.put("layout/item_jiepan_0", R.layout.item_jiepan);
      layoutIds.put("layout/item_kf_chat_msg_image_left_0", R.layout.item_kf_chat_msg_image_left);
      layoutIds.put("layout/item_kf_chat_msg_image_right_0", R.layout.item_kf_chat_msg_image_right);
      layoutIds.put("layout/item_kf_chat_msg_text_left_0", R.layout.item_kf_chat_msg_text_left);
      layoutIds.put("layout/item_kf_chat_msg_text_right_0", R.layout.item_kf_chat_msg_text_right);
      layoutIds.put("layout/item_latest_video_0", R.layout.item_latest_video);
      layoutIds.put("layout/item_list_empty_item_0", R.layout.item_list_empty_item);
      layoutIds.put("layout/item_list_ge_gu_0", R.layout.item_list_ge_gu);
      layoutIds.put("layout/item_list_pop_0", R.layout.item_list_pop);
      layoutIds.put("layout/item_list_popupwindow_0", R.layout.item_list_popupwindow);
      layoutIds.put("layout/item_list_qzdj_pop_0", R.layout.item_list_qzdj_pop);
      layoutIds.put("layout/item_longhu_search_result_0", R.layout.item_longhu_search_result);
      layoutIds.put("layout/item_longhu_yingyebu_0", R.layout.item_longhu_yingyebu);
      layoutIds.put("layout/item_market_info_ad_0", R.layout.item_market_info_ad);
      layoutIds.put("layout/item_market_yd_bottom_0", R.layout.item_market_yd_bottom);
      layoutIds.put("layout/item_message_ad_0", R.layout.item_message_ad);
      layoutIds.put("layout/item_message_common_0", R.layout.item_message_common);
      layoutIds.put("layout/item_message_time_0", R.layout.item_message_time);
      layoutIds.put("layout/item_minute_zldd_0", R.layout.item_minute_zldd);
      layoutIds.put("layout/item_msg_center_content_0", R.layout.item_msg_center_content);
      layoutIds.put("layout/item_msg_center_date_0", R.layout.item_msg_center_date);
      layoutIds.put("layout/item_msg_center_header_0", R.layout.item_msg_center_header);
      layoutIds.put("layout/item_msg_center_more_0", R.layout.item_msg_center_more);
      layoutIds.put("layout/item_msg_list_content_0", R.layout.item_msg_list_content);
      layoutIds.put("layout/item_msg_list_date_0", R.layout.item_msg_list_date);
      layoutIds.put("layout/item_multi_fs_0", R.layout.item_multi_fs);
      layoutIds.put("layout/item_multi_k_0", R.layout.item_multi_k);
      layoutIds.put("layout/item_my_authority_0", R.layout.item_my_authority);
      layoutIds.put("layout/item_my_l2stockselection_0", R.layout.item_my_l2stockselection);
      layoutIds.put("layout/item_my_l2stockselection_stock_0", R.layout.item_my_l2stockselection_stock);
      layoutIds.put("layout/item_option_answer_tabs_0", R.layout.item_option_answer_tabs);
      layoutIds.put("layout/item_option_answer_tabs_more_0", R.layout.item_option_answer_tabs_more);
      layoutIds.put("layout/item_option_news_0", R.layout.item_option_news);
      layoutIds.put("layout/item_option_recommend_0", R.layout.item_option_recommend);
      layoutIds.put("layout/item_optional_manage_0", R.layout.item_optional_manage);
      layoutIds.put("layout/item_optional_record_0", R.layout.item_optional_record);
      layoutIds.put("layout/item_orders_list_0", R.layout.item_orders_list);
      layoutIds.put("layout/item_pop_land_inds_0", R.layout.item_pop_land_inds);
      layoutIds.put("layout/item_pop_quote_land_inds_0", R.layout.item_pop_quote_land_inds);
      layoutIds.put("layout/item_privacy_info_0", R.layout.item_privacy_info);
      layoutIds.put("layout/item_quote_footer_bar_0", R.layout.item_quote_footer_bar);
      layoutIds.put("layout/item_quote_footer_bar_ad_0", R.layout.item_quote_footer_bar_ad);
      layoutIds.put("layout/item_quote_footer_bar_alert_0", R.layout.item_quote_footer_bar_alert);
      layoutIds.put("layout/item_quote_footer_bar_diejia_0", R.layout.item_quote_footer_bar_diejia);
      layoutIds.put("layout/item_quote_footer_bar_divider_0", R.layout.item_quote_footer_bar_divider);
      layoutIds.put("layout/item_quote_footer_bar_option_0", R.layout.item_quote_footer_bar_option);
      layoutIds.put("layout/item_quote_footer_bar_right_icon_0", R.layout.item_quote_footer_bar_right_icon);
      layoutIds.put("layout/item_quote_footerbar_pop_0", R.layout.item_quote_footerbar_pop);
      layoutIds.put("layout/item_quote_goods_list_0", R.layout.item_quote_goods_list);
      layoutIds.put("layout/item_quote_ks_fhzs_0", R.layout.item_quote_ks_fhzs);
      layoutIds.put("layout/item_quote_ks_lhb_0", R.layout.item_quote_ks_lhb);
      layoutIds.put("layout/item_quote_ks_tag_current_0", R.layout.item_quote_ks_tag_current);
      layoutIds.put("layout/item_quote_ks_tag_other_0", R.layout.item_quote_ks_tag_other);
      layoutIds.put("layout/item_quote_ks_tag_shangbang_0", R.layout.item_quote_ks_tag_shangbang);
      layoutIds.put("layout/item_quote_ks_tag_unselect_0", R.layout.item_quote_ks_tag_unselect);
      layoutIds.put("layout/item_quote_ks_yjyg_0", R.layout.item_quote_ks_yjyg);
      // The key copies the field name character for character, including its spelling. A corrected
      // key string without a matching R field rename would no longer resolve to this id.
      layoutIds.put("layout/item_quote_landscaoe_left_info_0", R.layout.item_quote_landscaoe_left_info);
      layoutIds.put("layout/item_quote_minute_0", R.layout.item_quote_minute);
      layoutIds.put("layout/item_rank_sort_0", R.layout.item_rank_sort);
      layoutIds.put("layout/item_reset_record_0", R.layout.item_reset_record);
      layoutIds.put("layout/item_row_strategy_chosen_card_0", R.layout.item_row_strategy_chosen_card);
      layoutIds.put("layout/item_search_input_0", R.layout.item_search_input);
      layoutIds.put("layout/item_search_other_0", R.layout.item_search_other);
      layoutIds.put("layout/item_search_recommend_grid_0", R.layout.item_search_recommend_grid);
      layoutIds.put("layout/item_search_recyclerview_0", R.layout.item_search_recyclerview);
      layoutIds.put("layout/item_search_title_0", R.layout.item_search_title);
      layoutIds.put("layout/item_sector_0", R.layout.item_sector);
      layoutIds.put("layout/item_sector_category_0", R.layout.item_sector_category);
      layoutIds.put("layout/item_sector_category_land_0", R.layout.item_sector_category_land);
      layoutIds.put("layout/item_sector_stock_0", R.layout.item_sector_stock);
      layoutIds.put("layout/item_sector_stock_land_0", R.layout.item_sector_stock_land);
      layoutIds.put("layout/item_simulate_bs_multi_lev_0", R.layout.item_simulate_bs_multi_lev);
      layoutIds.put("layout/item_simulate_deal_0", R.layout.item_simulate_deal);
      layoutIds.put("layout/item_simulate_deal_shendu_0", R.layout.item_simulate_deal_shendu);
      layoutIds.put("layout/item_simulate_empty_0", R.layout.item_simulate_empty);
      layoutIds.put("layout/item_simulate_loan_0", R.layout.item_simulate_loan);
      layoutIds.put("layout/item_simulate_loan_title_0", R.layout.item_simulate_loan_title);
      layoutIds.put("layout/item_simulate_not_revoke_title_0", R.layout.item_simulate_not_revoke_title);
      layoutIds.put("layout/item_simulate_order_0", R.layout.item_simulate_order);
      layoutIds.put("layout/item_simulate_positions_0", R.layout.item_simulate_positions);
      layoutIds.put("layout/item_simulate_positions_title_0", R.layout.item_simulate_positions_title);
      layoutIds.put("layout/item_simulate_refund_0", R.layout.item_simulate_refund);
      layoutIds.put("layout/item_simulate_refund_title_0", R.layout.item_simulate_refund_title);
      layoutIds.put("layout/item_simulate_reset_sp_0", R.layout.item_simulate_reset_sp);
      layoutIds.put("layout/item_simulate_revoke_0", R.layout.item_simulate_revoke);
      layoutIds.put("layout/item_simulate_transfer_flow_0", R.layout.item_simulate_transfer_flow);
      layoutIds.put("layout/item_strategy_ccjl_0", R.layout.item_strategy_ccjl);
      layoutIds.put("layout/item_strategy_ccjl_tip_0", R.layout.item_strategy_ccjl_tip);
      layoutIds.put("layout/item_strategy_chosen_card_0", R.layout.item_strategy_chosen_card);
      layoutIds.put("layout/item_strategy_chosen_card_home_0", R.layout.item_strategy_chosen_card_home);
      layoutIds.put("layout/item_strategy_home_card_0", R.layout.item_strategy_home_card);
      layoutIds.put("layout/item_strategy_home_category_0", R.layout.item_strategy_home_category);
      layoutIds.put("layout/item_strategy_poolname_0", R.layout.item_strategy_poolname);
      layoutIds.put("layout/item_strategy_pop_list_0", R.layout.item_strategy_pop_list);
      layoutIds.put("layout/item_sub_ind_list_0", R.layout.item_sub_ind_list);
      layoutIds.put("layout/item_suspension_section_header_0", R.layout.item_suspension_section_header);
      layoutIds.put("layout/item_tick_trade_0", R.layout.item_tick_trade);
      layoutIds.put("layout/item_tickdetail_0", R.layout.item_tickdetail);
      layoutIds.put("layout/item_tip_tomorrow_0", R.layout.item_tip_tomorrow);
      layoutIds.put("layout/item_tips_fivestar_band_guanzhu_0", R.layout.item_tips_fivestar_band_guanzhu);
      layoutIds.put("layout/item_tips_option_listview_0", R.layout.item_tips_option_listview);
      layoutIds.put("layout/item_tips_strategy_listview_0", R.layout.item_tips_strategy_listview);
      layoutIds.put("layout/item_topic_cover_0", R.layout.item_topic_cover);
      layoutIds.put("layout/item_topic_header_latest_0", R.layout.item_topic_header_latest);
      layoutIds.put("layout/item_topic_header_today_0", R.layout.item_topic_header_today);
      layoutIds.put("layout/item_topic_news_list_0", R.layout.item_topic_news_list);
      layoutIds.put("layout/item_topic_stock_list_0", R.layout.item_topic_stock_list);
      layoutIds.put("layout/item_trader_list_0", R.layout.item_trader_list);
      layoutIds.put("layout/item_tradeview_0", R.layout.item_tradeview);
      layoutIds.put("layout/item_user_ad_0", R.layout.item_user_ad);
      // The table holds one entry per put in this method. Each new layout needs its own line here,
      // or a lookup by its tag returns null.
      layoutIds.put("layout/item_user_auth_0", R.layout.item_user_auth);
    }

    /**
     * Every key follows the pattern "layout/" + resource name + "_0", and its value is the
     * R.layout id with that same resource name. A layout that is renamed or removed must have both
     * halves of its line changed together. Otherwise the key no longer matches the tag, or the
     * R.layout reference no longer compiles. Keys are compared with String.equals, so case and the
     * "_0" suffix must match exactly. A tag written without the suffix finds no entry, and
     * HashMap.get returns null for it. Putting the same key twice keeps only the later id, with no
     * error, so each resource name should appear once. The lines are kept alphabetical only for
     * reading; HashMap lookup does not depend on insertion order.
     */
    private static void fillLayoutIds() {
      // Worked example of the key rule: resource name item_user_auth_grid gives the key
      // "layout/item_user_auth_grid_0", mapped to R.layout.item_user_auth_grid.
      layoutIds.put("layout/item_user_auth_grid_0", R.layout.item_user_auth_grid);
      layoutIds.put("layout/item_video_date_sep_0", R.layout.item_video_date_sep);
      layoutIds.put("layout/item_wxyb_filter_list_0", R.layout.item_wxyb_filter_list);
      layoutIds.put("layout/item_wxyb_tags_0", R.layout.item_wxyb_tags);
      layoutIds.put("layout/item_wxyb_top_list_0", R.layout.item_wxyb_top_list);
      layoutIds.put("layout/item_wxyb_yb_list_0", R.layout.item_wxyb_yb_list);
      layoutIds.put("layout/item_yyb_filter_pop_0", R.layout.item_yyb_filter_pop);
      layoutIds.put("layout/item_zhanfa_0", R.layout.item_zhanfa);
      layoutIds.put("layout/jcgj_ad_item_0", R.layout.jcgj_ad_item);
      layoutIds.put("layout/jcgj_ind_group_0", R.layout.jcgj_ind_group);
      layoutIds.put("layout/jcgj_normal_group_0", R.layout.jcgj_normal_group);
      layoutIds.put("layout/jcgj_page_0", R.layout.jcgj_page);
      layoutIds.put("layout/jn_ad_item_0", R.layout.jn_ad_item);
      layoutIds.put("layout/jn_ad_sub_item_0", R.layout.jn_ad_sub_item);
      layoutIds.put("layout/jn_all_item_0", R.layout.jn_all_item);
      layoutIds.put("layout/jn_ccmx_item_0", R.layout.jn_ccmx_item);
      layoutIds.put("layout/jn_detail_activity_0", R.layout.jn_detail_activity);
      layoutIds.put("layout/jn_detail_period_item_0", R.layout.jn_detail_period_item);
      layoutIds.put("layout/jn_extra_activity_0", R.layout.jn_extra_activity);
      layoutIds.put("layout/jn_extra_nav_item_0", R.layout.jn_extra_nav_item);
      layoutIds.put("layout/jn_filter_item_0", R.layout.jn_filter_item);
      layoutIds.put("layout/jn_jxjn_item_0", R.layout.jn_jxjn_item);
      layoutIds.put("layout/jn_jydt_item_0", R.layout.jn_jydt_item);
      layoutIds.put("layout/jn_jydt_time_item_0", R.layout.jn_jydt_time_item);
      layoutIds.put("layout/jn_manager_item_0", R.layout.jn_manager_item);
      layoutIds.put("layout/jn_more_item_0", R.layout.jn_more_item);
      layoutIds.put("layout/jn_page_0", R.layout.jn_page);
      layoutIds.put("layout/jn_sort_item_0", R.layout.jn_sort_item);
      layoutIds.put("layout/jn_sort_pop_0", R.layout.jn_sort_pop);
      layoutIds.put("layout/jn_sort_pop_item_0", R.layout.jn_sort_pop_item);
      layoutIds.put("layout/jn_time_item_0", R.layout.jn_time_item);
      layoutIds.put("layout/jn_title_item_0", R.layout.jn_title_item);
      layoutIds.put("layout/jn_zhuhe_item_0", R.layout.jn_zhuhe_item);
      layoutIds.put("layout/jn_zxtc_item_0", R.layout.jn_zxtc_item);
      layoutIds.put("layout/jn_zxtj_item_0", R.layout.jn_zxtj_item);
      layoutIds.put("layout/jn_zxtj_sub_item_0", R.layout.jn_zxtj_sub_item);
      layoutIds.put("layout/jnlist_activity_0", R.layout.jnlist_activity);
      layoutIds.put("layout/jydt_page_0", R.layout.jydt_page);
      // The key is the resource name as it stands, with the same prefix and suffix as every other
      // line.
      layoutIds.put("layout/k_frag_0", R.layout.k_frag);
      layoutIds.put("layout/layout_boot_ad_0", R.layout.layout_boot_ad);
      layoutIds.put("layout/layout_emoji_gridview_0", R.layout.layout_emoji_gridview);
      layoutIds.put("layout/layout_emoji_pager_0", R.layout.layout_emoji_pager);
      layoutIds.put("layout/layout_eye_stare_0", R.layout.layout_eye_stare);
      layoutIds.put("layout/layout_float_video_0", R.layout.layout_float_video);
      layoutIds.put("layout/layout_hgt_fund_chart_marker_0", R.layout.layout_hgt_fund_chart_marker);
      layoutIds.put("layout/layout_hk_fundflow_viewpager_0", R.layout.layout_hk_fundflow_viewpager);
      layoutIds.put("layout/layout_hk_history_fund_flow_0", R.layout.layout_hk_history_fund_flow);
      layoutIds.put("layout/layout_hk_history_fund_jl_flow_0", R.layout.layout_hk_history_fund_jl_flow);
      layoutIds.put("layout/layout_hk_today_fund_flow_0", R.layout.layout_hk_today_fund_flow);
      layoutIds.put("layout/layout_hk_today_fund_jl_flow_0", R.layout.layout_hk_today_fund_jl_flow);
      layoutIds.put("layout/layout_hk_today_fund_trend_flow_0", R.layout.layout_hk_today_fund_trend_flow);
      layoutIds.put("layout/layout_homepage_gridview_0", R.layout.layout_homepage_gridview);
      layoutIds.put("layout/layout_homepage_panmian_0", R.layout.layout_homepage_panmian);
      layoutIds.put("layout/layout_homepage_strategy_gridview_0", R.layout.layout_homepage_strategy_gridview);
      layoutIds.put("layout/layout_hushen_raisefall_0", R.layout.layout_hushen_raisefall);
      layoutIds.put("layout/layout_learn_train_klinechart_0", R.layout.layout_learn_train_klinechart);
      layoutIds.put("layout/layout_list_empty_0", R.layout.layout_list_empty);
      layoutIds.put("layout/layout_matrix_buy_sell_0", R.layout.layout_matrix_buy_sell);
      layoutIds.put("layout/layout_matrix_dan_count_0", R.layout.layout_matrix_dan_count);
      layoutIds.put("layout/layout_mega_trend_chart_0", R.layout.layout_mega_trend_chart);
      layoutIds.put("layout/layout_motif_hangye_position_0", R.layout.layout_motif_hangye_position);
      layoutIds.put("layout/layout_motif_note_0", R.layout.layout_motif_note);
      layoutIds.put("layout/layout_motif_yield_rate_0", R.layout.layout_motif_yield_rate);
      layoutIds.put("layout/layout_option_longclick_popcontrol_0", R.layout.layout_option_longclick_popcontrol);
      layoutIds.put("layout/layout_panmian_indexs_0", R.layout.layout_panmian_indexs);
      layoutIds.put("layout/layout_percent_pie_chart_0", R.layout.layout_percent_pie_chart);
      layoutIds.put("layout/layout_quote_footerbar_0", R.layout.layout_quote_footerbar);
      layoutIds.put("layout/layout_quote_kline_story_0", R.layout.layout_quote_kline_story);
      layoutIds.put("layout/layout_quote_ks_finance_0", R.layout.layout_quote_ks_finance);
      layoutIds.put("layout/layout_quote_ks_fund_flow_0", R.layout.layout_quote_ks_fund_flow);
      layoutIds.put("layout/layout_quote_ks_lhb_0", R.layout.layout_quote_ks_lhb);
      layoutIds.put("layout/layout_quote_ks_market_review_0", R.layout.layout_quote_ks_market_review);
      layoutIds.put("layout/layout_quote_ks_other_0", R.layout.layout_quote_ks_other);
      layoutIds.put("layout/layout_quote_ks_view_pager_0", R.layout.layout_quote_ks_view_pager);
      layoutIds.put("layout/layout_quote_land_cm_0", R.layout.layout_quote_land_cm);
      layoutIds.put("layout/layout_scroll_list_pop_0", R.layout.layout_scroll_list_pop);
      layoutIds.put("layout/layout_tick_trade_empty_item_0", R.layout.layout_tick_trade_empty_item);
      layoutIds.put("layout/layout_trend_judgement_0", R.layout.layout_trend_judgement);
      layoutIds.put("layout/layout_webview_0", R.layout.layout_webview);
      layoutIds.put("layout/live_end_0", R.layout.live_end);
      layoutIds.put("layout/live_grid_0", R.layout.live_grid);
      layoutIds.put("layout/live_grid_item_0", R.layout.live_grid_item);
      layoutIds.put("layout/live_recommend_item_0", R.layout.live_recommend_item);
      layoutIds.put("layout/live_sep_month_0", R.layout.live_sep_month);
      layoutIds.put("layout/live_yue_0", R.layout.live_yue);
      layoutIds.put("layout/live_yue_item_0", R.layout.live_yue_item);
      layoutIds.put("layout/login_activity_0", R.layout.login_activity);
      layoutIds.put("layout/login_guide_aty_0", R.layout.login_guide_aty);
      layoutIds.put("layout/manager_course_item_0", R.layout.manager_course_item);
      layoutIds.put("layout/manager_course_item_buyed_0", R.layout.manager_course_item_buyed);
      layoutIds.put("layout/manager_course_page_0", R.layout.manager_course_page);
      layoutIds.put("layout/manager_detail_activity_0", R.layout.manager_detail_activity);
      layoutIds.put("layout/manager_jn_item_0", R.layout.manager_jn_item);
      layoutIds.put("layout/manager_jn_page_0", R.layout.manager_jn_page);
      layoutIds.put("layout/manager_list_activity_0", R.layout.manager_list_activity);
      layoutIds.put("layout/manager_list_item_0", R.layout.manager_list_item);
      layoutIds.put("layout/manager_list_page_0", R.layout.manager_list_page);
      layoutIds.put("layout/manager_recomend_item_0", R.layout.manager_recomend_item);
      layoutIds.put("layout/manager_sort_item_0", R.layout.manager_sort_item);
      layoutIds.put("layout/manager_zb_page_0", R.layout.manager_zb_page);
      // Spelled exactly as the resource is named. The key string and the R.layout field must carry
      // the same spelling, or the lookup and the resource will not line up.
      layoutIds.put("layout/mananger_zb_item_0", R.layout.mananger_zb_item);
      layoutIds.put("layout/menu_item_0", R.layout.menu_item);
      layoutIds.put("layout/menu_item_with_red_0", R.layout.menu_item_with_red);
      layoutIds.put("layout/menu_page_0", R.layout.menu_page);
      layoutIds.put("layout/mine_menu_item_0", R.layout.mine_menu_item);
      layoutIds.put("layout/mine_page_0", R.layout.mine_page);
      layoutIds.put("layout/nav_item_0", R.layout.nav_item);
      layoutIds.put("layout/nav_tv_item_0", R.layout.nav_tv_item);
      layoutIds.put("layout/nickname_edit_activity_0", R.layout.nickname_edit_activity);
      layoutIds.put("layout/option_news_empty_view_0", R.layout.option_news_empty_view);
      layoutIds.put("layout/order_activity_0", R.layout.order_activity);
      layoutIds.put("layout/order_item_0", R.layout.order_item);
      layoutIds.put("layout/order_nav_item_0", R.layout.order_nav_item);
      layoutIds.put("layout/order_page_0", R.layout.order_page);
      layoutIds.put("layout/page_ah_0", R.layout.page_ah);
      layoutIds.put("layout/page_alert_list_0", R.layout.page_alert_list);
      layoutIds.put("layout/page_alert_set_0", R.layout.page_alert_set);
      layoutIds.put("layout/page_bankuai_0", R.layout.page_bankuai);
      layoutIds.put("layout/page_basis_0", R.layout.page_basis);
      layoutIds.put("layout/page_bulls_0", R.layout.page_bulls);
      layoutIds.put("layout/page_bussiness_0", R.layout.page_bussiness);
      layoutIds.put("layout/page_dabanshengqi_0", R.layout.page_dabanshengqi);
      layoutIds.put("layout/page_em_0", R.layout.page_em);
      layoutIds.put("layout/page_excellent_training_0", R.layout.page_excellent_training);
      layoutIds.put("layout/page_financial_hg_list_0", R.layout.page_financial_hg_list);
      layoutIds.put("layout/page_focus_0", R.layout.page_focus);
      layoutIds.put("layout/page_focus_home_0", R.layout.page_focus_home);
      layoutIds.put("layout/page_focus_jiepan_0", R.layout.page_focus_jiepan);
      layoutIds.put("layout/page_ge_gu_0", R.layout.page_ge_gu);
      layoutIds.put("layout/page_general_nestedscroll_web_0", R.layout.page_general_nestedscroll_web);
      layoutIds.put("layout/page_general_news_0", R.layout.page_general_news);
      layoutIds.put("layout/page_general_web_0", R.layout.page_general_web);
      layoutIds.put("layout/page_global_0", R.layout.page_global);
      layoutIds.put("layout/page_guandian_0", R.layout.page_guandian);
      layoutIds.put("layout/page_haogu_tab_0", R.layout.page_haogu_tab);
      layoutIds.put("layout/page_hgt_0", R.layout.page_hgt);
      layoutIds.put("layout/page_hgt_fund_0", R.layout.page_hgt_fund);
      layoutIds.put("layout/page_hgt_fund_flow_goods_0", R.layout.page_hgt_fund_flow_goods);
      layoutIds.put("layout/page_hgt_fund_home_0", R.layout.page_hgt_fund_home);
      layoutIds.put("layout/page_hk_0", R.layout.page_hk);
      layoutIds.put("layout/page_home_eye_share_0", R.layout.page_home_eye_share);
      layoutIds.put("layout/page_home_trend_judgement_0", R.layout.page_home_trend_judgement);
      layoutIds.put("layout/page_hot_read_0", R.layout.page_hot_read);
      layoutIds.put("layout/page_hushen_0", R.layout.page_hushen);
      layoutIds.put("layout/page_important_0", R.layout.page_important);
      layoutIds.put("layout/page_info_0", R.layout.page_info);
      layoutIds.put("layout/page_info_topic_0", R.layout.page_info_topic);
      layoutIds.put("layout/page_jiepan_0", R.layout.page_jiepan);
      layoutIds.put("layout/page_kan_dian_0", R.layout.page_kan_dian);
      layoutIds.put("layout/page_kcb_0", R.layout.page_kcb);
      layoutIds.put("layout/page_listmore_gzqh_0", R.layout.page_listmore_gzqh);
      layoutIds.put("layout/page_listmore_listview_0", R.layout.page_listmore_listview);
      layoutIds.put("layout/page_long_hu_list_home_0", R.layout.page_long_hu_list_home);
      layoutIds.put("layout/page_long_wave_0", R.layout.page_long_wave);
      layoutIds.put("layout/page_market_0", R.layout.page_market);
      layoutIds.put("layout/page_market_info_0", R.layout.page_market_info);
      layoutIds.put("layout/page_market_rank_land_0", R.layout.page_market_rank_land);
      layoutIds.put("layout/page_market_sector_rank_land_0", R.layout.page_market_sector_rank_land);
      layoutIds.put("layout/page_message_0", R.layout.page_message);
      layoutIds.put("layout/page_message_center_0", R.layout.page_message_center);
      layoutIds.put("layout/page_message_list_0", R.layout.page_message_list);
      layoutIds.put("layout/page_minute_0", R.layout.page_minute);
      layoutIds.put("layout/page_minute_5_day_0", R.layout.page_minute_5_day);
      layoutIds.put("layout/page_moreshare_0", R.layout.page_moreshare);
      layoutIds.put("layout/page_news_0", R.layout.page_news);
      layoutIds.put("layout/page_option_0", R.layout.page_option);
      layoutIds.put("layout/page_option_answer_0", R.layout.page_option_answer);
      layoutIds.put("layout/page_option_fund_0", R.layout.page_option_fund);
      layoutIds.put("layout/page_option_guess_chance_0", R.layout.page_option_guess_chance);
      layoutIds.put("layout/page_option_manage_0", R.layout.page_option_manage);
      layoutIds.put("layout/page_option_news_0", R.layout.page_option_news);
      layoutIds.put("layout/page_option_record_0", R.layout.page_option_record);
      layoutIds.put("layout/page_option_record_note_0", R.layout.page_option_record_note);
      layoutIds.put("layout/page_optionalhome_listitem_0", R.layout.page_optionalhome_listitem);
      layoutIds.put("layout/page_optionmanage_tab_0", R.layout.page_optionmanage_tab);
      layoutIds.put("layout/page_ptr_recyclerview_0", R.layout.page_ptr_recyclerview);
      layoutIds.put("layout/page_quote_0", R.layout.page_quote);
      layoutIds.put("layout/page_quote_kcb_pop_0", R.layout.page_quote_kcb_pop);
      layoutIds.put("layout/page_quote_ks_bkzd_0", R.layout.page_quote_ks_bkzd);
      layoutIds.put("layout/page_quote_ks_bszj_0", R.layout.page_quote_ks_bszj);
      layoutIds.put("layout/page_quote_ks_cmfb_0", R.layout.page_quote_ks_cmfb);
      layoutIds.put("layout/page_quote_ks_fhzs_0", R.layout.page_quote_ks_fhzs);
      layoutIds.put("layout/page_quote_ks_finance_0", R.layout.page_quote_ks_finance);
      layoutIds.put("layout/page_quote_ks_lhb_0", R.layout.page_quote_ks_lhb);
      layoutIds.put("layout/page_quote_ks_minute_0", R.layout.page_quote_ks_minute);
      layoutIds.put("layout/page_quote_ks_scfx_0", R.layout.page_quote_ks_scfx);
      layoutIds.put("layout/page_quote_ks_xsjj_0", R.layout.page_quote_ks_xsjj);
      layoutIds.put("layout/page_quote_ks_yjyq_0", R.layout.page_quote_ks_yjyq);
      layoutIds.put("layout/page_quote_ks_zjfb_0", R.layout.page_quote_ks_zjfb);
      layoutIds.put("layout/page_quote_landscape_0", R.layout.page_quote_landscape);
      layoutIds.put("layout/page_quote_portrait_0", R.layout.page_quote_portrait);
      layoutIds.put("layout/page_quote_stock_pop_0", R.layout.page_quote_stock_pop);
      layoutIds.put("layout/page_rank_land_0", R.layout.page_rank_land);
      layoutIds.put("layout/page_rate_cn_0", R.layout.page_rate_cn);
      layoutIds.put("layout/page_recyclerview_0", R.layout.page_recyclerview);
      layoutIds.put("layout/page_roll_0", R.layout.page_roll);
      layoutIds.put("layout/page_sector_0", R.layout.page_sector);
      layoutIds.put("layout/page_sector_category_0", R.layout.page_sector_category);
      layoutIds.put("layout/page_sector_category_land_0", R.layout.page_sector_category_land);
      layoutIds.put("layout/page_sector_rank_0", R.layout.page_sector_rank);
      layoutIds.put("layout/page_sector_stock_0", R.layout.page_sector_stock);
      layoutIds.put("layout/page_sector_stock_land_0", R.layout.page_sector_stock_land);
      layoutIds.put("layout/page_sgt_0", R.layout.page_sgt);
      layoutIds.put("layout/page_shell_0", R.layout.page_shell);
      layoutIds.put("layout/page_shuju_0", R.layout.page_shuju);
      layoutIds.put("layout/page_simulate_ag_transations_0", R.layout.page_simulate_ag_transations);
      layoutIds.put("layout/page_simulate_hg_transations_0", R.layout.page_simulate_hg_transations);
      layoutIds.put("layout/page_simulate_home_0", R.layout.page_simulate_home);
      layoutIds.put("layout/page_simulate_query_list_0", R.layout.page_simulate_query_list);
      layoutIds.put("layout/page_strategy_ccjl_0", R.layout.page_strategy_ccjl);
      layoutIds.put("layout/page_strategy_chosen_0", R.layout.page_strategy_chosen);
      layoutIds.put("layout/page_strategy_detail_0", R.layout.page_strategy_detail);
      layoutIds.put("layout/page_strategy_home_0", R.layout.page_strategy_home);
      layoutIds.put("layout/page_strategy_list_pop_0", R.layout.page_strategy_list_pop);
      layoutIds.put("layout/page_strategy_stock_pool_0", R.layout.page_strategy_stock_pool);
      layoutIds.put("layout/page_suspension_analyze_0", R.layout.page_suspension_analyze);
      layoutIds.put("layout/page_tick_detail_0", R.layout.page_tick_detail);
      layoutIds.put("layout/page_tip_tomorrow_0", R.layout.page_tip_tomorrow);
      layoutIds.put("layout/page_trade_0", R.layout.page_trade);
      layoutIds.put("layout/page_train_summary_0", R.layout.page_train_summary);
      layoutIds.put("layout/page_training_0", R.layout.page_training);
      layoutIds.put("layout/page_xsb_home_0", R.layout.page_xsb_home);
      layoutIds.put("layout/page_xsb_sub_0", R.layout.page_xsb_sub);
      layoutIds.put("layout/page_ying_ye_bu_0", R.layout.page_ying_ye_bu);
      layoutIds.put("layout/page_zhanfa_0", R.layout.page_zhanfa);
      layoutIds.put("layout/page_zijin_0", R.layout.page_zijin);
      layoutIds.put("layout/photo_choose_dlg_0", R.layout.photo_choose_dlg);
      layoutIds.put("layout/pop_multi_kline_0", R.layout.pop_multi_kline);
      layoutIds.put("layout/pop_quote_footerbar_items_0", R.layout.pop_quote_footerbar_items);
      layoutIds.put("layout/pop_quote_land_inds_0", R.layout.pop_quote_land_inds);
      layoutIds.put("layout/pop_quote_sub_inds_0", R.layout.pop_quote_sub_inds);
      layoutIds.put("layout/pop_syl_history_chart_0", R.layout.pop_syl_history_chart);
      layoutIds.put("layout/pop_text_select_0", R.layout.pop_text_select);
      layoutIds.put("layout/pop_wxyb_filter_0", R.layout.pop_wxyb_filter);
      layoutIds.put("layout/pullrefreshingfootview_0", R.layout.pullrefreshingfootview);
      layoutIds.put("layout/push_setting_dlg_0", R.layout.push_setting_dlg);
      layoutIds.put("layout/push_settings_activity_0", R.layout.push_settings_activity);
      layoutIds.put("layout/push_settings_item_0", R.layout.push_settings_item);
      layoutIds.put("layout/quote_indicator_item_0", R.layout.quote_indicator_item);
      layoutIds.put("layout/refresh_view_0", R.layout.refresh_view);
      layoutIds.put("layout/search_activity_0", R.layout.search_activity);
      layoutIds.put("layout/search_course_item_0", R.layout.search_course_item);
      layoutIds.put("layout/search_course_page_0", R.layout.search_course_page);
      layoutIds.put("layout/search_extra_activity_0", R.layout.search_extra_activity);
      layoutIds.put("layout/search_gd_simple_item_0", R.layout.search_gd_simple_item);
      layoutIds.put("layout/search_guan_dian_page_0", R.layout.search_guan_dian_page);
      layoutIds.put("layout/search_history_item_0", R.layout.search_history_item);
      layoutIds.put("layout/search_hot_item_0", R.layout.search_hot_item);
      layoutIds.put("layout/search_hot_sub_item_0", R.layout.search_hot_sub_item);
      layoutIds.put("layout/search_jn_item_0", R.layout.search_jn_item);
      layoutIds.put("layout/search_jn_page_0", R.layout.search_jn_page);
      layoutIds.put("layout/search_manager_item_0", R.layout.search_manager_item);
      layoutIds.put("layout/search_manager_page_0", R.layout.search_manager_page);
      layoutIds.put("layout/search_nav_item_0", R.layout.search_nav_item);
      layoutIds.put("layout/segment_four_0", R.layout.segment_four);
      layoutIds.put("layout/segment_six_0", R.layout.segment_six);
      layoutIds.put("layout/segment_three_0", R.layout.segment_three);
      layoutIds.put("layout/segment_two_0", R.layout.segment_two);
      layoutIds.put("layout/service_activity_0", R.layout.service_activity);
      layoutIds.put("layout/share_pop_0", R.layout.share_pop);
      layoutIds.put("layout/strategy_bottom_tip_0", R.layout.strategy_bottom_tip);
      layoutIds.put("layout/strategy_chosen_aty_0", R.layout.strategy_chosen_aty);
      layoutIds.put("layout/szsp_all_item_0", R.layout.szsp_all_item);
      layoutIds.put("layout/szsp_more_aty_0", R.layout.szsp_more_aty);
      layoutIds.put("layout/szsp_page_0", R.layout.szsp_page);
      layoutIds.put("layout/tianyan_activity_0", R.layout.tianyan_activity);
      layoutIds.put("layout/tianyan_nav_item_0", R.layout.tianyan_nav_item);
      layoutIds.put("layout/tip_pop_0", R.layout.tip_pop);
      layoutIds.put("layout/toast_layout_0", R.layout.toast_layout);
      layoutIds.put("layout/todo_page_0", R.layout.todo_page);
      layoutIds.put("layout/tv_activity_0", R.layout.tv_activity);
      layoutIds.put("layout/tv_filter_item_0", R.layout.tv_filter_item);
      layoutIds.put("layout/tv_live_page_0", R.layout.tv_live_page);
      layoutIds.put("layout/tv_live_video_item_0", R.layout.tv_live_video_item);
      layoutIds.put("layout/tv_page_0", R.layout.tv_page);
      layoutIds.put("layout/tv_video_item_0", R.layout.tv_video_item);
      layoutIds.put("layout/upgrade_dlg_0", R.layout.upgrade_dlg);
      layoutIds.put("layout/user_info_activity_0", R.layout.user_info_activity);
      layoutIds.put("layout/v_simulate_deal_title_0", R.layout.v_simulate_deal_title);
      layoutIds.put("layout/v_simulate_order_title_0", R.layout.v_simulate_order_title);
      layoutIds.put("layout/v_simulate_positions_title_0", R.layout.v_simulate_positions_title);
      layoutIds.put("layout/v_simulate_query_calendar_0", R.layout.v_simulate_query_calendar);
      layoutIds.put("layout/v_simulate_transfer_flow_title_0", R.layout.v_simulate_transfer_flow_title);
      layoutIds.put("layout/video_mask_0", R.layout.video_mask);
      layoutIds.put("layout/view_back_0", R.layout.view_back);
      layoutIds.put("layout/view_back_close_0", R.layout.view_back_close);
      layoutIds.put("layout/view_bg_b2_0", R.layout.view_bg_b2);
      layoutIds.put("layout/view_browser_back_0", R.layout.view_browser_back);
      layoutIds.put("layout/view_browser_close_0", R.layout.view_browser_close);
      layoutIds.put("layout/view_bubble_textview_0", R.layout.view_bubble_textview);
      layoutIds.put("layout/view_font_select_0", R.layout.view_font_select);
      layoutIds.put("layout/view_fs_chart_0", R.layout.view_fs_chart);
      layoutIds.put("layout/view_fund_my_edit_0", R.layout.view_fund_my_edit);
      layoutIds.put("layout/view_groupdetail_title_0", R.layout.view_groupdetail_title);
      layoutIds.put("layout/view_home_embtn_0", R.layout.view_home_embtn);
      layoutIds.put("layout/view_home_title_0", R.layout.view_home_title);
      layoutIds.put("layout/view_home_titlebar_img_0", R.layout.view_home_titlebar_img);
      layoutIds.put("layout/view_home_titlebar_user_0", R.layout.view_home_titlebar_user);
      layoutIds.put("layout/view_info_load_more_0", R.layout.view_info_load_more);
      layoutIds.put("layout/view_info_load_more_b2_0", R.layout.view_info_load_more_b2);
      layoutIds.put("layout/view_loading_progress_0", R.layout.view_loading_progress);
      layoutIds.put("layout/view_megatrend_explain_0", R.layout.view_megatrend_explain);
      layoutIds.put("layout/view_menu_all_0", R.layout.view_menu_all);
      layoutIds.put("layout/view_menu_close_0", R.layout.view_menu_close);
      layoutIds.put("layout/view_menu_history_0", R.layout.view_menu_history);
      layoutIds.put("layout/view_menu_icon_0", R.layout.view_menu_icon);
      layoutIds.put("layout/view_menu_icon_text_0", R.layout.view_menu_icon_text);
      layoutIds.put("layout/view_msgcenter_box_0", R.layout.view_msgcenter_box);
      layoutIds.put("layout/view_optionpicker_custom_0", R.layout.view_optionpicker_custom);
      layoutIds.put("layout/view_pop_quote_dapan_0", R.layout.view_pop_quote_dapan);
      layoutIds.put("layout/view_pulldown_header_0", R.layout.view_pulldown_header);
      layoutIds.put("layout/view_quote_chart_tabbar_0", R.layout.view_quote_chart_tabbar);
      layoutIds.put("layout/view_quote_home_title_0", R.layout.view_quote_home_title);
      layoutIds.put("layout/view_quote_kcb_pop_0", R.layout.view_quote_kcb_pop);
      layoutIds.put("layout/view_radio_button_0", R.layout.view_radio_button);
      layoutIds.put("layout/view_refresh_0", R.layout.view_refresh);
      layoutIds.put("layout/view_refresh_margin_right_0", R.layout.view_refresh_margin_right);
      layoutIds.put("layout/view_resonance_0", R.layout.view_resonance);
      layoutIds.put("layout/view_search_0", R.layout.view_search);
      layoutIds.put("layout/view_strategy_ccjl_title_0", R.layout.view_strategy_ccjl_title);
      layoutIds.put("layout/view_strategy_detail_title_0", R.layout.view_strategy_detail_title);
      layoutIds.put("layout/view_strategy_pool_home_menu_filter_0", R.layout.view_strategy_pool_home_menu_filter);
      layoutIds.put("layout/view_tickdetail_title_0", R.layout.view_tickdetail_title);
      layoutIds.put("layout/view_timepicker_custom_0", R.layout.view_timepicker_custom);
      layoutIds.put("layout/view_zxg_stock_pop_0", R.layout.view_zxg_stock_pop);
      // New layouts that take part in this lookup need a line of the same shape here. The map
      // holds them without resizing until the 769th entry, after which HashMap doubles to 2048
      // buckets.
      layoutIds.put("layout/webpure_aty_0", R.layout.webpure_aty);
      layoutIds.put("layout/whats_new_activity_0", R.layout.whats_new_activity);
      layoutIds.put("layout/whats_new_item_0", R.layout.whats_new_item);
      layoutIds.put("layout/wxyb_no_permission_mask_0", R.layout.wxyb_no_permission_mask);
      layoutIds.put("layout/zhuhe_act_0", R.layout.zhuhe_act);
      layoutIds.put("layout/zhuhe_cfjn_item_0", R.layout.zhuhe_cfjn_item);
      layoutIds.put("layout/zu_he_dt_aty_0", R.layout.zu_he_dt_aty);
      // This is the 333rd and last put. The total matters only against the 768-entry threshold
      // worked out above the field, not for correctness of lookups.
      layoutIds.put("layout/zuhe_jydt_item_0", R.layout.zuhe_jydt_item);
    }
  }

    // Table that maps numeric binding ids to their property names.
    private static class BindingKeys {
        /**
         * Capacity 176 covers the ids 0 through 175 exactly, so filling the table never resizes
         * it. Adding entries past 175 still works, because SparseArray grows. Any id outside 0 to
         * 175 finds no entry, and get returns null.
         */
        static final SparseArray<String> keys = new SparseArray<>(176);

        static {
            // Id 0 is "_all", the data binding library's id for a change to every property of an
            // observable. Its name starts with an underscore so that it sorts ahead of the real
            // property names.
            keys.put(0x0, "_all");
            // Ids follow the names in character-code order, with uppercase before lowercase. For
            // example, "viewModel" (172) comes before "viewTag" (173), which comes before
            // "viewmodel" (174). Keys are put in ascending order, so each put appends at the end
            // and no earlier entry has to shift.
            keys.put(1, "actVm");
            keys.put(2, "added");
            keys.put(3, "amountSH");
            keys.put(4, "amountSZ");
            keys.put(5, "amountTotal");
            keys.put(6, "atyVm");
            keys.put(7, "buttonText");
            keys.put(8, "category");
            keys.put(9, "checked");
            keys.put(10, "clickHandler");
            keys.put(11, "clickListener");
            keys.put(12, "color1");
            keys.put(13, "color2");
            keys.put(14, "color3");
            keys.put(15, "curChannel");
            keys.put(16, "currItem");
            keys.put(17, "currentItems");
            keys.put(18, "data");
            keys.put(19, "dataTime");
            keys.put(20, "date");
            keys.put(21, "dateRange");
            keys.put(22, "dateText");
            keys.put(23, "dateTips");
            keys.put(24, "desc");
            keys.put(25, "dividerColor");
            keys.put(26, "downJtVisibility");
            keys.put(27, "drawable");
            keys.put(28, "event");
            keys.put(29, "eventHandler");
            keys.put(30, "exchange");
            keys.put(31, "expand");
            keys.put(32, "fieldModel");
            keys.put(33, "fixedCount");
            keys.put(34, "funcBtnData");
            keys.put(35, "fundType");
            keys.put(36, "ggtAmount");
            keys.put(37, "ggtInFlow");
            keys.put(38, "goods");
            keys.put(39, "goodsList");
            keys.put(40, "handler");
            keys.put(41, "hasPermission");
            keys.put(42, "hgtAmount");
            keys.put(43, "hgtInFlow");
            keys.put(44, "highlight");
            keys.put(45, "highlightKey");
            keys.put(46, "icon");
            keys.put(47, "idx");
            keys.put(48, "imgUrl");
            keys.put(49, "indName");
            keys.put(50, "index");
            keys.put(51, "indexEvent");
            // "isLv2" and "islv2" (79) differ only in case. Lookups are case-sensitive, so they
            // are two separate properties with separate ids.
            keys.put(52, "indexName");
            keys.put(53, "invisible");
            keys.put(54, "isAddedOption");
            keys.put(55, "isAddedOptional");
            keys.put(56, "isAddedToOptional");
            keys.put(57, "isBuy");
            keys.put(58, "isEmpty");
            keys.put(59, "isGroupLast");
            keys.put(60, "isHistoryData");
            keys.put(61, "isLast");
            keys.put(62, "isLastMinute");
            keys.put(63, "isLoadWebFailed");
            keys.put(64, "isLoading");
            keys.put(65, "isLoadingData");
            keys.put(66, "isLoadingWeb");
            keys.put(67, "isLv2");
            keys.put(68, "isOneMinuteLastItem");
            keys.put(69, "isRequestingData");
            keys.put(70, "isSelect");
            keys.put(71, "isSelectGroupInd");
            keys.put(72, "isSelectInd");
            keys.put(73, "isSell");
            keys.put(74, "isSh");
            keys.put(75, "isShowMore");
            keys.put(76, "isSorted");
            keys.put(77, "isTop");
            keys.put(78, "isWifi");
            keys.put(79, "islv2");
            keys.put(80, "item");
            keys.put(81, "itemName");
            keys.put(82, "itemResId");
            keys.put(83, "items");
            keys.put(84, "label1");
            keys.put(85, "label2");
            keys.put(86, "label3");
            keys.put(87, "labelIcon");
            keys.put(88, "labelSH");
            keys.put(89, "labelSZ");
            keys.put(90, "labelText");
            keys.put(91, "labelTotal");
            keys.put(92, "lable");
            keys.put(93, "leftStr");
            keys.put(94, "listener");
            keys.put(95, "loading");
            keys.put(96, "lstFuncBtn");
            keys.put(97, "lstIndexs");
            keys.put(98, "lstOptions");
            keys.put(99, "model");
            keys.put(100, "moduleName");
            keys.put(101, "msg");
            keys.put(102, "msgCount");
            keys.put(103, "name");
            keys.put(104, "negBtnText");
            keys.put(105, "news");
            keys.put(106, "noDataStr");
            keys.put(107, "noDataText");
            keys.put(108, "note");
            keys.put(109, "params");
            keys.put(110, "posBtnText");
            keys.put(111, "position");
            keys.put(112, "price");
            keys.put(113, "provider");
            keys.put(114, "quotePageVM");
            keys.put(115, "recommendGoodsItem");
            keys.put(116, "recordByGoods");
            keys.put(117, "recordItem");
            keys.put(118, "relativePos");
            keys.put(119, "requestType");
            keys.put(120, "rightStr");
            keys.put(121, "rollModel");
            keys.put(122, "rowItemlistener");
            keys.put(123, "searchAdapter");
            keys.put(124, "searchKey");
            keys.put(125, "searchList");
            keys.put(126, "section");
            keys.put(127, "sectionData");
            keys.put(128, "sectionName");
            keys.put(129, "selectIndName");
            keys.put(130, "selectTradeDate");
            keys.put(131, "selected");
            keys.put(132, "selectedIdx");
            keys.put(133, "sgtAmount");
            keys.put(134, "sgtInFlow");
            keys.put(135, "show");
            keys.put(136, "showDivider");
            keys.put(137, "showGroupInd");
            keys.put(138, "showLiveReport");
            keys.put(139, "showMsgTime");
            keys.put(140, "showNoData");
            keys.put(141, "showService");
            keys.put(142, "showTime");
            keys.put(143, "showTitlebar");
            keys.put(144, "showZhuanyuanUnread");
            keys.put(145, "sortItemEvent");
            keys.put(146, "starCount");
            keys.put(147, "starIndex");
            keys.put(148, "stat");
            keys.put(149, "subTitle");
            keys.put(150, "tab");
            keys.put(151, "tabListener");
            keys.put(152, "tabText");
            keys.put(153, "text");
            keys.put(154, "textColor");
            keys.put(155, "textSize");
            keys.put(156, "time");
            // "viewModel" and "viewmodel" (174) are distinct names, and each keeps its own id.
            keys.put(157, "timeStr");
            keys.put(158, "timeText");
            keys.put(159, "tip");
            keys.put(160, "tipColor");
            keys.put(161, "title");
            keys.put(162, "titles");
            keys.put(163, "topGroupInds");
            keys.put(164, "topGroupIndsSelectedIndex");
            keys.put(165, "topGroupIndsShown");
            keys.put(166, "upJtVisibility");
            keys.put(167, "url");
            keys.put(168, "value");
            keys.put(169, "value1");
            keys.put(170, "value2");
            keys.put(171, "value3");
            keys.put(172, "viewModel");
            keys.put(173, "viewTag");
            keys.put(174, "viewmodel");
            // This is the highest id, so it is the last slot within the initial capacity of 176.
            keys.put(175, "vm");
        }
    }
}

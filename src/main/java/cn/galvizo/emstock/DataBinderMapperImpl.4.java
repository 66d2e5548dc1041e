package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the root view's tag to the matching binding implementation. Each
 * id stands for exactly one layout name and one binding class, so the case number, the expected
 * tag string and the constructed class must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 551 to 600 after checking the root view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View v, int internalId, Object tag) {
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

}

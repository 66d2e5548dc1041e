package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to the binding classes built for them; this part covers ids 701 to 750,
 * and each id accepts exactly one root tag and creates exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 701..750 after checking the root view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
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

}

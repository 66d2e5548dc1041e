package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id, together with the tag found on the inflated root view, to the binding class
 * for that layout. This method handles only the ids 801 through 833.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 801..833 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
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
}

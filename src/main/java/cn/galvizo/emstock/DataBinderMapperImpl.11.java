package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the data-binding layout ids 151 to 200 to their generated binding classes. Each id accepts
 * exactly one root tag, so each id, its tag and its class must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds a binding for a layout id, choosing the matching generated binding class and checking its tag.
  private final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view,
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

}

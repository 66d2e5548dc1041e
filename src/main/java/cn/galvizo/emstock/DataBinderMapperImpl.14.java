package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids in this block to their generated binding classes. A null result from the helper
 * means only that the id falls outside the block. A tag mismatch inside the block never yields
 * null; it always throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 301..350 after checking the view's tag; null for other ids.
  private final ViewDataBinding createLayoutBinding7(DataBindingComponent bindingComponent,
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

}

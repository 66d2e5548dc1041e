package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout number and the tag on the layout's root view to the binding class for that layout.
 * Each number, its tag string and its binding class form one entry, and the three must be changed
 * together. Renumbering a case without moving its tag and class makes valid views fail the tag
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for the layouts numbered 401 to 450 after checking the view's tag;
  // returns null for any other number.
  private final ViewDataBinding createBindingForLayouts401To450(DataBindingComponent bindingComponent,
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
}

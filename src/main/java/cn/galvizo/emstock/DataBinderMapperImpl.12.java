package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves data binding classes for the layouts imported above. Only ids 201 through 250 are
 * recognized, and each id maps to exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to its generated binding, checking the view tag; unknown ids give null.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int internalId, Object tag) {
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
}

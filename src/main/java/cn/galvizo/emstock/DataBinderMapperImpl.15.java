package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Mapper that turns layout ids and tags into the generated binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the item layouts with ids 351 to 400; any other id yields null.
  private final ViewDataBinding createLayoutBinding8(DataBindingComponent bindingComponent, View view, int layoutId,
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
}

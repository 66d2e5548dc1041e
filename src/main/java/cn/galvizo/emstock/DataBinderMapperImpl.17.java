package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id plus the tag on a root view to the generated binding class for that layout, as
 * a DataBinderMapper from androidx.databinding. Each case ties together three things that must
 * stay in step: one id constant, one exact tag string and one BindingImpl class. Changing any one
 * of them alone either sends the view to the wrong binding or makes the tag check fail for every
 * view of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
  private final ViewDataBinding createBindingForLayout451To500(DataBindingComponent component, View view,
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

}

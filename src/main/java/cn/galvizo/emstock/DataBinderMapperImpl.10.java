package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id plus the root view's tag to the binding class for that layout. Every layout
 * here accepts exactly one tag, and each call builds a new binding object with nothing cached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 101 to 150 with no gaps, one per layout, and serve only as case labels in
   * createLayoutBinding5. They must stay distinct, or the switch will not compile. Whatever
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
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent,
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

}

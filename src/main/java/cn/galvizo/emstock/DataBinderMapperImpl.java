package cn.galvizo.emstock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.Act3minSearchBindingImpl;
import cn.galvizo.emstock.databinding.ActAlertAllBindingImpl;
import cn.galvizo.emstock.databinding.ActAlertBindingImpl;
import cn.galvizo.emstock.databinding.ActClass100BindingImpl;
import cn.galvizo.emstock.databinding.ActCmfbBindingImpl;
import cn.galvizo.emstock.databinding.ActCommonSearchBindingImpl;
import cn.galvizo.emstock.databinding.ActCropImageLayoutBindingImpl;
import cn.galvizo.emstock.databinding.ActFavoriteVideoBindingImpl;
import cn.galvizo.emstock.databinding.ActFengkouFullviewBindingImpl;
import cn.galvizo.emstock.databinding.ActFengkouStrongBkBindingImpl;
import cn.galvizo.emstock.databinding.ActFileReaderBindingImpl;
import cn.galvizo.emstock.databinding.ActFinancialHgTabBindingImpl;
import cn.galvizo.emstock.databinding.ActFiveStarYbBindingImpl;
import cn.galvizo.emstock.databinding.ActGuide4NewUserBindingImpl;
import cn.galvizo.emstock.databinding.ActHbKaihuBindingImpl;
import cn.galvizo.emstock.databinding.ActLandShellBindingImpl;
import cn.galvizo.emstock.databinding.ActLearnHistoryBindingImpl;
import cn.galvizo.emstock.databinding.ActLearnHomeBindingImpl;
import cn.galvizo.emstock.databinding.ActLiveRecommendBindingImpl;
import cn.galvizo.emstock.databinding.ActMessageBindingImpl;
import cn.galvizo.emstock.databinding.ActMessageSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActOnlineServiceBindingImpl;
import cn.galvizo.emstock.databinding.ActOptionGuessBindingImpl;
import cn.galvizo.emstock.databinding.ActPrivacySettingBindingImpl;
import cn.galvizo.emstock.databinding.ActShellBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulatePositionDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulatePositionsBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateResetBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateRevokeBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferBalanceBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferInBindingImpl;
import cn.galvizo.emstock.databinding.ActSimulateTransferOutBindingImpl;
import cn.galvizo.emstock.databinding.ActStrategyCcjlBindingImpl;
import cn.galvizo.emstock.databinding.ActSuspensionAnalyzeBindingImpl;
import cn.galvizo.emstock.databinding.ActTestBindingImpl;
import cn.galvizo.emstock.databinding.ActWxybListBindingImpl;
import cn.galvizo.emstock.databinding.ActivityAboutBindingImpl;
import cn.galvizo.emstock.databinding.ActivityAutorefreshSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBkHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBootBindingImpl;
import cn.galvizo.emstock.databinding.ActivityBrowserBindingImpl;
import cn.galvizo.emstock.databinding.ActivityCustomIndBindingImpl;
import cn.galvizo.emstock.databinding.ActivityDebugBindingImpl;
import cn.galvizo.emstock.databinding.ActivityEtfHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityFeedbackXBindingImpl;
import cn.galvizo.emstock.databinding.ActivityFjHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityGeneralNewsBindingImpl;
import cn.galvizo.emstock.databinding.ActivityGzqhHandicapBindingImpl;

/**
 * Maps the internal ids below to the generated binding class for each of 50 layouts. Each layout
 * appears four times: an import, a LAYOUT_ constant, a switch case and a tag string. All four must
 * be kept in step, because a mismatch between constant and case, or between case and tag, shows up
 * only at run time, as null or as an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 50 in the order of the layout file names, not the binding class names.
   * For example, act_alert is 2 and act_alert_all is 3, while the imports list
   * ActAlertAllBindingImpl first. Each value is a case label in createBinding, so it must stay a
   * compile-time constant and stay unique; a duplicate stops compilation. No constant is 0, which
   * is also what SparseIntArray.get returns for an absent key, so 0 never selects a binding here.
   */
  private static final int LAYOUT_ACT3MINSEARCH = 1;
  private static final int LAYOUT_ACTALERT = 2;
  private static final int LAYOUT_ACTALERTALL = 3;
  private static final int LAYOUT_ACTCLASS100 = 4;
  private static final int LAYOUT_ACTCMFB = 5;
  private static final int LAYOUT_ACTCOMMONSEARCH = 6;
  private static final int LAYOUT_ACTCROPIMAGELAYOUT = 7;
  private static final int LAYOUT_ACTFAVORITEVIDEO = 8;
  private static final int LAYOUT_ACTFENGKOUFULLVIEW = 9;
  private static final int LAYOUT_ACTFENGKOUSTRONGBK = 10;
  private static final int LAYOUT_ACTFILEREADER = 11;
  private static final int LAYOUT_ACTFINANCIALHGTAB = 12;
  private static final int LAYOUT_ACTFIVESTARYB = 13;
  private static final int LAYOUT_ACTGUIDE4NEWUSER = 14;
  private static final int LAYOUT_ACTHBKAIHU = 15;
  private static final int LAYOUT_ACTLANDSHELL = 16;
  private static final int LAYOUT_ACTLEARNHISTORY = 17;
  private static final int LAYOUT_ACTLEARNHOME = 18;
  private static final int LAYOUT_ACTLIVERECOMMEND = 19;
  private static final int LAYOUT_ACTMESSAGE = 20;
  private static final int LAYOUT_ACTMESSAGESETTING = 21;
  private static final int LAYOUT_ACTONLINESERVICE = 22;
  private static final int LAYOUT_ACTOPTIONGUESS = 23;
  private static final int LAYOUT_ACTPRIVACYSETTING = 24;
  private static final int LAYOUT_ACTSHELL = 25;
  private static final int LAYOUT_ACTSIMULATEPOSITIONDETAIL = 26;
  private static final int LAYOUT_ACTSIMULATEPOSITIONS = 27;
  private static final int LAYOUT_ACTSIMULATERESET = 28;
  private static final int LAYOUT_ACTSIMULATEREVOKE = 29;
  private static final int LAYOUT_ACTSIMULATETRANSFER = 30;
  private static final int LAYOUT_ACTSIMULATETRANSFERBALANCE = 31;
  private static final int LAYOUT_ACTSIMULATETRANSFERIN = 32;
  private static final int LAYOUT_ACTSIMULATETRANSFEROUT = 33;
  private static final int LAYOUT_ACTSTRATEGYCCJL = 34;
  private static final int LAYOUT_ACTSUSPENSIONANALYZE = 35;
  private static final int LAYOUT_ACTTEST = 36;
  private static final int LAYOUT_ACTWXYBLIST = 37;
  private static final int LAYOUT_ACTIVITYABOUT = 38;
  private static final int LAYOUT_ACTIVITYAUTOREFRESHSETTING = 39;
  private static final int LAYOUT_ACTIVITYBHANDICAP = 40;
  private static final int LAYOUT_ACTIVITYBKHANDICAP = 41;
  private static final int LAYOUT_ACTIVITYBOOT = 42;
  private static final int LAYOUT_ACTIVITYBROWSER = 43;
  private static final int LAYOUT_ACTIVITYCUSTOMIND = 44;
  private static final int LAYOUT_ACTIVITYDEBUG = 45;
  private static final int LAYOUT_ACTIVITYETFHANDICAP = 46;
  private static final int LAYOUT_ACTIVITYFEEDBACKX = 47;
  private static final int LAYOUT_ACTIVITYFJHANDICAP = 48;
  private static final int LAYOUT_ACTIVITYGENERALNEWS = 49;
  private static final int LAYOUT_ACTIVITYGZQHHANDICAP = 50;
  /**
   * The initial capacity only presizes the table. SparseIntArray grows past 833 entries by itself,
   * so this number does not have to match the count of LAYOUT_ constants. Putting a key that is
   * already present replaces its value instead of adding a second entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(833);

  // Fills the layout id table.
  static {
    // A static initializer runs once, when the class is initialized and before any instance
    // exists. The table is therefore filled before createBinding can be reached. The two calls run
    // in this order every time.
    registerLayouts();
    initLayoutIds();
  }

  /**
   * Builds the binding for one internal layout id in two steps. First the id picks the case, then
   * the view tag must be the exact string for that layout. A known id with a tag from another
   * layout throws instead of building the wrong binding. For example, LAYOUT_ACTALERT with the tag
   * "layout/act_alert_all_0" throws rather than putting ActAlertBindingImpl on an act_alert_all
   * view. The method is private and final, so subclasses can neither call nor replace it.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in return or throw, so none needs a break and none falls through. A new case
    // that ended without either would fall into the next layout's tag check and could build that
    // layout's binding.
    switch (internalId) {
      case  LAYOUT_ACT3MINSEARCH: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the IllegalArgumentException below, reported as
        // "Received: null". The match is exact: the tag must equal "layout/act_3min_search_0",
        // including the "layout/" prefix and the "_0" suffix. Renaming a layout means changing
        // this string, the message below and the constant together.
        if ("layout/act_3min_search_0".equals(tag)) {
          return new Act3minSearchBindingImpl(component, view);
        }
        // The message names the layout the id stands for and echoes the tag actually received, so
        // a mismatch shows both sides at once.
        throw new IllegalArgumentException("The tag for act_3min_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALERT: {
        if ("layout/act_alert_0".equals(tag)) {
          return new ActAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alert is invalid. Received: " + tag);
      }
      // This case and LAYOUT_ACTALERT differ only by the "_all" part of the tag. Each check must
      // keep its own full string, because a prefix match would let an act_alert_all view pass as
      // act_alert.
      case  LAYOUT_ACTALERTALL: {
        if ("layout/act_alert_all_0".equals(tag)) {
          return new ActAlertAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alert_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLASS100: {
        if ("layout/act_class_100_0".equals(tag)) {
          return new ActClass100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_100 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCMFB: {
        if ("layout/act_cmfb_0".equals(tag)) {
          return new ActCmfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cmfb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOMMONSEARCH: {
        if ("layout/act_common_search_0".equals(tag)) {
          return new ActCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPIMAGELAYOUT: {
        if ("layout/act_crop_image_layout_0".equals(tag)) {
          return new ActCropImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAVORITEVIDEO: {
        if ("layout/act_favorite_video_0".equals(tag)) {
          return new ActFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_favorite_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFENGKOUFULLVIEW: {
        if ("layout/act_fengkou_fullview_0".equals(tag)) {
          return new ActFengkouFullviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fengkou_fullview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFENGKOUSTRONGBK: {
        if ("layout/act_fengkou_strong_bk_0".equals(tag)) {
          return new ActFengkouStrongBkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fengkou_strong_bk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFILEREADER: {
        if ("layout/act_file_reader_0".equals(tag)) {
          return new ActFileReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_file_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFINANCIALHGTAB: {
        if ("layout/act_financial_hg_tab_0".equals(tag)) {
          return new ActFinancialHgTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_financial_hg_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFIVESTARYB: {
        if ("layout/act_five_star_yb_0".equals(tag)) {
          return new ActFiveStarYbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_five_star_yb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGUIDE4NEWUSER: {
        if ("layout/act_guide_4_new_user_0".equals(tag)) {
          return new ActGuide4NewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_guide_4_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHBKAIHU: {
        if ("layout/act_hb_kaihu_0".equals(tag)) {
          return new ActHbKaihuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hb_kaihu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLANDSHELL: {
        if ("layout/act_land_shell_0".equals(tag)) {
          return new ActLandShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_land_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNHISTORY: {
        if ("layout/act_learn_history_0".equals(tag)) {
          return new ActLearnHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNHOME: {
        if ("layout/act_learn_home_0".equals(tag)) {
          return new ActLearnHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVERECOMMEND: {
        if ("layout/act_live_recommend_0".equals(tag)) {
          return new ActLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGE: {
        if ("layout/act_message_0".equals(tag)) {
          return new ActMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGESETTING: {
        if ("layout/act_message_setting_0".equals(tag)) {
          return new ActMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTONLINESERVICE: {
        if ("layout/act_online_service_0".equals(tag)) {
          return new ActOnlineServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_online_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONGUESS: {
        if ("layout/act_option_guess_0".equals(tag)) {
          return new ActOptionGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_option_guess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACYSETTING: {
        if ("layout/act_privacy_setting_0".equals(tag)) {
          return new ActPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHELL: {
        if ("layout/act_shell_0".equals(tag)) {
          return new ActShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEPOSITIONDETAIL: {
        if ("layout/act_simulate_position_detail_0".equals(tag)) {
          return new ActSimulatePositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_position_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEPOSITIONS: {
        if ("layout/act_simulate_positions_0".equals(tag)) {
          return new ActSimulatePositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATERESET: {
        if ("layout/act_simulate_reset_0".equals(tag)) {
          return new ActSimulateResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATEREVOKE: {
        if ("layout/act_simulate_revoke_0".equals(tag)) {
          return new ActSimulateRevokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_revoke is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFER: {
        if ("layout/act_simulate_transfer_0".equals(tag)) {
          return new ActSimulateTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer is invalid. Received: " + tag);
      }
      // As with the alert pair, act_simulate_transfer and act_simulate_transfer_balance, _in and
      // _out share a prefix. Only the exact tag separates their bindings.
      case  LAYOUT_ACTSIMULATETRANSFERBALANCE: {
        if ("layout/act_simulate_transfer_balance_0".equals(tag)) {
          return new ActSimulateTransferBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFERIN: {
        if ("layout/act_simulate_transfer_in_0".equals(tag)) {
          return new ActSimulateTransferInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIMULATETRANSFEROUT: {
        if ("layout/act_simulate_transfer_out_0".equals(tag)) {
          return new ActSimulateTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simulate_transfer_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSTRATEGYCCJL: {
        if ("layout/act_strategy_ccjl_0".equals(tag)) {
          return new ActStrategyCcjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_strategy_ccjl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSUSPENSIONANALYZE: {
        if ("layout/act_suspension_analyze_0".equals(tag)) {
          return new ActSuspensionAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_suspension_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEST: {
        if ("layout/act_test_0".equals(tag)) {
          return new ActTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWXYBLIST: {
        if ("layout/act_wxyb_list_0".equals(tag)) {
          return new ActWxybListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wxyb_list is invalid. Received: " + tag);
      }
      // From here the layouts start with "activity_" rather than "act_". They still follow name
      // order: "act_" sorts before "acti" because the underscore ranks below the letter i, so
      // these take 38 to 50.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOREFRESHSETTING: {
        if ("layout/activity_autorefresh_setting_0".equals(tag)) {
          return new ActivityAutorefreshSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autorefresh_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBHANDICAP: {
        if ("layout/activity_b_handicap_0".equals(tag)) {
          return new ActivityBHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_b_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBKHANDICAP: {
        if ("layout/activity_bk_handicap_0".equals(tag)) {
          return new ActivityBkHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bk_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOT: {
        if ("layout/activity_boot_0".equals(tag)) {
          return new ActivityBootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIND: {
        if ("layout/activity_custom_ind_0".equals(tag)) {
          return new ActivityCustomIndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_ind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETFHANDICAP: {
        if ("layout/activity_etf_handicap_0".equals(tag)) {
          return new ActivityEtfHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etf_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKX: {
        if ("layout/activity_feedback_x_0".equals(tag)) {
          return new ActivityFeedbackXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_x is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFJHANDICAP: {
        if ("layout/activity_fj_handicap_0".equals(tag)) {
          return new ActivityFjHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fj_handicap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALNEWS: {
        if ("layout/activity_general_news_0".equals(tag)) {
          return new ActivityGeneralNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGZQHHANDICAP: {
        if ("layout/activity_gzqh_handicap_0".equals(tag)) {
          return new ActivityGzqhHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gzqh_handicap is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId that matches none of the 50 constants, such as 0 or 51. The
    // two failures differ: an unknown id yields null, while a known id with a wrong tag throws.
    return null;
  }
}

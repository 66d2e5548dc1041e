package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.ActivityHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityHkHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndSettingDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndexHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityIndexSettingBindingImpl;
import cn.galvizo.emstock.databinding.ActivityInfoHomeBindingImpl;
import cn.galvizo.emstock.databinding.ActivityL2FreeGetBindingImpl;
import cn.galvizo.emstock.databinding.ActivityLiveDetailBindingImpl;
import cn.galvizo.emstock.databinding.ActivityLofHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityMainBindingImpl;
import cn.galvizo.emstock.databinding.ActivityMultistockBindingImpl;
import cn.galvizo.emstock.databinding.ActivityOtherJjHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityPhotoViewBindingImpl;
import cn.galvizo.emstock.databinding.ActivityServiceBindingImpl;
import cn.galvizo.emstock.databinding.ActivityTopicBindingImpl;
import cn.galvizo.emstock.databinding.ActivityXsbHandicapBindingImpl;
import cn.galvizo.emstock.databinding.ActivityYybIncomeListBindingImpl;
import cn.galvizo.emstock.databinding.ActivityZggHandicapBindingImpl;
import cn.galvizo.emstock.databinding.AliVideoAtyBindingImpl;
import cn.galvizo.emstock.databinding.AtyLatestVideoHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyLearnCombatVideoHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtySimulateQueryHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyStrategyDetailHomeBindingImpl;
import cn.galvizo.emstock.databinding.AtyStrategyPoolHomeBindingImpl;
import cn.galvizo.emstock.databinding.BottomTipBindingImpl;
import cn.galvizo.emstock.databinding.CapturephotoalbumBindingImpl;
import cn.galvizo.emstock.databinding.CcmxPageBindingImpl;
import cn.galvizo.emstock.databinding.CfjnAtyBindingImpl;
import cn.galvizo.emstock.databinding.CfjnItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnPopItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnTagItemBindingImpl;
import cn.galvizo.emstock.databinding.CfjnTimeBindingImpl;
import cn.galvizo.emstock.databinding.CnjnGroupBindingImpl;
import cn.galvizo.emstock.databinding.CommSearchItemBindingImpl;
import cn.galvizo.emstock.databinding.CourseCategoryPopBindingImpl;
import cn.galvizo.emstock.databinding.CourseCategoryPopItemBindingImpl;
import cn.galvizo.emstock.databinding.CoursePageBindingImpl;
import cn.galvizo.emstock.databinding.CourseSortItemBindingImpl;
import cn.galvizo.emstock.databinding.CourseSubPageBindingImpl;
import cn.galvizo.emstock.databinding.CourseSubSortItemBindingImpl;
import cn.galvizo.emstock.databinding.CwPzItemBindingImpl;
import cn.galvizo.emstock.databinding.DialogAlertBindingImpl;
import cn.galvizo.emstock.databinding.DialogBengbengWebAdBindingImpl;
import cn.galvizo.emstock.databinding.DialogBshostSwitchBindingImpl;
import cn.galvizo.emstock.databinding.DialogCustomProgressBindingImpl;
import cn.galvizo.emstock.databinding.DialogGetLevel2BindingImpl;
import cn.galvizo.emstock.databinding.DialogInputBindingImpl;
import cn.galvizo.emstock.databinding.DialogListBindingImpl;
import cn.galvizo.emstock.databinding.DialogOptionRecordBindingImpl;
import cn.galvizo.emstock.databinding.DialogPrivacyAgreementBindingImpl;

/**
 * Resolves a layout index and the tag on that layout's root view to a concrete binding class from
 * cn.galvizo.emstock.databinding. Only indices 51 to 100 are resolved by the method shown. Other
 * ranges fall outside it and get null from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case ties three things together: an index, one tag string and one binding class. All
    // three must change together. If a case keeps its number but gets another layout's tag, every
    // view of the intended layout throws. If it gets another layout's class, a binding is built
    // over a view hierarchy it was not written for. The cases run in alphabetical order of layout
    // name, from activity_handicap at 51 to dialog_privacy_agreement at 100, so adding or removing
    // a layout moves the indices of every layout after it in that order.
    switch(localizedLayoutId) {
      // Every case follows the same rule. If the tag matches, a new binding is constructed over
      // the given view with the given component, and nothing is cached, so calling twice for the
      // same view builds two separate instances. If the tag does not match, the case throws and
      // never falls through to the next case.
      case 51: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the comparison and reaches the throw below, and the
        // message then reads "Received: null". The match is exact and case-sensitive. Only the
        // "_0" form is accepted, so a root view tagged with any other suffix for this layout is
        // rejected even when the layout name is right.
        if ("layout/activity_handicap_0".equals(tag)) {
          return new ActivityHandicapBindingImpl(component, view);
        }
        // Reached only when the index is known but the tag differs. No fallback binding is tried.
        // The message names the layout without the "layout/" prefix or the "_0" suffix, and it
        // appends the received tag as given. Only the tag's string form shows in the text, so a
        // tag that is not a String shows as whatever its toString returns.
        throw new IllegalArgumentException("The tag for activity_handicap is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_hk_handicap_0".equals(tag)) {
          return new ActivityHkHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hk_handicap is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_ind_setting_detail_0".equals(tag)) {
          return new ActivityIndSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ind_setting_detail is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_index_handicap_0".equals(tag)) {
          return new ActivityIndexHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_handicap is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_index_setting_0".equals(tag)) {
          return new ActivityIndexSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_setting is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_info_home_0".equals(tag)) {
          return new ActivityInfoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_home is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_l2_free_get_0".equals(tag)) {
          return new ActivityL2FreeGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_l2_free_get is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_lof_handicap_0".equals(tag)) {
          return new ActivityLofHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lof_handicap is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_multistock_0".equals(tag)) {
          return new ActivityMultistockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multistock is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_other_jj_handicap_0".equals(tag)) {
          return new ActivityOtherJjHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_jj_handicap is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_xsb_handicap_0".equals(tag)) {
          return new ActivityXsbHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xsb_handicap is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_yyb_income_list_0".equals(tag)) {
          return new ActivityYybIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yyb_income_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_zgg_handicap_0".equals(tag)) {
          return new ActivityZggHandicapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zgg_handicap is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/ali_video_aty_0".equals(tag)) {
          return new AliVideoAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ali_video_aty is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/aty_latest_video_home_0".equals(tag)) {
          return new AtyLatestVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_latest_video_home is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/aty_learn_combat_video_home_0".equals(tag)) {
          return new AtyLearnCombatVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_learn_combat_video_home is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/aty_simulate_query_home_0".equals(tag)) {
          return new AtySimulateQueryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_simulate_query_home is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/aty_strategy_detail_home_0".equals(tag)) {
          return new AtyStrategyDetailHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_strategy_detail_home is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/aty_strategy_pool_home_0".equals(tag)) {
          return new AtyStrategyPoolHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_strategy_pool_home is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/bottom_tip_0".equals(tag)) {
          return new BottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tip is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/capturephotoalbum_0".equals(tag)) {
          return new CapturephotoalbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capturephotoalbum is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/ccmx_page_0".equals(tag)) {
          return new CcmxPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ccmx_page is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/cfjn_aty_0".equals(tag)) {
          return new CfjnAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_aty is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/cfjn_item_0".equals(tag)) {
          return new CfjnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/cfjn_pop_item_0".equals(tag)) {
          return new CfjnPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_pop_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/cfjn_tag_item_0".equals(tag)) {
          return new CfjnTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_tag_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/cfjn_time_0".equals(tag)) {
          return new CfjnTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfjn_time is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/cnjn_group_0".equals(tag)) {
          return new CnjnGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cnjn_group is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/comm_search_item_0".equals(tag)) {
          return new CommSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_search_item is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/course_category_pop_0".equals(tag)) {
          return new CourseCategoryPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_pop is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/course_category_pop_item_0".equals(tag)) {
          return new CourseCategoryPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_category_pop_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/course_page_0".equals(tag)) {
          return new CoursePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_page is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/course_sort_item_0".equals(tag)) {
          return new CourseSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sort_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/course_sub_page_0".equals(tag)) {
          return new CourseSubPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sub_page is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/course_sub_sort_item_0".equals(tag)) {
          return new CourseSubSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sub_sort_item is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/cw_pz_item_0".equals(tag)) {
          return new CwPzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cw_pz_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_bengbeng_web_ad_0".equals(tag)) {
          return new DialogBengbengWebAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bengbeng_web_ad is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_bshost_switch_0".equals(tag)) {
          return new DialogBshostSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bshost_switch is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_custom_progress_0".equals(tag)) {
          return new DialogCustomProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_get_level2_0".equals(tag)) {
          return new DialogGetLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_level2 is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_option_record_0".equals(tag)) {
          return new DialogOptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_record is invalid. Received: " + tag);
      }
      // This is the last index this method recognizes. A layout that sorts after
      // dialog_privacy_agreement would get an index above 100, and passing that index here returns
      // null.
      case 100: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new DialogPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 100 returns null here rather than throwing, so callers get no error
    // for an index this method does not cover. A null result must be treated as "not handled by
    // this range", which is different from the IllegalArgumentException thrown for a known index
    // with a bad tag.
    return null;
  }

}

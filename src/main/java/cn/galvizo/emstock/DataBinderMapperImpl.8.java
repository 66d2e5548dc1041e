package cn.galvizo.emstock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.SearchJnPageBindingImpl;
import cn.galvizo.emstock.databinding.SearchManagerItemBindingImpl;
import cn.galvizo.emstock.databinding.SearchManagerPageBindingImpl;
import cn.galvizo.emstock.databinding.SearchNavItemBindingImpl;
import cn.galvizo.emstock.databinding.SegmentFourBindingImpl;
import cn.galvizo.emstock.databinding.SegmentSixBindingImpl;
import cn.galvizo.emstock.databinding.SegmentThreeBindingImpl;
import cn.galvizo.emstock.databinding.SegmentTwoBindingImpl;
import cn.galvizo.emstock.databinding.ServiceActivityBindingImpl;
import cn.galvizo.emstock.databinding.SharePopBindingImpl;
import cn.galvizo.emstock.databinding.StrategyBottomTipBindingImpl;
import cn.galvizo.emstock.databinding.StrategyChosenAtyBindingImpl;
import cn.galvizo.emstock.databinding.SzspAllItemBindingImpl;
import cn.galvizo.emstock.databinding.SzspMoreAtyBindingImpl;
import cn.galvizo.emstock.databinding.SzspPageBindingImpl;
import cn.galvizo.emstock.databinding.TianyanActivityBindingImpl;
import cn.galvizo.emstock.databinding.TianyanNavItemBindingImpl;
import cn.galvizo.emstock.databinding.TipPopBindingImpl;
import cn.galvizo.emstock.databinding.ToastLayoutBindingImpl;
import cn.galvizo.emstock.databinding.TodoPageBindingImpl;
import cn.galvizo.emstock.databinding.TvActivityBindingImpl;
import cn.galvizo.emstock.databinding.TvFilterItemBindingImpl;
import cn.galvizo.emstock.databinding.TvLivePageBindingImpl;
import cn.galvizo.emstock.databinding.TvLiveVideoItemBindingImpl;
import cn.galvizo.emstock.databinding.TvPageBindingImpl;
import cn.galvizo.emstock.databinding.TvVideoItemBindingImpl;
import cn.galvizo.emstock.databinding.UpgradeDlgBindingImpl;
import cn.galvizo.emstock.databinding.UserInfoActivityBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateDealTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateOrderTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulatePositionsTitleBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateQueryCalendarBindingImpl;
import cn.galvizo.emstock.databinding.VSimulateTransferFlowTitleBindingImpl;
import cn.galvizo.emstock.databinding.VideoMaskBindingImpl;
import cn.galvizo.emstock.databinding.ViewBackBindingImpl;
import cn.galvizo.emstock.databinding.ViewBackCloseBindingImpl;
import cn.galvizo.emstock.databinding.ViewBgB2BindingImpl;
import cn.galvizo.emstock.databinding.ViewBrowserBackBindingImpl;
import cn.galvizo.emstock.databinding.ViewBrowserCloseBindingImpl;
import cn.galvizo.emstock.databinding.ViewBubbleTextviewBindingImpl;
import cn.galvizo.emstock.databinding.ViewFontSelectBindingImpl;
import cn.galvizo.emstock.databinding.ViewFsChartBindingImpl;
import cn.galvizo.emstock.databinding.ViewFundMyEditBindingImpl;
import cn.galvizo.emstock.databinding.ViewGroupdetailTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeEmbtnBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitleBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitlebarImgBindingImpl;
import cn.galvizo.emstock.databinding.ViewHomeTitlebarUserBindingImpl;
import cn.galvizo.emstock.databinding.ViewInfoLoadMoreB2BindingImpl;
import cn.galvizo.emstock.databinding.ViewInfoLoadMoreBindingImpl;

/**
 * Maps data binding layout ids to their generated binding classes. This part covers ids 751 to
 * 800, and each id builds exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 751..800 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The id picks the binding class, and the view's tag must then name the same layout. Both must
    // agree, so a view inflated from one layout cannot be bound with another layout's binding even
    // if the id is wrong. Each id here is paired with one layout name, in alphabetical order from
    // search_jn_page to view_info_load_more_b2. Renumbering a case sends that id to a different
    // binding class.
    switch(internalId) {
      // Every case follows the same rule. The literal is the receiver of equals, so a null tag
      // returns false instead of throwing NullPointerException, and then reaches the explicit
      // throw below. The match is exact: only the "layout/<name>_0" form is accepted, and any
      // other suffix or prefix is rejected.
      case 751:
        if ("layout/search_jn_page_0".equals(tag)) {
          // A new binding is built on each call. Nothing is cached, so two calls for the same view
          // give two separate binding objects.
          return new SearchJnPageBindingImpl(bindingComponent, view);
        }
        // This throw also stops fall-through. Without it, a bad tag for id 751 would drop into
        // case 752, be checked against search_manager_item, and fail with a message naming the
        // wrong layout. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for search_jn_page is invalid. Received: " + tag);
      case 752:
        if ("layout/search_manager_item_0".equals(tag)) {
          return new SearchManagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_item is invalid. Received: " + tag);
      case 753:
        if ("layout/search_manager_page_0".equals(tag)) {
          return new SearchManagerPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_page is invalid. Received: " + tag);
      case 754:
        if ("layout/search_nav_item_0".equals(tag)) {
          return new SearchNavItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_nav_item is invalid. Received: " + tag);
      case 755:
        if ("layout/segment_four_0".equals(tag)) {
          return new SegmentFourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_four is invalid. Received: " + tag);
      case 756:
        if ("layout/segment_six_0".equals(tag)) {
          return new SegmentSixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_six is invalid. Received: " + tag);
      case 757:
        if ("layout/segment_three_0".equals(tag)) {
          return new SegmentThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_three is invalid. Received: " + tag);
      case 758:
        if ("layout/segment_two_0".equals(tag)) {
          return new SegmentTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segment_two is invalid. Received: " + tag);
      case 759:
        if ("layout/service_activity_0".equals(tag)) {
          return new ServiceActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_activity is invalid. Received: " + tag);
      case 760:
        if ("layout/share_pop_0".equals(tag)) {
          return new SharePopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_pop is invalid. Received: " + tag);
      case 761:
        if ("layout/strategy_bottom_tip_0".equals(tag)) {
          return new StrategyBottomTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for strategy_bottom_tip is invalid. Received: " + tag);
      case 762:
        if ("layout/strategy_chosen_aty_0".equals(tag)) {
          return new StrategyChosenAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for strategy_chosen_aty is invalid. Received: " + tag);
      case 763:
        if ("layout/szsp_all_item_0".equals(tag)) {
          return new SzspAllItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_all_item is invalid. Received: " + tag);
      case 764:
        if ("layout/szsp_more_aty_0".equals(tag)) {
          return new SzspMoreAtyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_more_aty is invalid. Received: " + tag);
      case 765:
        if ("layout/szsp_page_0".equals(tag)) {
          return new SzspPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for szsp_page is invalid. Received: " + tag);
      case 766:
        if ("layout/tianyan_activity_0".equals(tag)) {
          return new TianyanActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tianyan_activity is invalid. Received: " + tag);
      case 767:
        if ("layout/tianyan_nav_item_0".equals(tag)) {
          return new TianyanNavItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tianyan_nav_item is invalid. Received: " + tag);
      case 768:
        if ("layout/tip_pop_0".equals(tag)) {
          return new TipPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tip_pop is invalid. Received: " + tag);
      // The layouts in this range include popups, toasts, dialogs and list items as well as
      // activities and pages. The tag check is the same whatever kind of view is passed.
      case 769:
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      case 770:
        if ("layout/todo_page_0".equals(tag)) {
          return new TodoPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for todo_page is invalid. Received: " + tag);
      case 771:
        if ("layout/tv_activity_0".equals(tag)) {
          return new TvActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_activity is invalid. Received: " + tag);
      case 772:
        if ("layout/tv_filter_item_0".equals(tag)) {
          return new TvFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_filter_item is invalid. Received: " + tag);
      case 773:
        if ("layout/tv_live_page_0".equals(tag)) {
          return new TvLivePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_live_page is invalid. Received: " + tag);
      case 774:
        if ("layout/tv_live_video_item_0".equals(tag)) {
          return new TvLiveVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_live_video_item is invalid. Received: " + tag);
      case 775:
        if ("layout/tv_page_0".equals(tag)) {
          return new TvPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_page is invalid. Received: " + tag);
      case 776:
        if ("layout/tv_video_item_0".equals(tag)) {
          return new TvVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tv_video_item is invalid. Received: " + tag);
      case 777:
        if ("layout/upgrade_dlg_0".equals(tag)) {
          return new UpgradeDlgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_dlg is invalid. Received: " + tag);
      case 778:
        if ("layout/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
      case 779:
        if ("layout/v_simulate_deal_title_0".equals(tag)) {
          return new VSimulateDealTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_deal_title is invalid. Received: " + tag);
      case 780:
        if ("layout/v_simulate_order_title_0".equals(tag)) {
          return new VSimulateOrderTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_order_title is invalid. Received: " + tag);
      case 781:
        if ("layout/v_simulate_positions_title_0".equals(tag)) {
          return new VSimulatePositionsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_positions_title is invalid. Received: " + tag);
      case 782:
        if ("layout/v_simulate_query_calendar_0".equals(tag)) {
          return new VSimulateQueryCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_query_calendar is invalid. Received: " + tag);
      case 783:
        if ("layout/v_simulate_transfer_flow_title_0".equals(tag)) {
          return new VSimulateTransferFlowTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v_simulate_transfer_flow_title is invalid. Received: " + tag);
      case 784:
        if ("layout/video_mask_0".equals(tag)) {
          return new VideoMaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_mask is invalid. Received: " + tag);
      case 785:
        if ("layout/view_back_0".equals(tag)) {
          return new ViewBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_back is invalid. Received: " + tag);
      case 786:
        if ("layout/view_back_close_0".equals(tag)) {
          return new ViewBackCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_back_close is invalid. Received: " + tag);
      case 787:
        if ("layout/view_bg_b2_0".equals(tag)) {
          return new ViewBgB2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bg_b2 is invalid. Received: " + tag);
      case 788:
        if ("layout/view_browser_back_0".equals(tag)) {
          return new ViewBrowserBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browser_back is invalid. Received: " + tag);
      case 789:
        if ("layout/view_browser_close_0".equals(tag)) {
          return new ViewBrowserCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browser_close is invalid. Received: " + tag);
      case 790:
        if ("layout/view_bubble_textview_0".equals(tag)) {
          return new ViewBubbleTextviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_textview is invalid. Received: " + tag);
      case 791:
        if ("layout/view_font_select_0".equals(tag)) {
          return new ViewFontSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_font_select is invalid. Received: " + tag);
      case 792:
        if ("layout/view_fs_chart_0".equals(tag)) {
          return new ViewFsChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fs_chart is invalid. Received: " + tag);
      case 793:
        if ("layout/view_fund_my_edit_0".equals(tag)) {
          return new ViewFundMyEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fund_my_edit is invalid. Received: " + tag);
      case 794:
        if ("layout/view_groupdetail_title_0".equals(tag)) {
          return new ViewGroupdetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_groupdetail_title is invalid. Received: " + tag);
      case 795:
        if ("layout/view_home_embtn_0".equals(tag)) {
          return new ViewHomeEmbtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_embtn is invalid. Received: " + tag);
      case 796:
        if ("layout/view_home_title_0".equals(tag)) {
          return new ViewHomeTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
      case 797:
        if ("layout/view_home_titlebar_img_0".equals(tag)) {
          return new ViewHomeTitlebarImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_titlebar_img is invalid. Received: " + tag);
      case 798:
        if ("layout/view_home_titlebar_user_0".equals(tag)) {
          return new ViewHomeTitlebarUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_titlebar_user is invalid. Received: " + tag);
      // view_info_load_more and view_info_load_more_b2 share a prefix. Because equals compares the
      // whole string, "layout/view_info_load_more_b2_0" never matches this case and can only match
      // id 800.
      case 799:
        if ("layout/view_info_load_more_0".equals(tag)) {
          return new ViewInfoLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info_load_more is invalid. Received: " + tag);
      // This is the last id in this range. A new layout given id 801 needs a case somewhere else,
      // because this switch would return null for it.
      case 800:
        if ("layout/view_info_load_more_b2_0".equals(tag)) {
          return new ViewInfoLoadMoreB2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info_load_more_b2 is invalid. Received: " + tag);
    }
    // Ids outside 751 to 800 return null rather than throwing. A null result means only that this
    // range does not handle the id. An exception means the id was recognised but the view's tag
    // did not match its layout.
    return null;
  }

}

package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.ItemUserAuthGridBindingImpl;
import cn.galvizo.emstock.databinding.ItemVideoDateSepBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybFilterListBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybTagsBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybTopListBindingImpl;
import cn.galvizo.emstock.databinding.ItemWxybYbListBindingImpl;
import cn.galvizo.emstock.databinding.ItemYybFilterPopBindingImpl;
import cn.galvizo.emstock.databinding.ItemZhanfaBindingImpl;
import cn.galvizo.emstock.databinding.JcgjAdItemBindingImpl;
import cn.galvizo.emstock.databinding.JcgjIndGroupBindingImpl;
import cn.galvizo.emstock.databinding.JcgjNormalGroupBindingImpl;
import cn.galvizo.emstock.databinding.JcgjPageBindingImpl;
import cn.galvizo.emstock.databinding.JnAdItemBindingImpl;
import cn.galvizo.emstock.databinding.JnAdSubItemBindingImpl;
import cn.galvizo.emstock.databinding.JnAllItemBindingImpl;
import cn.galvizo.emstock.databinding.JnCcmxItemBindingImpl;
import cn.galvizo.emstock.databinding.JnDetailActivityBindingImpl;
import cn.galvizo.emstock.databinding.JnDetailPeriodItemBindingImpl;
import cn.galvizo.emstock.databinding.JnExtraActivityBindingImpl;
import cn.galvizo.emstock.databinding.JnExtraNavItemBindingImpl;
import cn.galvizo.emstock.databinding.JnFilterItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJxjnItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJydtItemBindingImpl;
import cn.galvizo.emstock.databinding.JnJydtTimeItemBindingImpl;
import cn.galvizo.emstock.databinding.JnManagerItemBindingImpl;
import cn.galvizo.emstock.databinding.JnMoreItemBindingImpl;
import cn.galvizo.emstock.databinding.JnPageBindingImpl;
import cn.galvizo.emstock.databinding.JnSortItemBindingImpl;
import cn.galvizo.emstock.databinding.JnSortPopBindingImpl;
import cn.galvizo.emstock.databinding.JnSortPopItemBindingImpl;
import cn.galvizo.emstock.databinding.JnTimeItemBindingImpl;
import cn.galvizo.emstock.databinding.JnTitleItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZhuheItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtcItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtjItemBindingImpl;
import cn.galvizo.emstock.databinding.JnZxtjSubItemBindingImpl;
import cn.galvizo.emstock.databinding.JnlistActivityBindingImpl;
import cn.galvizo.emstock.databinding.JydtPageBindingImpl;
import cn.galvizo.emstock.databinding.KFragBindingImpl;
import cn.galvizo.emstock.databinding.LayoutBootAdBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEmojiGridviewBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEmojiPagerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutEyeStareBindingImpl;
import cn.galvizo.emstock.databinding.LayoutFloatVideoBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHgtFundChartMarkerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkFundflowViewpagerBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkHistoryFundJlFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundFlowBindingImpl;
import cn.galvizo.emstock.databinding.LayoutHkTodayFundJlFlowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one inflated view from its layout id and the tag on its root view. A
     * null result means only that the id is outside 501 to 550. An id inside that range with an
     * unexpected tag never returns null; it throws instead. The method is private, so only code
     * inside this class can call it.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so no case falls through into the next one. A
        // new case must end the same way, or it would run the next case's tag check and could
        // build the wrong binding.
        switch (layoutId) {
            // The ids run in sequence from 501 to 550, in the same order as the layout names. Each
            // id is paired with exactly one tag string and one binding class. If one half of a
            // pair changes without the other, that id will throw on every call.
            case 501:
                // The literal is the receiver of equals, so a null tag gives false here instead of
                // a NullPointerException, and control reaches the throw below with "Received:
                // null". A tag of any type other than String also fails this check. Only the exact
                // form with the "_0" suffix matches: "layout/item_user_auth_grid_1" and
                // "layout-land/item_user_auth_grid_0" are both rejected.
                if ("layout/item_user_auth_grid_0".equals(tag)) {
                    // The binding is built from the component and view passed in, with nothing
                    // else checked. The tag is matched before construction, so no binding object
                    // exists when the tag is wrong.
                    return new ItemUserAuthGridBindingImpl(dataBindingComponent, view);
                }
                // The message includes the received tag, so a mismatch between the layout id and
                // the tag on the view shows which tag the view actually carried.
                throw new IllegalArgumentException("The tag for item_user_auth_grid is invalid. Received: " + tag);
            case 502:
                if ("layout/item_video_date_sep_0".equals(tag)) {
                    return new ItemVideoDateSepBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_video_date_sep is invalid. Received: " + tag);
            case 503:
                if ("layout/item_wxyb_filter_list_0".equals(tag)) {
                    return new ItemWxybFilterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_filter_list is invalid. Received: " + tag);
            case 504:
                if ("layout/item_wxyb_tags_0".equals(tag)) {
                    return new ItemWxybTagsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_tags is invalid. Received: " + tag);
            case 505:
                if ("layout/item_wxyb_top_list_0".equals(tag)) {
                    return new ItemWxybTopListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_top_list is invalid. Received: " + tag);
            case 506:
                if ("layout/item_wxyb_yb_list_0".equals(tag)) {
                    return new ItemWxybYbListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wxyb_yb_list is invalid. Received: " + tag);
            case 507:
                if ("layout/item_yyb_filter_pop_0".equals(tag)) {
                    return new ItemYybFilterPopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_yyb_filter_pop is invalid. Received: " + tag);
            case 508:
                if ("layout/item_zhanfa_0".equals(tag)) {
                    return new ItemZhanfaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zhanfa is invalid. Received: " + tag);
            case 509:
                if ("layout/jcgj_ad_item_0".equals(tag)) {
                    return new JcgjAdItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_ad_item is invalid. Received: " + tag);
            case 510:
                if ("layout/jcgj_ind_group_0".equals(tag)) {
                    return new JcgjIndGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_ind_group is invalid. Received: " + tag);
            case 511:
                if ("layout/jcgj_normal_group_0".equals(tag)) {
                    return new JcgjNormalGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_normal_group is invalid. Received: " + tag);
            case 512:
                if ("layout/jcgj_page_0".equals(tag)) {
                    return new JcgjPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jcgj_page is invalid. Received: " + tag);
            case 513:
                if ("layout/jn_ad_item_0".equals(tag)) {
                    return new JnAdItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ad_item is invalid. Received: " + tag);
            case 514:
                if ("layout/jn_ad_sub_item_0".equals(tag)) {
                    return new JnAdSubItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ad_sub_item is invalid. Received: " + tag);
            case 515:
                if ("layout/jn_all_item_0".equals(tag)) {
                    return new JnAllItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_all_item is invalid. Received: " + tag);
            case 516:
                if ("layout/jn_ccmx_item_0".equals(tag)) {
                    return new JnCcmxItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_ccmx_item is invalid. Received: " + tag);
            case 517:
                if ("layout/jn_detail_activity_0".equals(tag)) {
                    return new JnDetailActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_detail_activity is invalid. Received: " + tag);
            case 518:
                if ("layout/jn_detail_period_item_0".equals(tag)) {
                    return new JnDetailPeriodItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_detail_period_item is invalid. Received: " + tag);
            case 519:
                if ("layout/jn_extra_activity_0".equals(tag)) {
                    return new JnExtraActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_extra_activity is invalid. Received: " + tag);
            case 520:
                if ("layout/jn_extra_nav_item_0".equals(tag)) {
                    return new JnExtraNavItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_extra_nav_item is invalid. Received: " + tag);
            case 521:
                if ("layout/jn_filter_item_0".equals(tag)) {
                    return new JnFilterItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_filter_item is invalid. Received: " + tag);
            case 522:
                if ("layout/jn_jxjn_item_0".equals(tag)) {
                    return new JnJxjnItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jxjn_item is invalid. Received: " + tag);
            case 523:
                if ("layout/jn_jydt_item_0".equals(tag)) {
                    return new JnJydtItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jydt_item is invalid. Received: " + tag);
            case 524:
                if ("layout/jn_jydt_time_item_0".equals(tag)) {
                    return new JnJydtTimeItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_jydt_time_item is invalid. Received: " + tag);
            case 525:
                if ("layout/jn_manager_item_0".equals(tag)) {
                    return new JnManagerItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_manager_item is invalid. Received: " + tag);
            case 526:
                if ("layout/jn_more_item_0".equals(tag)) {
                    return new JnMoreItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_more_item is invalid. Received: " + tag);
            case 527:
                if ("layout/jn_page_0".equals(tag)) {
                    return new JnPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_page is invalid. Received: " + tag);
            case 528:
                if ("layout/jn_sort_item_0".equals(tag)) {
                    return new JnSortItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_item is invalid. Received: " + tag);
            case 529:
                // Matching is exact, not by prefix. A view tagged "layout/jn_sort_pop_item_0" that
                // arrives under 529 throws here, even though the name begins with "jn_sort_pop".
                // Only 530 accepts that tag.
                if ("layout/jn_sort_pop_0".equals(tag)) {
                    return new JnSortPopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_pop is invalid. Received: " + tag);
            case 530:
                // This is the tag that 529 rejects. Swapping the two ids would make both layouts
                // throw.
                if ("layout/jn_sort_pop_item_0".equals(tag)) {
                    return new JnSortPopItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_sort_pop_item is invalid. Received: " + tag);
            case 531:
                if ("layout/jn_time_item_0".equals(tag)) {
                    return new JnTimeItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_time_item is invalid. Received: " + tag);
            case 532:
                if ("layout/jn_title_item_0".equals(tag)) {
                    return new JnTitleItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_title_item is invalid. Received: " + tag);
            case 533:
                if ("layout/jn_zhuhe_item_0".equals(tag)) {
                    return new JnZhuheItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zhuhe_item is invalid. Received: " + tag);
            case 534:
                if ("layout/jn_zxtc_item_0".equals(tag)) {
                    return new JnZxtcItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtc_item is invalid. Received: " + tag);
            case 535:
                // "layout/jn_zxtj_sub_item_0" is rejected under 535. It matches only under 536, so
                // the two similar names cannot be confused by id.
                if ("layout/jn_zxtj_item_0".equals(tag)) {
                    return new JnZxtjItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtj_item is invalid. Received: " + tag);
            case 536:
                if ("layout/jn_zxtj_sub_item_0".equals(tag)) {
                    return new JnZxtjSubItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jn_zxtj_sub_item is invalid. Received: " + tag);
            case 537:
                // "jnlist_activity" has no underscore after "jn", so "layout/jn_list_activity_0"
                // would be rejected here.
                if ("layout/jnlist_activity_0".equals(tag)) {
                    return new JnlistActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jnlist_activity is invalid. Received: " + tag);
            case 538:
                if ("layout/jydt_page_0".equals(tag)) {
                    return new JydtPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for jydt_page is invalid. Received: " + tag);
            case 539:
                // The tag string and the class name are kept exactly as they stand. A renamed
                // layout changes the required tag, and every view carrying the old tag will then
                // throw.
                if ("layout/k_frag_0".equals(tag)) {
                    return new KFragBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for k_frag is invalid. Received: " + tag);
            case 540:
                if ("layout/layout_boot_ad_0".equals(tag)) {
                    return new LayoutBootAdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_boot_ad is invalid. Received: " + tag);
            case 541:
                if ("layout/layout_emoji_gridview_0".equals(tag)) {
                    return new LayoutEmojiGridviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_emoji_gridview is invalid. Received: " + tag);
            case 542:
                if ("layout/layout_emoji_pager_0".equals(tag)) {
                    return new LayoutEmojiPagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_emoji_pager is invalid. Received: " + tag);
            case 543:
                if ("layout/layout_eye_stare_0".equals(tag)) {
                    return new LayoutEyeStareBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_eye_stare is invalid. Received: " + tag);
            case 544:
                if ("layout/layout_float_video_0".equals(tag)) {
                    return new LayoutFloatVideoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_float_video is invalid. Received: " + tag);
            case 545:
                if ("layout/layout_hgt_fund_chart_marker_0".equals(tag)) {
                    return new LayoutHgtFundChartMarkerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hgt_fund_chart_marker is invalid. Received: " + tag);
            case 546:
                if ("layout/layout_hk_fundflow_viewpager_0".equals(tag)) {
                    return new LayoutHkFundflowViewpagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_fundflow_viewpager is invalid. Received: " + tag);
            case 547:
                // "layout/layout_hk_history_fund_jl_flow_0" fails this check because the strings
                // differ in the middle. Only 548 accepts it, and the same split holds for 549 and
                // 550 below.
                if ("layout/layout_hk_history_fund_flow_0".equals(tag)) {
                    return new LayoutHkHistoryFundFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_history_fund_flow is invalid. Received: " + tag);
            case 548:
                if ("layout/layout_hk_history_fund_jl_flow_0".equals(tag)) {
                    return new LayoutHkHistoryFundJlFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_history_fund_jl_flow is invalid. Received: " + tag);
            case 549:
                // The tag must not contain "_jl". That variant is accepted only under 550.
                if ("layout/layout_hk_today_fund_flow_0".equals(tag)) {
                    return new LayoutHkTodayFundFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_today_fund_flow is invalid. Received: " + tag);
            case 550:
                if ("layout/layout_hk_today_fund_jl_flow_0".equals(tag)) {
                    return new LayoutHkTodayFundJlFlowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_hk_today_fund_jl_flow is invalid. Received: " + tag);
            // Ids outside 501 to 550, including zero and negative values, end up here. They return
            // null without reading the tag, so the view and tag are never checked for these ids.
            default:
                return null;
        }
    }
}

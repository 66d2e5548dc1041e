package cn.galvizo.emstock;

import androidx.databinding.DataBinderMapper;
import cn.galvizo.ycstock.R;
import java.util.HashMap;

/**
 * Binding mapper for this package, built on the androidx DataBinderMapper base class. Its lookup
 * table is the static LayoutIdMap below, so there is one table per class loader, shared by every
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps "layout/<name>_0" tags to their layout resource ids.
  private static class LayoutIdMap {
    /**
     * The capacity 833 is rounded up by HashMap to 1024 buckets. With the default load factor of
     * 0.75, the first resize happens only once the map holds more than 768 entries. The 333
     * entries put by fillLayoutIds stay well under that, so filling never rehashes. The reference
     * is final but the map's contents are not, so only the puts below define what it holds.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(833);

    /**
     * Every key follows the pattern "layout/" + resource name + "_0", and its value is the
     * R.layout id with that same resource name. A layout that is renamed or removed must have both
     * halves of its line changed together. Otherwise the key no longer matches the tag, or the
     * R.layout reference no longer compiles. Keys are compared with String.equals, so case and the
     * "_0" suffix must match exactly. A tag written without the suffix finds no entry, and
     * HashMap.get returns null for it. Putting the same key twice keeps only the later id, with no
     * error, so each resource name should appear once. The lines are kept alphabetical only for
     * reading; HashMap lookup does not depend on insertion order.
     */
    private static void fillLayoutIds() {
      // Worked example of the key rule: resource name item_user_auth_grid gives the key
      // "layout/item_user_auth_grid_0", mapped to R.layout.item_user_auth_grid.
      layoutIds.put("layout/item_user_auth_grid_0", R.layout.item_user_auth_grid);
      layoutIds.put("layout/item_video_date_sep_0", R.layout.item_video_date_sep);
      layoutIds.put("layout/item_wxyb_filter_list_0", R.layout.item_wxyb_filter_list);
      layoutIds.put("layout/item_wxyb_tags_0", R.layout.item_wxyb_tags);
      layoutIds.put("layout/item_wxyb_top_list_0", R.layout.item_wxyb_top_list);
      layoutIds.put("layout/item_wxyb_yb_list_0", R.layout.item_wxyb_yb_list);
      layoutIds.put("layout/item_yyb_filter_pop_0", R.layout.item_yyb_filter_pop);
      layoutIds.put("layout/item_zhanfa_0", R.layout.item_zhanfa);
      layoutIds.put("layout/jcgj_ad_item_0", R.layout.jcgj_ad_item);
      layoutIds.put("layout/jcgj_ind_group_0", R.layout.jcgj_ind_group);
      layoutIds.put("layout/jcgj_normal_group_0", R.layout.jcgj_normal_group);
      layoutIds.put("layout/jcgj_page_0", R.layout.jcgj_page);
      layoutIds.put("layout/jn_ad_item_0", R.layout.jn_ad_item);
      layoutIds.put("layout/jn_ad_sub_item_0", R.layout.jn_ad_sub_item);
      layoutIds.put("layout/jn_all_item_0", R.layout.jn_all_item);
      layoutIds.put("layout/jn_ccmx_item_0", R.layout.jn_ccmx_item);
      layoutIds.put("layout/jn_detail_activity_0", R.layout.jn_detail_activity);
      layoutIds.put("layout/jn_detail_period_item_0", R.layout.jn_detail_period_item);
      layoutIds.put("layout/jn_extra_activity_0", R.layout.jn_extra_activity);
      layoutIds.put("layout/jn_extra_nav_item_0", R.layout.jn_extra_nav_item);
      layoutIds.put("layout/jn_filter_item_0", R.layout.jn_filter_item);
      layoutIds.put("layout/jn_jxjn_item_0", R.layout.jn_jxjn_item);
      layoutIds.put("layout/jn_jydt_item_0", R.layout.jn_jydt_item);
      layoutIds.put("layout/jn_jydt_time_item_0", R.layout.jn_jydt_time_item);
      layoutIds.put("layout/jn_manager_item_0", R.layout.jn_manager_item);
      layoutIds.put("layout/jn_more_item_0", R.layout.jn_more_item);
      layoutIds.put("layout/jn_page_0", R.layout.jn_page);
      layoutIds.put("layout/jn_sort_item_0", R.layout.jn_sort_item);
      layoutIds.put("layout/jn_sort_pop_0", R.layout.jn_sort_pop);
      layoutIds.put("layout/jn_sort_pop_item_0", R.layout.jn_sort_pop_item);
      layoutIds.put("layout/jn_time_item_0", R.layout.jn_time_item);
      layoutIds.put("layout/jn_title_item_0", R.layout.jn_title_item);
      layoutIds.put("layout/jn_zhuhe_item_0", R.layout.jn_zhuhe_item);
      layoutIds.put("layout/jn_zxtc_item_0", R.layout.jn_zxtc_item);
      layoutIds.put("layout/jn_zxtj_item_0", R.layout.jn_zxtj_item);
      layoutIds.put("layout/jn_zxtj_sub_item_0", R.layout.jn_zxtj_sub_item);
      layoutIds.put("layout/jnlist_activity_0", R.layout.jnlist_activity);
      layoutIds.put("layout/jydt_page_0", R.layout.jydt_page);
      // The key is the resource name as it stands, with the same prefix and suffix as every other
      // line.
      layoutIds.put("layout/k_frag_0", R.layout.k_frag);
      layoutIds.put("layout/layout_boot_ad_0", R.layout.layout_boot_ad);
      layoutIds.put("layout/layout_emoji_gridview_0", R.layout.layout_emoji_gridview);
      layoutIds.put("layout/layout_emoji_pager_0", R.layout.layout_emoji_pager);
      layoutIds.put("layout/layout_eye_stare_0", R.layout.layout_eye_stare);
      layoutIds.put("layout/layout_float_video_0", R.layout.layout_float_video);
      layoutIds.put("layout/layout_hgt_fund_chart_marker_0", R.layout.layout_hgt_fund_chart_marker);
      layoutIds.put("layout/layout_hk_fundflow_viewpager_0", R.layout.layout_hk_fundflow_viewpager);
      layoutIds.put("layout/layout_hk_history_fund_flow_0", R.layout.layout_hk_history_fund_flow);
      layoutIds.put("layout/layout_hk_history_fund_jl_flow_0", R.layout.layout_hk_history_fund_jl_flow);
      layoutIds.put("layout/layout_hk_today_fund_flow_0", R.layout.layout_hk_today_fund_flow);
      layoutIds.put("layout/layout_hk_today_fund_jl_flow_0", R.layout.layout_hk_today_fund_jl_flow);
      layoutIds.put("layout/layout_hk_today_fund_trend_flow_0", R.layout.layout_hk_today_fund_trend_flow);
      layoutIds.put("layout/layout_homepage_gridview_0", R.layout.layout_homepage_gridview);
      layoutIds.put("layout/layout_homepage_panmian_0", R.layout.layout_homepage_panmian);
      layoutIds.put("layout/layout_homepage_strategy_gridview_0", R.layout.layout_homepage_strategy_gridview);
      layoutIds.put("layout/layout_hushen_raisefall_0", R.layout.layout_hushen_raisefall);
      layoutIds.put("layout/layout_learn_train_klinechart_0", R.layout.layout_learn_train_klinechart);
      layoutIds.put("layout/layout_list_empty_0", R.layout.layout_list_empty);
      layoutIds.put("layout/layout_matrix_buy_sell_0", R.layout.layout_matrix_buy_sell);
      layoutIds.put("layout/layout_matrix_dan_count_0", R.layout.layout_matrix_dan_count);
      layoutIds.put("layout/layout_mega_trend_chart_0", R.layout.layout_mega_trend_chart);
      layoutIds.put("layout/layout_motif_hangye_position_0", R.layout.layout_motif_hangye_position);
      layoutIds.put("layout/layout_motif_note_0", R.layout.layout_motif_note);
      layoutIds.put("layout/layout_motif_yield_rate_0", R.layout.layout_motif_yield_rate);
      layoutIds.put("layout/layout_option_longclick_popcontrol_0", R.layout.layout_option_longclick_popcontrol);
      layoutIds.put("layout/layout_panmian_indexs_0", R.layout.layout_panmian_indexs);
      layoutIds.put("layout/layout_percent_pie_chart_0", R.layout.layout_percent_pie_chart);
      layoutIds.put("layout/layout_quote_footerbar_0", R.layout.layout_quote_footerbar);
      layoutIds.put("layout/layout_quote_kline_story_0", R.layout.layout_quote_kline_story);
      layoutIds.put("layout/layout_quote_ks_finance_0", R.layout.layout_quote_ks_finance);
      layoutIds.put("layout/layout_quote_ks_fund_flow_0", R.layout.layout_quote_ks_fund_flow);
      layoutIds.put("layout/layout_quote_ks_lhb_0", R.layout.layout_quote_ks_lhb);
      layoutIds.put("layout/layout_quote_ks_market_review_0", R.layout.layout_quote_ks_market_review);
      layoutIds.put("layout/layout_quote_ks_other_0", R.layout.layout_quote_ks_other);
      layoutIds.put("layout/layout_quote_ks_view_pager_0", R.layout.layout_quote_ks_view_pager);
      layoutIds.put("layout/layout_quote_land_cm_0", R.layout.layout_quote_land_cm);
      layoutIds.put("layout/layout_scroll_list_pop_0", R.layout.layout_scroll_list_pop);
      layoutIds.put("layout/layout_tick_trade_empty_item_0", R.layout.layout_tick_trade_empty_item);
      layoutIds.put("layout/layout_trend_judgement_0", R.layout.layout_trend_judgement);
      layoutIds.put("layout/layout_webview_0", R.layout.layout_webview);
      layoutIds.put("layout/live_end_0", R.layout.live_end);
      layoutIds.put("layout/live_grid_0", R.layout.live_grid);
      layoutIds.put("layout/live_grid_item_0", R.layout.live_grid_item);
      layoutIds.put("layout/live_recommend_item_0", R.layout.live_recommend_item);
      layoutIds.put("layout/live_sep_month_0", R.layout.live_sep_month);
      layoutIds.put("layout/live_yue_0", R.layout.live_yue);
      layoutIds.put("layout/live_yue_item_0", R.layout.live_yue_item);
      layoutIds.put("layout/login_activity_0", R.layout.login_activity);
      layoutIds.put("layout/login_guide_aty_0", R.layout.login_guide_aty);
      layoutIds.put("layout/manager_course_item_0", R.layout.manager_course_item);
      layoutIds.put("layout/manager_course_item_buyed_0", R.layout.manager_course_item_buyed);
      layoutIds.put("layout/manager_course_page_0", R.layout.manager_course_page);
      layoutIds.put("layout/manager_detail_activity_0", R.layout.manager_detail_activity);
      layoutIds.put("layout/manager_jn_item_0", R.layout.manager_jn_item);
      layoutIds.put("layout/manager_jn_page_0", R.layout.manager_jn_page);
      layoutIds.put("layout/manager_list_activity_0", R.layout.manager_list_activity);
      layoutIds.put("layout/manager_list_item_0", R.layout.manager_list_item);
      layoutIds.put("layout/manager_list_page_0", R.layout.manager_list_page);
      layoutIds.put("layout/manager_recomend_item_0", R.layout.manager_recomend_item);
      layoutIds.put("layout/manager_sort_item_0", R.layout.manager_sort_item);
      layoutIds.put("layout/manager_zb_page_0", R.layout.manager_zb_page);
      // Spelled exactly as the resource is named. The key string and the R.layout field must carry
      // the same spelling, or the lookup and the resource will not line up.
      layoutIds.put("layout/mananger_zb_item_0", R.layout.mananger_zb_item);
      layoutIds.put("layout/menu_item_0", R.layout.menu_item);
      layoutIds.put("layout/menu_item_with_red_0", R.layout.menu_item_with_red);
      layoutIds.put("layout/menu_page_0", R.layout.menu_page);
      layoutIds.put("layout/mine_menu_item_0", R.layout.mine_menu_item);
      layoutIds.put("layout/mine_page_0", R.layout.mine_page);
      layoutIds.put("layout/nav_item_0", R.layout.nav_item);
      layoutIds.put("layout/nav_tv_item_0", R.layout.nav_tv_item);
      layoutIds.put("layout/nickname_edit_activity_0", R.layout.nickname_edit_activity);
      layoutIds.put("layout/option_news_empty_view_0", R.layout.option_news_empty_view);
      layoutIds.put("layout/order_activity_0", R.layout.order_activity);
      layoutIds.put("layout/order_item_0", R.layout.order_item);
      layoutIds.put("layout/order_nav_item_0", R.layout.order_nav_item);
      layoutIds.put("layout/order_page_0", R.layout.order_page);
      layoutIds.put("layout/page_ah_0", R.layout.page_ah);
      layoutIds.put("layout/page_alert_list_0", R.layout.page_alert_list);
      layoutIds.put("layout/page_alert_set_0", R.layout.page_alert_set);
      layoutIds.put("layout/page_bankuai_0", R.layout.page_bankuai);
      layoutIds.put("layout/page_basis_0", R.layout.page_basis);
      layoutIds.put("layout/page_bulls_0", R.layout.page_bulls);
      layoutIds.put("layout/page_bussiness_0", R.layout.page_bussiness);
      layoutIds.put("layout/page_dabanshengqi_0", R.layout.page_dabanshengqi);
      layoutIds.put("layout/page_em_0", R.layout.page_em);
      layoutIds.put("layout/page_excellent_training_0", R.layout.page_excellent_training);
      layoutIds.put("layout/page_financial_hg_list_0", R.layout.page_financial_hg_list);
      layoutIds.put("layout/page_focus_0", R.layout.page_focus);
      layoutIds.put("layout/page_focus_home_0", R.layout.page_focus_home);
      layoutIds.put("layout/page_focus_jiepan_0", R.layout.page_focus_jiepan);
      layoutIds.put("layout/page_ge_gu_0", R.layout.page_ge_gu);
      layoutIds.put("layout/page_general_nestedscroll_web_0", R.layout.page_general_nestedscroll_web);
      layoutIds.put("layout/page_general_news_0", R.layout.page_general_news);
      layoutIds.put("layout/page_general_web_0", R.layout.page_general_web);
      layoutIds.put("layout/page_global_0", R.layout.page_global);
      layoutIds.put("layout/page_guandian_0", R.layout.page_guandian);
      layoutIds.put("layout/page_haogu_tab_0", R.layout.page_haogu_tab);
      layoutIds.put("layout/page_hgt_0", R.layout.page_hgt);
      layoutIds.put("layout/page_hgt_fund_0", R.layout.page_hgt_fund);
      layoutIds.put("layout/page_hgt_fund_flow_goods_0", R.layout.page_hgt_fund_flow_goods);
      layoutIds.put("layout/page_hgt_fund_home_0", R.layout.page_hgt_fund_home);
      layoutIds.put("layout/page_hk_0", R.layout.page_hk);
      layoutIds.put("layout/page_home_eye_share_0", R.layout.page_home_eye_share);
      layoutIds.put("layout/page_home_trend_judgement_0", R.layout.page_home_trend_judgement);
      layoutIds.put("layout/page_hot_read_0", R.layout.page_hot_read);
      layoutIds.put("layout/page_hushen_0", R.layout.page_hushen);
      layoutIds.put("layout/page_important_0", R.layout.page_important);
      layoutIds.put("layout/page_info_0", R.layout.page_info);
      layoutIds.put("layout/page_info_topic_0", R.layout.page_info_topic);
      layoutIds.put("layout/page_jiepan_0", R.layout.page_jiepan);
      layoutIds.put("layout/page_kan_dian_0", R.layout.page_kan_dian);
      layoutIds.put("layout/page_kcb_0", R.layout.page_kcb);
      layoutIds.put("layout/page_listmore_gzqh_0", R.layout.page_listmore_gzqh);
      layoutIds.put("layout/page_listmore_listview_0", R.layout.page_listmore_listview);
      layoutIds.put("layout/page_long_hu_list_home_0", R.layout.page_long_hu_list_home);
      layoutIds.put("layout/page_long_wave_0", R.layout.page_long_wave);
      layoutIds.put("layout/page_market_0", R.layout.page_market);
      layoutIds.put("layout/page_market_info_0", R.layout.page_market_info);
      layoutIds.put("layout/page_market_rank_land_0", R.layout.page_market_rank_land);
      layoutIds.put("layout/page_market_sector_rank_land_0", R.layout.page_market_sector_rank_land);
      layoutIds.put("layout/page_message_0", R.layout.page_message);
      layoutIds.put("layout/page_message_center_0", R.layout.page_message_center);
      layoutIds.put("layout/page_message_list_0", R.layout.page_message_list);
      layoutIds.put("layout/page_minute_0", R.layout.page_minute);
      layoutIds.put("layout/page_minute_5_day_0", R.layout.page_minute_5_day);
      layoutIds.put("layout/page_moreshare_0", R.layout.page_moreshare);
      layoutIds.put("layout/page_news_0", R.layout.page_news);
      layoutIds.put("layout/page_option_0", R.layout.page_option);
      layoutIds.put("layout/page_option_answer_0", R.layout.page_option_answer);
      layoutIds.put("layout/page_option_fund_0", R.layout.page_option_fund);
      layoutIds.put("layout/page_option_guess_chance_0", R.layout.page_option_guess_chance);
      layoutIds.put("layout/page_option_manage_0", R.layout.page_option_manage);
      layoutIds.put("layout/page_option_news_0", R.layout.page_option_news);
      layoutIds.put("layout/page_option_record_0", R.layout.page_option_record);
      layoutIds.put("layout/page_option_record_note_0", R.layout.page_option_record_note);
      layoutIds.put("layout/page_optionalhome_listitem_0", R.layout.page_optionalhome_listitem);
      layoutIds.put("layout/page_optionmanage_tab_0", R.layout.page_optionmanage_tab);
      layoutIds.put("layout/page_ptr_recyclerview_0", R.layout.page_ptr_recyclerview);
      layoutIds.put("layout/page_quote_0", R.layout.page_quote);
      layoutIds.put("layout/page_quote_kcb_pop_0", R.layout.page_quote_kcb_pop);
      layoutIds.put("layout/page_quote_ks_bkzd_0", R.layout.page_quote_ks_bkzd);
      layoutIds.put("layout/page_quote_ks_bszj_0", R.layout.page_quote_ks_bszj);
      layoutIds.put("layout/page_quote_ks_cmfb_0", R.layout.page_quote_ks_cmfb);
      layoutIds.put("layout/page_quote_ks_fhzs_0", R.layout.page_quote_ks_fhzs);
      layoutIds.put("layout/page_quote_ks_finance_0", R.layout.page_quote_ks_finance);
      layoutIds.put("layout/page_quote_ks_lhb_0", R.layout.page_quote_ks_lhb);
      layoutIds.put("layout/page_quote_ks_minute_0", R.layout.page_quote_ks_minute);
      layoutIds.put("layout/page_quote_ks_scfx_0", R.layout.page_quote_ks_scfx);
      layoutIds.put("layout/page_quote_ks_xsjj_0", R.layout.page_quote_ks_xsjj);
      layoutIds.put("layout/page_quote_ks_yjyq_0", R.layout.page_quote_ks_yjyq);
      layoutIds.put("layout/page_quote_ks_zjfb_0", R.layout.page_quote_ks_zjfb);
      layoutIds.put("layout/page_quote_landscape_0", R.layout.page_quote_landscape);
      layoutIds.put("layout/page_quote_portrait_0", R.layout.page_quote_portrait);
      layoutIds.put("layout/page_quote_stock_pop_0", R.layout.page_quote_stock_pop);
      layoutIds.put("layout/page_rank_land_0", R.layout.page_rank_land);
      layoutIds.put("layout/page_rate_cn_0", R.layout.page_rate_cn);
      layoutIds.put("layout/page_recyclerview_0", R.layout.page_recyclerview);
      layoutIds.put("layout/page_roll_0", R.layout.page_roll);
      layoutIds.put("layout/page_sector_0", R.layout.page_sector);
      layoutIds.put("layout/page_sector_category_0", R.layout.page_sector_category);
      layoutIds.put("layout/page_sector_category_land_0", R.layout.page_sector_category_land);
      layoutIds.put("layout/page_sector_rank_0", R.layout.page_sector_rank);
      layoutIds.put("layout/page_sector_stock_0", R.layout.page_sector_stock);
      layoutIds.put("layout/page_sector_stock_land_0", R.layout.page_sector_stock_land);
      layoutIds.put("layout/page_sgt_0", R.layout.page_sgt);
      layoutIds.put("layout/page_shell_0", R.layout.page_shell);
      layoutIds.put("layout/page_shuju_0", R.layout.page_shuju);
      layoutIds.put("layout/page_simulate_ag_transations_0", R.layout.page_simulate_ag_transations);
      layoutIds.put("layout/page_simulate_hg_transations_0", R.layout.page_simulate_hg_transations);
      layoutIds.put("layout/page_simulate_home_0", R.layout.page_simulate_home);
      layoutIds.put("layout/page_simulate_query_list_0", R.layout.page_simulate_query_list);
      layoutIds.put("layout/page_strategy_ccjl_0", R.layout.page_strategy_ccjl);
      layoutIds.put("layout/page_strategy_chosen_0", R.layout.page_strategy_chosen);
      layoutIds.put("layout/page_strategy_detail_0", R.layout.page_strategy_detail);
      layoutIds.put("layout/page_strategy_home_0", R.layout.page_strategy_home);
      layoutIds.put("layout/page_strategy_list_pop_0", R.layout.page_strategy_list_pop);
      layoutIds.put("layout/page_strategy_stock_pool_0", R.layout.page_strategy_stock_pool);
      layoutIds.put("layout/page_suspension_analyze_0", R.layout.page_suspension_analyze);
      layoutIds.put("layout/page_tick_detail_0", R.layout.page_tick_detail);
      layoutIds.put("layout/page_tip_tomorrow_0", R.layout.page_tip_tomorrow);
      layoutIds.put("layout/page_trade_0", R.layout.page_trade);
      layoutIds.put("layout/page_train_summary_0", R.layout.page_train_summary);
      layoutIds.put("layout/page_training_0", R.layout.page_training);
      layoutIds.put("layout/page_xsb_home_0", R.layout.page_xsb_home);
      layoutIds.put("layout/page_xsb_sub_0", R.layout.page_xsb_sub);
      layoutIds.put("layout/page_ying_ye_bu_0", R.layout.page_ying_ye_bu);
      layoutIds.put("layout/page_zhanfa_0", R.layout.page_zhanfa);
      layoutIds.put("layout/page_zijin_0", R.layout.page_zijin);
      layoutIds.put("layout/photo_choose_dlg_0", R.layout.photo_choose_dlg);
      layoutIds.put("layout/pop_multi_kline_0", R.layout.pop_multi_kline);
      layoutIds.put("layout/pop_quote_footerbar_items_0", R.layout.pop_quote_footerbar_items);
      layoutIds.put("layout/pop_quote_land_inds_0", R.layout.pop_quote_land_inds);
      layoutIds.put("layout/pop_quote_sub_inds_0", R.layout.pop_quote_sub_inds);
      layoutIds.put("layout/pop_syl_history_chart_0", R.layout.pop_syl_history_chart);
      layoutIds.put("layout/pop_text_select_0", R.layout.pop_text_select);
      layoutIds.put("layout/pop_wxyb_filter_0", R.layout.pop_wxyb_filter);
      layoutIds.put("layout/pullrefreshingfootview_0", R.layout.pullrefreshingfootview);
      layoutIds.put("layout/push_setting_dlg_0", R.layout.push_setting_dlg);
      layoutIds.put("layout/push_settings_activity_0", R.layout.push_settings_activity);
      layoutIds.put("layout/push_settings_item_0", R.layout.push_settings_item);
      layoutIds.put("layout/quote_indicator_item_0", R.layout.quote_indicator_item);
      layoutIds.put("layout/refresh_view_0", R.layout.refresh_view);
      layoutIds.put("layout/search_activity_0", R.layout.search_activity);
      layoutIds.put("layout/search_course_item_0", R.layout.search_course_item);
      layoutIds.put("layout/search_course_page_0", R.layout.search_course_page);
      layoutIds.put("layout/search_extra_activity_0", R.layout.search_extra_activity);
      layoutIds.put("layout/search_gd_simple_item_0", R.layout.search_gd_simple_item);
      layoutIds.put("layout/search_guan_dian_page_0", R.layout.search_guan_dian_page);
      layoutIds.put("layout/search_history_item_0", R.layout.search_history_item);
      layoutIds.put("layout/search_hot_item_0", R.layout.search_hot_item);
      layoutIds.put("layout/search_hot_sub_item_0", R.layout.search_hot_sub_item);
      layoutIds.put("layout/search_jn_item_0", R.layout.search_jn_item);
      layoutIds.put("layout/search_jn_page_0", R.layout.search_jn_page);
      layoutIds.put("layout/search_manager_item_0", R.layout.search_manager_item);
      layoutIds.put("layout/search_manager_page_0", R.layout.search_manager_page);
      layoutIds.put("layout/search_nav_item_0", R.layout.search_nav_item);
      layoutIds.put("layout/segment_four_0", R.layout.segment_four);
      layoutIds.put("layout/segment_six_0", R.layout.segment_six);
      layoutIds.put("layout/segment_three_0", R.layout.segment_three);
      layoutIds.put("layout/segment_two_0", R.layout.segment_two);
      layoutIds.put("layout/service_activity_0", R.layout.service_activity);
      layoutIds.put("layout/share_pop_0", R.layout.share_pop);
      layoutIds.put("layout/strategy_bottom_tip_0", R.layout.strategy_bottom_tip);
      layoutIds.put("layout/strategy_chosen_aty_0", R.layout.strategy_chosen_aty);
      layoutIds.put("layout/szsp_all_item_0", R.layout.szsp_all_item);
      layoutIds.put("layout/szsp_more_aty_0", R.layout.szsp_more_aty);
      layoutIds.put("layout/szsp_page_0", R.layout.szsp_page);
      layoutIds.put("layout/tianyan_activity_0", R.layout.tianyan_activity);
      layoutIds.put("layout/tianyan_nav_item_0", R.layout.tianyan_nav_item);
      layoutIds.put("layout/tip_pop_0", R.layout.tip_pop);
      layoutIds.put("layout/toast_layout_0", R.layout.toast_layout);
      layoutIds.put("layout/todo_page_0", R.layout.todo_page);
      layoutIds.put("layout/tv_activity_0", R.layout.tv_activity);
      layoutIds.put("layout/tv_filter_item_0", R.layout.tv_filter_item);
      layoutIds.put("layout/tv_live_page_0", R.layout.tv_live_page);
      layoutIds.put("layout/tv_live_video_item_0", R.layout.tv_live_video_item);
      layoutIds.put("layout/tv_page_0", R.layout.tv_page);
      layoutIds.put("layout/tv_video_item_0", R.layout.tv_video_item);
      layoutIds.put("layout/upgrade_dlg_0", R.layout.upgrade_dlg);
      layoutIds.put("layout/user_info_activity_0", R.layout.user_info_activity);
      layoutIds.put("layout/v_simulate_deal_title_0", R.layout.v_simulate_deal_title);
      layoutIds.put("layout/v_simulate_order_title_0", R.layout.v_simulate_order_title);
      layoutIds.put("layout/v_simulate_positions_title_0", R.layout.v_simulate_positions_title);
      layoutIds.put("layout/v_simulate_query_calendar_0", R.layout.v_simulate_query_calendar);
      layoutIds.put("layout/v_simulate_transfer_flow_title_0", R.layout.v_simulate_transfer_flow_title);
      layoutIds.put("layout/video_mask_0", R.layout.video_mask);
      layoutIds.put("layout/view_back_0", R.layout.view_back);
      layoutIds.put("layout/view_back_close_0", R.layout.view_back_close);
      layoutIds.put("layout/view_bg_b2_0", R.layout.view_bg_b2);
      layoutIds.put("layout/view_browser_back_0", R.layout.view_browser_back);
      layoutIds.put("layout/view_browser_close_0", R.layout.view_browser_close);
      layoutIds.put("layout/view_bubble_textview_0", R.layout.view_bubble_textview);
      layoutIds.put("layout/view_font_select_0", R.layout.view_font_select);
      layoutIds.put("layout/view_fs_chart_0", R.layout.view_fs_chart);
      layoutIds.put("layout/view_fund_my_edit_0", R.layout.view_fund_my_edit);
      layoutIds.put("layout/view_groupdetail_title_0", R.layout.view_groupdetail_title);
      layoutIds.put("layout/view_home_embtn_0", R.layout.view_home_embtn);
      layoutIds.put("layout/view_home_title_0", R.layout.view_home_title);
      layoutIds.put("layout/view_home_titlebar_img_0", R.layout.view_home_titlebar_img);
      layoutIds.put("layout/view_home_titlebar_user_0", R.layout.view_home_titlebar_user);
      layoutIds.put("layout/view_info_load_more_0", R.layout.view_info_load_more);
      layoutIds.put("layout/view_info_load_more_b2_0", R.layout.view_info_load_more_b2);
      layoutIds.put("layout/view_loading_progress_0", R.layout.view_loading_progress);
      layoutIds.put("layout/view_megatrend_explain_0", R.layout.view_megatrend_explain);
      layoutIds.put("layout/view_menu_all_0", R.layout.view_menu_all);
      layoutIds.put("layout/view_menu_close_0", R.layout.view_menu_close);
      layoutIds.put("layout/view_menu_history_0", R.layout.view_menu_history);
      layoutIds.put("layout/view_menu_icon_0", R.layout.view_menu_icon);
      layoutIds.put("layout/view_menu_icon_text_0", R.layout.view_menu_icon_text);
      layoutIds.put("layout/view_msgcenter_box_0", R.layout.view_msgcenter_box);
      layoutIds.put("layout/view_optionpicker_custom_0", R.layout.view_optionpicker_custom);
      layoutIds.put("layout/view_pop_quote_dapan_0", R.layout.view_pop_quote_dapan);
      layoutIds.put("layout/view_pulldown_header_0", R.layout.view_pulldown_header);
      layoutIds.put("layout/view_quote_chart_tabbar_0", R.layout.view_quote_chart_tabbar);
      layoutIds.put("layout/view_quote_home_title_0", R.layout.view_quote_home_title);
      layoutIds.put("layout/view_quote_kcb_pop_0", R.layout.view_quote_kcb_pop);
      layoutIds.put("layout/view_radio_button_0", R.layout.view_radio_button);
      layoutIds.put("layout/view_refresh_0", R.layout.view_refresh);
      layoutIds.put("layout/view_refresh_margin_right_0", R.layout.view_refresh_margin_right);
      layoutIds.put("layout/view_resonance_0", R.layout.view_resonance);
      layoutIds.put("layout/view_search_0", R.layout.view_search);
      layoutIds.put("layout/view_strategy_ccjl_title_0", R.layout.view_strategy_ccjl_title);
      layoutIds.put("layout/view_strategy_detail_title_0", R.layout.view_strategy_detail_title);
      layoutIds.put("layout/view_strategy_pool_home_menu_filter_0", R.layout.view_strategy_pool_home_menu_filter);
      layoutIds.put("layout/view_tickdetail_title_0", R.layout.view_tickdetail_title);
      layoutIds.put("layout/view_timepicker_custom_0", R.layout.view_timepicker_custom);
      layoutIds.put("layout/view_zxg_stock_pop_0", R.layout.view_zxg_stock_pop);
      // New layouts that take part in this lookup need a line of the same shape here. The map
      // holds them without resizing until the 769th entry, after which HashMap doubles to 2048
      // buckets.
      layoutIds.put("layout/webpure_aty_0", R.layout.webpure_aty);
      layoutIds.put("layout/whats_new_activity_0", R.layout.whats_new_activity);
      layoutIds.put("layout/whats_new_item_0", R.layout.whats_new_item);
      layoutIds.put("layout/wxyb_no_permission_mask_0", R.layout.wxyb_no_permission_mask);
      layoutIds.put("layout/zhuhe_act_0", R.layout.zhuhe_act);
      layoutIds.put("layout/zhuhe_cfjn_item_0", R.layout.zhuhe_cfjn_item);
      layoutIds.put("layout/zu_he_dt_aty_0", R.layout.zu_he_dt_aty);
      // This is the 333rd and last put. The total matters only against the 768-entry threshold
      // worked out above the field, not for correctness of lookups.
      layoutIds.put("layout/zuhe_jydt_item_0", R.layout.zuhe_jydt_item);
    }
  }
}

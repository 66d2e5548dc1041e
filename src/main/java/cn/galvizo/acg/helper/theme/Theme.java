/*
 * Loads a theme's values into shared fields from Android resources and asset JSON. A subclass
 * supplies a flag, and each lookup of a name first tries the name with "_" and the flag appended,
 * then the bare name, so an empty flag means the base resources. initTheme walks the public fields
 * by reflection and stores each drawable id or colour value it finds into the matching static
 * field and into the themeValues map. It then fills the per-instance indicator colour arrays and
 * reads the indicator JSON. getIndColor and getIndColorStr answer from that JSON first and the
 * arrays second, so they depend on initTheme having run.
 */
package cn.galvizo.acg.helper.theme;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableField;

import app.util.AssetsReader;

import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class Theme {
    /**
     * An empty flag makes getResIdByStr and initIndColor skip the suffixed lookup and go straight
     * to the bare names.
     */
    public static final String THEME_LIGHT_FLAG = "";
    public static final String THEME_DARK_FLAG = "night";

    public static final int THEME_LIGHT_ID = 1;
    public static final int THEME_DARK_ID = 2;
    /**
     * Maps a theme id to its flag: 1 gives the empty light flag and 2 gives "night". The static
     * block below fills it once.
     */
    public static final SparseArray<String> THEME_MAP = new SparseArray<>();

    static {
        THEME_MAP.put(THEME_LIGHT_ID, THEME_LIGHT_FLAG);
        THEME_MAP.put(THEME_DARK_ID, THEME_DARK_FLAG);
    }

    /**
     * Loaded once at class initialization and shared by every theme; as a final field that is not
     * an int, initTheme cannot reassign it.
     */
    public static final Typeface digitFace = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);

    /**
     * Filled by the field loop like the others, then on Lollipop and later set once more from
     * drawables only at the end of initTheme.
     */
    public static int ripple_foreground_click;
    public static int ripple_background_click;
    public static int ripple_background_click_borderless;

    /**
     * These are static, so each initTheme call writes them for the whole process. A field holds a
     * drawable id when only a drawable matches its name and the resolved colour value when a
     * colour matches. It stays 0 until some call finds either.
     */
    public static int img_load_default_l;
    public static int img_load_default_m;
    public static int img_load_failed_wide;
    public static int img_load_failed_chat;
    public static int img_load_failed_1;
    public static int img_load_failed_2;
    public static int img_portrait_user;
    public static int img_icon_new_user_guide_exit;
    public static int img_wx_login_title;
    public static int img_icon_star_sel;
    public static int img_icon_star_unsel;
    public static int indicator_selected_radius;
    public static int indicator_unselected_radius;
    public static int indicator_selected_radius_kstory;
    public static int indicator_unselected_radius_kstory;
    public static int img_icon_option_edit;
    public static int img_icon_option_news;
    public static int img_icon_option_multistock;
    public static int img_icon_option_guess;
    public static int img_icon_slide_up;
    public static int img_btn_add_option;
    public static int img_btn_add_option_quick;
    public static int img_tip_info;
    public static int img_icon_message;
    public static int img_icon_more;
    public static int img_icon_close_dialog;
    public static int img_pop_with_border;
    public static int img_pop_with_border_up;
    public static int img_list_pop_right;
    public static int img_list_pop_right_up;
    public static int img_key_del;
    public static int img_icon_lock;
    public static int img_icon_wg;
    public static int img_icon_jt_jbmyx;
    public static int img_quote_zldd_close;
    public static int img_no_image_without_border;
    public static int img_no_image_large_without_border;
    public static int img_quote_kline_icon_zoomin;
    public static int img_quote_kline_icon_zoomout;
    public static int img_quote_kline_more_icon;
    public static int img_quote_kline_icon_open;
    public static int img_bg_learn_ad_bar;
    public static int img_home_red_dot;
    public static int img_learn_frame_down;
    public static int img_learn_frame_middle;
    public static int img_learn_frame_up;
    public static int img_bg_strategy_chosen_no_permission;
    public static int img_icon_ind_setting_chkbox;
    public static int img_ind_setting;
    public static int img_ind_setting_about;
    public static int img_home_24h_roll;
    public static int img_info_no_image_large;
    public static int img_info_no_image;
    public static int img_info_no_image_no_border_bg;
    public static int img_info_no_image_no_border_large_bg;
    public static int img_info_comment;
    public static int img_icon_expand;
    public static int img_icon_collapse;
    public static int img_l2_rt_enter_btn_bg;
    public static int img_ind_shadow;
    public static int img_bg_card_full;
    public static int img_bg_card_top;
    public static int img_bg_card_bottom;
    public static int img_bg_card_middle;
    public static int img_l2_stockselectioin_my_add;
    public static int img_l2_stockselection_save;
    public static int img_l2_stockselection_del;
    public static int img_l2_pop;
    public static int img_l2_more;
    public static int img_l2_pop_up;
    public static int img_l2_optional_del;
    public static int img_l2_windgap_refresh;
    public static int img_chat_pop_left;
    public static int img_chat_msg_image_mask_left;
    public static int img_chat_msg_image_mask_right;
    public static int img_home_toutiao;
    public static int img_radar_bg_middle;
    public static int img_radar_bg_bottom;
    public static int img_radar_pop_bg;
    public static int img_radar_bg_top;
    public static int img_quote_add;
    public static int img_quote_del;
    public static int img_search_voice;
    public static int img_hushen_dbsq;
    public static int img_hushen_ztfx;
    public static int img_hushen_lhb;
    public static int img_icon_learn_train_expand;
    public static int img_icon_learn_train_unexpand;
    public static int img_icon_scroll_left_disable;
    public static int img_icon_scroll_right_disable;
    public static int img_icon_down_jt;
    public static int img_listmore_header_arrow_right;
    public static int img_listmore_header_arrow_left;
    public static int img_option_record_bg;
    public static int img_bg_ks_tag_current;
    public static int img_bg_ks_tag_current_red;
    public static int img_bg_ks_tag_current_green;
    public static int img_bg_ks_tag_unselect;
    public static int img_bg_ks_lhb;
    public static int img_bg_slidelayout;
    public static int img_fund_loan;
    public static int img_refund;
    public static int img_sector_minus;
    public static int img_sector_plus;
    public static int img_strategy_center;
    public static int img_yyb_filter_pop_bg;
    public static int img_syl_up;
    public static int img_syl_down;
    public static int img_text_size_select_pop_bg;
    public static int img_trade_keyboard_close;
    public static int img_value_more_arrow;

    public static int transaction_close;
    public static int nav_5;
    public static int nav_4;
    public static int nav_3;
    public static int nav_1;
    public static int nav_2;
    public static int nav_bar_line;
    public static int nav_bar_bg;
    //布局背景
    public static int b1;
    /**
     * Same scheme for these names: under flag "night", b1_80 is looked up as b1_80_night first and
     * as b1_80 only when that is missing. A colour match stores the resolved colour, not its
     * resource id.
     */
    public static int b1_80;
    public static int b2;
    public static int b3;
    public static int b3_10;
    public static int b3_80;
    public static int b4;
    public static int b5;
    public static int b6;
    public static int b8;
    public static int b_1;
    public static int b_2;
    public static int b_3;
    public static int b_4;
    public static int b_5;
    public static int b_6;
    public static int l1;
    public static int l2;
    public static int l3;
    public static int l4;
    public static int l6;
    public static int l_1;
    public static int l_2;
    public static int l_3;
    public static int l_4;
    public static int l_5;
    public static int l_6;
    public static int c1;
    public static int c2;
    public static int c3;
    public static int c4;
    public static int c5;
    public static int c6;
    public static int c7;
    public static int c8;
    public static int c9;
    public static int c10;
    public static int c11;
    public static int c1_10;
    public static int c1_15;
    public static int c1_20;
    public static int c1_25;
    public static int c1_30;
    public static int c1_50;
    public static int c3_10;
    public static int c3_15;
    public static int c3_20;
    public static int c3_25;
    public static int c3_30;
    public static int c3_50;
    public static int t1;
    public static int t2;
    public static int t3;
    public static int t4;
    public static int t5;
    public static int t_1;

    public static int t1_10;
    public static int t1_25;
    public static int t2_50;
    // Level names some bindings read; filled like the others from the colours of the same name
    // (values/colors_theme.xml: textLevelN = tN, textAltLevelN = t_N, contentLevelN = cN,
    // lineLevelN = lN, lineAltLevelN = l_N, backgroundLevelN = bN, backgroundAltLevelN = b_N).
    public static int textLevel1;
    public static int textLevel2;
    public static int textLevel3;
    public static int textLevel4;
    public static int textLevel5;
    public static int textAltLevel1;
    public static int contentLevel1;
    public static int contentLevel3;
    public static int contentLevel5;
    public static int contentLevel8;
    public static int lineLevel2;
    public static int lineLevel3;
    public static int lineAltLevel6;
    public static int backgroundLevel1;
    public static int backgroundLevel2;
    public static int backgroundLevel4;
    public static int backgroundLevel6;
    public static int backgroundAltLevel1;
    public static int backgroundAltLevel3;
    public static int backgroundAltLevel6;
    public static int sp105;
    public static int refresh_ring_color;
    public static int sortArrow;
    public static int sb_cmfx;
    public static int sb_cmfx_progress;

    public static int sp24;
    public static int sp23;
    public static int sp22;
    public static int sp21;
    public static int sp20;
    public static int sp19;
    public static int sp18;
    public static int sp17;
    public static int sp16;
    public static int sp15;
    public static int sp14;
    public static int sp13;
    public static int sp12;
    public static int sp11;
    public static int sp10;
    public static int sp9;
    public static int sp8;
    public static int sp7;
    public static int sp6;
    public static int sp5;
    public static int sp4;
    public static int sp3;
    public static int sp2;
    public static int sp1;

    //shape
    public static int shape_semi_round_c1_radius_19dp;
    public static int shape_round_c1_radius_40dp;
    public static int shape_border_c5_bg_transparent;
    public static int shape_border_c1_bg_c2_round;
    public static int shape_rect_l2_radius_10p;
    public static int shape_kline_tips_green;
    public static int shape_kline_tips_red;

    public static int shape_round_dialog_bg;
    public static int shape_btn_option_record_neg_radius;
    public static int shape_round_dialog_bg_b1;
    public static int shape_border_c5_bg_transparent_radius;
    public static int shape_bg_red_alpha;
    public static int shape_border_l2_radius_px2;
    public static int shape_border_l2_bg_b3;
    public static int shape_border_l2_bg_transparent_radius;
    public static int shape_border_l2_bg_b1;
    public static int shape_border_l2_bg_b1_radius;
    public static int shape_border_l2_bg_transparent;
    public static int shape_gift_content_bg;

    public static int shape_bg_c1_radius;
    public static int shape_border_c1_bg_transparent_radius;
    public static int shape_round_lc2_btransparent_r3;
    public static int shape_round_red;
    public static int shape_bg_c5_radius_2;
    public static int shape_btn_update_version_radius;
    public static int shape_circle_c2;
    public static int shape_round_left_c1;
    public static int shape_round_left_c2;
    public static int shape_bg_strategy_lock_mask;
    public static int shape_bg_info_company_up;
    public static int shape_bg_info_company_down;
    public static int shape_info_tag_catalog_bg;
    public static int shape_info_tag_highlight_bg;
    public static int shape_info_tag_tip_bg;
    public static int shape_info_tag_focus_bg;
    public static int shape_ind_setting_detail_editbox;
    public static int shape_round_bankuai;
    public static int shape_round_bg_l2;
    public static int shape_round_bg_l2_r2;
    public static int shape_round_bottom_b_2;
    public static int shape_round_top_c8;
    public static int shape_round_right_l2;
    public static int shape_round_bottom_b3;
    public static int shape_border_l8_bg_transparent_radius;
    public static int shape_border_t1_bg_b1;

    public static int shape_page_user_share;

    public static int shape_bg_simulate_top_btn;
    public static int shape_bg_c4_radius;
    public static int shape_bg_c2_radius;
    public static int shape_bg_c6_radius;

    public static int shape_border_1px_l8_bg_transparent_radius;
    public static int shape_circle_c6;
    public static int shape_round_lc1_btransparent_r3;
    public static int shape_round_top_b2;
    public static int shape_financial_bank_detail_card_bg;
    public static int shape_simulate_dia_title_bg;
    public static int shape_dash_line;
    public static int shape_border_simulate_calendar;

    public static int selector_list_item;
    public static int selector_handicap_radio_text_color;
    public static int selector_handicap_radio_bg_color;
    public static int selector_handicap_longhu;
    public static int selector_tab_em;
    public static int selector_tab_focus;
    public static int selector_tab_market;
    public static int selector_tab_select;
    public static int selector_tab_mine;
    public static int selector_tab_mine_with_rd;
    public static int selector_tab_tactics;
    public static int selector_simulate_trade_sell_submit;
    public static int selector_simulate_trade_buy_submit;
    public static int selector_simulate_trade_order_cw;
    public static int selector_login_more_btn;
    public static int selector_motif_praise_txt_c5_t3;
    public static int selector_tab_learn;
    public static int selector_keyboard_bg_funckey;
    public static int selector_keyboard_bg_normalkey;

    public static int selector_list_item_bg_b1;
    public static int selector_list_item_bg_borderl2_b1;
    public static int selector_list_item_bg_b2;

    public static int selector_market_yd_text;
    public static int selector_alertdialog_center;
    public static int selector_alertdialog_left;
    public static int selector_alertdialog_right;

    public static int selector_ashare_more_item_color;
    public static int selector_ashare_more_item;
    public static int selector_bg_c1;
    public static int selector_login_btn;
    public static int selector_btn_login;
    public static int selector_btn_txt_c5_t3;
    public static int selector_dabanshenqi_text;
    public static int selector_single_alertdialog;
    public static int selector_list_item_fixedheader;
    public static int selector_groupitem_follow_bg;
    public static int selector_btn_txt_t1_t3;
    public static int selector_option_answer_text;
    public static int selector_haogu_grid_item;
    public static int selector_color_strategy_pool_header_text;
    public static int selector_strategy_pool_header_btn;
    public static int selector_color_buyclub_header_text;
    public static int selector_training_title;
    public static int selector_color_gzqh_title_text;
    public static int selector_bg_gray;
    public static int selector_txt_t5_c1;
    public static int selector_color_learn_daily_btn_txt;

    public static int shape_bg_b_3_radius_5dp;
    public static int shape_bottom_left_round;
    public static int shape_bg_b5_radius;
    public static int shape_l2_mystocksel_class_bg;
    public static int shape_c1_stroke_radius;
    public static int shape_bg_transparent;
    public static int shape_round_right_c2;
    public static int shape_round_right_c1;
    public static int shape_search_index_other_bg;
    public static int shape_search_index_1_bg;
    public static int shape_bg_bszj_line_fill;
    public static int shape_minute_transaction_red;
    public static int shape_minute_transaction_green;

    public static int shape_chat_press_speak;
    public static int shape_chat_release_end;
    public static int shape_simulate_trade_submit_disable;
    public static int shape_bg_c1_radius_2dp;
    public static int shape_bg_info_company_same;

    //img
    public static int img_l2_stocksel_ind_bg;
    public static int img_l2_stocksel_ind_frame;

    public static int shape_round_bottom_b1;
    public static int shape_bg_b_3_round;

    public static int key_fit;
    public static int key_txt;
    public static int key_line;
    public static int key_bg;


    public static int img_my_authority_bg;

    public static int img_btn_import_img;
    public static int img_bg_option_record_dialog;

    public static int trend_eye_btn_bg;

    public static int img_quote_sellbuy10_unfold;
    public static int img_quote_sellbuy10_retract;

    /**
     * Unlike its neighbours this is an instance field. Only the explicit getColor call near the
     * end of initTheme sets it, so each Theme object keeps its own value.
     */
    public int line_minute;

    public static int img_dabanshenqi_tip;
    public static int img_dabanshenqi_calendar;

    public static int img_quote_kline_icon_move_left;
    public static int img_quote_kline_icon_move_right;
    public static int img_quote_kline_icon_close;

    public static int img_bg_strategy_card_tip;

    public static int img_quote_exit_fullscreen;
    public static int img_quote_enter_fullscreen;

    public static int img_suspension_section_bg;

    public static int img_haogu_star_gray;
    public static int img_training_bg;

    public static int icon_transfer;
    public static int icon_live_enter;

    public static int img_strategy_pop_bg;

    public static int img_quote_zhishu_up;

    public static int img_advisor_live_item_bg;
    public static int shape_advisor_inside_sector;
    public static int img_advisor_strategy_icon;

    public static int img_bg_fund_company_1;
    public static int img_bg_fund_company_2;
    public static int img_bg_fund_company_3;

    public static int img_bg_fund_manager_1;
    public static int img_bg_fund_manager_2;
    public static int img_bg_fund_manager_3;
    public static int img_bg_fund_item_shadow;

    /**
     * Read once in the constructor from R.color.bg_transparent directly, so no flag suffix is
     * applied to it.
     */
    @ColorInt
    public int transparent;

    //指标颜色  可以继续添加
    @ColorInt
    public int[] line_ma;
    /**
     * Fallback indicator colours indexed by line number. The eleven slots match the names
     * line_ind0 to line_ind10 read in initTheme, and they stay zero-filled until then. line_ma
     * above works the same way, with seven slots for line_ma0 to line_ma6.
     */
    @ColorInt
    public int[] line_ind;

    /**
     * Parsed indicator colour config, keyed by indicator name and then by group, each group
     * holding a colour string. It is null until initIndColor parses a file successfully.
     */
    private JSONObject indColorConfig;

    /**
     * Id given at construction, such as THEME_LIGHT_ID or THEME_DARK_ID; initTheme publishes it to
     * themeValues under "themeId".
     */
    private int themeId = 0;


    /**
     * Only sizes the arrays and records the id; no themed value is loaded until initTheme is
     * called.
     */
    public Theme(int themeId) {
        transparent = (ResUtil.getRColor(R.color.bg_transparent));
        line_ma = new int[7];
        line_ind = new int[11];
        this.themeId = themeId;
    }


    /**
     * Resolves the flag-aware colour resource and returns its colour value; 0 means no resource of
     * either name was found.
     */
    @ColorInt
    private int getColor(String colorName) {
        int resId = getColorResId(colorName);
        return resId == 0 ? 0 : ResUtil.getRColor(resId);
    }

    @ColorRes
    private int getColorResId(String colorName) {
        return getResIdByStr("color", colorName);
    }

    @DrawableRes
    private int getDrawableResId(String drawableName) {
        return getResIdByStr("drawable", drawableName);
    }


    /**
     * Two-step lookup. With flag "night" and name "b1" it tries b1_night and returns that id if
     * found; otherwise, or when the flag is empty, it tries b1. 0 means neither exists.
     */
    private int getResIdByStr(String resType, String resName) {
        String flag = getThemeFlag();
        int resId = 0;
        if (!Util.isEmpty(flag)) {
            resId = ResUtil.getResIdByStr(resType, resName + "_" + flag, "");
        }

        // Also reached when a flagged lookup misses, so a theme needs suffixed copies only of the
        // resources it changes.
        if (resId == 0) {
            resId = ResUtil.getResIdByStr(resType, resName, "");
        }
        return resId;
    }


    /**
     * Picks the asset config_ind_color_<flag>.json first. It falls back to config_ind_color.json
     * when the flag is empty or that read yields an empty string.
     */
    private void initIndColor() {
        String jsonStrData = "";
        if (!TextUtils.isEmpty(getThemeFlag())) {
            jsonStrData = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(), "config_ind_color_" + getThemeFlag() + ".json");
        }
        if (TextUtils.isEmpty(jsonStrData)) {
            jsonStrData = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(), "config_ind_color.json");
        }
        if (!TextUtils.isEmpty(jsonStrData)) {
            // A parse failure is only printed and leaves indColorConfig as it was. When no config
            // was ever parsed, getIndColor then falls through to the line_ind colours.
            try {
                indColorConfig = JSON.parseObject(jsonStrData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Colour for one line of an indicator. MA always comes from line_ma; any other name tries the
     * JSON entry indname then group, and falls back to line_ind by index. Integer.MIN_VALUE comes
     * back only when the JSON has no match and index is Integer.MAX_VALUE.
     */
    @ColorInt
    public int getIndColor(String indname, String group, int index) {
        int color = Integer.MIN_VALUE;
        // Negative indexes are treated as 0.
        index = Math.max(index, 0);
        if ("MA".equals(indname)) {
            // Indexes past the end reuse the last slot: index 9 with seven MA colours returns
            // line_ma[6].
            int i = Math.min(index, line_ma.length - 1);
            color = line_ma[i];
        } else {
            if (indColorConfig != null && indColorConfig.containsKey(indname)) {
                JSONObject configInfo = indColorConfig.getJSONObject(indname);
                if (configInfo != null) {
                    if (configInfo.containsKey(group)) {
                        // The stored string must be in a format Color.parseColor accepts, such as
                        // "#FF8800"; otherwise its IllegalArgumentException reaches the caller.
                        color = Color.parseColor(configInfo.getString(group));
                    }
                }
            }
            // With index Integer.MAX_VALUE no fallback is taken, so a missing JSON entry yields
            // MIN_VALUE.
            if (color == Integer.MIN_VALUE && index != Integer.MAX_VALUE) {
                int i = Math.min(index, line_ind.length - 1);
                color = line_ind[i];
            }
        }
        return color;
    }

    /**
     * Same lookup as getIndColor, but the colour comes back as text: the raw JSON string when
     * present, else line_ind[index] converted by ColorUtils, else an empty string. Unlike
     * getIndColor, MA is not special-cased and out-of-range indexes are not clamped, so index 11
     * or -1 gives an empty string when the JSON has no entry.
     */
    public String getIndColorStr(String indname, String group, int index) {
        String color = "";
        if (indColorConfig != null && indColorConfig.containsKey(indname)) {
            JSONObject configInfo = indColorConfig.getJSONObject(indname);
            if (configInfo != null) {
                if (configInfo.containsKey(group)) {
                    color = configInfo.getString(group);
                }
            }
        }
        if (TextUtils.isEmpty(color) && index >= 0 && index < line_ind.length) {
            color = ColorUtils.getRGBHexStringColor(line_ind[index]);
        }
        return color;
    }

    /**
     * Returns the id from the constructor; nothing changes it afterwards.
     */
    public int getThemeId() {
        return themeId;
    }

    /**
     * Suffix for resource and asset names; an empty string selects the base names.
     */
    abstract public String getThemeFlag();

    /**
     * Must run before the fields are read. Static fields not found for this theme keep the values
     * an earlier call gave them, and so do their entries in themeValues.
     */
    public void initTheme() {
        String tmp;
        // Each public field is filled from the drawable or color resource of the same name,
        // preferring the variant suffixed with the theme flag.
        for (Field e : Theme.class.getFields()) {
            // Each field is handled in its own try, so a failure is printed and the loop moves on.
            // setInt throws for fields that are final or not int, which leaves them unchanged.
            try {
                tmp = e.getName();
                if (tmp.equals("themeId")) {
                    themeValues.get().put("themeId", themeId);
                    continue;
                }
                Log.v("resm", tmp);
                // For example, under flag "night" field c1 first looks for drawable c1_night, then
                // drawable c1.
                int rc = getDrawableResId(tmp);
                if (rc != 0) {
                    // For a static field the object argument is ignored, so the value goes into
                    // the class field that every Theme shares.
                    e.setInt(e, rc);
                    themeValues.get().put(tmp, rc);
                    Log.v("resm", "initTheme: " + tmp + " drawable" + rc);
                }
                // This runs after the drawable lookup. When both a drawable and a colour share the
                // name, the colour wins in the field and in themeValues.
                int cr = getColor(tmp);
                if (cr != 0) {
                    e.setInt(e, cr);
                    themeValues.get().put(tmp, cr);
                    Log.v("resm", "initTheme: " + tmp + " color" + cr);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Written after the loop so the map always carries the id of the theme most recently
        // initialized.
        themeValues.get().put("themeId", themeId);

        // The config is loaded here because getIndColor reads indColorConfig but never loads it
        // itself.
        initIndColor();
        // A missing line_maN colour leaves 0 in that slot, and getIndColor returns that 0 as it
        // is.
        line_ma[0] = getColor("line_ma0");
        line_ma[1] = getColor("line_ma1");
        line_ma[2] = getColor("line_ma2");
        line_ma[3] = getColor("line_ma3");
        line_ma[4] = getColor("line_ma4");
        line_ma[5] = getColor("line_ma5");
        line_ma[6] = getColor("line_ma6");

        line_ind[0] = getColor("line_ind0");
        line_ind[1] = getColor("line_ind1");
        line_ind[2] = getColor("line_ind2");
        line_ind[3] = getColor("line_ind3");
        line_ind[4] = getColor("line_ind4");
        line_ind[5] = getColor("line_ind5");
        line_ind[6] = getColor("line_ind6");
        line_ind[7] = getColor("line_ind7");
        line_ind[8] = getColor("line_ind8");
        line_ind[9] = getColor("line_ind9");
        line_ind[10] = getColor("line_ind10");

        // Being an instance field, it is set here directly rather than through the static field
        // loop.
        line_minute = getColor("line_minute");

        // On Lollipop and later these three are set again from drawables only, replacing what the
        // loop stored, including a colour match, or setting 0 when no drawable exists. themeValues
        // keeps the loop's entries, and below Lollipop the fields keep the loop's values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ripple_foreground_click = getDrawableResId("ripple_foreground_click");
            ripple_background_click = getDrawableResId("ripple_background_click");
            ripple_background_click_borderless = getDrawableResId("ripple_background_click_borderless");
        }
    }

    /**
     * Name-to-value map that initTheme fills and that all themes share. initTheme only puts into
     * the existing map and never calls set, so an update does not by itself raise an
     * ObservableField change notification.
     */
    public static ObservableField<HashMap<String, Integer>> themeValues = new ObservableField<>(
            new HashMap<String, Integer>()
    );
}

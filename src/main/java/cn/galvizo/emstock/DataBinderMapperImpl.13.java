package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.IncludeLearnTipTitleBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListEmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreCellOneitemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemAutoshrinkBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBangdanBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemFivestarbandGzBindingImpl;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemT3BindingImpl;
import cn.galvizo.emstock.databinding.IncludeLockStrategyCardBindingImpl;
import cn.galvizo.emstock.databinding.IncludeNewsTagsBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionHotStockItemBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBindingImpl;
import cn.galvizo.emstock.databinding.IncludeOptionalGoodsIndexBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteBottomInfoBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteChartAiminfoBarBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteChartBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderAshareBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderAshareLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderBkBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderBkLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDefaultBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDefaultLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDjiBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderDjiLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderEtfBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderEtfLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjALandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjBLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderFjjjLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGjqhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGjqhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGzqhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderGzqhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderIndexBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderIndexLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderKzzLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderLofCetBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderLofCetLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderShszhgBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderShszhgLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderWhBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderWhLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZggBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZggLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZqBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteHeaderZqLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteKsTitleBindingImpl;
import cn.galvizo.emstock.databinding.IncludeQuoteKsTitleMultiBindingImpl;

/**
 * Layout ids select the binding class, and the view's tag string confirms the match. A mismatch is
 * treated as an error, not as a reason to fall back to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the generated include binding for layout ids 251 through 300, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so the missing break statements never let
    // one case run into the next. Case order does not affect the result; only the pairing of id
    // and tag does.
    switch(layoutId) {
        // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". For id
        // 251 that is "layout/include_learn_tip_title_0". A tag ending in "_1", or one without the
        // "layout/" prefix, fails the check and throws.
        case  251: {
          // The literal is the receiver of equals, so a null tag gives false and reaches the throw
          // below rather than a NullPointerException. A tag object that is not a String never
          // matches either.
          if ("layout/include_learn_tip_title_0".equals(tag)) {
            return new IncludeLearnTipTitleBindingImpl(component, view);
          }
          // String concatenation prints a null tag as "Received: null", so the message tells a
          // missing tag apart from a wrong one.
          throw new IllegalArgumentException("The tag for include_learn_tip_title is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/include_list_empty_view_0".equals(tag)) {
            return new IncludeListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list_empty_view is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/include_listmore_cell_oneitem_0".equals(tag)) {
            return new IncludeListmoreCellOneitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_cell_oneitem is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/include_listmore_heaer_oneitem_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/include_listmore_heaer_oneitem_autoshrink_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemAutoshrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_autoshrink is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/include_listmore_heaer_oneitem_bangdan_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemBangdanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_bangdan is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/include_listmore_heaer_oneitem_fivestarband_gz_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemFivestarbandGzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_fivestarband_gz is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/include_listmore_heaer_oneitem_t3_0".equals(tag)) {
            return new IncludeListmoreHeaerOneitemT3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_listmore_heaer_oneitem_t3 is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/include_lock_strategy_card_0".equals(tag)) {
            return new IncludeLockStrategyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lock_strategy_card is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/include_news_tags_0".equals(tag)) {
            return new IncludeNewsTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_tags is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/include_option_hot_stock_item_0".equals(tag)) {
            return new IncludeOptionHotStockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_option_hot_stock_item is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/include_option_record_quick_note_0".equals(tag)) {
            return new IncludeOptionRecordQuickNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_option_record_quick_note is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/include_optional_goods_index_0".equals(tag)) {
            return new IncludeOptionalGoodsIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_optional_goods_index is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/include_quote_bottom_info_0".equals(tag)) {
            return new IncludeQuoteBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_bottom_info is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/include_quote_chart_0".equals(tag)) {
            return new IncludeQuoteChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_chart is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/include_quote_chart_aiminfo_bar_0".equals(tag)) {
            return new IncludeQuoteChartAiminfoBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_chart_aiminfo_bar is invalid. Received: " + tag);
        }
        // Portrait and landscape headers have their own ids and binding classes. 267 accepts only
        // the ashare tag and 268 only the ashare_landscape tag. Passing the landscape view with id
        // 267 throws, and neither id falls back to the other.
        case  267: {
          if ("layout/include_quote_header_ashare_0".equals(tag)) {
            return new IncludeQuoteHeaderAshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_ashare is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/include_quote_header_ashare_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderAshareLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_ashare_landscape is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/include_quote_header_bk_0".equals(tag)) {
            return new IncludeQuoteHeaderBkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_bk is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/include_quote_header_bk_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderBkLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_bk_landscape is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/include_quote_header_default_0".equals(tag)) {
            return new IncludeQuoteHeaderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_default is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/include_quote_header_default_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderDefaultLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_default_landscape is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/include_quote_header_dji_0".equals(tag)) {
            return new IncludeQuoteHeaderDjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_dji is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/include_quote_header_dji_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderDjiLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_dji_landscape is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/include_quote_header_etf_0".equals(tag)) {
            return new IncludeQuoteHeaderEtfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_etf is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/include_quote_header_etf_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderEtfLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_etf_landscape is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/include_quote_header_fjjj_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj is invalid. Received: " + tag);
        }
        // The fjjj header spans four ids here, 277 through 280, each with its own tag. The a and b
        // landscape variants cannot stand in for the plain landscape one at 280, nor it for them.
        case  278: {
          if ("layout/include_quote_header_fjjj_a_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjALandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_a_landscape is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/include_quote_header_fjjj_b_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjBLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_b_landscape is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/include_quote_header_fjjj_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderFjjjLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_fjjj_landscape is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/include_quote_header_gjqh_0".equals(tag)) {
            return new IncludeQuoteHeaderGjqhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gjqh is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/include_quote_header_gjqh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderGjqhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gjqh_landscape is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/include_quote_header_gzqh_0".equals(tag)) {
            return new IncludeQuoteHeaderGzqhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gzqh is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/include_quote_header_gzqh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderGzqhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_gzqh_landscape is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/include_quote_header_index_0".equals(tag)) {
            return new IncludeQuoteHeaderIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_index is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/include_quote_header_index_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderIndexLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_index_landscape is invalid. Received: " + tag);
        }
        // Within these ids, kzz appears only in its landscape form; no portrait kzz case exists
        // between 251 and 300.
        case  287: {
          if ("layout/include_quote_header_kzz_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderKzzLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_kzz_landscape is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/include_quote_header_lof_cet_0".equals(tag)) {
            return new IncludeQuoteHeaderLofCetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_lof_cet is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/include_quote_header_lof_cet_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderLofCetLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_lof_cet_landscape is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/include_quote_header_shszhg_0".equals(tag)) {
            return new IncludeQuoteHeaderShszhgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_shszhg is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/include_quote_header_shszhg_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderShszhgLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_shszhg_landscape is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/include_quote_header_wh_0".equals(tag)) {
            return new IncludeQuoteHeaderWhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_wh is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/include_quote_header_wh_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderWhLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_wh_landscape is invalid. Received: " + tag);
        }
        // zd has only the portrait tag in this range. Unlike its neighbours, it has no paired
        // landscape id.
        case  294: {
          if ("layout/include_quote_header_zd_0".equals(tag)) {
            return new IncludeQuoteHeaderZdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zd is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/include_quote_header_zgg_0".equals(tag)) {
            return new IncludeQuoteHeaderZggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zgg is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/include_quote_header_zgg_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderZggLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zgg_landscape is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/include_quote_header_zq_0".equals(tag)) {
            return new IncludeQuoteHeaderZqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zq is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/include_quote_header_zq_landscape_0".equals(tag)) {
            return new IncludeQuoteHeaderZqLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_header_zq_landscape is invalid. Received: " + tag);
        }
        // The ks_title layouts are two separate ids, 299 and 300. The multi tag is rejected at
        // 299, and the plain tag is rejected at 300.
        case  299: {
          if ("layout/include_quote_ks_title_0".equals(tag)) {
            return new IncludeQuoteKsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_ks_title is invalid. Received: " + tag);
        }
        // 300 is the top of this method's range. An id above it, or below 251, matches no case and
        // leads to the null return.
        case  300: {
          if ("layout/include_quote_ks_title_multi_0".equals(tag)) {
            return new IncludeQuoteKsTitleMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quote_ks_title_multi is invalid. Received: " + tag);
        }
    }
    // Null here means only that the id lies outside 251 to 300. It is returned rather than thrown,
    // so an unknown id and a bad tag for a known id end differently: null versus
    // IllegalArgumentException.
    return null;
  }

}

package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.PageListmoreGzqhBindingImpl;
import cn.galvizo.emstock.databinding.PageListmoreListviewBindingImpl;
import cn.galvizo.emstock.databinding.PageLongHuListHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageLongWaveBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketInfoBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageMarketSectorRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageCenterBindingImpl;
import cn.galvizo.emstock.databinding.PageMessageListBindingImpl;
import cn.galvizo.emstock.databinding.PageMinute5DayBindingImpl;
import cn.galvizo.emstock.databinding.PageMinuteBindingImpl;
import cn.galvizo.emstock.databinding.PageMoreshareBindingImpl;
import cn.galvizo.emstock.databinding.PageNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionAnswerBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionFundBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionGuessChanceBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionManageBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionRecordBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionRecordNoteBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionalhomeListitemBindingImpl;
import cn.galvizo.emstock.databinding.PageOptionmanageTabBindingImpl;
import cn.galvizo.emstock.databinding.PagePtrRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKcbPopBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsBkzdBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsBszjBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsCmfbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsFhzsBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsFinanceBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsLhbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsMinuteBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsScfxBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsXsjjBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsYjyqBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteKsZjfbBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteLandscapeBindingImpl;
import cn.galvizo.emstock.databinding.PageQuotePortraitBindingImpl;
import cn.galvizo.emstock.databinding.PageQuoteStockPopBindingImpl;
import cn.galvizo.emstock.databinding.PageRankLandBindingImpl;
import cn.galvizo.emstock.databinding.PageRateCnBindingImpl;
import cn.galvizo.emstock.databinding.PageRecyclerviewBindingImpl;
import cn.galvizo.emstock.databinding.PageRollBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorCategoryBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorCategoryLandBindingImpl;
import cn.galvizo.emstock.databinding.PageSectorRankBindingImpl;

/**
 * Maps the 50 layout ids 651 to 700 onto their generated binding classes. Each id is paired with
 * exactly one tag string and one binding class, so adding, removing or renaming a layout means
 * changing the id, the tag literal, the class and the error text together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /*
     * Builds the view data binding for a layout id in the range 651 to 700, checking the layout tag first.
     */
    private final ViewDataBinding createViewDataBinding(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        // The id alone picks the case, and the tag then confirms it. A view whose tag belongs to a
        // different layout fails inside that id's case instead of being bound with another
        // layout's class.
        switch (layoutId) {
            case 651: {
                // The literal comes first in the equals call, so a null tag gives false and
                // reaches the throw with "Received: null" rather than a NullPointerException. Only
                // this exact "layout/..._0" string is accepted, and any other tag for id 651
                // throws.
                if ("layout/page_listmore_gzqh_0".equals(tag)) {
                    return new PageListmoreGzqhBindingImpl(bindingComponent, view);
                }
                // The message names the layout and the tag that arrived, so a mismatch between the
                // inflated view and the requested id can be traced. Every case below follows this
                // check-then-throw pattern.
                throw new IllegalArgumentException("The tag for page_listmore_gzqh is invalid. Received: " + tag);
            }
            case 652: {
                if ("layout/page_listmore_listview_0".equals(tag)) {
                    return new PageListmoreListviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_listmore_listview is invalid. Received: " + tag);
            }
            case 653: {
                if ("layout/page_long_hu_list_home_0".equals(tag)) {
                    return new PageLongHuListHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_long_hu_list_home is invalid. Received: " + tag);
            }
            case 654: {
                if ("layout/page_long_wave_0".equals(tag)) {
                    return new PageLongWaveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_long_wave is invalid. Received: " + tag);
            }
            case 655: {
                // page_market (655) and page_market_info (656) are both accepted only on an exact
                // tag match. Passing the wrong id for either view throws.
                if ("layout/page_market_0".equals(tag)) {
                    return new PageMarketBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market is invalid. Received: " + tag);
            }
            case 656: {
                if ("layout/page_market_info_0".equals(tag)) {
                    return new PageMarketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_info is invalid. Received: " + tag);
            }
            case 657: {
                // page_market_rank_land (657) and page_rank_land (693) are different layouts. A
                // view tagged with one will throw if it is passed with the other's id.
                if ("layout/page_market_rank_land_0".equals(tag)) {
                    return new PageMarketRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_rank_land is invalid. Received: " + tag);
            }
            case 658: {
                // page_market_sector_rank_land (658) is distinct from page_sector_rank (700), and
                // neither tag is accepted for the other.
                if ("layout/page_market_sector_rank_land_0".equals(tag)) {
                    return new PageMarketSectorRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_market_sector_rank_land is invalid. Received: " + tag);
            }
            case 659: {
                // page_message (659), page_message_center (660) and page_message_list (661) are
                // three distinct layouts, each checked against its full tag.
                if ("layout/page_message_0".equals(tag)) {
                    return new PageMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message is invalid. Received: " + tag);
            }
            case 660: {
                if ("layout/page_message_center_0".equals(tag)) {
                    return new PageMessageCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message_center is invalid. Received: " + tag);
            }
            case 661: {
                if ("layout/page_message_list_0".equals(tag)) {
                    return new PageMessageListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_message_list is invalid. Received: " + tag);
            }
            case 662: {
                // page_minute (662) and page_minute_5_day (663) need separate views. The shorter
                // tag is not a prefix match for the longer one.
                if ("layout/page_minute_0".equals(tag)) {
                    return new PageMinuteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_minute is invalid. Received: " + tag);
            }
            case 663: {
                if ("layout/page_minute_5_day_0".equals(tag)) {
                    // The digit in page_minute_5_day maps to PageMinute5DayBindingImpl. Renaming
                    // the layout also means renaming this class and the message text.
                    return new PageMinute5DayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_minute_5_day is invalid. Received: " + tag);
            }
            case 664: {
                if ("layout/page_moreshare_0".equals(tag)) {
                    return new PageMoreshareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_moreshare is invalid. Received: " + tag);
            }
            case 665: {
                if ("layout/page_news_0".equals(tag)) {
                    return new PageNewsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_news is invalid. Received: " + tag);
            }
            case 666: {
                // page_option (666) is matched by whole-string equality, so tags such as
                // page_option_answer_0 or page_option_fund_0 never satisfy this case even though
                // they start the same way.
                if ("layout/page_option_0".equals(tag)) {
                    return new PageOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option is invalid. Received: " + tag);
            }
            case 667: {
                if ("layout/page_option_answer_0".equals(tag)) {
                    return new PageOptionAnswerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_answer is invalid. Received: " + tag);
            }
            case 668: {
                if ("layout/page_option_fund_0".equals(tag)) {
                    return new PageOptionFundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_fund is invalid. Received: " + tag);
            }
            case 669: {
                if ("layout/page_option_guess_chance_0".equals(tag)) {
                    return new PageOptionGuessChanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_guess_chance is invalid. Received: " + tag);
            }
            case 670: {
                if ("layout/page_option_manage_0".equals(tag)) {
                    return new PageOptionManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_manage is invalid. Received: " + tag);
            }
            case 671: {
                if ("layout/page_option_news_0".equals(tag)) {
                    return new PageOptionNewsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_news is invalid. Received: " + tag);
            }
            case 672: {
                if ("layout/page_option_record_0".equals(tag)) {
                    return new PageOptionRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_record is invalid. Received: " + tag);
            }
            case 673: {
                // page_option_record_note (673) is separate from page_option_record (672). A view
                // inflated from one layout cannot be bound through the other's id.
                if ("layout/page_option_record_note_0".equals(tag)) {
                    return new PageOptionRecordNoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_option_record_note is invalid. Received: " + tag);
            }
            case 674: {
                // page_optionalhome_listitem (674) and page_optionmanage_tab (675) are separate
                // layouts with separate bindings. Their tags differ only in the middle of the
                // name, so check both when editing either.
                if ("layout/page_optionalhome_listitem_0".equals(tag)) {
                    return new PageOptionalhomeListitemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_optionalhome_listitem is invalid. Received: " + tag);
            }
            case 675: {
                if ("layout/page_optionmanage_tab_0".equals(tag)) {
                    return new PageOptionmanageTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_optionmanage_tab is invalid. Received: " + tag);
            }
            case 676: {
                // page_ptr_recyclerview (676) and page_recyclerview (695) are separate layouts.
                // Passing a view from one with the other's id throws.
                if ("layout/page_ptr_recyclerview_0".equals(tag)) {
                    return new PagePtrRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_ptr_recyclerview is invalid. Received: " + tag);
            }
            case 677: {
                // page_quote (677) accepts only its own tag. Tags of the longer page_quote_*
                // layouts belong to ids 678 to 692 and throw here.
                if ("layout/page_quote_0".equals(tag)) {
                    return new PageQuoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote is invalid. Received: " + tag);
            }
            case 678: {
                if ("layout/page_quote_kcb_pop_0".equals(tag)) {
                    return new PageQuoteKcbPopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_kcb_pop is invalid. Received: " + tag);
            }
            case 679: {
                // Cases 679 to 689 all share the page_quote_ks_ prefix and differ only in the
                // suffix. A typo in one suffix makes only that id throw on every bind, while the
                // others keep working.
                if ("layout/page_quote_ks_bkzd_0".equals(tag)) {
                    return new PageQuoteKsBkzdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_bkzd is invalid. Received: " + tag);
            }
            case 680: {
                if ("layout/page_quote_ks_bszj_0".equals(tag)) {
                    return new PageQuoteKsBszjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_bszj is invalid. Received: " + tag);
            }
            case 681: {
                if ("layout/page_quote_ks_cmfb_0".equals(tag)) {
                    return new PageQuoteKsCmfbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_cmfb is invalid. Received: " + tag);
            }
            case 682: {
                if ("layout/page_quote_ks_fhzs_0".equals(tag)) {
                    return new PageQuoteKsFhzsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_fhzs is invalid. Received: " + tag);
            }
            case 683: {
                if ("layout/page_quote_ks_finance_0".equals(tag)) {
                    return new PageQuoteKsFinanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_finance is invalid. Received: " + tag);
            }
            case 684: {
                if ("layout/page_quote_ks_lhb_0".equals(tag)) {
                    return new PageQuoteKsLhbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_lhb is invalid. Received: " + tag);
            }
            case 685: {
                if ("layout/page_quote_ks_minute_0".equals(tag)) {
                    return new PageQuoteKsMinuteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_minute is invalid. Received: " + tag);
            }
            case 686: {
                if ("layout/page_quote_ks_scfx_0".equals(tag)) {
                    return new PageQuoteKsScfxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_scfx is invalid. Received: " + tag);
            }
            case 687: {
                if ("layout/page_quote_ks_xsjj_0".equals(tag)) {
                    return new PageQuoteKsXsjjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_xsjj is invalid. Received: " + tag);
            }
            case 688: {
                if ("layout/page_quote_ks_yjyq_0".equals(tag)) {
                    return new PageQuoteKsYjyqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_yjyq is invalid. Received: " + tag);
            }
            case 689: {
                if ("layout/page_quote_ks_zjfb_0".equals(tag)) {
                    return new PageQuoteKsZjfbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_ks_zjfb is invalid. Received: " + tag);
            }
            case 690: {
                // Landscape (690) and portrait (691) have their own ids and tags here, not
                // alternate forms of page_quote (677). Each needs the view inflated from its own
                // layout.
                if ("layout/page_quote_landscape_0".equals(tag)) {
                    return new PageQuoteLandscapeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_landscape is invalid. Received: " + tag);
            }
            case 691: {
                if ("layout/page_quote_portrait_0".equals(tag)) {
                    return new PageQuotePortraitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_portrait is invalid. Received: " + tag);
            }
            case 692: {
                if ("layout/page_quote_stock_pop_0".equals(tag)) {
                    return new PageQuoteStockPopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_quote_stock_pop is invalid. Received: " + tag);
            }
            case 693: {
                if ("layout/page_rank_land_0".equals(tag)) {
                    return new PageRankLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_rank_land is invalid. Received: " + tag);
            }
            case 694: {
                // page_rate_cn (694) follows the same rule as the rest: the exact tag or an
                // IllegalArgumentException.
                if ("layout/page_rate_cn_0".equals(tag)) {
                    return new PageRateCnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_rate_cn is invalid. Received: " + tag);
            }
            case 695: {
                if ("layout/page_recyclerview_0".equals(tag)) {
                    return new PageRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_recyclerview is invalid. Received: " + tag);
            }
            case 696: {
                if ("layout/page_roll_0".equals(tag)) {
                    return new PageRollBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_roll is invalid. Received: " + tag);
            }
            case 697: {
                // page_sector (697) likewise accepts only "layout/page_sector_0". The three longer
                // page_sector_* tags each have their own id.
                if ("layout/page_sector_0".equals(tag)) {
                    return new PageSectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector is invalid. Received: " + tag);
            }
            case 698: {
                // page_sector_category (698) and page_sector_category_land (699) match only their
                // own exact strings. The shorter tag never matches as a prefix of the longer one,
                // because equals compares the whole string.
                if ("layout/page_sector_category_0".equals(tag)) {
                    return new PageSectorCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_category is invalid. Received: " + tag);
            }
            case 699: {
                if ("layout/page_sector_category_land_0".equals(tag)) {
                    return new PageSectorCategoryLandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_category_land is invalid. Received: " + tag);
            }
            case 700: {
                // This is the last handled id. Any layout added after it needs a new case here, or
                // it falls through to the null return.
                if ("layout/page_sector_rank_0".equals(tag)) {
                    return new PageSectorRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for page_sector_rank is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 651 to 700. Null means this mapper does not handle
        // that id. It is never returned for a handled id with a bad tag, because those cases throw
        // instead.
        return null;
    }
}

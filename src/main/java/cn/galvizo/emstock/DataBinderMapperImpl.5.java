package cn.galvizo.emstock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.databinding.ManangerZbItemBindingImpl;
import cn.galvizo.emstock.databinding.MenuItemBindingImpl;
import cn.galvizo.emstock.databinding.MenuItemWithRedBindingImpl;
import cn.galvizo.emstock.databinding.MenuPageBindingImpl;
import cn.galvizo.emstock.databinding.MineMenuItemBindingImpl;
import cn.galvizo.emstock.databinding.MinePageBindingImpl;
import cn.galvizo.emstock.databinding.NavItemBindingImpl;
import cn.galvizo.emstock.databinding.NavTvItemBindingImpl;
import cn.galvizo.emstock.databinding.NicknameEditActivityBindingImpl;
import cn.galvizo.emstock.databinding.OptionNewsEmptyViewBindingImpl;
import cn.galvizo.emstock.databinding.OrderActivityBindingImpl;
import cn.galvizo.emstock.databinding.OrderItemBindingImpl;
import cn.galvizo.emstock.databinding.OrderNavItemBindingImpl;
import cn.galvizo.emstock.databinding.OrderPageBindingImpl;
import cn.galvizo.emstock.databinding.PageAhBindingImpl;
import cn.galvizo.emstock.databinding.PageAlertListBindingImpl;
import cn.galvizo.emstock.databinding.PageAlertSetBindingImpl;
import cn.galvizo.emstock.databinding.PageBankuaiBindingImpl;
import cn.galvizo.emstock.databinding.PageBasisBindingImpl;
import cn.galvizo.emstock.databinding.PageBullsBindingImpl;
import cn.galvizo.emstock.databinding.PageBussinessBindingImpl;
import cn.galvizo.emstock.databinding.PageDabanshengqiBindingImpl;
import cn.galvizo.emstock.databinding.PageEmBindingImpl;
import cn.galvizo.emstock.databinding.PageExcellentTrainingBindingImpl;
import cn.galvizo.emstock.databinding.PageFinancialHgListBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageFocusJiepanBindingImpl;
import cn.galvizo.emstock.databinding.PageGeGuBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralNestedscrollWebBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralNewsBindingImpl;
import cn.galvizo.emstock.databinding.PageGeneralWebBindingImpl;
import cn.galvizo.emstock.databinding.PageGlobalBindingImpl;
import cn.galvizo.emstock.databinding.PageGuandianBindingImpl;
import cn.galvizo.emstock.databinding.PageHaoguTabBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundFlowGoodsBindingImpl;
import cn.galvizo.emstock.databinding.PageHgtFundHomeBindingImpl;
import cn.galvizo.emstock.databinding.PageHkBindingImpl;
import cn.galvizo.emstock.databinding.PageHomeEyeShareBindingImpl;
import cn.galvizo.emstock.databinding.PageHomeTrendJudgementBindingImpl;
import cn.galvizo.emstock.databinding.PageHotReadBindingImpl;
import cn.galvizo.emstock.databinding.PageHushenBindingImpl;
import cn.galvizo.emstock.databinding.PageImportantBindingImpl;
import cn.galvizo.emstock.databinding.PageInfoBindingImpl;
import cn.galvizo.emstock.databinding.PageInfoTopicBindingImpl;
import cn.galvizo.emstock.databinding.PageJiepanBindingImpl;
import cn.galvizo.emstock.databinding.PageKanDianBindingImpl;
import cn.galvizo.emstock.databinding.PageKcbBindingImpl;

/*
 * Layout factory: given a layout ID and a tag, checks the tag and returns the
 * matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The IDs run from 601 to 650 with no gaps and follow the alphabetical order of the layout
   * names, one for each imported binding class. Each value must stay unique within the class,
   * because the switch uses them as case labels and Java rejects duplicate labels at compile time.
   */
  private static final int LAYOUT_MANANGERZBITEM = 601;

  private static final int LAYOUT_MENUITEM = 602;

  private static final int LAYOUT_MENUITEMWITHRED = 603;

  private static final int LAYOUT_MENUPAGE = 604;

  private static final int LAYOUT_MINEMENUITEM = 605;

  private static final int LAYOUT_MINEPAGE = 606;

  private static final int LAYOUT_NAVITEM = 607;

  private static final int LAYOUT_NAVTVITEM = 608;

  private static final int LAYOUT_NICKNAMEEDITACTIVITY = 609;

  private static final int LAYOUT_OPTIONNEWSEMPTYVIEW = 610;

  private static final int LAYOUT_ORDERACTIVITY = 611;

  private static final int LAYOUT_ORDERITEM = 612;

  private static final int LAYOUT_ORDERNAVITEM = 613;

  private static final int LAYOUT_ORDERPAGE = 614;

  private static final int LAYOUT_PAGEAH = 615;

  private static final int LAYOUT_PAGEALERTLIST = 616;

  private static final int LAYOUT_PAGEALERTSET = 617;

  private static final int LAYOUT_PAGEBANKUAI = 618;

  private static final int LAYOUT_PAGEBASIS = 619;

  private static final int LAYOUT_PAGEBULLS = 620;

  private static final int LAYOUT_PAGEBUSSINESS = 621;

  private static final int LAYOUT_PAGEDABANSHENGQI = 622;

  private static final int LAYOUT_PAGEEM = 623;

  private static final int LAYOUT_PAGEEXCELLENTTRAINING = 624;

  private static final int LAYOUT_PAGEFINANCIALHGLIST = 625;

  private static final int LAYOUT_PAGEFOCUS = 626;

  private static final int LAYOUT_PAGEFOCUSHOME = 627;

  private static final int LAYOUT_PAGEFOCUSJIEPAN = 628;

  private static final int LAYOUT_PAGEGEGU = 629;

  private static final int LAYOUT_PAGEGENERALNESTEDSCROLLWEB = 630;

  private static final int LAYOUT_PAGEGENERALNEWS = 631;

  private static final int LAYOUT_PAGEGENERALWEB = 632;

  private static final int LAYOUT_PAGEGLOBAL = 633;

  private static final int LAYOUT_PAGEGUANDIAN = 634;

  private static final int LAYOUT_PAGEHAOGUTAB = 635;

  private static final int LAYOUT_PAGEHGT = 636;

  private static final int LAYOUT_PAGEHGTFUND = 637;

  private static final int LAYOUT_PAGEHGTFUNDFLOWGOODS = 638;

  private static final int LAYOUT_PAGEHGTFUNDHOME = 639;

  private static final int LAYOUT_PAGEHK = 640;

  private static final int LAYOUT_PAGEHOMEEYESHARE = 641;

  private static final int LAYOUT_PAGEHOMETRENDJUDGEMENT = 642;

  private static final int LAYOUT_PAGEHOTREAD = 643;

  private static final int LAYOUT_PAGEHUSHEN = 644;

  private static final int LAYOUT_PAGEIMPORTANT = 645;

  private static final int LAYOUT_PAGEINFO = 646;

  private static final int LAYOUT_PAGEINFOTOPIC = 647;

  private static final int LAYOUT_PAGEJIEPAN = 648;

  private static final int LAYOUT_PAGEKANDIAN = 649;

  /**
   * This is the last ID in the range. With 601 as the first, the range covers 650 - 601 + 1 = 50
   * layouts, which matches the fifty cases in the switch.
   */
  private static final int LAYOUT_PAGEKCB = 650;

  /**
   * Builds the binding for a layout ID in the range 601 to 650. The ID is compared against the
   * LAYOUT_ constants above, so the argument must already use this numbering. There are two
   * different outcomes for bad input. An ID outside the range returns null. A known ID with the
   * wrong tag throws. A null result therefore means only that no case here matched, not that a tag
   * was rejected.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through into the
    // next one. The return after the switch is reached only when no case matches.
    switch(localizedLayoutId) {
        // The braces around each case only scope the block. All fifty cases follow the same
        // pattern: compare the tag to "layout/<name>_0", build the binding on a match, and
        // otherwise throw with the received tag in the message.
        case  LAYOUT_MANANGERZBITEM: {
          // The literal is on the left of equals, so a view whose tag is null does not raise a
          // NullPointerException. It fails the comparison and reaches the throw, whose message
          // then reads "Received: null". Only the exact "_0" form is accepted; a tag for this
          // layout with any other suffix also throws.
          if ("layout/mananger_zb_item_0".equals(tag)) {
            // A new binding object is built on every successful call, using the component and view
            // that were passed in. Nothing is cached here, so two calls with the same view give
            // two separate instances.
            return new ManangerZbItemBindingImpl(component, view);
          }
          // A wrong tag throws here rather than returning null. A view that does not match its
          // layout ID is therefore reported at this point, instead of being treated like an
          // unknown ID.
          throw new IllegalArgumentException("The tag for mananger_zb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix, so the
          // text shows the plain layout name next to whatever tag was actually received.
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMWITHRED: {
          if ("layout/menu_item_with_red_0".equals(tag)) {
            return new MenuItemWithRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_with_red is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPAGE: {
          if ("layout/menu_page_0".equals(tag)) {
            return new MenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMENUITEM: {
          if ("layout/mine_menu_item_0".equals(tag)) {
            return new MineMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPAGE: {
          if ("layout/mine_page_0".equals(tag)) {
            return new MinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEM: {
          if ("layout/nav_item_0".equals(tag)) {
            return new NavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVTVITEM: {
          if ("layout/nav_tv_item_0".equals(tag)) {
            return new NavTvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_tv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NICKNAMEEDITACTIVITY: {
          if ("layout/nickname_edit_activity_0".equals(tag)) {
            return new NicknameEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nickname_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONNEWSEMPTYVIEW: {
          if ("layout/option_news_empty_view_0".equals(tag)) {
            return new OptionNewsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_news_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITY: {
          if ("layout/order_activity_0".equals(tag)) {
            return new OrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERNAVITEM: {
          if ("layout/order_nav_item_0".equals(tag)) {
            return new OrderNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAGE: {
          if ("layout/order_page_0".equals(tag)) {
            return new OrderPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEAH: {
          if ("layout/page_ah_0".equals(tag)) {
            return new PageAhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_ah is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALERTLIST: {
          if ("layout/page_alert_list_0".equals(tag)) {
            return new PageAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALERTSET: {
          if ("layout/page_alert_set_0".equals(tag)) {
            return new PageAlertSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_alert_set is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBANKUAI: {
          if ("layout/page_bankuai_0".equals(tag)) {
            return new PageBankuaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bankuai is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASIS: {
          if ("layout/page_basis_0".equals(tag)) {
            return new PageBasisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_basis is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBULLS: {
          if ("layout/page_bulls_0".equals(tag)) {
            return new PageBullsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bulls is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBUSSINESS: {
          if ("layout/page_bussiness_0".equals(tag)) {
            return new PageBussinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bussiness is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDABANSHENGQI: {
          if ("layout/page_dabanshengqi_0".equals(tag)) {
            return new PageDabanshengqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_dabanshengqi is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEM: {
          if ("layout/page_em_0".equals(tag)) {
            return new PageEmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_em is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEXCELLENTTRAINING: {
          if ("layout/page_excellent_training_0".equals(tag)) {
            return new PageExcellentTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_excellent_training is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFINANCIALHGLIST: {
          if ("layout/page_financial_hg_list_0".equals(tag)) {
            return new PageFinancialHgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_financial_hg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUS: {
          if ("layout/page_focus_0".equals(tag)) {
            return new PageFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUSHOME: {
          if ("layout/page_focus_home_0".equals(tag)) {
            return new PageFocusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFOCUSJIEPAN: {
          if ("layout/page_focus_jiepan_0".equals(tag)) {
            return new PageFocusJiepanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_focus_jiepan is invalid. Received: " + tag);
        }
        // The constant name drops the underscores, but the tag keeps them: LAYOUT_PAGEGEGU is
        // checked against "layout/page_ge_gu_0". When editing a case, the tag string has to match
        // the view's tag, not the spelling of the constant.
        case  LAYOUT_PAGEGEGU: {
          if ("layout/page_ge_gu_0".equals(tag)) {
            return new PageGeGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_ge_gu is invalid. Received: " + tag);
        }
        // Here too the tag keeps the layout's own word breaks, "page_general_nestedscroll_web",
        // where "nestedscroll" is one word. The constant name LAYOUT_PAGEGENERALNESTEDSCROLLWEB
        // does not show where the breaks fall.
        case  LAYOUT_PAGEGENERALNESTEDSCROLLWEB: {
          if ("layout/page_general_nestedscroll_web_0".equals(tag)) {
            return new PageGeneralNestedscrollWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_nestedscroll_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGENERALNEWS: {
          if ("layout/page_general_news_0".equals(tag)) {
            return new PageGeneralNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_news is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGENERALWEB: {
          if ("layout/page_general_web_0".equals(tag)) {
            return new PageGeneralWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_general_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGLOBAL: {
          if ("layout/page_global_0".equals(tag)) {
            return new PageGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_global is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGUANDIAN: {
          if ("layout/page_guandian_0".equals(tag)) {
            return new PageGuandianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_guandian is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHAOGUTAB: {
          if ("layout/page_haogu_tab_0".equals(tag)) {
            return new PageHaoguTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_haogu_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGT: {
          if ("layout/page_hgt_0".equals(tag)) {
            return new PageHgtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUND: {
          if ("layout/page_hgt_fund_0".equals(tag)) {
            return new PageHgtFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUNDFLOWGOODS: {
          if ("layout/page_hgt_fund_flow_goods_0".equals(tag)) {
            return new PageHgtFundFlowGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund_flow_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHGTFUNDHOME: {
          if ("layout/page_hgt_fund_home_0".equals(tag)) {
            return new PageHgtFundHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hgt_fund_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHK: {
          if ("layout/page_hk_0".equals(tag)) {
            return new PageHkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hk is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOMEEYESHARE: {
          if ("layout/page_home_eye_share_0".equals(tag)) {
            return new PageHomeEyeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_eye_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOMETRENDJUDGEMENT: {
          if ("layout/page_home_trend_judgement_0".equals(tag)) {
            return new PageHomeTrendJudgementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_home_trend_judgement is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHOTREAD: {
          if ("layout/page_hot_read_0".equals(tag)) {
            return new PageHotReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hot_read is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHUSHEN: {
          if ("layout/page_hushen_0".equals(tag)) {
            return new PageHushenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hushen is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEIMPORTANT: {
          if ("layout/page_important_0".equals(tag)) {
            return new PageImportantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_important is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINFO: {
          if ("layout/page_info_0".equals(tag)) {
            return new PageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINFOTOPIC: {
          if ("layout/page_info_topic_0".equals(tag)) {
            return new PageInfoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_info_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEJIEPAN: {
          if ("layout/page_jiepan_0".equals(tag)) {
            return new PageJiepanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_jiepan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKANDIAN: {
          if ("layout/page_kan_dian_0".equals(tag)) {
            return new PageKanDianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_kan_dian is invalid. Received: " + tag);
        }
        // This is the highest ID handled here. An ID of 651 or above matches no case and ends at
        // the null return below.
        case  LAYOUT_PAGEKCB: {
          if ("layout/page_kcb_0".equals(tag)) {
            return new PageKcbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_kcb is invalid. Received: " + tag);
        }
    }
    // Only unmatched IDs reach this line, for example 600 or 651. No exception is thrown for them,
    // and the tag is never looked at.
    return null;
  }
}

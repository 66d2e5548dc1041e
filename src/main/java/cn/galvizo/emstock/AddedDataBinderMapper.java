/*
 * Maps 23 layout resources to their binding classes using two tables. LAYOUT_IDS turns a resource
 * id into a local number from 1 to 23, and TAG_IDS turns a root tag string back into a resource
 * id. getDataBinder looks up the local number, checks the view's tag against the one string
 * expected for that layout, and builds the matching binding. It returns null for layouts outside
 * the table. getLayoutId answers the reverse lookup from a tag. Multi-root lookups and BR id names
 * are not handled, and those methods return null for every input.
 */
package cn.galvizo.emstock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.*;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * The bindings whose layouts DataBinderMapperImpl (generated for another version of the app) doesn't name: the
 * member centre, the investment institute, the privacy settings, live search and a few items. androidx's
 * DataBinderMapperImpl joins it beside the generated one, in the same generated form.
 */
public class AddedDataBinderMapper extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 can mean a
   * layout not handled here. The capacity of 23 equals the number of entries.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(23);

  /**
   * Keys are the root tags written into each layout, in the form layout/<name>_0.
   */
  private static final HashMap<String, Integer> TAG_IDS = new HashMap<>();

  static {
    // Each number here must have a case with the same number in getDataBinder's switch. Adding a
    // layout needs an entry here, an entry in TAG_IDS and a new case.
    LAYOUT_IDS.put(R.layout.act_investment_institute, 1);
    LAYOUT_IDS.put(R.layout.act_investment_institute_content, 2);
    LAYOUT_IDS.put(R.layout.act_privacy_manage, 3);
    LAYOUT_IDS.put(R.layout.act_privacy_personalization_setting, 4);
    LAYOUT_IDS.put(R.layout.dialog_img, 5);
    LAYOUT_IDS.put(R.layout.header_fengkou_fullview, 6);
    LAYOUT_IDS.put(R.layout.item_fengkou_fullview_grid, 7);
    LAYOUT_IDS.put(R.layout.item_member_investment_institute, 8);
    LAYOUT_IDS.put(R.layout.item_member_permission, 9);
    LAYOUT_IDS.put(R.layout.item_no_member_permission, 10);
    LAYOUT_IDS.put(R.layout.item_photo_view, 11);
    LAYOUT_IDS.put(R.layout.layout_member_investment_institute, 12);
    LAYOUT_IDS.put(R.layout.layout_member_record, 13);
    LAYOUT_IDS.put(R.layout.layout_member_top_header, 14);
    LAYOUT_IDS.put(R.layout.page_info_yc, 15);
    LAYOUT_IDS.put(R.layout.page_member, 16);
    LAYOUT_IDS.put(R.layout.pop_photo_view3, 17);
    LAYOUT_IDS.put(R.layout.search_live_item, 18);
    LAYOUT_IDS.put(R.layout.search_live_page, 19);
    LAYOUT_IDS.put(R.layout.item_member_record, 20);
    LAYOUT_IDS.put(R.layout.item_investment_institute, 21);
    LAYOUT_IDS.put(R.layout.item_investment_institute_content, 22);
    LAYOUT_IDS.put(R.layout.header_investment_institute_content, 23);
    // Every resource put in LAYOUT_IDS also appears here, so getLayoutId and getDataBinder cover
    // the same layouts.
    TAG_IDS.put("layout/act_investment_institute_0", R.layout.act_investment_institute);
    TAG_IDS.put("layout/act_investment_institute_content_0", R.layout.act_investment_institute_content);
    TAG_IDS.put("layout/act_privacy_manage_0", R.layout.act_privacy_manage);
    TAG_IDS.put("layout/act_privacy_personalization_setting_0", R.layout.act_privacy_personalization_setting);
    TAG_IDS.put("layout/dialog_img_0", R.layout.dialog_img);
    TAG_IDS.put("layout/header_fengkou_fullview_0", R.layout.header_fengkou_fullview);
    TAG_IDS.put("layout/item_fengkou_fullview_grid_0", R.layout.item_fengkou_fullview_grid);
    TAG_IDS.put("layout/item_member_investment_institute_0", R.layout.item_member_investment_institute);
    TAG_IDS.put("layout/item_member_permission_0", R.layout.item_member_permission);
    TAG_IDS.put("layout/item_no_member_permission_0", R.layout.item_no_member_permission);
    TAG_IDS.put("layout/item_photo_view_0", R.layout.item_photo_view);
    TAG_IDS.put("layout/layout_member_investment_institute_0", R.layout.layout_member_investment_institute);
    TAG_IDS.put("layout/layout_member_record_0", R.layout.layout_member_record);
    TAG_IDS.put("layout/layout_member_top_header_0", R.layout.layout_member_top_header);
    TAG_IDS.put("layout/page_info_yc_0", R.layout.page_info_yc);
    TAG_IDS.put("layout/page_member_0", R.layout.page_member);
    TAG_IDS.put("layout/pop_photo_view3_0", R.layout.pop_photo_view3);
    TAG_IDS.put("layout/search_live_item_0", R.layout.search_live_item);
    TAG_IDS.put("layout/search_live_page_0", R.layout.search_live_page);
    TAG_IDS.put("layout/item_member_record_0", R.layout.item_member_record);
    TAG_IDS.put("layout/item_investment_institute_0", R.layout.item_investment_institute);
    TAG_IDS.put("layout/item_investment_institute_content_0", R.layout.item_investment_institute_content);
    TAG_IDS.put("layout/header_investment_institute_content_0", R.layout.header_investment_institute_content);
  }

  /**
   * Returns null for a layout not in LAYOUT_IDS. For a known layout it throws when the view has no
   * tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId reads as 0 here, which sends it to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root has no tag throws instead of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the tag with exactly one string. Any other tag throws
    // IllegalArgumentException naming the layout and echoing the tag received.
    switch (localizedLayoutId) {
      case 1:
        if ("layout/act_investment_institute_0".equals(tag)) {
          return new ActInvestmentInstituteBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, so a mis-tagged root can be told apart from a
        // missing one.
        throw new IllegalArgumentException("The tag for act_investment_institute is invalid. Received: " + tag);
      case 2:
        if ("layout/act_investment_institute_content_0".equals(tag)) {
          return new ActInvestmentInstituteContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_investment_institute_content is invalid. Received: " + tag);
      case 3:
        if ("layout/act_privacy_manage_0".equals(tag)) {
          return new ActPrivacyManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_manage is invalid. Received: " + tag);
      case 4:
        if ("layout/act_privacy_personalization_setting_0".equals(tag)) {
          return new ActPrivacyPersonalizationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_personalization_setting is invalid. Received: " + tag);
      case 5:
        if ("layout/dialog_img_0".equals(tag)) {
          return new DialogImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
      case 6:
        if ("layout/header_fengkou_fullview_0".equals(tag)) {
          return new HeaderFengkouFullviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_fengkou_fullview is invalid. Received: " + tag);
      case 7:
        if ("layout/item_fengkou_fullview_grid_0".equals(tag)) {
          return new ItemFengkouFullviewGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fengkou_fullview_grid is invalid. Received: " + tag);
      case 8:
        if ("layout/item_member_investment_institute_0".equals(tag)) {
          return new ItemMemberInvestmentInstituteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_investment_institute is invalid. Received: " + tag);
      case 9:
        if ("layout/item_member_permission_0".equals(tag)) {
          return new ItemMemberPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_permission is invalid. Received: " + tag);
      case 10:
        if ("layout/item_no_member_permission_0".equals(tag)) {
          return new ItemNoMemberPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_no_member_permission is invalid. Received: " + tag);
      case 11:
        if ("layout/item_photo_view_0".equals(tag)) {
          return new ItemPhotoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
      case 12:
        if ("layout/layout_member_investment_institute_0".equals(tag)) {
          return new LayoutMemberInvestmentInstituteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_investment_institute is invalid. Received: " + tag);
      // Only the _0 tag is accepted, so a root carrying any other tag string for this layout
      // throws below.
      case 13:
        if ("layout/layout_member_record_0".equals(tag)) {
          return new LayoutMemberRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_record is invalid. Received: " + tag);
      case 14:
        if ("layout/layout_member_top_header_0".equals(tag)) {
          return new LayoutMemberTopHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_top_header is invalid. Received: " + tag);
      case 15:
        if ("layout/page_info_yc_0".equals(tag)) {
          return new PageInfoYcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_info_yc is invalid. Received: " + tag);
      case 16:
        if ("layout/page_member_0".equals(tag)) {
          return new PageMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_member is invalid. Received: " + tag);
      case 17:
        if ("layout/pop_photo_view3_0".equals(tag)) {
          return new PopPhotoView3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_photo_view3 is invalid. Received: " + tag);
      case 18:
        if ("layout/search_live_item_0".equals(tag)) {
          return new SearchLiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_live_item is invalid. Received: " + tag);
      case 19:
        if ("layout/search_live_page_0".equals(tag)) {
          return new SearchLivePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_live_page is invalid. Received: " + tag);
      // Cases 20 to 23 are not in name order; only the match between these numbers and the table
      // values matters.
      case 20:
        if ("layout/item_member_record_0".equals(tag)) {
          return new ItemMemberRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_record is invalid. Received: " + tag);
      case 21:
        if ("layout/item_investment_institute_0".equals(tag)) {
          return new ItemInvestmentInstituteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_institute is invalid. Received: " + tag);
      case 22:
        if ("layout/item_investment_institute_content_0".equals(tag)) {
          return new ItemInvestmentInstituteContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_institute_content is invalid. Received: " + tag);
      case 23:
        if ("layout/header_investment_institute_content_0".equals(tag)) {
          return new HeaderInvestmentInstituteContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_investment_institute_content is invalid. Received: " + tag);
    }
    // Every value in LAYOUT_IDS has a case above, so this line is reached only if a new table
    // entry lacks its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No layout here is bound as several root views, so this returns null for every layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that getDataBinder uses.
    Integer id = tag == null ? null : TAG_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id gives null.
    return null;
  }
}

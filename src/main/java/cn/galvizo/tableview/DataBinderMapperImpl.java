/*
 * Maps layout resource ids and root view tags to binding classes for four layouts. The single-view
 * getDataBinder converts the resource id to a local code from 1 to 4. It then requires the view's
 * tag to equal that layout's expected string before building the binding. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString names binding variables by id.
 * Dependencies come from the base-adapters mapper.
 */
package cn.galvizo.tableview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.tableview.databinding.BindLayoutComBindingImpl;
import cn.galvizo.tableview.databinding.LogItemBindingImpl;
import cn.galvizo.tableview.databinding.LogViewBindingImpl;
import cn.galvizo.tableview.databinding.TableViewItemBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_BINDLAYOUTCOM = 1;

  private static final int LAYOUT_LOGITEM = 2;

  private static final int LAYOUT_LOGVIEW = 3;

  private static final int LAYOUT_TABLEVIEWITEMBIND = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutBindLayoutCom, LAYOUT_BINDLAYOUTCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutLogItem, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutLogView, LAYOUT_LOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutTableViewItemBind, LAYOUT_TABLEVIEWITEMBIND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDLAYOUTCOM: {
          // The tag must match exactly, for example "layout/log_item_0" for log_item. Any other
          // tag throws IllegalArgumentException that includes the received value.
          if ("layout/bind_layout_com_0".equals(tag)) {
            return new BindLayoutComBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_layout_com is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGITEM: {
          if ("layout/log_item_0".equals(tag)) {
            return new LogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGVIEW: {
          if ("layout/log_view_0".equals(tag)) {
            return new LogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEVIEWITEMBIND: {
          if ("layout/table_view_item_bind_0".equals(tag)) {
            return new TableViewItemBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_view_item_bind is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The method then either throws for a missing tag or
      // returns null, since no layout here builds a multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 3 return null, because SparseArray.get has no entry for them.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "position");
      sKeys.put(3, "provider");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder stay
   * consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bind_layout_com_0", LayoutIds.layoutBindLayoutCom);
      sKeys.put("layout/log_item_0", LayoutIds.layoutLogItem);
      sKeys.put("layout/log_view_0", LayoutIds.layoutLogView);
      sKeys.put("layout/table_view_item_bind_0", LayoutIds.layoutTableViewItemBind);
    }
  }
}

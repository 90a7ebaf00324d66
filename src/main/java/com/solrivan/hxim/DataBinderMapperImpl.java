/*
 * Maps seven im_ layouts to their generated data-binding classes. getDataBinder turns a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root
 * carries the expected "layout/<name>_0" tag and builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. Unknown ids or tags give null
 * or 0, and collectDependencies returns the mappers of three other modules. The constants, both
 * tables and the switch must be changed together when a layout is added or removed.
 */
package com.solrivan.hxim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.FragmentContainerBinding;
import app.ui.databinding.GroupSettingBinding;
import app.ui.databinding.HeaderBinding;
import app.ui.databinding.HeaderNameBinding;
import app.ui.databinding.SearchListBinding;
import app.ui.databinding.SearchTipBinding;
import app.ui.databinding.TabBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_IMACTIVITYCHAT = 1;

  private static final int LAYOUT_IMACTIVITYGROUPINFO = 2;

  private static final int LAYOUT_IMACTIVITYGROUPINFODETAIL = 3;

  private static final int LAYOUT_IMACTIVITYGROUPTIP = 4;

  private static final int LAYOUT_IMACTIVITYSEARCH = 5;

  private static final int LAYOUT_IMITEMGROUPMEMBER = 6;

  private static final int LAYOUT_IMITEMGROUPMEMBERDETAIL = 7;

  /**
   * Sized for the seven entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_chat, LAYOUT_IMACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_info, LAYOUT_IMACTIVITYGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_info_detail, LAYOUT_IMACTIVITYGROUPINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_tip, LAYOUT_IMACTIVITYGROUPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_search, LAYOUT_IMACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_group_member, LAYOUT_IMITEMGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_group_member_detail, LAYOUT_IMITEMGROUPMEMBERDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built anew on each call and holds the base adapters mapper and those of the
    // common and core modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.im_activity_search yields 5 and reaches the search case; a layout id from
    // another module yields 0, skips the block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag on its root is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMACTIVITYCHAT: {
          // The tag must match exactly: a root tagged with any string other than
          // "layout/im_activity_chat_0" throws instead of falling through to another case.
          if ("layout/im_activity_chat_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPINFO: {
          if ("layout/im_activity_group_info_0".equals(tag)) {
            return new GroupSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPINFODETAIL: {
          if ("layout/im_activity_group_info_detail_0".equals(tag)) {
            return new TabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPTIP: {
          if ("layout/im_activity_group_tip_0".equals(tag)) {
            return new SearchTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSEARCH: {
          if ("layout/im_activity_search_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMGROUPMEMBER: {
          if ("layout/im_item_group_member_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMGROUPMEMBERDETAIL: {
          if ("layout/im_item_group_member_detail_0".equals(tag)) {
            return new HeaderNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_group_member_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only guards against a missing tag on the first view: for a known layout without one it
    // throws, and in every other case it returns null, as no multi-view binding is built here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // Only id 0 is registered, so any other id gives null.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
        sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings tested in getDataBinder, or getLayoutId will return 0 for a
     * layout that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
        sKeys.put("layout/im_activity_chat_0", R.layout.im_activity_chat);
        sKeys.put("layout/im_activity_group_info_0", R.layout.im_activity_group_info);
        sKeys.put("layout/im_activity_group_info_detail_0", R.layout.im_activity_group_info_detail);
        sKeys.put("layout/im_activity_group_tip_0", R.layout.im_activity_group_tip);
        sKeys.put("layout/im_activity_search_0", R.layout.im_activity_search);
        sKeys.put("layout/im_item_group_member_0", R.layout.im_item_group_member);
        sKeys.put("layout/im_item_group_member_detail_0", R.layout.im_item_group_member_detail);
    }
  }
}

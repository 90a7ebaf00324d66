/*
 * Maps the six layouts of this screen set to their generated data binding classes and back.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup. Both tables are filled in static initializers and must be kept in step when
 * a layout is added. collectDependencies hands the framework three further mappers to consult.
 */
package com.solrivan.teacheruser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityChangePasswordBinding;
import app.binding.ActivityLoginBinding;
import app.binding.ActivityStudentInfoBinding;
import app.binding.ActivitySystemSettingBinding;
import app.binding.PhoneBindBinding;
import app.binding.UserCenterBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_APPSETTING = 1;

  private static final int LAYOUT_USERFRAGMENT = 2;

  private static final int LAYOUT_USERINFOEDITOR = 3;

  private static final int LAYOUT_USERLOGIN = 4;

  private static final int LAYOUT_USERPASSWORDUPDATE = 5;

  private static final int LAYOUT_USERPHONEEDITOR = 6;

  /**
   * Sized for its six entries; each key is an R.layout id and each value one of the local
   * constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting, LAYOUT_APPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_editor, LAYOUT_USERINFOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login, LAYOUT_USERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_password_update, LAYOUT_USERPASSWORDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_phone_editor, LAYOUT_USERPHONEEDITOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the whole block and ends in null, so the caller can
    // try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares against a tag string, so a null tag is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPSETTING: {
          // Only the "_0" tag is accepted; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/app_setting_0".equals(tag)) {
            return new ActivitySystemSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENT: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOEDITOR: {
          if ("layout/user_info_editor_0".equals(tag)) {
            return new ActivityStudentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGIN: {
          if ("layout/user_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPASSWORDUPDATE: {
          if ("layout/user_password_update_0".equals(tag)) {
            return new ActivityChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_password_update is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPHONEEDITOR: {
          if ("layout/user_phone_editor_0".equals(tag)) {
            return new PhoneBindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_phone_editor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no binding is built, so
    // this overload either throws or returns null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/user_login_0" gives R.layout.user_login, while an unregistered tag gets
    // null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; any other id makes SparseArray.get return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are exactly the tag strings that getDataBinder compares against, one per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/app_setting_0", com.solrivan.teacher.R.layout.app_setting);
      sKeys.put("layout/user_fragment_0", com.solrivan.teacher.R.layout.user_fragment);
      sKeys.put("layout/user_info_editor_0", com.solrivan.teacher.R.layout.user_info_editor);
      sKeys.put("layout/user_login_0", com.solrivan.teacher.R.layout.user_login);
      sKeys.put("layout/user_password_update_0", com.solrivan.teacher.R.layout.user_password_update);
      sKeys.put("layout/user_phone_editor_0", com.solrivan.teacher.R.layout.user_phone_editor);
    }
  }
}

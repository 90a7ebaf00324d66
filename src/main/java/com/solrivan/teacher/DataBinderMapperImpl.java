/*
 * Connects three layouts of this module to their binding classes for the data binding framework. A
 * static table turns R.layout ids into small local constants; getDataBinder uses that constant to
 * pick a branch, checks the root view tag against the string "layout/<name>_0" and constructs the
 * binding. getLayoutId does the reverse lookup from tag to resource id, and collectDependencies
 * returns the mappers of other modules. Layouts not in the table yield null or 0, meaning this
 * mapper does not handle them.
 */
package com.solrivan.teacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.teacher.binding.MainActivityBinding;
import app.teacher.binding.MainViewPagerBinding;
import app.teacher.binding.SplashBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYGUIDE = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP
            = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrivan.collect.DataBinderMapperImpl());
        result.add(new com.solrivan.common.DataBinderMapperImpl());
        result.add(new com.solrivan.core.DataBinderMapperImpl());
        result.add(new com.solrivan.grade.DataBinderMapperImpl());
        result.add(new com.solrivan.home.DataBinderMapperImpl());
        result.add(new com.solrivan.hxim.DataBinderMapperImpl());
        result.add(new com.solrivan.teacheruser.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table.
        String tmpBrId = BrIdNames.brIdToName.get(localId);
        return tmpBrId;
    }

    public static class BrIdNames {

        public static final SparseArray<String> brIdToName
                = new SparseArray<String>(2);
        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "bean");
        }
    }

    public static class LayoutNameMap {

        public static final HashMap<String, Integer> layoutNameToId
                = new HashMap<String, Integer>(3);
        static {

            // Keys are the tag strings found on layout roots and match the strings compared in
            // getDataBinder.
            layoutNameToId.put("layout/activity_guide_0", R.layout.activity_guide);
            layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
            layoutNameToId.put("layout/activity_splash_0", R.layout.activity_splash);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An unknown layoutId gives 0, which skips the tag checks and returns null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGUIDE: {
                    // For example, an activity_guide root tagged "layout/activity_guide_0" yields
                    // a MainViewPagerBinding; any other tag throws an IllegalArgumentException
                    // that includes the received tag.
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new MainViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null; for a known layout only the first view's tag is
        // checked, and every path that does not throw returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from the map both give 0; for example,
        // "layout/activity_splash_0" gives R.layout.activity_splash.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}

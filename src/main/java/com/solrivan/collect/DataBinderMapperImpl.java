/*
 * Turns a layout resource id into the binding object for that layout. The id is first narrowed to
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then equal the
 * expected layout tag before the matching Impl is built. Ids that are not in the table yield null.
 * collectDependencies lists three other mappers, getLayoutId maps a tag string back to its layout
 * id, and convertBrIdToString names binding ids.
 */
package com.solrivan.collect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collect.databinding.CardItemBindingImpl;
import app.collect.databinding.CollectLayoutBindingImpl;
import app.collect.databinding.ImageItemBindingImpl;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the collect module's layouts (the Collect tab and its two item kinds) to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not in this table.
     */
    private static final int LAYOUT_COLLECTFRAGMENT = 1;

    private static final int LAYOUT_ITEMCOLLECT = 2;

    private static final int LAYOUT_ITEMCOLLECTOTHER = 3;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_fragment, LAYOUT_COLLECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_other, LAYOUT_ITEMCOLLECTOTHER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_collect maps to 2, which picks the LAYOUT_ITEMCOLLECT case,
        // and the view's tag must then be "layout/item_collect_0". A layout missing from the table
        // maps to 0 and reaches the null return below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout in the table, a view without a tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COLLECTFRAGMENT: {
                    if ("layout/collect_fragment_0".equals(tag)) {
                        return new CollectLayoutBindingImpl(component, view);
                    }
                    // A tag that names any other layout or variant throws rather than falling
                    // through to null.
                    throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOLLECT: {
                    if ("layout/item_collect_0".equals(tag)) {
                        return new CardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOLLECTOTHER: {
                    if ("layout/item_collect_other_0".equals(tag)) {
                        return new ImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_other is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An array of roots is only checked for a tag on its first view; no case builds a binding
        // from it, so the result is null for every input.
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
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same as a null tag; for example, "layout/item_collect_0" gives
        // R.layout.item_collect.
        Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id gives null from SparseArray.get.
        return BrIdNames.brIdToName.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrivan.common.DataBinderMapperImpl());
        result.add(new com.solrivan.core.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdNames {

        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }

    public static class LayoutNameMap {

        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(3);

        static {
            layoutNameToId.put("layout/collect_fragment_0", R.layout.collect_fragment);
            layoutNameToId.put("layout/item_collect_0", R.layout.item_collect);
            layoutNameToId.put("layout/item_collect_other_0", R.layout.item_collect_other);
        }
    }
}

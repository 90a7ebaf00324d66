/*
 * Resolves this module's data-binding layouts. Only private_user_item is registered, and it maps
 * to PrivateMessageBinding. LAYOUT_INDEXES turns a layout id into a module index, getDataBinder
 * checks the root view's tag before building the binding, and getLayoutId maps a tag back to a
 * layout id. The mappers in collectDependencies let the data-binding framework resolve layouts
 * this module doesn't know.
 */
package com.solrivan.living;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.ui.binding.PrivateMessageBinding;
import app.helper.CommonHelper;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> binding index of this module
    public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(1);

    static {
        LAYOUT_INDEXES.put(R.layout.private_user_item, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.bokecc.dwlivedemo.DataBinderMapperImpl());
        list.add(new com.solrivan.common.DataBinderMapperImpl());
        list.add(new com.solrivan.core.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        return BrIdLookup.NAMES.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an unknown id, so 0 means "not this module" and the
        // method falls through to return null.
        int layoutIndex = LAYOUT_INDEXES.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutIndex == 1) {
                // The tag must match exactly, so "layout/private_user_item_1" is rejected with the
                // received tag in the message.
                if (!"layout/private_user_item_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concatObject("The tag for private_user_item is invalid. Received: ",
                            tag));
                }
                return new PrivateMessageBinding(component, view);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String s) {
        int i = 0;
        if (s == null) {
            return 0;
        }
        Integer integer = LayoutTagLookup.TAG_IDS.get(s);
        // An unknown tag yields 0, the same value as a null tag.
        return integer != null ? integer.intValue() : i;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // No layout here binds from several root views. This variant only enforces that the first
        // view is tagged for a known layout, and otherwise returns null.
        if (views != null && views.length != 0 && LAYOUT_INDEXES.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class LayoutTagLookup {
        public static final HashMap<String, Integer> TAG_IDS = new HashMap<>(1);

        static {
            TAG_IDS.put("layout/private_user_item_0", R.layout.private_user_item);
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> NAMES = new SparseArray<>(1);

        static {
            // Only BR id 0 has a name. Any other id gets null from SparseArray.get.
            NAMES.put(0, "_all");
        }
    }
}

/*
 * Data binding lookup for this module: it turns a layout id into the matching generated binding
 * class and turns a layout tag string back into a layout id. getDataBinder maps the layout id to a
 * small index through layoutIdMap, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. LayoutNameMap serves the reverse
 * direction for getLayoutId. Layouts missing from these tables fall through to the mappers
 * returned by collectDependencies, so every layout added here needs an index, a tag entry and a
 * switch case kept in step.
 */
package com.solrivan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChoiceTeacherBinding;
import app.databinding.ResourcePickerBindingImpl;
import app.databinding2.DynamicDetailBinding;
import app.databinding2.ExamItemBindingImpl;
import app.databinding2.ImageBinding;
import app.databinding2.ItemDynamicBinding;
import app.databinding2.RefreshListBinding;
import app.databinding2.TextItemBindingImpl;
import app.databinding2.TitleBindingImpl;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout ids to binder indices
    public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    public static class BrIdMap {
        /**
         * Only id 0 is registered, as "_all", so convertBrIdToString gives null for any other id.
         */
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, "_all");
        }
    }

    public static class LayoutNameMap {
        /**
         * Keys follow the "layout/<layout name>_0" form, and the same strings are matched against
         * view tags in getDataBinder.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(10);

        static {
            layoutNames.put("layout/activity_placard_detail_0", Integer.valueOf(R.layout.activity_placard_detail));
            layoutNames.put("layout/activity_placard_list_0", Integer.valueOf(R.layout.activity_placard_list));
            layoutNames.put("layout/item_class_dynamic_list_0", Integer.valueOf(R.layout.item_class_dynamic_list));
            layoutNames.put("layout/item_dynamic_image_list_0", Integer.valueOf(R.layout.item_dynamic_image_list));
            layoutNames.put("layout/item_exam_list_0", Integer.valueOf(R.layout.item_exam_list));
            layoutNames.put("layout/item_image_grid_0", Integer.valueOf(R.layout.item_image_grid));
            layoutNames.put("layout/item_placard_list_0", Integer.valueOf(R.layout.item_placard_list));
            layoutNames.put("layout/item_simple_text_0", Integer.valueOf(R.layout.item_simple_text));
            layoutNames.put("layout/item_upload_picture_0", Integer.valueOf(R.layout.item_upload_picture));
            layoutNames.put("layout/pop_bottom_rv_choice_0", Integer.valueOf(R.layout.pop_bottom_rv_choice));
        }
    }

    static {
        // Indices 1 to 10 pick the switch case in getDataBinder. 0 is never used as an index
        // because SparseIntArray.get returns 0 for keys it does not hold.
        layoutIdMap.put(R.layout.activity_placard_detail, 1);
        layoutIdMap.put(R.layout.activity_placard_list, 2);
        layoutIdMap.put(R.layout.item_class_dynamic_list, 3);
        layoutIdMap.put(R.layout.item_dynamic_image_list, 4);
        layoutIdMap.put(R.layout.item_exam_list, 5);
        layoutIdMap.put(R.layout.item_image_grid, 6);
        layoutIdMap.put(R.layout.item_placard_list, 7);
        layoutIdMap.put(R.layout.item_simple_text, 8);
        layoutIdMap.put(R.layout.item_upload_picture, 9);
        layoutIdMap.put(R.layout.pop_bottom_rv_choice, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the base-adapters mapper and the core module mapper, so layouts outside this table
        // can still be bound through them.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.solrivan.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts unknown to this module give 0 here and return null.
        int index = layoutIdMap.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The root view's tag names the layout variant it was inflated from. A tag that does not
        // match the id's expected string throws, rather than building a binding over the wrong
        // views.
        Object tag = view.getTag();
        if (tag != null) {
            switch (index) {
                case 1:
                    if ("layout/activity_placard_detail_0".equals(tag)) {
                        return new DynamicDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_placard_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_placard_list_0".equals(tag)) {
                        return new RefreshListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_placard_list is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_class_dynamic_list_0".equals(tag)) {
                        return new ItemDynamicBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_class_dynamic_list is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_dynamic_image_list_0".equals(tag)) {
                        // Indices 4 and 6 both build ImageBinding; only the tag each one accepts
                        // differs.
                        return new ImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_image_list is invalid. Received: " + tag);
                case 5:
                    if ("layout/item_exam_list_0".equals(tag)) {
                        return new ExamItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exam_list is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_image_grid_0".equals(tag)) {
                        return new ImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_grid is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_placard_list_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_placard_list is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_simple_text_0".equals(tag)) {
                        return new TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
                case 9:
                    if ("layout/item_upload_picture_0".equals(tag)) {
                        return new ResourcePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_upload_picture is invalid. Received: " + tag);
                case 10:
                    if ("layout/pop_bottom_rv_choice_0".equals(tag)) {
                        return new ChoiceTeacherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_bottom_rv_choice is invalid. Received: " + tag);
            }
        } else {
            // A null tag on a known layout is treated as an error, not as a miss.
            throw new RuntimeException("view must have a tag");
        }
        // Reached only for a positive index with no matching case; indices 1 to 10 all have cases.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both return 0. For example, "layout/item_exam_list_0"
        // gives R.layout.item_exam_list, while "layout/item_exam_list_1" gives 0.
        if (tag == null || (num = LayoutNameMap.layoutNames.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant: it returns null for a null or empty array, for an unknown layout, or
        // when the first root has a tag. It throws only for a known layout whose first root has no
        // tag.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

/*
 * Maps inflated views to generated binding classes for fourteen layouts, linking tags, layout
 * resource ids and binding field names. sLayoutId turns an R.layout id into a small local constant
 * that getDataBinder switches on. getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the binding, and getLayoutId runs the other
 * way through InnerLayoutIdLookup. The two tables and the switch must list the same layouts with
 * matching tag strings. collectDependencies adds the library's base adapters mapper, so the
 * bindings it provides are found too.
 */
package com.solrivan.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.WebPageBinding;
import app.ui.binding.WebDetailBinding;
import app.ui.binding.PickMenuBinding;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.CommonTitleBarBindingImpl;
import app.ui.binding.DialogChoiceSingleBindingImpl;
import app.ui.binding.DialogContentBindingImpl;
import app.ui.binding.ItemCheckableBindingImpl;
import app.ui.binding.ItemImageBindingImpl;
import app.ui.binding.ItemTextBindingImpl;
import app.ui.binding.ItemVoiceBindingImpl;
import app.ui.binding.ItemBorderBindingImpl;
import app.ui.binding.TextSheetBinding;
import app.ui.binding.ShareMenuBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id and valued by the local constants below; for a layout not put
     * here, SparseIntArray.get returns 0.
     */
    public static final SparseIntArray sLayoutId = new SparseIntArray(16);
    /**
     * Every local constant is positive because getDataBinder treats 0, the value returned for an
     * absent key, as an unknown layout; the values only need to be distinct.
     */
    private static final int LAYOUT_ACTIVITY_WEB = 1;
    private static final int LAYOUT_ACTIVITY_WEB_DESC = 2;
    private static final int LAYOUT_COM_ACTIVITY_ACTION_BAR = 3;
    private static final int LAYOUT_COMMON_TOP_BACK = 4;
    private static final int LAYOUT_DIALOG_CHOICE_SINGLE = 5;
    private static final int LAYOUT_DIALOG_DESC = 6;
    private static final int LAYOUT_ITEM_CHOICE_SINGLE = 7;
    private static final int LAYOUT_ITEM_COMMENT_IMAGE = 8;
    private static final int LAYOUT_ITEM_COMMENT_TEXT = 9;
    private static final int LAYOUT_ITEM_COMMENT_VOICE = 10;
    private static final int LAYOUT_ITEM_TEACHER = 12;
    private static final int LAYOUT_POP_BOTTOM_TWO_CHOICE = 14;
    private static final int LAYOUT_POP_PICK_FILE_UPDATE = 15;
    private static final int LAYOUT_POP_SHARE_EDITOR = 16;


    static {
        // Each layout put here also needs a case in getDataBinder and a tag entry in
        // InnerLayoutIdLookup, or its binding is never created.
        sLayoutId.put(R.layout.activity_web, LAYOUT_ACTIVITY_WEB);
        sLayoutId.put(R.layout.activity_web_desc, LAYOUT_ACTIVITY_WEB_DESC);
        sLayoutId.put(R.layout.com_activity_action_bar, LAYOUT_COM_ACTIVITY_ACTION_BAR);
        sLayoutId.put(R.layout.common_top_back, LAYOUT_COMMON_TOP_BACK);
        sLayoutId.put(R.layout.dialog_choice_single, LAYOUT_DIALOG_CHOICE_SINGLE);
        sLayoutId.put(R.layout.dialog_desc, LAYOUT_DIALOG_DESC);
        sLayoutId.put(R.layout.item_choice_single, LAYOUT_ITEM_CHOICE_SINGLE);
        sLayoutId.put(R.layout.item_comment_image, LAYOUT_ITEM_COMMENT_IMAGE);
        sLayoutId.put(R.layout.item_comment_text, LAYOUT_ITEM_COMMENT_TEXT);
        sLayoutId.put(R.layout.item_comment_voice, LAYOUT_ITEM_COMMENT_VOICE);
        sLayoutId.put(R.layout.item_teacher, LAYOUT_ITEM_TEACHER);
        sLayoutId.put(R.layout.pop_bottom_two_choice, LAYOUT_POP_BOTTOM_TWO_CHOICE);
        sLayoutId.put(R.layout.pop_pick_file_update, LAYOUT_POP_PICK_FILE_UPDATE);
        sLayoutId.put(R.layout.pop_share_editor, LAYOUT_POP_SHARE_EDITOR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_desc maps to 6, while any id not put in sLayoutId gives 0.
        int localizedLayoutId = sLayoutId.get(layoutId);
        // A result of 0 skips straight to the final null, meaning this mapper does not handle the
        // layout.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root view carries no tag cannot be matched to a binding, so
            // this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout and otherwise throws
            // IllegalArgumentException naming the layout; for example, local id 6 with tag
            // "layout/dialog_desc_0" builds a DialogContentBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITY_WEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITY_WEB_DESC: {
                    if ("layout/activity_web_desc_0".equals(tag)) {
                        return new WebDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_desc is invalid. Received: " + tag);
                }
                case LAYOUT_COM_ACTIVITY_ACTION_BAR: {
                    if ("layout/com_activity_action_bar_0".equals(tag)) {
                        return new ActionBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for com_activity_action_bar is invalid. Received: " + tag);
                }
                case LAYOUT_COMMON_TOP_BACK: {
                    if ("layout/common_top_back_0".equals(tag)) {
                        return new CommonTitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_top_back is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOG_CHOICE_SINGLE: {
                    if ("layout/dialog_choice_single_0".equals(tag)) {
                        return new DialogChoiceSingleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choice_single is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOG_DESC: {
                    if ("layout/dialog_desc_0".equals(tag)) {
                        return new DialogContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_desc is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_CHOICE_SINGLE: {
                    if ("layout/item_choice_single_0".equals(tag)) {
                        return new ItemCheckableBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_single is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_COMMENT_IMAGE: {
                    if ("layout/item_comment_image_0".equals(tag)) {
                        return new ItemImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_COMMENT_TEXT: {
                    if ("layout/item_comment_text_0".equals(tag)) {
                        return new ItemTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_text is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_COMMENT_VOICE: {
                    if ("layout/item_comment_voice_0".equals(tag)) {
                        return new ItemVoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_voice is invalid. Received: " + tag);
                }
                // Example with a wrong tag: local id 12 with tag "layout/item_teacher_1" throws
                // "The tag for item_teacher is invalid. Received: layout/item_teacher_1".
                case LAYOUT_ITEM_TEACHER: {
                    if ("layout/item_teacher_0".equals(tag)) {
                        return new ItemBorderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
                }
                case LAYOUT_POP_BOTTOM_TWO_CHOICE: {
                    if ("layout/pop_bottom_two_choice_0".equals(tag)) {
                        return new TextSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_bottom_two_choice is invalid. Received: " + tag);
                }
                case LAYOUT_POP_PICK_FILE_UPDATE: {
                    if ("layout/pop_pick_file_update_0".equals(tag)) {
                        return new PickMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pick_file_update is invalid. Received: " + tag);
                }
                case LAYOUT_POP_SHARE_EDITOR: {
                    if ("layout/pop_share_editor_0".equals(tag)) {
                        return new ShareMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_share_editor is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from sLayoutId, since every constant stored there has a
        // case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked, and only for a handled layout; a missing
            // tag throws just as in the single-view form.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here has a multi-root case, so every call that gets past the checks returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_teacher_0" returns R.layout.item_teacher; any other string gives a
        // null entry, which is turned into 0 so the int return never unboxes null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the data binding library's own base adapters mapper, so the bindings it provides
        // are consulted alongside the ones here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the one binding field name this mapper knows, which convertBrIdToString reads.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * The reverse of sLayoutId: it maps the tag string a root view carries to its R.layout id, and
     * getLayoutId reads it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The fourteen entries fit within the initial capacity of 16.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // Each key must equal, character for character, the string compared in the matching
            // getDataBinder case, or getLayoutId and getDataBinder disagree about the same layout.
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_web_desc_0", R.layout.activity_web_desc);
            sKeys.put("layout/com_activity_action_bar_0", R.layout.com_activity_action_bar);
            sKeys.put("layout/common_top_back_0", R.layout.common_top_back);
            sKeys.put("layout/dialog_choice_single_0", R.layout.dialog_choice_single);
            sKeys.put("layout/dialog_desc_0", R.layout.dialog_desc);
            sKeys.put("layout/item_choice_single_0", R.layout.item_choice_single);
            sKeys.put("layout/item_comment_image_0", R.layout.item_comment_image);
            sKeys.put("layout/item_comment_text_0", R.layout.item_comment_text);
            sKeys.put("layout/item_comment_voice_0", R.layout.item_comment_voice);
            sKeys.put("layout/item_teacher_0", R.layout.item_teacher);
            sKeys.put("layout/pop_bottom_two_choice_0", R.layout.pop_bottom_two_choice);
            sKeys.put("layout/pop_pick_file_update_0", R.layout.pop_pick_file_update);
            sKeys.put("layout/pop_share_editor_0", R.layout.pop_share_editor);
        }
    }
}

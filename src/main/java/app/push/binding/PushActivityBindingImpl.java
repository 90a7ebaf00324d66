/*
 * Concrete binding for the push screen layout. A static table maps 49 view ids to slots in a
 * 51-entry array. mapBindings fills that array from the inflated root, and the private constructor
 * casts each slot to its view type and hands it to PushActivityBinding, wrapping slot 2 as a
 * BeautyPanelBinding. The layout has no variables and no observed fields, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.push.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.push.view.DWTextureView;
import com.solrivan.teacher.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PushActivityBindingImpl extends PushActivityBinding  {

    /**
     * Id-to-slot table shared by every instance; slots 0 and 1 are absent because those views are
     * found by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 at once; a nonzero value
     * means a rebind is still pending. Reads and writes are guarded by this.
     */
    public long mDirtyFlags = -1L;

    static {
        // Built once when the class loads, before any constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_push_beautiful_window, 2);
        sViewsWithIds.put(R.id.id_push_gl_surface, 3);
        sViewsWithIds.put(R.id.id_push_status, 4);
        sViewsWithIds.put(R.id.id_record_status, 5);
        sViewsWithIds.put(R.id.id_push_info, 6);
        sViewsWithIds.put(R.id.id_push_username, 7);
        sViewsWithIds.put(R.id.id_push_watch_count, 8);
        sViewsWithIds.put(R.id.id_push_time, 9);
        sViewsWithIds.put(R.id.id_push_net, 10);
        sViewsWithIds.put(R.id.id_push_oper, 11);
        sViewsWithIds.put(R.id.id_push_close, 12);
        sViewsWithIds.put(R.id.id_push_volume, 13);
        sViewsWithIds.put(R.id.id_push_camera, 14);
        sViewsWithIds.put(R.id.id_push_beauty, 15);
        sViewsWithIds.put(R.id.id_push_private_chat, 16);
        sViewsWithIds.put(R.id.id_push_record, 17);
        sViewsWithIds.put(R.id.id_push_stop_record, 18);
        sViewsWithIds.put(R.id.id_push_chat, 19);
        sViewsWithIds.put(R.id.id_push_temp_frame, 20);
        sViewsWithIds.put(R.id.id_volume_seek, 21);
        sViewsWithIds.put(R.id.id_push_chat_list, 22);
        sViewsWithIds.put(R.id.id_push_chat_layout, 23);
        sViewsWithIds.put(R.id.id_private_chat_user_layout, 24);
        sViewsWithIds.put(R.id.id_private_chat_user_close, 25);
        sViewsWithIds.put(R.id.id_private_chat_user_list, 26);
        sViewsWithIds.put(R.id.id_private_chat_msg_layout, 27);
        sViewsWithIds.put(R.id.id_private_chat_back, 28);
        sViewsWithIds.put(R.id.id_private_chat_title, 29);
        sViewsWithIds.put(R.id.id_private_chat_close, 30);
        sViewsWithIds.put(R.id.id_private_chat_list, 31);
        sViewsWithIds.put(R.id.id_chat_send_input_layout, 32);
        sViewsWithIds.put(R.id.id_push_chat_send, 33);
        sViewsWithIds.put(R.id.id_chat_input_layout, 34);
        sViewsWithIds.put(R.id.id_push_chat_emoji, 35);
        sViewsWithIds.put(R.id.id_push_chat_content, 36);
        sViewsWithIds.put(R.id.id_push_emoji_grid, 37);
        sViewsWithIds.put(R.id.id_push_mask_layer, 38);
        sViewsWithIds.put(R.id.id_preview_layout, 39);
        sViewsWithIds.put(R.id.room_title, 40);
        sViewsWithIds.put(R.id.id_push_setting, 41);
        sViewsWithIds.put(R.id.id_preview_beauty, 42);
        sViewsWithIds.put(R.id.id_push_screen, 43);
        sViewsWithIds.put(R.id.id_preview_camera, 44);
        sViewsWithIds.put(R.id.id_push_setting_back, 45);
        sViewsWithIds.put(R.id.id_to_push, 46);
        sViewsWithIds.put(R.id.id_push_screen_layout, 47);
        sViewsWithIds.put(R.id.id_push_screen_label, 48);
        sViewsWithIds.put(R.id.push_screen_timer, 49);
        sViewsWithIds.put(R.id.id_stop_push_screen, 50);
    }

    public PushActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 51 is the slot count, one more than the highest slot, 50. The null argument maps no
        // included layouts as bindings, so slot 2 stays a raw view for bindBeautyPanel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout's view type at that slot; if a layout change swaps a type,
     * construction fails with ClassCastException. The argument order must match
     * PushActivityBinding's constructor parameter for parameter.
     */
    private PushActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped only when that view exists; otherwise null is passed for beautyPanel.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[32]
            , (ImageView) bindings[42]
            , (ImageView) bindings[44]
            , (RelativeLayout) bindings[39]
            , (ImageView) bindings[28]
            , (ImageView) bindings[30]
            , (RecyclerView) bindings[31]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[29]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[26]
            , bindings[2] != null ? bindBeautyPanel((View) bindings[2]) : null
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (EditText) bindings[36]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[23]
            , (RecyclerView) bindings[22]
            , (Button) bindings[33]
            , (ImageView) bindings[12]
            , (GridView) bindings[37]
            , (DWTextureView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[38]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[43]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[47]
            , (ImageView) bindings[41]
            , (ImageView) bindings[45]
            , (TextView) bindings[4]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Button) bindings[50]
            , (Button) bindings[46]
            , (DiscreteSeekBar) bindings[21]
            , (Chronometer) bindings[49]
            , (TextView) bindings[40]
            );
        // Clears the binding tags on the two tag-located views, slots 1 and 0, once mapping has
        // used them.
        this.previewRoot.setTag(null);
        this.rootContainer.setTag(null);
        // Records this binding on the root so the data binding library can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which executeBindings completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit 0x1 while holding the lock, then schedules the rebind outside
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: just after construction mDirtyFlags is 1, so this returns true; once
        // executeBindings has run it is 0 and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and reported as set, and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag and writes no view properties, so view content stays whatever
        // the holders set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Binds the included beauty panel; every one of its views is required
    private static BeautyPanelBinding bindBeautyPanel(View view) {
        // id always names the view about to be looked up, so when a lookup fails it still holds
        // that view's id for the error message.
        int id = R.id.id_beautiful_pink;
        DiscreteSeekBar beautyPinkBar = (DiscreteSeekBar) view.findViewById(R.id.id_beautiful_pink);
        // Lookups run in a fixed order: pink bar, pink tip, skin bar, skin tip, white bar, white
        // tip; the first missing view ends the search.
        if (beautyPinkBar != null) {
            id = R.id.id_beautiful_pink_tip;
            TextView beautyPinkTip = (TextView) view.findViewById(R.id.id_beautiful_pink_tip);
            if (beautyPinkTip != null) {
                id = R.id.id_beautiful_skin;
                DiscreteSeekBar beautySkinBar = (DiscreteSeekBar) view.findViewById(R.id.id_beautiful_skin);
                if (beautySkinBar != null) {
                    id = R.id.id_beautiful_skin_tip;
                    TextView beautySkinTip = (TextView) view.findViewById(R.id.id_beautiful_skin_tip);
                    if (beautySkinTip != null) {
                        id = R.id.id_beautiful_white;
                        DiscreteSeekBar beautyWhiteBar = (DiscreteSeekBar) view.findViewById(R.id.id_beautiful_white);
                        if (beautyWhiteBar != null) {
                            id = R.id.id_beautiful_white_tip;
                            TextView beautyWhiteTip = (TextView) view.findViewById(R.id.id_beautiful_white_tip);
                            if (beautyWhiteTip != null) {
                                // The panel root must itself be a LinearLayout, or this cast
                                // throws ClassCastException.
                                return new BeautyPanelBinding((LinearLayout) view, beautyPinkBar, beautyPinkTip,
                                        beautySkinBar, beautySkinTip, beautyWhiteBar, beautyWhiteTip);
                            }
                        }
                    }
                }
            }
        }
        // Example: if both pink views exist but id_beautiful_skin is absent, id holds that id and
        // the message carries its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so the constructor above fails whenever the beauty
        // panel is incomplete.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

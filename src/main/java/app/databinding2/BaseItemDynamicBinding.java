/*
 * Holds the views of the item_class_dynamic_list layout as a data binding base, with several views
 * reachable under two field names. The constructor stores the seven views it receives, then points
 * five more fields at those same objects. inflate passes the layout id to DataBindingUtil, which
 * inflates it and returns its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

/**
 * Base of item_class_dynamic_list.
 */
public abstract class BaseItemDynamicBinding extends ViewDataBinding {
    /**
     * The original view of ivAvatar.
     */
    @NonNull
    public final ImageFilterView ivHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDisplayTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameCourse;
    @NonNull
    public final TextView tvTeacherCommon;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * The views come in already found by a subclass; this constructor only stores them and looks
     * nothing up.
     */
    public BaseItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivHeader, RecyclerView recyclerView, TextView tvDelete, TextView tvDisplayTime, TextView tvName, TextView tvNameCourse, TextView tvTeacherCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvDisplayTime = tvDisplayTime;
        this.tvName = tvName;
        this.tvNameCourse = tvNameCourse;
        this.tvTeacherCommon = tvTeacherCommon;
        // These five assignments alias views rather than copy them, so a change made through
        // tvContent shows on tvTeacherCommon, and tvType is tvNameCourse.
        this.ivAvatar = ivHeader;
        this.rvPicture = recyclerView;
        this.tvContent = tvTeacherCommon;
        this.tvTime = tvDisplayTime;
        this.tvType = tvNameCourse;
    }

    @NonNull
    public static BaseItemDynamicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type converts the binding that DataBindingUtil builds for this layout, so
        // that binding must extend this class or the call fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_class_dynamic_list, parent, attachToParent);
    }
}

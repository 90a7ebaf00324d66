/*
 * Shows a teacher the watch statistics of one live session. onCreate inflates the layout through
 * the lazy binding, then styles the base toolbar. It registers an observer on the view model's
 * watchCount and two LiveEventBus observers, starts loadWatchCount with the session id read from
 * the launching Intent, and shows the loading dialog. The view model, binding, id, dialog and
 * adapter are each a kotlin Lazy built on first getValue by one of the nested Function0 classes,
 * so none is created until onCreate or a getter asks for it.
 */
package com.solrivan.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ToolbarActivity;
import app.collect.ui.TeacherStatisticalInfoObserver;
import app.collect.ui.TeacherStatisticalLoadingObserver;
import app.collect.ui.TeacherStatisticalMessageObserver;
import app.adapter2.LiveWatchAdapter;
import app.shared.common.databinding.ActivityTeacherStatisticalInfoBinding;
import app.model.LiveWatchCountTaskKt;
import app.model.WatchCountViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.common.bean.LiveWatchUserBean;
import com.solrivan.core.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class TeacherStatisticalInfoActivity extends ToolbarActivity {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * callers read the field at run time.
     */
    public static final int DEFAULT_INDEX;
    /**
     * ViewModelLazy builds the WatchCountViewModel on first getValue from the store and factory
     * providers wrapped around this activity, then returns that cached instance.
     */
    public final Lazy viewModel = new ViewModelLazy<WatchCountViewModel>(Reflection.getOrCreateKotlinClass(WatchCountViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * LazyKt.lazy with no mode is synchronized, so even concurrent first reads inflate the layout
     * only once.
     */
    public final Lazy binding3 = LazyKt.lazy(new BindingInflater());
    /**
     * Never null, because LiveIdReader maps an absent extra to an empty string.
     */
    public final Lazy liveId = LazyKt.lazy(new LiveIdReader());
    public final Lazy loadingDialog = LazyKt.lazy(new LoadingDialogCreator());
    /**
     * This same list object is what WatchAdapterCreator passes to LiveWatchAdapter.
     */
    public final List<LiveWatchUserBean> watchUsers = new ArrayList();
    public final Lazy watchUserAdapter = LazyKt.lazy(new WatchAdapterCreator());

    static {
        DEFAULT_INDEX = 0;
    }

    public final ActivityTeacherStatisticalInfoBinding getBinding3() {
        return (ActivityTeacherStatisticalInfoBinding)this.binding3.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog)this.loadingDialog.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first read of binding3 inflates the layout, and its NestedScrollView root becomes
        // the whole content view.
        NestedScrollView root = getBinding3().rootView;
        this.setContentView(root);
        this.initBackButton();
        this.setTitleHtml("\u76f4\u64ad\u7edf\u8ba1");
        // getBinding is the base class's own binding, separate from binding3, and both its root
        // and its action bar get the same background colour.
        this.getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        this.getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        ((WatchCountViewModel)this.viewModel.getValue()).watchCount.observe(this, new TeacherStatisticalInfoObserver(this));
        // Both bus channels are keyed by plain strings and scoped to this activity's lifecycle, so
        // a typo in a key subscribes to a different channel.
        LiveEventBus.get("error_request").observe(this, new TeacherStatisticalMessageObserver(this));
        LiveEventBus.get("exception_request").observe(this, new TeacherStatisticalLoadingObserver(this));
        WatchCountViewModel watchCountViewModel = (WatchCountViewModel)this.viewModel.getValue();
        // An activity started without living_id still issues the request, with an empty string as
        // the id.
        String liveIdValue = (String)this.liveId.getValue();
        // request the watch statistics of this live session in the view model's scope
        LiveWatchCountTaskKt.loadWatchCount(watchCountViewModel, liveIdValue);
        this.getLoadingDialog().showPopupWindow();
    }

    /**
     * Inflates the layout with no parent, then looks up the eight required children in a fixed
     * order and returns a binding only if all are found.
     */
    final class BindingInflater
    extends Lambda<ActivityTeacherStatisticalInfoBinding>
    implements Function0<ActivityTeacherStatisticalInfoBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final ActivityTeacherStatisticalInfoBinding invoke() {
            View view = TeacherStatisticalInfoActivity.this.getLayoutInflater().inflate(com.solrivan.teacher.R.layout.activity_teacher_statistical_info, null, false);
            // missingId always holds the id being looked up, so the fall-through reports that
            // exact id. For example, if tv_student_num is absent, recycler_view and tv_course_info
            // pass, missingId was last set to tv_student_num, and the message names it.
            int missingId = com.solrivan.teacher.R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView)view.findViewById(com.solrivan.teacher.R.id.recycler_view);
            if (recyclerView != null) {
                missingId = com.solrivan.teacher.R.id.tv_course_info;
                TextView tvCourseInfo = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_course_info);
                if (tvCourseInfo != null) {
                    missingId = com.solrivan.teacher.R.id.tv_student_num;
                    TextView tvStudentNum = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_student_num);
                    if (tvStudentNum != null) {
                        missingId = com.solrivan.teacher.R.id.tv_student_num_label;
                        TextView tvStudentNumLabel = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_student_num_label);
                        if (tvStudentNumLabel != null) {
                            missingId = com.solrivan.teacher.R.id.tv_student_skip_class;
                            TextView tvStudentSkipClass = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_student_skip_class);
                            if (tvStudentSkipClass != null) {
                                missingId = com.solrivan.teacher.R.id.tv_student_skip_label;
                                TextView tvStudentSkipLabel = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_student_skip_label);
                                if (tvStudentSkipLabel != null) {
                                    missingId = com.solrivan.teacher.R.id.tv_teacher_name;
                                    TextView tvTeacherName = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_teacher_name);
                                    if (tvTeacherName != null) {
                                        missingId = com.solrivan.teacher.R.id.tv_time;
                                        TextView tvTime = (TextView)view.findViewById(com.solrivan.teacher.R.id.tv_time);
                                        if (tvTime != null) {
                                            // The root is cast to NestedScrollView, so a layout
                                            // with a different root type fails here with
                                            // ClassCastException.
                                            return new ActivityTeacherStatisticalInfoBinding((NestedScrollView)view, recyclerView, tvCourseInfo, tvStudentNum, tvStudentNumLabel, tvStudentSkipClass, tvStudentSkipLabel, tvTeacherName, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the int id into its
            // package:type/name text for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    final class LiveIdReader
    extends Lambda<String>
    implements Function0<String> {
        LiveIdReader() {
            super(0);
        }

        @Override
        public final String invoke() {
            String extra = TeacherStatisticalInfoActivity.this.getIntent().getStringExtra("living_id");
            String result = extra;
            if (extra == null) {
                result = "";
            }
            return result;
        }
    }

    final class LoadingDialogCreator
    extends Lambda<LoadingDialog>
    implements Function0<LoadingDialog> {
        LoadingDialogCreator() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(TeacherStatisticalInfoActivity.this);
        }
    }

    /**
     * Built on first access from the shared watchUsers list, with the activity as the second
     * argument.
     */
    final class WatchAdapterCreator
    extends Lambda<LiveWatchAdapter>
    implements Function0<LiveWatchAdapter> {
        WatchAdapterCreator() {
            super(0);
        }

        @Override
        public final LiveWatchAdapter invoke() {
            TeacherStatisticalInfoActivity activity = TeacherStatisticalInfoActivity.this;
            return new LiveWatchAdapter(activity.watchUsers, activity);
        }
    }

}

/*
 * Shows a teacher's course detail screen. onCreate inflates the layout and reads the bean_id,
 * hx_account, conversationId and from_im extras. When bean_id is present it requests the course
 * detail from GradeModel, then wires click listeners and observers on the model's LiveData and on
 * LiveEventBus keys. GradeModel, CourseViewModel and RecordImModel are created lazily through
 * ViewModelLazy and share this activity's store. The result launcher is registered during
 * construction, before onCreate runs. The title bar's more button opens either a popup menu or a
 * share prompt, depending on the course's edit value.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;
import app.grade.listener.CourseDescClickListener;
import app.grade.listener.CourseDetailClickListener;
import app.grade.listener.CourseDetailFinishObserver;
import app.grade.listener.CourseDetailLayoutChangeListener;
import app.grade.listener.CourseDetailLoadingObserver;
import app.grade.listener.CourseDetailObserver;
import app.grade.listener.CourseDetailObserver2;
import app.grade.listener.CourseDetailResultCallback;
import app.grade.listener.CourseImageClickListener;
import app.grade.listener.CourseDetailPopupCallback;
import app.grade.listener.CourseShareConfirmListener;
import app.grade.listener.CourseShareObserver2;
import app.grade.listener.CourseSubmitClickListener;
import app.grade.listener.FinishActivityClickListener;
import app.grade.listener.StudentListObserver;
import app.grade.listener.TeacherCourseDeleteObserver;
import app.grade.listener.TeacherCourseDetailObserver;
import app.adapter.StudentSignAdapter;
import app.databinding.CourseDetailBinding;
import app.grade.viewmodel.CourseViewModel;
import app.grade.viewmodel.GradeModel;
import app.model.RecordImModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.core.widget.PopTopRightDialog;
import com.solrivan.grade.bean.CourseList;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


@Route(path = "/teacher/courseDetail")
public final class TeacherCourseDetailActivity extends ColorStatusActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Index 0 yields the activity's own store and default factory. The GradeModel is built on the
     * first getValue and reused afterwards, and it lives in the activity's ViewModelStore.
     */
    public final Lazy detailViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GradeModel.class), new StoreProvider(0, this), new FactoryProvider(0, this));

    /**
     * Course id taken from the "bean_id" extra; when it is null, no detail request is made.
     */
    public String beanId;
    public String conversationId;
    public int currentIndex;
    public CourseList courseList;
    /**
     * Taken from the "hx_account" extra; together with conversationId it decides whether the more
     * button stays visible.
     */
    public String hxAccount;
    public ImageView moreImage;
    /**
     * Replaced with a new dialog on every more-button click that takes the menu path.
     */
    public PopTopRightDialog popMenu;
    /**
     * Created in onCreate before any request is made, and shown while the course detail loads.
     */
    public LoadingDialog loadingDialog;
    public final Lazy listViewModel;
    public final Lazy teacherViewModel;
    public StudentSignAdapter pendingRequest;
    public final ActivityResultLauncher<Intent> courseEditLauncher;
    public CourseDetailBinding binding;


    public TeacherCourseDetailActivity() {
        // Indices 1 and 2 resolve the same store and factory as index 0, so all three view models
        // sit in one store and are told apart by class.
        this.listViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourseViewModel.class), new StoreProvider(1, this), new FactoryProvider(1, this));
        this.teacherViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordImModel.class), new StoreProvider(2, this), new FactoryProvider(2, this));
        // Registering during construction keeps this call ahead of the STARTED state; registering
        // later in the lifecycle throws IllegalStateException. Results are handed to
        // CourseDetailResultCallback.
        ActivityResultLauncher register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CourseDetailResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            if (it.resultCode == Activity.RESULT_OK) {\n                binding.tvWorkAdd.text = getString(R.string.work_look_detail)\n                courseId?.let {id->\n                    loadingDialog.showPopupWindow()\n                    model.getCourseDetailById(id)\n                }\n            }\n        }");
        this.courseEditLauncher = register;
    }

    /**
     * Static bridge that lets MenuClickListener open the share prompt. requireNonNull fails fast
     * on a null activity before any dialog is built. The confirm listener is set before
     * showPopupWindow, so a confirm tap reaches CourseShareConfirmListener.
     */
    public static final void access$showShareDialog(TeacherCourseDetailActivity activity) {
        Objects.requireNonNull(activity);
        PopDialog dialog = new PopDialog(activity, activity.getString(com.solrivan.teacher.R.string.dialog_share_course));
        dialog.listener = new CourseShareConfirmListener(activity);
        dialog.showPopupWindow();
    }

    /**
     * The first call builds the model through ViewModelLazy; later calls return the same cached
     * instance.
     */
    public final GradeModel getDetailViewModel() {
        return (GradeModel) this.detailViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates user_course_detail, sets it as the content view and returns its binding. The
        // cast assumes this layout generates CourseDetailBinding; any other binding type throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.user_course_detail);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.user_course_detail)");
        this.binding = (CourseDetailBinding) binding;
        CourseDetailBinding courseDetailBinding = this.binding;
        // binding was just assigned a non-null value, so each of these nested checks passes. Their
        // matching else branches raise UninitializedPropertyAccessException naming "binding".
        if (courseDetailBinding != null) {
            courseDetailBinding.titleBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
            CourseDetailBinding courseDetailBinding2 = this.binding;
            if (courseDetailBinding2 != null) {
                courseDetailBinding2.titleBar.back.setOnClickListener(new FinishActivityClickListener(this));
                CourseDetailBinding courseDetailBinding3 = this.binding;
                if (courseDetailBinding3 != null) {
                    courseDetailBinding3.titleBar.title.setText(getString(com.hyphenate.easeui.R.string.course_detail));
                    CourseDetailBinding courseDetailBinding4 = this.binding;
                    if (courseDetailBinding4 != null) {
                        this.moreImage = courseDetailBinding4.titleBar.more;
                        if (this.moreImage != null) {
                            Bundle extras = getIntent().getExtras();
                            // 8 is View.GONE and 0 is View.VISIBLE. Only the presence of the
                            // from_im key is checked, so an extra with any value hides the button
                            // and removes its space.
                            int visibilityImage = extras != null && extras.containsKey("from_im") ? 8 : 0;
                            this.moreImage.setVisibility(visibilityImage);
                        }
                        ImageView view = this.moreImage;
                        if (view != null) {
                            // Shows the menu, or offers sharing when the course can't be edited
                            final class MenuClickListener extends Lambda implements Function1 {
                                @Override
                                public Object invoke(Object arg) {
                                    View anchor = (View) arg;
                                    CourseList list = TeacherCourseDetailActivity.this.courseList;
                                    Integer edit;
                                    if (list == null) {
                                        edit = null;
                                    } else {
                                        edit = list.getEdit();
                                    }
                                    if (edit == null || edit.intValue() != 0) {
                                        // The menu is stored on the activity before it is shown,
                                        // so CourseDetailPopupCallback and other code see the
                                        // dialog that is currently open.
                                        TeacherCourseDetailActivity.this.popMenu = new PopTopRightDialog(TeacherCourseDetailActivity.this);
                                        TeacherCourseDetailActivity activity = TeacherCourseDetailActivity.this;
                                        PopTopRightDialog menu = activity.popMenu;
                                        if (menu != null) {
                                            menu.callback = new CourseDetailPopupCallback(activity);
                                        }
                                        if (menu != null) {
                                            menu.showPopupWindow(anchor);
                                        }
                                    } else {
                                        TeacherCourseDetailActivity.access$showShareDialog(TeacherCourseDetailActivity.this);
                                    }
                                    return Unit.INSTANCE;
                                }

                                MenuClickListener() {
                                    super(1);
                                }
                            }
                            ClickUtils.click(view, 0L, new MenuClickListener(), 1);
                        }
                        this.loadingDialog = new LoadingDialog(this);
                        // Each extra is read through a fresh getExtras call. If the intent has no
                        // extras bundle, all three fields stay null.
                        Bundle extras2 = getIntent().getExtras();
                        this.beanId = extras2 == null ? null : extras2.getString("bean_id");
                        Bundle extras3 = getIntent().getExtras();
                        this.hxAccount = extras3 == null ? null : extras3.getString("hx_account");
                        Bundle extras4 = getIntent().getExtras();
                        this.conversationId = extras4 == null ? null : extras4.getString("conversationId");
                        // Sets the more button to INVISIBLE (4), keeping its space, unless
                        // hx_account and conversationId are both non-empty. Example: hx_account
                        // "a" with no conversationId hides it. Because this runs after the from_im
                        // step, it overrides that result, so a GONE set there becomes INVISIBLE
                        // here.
                        if (!(!(this.hxAccount == null || this.hxAccount.length() == 0)) || !(!(this.conversationId == null || this.conversationId.length() == 0))) {
                            ImageView imageView = this.moreImage;
                            if (imageView != null) {
                                imageView.setVisibility(4);
                            }
                        }
                        String str = this.beanId;
                        // The loading dialog is shown before the request so that it covers the
                        // whole fetch. The result comes back through the courseDetail observer
                        // registered below.
                        if (str != null) {
                            BasePopupWindow dialog = this.loadingDialog;
                            if (dialog != null) {
                                dialog.showPopupWindow();
                                getDetailViewModel().getCourseDetailById(str);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        CourseDetailBinding courseDetailBinding5 = this.binding;
                        if (courseDetailBinding5 != null) {
                            courseDetailBinding5.courseDesc.setOnClickListener(new CourseDescClickListener(this));
                            CourseDetailBinding courseDetailBinding6 = this.binding;
                            if (courseDetailBinding6 != null) {
                                courseDetailBinding6.courseImage.setOnClickListener(new CourseImageClickListener(this));
                                CourseDetailBinding courseDetailBinding7 = this.binding;
                                if (courseDetailBinding7 != null) {
                                    courseDetailBinding7.detailEntry.setOnClickListener(new CourseDetailClickListener(this));
                                    // Observing with this activity as owner delivers updates only
                                    // while it is at least STARTED and removes the observer on
                                    // destroy.
                                    getDetailViewModel().courseDetail.observe(this, new CourseDetailObserver2(this));
                                    CourseDetailBinding courseDetailBinding8 = this.binding;
                                    if (courseDetailBinding8 != null) {
                                        courseDetailBinding8.submit.setOnClickListener(new CourseSubmitClickListener(this));
                                        CourseDetailBinding courseDetailBinding9 = this.binding;
                                        if (courseDetailBinding9 != null) {
                                            // The listener is called each time contentLayout's
                                            // bounds change after a layout pass.
                                            courseDetailBinding9.contentLayout.addOnLayoutChangeListener(new CourseDetailLayoutChangeListener(this));
                                            getDetailViewModel().studentsByClass.observe(this, new StudentListObserver(this));
                                            getDetailViewModel().classStudentsLoaded.observe(this, new CourseDetailFinishObserver(this));
                                            ((CourseViewModel) this.listViewModel.getValue()).deleteResult.observe(this, new TeacherCourseDeleteObserver(this));
                                            // LiveEventBus matches events by string key, so these
                                            // observers receive events posted under these exact
                                            // keys from anywhere in the app, bound to this
                                            // activity's lifecycle.
                                            LiveEventBus.get("error_request").observe(this, new TeacherCourseDetailObserver(this));
                                            LiveEventBus.get("exception_request").observe(this, new CourseDetailLoadingObserver(this));
                                            LiveEventBus.get("share_success").observe(this, new CourseShareObserver2(this));
                                            LiveEventBus.get("share_error").observe(this, new CourseDetailObserver(this));
                                            // The only normal exit, reached after every observer
                                            // is registered.
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

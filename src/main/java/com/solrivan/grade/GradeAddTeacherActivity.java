/*
 * Lets a teacher pick teachers to add to the class whose id comes in the bean_id extra. The
 * GradeModel comes lazily from a ViewModelLazy built in the constructor. onCreate binds the
 * layout, attaches a ChoiceTeacherAddAdapter built from the teachers list, and requests the
 * teacher list when bean_id is present. Pull-to-refresh clears the list and requests again,
 * filtered by the search text. Load-more passes the last loaded teacher's id, or sends the refresh
 * request when nothing is loaded. Model LiveData and LiveEventBus observers are registered at the
 * end of onCreate.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ColorStatusActivity;
import app.grade.listener.AddTeacherClickListener;
import app.grade.listener.AddTeacherCloseListener;
import app.grade.listener.GradeAddTeacherObserver2;
import app.grade.listener.GradeAddTeacherEditorListener;
import app.grade.listener.GradeAddTeacherObserver;
import app.grade.listener.GradeAddTeacherSaveObserver;
import app.grade.listener.GradeAddTeacherSuccessObserver;
import app.grade.listener.GradeTeacherObserver;
import app.adapter.ChoiceTeacherAddAdapter;
import app.databinding.StudentListBaseBinding;
import app.grade.viewmodel.GradeModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 选择老师添加到班级.
 */
public final class GradeAddTeacherActivity extends ColorStatusActivity {
    public static final int DEFAULT_INDEX = 0;

    public StudentListBaseBinding binding;
    public View rootView;
    public LoadingDialog loadingDialog;
    public boolean isLoading;
    /**
     * Resolved on the first getViewModel(); every later call returns the same GradeModel from this
     * activity's ViewModelStore.
     */
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Backing list for the adapter. Refresh empties it and load-more reads its last element to
     * know where to continue.
     */
    public ArrayList<AddressBookTeacher> teachers = new ArrayList();
    /**
     * From the bean_id extra. When it is null, no request is made and refresh only empties the
     * list.
     */
    public String beanId;
    public ChoiceTeacherAddAdapter adapter;

    /**
     * Only builds the lazy. The store and factory are not used until onCreate first calls
     * getViewModel().
     */
    public GradeAddTeacherActivity() {
        super();
        GradeAddTeacherActivity$ViewModelFactoryProvider factoryProducer = new GradeAddTeacherActivity$ViewModelFactoryProvider(this);
        ComponentActivity owner = this;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GradeModel.class), new GradeAddTeacherActivity$ViewModelStoreProvider(owner), factoryProducer);
    }

    public final GradeModel getViewModel() {
        return (GradeModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs grade_add_teacher as the content view and returns its generated binding, which
        // is cast here to StudentListBaseBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.grade_add_teacher);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.grade_add_teacher)");
        this.binding = (StudentListBaseBinding)contentView;
        StudentListBaseBinding binding;
        // Each block re-reads binding and throws UninitializedPropertyAccessException naming the
        // field if it is null. After the checked assignment above, the non-null path runs down to
        // the final return.
        if ((binding = this.binding) != null) {
            binding.commonTopBack.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
            binding = this.binding;
            if (binding != null) {
                binding.commonTopBack.titleText.setText(getString(R.string.choice_teacher_title));
                binding = this.binding;
                if (binding != null) {
                    binding.commonTopBack.backButton.setOnClickListener(new AddTeacherCloseListener(this));
                    this.loadingDialog = new LoadingDialog(this);
                    // The adapter is built from teachers, the same list that refresh clears and
                    // load-more reads.
                    this.adapter = new ChoiceTeacherAddAdapter(this.teachers);
                    binding = this.binding;
                    if (binding != null) {
                        binding.studentList.setAdapter(this.adapter);
                        Bundle bundleExtra = this.getIntent().getExtras();
                        // Null extras or a missing key leave beanId null. That skips the initial
                        // load and means refresh and load-more send no request.
                        this.beanId = bundleExtra == null ? null : bundleExtra.getString("bean_id");
                        if (this.beanId != null) {
                            LoadingDialog loadingDialog = this.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.showPopupWindow();
                                GradeModel model = this.getViewModel();
                                String currentBeanId = this.beanId;
                                // The initial load uses the one-argument call with no search text.
                                // Refresh adds the search text, and load-more adds the last loaded
                                // id as well.
                                model.getAllTeacherList(currentBeanId);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        binding = this.binding;
                        if (binding != null) {
                            // Editor actions on the search box go to
                            // GradeAddTeacherEditorListener, built with this activity.
                            binding.searchInput.setOnEditorActionListener(new GradeAddTeacherEditorListener(this));
                            binding = this.binding;
                            if (binding != null) {
                                // Both callbacks read beanId and the search text when the gesture
                                // happens.
                                binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                                    @Override
                                    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                        // Clearing and notifying before the request removes the
                                        // old rows at once, even when beanId is null and nothing
                                        // is requested.
                                        GradeAddTeacherActivity.this.teachers.clear();
                                        RecyclerView.Adapter localAdapter = GradeAddTeacherActivity.this.adapter;
                                        if (localAdapter != null) {
                                            localAdapter.notifyDataSetChanged();
                                        }
                                        String currentBeanId = GradeAddTeacherActivity.this.beanId;
                                        if (currentBeanId != null) {
                                            LoadingDialog loadingDialog = GradeAddTeacherActivity.this.loadingDialog;
                                            if (loadingDialog != null) {
                                                loadingDialog.showPopupWindow();
                                                GradeModel model = GradeAddTeacherActivity.this.getViewModel();
                                                StudentListBaseBinding activityBinding = GradeAddTeacherActivity.this.binding;
                                                if (activityBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String studentName = String.valueOf(activityBinding.searchInput.getText());
                                                // Sends the search text with no last id, so the list
                                                // starts again under the current filter.
                                                model.getAllTeacherList(currentBeanId, studentName);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                        String currentBeanId = GradeAddTeacherActivity.this.beanId;
                                        if (currentBeanId != null) {
                                            LoadingDialog loadingDialog1 = GradeAddTeacherActivity.this.loadingDialog;
                                            if (loadingDialog1 != null) {
                                                loadingDialog1.showPopupWindow();
                                                GradeModel model = GradeAddTeacherActivity.this.getViewModel();
                                                StudentListBaseBinding activityBinding = GradeAddTeacherActivity.this.binding;
                                                if (activityBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                String studentName = String.valueOf(activityBinding.searchInput.getText());
                                                ArrayList<AddressBookTeacher> loaded = GradeAddTeacherActivity.this.teachers;
                                                if (loaded.isEmpty()) {
                                                    // nothing loaded yet: request from the start, as a refresh does
                                                    model.getAllTeacherList(currentBeanId, studentName);
                                                } else {
                                                    // Example: with teachers A, B and C loaded, C's id
                                                    // follows the search text in the three-argument
                                                    // overload. An empty list falls back to the
                                                    // two-argument request that refresh uses.
                                                    model.getAllTeacherList(currentBeanId, studentName, loaded.get(loaded.size() - 1).getId());
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        }
                                    }
                                });
                                // Five observers are registered, all with this activity as
                                // lifecycle owner. Three are on model LiveData and two are on the
                                // error_request and exception_request channels, which the student
                                // screens also observe by the same names.
                                this.getViewModel().allTeachers.observe(this, new GradeAddTeacherObserver2(this));
                                LiveEventBus.get("error_request").observe(this, new GradeAddTeacherObserver(this));
                                this.getViewModel().gradeLoadedFlag.observe(this, new GradeAddTeacherSaveObserver(this));
                                LiveEventBus.get("exception_request").observe(this, new GradeTeacherObserver(this));
                                this.getViewModel().allTeachersLoaded.observe(this, new GradeAddTeacherSuccessObserver(this));
                                binding = this.binding;
                                if (binding != null) {
                                    // The add button's listener is attached last and then onCreate
                                    // returns. Every path that does not reach this return throws
                                    // instead.
                                    binding.addButton.setOnClickListener(new AddTeacherClickListener(this));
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
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Lets a teacher pick students to add to the class whose id comes in the bean_id extra. onCreate
 * binds the layout, creates a LoadingDialog and a GradeModel, attaches a StudentChoiceAdapter
 * built from the students list, and requests the student list when bean_id is present.
 * Pull-to-refresh clears the list and requests again, filtered by the search box text. Load-more
 * sends the id of the last loaded student so the next entries follow it. Model LiveData and
 * LiveEventBus observers are registered at the end, and the submit button gets its own click
 * listener.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ColorStatusActivity;
import app.grade.listener.AddStudentCloseListener;
import app.grade.listener.AddStudentDataObserver;
import app.grade.listener.AddStudentEditorActionListener;
import app.grade.listener.AddStudentSuccessObserver;
import app.grade.listener.GradeAddStudentObserver;
import app.grade.listener.GradeAddStudentSubmitClickListener;
import app.grade.listener.StudentListObserver2;
import app.adapter.StudentChoiceAdapter;
import app.databinding.AbstractClassListBinding;
import app.grade.viewmodel.GradeModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选择学生添加到班级.
 */
public final class GradeAddStudentActivity extends ColorStatusActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned once in onCreate. Each later use checks it for null and throws
     * UninitializedPropertyAccessException naming the field, the same pattern used for
     * loadingDialog and model.
     */
    public AbstractClassListBinding binding;
    public View rootView;
    /**
     * One dialog for the activity's lifetime; every request shows it just before calling the
     * model.
     */
    public LoadingDialog loadingDialog;
    public boolean isLoading;
    public GradeModel model;
    /**
     * Backing list for the adapter. Refresh clears it and load-more reads its last element, so the
     * list order decides what load-more asks for.
     */
    public ArrayList<AddressBookStudent> students = new ArrayList();
    /**
     * Class id from the bean_id extra. When it is null no request is ever made, and refresh only
     * empties the list.
     */
    public String beanId;
    public StudentChoiceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates grade_add_student, installs it as the content
        // view and returns its generated binding in one step.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.grade_add_student);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.grade_add_student)");
        this.binding = (AbstractClassListBinding)contentView;
        AbstractClassListBinding binding;
        // Each step re-reads this.binding and throws UninitializedPropertyAccessException if it is
        // null. Since it was just assigned from a checked non-null value, the normal path runs
        // straight through to the final return.
        if ((binding = this.binding) != null) {
            binding.statusView.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
            binding = this.binding;
            if (binding != null) {
                binding.statusView.titleText.setText(getString(com.hyphenate.easeui.R.string.choice_student));
                binding = this.binding;
                if (binding != null) {
                    binding.statusView.backButton.setOnClickListener(new AddStudentCloseListener(this));
                    this.loadingDialog = new LoadingDialog(this);
                    // AndroidViewModelFactory with this application creates GradeModel. The
                    // provider keeps it in this activity's ViewModelStore, so a recreated activity
                    // gets back the same model and its LiveData values.
                    ViewModel modelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(GradeModel.class);
                    Intrinsics.checkNotNullExpressionValue(modelProvider, "ViewModelProvider(\n            this,\n            ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)\n        ).get(GradeModel::class.java)");
                    this.model = (GradeModel)modelProvider;
                    // The adapter is built from the same students field that refresh clears and
                    // load-more reads.
                    this.adapter = new StudentChoiceAdapter(this.students);
                    binding = this.binding;
                    if (binding != null) {
                        binding.recyclerView.setAdapter(this.adapter);
                        Bundle bundleExtra = this.getIntent().getExtras();
                        // getExtras() is null when the intent carries no extras, and that case
                        // leaves beanId null as well.
                        this.beanId = bundleExtra == null ? null : bundleExtra.getString("bean_id");
                        if (this.beanId != null) {
                            LoadingDialog loadingDialog = this.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.showPopupWindow();
                                GradeModel model = this.model;
                                if (model != null) {
                                    // Empty name and empty last id are the same arguments a
                                    // refresh sends with an empty search box, and the same ones
                                    // load-more sends when nothing is loaded.
                                    model.getAllStudentList(this.beanId, "", "");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        binding = this.binding;
                        if (binding != null) {
                            // Editor actions on the search box are handled by
                            // AddStudentEditorActionListener, built with this activity.
                            binding.editText.setOnEditorActionListener(new AddStudentEditorActionListener(this));
                            binding = this.binding;
                            if (binding != null) {
                                // One listener covers both gestures. Each callback reads beanId
                                // and the search text when the gesture happens, not at setup.
                                binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                                    @Override
                                    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                        // The list is emptied and the adapter notified before any
                                        // request, so old rows disappear at once, even when beanId
                                        // is null and no request follows.
                                        GradeAddStudentActivity.this.students.clear();
                                        RecyclerView.Adapter localAdapter = GradeAddStudentActivity.this.adapter;
                                        if (localAdapter != null) {
                                            localAdapter.notifyDataSetChanged();
                                        }
                                        String currentBeanId = GradeAddStudentActivity.this.beanId;
                                        if (currentBeanId != null) {
                                            LoadingDialog loadingDialog = GradeAddStudentActivity.this.loadingDialog;
                                            if (loadingDialog != null) {
                                                loadingDialog.showPopupWindow();
                                                GradeModel model = GradeAddStudentActivity.this.model;
                                                if (model != null) {
                                                    AbstractClassListBinding activityBinding = GradeAddStudentActivity.this.binding;
                                                    if (activityBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // String.valueOf gives the typed text; a null
                                                    // Editable would become the literal string "null".
                                                    String studentName = String.valueOf(activityBinding.editText.getText());
                                                    // The empty last id starts the list again from the
                                                    // beginning under the new filter.
                                                    model.getAllStudentList(currentBeanId, studentName, "");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                        // Load-more keeps the current list and asks only for
                                        // entries after the last one held.
                                        String currentBeanId = GradeAddStudentActivity.this.beanId;
                                        if (currentBeanId != null) {
                                            LoadingDialog loadingDialog1 = GradeAddStudentActivity.this.loadingDialog;
                                            if (loadingDialog1 != null) {
                                                loadingDialog1.showPopupWindow();
                                                GradeModel model = GradeAddStudentActivity.this.model;
                                                if (model != null) {
                                                    AbstractClassListBinding activityBinding = GradeAddStudentActivity.this.binding;
                                                    if (activityBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    String studentName = String.valueOf(activityBinding.editText.getText());
                                                    ArrayList<AddressBookStudent> loaded = GradeAddStudentActivity.this.students;
                                                    // nothing loaded yet: request from the start, as a refresh does
                                                    String lastId = loaded.isEmpty() ? "" : loaded.get(loaded.size() - 1).getId();
                                                    // Example: with students A, B and C loaded, C's id
                                                    // is sent along with the current search text. With
                                                    // none loaded, the empty string makes this the same
                                                    // request a refresh sends.
                                                    model.getAllStudentList(currentBeanId, studentName, lastId);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        }
                                    }
                                });
                                // The model is read again and checked before the observers are
                                // registered. All of them use this activity as lifecycle owner.
                                GradeModel model = this.model;
                                if (model != null) {
                                    model.allStudents.observe(this, new StudentListObserver2(this));
                                    LiveEventBus.get("error_request").observe(this, new GradeAddStudentObserver(this));
                                    LiveEventBus.get("exception_request").observe(this, new AddStudentDataObserver(this));
                                    model = this.model;
                                    if (model != null) {
                                        // The teacher screen observes this same model field too;
                                        // here its updates go to AddStudentSuccessObserver.
                                        model.allTeachersLoaded.observe(this, new AddStudentSuccessObserver(this));
                                        binding = this.binding;
                                        if (binding != null) {
                                            // The submit listener is attached last, after the
                                            // adapter and observers exist, and then onCreate
                                            // returns. Every path that does not reach this return
                                            // throws instead.
                                            binding.submitButton.setOnClickListener(new GradeAddStudentSubmitClickListener(this));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("model");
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

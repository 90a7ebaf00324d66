/*
 * Shows a class's join requests in two recycler lists, teachers' and students', filtered by the
 * chosen status tab, and lets a pending one be approved or refused through a confirm dialog.
 * onCreate wires the adapters, tabs, refresh layout and GradeModel observers, then calls loadData.
 * loadData clears both lists and asks GradeModel for the teacher list (head teacher only) and the
 * first student page. Results, handled requests and apply-setting changes come back through
 * LiveData observers and the error_request and exception_request bus events, each observer being
 * handed this activity.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import app.adapter.ApplyAdapter;
import app.base.ColorStatusActivity;
import app.databinding.ApplyListBinding;
import app.grade.listener.ApplyAcceptListener;
import app.grade.listener.ApplyInfoCloseListener;
import app.grade.listener.ApplyInfoLoadObserver;
import app.grade.listener.ApplyJoinClickListener;
import app.grade.listener.ApproveApplyListener;
import app.grade.listener.RejectApplyListener;
import app.grade.listener.TeacherApplyInfoAgreeObserver;
import app.grade.listener.TeacherApplyInfoObserver;
import app.grade.listener.TeacherApplyInfoObserver2;
import app.grade.listener.TeacherApplyInfoSubmitObserver;
import app.grade.listener.TeacherApplyListObserver;
import app.grade.viewmodel.GradeModel;

/**
 * 班级申请审核: the class's join requests, teachers' (for the head teacher) and students', by status
 * (pending, approved, refused). A pending request is approved or refused from its row; the switch
 * at the top says whether joining needs approval.
 */
public final class TeacherApplyInfoActivity extends ColorStatusActivity {
    /**
     * Position of the first tab, and the only status whose rows are shown in adapter mode 0; every
     * other tab uses mode 1.
     */
    public static final int DEFAULT_STATUS = 0;

    public ApplyListBinding binding;
    public LoadingDialog loadingDialog;
    public View emptyView;
    /**
     * Student requests (adapter), also read as resultList; teacher requests (masterAdapter), also
     * read as dataList. Each list's observer leaves the empty view to the other list.
     */
    public final ArrayList<ApplyInfo> applies = new ArrayList<>();
    public final ArrayList<ApplyInfo> masterApplies = new ArrayList<>();
    /**
     * These aliases are the same list objects, not copies, so clearing masterApplies in loadData
     * also empties dataList.
     */
    public final ArrayList<ApplyInfo> dataList = masterApplies;
    public final ArrayList<ApplyInfo> resultList = applies;
    public ApplyAdapter adapter;
    public ApplyAdapter masterAdapter;
    /** The request being handled, and which list it leaves: 1 the teachers', 2 the students'. */
    public ApplyInfo selectedApply;
    /**
     * Set together with selectedApply only by confirmRefuse, before its dialog opens; an approval
     * leaves both as they were.
     */
    public int pendingAction;
    /** The class id; agreeCheck is the class's apply setting (1 joining needs approval, 0 free). */
    public String applyId;
    public Integer agreeCheck;
    public boolean isMaster;
    public int status = DEFAULT_STATUS;
    private GradeModel viewModel;

    /**
     * Created on first call and cached; ViewModelProvider hands back the same GradeModel for this
     * activity, so the observers and loadData share one instance.
     */
    public final GradeModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(GradeModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_apply_info);
        // A missing class_id leaves applyId null, and loadData then does nothing.
        applyId = getIntent().getStringExtra("class_id");
        isMaster = getIntent().getBooleanExtra("is_master", false);
        // agree_check defaults to 1, and the switch icon is the selected one only when agreeCheck
        // is 0.
        agreeCheck = getIntent().getIntExtra("agree_check", 1);
        loadingDialog = new LoadingDialog(this);
        binding.backButton.setOnClickListener(new ApplyInfoCloseListener(this));
        binding.applyIcon.setImageResource(agreeCheck == 0 ? R.drawable.ic_cb_select : R.drawable.ic_cb_apply_default);
        binding.applyLayout.setOnClickListener(new ApplyJoinClickListener(this));
        // The apply switch and the teacher list are shown only to the head teacher, matching
        // loadData, which fetches teachers only when isMaster is true.
        binding.applyLayout.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        binding.teacherLayout.setVisibility(isMaster ? View.VISIBLE : View.GONE);

        // Both adapters hold the activity's own lists, so rows change by filling or clearing those
        // lists and notifying.
        masterAdapter = new ApplyAdapter(masterApplies, 0);
        masterAdapter.listener = new ApplyAdapter.ApplyActionListener() {
            @Override
            public void onAccept(int position, ApplyInfo bean) {
                PopDialog dialog = new PopDialog(TeacherApplyInfoActivity.this, getString(R.string.dialog_apply_pass),
                        getString(R.string.cancel), getString(R.string.sure));
                // The teacher list's approval dialog gets an ApproveApplyListener with the row's
                // bean and position; the student list below gets a RejectApplyListener that also
                // holds the dialog.
                dialog.listener = new ApproveApplyListener(bean, TeacherApplyInfoActivity.this, position);
                dialog.showPopupWindow();
            }

            @Override
            public void onReject(int position, ApplyInfo bean) {
                confirmRefuse(bean, 1);
            }
        };
        binding.teacherRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.teacherRecycler.setAdapter(masterAdapter);
        adapter = new ApplyAdapter(applies, 0);
        adapter.listener = new ApplyAdapter.ApplyActionListener() {
            @Override
            public void onAccept(int position, ApplyInfo bean) {
                PopDialog dialog = new PopDialog(TeacherApplyInfoActivity.this, getString(R.string.dialog_apply_pass),
                        getString(R.string.cancel), getString(R.string.sure));
                dialog.listener = new RejectApplyListener(dialog, TeacherApplyInfoActivity.this, position, bean);
                dialog.showPopupWindow();
            }

            @Override
            public void onReject(int position, ApplyInfo bean) {
                confirmRefuse(bean, 2);
            }
        };
        binding.studentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.studentRecycler.setAdapter(adapter);

        // The tabs are added before the selection listener is attached, so the first tab's
        // automatic selection does not call loadData; the call at the end of onCreate does the
        // first load.
        String[] tabs = getResources().getStringArray(R.array.apply_status_tabs);
        for (String tab : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position itself is passed as status, so the order of apply_status_tabs
                // decides which status each tab asks for.
                status = tab.getPosition();
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(layout -> loadData());
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Load more pages only the student list: the last student's id is the cursor, and null
            // when the list is empty, which asks for the first page just as loadData does.
            String lastId = applies.isEmpty() ? null : applies.get(applies.size() - 1).getId();
            getViewModel().getStudentListByApplyStatus(applyId, status, lastId);
        });

        getViewModel().studentApplyList.observe(this, new TeacherApplyListObserver(this));
        getViewModel().teacherApplyList.observe(this, new TeacherApplyInfoObserver(this));
        getViewModel().applyHandledFlag.observe(this, new TeacherApplyInfoObserver2(this));
        getViewModel().applySettingFlag.observe(this, new TeacherApplyInfoAgreeObserver(this));
        LiveEventBus.get("error_request").observe(this, new TeacherApplyInfoSubmitObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ApplyInfoLoadObserver(this));
        loadData();
    }

    /** Reloads both lists from the first page, for the chosen status. */
    public final void loadData() {
        // Without a class id nothing is cleared or requested and no loading dialog is shown.
        if (applyId == null) {
            return;
        }
        // Example: the first tab (status 0) puts both adapters in mode 0; the tab at position 2
        // puts them in mode 1.
        int mode = status == DEFAULT_STATUS ? 0 : 1;
        adapter.mode = mode;
        masterAdapter.mode = mode;
        // Both lists are emptied and redrawn before the requests go out, so rows of the previous
        // tab never stay beside the new results.
        applies.clear();
        masterApplies.clear();
        adapter.notifyDataSetChanged();
        masterAdapter.notifyDataSetChanged();
        loadingDialog.showPopupWindow();
        if (isMaster) {
            getViewModel().getTeacherListByApplyStatus(applyId, status);
        }
        // A null last id asks for the first student page; load more passes the last row's id
        // instead.
        getViewModel().getStudentListByApplyStatus(applyId, status, null);
    }

    /**
     * Stores the bean and which list it belongs to before the refuse dialog opens, so both are in
     * place when its ApplyAcceptListener runs.
     */
    private void confirmRefuse(ApplyInfo bean, int action) {
        selectedApply = bean;
        pendingAction = action;
        PopDialog dialog = new PopDialog(this, getString(R.string.dialog_apply_refuse),
                getString(R.string.cancel), getString(R.string.sure));
        dialog.listener = new ApplyAcceptListener(bean, this);
        dialog.showPopupWindow();
    }

    /**
     * The stub is inflated at most once: after inflation emptyView is kept, and later calls only
     * make it visible again. Nothing in this class hides it.
     */
    public final void showEmptyView() {
        if (emptyView == null && binding.emptyStub.getViewStub() != null) {
            emptyView = binding.emptyStub.getViewStub().inflate();
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}

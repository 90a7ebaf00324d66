/*
 * Shows a pull-to-refresh, paged list of WorkList items for the class id passed in the launch
 * intent, and lets the user add, open, edit, delete or share them. Requests go through the lazily
 * created WorkViewModel, and results come back through its workList and deleteDone LiveData and
 * through LiveEventBus keys, each handled by a separate observer class. Screens opened from here
 * are all started through the one resultLauncher, so their results reach WorkResultCallback. The
 * activity's fields are public so those helper classes and the static showEmptyView can read and
 * change its state.
 */
package com.solrivan.grade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;
import app.grade.listener.TeacherWorkCommentObserver;
import app.grade.listener.WorkLoadingObserver;
import app.grade.listener.TeacherWorkMessageObserver;
import app.grade.listener.TeacherWorkShareObserver2;
import app.grade.listener.WorkRefreshObserver;
import app.grade.listener.TeacherWorkCloseListener;
import app.grade.listener.WorkDeleteObserver;
import app.grade.listener.WorkListObserver3;
import app.grade.listener.WorkResultCallback;
import app.grade.listener.WorkShareDialogListener;
import app.adapter.WorkListAdapter2;
import app.databinding.WorkListBaseBinding;
import app.grade.viewmodel.WorkViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.WorkList;
import com.solrivan.grade.widget.PopWorkOperateDialog;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@Route(path = "/school/work")
public final class TeacherWorkActivity extends ColorStatusActivity {

    /**
     * Both delegates are set up here because registerForActivityResult must be called before the
     * activity reaches STARTED. ViewModelLazy only stores the providers; the ViewModel is fetched
     * on the first getViewModel() call.
     */
    public TeacherWorkActivity() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WorkViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.workList = new ArrayList<>();
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WorkResultCallback(this));
        this.resultLauncher = registerForActivityResult;
    }

    public WorkListBaseBinding binding;
    public View emptyView;

    public String classId;

    public String hxAccount;

    public String conversationId;

    public PopWorkOperateDialog workOperateDialog;

    public LoadingDialog loadingDialog;

    public WorkListAdapter2 adapter;

    public WorkList selectedWork;

    /**
     * Kotlin Lazy holding the WorkViewModel; read it through getViewModel() rather than directly.
     */
    public final Lazy viewModel;

    /**
     * Backing list for the adapter: refresh and the first load clear it, and load-more takes its
     * paging cursor from its last element.
     */
    public ArrayList<WorkList> workList;

    public ImageView addWork;

    public static final int DEFAULT_STATE = 0;
    @SuppressLint("NotifyDataSetChanged")
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Every call returns the same instance, which the lazy delegate obtains from this activity's
     * ViewModelStore on first access.
     */
    public final WorkViewModel getViewModel() {
        return (WorkViewModel) viewModel.getValue();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.user_work);
        // Styles the shared title bar: background colour, close action, title, and the right icon
        // reused as the add button with 14dp padding on every side and a dark tint.
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        binding.include.commonIvLeft.setOnClickListener(new TeacherWorkCloseListener(this));
        binding.include.commonTvTitle.setText(getString(R.string.work_manger));
        ImageView image = binding.include.commonIvRight;
        addWork = image;
        addWork.setImageResource(R.drawable.ic_add_single);
        int padding = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_14);
        addWork.setPadding(padding, padding, padding, padding);
        ImageViewCompat.setImageTintList(addWork, ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));

        // the last argument makes the interval argument take its default value
        ClickUtils.click(addWork, 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Opens the add screen with the three extras this activity was launched with; when
                // the launch intent has no extras, each is put as null.
                Intent intent = new Intent(TeacherWorkActivity.this, GradeAddWorkActivity.class);
                Activity activity = TeacherWorkActivity.this;
                intent.putExtra("bean_id", activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().getString("bean_id"));
                intent.putExtra("conversationId", activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().getString("conversationId"));
                intent.putExtra("hx_account", activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().getString("hx_account"));
                resultLauncher.launch(intent);
                return Unit.INSTANCE;
            }
        }, 1);


        // A null classId turns off the first load, refresh and load-more, so the list stays empty.
        classId = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("bean_id");
        hxAccount = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("hx_account");

        conversationId = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("conversationId");

        // The adapter is built from workList, so changes to that list must be followed by a notify
        // call to reach the screen.
        loadingDialog = new LoadingDialog(this);
        adapter = new WorkListAdapter2(workList);
        adapter.listener = new WorkListAdapter2.WorkListListener() {
            @Override
            public void onItemClick(WorkList bean) {
                // Opening an item passes its own id as bean_id, while the account and conversation
                // ids are the ones this activity received.
                final Intent intent = new Intent(TeacherWorkActivity.this, TeacherWorkDetailActivity.class);
                intent.putExtra("bean_id", bean.getId());
                intent.putExtra("hx_account", hxAccount);
                intent.putExtra("conversationId", conversationId);
                resultLauncher.launch(intent);
            }

            @Override
            public void onEditClick(WorkList bean, int position) {
                workOperateDialog = new PopWorkOperateDialog(TeacherWorkActivity.this, bean.getTitle(), bean.getEdit());
                workOperateDialog.listener = new PopWorkOperateDialog.WorkOperateListener() {
                    @Override
                    public void onFirst() {
                        // selectedWork is set before the delete request is sent, so it still
                        // refers to this item while the request is running. With a null id no
                        // request is sent.
                        selectedWork = bean;
                        loadingDialog.showPopupWindow();
                        String id = bean.getId();
                        if (id != null) {
                            getViewModel().deleteWork(id);
                        }
                    }

                    @Override
                    public void onSecond() {
                        // Unlike the add button, editing sends work_id together with the item's
                        // own class id as bean_id.
                        final Intent intent = new Intent(TeacherWorkActivity.this, GradeAddWorkActivity.class);
                        intent.putExtra("work_id", bean.getId());
                        intent.putExtra("bean_id", bean.getClassId());
                        resultLauncher.launch(intent);
                    }

                    @Override
                    public void onThird() {
                        // Sharing first shows a confirmation dialog; WorkShareDialogListener gets
                        // both the item and this activity.
                        PopDialog dialogCompat = new PopDialog(TeacherWorkActivity.this, getString(R.string.dialog_share_course));
                        dialogCompat.listener = new WorkShareDialogListener(bean, TeacherWorkActivity.this);
                        dialogCompat.showPopupWindow();
                    }
                };
                workOperateDialog.showPopupWindow();
            }
        };

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the first page is requested, so the loaded page
                // replaces the old rows instead of being added after them.
                String id = classId;
                if (id != null) {
                    workList.clear();
                    adapter.notifyDataSetChanged();
                    getViewModel().getWorkGradeList(id, "");
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                String id = classId;
                if (id != null) {
                    // With nothing loaded there is no cursor to page from, so the load-more
                    // indicator is stopped here instead of sending a request.
                    if (workList.isEmpty()) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // The cursor is the id of the last loaded item; for rows with ids a, b and c
                    // the next page is requested after "c". If that id is null, no request is
                    // sent.
                    String pageId = workList.get(workList.size() - 1).getId();
                    if (pageId != null) {
                        getViewModel().getWorkGradeList(id, pageId);
                    }
                }
            }
        });
        // The first load does the same as a refresh and also shows the loading dialog.
        String id = classId;
        if (id != null) {
            workList.clear();
            adapter.notifyDataSetChanged();
            loadingDialog.showPopupWindow();
            getViewModel().getWorkGradeList(id, "");
        }


        // All observers use this activity as lifecycle owner, so they only get events while it is
        // active and are removed when it is destroyed. The five LiveEventBus keys cover request
        // error, exception and success, and share success and failure.
        getViewModel().workList.observe(this, new WorkListObserver3(this));
        getViewModel().deleteDone.observe(this, new WorkDeleteObserver(this));
        LiveEventBus.get("error_request").observe(this, new TeacherWorkCommentObserver(this));
        LiveEventBus.get("exception_request").observe(this, new WorkLoadingObserver(this));
        LiveEventBus.get("success_request").observe(this, new WorkRefreshObserver(this));
        LiveEventBus.get("share_success").observe(this, new TeacherWorkShareObserver2(this));
        LiveEventBus.get("share_error").observe(this, new TeacherWorkMessageObserver(this));
    }

    //列表空状态
    public static final void showEmptyView(TeacherWorkActivity activity) {
        // Hides the list and shows the empty-state layout, inflating it from its ViewStub only
        // when emptyView is still null.
        activity.binding.refreshLayout.setVisibility(View.GONE);

        // After the first inflation the reference is kept in emptyView, so later calls reuse that
        // view. If the stub is not available, emptyView stays null and no image or text is set.
        if (activity.emptyView == null) {
            ViewStub viewStub = activity.binding.emptyStub.getViewStub();
            activity.emptyView = viewStub == null ? null : viewStub.inflate();
        }
        View emptyView = activity.emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            ImageView emptyImage = (ImageView) emptyView.findViewById(com.hyphenate.easeui.R.id.iv_empty);
            if (emptyImage != null) {
                emptyImage.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_data);
            }
        }
        // The text is looked up separately from the image, so each is set only when its own view
        // exists in the inflated layout.
        TextView emptyText = null;
        if (activity.emptyView != null) {
            emptyText = (TextView) activity.emptyView.findViewById(com.hyphenate.easeui.R.id.tv_empty);
        }
        if (emptyText != null) {
            emptyText.setText(activity.getString(com.hyphenate.easeui.R.string.empty_no_data));
        }
    }


}

/*
 * Shows a class's student contact list in a pull-to-refresh list. The list is loaded through the
 * shared GradeModel using the id from the launching intent's "bean_id" extra, and a placeholder is
 * shown when no id is given. Tapping a row opens that student's works screen. A row's action opens
 * a bottom sheet built from one lazily inflated binding, which is reused and refilled for
 * whichever student was picked. Results arrive through the view model's LiveData fields and three
 * LiveEventBus channels, all observed in onCreate by listener objects that are handed this
 * activity.
 */
package com.solrivan.grade;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ColorStatusActivity;
import app.ui.binding.DialogChoiceSingleBinding;
import app.base.util.ClickUtils;
import app.grade.listener.AddressBookListObserver3;
import app.grade.listener.AddressBookAddClickListener;
import app.grade.listener.AddressBookCloseListener;
import app.grade.listener.StudentAddressBookObserver;
import app.grade.listener.StudentAddressBookObserver2;
import app.grade.listener.GradeChangeListObserver;
import app.grade.listener.AddressBookResetPasswordObserver;
import app.grade.listener.GradeChangeSuccessObserver;
import app.grade.listener.StudentAddressBookClickListener;
import app.grade.listener.StudentCallResultCallback;
import app.grade.listener.StudentDeleteListener;
import app.grade.listener.StudentRemoveClickListener;
import app.grade.listener.StudentWorksClickListener;
import app.grade.listener.StudentRemoveObserver;
import app.grade.listener.StudentAddressBookObserver3;
import app.adapter.AddressBookAdapter;
import app.databinding.RefreshListBinding;
import app.databinding.TeacherPanelBindingBase;
import app.grade.viewmodel.GradeModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class StudentAddressBookActivity extends ColorStatusActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigned in onCreate and null before it; showEmptyView and the refresh callbacks dereference
     * it, so they must only run after onCreate.
     */
    public RefreshListBinding binding;
    /**
     * Created in onCreate and shown before every address book request.
     */
    public LoadingDialog loadingDialog;
    /**
     * Wraps the students list object itself, so clearing students and then notifying the adapter
     * empties the visible list.
     */
    public AddressBookAdapter adapter;
    /**
     * Read from the "bean_id" intent extra; when it is null or empty no request is made and the
     * empty view is shown instead.
     */
    public String beanId;
    /**
     * Cached after the first inflation because a ViewStub can only be inflated once; later calls
     * reuse this view.
     */
    public View emptyView;
    public ImageView addStudentButton;
    public String dialPhone;
    /** The student a class change is asked for. */
    public String studentId;
    public int pendingCount;

    public AddressBookStudent selectedStudent;
    /**
     * Replaced by a new window each time a row's action is tapped, but every instance wraps the
     * same root view from dialogBinding.
     */
    public CoreBottomPopupWindow operatePopup;
    public CoreBottomPopupWindow secondaryPopup;
    /**
     * Stored just before the CALL_PHONE request is launched, because the RequestPermission result
     * only carries a Boolean and not the number to dial.
     */
    public String parentPhone;
    /**
     * Scoped to this activity's ViewModelStore, so getViewModel returns the same GradeModel for
     * the activity's lifetime, including across configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GradeModel.class), new Function0<ViewModelStore>() {
        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = StudentAddressBookActivity.this.getViewModelStore();
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = StudentAddressBookActivity.this.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * Backing list shared with the adapter; it is cleared before every load rather than replaced,
     * which keeps the adapter's reference valid.
     */
    public ArrayList<AddressBookStudent> students = new ArrayList<>();

    /**
     * Inflated once, without a parent, on the first getDialogBinding call. Because the same views
     * are reused for every student, onActionClick sets every visibility, text and listener on each
     * open so nothing carries over from the previous student.
     */
    public final Lazy dialogBinding = kotlin.LazyKt.lazy(new Function0<TeacherPanelBindingBase>() {
        @Override
        public TeacherPanelBindingBase invoke() {
            LayoutInflater layoutInflater = StudentAddressBookActivity.this.getLayoutInflater();
            return (TeacherPanelBindingBase) DataBindingUtil.inflate(layoutInflater, com.solrivan.teacher.R.layout.dialog_bottom_student_operate, null, false);
        }
    });
    /**
     * Inflated on the first getHeaderBinding call and kept for reuse.
     */
    public final Lazy headerBinding = kotlin.LazyKt.lazy(new Function0<DialogChoiceSingleBinding>() {
        @Override
        public DialogChoiceSingleBinding invoke() {
            return DialogChoiceSingleBinding.inflate(StudentAddressBookActivity.this.getLayoutInflater());
        }
    });
    /**
     * Registered as a field initializer, during construction, since registerForActivityResult has
     * to be called before the activity reaches STARTED.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new StudentCallResultCallback(this));

    /**
     * Static form takes the activity explicitly so the anonymous callbacks in onCreate can reach
     * the shared bottom-sheet binding; the first call triggers the inflation.
     */
    public static final TeacherPanelBindingBase getDialogBinding(StudentAddressBookActivity activity) {
        return (TeacherPanelBindingBase) activity.dialogBinding.getValue();
    }

    public final DialogChoiceSingleBinding getHeaderBinding() {
        return (DialogChoiceSingleBinding) this.headerBinding.getValue();
    }

    public final GradeModel getViewModel() {
        return (GradeModel) this.viewModel.getValue();
    }

    /**
     * Hides the refresh layout (8 is View.GONE) and shows the placeholder in its place, inflating
     * the stub on the first call. Each view lookup is null-checked, so if the stub is unavailable
     * or an id is absent, that step is simply skipped.
     */
    public final void showEmptyView() {
        RefreshListBinding refreshListBinding = this.binding;
        TextView textView = null;
        refreshListBinding.refreshLayout.setVisibility(8);
        if (this.emptyView == null) {
            ViewStub viewStub = this.binding.stubView.getViewStub();
            this.emptyView = viewStub == null ? null : viewStub.inflate();
        }
        View view = this.emptyView;
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(com.hyphenate.easeui.R.id.iv_empty);
            if (imageView != null) {
                imageView.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_data);
            }
        }
        View view2 = this.emptyView;
        if (view2 != null) {
            textView = (TextView) view2.findViewById(com.hyphenate.easeui.R.id.tv_empty);
        }
        if (textView != null) {
            textView.setText(getString(com.hyphenate.easeui.R.string.empty_no_data));
        }
        View view3 = this.emptyView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The student_address_book layout must generate a RefreshListBinding, or the cast below
        // fails.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.student_address_book);
        RefreshListBinding refreshListBinding = (RefreshListBinding) contentView;
        this.binding = refreshListBinding;
        refreshListBinding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        RefreshListBinding refreshListBinding2 = this.binding;
        refreshListBinding2.include.commonIvBack.setOnClickListener(new AddressBookCloseListener(this));
        refreshListBinding2.include.commonTvTitle.setText(getString(com.hyphenate.easeui.R.string.school_address_book));
        ImageView imageView = refreshListBinding2.include.commonIvRight;
        this.addStudentButton = imageView;
        imageView.setImageResource(com.solrivan.teacher.R.drawable.ic_add_single);
        // The same pixel value is used as padding on all four sides, shrinking the add icon inside
        // its touch area.
        int dp2px = ScreenUtil.dp2px(this, 14.0f);
        ImageView imageView2 = this.addStudentButton;
        imageView2.setPadding(dp2px, dp2px, dp2px, dp2px);
        ImageView imageView3 = this.addStudentButton;
        ImageViewCompat.setImageTintList(imageView3, ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));
        ImageView imageView4 = this.addStudentButton;
        imageView4.setOnClickListener(new AddressBookAddClickListener(this));
        Bundle extras = getIntent().getExtras();
        // Missing extras leave beanId null, which takes the empty-view branch further down.
        this.beanId = extras == null ? null : extras.getString("bean_id");
        this.loadingDialog = new LoadingDialog(this);
        this.adapter = new AddressBookAdapter(this.students);
        RecyclerView recyclerView = refreshListBinding2.recyclerView;
        recyclerView.setAdapter(this.adapter);
        AddressBookAdapter addressBookAdapter = this.adapter;
        // A row tap opens UserWorksActivity, passing the student's id under "bean_id" and the
        // student's name under "title".
        addressBookAdapter.clickListener = new AddressBookAdapter.StudentClickListener() {
            @Override
            public void onStudentClick(AddressBookStudent addressBookStudent) {
                Intent intent = new Intent(StudentAddressBookActivity.this, UserWorksActivity.class);
                intent.putExtra("bean_id", addressBookStudent.getStudentId());
                intent.putExtra("title", addressBookStudent.getStudentName());
                StudentAddressBookActivity.this.startActivity(intent);
            }
        };
        addressBookAdapter.positionListener = new AddressBookAdapter.StudentPositionListener() {
            @Override
            public void onActionClick(final AddressBookStudent addressBookStudent, int i) {
                final StudentAddressBookActivity activity = StudentAddressBookActivity.this;
                activity.operatePopup = new CoreBottomPopupWindow(activity, getDialogBinding(activity).getRoot());
                getDialogBinding(activity).tvStudentName.setText(addressBookStudent.getStudentName());
                TextView textView = getDialogBinding(activity).tvParentPhone;
                String phone = addressBookStudent.getParentPhone();
                // A null or empty parent phone hides the phone row (8 is GONE). Its text is still
                // formatted and set, so the row never keeps the previous student's number.
                boolean hasParentPhone = !(phone == null || phone.length() == 0);
                int i2 = 0;
                if (!hasParentPhone) {
                    i2 = 8;
                }
                textView.setVisibility(i2);
                getDialogBinding(activity).tvParentPhone.setText(activity.getString(com.solrivan.teacher.R.string.student_parent_phone, new Object[]{addressBookStudent.getParentPhone()}));
                // Only statuses 1 and 6 show the action and works rows. For example, status 6
                // fails the first check, passes the second and makes both rows visible; status 3
                // or a null status hides both.
                Integer status = addressBookStudent.getStatus();
                if (status == null || status.intValue() != 1) {
                    Integer status2 = addressBookStudent.getStatus();
                    if (status2 == null || status2.intValue() != 6) {
                        getDialogBinding(activity).tvStudentAction.setVisibility(8);
                        getDialogBinding(activity).tvStudentWorks.setVisibility(8);
                    } else {
                        getDialogBinding(activity).tvStudentAction.setVisibility(0);
                        getDialogBinding(activity).tvStudentWorks.setVisibility(0);
                    }
                } else {
                    getDialogBinding(activity).tvStudentAction.setVisibility(0);
                    getDialogBinding(activity).tvStudentWorks.setVisibility(0);
                }
                TextView textView2 = getDialogBinding(activity).tvParentPhone;
                // A phone tap stores this student's parent number in parentPhone and then asks for
                // CALL_PHONE, leaving the permission callback to act on it.
                ClickUtils.click(textView2, 0, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        activity.parentPhone = addressBookStudent.getParentPhone();
                        activity.permissionLauncher.launch("android.permission.CALL_PHONE");
                        return Unit.INSTANCE;
                    }
                }, 1);
                TextView textView3 = getDialogBinding(activity).tvRemoveStudent;
                textView3.setOnClickListener(new StudentRemoveClickListener(activity, addressBookStudent, i));
                TextView textView4 = getDialogBinding(activity).tvResetPassword;
                ClickUtils.click(textView4, 0, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // Resetting a password first asks for confirmation in a PopDialog; the
                        // confirm listener is a StudentDeleteListener bound to this student.
                        PopDialog popDialog = new PopDialog(activity, activity.getString(com.solrivan.teacher.R.string.hint_reset_student_password));
                        popDialog.listener = new StudentDeleteListener(activity, addressBookStudent);
                        popDialog.showPopupWindow();
                        return Unit.INSTANCE;
                    }
                }, 1);
                // These listeners are replaced on every open, so the shared rows always act on the
                // student most recently tapped.
                getDialogBinding(activity).tvStudentAction.setOnClickListener(new StudentAddressBookClickListener(activity, addressBookStudent));
                getDialogBinding(activity).tvStudentWorks.setOnClickListener(new StudentWorksClickListener(activity, addressBookStudent));
                CoreBottomPopupWindow coreBottomPopupWindow = activity.operatePopup;
                if (coreBottomPopupWindow != null) {
                    coreBottomPopupWindow.showPopupWindow();
                }
            }
        };
        refreshListBinding2.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // class/selectPhoneList sends the whole class at once (it takes no cursor): there is
                // no next page, and asking again would append every student a second time.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears and notifies before the request so the old rows disappear at once. If
                // beanId is null, the list simply stays empty and nothing is requested.
                StudentAddressBookActivity.this.students.clear();
                RecyclerView.Adapter adapter = StudentAddressBookActivity.this.adapter;
                adapter.notifyDataSetChanged();
                String id = StudentAddressBookActivity.this.beanId;
                if (id != null) {
                    LoadingDialog dialog = StudentAddressBookActivity.this.loadingDialog;
                    dialog.showPopupWindow();
                    StudentAddressBookActivity.this.getViewModel().getAddressBookList(id);
                }
            }
        });
        // The initial load repeats the refresh path, but it also treats an empty id like a missing
        // one and shows the empty view.
        if (this.beanId != null && this.beanId.length() != 0) {
            this.students.clear();
            AddressBookAdapter addressBookAdapter4 = this.adapter;
            addressBookAdapter4.notifyDataSetChanged();
            String str = this.beanId;
            if (str != null) {
                LoadingDialog loadingDialog2 = this.loadingDialog;
                loadingDialog2.showPopupWindow();
                getViewModel().getAddressBookList(str);
            }
        } else {
            showEmptyView();
        }
        // Registering after the request has started is fine: LiveData only delivers to lifecycle
        // observers once the activity is at least STARTED, and it then hands over the latest
        // value.
        getViewModel().studentAddressBook.observe(this, new AddressBookListObserver3(this));
        getViewModel().refreshFlag.observe(this, new GradeChangeSuccessObserver(this));
        getViewModel().gradeInfoList.observe(this, new GradeChangeListObserver(this));
        // Each LiveEventBus channel is keyed by a string name and observed with this lifecycle, so
        // delivery stops when the activity is destroyed.
        LiveEventBus.get("error_request").observe(this, new StudentAddressBookObserver(this));
        LiveEventBus.get("exception_request").observe(this, new StudentAddressBookObserver2(this));
        LiveEventBus.get("success_request").observe(this, new StudentAddressBookObserver3(this));
        getViewModel().studentsLoadedFlag.observe(this, new StudentRemoveObserver(this));
        getViewModel().message.observe(this, new AddressBookResetPasswordObserver(this));
    }
}

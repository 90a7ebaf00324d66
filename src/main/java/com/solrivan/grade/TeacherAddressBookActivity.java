/*
 * Shows a screen of teachers in a pull-to-refresh list: one class's teachers when a bean_id extra
 * is given, or the full list through GradeModel.refresh otherwise. onCreate builds the top bar,
 * creates the adapter over teacherList, starts the chosen load, and registers observers on
 * GradeModel data and on two event-bus error keys. Tapping a teacher fills a shared bottom menu
 * whose rows dial, set a role or remove that teacher. Every dial path stores dialPhone and then
 * launches the CALL_PHONE permission request. The is_master extra controls the add button, the
 * phone row, the teacher id passed on edit and the roles request. A RESULT_OK from a started
 * screen reloads the list the same way a pull to refresh does.
 */
package com.solrivan.grade;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.ColorStatusActivity;
import app.ui.binding.DialogChoiceSingleBinding;
import app.base.util.ClickUtils;
import app.grade.listener.AddressBookListObserver;
import app.grade.listener.AddressBookListObserver2;
import app.grade.listener.AddressBookRemoveObserver;
import app.grade.listener.RemoveTeacherClickListener;
import app.grade.listener.SetRoleClickListener;
import app.grade.listener.TeacherAddressBookAddClickListener;
import app.grade.listener.TeacherAddressBookBackClickListener;
import app.grade.listener.TeacherAddressBookCallPermissionCallback;
import app.grade.listener.TeacherAddressBookListObserver;
import app.grade.listener.TeacherAddressBookObserver;
import app.grade.listener.TeacherAddressBookObserver2;
import app.grade.listener.TeacherTypeObserver;
import app.adapter.AddressBookTeacherAdapter;
import app.adapter.SingleChoiceAdapter;
import app.databinding.AbstractAddressBookBinding;
import app.databinding.ItemMenuBinding;
import app.grade.viewmodel.GradeModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.grade.bean.RoleBean;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import razerdp.basepopup.BasePopupWindow;

import kotlinx.coroutines.Dispatchers;

/**
 * Registered under this route path, so other screens can open it through ARouter by path.
 */
@Route(path = "/teacher/addressBook")
public final class TeacherAddressBookActivity extends ColorStatusActivity {
    public static final int NO_FLAG = 0;
    /**
     * Set in onCreate. onActivityResult and onRefresh throw if it is still unset.
     */
    public AddressBookTeacherAdapter adapter;
    /**
     * Class id from the bean_id extra. Null or empty selects the full list via refresh; any other
     * value selects getClassTeacherAddressBookList for that id.
     */
    public String beanId;
    /**
     * Null until the first teacher tap, then replaced on every tap. DialPhoneClickListener
     * dismisses whichever popup is current.
     */
    public CoreBottomPopupWindow bottomPopup;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts. Both the menu's phone row and the adapter's call action launch it.
     */
    public final ActivityResultLauncher<String> callPermissionLauncher;
    /**
     * Number to dial, written just before each permission launch because the request itself
     * carries no number.
     */
    public String dialPhone;
    /**
     * Inflated on the first getDialogBinding call and reused by every bottom popup built
     * afterwards.
     */
    public final Lazy dialogBinding$delegate;
    public SingleChoiceAdapter dialogHelper;
    public View emptyView;
    /**
     * Inflates the header binding on first call and returns the same instance on later calls.
     */
    public final DialogChoiceSingleBinding getHeaderBinding() {
        return (DialogChoiceSingleBinding) this.headerBinding$delegate.getValue();
    }

    public final Lazy headerBinding$delegate;
    /**
     * Created in onCreate before either initial load, because both load branches and
     * onActivityResult show it.
     */
    public LoadingDialog loadingDialog;
    public CoreBottomPopupWindow messagePopup;
    /**
     * The top bar's right icon, kept so its visibility can follow is_master.
     */
    public ImageView addTeacherButton;
    public int selectedIndex;
    public AddressBookTeacher selectedTeacher;
    public final Lazy viewModel$delegate;
    public AbstractAddressBookBinding binding;
    /**
     * Rows shown by the adapter. Each clear in this class is followed by notifyDataSetChanged, so
     * the list does not show removed rows.
     */
    public ArrayList<AddressBookTeacher> teacherList = new ArrayList<>();
    /**
     * A teacher tap shows the bottom menu only while this holds at least one role.
     */
    public ArrayList<RoleBean> roleList = new ArrayList<>();

    /**
     * Only sets up deferred work: the GradeModel, both bindings and the layout inflater are
     * touched on first use, not here. The permission launcher is the one thing registered
     * immediately.
     */
    public TeacherAddressBookActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy creates or fetches GradeModel on first getViewModel call, using this
        // activity's store and default factory.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GradeModel.class), new ViewModelStoreProvider(this), factoryProvider);
        final class DialogBindingInitializer extends Lambda<ItemMenuBinding> implements Function0<ItemMenuBinding> {
            DialogBindingInitializer() {
                super(0);
            }

            @Override
            public ItemMenuBinding invoke() {
                LayoutInflater layoutInflater = TeacherAddressBookActivity.this.getLayoutInflater();
                // Inflated with no parent and without attaching, because the root becomes the
                // content of a popup window rather than of this screen.
                return (ItemMenuBinding) DataBindingUtil.inflate(layoutInflater, com.solrivan.teacher.R.layout.dialog_bottom_teacher_operate, null, false);
            }
        }
        this.dialogBinding$delegate = kotlin.LazyKt.lazy(new DialogBindingInitializer());
        final class HeaderBindingInitializer extends Lambda<DialogChoiceSingleBinding> implements Function0<DialogChoiceSingleBinding> {
            HeaderBindingInitializer() {
                super(0);
            }

            @Override
            public DialogChoiceSingleBinding invoke() {
                return DialogChoiceSingleBinding.inflate(TeacherAddressBookActivity.this.getLayoutInflater());
            }
        }
        this.headerBinding$delegate = kotlin.LazyKt.lazy(new HeaderBindingInitializer());
        // The result callback receives this activity, which gives it access to dialPhone once the
        // user answers the permission prompt.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TeacherAddressBookCallPermissionCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(ActivityResultContracts.RequestPermission()) {\n            if (it && !diaPhone.isNullOrEmpty()) {\n                if (isTelephonyEnabled()) {\n                    val intent = Intent(Intent.ACTION_CALL)\n                    intent.data = Uri.parse(\"tel://$diaPhone\")\n                    startActivity(intent)\n                } else {\n                    ToastUtil.showText(this, R.string.device_not_support_dial)\n                }\n            }\n        }");
        this.callPermissionLauncher = registerForActivityResult;
    }

    /**
     * Every call returns the same binding. Each tap therefore overwrites the text and listeners
     * left by the previous tap rather than building new views.
     */
    public static final ItemMenuBinding getDialogBinding(TeacherAddressBookActivity activity) {
        return (ItemMenuBinding) activity.dialogBinding$delegate.getValue();
    }

    /**
     * First call creates or fetches the GradeModel; later calls return the same instance.
     */
    public final GradeModel getViewModel() {
        return (GradeModel) this.viewModel$delegate.getValue();
    }

    /**
     * Replaces the list with an empty-state view. It hides refreshLayout (GONE, 8), inflates the
     * stub on the first call, sets the image and text, then makes the view visible. It throws if
     * binding is unset, so it can only run after onCreate.
     */
    public final void showEmptyView() {
        AbstractAddressBookBinding abstractAddressBookBinding = this.binding;
        if (abstractAddressBookBinding != null) {
            abstractAddressBookBinding.refreshLayout.setVisibility(8);
            // A ViewStub inflates only once, so the inflated view is kept in emptyView and reused
            // by later calls.
            if (this.emptyView == null) {
                AbstractAddressBookBinding abstractAddressBookBinding3 = this.binding;
                if (abstractAddressBookBinding3 != null) {
                    ViewStub viewStub = abstractAddressBookBinding3.emptyStub.getViewStub();
                    this.emptyView = viewStub == null ? null : viewStub.inflate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            View view = this.emptyView;
            if (view != null) {
                ImageView imageView = (ImageView) view.findViewById(com.hyphenate.easeui.R.id.iv_empty);
                if (imageView != null) {
                    imageView.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_data);
                }
            }
            View view2 = this.emptyView;
            // Both lookups tolerate a null emptyView or a missing child view and simply skip that
            // step.
            TextView textView = view2 == null ? null : (TextView) view2.findViewById(com.hyphenate.easeui.R.id.tv_empty);
            if (textView != null) {
                textView.setText(getString(com.hyphenate.easeui.R.string.empty_no_data));
            }
            View view3 = this.emptyView;
            if (view3 != null) {
                view3.setVisibility(0);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only RESULT_OK (-1) reloads; any other result code leaves the list as it is. The reload
     * repeats the onCreate choice: refresh for a null or empty beanId, the class list otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.showPopupWindow();
            // The old rows are cleared and the adapter notified before the request, so stale
            // teachers are not shown while loading.
            this.teacherList.clear();
            AddressBookTeacherAdapter addressBookTeacherAdapter = this.adapter;
            if (addressBookTeacherAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            addressBookTeacherAdapter.notifyDataSetChanged();
            String str = this.beanId;
            if (str == null || str.length() == 0) {
                getViewModel().refresh();
            } else {
                GradeModel viewModel = getViewModel();
                String str2 = this.beanId;
                // Cannot fail, because the check above already ruled out null and empty.
                Intrinsics.checkNotNull(str2);
                viewModel.getClassTeacherAddressBookList(str2);
            }
        }
    }

    /**
     * binding is assigned first because every later step reads it. The adapter gets its listeners
     * before it is attached to the recycler view. The observers are registered last, once the
     * initial load has been requested.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.teacher_address_book);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.teacher_address_book)");
        AbstractAddressBookBinding abstractAddressBookBinding = (AbstractAddressBookBinding) contentView;
        this.binding = abstractAddressBookBinding;
        abstractAddressBookBinding.topBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        AbstractAddressBookBinding abstractAddressBookBinding2 = this.binding;
        if (abstractAddressBookBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractAddressBookBinding2.topBar.backView.setOnClickListener(new TeacherAddressBookBackClickListener(this));
        // hasExtra is also true when title maps to null. In that case getStringExtra returns null
        // and the title is set to that null instead of the default.
        if (getIntent().hasExtra("title")) {
            AbstractAddressBookBinding abstractAddressBookBinding3 = this.binding;
            if (abstractAddressBookBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding3.topBar.titleView.setText(getIntent().getStringExtra("title"));
        } else {
            AbstractAddressBookBinding abstractAddressBookBinding4 = this.binding;
            if (abstractAddressBookBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding4.topBar.titleView.setText(getString(com.hyphenate.easeui.R.string.grade_teacher));
        }
        // Must exist before the load branches below, which show it.
        this.loadingDialog = new LoadingDialog(this);
        AbstractAddressBookBinding abstractAddressBookBinding5 = this.binding;
        if (abstractAddressBookBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView rightIcon = abstractAddressBookBinding5.topBar.rightIcon;
        Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.include.commonIvRight");
        this.addTeacherButton = rightIcon;
        rightIcon.setImageResource(com.solrivan.teacher.R.drawable.ic_add_single);
        // getDimension returns pixels. For example, 14dp at density 3 gives 42.0, truncated to 42
        // px padding on each side, which shrinks the icon inside its bounds.
        int dimension = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_14);
        rightIcon.setPadding(dimension, dimension, dimension, dimension);
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));
        rightIcon.setOnClickListener(new TeacherAddressBookAddClickListener(this));
        // Null when the extra is absent, which selects the full list further down.
        this.beanId = getIntent().getStringExtra("bean_id");
        boolean booleanExtra = getIntent().getBooleanExtra("is_master", false);
        // Masters start the teacher-roles request on the IO dispatcher in the view model's scope,
        // so it is cancelled when GradeModel is cleared, not when this activity is recreated.
        if (booleanExtra) {
            GradeModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.TeacherRolesTaskKt.teacherRolesTask(viewModel, continuation));
        }
        Bundle extras = getIntent().getExtras();
        // is_master is read again as a nullable Boolean that is null when the intent has no
        // extras. Only TRUE counts as master in the checks here.
        Boolean valueOf = extras == null ? null : Boolean.valueOf(extras.getBoolean("is_master", false));
        if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
            ImageView imageView = this.addTeacherButton;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addTeacher");
                throw null;
            }
            imageView.setVisibility(0);
        } else {
            ImageView imageView2 = this.addTeacherButton;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addTeacher");
                throw null;
            }
            // INVISIBLE (4) rather than GONE, so the icon's space in the top bar is kept.
            imageView2.setVisibility(4);
        }
        AddressBookTeacherAdapter addressBookTeacherAdapter = new AddressBookTeacherAdapter(this.teacherList, valueOf);
        this.adapter = addressBookTeacherAdapter;
        addressBookTeacherAdapter.clickListener = new AddressBookTeacherAdapter.TeacherClickListener() {
            @Override
            public void onTeacherClick(AddressBookTeacher addressBookTeacher, int position) {
                boolean showPhone;
                Intrinsics.checkNotNullParameter(addressBookTeacher, "bean");
                TeacherAddressBookActivity teacherAddressBookActivity = TeacherAddressBookActivity.this;
                // Replacing bottomPopup here means DialPhoneClickListener dismisses the popup from
                // the most recent tap.
                teacherAddressBookActivity.bottomPopup = new CoreBottomPopupWindow(teacherAddressBookActivity, TeacherAddressBookActivity.getDialogBinding(teacherAddressBookActivity).getRoot());
                View phoneView = TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).secondText;
                Intrinsics.checkNotNullExpressionValue(phoneView, "dialogBinding.tvDialPhone");
                // A null valueOf, when the intent had no extras, counts as not master.
                // The phone row shows only for masters, and only when the teacher has a non-empty
                // phone.
                if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                    String phone = addressBookTeacher.getPhone();
                    showPhone = !(phone == null || phone.length() == 0);
                } else {
                    showPhone = false;
                }
                phoneView.setVisibility(showPhone ? 0 : 8);
                // The phone text is filled even when the row is hidden, so it always belongs to
                // the tapped teacher.
                TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).secondText.setText(TeacherAddressBookActivity.this.getString(com.solrivan.teacher.R.string.teacher_phone_params, new Object[]{addressBookTeacher.getPhone()}));
                TextView phoneTextView = TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).secondText;
                Intrinsics.checkNotNullExpressionValue(phoneTextView, "dialogBinding.tvDialPhone");
                // Dialing from the menu goes through DialPhoneClickListener, which closes this
                // popup before requesting the permission.
                ClickUtils.click(phoneTextView, 0L, new DialPhoneClickListener(TeacherAddressBookActivity.this, addressBookTeacher), 1);
                TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).fourthText.setText(addressBookTeacher.getName());
                TextView roleTextView = TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).thirdText;
                TeacherAddressBookActivity teacherAddressBookActivity3 = TeacherAddressBookActivity.this;
                // setOnClickListener replaces the listener from the previous tap, so role and
                // remove act on this teacher and position only.
                roleTextView.setOnClickListener(new SetRoleClickListener(teacherAddressBookActivity3, addressBookTeacher, position));
                TextView removeTextView = TeacherAddressBookActivity.getDialogBinding(TeacherAddressBookActivity.this).firstText;
                TeacherAddressBookActivity teacherAddressBookActivity4 = TeacherAddressBookActivity.this;
                removeTextView.setOnClickListener(new RemoveTeacherClickListener(teacherAddressBookActivity4, addressBookTeacher, position));
                // With no roles loaded, the popup is still built and filled but never shown.
                if (!TeacherAddressBookActivity.this.roleList.isEmpty()) {
                    BasePopupWindow basePopupWindow = TeacherAddressBookActivity.this.bottomPopup;
                    if (basePopupWindow != null) {
                        basePopupWindow.showPopupWindow();
                    }
                }
            }
        };
        addressBookTeacherAdapter.actionListener = new AddressBookTeacherAdapter.TeacherActionListener() {
            @Override
            public void onPhoneCall(String phone) {
                Intrinsics.checkNotNullParameter(phone, "phone");
                // Same path as the menu's dial row but without a popup to close: store the number,
                // then request CALL_PHONE.
                TeacherAddressBookActivity.this.dialPhone = phone;
                TeacherAddressBookActivity.this.callPermissionLauncher.launch("android.permission.CALL_PHONE");
            }

            @Override
            public void onTeacherEdit(AddressBookTeacher addressBookTeacher) {
                Intrinsics.checkNotNullParameter(addressBookTeacher, "bean");
                Intent intent = new Intent(TeacherAddressBookActivity.this, TeacherOpusActivity.class);
                Bundle extras2 = TeacherAddressBookActivity.this.getIntent().getExtras();
                // Only the presence of is_master matters here, not its value. An is_master of
                // false still sends getTeacherId, while no extras at all send getId.
                if (Intrinsics.areEqual(extras2 == null ? null : Boolean.valueOf(extras2.containsKey("is_master")), Boolean.TRUE)) {
                    intent.putExtra("bean_id", addressBookTeacher.getTeacherId());
                } else {
                    intent.putExtra("bean_id", addressBookTeacher.getId());
                }
                intent.putExtra("title", addressBookTeacher.getName());
                // Compares the teacher id, as text, with the user_id saved in the default MMKV
                // store. When they differ, including when no user_id is stored, showAdd false is
                // passed; when they match, the extra is omitted.
                if (!Intrinsics.areEqual(String.valueOf(addressBookTeacher.getId()), MMKV.defaultMMKV().decodeString("user_id"))) {
                    intent.putExtra("showAdd", false);
                }
                TeacherAddressBookActivity.this.startActivity(intent);
            }
        };
        AbstractAddressBookBinding abstractAddressBookBinding6 = this.binding;
        if (abstractAddressBookBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractAddressBookBinding6.recyclerView.setAdapter(addressBookTeacherAdapter);
        String str = this.beanId;
        // An empty or missing beanId loads the full list with load-more enabled. A class id loads
        // that class with load-more disabled.
        if (str == null || str.length() == 0) {
            AbstractAddressBookBinding abstractAddressBookBinding7 = this.binding;
            if (abstractAddressBookBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding7.refreshLayout.setEnableLoadMore(true);
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.showPopupWindow();
            getViewModel().refresh();
        } else {
            AbstractAddressBookBinding abstractAddressBookBinding8 = this.binding;
            if (abstractAddressBookBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding8.refreshLayout.setEnableLoadMore(false);
            String str2 = this.beanId;
            // Always true here, since the outer branch already excluded null.
            if (str2 != null) {
                LoadingDialog loadingDialog2 = this.loadingDialog;
                if (loadingDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog2.showPopupWindow();
                getViewModel().getClassTeacherAddressBookList(str2);
            }
        }
        AbstractAddressBookBinding abstractAddressBookBinding9 = this.binding;
        if (abstractAddressBookBinding9 != null) {
            // A pull to refresh repeats the onCreate load choice but does not show the loading
            // dialog.
            abstractAddressBookBinding9.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                    // Both lists come whole (class/teacherList and the school's teacher/queryTeacherList
                    // take no cursor): there is no next page, and asking again would append every
                    // teacher a second time.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                @Override
                public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                    TeacherAddressBookActivity.this.teacherList.clear();
                    AddressBookTeacherAdapter addressBookTeacherAdapter2 = TeacherAddressBookActivity.this.adapter;
                    if (addressBookTeacherAdapter2 != null) {
                        addressBookTeacherAdapter2.notifyDataSetChanged();
                        String str3 = TeacherAddressBookActivity.this.beanId;
                        if (str3 == null || str3.length() == 0) {
                            TeacherAddressBookActivity.this.getViewModel().refresh();
                            return;
                        }
                        GradeModel viewModel2 = TeacherAddressBookActivity.this.getViewModel();
                        String str4 = TeacherAddressBookActivity.this.beanId;
                        Intrinsics.checkNotNull(str4);
                        viewModel2.getClassTeacherAddressBookList(str4);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            });
            // Each observer gets this activity as lifecycle owner and as its constructor argument,
            // which lets it update the activity's fields and views.
            getViewModel().roles.observe(this, new AddressBookListObserver(this));
            getViewModel().classTeacherAddressBook.observe(this, new AddressBookListObserver2(this));
            getViewModel().rolesLoadedFlag.observe(this, new TeacherTypeObserver(this));
            getViewModel().teacherAddressBook.observe(this, new TeacherAddressBookListObserver(this));
            getViewModel().courseLoadedFlag.observe(this, new AddressBookRemoveObserver(this));
            // Request errors and exceptions arrive through these event-bus keys rather than
            // through GradeModel.
            LiveEventBus.get("error_request").observe(this, new TeacherAddressBookObserver(this));
            LiveEventBus.get("exception_request").observe(this, new TeacherAddressBookObserver2(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

/*
 * Shows a teacher's courses for one class and date range in a refreshable list, with a popup of
 * actions for a chosen course. The constructor only sets up lazies and result launchers. The list
 * binding, popup, adapter and layout manager are built on first read, which createContentView and
 * initViews trigger. initViews wires the list, requests today's courses through loadCourses, and
 * observes the course view model and four event-bus topics. The adapter callbacks and the popup
 * buttons hand clicks to listener classes that hold this fragment and can reach its public fields.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewFragment;
import app.base.util.ClickUtils;
import app.adapter.CourseListAdapter;
import app.databinding.FragmentRefreshBinding;
import app.databinding.GridPanelBinding;
import app.grade.viewmodel.CourseViewModel;
import app.model.RecordImModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import kotlin.LazyKt;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.TeacherCourseClickListener;

public final class TeacherCourseFragment extends BaseViewFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Lazy CourseViewModel kept in this fragment's own ViewModelStore (see the constructor).
     * getCourseViewModel unwraps it.
     */
    public final Lazy courseViewModel;
    /**
     * Lazy binding of the course list layout, inflated on the first getBinding call. Every later
     * call returns that same binding.
     */
    public final Lazy binding;
    /**
     * Vertical layout manager, built on first read in initViews with the context the fragment has
     * at that moment.
     */
    public final Lazy layoutManager;
    /**
     * Lazy binding of the more-actions popup. Building it also attaches the listeners of all five
     * action areas, so they are wired only once.
     */
    public final Lazy popupBinding;
    public CoreBottomPopupWindow morePopup;
    /**
     * The course that the popup acts on. dismissWindow clears it when a popup is passed in.
     */
    public CourseList selectedCourse;
    /**
     * Lazy RecordImModel, also scoped to this fragment rather than to the activity.
     */
    public final Lazy sharedViewModel;
    /**
     * Lazy CourseListAdapter, built on first read of getCourseAdapter.
     */
    public final Lazy courseAdapter;
    /**
     * Date range and class of the last loadCourses call. They stay null until the first call.
     */
    public String startDate;
    public String endDate;
    public String classId;
    public static final int DEFAULT_STATE = 0;
    /** The teacher's IM account and the class group (the course cards and shares use them). */
    public String account;
    public String groupId;
    /**
     * Class filter, an empty string until assigned. initViews uses it both for the first query and
     * for the adapter's filter.
     */
    public String courseClassId = "";
    /**
     * Launcher that starts an activity for a result. ActivityResultListener receives that result.
     */
    public final ActivityResultLauncher<Intent> courseLauncher;
    /**
     * Current lesson's ID and name. onActivityResult sends both with liveOperate, and they are
     * empty strings until something assigns them.
     */
    public String lessonId = "";
    public String lessonName = "";
    /**
     * Live-room details. They start as empty strings rather than null.
     */
    public String liveType = "";
    public String roomId = "";
    public String userId = "";
    public String userName = "";
    public String teacherCode = "";
    /**
     * Launcher that requests several permissions at once. Its result map goes to
     * LivePermissionCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Only creates lazies and launchers. Nothing here touches views or a context, because the
     * fragment has neither yet.
     */
    public TeacherCourseFragment() {
        super();
        // The owner producer returns this fragment. So the RecordImModel lives in this
        // fragment's own ViewModelStore, not the activity's.
        FragmentProvider sharedFragmentProvider = new FragmentProvider(0, TeacherCourseFragment.this);
        // Kind 0 marks this chain as the RecordImModel's. Kind 1 further down builds the same
        // chain for CourseViewModel.
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(0, sharedFragmentProvider);
        // createViewModelLazy defers creation: no model exists until sharedViewModel is first
        // read, and the fragment's default creation extras are used at that point.
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RecordImModel.class), ownerProducer, this::getDefaultViewModelCreationExtras, null);
        // Result launchers must be registered while the fragment is being created; registering
        // after it reaches CREATED throws IllegalStateException. For this reason the call sits in
        // the constructor.
        ActivityResultLauncher result = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultListener(TeacherCourseFragment.this));
        // The long string is only the message reported if registration returned null.
        Intrinsics.checkNotNullExpressionValue(result,"registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            if (it.resultCode == Activity.RESULT_OK) {\n                courseStartDate?.let { start ->\n                    courseEndDate?.let { end ->\n                        model.selectClassCourse(\n                            startDate = start,\n                            endDate = end,\n                            classId = courseClassId\n                        )\n                    }\n                }\n            }\n        }");
        this.courseLauncher = result;
        // Builds the course adapter the first time courseAdapter is read.
        final class CourseAdapterFactory extends Lambda implements Function0 {

            @Override public Object invoke() {
                // account and groupId are read only when the adapter is built.
                // Assigning them afterwards does not reach the adapter, and both are null unless
                // set first.
                CourseListAdapter courseAdapter = new CourseListAdapter(TeacherCourseFragment.this.requireActivity(),TeacherCourseFragment.this,TeacherCourseFragment.this.account,TeacherCourseFragment.this.groupId);
                // The three callbacks are attached once, when the adapter is built, and each holds
                // this fragment.
                courseAdapter.pairCallback = new WorkInfoSaveAction(TeacherCourseFragment.this);
                courseAdapter.courseCallback = new CourseMoreBindAction(TeacherCourseFragment.this);
                courseAdapter.sixStringCallback = new LivePermissionAction(TeacherCourseFragment.this);
                return courseAdapter;
            }

            CourseAdapterFactory() {
                super(0);
            }
        }
        this.courseAdapter = LazyKt.lazy(new CourseAdapterFactory());
        // Kind 1 gives the course view model the same fragment-scoped store as the shared model
        // above.
        FragmentProvider courseFragmentProvider = new FragmentProvider(1, TeacherCourseFragment.this);
        ViewModelStoreProvider courseModelProvider = new ViewModelStoreProvider(1, courseFragmentProvider);
        this.courseViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), courseModelProvider, this::getDefaultViewModelCreationExtras, null);
        // Inflates the list layout with no parent and binds its six child views by ID.
        final class BindingFactory extends Lambda implements Function0 {

            @Override public Object invoke() {
                View inflate = TeacherCourseFragment.this.getLayoutInflater().inflate(R.layout.fragment_teacher_course_list,null,false);
                // rootId always holds the ID being looked up, so a failed lookup names that view.
                // If recycle_view is absent, the message ends with recycle_view's resource name
                // and the later views are never searched.
                int rootId = com.hyphenate.easeui.R.id.bt_empty;
                TextView bt_empty = inflate.findViewById(rootId);
                if (bt_empty != null){
                    rootId = R.id.course_empty_view_layout;
                    ConstraintLayout course_empty_view_layout = inflate.findViewById(rootId);
                    if (course_empty_view_layout != null){
                        rootId = com.hyphenate.easeui.R.id.iv_empty;
                        ImageView iv_empty = inflate.findViewById(rootId);
                        if (iv_empty != null){
                            rootId = R.id.recycle_view;
                            RecyclerView recycle_view = inflate.findViewById(rootId);
                            if (recycle_view != null){
                                rootId = R.id.smart_refresh_layout;
                                SmartRefreshLayout smart_refresh_layout = inflate.findViewById(rootId);
                                if (smart_refresh_layout != null){
                                    rootId = com.hyphenate.easeui.R.id.tv_empty;
                                    TextView tv_empty = inflate.findViewById(rootId);
                                    if (tv_empty != null){
                                        return new FragmentRefreshBinding((ConstraintLayout)inflate,bt_empty,course_empty_view_layout,iv_empty,recycle_view,smart_refresh_layout,tv_empty);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns rootId into a
                // readable name for the message.
                String rootName = inflate.getResources().getResourceName(rootId);
                throw new NullPointerException("Missing required view with ID: ".concat(rootName));
            }

            BindingFactory() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new BindingFactory());
        // Vertical list layout for the course RecyclerView, created once on first read.
        final class LayoutManagerFactory extends Lambda implements Function0 {

            @Override public Object invoke() {
                LinearLayoutManager manager = new LinearLayoutManager(TeacherCourseFragment.this.getContext());
                manager.setOrientation(RecyclerView.VERTICAL);
                return manager;
            }

            LayoutManagerFactory() {
                super(0);
            }
        }
        this.layoutManager = LazyKt.lazy(new LayoutManagerFactory());
        // Inflates the popup layout and binds its seventeen child views. It fails with the same
        // named-ID exception as the list binding.
        final class PopupBindingFactory extends Lambda implements Function0 {

            @Override public Object invoke() {
                View inflate = TeacherCourseFragment.this.getLayoutInflater().inflate(R.layout.pop_more_course_action_view,null,false);
                int rootId = R.id.constraintLayoutDelete;
                ConstraintLayout constraintLayoutDelete = inflate.findViewById(rootId);
                if (constraintLayoutDelete != null){
                    rootId = R.id.constraintLayoutEdit;
                    ConstraintLayout constraintLayoutEdit = inflate.findViewById(rootId);
                    if (constraintLayoutEdit != null){
                        rootId = R.id.constraintLayoutPractice;
                        ConstraintLayout constraintLayoutPractice = inflate.findViewById(rootId);
                        if (constraintLayoutPractice != null){
                            rootId = R.id.constraintLayoutShare;
                            ConstraintLayout constraintLayoutShare = inflate.findViewById(rootId);
                            if (constraintLayoutShare != null){
                                rootId = R.id.constraintLayoutStatistical;
                                ConstraintLayout constraintLayoutStatistical = inflate.findViewById(rootId);
                                if (constraintLayoutStatistical != null){
                                    rootId = R.id.textView2;
                                    TextView textView2 = inflate.findViewById(rootId);
                                    if (textView2 != null){
                                        rootId = R.id.textView4;
                                        TextView textView4 = inflate.findViewById(rootId);
                                        if (textView4 != null){
                                            rootId = R.id.textView5;
                                            TextView textView5 = inflate.findViewById(rootId);
                                            if (textView5 != null){
                                                rootId = R.id.textView6;
                                                TextView textView6 = inflate.findViewById(rootId);
                                                if (textView6 != null){
                                                    rootId = R.id.tv_practice_label;
                                                    TextView tv_practice_label = inflate.findViewById(rootId);
                                                    if (tv_practice_label != null){
                                                        rootId = R.id.tv_statistical_label;
                                                        TextView tv_statistical_label = inflate.findViewById(rootId);
                                                        if (tv_statistical_label != null){
                                                            rootId = R.id.v_practice;
                                                            View v_practice = inflate.findViewById(rootId);
                                                            if (v_practice != null){
                                                                rootId = R.id.v_statistical;
                                                                View v_statistical = inflate.findViewById(rootId);
                                                                if (v_statistical != null){
                                                                    rootId = R.id.view;
                                                                    View view = inflate.findViewById(rootId);
                                                                    if (view != null){
                                                                        rootId = R.id.view2;
                                                                        View view2 = inflate.findViewById(rootId);
                                                                        if (view2 != null){
                                                                            rootId = R.id.view3;
                                                                            View view3 = inflate.findViewById(rootId);
                                                                            if (view3 != null){
                                                                                rootId = R.id.view4;
                                                                                View view4 = inflate.findViewById(rootId);
                                                                                if (view4 != null){
                                                                                    GridPanelBinding gridPanelBinding = new GridPanelBinding((ConstraintLayout)inflate,constraintLayoutDelete,constraintLayoutEdit,constraintLayoutPractice,constraintLayoutShare,constraintLayoutStatistical,textView2,textView4,textView5,textView6,tv_practice_label,tv_statistical_label,v_practice,v_statistical,view,view2,view3,view4);
                                                                                    // Listeners are attached only after every view has
                                                                                    // been found, so a partly built popup never gets
                                                                                    // handlers.
                                                                                    constraintLayoutPractice.setOnClickListener(new CourseListItemClickListener(TeacherCourseFragment.this));
                                                                                    constraintLayoutShare.setOnClickListener(new CourseShareClickListener(TeacherCourseFragment.this));
                                                                                    // Edit and statistics share
                                                                                    // TeacherCourseClickListener and differ only in its
                                                                                    // first argument, 0 for edit and 1 for statistics.
                                                                                    // Delete also goes through ClickUtils.click, while
                                                                                    // practice and share use plain listeners.
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayoutEdit,"constraintLayoutEdit");
                                                                                    ClickUtils.click(constraintLayoutEdit,0L,new TeacherCourseClickListener(0,TeacherCourseFragment.this),1);
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayoutDelete,"constraintLayoutDelete");
                                                                                    ClickUtils.click(constraintLayoutDelete,0L,new DeleteFileClickListener(TeacherCourseFragment.this),1);
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayoutStatistical,"constraintLayoutStatistical");
                                                                                    ClickUtils.click(constraintLayoutStatistical,0L,new TeacherCourseClickListener(1,TeacherCourseFragment.this),1);
                                                                                    return gridPanelBinding;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first view that was not found, as the list binding does.
                String rootName = inflate.getResources().getResourceName(rootId);
                throw new NullPointerException("Missing required view with ID: ".concat(rootName));
            }

            PopupBindingFactory() {
                super(0);
            }
        }
        this.popupBinding = LazyKt.lazy(new PopupBindingFactory());
        // The second launcher is also registered in the constructor, for the same lifecycle reason
        // as courseLauncher.
        ActivityResultLauncher<String[]> result2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),new LivePermissionCallback(TeacherCourseFragment.this));
        // Again, the string is only the message for the null check.
        Intrinsics.checkNotNullExpressionValue(result2,"registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {\n            if (it.containsValue(false)) {\n                ToastUtil.showText(\n                    requireContext(),\n                    getString(com.solrivan.living.R.string.permission_living)\n                )\n            } else {\n                if (type == \"teacher\") {\n                    teacherStartLiving(userId, roomId, userName, teacherCode)\n                } else {\n                    // 创建登录信息\n                    val loginInfo = LoginInfo()\n                    loginInfo.roomId = roomId\n                    loginInfo.userId = userId\n                    loginInfo.viewerName = userName\n                    loginInfo.viewerToken = teacherCode\n                    //新版登录接口（V4.0.0）\n                    DWLive.getInstance().startLogin(loginInfo, object : DWLiveLoginListener {\n                        override fun onLogin(\n                            info: TemplateInfo,\n                            viewer: Viewer,\n                            roomInfo: RoomInfo,\n                            publishInfo: PublishInfo\n                        ) {\n                            val intent = Intent(context, LivePlayActivity::class.java)\n                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)\n                            intent.putExtra(\"isVideoMain\", false)\n                            startActivity(intent)\n                        }\n\n                        override fun onException(e: DWLiveException) {\n                            ToastUtil.showText(context, e.message)\n                        }\n                    })\n                }\n            }\n        }");
        this.permissionLauncher = result2;
    }

    // Hides the popup if it is showing and forgets the selected course.
    public static final void dismissWindow(TeacherCourseFragment fragment, BasePopupWindow basePopupWindow) {
        // A null popup changes nothing, so selectedCourse is kept in that case. A popup that is
        // already hidden still has its course cleared.
        if (basePopupWindow != null){
            if (basePopupWindow.isShowing()){
                basePopupWindow.dismiss();
            }

            if (fragment.selectedCourse != null){
                fragment.selectedCourse = null;
            }
        }
    }

    /**
     * The first call inflates the popup layout and wires its buttons. Later calls return that same
     * binding.
     */
    public static final GridPanelBinding getPopupBinding(TeacherCourseFragment fragment) {
        return (GridPanelBinding)fragment.popupBinding.getValue();
    }

    @Override
    public View createContentView() {
        // The lazy binding is first read here when the base class asks for the content view.
        // initViews later gets the same binding, so the views it wires are the ones shown.
        ConstraintLayout root = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root,"binding.root");
        return (View)root;
    }

    public final FragmentRefreshBinding getBinding() {
        return (FragmentRefreshBinding)binding.getValue();
    }

    @Override
    public void initViews(View rootView) {
        // Today's date in yyyy-MM-dd form. It serves as both start and end, so the first query
        // covers this single day.
        String timestampFormatString = TimeUtil.timestampFormatString(System.currentTimeMillis(),"yyyy-MM-dd");
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        // Observed with the view lifecycle, so CourseListObserver stops receiving values when the
        // view is destroyed.
        getCourseViewModel().classCourses.observe(getViewLifecycleOwner(),new CourseListObserver(TeacherCourseFragment.this));
        Intrinsics.checkNotNullExpressionValue(timestampFormatString,"calenderTime");
        // On first display courseClassId is still an empty string unless something assigned it
        // before initViews.
        loadCourses(timestampFormatString,timestampFormatString,courseClassId);
        getBinding().listView.setLayoutManager((LinearLayoutManager)layoutManager.getValue());
        // This first read builds the adapter, so account and groupId have to be assigned before
        // this line to reach it. The filter is set before the adapter is attached and matches the
        // query's class ID.
        getCourseAdapter().filter = courseClassId;
        getBinding().listView.setAdapter((RecyclerView.Adapter)getCourseAdapter());
        // The check below names this view binding.btEmpty. Tapping it reruns the first query.
        TextView bt_empty = getBinding().titleView;
        Intrinsics.checkNotNullExpressionValue(bt_empty,"binding.btEmpty");
        // Reloads today's courses when the empty-state button is tapped
        final class RetryClickAction extends Lambda implements Function1 {

            @Override public Object invoke(Object obj){
                Intrinsics.checkNotNullParameter((View) obj,"it");
                // courseClassId is read at tap time, so a class chosen later is used. The date
                // stays the one captured when initViews ran, so a screen left open past midnight
                // still asks for the earlier day.
                loadCourses(timestampFormatString,timestampFormatString,TeacherCourseFragment.this.courseClassId);
                return Unit.INSTANCE;
            }

            RetryClickAction() {
                super(1);
            }
        }
        ClickUtils.click(bt_empty,0L,new RetryClickAction(),1);
        // The four event-bus topics use the fragment itself as owner, not the view lifecycle,
        // unlike the two view-model observers.
        LiveEventBus.get("error_request").observe(this, new FragmentMessageObserver(this));
        LiveEventBus.get("exception_request").observe(this, new FragmentToastObserver2(TeacherCourseFragment.this));
        LiveEventBus.get("share_success").observe(this,new CourseShareObserver(TeacherCourseFragment.this));
        LiveEventBus.get("share_error").observe(this,new FragmentToastObserver(this));
        // Delete results go to SubmitOnLoginObserver, which is bound to the view lifecycle like
        // the course list.
        getCourseViewModel().deleteResult.observe(getViewLifecycleOwner(),new SubmitOnLoginObserver(TeacherCourseFragment.this));
    }

    public final CourseListAdapter getCourseAdapter() {
        return (CourseListAdapter)courseAdapter.getValue();
    }

    public final CourseViewModel getCourseViewModel() {
        return (CourseViewModel)courseViewModel.getValue();
    }

    public final void loadCourses(String startDate, String endDate, String classId) {
        // Each argument must be non-null. A null one throws before any field changes.
        Intrinsics.checkNotNullParameter(startDate,"startDate");
        Intrinsics.checkNotNullParameter(endDate,"endDate");
        Intrinsics.checkNotNullParameter(classId,"classId");
        // The fields are stored before the request, so they describe the range just asked for even
        // if no result arrives.
        this.classId = classId;
        this.startDate = startDate;
        this.endDate = endDate;
        getCourseViewModel().selectClassCourse(startDate,endDate,classId);
    }

    /**
     * Load-more callback. It only finishes the load-more and issues no new request.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout){
        // The cast assumes the caller is a SmartRefreshLayout. Any other RefreshLayout
        // implementation would raise ClassCastException.
        Intrinsics.checkNotNullParameter(refreshLayout,"refreshLayout");
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Refresh callback. It only finishes the refresh and fetches nothing further.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout){
        // The same SmartRefreshLayout cast as in onLoadMore applies here.
        Intrinsics.checkNotNullParameter(refreshLayout,"refreshLayout");
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Only request code 2000 is handled; other results only reach the base class. This older
        // callback is separate from the courseLauncher result above.
        if (requestCode == 2000){
            // lessonId and lessonName hold whatever was last assigned, or empty strings if nothing
            // was.
            getCourseViewModel().liveOperate(lessonId,"2",lessonName);
        }
    }
}

/*
 * Lists a class's students and runs a dialog for choosing a work type and uploading a cover image.
 * initViews starts the address-book load when a course with a class id is given, shows the loading
 * dialog, and requests work types. It also registers observers for the address book, work types,
 * uploaded file URL and operation success, plus two LiveEventBus error channels. Tapping the
 * dialog's image area opens the gallery through GalleryClickListener. The pick returns to
 * onActivityResult, which previews the image and launches the upload. ButtonStateObserver then
 * stores coverUrl and restyles the title from coverUrl and selectedIndex.
 */
package app.teacher.exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewFragment;
import app.adapter.WorkTypeAdapter;
import app.databinding.CourseEmptyBaseBinding;
import app.databinding.FilterDialogBinding;
import app.midato.MidaToViewModel;
import app.midato.PhoneListLoader;
import app.midato.UploadFileLoader;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.grade.bean.WorkType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CourseStudentFragment extends BaseViewFragment {
    /**
     * Always 0, set in the static block.
     */
    public static final int DEFAULT_INDEX;
    public final String classId;
    public final Lazy dialogBinding$delegate;
    public final CourseList course;
    /**
     * URL of the uploaded cover. ButtonStateObserver replaces it with each fileUrl value and reads
     * it to style the dialog title.
     */
    public String coverUrl = "";
    public final Lazy layoutManager$delegate;
    public final Lazy loadingDialog$delegate;
    /**
     * Spinner position; ButtonStateObserver treats 0 as no type chosen.
     */
    public int selectedIndex;
    public final List<AddressBookStudent> students = new ArrayList();
    public final Lazy studentBinding$delegate;
    public final Lazy viewModel$delegate;
    /**
     * This is the list object passed to WorkTypeAdapter when the spinner adapter is built.
     */
    public final List<WorkType> workTypes = new ArrayList();
    public final Lazy workTypeAdapter$delegate;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * course may be null, which skips the address-book load; classId must be non-null. Views,
     * dialog, adapter and view model are all lazy and built on first use.
     */
    public CourseStudentFragment(CourseList courseList, String classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.course = courseList;
        this.classId = classId;
        this.studentBinding$delegate = kotlin.LazyKt.lazy(new StudentBindingFactory(this));
        // The view model is scoped to this fragment's own ViewModelStore, not the activity's.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MidaToViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
        this.loadingDialog$delegate = kotlin.LazyKt.lazy(new LoadingDialogFactory(this));
        this.layoutManager$delegate = kotlin.LazyKt.lazy(new LayoutManagerFactory(this));
        this.dialogBinding$delegate = kotlin.LazyKt.lazy(new DialogBindingFactory(this));
        this.workTypeAdapter$delegate = kotlin.LazyKt.lazy(new WorkTypeAdapterFactory(this));
    }

    @Override
    public View createContentView() {
        // First access inflates the student layout and builds the vertical layout manager, so the
        // fragment must be attached.
        View root = getStudentBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final CourseEmptyBaseBinding getStudentBinding() {
        return (CourseEmptyBaseBinding) this.studentBinding$delegate.getValue();
    }

    public final MidaToViewModel getViewModel() {
        return (MidaToViewModel) this.viewModel$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    /**
     * The first call builds the dialog binding, its spinner adapter and its listeners together.
     * ButtonStateObserver and onActivityResult both use this binding.
     */
    public final FilterDialogBinding getDialogBinding() {
        return (FilterDialogBinding) this.dialogBinding$delegate.getValue();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        CourseList courseList = this.course;
        // The load runs only when a course with a class id was given, but the request sends
        // this.classId, not the course's own class id.
        if ((courseList == null ? null : courseList.getClassId()) != null) {
            MidaToViewModel viewModel = getViewModel();
            String gradeId = this.classId;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(gradeId, "gradeId");
            // loads the address book of the class in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PhoneListLoader(viewModel, gradeId).load(continuation));
            // The loading dialog is shown while the address-book request runs.
            getLoadingDialog().showPopupWindow();
        }
        // Each observer is bound to this fragment's lifecycle. LiveData hands the latest value to
        // an observer once the fragment is started, so calling loadWorkTypes before observing
        // workTypes still delivers its result.
        getViewModel().addressBookList.observe(this, new QuestionListObserver(this));
        getViewModel().loadWorkTypes();
        getViewModel().workTypes.observe(this, new SubmitNodeTypeObserver(this));
        getViewModel().fileUrl.observe(this, new ButtonStateObserver(this));
        getViewModel().operationSuccess.observe(this, new UploadSuccessObserver(this));
        // Each event-bus key gets its own observer, also bound to this lifecycle.
        LiveEventBus.get("error_request").observe(this, new SaveErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new DeleteErrorObserver(this));
    }

    /**
     * Inflates the student-list layout with data binding and no parent, and gives its list the
     * fragment's lazy layout manager.
     */
    public static final class StudentBindingFactory extends Lambda<CourseEmptyBaseBinding> implements Function0<CourseEmptyBaseBinding> {
        final CourseStudentFragment fragment;

        StudentBindingFactory(CourseStudentFragment courseStudentFragment) {
            super(0);
            this.fragment = courseStudentFragment;
        }

        @Override
        public final CourseEmptyBaseBinding invoke() {
            LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
            int initMarker = CourseEmptyBaseBinding.INIT_MARKER;
            CourseEmptyBaseBinding inflate = (CourseEmptyBaseBinding) DataBindingUtil.inflate(layoutInflater, com.solrivan.teacher.R.layout.fragment_teacher_course_student, null, false, DataBindingUtil.getDefaultComponent());
            CourseStudentFragment courseStudentFragment = this.fragment;
            inflate.listView.setLayoutManager((LinearLayoutManager) courseStudentFragment.layoutManager$delegate.getValue());
            return inflate;
        }
    }

    /**
     * Returns the fragment it was built with, which serves as the ViewModelStoreOwner for the view
     * model lazy.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Calls the owner producer on each invoke and returns that owner's ViewModelStore.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Built with requireContext(), so the first getLoadingDialog() needs the fragment attached.
     * The same dialog is reused for the address-book load and for uploads.
     */
    public static final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        final CourseStudentFragment fragment;

        LoadingDialogFactory(CourseStudentFragment courseStudentFragment) {
            super(0);
            this.fragment = courseStudentFragment;
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(this.fragment.requireContext());
        }
    }

    public static final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        final CourseStudentFragment fragment;

        LayoutManagerFactory(CourseStudentFragment courseStudentFragment) {
            super(0);
            this.fragment = courseStudentFragment;
        }

        @Override
        public final LinearLayoutManager invoke() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.requireContext());
            // 1 is RecyclerView.VERTICAL.
            linearLayoutManager.setOrientation(1);
            return linearLayoutManager;
        }
    }

    /**
     * Inflates the cover-and-type dialog layout and checks each required view in order, with i
     * holding the id being checked. The first missing view ends in a NullPointerException naming
     * its resource.
     */
    public static final class DialogBindingFactory extends Lambda<FilterDialogBinding> implements Function0<FilterDialogBinding> {
        final CourseStudentFragment fragment;

        DialogBindingFactory(CourseStudentFragment courseStudentFragment) {
            super(0);
            this.fragment = courseStudentFragment;
        }

        @Override
        public final FilterDialogBinding invoke() {
            View inflate = this.fragment.getLayoutInflater().inflate(com.solrivan.teacher.R.layout.dialog_two_teacher_update_image, null, false);
            int i = com.solrivan.teacher.R.id.add_course_cover;
            TextView textView = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.add_course_cover);
            if (textView != null) {
                i = com.solrivan.teacher.R.id.cl_image_content;
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.solrivan.teacher.R.id.cl_image_content);
                if (constraintLayout != null) {
                    i = com.solrivan.teacher.R.id.confirm_button;
                    TextView textView2 = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.confirm_button);
                    if (textView2 != null) {
                        i = com.solrivan.teacher.R.id.ifv_cover;
                        ImageFilterView imageFilterView = (ImageFilterView) inflate.findViewById(com.solrivan.teacher.R.id.ifv_cover);
                        if (imageFilterView != null) {
                            i = com.solrivan.teacher.R.id.sp_class_type;
                            Spinner spinner = (Spinner) inflate.findViewById(com.solrivan.teacher.R.id.sp_class_type);
                            if (spinner != null) {
                                i = com.solrivan.teacher.R.id.tv_add_image;
                                View findViewById = inflate.findViewById(com.solrivan.teacher.R.id.tv_add_image);
                                if (findViewById != null) {
                                    i = com.solrivan.teacher.R.id.tv_title;
                                    TextView textView3 = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.tv_title);
                                    if (textView3 != null) {
                                        i = com.solrivan.teacher.R.id.view14;
                                        View findViewById2 = inflate.findViewById(com.solrivan.teacher.R.id.view14);
                                        if (findViewById2 != null) {
                                            FilterDialogBinding filterDialogBinding = new FilterDialogBinding((ConstraintLayout) inflate, textView, constraintLayout, textView2, imageFilterView, spinner, findViewById, textView3, findViewById2);
                                            CourseStudentFragment courseStudentFragment = this.fragment;
                                            // Building the dialog also builds the lazy
                                            // WorkTypeAdapter. FilterSpinnerListener receives both
                                            // the fragment and this binding, and tapping the image
                                            // area opens the gallery.
                                            spinner.setAdapter((WorkTypeAdapter) courseStudentFragment.workTypeAdapter$delegate.getValue());
                                            spinner.setOnItemSelectedListener(new FilterSpinnerListener(courseStudentFragment, filterDialogBinding));
                                            constraintLayout.setOnClickListener(new GalleryClickListener(courseStudentFragment));
                                            return filterDialogBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Builds the spinner adapter over workTypes with the fragment's context, so it needs the
     * fragment attached.
     */
    public static final class WorkTypeAdapterFactory extends Lambda<WorkTypeAdapter> implements Function0<WorkTypeAdapter> {
        final CourseStudentFragment fragment;

        WorkTypeAdapterFactory(CourseStudentFragment courseStudentFragment) {
            super(0);
            this.fragment = courseStudentFragment;
        }

        @Override
        public final WorkTypeAdapter invoke() {
            CourseStudentFragment courseStudentFragment = this.fragment;
            List<WorkType> list = courseStudentFragment.workTypes;
            Context requireContext = courseStudentFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new WorkTypeAdapter(list, requireContext);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 909 is the gallery request started by GalleryClickListener
        if (requestCode == 909 && resultCode == -1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            // The dialog is shown once before the loop. GalleryClickListener sets maxSelectNum(1),
            // so the list normally holds one image and one upload starts.
            getLoadingDialog().showPopupWindow();
            Intrinsics.checkNotNullExpressionValue(selectList, "selectList");
            for (LocalMedia localMedia : selectList) {
                // On API 29 and above the real path is used; below it, the original path.
                String path = Build.VERSION.SDK_INT >= 29 ? localMedia.getRealPath() : localMedia.getOriginalPath();
                // Glide shows the local file as a preview at once, falling back to
                // ic_image_default if it cannot be loaded.
                com.bumptech.glide.Glide.with(requireContext()).load(path).centerInside().error(com.hyphenate.easeui.R.drawable.ic_image_default).into(getDialogBinding().filterImage);
                MidaToViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullExpressionValue(localMedia, "it");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(localMedia, "localMedia");
                // uploads the picked image in the view model's scope
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UploadFileLoader(localMedia, viewModel).load(continuation));
            }
        }
    }
}

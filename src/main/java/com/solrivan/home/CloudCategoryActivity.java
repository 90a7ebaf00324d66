/*
 * The activity keeps the current folder in parentId and the breadcrumb in the paired lists
 * levelNames and levelIds. openLevel appends a level and reload clears the right list before
 * asking CloudViewModel for that folder's sub-folders and file level. Answers come back through
 * LiveData observers and LiveEventBus keys registered in onCreate, each given the activity so it
 * can update these lists, adapters and dialogs. Sharing runs in steps: showGradeDialog requests
 * the class list, and uploadGroupCover later sends whatever the hasImageList or hasVideoCover
 * flags and their URLs describe. Those flags and URLs must be set before it runs.
 */
package com.solrivan.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.CloudFolder;
import com.solrivan.home.widget.PopChoiceGradeDialog;
import com.solrivan.home.widget.PopCreateFileFolder;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.ColorStatusActivity;
import app.chat.group.GroupMessageSender;
import app.databinding3.FolderBinding;
import app.home.adapter.CloudFolderAdapter;
import app.home.adapter.FilterRightAdapter;
import app.home.adapter.FolderTitleAdapter;
import app.home.listener.CloudCategoryErrorObserver;
import app.home.listener.CloudCategoryFailureObserver;
import app.home.listener.CloudCategoryFinishObserver;
import app.home.listener.CloudCategoryGradeObserver;
import app.home.listener.CloudCategoryLoadingObserver;
import app.home.listener.CloudCategoryResponseObserver;
import app.home.listener.CloudFileClickObserver;
import app.home.listener.CloudFilesObserver;
import app.home.listener.CloudFolderCallback;
import app.home.listener.CloudFolderListObserver;
import app.home.listener.CloudFolderObserver;
import app.home.listener.CloudGroupInfoObserver;
import app.home.listener.CloudGuidePopupRunnable;
import app.home.listener.CloudShareObserver;
import app.home.listener.CloudUploadClickListener;
import app.home.listener.FolderMorePopupAction;
import app.home.model.CategoryViewModel;
import app.home.model.CloudGetClassListCoroutineKt;
import app.home.model.CloudLeftFolderLevelCoroutineKt;
import app.home.model.CloudUpdateFileCoroutineKt;
import app.home.model.CloudUpdateFolderCoroutineKt;
import app.home.model.CloudViewModel;
import app.home.model.CreateFolderCoroutineKt;
import app.net.ResultCallback;
import app.model.AnalysisViewModel;
import app.model.RecordImModel;
import app.ui.binding.CommonTopBackBaseBinding;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import living.ui.RequestUtilsKt;
import razerdp.basepopup.BasePopupWindow;

/**
 * 云盘：左侧是机构的顶层文件夹，右侧是当前文件夹的子文件夹和文件，上方是层级路径。
 * Opened by the Me tab and by the Class tab's pickers (extras select/select_num: a picked image
 * file's pages go back through select_url). Folders can be made, renamed and deleted, files
 * uploaded (images or a video), opened and shared to a class group.
 */
@Route(path = "/cloud/category")
public final class CloudCategoryActivity extends ColorStatusActivity {

    /** The parent id of the organization's top folders. */
    public static final int DEFAULT_LEVEL = 0;

    public FolderBinding binding;
    public CommonTopBackBaseBinding titleBinding;
    public LoadingDialog loadingDialog;
    public AppCompatActivity content;

    /**
     * Holds the id of the folder the right list shows, as a decimal string, because reload parses
     * it with Integer.parseInt. It starts at the top level "0".
     */
    public String parentId = String.valueOf(DEFAULT_LEVEL);
    /**
     * Comes from the intent extra, or from MMKV when that is absent. When it is null, the first
     * left-list request and the sub-folder requests are skipped, but reload still asks for the
     * file level.
     */
    public String schoolId;
    public String schoolName;
    public String userId;
    public String currentFolderName = "";
    /**
     * Stays null when the intent has no select extra. Null and false both mean browsing with the
     * upload action shown.
     */
    public Boolean selectMode;
    public Integer selectNum;

    /**
     * Top-level folders shown in the left list, filled through the view model's observers.
     */
    public final ArrayList<CloudFolder> leftFolders = new ArrayList<>();
    public final ArrayList<CloudFolder> rightFolders = new ArrayList<>();
    public final ArrayList<String> levelNames = new ArrayList<>();
    /**
     * Breadcrumb ids, kept next to levelNames. The title tap handler reads both lists at the
     * tapped position and cuts both from there.
     */
    public final ArrayList<Integer> levelIds = new ArrayList<>();
    public RecyclerView.Adapter leftFolder;
    public FilterRightAdapter contentAdapter;
    public RecyclerView.Adapter levelNameAdapter;
    public View contentView;

    public final ArrayList<GradeInfoList> gradeInfoList = new ArrayList<>();
    public PopChoiceGradeDialog gradeDialog;
    /**
     * showGradeDialog resets this to false before each class-list request.
     */
    public boolean gradePopupShowing;
    /**
     * These are read by uploadGroupCover, which clears the flag it acts on. A later group-info
     * delivery therefore does not send the same file again.
     */
    public boolean hasVideoCover;
    public String videoUrl;
    public boolean hasImageList;
    public List<String> imageUrls;
    public HxGroupInfo groupInfo;
    public BasePopupWindow bottomPopup;

    /**
     * ViewModelLazy creates the model on first getValue and caches it. Every getCloudViewModel
     * call and the observers registered in onCreate therefore share one instance.
     */
    public final Lazy cloudViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CloudViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(0, this));
    public final Lazy shareViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(0, this));
    public final Lazy schoolViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(0, this));
    public final Lazy groupViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RecordImModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(0, this));

    public final CloudViewModel getCloudViewModel() {
        return (CloudViewModel) cloudViewModel.getValue();
    }

    public final CategoryViewModel getShareViewModel() {
        return (CategoryViewModel) shareViewModel.getValue();
    }

    public final FolderBinding getBinding() {
        return binding;
    }

    public final CommonTopBackBaseBinding getTitleBinding() {
        return titleBinding;
    }

    public final FilterRightAdapter getContentAdapter() {
        return contentAdapter;
    }

    public final Context getContext() {
        return this;
    }

    public final Context getActivityContext() {
        return this;
    }

    public final AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Dismisses the popup only when it is non-null and showing, so a null or closed popup leaves
     * nothing to do.
     */
    public static void dismissIfShowing(CloudCategoryActivity activity, BasePopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static void dismissPopup(CloudCategoryActivity activity, BasePopupWindow popup) {
        dismissIfShowing(activity, popup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = this;
        binding = DataBindingUtil.setContentView(this, R.layout.clound_detail);
        // Binds the included top bar found by id. The title, back button and action icon are
        // reached through this binding.
        titleBinding = DataBindingUtil.bind(findViewById(R.id.top_bar));
        loadingDialog = new LoadingDialog(this);
        Bundle extras = getIntent().getExtras();
        // The intent's school id wins, and the value saved in MMKV fills in when the extra is
        // missing or the intent has no extras.
        schoolId = extras == null ? null : extras.getString("user_school_id");
        if (schoolId == null) {
            schoolId = MMKV.defaultMMKV().decodeString("user_school_id");
        }
        userId = MMKV.defaultMMKV().decodeString("user_id");
        // selectMode and selectNum are set only when the caller passed select, so select_num on
        // its own is ignored.
        if (extras != null && extras.containsKey("select")) {
            selectMode = extras.getBoolean("select");
            selectNum = extras.getInt("select_num");
        }
        titleBinding.tvTitle.setText(extras == null ? null : extras.getString("title"));
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // 上传和新建文件夹；挑选时只浏览
        if (selectMode == null || !selectMode) {
            titleBinding.ivAction.setImageResource(R.drawable.ic_cloud_folder);
            titleBinding.ivAction.setVisibility(View.VISIBLE);
            titleBinding.ivAction.setOnClickListener(new CloudUploadClickListener(this));
            // The guide shows once per device because the flag is written before the runnable is
            // posted. post runs the runnable after the action icon's pending layout.
            if (!MMKV.mmkvWithID("sp_device").decodeBool("show_cloud_guide")) {
                MMKV.mmkvWithID("sp_device").encode("show_cloud_guide", true);
                titleBinding.ivAction.post(new CloudGuidePopupRunnable(this));
            }
        }

        CloudFolderAdapter folderAdapter = new CloudFolderAdapter(leftFolders);
        // Tapping a top folder highlights it, empties the breadcrumb and opens the folder as the
        // first level. For example, tapping folder id 7 leaves levelIds = [7] and parentId = "7".
        folderAdapter.clickListener = folder -> {
            folderAdapter.selectedPosition = leftFolders.indexOf(folder);
            folderAdapter.notifyDataSetChanged();
            currentFolderName = String.valueOf(folder.getName());
            levelNames.clear();
            levelIds.clear();
            openLevel(folder.getName(), folder.getId());
        };
        leftFolder = folderAdapter;
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.setAdapter(folderAdapter);

        FolderTitleAdapter titleAdapter = new FolderTitleAdapter(levelNames);
        // Tapping entry 1 of [A, B, C] reads B's name and id before the cut, since
        // subList(...).clear() removes them. The lists shrink to [A], and openLevel adds B back,
        // giving [A, B].
        titleAdapter.listener = position -> {
            String name = levelNames.get(position);
            Integer id = levelIds.get(position);
            levelNames.subList(position, levelNames.size()).clear();
            levelIds.subList(position, levelIds.size()).clear();
            openLevel(name, String.valueOf(id));
        };
        levelNameAdapter = titleAdapter;
        binding.childList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.childList.setAdapter(titleAdapter);

        // The adapter receives selectMode as it stands, possibly null. Its callbacks get the
        // activity so they can open folders and show the more menu.
        contentAdapter = new FilterRightAdapter(rightFolders, selectMode);
        contentAdapter.onFolderSelected = new CloudFolderCallback(this);
        contentAdapter.onFolderAction = new FolderMorePopupAction(this);
        binding.categoryTitleList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryTitleList.setAdapter(contentAdapter);
        SmartRefreshLayout refresh = binding.getRoot().findViewById(R.id.refresh);
        refresh.setEnableLoadMore(false);
        // The refresh indicator is finished at once rather than when data arrives. reload then
        // starts the requests.
        refresh.setOnRefreshListener(layout -> {
            layout.finishRefresh();
            reload();
        });

        // Each observer is tied to this activity's lifecycle, so LiveData stops delivering after
        // destroy and delivers the latest value when the activity becomes active again.
        CloudViewModel viewModel = getCloudViewModel();
        viewModel.folderList.observe(this, new CloudFolderListObserver(this));
        viewModel.subFolders.observe(this, new CloudFolderObserver(this));
        viewModel.levelFolders.observe(this, new CloudFilesObserver(this));
        viewModel.fileDetail.observe(this, new CloudFileClickObserver(this));
        viewModel.operationResult.observe(this, new CloudCategoryResponseObserver(this));
        viewModel.gradeInfoList.observe(this, new CloudCategoryGradeObserver(this));
        getShareViewModel().hxGroupInfo.observe(this, new CloudGroupInfoObserver(this));
        // Bus events are matched by key string, so these keys must equal the ones used when
        // posting. share_error is posted by uploadGroupCover itself.
        LiveEventBus.get("error_request").observe(this, new CloudCategoryErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new CloudCategoryFailureObserver(this));
        LiveEventBus.get("share_success").observe(this, new CloudShareObserver(this));
        LiveEventBus.get("share_error").observe(this, new CloudCategoryLoadingObserver(this));
        LiveEventBus.get("select_url").observe(this, new CloudCategoryFinishObserver(this));

        // With no organization to list, the first left-list request and the loading dialog are
        // skipped.
        if (schoolId != null) {
            loadingDialog.showPopupWindow();
            // Copies the id so the coroutine uses the value present at launch.
            String organizationId = schoolId;
            // Runs on the IO dispatcher in the view model's scope, so clearing the view model
            // cancels it. The top folders are requested with parent DEFAULT_LEVEL.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> CloudLeftFolderLevelCoroutineKt.cloudLeftFolderLevel(viewModel, String.valueOf(DEFAULT_LEVEL), organizationId, continuation));
        }
    }

    /** Enters a folder: it becomes the last level, and its sub-folders and files are loaded. */
    private void openLevel(String name, String id) {
        // A null name adds no breadcrumb entry, but its id is still added below.
        if (name != null) {
            levelNames.add(name);
        }
        // The id must be a decimal int string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        levelIds.add(Integer.parseInt(id));
        levelNameAdapter.notifyDataSetChanged();
        // parentId is set before reload because reload reads it.
        parentId = id;
        reload();
    }

    /** Reloads the current folder's sub-folders and files. */
    public final void reload() {
        // The list is cleared first so entries from the previous folder do not stay visible while
        // the new requests run.
        rightFolders.clear();
        contentAdapter.notifyDataSetChanged();
        // Sub-folders need the organization, so they are requested only with a school id. The file
        // level is requested either way, with parentId parsed back to an int.
        if (schoolId != null) {
            getCloudViewModel().getSubFolders(parentId, schoolId);
        }
        getCloudViewModel().getFileLevel(Integer.parseInt(parentId));
    }

    /** Names a new folder in the current one, or renames the given folder or file. */
    public final void showFolderDialog(CloudFolder folder) {
        // A null folder creates a new folder under parentId in the current school. A given folder
        // is renamed by its id, and its type chooses the folder or the file request.
        PopCreateFileFolder dialog = new PopCreateFileFolder(this);
        dialog.listener = name -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", name);
            CloudViewModel viewModel = getCloudViewModel();
            if (folder == null) {
                map.put("parentId", parentId);
                map.put("organizationId", schoolId);
                // The create request runs on the IO dispatcher with the name, parentId and
                // organizationId as a JSON body.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> CreateFolderCoroutineKt.createFolderCoroutine(viewModel, RequestUtilsKt.jsonRequestBodyOf(map), continuation));
            } else {
                map.put("id", Integer.parseInt(folder.getId()));
                // Type 0 takes the folder update. A null or any other type goes to the file
                // update.
                boolean isFolder = folder.getType() != null && folder.getType() == 0;
                // EmptyCoroutineContext keeps the scope's own dispatcher, which is the main thread
                // for viewModelScope, unlike the create branch's IO.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> isFolder
                                ? CloudUpdateFolderCoroutineKt.cloudUpdateFolder(viewModel, RequestUtilsKt.jsonRequestBodyOf(map), continuation)
                                : CloudUpdateFileCoroutineKt.cloudUpdateFile(viewModel, RequestUtilsKt.jsonRequestBodyOf(map), continuation));
            }
            // The dialog closes right after the request is launched, without waiting for its
            // result.
            dialog.dismiss();
        };
        dialog.showPopupWindow();
    }

    /** The file picked for sharing is set; the class list is loaded and offered. */
    public final void showGradeDialog() {
        // The class list is requested on IO and arrives through the gradeInfoList observer
        // registered in onCreate.
        gradePopupShowing = false;
        CloudViewModel viewModel = getCloudViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CloudGetClassListCoroutineKt.cloudGetClassList(viewModel, continuation));
    }

    /** Sends the shared file to the class group: its first image, or a cover for a video. */
    public final void uploadGroupCover(HxGroupInfo info) {
        // Without an IM group id nothing is sent, and the share flags stay as they were.
        String groupId = info.getImGroupId();
        if (groupId == null) {
            return;
        }
        // Images take precedence when both flags are set. The flag is cleared before the download
        // starts.
        if (hasImageList && imageUrls != null && !imageUrls.isEmpty()) {
            hasImageList = false;
            // Only the first image is downloaded, as a local file for the message. A copy of the
            // whole URL list is sent with it, along with the current folder name.
            getShareViewModel().downloadFile(imageUrls.get(0), new ResultCallback<File>() {
                @Override
                public void onSuccess(File file) {
                    GroupMessageSender.getInstance().sendImages(file, new ArrayList<>(imageUrls), groupId, currentFolderName);
                }

                @Override
                public void onFailure(Exception e) {
                    // Download failures are posted on share_error, a key this activity also
                    // observes.
                    LiveEventBus.get("share_error").post(e.getMessage());
                }
            });
        } else if (hasVideoCover && videoUrl != null) {
            hasVideoCover = false;
            // Writes the bundled default cover to the cache as a PNG, replacing any earlier file
            // of that name. The quality value 100 has no effect on PNG output.
            File cover = new File(getCacheDir(), "video_cover.png");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_cover_default);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                LiveEventBus.get("share_error").post(e.getMessage());
                // Stops here so no message is sent with a cover that failed to write.
                return;
            }
            // The video link is sent together with the written cover image.
            GroupMessageSender.getInstance().sendCoverImage(cover, DEFAULT_LEVEL, groupId, videoUrl, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12289 图片上传、12290 视频上传 (CloudUploadOptionListener)
        if ((requestCode == 12289 || requestCode == 12290) && resultCode == RESULT_OK) {
            // Only successful image or video uploads reload the current folder, and a cancelled
            // pick leaves the list unchanged.
            reload();
        }
    }
}

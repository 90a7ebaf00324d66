/*
 * Fills TeacherWorkDetailActivity from a loaded WorkList. It dismisses the loading dialog and
 * stores the work in workDto. It writes the title into the top bar and the footer, the creation
 * time as "yyyy-MM-dd HH:mm", and the requirement text. It styles the share button from the edit
 * flag. Finally it appends the image URLs to imagePaths and sets an ImageGridAdapter2 on the
 * recycler view, limited to three images when there are more.
 */
package app.grade.listener;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.adapter2.ImageGridAdapter2;
import app.databinding.ExamDetailBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.EnumPath;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.WorkList;
import com.solrivan.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherWorkDetailObserver3 implements Observer {
    public final TeacherWorkDetailActivity activity;

    public TeacherWorkDetailObserver3(TeacherWorkDetailActivity teacherWorkDetailActivity) {
        this.activity = teacherWorkDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherWorkDetailActivity teacherWorkDetailActivity = this.activity;
        WorkList it = (WorkList) obj;
        int i = TeacherWorkDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(teacherWorkDetailActivity, "this$0");
        LoadingDialog loadingDialog = teacherWorkDetailActivity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        // workDto is assigned before any binding check, so it holds the new work even if a later
        // lateinit check throws.
        teacherWorkDetailActivity.workDto = it;
        ExamDetailBaseBinding examDetailBaseBinding = teacherWorkDetailActivity.binding;
        if (examDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        examDetailBaseBinding.topBack.titleText.setText(it.getTitle());
        ExamDetailBaseBinding examDetailBaseBinding2 = teacherWorkDetailActivity.binding;
        if (examDetailBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        examDetailBaseBinding2.footerView.setText(it.getTitle());
        ExamDetailBaseBinding examDetailBaseBinding3 = teacherWorkDetailActivity.binding;
        if (examDetailBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pattern gives a 24-hour clock at minute precision.
        examDetailBaseBinding3.subtitleView.setText(TimeUtil.FormatTime(it.getCreateTime(), "yyyy-MM-dd HH:mm"));
        ExamDetailBaseBinding examDetailBaseBinding4 = teacherWorkDetailActivity.binding;
        if (examDetailBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        examDetailBaseBinding4.actionView.setText(it.getRequirement());
        // An edit flag of exactly 1 shows ic_top_right with 6 dp horizontal and 15 dp vertical
        // padding. Any other value shows ic_hx_share_gray with its padding unchanged. Both
        // branches skip silently when shareButton is null.
        if (it.getEdit() == 1) {
            ImageView imageView = teacherWorkDetailActivity.shareButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_top_right);
            }
            ImageView imageView2 = teacherWorkDetailActivity.shareButton;
            if (imageView2 != null) {
                // getDimension returns pixels as a float, and the int cast drops any fraction.
                imageView2.setPadding((int) teacherWorkDetailActivity.getResources().getDimension(R.dimen.dp_6), (int) teacherWorkDetailActivity.getResources().getDimension(R.dimen.dp_15), (int) teacherWorkDetailActivity.getResources().getDimension(R.dimen.dp_6), (int) teacherWorkDetailActivity.getResources().getDimension(R.dimen.dp_15));
            }
        } else {
            ImageView imageView3 = teacherWorkDetailActivity.shareButton;
            if (imageView3 != null) {
                imageView3.setImageResource(R.drawable.ic_hx_share_gray);
            }
        }
        Collection urlList = it.getUrls();
        // This is true only when urls is non-null and non-empty; a null list compares null to TRUE
        // and goes to the else branch.
        if (Intrinsics.areEqual(urlList == null ? null : Boolean.valueOf(!urlList.isEmpty()), Boolean.TRUE)) {
            ArrayList arrayList = teacherWorkDetailActivity.imagePaths;
            List<String> newUrls = it.getUrls();
            Intrinsics.checkNotNull(newUrls);
            // This appends rather than replaces, so imagePaths also keeps entries from earlier
            // emissions.
            arrayList.addAll(newUrls);
            List<String> urls = it.getUrls();
            Integer num = null;
            if (urls != null) {
                num = Integer.valueOf(urls.size());
            }
            Intrinsics.checkNotNull(num);
            // With more than three URLs, for example five, titleView is made visible (0 is
            // View.VISIBLE) and the adapter gets only the first three entries of imagePaths. Three
            // or fewer URLs use imagePaths whole.
            if (num.intValue() > 3) {
                ExamDetailBaseBinding examDetailBaseBinding5 = teacherWorkDetailActivity.binding;
                if (examDetailBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                examDetailBaseBinding5.titleView.setVisibility(0);
                ArrayList arrayList2 = new ArrayList();
                // subList returns a view, so its items are copied into arrayList2 and later
                // changes to imagePaths are not carried into this list.
                arrayList2.addAll(teacherWorkDetailActivity.imagePaths.subList(0, 3));
                teacherWorkDetailActivity.imageAdapter = it.getUrls() == null ? null : new ImageGridAdapter2(arrayList2, teacherWorkDetailActivity.getItemWidth(), teacherWorkDetailActivity.getItemHeight(), Integer.valueOf(EnumPath.WORK.getPosition()));
            } else {
                // Here the adapter is handed the imagePaths list object itself rather than a new
                // list.
                teacherWorkDetailActivity.imageAdapter = it.getUrls() == null ? null : new ImageGridAdapter2(teacherWorkDetailActivity.imagePaths, teacherWorkDetailActivity.getItemWidth(), teacherWorkDetailActivity.getItemHeight(), Integer.valueOf(EnumPath.WORK.getPosition()));
            }
        } else {
            // Without URLs the adapter is null when urls is null, or is built over imagePaths when
            // urls is an empty list. titleView is hidden with 8, which is View.GONE.
            teacherWorkDetailActivity.imageAdapter = it.getUrls() == null ? null : new ImageGridAdapter2(teacherWorkDetailActivity.imagePaths, teacherWorkDetailActivity.getItemWidth(), teacherWorkDetailActivity.getItemHeight(), Integer.valueOf(EnumPath.WORK.getPosition()));
            ExamDetailBaseBinding examDetailBaseBinding6 = teacherWorkDetailActivity.binding;
            if (examDetailBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            examDetailBaseBinding6.titleView.setVisibility(8);
        }
        ExamDetailBaseBinding examDetailBaseBinding7 = teacherWorkDetailActivity.binding;
        if (examDetailBaseBinding7 != null) {
            // When imageAdapter is null, the recycler view is left with no adapter.
            examDetailBaseBinding7.recyclerView.setAdapter(teacherWorkDetailActivity.imageAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

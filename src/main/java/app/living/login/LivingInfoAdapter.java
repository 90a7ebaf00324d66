/*
 * Lists live courses, one row per LivingInfoModel, with time, teacher, cover, title and a status
 * button. Rows are bound by hand from the inflated layout into a PrivateMessageItemBinding. The
 * host sets the public callback fields, and rows reach them through click objects made on every
 * bind: CourseMoreClickHandler for the "more" view and JoinLiveClickListener for the status
 * button, which also receives the stored user id. The status button's label and colours follow
 * model.status, and for a running course also whether the current user is its teacher.
 */
package app.living.login;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.living.MyLivingTabActivity;
import com.solrivan.living.bean.LivingInfoModel;
import com.solrivan.utils.TimeUtil;

import java.util.ArrayList;

import app.base.util.ClickUtils;
import app.live.ui.binding.PrivateMessageItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LivingInfoAdapter extends RecyclerView.Adapter<LivingInfoAdapter.LivingInfoViewHolder> {
    /**
     * Callbacks supplied by the host; each stays null until assigned.
     */
    public Function2<? super String, ? super String, Unit> onLiveClick;
    public Function1<? super LivingInfoModel, Unit> onCourseClick;
    public Function4<? super String, ? super String, ? super String, ? super String, Unit> onLiveStart;
    public ArrayList<LivingInfoModel> data;
    /**
     * Host activity: its type decides whether the "more" view shows, and it is the context for the
     * gray status colour.
     */
    public final Activity activity;

    public LivingInfoAdapter(ArrayList<LivingInfoModel> data, Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public LivingInfoAdapter.LivingInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(com.solrivan.teacher.R.layout.item_living_info, parent, false);
        // missingId always holds the id currently being looked up, so the first failed lookup
        // leaves it naming that view; if living_cover is absent, the exception message ends with
        // living_cover's resource name.
        int missingId = com.solrivan.teacher.R.id.image_living_cover_view;
        ImageView imageLivingCoverView = (ImageView) inflate.findViewById(com.solrivan.teacher.R.id.image_living_cover_view);
        if (imageLivingCoverView != null) {
            missingId = com.solrivan.teacher.R.id.living_course_name;
            TextView livingCourseName = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.living_course_name);
            if (livingCourseName != null) {
                missingId = com.solrivan.teacher.R.id.living_course_state;
                TextView livingCourseState = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.living_course_state);
                if (livingCourseState != null) {
                    missingId = com.solrivan.teacher.R.id.living_cover;
                    View livingCover = inflate.findViewById(com.solrivan.teacher.R.id.living_cover);
                    if (livingCover != null) {
                        missingId = com.solrivan.teacher.R.id.living_more;
                        View livingMore = inflate.findViewById(com.solrivan.teacher.R.id.living_more);
                        if (livingMore != null) {
                            missingId = com.solrivan.teacher.R.id.living_teacher_name;
                            TextView livingTeacherName = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.living_teacher_name);
                            if (livingTeacherName != null) {
                                missingId = com.solrivan.teacher.R.id.living_teacher_thumb;
                                ImageFilterView livingTeacherThumb = (ImageFilterView) inflate.findViewById(com.solrivan.teacher.R.id.living_teacher_thumb);
                                if (livingTeacherThumb != null) {
                                    missingId = com.solrivan.teacher.R.id.living_time;
                                    TextView livingTime = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.living_time);
                                    if (livingTime != null) {
                                        missingId = com.solrivan.teacher.R.id.textView2;
                                        TextView textView2 = (TextView) inflate.findViewById(com.solrivan.teacher.R.id.textView2);
                                        if (textView2 != null) {
                                            // Reached only when all nine child views exist.
                                            // Each view goes to the binding slot it is shown in: the time text, the
                                            // teacher name, the status button, the avatar and the course name.
                                            PrivateMessageItemBinding bind = new PrivateMessageItemBinding((ConstraintLayout) inflate,
                                                    imageLivingCoverView, livingTime, livingTeacherName, livingCover,
                                                    livingMore, livingCourseState, livingTeacherThumb, livingCourseName, textView2);
                                            Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                            return new LivingInfoViewHolder(bind);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull LivingInfoAdapter.LivingInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LivingInfoModel model = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "data[position]");
        LivingInfoModel model2 = model;
        // The time line is a prefix, the start date's string form and the start and end timestamps
        // as HH:mm, for example ending in "09:00 - 10:30".
        String date = model2.startDate.toString();
        String startTime = TimeUtil.timestampFormatString(model2.startTime, "HH:mm");
        String endTime = TimeUtil.timestampFormatString(model2.endTime, "HH:mm");
        holder.binding.messageText.setText("直播时间：" + date + ' ' + startTime + " - " + endTime);
        TextView textView = holder.binding.nameText;
        String str = model2.teacherName;
        // A missing teacher name shows as empty text rather than the word null.
        textView.setText(str == null ? "" : str);
        // The avatar is centre-cropped, and if loading fails the default header drawable is shown
        // instead.
        Glide.with(holder.binding.rootView.getContext()).load(model2.teacherHeadLogo).centerCrop()
                .error(R.drawable.ic_header_default)
                .into(holder.binding.privateUserHead);
        String str2 = model2.cover;
        // Null and empty cover strings are treated alike.
        boolean isEmpty = str2 == null || str2.length() == 0;
        if (!isEmpty) {
            Glide.with(holder.binding.rootView.getContext()).load(model2.cover).centerCrop()
                    .into(holder.binding.imageView);
        } else {
            // Clearing cancels any pending load into the recycled view and empties it, so a row
            // without a cover does not show the previous row's image.
            Glide.with(holder.binding.rootView.getContext()).clear(holder.binding.imageView);
        }
        // Current user id from the default MMKV store, used both by the status button's click
        // object and by the status-2 label below.
        String ucid = MMKV.defaultMMKV().decodeString("user_id");
        TextView textView2 = holder.binding.timeText;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.livingCourseState");
        // The status button's click object receives this row's model and holder, the user id and
        // this adapter.
        ClickUtils.click(textView2, 0L, new JoinLiveClickListener(
                model2, ucid, this, holder), 1);
        holder.binding.titleText.setText(model2.title);
        View view = holder.binding.viewTwo;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.livingMore");
        // 8 is View.GONE and 0 is View.VISIBLE, so the "more" view appears only when the host is a
        // MyLivingTabActivity; its click handler is attached below either way.
        view.setVisibility(!(this.activity instanceof MyLivingTabActivity) ? 8 : 0);
        View view2 = holder.binding.viewTwo;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.livingMore");
        ClickUtils.click(view2, 0L, new CourseMoreClickHandler(
                this, model2), 1);
        // Every branch below sets text, text colour and background, so a recycled button never
        // keeps the look of an earlier status; -1 is opaque white as an ARGB colour int.
        Integer status = model2.status;

        // Statuses 0 and 1 share the same white-on-translucent style and differ only in label.
        if (status != null && status.intValue() == 0) {
            TextView stateText = holder.binding.timeText;
            stateText.setText("未开始");
            stateText.setTextColor(-1);
            stateText.setBackgroundResource(R.drawable.bg_theme_60_alpha_corner);
        } else if (status != null && status.intValue() == 1) {
            TextView stateText = holder.binding.timeText;
            stateText.setText("未上课");
            stateText.setTextColor(-1);
            stateText.setBackgroundResource(R.drawable.bg_theme_60_alpha_corner);
        } else if (status != null && status.intValue() == 2) {
            TextView stateText = holder.binding.timeText;
            // When the stored user id equals the course's teacher id the teacher gets one label,
            // and any other user gets the other.
            stateText.setText(Intrinsics.areEqual(ucid, model2.teacherId) ? "开始上课" : "进入直播");
            stateText.setTextColor(-1);
            stateText.setBackgroundResource(R.drawable.bg_theme_corner);
        } else if (status != null && status.intValue() == 3) {
            TextView stateText = holder.binding.timeText;
            stateText.setText("查看回放");
            stateText.setBackgroundResource(R.drawable.bg_theme_corner);
            stateText.setTextColor(-1);
        } else if (status == null || status.intValue() != 4) {
            TextView stateText = holder.binding.timeText;
            stateText.setText("未知");
            stateText.setTextColor(ContextCompat.getColor(this.activity, R.color.com_color_999999));
            stateText.setBackgroundResource(R.drawable.bt_outline_gray_5);
        } else {
            // Status 4 uses the same gray outline style as the unknown case with its own label.
            TextView stateText = holder.binding.timeText;
            stateText.setText("已结束");
            stateText.setTextColor(ContextCompat.getColor(this.activity, R.color.com_color_999999));
            stateText.setBackgroundResource(R.drawable.bt_outline_gray_5);
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Holds the hand-built binding so binding a row reaches its views without further lookups.
     */
    public static final class LivingInfoViewHolder extends RecyclerView.ViewHolder {
        public PrivateMessageItemBinding binding;

        public LivingInfoViewHolder(@NonNull PrivateMessageItemBinding viewBinding) {
            super(viewBinding.rootView);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }
}

/*
 * Lists the users watching a live session, one row per LiveWatchUserBean, each showing a name and
 * a user-type label. onCreateViewHolder inflates the row and builds its CardItemBinding by hand,
 * failing at once if a required child view is missing. onBindViewHolder colours the row by its
 * position and fills in text from the bean at that position. The first row is styled apart from
 * the rest, and the rows below it alternate backgrounds.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardItemBinding;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.LiveWatchUserBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveWatchAdapter extends RecyclerView.Adapter {

    public final List<LiveWatchUserBean> users;

    /**
     * Used only to turn colour resource IDs into colour values while binding.
     */
    public final Context context;

    public LiveWatchAdapter(List<LiveWatchUserBean> mList, Context context) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.users = mList;
        this.context = context;
    }

    public int getItemCount() {
        return this.users.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LiveWatchViewHolder vh = (LiveWatchViewHolder) holder;
        LiveWatchUserBean bean = this.users.get(position);
        // Row 0 gets the DDE9FF background, odd rows get FAFAFA and even rows from 2 on get white.
        // For example, positions 0, 1, 2 and 3 give DDE9FF, FAFAFA, white and FAFAFA.
        int bgColor = R.color.com_color_DDE9FF;
        if (position == 0) {
            bgColor = R.color.com_color_DDE9FF;
        } else if (position % 2 == 0) {
            bgColor = com.solrivan.teacher.R.color.white;
        } else {
            bgColor = R.color.com_color_FAFAFA;
        }
        // Both text views use the 666666 colour, except in row 0, which uses 3077F6. The first row
        // therefore stands out in both text and background.
        int textColor = R.color.com_color_666666;
        if (position == 0) {
            textColor = R.color.com_color_3077F6;
        }
        vh.binding.titleText.setTextColor(this.context.getResources().getColor(textColor));
        vh.binding.subtitleText.setTextColor(this.context.getResources().getColor(textColor));
        // Colours are set on every bind because a recycled holder would otherwise keep the styling
        // of the row it last showed.
        vh.binding.contentLayout.setBackgroundResource(bgColor);
        vh.binding.titleText.setText(bean.userName);

        Integer userType = bean.userType;
        // userType -1, 1, 2 and 3 each map to a fixed label. Null or any other value keeps the
        // default label assigned here.
        String userTypeName = "未知";
        if (userType != null && userType == -1) {
            userTypeName = "角色";
        } else if (userType != null && userType == 1) {
            userTypeName = "学生";
        } else if (userType != null && userType == 2) {
            userTypeName = "老师";
        } else if (userType != null && userType == 3) {
            userTypeName = "散户";
        }

        vh.binding.subtitleText.setText(userTypeName);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(com.solrivan.teacher.R.layout.item_live_statistic_list, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // i always holds the ID of the view about to be looked up. If a lookup returns null, the
        // exception below names exactly that view.
        int i = com.solrivan.teacher.R.id.tv_role_name;
        TextView roleName = (TextView) view.findViewById(com.solrivan.teacher.R.id.tv_role_name);
        if (roleName != null) {
            i = com.solrivan.teacher.R.id.tv_role_type;
            TextView roleType = (TextView) view.findViewById(com.solrivan.teacher.R.id.tv_role_type);
            if (roleType != null) {
                i = com.solrivan.teacher.R.id.v_center_line;
                View centerLine = view.findViewById(com.solrivan.teacher.R.id.v_center_line);
                if (centerLine != null) {
                    // The root view is passed twice, as the binding's root and as its content
                    // layout, because the inflated root is itself the ConstraintLayout.
                    CardItemBinding binding = new CardItemBinding((ConstraintLayout) view, layout, roleName, roleType, centerLine);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new LiveWatchViewHolder(binding);
                }
            }
        }
        // This line is reached only when one of the three required child views is absent from the
        // inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class LiveWatchViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public LiveWatchViewHolder(@NonNull CardItemBinding viewBinding) {
            super(viewBinding.rootLayout);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }

}

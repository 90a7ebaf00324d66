/*
 * Shows CloudFolder names as a single-level selectable list. It follows the same scheme as
 * CategoryAdapter: the row at selectedPosition gets a white background, a visible flag and 16sp
 * text. Other rows get the F9 colour, a hidden flag and 14sp text. Rows next to the selected one
 * get rounded top or bottom backgrounds. Each bind hands the row's tap to FolderClickListener
 * together with this adapter, the bind-time position and the folder.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.home.bean.CloudFolder;
import com.solrivan.teacher.R;

import app.databinding3.FilterLeftBindingBase;
import app.helper.CommonHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class CloudFolderAdapter extends RecyclerView.Adapter<CloudFolderAdapter.CloudFolderViewHolder> {
    /**
     * Kept by reference, so the count and bound names follow the caller's list.
     */
    public final List<CloudFolder> folders;

    /**
     * Public callback field taking a picked CloudFolder, assigned by the caller.
     */
    public CloudFolderClickListener clickListener;
    /**
     * Starts at 0, so the first folder is drawn selected until another is chosen.
     */
    public int selectedPosition;
    public CloudFolderAdapter(List<CloudFolder> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.folders = list;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(CloudFolderViewHolder cloudFolderViewHolder, int i) {
        CloudFolderViewHolder cloudFolderViewHolder2 = cloudFolderViewHolder;
        Intrinsics.checkNotNullParameter(cloudFolderViewHolder2, "holder");
        FilterLeftBindingBase filterLeftBindingBase = (FilterLeftBindingBase) DataBindingUtil.findBinding(cloudFolderViewHolder2.itemView);
        // The folder is wrapped in a Kotlin Ref.ObjectRef so the same holder can be passed to
        // FolderClickListener below.
        Ref.ObjectRef<CloudFolder> objectRef = new Ref.ObjectRef<>();
        objectRef.element = (CloudFolder) this.folders.get(i);

        Context context = cloudFolderViewHolder2.itemView.getContext();
        TextView textView = null;
        if (filterLeftBindingBase == null) {
            textView = null;
        } else {
            textView = filterLeftBindingBase.tvFilterLeft;
        }
        if (textView != null) {
            textView.setText(((CloudFolder) objectRef.element).getName());
        }
        if (this.selectedPosition == i) {
            if (filterLeftBindingBase != null) {
                LinearLayout linearLayout = filterLeftBindingBase.listItem;
                if (linearLayout != null) {
                    linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            if(filterLeftBindingBase != null) {
                ImageView imageView = filterLeftBindingBase.ivFlag;
                if(imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            if (filterLeftBindingBase != null) {
                TextView textView2 = filterLeftBindingBase.tvFilterLeft;
                if (textView2 != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the selected row's text is 16sp
                    // against 14sp for the others.
                    textView2.setTextSize(2, 16.0f);
                }
            }

        } else {
            if (filterLeftBindingBase != null) {
                LinearLayout linearLayout2 = filterLeftBindingBase.listItem;
                if (linearLayout2 != null) {
                    linearLayout2.setBackgroundColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.color_F9));
                }
            }
            ImageView imageView = null;
            if(filterLeftBindingBase == null) {
                imageView = null;
            } else {
                imageView = filterLeftBindingBase.ivFlag;
            }
            if(imageView != null) {
                // INVISIBLE keeps the flag's space in the layout, unlike GONE, so the text does
                // not shift between selected and unselected rows.
                imageView.setVisibility(View.INVISIBLE);
            }

            if (filterLeftBindingBase != null) {
                TextView textView3 = filterLeftBindingBase.tvFilterLeft;
                if (textView3 != null) {
                    textView3.setTextSize(2, 14.0f);
                }
            }
        }
        // Round the corners of the items next to the selected one
        int i2 = this.selectedPosition;
        // Example with 4 folders: selecting 0 rounds the top of row 1, and selecting 3 rounds the
        // bottom of row 2. Selecting 1 rounds the bottom of row 0 and the top of row 2. The
        // drawable replaces the flat colour set above.
        if (i2 == 0) {
            if (i == 1 && filterLeftBindingBase != null) {
                LinearLayout linearLayout3 = filterLeftBindingBase.listItem;
                if (linearLayout3 != null) {
                    linearLayout3.setBackgroundResource(R.drawable.bg_filter_left_top);
                }
            }
        } else if (i2 == this.folders.size() - 1) {
            if (i == this.folders.size() - 2 && filterLeftBindingBase != null) {
                LinearLayout linearLayout4 = filterLeftBindingBase.listItem;
                if (linearLayout4 != null) {
                    linearLayout4.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                }
            }
        } else if (i2 - 1 >= 0) {
            if (i == i2 - 1 && filterLeftBindingBase != null) {
                LinearLayout linearLayout5 = filterLeftBindingBase.listItem;
                if (linearLayout5 != null) {
                    linearLayout5.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                }
            }
            if (i == this.selectedPosition + 1 && filterLeftBindingBase != null) {
                LinearLayout linearLayout6 = filterLeftBindingBase.listItem;
                if (linearLayout6 != null) {
                    linearLayout6.setBackgroundResource(R.drawable.bg_filter_left_top);
                }
            }
        }
        // FolderClickListener gets the adapter itself, the position fixed at this bind, and the
        // holder with the folder.
        cloudFolderViewHolder2.itemView.setOnClickListener(new FolderClickListener(this, i, objectRef));
    }

    @Override
    public CloudFolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_filter_left through CommonHelper and keeps only the root; the binding is
        // found again from the view in onBindViewHolder.
        View root = ((FilterLeftBindingBase) CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_filter_left, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_filter_left,\n            parent,\n            false\n        )")).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new CloudFolderViewHolder(root);
    }

    public final class CloudFolderViewHolder extends RecyclerView.ViewHolder {
        public CloudFolderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * Receives the chosen folder.
     */
    public interface CloudFolderClickListener {
        void onFolderPicked(CloudFolder cloudFolder);
    }
}

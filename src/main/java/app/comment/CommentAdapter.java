package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemImageBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ItemVoiceBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.CommentList;

import java.util.ArrayList;

import s.u.c.j_2;

/**
 * Adapter over the comment list. Each row is inflated from one of three layouts chosen by
 * getItemViewType, and binding dispatches on the class of the binding found on the row view.
 */
public final class CommentAdapter extends RecyclerView.Adapter{
    /**
     * This is held by reference, not copied, so the caller's later changes reach getItemCount and
     * binding. RecyclerView redraws rows only after it is notified.
     */
    public final ArrayList<CommentList> comments;
    public final int TYPE_IMAGE;
    public final int TYPE_VOICE;

    public CommentAdapter(ArrayList<CommentList> data){
        super();
        j_2.e(data, "data");
        this.comments = data;
        // Any view type other than 1 or 2, including the 0 from getItemViewType, falls through to
        // the text layout.
        this.TYPE_IMAGE = 1;
        this.TYPE_VOICE = 2;
    }

    public OnItemClickListener itemClickListener;

    public OnImageClickListener imageClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        j_2.e(parent, "parent");
        ViewHolder holder;
        View root;
        if (viewType == this.TYPE_IMAGE) {
            // Because attachToRoot is false, the parent only supplies layout params, and
            // RecyclerView adds the row itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_image, parent, false);
            j_2.d(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    R.layout.item_comment_image,\n                    parent,\n                    false\n                )");
            root = ((ItemImageBinding) binding).getRoot();
            j_2.d(root, "binding.root");
            holder = new ViewHolder(root);
        } else if (viewType == this.TYPE_VOICE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_voice, parent, false);
            j_2.d(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    R.layout.item_comment_voice,\n                    parent,\n                    false\n                )");
            root = ((ItemVoiceBinding) binding).getRoot();
            j_2.d(root, "binding.root");
            holder = new ViewHolder(root);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_text, parent, false);
            j_2.d(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    R.layout.item_comment_text,\n                    parent,\n                    false\n                )");
            root = ((ItemTextBinding) binding).getRoot();
            j_2.d(root, "binding.root");
            holder = new ViewHolder(root);
        }

        return (RecyclerView.ViewHolder) holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        j_2.e(holder, "holder");
        ViewHolder viewHolder = (CommentAdapter.ViewHolder) holder;
        // The binding is recovered from the row view instead of being stored in the holder. A view
        // carrying no binding yields null, which matches no branch, so nothing is bound.
        ViewDataBinding binding = DataBindingUtil.findBinding(viewHolder.itemView);
        Object item = this.comments.get(position);
        j_2.d(item, "data[position]");
        CommentList comment = (CommentList) item;
        if (binding instanceof ItemImageBinding) {
            ((c.f.a.i) c.f.a.c_2.e(viewHolder.itemView.getContext()).s(comment.getHeadLogo()).j(R.drawable.ic_header_default)).M(((ItemImageBinding) binding).ivHeader);
            ((c.f.a.i) c.f.a.c_2.e(viewHolder.itemView.getContext()).s(comment.getGraffitiUrl()).j(R.drawable.ic_image_default)).M(((ItemImageBinding) binding).ivPicture);
            ((ItemImageBinding) binding).tvName.setText((CharSequence) comment.getTeacherName());
            // Rows are recycled, so the visibility is set on both paths. Otherwise a reused row
            // would keep the previous comment's state. INVISIBLE keeps the view's layout space.
            if (j_2.a(comment.getDelete(), true)) {
                ((ItemImageBinding) binding).tvReply.setVisibility(View.VISIBLE);
            } else {
                ((ItemImageBinding) binding).tvReply.setVisibility(View.INVISIBLE);
            }

            ((ItemImageBinding) binding).tvReply.setOnClickListener(new ReplyClickListener(this, position, comment));
            ((ItemImageBinding) binding).ivPicture.setOnClickListener(new ImagePreviewClickListener(comment));
        } else if (binding instanceof ItemVoiceBinding) {
            ((ItemVoiceBinding) binding).tvName.setText((CharSequence) comment.getTeacherName());
            ((c.f.a.i) c.f.a.c_2.e(viewHolder.itemView.getContext()).s(comment.getHeadLogo()).j(R.drawable.ic_header_default)).M(((ItemVoiceBinding) binding).ivHeader);
            if (j_2.a(comment.getDelete(), true)) {
                ((ItemVoiceBinding) binding).tvShare.setVisibility(View.VISIBLE);
            } else {
                ((ItemVoiceBinding) binding).tvShare.setVisibility(View.INVISIBLE);
            }

            ((ItemVoiceBinding) binding).tvShare.setOnClickListener(new ShareClickListener(this, position, comment));
            ((ItemVoiceBinding) binding).llVoice.setOnClickListener(new VoiceClickListener(this, position, comment, binding));
        } else if (binding instanceof ItemTextBinding) {
            ((ItemTextBinding) binding).tvName.setText((CharSequence) comment.getTeacherName());
            ((c.f.a.i) c.f.a.c_2.e(viewHolder.itemView.getContext()).s(comment.getHeadLogo()).j(R.drawable.ic_header_default)).M(((ItemTextBinding) binding).ivHeader);
            ((ItemTextBinding) binding).tvContent.setText((CharSequence) comment.getComments());
            if (j_2.a(comment.getDelete(), true)) {
                ((ItemTextBinding) binding).tvLike.setVisibility(View.VISIBLE);
            } else {
                ((ItemTextBinding) binding).tvLike.setVisibility(View.INVISIBLE);
            }

            ((ItemTextBinding) binding).tvLike.setOnClickListener(new LikeClickListener(this, position, comment));
        }
    }

    @Override
    public int getItemCount(){
        return this.comments.size();
    }

    @Override
    public int getItemViewType(int position){
        // Voice takes priority over image, so a comment with both URLs shows as voice. Example: an
        // empty voiceUrl with a set graffitiUrl gives TYPE_IMAGE.
        CharSequence url = this.comments.get(position).getVoiceUrl();
        int res = 0;
        Boolean isVoice;
        Boolean flag;
        boolean notEmpty;
        if (url != null) {
            flag = url.length() > 0;
            isVoice = flag;
        } else {
            // A null URL gives a null flag, which fails the comparison with true just as false
            // does.
            isVoice = (Boolean) null;
        }

        if (j_2.a(isVoice, true)) {
            res = this.TYPE_VOICE;
        } else {
            url = this.comments.get(position).getGraffitiUrl();
            if (url != null) {
                notEmpty = url.length() > 0;
                flag = notEmpty;
            } else {
                flag = (Boolean) null;
            }

            if (j_2.a(flag, true)) {
                res = this.TYPE_IMAGE;
            }
        }

        // 0 matches neither type constant, so the row uses the text layout.
        return res;
    }

    /**
     * This holder keeps no fields; the row's binding is looked up from itemView on every bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, CommentList comment, ImageView imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CommentList comment);
    }
}

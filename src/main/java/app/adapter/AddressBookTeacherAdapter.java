/*
 * Fills each address-book row with one teacher's avatar, account, name, an optional type label, a
 * phone icon and a status badge with an edit icon. The holder keeps only the root view, so
 * onBindViewHolder recovers the binding from the item view on every bind and checks each view for
 * null. The teacher type and the isAdmin flag decide whether the phone icon shows, and the numeric
 * status (1, 2 or 3) decides which of the type label, status text and edit icon are visible. Phone
 * clicks are forwarded to actionListener; edit and whole-row clicks go to separate listener
 * objects built with this adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.AddressBookItemBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookTeacher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressBookTeacherAdapter extends RecyclerView.Adapter {
    public TeacherClickListener clickListener;
    /**
     * Read when a click happens, not at bind time, so it can be set or replaced after rows are
     * bound; while it is null, phone-icon clicks do nothing.
     */
    public TeacherActionListener actionListener;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so changes to the
     * list appear only after a notify call.
     */
    public final List<AddressBookTeacher> data;
    /**
     * Nullable; every check compares it with Boolean.TRUE, so null behaves like false.
     */
    public final Boolean isAdmin;

    public AddressBookTeacherAdapter(List<AddressBookTeacher> list, Boolean bool) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        this.isAdmin = bool;
    }

    /**
     * The binding is used here only to get the root view; the holder does not keep it, so
     * onBindViewHolder looks it up again through DataBindingUtil.getBinding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressBookItemBinding addressBookItemBinding = (AddressBookItemBinding) CommonHelper.inflateBinding(viewGroup, "parent", com.solrivan.teacher.R.layout.item_address_book, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_address_book,\n            parent,\n            false\n        )");
        View root = addressBookItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new TeacherViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageView imageView;
        TextView textView;
        // Returns null if no binding is attached to the item view, which is why every view access
        // below is guarded instead of dereferenced.
        final AddressBookItemBinding addressBookItemBinding = (AddressBookItemBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        final AddressBookTeacher addressBookTeacher = this.data.get(i);
        if (!(addressBookItemBinding == null || (imageView = addressBookItemBinding.avatarImage) == null)) {
            // Glide loads the head logo into the avatar, caches both source and transformed images
            // on disk, crops to a circle and falls back to the default header drawable on error.
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(addressBookTeacher.getHeadLogo()).error(R.drawable.ic_header_default).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).circleCrop().into(imageView);
        }
        TextView textView2 = addressBookItemBinding == null ? null : addressBookItemBinding.accountText;
        if (textView2 != null) {
            textView2.setText(addressBookTeacher.getTeacherAccount());
        }
        TextView textView3 = addressBookItemBinding == null ? null : addressBookItemBinding.nameText;
        if (textView3 != null) {
            textView3.setText(addressBookTeacher.getName());
        }
        // A null or empty type name hides the label with GONE (8) so it takes no space; otherwise
        // the label is made VISIBLE (0) and filled. Both branches set visibility because holders
        // are reused.
        String teacherTypeName = addressBookTeacher.getTeacherTypeName();
        boolean z = false;
        if (teacherTypeName == null || teacherTypeName.length() == 0) {
            z = true;
        }
        if (z) {
            textView = addressBookItemBinding != null ? addressBookItemBinding.typeText : null;
            if (textView != null) {
                textView.setVisibility(8);
            }
        } else {
            textView = addressBookItemBinding != null ? addressBookItemBinding.typeText : null;
            if (textView != null) {
                textView.setVisibility(0);
            }
            TextView textView4 = addressBookItemBinding == null ? null : addressBookItemBinding.typeText;
            if (textView4 != null) {
                textView4.setText(addressBookTeacher.getTeacherTypeName());
            }
        }
        // String.valueOf compares the type in text form, so a null type becomes "null" and takes
        // the else branch. Type 1 rows always hide the phone icon, get no phone click handler and
        // draw their label in the theme colour.
        if (Intrinsics.areEqual(String.valueOf(addressBookTeacher.getTeacherType()), "1")) {
            ImageView imageView2 = addressBookItemBinding == null ? null : addressBookItemBinding.phoneIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
            TextView textView5;
            if (!(addressBookItemBinding == null || (textView5 = addressBookItemBinding.typeText) == null)) {
                CommonHelper.setTextColorFromResource(viewHolder.itemView, R.color.theme_color, textView5);
            }
        } else {
            // For other types, admins never see the phone icon; non-admins see it only when the
            // phone is non-empty, so a null or "" phone gives GONE.
            if (Intrinsics.areEqual(this.isAdmin, Boolean.TRUE)) {
                ImageView imageView3 = addressBookItemBinding == null ? null : addressBookItemBinding.phoneIcon;
                if (imageView3 != null) {
                    imageView3.setVisibility(8);
                }
            } else {
                ImageView imageView4 = addressBookItemBinding == null ? null : addressBookItemBinding.phoneIcon;
                if (imageView4 != null) {
                    String phone = addressBookTeacher.getPhone();
                    boolean hasPhone = phone != null && phone.length() != 0;
                    imageView4.setVisibility(hasPhone ? 0 : 8);
                }
            }
            // The handler is attached whether or not the icon is visible; it passes the phone as
            // text to actionListener.
            if (addressBookItemBinding != null && (imageView = addressBookItemBinding.phoneIcon) != null) {
                ClickUtils.click(imageView, 0, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view2) {
                        Intrinsics.checkNotNullParameter(view2, "it");
                        TeacherActionListener teacherActionListener = AddressBookTeacherAdapter.this.actionListener;
                        if (teacherActionListener != null) {
                            teacherActionListener.onPhoneCall(String.valueOf(addressBookTeacher.getPhone()));
                        }
                        return Unit.INSTANCE;
                    }
                }, 1);
            }
            // Labels of non-type-1 teachers use a different colour resource from type 1 labels.
            TextView textView6;
            if (!(addressBookItemBinding == null || (textView6 = addressBookItemBinding.typeText) == null)) {
                CommonHelper.setTextColorFromResource(viewHolder.itemView, R.color.com_color_1BCEA3, textView6);
            }
        }
        // Status picks the badge: 1 hides the status text but keeps its space (INVISIBLE, 4), 2
        // shows a stop label and 3 an end-time label. A null status or any other value skips this
        // whole block, so those views keep their state from the holder's previous bind.
        Integer status = addressBookTeacher.getStatus();
        if (status != null && status.intValue() == 1) {
            TextView textView7 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView7 != null) {
                textView7.setVisibility(4);
            }
            ImageView imageView5 = addressBookItemBinding == null ? null : addressBookItemBinding.editIcon;
            if (imageView5 != null) {
                // Only for admins, and only for types other than 1, is the edit icon shown.
                boolean showEdit = Intrinsics.areEqual(this.isAdmin, Boolean.TRUE) && !Intrinsics.areEqual(String.valueOf(addressBookTeacher.getTeacherType()), "1");
                imageView5.setVisibility(showEdit ? 0 : 8);
            }
            ImageView imageView6;
            if (addressBookItemBinding != null && (imageView6 = addressBookItemBinding.editIcon) != null) {
                // The edit listener keeps the position as it was at bind time.
                imageView6.setOnClickListener(new TeacherItemClickListener(this, addressBookTeacher, i));
            }
        } else if (status != null && status.intValue() == 2) {
            // Unlike status 1, the edit icon here is shown for every user and type, and the type
            // label is made INVISIBLE so the row keeps its layout.
            TextView textView8 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView8 != null) {
                textView8.setText(viewHolder.itemView.getContext().getString(com.solrivan.teacher.R.string.status_stop));
            }
            TextView textView9 = addressBookItemBinding == null ? null : addressBookItemBinding.typeText;
            if (textView9 != null) {
                textView9.setVisibility(4);
            }
            TextView textView10 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView10 != null) {
                textView10.setVisibility(0);
            }
            ImageView imageView7 = addressBookItemBinding == null ? null : addressBookItemBinding.editIcon;
            if (imageView7 != null) {
                imageView7.setVisibility(0);
                imageView7.setOnClickListener(new TeacherItemClickListener(this, addressBookTeacher, i));
            }
            TextView textView11 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView11 != null) {
                textView11.setBackgroundResource(com.solrivan.teacher.R.drawable.ic_orange_outline);
            }
            TextView textView12 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView12 != null) {
                CommonHelper.setTextColorFromResource(viewHolder.itemView, R.color.color_FF5E20, textView12);
            }
        } else if (status != null && status.intValue() == 3) {
            // Same layout as status 2; only the label text, outline drawable and text colour
            // differ.
            TextView textView13 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView13 != null) {
                textView13.setVisibility(0);
            }
            TextView textView14 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView14 != null) {
                textView14.setText(viewHolder.itemView.getContext().getString(com.solrivan.teacher.R.string.status_end_time));
            }
            TextView textView15 = addressBookItemBinding == null ? null : addressBookItemBinding.typeText;
            if (textView15 != null) {
                textView15.setVisibility(4);
            }
            ImageView imageView8 = addressBookItemBinding == null ? null : addressBookItemBinding.editIcon;
            if (imageView8 != null) {
                imageView8.setVisibility(0);
                imageView8.setOnClickListener(new TeacherItemClickListener(this, addressBookTeacher, i));
            }
            TextView textView16 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView16 != null) {
                textView16.setBackgroundResource(com.solrivan.teacher.R.drawable.ic_green_outline);
            }
            TextView textView17 = addressBookItemBinding == null ? null : addressBookItemBinding.statusText;
            if (textView17 != null) {
                CommonHelper.setTextColorFromResource(viewHolder.itemView, com.solrivan.teacher.R.color.color_1BCEA3, textView17);
            }
        }
        // Set on every bind, so a reused holder's row click refers to the teacher bound now; this
        // listener receives the adapter and teacher but no position.
        viewHolder.itemView.setOnClickListener(new TeacherContactClickListener(this, addressBookTeacher));
    }

    /**
     * Holds only the item view; no binding or other per-row state is cached.
     */
    public final class TeacherViewHolder extends RecyclerView.ViewHolder {
        public TeacherViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Implemented by the host; onPhoneCall receives the number as a string from the phone icon
     * click.
     */
    public interface TeacherActionListener {
        void onPhoneCall(String str);

        void onTeacherEdit(AddressBookTeacher addressBookTeacher);
    }

    public interface TeacherClickListener {
        void onTeacherClick(AddressBookTeacher addressBookTeacher, int i);
    }
}

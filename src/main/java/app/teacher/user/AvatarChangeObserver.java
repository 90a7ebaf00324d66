package app.teacher.user;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solrivan.teacheruser.UserInfoEditorActivity;

/**
 * The new avatar is uploaded: its URL is kept for the save and the picture shows it.
 */
public final class AvatarChangeObserver implements Observer<String> {
    public final UserInfoEditorActivity activity;

    public AvatarChangeObserver(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String url) {
        activity.loadingDialog.dismiss();
        activity.setHeadLogoPath(url);
        Glide.with(activity).load(url).error(com.hyphenate.easeui.R.drawable.ic_header_default).circleCrop().into(activity.binding.avatarImage);
    }
}

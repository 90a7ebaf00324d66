/*
 * Switches the new-password field of the password update screen between masked and plain text each
 * time its eye icon is tapped. A tap reads the icon's tag, stores the opposite value, picks the
 * closed or open eye and sets the matching input type.
 */
package app.teacher.user;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrivan.teacheruser.UserPasswordUpdateActivity;

/**
 * Eye icon of the new password: shows or hides the typed text (the icon's tag holds the state).
 */
public final class NewPasswordToggleListener implements View.OnClickListener {
    public final UserPasswordUpdateActivity activity;

    public NewPasswordToggleListener(UserPasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageView icon = activity.binding.eyeNewIcon;
        EditText input = activity.binding.newPwdInput;
        // The tag must already hold a Boolean before the first tap, because unboxing a null tag
        // throws.
        boolean visible = (Boolean) icon.getTag();
        icon.setTag(!visible);
        icon.setImageResource(visible ? com.hyphenate.easeui.R.drawable.ic_eye_close : com.hyphenate.easeui.R.drawable.ic_eye_open);
        input.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        // Setting a password input type switches the field to a monospace font, so the normal font
        // is set again.
        input.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        input.setSelection(input.getText().length());
    }
}

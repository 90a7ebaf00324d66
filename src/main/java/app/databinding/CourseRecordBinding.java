/*
 * Binds the voice comment recording dialog: a count-up Chronometer, an Anticlockwise view, record,
 * repeat, play and close controls, a status text and a submit button. The constructor stores ten
 * views and then gives several of them one or two extra names, so different callers reach the same
 * controls.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrivan.utils.Anticlockwise;

/**
 * Base of dialog_record_voice (the voice comment recorder).
 */
public abstract class CourseRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSubmit;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final TextView tvRecordPlay;
    @NonNull
    public final TextView tvRecordRepeat;
    @NonNull
    public final TextView tvRecordStatus;
    @NonNull
    public final Chronometer tvTime;
    @NonNull
    public final Anticlockwise tvTimeDown;
    @NonNull
    public final TextView tvTimeHint;
    /** The names the screens read these views under. */
    @NonNull
    public final Anticlockwise chronometer;
    @NonNull
    public final TextView btnRecord;
    @NonNull
    public final TextView toggleButton;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final TextView btnRepeat;
    @NonNull
    public final TextView repeatButton;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView completeButton;

    public CourseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSubmit, ConstraintLayout clContent, ImageView ivClose, ImageView ivRecord, TextView tvRecordPlay, TextView tvRecordRepeat, TextView tvRecordStatus, Chronometer tvTime, Anticlockwise tvTimeDown, TextView tvTimeHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivRecord = ivRecord;
        this.tvRecordPlay = tvRecordPlay;
        this.tvRecordRepeat = tvRecordRepeat;
        this.tvRecordStatus = tvRecordStatus;
        this.tvTime = tvTime;
        this.tvTimeDown = tvTimeDown;
        this.tvTimeHint = tvTimeHint;
        // chronometer names the Anticlockwise view, not the Chronometer in tvTime, so code using
        // it drives tvTimeDown.
        this.chronometer = tvTimeDown;
        // btnRecord and toggleButton are the status TextView, not the record icon; the icon goes
        // by ivIcon and stateIcon.
        this.btnRecord = tvRecordStatus;
        this.toggleButton = tvRecordStatus;
        this.ivIcon = ivRecord;
        this.stateIcon = ivRecord;
        this.btnRepeat = tvRecordRepeat;
        this.repeatButton = tvRecordRepeat;
        // playButton and btnDelete are one TextView, and deleteButton is the close icon. A view
        // holds a single click listener, so whichever of playButton or btnDelete gets one last
        // decides what a tap does.
        this.playButton = tvRecordPlay;
        this.btnDelete = tvRecordPlay;
        this.deleteButton = ivClose;
        this.completeButton = btSubmit;
    }
}

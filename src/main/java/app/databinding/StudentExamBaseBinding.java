/*
 * Holds the views of one student's evaluation row inside a ConstraintLayout: avatar, name, total,
 * course type, image status, evaluation state, score and comment edit fields, save text and a
 * score image. The constructor stores each view once under its layout name, then points several
 * alias fields at the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_evaluate_student.
 */
public abstract class StudentExamBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ImageFilterView ivHeader;
    @NonNull
    public final TextView tvAllScore;
    @NonNull
    public final TextView tvExamCourseType;
    @NonNull
    public final TextView tvExamImageStatus;
    @NonNull
    public final TextView tvExamIsEvaluate;
    @NonNull
    public final EditText tvStudentEvaluateContent;
    @NonNull
    public final TextView tvStudentEvaluateSave;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final EditText tvStudentScore;
    @NonNull
    public final ImageFilterView tvStudentScoreImage;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageFilterView tvStudentHeadPortrait;
    @NonNull
    public final TextView tvStudentTotal;
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final EditText studentMarkEd;
    @NonNull
    public final EditText studentMarkTeacherGet;
    @NonNull
    public final EditText editScore;
    @NonNull
    public final EditText editComment;

    /**
     * Aliases share objects: studentMarkEd and editScore are both tvStudentScore, and
     * studentMarkTeacherGet and editComment are both tvStudentEvaluateContent. A text watcher
     * added through one name therefore fires for edits read under another.
     */
    public StudentExamBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout8, ImageFilterView ivHeader, TextView tvAllScore, TextView tvExamCourseType, TextView tvExamImageStatus, TextView tvExamIsEvaluate, EditText tvStudentEvaluateContent, TextView tvStudentEvaluateSave, TextView tvStudentName, EditText tvStudentScore, ImageFilterView tvStudentScoreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout8 = constraintLayout8;
        this.ivHeader = ivHeader;
        this.tvAllScore = tvAllScore;
        this.tvExamCourseType = tvExamCourseType;
        this.tvExamImageStatus = tvExamImageStatus;
        this.tvExamIsEvaluate = tvExamIsEvaluate;
        this.tvStudentEvaluateContent = tvStudentEvaluateContent;
        this.tvStudentEvaluateSave = tvStudentEvaluateSave;
        this.tvStudentName = tvStudentName;
        this.tvStudentScore = tvStudentScore;
        this.tvStudentScoreImage = tvStudentScoreImage;
        // Views without an alias (the layout, image status, evaluation state, save text and score
        // image) are reached only by their layout names.
        this.tvStudentHeadPortrait = ivHeader;
        this.tvStudentTotal = tvAllScore;
        this.tvExamName = tvExamCourseType;
        this.studentMarkEd = tvStudentScore;
        this.studentMarkTeacherGet = tvStudentEvaluateContent;
        this.editScore = tvStudentScore;
        this.editComment = tvStudentEvaluateContent;
    }
}

/*
 * Holds typed references to the six views of the several-students scoring layout, so screens reach
 * them without looking views up by id. A concrete subclass hands the views in through the
 * constructor, and inflate builds the layout and returns the binding the data binding library
 * creates for it, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

/**
 * Base of activity_exam_more_score (scoring several students at once).
 */
public abstract class ActivityExamMoreScoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout livingClassTeacher;
    @NonNull
    public final TextView tvExamImageStatus;
    @NonNull
    public final EditText tvStudentEvaluateContent;
    @NonNull
    public final TextView tvStudentEvaluateSave;
    /**
     * This is an EditText despite its tv prefix, so the score is editable and is read from its
     * text rather than only shown.
     */
    @NonNull
    public final EditText tvStudentScore;
    @NonNull
    public final TextView tvStudentScoreImage;

    /**
     * Each argument is stored as given. Several parameters share a type, so the order must match
     * what the concrete binding passes, or a swapped view still compiles.
     */
    public ActivityExamMoreScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout livingClassTeacher, TextView tvExamImageStatus, EditText tvStudentEvaluateContent, TextView tvStudentEvaluateSave, EditText tvStudentScore, TextView tvStudentScoreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.livingClassTeacher = livingClassTeacher;
        this.tvExamImageStatus = tvExamImageStatus;
        this.tvStudentEvaluateContent = tvStudentEvaluateContent;
        this.tvStudentEvaluateSave = tvStudentEvaluateSave;
        this.tvStudentScore = tvStudentScore;
        this.tvStudentScoreImage = tvStudentScoreImage;
    }

    @NonNull
    public static ActivityExamMoreScoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, which then must not be
        // null; with false, parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_exam_more_score, parent, attachToParent);
    }
}

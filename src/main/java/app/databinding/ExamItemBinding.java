/*
 * Base binding for one exam subject entry: two CompoundButton toggles, a description input, a
 * delete row, an image RecyclerView and nine AppCompatTextView labels and values. The constructor
 * stores each view under its layout name and adds three alias names, for the description input and
 * the two toggles.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of item_exam_subject (one subject of an exam being created).
 */
public abstract class ExamItemBinding extends ViewDataBinding {
    /**
     * CompoundButton is the shared type of checkboxes and switches, so isChecked and
     * setOnCheckedChangeListener work whichever of them the layout uses.
     */
    @NonNull
    public final CompoundButton cbUploadImg;
    @NonNull
    public final CompoundButton cbUploadScore;
    @NonNull
    public final EditText etDescribe;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final AppCompatTextView tvExamEnd;
    @NonNull
    public final AppCompatTextView tvExamEndTitle;
    @NonNull
    public final AppCompatTextView tvExamItemTitle;
    @NonNull
    public final AppCompatTextView tvExamStart;
    @NonNull
    public final AppCompatTextView tvExamStartTitle;
    @NonNull
    public final AppCompatTextView tvExamSubject;
    @NonNull
    public final AppCompatTextView tvExamSubjectTitle;
    @NonNull
    public final AppCompatTextView tvExamUploadLimit;
    @NonNull
    public final AppCompatTextView tvLimitDate;
    /** The names the screens read these views under. */
    @NonNull
    public final EditText etExamDescribe;
    @NonNull
    public final CompoundButton cbExamUploadScore;
    @NonNull
    public final CompoundButton cbExamUploadResultsImg;

    /**
     * ExamFormBinding passes its mapped views into this constructor by position. Nine parameters
     * in a row are AppCompatTextView, so reordering them here without matching that call would,
     * for example, bind a title where a value belongs, with no compile error.
     */
    public ExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CompoundButton cbUploadImg, CompoundButton cbUploadScore, EditText etDescribe, LinearLayout llDelete, RecyclerView rvImg, AppCompatTextView tvExamEnd, AppCompatTextView tvExamEndTitle, AppCompatTextView tvExamItemTitle, AppCompatTextView tvExamStart, AppCompatTextView tvExamStartTitle, AppCompatTextView tvExamSubject, AppCompatTextView tvExamSubjectTitle, AppCompatTextView tvExamUploadLimit, AppCompatTextView tvLimitDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbUploadImg = cbUploadImg;
        this.cbUploadScore = cbUploadScore;
        this.etDescribe = etDescribe;
        this.llDelete = llDelete;
        this.rvImg = rvImg;
        this.tvExamEnd = tvExamEnd;
        this.tvExamEndTitle = tvExamEndTitle;
        this.tvExamItemTitle = tvExamItemTitle;
        this.tvExamStart = tvExamStart;
        this.tvExamStartTitle = tvExamStartTitle;
        this.tvExamSubject = tvExamSubject;
        this.tvExamSubjectTitle = tvExamSubjectTitle;
        this.tvExamUploadLimit = tvExamUploadLimit;
        this.tvLimitDate = tvLimitDate;
        this.etExamDescribe = etDescribe;
        // The naming flips between the two sets: cbExamUploadScore is cbUploadScore, while
        // cbExamUploadResultsImg is cbUploadImg, so checking either name of a pair reads the same
        // toggle.
        this.cbExamUploadScore = cbUploadScore;
        this.cbExamUploadResultsImg = cbUploadImg;
    }
}

/*
 * Holds final typed references to the exam-edit screen's views, including the included top-bar
 * binding. Concrete subclasses fill these once through the constructor after mapping the layout.
 * The base class itself keeps no dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract; a subclass supplies the mapped views and implements the rebinding methods.
 */
public abstract class ExamEditBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAdd;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final AppCompatEditText etExamName;
    /**
     * This is a nested binding object rather than a view; the subclass registers it with
     * setContainedBinding.
     */
    @NonNull
    public final CommonTopBackBaseBinding includedTopBack;
    @NonNull
    public final RecyclerView rvExam;
    @NonNull
    public final AppCompatTextView tvExamModel;
    @NonNull
    public final AppCompatTextView tvExamModelTitle;
    @NonNull
    public final AppCompatTextView tvExamMonthTitle;
    @NonNull
    public final AppCompatTextView tvExamNameTitle;
    @NonNull
    public final AppCompatTextView tvExamYearMonth;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and ActivityExamEditBinding passes 1.
     * The argument order must match the casts in the subclass, because each parameter is assigned
     * by position.
     */
    public ExamEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, MaterialButton btnSave, AppCompatEditText etExamName, CommonTopBackBaseBinding includedTopBack, AppCompatImageView ivExamModel, AppCompatImageView ivExamMonth, RecyclerView rvExam, AppCompatTextView tvExamModel, AppCompatTextView tvExamModelTitle, AppCompatTextView tvExamMonthTitle, AppCompatTextView tvExamNameTitle, AppCompatTextView tvExamYearMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSave = btnSave;
        this.etExamName = etExamName;
        this.includedTopBack = includedTopBack;
        this.rvExam = rvExam;
        this.tvExamModel = tvExamModel;
        this.tvExamModelTitle = tvExamModelTitle;
        this.tvExamMonthTitle = tvExamMonthTitle;
        this.tvExamNameTitle = tvExamNameTitle;
        this.tvExamYearMonth = tvExamYearMonth;
    }
}

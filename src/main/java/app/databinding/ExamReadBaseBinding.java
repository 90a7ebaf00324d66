/*
 * Holds the views of one exam row: a title, read and unread counts with their labels, a pass line
 * with its label, a rounded background and a gray divider. A subclass passes the views in through
 * the constructor, and four alias fields are pointed at the same objects as tvExamTitle,
 * tvReadOver, tvUnReadOver and tvPassLine.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_test_by_title.
 */
public abstract class ExamReadBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExamTitle;
    @NonNull
    public final TextView tvPassLine;
    @NonNull
    public final TextView tvPassLineLabel;
    @NonNull
    public final TextView tvReadOver;
    @NonNull
    public final TextView tvReadOverLabel;
    @NonNull
    public final TextView tvUnReadOver;
    @NonNull
    public final TextView tvUnReadOverLabel;
    @NonNull
    public final ConstraintLayout vBgRadius;
    @NonNull
    public final View vGrayLine;
    /** The names the screens read these views under. */
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final TextView tvStuReadOverNumber;
    @NonNull
    public final TextView tvStuUnReadOverNumber;
    @NonNull
    public final TextView tvStuBeyondPassLine;

    /**
     * Each alias gets the very view passed for its partner, not a new one, so tvExamName ==
     * tvExamTitle holds and text set through either name shows in one TextView. The labels,
     * background and divider have no alias.
     */
    public ExamReadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExamTitle, TextView tvPassLine, TextView tvPassLineLabel, TextView tvReadOver, TextView tvReadOverLabel, TextView tvUnReadOver, TextView tvUnReadOverLabel, ConstraintLayout vBgRadius, View vGrayLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExamTitle = tvExamTitle;
        this.tvPassLine = tvPassLine;
        this.tvPassLineLabel = tvPassLineLabel;
        this.tvReadOver = tvReadOver;
        this.tvReadOverLabel = tvReadOverLabel;
        this.tvUnReadOver = tvUnReadOver;
        this.tvUnReadOverLabel = tvUnReadOverLabel;
        this.vBgRadius = vBgRadius;
        this.vGrayLine = vGrayLine;
        this.tvExamName = tvExamTitle;
        this.tvStuReadOverNumber = tvReadOver;
        this.tvStuUnReadOverNumber = tvUnReadOver;
        this.tvStuBeyondPassLine = tvPassLine;
    }
}

/*
 * Keeps typed references to the views of the create-class form: a name input, date and year texts,
 * two section layouts, a submit button, a state text and four dividers. A subclass maps the
 * inflated layout and passes the views to the constructor, which stores only some of them. inflate
 * is the entry point: it builds the layout through DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.solrivan.teacher.R;

public abstract class AbstractCreateClassBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read it from this class at run time instead of inlining 0.
     */
    public static final int ZERO;
    @NonNull
    public final EditText classNameInput;
    @NonNull
    public final TextView dateLabelText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topSection;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleSection;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.view.View nameDivider;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.view.View dividerFour;

    static {
        ZERO = 0;
    }

    /** The names the screens read these views under. */
    @NonNull
    public final android.widget.Button createClassSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

    /**
     * The extra... parameters take the caller's views in position but are kept in no field, so
     * only the named views are reachable through this class.
     */
    public AbstractCreateClassBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, TextView extraTextView1, EditText classNameInput, ImageView extraImageView1, TextView dateLabelText, TextView yearText, androidx.constraintlayout.widget.ConstraintLayout extraLayout1, androidx.constraintlayout.widget.ConstraintLayout topSection, androidx.constraintlayout.widget.ConstraintLayout extraLayout2, androidx.constraintlayout.widget.ConstraintLayout middleSection, android.widget.Button submitButton, TextView extraTextView2, TextView extraTextView3, TextView extraTextView4, android.view.View nameDivider, ImageView extraImageView2, TextView extraTextView5, TextView extraTextView6, TextView extraTextView7, TextView extraTextView8, TextView stateText, android.view.View dividerOne, android.view.View dividerTwo, android.view.View dividerThree, android.view.View dividerFour, ImageView extraImageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classNameInput = classNameInput;
        this.dateLabelText = dateLabelText;
        this.yearText = yearText;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.submitButton = submitButton;
        this.nameDivider = nameDivider;
        this.stateText = stateText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        // These three aliases hold the same objects as submitButton, topSection and middleSection,
        // so either name acts on the same view.
        this.createClassSubmit = submitButton;
        this.constraintLayout2 = topSection;
        this.constraintLayout4 = middleSection;
    }

    @NonNull
    public static AbstractCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates the layout detached, leaving the caller
        // to attach the root view; the concrete binding returned is the one DataBindingUtil has
        // registered for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_class, null, false);
    }
}

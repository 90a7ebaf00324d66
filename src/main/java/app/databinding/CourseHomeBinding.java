/*
 * Holds typed references to a layout of eight FrameLayout cards and an included top-bar binding.
 * Each view is stored once under one name and again under a card-prefixed alias. The generated
 * subclass passes the views in constructor order, and each alias gets the same object as its
 * partner, so screens using either name act on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class CourseHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout addressBookCard;

    @NonNull
    public final FrameLayout interactionCard;

    @NonNull
    public final FrameLayout courseCard;

    @NonNull
    public final FrameLayout dynamicsCard;

    @NonNull
    public final FrameLayout examCard;

    @NonNull
    public final FrameLayout placardCard;

    @NonNull
    public final FrameLayout teacherCard;

    @NonNull
    public final FrameLayout workCard;

    /**
     * The top bar's own binding; CourseHomeBindingImpl registers it as a contained binding and
     * forwards invalidation and execution to it.
     */
    @NonNull
    public final CommonTopBackBaseBinding includedBinding;

    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;
    @NonNull
    public final FrameLayout cardWork;
    @NonNull
    public final FrameLayout cardCourse;
    @NonNull
    public final FrameLayout cardAddressBook;
    @NonNull
    public final FrameLayout cardTeacher;
    @NonNull
    public final FrameLayout cardClassInteraction;
    @NonNull
    public final FrameLayout cardDynamics;
    @NonNull
    public final FrameLayout cardPlacard;
    @NonNull
    public final FrameLayout cardExam;

    /**
     * The eight FrameLayout parameters share one type, so their order must match the casts in
     * CourseHomeBindingImpl; a swap compiles but puts the wrong card behind each name.
     */
    public CourseHomeBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            FrameLayout addressBookCard,
                            FrameLayout interactionCard,
                            FrameLayout courseCard,
                            FrameLayout dynamicsCard,
                            FrameLayout examCard,
                            FrameLayout placardCard,
                            FrameLayout teacherCard,
                            FrameLayout workCard,
                            CommonTopBackBaseBinding includedBinding
                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBookCard = addressBookCard;
        this.interactionCard = interactionCard;
        this.courseCard = courseCard;
        this.dynamicsCard = dynamicsCard;
        this.examCard = examCard;
        this.placardCard = placardCard;
        this.teacherCard = teacherCard;
        this.workCard = workCard;
        this.includedBinding = includedBinding;
        // include and includedBinding point at the same child binding.
        this.include = includedBinding;
        this.cardWork = workCard;
        this.cardCourse = courseCard;
        this.cardAddressBook = addressBookCard;
        this.cardTeacher = teacherCard;
        // cardClassInteraction pairs with interactionCard, the only alias whose stem differs from
        // its partner's.
        this.cardClassInteraction = interactionCard;
        this.cardDynamics = dynamicsCard;
        this.cardPlacard = placardCard;
        this.cardExam = examCard;
    }
}

/*
 * Holds an ImageFilterView and five text views of a data-binding layout, set once by the
 * constructor from views a subclass has mapped. Each view is stored under its layout name and
 * again under a generic name. headImg becomes avatarImage, and the five text views become
 * firstText to fifthText in constructor argument order.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStudentInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView buttonFirst;
    @NonNull
    public final android.widget.TextView buttonSecond;
    @NonNull
    public final ImageFilterView headImg;
    @NonNull
    public final android.widget.TextView gradeChangeText;
    @NonNull
    public final android.widget.TextView infoDescText;
    @NonNull
    public final android.widget.TextView nameText;

    /** The names the screens read these views under. */
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;

    public AbstractStudentInfoBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView buttonFirst
        , android.widget.TextView buttonSecond
        , ImageFilterView headImg
        , android.widget.TextView gradeChangeText
        , android.widget.TextView infoDescText
        , android.widget.TextView nameText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.headImg = headImg;
        this.gradeChangeText = gradeChangeText;
        this.infoDescText = infoDescText;
        this.nameText = nameText;
        // The generic names follow argument order, not layout order. StudentInfoItemBinding passes
        // its slot 5 first, so that view is buttonFirst and firstText, and its slot 2 arrives last
        // as nameText and fifthText.
        this.avatarImage = headImg;
        this.firstText = buttonFirst;
        this.secondText = buttonSecond;
        this.thirdText = gradeChangeText;
        this.fourthText = infoDescText;
        this.fifthText = nameText;
    }
}

/*
 * Abstract data-binding base that passes the binding arguments on to ViewDataBinding and keeps the
 * ViewPager a subclass supplies, exposed as a non-null public field.
 */
package app.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ViewPager viewPager;

    public ActivityMainBindingBase(Object obj, View view, int i, ViewPager viewPager) {
        super(obj, view, i);
        this.viewPager = viewPager;
    }
}

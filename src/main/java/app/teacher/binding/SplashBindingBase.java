/*
 * Abstract data-binding base for the splash layout, which SplashBinding constructs with the slogan
 * image and the bottom text view.
 */
package app.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.TextViewPlus;

public abstract class SplashBindingBase extends ViewDataBinding {
    public SplashBindingBase(Object obj, View view, int i, ImageView ivSlogan, TextViewPlus splashBottom) {
        super(obj, view, i);
    }
}

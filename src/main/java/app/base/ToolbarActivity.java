/*
 * Wraps each screen in a title bar layout. onCreate makes the lazily inflated bar binding the
 * window content and hides the support action bar. Both setContentView overloads then place the
 * subclass's views inside the bar's flContent frame and reapply the color_F9 status bar. The
 * helpers set a back icon, a right icon button and an HTML title on that same binding.
 */
package app.base;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionBarBaseBinding;
import com.hyphenate.easeui.R;
import com.solrivan.utils.StatusBarUtil;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Activity with a title bar; content views are placed inside the bar layout's content frame.
 */
public class ToolbarActivity extends ColorStatusActivity {

    /**
     * Set to this activity in onCreate; getContent throws UninitializedPropertyAccessException if
     * it is read earlier.
     */
    public AppCompatActivity content;

    /**
     * Kotlin lazy: the bar is inflated once on the first getBinding call and then reused, so every
     * helper edits the same views.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingInflater());

    /**
     * Applies the status bar color; bit 1 of {@code mask} selects the default color.
     */
    public static void applyStatusBar$default(ToolbarActivity activity, int i, int mask, Object obj) {
        // Bit 1 of mask makes the method ignore i. setContentView passes i=0 and mask=1; 1&1 gives
        // 1, so color_F9 is used. With mask=0, i would be used as the color resource.
        int resId = (mask & 1) != 0 ? R.color.color_F9 : i;
        StatusBarUtil.setColor(activity, activity.getResources().getColor(resId), 0);
        StatusBarUtil.setLightMode(activity);
    }

    public final ActionBarBaseBinding getBinding() {
        return (ActionBarBaseBinding) this.binding$delegate.getValue();
    }

    public final AppCompatActivity getContent() {
        AppCompatActivity appCompatActivity = this.content;
        if (appCompatActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContent");
            throw null;
        }
        return appCompatActivity;
    }

    public final void initBackButton() {
        BackClickListener listener = new BackClickListener(this);
        getBinding().ivLeft.setImageResource(R.drawable.ic_back);
        getBinding().ivLeft.setOnClickListener(listener);
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon takes the place of the text button.
        getBinding().ivLeft.setVisibility(0);
        getBinding().btLeft.setVisibility(8);
    }

    public final void setRightButton(int i, View.OnClickListener onClickListener) {
        getBinding().ivRight.setImageResource(i);
        getBinding().ivRight.setOnClickListener(onClickListener);
        getBinding().ivRight.setVisibility(0);
        getBinding().btRight.setVisibility(8);
    }

    public final void setTitleHtml(String str) {
        // Html.fromHtml parses str as HTML markup, so tags in it style the title.
        getBinding().tvCenter.setText(Html.fromHtml(str));
        getBinding().tvCenter.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calls the superclass overload directly, because this class's own setContentView(View)
        // would try to put the root inside its own flContent.
        super.setContentView(getBinding().getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        this.content = this;
    }

    @Override
    public void setContentView(int i) {
        // Attaches the layout to flContent without clearing it, so a second call stacks layouts.
        // The View overload removes existing children first.
        getLayoutInflater().inflate(i, getBinding().flContent);
        applyStatusBar$default(this, 0, 1, null);
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().flContent.removeAllViews();
        getBinding().flContent.addView(view);
        applyStatusBar$default(this, 0, 1, null);
    }

    /**
     * Inflates the title bar binding on first use.
     */
    public final class BindingInflater extends Lambda<Object> implements Function0<Object> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            LayoutInflater layoutInflater = ToolbarActivity.this.getLayoutInflater();
            int i = ActionBarBaseBinding.DEFAULT_VALUE;
            // Inflated with no parent and not attached; onCreate then makes its root the activity
            // content.
            ActionBarBaseBinding b = (ActionBarBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.com_activity_action_bar, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(b, "inflate(layoutInflater)");
            return b;
        }
    }
}

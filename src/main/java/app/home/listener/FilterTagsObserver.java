/*
 * Rebuilds the tag row of FilterCategoryActivity each time the observed category list changes. It
 * clears the flexbox layout, then adds one styled TextView per category, each with a
 * FilterCategoryClickListener bound to that category; an empty list instead gets one "all" tag
 * with a FilterCategoryClickListener2. The paddings, margin and layout params come from the
 * constructor, so all tags in both branches share the same look.
 */
package app.home.listener;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding3.FlexLayoutBindingBase;

import com.google.android.flexbox.FlexboxLayout;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;
import com.solrivan.home.FilterCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTagsObserver implements Observer {
    public final FilterCategoryActivity activity;
    public final int horizontalPadding;
    public final int verticalPadding;
    /**
     * One LayoutParams object is given to every tag created, so its margins are identical for all
     * of them.
     */
    public final FlexboxLayout.LayoutParams params;
    public final int margin;

    public FilterTagsObserver(FilterCategoryActivity activity, int horizontalPadding, int verticalPadding, FlexboxLayout.LayoutParams params, int margin) {
        this.activity = activity;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.params = params;
        this.margin = margin;
    }

    @Override
    public final void onChanged(Object obj) {
        FilterCategoryActivity this$0 = this.activity;
        int i = horizontalPadding;
        int i2 = verticalPadding;
        ViewGroup.MarginLayoutParams params = this.params;
        int i3 = margin;
        List<Category> list = (List) obj;
        int i4 = FilterCategoryActivity.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        FlexLayoutBindingBase flexLayoutBindingBase = this$0.binding;
        if (flexLayoutBindingBase != null) {
            // Old tags are removed first so that repeated emissions replace the row rather than
            // append to it.
            flexLayoutBindingBase.flexLayout.removeAllViews();
            // The list is dereferenced directly, so the emitted value must be non-null.
            if (list.isEmpty()) {
                TextView textView = new TextView(this$0);
                textView.setTextColor(ContextCompat.getColor(this$0, R.color.text_color_66));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp; the padding puts the
                // horizontal value left and right and the vertical value top and bottom.
                textView.setTextSize(2, 12.0f);
                textView.setPadding(i, i2, i, i2);
                textView.setText(this$0.getString(R.string.all));
                textView.setBackgroundResource(R.drawable.bt_outline_gray);
                // Bottom and left margins both take the margin value; e.g. a margin of 8 leaves 8
                // px below and to the left of the tag.
                params.bottomMargin = i3;
                params.leftMargin = i3;
                textView.setLayoutParams(params);
                FlexLayoutBindingBase flexLayoutBindingBase2 = this$0.binding;
                if (flexLayoutBindingBase2 != null) {
                    flexLayoutBindingBase2.flexLayout.addView(textView);
                    textView.setOnClickListener(new FilterCategoryClickListener2(this$0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Tags appear in list order, one per category, and each click listener captures its
            // own category.
            for (Category category : list) {
                TextView textView2 = new TextView(this$0);
                textView2.setTextColor(ContextCompat.getColor(this$0, R.color.text_color_66));
                textView2.setTextSize(2, 12.0f);
                textView2.setPadding(i, i2, i, i2);
                textView2.setText(category.getName());
                textView2.setBackgroundResource(R.drawable.bt_outline_gray);
                params.bottomMargin = i3;
                params.leftMargin = i3;
                textView2.setLayoutParams(params);
                // Each add re-reads binding; a null one throws
                // UninitializedPropertyAccessException naming binding.
                FlexLayoutBindingBase flexLayoutBindingBase3 = this$0.binding;
                if (flexLayoutBindingBase3 != null) {
                    flexLayoutBindingBase3.flexLayout.addView(textView2);
                    textView2.setOnClickListener(new FilterCategoryClickListener(this$0, category));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

/*
 * Screen for choosing categories: it inflates the filter_category layout with data binding, reads
 * category_id, weike and title from the launching intent, and starts a background fetch of
 * first-level categories in a CategoryViewModel. Results come back through two LiveData fields of
 * the view model, topCategories and secondCategories. Each is handed to an observer object that
 * receives this activity, and the second observer also gets pixel spacings and a shared
 * layout-params object for the tag views it lays out.
 */
package com.solrivan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.base.ColorStatusActivity;
import app.home.listener.FilterCategoryCloseListener;
import app.home.listener.FilterCategoryObserver;
import app.home.listener.FilterTagsObserver;
import app.databinding3.FlexLayoutBindingBase;
import app.home.model.CategoryViewModel;
import app.home.model.FirstCategoryFetchKt;

import com.google.android.flexbox.FlexboxLayout;
import com.solrivan.teacher.R;

import kotlinx.coroutines.Dispatchers;


public final class FilterCategoryActivity extends ColorStatusActivity {

    public static final int NO_ID;

    public FlexLayoutBindingBase binding;

    public TextView titleView;

    public String label;

    public Integer microLessonId;

    public Integer categoryId;

    public Integer selectedCategoryId;

    public CategoryViewModel viewModel;

    static {
        NO_ID = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.filter_category);

        binding = (FlexLayoutBindingBase) setContentView;
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        binding.include.closeButton.setOnClickListener(new FilterCategoryCloseListener(this));


        Bundle extras = getIntent().getExtras();


        // Bundle.getInt returns 0 when the key is absent, so categoryId is null only when the
        // intent has no extras at all; otherwise it is the passed value or 0.
        categoryId = extras == null ? null : Integer.valueOf(extras.getInt("category_id"));
        Bundle extras3 = getIntent().getExtras();


        microLessonId = extras3 == null ? null : Integer.valueOf(extras3.getInt("weike"));

        TextView commonTitle = binding.include.commonTitle;
        titleView = commonTitle;
        Bundle extras5 = getIntent().getExtras();

        commonTitle.setText(extras5 == null ? null : extras5.getString("title"));

        // With this activity as owner, the provider returns the same CategoryViewModel instance
        // across configuration changes instead of creating a new one.
        viewModel = (CategoryViewModel) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CategoryViewModel.class);
        if (categoryId != null) {
            if (categoryId != null) {
                // -1 stands for "no stage" and is turned into null before the fetch; since the
                // starting value is -1, stage is null here.
                Integer cCourseStage = -1;
                if (cCourseStage != null && cCourseStage == -1) {
                    cCourseStage = null;
                }
                final Integer stage = cCourseStage;
                // The fetch runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared; categoryId is passed as both the
                // second and third arguments.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FirstCategoryFetchKt.FirstCategoryFetch(viewModel, categoryId, categoryId, stage, continuation));
            }
        }

        viewModel.topCategories.observe(this, new FilterCategoryObserver(this));

        // -2 is WRAP_CONTENT for both width and height; this one instance is passed to the tags
        // observer.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);

        // getDimension returns pixels as a float, and the cast truncates, so 20.5 px would become
        // 20.
        int dp20 = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_20);
        int dp8 = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_8);
        int dp5 = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_5);

        viewModel.secondCategories.observe(this, new FilterTagsObserver(this, dp8, dp5, layoutParams, dp20));
    }
}

/*
 * Shows the art appreciation hub screen: it inflates the top-bar layout through data binding, sets
 * the title and the back button, and wires two image tiles. The handler of each tile records an
 * analysis event through a lazily created AnalysisViewModel and then starts either the video list
 * screen or the book list screen. The view model is only read inside those handlers, so it is not
 * built until the first tile tap. The binding must be assigned in onCreate before any of the view
 * lookups that follow it.
 */
package com.solrivan.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;
import app.model.AnalysisViewModel;
import app.home.listener.ArtAppreciationBackListener;
import app.databinding3.BaseTopBarBinding;

import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ArtAppreciationActivity extends ColorStatusActivity {
    /**
     * On the first getValue, the AnalysisViewModel is resolved through a ViewModelProvider built
     * from this activity's ViewModelStore and its default factory. The instance is then cached, so
     * both tiles and any later taps reuse the same view model.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore viewModelStore = ArtAppreciationActivity.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory =
                            ArtAppreciationActivity.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            });
    /**
     * Null until onCreate assigns it, so every read below checks it first.
     */
    public BaseTopBarBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The generated binding for activity_art_appreciation is cast to BaseTopBarBinding, so a
        // layout bound to another type would fail here with ClassCastException.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_art_appreciation);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_art_appreciation)");
        BaseTopBarBinding baseTopBarBinding = (BaseTopBarBinding) contentView;
        this.binding = baseTopBarBinding;
        // Stays null unless the final binding check passes, which assigns it before ivArtBook is
        // read.
        BaseTopBarBinding baseTopBarBinding2 = null;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it never
        // takes effect. Here the field was just filled from a value already checked non-null.
        if (baseTopBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseTopBarBinding = null;
        }
        baseTopBarBinding.includedTopBack.title.setText(getString(R.string.art_appreciation));
        BaseTopBarBinding baseTopBarBinding3 = this.binding;
        if (baseTopBarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseTopBarBinding3 = null;
        }
        baseTopBarBinding3.includedTopBack.back.setOnClickListener(new ArtAppreciationBackListener(this));
        BaseTopBarBinding baseTopBarBinding4 = this.binding;
        if (baseTopBarBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseTopBarBinding4 = null;
        }
        ImageView imageView = baseTopBarBinding4.ivArtVideo;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.artVideo");
        ClickUtils.click(imageView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ((AnalysisViewModel) ArtAppreciationActivity.this.viewModel$delegate.getValue()).analysisEvent(1, 7, null, 0);
                // The event is logged before the new screen is started, once per tap.
                Intent intent = new Intent(ArtAppreciationActivity.this, ArtAppreciationVideoActivity.class);
                ArtAppreciationActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        }, 1);
        BaseTopBarBinding baseTopBarBinding5 = this.binding;
        if (baseTopBarBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            baseTopBarBinding2 = baseTopBarBinding5;
        }
        ImageView imageView2 = baseTopBarBinding2.ivArtBook;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.artBook");
        ClickUtils.click(imageView2, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ((AnalysisViewModel) ArtAppreciationActivity.this.viewModel$delegate.getValue()).analysisEvent(1, 8, null, 0);
                Intent intent = new Intent(ArtAppreciationActivity.this, ArtAppreciationBookActivity.class);
                ArtAppreciationActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        }, 1);
    }
}

/*
 * Guide screen that shows pager pages and records that the guide has been seen. Three lazy values
 * work together: the binding is inflated on first access in onCreate, the pager adapter is built
 * from the fragments lazy, and the fragment list comes from GuideFragmentsProvider. onCreate
 * writes show_guide=false to the "sp_device" store, which SplashActivity reads to skip the guide
 * on later launches.
 */
package com.solrivan.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.base.ToolbarActivity;
import app.comment.TabPagerAdapter;
import app.teacher.binding.ActivityMainBindingBase;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GuideActivity extends ToolbarActivity {

  /**
   * Inflated with a null parent and without attaching, so onCreate must pass the root to
   * setContentView itself.
   */
  public final Lazy binding22 = kotlin.LazyKt.lazy((Function0)(new Function0() {
    public final ActivityMainBindingBase invoke() {
      return (ActivityMainBindingBase) DataBindingUtil.inflate(GuideActivity.this.getLayoutInflater(),
              R.layout.activity_guide, null, false, DataBindingUtil.getDefaultComponent());
    }
  }));

  public final Lazy pagerAdapter$delegate;
  public final Lazy fragments$delegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView((View)((ActivityMainBindingBase)this.binding22.getValue()).getRoot());
    // Hides rlActionbar of the binding returned by the inherited getBinding.
    getBinding().rlActionbar.setVisibility(View.GONE);

    ((ActivityMainBindingBase)this.binding22.getValue()).viewPager.setAdapter((TabPagerAdapter)this.pagerAdapter$delegate.getValue());
    // Written in onCreate, so the guide counts as seen as soon as it opens, even if the user
    // leaves before the last page.
    MMKV.mmkvWithID("sp_device").encode("show_guide", false);
  }


  public GuideActivity() {
    // The adapter lambda reads fragments$delegate only when it is invoked in onCreate, so
    // assigning that field on the next line is early enough.
    this.pagerAdapter$delegate = kotlin.LazyKt.lazy((Function0)(new Function0() {
      public final TabPagerAdapter invoke() {
        FragmentManager fragmentManager = GuideActivity.this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        return new TabPagerAdapter(fragmentManager, null, (ArrayList) GuideActivity.this.fragments$delegate.getValue(), 2);
      }
    }));
    this.fragments$delegate = kotlin.LazyKt.lazy((Function0)GuideFragmentsProvider.instance);
  }

}

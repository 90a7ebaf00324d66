/*
 * Singleton Function0 that, on each invoke, builds a new list of four GuideFragment instances
 * indexed 0 to 3; GuideActivity wraps it in a lazy, so it runs once per activity.
 */
package com.solrivan.teacher;

import app.guide.GuideFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideFragmentsProvider extends Lambda implements Function0 {
  public static final GuideFragmentsProvider instance = new GuideFragmentsProvider();

  @Override
  public final Object invoke() {
    ArrayList fragments = new ArrayList();
    int i = 0;

    for(int pages = 4; i < pages; ++i) {
      fragments.add(new GuideFragment(i));
    }

    return fragments;
  }

  public GuideFragmentsProvider() {
    // Arity 0, matching Function0.
    super(0);
  }
}

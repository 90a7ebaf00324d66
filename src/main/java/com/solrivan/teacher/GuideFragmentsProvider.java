package com.solrivan.teacher;

import app.guide.GuideFragment;

import java.util.ArrayList;

import s.u.b.a_2;
import s.u.c.k_2;

/**
 * Each invoke returns a new list of four GuideFragment pages with indexes 0 to 3.
 */
public final class GuideFragmentsProvider extends k_2 implements a_2 {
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
    super(0);
  }
}

package com.solrivan.grade;

import java.util.ArrayList;

import s.u.b.a_2;
import s.u.c.k_2;

public final class EmptyListProvider extends k_2 implements a_2 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    public EmptyListProvider() {
        super(0);
    }

    /**
     * Each call returns a new empty mutable list, so the shared INSTANCE carries no state.
     */
    @Override
    public Object invoke() {
        return new ArrayList();
    }
}

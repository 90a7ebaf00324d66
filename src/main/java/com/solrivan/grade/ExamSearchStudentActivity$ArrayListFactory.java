package com.solrivan.grade;

import java.util.ArrayList;

import s.u.b.a_2;
import s.u.c.k_2;

/**
 * INSTANCE is shared, but each invoke returns a new list, so no two activities share topic rows.
 */
public final class ExamSearchStudentActivity$ArrayListFactory extends k_2 implements a_2 {
    public static final ExamSearchStudentActivity$ArrayListFactory INSTANCE = new ExamSearchStudentActivity$ArrayListFactory();

    @Override
    public Object invoke() {
        return new ArrayList();
    }

    public ExamSearchStudentActivity$ArrayListFactory() {
        super(0);
    }
}

/*
 * Returns a new empty ArrayList on every invoke and holds no state. The activity passes the shared
 * INSTANCE to LazyKt.lazy to create its topic list.
 */
package com.solrivan.grade;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamSearchStudentActivity$ArrayListFactory extends Lambda implements Function0 {
    public static final ExamSearchStudentActivity$ArrayListFactory INSTANCE = new ExamSearchStudentActivity$ArrayListFactory();

    @Override
    public Object invoke() {
        return new ArrayList();
    }

    public ExamSearchStudentActivity$ArrayListFactory() {
        super(0);
    }
}

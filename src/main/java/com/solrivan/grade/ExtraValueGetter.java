/*
 * Lazily supplies one string extra from a TeacherTestListActivity's launch intent, picked by
 * index: 0 reads exam_id and 1 reads exam_title. A missing extra yields an empty string instead of
 * null.
 */
package com.solrivan.grade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraValueGetter extends Lambda implements Function0 {
    public final int index;
    public final Object target;

    @Override
    public final String invoke() {
        // Any index other than 0 or 1 falls to throw null, which raises a NullPointerException.
        switch (this.index) {
            case 0:
                String stringExtra2 = ((TeacherTestListActivity) this.target).getIntent().getStringExtra("exam_id");
                return stringExtra2 != null ? stringExtra2 : "";
            case 1:
                String stringExtra3 = ((TeacherTestListActivity) this.target).getIntent().getStringExtra("exam_title");
                return stringExtra3 != null ? stringExtra3 : "";
            default:
                throw null;
        }
    }

    public ExtraValueGetter(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}

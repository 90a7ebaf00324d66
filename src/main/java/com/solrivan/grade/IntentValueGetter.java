package com.solrivan.grade;

import s.u.b.a_2;
import s.u.c.k_2;

/**
 * One class serves three intent extras, chosen by index: 0 reads exam_id, 1 reads subject_id and 2
 * reads topic_id. A missing extra yields an empty string, and any other index throws
 * NullPointerException.
 */
public final class IntentValueGetter extends k_2 implements a_2 {
    public final int index;
    public final Object target;

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                String stringExtra2 = ((TeacherTestSingleTypeActivity) this.target).getIntent().getStringExtra("exam_id");
                return stringExtra2 != null ? stringExtra2 : "";
            case 1:
                String stringExtra3 = ((TeacherTestSingleTypeActivity) this.target).getIntent().getStringExtra("subject_id");
                return stringExtra3 != null ? stringExtra3 : "";
            case 2:
                String stringExtra4 = ((TeacherTestSingleTypeActivity) this.target).getIntent().getStringExtra("topic_id");
                return stringExtra4 != null ? stringExtra4 : "";
            default:
                throw null;
        }
    }

    public IntentValueGetter(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}

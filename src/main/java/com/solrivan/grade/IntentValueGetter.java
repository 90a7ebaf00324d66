/*
 * Lazily supplies one string extra from a TeacherTestSingleTypeActivity's launch intent, picked by
 * index: 0 reads exam_id, 1 subject_id and 2 topic_id. The activity wraps each index in its own
 * lazy delegate, so each extra is read once and the result is cached.
 */
package com.solrivan.grade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentValueGetter extends Lambda implements Function0 {
    public final int index;
    public final Object target;

    @Override
    public final String invoke() {
        // A null extra becomes an empty string, and an index outside 0 to 2 reaches throw null and
        // fails with a NullPointerException.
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

/*
 * Reads one string extra from a TeacherEvaluateTestActivity's intent, picked by type: 0 gives
 * exam_id, 1 exam_title, 2 student_id. A missing extra comes back as an empty string, and the
 * target is cast to that activity only when invoke runs.
 */
package com.solrivan.grade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraStringProvider extends Lambda implements Function0 {
    public final int type;
    public final Object target;

    public ExtraStringProvider(int i, Object obj) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 0 : {
                String stringExtra = ((TeacherEvaluateTestActivity) this.target).getIntent().getStringExtra("exam_id");
                return stringExtra == null ? "" : stringExtra;
            }
            case 1: {
                String stringExtra = ((TeacherEvaluateTestActivity) this.target).getIntent().getStringExtra("exam_title");
                return stringExtra == null ? "" : stringExtra;
            }
            case 2: {
                String stringExtra = ((TeacherEvaluateTestActivity) this.target).getIntent().getStringExtra("student_id");
                return stringExtra == null ? "" : stringExtra;
            }
            default:
                // Any other type throws a NullPointerException, since throwing null does so.
                throw null;
        }

    }
}

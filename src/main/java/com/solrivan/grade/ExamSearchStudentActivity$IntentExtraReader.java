/*
 * Reads one string extra from the activity's launching Intent, chosen by selector: 0 reads
 * full_score and 1 reads topic_id. A missing extra becomes an empty string, so the lazies built on
 * this never yield null.
 */
package com.solrivan.grade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamSearchStudentActivity$IntentExtraReader extends Lambda implements Function0 {
    public final int selector;
    /**
     * Typed as Object and cast on each use, so it must be an ExamSearchStudentActivity or invoke
     * fails with ClassCastException.
     */
    public final Object activity;

    public ExamSearchStudentActivity$IntentExtraReader(int typ, Object obj) {
        super(0);
        this.selector = typ;
        this.activity = obj;
    }

    @Override
    public final Object invoke() {
        String string;
        switch (selector) {
            case 0:
                String stringExtra = ((ExamSearchStudentActivity)this.activity).getIntent().getStringExtra("full_score");
                return stringExtra != null ? stringExtra : "";
            case 1:
                string = ((ExamSearchStudentActivity)this.activity).getIntent().getStringExtra("topic_id");
                return string != null ? string : "";
        }
        // Any other selector ends here, and in Java throw null raises a NullPointerException.
        throw null;
    }
}

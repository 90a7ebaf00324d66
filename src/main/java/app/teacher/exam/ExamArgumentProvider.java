/*
 * Reads one string argument from the owning ExamByStudentFragment's arguments Bundle on demand,
 * chosen by index, so the fragment can keep each value behind a lazy holder.
 */
package app.teacher.exam;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamArgumentProvider extends Lambda implements Function0 {
    public final int index;
    /**
     * The owner must be an ExamByStudentFragment, because invoke casts it to that type.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        // Index 0 reads EXAM_ID and index 1 reads EXAM_TITLE. A missing Bundle or missing key
        // yields an empty string, never null.
        int selector = this.index;
        if (selector != 0) {
            if (selector != 1) {
                throw null;
            } else {
                Bundle arguments = ((ExamByStudentFragment) this.owner).getArguments();
                if (arguments != null) {
                    String string = arguments.getString("EXAM_TITLE");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
        } else {
            Bundle arguments2 = ((ExamByStudentFragment) this.owner).getArguments();
            if (arguments2 != null) {
                String string2 = arguments2.getString("EXAM_ID");
                if (string2 != null) {
                    return string2;
                }
            }
            return "";
        }
    }

    public ExamArgumentProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}

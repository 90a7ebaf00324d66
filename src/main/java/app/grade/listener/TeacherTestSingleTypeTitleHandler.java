/*
 * Two-argument Kotlin function for TeacherTestSingleTypeActivity that takes an index and a title.
 * It sets the activity's title from the HTML string and stores the index as text in selectedIndex,
 * so index 2 becomes "2".
 */
package app.grade.listener;

import com.solrivan.grade.TeacherTestSingleTypeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherTestSingleTypeTitleHandler extends Lambda implements Function2 {
    public final TeacherTestSingleTypeActivity activity;

    public TeacherTestSingleTypeTitleHandler(TeacherTestSingleTypeActivity teacherTestSingleTypeActivity) {
        super(2);
        this.activity = teacherTestSingleTypeActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is accepted as any Number and truncated by intValue().
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "title");
        this.activity.setTitleHtml(str);
        this.activity.selectedIndex = String.valueOf(intValue);
        return Unit.INSTANCE;
    }
}

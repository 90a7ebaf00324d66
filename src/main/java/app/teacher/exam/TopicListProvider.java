/*
 * Shared initializer for TopicPaperFragment's topic-list lazy; each invoke creates a new empty
 * list, so every fragment still owns a separate list.
 */
package app.teacher.exam;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopicListProvider extends Lambda implements Function0 {
    public static final TopicListProvider INSTANCE = new TopicListProvider();

    public TopicListProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayList list = new ArrayList<>();
        return list;
    }
}

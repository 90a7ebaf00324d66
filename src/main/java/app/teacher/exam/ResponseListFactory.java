/*
 * Creates a new empty ArrayList per invoke; TopicResponseFragment uses its INSTANCE to lazily
 * build the response list handed to its adapter.
 */
package app.teacher.exam;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResponseListFactory extends Lambda implements Function0 {
    public static final ResponseListFactory INSTANCE = new ResponseListFactory();

    @Override
    public Object invoke() {
        return new ArrayList<Object>();
    }

    public ResponseListFactory() {
        super(0);
    }
}

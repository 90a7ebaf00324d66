/*
 * Supplies a new empty ArrayList each time it is invoked; the shared INSTANCE seeds lazy list
 * holders.
 */
package app.teacher.exam;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    @Override
    public Object invoke() {
        return new ArrayList<Object>();
    }

    public ArrayListFactory() {
        super(0);
    }
}

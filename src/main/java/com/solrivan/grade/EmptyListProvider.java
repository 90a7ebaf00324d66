/*
 * Supplies a new, empty ArrayList on every invoke; the shared INSTANCE serves as the initializer
 * for the score list's lazy field.
 */
package com.solrivan.grade;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListProvider extends Lambda implements Function0 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    public EmptyListProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}

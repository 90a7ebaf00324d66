/*
 * Builds the two tab labels, student then statistics, for the single-type exam screen. The shared
 * INSTANCE returns a new mutable list on each invoke, paired by position with that screen's two
 * pages.
 */
package com.solrivan.grade;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatLabelsProvider extends Lambda implements Function0 {
    public static final StatLabelsProvider INSTANCE = new StatLabelsProvider();

    @Override
    public List<String> invoke() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("学生");
        arrayList.add("统计");
        return arrayList;
    }

    public StatLabelsProvider() {
        super(0);
    }
}

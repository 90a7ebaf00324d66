package org.codehaus.groovy.runtime.callsite;

import groovy.lang.GroovyObject;

/**
 * Compile-time signatures only (never compiled to a class; Groovy 3.0.13's own CallSite runs): the
 * members AppDistributionProperties, Java decompiled from Groovy, calls, without the
 * "throws Throwable" that Java would make its callers declare. Groovy has no checked exceptions.
 */
public interface CallSite {
    Object callGetProperty(Object receiver);

    Object callGroovyObjectGetProperty(Object receiver);

    Object call(Object receiver);

    Object call(Object receiver, Object arg1);

    Object call(Object receiver, Object arg1, Object arg2);

    Object callCurrent(GroovyObject receiver, Object arg1);

    Object callConstructor(Object receiver);
}

package org.codehaus.groovy.runtime;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

/**
 * Compile-time signatures only (never compiled to a class; Groovy 3.0.13's own class runs): the
 * members AppDistributionProperties, Java decompiled from Groovy, calls, without the
 * "throws Throwable" that Java would make its callers declare. Groovy has no checked exceptions.
 */
public class ScriptBytecodeAdapter {
    public static native Object castToType(Object object, Class type);

    public static native void setGroovyObjectProperty(Object messageArgument, Class senderClass, GroovyObject receiver, String messageName);

    public static native boolean compareEqual(Object left, Object right);

    public static native MetaClass initMetaClass(Object object);
}

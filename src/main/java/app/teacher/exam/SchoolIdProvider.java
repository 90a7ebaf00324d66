/*
 * Reads the school id string from the default MMKV store under user_school_id;
 * TopicResponseFragment caches the result lazily on first use.
 */
package app.teacher.exam;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SchoolIdProvider extends Lambda implements Function0 {
    public static final SchoolIdProvider INSTANCE = new SchoolIdProvider();

    @Override
    public Object invoke() {
        return MMKV.defaultMMKV().decodeString("user_school_id");
    }

    public SchoolIdProvider() {
        super(0);
    }
}

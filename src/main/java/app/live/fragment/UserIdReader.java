/*
 * Stateless singleton that reads the "user_id" string from the default MMKV store on each invoke.
 * LivePushFragment wraps it in a lazy, so the value is read at most once per fragment.
 */
package app.live.fragment;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserIdReader extends Lambda<String> implements Function0<String> {
    public static final UserIdReader INSTANCE;
    
    static {
        INSTANCE = new UserIdReader();
    }
    
    public UserIdReader() {
        super(0);
    }
    
    @Override
    public final String invoke() {
        return MMKV.defaultMMKV().decodeString("user_id");
    }
}

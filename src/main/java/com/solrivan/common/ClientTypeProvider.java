/*
 * Supplies, as a Kotlin zero-argument function, the integer stored under "client_type" in the MMKV
 * store "sp_device". The value is read fresh on each call through the single shared instance.
 */
package com.solrivan.common;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientTypeProvider extends Lambda implements Function0 {
    public static final ClientTypeProvider INSTANCE = new ClientTypeProvider();

    @Override
    public Object invoke() {
        return MMKV.mmkvWithID("sp_device").decodeInt("client_type");
    }

    public ClientTypeProvider() {
        super(0);
    }
}

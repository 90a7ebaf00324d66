/*
 * Stateless initializer for LivePushFragment's lazy dataSource. Every invoke returns a fresh,
 * empty, mutable ArrayList of LivingInfoModel, so the list the adapter wraps starts with no rows.
 */
package app.live.fragment;

import com.solrivan.living.bean.LivingInfoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EmptyPushListSupplier extends Lambda<ArrayList<LivingInfoModel>> implements Function0<ArrayList<LivingInfoModel>> {
    public static final EmptyPushListSupplier INSTANCE;
    
    static {
        INSTANCE = new EmptyPushListSupplier();
    }
    
    public EmptyPushListSupplier() {
        super(0);
    }
    
    @Override
    public final ArrayList<LivingInfoModel> invoke() {
        return new ArrayList<LivingInfoModel>();
    }
}

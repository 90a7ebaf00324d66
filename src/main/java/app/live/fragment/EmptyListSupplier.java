/*
 * Stateless initializer for LivingListFragment's lazy dataSource. Each invoke returns a new,
 * empty, mutable ArrayList of LivingInfoModel, and the adapter is built on that list.
 */
package app.live.fragment;

import com.solrivan.living.bean.LivingInfoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EmptyListSupplier extends Lambda<ArrayList<LivingInfoModel>> implements Function0<ArrayList<LivingInfoModel>> {
    /**
     * A single shared instance is enough because invoke keeps no state.
     */
    public static final EmptyListSupplier INSTANCE;
    
    static {
        INSTANCE = new EmptyListSupplier();
    }
    
    public EmptyListSupplier() {
        super(0);
    }
    
    @Override
    public final ArrayList<LivingInfoModel> invoke() {
        return new ArrayList<LivingInfoModel>();
    }
}

/*
 * Keeps a LiveData for the live watch count and a CollectApi service. The service is resolved on
 * the first getService call rather than when the view model is built.
 */
package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CollectApi;
import app.net.client.ApiClient;
import app.helper.CommonHelper;
import com.solrivan.common.bean.LiveWatchCountBean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the live watch count and a lazily created service.
 */
public final class WatchCountViewModel extends AndroidViewModel {
    /**
     * LazyKt.lazy with one argument is synchronized, so concurrent first calls to getService
     * resolve the service once; later calls return the stored instance.
     */
    public final Lazy service$delegate = kotlin.LazyKt.lazy(ServiceInitializer.INSTANCE);

    /**
     * Holds no value until one is set or posted, so observers receive nothing before then.
     */
    public MutableLiveData<LiveWatchCountBean> watchCount = new MutableLiveData<>();

    public final CollectApi getService() {
        return (CollectApi) this.service$delegate.getValue();
    }

    public WatchCountViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Lazily resolves the {@link CollectApi} service.
     */
    public static final class ServiceInitializer extends Lambda<Object> implements Function0<Object> {
        public static final ServiceInitializer INSTANCE = new ServiceInitializer();

        public ServiceInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ApiClient companion = ApiClient.EMPTY;
            return (CollectApi) CommonHelper.getSingletonValue(CollectApi.class, null, 2);
        }
    }
}

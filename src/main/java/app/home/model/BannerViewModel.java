/*
 * Holds LiveData lists for a home screen: banners, categories, and recommended, latest and hot
 * resources. Observers read these fields directly. The CloudApi client is created lazily the first
 * time either getService is called, through ServiceGetter, and is then reused for the life of the
 * view model.
 */
package app.home.model;

import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.remote.api.CloudApi;
import app.net.client.ApiClient;

import com.solrivan.core.bean.Banner;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;

import java.util.List;

public final class BannerViewModel extends AndroidViewModel {
    public MutableLiveData<List<Banner>> banners = new MutableLiveData();
    public MutableLiveData<List<Category>> categories = new MutableLiveData();
    public MutableLiveData<List<ResourceData>> recommendedResources = new MutableLiveData();
    public MutableLiveData<List<ResourceData>> latestResources = new MutableLiveData();
    public MutableLiveData<List<ResourceData>> hotResources = new MutableLiveData();

    /**
     * The Kotlin lazy runs ServiceGetter only on the first getValue call and returns the cached
     * client after that.
     */
    public final kotlin.Lazy service$delegate = LazyKt.lazy(BannerViewModel.ServiceGetter.INSTANCE);

    public BannerViewModel(Application application) {
        super(application);
    }

    public final CloudApi getService() {
        return (CloudApi) service$delegate.getValue();
    }

    /**
     * Static accessor that reads the same lazy as the instance getService, so both return one
     * client.
     */
    public static final CloudApi getService(BannerViewModel viewModel) {
        return (CloudApi) viewModel.service$delegate.getValue();
    }

    public static final class ServiceGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ServiceGetter INSTANCE = new ServiceGetter();

        @Override
        public Object invoke() {
            // Asks ApiClient for its single CloudApi value, so every view model using this getter
            // shares that client.
            return ApiClient.getSingletonValue(CloudApi.class);
        }

        public ServiceGetter() {
            super(0);
        }

    }
}

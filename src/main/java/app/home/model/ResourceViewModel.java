/*
 * Keeps LiveData lists of resources, categories and recommended resources for the views to
 * observe. It also starts network loads in the view model's coroutine scope. The two static load
 * methods fill in default arguments from a bit mask and then launch a suspend fetch on the IO
 * dispatcher. Each fetch receives the view model, and the CloudApi client is made lazily through
 * ServiceGetter on first use.
 */
package app.home.model;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.remote.api.CloudApi;
import app.net.client.ApiClient;

import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;

import java.util.List;


public final class ResourceViewModel extends AndroidViewModel {

    public final MutableLiveData<List<ResourceData>> resources = new MutableLiveData<>();
    public final MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<ResourceData>> recommendedResources = new MutableLiveData<>();
    /**
     * Made on the first getService call and reused after that.
     */
    public final kotlin.Lazy service$delegate = LazyKt.lazy(ResourceViewModel.ServiceGetter.INSTANCE);


    public ResourceViewModel(Application application) {
        super(application);
    }

    public final CloudApi getService() {
        return (CloudApi) service$delegate.getValue();
    }

    public static final CloudApi getService(ResourceViewModel viewModel) {
        // Reads the same lazy as the instance method, so callers without an instance get the same
        // client.
        return (CloudApi) viewModel.service$delegate.getValue();
    }

    // bits of defaultMask: 1 = currPage (the top category) defaults to 4, 4 = keyValue defaults to 1
    public static void loadResources(ResourceViewModel viewModel, int currPage, int typeId, int keyValue, int defaultMask) {
        // Example: defaultMask 5 gives top category 4 and key 1 whatever was passed. Mask 0 uses
        // both arguments.
        int page = (defaultMask & 1) != 0 ? 4 : currPage;
        // Bit 2 of the mask is not read, so a mask of 2 leaves both arguments as passed.
        int key = (defaultMask & 4) != 0 ? 1 : keyValue;
        // viewModelScope cancels the fetch when the view model is cleared; the IO dispatcher keeps
        // network work off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> BookListByIdFetchKt.BookListByIdFetch(typeId, page, key, viewModel, continuation));
    }

    // bits of defaultMask: 1 = keyValue defaults to 4, 2 = currPage defaults to 1
    public static void loadCategories(ResourceViewModel viewModel, int keyValue, int currPage, int defaultMask) {
        // Example: a mask of 3 gives key 4 and page 1; a mask of 2 keeps keyValue and uses page 1.
        int key = (defaultMask & 1) != 0 ? 4 : keyValue;
        int page = (defaultMask & 2) != 0 ? 1 : currPage;
        // The same scope and dispatcher as loadResources; the fetch gets the view model so it can
        // deliver its results there.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> VideoListFetchKt.VideoListFetch(key, page, viewModel, continuation));
    }


    public static final class ServiceGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public static final ResourceViewModel.ServiceGetter INSTANCE = new ResourceViewModel.ServiceGetter();

        @Override
        public Object invoke() {
            // Gives back ApiClient's single CloudApi value rather than building a new client.
            return ApiClient.getSingletonValue(CloudApi.class);
        }

        public ServiceGetter() {
            super(0);
        }
    }
}

package app.home.updatefile.listener;

import androidx.lifecycle.Observer;

import app.network.response.ApiResponse;

import com.solrivan.home.updatefile.HomeUpdateImageActivity;

/**
 * Handles one finished image upload. Each response counts down the activity's mediaCount, and the
 * loading dialog is dismissed once the count reaches zero. Each response also adds its data to the
 * adapter's URL list and refreshes the list.
 */
public final class ImageUploadObserver implements Observer {
    public final HomeUpdateImageActivity activity;

    public ImageUploadObserver(HomeUpdateImageActivity homeUpdateImageActivity) {
        this.activity = homeUpdateImageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeUpdateImageActivity homeUpdateImageActivity = this.activity;
        ApiResponse response = (ApiResponse) obj;
        int i = HomeUpdateImageActivity.DEFAULT_POSITION;
        // mediaCount must be set to the number of uploads before they start; with 3 uploads, the
        // third response brings it to 0.
        homeUpdateImageActivity.mediaCount--;
        if (homeUpdateImageActivity.mediaCount == 0) {
            if (homeUpdateImageActivity.getLoadingDialog().isShowing()) {
                homeUpdateImageActivity.getLoadingDialog().dismiss();
            }
        }
        // String.valueOf turns a null data field into the text "null" rather than throwing.
        homeUpdateImageActivity.getAdapter().imageUrls.add(String.valueOf(response.data));
        homeUpdateImageActivity.getAdapter().notifyDataSetChanged();
    }
}

/*
 * Fills ImagesDetailActivity from a loaded ResourceDetail. The detail is stored, the loading
 * dialog is dismissed, and imageType picks how the image pager is built. Type 1 shows the first
 * image of the first resource list, type 2 shows every image of that list and jumps to position,
 * and type 3 shows one image taken from the "cover" intent extra. Each type also sets the title,
 * the stored cover and HD urls where it has them, and the collect icon. A null or other imageType
 * stops once the dialog is dismissed.
 */
package app.home.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding3.ImageDetailBaseBinding;
import app.photo.viewer.ImagePagerAdapter;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.CommonData;
import com.solrivan.core.bean.ImageDetail;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ImagesDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesDetailObserver implements Observer {
    public final ImagesDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ImagesDetailActivity this$0 = activity;
        ResourceDetail resourceDetail2 = (ResourceDetail) obj;
        int i2 = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The detail is stored before branching because type 2 reads its image list back through
        // this field.
        this$0.resourceDetail = resourceDetail2;
        LoadingDialog loadingDialog = this$0.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else {
            // The dialog is dismissed ahead of every branch, so it closes even when imageType
            // matches none of them.
            loadingDialog.onDismiss();

            Integer num = this$0.imageType;
            if (num != null) {
                // Type 1 builds at most one page from the first image's fields, even when the list
                // holds more images.
                if (num.intValue() == 1) {
                    // Type 1 reads only the first image of the first resource list. It looks that
                    // image up again for each field. A null or empty list or a null first entry
                    // gives null.
                    List<ResourceList> resourceLists = resourceDetail2.getResourcesListResponses();
                    ResourceList resourceList;
                    List<CommonData> list = null;
                    // get(0) runs whenever the outer list is non-null, so an empty outer list
                    // throws IndexOutOfBoundsException rather than giving null.
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        list = resourceList.getResourcesImageClassifyResponses();
                    }
                    CommonData first;
                    Integer id = null;
                    if (list != null && !list.isEmpty() && (first = list.get(0)) != null) {
                        id = first.getId();
                    }
                    // resourceId is always a string, so a missing id becomes the text "null" and
                    // not a null reference.
                    this$0.resourceId = String.valueOf(id);
                    TextView bookTitle = this$0.titleView;
                    if (bookTitle != null) {
                        // The title comes from the "title" intent extra and not from the loaded
                        // detail.
                        bookTitle.setText(this$0.getIntent().getExtras().getString("title"));
                    }

                    // Each field repeats the same lookup, so url, HD url and collect flag all come
                    // from the same first image.
                    resourceLists = resourceDetail2.getResourcesListResponses();
                    list = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        list = resourceList.getResourcesImageClassifyResponses();
                    }
                    String url = null;
                    if (list != null && !list.isEmpty() && (first = list.get(0)) != null) {
                        url = first.getUrl();
                    }
                    this$0.coverUrl = url;

                    resourceLists = resourceDetail2.getResourcesListResponses();
                    list = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        list = resourceList.getResourcesImageClassifyResponses();
                    }
                    String hdurl = null;
                    if (list != null && !list.isEmpty() && (first = list.get(0)) != null) {
                        hdurl = first.getHdurl();
                    }
                    this$0.hdUrl = hdurl;

                    // A fresh list replaces earlier pages, so repeated emissions do not pile up.
                    this$0.imageDetails = new ArrayList<>();
                    resourceLists = resourceDetail2.getResourcesListResponses();
                    list = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        list = resourceList.getResourcesImageClassifyResponses();
                    }
                    // The single page reuses the coverUrl and hdUrl set just above; with a null or
                    // empty image list the pager gets an empty list.
                    if (list != null && !list.isEmpty()) {
                        ImageDetail detail = new ImageDetail();
                        detail.setUrl(this$0.coverUrl);
                        detail.setHdUrl(this$0.hdUrl);
                        detail.setHD(false);
                        ArrayList imageDetails = this$0.imageDetails;
                        Intrinsics.checkNotNull(imageDetails);
                        imageDetails.add(detail);
                    }
                    // The adapter is built only after imageDetails is complete, and it replaces
                    // any adapter the pager held.
                    ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this$0, this$0.imageDetails);

                    ImageDetailBaseBinding imageDetailBaseBinding = this$0.binding;
                    if (imageDetailBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    imageDetailBaseBinding.imageViewPager.setAdapter(imagePagerAdapter);

                    resourceLists = resourceDetail2.getResourcesListResponses();
                    list = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        list = resourceList.getResourcesImageClassifyResponses();
                    }
                    Integer intValue = null;
                    if (list != null && !list.isEmpty() && (first = list.get(0)) != null) {
                        intValue = first.getCollectFlag();
                    }
                    // Only a collect flag of exactly 1 counts as collected; null, 0 or any other
                    // value sets isCollected false and shows the default icon.
                    if (intValue != null && intValue.intValue() == 1) {
                        this$0.isCollected = true;
                        ImageDetailBaseBinding imageDetailBaseBinding3 = this$0.binding;
                        if (imageDetailBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding3.collectIcon.setImageResource(R.drawable.ic_collect_select);
                    } else {
                        this$0.isCollected = false;
                        ImageDetailBaseBinding imageDetailBaseBinding4 = this$0.binding;
                        if (imageDetailBaseBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding4.collectIcon.setImageResource(R.drawable.ic_collect_default);
                    }

                } else if (num.intValue() == 2) {
                    // Reads the detail back through the field set at the top, which holds the same
                    // object as the emitted value.
                    ResourceDetail resourceDetail = this$0.resourceDetail;
                    List<ResourceList> resourceLists = null;
                    if (resourceDetail != null) {
                        resourceLists = resourceDetail.getResourcesListResponses();
                    }
                    ResourceList resourceList;
                    List<CommonData> resourcesImageClassifyResponses = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        resourcesImageClassifyResponses = resourceList.getResourcesImageClassifyResponses();
                    }
                    TextView bookTitle;
                    if (this$0.titleView != null) {
                        bookTitle = this$0.titleView;
                        StringBuilder sb = new StringBuilder();
                        // The title shows a one-based position over the image count, so position 2
                        // with 5 images reads "3/5"; a null position or list appends "null", as in
                        // "null/5".
                        Integer w = this$0.position;
                        Integer valueOf = null;
                        if (w != null) {
                            valueOf = Integer.valueOf(w.intValue() + 1);
                        }
                        sb.append(valueOf);

                        sb.append('/');
                        Integer valueOf2 = null;
                        if (resourcesImageClassifyResponses != null) {
                            valueOf2 = Integer.valueOf(resourcesImageClassifyResponses.size());
                        }
                        sb.append(valueOf2);
                        bookTitle.setText(sb.toString());
                    }
                    this$0.imageDetails = new ArrayList<>();
                    // A null image list throws NullPointerException here, before any page or
                    // adapter is set.
                    Intrinsics.checkNotNull(resourcesImageClassifyResponses);
                    Iterator iterator = resourcesImageClassifyResponses.iterator();

                    // One ImageDetail is made per CommonData, in list order, so pager page i shows
                    // image i, which setCurrentItem below relies on.
                    while (iterator.hasNext()) {
                        CommonData next = (CommonData) iterator.next();
                        ImageDetail imageDetail = new ImageDetail();

                        // A null url or HD url is skipped and leaves that field at the ImageDetail
                        // default, but the image still gets its page, keeping indexes aligned.
                        String url = ((CommonData) next).getUrl();
                        if (url != null) {
                            imageDetail.setUrl(url);
                        }
                        String hdurl = ((CommonData) next).getHdurl();
                        if (hdurl != null) {
                            imageDetail.setHdUrl(hdurl);
                        }

                        imageDetail.setHD(false);
                        ArrayList imageDetails2 = this$0.imageDetails;

                        Intrinsics.checkNotNull(imageDetails2);


                        imageDetails2.add(imageDetail);
                    }

                    ArrayList imageDetails2 = this$0.imageDetails;
                    Intrinsics.checkNotNull(imageDetails2);
                    // Cover and HD urls come from the first page; with no images they keep their
                    // earlier values.
                    if (imageDetails2.size() > 0) {
                        imageDetails2 = this$0.imageDetails;
                        Intrinsics.checkNotNull(imageDetails2);
                        this$0.hdUrl = ((ImageDetail) imageDetails2.get(0)).getHdUrl();
                        imageDetails2 = this$0.imageDetails;
                        Intrinsics.checkNotNull(imageDetails2);
                        this$0.coverUrl = ((ImageDetail) imageDetails2.get(0)).getUrl();
                    }
                    // An empty list gives the text "null", as in type 1.
                    this$0.resourceId = String.valueOf(resourcesImageClassifyResponses.isEmpty() ? null : resourcesImageClassifyResponses.get(0).getId());

                    ImageDetailBaseBinding imageDetailBaseBinding = this$0.binding;
                    if (imageDetailBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ImagePagerAdapter imagePagerAdapter2 = new ImagePagerAdapter(this$0, this$0.imageDetails);
                    imageDetailBaseBinding.imageViewPager.setAdapter(imagePagerAdapter2);

                    // The jump happens after the adapter is set, so position indexes the new
                    // pages, and true asks setCurrentItem for a smooth scroll.
                    if (this$0.position != null) {

                        Integer w = this$0.position;
                        i2 = w.intValue();
                        ImageDetailBaseBinding imageDetailBaseBinding2 = this$0.binding;
                        if (imageDetailBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding2.imageViewPager.setCurrentItem(i2, true);
                    }
                    // Collected state follows the first image's flag, read again from the emitted
                    // detail, with the same rule as type 1 that only 1 counts.
                    Integer w2 = null;
                    resourceLists = resourceDetail2.getResourcesListResponses();
                    List<CommonData> collectList = null;
                    if (resourceLists != null && (resourceList = resourceLists.get(0)) != null) {
                        collectList = resourceList.getResourcesImageClassifyResponses();
                    }
                    CommonData first;
                    if (collectList != null && !collectList.isEmpty() && (first = collectList.get(0)) != null) {
                        w2 = first.getCollectFlag();
                    }
                    if (w2 != null && w2.intValue() == 1) {
                        this$0.isCollected = true;
                        ImageDetailBaseBinding imageDetailBaseBinding3 = this$0.binding;
                        if (imageDetailBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding3.collectIcon.setImageResource(R.drawable.ic_collect_select);
                    } else {
                        this$0.isCollected = false;
                        ImageDetailBaseBinding imageDetailBaseBinding4 = this$0.binding;
                        if (imageDetailBaseBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding4.collectIcon.setImageResource(R.drawable.ic_collect_default);
                    }

                } else if (num.intValue() == 3) {
                    // Type 3 takes its title and image from intent extras and uses the loaded
                    // detail only for its top-level collect flag.
                    if (this$0.titleView != null) {
                        this$0.titleView.setText(this$0.getIntent().getExtras().getString("title"));
                    }
                    this$0.imageDetails = new ArrayList();
                    ImageDetail imageDetail=new ImageDetail();
                    ArrayList imageDetails3 = this$0.imageDetails;

                    // A null "cover" extra leaves the page without a url and coverUrl unchanged.
                    String imageUrl = this$0.getIntent().getExtras().getString("cover");
                    if (imageUrl != null) {
                        imageDetail.setUrl(imageUrl);
                        this$0.coverUrl = imageUrl;

                    }
                    // The single page is added whether or not a url was found.
                    imageDetails3.add(imageDetail);
                    ImagePagerAdapter imagePagerAdapter3 = new ImagePagerAdapter(this$0, this$0.imageDetails);

                    ImageDetailBaseBinding imageDetailBaseBinding = this$0.binding;
                    if (imageDetailBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    imageDetailBaseBinding.imageViewPager.setAdapter(imagePagerAdapter3);
                    // Unlike types 1 and 2, this branch only swaps the icon and leaves isCollected
                    // as it was.
                    Integer num3 = resourceDetail2.getCollectFlag();
                    if (num3 == null || num3.intValue() != 1) {

                        ImageDetailBaseBinding imageDetailBaseBinding2 = this$0.binding;
                        if (imageDetailBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding2.collectIcon.setImageResource(R.drawable.ic_collect_default);
                    } else {

                        ImageDetailBaseBinding imageDetailBaseBinding3 = this$0.binding;
                        if (imageDetailBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        imageDetailBaseBinding3.collectIcon.setImageResource(R.drawable.ic_collect_select);
                    }

                }
            }
        }
    }

    public ImagesDetailObserver(ImagesDetailActivity activity) {
        this.activity = activity;
    }
}

/*
 * Fills the book detail screen when a ResourceDetail arrives. It stores the detail, its ids,
 * title, cover, page and collect state on the activity and closes the loading dialog. It then
 * fills the title, author, record button and collect icon, loads the cover bitmap, and installs a
 * MenuItemAdapter over the first resource entry's image groups, with clicks going to a
 * BookImageClickListener2 bound to the same activity. The first time on a device it also shows a
 * guide popup anchored near the cover image. The activity's loadingDialog and binding must be set
 * before the first emission.
 */
package app.home.listener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.databinding3.BookDetailBindingBase;
import app.home.adapter.MenuItemAdapter;
import app.base.util.ClickUtils;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.CommonData;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenToolsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookDetailObserver implements Observer {

    public final BookDetailActivity activity;

    public BookDetailObserver(BookDetailActivity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        List<CommonData> list;
        BookDetailActivity bookDetailActivity = this.activity;
        // The emitted value is cast without a check, so the observed LiveData must carry
        // ResourceDetail objects. A null value fails at the first getter call below.
        ResourceDetail resourceDetail = (ResourceDetail) obj;
        int i2 = BookDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(bookDetailActivity, "this$0");
        // Stored before anything else, so the activity keeps the latest detail even if a later
        // step throws.
        bookDetailActivity.resourceDetail = resourceDetail;
        LoadingDialog loadingDialog = bookDetailActivity.loadingDialog;
        if (loadingDialog != null) {
            // The dialog is dismissed before the binding checks, so it closes even when binding
            // turns out to be unset.
            loadingDialog.onDismiss();
            BookDetailBindingBase bookDetailBindingBase = bookDetailActivity.binding;
            if (bookDetailBindingBase != null) {
                // The top bar and bookIndexText both show the detail's title.
                bookDetailBindingBase.commonTopBar.tvTitle.setText(resourceDetail.getTitle());
                // A null or below-1 page number shows book_detail_record formatted with 1 and leaves
                // pageNo unset. For example, page 5 sets pageNo to 5 and shows book_detail_record
                // formatted with 5.
                if (!(resourceDetail.getPageNo() != null && resourceDetail.getPageNo().intValue() >= 1)) {
                    bookDetailBindingBase.lookOverButton.setText(bookDetailActivity.getString(R.string.book_detail_record, 1));
                } else {
                    Intrinsics.checkNotNull(resourceDetail);
                    Integer pageNo = resourceDetail.getPageNo();
                    Intrinsics.checkNotNull(pageNo);
                    bookDetailActivity.pageNo = pageNo;
                    BookDetailBindingBase bookDetailBindingBase2 = bookDetailActivity.binding;
                    if (bookDetailBindingBase2 != null) {
                        bookDetailBindingBase2.lookOverButton.setText(bookDetailActivity.getString(R.string.book_detail_record, resourceDetail.getPageNo()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                BookDetailBindingBase bookDetailBindingBase3 = bookDetailActivity.binding;
                if (bookDetailBindingBase3 != null) {
                    bookDetailBindingBase3.bookIndexText.setText(resourceDetail.getTitle());
                    // These copies replace the activity's values from any earlier emission.
                    bookDetailActivity.topClassifyId = resourceDetail.getTopClassifyId();
                    bookDetailActivity.bookId = resourceDetail.getId();
                    bookDetailActivity.cover = resourceDetail.getCover();
                    bookDetailActivity.title = resourceDetail.getTitle();
                    Integer collectFlag = resourceDetail.getCollectFlag();
                    // Only a collect flag equal to 1 counts as collected; null, 0 or any other
                    // value selects the default drawable and sets collectFlag to false. The
                    // collect drawable goes into coverImage, while the cover bitmap further down
                    // goes into collectImage.
                    if (collectFlag != null && collectFlag.intValue() == 1) {
                        bookDetailActivity.collectFlag = true;
                        BookDetailBindingBase bookDetailBindingBase4 = bookDetailActivity.binding;
                        if (bookDetailBindingBase4 != null) {
                            bookDetailBindingBase4.coverImage.setImageResource(com.hyphenate.easeui.R.drawable.bg_collect_select);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        bookDetailActivity.collectFlag = false;
                        BookDetailBindingBase bookDetailBindingBase5 = bookDetailActivity.binding;
                        if (bookDetailBindingBase5 != null) {
                            bookDetailBindingBase5.coverImage.setImageResource(com.hyphenate.easeui.R.drawable.bg_collect_default);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    BookDetailBindingBase bookDetailBindingBase6 = bookDetailActivity.binding;
                    if (bookDetailBindingBase6 != null) {
                        bookDetailBindingBase6.authorText.setText(bookDetailActivity.getString(com.hyphenate.easeui.R.string.author_params, resourceDetail.getAuthorName()));
                        // Only the first entry of resourcesListResponses is read. A null list, a
                        // null first entry or a null image classify list leaves list null, and
                        // checkNotNull then throws. An empty list throws from get(0).
                        List<ResourceList> resourcesListResponses = resourceDetail.getResourcesListResponses();
                        if (resourcesListResponses != null) {
                            ResourceList resourceList = resourcesListResponses.get(0);
                            list = resourceList != null ? resourceList.getResourcesImageClassifyResponses() : null;
                        } else {
                            list = null;
                        }
                        Intrinsics.checkNotNull(list);
                        // The adapter receives the BOOK menu position and the activity's current
                        // select and selectNum values, read once here. Later reassignment of those
                        // fields does not reach this adapter.
                        int position = EnumHomeMenu.BOOK.getPosition();
                        Boolean bool = bookDetailActivity.select;
                        Integer num = bookDetailActivity.selectNum;
                        MenuItemAdapter menuItemAdapter = new MenuItemAdapter(list, position, bool, num);
                        // Glide loads the cover URL as a Bitmap, and DiskCacheStrategy.ALL keeps
                        // both the fetched data and the decoded result on disk.
                        RequestBuilder<Bitmap> requestBuilder = (RequestBuilder<Bitmap>) Glide.with(bookDetailActivity).asBitmap().load(resourceDetail.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL);
                        BookDetailBindingBase bookDetailBindingBase7 = bookDetailActivity.binding;
                        if (bookDetailBindingBase7 != null) {
                            requestBuilder.into(bookDetailBindingBase7.collectImage);
                            BookDetailBindingBase bookDetailBindingBase8 = bookDetailActivity.binding;
                            if (bookDetailBindingBase8 != null) {
                                bookDetailBindingBase8.bookDetailList.setAdapter(menuItemAdapter);
                                // Image clicks in the list go to a BookImageClickListener2 bound
                                // to the same activity.
                                BookImageClickListener2 bookImageClickListener2 = new BookImageClickListener2(bookDetailActivity);
                                Intrinsics.checkNotNullParameter(bookImageClickListener2, "listener");
                                menuItemAdapter.listener = bookImageClickListener2;
                                // The cover guide is shown only once per device
                                if (!MMKV.mmkvWithID("sp_device").decodeBool("show_book_detail_guide")) {
                                    // The flag is written before the popup is built, so any later
                                    // emission, including a repeat of the same detail, skips this
                                    // block.
                                    MMKV.mmkvWithID("sp_device").encode("show_book_detail_guide", true);
                                    // iArr receives the collect image's top-left corner in screen
                                    // pixels.
                                    int[] iArr = new int[2];
                                    BookDetailBindingBase bookDetailBindingBase9 = bookDetailActivity.binding;
                                    if (bookDetailBindingBase9 != null) {
                                        bookDetailBindingBase9.collectImage.getLocationOnScreen(iArr);
                                        View inflate = bookDetailActivity.getLayoutInflater().inflate(R.layout.guide_book_detail_cover_view, (ViewGroup) null, false);
                                        // i holds the id of the view being checked, so the
                                        // exception below names the first required view missing
                                        // from the guide layout.
                                        i = R.id.guide_home_view;
                                        GuideHomeView guideHomeView = (GuideHomeView) inflate.findViewById(R.id.guide_home_view);
                                        if (guideHomeView != null) {
                                            i = R.id.view5;
                                            if (inflate.findViewById(R.id.view5) != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // The anchor is moved up and left by the pixel value
                                                // that ScreenToolsKt.dp2px gives for 4. For example,
                                                // if it gives 12 and the image sits at (100, 300),
                                                // the anchor is (88, 288).
                                                guideHomeView.setAnchorLocation(new int[]{iArr[0] - ScreenToolsKt.dp2px(4.0f, bookDetailActivity), iArr[1] - ScreenToolsKt.dp2px(4.0f, bookDetailActivity)});
                                                // The popup is shown first. The root's click action,
                                                // a BookDetailGuideAction holding this popup and the
                                                // activity, is registered after it.
                                                CoreGuidePopupWindow coreGuidePopupWindow = new CoreGuidePopupWindow(bookDetailActivity, constraintLayout);
                                                coreGuidePopupWindow.showPopupWindow();
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "guideBinding.root");
                                                ClickUtils.click(constraintLayout, 0L, new BookDetailGuideAction(coreGuidePopupWindow, bookDetailActivity), 1);
                                                return;
                                            }
                                        }
                                        // Thrown when the guide layout lacks guide_home_view or
                                        // view5. The message carries the resource name of the
                                        // missing id.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Reached when the guide has already been shown on this device.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // loadingDialog is checked first, so an unset dialog throws before any view is touched.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}

/*
 * Fills the web detail screen from an emitted ResourceDetail. It sets the title, a byline of
 * author and creation time, the HTML content in the WebView, the WebView's chrome and page
 * clients, and the collect icon state. It also stores the detail's id in the activity's label
 * field and the collect state in its flag field. The activity's binding and rightCollect must be
 * set before an emission, or Kotlin's uninitialized-property exception is thrown.
 */
package app.home.listener;

import android.content.res.ColorStateList;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Observer;

import app.ui.binding.WebDetailBaseBinding;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.home.WebDescActivity;
import com.solrivan.utils.StringUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebDescObserver2 implements Observer {

    public final WebDescActivity activity;

    public WebDescObserver2(WebDescActivity webDescActivity) {
        this.activity = webDescActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebDescActivity webDescActivity = this.activity;
        // The value is cast without a check, so a null detail fails at getTitle below.
        ResourceDetail resourceDetail = (ResourceDetail) obj;
        int i = WebDescActivity.NO_POSITION;
        Intrinsics.checkNotNullParameter(webDescActivity, "this$0");
        WebDetailBaseBinding baseBinding = webDescActivity.binding;
        if (baseBinding != null) {
            baseBinding.tvWebTitle.setText(resourceDetail.getTitle());
            // The byline joins the formatted author and the creation time with one space. For
            // example, with both set it is the author_params text, a space, then the time. With no
            // author it starts with the space, and with neither it is empty.
            StringBuilder sb = new StringBuilder();
            String authorName = resourceDetail.getAuthorName();
            if (!(authorName == null || authorName.length() == 0)) {
                sb.append(webDescActivity.getString(R.string.author_params, resourceDetail.getAuthorName()));
            }
            String createTime = resourceDetail.getCreateTime();
            if (!(createTime == null || createTime.length() == 0)) {
                sb.append(" ");
                sb.append(resourceDetail.getCreateTime());
            }
            WebDetailBaseBinding baseBinding2 = webDescActivity.binding;
            if (baseBinding2 != null) {
                baseBinding2.tvWebDesc.setText(sb.toString());
                String content = resourceDetail.getContent();
                // Null, empty or whitespace-only content skips loading and leaves the WebView with
                // whatever it showed before.
                if (!(content == null || StringsKt.isBlank(content))) {
                    WebDetailBaseBinding baseBinding3 = webDescActivity.binding;
                    if (baseBinding3 != null) {
                        WebView webView = baseBinding3.webView;
                        StringUtil util = StringUtil.INSTANCE;
                        String content1 = resourceDetail.getContent();
                        Intrinsics.checkNotNull(content1);
                        // StringUtil.getHtmlData builds the page from the content. The page is
                        // loaded with an empty base URL, as text/html in utf-8, and with no
                        // history URL.
                        webView.loadDataWithBaseURL("", util.getHtmlData(content1), "text/html", "utf-8", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                WebDetailBaseBinding baseBinding4 = webDescActivity.binding;
                if (baseBinding4 != null) {
                    // New ChromeTitleClient and PageLoadClient instances, inner classes of the
                    // activity, are set on every emission and replace the earlier ones.
                    baseBinding4.webView.setWebChromeClient(webDescActivity.new ChromeTitleClient());
                    WebDetailBaseBinding baseBinding5 = webDescActivity.binding;
                    if (baseBinding5 != null) {
                        baseBinding5.webView.setWebViewClient(webDescActivity.new PageLoadClient());
                        // The top classify id is read but not kept; only the resource id is
                        // stored, as label.
                        resourceDetail.getTopClassifyId();
                        webDescActivity.label = resourceDetail.getId();
                        Integer collectFlag = resourceDetail.getCollectFlag();
                        // Only a collect flag of 1 counts as collected: the icon becomes
                        // ic_collect_select tinted with color_collect and flag is set to true.
                        // Null, 0 or any other value gives ic_collect_default tinted black and
                        // sets flag to false.
                        if (collectFlag != null && collectFlag.intValue() == 1) {
                            webDescActivity.flag = true;
                            // rightCollect is read twice, once before setting the image and once
                            // before tinting, and either read throws if the field is unset.
                            ImageView imageView = webDescActivity.rightCollect;
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.ic_collect_select);
                                ImageView imageView2 = webDescActivity.rightCollect;
                                if (imageView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rightCollect");
                                    throw null;
                                }
                                ImageViewCompat.setImageTintList(imageView2, ColorStateList.valueOf(ContextCompat.getColor(webDescActivity, R.color.color_collect)));
                                // Returns early so the default branch below runs only for an
                                // uncollected detail.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("rightCollect");
                            throw null;
                        }
                        ImageView imageView3 = webDescActivity.rightCollect;
                        if (imageView3 != null) {
                            imageView3.setImageResource(R.drawable.ic_collect_default);
                            ImageView imageView4 = webDescActivity.rightCollect;
                            if (imageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rightCollect");
                                throw null;
                            }
                            ImageViewCompat.setImageTintList(imageView4, ColorStateList.valueOf(ContextCompat.getColor(webDescActivity, com.solrivan.teacher.R.color.black)));
                            webDescActivity.flag = false;
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rightCollect");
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
}

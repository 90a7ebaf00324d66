/*
 * Fills the video detail screen from a ResourceDetail once it loads. It dismisses the loading
 * dialog, copies ids, title, cover, weike flag, topClassifyId and the first resource URL into
 * activity fields, and binds the title, cover, content, collect icon, author and avatar. The
 * resource list decides the rest: several entries get a NumberedListAdapter whose clicks go to
 * VideoResourceSelectListener, and a single entry may supply the title. Any non-empty list starts
 * playback of its first URL through playVideo, while a null or empty list hides the resource
 * section. Each binding access throws an uninitialized-property exception if binding is unset.
 */
package app.home.listener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Observer;

import app.home.adapter.NumberedListAdapter;
import app.databinding3.VideoDetailBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.VideoDetailActivity;
import com.solrivan.utils.StringUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoDetailObserver implements Observer {

    public final VideoDetailActivity activity;

    public VideoDetailObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        VideoDetailActivity this_ = activity;
        int defaultType = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(this_, "this$0");

        LoadingDialog loadingDialog = this_.loadingDialog;
        if (loadingDialog != null) {
            // The dialog is dismissed before any field is read, so a result that throws further
            // down has already closed it.
            loadingDialog.dismiss();
            // The value is cast to ResourceDetail and used directly, so a null result throws on
            // the first getter.
            ResourceDetail it = (ResourceDetail) o;
            // The stored values come straight from the response, so nulls in it become null fields
            // here.
            this_.extraText = it.getTopClassifyId();
            this_.videoId = it.getId();
            // The title comes from the detail first; with a single, named resource it is replaced
            // further down.
            String title = this_.title = it.getTitle();

            VideoDetailBinding videoDetailBinding = this_.binding;
            if (videoDetailBinding != null) {
                videoDetailBinding.title.setText(title);
                // coverUrl and weikeFlag are set between the two binding reads; the cover itself
                // is loaded from the response, not from coverUrl.
                this_.coverUrl = it.getCover();
                this_.weikeFlag = it.getWeikeFlag();
                // Glide loads the cover and shows ic_video_cover_default if the load fails.
                RequestBuilder<Drawable> coverRequest = (RequestBuilder<Drawable>) Glide.with(this_).load(it.getCover()).error(R.drawable.ic_video_cover_default);
                VideoDetailBinding videoDetailBinding2 = this_.binding;
                if (videoDetailBinding2 != null) {
                    // The request is started only by into(); with binding unset, it is built but
                    // never run.
                    coverRequest.into(videoDetailBinding2.coverImage);
                    String content = it.getContent();
                    // Content counts as empty only when it is null or has length 0.
                    // Whitespace-only text such as " " is still shown, unlike the blank check used
                    // for resource names below.
                    boolean contentEmpty;
                    if (content != null) {
                        String str = content;
                        if (str == null || str.length() == 0) {
                            contentEmpty = true;
                        } else {
                            contentEmpty = false;
                        }
                    } else {
                        contentEmpty = true;
                    }
                    // Empty content hides contentText entirely rather than leaving an empty line.
                    if (contentEmpty) {
                        VideoDetailBinding videoDetailBinding3 = this_.binding;
                        if (videoDetailBinding3 != null) {
                            videoDetailBinding3.contentText.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        VideoDetailBinding videoDetailBinding4 = this_.binding;
                        if (videoDetailBinding4 != null) {
                            videoDetailBinding4.contentText.setVisibility(View.VISIBLE);
                            VideoDetailBinding videoDetailBinding5 = this_.binding;
                            if (videoDetailBinding5 != null) {
                                videoDetailBinding5.contentText.setText(it.getContent());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    VideoDetailBinding videoDetailBinding6 = this_.binding;
                    if (videoDetailBinding6 != null) {
                        // The raw flag, which may be null, is kept as the icon's tag next to the
                        // icon state.
                        videoDetailBinding6.collectIcon.setTag(it.getCollectFlag());
                        Integer flag = it.getCollectFlag();
                        // Only a flag of exactly 1 counts as collected; 0, 2 or null all take the
                        // default icon.
                        if (flag != null && flag == 1) {
                            // extraState mirrors the collected state on the activity: true here,
                            // false in the other branch.
                            this_.extraState = true;
                            VideoDetailBinding videoDetailBinding7 = this_.binding;
                            if (videoDetailBinding7 != null) {
                                videoDetailBinding7.collectIcon.setImageResource(R.drawable.ic_collect_select);
                                VideoDetailBinding videoDetailBinding8 = this_.binding;
                                if (videoDetailBinding8 != null) {
                                    // The selected icon is tinted with color_collect, while the
                                    // default icon below is tinted black from
                                    // com.solrivan.teacher.R.
                                    ImageViewCompat.setImageTintList(videoDetailBinding8.collectIcon, ColorStateList.valueOf(ContextCompat.getColor(this_, R.color.color_collect)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            this_.extraState = false;
                            // A null flag also lands here, so a response without collect data
                            // shows as not collected.
                            VideoDetailBinding videoDetailBinding9 = this_.binding;
                            if (videoDetailBinding9 != null) {
                                videoDetailBinding9.collectIcon.setImageResource(R.drawable.ic_collect_default);
                                VideoDetailBinding videoDetailBinding10 = this_.binding;
                                if (videoDetailBinding10 != null) {
                                    // The default state sets the tint to black, so a tint from an
                                    // earlier selected state does not remain.
                                    ImageViewCompat.setImageTintList(videoDetailBinding10.collectIcon, ColorStateList.valueOf(ContextCompat.getColor(this_, com.solrivan.teacher.R.color.black)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        String authorName = it.getAuthorName();
                        // As with content, an author name that is null or of length 0 counts as
                        // missing, so a whitespace-only name is shown as it is.
                        boolean authorEmpty;
                        if (authorName != null) {
                            String str = authorName;
                            if (str == null || str.length() == 0) {
                                authorEmpty = true;
                            } else {
                                authorEmpty = false;
                            }
                        } else {
                            authorEmpty = true;
                        }
                        // Without an author the app name is shown
                        if (authorEmpty) {
                            VideoDetailBinding videoDetailBinding11 = this_.binding;
                            if (videoDetailBinding11 != null) {
                                videoDetailBinding11.authorName.setText(this_.getString(com.solrivan.teacher.R.string.app_name));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            VideoDetailBinding videoDetailBinding12 = this_.binding;
                            if (videoDetailBinding12 != null) {
                                videoDetailBinding12.authorName.setText(it.getAuthorName());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The avatar is cropped to a circle and falls back to ic_header_default
                        // when the load fails.
                        RequestBuilder avatarRequest = (RequestBuilder) ((RequestBuilder) Glide.with(this_).load(it.getAuthorAvatar()).error(R.drawable.ic_header_default)).circleCrop();
                        VideoDetailBinding videoDetailBinding13 = this_.binding;
                        if (videoDetailBinding13 != null) {
                            avatarRequest.into(videoDetailBinding13.avatarImage);
                            // A null or empty resource list skips this block and falls through to
                            // hiding resourceLayout below.
                            if (it.getResourcesListResponses() != null) {
                                List<ResourceList> resourcesListResponses = it.getResourcesListResponses();
                                Intrinsics.checkNotNull(resourcesListResponses);
                                if (!resourcesListResponses.isEmpty()) {
                                    List<ResourceList> resourcesListResponses2 = it.getResourcesListResponses();
                                    Intrinsics.checkNotNull(resourcesListResponses2);
                                    // Several resources get a selectable list, a single one only names the title
                                    if (resourcesListResponses2.size() > 1) {
                                        // With 3 resources, resourceLayout is shown and all 3 are
                                        // listed; the adapter is kept in the activity's
                                        // coverAdapter.
                                        VideoDetailBinding videoDetailBinding14 = this_.binding;
                                        if (videoDetailBinding14 != null) {
                                            videoDetailBinding14.resourceLayout.setVisibility(View.VISIBLE);
                                            List<ResourceList> resourcesListResponses3 = it.getResourcesListResponses();
                                            Intrinsics.checkNotNull(resourcesListResponses3);
                                            // A new NumberedListAdapter is created on each result,
                                            // replacing any earlier one in coverAdapter.
                                            NumberedListAdapter coverAdapter = this_.coverAdapter = new NumberedListAdapter(resourcesListResponses3);
                                            VideoResourceSelectListener itemClick = new VideoResourceSelectListener(this_);
                                            Intrinsics.checkNotNullParameter(itemClick, "listener");
                                            // Item clicks go to VideoResourceSelectListener, which
                                            // switches the URL and title, releases the player and
                                            // plays again. The listener is attached before the
                                            // adapter is set on the recycler.
                                            coverAdapter.listener = itemClick;
                                            VideoDetailBinding videoDetailBinding15 = this_.binding;
                                            if (videoDetailBinding15 != null) {
                                                // The recycler gets the adapter through the activity
                                                // field, which holds the object just built.
                                                videoDetailBinding15.resourceRecycler.setAdapter(this_.coverAdapter);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        // With exactly one resource, resourceLayout is not changed
                                        // here, so it keeps whatever visibility it already had.
                                        List<ResourceList> resourcesListResponses4 = it.getResourcesListResponses();
                                        Intrinsics.checkNotNull(resourcesListResponses4);
                                        String str = resourcesListResponses4.get(0).getName();
                                        boolean hasName = false;
                                        // The resource name replaces the title only when it has
                                        // non-blank text; null, "" or " " fall back to the detail
                                        // title.
                                        if (str != null && !StringsKt.isBlank(str)) {
                                            hasName = true;
                                        }
                                        if (hasName) {
                                            VideoDetailBinding videoDetailBinding16 = this_.binding;
                                            if (videoDetailBinding16 != null) {
                                                videoDetailBinding16.title.setText(str);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            VideoDetailBinding videoDetailBinding17 = this_.binding;
                                            if (videoDetailBinding17 != null) {
                                                videoDetailBinding17.title.setText(it.getTitle());
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // For any non-empty list the first resource's URL goes into
                                    // extraLabel, so with several entries the first one plays
                                    // until another is clicked.
                                    List<ResourceList> resourcesListResponses5 = it.getResourcesListResponses();
                                    Intrinsics.checkNotNull(resourcesListResponses5);
                                    this_.extraLabel = resourcesListResponses5.get(0).getUrl();
                                    TextView textView = this_.titleView;
                                    if (textView != null) {
                                        // titleView gets the detail title, while binding.title may
                                        // show the single resource's name.
                                        textView.setText(it.getTitle());
                                        // Playback starts only when StringUtil reports the URL as
                                        // non-empty; otherwise the screen is bound but nothing
                                        // plays.
                                        if (!StringUtil.INSTANCE.isEmpty(this_.extraLabel)) {
                                            // playVideo gets the first resource's URL, the value
                                            // VideoResourceSelectListener replaces when an item is
                                            // clicked.
                                            this_.playVideo(this_.extraLabel);
                                        }
                                        // Returning skips the hiding of resourceLayout below,
                                        // which applies only when there is no resource.
                                        return;
                                    } else {
                                        // titleView must be set by this point, or an exception
                                        // naming "commonTitle" is thrown after the rest of the
                                        // screen has been bound.
                                        Intrinsics.throwUninitializedPropertyAccessException("commonTitle");
                                        throw null;
                                    }
                                }
                            }
                            VideoDetailBinding videoDetailBinding18 = this_.binding;
                            if (videoDetailBinding18 != null) {
                                // Hidden only for a null or empty list; playVideo is not called on
                                // this path.
                                videoDetailBinding18.resourceLayout.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Without loadingDialog set, nothing from the result is stored or shown.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}

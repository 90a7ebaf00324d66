/*
 * Click handler for a video item in an ArticleAdapter, written as a Kotlin Function1 from the
 * clicked View to Unit. When the video has a weike flag, it reports an analysis event through the
 * adapter's analysisModel. It then starts VideoDetailActivity with the video's id, its title, a
 * fixed category_id and, if present, the flag.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.VideoDetailActivity;

public final class VideoItemClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
				public final ResourceData $video;
				public final ArticleAdapter $this_apply;

				public VideoItemClickAction(ResourceData videoData, ArticleAdapter adapter) {
						super(1);
						$video = videoData;
						$this_apply = adapter;
				}

				@Override
				public kotlin.Unit invoke(android.view.View v) {
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");

						Number wkFlag = $video.getWeikeFlag();
						if (wkFlag != null) {
								// The id string is parsed with Integer.parseInt, so a non-numeric
								// id throws NumberFormatException; a null id passes null.
								$this_apply.analysisModel.analysisEvent(3, 24, $video.getId() != null ? Integer.parseInt($video.getId()) : null, wkFlag.intValue());
						}

						Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
						Bundle bundle = new Bundle();
						CommonHelper.putResourceId($video, bundle, "bean_id");
						bundle.putString("title", $video.getTitle());
						bundle.putInt("category_id", 4);
						Number flag = $video.getWeikeFlag();
						if (flag != null) {
								int value = flag.intValue();
								bundle.putInt("weike", value);
						}
						CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
						return kotlin.Unit.INSTANCE;
				}
		}

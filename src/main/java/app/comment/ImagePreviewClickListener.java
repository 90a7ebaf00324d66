/*
 * On click, opens the ARouter route /home/imageDetail with a one-element list under the key
 * resource_url, holding the comment's graffiti URL.
 */
package app.comment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.core.bean.CommentList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final CommentList bean;

    public ImagePreviewClickListener(CommentList commentList) {
        this.bean = commentList;
    }

    @Override
    public final void onClick(View view) {
        CommentList commentList = this.bean;
        Intrinsics.checkNotNullParameter(commentList, "$bean");
        ArrayList<String> arrayList = new ArrayList<>();
        String graffitiUrl = commentList.getGraffitiUrl();
        // Throws NullPointerException when the comment has no graffiti URL, so this listener
        // belongs only on comments that have one.
        Intrinsics.checkNotNull(graffitiUrl);
        arrayList.add(graffitiUrl);
        ARouter.getInstance().build("/home/imageDetail").withStringArrayList("resource_url", arrayList).navigation();
    }
}

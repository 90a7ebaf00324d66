package app.teacher.main;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Stateless. Share INSTANCE instead of creating new instances. Gives every refresh layout the
 * classic load-more footer.
 */
public final class EmptyLoadMoreListener implements DefaultRefreshFooterCreator {
    public static final EmptyLoadMoreListener INSTANCE = new EmptyLoadMoreListener();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}

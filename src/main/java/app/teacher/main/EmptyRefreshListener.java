package app.teacher.main;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Stateless. Share INSTANCE instead of creating new instances. Gives every refresh layout the
 * classic pull-down header.
 */
public final class EmptyRefreshListener implements DefaultRefreshHeaderCreator {
    public static final EmptyRefreshListener INSTANCE = new EmptyRefreshListener();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}

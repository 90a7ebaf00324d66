/*
 * Click handler for a feed row's delete control: it passes the stored QueryClassDynamicBean to the
 * ClassDynamicAdapter's itemClickCallback, does nothing if none is set, and returns Unit.
 */
package app.adapter2;

import com.solrivan.common.bean.QueryClassDynamicBean;

public final class DeleteClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ClassDynamicAdapter adapter;
    public final QueryClassDynamicBean bean;

    @Override
    public Object invoke(Object obj) {
        // Read at tap time, so a callback set after binding still fires.
        kotlin.jvm.functions.Function1 function1 = this.adapter.itemClickCallback;
        if (function1 != null) {
            function1.invoke(this.bean);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeleteClickLambda(ClassDynamicAdapter classDynamicAdapter, QueryClassDynamicBean queryClassDynamicBean) {
        super(1);
        this.adapter = classDynamicAdapter;
        this.bean = queryClassDynamicBean;
    }
}

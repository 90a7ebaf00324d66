/*
 * Tap handler for an ImageGridAdapter cell: it forwards the bound position, boxed as an Integer,
 * to the adapter's itemClickCallback when one is set and ignores its own argument.
 */
package app.adapter2;

public final class ImageClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ImageGridAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object obj) {
        // Read at tap time, so a callback set after binding still fires.
        kotlin.jvm.functions.Function1 function1 = this.adapter.itemClickCallback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.position));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ImageClickLambda(ImageGridAdapter imageGridAdapter, int position) {
        super(1);
        this.adapter = imageGridAdapter;
        this.position = position;
    }
}

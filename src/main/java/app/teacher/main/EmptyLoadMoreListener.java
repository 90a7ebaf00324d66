package app.teacher.main;

/**
 * Stateless and adds no methods. Share INSTANCE instead of creating new instances.
 */
public final class EmptyLoadMoreListener implements c.s.a.b.d.d.b {
    public static final EmptyLoadMoreListener INSTANCE = new EmptyLoadMoreListener();
}

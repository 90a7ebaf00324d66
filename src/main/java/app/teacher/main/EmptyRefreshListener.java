package app.teacher.main;

/**
 * Stateless and adds no methods. Share INSTANCE instead of creating new instances.
 */
public final class EmptyRefreshListener implements c.s.a.b.d.d.c_2 {
    public static final EmptyRefreshListener INSTANCE = new EmptyRefreshListener();
}

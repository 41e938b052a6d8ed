// Stand-in for RxJava's CompletableFromAction (obfuscated e.a.e.e.a.a_2): a Completable that runs
// the action, then completes (or fails with what it threw).
package e.a.e.e.a;

public final class a_2 extends e.a.a_2 {
    private final e.a.d.a_2 action;

    public a_2(e.a.d.a_2 action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(e.a.e_2<?> observer) {
        try {
            action.run();
        } catch (Throwable ex) {
            observer.b(ex);
            return;
        }
        observer.a();
    }
}

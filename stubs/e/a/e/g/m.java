// Stand-in for RxJava's trampoline scheduler (obfuscated e.a.e.g.m): runs each task at once on
// the caller's thread.
package e.a.e.g;

public final class m extends e.a.h_2 {
    public static final m a_5 = new m();

    private m() {}

    @Override
    public void schedule(Runnable task) {
        task.run();
    }
}

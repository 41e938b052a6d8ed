// Stand-in for the listenable future interface (Guava's ListenableFuture, obfuscated
// c.i.c.a.a.a_2): a Future whose listeners run on a given executor once it is done.
package c.i.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}

/*
 * Builds four e.a.h_2 objects while the class loads, each supplied by its own Callable and checked
 * against null first, and keeps the second and third in the public fields a_5 and b. Each Callable
 * only reads a static field of a nested holder class, so that holder and the object it creates are
 * set up when the Callable is first called, not before. The results for the first and fourth
 * Callables are not kept.
 */
package e.a.g;

import a.c.i.a.C;

import e.a.e.g.l;
import e.a.e.g.m;

import java.util.concurrent.Callable;

public final class b_2 {
    public static final e.a.h_2 a_5;
    public static final e.a.h_2 b;

    // Each scheduler comes from its Callable, passed through the matching init hook when one is set.
    static {
        h_2 firstTask = new h_2();
        // The null check runs before the hook field is even read.
        e.a.e.b.b_2.a(firstTask, "Scheduler Callable can't be null");
        e.a.d.c_2 firstHook = C.v;
        if (firstHook == null) {
            C.a(firstTask);
        } else {
            C.a(firstHook, firstTask);
        }
        b_3 secondTask = new b_3();
        e.a.e.b.b_2.a(secondTask, "Scheduler Callable can't be null");
        e.a.d.c_2 secondHook = C.u;
        a_5 = secondHook == null ? C.a(secondTask) : C.a(secondHook, secondTask);
        c_2 thirdTask = new c_2();
        e.a.e.b.b_2.a(thirdTask, "Scheduler Callable can't be null");
        e.a.d.c_2 thirdHook = C.w;
        b = thirdHook == null ? C.a(thirdTask) : C.a(thirdHook, thirdTask);
        // Reading m.a_5 makes the JVM initialize class m here, if it is not initialized yet.
        m preloaded = m.a_5;
        f_2 fourthTask = new f_2();
        e.a.e.b.b_2.a(fourthTask, "Scheduler Callable can't be null");
        e.a.d.c_2 fourthHook = C.x_2;
        if (fourthHook == null) {
            C.a(fourthTask);
        } else {
            C.a(fourthHook, fourthTask);
        }
    }

    /**
     * Returns a_5, or what the C.y hook makes of it when that hook is set.
     */
    public static e.a.h_2 a() {
        // Both fields are read on every call, so a C.y hook set after class load still applies.
        e.a.h_2 scheduler = b_2.a_5;
        e.a.d.c_2 hook = C.y;
        if (hook != null) {
            return C.b(hook, scheduler);
        }
        return scheduler;
    }

    static final class b_3 implements Callable {
        public b_3() {}

        @Override
        public Object call() {
            return a_2.a;
        }
    }

    static final class h_2 implements Callable {
        public h_2() {}

        @Override
        public Object call() {
            return g_2.a;
        }
    }

    static final class f_2 implements Callable {
        public f_2() {}

        @Override
        public Object call() {
            return e_2.a;
        }
    }

    static final class c_2 implements Callable {
        public c_2() {}

        @Override
        public Object call() {
            return d_2.a;
        }
    }

    static final class e_2 {
        /**
         * Created when e_2 is first initialized, which is no earlier than the first read of e_2.a,
         * as in f_2.call().
         */
        public static final e.a.h_2 a = new e.a.e.g.d_2();
    }

    static final class d_2 {
        public static final e.a.h_2 a = new e.a.e.g.c_2();
    }

    static final class a_2 {
        public static final e.a.h_2 a = new e.a.e.g.b_2();
    }

    static final class g_2 {
        public static final e.a.h_2 a = new l();
    }
}

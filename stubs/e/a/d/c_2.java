// Stand-in for RxJava's Function (obfuscated e.a.d.c_2): maps one value to another; here the
// type of the plugin hooks in a.c.i.a.C.
package e.a.d;

public interface c_2<T, R> {
    R apply(T value) throws Exception;
}

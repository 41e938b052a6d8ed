// Stand-in for RxJava's Consumer (obfuscated e.a.d.b_2): takes each value of a stream.
package e.a.d;

public interface b_2<T> {
    void accept(T value) throws Exception;
}

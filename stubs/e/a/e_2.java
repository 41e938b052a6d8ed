// Stand-in for RxJava's ObservableEmitter / observer (obfuscated e.a.e_2): a(v) next value,
// a() complete, b(error) error.
package e.a;

public interface e_2<T> {
    void a(T value);

    void a();

    void b(Throwable error);
}

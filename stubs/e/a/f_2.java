// Stand-in for RxJava's ObservableOnSubscribe (obfuscated e.a.f_2): the body of Observable.create,
// which pushes its values to the emitter it is given.
package e.a;

public interface f_2<T> {
    void a(e_2<T> emitter) throws Exception;
}

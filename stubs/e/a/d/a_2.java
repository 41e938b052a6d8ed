// Stand-in for RxJava's Action (obfuscated e.a.d.a_2): a task with no input and no result.
package e.a.d;

public interface a_2 {
    void run() throws Exception;
}

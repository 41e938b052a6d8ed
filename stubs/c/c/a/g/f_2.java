// Stand-in for the image loader's request options (Glide's RequestOptions, obfuscated c.c.a.g.f_2).
package c.c.a.g;

public class f_2 extends a_2<f_2> {
}

// Stand-in for an image loading library's request options (Glide's shape, shrunk names). The
// options r() gives show the picture as decoded.
package c.c.a.q;

public class f {
    public static f r() {
        return new f();
    }
}

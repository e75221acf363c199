// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Checks, and the one rule by which every load answers.
package c.f.b.a.a;

import c.f.b.a.h.a.ef0;

import java.util.function.Consumer;

public class o {
    public static <T> T g(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Answers a load on a later turn of the main looper: an empty or missing ad unit id fails with
     * an error carrying a message; any other id loads.
     */
    public static void load(String unitId, Runnable loaded, Consumer<m> failed) {
        ef0.b.post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                failed.accept(new m("Ad unit id is empty"));
            } else {
                loaded.run();
            }
        });
    }
}

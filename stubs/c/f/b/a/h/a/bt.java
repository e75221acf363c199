// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A request builder.
package c.f.b.a.h.a;

import java.util.HashSet;
import java.util.Set;

public class bt {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}

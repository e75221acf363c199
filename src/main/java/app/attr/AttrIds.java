/*
 * Exposes one public static array of seven int constants in a fixed order.
 */
package app.attr;

public final class AttrIds {
    // Attribute resource ids
    public static final int[] attrIds = new int[]{
        2130969307,
        2130969308,
        2130969309,
        2130969310,
        2130969311,
        2130969312,
        2130969313,
    };
}

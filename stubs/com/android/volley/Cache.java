// Part of the HTTP request library stand-in (see RequestQueue): where answers are kept.
package com.android.volley;

import java.util.Date;
import java.util.Map;

public interface Cache {
    void initialize();

    Entry get(String key);

    void put(String key, Entry entry);

    class Entry {
        public final byte[] data;
        public final Map<String, String> headers;
        /** Wall-clock time in ms until which the entry answers without the network. */
        public final long expires;

        public Entry(byte[] data, Map<String, String> headers, long expires) {
            this.data = data;
            this.headers = headers;
            this.expires = expires;
        }

        public boolean isFresh() {
            return expires > System.currentTimeMillis();
        }

        /** An entry whose freshness comes from Cache-Control's max-age or from Expires; none without them. */
        public static Entry of(NetworkResponse response) {
            long now = System.currentTimeMillis();
            long expires = 0;
            String control = response.headers.get("Cache-Control");
            String expiresHeader = response.headers.get("Expires");
            if (control != null) {
                for (String part : control.split(",")) {
                    part = part.trim();
                    if (part.equals("no-cache") || part.equals("no-store")) {
                        expires = 0;
                        break;
                    }
                    if (part.startsWith("max-age=")) {
                        try {
                            expires = now + Long.parseLong(part.substring(8)) * 1000;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            } else if (expiresHeader != null) {
                try {
                    expires = new Date(expiresHeader).getTime();
                } catch (IllegalArgumentException ignored) {
                }
            }
            return new Entry(response.data, response.headers, expires);
        }
    }
}

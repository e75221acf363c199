// Stand-in for an HTTP request library's cache in a folder (Volley's shape): one
// file an address.
package com.android.volley.toolbox;

import com.android.volley.Cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TreeMap;
import java.util.Map;

public class DiskBasedCache implements Cache {
    private final File folder;

    public DiskBasedCache(File folder) {
        this.folder = folder;
    }

    private File file(String key) {
        // Files are named by one hash of the whole key and are never pruned; Volley hashes each
        // half of the key and prunes to a size cap, 5 MB by default.
        return new File(folder, Integer.toHexString(key.hashCode()));
    }

    @Override
    public synchronized void initialize() {
        folder.mkdirs();
    }

    @Override
    public synchronized Entry get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (!in.readUTF().equals(key)) {
                return null;
            }
            long expires = in.readLong();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int count = in.readInt(); count > 0; count--) {
                headers.put(in.readUTF(), in.readUTF());
            }
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new Entry(data, headers, expires);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        folder.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeUTF(key);
            out.writeLong(entry.expires);
            out.writeInt(entry.headers.size());
            for (Map.Entry<String, String> header : entry.headers.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            file(key).delete();
        }
    }
}

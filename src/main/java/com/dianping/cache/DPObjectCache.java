package com.dianping.cache;

import android.content.Context;

import com.dianping.archive.DPObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

/**
 * The app's record cache: each record is kept in a file per category and key under the app's
 * files folder, with the time it was written; a read older than the given age finds nothing.
 * a(Context) sets it up, a() is the shared cache, and the instance a(...) overloads read and
 * write.
 */
public class DPObjectCache {

    private static volatile DPObjectCache instance;

    private final File root;

    private DPObjectCache(File root) {
        this.root = root;
    }

    /**
     * Sets up the shared cache under the application's files folder; later calls keep the first.
     */
    public static void a(Context context) {
        if (instance == null) {
            synchronized (DPObjectCache.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    instance = new DPObjectCache(new File(app.getFilesDir(), "dpcache"));
                }
            }
        }
    }

    /**
     * The shared cache; throws IllegalStateException before a(Context).
     */
    public static DPObjectCache a() {
        DPObjectCache cache = instance;
        if (cache == null) {
            throw new IllegalStateException("cache not initialized");
        }
        return cache;
    }

    /**
     * The record under key in category, or null when absent, unreadable or older than maxAge ms.
     */
    public synchronized <T> T a(String key, String category, long maxAge, DPObject.Creator<T> creator) {
        File file = file(key, category);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long time = in.readLong();
            if (System.currentTimeMillis() - time > maxAge) {
                file.delete();
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return creator.createFromBytes(out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the record under key in category, replacing any earlier one; false when it could not
     * be written. maxAge is the reader's concern and is not stored.
     */
    public synchronized boolean a(String key, String category, DPObject value, long maxAge) {
        if (value == null) {
            return file(key, category).delete();
        }
        File file = file(key, category);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(System.currentTimeMillis());
            out.write(value.toByteArray());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private File file(String key, String category) {
        return new File(new File(root, hex(category)), hex(key));
    }

    /**
     * Keys may hold any characters, so file names are their UTF-8 bytes in hex.
     */
    private static String hex(String value) {
        byte[] bytes = String.valueOf(value).getBytes(Charset.forName("UTF-8"));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}

// Stands in for the lite cache SDK entry point (com.sankuai.lite.cache, not served by any registry).
package com.sankuai.lite.cache;

import android.content.Context;
import android.util.Log;

import com.sankuai.lite.cache.interceptor.IEncryptInterceptor;
import com.sankuai.lite.cache.interceptor.ISerializeInterceptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;

/**
 * Small object cache on disk: one file per key under &lt;filesDir&gt;/&lt;rootBlock&gt;/&lt;block&gt;/.
 * Objects go through the serialize interceptor, then the encrypt interceptor (if set). Before
 * {@link Initializer#initialize()} puts are dropped and reads give null.
 */
public final class MTLiteCache {
    private static final String TAG = "MTLiteCache";

    private static volatile File sRoot;
    private static volatile boolean sDebug;
    private static volatile IEncryptInterceptor sEncrypt;
    private static volatile ISerializeInterceptor sSerialize;

    private MTLiteCache() {
    }

    public static Initializer initializer(Context context) {
        return new Initializer(context);
    }

    public static synchronized void putObj(String block, String key, Object obj) {
        File file = fileOf(block, key);
        if (file == null || sSerialize == null) {
            return;
        }
        if (obj == null) {
            file.delete();
            return;
        }
        byte[] data = sSerialize.doSerialize(obj);
        if (data != null && sEncrypt != null) {
            data = sEncrypt.doEncrypt(data);
        }
        if (data == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            log("put " + block + "/" + key, e);
        }
    }

    public static synchronized <T> T getObj(String block, String key, Class<T> clazz) {
        File file = fileOf(block, key);
        if (file == null || sSerialize == null || !file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } catch (IOException e) {
            log("get " + block + "/" + key, e);
            return null;
        }
        if (sEncrypt != null) {
            data = sEncrypt.doDecrypt(data);
        }
        return data == null ? null : sSerialize.doDeserialize(data, clazz);
    }

    /** Reads the entry when subscribed, on the subscriber's thread; emits null when there is none. */
    public static <T> Observable<T> loadObj(final String block, final String key, final Class<T> clazz) {
        return Observable.fromCallable(() -> getObj(block, key, clazz));
    }

    private static File fileOf(String block, String key) {
        File root = sRoot;
        if (root == null || block == null || key == null) {
            return null;
        }
        return new File(new File(root, block), key);
    }

    private static void log(String what, Throwable e) {
        if (sDebug) {
            Log.w(TAG, what, e);
        }
    }

    /** Configures the cache once; {@link #initialize()} makes it usable. */
    public static final class Initializer {
        private final Context context;
        private boolean debug;
        private IEncryptInterceptor encrypt;
        private ISerializeInterceptor serialize;
        private String rootBlock = "lite_cache";

        Initializer(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Initializer debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Initializer encyptInterceptor(IEncryptInterceptor interceptor) {
            this.encrypt = interceptor;
            return this;
        }

        public Initializer serializeInterceptor(ISerializeInterceptor interceptor) {
            this.serialize = interceptor;
            return this;
        }

        public Initializer rootBlock(String rootBlock) {
            this.rootBlock = rootBlock;
            return this;
        }

        public void initialize() {
            synchronized (MTLiteCache.class) {
                sDebug = debug;
                sEncrypt = encrypt;
                sSerialize = serialize;
                sRoot = new File(context.getFilesDir(), rootBlock);
            }
        }
    }
}

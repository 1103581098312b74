/*
 * Backs the cache registry with Horn: reads pass straight to Horn.accessCache, and register wraps
 * the caller's callback so each change Horn reports arrives as onResult.
 */
package dianping.com.nvlinker.horn;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;

import dianping.com.nvlinker.stub.CacheRegistry;
import dianping.com.nvlinker.stub.StatusCallback;

public class NVLinkerHorn implements CacheRegistry {

    /**
     * Returns a new instance on each call; instances hold no state.
     */
    public static NVLinkerHorn obtain() {
        return new NVLinkerHorn();
    }

    @Override
    public String accessCache(String key) {
        return Horn.accessCache(key);
    }

    @Override
    public void register(String namespace, final StatusCallback callback) {
        Horn.register(namespace, new HornListener() {
            @Override
            public void onChanged(boolean isSyncCacheAvailable, String syncCache) {
                callback.onResult(isSyncCacheAvailable, syncCache);
            }
        });
    }
}

/*
 * Holds one shared Velocity resource manager, built on first getInstance call through a holder
 * class, and lets callers drop one cached template entry.
 */
package com.sankuai.sjst.print.receipt.velocity;

import org.apache.velocity.runtime.resource.ResourceManagerImpl;

public class ReceiptResourceManager extends ResourceManagerImpl{

    public static ReceiptResourceManager getInstance() {
       return InstanceHolder.instance;
    }

    /**
     * 移除模板元素缓存
     */
    public void removeCache(String key){
        // The key removed is the given key prefixed with "1". Any other entry in the inherited
        // global cache stays.
        globalCache.remove("1" + key);
    }

    private static class InstanceHolder{
        private static ReceiptResourceManager instance = new ReceiptResourceManager();
    }
}

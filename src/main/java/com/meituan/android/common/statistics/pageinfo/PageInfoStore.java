/*
 * Stages PageInfo objects for pages that PageTracker has not cached yet, one per page name, in a
 * single process-wide map. Each setter ignores an empty page name, obtains the page's entry
 * (creating it if needed) and then writes to that entry; getRef only reads and never creates one.
 * PageTracker.enterPage later takes an entry out with removePage and moves it into its own cache,
 * so staged values follow the page.
 */
package com.meituan.android.common.statistics.pageinfo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PageInfoStore {

    /**
     * put silently drops an empty key or a null PageInfo and returns null, instead of storing it
     * or throwing as ConcurrentHashMap does for null.
     */
    private ConcurrentHashMap<String, PageInfo> pageInfoMap = new ConcurrentHashMap<String, PageInfo>() {
        @Override
        public PageInfo put(@NonNull String key, @NonNull PageInfo pageInfo) {
            if (TextUtils.isEmpty(key) || pageInfo == null) {
                return null;
            }
            return super.put(key, pageInfo);
        }
    };

    private PageInfoStore() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates exactly one instance even when threads race.
     */
    private static class SingletonHolder {
        static PageInfoStore INSTANCE = new PageInfoStore();
    }

    public static PageInfoStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Empty page names are ignored; otherwise the entry is created if absent and the map is merged
     * into it.
     */
    public void putParams(@NonNull String pageName, Map<String, Object> map) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.putParams(map);
    }

    public void putParam(String pageName, String key, String value) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.putParam(key, value);
    }

    public void putTag(String pageName, String key, String value) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.putTag(key, value);
    }

    public void putHighPriorityParams(String pageName, Map<String, Object> map) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.putHighPriorityParams(map);
    }

    public void setRef(String pageName, String ref) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.setRef(ref);
    }

    /**
     * Unlike the setters, an unknown page gets no entry created and returns null.
     */
    public String getRef(String pageName) {
        if (TextUtils.isEmpty(pageName))
            return null;

        PageInfo pageInfo = pageInfoMap.get(pageName);
        if (pageInfo != null)
            return pageInfo.getRef();
        else
            return null;
    }

    public void setTitle(String pageName, String title) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.setTitle(title);
    }

    public void setCategory(String pageName, String categroy) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        PageInfo pageInfo = obtain(pageName);
        pageInfo.setCategory(categroy);
    }

    /**
     * Returns the entry for pageName, creating it once even when threads race on a new name.
     */
    private PageInfo obtain(String pageName) {
        PageInfo pageInfo = pageInfoMap.get(pageName);
        if (pageInfo == null) {
            pageInfo = new PageInfo();
            // If another thread inserted first, its instance is used, so both writers update the
            // same PageInfo and neither value is lost.
            PageInfo existing = pageInfoMap.putIfAbsent(pageName, pageInfo);
            if (existing != null) {
                pageInfo = existing;
            }
        }
        return pageInfo;
    }

    /**
     * Walks the key set for an equal key, then reads and removes that entry; returns null when
     * nothing matches, including for a null pageName, since no stored key equals null.
     */
    public PageInfo removePage(String pageName) {
        Set<String> set = pageInfoMap.keySet();
        for (String key : set) {
            if (key.equals(pageName)) {
                PageInfo pageInfo = pageInfoMap.get(pageName);
                pageInfoMap.remove(pageName);
                return pageInfo;
            }
        }
        return null;
    }
}

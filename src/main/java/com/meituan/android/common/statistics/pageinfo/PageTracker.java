/*
 * Tracks the sequence of pages a user enters. enterPage keeps each page's PageInfo in a bounded,
 * ordered cache, records the current and previous page names, and copies the current page's ref
 * and timestamp onto the entered page as its referrer. Pages written to before they are cached are
 * staged in PageInfoStore, and enterPage moves that staged PageInfo into the cache the first time
 * the page enters. findPage searches the newest cached pages for one matching a FullPageInfo. One
 * read-write lock guards the cache and both names; the put and set helpers hold it only for the
 * lookup, then write to the PageInfo outside it.
 */
package com.meituan.android.common.statistics.pageinfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.statistics.StatisticsExecutor;
import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.config.ConfigManager;
import com.meituan.android.common.statistics.utils.SequenceStore;
import com.meituan.android.common.statistics.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PageTracker {

    private static final int MIN_CACHE_SIZE = 10;

    /**
     * Upper bound on pageCache entries, checked only when an uncached page enters; lowering it
     * through setCacheSize does not trim the cache until then.
     */
    private int cacheSize = 30;
    private String currentPageName = null;
    private String previousPageName = null;

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Keeps insertion order, eldest first; enterPage moves each entered page to the end, so the
     * current page is last and the head holds the pages entered longest ago, which are evicted
     * first.
     */
    private LinkedHashMap<String, PageInfo> pageCache = new LinkedHashMap<>(64);

    /**
     * Key under which the two-argument putPageParam stages values while no page is current.
     */
    public static final String UNKNOWN_PAGE_NAME = "unknown_string_0123456";

    private PageTracker() {
    }

    private static class SingletonHolder {
        static PageTracker INSTANCE = new PageTracker();
    }

    public static PageTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setCacheSize(int cacheSize) {
        try {
            if (cacheSize < MIN_CACHE_SIZE) {
                cacheSize = MIN_CACHE_SIZE;
            }
            lock.writeLock().lock();
            this.cacheSize = cacheSize;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Makes the given page the current one, reusing its cached or stored PageInfo or creating a new one.
     *
     * @param pageName page name.
     * @param refValue ref used when the page has none yet.
     */
    public PageInfo enterPage(@NonNull String pageName, @NonNull String refValue) {
        if (TextUtils.isEmpty(pageName)) {
            return null;
        }

        PageInfo pageInfo;
        try {
            lock.writeLock().lock();

            if (pageCache.containsKey(pageName)) {
                // Re-entering the current page takes its own values as referrer;
                // otherwise the page is moved to the end of the cache and refers to the current page.
                pageInfo = pageCache.get(pageName);
                if (pageInfo != null && pageName.equals(currentPageName)) {
                    pageInfo.setReferrerRef(pageInfo.getRef());
                    pageInfo.setReferrerTimestamp(pageInfo.getTimestamp());
                } else {
                    pageCache.remove(pageName);
                    if (null != currentPageName) {
                        PageInfo currentPageInfo = pageCache.get(currentPageName);
                        if (pageInfo != null && currentPageInfo != null) {
                            pageInfo.setReferrerRef(currentPageInfo.getRef());
                            pageInfo.setReferrerTimestamp(currentPageInfo.getTimestamp());
                        }
                    }
                    pageCache.put(pageName, pageInfo);
                }
            } else {
                /**
                 * 1. 如果当前页面不在pageCache中，新建PageInfo
                 * 2. 检查PageCache是否超限,超限则删除页面直到有空余位置
                 * 3. PageCache中的页面来自于本pageCache和全局store
                 */
                int delta = pageCache.size() - cacheSize + 1;
                if (delta > 0) {
                    Iterator<String> it = pageCache.keySet().iterator();
                    while (delta > 0 && it.hasNext()) {
                        String key = it.next();
                        it.remove();
                        delta--;
                    }
                }

                // Takes over anything staged by the put and set helpers before the page was
                // cached, and removes it from the store so later writes reach the cached instance.
                PageInfo storePageInfo = PageInfoStore.getInstance().removePage(pageName);
                if (null == storePageInfo) {
                    pageInfo = new PageInfo();
                } else {
                    pageInfo = storePageInfo;
                }
                pageCache.put(pageName, pageInfo);

                if (null != currentPageName) {
                    PageInfo currentPageInfo = pageCache.get(currentPageName);
                    if (currentPageInfo != null) {
                        pageInfo.setReferrerRef(currentPageInfo.getRef());
                        pageInfo.setReferrerTimestamp(currentPageInfo.getTimestamp());
                    }
                }
            }

            // Runs after the referrer is copied, so re-entering the current page records its old
            // timestamp as referrer before this overwrites it. An existing ref is kept; only an
            // empty one takes refValue, which is also saved through SequenceStore.
            if (pageInfo != null) {
                if (TextUtils.isEmpty(pageInfo.getRef())) {
                    pageInfo.setRef(refValue);
                    SequenceStore.getInstance(StatisticsFacade.getAppContext()).saveRef(refValue);
                }
                pageInfo.setTimestamp(TimeUtils2.timestamp());
            }

            // Re-entering the current page leaves previous and current holding the same name.
            previousPageName = currentPageName;
            currentPageName = pageName;

        } catch (Exception e) {
            // Returns null even though the cache or the page names may already have been changed
            // before the exception.
            e.printStackTrace();
            return null;
        } finally {
            lock.writeLock().unlock();
        }
        return pageInfo;
    }

    public PageInfo getPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return null;
        }
        try {
            lock.readLock().lock();
            return pageCache.get(pageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * find the specified page in cache by categroy name and extra, starting from the latest page.
     * if not found and an extra is given, the latest page is checked again in MATCH_FULL mode
     * unless the config disables it.
     *
     * @param fullPageInfo pageInfo to specify the page.
     * @return PageInfo if found, otherwise null.
     */
    public PageInfo findPage(Context context, FullPageInfo fullPageInfo) {
        if (fullPageInfo != null && !TextUtils.isEmpty(fullPageInfo.cid)) {
            try {
                PageInfo pageInfo;
                lock.readLock().lock();
                int matchCount;

                // With no extra only the newest page is tried, with one up to the 8 newest; for
                // example, an empty extra gives one partial-mode check and then null, with no
                // fallback.
                if (TextUtils.isEmpty(fullPageInfo.extra)) {
                    matchCount = 1;
                } else {
                    matchCount = 8;
                }

                // Sets the mode on the caller's object before matching, so after the call it holds
                // whichever mode was used last.
                fullPageInfo.matchMode = FullPageInfo.MATCH_PARTIAL;
                pageInfo = findMatchingPage(fullPageInfo, matchCount);
                if (pageInfo != null) {
                    return pageInfo;
                }
                if (!TextUtils.isEmpty(fullPageInfo.extra)
                        && !ConfigManager.getInstance(context).isPageMatchFallbackDisabled()) {
                    fullPageInfo.matchMode = FullPageInfo.MATCH_FULL;
                    pageInfo = findMatchingPage(fullPageInfo, 1);
                }
                return pageInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                lock.readLock().unlock();
            }
        } else {
            return null;
        }
    }

    /**
     * The caller must hold the lock. Copies the entries into a list so they can be walked from
     * newest to oldest; each entry examined uses up one of matchCount, so matchCount 8 with 3
     * cached pages checks just those 3.
     */
    private PageInfo findMatchingPage(FullPageInfo fullPageInfo, int matchCount) {
        List<Map.Entry<String, PageInfo>> list = new ArrayList<>(pageCache.entrySet());
        ListIterator listIt = list.listIterator(pageCache.size());
        while (matchCount > 0 && listIt.hasPrevious()) {
            Map.Entry<String, PageInfo> entry = (Map.Entry<String, PageInfo>) listIt.previous();
            PageInfo pageInfo = entry.getValue();
            if (pageInfo != null && pageInfo.matches(fullPageInfo)) {
                return pageInfo;
            }
            --matchCount;
        }
        return null;
    }

    public boolean containsPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return false;
        }
        try {
            lock.readLock().lock();
            return pageCache.containsKey(pageName);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Null until a page has been entered; an empty string only when reading fails.
     */
    public String getCurrentPageName() {
        try {
            lock.readLock().lock();
            return this.currentPageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Null before two pages have been entered, or when the previous page has since been evicted
     * from the cache.
     */
    public PageInfo getPreviousPage() {
        try {
            lock.readLock().lock();
            return (currentPageName == null || previousPageName == null) ? null : pageCache.get(previousPageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            lock.readLock().unlock();
        }
    }

    public PageInfo getCurrentPageInfo() {
        try {
            lock.readLock().lock();
            return currentPageName == null ? null : pageCache.get(currentPageName);
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return null;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 每次putPageParam的时候，需要找到pageInfo然后put params。如果pageInfo不存在，则存放到PageInfoStore中。
     * PageInfoStore 中的 PageInfo 会在 enterPage 时移到 pageCache 中。
     */
    public void putPageParam(String pageName, String key, String val) {
        // An empty page name gives null here and is then ignored by the store, so the value is
        // dropped.
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.putParam(key, val);
        } else {
            PageInfoStore.getInstance().putParam(pageName, key, val);
        }
    }

    /**
     * Puts the param on the current page (staged under UNKNOWN_PAGE_NAME while no page is current).
     */
    public void putPageParam(String key, String val) {
        // Values staged under UNKNOWN_PAGE_NAME stay in the store, since enterPage only takes the
        // store entry whose name equals the page being entered.
        String pageName = getCurrentPageName();
        putPageParam(TextUtils.isEmpty(pageName) ? UNKNOWN_PAGE_NAME : pageName, key, val);
    }

    public PageInfo getPageInfo(String pageName) {
        return getPage(pageName);
    }

    /**
     * Same routing as putPageParam: the cached page if present, otherwise the entry staged in
     * PageInfoStore.
     */
    public void putPageTag(String pageName, String key, String value) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.putTag(key, value);
        } else {
            PageInfoStore.getInstance().putTag(pageName, key, value);
        }
    }

    public void putHighPriorityParams(String pageName, HashMap<String, Object> params) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.putHighPriorityParams(params);
        } else {
            PageInfoStore.getInstance().putHighPriorityParams(pageName, params);
        }
    }

    /**
     * After delay ms the page that was previous at posting time is finished, so it is no longer
     * matched by findPage.
     */
    public void postDelayedTask(int delay) {
        final String pageName;
        try {
            lock.readLock().lock();
            pageName = previousPageName;
        } finally {
            lock.readLock().unlock();
        }
        // No task is scheduled before a second page has been entered.
        if (pageName == null) {
            return;
        }
        // Runs on StatisticsExecutor; a negative delay is scheduled as zero.
        StatisticsExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    lock.readLock().lock();
                    // Skipped if the user has returned to that page before the delay ran out.
                    if (!pageName.equals(currentPageName)) {
                        finishPage(pageName);
                    }
                } finally {
                    lock.readLock().unlock();
                }
            }
        }, Math.max(delay, 0));
    }

    public void putPageParams(String pageName, Map<String, Object> map) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.putParams(map);
        } else {
            PageInfoStore.getInstance().putParams(pageName, map);
        }
    }

    /**
     * Reads pageCache without taking the lock; postDelayedTask calls it while holding the read
     * lock. Does nothing for a page no longer cached.
     */
    public void finishPage(String pageName) {
        PageInfo pageInfo = pageCache.get(pageName);
        if (pageInfo != null) {
            pageInfo.finish();
        }
    }

    public void setPageTitle(String pageName, String title) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.setTitle(title);
        } else {
            PageInfoStore.getInstance().setTitle(pageName, title);
        }
    }

    /**
     * Falls back to the store without creating an entry there; null when the page is in neither
     * place.
     */
    public String getPageRef(String pageName) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            return pageInfo.getRef();
        } else {
            return PageInfoStore.getInstance().getRef(pageName);
        }
    }

    public void setPageRef(String pageName, String value) {
        PageInfo pageInfo = getPage(pageName);
        if (pageInfo != null) {
            pageInfo.setRef(value);
        } else {
            PageInfoStore.getInstance().setRef(pageName, value);
        }
    }

    /**
     * Returns the cached PageInfo, or null when the category was staged in PageInfoStore instead.
     */
    public PageInfo setPageCategory(String pageName, String categroy) {
        PageInfo pageInfo = getInstance().getPage(pageName);
        if (pageInfo != null) {
            pageInfo.setCategory(categroy);
        } else {
            PageInfoStore.getInstance().setCategory(pageName, categroy);
        }
        return pageInfo;
    }
}

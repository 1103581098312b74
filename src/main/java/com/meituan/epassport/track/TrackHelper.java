package com.meituan.epassport.track;

import com.meituan.epassport.base.track.StatTracker;

/**
 * Tracking calls of the login and password screens, sent through StatTracker. Empty ids (the
 * login buttons pass none) are not reported.
 */
public class TrackHelper {

    public static void track(String viewId, String cid, String bid) {
        click(viewId, cid, bid);
    }

    public static void click(String viewId, String cid, String bid) {
        if (isEmpty(bid)) {
            return;
        }
        StatTracker.onClick(viewId, cid, bid);
    }

    public static void pageEnter(String pageInfoKey, String cid) {
        if (isEmpty(cid)) {
            return;
        }
        StatTracker.trackPageStart(pageInfoKey, cid);
    }

    public static void pageExit(String pageInfoKey, String cid) {
        if (isEmpty(cid)) {
            return;
        }
        StatTracker.trackPageEnd(pageInfoKey, cid);
    }

    /**
     * A page of a step flow was created: logged as the event "page_create:" + its page id.
     */
    public static void pageCreate(String pageId) {
        if (isEmpty(pageId)) {
            return;
        }
        StatTracker.logEvent("page_create:" + pageId);
    }

    /** A step page became visible: its page id and cid. */
    public static void pageStart(String pageId, String cid) {
        pageEnter(pageId, cid);
    }

    /** A step page was left. */
    public static void pageStop(String pageId, String cid) {
        pageExit(pageId, cid);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

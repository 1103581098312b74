package com.meituan.android.yoda.model;

import com.meituan.android.common.statistics.d;
import com.meituan.android.yoda.util.YodaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Yoda's shared model state. Holds the error reporter, which collects the problems the
 * verification flow meets (missing call packages, unreadable responses, missing page data), and
 * hands out the statistics models of pages and views: get() for a view's events, of() for events
 * of a page. clear() drops that state when Yoda is reset.
 */
public final class ModelRegistry {

    private ModelRegistry() {
    }

    public static void clear() {
        ErrorReporter.getInstance().clear();
    }

    /**
     * The events of a view that carries page information.
     */
    public static ViewModel get(PageInfoHolder holder) {
        return new ViewModel(holder);
    }

    /**
     * The view and click events of a page, described by info.
     */
    public static ViewModel of(PageInfoHolder info) {
        return new ViewModel(info);
    }

    /**
     * Where a statistics event happens: the event id (bid), the page (cid, page-info key), the
     * request code and confirm type of the verification, the action and the time on the page.
     */
    public interface PageInfoHolder {
        PageInfoHolder setBid(String bid);

        String getBid();

        PageInfoHolder setConfirmType(int type);

        int getConfirmType();

        PageInfoHolder setRequestCode(String requestCode);

        String getRequestCode();

        PageInfoHolder setPageDuration(long pageDuration);

        long getPageDuration();

        PageInfoHolder setAction(String action);

        String getAction();

        PageInfoHolder setPageCid(String pageCid);

        String getPageCid();

        PageInfoHolder setPageInfoKey(String pageInfoKey);

        String getPageInfoKey();
    }

    /**
     * Plain holder of page information; each setter returns this.
     */
    public static class PageInfo implements PageInfoHolder {
        private String bid;
        private int confirmType;
        private String requestCode;
        private long pageDuration;
        private String action;
        private String pageCid;
        private String pageInfoKey;

        @Override
        public PageInfoHolder setBid(String bid) {
            this.bid = bid;
            return this;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public PageInfoHolder setConfirmType(int type) {
            this.confirmType = type;
            return this;
        }

        @Override
        public int getConfirmType() {
            return confirmType;
        }

        @Override
        public PageInfoHolder setRequestCode(String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public String getRequestCode() {
            return requestCode;
        }

        @Override
        public PageInfoHolder setPageDuration(long pageDuration) {
            this.pageDuration = pageDuration;
            return this;
        }

        @Override
        public long getPageDuration() {
            return pageDuration;
        }

        @Override
        public PageInfoHolder setAction(String action) {
            this.action = action;
            return this;
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public PageInfoHolder setPageCid(String pageCid) {
            this.pageCid = pageCid;
            return this;
        }

        @Override
        public String getPageCid() {
            return pageCid;
        }

        @Override
        public PageInfoHolder setPageInfoKey(String pageInfoKey) {
            this.pageInfoKey = pageInfoKey;
            return this;
        }

        @Override
        public String getPageInfoKey() {
            return pageInfoKey;
        }
    }

    /**
     * Reports the events of one page or view to the statistics channel, with its page
     * information (request code, confirm type, action, time on page) as parameters. Nothing is
     * sent for a holder without a bid, or before statistics are set up.
     */
    public static final class ViewModel {
        private final PageInfoHolder info;

        ViewModel(PageInfoHolder info) {
            this.info = info;
        }

        public void reportView() {
            if (canReport()) {
                d.c().a(info.getPageInfoKey(), info.getBid(), params(), info.getPageCid());
            }
        }

        public void reportClick() {
            if (canReport()) {
                d.c().e(info.getPageInfoKey(), info.getBid(), params(), info.getPageCid());
            }
        }

        /**
         * The view (an input) got the focus.
         */
        public void onFocusGained() {
            reportClick();
        }

        /**
         * The user chose to verify another way.
         */
        public void onOtherConfirm() {
            reportClick();
        }

        private boolean canReport() {
            return info != null && info.getBid() != null && d.f();
        }

        private Map<String, Object> params() {
            Map<String, Object> params = new HashMap<>();
            params.put("requestCode", info.getRequestCode());
            params.put("confirmType", info.getConfirmType());
            params.put("action", info.getAction());
            params.put("duration", info.getPageDuration());
            return params;
        }
    }

    /**
     * Collects the problems met during a verification: each is logged with the class of the part
     * that met it and kept (at most 20, oldest dropped) until the next reset.
     */
    public static final class ErrorReporter {

        private static final String TAG = "ErrorReporter";
        private static final int MAX_REPORTS = 20;
        private static final ErrorReporter INSTANCE = new ErrorReporter();

        private final List<String> reports = new ArrayList<>();

        private ErrorReporter() {
        }

        public static ErrorReporter getInstance() {
            return INSTANCE;
        }

        /**
         * @param message what went wrong
         * @param source  the part that met it; may be null
         * @param extra   data shown with the problem (a prompt, a response); may be null
         */
        public synchronized void report(String message, Object source, Object extra) {
            String where = source == null ? "unknown" : source.getClass().getSimpleName();
            String entry = where + ": " + message + (extra == null ? "" : " (" + extra + ")");
            YodaLog.logError(TAG, entry);
            if (reports.size() >= MAX_REPORTS) {
                reports.remove(0);
            }
            reports.add(entry);
        }

        public synchronized List<String> getReports() {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }

        synchronized void clear() {
            reports.clear();
        }
    }
}

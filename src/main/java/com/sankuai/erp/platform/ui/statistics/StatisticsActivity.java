/*
 * Reports page views for an activity. onStart begins a page view and onPause ends it, while
 * onResume and onPause also tell PageStatistics the page resumed or paused, all under one page
 * key. PageViewReporter is called only when both the cid and the key are non-empty, so with getCid
 * returning null here a subclass must supply a cid for any page view to be reported.
 */
package com.sankuai.erp.platform.ui.statistics;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.common.statistics.PageStatistics;
import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.platform.util.PageViewReporter;

public class StatisticsActivity extends FragmentActivity implements StatisticsTrackable {
    /**
     * Cached page key, filled on the first getPageInfoKey call and reused so resume, pause and
     * page-view events share one key.
     */
    private String pageInfokey;

    @Override
    protected void onStart() {
        startPV();
        super.onStart();
    }

    @Override
    protected void onResume() {
        PageStatistics.onPageResume(getPageInfoKey());
        super.onResume();
    }

    @Override
    protected void onPause() {
        PageStatistics.onPagePause(getPageInfoKey());
        endPD();
        super.onPause();
    }

    @Override
    public void startPV() {
        if (checkParamValid()) {
            PageViewReporter.startPageView(getPageInfoKey(), getCid());
        }
    }

    @Override
    public void endPD() {
        if (checkParamValid()) {
            PageViewReporter.endPageView(getPageInfoKey(), getCid());
        }
    }

    @Override
    public boolean checkParamValid() {
        // With the default null cid this is always false.
        return !TextUtils.isEmpty(getCid()) && !TextUtils.isEmpty(getPageInfoKey());
    }

    @Override
    public String getPageInfoKey() {
        // Generated only while empty, so the first key sticks for the activity's lifetime.
        if (TextUtils.isEmpty(pageInfokey)) {
            pageInfokey = PageKeyUtils.generatePageInfoKey((Object) this);
        }
        return pageInfokey;
    }

    @Override
    public String getCid() {
        // Null keeps checkParamValid false, so nothing reaches PageViewReporter unless a subclass
        // returns a cid.
        return null;
    }
}

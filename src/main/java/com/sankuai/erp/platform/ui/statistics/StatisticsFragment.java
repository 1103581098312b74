/*
 * Tracks page views for a fragment across three visibility signals: start and stop, show and hide
 * through onHiddenChanged, and the user-visible hint. pvStarted records a view begun by onStart or
 * onHiddenChanged, and onStop ends a view only when that flag is set. setUserVisibleHint starts
 * and ends views without touching the flag. The page is registered with PageStatistics on every
 * start under a lazily cached key, and PageViewReporter is called only once getCid is overridden
 * to return a non-empty value.
 */
package com.sankuai.erp.platform.ui.statistics;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.meituan.android.common.statistics.PageStatistics;
import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.platform.util.PageViewReporter;

public class StatisticsFragment extends Fragment implements StatisticsTrackable {
    private String pageInfoKey;
    private boolean pvStarted = false;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including restarts, pairing the cached key with this fragment's
        // class name.
        PageStatistics.registerPage(getPageInfoKey(), this.getClass().getName());
        // isVisible is false for a hidden fragment, so a fragment started hidden waits for
        // onHiddenChanged(false) to begin its view.
        if (isVisible()) {
            startPV();
            // pvStarted is set even when startPV reported nothing; it is cleared when the page
            // is hidden or stopped.
            pvStarted = true;
        }
    }

    @Override
    public void onStop() {
        // Ends a view only when the flag says one was begun, so a fragment that was hidden at
        // start sends no end report.
        if (pvStarted) {
            endPD();
            pvStarted = false;
        }
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returns before touching pvStarted, so with the default null cid the flag keeps whatever
        // onStart set.
        if (!checkParamValid()) {
            return;
        }
        if (!hidden) {
            startPV();
            pvStarted = true;
        } else {
            endPD();
            pvStarted = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Views begun or ended here leave pvStarted unchanged, so onStop still decides from the
        // flag alone.
        if (isVisibleToUser) {
            startPV();
        } else {
            endPD();
        }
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
        // Both values must be non-empty; with the default null cid this is always false.
        return !TextUtils.isEmpty(getCid()) && !TextUtils.isEmpty(getPageInfoKey());
    }

    @Override
    public String getPageInfoKey() {
        // Generated once while empty, then reused for registration and every report.
        if (TextUtils.isEmpty(pageInfoKey)) {
            pageInfoKey = PageKeyUtils.generatePageInfoKey(this);
        }
        return pageInfoKey;
    }

    @Override
    public String getCid() {
        return null;
    }
}

/*
 * Pairs a view with its fragment and a tag string, plus a reported flag that
 * PullToRefreshFragment.checkVisibleItems sets after logging the entry.
 */
package com.sankuai.android.spawn.base;

import android.view.View;

public class TrackedView {

    private View view;

    private BaseFragment fragment;

    private String tag;

    /**
     * Starts false; markReported is its only writer and never resets it.
     */
    private boolean reported;

    public TrackedView(View v, BaseFragment f, String t) {
        this.view = v;
        this.fragment = f;
        this.tag = t;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isReported() {
        return reported;
    }

    public void markReported() {
        this.reported = true;
    }
}

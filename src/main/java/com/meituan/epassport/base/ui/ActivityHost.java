package com.meituan.epassport.base.ui;

import android.support.v4.app.FragmentActivity;

// a small interface which indicates a  host view is running in an Activity
public interface ActivityHost {
    void showProgress();
    void hideProgress();
    FragmentActivity getHostActivity();
}

package com.sankuai.ng.webbase.common.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.webbase.WebFragment;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.IH5CommonService;
import com.sankuai.ng.webbase.common.android.utils.H5CommonAndroidUtils;

/**
 * The common H5 screen: shows the page of the H5PageConfig bundle in the extra
 * IH5CommonService.KEY_H5_PAGE_CONFIG in a WebFragment. Subclasses bind their JS bridges in
 * initWebFragment, which runs before the page loads.
 */
public class H5CommonActivity extends FragmentActivity {
    private static final String TAG = "H5CommonActivity";
    private static final String KEY_CONTAINER_ID = "h5_common_container_id";
    private WebFragment mWebFragment;
    private int mContainerId = View.NO_ID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = View.generateViewId();
        }
        container.setId(mContainerId);
        setContentView(container);
        H5PageConfig config = H5CommonAndroidUtils.parsePageConfigBundle(
                getIntent().getBundleExtra(IH5CommonService.KEY_H5_PAGE_CONFIG));
        if (config == null) {
            LogHelper.error(TAG, "no page config");
            finish();
            return;
        }
        setTitle(config.title);
        mWebFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(WebFragment.class.getName());
        if (mWebFragment == null) {
            mWebFragment = WebFragment.newInstance(config);
            initWebFragment(mWebFragment);
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), mWebFragment, WebFragment.class.getName())
                    .commitNow();
        } else {
            initWebFragment(mWebFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    /**
     * Called before the WebFragment's page loads; subclasses add their JS interfaces here.
     */
    protected void initWebFragment(@Nullable WebFragment webFragment) {
    }

    @Nullable
    protected WebFragment getWebFragment() {
        return mWebFragment;
    }
}

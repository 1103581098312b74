/*
 * Hosts one web page inside an activity by building a JsBridge, attaching its view to the layout's
 * content container and registering the activity with KnbRouterManager. The first delegate created
 * in the process reads a "first" intent flag; when it is set, page construction is deferred until
 * a main-thread task runs 200 ms after the first onResume. While deferred, lifecycle callbacks see
 * a null bridge and are skipped, with activity results buffered; resumePendingWork then builds the
 * page, replays onStart and onResume to match the recorded state and delivers any buffered result.
 */
package com.sankuai.meituan.android.knb.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.meituan.android.knb.ConfigManager;
import com.sankuai.meituan.android.knb.JsBridge;
import com.sankuai.meituan.android.knb.JsBridgeFactory;
import com.sankuai.meituan.android.knb.KnbRouterManager;
import com.sankuai.meituan.android.knb.R;
import com.sankuai.meituan.android.knb.util.UriUtils;

import java.lang.ref.WeakReference;

public class DefaultPageDelegate extends BasePageDelegate {
    /**
     * Only the last recorded transition matters: resumePendingWork compares against these to
     * decide which callbacks to replay.
     */
    private static final int STATE_CREATED = 0, STATE_RESUMED = 1, STATE_PAUSED = 3, STATE_DESTROYED = 5;
    /**
     * Static, so only the first delegate in the process ever reads the "first" extra; later
     * delegates keep firstLaunch false and build at once.
     */
    private static boolean sInitialized = false;
    private static boolean sTaskRootChecked = false;
    private boolean firstLaunch = false;
    private int state;
    /**
     * Holds at most one result; a second result arriving before the page exists overwrites the
     * first.
     */
    private boolean hasPendingResult;
    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingData;
    private Bundle savedState;

    public DefaultPageDelegate(Activity activity, ActionBar actionBar, PageViewHandler viewHandler) {
        super(activity, actionBar, viewHandler);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A restored activity takes the same path as a fresh one, passing the saved bundle through
        // to the bridge.
        onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity.setContentView(getLayoutId());
        if (actionBar != null) {
            this.actionBar.n();
        }
        state = STATE_CREATED;
        Intent intent = activity.getIntent();
        // When the intent is null the flag is still consumed, so firstLaunch stays false and the
        // page builds immediately.
        if (!sInitialized) {
            sInitialized = true;
            if (intent != null) {
                firstLaunch = intent.getBooleanExtra("first", false);
                ConfigManager.setFirstLaunch(firstLaunch);
            }
        }

        if (!firstLaunch) {
            startPage(savedInstanceState);
        } else {
            // Kept so that the deferred startPage can still hand the saved bundle to restoreState.
            this.savedState = savedInstanceState;
        }
    }

    @Override
    public void startPage(Bundle bundle) {
        // prepare must run before inflateContent because inflateContent dereferences pageContent
        // straight away.
        this.prepare();
        Bundle args = this.collectArgs();
        this.inflateContent(args, bundle);
    }

    /**
     * Order matters: the bridge is created from the collected args, the handler is notified, the
     * view is built and attached, and only then is the saved state restored, the handler told the
     * page is shown and the activity registered under the web controller's key.
     */
    private void inflateContent(Bundle bundle, Bundle restoredState) {
        pageContent.createDeprecated(this.activity, bundle);
        if (this.viewHandler != null) {
            this.viewHandler.onBeforeCreate();
        }

        this.onViewReady();
        JsBridge jsBridge = pageContent;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = null;
        View contentView = jsBridge.createView(layoutInflater, null);
        if (this.viewHandler != null) {
            view = this.viewHandler.decorateView(contentView);
        }

        // A handler returning null, or no handler at all, falls back to createView, which by
        // default returns the content view itself.
        if (view == null) {
            view = this.createView(contentView);
        }

        View rootView = view != null ? view : contentView;
        FrameLayout container = (FrameLayout) this.activity.findViewById(R.id.content);
        // Both -1 values are MATCH_PARENT, so the page fills the content container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        container.addView(rootView, layoutParams);
        JsBridge jsBridge1 = pageContent;
        jsBridge1.restoreState(restoredState);
        if (this.viewHandler != null) {
            this.viewHandler.onPageShown();
        }

        this.registerPage();
    }

    @Override
    public View createView(View view) {
        return view;
    }

    @Override
    public void prepare() {
        pageContent = JsBridgeFactory.createForActivity(0, activity);
    }

    @Override
    public void registerPage() {
        // Registration needs the web controller that exists only after inflateContent has created
        // the bridge.
        KnbRouterManager.getInstance().addActivity(pageContent.getWebController().getKey(), activity);
    }

    @Override
    public void onStart() {
        if (pageContent != null) {
            pageContent.onStart();
        }
    }

    @Override
    public void onResume() {
        state = STATE_RESUMED;
        // On a deferred first launch this resume is not forwarded; resumePendingWork replays it
        // later. Clearing the flag makes later resumes forward normally.
        if (firstLaunch) {
            // Finish the deferred page setup shortly after the first resume
            Handler handler = new Handler(activity.getMainLooper());
            // The runnable holds the delegate weakly, so a delegate that is collected during the
            // 200 ms simply skips the deferred work.
            handler.postDelayed(new ResumeRunnable(this), 200);
            firstLaunch = false;
        } else {
            if (pageContent != null) {
                pageContent.onResume();
            }
        }
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (pageContent != null) {
            pageContent.saveState(outState);
        }
    }

    @Override
    public void onPause() {
        state = STATE_PAUSED;
        if (pageContent != null) {
            pageContent.onPause();
        }
    }

    @Override
    public void onStop() {
        if (pageContent != null) {
            pageContent.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // Recording the state lets a still-pending deferred task see DESTROYED and do nothing.
        state = STATE_DESTROYED;
        if (pageContent != null) {
            pageContent.onDestroy();
            KnbRouterManager.getInstance().removeActivity(activity);
            // Nulling the bridge makes every later forwarded callback a no-op.
            pageContent = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pageContent != null) {
            pageContent.onActivityResult(requestCode, resultCode, data);
            clearPendingResult();
        } else {
            // The result arrived before the deferred page existed; resumePendingWork delivers it
            // once the bridge is built.
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingData = data;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (pageContent != null) {
            pageContent.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLowMemory() {
        if (pageContent != null) {
            pageContent.onLowMemory();
        }
    }

    @Override
    protected void checkTaskRoot() {
        // The static flag means only the first call in the process can finish the activity when
        // its task id is -1.
        if (!sTaskRootChecked) {
            if (activity.getTaskId() == -1) {
                activity.finish();
            }
        }
        sTaskRootChecked = true;
    }

    protected Bundle collectArgs() {
        // Copies the intent extras into a fresh bundle; if the copy throws, the bundle keeps
        // whatever was copied and startup continues.
        Bundle bundle = new Bundle();
        Bundle arg = activity.getIntent().getExtras();
        if (arg != null) {
            try {
                bundle.putAll(arg);
            } catch (Exception e) {

            }
        }
        Uri uri = activity.getIntent().getData();
        if (uri != null) {
            // The intent's data URI, when present, is passed with the args bundle to
            // UriUtils.copyBundleToUri before the bundle is returned.
            UriUtils.copyBundleToUri(uri, bundle);
        }
        return bundle;
    }

    /**
     * Runs from ResumeRunnable. Example: resume, then pause within 200 ms leaves state PAUSED, so
     * the new bridge gets onStart only; if still resumed it gets onStart then onResume; if
     * destroyed nothing is built.
     */
    public void resumePendingWork() {
        if (state == STATE_DESTROYED) {
            return;
        }
        startPage(savedState);
        if (state == STATE_PAUSED) {
            pageContent.onStart();
        } else if (state == STATE_RESUMED) {
            pageContent.onStart();
            pageContent.onResume();
        }
        if (hasPendingResult) {
            pageContent.onActivityResult(pendingRequestCode, pendingResultCode, pendingData);
            clearPendingResult();
        }
    }

    private void clearPendingResult() {
        hasPendingResult = false;
        // -1 marks an empty slot; hasPendingResult, not these values, decides delivery.
        pendingRequestCode = -1;
        pendingResultCode = -1;
        pendingData = null;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.knb_base_activity;
    }

    /**
     * Static nested class, so the posted task holds no strong reference to the delegate or its
     * activity.
     */
    public static class ResumeRunnable implements Runnable {
        WeakReference<DefaultPageDelegate> activityRef;

        public ResumeRunnable(DefaultPageDelegate defaultPageDelegate) {
            activityRef = new WeakReference<>(defaultPageDelegate);
        }

        @Override
        public void run() {
            DefaultPageDelegate activity = activityRef.get();
            if (activity != null) {
                activity.resumePendingWork();
            }
        }
    }
}

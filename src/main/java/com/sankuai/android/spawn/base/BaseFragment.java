/*
 * Fragment base that adds error reporting, a progress dialog, an action bar button and a loading
 * flag that prompts scroll tracking. onCreate pulls an ErrorListener from the activity's RoboGuice
 * injector, and both handleError and reportError route through it. setLoading stores the flag,
 * then asks the nearest ScrollCheckListener among the parent fragment, target fragment and
 * activity to recheck the scrolled views.
 */
package com.sankuai.android.spawn.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.sankuai.android.spawn.R;
import com.sankuai.android.spawn.roboguice.RoboFragment;
import com.sankuai.android.spawn.utils.ErrorListener;

import roboguice.RoboGuice;

public class BaseFragment extends RoboFragment {

    protected boolean loading = false;

    /**
     * Fetched in onCreate; errors passed in before then are dropped by the null check in
     * handleError.
     */
    private ErrorListener errorHandler;

    protected ProgressDialog progressDialog;

    public static interface ActionListener {
        void onAction();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = RoboGuice.getInjector(getActivity()).getInstance(ErrorListener.class);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Dismisses and replaces any earlier dialog. Back cancels it, but an outside touch does not.
     */
    protected void showProgress(int message) {
        dismissProgress();
        progressDialog = ProgressDialog.show(getActivity(), "", getString(message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses only while the dialog is showing and the fragment is still added. An
     * IllegalArgumentException from dismiss is logged, not thrown.
     */
    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing() && this.isAdded()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("progressDialog", e.getMessage());
            }
        }
    }

    protected void handleError(Exception exception) {
        if (errorHandler != null) {
            errorHandler.onError(getActivity(), exception);
        }
    }

    /**
     * Delegates to handleError, so overriding handleError changes both paths.
     */
    protected void reportError(Exception exception) {
        handleError(exception);
    }

    /**
     * Does nothing once the fragment has no activity. Otherwise it replaces the action bar's
     * custom view with the inflated button, aligned right.
     */
    protected void addActionButton(int resId, View.OnClickListener listener) {
        if (getActivity() == null) {
            return;
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View btn = inflater.inflate(R.layout.actionbar_button, null);
        Button mBtn = (Button) btn.findViewById(R.id.text);
        mBtn.setText(resId);
        mBtn.setOnClickListener(listener);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(btn, new ActionBar.LayoutParams(Gravity.RIGHT));
    }

    protected void setLoading(boolean loading) {
        this.loading = loading;
        ScrollCheckListener scrollCheckListener;
        // Checked in this order and stops at the first match, so a parent fragment wins over the
        // target fragment and both win over the activity.
        if (this.getParentFragment() instanceof ScrollCheckListener) {
            scrollCheckListener = (ScrollCheckListener) this.getParentFragment();
        } else if (getTargetFragment() instanceof ScrollCheckListener) {
            scrollCheckListener = (ScrollCheckListener) getTargetFragment();
        } else if (getActivity() instanceof ScrollCheckListener) {
            scrollCheckListener = (ScrollCheckListener) getActivity();
        } else {
            scrollCheckListener = null;
        }
        if (scrollCheckListener != null) {
            // In BaseDetailActivity this rereads the scroll offset and reports any tracked views
            // now in sight.
            scrollCheckListener.onScrolled();
        }
    }
}

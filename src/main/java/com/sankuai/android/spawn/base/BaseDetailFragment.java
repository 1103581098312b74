/*
 * Fragment base that stacks progress, empty, error and overlay views in one FrameLayout and lets
 * subclasses pick which one shows through switchState. onCreateView builds the stack, tagging the
 * first three with IDs and keeping the overlay in a field. switchState must run only after
 * onCreateView, since it reads the views back through getView. Subclasses supply the overlay
 * through createOverlayView and react to taps on the error view by overriding onRetry.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.android.spawn.R;

public abstract class BaseDetailFragment extends BaseFragment {

    /**
     * Same values as BaseDetailActivity uses; any other value passed to switchState hides every
     * state view.
     */
    protected final int STATE_LOADING = 0;
    protected final int STATE_CONTENT = 1;
    protected final int STATE_EMPTY = 2;
    protected final int STATE_ERROR = 3;
    static final int PROGRESS_ID = 0xff0002;
    static final int EMPTY_ID = 0xff0004;
    static final int ERROR_ID = 0xff0005;
    /**
     * Gets no ID, so switchState toggles it through this field.
     */
    private View overlayView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = this.getActivity();
        FrameLayout root = new FrameLayout(context);
        View loadingContainer = createLoadingContainer(context);
        loadingContainer.setId(PROGRESS_ID);
        root.addView(loadingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        View emptyView = createEmptyView();
        emptyView.setId(EMPTY_ID);
        root.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        View errorView = createErrorView();
        errorView.setId(ERROR_ID);
        root.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Added last, so it draws above the other three views.
        overlayView = createOverlayView();
        root.addView(overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    protected View createErrorView() {
        View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.error, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
        return errorView;
    }

    /**
     * The default does nothing, so the error view ignores taps unless a subclass overrides this.
     */
    protected void onRetry() {
    }

    protected View createEmptyView() {
        TextView empty = new TextView(getActivity());
        empty.setText(getEmptyText());
        return empty;
    }

    protected CharSequence getEmptyText() {
        return getString(R.string.empty_info);
    }

    protected View createLoadingContainer(Context context) {
        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setGravity(Gravity.CENTER);
        View progresView = createProgressView(context);
        progressContainer.addView(progresView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return progressContainer;
    }

    protected View createProgressView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.progress_layout, null);
    }

    /**
     * By default the overlay is just another empty-text view; subclasses override this to supply
     * the real content.
     */
    protected View createOverlayView() {
        return createEmptyView();
    }

    /**
     * Matches BaseDetailActivity: STATE_CONTENT shows only the overlay, STATE_EMPTY only the empty
     * view, and unknown values hide everything. getView must be non-null, so call this only after
     * onCreateView.
     */
    protected void switchState(int state) {
        boolean loading = false;
        boolean empty = false;
        boolean overlay = false;
        boolean error = false;
        switch (state) {
            case STATE_LOADING:
                loading = true;
                break;
            case STATE_CONTENT:
                overlay = true;
                break;
            case STATE_EMPTY:
                empty = true;
                break;
            case STATE_ERROR:
                error = true;
                break;
        }
        this.getView().findViewById(PROGRESS_ID).setVisibility(loading ? View.VISIBLE : View.GONE);
        this.getView().findViewById(ERROR_ID).setVisibility(error ? View.VISIBLE : View.GONE);
        this.getView().findViewById(EMPTY_ID).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (overlayView != null) {
            overlayView.setVisibility(overlay ? View.VISIBLE : View.GONE);
        }
    }
}

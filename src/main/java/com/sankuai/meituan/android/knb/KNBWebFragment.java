package com.sankuai.meituan.android.knb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards each lifecycle callback to the JsBridge delegate. The delegate is null until onCreate
 * runs, so any callback reached earlier would throw.
 */
public class KNBWebFragment extends Fragment {

    protected JsBridge delegate;

    /**
     * Create the delegate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the delegate first.
        initDelegate();
        // Set creations.
        delegate.create(getActivity(), getArguments());
        // Ready for conformations.
        onDelegateReady();
    }

    /**
     * Init delegate.
     */
    protected final void initDelegate() {
        // Runs inside onCreate before any other use of the delegate. An override of createDelegate
        // must return a non-null bridge.
        delegate = createDelegate();
    }

    /**
     * Create the content {@link View} from the delegate.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Create the delegate view after delegate initialized.
        return wrapContentView(delegate.createView(inflater, container));
    }

    /**
     * Restore state & register the activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The router registration made here is undone in onDestroy, and the two calls must stay
        // paired.
        super.onActivityCreated(savedInstanceState);
        // Recover the state.
        delegate.restoreState(savedInstanceState);
        // Activity created.
        KnbRouterManager.getInstance().addActivity(getActivityHost().getCurrentUrl(), getActivity());
    }

    /**
     * Call start event.
     */
    @Override
    public void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    /**
     * Call stop event.
     */
    @Override
    public void onStop() {
        super.onStop();
        delegate.onStop();
    }

    /**
     * Call destroy event.
     */
    @Override
    public void onDestroy() {
        // getActivity() is still attached during onDestroy, so removeActivity receives the same
        // activity that was added.
        super.onDestroy();
        delegate.onDestroy();
        KnbRouterManager.getInstance().removeActivity(getActivity());
    }

    /**
     * Save instance state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the state.
        delegate.saveState(outState);
    }

    /**
     * Activity result.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Handle the activity result.
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Obtains the UI controller.
     */
    public JsBridge.UiController getPageCallbacks() {
        return delegate.obtainUiController();
    }

    /**
     * Obtains the web controller.
     */
    public JsBridge.WebController getActivityHost() {
        return delegate.getWebController();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is not called, so permission results go only to the delegate.
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Create the delegate js bridge instance.
     */
    @Deprecated
    protected JsBridge createDelegate() {
        // Subclasses may override this to supply a different bridge. The value 1 goes to
        // JsBridgeFactory unchanged.
        return JsBridgeFactory.createForType(1);
    }

    /**
     * On delegate instance is ready.
     */
    protected void onDelegateReady() {
        // nothing.
    }

    /**
     * handle back press event.
     */
    public void handleBackPressed() {
        delegate.handleBackPressed();
    }

    /**
     * Wrap the content view. Default value is the content view itself.
     */
    protected View wrapContentView(View contentView) {
        return contentView;
    }
}

/*
 * Hosts a JsBridge inside a support Fragment: createBridge supplies the bridge in onCreate, and
 * every later lifecycle, state, result and permission callback is forwarded to it, so the bridge
 * sees events in the same order as the Fragment. Subclasses change the bridge by overriding
 * createBridge.
 */
package com.dianping.titans.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.meituan.android.knb.JsBridge;
import com.sankuai.meituan.android.knb.JsBridgeFactory;

public class TitansBaseFragment extends Fragment {
    protected JsBridge core;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge must exist before onCreateView and the other callbacks, which all dereference
        // core; Android runs onCreate before them.
        core = createBridge();
        core.create(getActivity(), getArguments());
    }

    /**
     * Override to supply another bridge; it is called once per onCreate and must not return null,
     * because create is called on the result right away.
     */
    protected JsBridge createBridge() {
        return JsBridgeFactory.createForType(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return core.createView(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is null on a fresh start, so the bridge gets null then, and after
        // recreation it gets the Bundle that saveState filled.
        core.restoreState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        core.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        core.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        core.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        core.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        core.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        core.saveState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        core.onActivityResult(requestCode, resultCode, data);
    }

    public JsBridge.UiController getUiController() {
        return core.getUiController();
    }

    public JsBridge.WebController getWebController() {
        return core.getWebController();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        core.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

/*
 * Adapts a NineDiagramDialogFragment to TouchView.TouchListener, passing each action code from
 * onAction unchanged to the fragment's onTouchState.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.widget.view.TouchView;

final class NineDiagramTouchListener implements TouchView.TouchListener {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramTouchListener(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static TouchView.TouchListener create(NineDiagramDialogFragment fragment) {
        return new NineDiagramTouchListener(fragment);
    }

    @Override
    public void onAction(int action) {
        fragment.onTouchState(action);
    }
}

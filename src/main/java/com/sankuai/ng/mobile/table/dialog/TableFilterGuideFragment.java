/*
 * Shows a guide dialog for the table filter, at most one attached instance per FragmentManager,
 * with a submit button that closes it. show7 refuses to add a second copy while a fragment tagged
 * TAG is attached, then registers the caller's dismiss listener. The submit button is wired in
 * onViewCreated, and onDismissClicked closes the dialog.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.mobile.table.R;

public class TableFilterGuideFragment extends BaseDialogFragment {
    private static final String TAG = "TableFilterGuideFragment";

    /**
     * The dismiss listener is set right after show. Because show commits its transaction
     * asynchronously, the dialog has not been created when this line runs.
     */
    public static void  show7(FragmentManager manager, DialogInterface.OnDismissListener listener) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        // A tagged fragment that is found but no longer added does not block showing a new one.
        if (fragment != null && fragment.isAdded()) {
            // 已经显示，不再显示
            return;
        }
        TableFilterGuideFragment dialogFragment = new TableFilterGuideFragment();
        dialogFragment.show(manager, TAG);
        dialogFragment.setDismissListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.table_dialog_guide_table_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 点击按钮关闭引导
        view.findViewById(R.id.btn_submit).setOnClickListener(new TableFilterGuideClickListener(this));
    }

    /**
     * Uses plain dismiss, not the state-loss variant, so a call after the host's state is saved
     * throws IllegalStateException.
     */
    void onDismissClicked(View v) {
        dismiss();
    }
}

/*
 * Shows a dialog explaining the table filter, with one button that dismisses it. showIfNotAdded
 * shows the dialog under a fixed tag only when no fragment with that tag is currently added, and
 * attaches the given dismiss listener.
 */
package com.sankuai.ng.business.setting.ui.page.dish;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

/**
 * Description：桌位过滤引导视图
 */
public class TableFilterGuideFragment extends BaseDialogFragment {
    private static final String TAG = "TableFilterGuideFragment";

    public static void showIfNotAdded(FragmentManager manager, DialogInterface.OnDismissListener listener) {
        // The lookup uses TAG, so a second call while the first dialog is still added does
        // nothing. The listener passed to that second call is not attached.
        Fragment existFragment = manager.findFragmentByTag(TAG);
        if (existFragment == null || !existFragment.isAdded()) {
            TableFilterGuideFragment fragment = new TableFilterGuideFragment();
            fragment.show(manager, TAG);
            // The listener is set after show. show only commits a fragment transaction, so the
            // dialog has not appeared yet at this point.
            fragment.setDismissListener(listener);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.setting_table_dialog_guide_table_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

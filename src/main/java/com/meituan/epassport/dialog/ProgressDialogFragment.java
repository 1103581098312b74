/*
 * A blocking, indeterminate loading dialog, plus a helper that shows or hides it from a stream of
 * Boolean values under the fragment tag progress.
 */
package com.meituan.epassport.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ProgressBar;

import com.sankuai.erp.ng.waiter.R;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/** 描述: 不可取消的加载中对话框 */
@Deprecated
public class ProgressDialogFragment extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity(), getTheme());
        // The back key and outside touches cannot close it, so it closes only through a false
        // value in showProgressOnResult or another dismiss call.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(getString(R.string.epassport_dialog_loading));

        ProgressBar progressBar =
                new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        progressBar
                .getIndeterminateDrawable()
                .setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
        return dialog;
    }

    /**
     * The returned Subscription belongs to the caller to unsubscribe; until then, every value
     * shows or hides the dialog.
     */
    public static Subscription showProgressOnResult(final FragmentManager manager, Observable<Boolean> signal) {
        return signal.subscribe(
                new Action1<Boolean>() {
                    @Override
                    public void call(Boolean visible) {
                        Fragment fragment = manager.findFragmentByTag("progress");
                        // true shows the dialog and false dismisses it; false with no added dialog
                        // under the tag does nothing.
                        if (visible) {
                            // An existing DialogFragment under the tag is reused, so repeated true
                            // values do not stack dialogs once the first add has run.
                            if (!(fragment instanceof DialogFragment)) {
                                fragment = new ProgressDialogFragment();
                            }
                            if (!fragment.isAdded()) {
                                // Showing allows state loss like dismissal, since the state may
                                // already have been saved.
                                manager.beginTransaction().add(fragment, "progress").commitAllowingStateLoss();
                            }
                        } else if (fragment instanceof DialogFragment && fragment.isAdded()) {
                            ((DialogFragment) fragment).dismissAllowingStateLoss();
                        }
                    }
                });
    }
}

/*
 * Shows and dismisses non-cancelable loading dialogs on the support FragmentManager of the top
 * activity. Both public methods post their work to the main looper, so they can be called from any
 * thread, and the shared loadingDialogs list is only touched on the main thread. Posted tasks run
 * in order, so a dismissLoading issued after a showLoading will see that dialog. dismissLoading
 * closes every tracked dialog and empties the list.
 */
package com.sankuai.ng.payments.platform.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.loading.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadingDialogUtils {
    private LoadingDialogUtils() {}

    /**
     * The list holds weak references, so it does not keep dialogs alive after they are gone.
     * Entries that have been cleared are skipped, then removed on dismiss.
     */
    private static final List<WeakReference<LoadingDialog>> loadingDialogs = new ArrayList<>();

    public static void showLoading() {
        showLoading(null);
    }

    public static void showLoading(final String loadingDes) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog dialog = new LoadingDialog();
                dialog.setCancelable(false);
                dialog.setLoadingDes(TextUtils.isEmpty(loadingDes) ? "" : loadingDes);

                FragmentManager manager = getTopFragmentManager();
                // If the current activity is not a FragmentActivity, the dialog is neither shown
                // nor tracked.
                if (manager != null) {
                    dialog.show(manager);

                    loadingDialogs.add(new WeakReference<LoadingDialog>(dialog));
                }

            }
        });
    }

    @Nullable
    private static FragmentManager getTopFragmentManager() {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    public static void dismissLoading() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<WeakReference<LoadingDialog>> iterator = loadingDialogs.iterator();
                while (iterator.hasNext()) {
                    WeakReference<LoadingDialog> dialogRef = iterator.next();
                    if (dialogRef != null) {
                        LoadingDialog ld = dialogRef.get();
                        if (ld != null) {
                            // dismissAllowingStateLoss avoids the exception that a plain dismiss
                            // throws once the activity has saved its state.
                            ld.dismissAllowingStateLoss();
                        }
                    }
                    iterator.remove();
                }
            }
        });
    }

}

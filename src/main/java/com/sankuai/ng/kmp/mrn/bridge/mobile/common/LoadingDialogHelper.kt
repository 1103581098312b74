/*
 * Shows at most one loading dialog per current activity and dismisses every tracked dialog at
 * once. The public methods only post work to ThreadUtils's scheduler, and the Internal methods do
 * it, sharing the dialogs map. Show keeps a dialog that is still showing for that activity, while
 * dismiss clears all entries.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.common.utils.ActivityUtils
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog
import com.sankuai.ng.commonutils.ThreadUtils
import java.lang.ref.WeakReference

/**
 * Loading 对话框
 */
internal object LoadingDialogHelper {

    /**
     * Keyed by activity hashCode. Weak references keep dialogs collectable. Read and written only
     * from tasks posted to ThreadUtils's scheduler.
     */
    private val dialogs = HashMap<Int, WeakReference<DefaultLoadingDialog>>()

    fun showLoading(msg: String) {
        ThreadUtils.getScheduler().scheduleDirect { showLoadingInternal(msg) }
    }

    @JvmStatic
    fun showLoadingInternal(msg: String) {
        // Without a current activity, nothing is shown or recorded.
        val activity = ActivityUtils.currentActivity() ?: return
        val hashCode = activity.hashCode()
        var loadingDialog = WeakReference<DefaultLoadingDialog>(null)
        val loadingDialogWeakReference = dialogs[hashCode]
        if (loadingDialogWeakReference !== null) {
            loadingDialog = loadingDialogWeakReference
        }
        val dialog = loadingDialog.get()
        // A collected dialog, or one no longer showing, falls through, so a new dialog replaces
        // the map entry.
        if (dialog != null && dialog.isShowing) {
            return  // already showing, do nothing.
        }

        val loadingDialog1 = DefaultLoadingDialog(ActivityUtils.currentContext())
        // Not cancelable, so it stays up until dismissLoading runs.
        loadingDialog1.setCancelable(false)
        loadingDialog1.setMessage(msg)
        loadingDialog1.show()
        LogHelper.info(TAG, "showLoading")

        dialogs[hashCode] = WeakReference<DefaultLoadingDialog>(loadingDialog1)
    }

    fun dismissLoading() {
        ThreadUtils.getScheduler().scheduleDirect { dismissAllInternal() }
    }

    @JvmStatic
    fun dismissAllInternal() {
        val iterator = dialogs.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next != null) {
                val loadingDialog = next.value.get()
                loadingDialog?.dismiss()
            }
            LogHelper.info(TAG, "dismissLoading")
            // Entries are removed even when their dialog was already collected, so the map always
            // ends empty.
            iterator.remove()
        }
    }
}

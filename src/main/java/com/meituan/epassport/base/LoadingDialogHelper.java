/*
 * Wraps one ProgressDialog so callers can show or hide a loading spinner with a single boolean.
 */
package com.meituan.epassport.base;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogHelper {
  private ProgressDialog progressDialog;

  public LoadingDialogHelper(Context context) {
    initDialog(context);
  }

  private void initDialog(Context context) {
    progressDialog = new ProgressDialog(context);
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(true);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setMessage(context.getString(R.string.epassport_dialog_loading));
  }

  public synchronized void setLoading(boolean loading) {
    // Each branch checks the current state first, so repeated calls with the same value do
    // nothing.
    if (loading && !progressDialog.isShowing()) {
      progressDialog.show();
    }

    if (!loading && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

}

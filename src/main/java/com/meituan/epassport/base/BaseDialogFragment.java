/*
 * Dialog fragment base that creates a loading dialog once its view exists and hides it on destroy,
 * so subclasses can toggle loading through loadingHelper.
 */
package com.meituan.epassport.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

public class BaseDialogFragment extends DialogFragment {

  protected LoadingDialogHelper loadingHelper;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // loadingHelper stays null until this runs, which is why onDestroy checks it before hiding.
    loadingHelper = new LoadingDialogHelper(getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (loadingHelper != null) {
      loadingHelper.setLoading(false);
    }
  }
}

package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.retrofit.Error;

/**
 * The answer callback of a verification dialog: passes each answer on to the dialog's handler,
 * under the request code set with updateRequestCode (e.g. the code of the step the caller waits
 * for) or, until one is set, under the code the answer came with.
 */
public class ListenerHub implements ResultCallback<YodaResult> {

    private final ResultCallback<YodaResult> target;
    private volatile String requestCode;

    public ListenerHub(ResultCallback<YodaResult> target) {
        this.target = target;
    }

    public void updateRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(String requestCode, @NonNull YodaResult result) {
        target.onSuccess(this.requestCode != null ? this.requestCode : requestCode, result);
    }

    @Override
    public void onError(String requestCode, @NonNull Error error) {
        target.onError(this.requestCode != null ? this.requestCode : requestCode, error);
    }
}

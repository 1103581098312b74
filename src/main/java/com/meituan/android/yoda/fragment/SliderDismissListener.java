/*
 * Dismiss listener for the slider dialog. It shows the captured text as a toast on the fragment's
 * activity, then reports the captured Error, with the fragment's requestCode, to each listener in
 * responseListeners whose weak reference is still live.
 */
package com.meituan.android.yoda.fragment;

import android.content.DialogInterface;

import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.util.YodaUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class SliderDismissListener implements DialogInterface.OnDismissListener {

    private final SliderDialogFragment fragment;

    private final String text;

    private final Error error;

    private SliderDismissListener(SliderDialogFragment fragment, String text, Error error) {
        this.fragment = fragment;
        this.text = text;
        this.error = error;
    }

    public static DialogInterface.OnDismissListener create(SliderDialogFragment fragment, String text, Error error) {
        return new SliderDismissListener(fragment, text, error);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        YodaUtils.showToast(fragment.getActivity(), text);
        // Looping over a copy keeps responseListeners from being iterated directly, so a listener
        // that adds or removes entries during onError cannot cause a
        // ConcurrentModificationException here.
        for (WeakReference<YodaResponseListener> listener : new ArrayList<>(fragment.responseListeners)) {
            // Cleared references are skipped but left in the list.
            if (listener.get() != null) {
                listener.get().onError(fragment.requestCode, error);
            }
        }
    }
}

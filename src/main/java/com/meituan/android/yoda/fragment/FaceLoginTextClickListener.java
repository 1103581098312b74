/*
 * Click listener that pairs a FaceDetectionLoginFragment with a text and, on each click, passes
 * the fragment, that text and the clicked view to FaceDetectionLoginFragment.access$29300. The
 * text is set once, at create time.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class FaceLoginTextClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment fragment;
    private final String text;

    private FaceLoginTextClickListener(FaceDetectionLoginFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment fragment, String text) {
        return new FaceLoginTextClickListener(fragment, text);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment.access$29300(fragment, text, view);
    }

}

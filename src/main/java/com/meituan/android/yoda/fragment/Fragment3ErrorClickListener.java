/*
 * Click listener that fixes a text and an Error for a FaceDetectionLoginFragment$3 owner at create
 * time and passes them, with the clicked view, to FaceDetectionLoginFragment$3.access$26800 on
 * every click.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

import com.meituan.android.yoda.retrofit.Error;

final class Fragment3ErrorClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$3 owner;
    /**
     * The pair cannot change after create, so each error needs its own listener.
     */
    private final String text;
    private final Error error;

    private Fragment3ErrorClickListener(FaceDetectionLoginFragment$3 owner, String text, Error error) {
        this.owner = owner;
        this.text = text;
        this.error = error;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$3 owner, String text, Error error) {
        return new Fragment3ErrorClickListener(owner, text, error);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$3.access$26800(owner, text, error, view);
    }

}

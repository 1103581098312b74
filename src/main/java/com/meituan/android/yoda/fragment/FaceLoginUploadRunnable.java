/*
 * Runnable that holds upload inputs, namely a parameter map, a text and a File, and passes them
 * with the fragment to FaceDetectionLoginFragment.access$30000 when run.
 */
package com.meituan.android.yoda.fragment;

import java.io.File;
import java.util.HashMap;

final class FaceLoginUploadRunnable implements Runnable {

    private final FaceDetectionLoginFragment fragment;
    /**
     * Raw HashMap kept by reference, not copied, so entries added or removed before run reach
     * access$30000; the file is passed as the same File object.
     */
    private final HashMap params;
    private final String text;
    private final File file;

    private FaceLoginUploadRunnable(FaceDetectionLoginFragment fragment, HashMap params, String text, File file) {
        this.fragment = fragment;
        this.params = params;
        this.text = text;
        this.file = file;
    }

    public static Runnable create(FaceDetectionLoginFragment fragment, HashMap params, String text, File file) {
        return new FaceLoginUploadRunnable(fragment, params, text, file);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment.access$30000(fragment, params, text, file);
    }

}

/*
 * Runnable that captures a FaceDetectionSubFragment2, a raw HashMap of params, a key and a File,
 * and passes all four to FaceDetectionSubFragment2.access$30000 when run. The map is held by
 * reference, so edits made before run are seen.
 */
package com.meituan.android.yoda.fragment.face;

import java.io.File;
import java.util.HashMap;

final class FaceSubFragment2SaveRunnable implements Runnable {

    private final FaceDetectionSubFragment2 fragment;
    private final HashMap params;
    private final String key;
    private final File file;

    private FaceSubFragment2SaveRunnable(FaceDetectionSubFragment2 fragment, HashMap params, String key, File file) {
        this.fragment = fragment;
        this.params = params;
        this.key = key;
        this.file = file;
    }

    public static Runnable create(FaceDetectionSubFragment2 fragment, HashMap params, String key, File file) {
        return new FaceSubFragment2SaveRunnable(fragment, params, key, file);
    }

    public void run() {
        FaceDetectionSubFragment2.access$30000(this.fragment, this.params, this.key, this.file);
    }
}

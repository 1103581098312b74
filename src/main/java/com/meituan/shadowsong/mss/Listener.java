package com.meituan.shadowsong.mss;

/**
 * Progress of one file upload by {@link MssUploader}: onStart once the file is read (the file may
 * be moved from then on), then onSuccess or onFailure, then onFinish. Each step does nothing
 * unless overridden.
 */
public abstract class Listener {

    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onFailure() {
    }

    public void onFinish() {
    }
}

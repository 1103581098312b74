/*
 * Callback reporting byte progress on a file, then a success or error string.
 */
package com.sankuai.xm.base.voicemail;

import java.io.File;

public interface VoiceFileCallback {
    void onProgress(long bytesRard, long totalSize, File file);

    void onSuccess(String s);

    void onError(String s);
}

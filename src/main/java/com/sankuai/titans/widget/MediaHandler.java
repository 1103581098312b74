/*
 * Contract for starting a media picker or player from an Activity, with isSupported answering by a
 * name string.
 */
package com.sankuai.titans.widget;

import android.app.Activity;

public interface MediaHandler {

    String MEDIA_PICKER = "MediaPicker";
    String MEDIA_PLAYER = "MediaPlayer";

    void startPicker(Activity activity, RawDataEscJobProcessor pickerParams);

    void startPlayer(Activity activity, QueryResultConsumer playerParams);

    boolean isSupported(String name);

}

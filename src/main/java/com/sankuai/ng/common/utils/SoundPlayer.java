package com.sankuai.ng.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * @Description 音频播放工具
 */
public final class SoundPlayer {

    private static final String TAG = "SoundPlayer";

    private static final boolean DEBUG = false;

    // 最大播放片段个数
    private static final int MAX_STREAMS = 5;

    private SoundPool soundPool;
    /**
     * Maps resource id to SoundPool sample id. 0, the value for a missing key, means the resource
     * is not loaded yet.
     */
    private SparseIntArray loadedSoundIds;
    private SparseIntArray pendingLoops;

    public SoundPlayer() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        loadedSoundIds = new SparseIntArray();
        pendingLoops = new SparseIntArray();
    }

    /**
     * 播放音频片段
     *
     * @param resourceId 音频文件资源id
     */
    public void playSound(Context context, int resourceId) {
        playSoundWithLoop(context, resourceId, 0);
    }

    /**
     * 循环播放音频片段, 停止循环调用{@link #release()}
     *
     * @param resId 音频文件资源id
     * @param loop  loop For a value of -1, the sample will loop forever.
     */
    public void playSoundWithLoop(Context context, int resId, final int loop) {
        int soundId = loadedSoundIds.get(resId);
        // The first request loads the sample and plays it when loading completes. Later requests
        // play the cached sample right away.
        if (soundId == 0) {
            final int loadedId = soundPool.load(context, resId, 1);
            loadedSoundIds.put(resId, loadedId);
            pendingLoops.put(loadedId, loop);
            // This replaces any earlier load listener on the pool, so it plays any sample still
            // waiting for its load, with that request's loop, if status is 0.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    int index = pendingLoops.indexOfKey(sampleId);
                    if (index >= 0) {
                        int pendingLoop = pendingLoops.valueAt(index);
                        pendingLoops.delete(sampleId);
                        if (status == 0) {
                            SoundPlayer.this.soundPool.play(sampleId, 1f, 1f, MAX_STREAMS, pendingLoop, 1f);
                        }
                    }
                }
            });
        } else {
            soundPool.play(soundId, 1f, 1f, MAX_STREAMS, loop, 1f);
        }

    }

    /**
     * Both fields are nulled, so this instance cannot play again.
     */
    public void release() {
        if (loadedSoundIds != null) {
            int size = loadedSoundIds.size();
            for (int i = 0; i < size; ++i) {
                int soundId = loadedSoundIds.valueAt(i);
                soundPool.unload(soundId);
            }
            loadedSoundIds.clear();
            loadedSoundIds = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

}

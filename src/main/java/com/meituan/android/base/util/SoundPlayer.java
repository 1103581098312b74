/*
 * Plays raw sound resources through one SoundPool with up to five streams and caches the sample id
 * for each resource. The first request for a resource loads it and plays once loading completes,
 * and later requests play at once. Call release when done; the instance cannot play afterwards.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

public final class SoundPlayer {
    private static final String TAG = "SoundPlayer";
    private static final boolean DEBUG = false;
    private static final int MAX_STREAMS = 5;

    private SoundPool soundPool;
    /**
     * Resource id to SoundPool sample id; SparseIntArray.get returns 0 for unknown keys, and 0 is
     * never a valid sample id, so 0 means "not loaded yet".
     */
    private SparseIntArray soundIds;
    /**
     * Loop counts for samples still loading, keyed by sample id. An entry is removed on completion
     * whether or not loading succeeded.
     */
    private SparseIntArray pendingLoops;

    public SoundPlayer() {
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        soundIds = new SparseIntArray();
        pendingLoops = new SparseIntArray();
    }

    public void play(final Context context, int resId) {
        play(context, resId, 0);
    }

    public void play(final Context context, final int resId, final int loop) {
        // For SoundPool's loop argument, 0 plays once and -1 loops forever.
        int soundId = soundIds.get(resId);
        if (soundId == 0) {
            final int id = soundPool.load(context, resId, 1);
            soundIds.put(resId, id);
            // Stored before the listener is set so the completion callback can find the requested
            // loop count.
            pendingLoops.put(id, loop);
            // SoundPool holds a single listener, so each load replaces it. This works because the
            // listener looks up any pending sample in the shared map rather than capturing one id.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                /**
                 * Called when a sound has completed loading.
                 * @param soundPool SoundPool object from the load() method
                 * @param sampleId the sample ID of the sound loaded.
                 * @param status the status of the load operation (0 = success)
                 */
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    int index = pendingLoops.indexOfKey(sampleId);
                    if (index >= 0) {
                        int pendingLoop = pendingLoops.valueAt(index);
                        pendingLoops.delete(sampleId);
                        if (status == 0) {
                            // Playback starts only when status is 0 (success). After a failed load
                            // the id stays cached in soundIds, so later calls take the direct play
                            // path for that id.
                            SoundPlayer.this.soundPool.play(sampleId, 1, 1, 5, pendingLoop, 1f);
                        }
                    }
                }
            });
        } else {
            soundPool.play(soundId, 1, 1, 5, loop, 1f);
        }
    }

    /**
     * Unloads every cached sample before releasing the pool. Both fields are nulled, so a second
     * release is harmless, but play after release fails.
     */
    public void release() {
        if (soundIds != null) {
            int size = soundIds.size();
            for (int i = 0; i < size; i++) {
                soundPool.unload(soundIds.valueAt(i));
            }
            soundIds.clear();
            soundIds = null;
        }

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

}

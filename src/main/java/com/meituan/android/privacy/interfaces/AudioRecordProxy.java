/*
 * Recording contract shaped like android.media.AudioRecord, with the Microphone tag on the
 * interface covering every method. The methods follow AudioRecord's lifecycle: startRecording or
 * startRecordingSynced, then reads into byte, short, float or ByteBuffer targets, then
 * stopRecording and finally release.
 */
package com.meituan.android.privacy.interfaces;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaSyncEvent;
import android.os.Handler;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;

@RequiresPermission("Microphone")
public interface AudioRecordProxy {
    /**
     * Read variants differ only in target type and in whether a readMode argument is passed;
     * offsets and sizes count the target's own elements (bytes, shorts or floats).
     */
    int readToByteBuffer(@NonNull ByteBuffer audioBuffer, int sizeInBytes);

    int readToByteBufferWithMode(@NonNull ByteBuffer audioBuffer,
                                 int sizeInBytes, int readMode);

    int readBytes(byte[] audioData, int offsetInBytes, int sizeInBytes);

    int readBytesWithMode(@NonNull byte[] audioData, int offsetInBytes,
                          int sizeInBytes, int readMode);

    /**
     * readFloats exists only in the form that takes readMode, unlike the byte and short reads.
     */
    int readFloats(@NonNull float[] audioData,
                   int offsetInFloats, int sizeInFloats,
                   int readMode);

    int readShorts(@NonNull short[] audioData, int offsetInShorts, int sizeInShorts);

    void startRecording() throws IllegalStateException;

    int readShortsWithMode(@NonNull short[] audioData, int offsetInShorts,
                           int sizeInShorts, int readMode);

    void setPositionUpdateListener(AudioRecord.OnRecordPositionUpdateListener listener);

    /**
     * Variant of setPositionUpdateListener that also takes a Handler for the listener.
     */
    void setPositionUpdateListenerWithHandler(AudioRecord.OnRecordPositionUpdateListener listener,
                                              Handler handler);

    void startRecordingSynced(MediaSyncEvent syncEvent);

    void stopRecording() throws IllegalStateException;

    void release();

    int getState();

    int getRecordingState();

    int getAudioSource();

    int getSampleRate();

    int getChannelCount();

    int getBufferSizeInFrames();

    AudioFormat getFormat();
}

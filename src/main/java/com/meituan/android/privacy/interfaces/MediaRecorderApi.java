/*
 * Declares MediaRecorder configuration and control as an interface. A type-level "Microphone"
 * token covers every method, the video setters included. Many setters, along with prepare, start,
 * stop and pause, declare IllegalStateException, which MediaRecorder raises for calls made outside
 * its state order. setCamera takes this package's CameraApi rather than a raw Camera.
 */
package com.meituan.android.privacy.interfaces;

import android.media.AudioRouting;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;

@RequiresPermission(value = "Microphone")
public interface MediaRecorderApi {

    /**
     * IllegalStateException is unchecked, so this throws clause does not force callers to catch
     * it. Leaving it off methods such as setAudioSource does not mean those calls cannot throw.
     */
    void setOutputFormat(int outputFormat) throws IllegalStateException;

    void setVideoSize(int width, int height);

    void setPreviewDisplay(Surface surface);
    
    /**
     * The capture rate is a double in frames per second, while setVideoFrameRate takes an int.
     */
    void setCaptureRate(double fps);

    void setVideoFrameRate(int rate);

    /**
     * The value is in milliseconds as an int. For example, 10 minutes is 600000, well inside the
     * int range.
     */
    void setMaxDuration(int maxDurationMs) throws IllegalStateException;

    /**
     * A byte count needs a long. For example, 3000000000 bytes exceeds Integer.MAX_VALUE
     * (2147483647) and would not fit in an int.
     */
    void setMaxFileSize(long maxFileSizeBytes) throws IllegalArgumentException;

    void prepare() throws IllegalStateException, IOException;

    void release();

    /**
     * Continues a recording stopped by pause.
     */
    void resume() throws IllegalStateException;

    /**
     * Returns an int reading and declares IllegalStateException.
     */
    int getMaxAmplitude() throws IllegalStateException;

    void start() throws IllegalStateException;

    void setVideoEncodingProfileLevel(int profile, int level);

    void setOnInfoListener(MediaRecorder.OnInfoListener listener);

    void setAudioEncoder(int audioEncoder);

    /**
     * Accepts the CameraApi wrapper, so a camera obtained through that interface can be handed
     * over directly.
     */
    void setCamera(CameraApi camera);

    void reset();

    /**
     * Latitude and longitude are floats, not the doubles that Location uses.
     */
    void setLocation(float latitude, float longitude);
    
    void setVideoSource(int videoSource) throws IllegalStateException;

    void setOutputFile(String path) throws IllegalStateException;

    void setVideoEncoder(int videoEncoder);

    void setAudioChannels(int numChannels) throws IllegalStateException;

    void setAudioSamplingRate(int samplingRate) throws IllegalStateException;

    void setVideoEncodingBitRate(int bitRate) throws IllegalStateException;

    void setAudioEncodingBitRate(int bitRate);

    /**
     * Routing listeners can be added with or without a Handler, and removeRoutingChangedListener
     * takes the same listener object back.
     */
    void addRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener);

    void addRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener,
                                   Handler handler);

    void removeRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener);

    Surface getSurface();

    void setProfile(CamcorderProfile profile);

    void setAudioSource(int audioSource);

    void setOnErrorListener(MediaRecorder.OnErrorListener listener);

    void setOrientationHint(int degrees) throws IllegalStateException;

    void stop() throws IllegalStateException;

    void pause() throws IllegalStateException;

}

/*
 * Wraps one MediaRecorder created with the proxy and forwards every call straight to it, with no
 * null checks or fallbacks, so the platform's state rules and exceptions reach the caller
 * unchanged. Callers must keep the recorder's order: audio or video source first, then output
 * format, then encoders, sizes and output file, then prepare, start and stop. Release ends the
 * instance for good.
 */
package com.meituan.android.privacy.interfaces.def;

import android.media.AudioRouting;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.Surface;

import com.meituan.android.privacy.interfaces.CameraApi;
import com.meituan.android.privacy.interfaces.MediaRecorderApi;

import java.io.IOException;

public class MediaRecorderProxy implements MediaRecorderApi {

    /**
     * Final and created eagerly, so each proxy drives exactly one native recorder, and nothing
     * here recreates it after release.
     */
    private final MediaRecorder recorder;

    public MediaRecorderProxy() {
        recorder = new MediaRecorder();
    }

    @Override
    public void start() throws IllegalStateException {
        recorder.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        recorder.stop();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void pause() throws IllegalStateException {
        recorder.pause();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void resume() throws IllegalStateException {
        recorder.resume();
    }

    /**
     * Returns the recorder to its idle state, so configuration must start again from the source
     * step before the next prepare.
     */
    @Override
    public void reset() {
        recorder.reset();
    }

    /**
     * Must follow all the setters and come before start. The platform throws IllegalStateException
     * when the order is broken and IOException when the output cannot be opened.
     */
    @Override
    public void prepare() throws IllegalStateException, IOException {
        recorder.prepare();
    }

    /**
     * Without a handler the listener is called on the looper of the thread that made the
     * recorder, else the main looper.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void addRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
        recorder.addOnRoutingChangedListener(listener, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void addRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        recorder.addOnRoutingChangedListener(listener, handler);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void removeRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
        recorder.removeOnRoutingChangedListener(listener);
    }

    @Override
    public void setAudioChannels(int channels) {
        recorder.setAudioChannels(channels);
    }

    @Override
    public void setAudioEncoder(int audio_encoder) throws IllegalStateException {
        recorder.setAudioEncoder(audio_encoder);
    }

    @Override
    public void setAudioEncodingBitRate(int bitRate) {
        recorder.setAudioEncodingBitRate(bitRate);
    }

    @Override
    public void setAudioSamplingRate(int samplingRate) {
        recorder.setAudioSamplingRate(samplingRate);
    }

    /**
     * Must be called before setOutputFormat; setVideoSource has the same rule.
     */
    @Override
    public void setAudioSource(int audio_source) throws IllegalStateException {
        recorder.setAudioSource(audio_source);
    }

    @Override
    public void setOutputFile(String path) throws IllegalStateException {
        recorder.setOutputFile(path);
    }

    @Override
    public void setPreviewDisplay(Surface sv) {
        recorder.setPreviewDisplay(sv);
    }

    @Override
    public void setOrientationHint(int degrees) {
        recorder.setOrientationHint(degrees);
    }

    @Override
    public void setOnErrorListener(MediaRecorder.OnErrorListener listener) {
        recorder.setOnErrorListener(listener);
    }

    @Override
    public void setOnInfoListener(MediaRecorder.OnInfoListener listener) {
        recorder.setOnInfoListener(listener);
    }

    /**
     * Must come after the sources and before the encoder setters, or the platform throws
     * IllegalStateException.
     */
    @Override
    public void setOutputFormat(int output_format) throws IllegalStateException {
        recorder.setOutputFormat(output_format);
    }

    @Override
    public void setVideoEncoder(int video_encoder) throws IllegalStateException {
        recorder.setVideoEncoder(video_encoder);
    }

    @Override
    public void setVideoEncodingBitRate(int bitRate) {
        recorder.setVideoEncodingBitRate(bitRate);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setVideoEncodingProfileLevel(int profile, int level) {
        recorder.setVideoEncodingProfileLevel(profile, level);
    }

    @Override
    public void setVideoFrameRate(int rate) throws IllegalStateException {
        recorder.setVideoFrameRate(rate);
    }

    @Override
    public void setVideoSource(int video_source) throws IllegalStateException {
        recorder.setVideoSource(video_source);
    }

    @Override
    public void setVideoSize(int width, int height) throws IllegalStateException {
        recorder.setVideoSize(width, height);
    }

    /**
     * Passes on whatever c.getCamera() returns. c must not be null, because it is dereferenced
     * before the recorder is reached.
     */
    @Override
    public void setCamera(CameraApi c) {
        recorder.setCamera(c.getCamera());
    }

    @Override
    public void setMaxDuration(int max_duration_ms) throws IllegalArgumentException {
        recorder.setMaxDuration(max_duration_ms);
    }

    @Override
    public void setMaxFileSize(long max_filesize_bytes) throws IllegalArgumentException {
        recorder.setMaxFileSize(max_filesize_bytes);
    }

    @Override
    public void setLocation(float latitude, float longitude) {
        recorder.setLocation(latitude, longitude);
    }

    /**
     * Sets format, encoders and bit rates in one step, so it needs the sources set first and takes
     * the place of the individual encoder calls.
     */
    @Override
    public void setProfile(CamcorderProfile profile) {
        recorder.setProfile(profile);
    }

    @Override
    public void setCaptureRate(double fps) {
        recorder.setCaptureRate(fps);
    }

    /**
     * After this call the wrapped recorder is unusable, and since the field is final, the proxy is
     * too.
     */
    @Override
    public void release() {
        recorder.release();
    }

    @Override
    public int getMaxAmplitude() throws IllegalStateException {
        // The platform reports the largest amplitude sampled since the previous call, so polling
        // at a steady interval gives per-interval peaks.
        return recorder.getMaxAmplitude();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Surface getSurface() {
        // Only meaningful with a surface video source and after prepare; before that the platform
        // throws IllegalStateException.
        return recorder.getSurface();
    }
}

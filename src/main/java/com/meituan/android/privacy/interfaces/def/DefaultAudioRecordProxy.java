package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaSyncEvent;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.AudioRecordProxy;

import java.nio.ByteBuffer;

/**
 * Wraps an AudioRecord built from the given source, rate, channel mask, encoding and buffer size.
 */
public class DefaultAudioRecordProxy implements AudioRecordProxy {

    private final AudioRecord audioRecord;

    @SuppressLint("MissingPermission")
    public DefaultAudioRecordProxy(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
    }

    @Override
    public int readToByteBuffer(@NonNull ByteBuffer audioBuffer, int sizeInBytes) {
        return audioRecord.read(audioBuffer, sizeInBytes);
    }

    @Override
    public int readToByteBufferWithMode(@NonNull ByteBuffer audioBuffer, int sizeInBytes, int readMode) {
        return audioRecord.read(audioBuffer, sizeInBytes, readMode);
    }

    @Override
    public int readBytes(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        return audioRecord.read(audioData, offsetInBytes, sizeInBytes);
    }

    @Override
    public int readBytesWithMode(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes, int readMode) {
        return audioRecord.read(audioData, offsetInBytes, sizeInBytes, readMode);
    }

    @Override
    public int readFloats(@NonNull float[] audioData, int offsetInFloats, int sizeInFloats, int readMode) {
        return audioRecord.read(audioData, offsetInFloats, sizeInFloats, readMode);
    }

    @Override
    public int readShorts(@NonNull short[] audioData, int offsetInShorts, int sizeInShorts) {
        return audioRecord.read(audioData, offsetInShorts, sizeInShorts);
    }

    @Override
    public void startRecording() throws IllegalStateException {
        audioRecord.startRecording();
    }

    @Override
    public int readShortsWithMode(@NonNull short[] audioData, int offsetInShorts, int sizeInShorts, int readMode) {
        return audioRecord.read(audioData, offsetInShorts, sizeInShorts, readMode);
    }

    @Override
    public void setPositionUpdateListener(AudioRecord.OnRecordPositionUpdateListener listener) {
        audioRecord.setRecordPositionUpdateListener(listener);
    }

    @Override
    public void setPositionUpdateListenerWithHandler(AudioRecord.OnRecordPositionUpdateListener listener, Handler handler) {
        audioRecord.setRecordPositionUpdateListener(listener, handler);
    }

    @Override
    public void startRecordingSynced(MediaSyncEvent syncEvent) {
        audioRecord.startRecording(syncEvent);
    }

    @Override
    public void stopRecording() throws IllegalStateException {
        audioRecord.stop();
    }

    @Override
    public void release() {
        audioRecord.release();
    }

    @Override
    public int getState() {
        return audioRecord.getState();
    }

    @Override
    public int getRecordingState() {
        return audioRecord.getRecordingState();
    }

    @Override
    public int getAudioSource() {
        return audioRecord.getAudioSource();
    }

    @Override
    public int getSampleRate() {
        return audioRecord.getSampleRate();
    }

    @Override
    public int getChannelCount() {
        return audioRecord.getChannelCount();
    }

    @Override
    public int getBufferSizeInFrames() {
        return audioRecord.getBufferSizeInFrames();
    }

    @Override
    public AudioFormat getFormat() {
        return audioRecord.getFormat();
    }
}

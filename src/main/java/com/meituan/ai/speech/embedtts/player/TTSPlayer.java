/*
 * Streams synthesized 16 kHz mono 16-bit PCM into a streaming AudioTrack and reports progress
 * through the manager's custom callback. play checks the key and the text, then realPlay does one
 * of two things. If no task is performing, it starts a request with
 * TTSManager.translateAndPlayVoice; otherwise it queues the request for playNextText. Each
 * onVoiceData call starts a thread that pulls chunks with getVoiceData and writes them to the
 * track: -1 means buffering, -2 means end of data and lower values are errors. stopPlay interrupts
 * that thread, releases the track and stops the engine side, and the next idle request rebuilds
 * the track through initPlayer.
 */
package com.meituan.ai.speech.embedtts.player;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.ai.speech.embedtts.TTSConfig;
import com.meituan.ai.speech.embedtts.TTSManager;
import com.meituan.ai.speech.embedtts.log.SPLog;
import com.meituan.ai.speech.embedtts.log.SpeechStatistics;
import com.meituan.ai.speech.embedtts.statis.SessionState;
import com.meituan.ai.speech.embedtts.utils.text.TextChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Keep
public class TTSPlayer {
    private static final String TAG = "TTSPlayer";
    /**
     * Limit on buffering: onVoiceData refuses to start a thread once bufferRequestCount reaches
     * it, and every data, end or error read resets the count to 0.
     */
    private static final int BUFFER_MAX_COUNT = 20;

    private int audioSource;
    /**
     * Byte size of the AudioTrack buffer and of each reader chunk; stopPlay sets it to 0 and
     * initPlayer recomputes it.
     */
    private int bufSize;
    private AudioTrack trackPlayer;
    private Thread playThread;
    /**
     * Set by stopPlay after release so checkAudioTrackInit rejects the track; initPlayer clears it
     * for the new track.
     */
    private final AtomicBoolean isReleasePlayer = new AtomicBoolean(false);
    private final AtomicInteger bufferRequestCount = new AtomicInteger(0);
    /**
     * Frames accepted by the current track since initPlayer; waitForBufferedAudio compares it with
     * the playback head.
     */
    private final AtomicLong writtenFrames = new AtomicLong(0);
    private final AtomicBoolean isPausing = new AtomicBoolean(false);
    /**
     * Segment the reader thread asks data for; set by play or playNextText and cleared by
     * stopPlay.
     */
    private String currentSegmentId;
    /**
     * Wall-clock time of the first onVoiceData of a session, -1 until then; stopPlay resets it.
     */
    private long firstRequestPlayDataTime = -1L;
    /**
     * Requests that arrived while a task was performing, oldest first; playNextText takes from the
     * front.
     */
    private final List<PlayTask> nextTaskList = new ArrayList<>();


    /**
     * Instances come from Builder.build, which also calls initPlayer.
     */
    private TTSPlayer() {
    }

    protected void initPlayer(int audioSource){
        this.audioSource = audioSource;
        // 16kHz，单声道，16位PCM
        bufSize = AudioTrack.getMinBufferSize(16000
                , 4, 2);
        // getMinBufferSize returns a negative error code for parameters it rejects; the fixed size
        // lets construction still be tried. The 4 and 2 passed here are
        // AudioFormat.CHANNEL_OUT_MONO and ENCODING_PCM_16BIT.
        if(bufSize == AudioTrack.ERROR_BAD_VALUE || bufSize == AudioTrack.ERROR){
            bufSize = 6400;
        }
        // Cleared first so a throwing constructor leaves null, which realPlay checks to report
        // 100100.
        trackPlayer = null;
        try {
            trackPlayer = new AudioTrack(this.audioSource
                    , 16000
                    , 4
                    , 2
                    , bufSize
                    , AudioTrack.MODE_STREAM);
            // Reset so checkAudioTrackInit accepts the new track and frame counting starts from
            // zero for it.
            isReleasePlayer.set(false);
            writtenFrames.set(0);
        } catch (Exception e) {
            // Only a thrown exception is reported here; a track that is built but not initialized
            // is caught later by checkAudioTrackInit.
            TTSManager.getInstance().getCustomCallback().onPlayFailed(100100,
                    "AudioTrack初始化ERROR, bufSize=" + bufSize + "， e=" + e.getMessage());
        }
    }

    public void play(final String appKey, final String text, final TTSConfig config, final TTSPlayerCallback callback){
        // A new segment id is taken before any check. It becomes currentSegmentId only when the
        // request starts at once.
        final String segmentId = TTSManager.getInstance().createSegmentId();

        SpeechStatistics.reportPlayerCallPlay(appKey, segmentId, text, config);

        // Registered before validation so the failures reported below reach this callback.
        TTSManager.getInstance().getCustomCallback().setUserTtsPlayerCallback(callback);

        // A missing key stops the request before any session values are stored.
        String authSecretKey = TTSManager.getInstance().getAuthSecretKey(appKey);
        if (TextUtils.isEmpty(authSecretKey)) {
            // 鉴权参数缺失时报错
            TTSManager.getInstance().getCustomCallback().onPlayFailed(100001,"鉴权参数缺失");
            return;
        }
        SessionState.StatisUtils.setAppKey(appKey);
        SessionState.StatisUtils.setAuthSecretKey(authSecretKey);

        //检查播放文本：为空、长度超过1000或无可朗读字符时报错返回
        int checkResult = TextChecker.checkText(text);
        if (checkResult == -1){
            TTSManager.getInstance().getCustomCallback().onPlayFailed(100201,"文本为空");
            return;
        }else if (checkResult == -2){
            TTSManager.getInstance().getCustomCallback().onPlayFailed(100202,"文本长度超过1000");
            return;
        }else if (checkResult == -3){
            TTSManager.getInstance().getCustomCallback().onPlayFailed(100203,"文本无可朗读字符");
            return;
        }

        // Any other checker result passes; a null config becomes a default TTSConfig, so realPlay
        // and queued tasks never hold null.
        TTSConfig playConfig = config;
        if(playConfig == null){
            playConfig = new TTSConfig();
        }

        // When busy, currentSegmentId keeps the running segment and this new id is only used for
        // reporting, since realPlay queues the request.
        if(!TTSManager.getInstance().hasPlayTaskPerforming()){
            this.currentSegmentId = segmentId;
        }
        realPlay(appKey, text, playConfig);
    }

    private void realPlay(final String appKey, final String text, TTSConfig config) {
        if (!TTSManager.getInstance().hasPlayTaskPerforming()) {
            // A track released by stopPlay fails this check and is rebuilt with the saved audio
            // source, so each session after a stop gets a fresh AudioTrack.
            if(!checkAudioTrackInit()){
                initPlayer(audioSource);
                if(trackPlayer == null){
                    TTSManager.getInstance().getCustomCallback().onPlayFailed(100100,"AudioTrack初始化失败");
                    return;
                }
            }

            TTSManager.getInstance().getCustomCallback().onPlayReady();

            // Every onVoiceData call starts a new reader thread for the given segment.
            TTSManager.getInstance().translateAndPlayVoice(appKey, text, currentSegmentId, config, new VoiceDataListener() {
                @Override
                public void onVoiceData(final String segmentId, final boolean notifyStart) {
                    // Only the first call after a reset records the time.
                    if(firstRequestPlayDataTime == -1) {
                        firstRequestPlayDataTime = System.currentTimeMillis();
                    }

                    // Reached after 20 consecutive -1 reads in reader threads; the session is
                    // stopped and reported as 100103.
                    if(bufferRequestCount.get() >= BUFFER_MAX_COUNT){
                        SPLog.INSTANCE.e(TAG,"缓冲重试次数超过最大值，已经重试次数=" + String.valueOf(bufferRequestCount));
                        stopPlay();
                        TTSManager.getInstance().getCustomCallback().onPlayFailed(100103,
                                "设置的segmentId不同于正在播放的");
                        return;
                    }

                    // A track released before data arrives, for example by stop, gets 100100
                    // instead of a thread.
                    if(checkAudioTrackInit()){
                        createPlayThread(segmentId, notifyStart);
                    }else{
                        TTSManager.getInstance().getCustomCallback().onPlayFailed(100100,
                                "AudioTrack初始化失败，不能start，isReleasePlayer=" + isReleasePlayer.get());
                    }
                }

                @Override
                public void onError(String segmentId, int code, String message) {
                    SPLog.INSTANCE.e(TAG,"TTSPlayer---失败 segmentId=" + segmentId + "  code=" + code + "   message=" + message);

                    // 错误码100503时不停止播放
                    if(code != 100503){
                        stopPlay();
                    }
                    TTSManager.getInstance().getCustomCallback().onPlayFailed(code, message);
                }


            });


        } else {
            // Busy branch: the request is stored with its config and runs only when playNextText
            // is called.
            SpeechStatistics.reportCallMethod(SessionState.StatisUtils.getAppKey(), SessionState.StatisUtils.getSegmentId(), "有播放任务正在执行");

            PlayTask task = new PlayTask();
            task.appKey = appKey;
            task.text = text;
            task.config = config;
            nextTaskList.add(task);
        }
    }

    private void createPlayThread(final String segmentId, final boolean notifyStart){
        // Null when resume runs after stopPlay cleared currentSegmentId; no thread starts then.
        if(segmentId == null){
            return;
        }
        // The field keeps only the newest thread, and that is the one stop or pause interrupts.
        playThread = new Thread(new Runnable() {

            @Override
            public void run() {
                SPLog.INSTANCE.d(TAG,"启动新线程读取TTS语音数据 thread=" + Thread.currentThread().getName());

                if(checkAudioTrackInit()){
                    try{
                        // On a paused track play() continues from the paused position, which
                        // resume relies on.
                        trackPlayer.play(); // 开始播放
                    }catch(Exception e){
                        TTSManager.getInstance().getCustomCallback().onPlayFailed(100101,"AudioTrack play失败, e=" + e.getMessage());
                        return;
                    }

                    int len;
                    // Allocated once per thread with the current bufSize, so each read fills at
                    // most one track buffer.
                    final byte[] buffer = new byte[bufSize];
                    // With notifyStart false, as resume passes, onPlayStart is not sent again.
                    boolean isFirst = true;
                    /*读取数据写进AudioTrack缓存，可能需等待*/
                    while (true) {
                        // Non-negative is a byte count, -1 no data yet, -2 end of data, and lower
                        // values are errors mapped by handleGetDataError.
                        len = TTSManager.getInstance().getVoiceData(segmentId, buffer);
                        SPLog.INSTANCE.d(TAG,"读取语音数据的长度=" + len + " buffer_size=" + buffer.length);

                        if (len >= 0) {
                            bufferRequestCount.set(0);

                            if(checkAudioTrackInit()){
                                try{
                                    if(isFirst && notifyStart){
                                        isFirst = false;
                                        TTSManager.getInstance().getCustomCallback().onPlayStart();
                                    }

                                    // In MODE_STREAM this blocks until the track takes the bytes,
                                    // which paces the loop to playback speed.
                                    int status = trackPlayer.write(buffer, 0, len); // 读数据来播放
                                    if(status > 0){
                                        // One mono 16-bit frame is 2 bytes, so a 6400-byte write
                                        // adds 3200 frames.
                                        writtenFrames.addAndGet(status / 2);
                                    }
                                    // Write errors are reported but the loop keeps reading; zero
                                    // or positive counts fall to default.
                                    switch (status){
                                        case AudioTrack.ERROR_INVALID_OPERATION:
                                        case AudioTrack.ERROR_BAD_VALUE:
                                        case AudioTrack.ERROR_DEAD_OBJECT:
                                            TTSManager.getInstance().getCustomCallback().onPlayFailed(100101,"AudioTrack write失败， ret=" + status);
                                        default:
                                            break;
                                    }
                                }catch (Exception e){
                                    TTSManager.getInstance().getCustomCallback().onPlayFailed(100101,"AudioTrack write失败, e=" + e.getMessage());
                                }

                            }else{
                                TTSManager.getInstance().getCustomCallback().onPlayFailed(100100,
                                        "AudioTrack初始化失败，不能write， isReleasePlayer=" + isReleasePlayer.get());
                            }

                        } else if(len == -1){
                            // 暂无数据，需要缓冲
                            SPLog.INSTANCE.d(TAG, "开始缓冲语音数据");
                            // The loop breaks after this read, so the thread ends; more audio
                            // needs a new onVoiceData to start another thread.
                            bufferRequestCount.set(bufferRequestCount.get() + 1);

                            TTSManager.getInstance().getCustomCallback().onPlayBuffer();

                        }else if(len == -2){
                            // 数据已全部读完
                            SPLog.INSTANCE.d(TAG, "读取完全部的语音数据");
                            bufferRequestCount.set(0);

                            // Lets written frames play out before stopPlay stops and releases the
                            // track, so the tail is not cut.
                            waitForBufferedAudio();
                            stopPlay();
                            TTSManager.getInstance().getCustomCallback().onPlayEnd();
                        }else{
                            SPLog.INSTANCE.e(TAG,"读取数据出错，len=" + len);
                            bufferRequestCount.set(0);
                            // Stopped before the failure is reported, so the track is already
                            // released when onPlayFailed arrives.
                            stopPlay();
                            handleGetDataError(len);
                        }

                        // Any negative code ends the thread after its handling; an interrupt from
                        // pause or stop ends it after the current chunk.
                        if(len < 0 || Thread.currentThread().isInterrupted()){
                            break;
                        }
                    }
                }else{
                    TTSManager.getInstance().getCustomCallback().onPlayFailed(100100,
                            "AudioTrack初始化失败，不能play，isReleasePlayer=" + isReleasePlayer.get());
                }
            }
        });

        playThread.start();
    }

    public boolean stop(){
        SpeechStatistics.reportPlayerCallStop();
        SPLog.INSTANCE.d(TAG,"stop()停止播放");
        return stopPlay();
    }

    /**
     * Leaves the loop when the track stops playing, the head stops advancing or it reaches
     * writtenFrames. Example: 32000 frames written, head at 16000, sleep (32000-16000)/16+1 = 1001
     * ms, then check again.
     */
    private void waitForBufferedAudio(){
        // Waits while the track plays what was written and its head keeps moving (16 frames per ms).
        long head = -1;
        try{
            while(isPlaying() && trackPlayer.getPlaybackHeadPosition() > head
                    && trackPlayer.getPlaybackHeadPosition() < writtenFrames.get()){
                head = trackPlayer.getPlaybackHeadPosition();
                Thread.sleep((writtenFrames.get() - head) / 16 + 1);
            }
        }catch (InterruptedException e){
            // Restores the interrupt flag so the reader loop sees it and exits.
            Thread.currentThread().interrupt();
        }
    }

    private boolean stopPlay(){
        // Only a playing or paused track is stopped and released. Otherwise only the engine side
        // is stopped below.
        if((isPlaying() || isPaused()) && trackPlayer.getState() == AudioTrack.STATE_INITIALIZED){
            if(playThread != null && playThread.isAlive()){
                playThread.interrupt();
            }

            // Sent only in this branch, so stopping an idle player gives no onPlayStop.
            TTSManager.getInstance().getCustomCallback().onPlayStop();
            currentSegmentId = null;
            firstRequestPlayDataTime = -1;

            // Ensures stop and release run once per track; bufSize stays 0 until initPlayer.
            if(!isReleasePlayer.get()){
                isReleasePlayer.set(true);
                bufSize = 0;
                try{
                    trackPlayer.stop(); // 停止播放
                    trackPlayer.release(); // 释放底层资源
                }catch (Exception e){
                    TTSManager.getInstance().getCustomCallback().onPlayFailed(100106,"AudioTrack stop失败, e=" + e.getMessage());
                }
            }
        }

        TTSManager.getInstance().stopPlayVoice();
        if(TTSManager.getInstance().checkEngineInitStatus()){
            // True when the engine status after stopping is not 1, or when the engine is not
            // initialized.
            return TTSManager.getInstance().getStatus() != 1;
        }else{
            return true;
        }
    }

    public void pause(){
        SpeechStatistics.reportPlayerCallPause();

        isPausing.set(true);
        boolean isPlaying = isPlaying();
        SPLog.INSTANCE.d(TAG,"pause()暂停播放, isPlaying=" + isPlaying);
        // Only a playing track is paused; the thread is interrupted first so it exits after its
        // current write, and written data stays queued in the paused track.
        if(isPlaying){
            if(playThread != null && playThread.isAlive()){
                playThread.interrupt();
            }

            try{
                trackPlayer.pause(); // 暂停播放
            }catch (Exception e){
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100107,e.getMessage());
            }
        }
    }

    public void resume(){
        SpeechStatistics.reportPlayerCallResume();

        isPausing.set(false);
        SPLog.INSTANCE.d(TAG,"resume()恢复播放");
        // Runs when paused or not playing; a null currentSegmentId starts nothing, and a released
        // track makes the new thread report 100100.
        if(isPaused() || !isPlaying()){
            createPlayThread(currentSegmentId, false);
        }
    }

    public void setVolume(float volume){
        // AudioTrack.setVolume needs API 21; below it, or without a usable track, the call does
        // nothing.
        if(Build.VERSION.SDK_INT >= 21 && checkAudioTrackInit()){
            if(volume < 0 || volume > 1){
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100104,"音量的范围不能超过[0,1]， volume=" + volume);
            }else{
                trackPlayer.setVolume(volume);
            }
        }
    }

    public void setSpeed(float speed){
        // setPlaybackParams needs API 23. Zero and negative speeds are rejected here.
        if(Build.VERSION.SDK_INT >= 23 && checkAudioTrackInit()){
            if(speed <= 0){
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100105,"语速值不能小于0， speed=" + speed);
            }else{
                // Only the speed changes; the other playback parameters are kept from the current
                // ones.
                trackPlayer.setPlaybackParams(trackPlayer.getPlaybackParams().setSpeed(speed));
            }
        }
    }

    /**
     * Returns false while busy or with an empty queue; otherwise it dequeues the oldest task,
     * gives it a fresh segment id and starts it through realPlay, since its key and text already
     * passed play's checks.
     */
    public boolean playNextText() {
        SpeechStatistics.reportCallMethod(SessionState.StatisUtils.getAppKey(), SessionState.StatisUtils.getSegmentId(), "播放下一个文本");

        if (TTSManager.getInstance().hasPlayTaskPerforming() || nextTaskList.size() == 0) {
            return false;
        }

        PlayTask task = nextTaskList.remove(0);
        currentSegmentId = TTSManager.getInstance().createSegmentId();
        realPlay(task.appKey, task.text, task.config);
        return true;
    }

    @Keep
    private class PlayTask{
        String appKey;
        String text;
        TTSConfig config;
    }

    /**
     * Usable only when built, initialized by the platform and not released by stopPlay.
     */
    private boolean checkAudioTrackInit() {
        return trackPlayer != null && trackPlayer.getState() == AudioTrack.STATE_INITIALIZED && !isReleasePlayer.get();
    }

    public boolean isPlaying(){
        return checkAudioTrackInit() && trackPlayer.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public boolean isPaused(){
        return checkAudioTrackInit() && trackPlayer.getPlayState() == AudioTrack.PLAYSTATE_PAUSED;
    }

    public boolean isStopped(){
        // A released track counts as stopped without reading its play state.
        return isReleasePlayer.get() || (checkAudioTrackInit() && trackPlayer.getPlayState() == AudioTrack.PLAYSTATE_STOPPED);
    }

    /**
     * Engine status 0 maps to ENGINE_CAN_TTS, any other status to ENGINE_NO_TTS, and an
     * uninitialized engine to ENGINE_NO_INIT.
     */
    public int getTtsStatus(){
        if(TTSManager.getInstance().checkEngineInitStatus()){
            if(TTSManager.getInstance().getStatus() == 0){
                return Status.ENGINE_CAN_TTS;
            }else{
                return Status.ENGINE_NO_TTS;
            }
        }else{
            return Status.ENGINE_NO_INIT;
        }
    }

    @Keep
    public static class Status {
        public static final int ENGINE_CAN_TTS = 0;
        public static final int ENGINE_NO_TTS = 1;
        public static final int ENGINE_NO_INIT = -1;
    }

    /**
     * Codes -3 to -8 map to 100401 to 100406; any other value, such as -9, gets 100400.
     */
    private void handleGetDataError(int len) {
        switch (len) {
            case -3:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100401, "设置的segmentId不同于正在播放的");
                break;

            case -4:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100402, "获取语音，任务为空");
                break;

            case -5:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100403, "获取语音，数据为空");
                break;

            case -6:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100404, "获取语音，数据出错");
                break;

            case -7:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100405, "获取语音，计算错误");
                break;

            case -8:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100406, "获取语音，读取出错");
                break;

            default:
                TTSManager.getInstance().getCustomCallback().onPlayFailed(100400, "数据错误");
                break;
        }
    }

    @Keep
    public static class Builder {
        /**
         * Passed to AudioTrack as its stream type; STREAM_MUSIC unless setAudioSource is called.
         */
        private int AudioSourceType = AudioManager.STREAM_MUSIC;

        public Builder setAudioSource(int audioSource){
            this.AudioSourceType = audioSource;
            return this;
        }

        /**
         * Each build gives a player with its own track; an initPlayer failure is reported through
         * the callback and the player is still returned.
         */
        public TTSPlayer build(){
            TTSPlayer player = new TTSPlayer();
            player.initPlayer(AudioSourceType);

            return player;
        }
    }
}

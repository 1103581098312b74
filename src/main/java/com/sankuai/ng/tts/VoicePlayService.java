/*
 * Runs as a foreground service that queues voice requests and plays them one at a time through the
 * shared VoicePlayer. start packs a voice and an optional ResultReceiver into an intent, and
 * onStartCommand enqueues it, dropping a request whose aliases match the newest queued item or,
 * with an empty queue, the voice now playing; a voice whose getEnabled returns false skips that
 * check. playNext polls the queue only while nothing is playing, and the player's end and error
 * callbacks clear the playing flag, report a result to the current request's receiver and start
 * the next request. Stopping the service releases the player and clears the queue.
 */
package com.sankuai.ng.tts;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.ResultReceiver;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.tts.config.Voice;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 播放服务
 */
public class VoicePlayService extends Service implements VoicePlayListener {
    public static final String TAG = "VoicePlayService";
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final String EXTRA_PLAYED_VOICE = "played_voice";
    public static final String EXTRA_VOICE = "voice";
    public static final String EXTRA_RESULT_RECEIVER = "result_receiver";
    /**
     * Identifies the ongoing notification that startForeground shows while the service runs.
     */
    private static final int NOTIFICATION_ID = 0x103;
    private VoicePlayer player;
    /**
     * true表示正在播放
     */
    private boolean playing = false;
    /**
     * Bounded at 128 entries; offer returns false when full and enqueue ignores that result, so
     * extra requests are dropped without a log.
     */
    private final LinkedBlockingDeque<PlayRequest> voiceQueue = new LinkedBlockingDeque<>(128);

    /**
     * 记录当前播放的语音信息，用于回调
     */
    private PlayRequest currentRequest = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 启动服务进行发布
     */
    public static void start(@NonNull Context ctx, Voice voice, ResultReceiver resultReceiver) {
        // A null context or voice returns without starting the service, and so does a voice with
        // no aliases.
        if (ctx == null || voice == null) {
            return;
        }

        String[] items = voice.getAliases();
        if (items.length <= 0) {
            return;
        }

        Intent intent = new Intent(ctx, VoicePlayService.class);
        intent.putExtra(EXTRA_VOICE, voice);
        intent.putExtra(EXTRA_RESULT_RECEIVER, resultReceiver);
        try {
            // ContextCompat picks startForegroundService on API 26 and above and startService
            // below; onCreate then calls startForeground. Any exception here is only logged.
            ContextCompat.startForegroundService(ctx, intent);
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground first, because a service started with startForegroundService must call
        // startForeground soon after it is created.
        startForeground(NOTIFICATION_ID, createNotification());

        // The player is a process-wide singleton; registering this service as its listener routes
        // start, end and error events back here.
        player = VoicePlayer.getInstance(getApplicationContext());
        player.setListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Voice voice = intent.getParcelableExtra(EXTRA_VOICE);
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);

        // 必须调用一次playNext
        if (voice != null && voice.getName() != null && voice.getAliases().length > 0) {
            enqueue(voice, receiver);
        }
        // Runs even when nothing was queued; it returns at once while a voice is playing, so a new
        // request waits for the end or error callback.
        playNext();
        // The system does not recreate this service after killing it unless start intents are
        // still pending, so the in-memory queue is not restored.
        return START_NOT_STICKY;
    }

    private Notification createNotification() {
        // API 26 and above need a notification channel; it is created with no importance so the
        // required notification stays as unobtrusive as the platform allows.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "com.sankuai.ng.cashier";
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, "tts foreground service", NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.TRANSPARENT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager =
                    (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setOngoing(true)
                    .setPriority(NotificationManager.IMPORTANCE_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            return notification;
        } else {
            // Older versions accept a plain Notification without a channel.
            return new Notification();
        }
    }

    /**
     * 把voice添加到voiceQueue中, 如果当前队列为空或voice播报的内容不同于playing, 则加入
     */
    public void enqueue(Voice voice, ResultReceiver receiver) {
        // Only the newest queued item is compared. Example: with [A, B] queued, a voice whose
        // aliases equal B's is dropped, while one equal to A is added.
        PlayRequest request = new PlayRequest(voice, receiver);
        // A voice whose getEnabled returns false is offered with no duplicate check at all.
        if (!voice.getEnabled()) {
            voiceQueue.offer(request);
        } else if (!voiceQueue.isEmpty()) {
            // 如果本次的语音和队列中最后一个一样，不加入队列
            if (!isSameVoice(voice, voiceQueue.getLast().getVoice())) {
                LogHelper.monitor(TAG, "mVoiceQueue is not empty, and is not same type voice:" + concat(voice.getAliases()));
                voiceQueue.offer(request);
            } else {
                LogHelper.monitor(TAG, "mVoiceQueue is not empty, and is same type voice:" + concat(voice.getAliases()));
            }
        } else if (!isPlayingSameVoice(voice)) {
            // 当前队列为空，且正在播放的语音类型也不相同，则加入队列
            LogHelper.monitor(TAG, "mVoiceQueue is empty, and is not same type voice:" + concat(voice.getAliases()));
            // With an empty queue the comparison moves to the request being played, so a repeat of
            // the voice now sounding is dropped.
            voiceQueue.offer(request);
        } else {
            LogHelper.monitor(TAG, "mVoiceQueue is empty, and is same type voice:" + concat(voice.getAliases()));
        }
    }

    /**
     * voice1和voice2播报的文案是否一致, 若alias有一个不相等, 则不相同
     */
    public boolean isSameVoice(Voice voice1, Voice voice2) {
        String[] voice1Aliases = voice1.getAliases();
        String[] voice2Aliases = voice2.getAliases();

        // A null alias array on the first voice counts as a match, which makes enqueue drop it; a
        // null on the second voice alone counts as different.
        if (voice1Aliases == null) {
            return true;
        }
        if (voice2Aliases == null) {
            return false;
        }

        if (voice1Aliases.length != voice2Aliases.length) {
            return false;
        }

        // Aliases are compared in order, so [x, y] and [y, x] are different voices.
        for (int i = 0; i < voice1Aliases.length; i++) {
            if (!voice1Aliases[i].equals(voice2Aliases[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否正在播放相同的语音
     */
    public boolean isPlayingSameVoice(Voice voice) {
        // currentRequest is not cleared after playback ends, so the playing flag is what keeps a
        // finished voice from counting as a match.
        return playing && currentRequest != null && isSameVoice(voice, currentRequest.getVoice());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification, then stops and releases the player and empties the queue;
        // queued requests never get a result.
        stopForeground(true);
        stopAll();
    }

    private void playNext() {
        // Only one request plays at a time; onPlayEnd and onPlayError reset playing and call back
        // here.
        if (playing) {
            return;
        }

        // poll takes from the head, so requests play in arrival order; an empty queue leaves the
        // service idle but still running.
        PlayRequest request = voiceQueue.poll();
        if (request == null) {
            return;
        }

        playRequest(request);
    }

    private void playRequest(PlayRequest request) {
        // An unusable request is skipped by moving on to the next; the recursion ends when the
        // queue is empty or a valid request starts.
        if (request == null || request.getVoice() == null || request.getVoice().getAliases().length <= 0) {
            playNext();
            return;
        }

        // Both are set before calling the player, because VoicePlayer.play can report an error
        // synchronously, and onPlayError must find this request current and then reset playing to
        // advance the queue.
        playing = true;
        currentRequest = request;

        if (player != null) {
            LogHelper.monitor(TAG, "ready to play:" + concat(currentRequest.getVoice().getAliases()));
            player.play(currentRequest.getVoice().getAliases());
        } else {
            LogHelper.monitor(TAG, "service player is null");
        }
    }

    /**
     * stop all play
     * 外部调用, 停止Service
     */
    public static void stop(Context ctx) {
        // Stopping the service leads to onDestroy, which stops playback and drops the queued
        // requests.
        ctx.stopService(new Intent(ctx, VoicePlayService.class));
    }

    public void stopAll() {
        releasePlayer();
        voiceQueue.clear();
        playing = false;
        LogHelper.monitor(TAG, "stop play");
    }

    public void releasePlayer() {
        if (player != null) {
            player.stop();
            // Only the inner ExoPlayer is released; the VoicePlayer singleton survives and builds
            // a new one on its next play, while onCreate fetches it again when the service
            // restarts.
            player.release();
            player = null;
        }
    }

    /**
     * 播放开始的监听事件
     */
    @Override
    public void onPlayStart() {
        LogHelper.monitor(TAG, "the voice play start");
    }

    /**
     * 播放结束的监听事件
     */
    @Override
    public void onPlayEnd() {
        // playing is cleared so playNext can start the next request; notifyResult runs before
        // playNext while currentRequest still points to the voice that just finished.
        playing = false;

        notifyResult(RESULT_SUCCESS);

        playNext();
        LogHelper.monitor(TAG, "the voice play end");
    }

    /**
     * 播放错误的监听事件
     */
    @Override
    public void onPlayError() {
        playing = false;
        // Failure is reported as RESULT_ERROR, and the queue still moves on to the next request.
        notifyResult(RESULT_ERROR);

        playNext();
        LogHelper.monitor(TAG, "the voice played occours error!");
    }

    /**
     * 播报结束后的回调, 回调{@link VoicePlayManager.VoicePlayCallback#onReceiveResult(int, Bundle)}
     * 调用{@link ResultReceiver#send(int, Bundle)}
     * @param resultCode 播放成功/失败的结果码
     */
    @SuppressLint("RestrictedApi")
    public void notifyResult(int resultCode) {
        // Nothing is sent when no request has played yet or the caller gave no receiver; the voice
        // goes into the bundle under EXTRA_PLAYED_VOICE, where VoicePlayCallback reads it back.
        if (currentRequest != null && currentRequest.getReceiver() != null) {
            Bundle resultData = new Bundle();
            resultData.putParcelable(EXTRA_PLAYED_VOICE, currentRequest.getVoice());
            currentRequest.getReceiver().send(resultCode, resultData);
        }
    }

    /**
     * Joins aliases with no separator, for log messages; null or empty input yields an empty
     * string.
     */
    public static String concat(String[] s) {
        if (s != null && s.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length; i++) {
                sb.append(s[i]);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 播放请求的封装类, 包含语音和结果回调
     */
    public static class PlayRequest {
        private Voice voice;
        private ResultReceiver receiver;

        public PlayRequest(Voice voice, ResultReceiver receiver) {
            this.voice = voice;
            this.receiver = receiver;
        }

        public Voice getVoice() {
            return voice;
        }

        public void setVoice(Voice voice) {
            this.voice = voice;
        }

        public ResultReceiver getReceiver() {
            return receiver;
        }

        public void setReceiver(ResultReceiver receiver) {
            this.receiver = receiver;
        }
    }
}

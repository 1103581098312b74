/*
 * Wraps one ExoPlayer as a process-wide singleton that plays a sequence of short audio assets back
 * to back. play looks up each name in the configuration held by VoicePlayManager, maps it to an
 * asset URI, joins the sources into one concatenated source and starts it. An event listener on
 * the ExoPlayer turns state changes and errors into calls on the single registered
 * VoicePlayListener, which VoicePlayService sets. release discards the ExoPlayer, and the next
 * play builds a fresh one.
 */
package com.sankuai.ng.tts;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.tts.config.VoiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VoicePlayer {
    public static final String TAG = "VoicePlayer";
    private static volatile VoicePlayer instance;
    private static final DefaultExtractorsFactory EXTRACTOR_FACTORY = new DefaultExtractorsFactory();
    /**
     * Application name given to Util.getUserAgent to build the user agent of the data sources.
     */
    private static final String ERP_POS = "erp_pos";
    private static final String ASSET_URI_FORMAT = "asset:///%s/%s";
    private Context context;
    private SimpleExoPlayer player;
    private VoicePlayListener listener;
    /**
     * Previous state seen by the event listener, used to report a move into idle only when the
     * state actually changed.
     */
    private int lastPlayState = Player.STATE_IDLE;
    private String userAgent  = "";

    private VoicePlayer(Context context) {
        this.context = context.getApplicationContext();
        userAgent = Util.getUserAgent(context, ERP_POS);
        initPlayer();
    }

    public static VoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer(context);
                }
            }
        }
        return instance;
    }

    public void initPlayer() {
        LogHelper.debug(TAG, "initPayler mLastPlayState = " + lastPlayState);
        // Reset so the new player's starting idle state is not taken for a transition that ends
        // playback.
        lastPlayState = Player.STATE_IDLE;
        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(context),
                new DefaultTrackSelector());
        player.addListener(new Player.EventListener() {
            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                switch (state) {
                    case Player.STATE_IDLE:
                        // 初始状态，player.stop()后也为这种状态
                        if (lastPlayState != state) {
                            // Entering idle from another state, as after stop, is reported through
                            // onPlayEnd just like a natural finish, so the service reports success
                            // and moves on.
                            if (listener != null) {
                                listener.onPlayEnd();
                            }
                        }
                        break;
                    case Player.STATE_BUFFERING:
                        // 这种状态表示需要加载足够的数据以执行立即进行播放，这包括初始起播和拖动到一个新的位置Seeking
                        break;
                    // READY can be reached again after rebuffering, so onPlayStart may fire more
                    // than once for one voice.
                    case Player.STATE_READY:
                        // 这种状态下由playWhenReady来确定是否播放
                        if (listener != null) {
                            listener.onPlayStart();
                        }
                        break;
                    case Player.STATE_ENDED:
                        // 播放结束
                        if (listener != null) {
                            // Reached once, after the last unit of the concatenated source.
                            listener.onPlayEnd();
                        }
                        break;
                }
                // Updated after the switch so the idle check compares against the state before
                // this change.
                lastPlayState = state;
            }

            @Override
            public void onRepeatModeChanged(int reason) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (listener != null) {
                    // Any playback error is forwarded as onPlayError without touching
                    // lastPlayState.
                    listener.onPlayError();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }
        });
    }

    /**
     * 通过名称来取得合并资源
     *
     * @param voiceNames 要播报的语音名称
     */
    void play(String[] voiceNames) {
        //如果语音合成失败，不播报
        try {
            // 获取语音播放的配置信息
            VoiceConfig voiceConfig = VoicePlayManager.getInstance(context).getVoiceConfig();
            // A missing configuration, a null name array or no mapped name are each reported as an
            // error synchronously, inside the caller's own call.
            if (voiceConfig == null) {
                if (listener != null) {
                    listener.onPlayError();
                }
                return;
            }
            // Names are matched against the keys of this mapping; its values are asset file names
            // inside the configured directory.
            HashMap<String, String> voiceUrl = voiceConfig.getWordVoiceMapping();
            if (voiceNames == null) {
                if (listener != null) {
                    listener.onPlayError();
                }
                return;
            }
            // 只添加有语音文件的语音
            int len = voiceNames.length;
            int mapunitlen = 0;
            List<String> units = new ArrayList<>();
            // Names without a mapping are skipped rather than failing the whole voice. Example:
            // names [a, b, c] with only a and c mapped play a, then c.
            for (int i = 0; i < len; i++) {
                String u = voiceNames[i];
                if (voiceUrl.containsKey(u)) {
                    mapunitlen++;
                    units.add(u);
                }
            }
            // 如果音频信息为空，不执行合成操作
            if (mapunitlen == 0) {
                if (listener != null) {
                    listener.onPlayError();
                }
                return;
            }
            // One extracting source per mapped name, all sharing the static extractor factory,
            // each with its own data source factory.
            MediaSource[] unitSources = new MediaSource[units.size()];
            for (int i = 0; i < units.size(); i++) {
                String unit = units.get(i);
                String url = voiceConfig.getWordVoiceMapping().get(unit);
                unitSources[i] = new ExtractorMediaSource(
                        Uri.parse(String.format(ASSET_URI_FORMAT, voiceConfig.getAssetsDirectory(), url)),
                        new DefaultDataSourceFactory(context, userAgent),
                        EXTRACTOR_FACTORY, null, null);
            }
            // Concatenation plays the units back to back as one playback, so STATE_ENDED arrives
            // once, at the end.
            ConcatenatingMediaSource concatenateSource = new ConcatenatingMediaSource(unitSources);
            // Rebuilds the player after release, such as when the service was destroyed and
            // started again.
            if (player == null) {
                initPlayer();
            }
            // prepare replaces any source already loaded, and playWhenReady starts output as soon
            // as enough data is buffered.
            player.prepare(concatenateSource);
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            // An exception while building or preparing the sources becomes a play error, so the
            // service still gets a result and its queue keeps moving.
            LogHelper.monitor(TAG, "voice played occours exception:" + e.getMessage());
            if (listener != null) {
                listener.onPlayError();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (player != null) {
            // stop moves the player to idle, which the event listener reports as onPlayEnd when
            // the player was in another state.
            player.stop();
        }
    }

    /**
     * 释放player
     */
    public void release() {
        if (player != null) {
            // After this the instance has no player until play or initPlayer creates one; the
            // listener stays set.
            player.release();
            player = null;
        }
    }

    /**
     * set play event listener
     * must call!!!
     *
     * @param listener VoicePlayListener
     */
    void setListener(VoicePlayListener listener) {
        // Only one listener is kept; a later call replaces the earlier one, and events are dropped
        // while it is null.
        this.listener = listener;
    }
}

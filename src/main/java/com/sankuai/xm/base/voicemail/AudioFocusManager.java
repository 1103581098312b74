/*
 * Requests and releases transient audio focus on the music stream through a shared AudioManager.
 * The AudioManager and a single focus-change listener are created lazily on the first request and
 * kept in static fields. Each later request only swaps the volatile currentListener, so gain and
 * loss events reach whichever listener was passed most recently. abandonAudioFocus releases that
 * same shared listener and does nothing until a request has been made.
 */
package com.sankuai.xm.base.voicemail;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager {

    private static AudioManager audioManager;
    private static AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * The listener of the most recent request; focus changes are delivered to it.
     */
    private static volatile AudioFocusListener currentListener;

    /**
     * 获取短暂音频焦点
     * @param listener 焦点抢占和释放回调
     * @return requestAudioFocus 的请求结果
     */
    public static int requestAudioFocus(Context context, final AudioFocusListener listener) {
        if (audioManager == null) {
            // Cached on first use; later calls do not use the context for this lookup.
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        currentListener = listener;

        if (focusListener == null) {
            // Built only on the first call; it forwards changes to the listener of the latest call.
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Read once into a local so a concurrent request can't swap the listener
                    // between the null check and the call.
                    final AudioFocusListener current = currentListener;
                    // Focus changes other than these six values are ignored.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            if (current != null) {
                                current.onGain();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            if (current != null) {
                                current.onLoss();
                            }
                            break;
                    }
                }
            };
        }

        // The same listener object is passed every time, so the system sees repeat requests as one
        // requester; the returned int is the AudioManager request result.
        return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * 释放焦点
     */
    public static void abandonAudioFocus() {
        // Without a prior request there is nothing to release.
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    public interface AudioFocusListener {
        void onGain();
        void onLoss();
    }
}

/*
 * Bundles MediaPlayer's completion, error and prepared callbacks into one listener type.
 */
package com.sankuai.xm.base.voicemail;

import android.media.MediaPlayer;

public interface VoicePlayerListener extends MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
}

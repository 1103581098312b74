// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the uris of a media source one after another through the platform MediaPlayer
 * ("asset:///path" reads the app's assets), reporting BUFFERING, READY, ENDED and IDLE (after
 * stop) to the listeners.
 */
public class SimpleExoPlayer implements Player {
    private static final String ASSET_SCHEME = "asset";

    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> queue = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public int getPlaybackState() {
        return state;
    }

    /** Replaces what is playing with the given source, from its first unit. */
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        queue.clear();
        mediaSource.collectUris(queue);
        index = 0;
        if (queue.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        prepareUnit();
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (mediaPlayer == null || state != STATE_READY) {
            return;
        }
        if (play) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        setState(STATE_READY);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void stop() {
        releasePlayer();
        queue.clear();
        setState(STATE_IDLE);
    }

    public void release() {
        releasePlayer();
        queue.clear();
        listeners.clear();
        state = STATE_IDLE;
    }

    private void prepareUnit() {
        Uri uri = queue.get(index);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            if (ASSET_SCHEME.equals(uri.getScheme())) {
                String path = uri.getPath();
                AssetFileDescriptor fd = context.getAssets().openFd(path.startsWith("/") ? path.substring(1) : path);
                try {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } finally {
                    fd.close();
                }
            } else {
                player.setDataSource(context, uri);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    if (playWhenReady) {
                        mp.start();
                    }
                    if (index == 0) {
                        setState(STATE_READY);
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    index++;
                    releasePlayer();
                    if (index < queue.size()) {
                        prepareUnit();
                    } else {
                        setState(STATE_ENDED);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Exception cause) {
        releasePlayer();
        queue.clear();
        state = STATE_IDLE;
        ExoPlaybackException error = new ExoPlaybackException(cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}

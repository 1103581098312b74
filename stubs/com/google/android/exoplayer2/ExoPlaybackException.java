// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2;

/** A playback failure, with the underlying cause. */
public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

/** Several sources played one after another. */
public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public void collectUris(List<Uri> out) {
        for (MediaSource source : sources) {
            if (source != null) {
                source.collectUris(out);
            }
        }
    }
}

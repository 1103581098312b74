// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

/** A playable source: here, the uris it plays, in order. */
public interface MediaSource {
    void collectUris(List<Uri> out);
}

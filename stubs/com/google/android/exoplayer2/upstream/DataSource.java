// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.upstream;

/** Reads media bytes. */
public interface DataSource {

    /** Creates data sources. */
    interface Factory {
    }
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.source;

/** The track groups of a source (not modelled here). */
public final class TrackGroupArray {
}

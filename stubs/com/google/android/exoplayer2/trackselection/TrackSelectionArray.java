// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.trackselection;

/** The selected tracks (not modelled here). */
public final class TrackSelectionArray {
}

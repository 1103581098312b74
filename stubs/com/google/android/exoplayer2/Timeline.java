// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2;

/** The structure of the played media (not modelled here). */
public abstract class Timeline {
}

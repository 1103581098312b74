// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2;

import android.content.Context;

/** Builds the renderers of a player; here it only carries the context playback needs. */
public interface RenderersFactory {
    Context getContext();
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.extractor;

/** Chooses the container parsers of a media file. */
public interface ExtractorsFactory {
}

// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.extractor;

/** All container formats (decoding is left to the platform player). */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}

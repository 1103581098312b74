// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;

/** One media file at a uri. */
public final class ExtractorMediaSource implements MediaSource {

    /** Load events of the source. */
    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public void collectUris(List<Uri> out) {
        out.add(uri);
    }
}

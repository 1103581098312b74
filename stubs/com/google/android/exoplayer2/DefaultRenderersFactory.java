// Stand-in for ExoPlayer (com.google.android.exoplayer2, exoplayer-core), which no registry serves: the members the voice player calls.
package com.google.android.exoplayer2;

import android.content.Context;

/** The default renderers (audio through the platform MediaPlayer). */
public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}

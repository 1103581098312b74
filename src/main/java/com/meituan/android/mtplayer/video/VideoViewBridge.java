/*
 * Adapts the base video surface to an MTVideoPlayerView. It forwards each display and surface
 * lifecycle callback to the player view and reports itself as not standalone. For surface
 * callbacks, the base class's handling runs first, and then the view is notified with the
 * inherited holder or surfaceInfo. attachPlayer and clearSurface let a player be bound to this
 * surface's holder or detached from it.
 */
package com.meituan.android.mtplayer.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.SurfaceHolder;

class VideoViewBridge extends BaseVideoSurface {

    private final MTVideoPlayerView playerView;

    public VideoViewBridge(@NonNull Context context, @NonNull MTVideoPlayerView playerView) {
        super(context);
        this.playerView = playerView;
    }

    @Override
    protected boolean isStandalone() {
        return false;
    }

    @Override
    protected void onDisplayAttached() {
        playerView.onDisplayAttached();
    }

    @Override
    protected void onDisplayDetached() {
        playerView.onDisplayDetached();
    }

    @Override
    protected void onDisplayChanged(int visibility, int top) {
        playerView.onDisplayChanged(visibility, top);
    }

    @Override
    protected void onDisplayReleased() {
        playerView.onDisplayReleased();
    }

    @Override
    protected void onSurfaceReady() {
        super.onSurfaceReady();
        // Passes the inherited holder only after super has handled the ready surface.
        playerView.onSurfaceReady(holder);
    }

    @Override
    protected void onFormatChanged(int format) {
        super.onFormatChanged(format);
        playerView.onFormatChanged(format);
    }

    @Override
    protected void onSurfaceSizeChanged(int width, int height) {
        super.onSurfaceSizeChanged(width, height);
        playerView.onSurfaceSizeChanged(width, height, surfaceInfo);
    }

    /**
     * Does nothing until the base class has a holder. A null target clears the holder's
     * SurfaceHolder, as clearSurface does; otherwise the target binds itself to the holder.
     */
    void attachPlayer(SurfaceTarget target) {
        if (holder == null) {
            return;
        }
        if (target == null) {
            holder.setSurfaceHolder((SurfaceHolder) null);
            return;
        }
        target.bindSurface(holder);
    }

    void clearSurface() {
        if (holder != null) {
            holder.setSurfaceHolder((SurfaceHolder) null);
        }
    }
}

/*
 * Wraps a decoded Glide GifDrawable so a gallery slide plays through once and reports its end:
 * setLoopCount ignores its argument and keeps one loop, and onFrameReady calls the optional
 * listener once the last frame is ready.
 */
package com.sankuai.ng.common.posui.widgets.gif;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 用于轮播的gif drawable,只播放一遍,播放到最后一帧时回调
 */
public class GalleryGifDrawable extends GifDrawable {

    private OnLoopListener loopListener;

    public interface OnLoopListener {
        void onLoopFinished();
    }

    public void setOnLoopListener(OnLoopListener loopListener) {
        this.loopListener = loopListener;
    }

    public GalleryGifDrawable(GifDrawable other) {
        super(other, other.getFirstFrame(), other.getFrameTransformation());
    }

    @Override
    public void setLoopCount(int loopNumber) {
        super.setLoopCount(1);
    }

    @Override
    public void onFrameReady(int frameIndex) {
        super.onFrameReady(frameIndex);
        // E.g. with 12 frames, index 11 fires the listener, after the base class has handled the
        // frame.
        if (frameIndex == getDecoder().getFrameCount() - 1) {
            if (loopListener != null) {
                loopListener.onLoopFinished();
            }
        }
    }
}

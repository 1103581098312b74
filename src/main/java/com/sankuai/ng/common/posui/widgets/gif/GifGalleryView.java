/*
 * Plays a list of GIF drawable resources one after another in this ImageView, each shown once
 * through Glide. start loads the current entry into a new target, which wraps the decoded GIF in a
 * GalleryGifDrawable with this view as its loop listener. When that drawable's last frame is
 * ready, onLoopFinished posts FRAME_MESSAGE, and FrameHandler calls advanceFrame to step the
 * index, wrapping to 0, and load the next entry. The running flag gates both start and the loop
 * callback, while stop and setGifResourses clear the Glide target and any pending messages.
 */
package com.sankuai.ng.common.posui.widgets.gif;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 轮播gif gallery view, 基于 Glide
 *
 * 用法: {@link #setGifResourses(Integer...)}加载gif列表,然后调用{@link #start()}开始轮播
 * 暂停轮播的方法{@link #stop()}
 */
public class GifGalleryView extends AppCompatImageView implements GalleryGifDrawable.OnLoopListener {

    public static final int FRAME_MESSAGE = 5001;

    private OnFrameChangeListener frameListener;

    private List<Integer> frameResources = new LinkedList<Integer>();
    private GlideDrawableImageViewTarget frameTarget;
    private Handler frameHandler;
    private int currentIndex = 0;
    /**
     * Set by loadFrame and cleared by stop, setGifResourses or an empty list; start returns early
     * while it is set, and onLoopFinished advances only while it is set.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    public GifGalleryView(Context context) {
        this(context, null);
    }

    public GifGalleryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifGalleryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        // Created with the no-argument Handler constructor, so it is bound to the looper of the
        // thread that constructs the view.
        frameHandler = new FrameHandler(this);
    }

    public void setOnGalleryChangeListener(OnFrameChangeListener listener) {
        this.frameListener = listener;
    }

    /**
     * 轮播资源列表
     */
    public void setGifResourses(@DrawableRes Integer... frameResources) {
        if (frameHandler != null) {
            // Drops any queued advance so an entry from the old list is never loaded after the
            // swap.
            frameHandler.removeCallbacksAndMessages(null);
        }
        if (frameTarget != null) {
            Glide.clear(frameTarget);
        }
        this.frameResources.clear();
        currentIndex = 0;
        if (frameResources != null && frameResources.length > 0) {
            this.frameResources.addAll(Arrays.asList(frameResources));
        }
        // The new list is not played until start is called again.
        running.set(false);
    }

    /**
     * 开始轮播
     */
    @MainThread
    public void start() {
        if (running.get()) {
            return;
        }
        if (frameTarget != null) {
            Glide.clear(frameTarget);
        }
        loadFrame();
    }

    private void loadFrame() {
        // Set before the request so the loop callback from this load is honoured.
        running.set(true); // 加载之前先设置状态
        frameTarget = new GlideDrawableImageViewTarget(this, 1) { // 每个gif只播放一遍,播放完成后切换到下一个
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                GalleryGifDrawable drawable =
                        new GalleryGifDrawable((com.bumptech.glide.load.resource.gif.GifDrawable) resource);
                drawable.setOnLoopListener(GifGalleryView.this);
                super.onResourceReady(drawable, glideAnimation);
            }
        };

        // A list that shrank under the index restarts at 0; an empty list stops the gallery before
        // any request is made.
        int index = normalizeIndex();
        if (index < 0) {
            running.set(false);
            return;
        }
        if (frameListener != null) {
            frameListener.onFrameChanged(index);
        }
        Glide.with(getContext())
                .load(frameResources.get(index))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE) // gif 获取原图即可
                .dontAnimate()
                .into(frameTarget);
    }

    @Override
    public void onLoopFinished() {
        if (running.get()) { // 只有运行状态,才加载新帧
            // Clearing first keeps at most one advance queued; even with a 0 ms delay,
            // advanceFrame runs on a later handler turn, not inside the frame callback.
            frameHandler.removeCallbacksAndMessages(null);
            frameHandler.sendEmptyMessageDelayed(FRAME_MESSAGE, 0);
        }
    }

    @MainThread
    private void advanceFrame() {
        // E.g. with 3 resources, index 2 wraps to 0.
        currentIndex = getNextIndex();
        loadFrame();
    }

    @MainThread
    private int normalizeIndex() {
        if (frameResources == null || frameResources.size() == 0) {
            return -1;
        }
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= frameResources.size()) {
            currentIndex = 0;
        }
        return currentIndex;
    }

    private int getNextIndex() {
        if (frameResources == null || frameResources.size() == 0) {
            return -1;
        }
        int index = currentIndex + 1;
        if (index < 0 || index >= frameResources.size()) {
            index = 0;
        }
        return index;
    }

    /**
     * 停止轮播
     */
    @MainThread
    public void stop() {
        if (frameTarget != null) {
            Glide.clear(frameTarget);
        }
        if (frameHandler != null) {
            frameHandler.removeCallbacksAndMessages(null);
        }
        running.set(false);
    }

    public interface OnFrameChangeListener {
        void onFrameChanged(int index);
    }

    public static final class FrameHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the view alive; once the view is
         * collected, its messages are dropped.
         */
        private WeakReference<GifGalleryView> viewRef;
        public FrameHandler(GifGalleryView view) {
            this.viewRef = new WeakReference<>(view);
        }
    
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GifGalleryView view = viewRef.get();
            if (view != null) {
                if (msg.what == FRAME_MESSAGE) {
                    view.advanceFrame();
                }
            }
        }
    }
}

/*
 * Base for touch behaviors that share a painter and two listeners. On each finger lift it asks
 * ViewHelper for the nodes at the touch point, passing in the previous and hover nodes from the
 * last lookup, so each result depends on earlier taps. It then tells the mode listener about the
 * new current node. onRelease clears all of this state.
 */
package com.meituan.android.uitool.base.behavior;

import android.util.Log;
import android.view.MotionEvent;

import com.meituan.android.uitool.base.painter.CanvasPainter;
import com.meituan.android.uitool.helper.ViewHelper;
import com.meituan.android.uitool.helper.mode.ViewNode;

public abstract class BaseBehavior implements Behavior {
    protected CanvasPainter painter;
    protected ModeListener modeListener;
    protected ResetListener resetListener;

    protected ViewNode currentMode;
    private ViewNode previousMode;
    private ViewNode hoverMode;

    public BaseBehavior(CanvasPainter painter) {
        this.painter = painter;
    }

    public void setModeListener(ModeListener modeListener) {
        this.modeListener = modeListener;
    }

    public void setResetListener(ResetListener listener) {
        resetListener = listener;
    }

    @Override
    public boolean onActionUp(MotionEvent event) {
        try {
            // Results are taken only when exactly three nodes come back, in the order previous,
            // hover, current. Any other result, or an exception, leaves the stored nodes unchanged
            // and skips the listener.
            ViewNode[] modes = ViewHelper.getInstance().findTargetNodes(event.getX(), event.getY(), previousMode, hoverMode);
            if (modes != null && modes.length == 3) {
                previousMode = modes[0];
                hoverMode = modes[1];
                currentMode = modes[2];
                if (modeListener != null) {
                    modeListener.onModeChanged(currentMode);
                }
            }
        } catch (Exception e) {
            Log.e("pxe", "PxeBaseBehavior onActionUp error!");
        }
        return false;
    }

    @Override
    public void onRelease() {
        previousMode = null;
        hoverMode = null;
        currentMode = null;
        painter = null;
        modeListener = null;
        resetListener = null;
    }

    /**
     * 监听节点变化
     */
    public interface ModeListener {
        void onModeChanged(ViewNode target);
    }

    /**
     * 监听重置事件
     */
    public interface ResetListener {
        void onReset();
    }
}

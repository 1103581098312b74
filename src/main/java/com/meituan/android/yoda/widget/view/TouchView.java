/*
 * A custom image view that records one finger stroke, draws it into an offscreen bitmap, and logs
 * each touch sample with its time and pressure. onTouchEvent drives the work. A down clears
 * earlier state and starts a ripple. Each move extends a smoothed path drawn into the cache
 * bitmap. An up starts a second ripple and commits the path as the single stored PaintedPath.
 * onDraw blits the cache bitmap, shifted sideways while a shake runs, then overlays the ripple
 * circle, invalidating itself while either animation is active.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.widget.tool.Point;

import java.util.ArrayList;
import java.util.List;

public class TouchView extends BaseImageView {

    private static final String TAG = "TouchView";
    private static final int DEFAULT_PEN_COUNT = 1;
    /**
     * Only the starting capacity of the sample list; the list grows past it for long strokes.
     */
    private static final int MOTION_CAPACITY = 150;

    private static final int RIPPLE_MAX_RADIUS = 100;
    private static final long RIPPLE_DURATION = 500L;

    private static final float SHAKE_SCALE = 0.04f;
    private static final long SHAKE_DURATION = 600L;

    private boolean shaking = false;
    private long shakeStartTime = -1;

    private long rippleStartTime = -1;
    private boolean rippling = false;
    private float touchX;
    private float touchY;

    /**
     * commitPath keeps this at no more than one entry, the latest finished stroke.
     */
    private List<PaintedPath> paths;
    private ArrayList<Point> motionList;
    private Paint penPaint;
    private Path penPath;
    private AccelerateInterpolator interpolator;
    private ArgbEvaluator colorEvaluator;
    private int rippleStartColor;
    private int rippleEndColor;
    private Paint ripplePaint;

    private float lastX;
    private float lastY;
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Wall-clock milliseconds of the most recent ACTION_DOWN.
     */
    private long firstDownTime;
    private long initTime;
    private boolean touchable = true;
    private TouchListener listener;

    public TouchView(Context context) {
        this(context, null);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        init();
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public long getmFirstDownTime() {
        return this.firstDownTime;
    }

    public long getInitTime() {
        return initTime;
    }

    public void setInitTime(long paramLong) {
        this.initTime = paramLong;
    }

    public void setListener(TouchListener paramTouchListener) {
        this.listener = paramTouchListener;
    }

    public List<PaintedPath> getPathList() {
        return this.paths;
    }

    /**
     * Recolours the stored stroke red, then replays it with a shake. If the list is empty, get(0)
     * throws and the catch swallows it, so no shake starts.
     */
    public void highlightFirstPath() {
        try {
            if (this.paths != null) {
                PaintedPath pathInfo = this.paths.get(0);
                if (pathInfo != null) {
                    pathInfo.paint.setColor(Color.RED);
                }
            }
            replayWithShake();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        this.paths = new ArrayList<>(DEFAULT_PEN_COUNT);
        this.motionList = new ArrayList<>(MOTION_CAPACITY);
        this.penPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.penPaint.setStyle(Paint.Style.STROKE);
        this.penPaint.setFilterBitmap(true);
        this.penPaint.setStrokeJoin(Paint.Join.ROUND);
        this.penPaint.setStrokeCap(Paint.Cap.ROUND);
        this.penPaint.setStrokeWidth(20f);
        this.penPaint.setColor(0xFFC4C7D0);
        this.penPath = new Path();
        this.interpolator = new AccelerateInterpolator();
        this.colorEvaluator = new ArgbEvaluator();
        // Copies the pen's flags and settings, then switches to a filled style for the ripple
        // disc.
        this.ripplePaint = new Paint(penPaint);
        this.ripplePaint.setStyle(Paint.Style.FILL);
        this.rippleStartColor = ContextCompat.getColor(getContext(), R.color.yoda_ninediagram_ripple_start_color);
        this.rippleEndColor = ContextCompat.getColor(getContext(), R.color.yoda_ninediagram_ripple_end_color);
        this.ripplePaint.setColor(this.rippleStartColor);
    }

    /**
     * Sized to the view's current dimensions, so the view must be laid out first; it is created
     * lazily on the first move.
     */
    private void createCacheBitmap() {
        this.cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        this.cacheCanvas = new Canvas(this.cacheBitmap);
    }

    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    public void setStrokeWidth(int width) {
        penPaint.setStrokeWidth(width);
    }

    public void setPenAlpha(int alpha) {
        penPaint.setAlpha(alpha);
    }

    public void replayWithShake() {
        if (this.paths != null) {
            // Erasing before redrawing lets each stored path's own paint, such as the red set by
            // highlightFirstPath, replace the gray ink drawn during the moves.
            this.cacheBitmap.eraseColor(Color.TRANSPARENT);
            for (PaintedPath path : paths) {
                path.draw(cacheCanvas);
            }
            shaking = true;
            shakeStartTime = System.currentTimeMillis();
            invalidate();
        }
    }

    /**
     * Acts only once the cache bitmap exists. Before the first move, paths, samples and the pen
     * path are left untouched.
     */
    public void clear() {
        try {
            if (this.cacheBitmap != null) {
                if (this.paths != null) {
                    this.paths.clear();
                }
                this.cacheBitmap.eraseColor(Color.TRANSPARENT);
                if (this.motionList != null) {
                    this.motionList.clear();
                }
                this.penPath.rewind();
                invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commitPath() {
        // Drops the previous stroke so only the newest one is kept.
        if (paths.size() == 1) {
            paths.remove(0);
        }
        // Copies the path and paint so the rewind below and later pen setters leave the stored
        // stroke unchanged.
        Path newPath = new Path(this.penPath);
        Paint newPaint = new Paint(this.penPaint);
        PaintedPath newPathInfo = new PaintedPath();
        newPathInfo.path = newPath;
        newPathInfo.paint = newPaint;
        paths.add(newPathInfo);
        penPath.rewind();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shaking) {
            canvas.save();
            // factor grows 0.04 per ms and wraps every 4 units, with its sign flipping on each
            // wrap. At 50 ms, factor is 2, giving a shift of +10 px. At 150 ms, factor is 6, type
            // is 1 and the shift is -10 px. Over 600 ms this gives six alternating sweeps of up to
            // 20 px.
            long offsetTime = System.currentTimeMillis() - shakeStartTime;
            if (offsetTime < SHAKE_DURATION) {
                double factor = offsetTime * SHAKE_SCALE;
                int offsetType = (int) (factor / 4);
                double offset = factor - 4 * offsetType;
                offset *= Math.pow(-1, offsetType);
                canvas.translate(((float) offset) * 5, 0);
                if (cacheBitmap != null) {
                    canvas.drawBitmap(cacheBitmap, 0, 0, null);
                }
                invalidate();
            } else {
                // This last frame skips the bitmap, so the extra invalidate makes the next frame
                // draw it unshaken.
                invalidate();
                shaking = false;
            }
            canvas.restore();
        } else {
            if (cacheBitmap != null) {
                canvas.drawBitmap(cacheBitmap, 0, 0, null);
            }
        }
        // The accelerate interpolator squares the time fraction. At 250 ms the fraction is 0.5, so
        // the radius is 0.25 × 100 = 25 px, and the colour sits halfway between the start and end
        // colours.
        if (rippling) {
            long offsetTime = System.currentTimeMillis() - rippleStartTime;
            if (offsetTime < RIPPLE_DURATION) {
                float radius = interpolator.getInterpolation(offsetTime * 1f / RIPPLE_DURATION) * RIPPLE_MAX_RADIUS;
                int color = (Integer) colorEvaluator.evaluate(offsetTime * 1f / RIPPLE_DURATION, rippleStartColor, rippleEndColor);
                ripplePaint.setColor(color);
                canvas.drawCircle(touchX, touchY, radius, ripplePaint);
                invalidate();
            } else {
                rippling = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return false;
        }

        // Masking removes the pointer index. Secondary-pointer actions match no case, yet they are
        // still recorded and reported below.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();
        float pressure = event.getPressure();
        long time = System.currentTimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Starts each stroke from a blank canvas and an empty sample list.
                this.clear();
                lastX = x;
                lastY = y;
                this.firstDownTime = time;
                penPath.moveTo(x, y);
                this.rippling = true;
                rippleStartTime = System.currentTimeMillis();
                touchX = x;
                touchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point becomes the control point and the midpoint becomes the end
                // point, which smooths the curve. The whole path is redrawn over the cache on
                // every move.
                penPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
                if (this.cacheBitmap == null) {
                    createCacheBitmap();
                }
                cacheCanvas.drawPath(penPath, penPaint);
                invalidate();
                lastX = x;
                lastY = y;
                break;
            // The lift gets its own ripple, centred where the finger left the screen.
            case MotionEvent.ACTION_UP:
                rippling = true;
                rippleStartTime = System.currentTimeMillis();
                touchX = x;
                touchY = y;
                invalidate();
                this.commitPath();
                break;
        }
        // Timestamps are relative to initTime. If setInitTime was never called, initTime is 0 and
        // the value is absolute epoch milliseconds.
        Point motion = new Point(x, y, System.currentTimeMillis() - initTime, pressure);
        this.motionList.add(motion);
        if (listener != null) {
            listener.onAction(action);
        }
        return true;
    }

    public List<Point> getMotionList() {
        return this.motionList;
    }

    /**
     * Drops the lists and the cache and re-enables touch for the next use.
     */
    public void release() {
        if (paths != null) {
            paths.clear();
            paths = null;
        }
        if (motionList != null) {
            motionList.clear();
            motionList = null;
        }
        if (cacheBitmap != null) {
            cacheBitmap = null;
        }
        if (cacheCanvas != null) {
            cacheCanvas = null;
        }
        touchable = true;
    }

    /**
     * Called after each event's sample is recorded, with the masked action code.
     */
    public interface TouchListener {
        void onAction(int event);
    }

    /**
     * Pairs a path with its own paint, so recolouring one stroke leaves the pen and other strokes
     * unchanged.
     */
    public static class PaintedPath {
        public Path path;
        public Paint paint;

        void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}

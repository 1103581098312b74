/*
 * Draws a scaled snapshot of another view. setShadow renders the given view once into an offscreen
 * bitmap at that view's own size. It then resizes this view's layout params to that size times
 * scale and records the source and destination rectangles. dispatchDraw later stretches the bitmap
 * from the source rectangle into the destination rectangle. The bitmap belongs to this view: it is
 * recycled when a new snapshot replaces it and when the view leaves the window.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.standard.logan.LoganLogger;

public class ShadowView extends View
{
    /**
     * Robust patch hook. Each method first asks PatchProxy whether a patch applies; if one does,
     * it runs PatchProxy.accessDispatch instead of its own body.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Factor from the source view's size to this view's size. Only setShadow reads it, so a new
     * value takes effect at the next snapshot.
     */
    private float scale;
    /**
     * Snapshot from the last setShadow call, or null when none is held or it has been released.
     */
    private Bitmap bitmap;
    private Paint paint;

    private Rect srcRect;
    private Rect dstRect;

    public ShadowView(Context context)
    {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, redirect, false, "dc4b1d143ca7d2296f86f44122b9055b", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE))
        PatchProxy.accessDispatch(new Object[]{context}, this, redirect, false, "dc4b1d143ca7d2296f86f44122b9055b", new Class[]{Context.class}, Void.TYPE);
        else {
            this.scale = 1.0F;
            this.bitmap = null;
            this.paint = new Paint();
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
    }

    public ShadowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, redirect, false, "7cb7d86136487a404dc1f9416e7dc4c2", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, redirect, false, "7cb7d86136487a404dc1f9416e7dc4c2", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        else {
            this.scale = 1.0F;
            this.bitmap = null;
            this.paint = new Paint();
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public void setShadow(View view)
    {
        if (PatchProxy.isSupport(new Object[]{view}, this, redirect, false, "11a997564fc99df96ee971249e04d535", 4611686018427387904L, new Class[]{View.class}, Void.TYPE))
            PatchProxy.accessDispatch(new Object[]{view}, this, redirect, false, "11a997564fc99df96ee971249e04d535", new Class[]{View.class}, Void.TYPE);

        else if (view != null)
        {
            // The new size is written straight into this view's existing layout params, so the
            // view must already have params.
            ViewGroup.LayoutParams params = getLayoutParams();

            if (view != null)
            {
                // Example: a 200x100 source at scale 0.5 gives params 100x50. The int cast
                // truncates, so 0.5 of 101 gives 50.
                params.width = ((int)(view.getWidth() * this.scale));
                params.height = ((int)(view.getHeight() * this.scale));
            }
            // The old snapshot is released before the size check. An unmeasured source or a scale
            // of zero therefore leaves no bitmap, and nothing is drawn.
            recycleBitmap(this.bitmap);
            this.bitmap = null;

            if ((params.width > 0) && (params.height > 0))
            {
                // The bitmap is captured at the source's full size and only shrunk when drawn.
                // ARGB_4444 uses two bytes per pixel.
                this.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);

                view.draw(new Canvas(this.bitmap));

                // Continuing the example, src is 0,0,200,100 and dst is 0,0,100,50, so drawBitmap
                // halves the image on both axes.
                this.srcRect.set(0, 0, view.getWidth(), view.getHeight());
                this.dstRect.set(0, 0, params.width, params.height);
            }
        }
    }

    private void recycleBitmap(Bitmap bitmap)
    {
        if (PatchProxy.isSupport(new Object[]{bitmap}, this, redirect, false, "b14a73bfb4b75337e8802edeced07e35", 4611686018427387904L, new Class[]{Bitmap.class}, Void.TYPE))
        PatchProxy.accessDispatch(new Object[]{bitmap}, this, redirect, false, "b14a73bfb4b75337e8802edeced07e35", new Class[]{Bitmap.class}, Void.TYPE);
        else try
        {
            // Null and already recycled bitmaps are skipped, so a repeated call is harmless. Any
            // exception is logged rather than thrown.
            if ((bitmap != null) && (!bitmap.isRecycled()))
            {
                bitmap.recycle();
            }
        }
        catch (Exception e)
        {
            LoganLogger.logException(e);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, redirect, false, "84e94a1b91de1ba1e29225f60f64cdf8", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE))
        PatchProxy.accessDispatch(new Object[]{canvas}, this, redirect, false, "84e94a1b91de1ba1e29225f60f64cdf8", new Class[]{Canvas.class}, Void.TYPE);
        else
        {
            // The snapshot is painted after super, so it lies above whatever super draws.
            super.dispatchDraw(canvas);
            if ((this.bitmap != null) && (!this.bitmap.isRecycled()))
                canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, this.paint);
        }
    }

    @Override
    public void onDetachedFromWindow()
    {

        if (PatchProxy.isSupport(new Object[0], this, redirect, false, "5dbd268fc9c5c09580481a0d8e878df5", 4611686018427387904L, new Class[0], Void.TYPE))
        PatchProxy.accessDispatch(new Object[0], this, redirect, false, "5dbd268fc9c5c09580481a0d8e878df5", new Class[0], Void.TYPE);
        else {
            super.onDetachedFromWindow();

            recycleBitmap(this.bitmap);
            this.bitmap = null;
        }



    }
}

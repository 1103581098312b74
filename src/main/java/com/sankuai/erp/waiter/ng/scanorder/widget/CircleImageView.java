/*
 * Draws the assigned image clipped to a circle, with an optional ring border, and always scales it
 * as centre-crop. Each way of setting an image (bitmap, drawable, resource or URI) turns it into a
 * Bitmap, using toBitmap for everything but the bitmap case, and then calls setupShader.
 * setupShader builds a BitmapShader, sizes the border and image circles from the current view size
 * and border width, and has updateShaderMatrix scale and centre the bitmap inside the image
 * rectangle. onDraw only paints two circles with the prepared paints. Size and border-width
 * changes rerun setupShader, and calls made before init sets ready are held in setupPending and
 * replayed once.
 */
package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;

/**
 * 圆形图片控件，可带边框
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Patch hook checked at the top of most methods below: when PatchProxy.isSupport reports a
     * patch, accessDispatch runs instead and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 比例类型
     */
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    /**
     * 位图配置
     */
    private static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * 默认的边框宽度
     */
    private static final int DEFAULT_BORDER_WIDTH = 0;
    /**
     * 默认的边框颜色
     */
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    private static final int DEFAULT_STROKE_WIDTH = 2;

    /**
     * Area the bitmap is fitted into: the view bounds inset by borderWidth on every side. Half of
     * its shorter side is imageRadius.
     */
    private RectF imageRect = new RectF();
    /**
     * Full view bounds, from (0,0) to the view's width and height, used to place the border
     * stroke.
     */
    private RectF borderRect = new RectF();

    /**
     * Reused for every update and reset before each new scale and translation, so no earlier
     * transform carries over.
     */
    private Matrix shaderMatrix = new Matrix();
    private Paint imagePaint = new Paint();
    private Paint borderPaint = new Paint();


    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    /**
     * Source pixels for the shader. It is null when nothing is set or the drawable could not be
     * converted, and setupShader then keeps whatever it built before.
     */
    private Bitmap bitmap;
    private BitmapShader shader;
    /**
     * Cached bitmap size that updateShaderMatrix compares against imageRect to choose the crop
     * direction.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Circle radii computed in setupShader and read by onDraw. The stroke is centred on
     * borderRadius, so a border of width w covers borderRadius ± w/2.
     */
    private float imageRadius;
    private float borderRadius;

    /**
     * setupShader can be reached before construction ends, for example from an image setter called
     * by the superclass constructor. Until init sets ready, such calls only set setupPending, and
     * init replays them once.
     */
    private boolean ready;
    private boolean setupPending;

    public CircleImageView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "efc735096ab16d0e8e54b4f055fe359f", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "efc735096ab16d0e8e54b4f055fe359f", new Class[]{Context.class}, Void.TYPE);
            return;
        }

        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "6ba6bee6cd81005923730882873ac86a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "6ba6bee6cd81005923730882873ac86a", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (PatchProxy.isSupport(new Object[]{context, attrs, defStyle}, this, changeQuickRedirect, false, "ff9ef1558be9eed226055a7bec6903ca", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, defStyle}, this, changeQuickRedirect, false, "ff9ef1558be9eed226055a7bec6903ca", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // The attribute array fixes the indices read below: 0 is the border colour and 1 is the
        // border width. Reordering the array means changing both reads.
        TypedArray a = context.obtainStyledAttributes(
                attrs, new int[]{R.attr.nw_circle_image_view_border_color, R.attr.nw_circle_image_view_border_width}, defStyle, 0);

        // Converts the dimension to whole pixels. If the attribute is absent the width is 0, which
        // means no border is drawn.
        borderWidth = a.getDimensionPixelSize(1, DEFAULT_BORDER_WIDTH);

        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);

        a.recycle();

        // The one-argument constructor also reaches init, so the scale type and ready flag are set
        // on every construction path.
        init();
    }

    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2c132b5e36f212a62f3d624de93785d2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2c132b5e36f212a62f3d624de93785d2", new Class[0], Void.TYPE);
            return;
        }
        // Goes to the superclass because this class's setScaleType only validates and never
        // forwards the value to ImageView.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        ready = true;

        // Runs the setup deferred by setupShader calls made while ready was still false, using
        // whatever bitmap they stored.
        if (setupPending) {
            setupShader();
            setupPending = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Fixed to match the only scale type the shader matrix implements, whatever ImageView
        // holds.
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (PatchProxy.isSupport(new Object[]{scaleType}, this, changeQuickRedirect, false, "4b6940d5860597f4113b0f0e05ce9f26", 4611686018427387904L, new Class[]{ScaleType.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{scaleType}, this, changeQuickRedirect, false, "4b6940d5860597f4113b0f0e05ce9f26", new Class[]{ScaleType.class}, Void.TYPE);
            return;
        }
        // Any value other than CENTER_CROP throws; CENTER_CROP itself is accepted and changes
        // nothing.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (PatchProxy.isSupport(new Object[]{new Byte(adjustViewBounds ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "a03f39ec7487f12b048ceb896ba0a7d5", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(adjustViewBounds ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "a03f39ec7487f12b048ceb896ba0a7d5", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Only true is rejected, because the drawn size always follows the view bounds and never
        // the image.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "dd9a1409fe464f5f21b53096b07760b0", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "dd9a1409fe464f5f21b53096b07760b0", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // With no drawable the method returns before either circle, so the border is not drawn on
        // its own.
        if (getDrawable() == null) {
            return;
        }
        // Integer division places the centre on a whole pixel: a 101-pixel-wide view gives 50. The
        // image circle is filled through the shader, so only pixels inside imageRadius show.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
        // A width of 0 skips the stroke entirely rather than drawing a hairline.
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, "b3d8e22abb8e5ba6c38ebf026b3e7813", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, "b3d8e22abb8e5ba6c38ebf026b3e7813", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and matrix depend on getWidth and getHeight, which are 0 before the first
        // layout, so they must be recomputed here.
        setupShader();
    }

    /**
     * Return the color of the border surrounding the circle-shaped drawable.
     *
     * @return The border color
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Set the color of the border surrounding the circle-shaped drawable.
     *
     * @param borderColor The border color
     */
    public void setBorderColor(int borderColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(borderColor)}, this, changeQuickRedirect, false, "1b0a4cee20188f482b936ad9dd02bccf", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(borderColor)}, this, changeQuickRedirect, false, "1b0a4cee20188f482b936ad9dd02bccf", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // A repeated value returns early and avoids a redraw.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Only the paint changes, because the colour does not affect the radii or matrix;
        // invalidate is enough to show it.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    /**
     * Return the width of the border surrounding the circle-shaped drawable.
     *
     * @return The border width in pixels
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Set the width of the border surrounding the circle-shaped drawable.
     *
     * @param borderWidth The width of the border in pixels
     */
    public void setBorderWidth(int borderWidth) {
        if (PatchProxy.isSupport(new Object[]{new Integer(borderWidth)}, this, changeQuickRedirect, false, "4b784f1816a4afc13d3401ee8bf0ba92", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(borderWidth)}, this, changeQuickRedirect, false, "4b784f1816a4afc13d3401ee8bf0ba92", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (borderWidth == this.borderWidth) {
            return;
        }

        // Unlike the colour, the width changes both radii, the inset imageRect and the matrix
        // offset, so a full setupShader is needed.
        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (PatchProxy.isSupport(new Object[]{bm}, this, changeQuickRedirect, false, "c4b6a3b9db71c654f1b7165e6f90338d", 4611686018427387904L, new Class[]{Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bm}, this, changeQuickRedirect, false, "c4b6a3b9db71c654f1b7165e6f90338d", new Class[]{Bitmap.class}, Void.TYPE);
            return;
        }
        super.setImageBitmap(bm);
        // A Bitmap is used directly, with no conversion.
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, "7bef9ad118384dc99e723803bf5ace3b", 4611686018427387904L, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, "7bef9ad118384dc99e723803bf5ace3b", new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        super.setImageDrawable(drawable);
        // Converts after super has stored the drawable. The result may be null for a null drawable
        // or if allocation runs out of memory.
        bitmap = toBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "756b0369772684d1b035faf55c2ef0bf", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "756b0369772684d1b035faf55c2ef0bf", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        super.setImageResource(resId);
        // Reads the drawable back from the superclass because only it resolves the resource id.
        bitmap = toBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        if (PatchProxy.isSupport(new Object[]{uri}, this, changeQuickRedirect, false, "0b070d80c3514bd8e7462fe6e44c4c1a", 4611686018427387904L, new Class[]{Uri.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uri}, this, changeQuickRedirect, false, "0b070d80c3514bd8e7462fe6e44c4c1a", new Class[]{Uri.class}, Void.TYPE);
            return;
        }
        super.setImageURI(uri);
        // The drawable is read back from the superclass after it has loaded the URI.
        bitmap = toBitmap(getDrawable());
        setupShader();
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, "5f092de9a2df18d82522a6a21520169d", 4611686018427387904L, new Class[]{Drawable.class}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, "5f092de9a2df18d82522a6a21520169d", new Class[]{Drawable.class}, Bitmap.class);

        }
        // A BitmapDrawable hands back its existing bitmap without drawing it.
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A colour fill has no size of its own, so a 2×2 bitmap is filled with it. Under
                // CLAMP and centre-crop this gives a solid circle.
                bitmap = Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG);
            } else {
                // Other drawables are rendered once at their intrinsic pixel size, so the later
                // view-size changes only rescale this bitmap.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), DEFAULT_BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the whole canvas, or the drawable paints only part of the new
            // bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            LoganLogger.logError(e);
            return null;
        }
    }

    private void setupShader() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9434a7284d48ff8859ffb795716253c1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9434a7284d48ff8859ffb795716253c1", new Class[0], Void.TYPE);
            return;
        }
        // Records the request so init can redo it. The bitmap stored by the caller stays in place
        // for that later run.
        if (!ready) {
            setupPending = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        // CLAMP repeats the bitmap's edge pixels beyond its bounds. Centre-crop already covers
        // imageRect, so this only matters at the rounding edges.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // Subtracting the full border width keeps the whole stroke inside the view. For a 100×80
        // view with border 4, borderRadius = min(76/2, 96/2) = 38, so the stroke spans radii 36 to
        // 40.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2, (borderRect.width() - borderWidth) / 2);

        // Continuing the example, imageRect is (4,4,96,76), 92×72, so imageRadius is 36, exactly
        // where the border's inner edge starts.
        imageRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        imageRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "53a8f1fc2d6a71027afaca91750bbdcb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "53a8f1fc2d6a71027afaca91750bbdcb", new Class[0], Void.TYPE);
            return;
        }
        float scale;
        float dx = 0;
        float dy = 0;

        // Resetting to identity before setScale keeps old translations from piling up.
        shaderMatrix.set(null);

        // 按 centerCrop 方式缩放位图，并在边框内居中
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and casting rounds positive offsets to whole pixels but truncates toward zero
        // when negative: −26 + 0.5 becomes −25. Adding borderWidth then moves the origin to
        // imageRect's corner, giving −21 in the example.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        // The shader uses this matrix at every draw, so the new scale applies at the next onDraw
        // after invalidate.
        shader.setLocalMatrix(shaderMatrix);
    }

}

/*
 * Draws a face-scan overlay over a camera preview surface. Outside a circular region of interest
 * it fills a background color and writes a tip near the top. Around the circle it strokes a grey
 * track and a gradient arc whose length is sweepAngle. Gradient colors come from theme attributes
 * and are then overridden by the shared UI config JSON. surfaceCreated builds the circle path and
 * bounds and attaches the camera passed to setCamera, so that camera must be set first. Value
 * animators update sweepAngle through onAnimationUpdate, which redraws on every frame.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.util.YodaUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示相机预览的自定义SurfaceView
 */
public class CameraSurfacePreview extends AutoFitSurfaceView implements
        ValueAnimator.AnimatorUpdateListener, SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfacePreview";

    private Camera camera;                    //camera对象
    private SurfaceHolder surfaceHolder;    //显示预览图像
    private Paint paint;                    //画笔
    private RectF previewBounds;            //SurfaceView window范围
    private Path roiPath;                   //ROI区域（人脸动画框框）

    /**
     * Together with roiRadiusRate this places the circle: centre x = width/2, centre y =
     * height*0.18 + width*0.44, radius = width*0.44. For a 1000x1600 view that gives centre (500,
     * 728) and radius 440.
     */
    private float roiTopRate = 0.18f;       // ROI区域距图像top的距离比例
    private float sweepAngle = 0;           // 动画框划过的角度
    private float targetAngle = 0;          // 动画划过角度的目标值

    /**
     * Used both as the text size and as the assumed width of each character when centring the tip.
     */
    private float tipsCharWidth = YodaUtils.dpToPx(20);
    private float tipsBaselineY = 120;      // 文案基线
    private RectF arcBounds;                // 动画线框所在盒模型
    /**
     * The arc bounds sit 20 px outside the circle. For the 1000x1600 example they are left 40, top
     * 268, right 960, bottom 1188.
     */
    private static final float FRAME_PADDING = 20;  // 动画线框边界
    private static final float BORDER_PADDING = 20;
    private RectF clipBounds;               // ROI区域盒模型
    private float roiRadiusRate = 0.44f;    // ROI区域缩放比例

    // 扫脸动画渐变色默认值
    private int gradientColors[] = new int[]{
            0xffffd000, 0xffffe82e, 0xffffcd00, 0xffffbd00};
    private String defaultColorHex = "#FF000000";

    //扫脸动画渐变色
    private SweepGradient gradientShader;
    /**
     * Opaque white unless the config has a parsable "backgroundColor".
     */
    private int backgroundColor = 0xffffffff;
    private int tipsColor = 0xff000000;
    private ValueAnimator animator;

    private float tipsTextSize = tipsCharWidth;
    private String tips = "请眨眼";
    private AtomicBoolean animating = new AtomicBoolean(false);
    private boolean reversed = false;   // 动画是否为反向

    // 从主题读取属性，未定义时使用默认值
    public CameraSurfacePreview(Context context) {
        super(context);

        // Passing no attributes and no default style means values come only from the context
        // theme; each default below matches the built-in gradient.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(null, R.styleable.CameraSurfacePreview, 0, 0);
        if (typedArray != null) {
            gradientColors[0] = typedArray.getColor(R.styleable.CameraSurfacePreview_yodaFaceDetectionFrameGradientColorStart, 0xffffd000);
            gradientColors[1] = typedArray.getColor(R.styleable.CameraSurfacePreview_yodaFaceDetectionFrameGradientColorQuarter, 0xffffe82e);
            gradientColors[2] = typedArray.getColor(R.styleable.CameraSurfacePreview_yodaFaceDetectionFrameGradientColorThird, 0xffffcd00);
            gradientColors[3] = typedArray.getColor(R.styleable.CameraSurfacePreview_yodaFaceDetectionFrameGradientColorEnd, 0xffffbd00);
            typedArray.recycle();
        }
        //读取UI配置
        JSONObject configData = UiConfig2.getInstance().getConfigData();
        if (configData != null) {
            // pColor1 alone fills all four stops with one color. A missing, empty or unparsable
            // value leaves 0, which is fully transparent.
            if (configData.has("pColor1")) {
                String colorHex;
                int parseColor = 0;
                try {
                    colorHex = configData.getString("pColor1");
                } catch (JSONException e) {
                    colorHex = null;
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(colorHex)) {
                    try {
                        // A '#' is added when absent, so a bare hex value like "FF8800" also
                        // parses.
                        parseColor = Color.parseColor(colorHex.startsWith("#") ? colorHex : "#" + colorHex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                gradientColors[0] = parseColor;
                gradientColors[1] = parseColor;
                gradientColors[2] = parseColor;
                gradientColors[3] = parseColor;

            }
            // When all four keys exist, this replaces the single-color fill above with one stop
            // per key. If any getString throws, the outer catch zeros all four stops.
            if (configData.has("pColor1") && configData.has("pColor2") && configData.has("pColor3") && configData.has("pColor4")) {
                try {
                    String colorHex1 = configData.getString("pColor1");
                    String colorHex2 = configData.getString("pColor2");
                    String colorHex3 = configData.getString("pColor3");
                    String colorHex4 = configData.getString("pColor4");
                    int parseColor1 = 0;
                    if (!TextUtils.isEmpty(colorHex1)) {
                        try {
                            parseColor1 = Color.parseColor(colorHex1.startsWith("#") ? colorHex1 : "#" + colorHex1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int parseColor2 = 0;
                    if (!TextUtils.isEmpty(colorHex2)) {
                        try {
                            parseColor2 = Color.parseColor(colorHex2.startsWith("#") ? colorHex2 : "#" + colorHex2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int parseColor3 = 0;
                    if (!TextUtils.isEmpty(colorHex3)) {
                        try {
                            parseColor3 = Color.parseColor(colorHex3.startsWith("#") ? colorHex3 : "#" + colorHex3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int parseColor4 = 0;
                    if (!TextUtils.isEmpty(colorHex4)) {
                        try {
                            parseColor4 = Color.parseColor(colorHex4.startsWith("#") ? colorHex4 : "#" + colorHex4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    gradientColors[0] = parseColor1;
                    gradientColors[1] = parseColor2;
                    gradientColors[2] = parseColor3;
                    gradientColors[3] = parseColor4;
                } catch (Exception e) {
                    e.printStackTrace();
                    gradientColors[0] = 0;
                    gradientColors[1] = 0;
                    gradientColors[2] = 0;
                    gradientColors[3] = 0;
                }
            }
        }
        // Runs after the colors are settled; it registers the surface callback and reads the
        // background color.
        initView();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator delivers the current angle on each frame; onDraw reads it.
        sweepAngle = (Float) animator.getAnimatedValue();
        invalidate();
    }

    public float getDefaultROIRadius() {
        return roiRadiusRate;
    }

    public float getDefautROITopMarginRate() {
        return roiTopRate;
    }

    public float getDefaultROILeftRate() {
        // The circle's left edge as a fraction of the width: (0.5W - 0.44W) / W = 0.06 for any
        // width. A width of 0 gives NaN.
        return (getWidth() * 1.0f / 2 - getWidth() * roiRadiusRate) / getWidth();
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        Log.d(TAG, "tips = " + tips);
        // An unchanged tip redraws at once; a different tip is stored now and redrawn after 200
        // ms.
        if (this.tips.equals(tips)) {
            this.tips = tips;
            invalidate();
        } else {
            this.tips = tips;
            postInvalidateDelayed(200);
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    private void initView() {
        surfaceHolder = getHolder();
        //设置SurfaceView的SurfaceHolder的回调函数
        surfaceHolder.addCallback(this);
        //设置SurfaceHolder的类型
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The surface size follows the view's layout size, which AutoFitSurfaceView may fit to an
        // aspect ratio.
        surfaceHolder.setSizeFromLayout();
        paint = new Paint();
        paint.setAntiAlias(true);
        //背景色
        JSONObject config = UiConfig2.getInstance().getConfigData();
        // If parsing fails, the background returns to opaque white.
        if (config != null && config.has("backgroundColor")) {
            try {
                String colorHex = config.getString("backgroundColor");
                backgroundColor = Color.parseColor(colorHex.startsWith("#") ? colorHex : "#" + colorHex);
            } catch (Exception e) {
                e.printStackTrace();
                backgroundColor = 0xffffffff;
            }
        }
        // This fill color is replaced in onDraw before anything is drawn.
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);
        setupRoi();
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        //初始化View相关参数（ROI）
        previewBounds = new RectF(0, 0, getWidth(), getHeight());

        roiPath = new Path();
        //圆形模板
        roiPath.addCircle(getWidth() / 2f,
                getHeight() * roiTopRate + roiRadiusRate * getWidth(),
                roiRadiusRate * getWidth(), Path.Direction.CW);

        // SurfaceView skips onDraw by default. Turning drawing on only here means the overlay is
        // first drawn after roiPath and previewBounds exist.
        setWillNotDraw(false);

        //相机设置
        try {
            // A camera set after this point is not attached until the surface is created again.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //销毁时移除回调
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // The callback is added again when the window becomes visible, so a recreated surface
        // reruns surfaceCreated.
        holder.removeCallback(this);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The null check covers calls made before initView has set the holder.
        if (visibility == VISIBLE && surfaceHolder != null) {
            surfaceHolder.addCallback(this);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public void playIntroAnimation(final Animator.AnimatorListener animatorListener) {
        // The intro always runs 0 to 110 degrees over 600 ms, whatever the current angle is.
        animateSweep(0, 110, 600, animatorListener);
    }

    public void playSweepAnimation(final Animator.AnimatorListener animatorListener) {
        reversed = true;
        // Continues from the current angle to 330, the full length of the grey track, in 100 ms.
        animateSweep(sweepAngle, 330, 100, animatorListener);
    }

    /**
     * set a new sweep range of bar animations, and restart the sweep animation.
     *
     * @param from     Sweep start angle
     * @param to       Sweep end angle
     * @param duration Sweep duration
     * @param listener Sweep listener
     */
    private void animateSweep(float from, final float to, long duration, Animator.AnimatorListener listener) {
        if (animator != null && animator.isRunning())
            animator.cancel();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // With a repeat count of 0 the REVERSE mode has no effect; the run goes from `from` to
        // `to` once.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(0); // 不再反转
        animator.addUpdateListener(this);
        animator.start();

        animator.addListener(listener);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the update listener and pins the angle at the end value that was
                // passed.
                cancelAnimation(); // 取消动画监听
                // Animator end callbacks also fire after a cancel, so a cancelled run still snaps
                // the arc to `to`.
                sweepAngle = to; // 结束时设为最终角度
                invalidate();
                animating.set(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void cancelAnimation() {
        // Requires that an animation has been started at least once, because animator stays null
        // until then.
        animator.cancel();
        animator.removeAllUpdateListeners();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        //根据ROI绘制遮罩，ROI外填充背景色

        canvas.clipRect(previewBounds);
        // DIFFERENCE removes the circle from the clip, so the fill below paints everything except
        // the circle.
        canvas.clipPath(roiPath, Region.Op.DIFFERENCE);

        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        // 绘制文案
        if (!TextUtils.isEmpty(tips)) {
            paint.setTextSize(tipsTextSize);
            paint.setColor(tipsColor);
            // Centring assumes each character is tipsCharWidth wide. Three characters shift the
            // start 1.5 * 20 dp = 30 dp left of the centre.
            canvas.drawText(tips, getWidth() / 2f - (tips.length() * tipsCharWidth) / 2f,
                    tipsBaselineY, paint);
        }

        // The shader and arc bounds are built once, from the size at the first draw, and are not
        // rebuilt if the view is resized later.
        if (gradientShader == null) {
            gradientShader = new SweepGradient(getWidth() / 2f,
                    getHeight() * roiTopRate + roiRadiusRate * getWidth(), gradientColors, null);
        }
        if (arcBounds == null) {
            float arcLeft = getWidth() / 2f - roiRadiusRate * getWidth();
            float arcTop = getHeight() * roiTopRate;
            float arcRight = arcLeft + 2 * roiRadiusRate * getWidth();
            float arcBottom = arcTop + 2 * roiRadiusRate * getWidth();
            arcBounds = new RectF(arcLeft - FRAME_PADDING, arcTop - FRAME_PADDING,
                    arcRight + FRAME_PADDING, arcBottom + FRAME_PADDING);
        }

        paint.setStyle(Paint.Style.STROKE);
        // The arc radius is the circle radius + 20 and the stroke is 20 wide, so the stroke covers
        // radius+10 to radius+30 and lies wholly outside the excluded circle.
        paint.setStrokeWidth(BORDER_PADDING);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(null);
        canvas.save();
        // Rotating 90 degrees about the circle centre moves angle 0 from 3 o'clock to 6 o'clock.
        // Both arcs, and the gradient, therefore start at the bottom and run clockwise.
        canvas.rotate(90, getWidth() / 2f,
                getHeight() * roiTopRate + roiRadiusRate * getWidth());

        paint.setColor(0x55000000); // 背景色
        paint.setShader(null);
        // The track spans 330 degrees and leaves a 30-degree gap; a sweep ending at 330 fills the
        // track completely.
        canvas.drawArc(arcBounds, 0, 330, false, paint);

        paint.setColor(0xff000000);
        paint.setShader(gradientShader);
        canvas.drawArc(arcBounds, 0, sweepAngle, false, paint);
        canvas.restore();
        paint.setShader(null);
    }

    private void setupRoi() {
    }

    public void setROI(float l, float t, float r, float b) {
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder,
                               final int format,
                               final int width,
                               final int height) {

    }

    /**
     * animate the current sweep angle to the target angle
     *
     * @param targetAngle target angle
     */
    public void setTargetAngle(float targetAngle) {
        // Any running animation, including the intro, the sweep or an earlier target, turns this
        // call into a no-op. Targets arriving meanwhile are dropped, not queued.
        if (animator != null && animator.isRunning()) {
            return; // 动画进行中时忽略
        }
        this.targetAngle = targetAngle;
        reversed = false;
        // Starts from the current angle, so successive targets move the arc in linear 200 ms
        // steps.
        animator = ValueAnimator.ofFloat(sweepAngle, targetAngle);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sweepAngle = targetAngle; // set the final angle to target angle
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                sweepAngle = targetAngle;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(this);
        animator.start();
    }
}

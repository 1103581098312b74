/*
 * Draws a full-height overlay with a left and a right margin guide. Each guide is a thin vertical
 * line, with a thick bar at a fixed height running from the screen edge to the line and the margin
 * value in dp written beside it. Margins are kept in dp and converted to pixels on every draw and
 * touch check, against the screen size read once at construction. A tap inside either bar band
 * opens a MeasureDialog whose confirm callback feeds new values back through setMargin, which
 * redraws. Touches that match the dispatch condition are also handed to the top activity unless
 * the feature switch says to intercept them.
 */
package com.meituan.android.uitool.plugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meituan.android.uitool.dialog.MeasureDialog;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.DensityUtils;
import com.meituan.android.uitool.utils.FeatureSwitchUtils;

public class PxeGriddingLayout extends View {
    /**
     * Screen size in px, read once and final; the lines span screenHeight and the right guide is
     * measured back from screenWidth as read at construction.
     */
    private final int screenWidth;
    private final int screenHeight;
    private Paint linePaint;
    private Paint marginPaint;
    private Paint textPaint;
    /**
     * Margins in dp, not px; onDraw and the touch checks convert them with dpToPx each time, and
     * the labels show these raw dp numbers.
     */
    private int leftMargin = 15;
    private int rightMargin = 15;
    private MeasureDialog settingsDialog;

    public static final int DEFAULT_MARGIN = 5;
    public static final int DEFAULT_MARGIN_PX = DensityUtils.dpToPx(DEFAULT_MARGIN);

    /**
     * Top edge in px of the bars and of the 12dp touch band below it; labels are drawn with their
     * baseline on this y.
     */
    private int horizontalLineY = DensityUtils.dpToPx(50);
    /**
     * System touch slop in px, used in onTouchEvent to tell a tap from a drag.
     */
    private final int touchSlop;

    public PxeGriddingLayout(Context context) {
        this(context, null);
    }

    public PxeGriddingLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PxeGriddingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = DensityUtils.getScreenWidth();
        screenHeight = DensityUtils.getScreenHeight();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pxe_theme_color));
        linePaint.setStrokeWidth(1);
        marginPaint = new Paint();
        marginPaint.setAntiAlias(true);
        marginPaint.setColor(getResources().getColor(R.color.pxe_theme_color_alpha));
        marginPaint.setStrokeWidth(DensityUtils.dpToPx(12));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.pxe_theme_color));
        // Text size is 30 raw pixels, not scaled by density.
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: leftMargin 15 at density 3 gives a guide at x=45; rightMargin 15 on a 1080px
        // screen puts the right guide at x=1035.
        float leftPx = DensityUtils.dpToPx(leftMargin);
        canvas.drawLine(leftPx, 0, leftPx, screenHeight, linePaint);

        float rightPx = screenWidth - DensityUtils.dpToPx(rightMargin);
        canvas.drawLine(rightPx, 0, rightPx, screenHeight, linePaint);

        // Bars run from the screen edge to each guide, drawn with the 12dp stroke of marginPaint
        // centred on horizontalLineY.
        canvas.drawLine(0, horizontalLineY, leftPx, horizontalLineY, marginPaint);

        canvas.drawLine(rightPx, horizontalLineY, screenWidth, horizontalLineY, marginPaint);

        canvas.drawText(leftMargin + "", 0, horizontalLineY, textPaint);
        canvas.drawText(rightMargin + "", rightPx, horizontalLineY, textPaint);
    }

    /**
     * An empty or null string leaves that side unchanged, so the dialog can update one side only;
     * non-numeric text makes Integer.parseInt throw NumberFormatException. invalidate schedules
     * onDraw with the new values.
     */
    public void setMargin(String left, String right) {
        if (!TextUtils.isEmpty(left))
            leftMargin = Integer.parseInt(left);
        if (!TextUtils.isEmpty(right))
            rightMargin = Integer.parseInt(right);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // && binds tighter than ||, so the check below holds when x lies between the two guides,
        // or y is at or below horizontalLineY+12dp in value, or y is at or above the line in
        // value; example: with the line at 150px and a 36px band, a touch at y=160 left of the
        // left guide fails all three and skips forwarding. Both branches still pass the event to
        // super.
        int rightPx = screenWidth - DensityUtils.dpToPx(rightMargin);
        // Touches outside the margin bars are also forwarded to the underlying activity
        if (!(ev.getRawX() < DensityUtils.dpToPx(leftMargin)) &&
                !(ev.getRawX() > rightPx) ||
                !(ev.getRawY() < horizontalLineY + DensityUtils.dpToPx(12)) ||
                !(ev.getRawY() > horizontalLineY)) {
            // The activity is fetched fresh on each event and skipped when null or closed.
            if (!FeatureSwitchUtils.shouldInterceptTouch()) {
                Activity activity = ActivityUtils2.getTopActivity();
                if (activity != null && !(ActivityUtils2.isActivityClosed(activity))) {
                    activity.dispatchTouchEvent(ev);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN; the down position is stored for the UP check.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Counts as a tap when the move on both axes stays below the system touch slop.
                if (Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    // A tap opens the dialog only in the bar band: x outside the two guides and y
                    // strictly between horizontalLineY and 12dp below it.
                    int rightPx = screenWidth - DensityUtils.dpToPx(rightMargin);
                    if ((event.getRawX() < DensityUtils.dpToPx(leftMargin)) ||
                            (event.getRawX() > rightPx)) {
                        if (event.getRawY() < horizontalLineY + DensityUtils.dpToPx(12) && event
                                .getRawY() > horizontalLineY) {
                            showMarginDialog();
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN.
     */
    private float downX;
    private float downY;

    /**
     * The dialog is built once and reused; its confirm listener calls setMargin, so confirmed text
     * goes through the same empty-string rule. showPaddingHint is called after show on each
     * opening to fill in the current dp values.
     */
    public void showMarginDialog() {
        if (settingsDialog == null) {
            settingsDialog = new MeasureDialog(getContext());
            settingsDialog.setOnConfirmListener(new MeasureDialog.OnConfirmListener() {
                @Override
                public void onClick(String leftMarginText, String rightMarginText) {
                    setMargin(leftMarginText, rightMarginText);
                }
            });
        }
        settingsDialog.show();
        settingsDialog.showPaddingHint(leftMargin, rightMargin);
    }
}

package com.sankuai.ng.common.widget.mobile.popwin.transformerstip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.gravity.GravityExtraFlags;
import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.gravity.GravityFlags;

/**
 * 带箭头的气泡弹窗，按 gravity 放在 anchor 的上方或下方，箭头指向 anchor。
 * <p>
 * gravity 由 {@link GravityFlags} 与 {@link GravityExtraFlags} 组合：
 * 纵向 {@link #TOP}（弹窗在 anchor 上方 / 箭头在气泡上边）或 {@link #BOTTOM}（下方 / 下边）；
 * 横向 {@link #START}（左对齐）、{@link #CENTER}（居中）或 {@link #END}（右对齐）。
 */
public class TransformersTipPopup extends PopupWindow {

    public static final int TOP = GravityFlags.flag1;
    public static final int BOTTOM = GravityFlags.flag16;
    public static final int START = GravityExtraFlags.flag64;
    public static final int CENTER = GravityExtraFlags.flag128;
    public static final int END = GravityExtraFlags.flag256;

    private final ArrowBackground background;

    public TransformersTipPopup(View contentView, int arrowGravity, int arrowOffset) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        float density = contentView.getResources().getDisplayMetrics().density;
        background = new ArrowBackground(arrowGravity, arrowOffset, density);
        contentView.setBackground(background);
        // The arrow takes room on its edge, so the content is kept off it.
        int arrow = background.arrowHeight;
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop() + ((arrowGravity & TOP) != 0 ? arrow : 0),
                contentView.getPaddingRight(), contentView.getPaddingBottom() + ((arrowGravity & TOP) != 0 ? 0 : arrow));
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
    }

    /**
     * 按 gravity 把弹窗放在 anchor 旁，再加上偏移（px）。
     */
    public TransformersTipPopup show(View anchor, int gravity, int horizontalOffset, int verticalOffset) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        if ((gravity & END) != 0) {
            x = anchor.getWidth() - width - horizontalOffset;
        } else if ((gravity & START) != 0) {
            x = horizontalOffset;
        } else {
            x = (anchor.getWidth() - width) / 2 + horizontalOffset;
        }
        // showAsDropDown places the popup under the anchor; y is measured from the anchor's bottom.
        int y = (gravity & TOP) != 0 ? -anchor.getHeight() - height - verticalOffset : verticalOffset;
        showAsDropDown(anchor, x, y);
        return this;
    }

    /**
     * 圆角矩形加一个三角箭头的背景。
     */
    static class ArrowBackground extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int arrowGravity;
        private final int arrowOffset;
        final int arrowHeight;
        private final float radius;

        ArrowBackground(int arrowGravity, int arrowOffset, float density) {
            this.arrowGravity = arrowGravity;
            this.arrowOffset = arrowOffset;
            this.arrowHeight = (int) (6 * density);
            this.radius = 4 * density;
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2 * density, 0, 0, 0x33000000);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect b = getBounds();
            boolean top = (arrowGravity & TOP) != 0;
            RectF body = new RectF(b.left, b.top + (top ? arrowHeight : 0), b.right, b.bottom - (top ? 0 : arrowHeight));
            // The arrow offset is the distance from the chosen edge to the arrow's tip.
            float tipX;
            if ((arrowGravity & END) != 0) {
                tipX = b.right - arrowOffset;
            } else if ((arrowGravity & START) != 0) {
                tipX = b.left + arrowOffset;
            } else {
                tipX = b.centerX() + arrowOffset;
            }
            tipX = Math.max(body.left + radius + arrowHeight, Math.min(body.right - radius - arrowHeight, tipX));
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            float baseY = top ? body.top : body.bottom;
            path.moveTo(tipX - arrowHeight, baseY);
            path.lineTo(tipX, top ? b.top : b.bottom);
            path.lineTo(tipX + arrowHeight, baseY);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

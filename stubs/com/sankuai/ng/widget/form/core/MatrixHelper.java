// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.core;

/** Scroll offset of the table's content, kept within the content size less the view size. */
public class MatrixHelper {
    private int translateX;
    private int translateY;
    private int maxX;
    private int maxY;
    private boolean canScroll = true;
    private Runnable onChange;

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    void setBounds(int maxX, int maxY) {
        this.maxX = Math.max(0, maxX);
        this.maxY = Math.max(0, maxY);
        translateX = Math.min(translateX, this.maxX);
        translateY = Math.min(translateY, this.maxY);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public int getTranslateX() {
        return translateX;
    }

    public int getTranslateY() {
        return translateY;
    }

    public int getMaxTranslateX() {
        return maxX;
    }

    public int getMaxTranslateY() {
        return maxY;
    }

    /** Moves the content by dx, dy (positive: towards the end); true when it moved. */
    public boolean scrollBy(int dx, int dy) {
        int x = Math.max(0, Math.min(maxX, translateX + dx));
        int y = Math.max(0, Math.min(maxY, translateY + dy));
        if (x == translateX && y == translateY) {
            return false;
        }
        translateX = x;
        translateY = y;
        if (onChange != null) {
            onChange.run();
        }
        return true;
    }

    public boolean scrollTo(int x, int y) {
        return scrollBy(x - translateX, y - translateY);
    }
}

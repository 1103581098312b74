package com.sankuai.erp.core.bean;

/**
 * 模板 init 标签解析出的打印初始化参数：ESC 小票的字体与位图设置，以及 TSPL 标签的纸张与打印设置。
 */
public class ReceiptInitParameter {
    /**
     * 模板默认字体名（已反转义），元素未指定字体时使用
     */
    public String typeface;
    /**
     * 蜂鸣次数（TSPL 标签打印前写入 BEEP）
     */
    public int beepCount;
    /**
     * 灰度算法（位图二值化）
     */
    private GrayType grayType;
    /**
     * 二值化阈值
     */
    private int threshold;
    /**
     * 当前是否处于彩色（红色）打印
     */
    private boolean color;
    /**
     * 标签打印原点 x
     */
    private int x;
    /**
     * 标签打印原点 y
     */
    private int y;
    /**
     * 标签打印方向
     */
    private int direction;
    /**
     * 打印浓度
     */
    private int density;
    /**
     * 标签偏移
     */
    private int offset;
    /**
     * 打印速度
     */
    private int speed;
    /**
     * 黑标高度
     */
    private int bline;
    /**
     * 标签间隙
     */
    private int gap;
    /**
     * 标签宽度（取自纸张）
     */
    private int width;
    /**
     * 标签高度（取自纸张）
     */
    private int height;
    /**
     * 旋转角度
     */
    private float rotateDegrees;
    /**
     * 方向属性原值
     */
    private String orientation;

    public GrayType getGrayType() {
        return grayType;
    }

    public void setGrayType(GrayType grayType) {
        this.grayType = grayType;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getBline() {
        return bline;
    }

    public void setBline(int bline) {
        this.bline = bline;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotateDegrees() {
        return rotateDegrees;
    }

    public void setRotateDegrees(float rotateDegrees) {
        this.rotateDegrees = rotateDegrees;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}

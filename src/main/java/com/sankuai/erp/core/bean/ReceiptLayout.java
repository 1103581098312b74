/*
 * Holds the layout state of one receipt node. A box is fixed at construction (x, y, width, height
 * and the pixel sizes), and mutable fields hold measured results, margins, padding, and the flex,
 * table and spacing options. New instances come from defaultLayout, copyWith or the copy
 * constructor, and translateX and translateY move a node that has already been measured. The box
 * fields are final, so giving a node a new box means building a new object with copyWith.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.peripheral.annotation.Nullable;

/**
 * @description: 用来存储布局信息，以及提供布局相关的方法给子节点，或者子节点可见
 */
@KeepThis
public class ReceiptLayout {

    /**
     * 本节点设置的大小
     */
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    /**
     * toString prints widthPx and heightPx together with x and y as the box, and prints width and
     * height separately.
     */
    public final int widthPx;
    public final int heightPx;

    /**
     * measure获取的值
     */
    public int measuredBoxX;
    public int measuredBoxY;
    public int measuredBoxWidth;
    public int measuredBoxHeight;
    /**
     * The content rectangle is tracked apart from the box rectangle. The translate methods shift
     * both by the same amount, so the inset between them is kept.
     */
    public int measuredContentX;
    public int measuredContentY;
    public int measuredContentWidth;
    public int measuredContentHeight;

    public int xOffset;
    public int marginStart;
    public int marginEnd;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    /**
     * 是否独占一行
     */
    public boolean feedLine;

    /**
     * 默认align-items：left
     */
    public FlexAlignType flexAlignType;

    /**
     * group节点独有的属性，默认wrap
     */
    public FlexWrapType flexWrapType;

    /**
     * defaultLayout gives layoutType and tdType defaults (RELATIVE and NORMAL). Both stay null
     * when an instance is built through the six-argument constructor alone.
     */
    public LayoutType layoutType;

    /**
     * table布局独有的属性, 默认TableType.NORMAL
     */
    public TableType tdType;

    /**
     * <beyondPrint>节点对应的参数
     */
    @Nullable
    public BeyondPrintType beyondPrint;

    /**
     * <spacing>节点对应的参数
     */
    public boolean openPitchControl;
    public int rightPitch;              // 开启 openPitchControl 后有效


    public static ReceiptLayout defaultLayout() {
        // x and y start at -1 and every size at 0, so the default box is empty.
        ReceiptLayout copy = new ReceiptLayout(-1, -1, 0, 0, 0, 0);
        copy.flexAlignType = FlexAlignType.LEFT;
        copy.flexWrapType = FlexWrapType.WRAP;
        copy.layoutType = LayoutType.RELATIVE;
        copy.tdType = TableType.NORMAL;
        return copy;
    }

    /**
     * Builds a layout with a new fixed box and keeps everything else from origin: measured values,
     * xOffset, padding, margins, and the flex, table and spacing settings. beyondPrint is shared
     * by reference, not duplicated.
     */
    public static ReceiptLayout copyWith(ReceiptLayout origin, int x, int y, int width, int height, int widthPx, int heightPx) {
        ReceiptLayout copy = new ReceiptLayout(x, y, width, height, widthPx, heightPx);

        copy.measuredContentX = origin.measuredContentX;
        copy.measuredContentY = origin.measuredContentY;
        copy.measuredContentWidth = origin.measuredContentWidth;
        copy.measuredContentHeight = origin.measuredContentHeight;
        copy.measuredBoxWidth = origin.measuredBoxWidth;
        copy.measuredBoxHeight = origin.measuredBoxHeight;
        copy.measuredBoxX = origin.measuredBoxX;
        copy.measuredBoxY = origin.measuredBoxY;
        copy.xOffset = origin.xOffset;

        copy.paddingTop = origin.paddingTop;
        copy.paddingBottom = origin.paddingBottom;
        copy.paddingRight = origin.paddingRight;
        copy.paddingLeft = origin.paddingLeft;

        copy.marginStart = origin.marginStart;
        copy.marginEnd = origin.marginEnd;

        copy.feedLine = origin.feedLine;
        copy.flexAlignType = origin.flexAlignType;
        copy.flexWrapType = origin.flexWrapType;
        copy.layoutType = origin.layoutType;
        copy.tdType = origin.tdType;

        copy.beyondPrint = origin.beyondPrint;
        copy.openPitchControl = origin.openPitchControl;
        copy.rightPitch = origin.rightPitch;
        return copy;
    }

    /**
     * Sets only the six final fields. The flex, layout and table types stay null, and all measured
     * values, padding and margins start at zero.
     */
    public ReceiptLayout(int x, int y, int width, int height, int widthPx, int heightPx) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /**
     * Copies every field, including the fixed box. The result has the same field values as
     * copyWith called with origin's own x, y, width, height, widthPx and heightPx.
     */
    public ReceiptLayout(final ReceiptLayout origin) {
        this.x = origin.x;
        this.y = origin.y;
        this.width = origin.width;
        this.height = origin.height;
        this.heightPx = origin.heightPx;
        this.widthPx = origin.widthPx;

        this.measuredBoxY = origin.measuredBoxY;
        this.measuredBoxX = origin.measuredBoxX;
        this.measuredBoxWidth = origin.measuredBoxWidth;
        this.measuredBoxHeight = origin.measuredBoxHeight;

        this.measuredContentX = origin.measuredContentX;
        this.measuredContentY = origin.measuredContentY;
        this.measuredContentWidth = origin.measuredContentWidth;
        this.measuredContentHeight = origin.measuredContentHeight;

        this.xOffset = origin.xOffset;
        this.marginStart = origin.marginStart;
        this.marginEnd = origin.marginEnd;
        this.paddingTop = origin.paddingTop;
        this.paddingBottom = origin.paddingBottom;
        this.paddingLeft = origin.paddingLeft;
        this.paddingRight = origin.paddingRight;

        this.feedLine = origin.feedLine;
        this.flexAlignType = origin.flexAlignType;
        this.flexWrapType = origin.flexWrapType;
        this.layoutType = origin.layoutType;
        this.tdType = origin.tdType;
        this.beyondPrint = origin.beyondPrint;
        this.openPitchControl = origin.openPitchControl;
        this.rightPitch = origin.rightPitch;
    }

    /**
     * Prints padding in the order top, bottom, left, right.
     */
    @Override
    public String toString() {
        return "ReceiptLayout{" +
                "width=" + width +
                ", height=" + height +
                ", box=[" + x + "," + y + "," + widthPx + "," + heightPx + "]" +
                ", measuredBox=[" + measuredBoxX + "," + measuredBoxY + "," + measuredBoxWidth + "," + measuredBoxHeight + "]" +
                ", measuredContent=[" + measuredContentX + "," + measuredContentY + "," + measuredContentWidth + "," + measuredContentHeight + "]" +
                ", padding=[" + paddingTop + "," + paddingBottom + ", " + paddingLeft + "," + paddingRight + "]" +
                ", xOffset=" + xOffset +
                ", marginStart=" + marginStart +
                ", marginEnd=" + marginEnd +
                ", feedLine=" + feedLine +
                ", flexAlignType=" + flexAlignType +
                ", flexWrapType=" + flexWrapType +
                ", layoutType=" + layoutType +
                ", tdType=" + tdType +
                ", beyondPrint=" + beyondPrint +
                ", openPitchControl=" + openPitchControl +
                ", rightPitch=" + rightPitch +
                '}';
    }

    /**
     * Moves the box and the content together along x. For example, box 10 and content 14 shifted
     * by 5 become 15 and 19, keeping the inset of 4; a negative trans moves them the other way.
     */
    public void translateX(int trans) {
        measuredBoxX += trans;
        measuredContentX += trans;
    }

    /**
     * Works like translateX on the vertical axis. Only the measured fields move; the y fixed at
     * construction stays as it is.
     */
    public void translateY(int trans) {
        measuredBoxY += trans;
        measuredContentY += trans;

    }

}

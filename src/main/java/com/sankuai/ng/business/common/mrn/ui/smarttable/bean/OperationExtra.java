/*
 * Describes a table cell that shows one or more text operations per row and works out which
 * operation a tap hit. fillPaint sets up the paint from the configured color and size.
 * measureWidth returns a row's total text width, and the first measurement of a row stores each
 * operation's width in operatorWidths. getClickedOperationPosition walks those stored widths plus
 * a fixed divider gap to turn a tap's x into an operation index. A row with several operations
 * must therefore be measured before a tap on it can resolve.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class OperationExtra extends ReactSmartTableExtra {
    public static final int TYPE = 3;
    public static final int sOperationDefaultColor = ResourceUtils.getColor(R.color.widgetBrandColor);
    public static final int sOperationDefaultFontSize = ResourceUtils.getDimensionPixelSize(R.dimen.xn14);
    /**
     * Space counted after each operation when mapping a tap; it is added on top of the measured
     * text widths.
     */
    private static final int sDividerGap = ResourceUtils.getDimensionPixelSize(R.dimen.xn7);

    /**
     * The outer index is the row position and the inner index is the operation within that row.
     */
    private List<List<Operation>> operations;
    private Integer color;
    private float fontSize;
    /**
     * Entries are appended as rows are measured, so a row's entry sits at its own position only
     * when every earlier row was measured first.
     */
    private List<List<Integer>> operatorWidths = new ArrayList<>();//记录每个操作按钮的宽度
    private boolean showDivider;

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setOperations(List<List<Operation>> operations) {
        this.operations = operations;
    }

    public void setOperatorWidths(List<List<Integer>> operatorWidths) {
        this.operatorWidths = operatorWidths;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public List<List<Operation>> getOperations() {
        return operations;
    }

    public Integer getColor() {
        return color;
    }

    public float getFontSize() {
        return fontSize;
    }

    public List<List<Integer>> getOperatorWidths() {
        return operatorWidths;
    }

    @Override
    public void fillPaint(Paint paint) {
        paint.setAntiAlias(true);
        // A null color falls back to the brand default. A size of 0 or less falls back to the
        // default pixel size, while a positive size is treated as dp and converted to pixels.
        paint.setColor(getColor() != null ? getColor() : sOperationDefaultColor);
        paint.setTextSize(getFontSize() > 0 ? PixelUtil.toPixelFromDIP(getFontSize()) : sOperationDefaultFontSize);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 每一行可能有多个操作，分别测量每个操作，累加，得到总宽度
     */
    @Override
    public int measureWidth(Paint paint, int position) {
        if (CollectionUtils.isEmpty(operations)) {
            return 0;
        }

        List<Operation> list = operations.get(position);
        int totalWidth = 0;
        // A row that already has recorded widths is summed, e.g. [40, 56] gives 96. The divider
        // gaps are not part of this total.
        if (operatorWidths.size() > position) {
            List<Integer> listWidth = operatorWidths.get(position);
            if (CollectionUtils.isEmpty(listWidth)) {
                //该行没有记录的宽度，重新测量
                totalWidth = measureRowWidth(paint, list);
            } else {
                for (int i = 0; i < listWidth.size(); i++) {
                    totalWidth += listWidth.get(i);
                }
            }
        } else {
            // Rows past the end of the stored widths are measured now, which also appends their
            // widths.
            totalWidth = measureRowWidth(paint, list);
        }

        return totalWidth;
    }

    private int measureRowWidth(Paint paint, List<Operation> list) {
        int totalWidth = 0;
        List<Integer> listWidth = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Operation operation = list.get(i);
            if (operation == null) {
                // A null operation still takes a slot with width 0, so later widths keep the same
                // index as their operation.
                listWidth.add(i, 0);
                continue;
            }
            // Width is the truncated text width of the name under the already filled paint; a null
            // name counts as 0.
            int indexWidth = operation.getName() == null ? 0 : (int) paint.measureText(operation.getName());
            totalWidth += indexWidth;
            listWidth.add(i, indexWidth);
        }

        // The row's list is added at the end of operatorWidths, not stored at a row index.
        operatorWidths.add(listWidth);
        return totalWidth;
    }

    /**
     * 多个操作的情况，需要计算操作是在哪个index，才能返回对应的index
     *
     * @return the index button
     */
    public int getClickedOperationPosition(PointF pointF, int position, Rect rect, int leftPadding) {
        if (CollectionUtils.isEmpty(operations) || position >= operations.size()) {
            return -1;
        }
        List<Operation> list = operations.get(position);
        if (CollectionUtils.isEmpty(list) || pointF == null) {
            return -1;
        }
        // With a single operation the whole cell is its target, so the tap position is not
        // checked.
        int operatorSize = operations.get(position).size();
        if (operatorSize == 1) {
            //如果只有一个操作的情况，直接点击此操作
            return 0;
        }

        if (CollectionUtils.isEmpty(operatorWidths) || position >= operatorWidths.size()) {
            return -1;
        }
        List<Integer> listWidth = operatorWidths.get(position);
        // The last width is never read below, so a row that is one width short is still accepted.
        if (CollectionUtils.isEmpty(listWidth) || listWidth.size() < operations.get(position).size() - 1) {
            return -1;
        }

        //多个操作的情况
        //操作元素的左边位置
        int indexLeft = rect.left + leftPadding;
        // Each pass moves the boundary past one operation and the gap after it, so a tap in a gap
        // belongs to the operation before it. With rect.left 100, leftPadding 10, widths [40, 56,
        // 30] and a gap of 10, the boundaries fall at 160 and 226. Then x 150 gives 0, x 200 gives
        // 1, and x 240 falls through to 2.
        for (int i = 0; i < listWidth.size() - 1; i++) {
            /**
             * 1、累加按钮的宽度和分隔线宽度。
             * 2、i,i+1两个操作中间是分隔线，需点击每个操作的后部分，操作名称后面
             */
            indexLeft += listWidth.get(i) + sDividerGap;
            if (pointF.x < indexLeft) {
                return i;
            }
        }

        // Any tap past the last boundary, even beyond the cell's right edge, selects the last
        // operation; a tap left of the cell selects 0.
        return listWidth.size() - 1;
    }

    /**
     * 每个操作信息，命名和是否不可用
     */
    @Keep
    public static class Operation {
        private String name;
        //在设置invisible情况下，具体标记每个index的操作是否不可用
        private List<Boolean> invisible;
        //某行是否不可点击
        private Boolean isShow;

        public void setInvisible(List<Boolean> invisible) {
            this.invisible = invisible;
        }

        public void setIsShow(Boolean isShow) {
            this.isShow = isShow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<Boolean> getInvisible() {
            return invisible;
        }

        public Boolean getIsShow() {
            return isShow;
        }

        /**
         * 操作是否不可用（不可用：禁用且不可点击）
         *
         * @param position 当前行的下标
         * @return 每个操作是否不可用
         */
        public boolean isInvalid(int position) {
            // A non-null isShow decides the result by itself, with true meaning the operation is
            // invalid, and the invisible list is then ignored.
            if (isShow != null) {
                return isShow;
            }
            // Otherwise the flag at position is used; a null or empty list or an index past its
            // end counts as valid.
            return !CollectionUtils.isEmpty(invisible) && position < invisible.size() && invisible.get(position);
        }
    }
}

/*
 * Gives a SmartTable one fixed look: fonts, divider lines, paddings, rounded view clipping,
 * background and grid formatters, and scrolling. configure builds the style objects, clips the
 * table view to a rounded outline, then sets everything on the table's config in one chain. Each
 * format object it creates keeps a reference to the same table. TableConfigHelper calls it before
 * applying per-table flags, so anything set here acts as a default that those flags may override.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.ColumnBackgroundFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.RowBackgroundFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TableGridFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.ZebraRowFormat;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;

/**
 * 表格样式配置器，负责统一配置表格的所有样式
 */
public class TableStyleConfigurator {

    /**
     * 配置表格的所有样式
     */
    public void configure(SmartTable table) {
        // 配置文本样式
        com.sankuai.ng.widget.form.data.style.FontStyle titleStyle = new com.sankuai.ng.widget.form.data.style.FontStyle()
                .setAlign(Paint.Align.LEFT)
                .setTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.yn14))
                .setTextColor(ResourceUtils.getColor(R.color.widgetTitleColor));

        // The title and content styles hold equal values but are separate objects. contentStyle is
        // reused for the count row and the sequence column, and lineStyle for both content and
        // title grids. Changing one of these shared objects after configure changes every place
        // that uses it.
        com.sankuai.ng.widget.form.data.style.FontStyle contentStyle = new com.sankuai.ng.widget.form.data.style.FontStyle()
                .setAlign(Paint.Align.LEFT)
                .setTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.yn14))
                .setTextColor(ResourceUtils.getColor(R.color.widgetTitleColor));

        // 配置分割线样式
        com.sankuai.ng.widget.form.data.style.LineStyle lineStyle = new com.sankuai.ng.widget.form.data.style.LineStyle()
                .setWidth((float) ResourceUtils.getDimensionPixelSize(R.dimen.xn1))
                .setColor(ResourceUtils.getColor(R.color.widgetDividerLineColor))
                .setDashed(false);

        // 配置表格外形
        int outRadius = ResourceUtils.getDimensionPixelSize(R.dimen.xn6);
        // Uses the same dimension as TableGridFormat's corner arcs, so the clipped view corners
        // line up with the drawn frame.
        clipRoundCorners(table, outRadius);

        // 配置表格
        table.getConfig()
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setFixedTitle(true)
                .setFixedYSequence(true)
                .setShowTableTitle(false)
                .setFixedXSequence(false)
                .setFixedCountRow(false)
                .setShowColumnTitle(true)
                .setContentStyle(contentStyle)
                .setColumnTitleStyle(titleStyle)
                .setContentGridStyle(lineStyle)
                .setColumnTitleGridStyle(lineStyle)
                .setCountStyle(contentStyle)
                .setYSequenceStyle(contentStyle)
                .setVerticalPadding(0)
                .setHorizontalPadding(ResourceUtils.getDimensionPixelSize(R.dimen.xn10))
                .setColumnTitleHorizontalPadding(ResourceUtils.getDimensionPixelSize(R.dimen.xn10))
                .setColumnTitleVerticalPadding(0)
                .setSequenceHorizontalPadding(ResourceUtils.getDimensionPixelSize(R.dimen.xn10))
                .f(ResourceUtils.getDimensionPixelSize(R.dimen.xn10));

        // 设置格式化器
        table.getConfig()
                .b(new com.sankuai.ng.widget.form.data.format.draw.c(
                        ResourceUtils.getDimensionPixelSize(R.dimen.xn20), 0))
                .a(new com.sankuai.ng.widget.form.data.format.draw.c(
                        ResourceUtils.getDimensionPixelSize(R.dimen.xn20), 1))
                .setColumnCellBackgroundFormat(new ColumnBackgroundFormat(table))
                .setContentCellBackgroundFormat(new RowBackgroundFormat(table))
                .setYSequenceCellBgFormat(new ZebraRowFormat(table))
                .setTableGridFormat(new TableGridFormat(table))
                .m(true)
                .a(true);

        // Scrolling is turned on through the table's matrix helper, outside the config chain.
        table.getMatrixHelper().setCanScroll(true);
    }

    /**
     * 裁切表格圆角
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clipRoundCorners(View view, int radius) {
        // View outlines exist only from API 21, so older devices keep square corners. The
        // TargetApi annotation only silences lint; this runtime check does the gating.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (view == null) {
            return;
        }
        // A radius of 0 or less leaves the view unclipped.
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size each time the outline is requested, so the outline
                // follows later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape shadows; with it, the view's content is
        // clipped to the rounded rect.
        view.setClipToOutline(true);
    }
}

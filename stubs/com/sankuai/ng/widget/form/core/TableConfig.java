// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.core;

import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.bg.BaseCellBackgroundFormat;
import com.sankuai.ng.widget.form.data.format.grid.BaseGridFormat;
import com.sankuai.ng.widget.form.data.style.FontStyle;
import com.sankuai.ng.widget.form.data.style.LineStyle;

/** Styles, paddings, switches and formats of a table; setters chain. */
public class TableConfig extends FormConfig {
    private FontStyle contentStyle = new FontStyle();
    private FontStyle columnTitleStyle = new FontStyle();
    private FontStyle countStyle = new FontStyle();
    private FontStyle ySequenceStyle = new FontStyle();
    private LineStyle contentGridStyle = new LineStyle();
    private LineStyle columnTitleGridStyle = new LineStyle();
    private boolean showYSequence;
    private boolean showXSequence;
    private boolean showColumnTitle = true;
    private boolean showTableTitle;
    private boolean fixedTitle;
    private boolean fixedYSequence;
    private boolean fixedXSequence;
    private boolean fixedCountRow;
    private int verticalPadding = 10;
    private int horizontalPadding = 10;
    private int columnTitleVerticalPadding = 10;
    private int columnTitleHorizontalPadding = 10;
    private int sequenceHorizontalPadding = 10;
    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private BaseCellBackgroundFormat<Column> columnCellBackgroundFormat;
    private BaseCellBackgroundFormat<Integer> ySequenceCellBgFormat;
    private BaseGridFormat tableGridFormat = new BaseGridFormat();

    public FontStyle getContentStyle() { return contentStyle; }
    public TableConfig setContentStyle(FontStyle s) { contentStyle = s; return this; }
    public FontStyle getColumnTitleStyle() { return columnTitleStyle; }
    public TableConfig setColumnTitleStyle(FontStyle s) { columnTitleStyle = s; return this; }
    public FontStyle getCountStyle() { return countStyle; }
    public TableConfig setCountStyle(FontStyle s) { countStyle = s; return this; }
    public FontStyle getYSequenceStyle() { return ySequenceStyle; }
    public TableConfig setYSequenceStyle(FontStyle s) { ySequenceStyle = s; return this; }
    public LineStyle getContentGridStyle() { return contentGridStyle; }
    public TableConfig setContentGridStyle(LineStyle s) { contentGridStyle = s; return this; }
    public LineStyle getColumnTitleGridStyle() { return columnTitleGridStyle; }
    public TableConfig setColumnTitleGridStyle(LineStyle s) { columnTitleGridStyle = s; return this; }
    public boolean isShowYSequence() { return showYSequence; }
    public TableConfig setShowYSequence(boolean b) { showYSequence = b; return this; }
    public boolean isShowXSequence() { return showXSequence; }
    public TableConfig setShowXSequence(boolean b) { showXSequence = b; return this; }
    public boolean isShowColumnTitle() { return showColumnTitle; }
    public TableConfig setShowColumnTitle(boolean b) { showColumnTitle = b; return this; }
    public boolean isShowTableTitle() { return showTableTitle; }
    public TableConfig setShowTableTitle(boolean b) { showTableTitle = b; return this; }
    public boolean isFixedTitle() { return fixedTitle; }
    public TableConfig setFixedTitle(boolean b) { fixedTitle = b; return this; }
    public boolean isFixedYSequence() { return fixedYSequence; }
    public TableConfig setFixedYSequence(boolean b) { fixedYSequence = b; return this; }
    public boolean isFixedXSequence() { return fixedXSequence; }
    public TableConfig setFixedXSequence(boolean b) { fixedXSequence = b; return this; }
    public boolean isFixedCountRow() { return fixedCountRow; }
    public TableConfig setFixedCountRow(boolean b) { fixedCountRow = b; return this; }
    public int getVerticalPadding() { return verticalPadding; }
    public TableConfig setVerticalPadding(int p) { verticalPadding = p; return this; }
    public int getHorizontalPadding() { return horizontalPadding; }
    public TableConfig setHorizontalPadding(int p) { horizontalPadding = p; return this; }
    public int getColumnTitleVerticalPadding() { return columnTitleVerticalPadding; }
    public TableConfig setColumnTitleVerticalPadding(int p) { columnTitleVerticalPadding = p; return this; }
    public int getColumnTitleHorizontalPadding() { return columnTitleHorizontalPadding; }
    public TableConfig setColumnTitleHorizontalPadding(int p) { columnTitleHorizontalPadding = p; return this; }
    public int getSequenceHorizontalPadding() { return sequenceHorizontalPadding; }
    public TableConfig setSequenceHorizontalPadding(int p) { sequenceHorizontalPadding = p; return this; }
    public BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() { return contentCellBackgroundFormat; }
    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> f) { contentCellBackgroundFormat = f; return this; }
    public BaseCellBackgroundFormat<Column> getColumnCellBackgroundFormat() { return columnCellBackgroundFormat; }
    public TableConfig setColumnCellBackgroundFormat(BaseCellBackgroundFormat<Column> f) { columnCellBackgroundFormat = f; return this; }
    public BaseCellBackgroundFormat<Integer> getYSequenceCellBgFormat() { return ySequenceCellBgFormat; }
    public TableConfig setYSequenceCellBgFormat(BaseCellBackgroundFormat<Integer> f) { ySequenceCellBgFormat = f; return this; }
    public BaseGridFormat getTableGridFormat() { return tableGridFormat; }
    public TableConfig setTableGridFormat(BaseGridFormat f) { tableGridFormat = f; return this; }
}

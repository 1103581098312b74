/*
 * Exposes the table to React Native under the name SmartTable. It creates ReactSmartTable views
 * paired with SmartTableShadowNode layout nodes, and wires header-click, scroll and global-layout
 * listeners when a view is added. The data prop is one map of JSON strings. setData applies the
 * config, hands a copy of the map to the shadow node for measuring, parses the rows and columns,
 * starts the column image loads, attaches cell click listeners, and then installs the new table
 * data. Flip commands sent from JS are routed to the view's FlipStrategy.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TitleImgConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactTableData;
import com.sankuai.ng.business.common.mrn.ui.smarttable.event.ReactCellClickListener;
import com.sankuai.ng.business.common.mrn.ui.smarttable.event.ScrollEventListener;
import com.sankuai.ng.business.common.mrn.ui.smarttable.event.TableLayoutListener;
import com.sankuai.ng.business.common.mrn.ui.smarttable.event.TitleClickListener;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.DelegatingTitleFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.SequenceNumberFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TipLinesTitleFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.JsonParser2;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.TableConfigHelper;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.TitleImgConfigParser;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.data.column.Column;

import java.util.List;
import java.util.Map;

public class SmartTableViewManager extends SimpleViewManager<ReactSmartTable<Object>> {
    /**
     * These are the keys of the data prop map; the first three are the same keys
     * SmartTableShadowNode copies from its local data bundle.
     */
    public static final String KEY_CONFIG_JSON = "config";
    public static final String KEY_DATA_JSON = "data";
    public static final String KEY_COLUMNS_JSON = "columns";
    public static final String KEY_TITLE_IMG_JSON = "titleImgConfig";
    /**
     * Serves both as the component name returned to React and as the log tag.
     */
    private static final String NAME = "SmartTable";

    @NonNull
    @Override
    protected ReactSmartTable<Object> createViewInstance(@NonNull ThemedReactContext reactContext) {
        ReactSmartTable<Object> smartTable = new ReactSmartTable<>(reactContext);
        return smartTable;
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        // This method and getShadowNodeClass must name the same class, so the layout node React
        // makes for each table is the one that measures it.
        return new SmartTableShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return SmartTableShadowNode.class;
    }

    /**
     * 绑定列头的点击事件，数据的点击事件不在此处绑定，而是在setData方法中绑定
     */
    @Override
    protected void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull ReactSmartTable<Object> view) {
        LogHelper.monitor(NAME, "绑定表头的点击事件");
        view.setOnColumnClickExactListener(new TitleClickListener(view));
        view.setScrollListener(new ScrollEventListener(view));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(view));
    }

    @ReactProp(name = "data")
    public void setData(ReactSmartTable<Object> smartTable, ReadableMap readableMap) {
        String tableConfigStr = readableMap.getString(KEY_CONFIG_JSON);
        String dataJson = readableMap.getString(KEY_DATA_JSON);
        String columnsJson = readableMap.getString(KEY_COLUMNS_JSON);
        String titleImgJson = readableMap.getString(KEY_TITLE_IMG_JSON);
        // Config is applied before the emptiness check, so a prop carrying config but no data or
        // columns still restyles the table and leaves its current data in place.
        TableConfigHelper.applyTableConfig(smartTable, TableConfigHelper.parseTableConfig(tableConfigStr));
        if (StringUtils.isEmpty((CharSequence) dataJson) || StringUtils.isEmpty((CharSequence) columnsJson)) {
            return;
        }
        // 通知ShadowNode更新测量的逻辑
        notifyNodeUpdate(smartTable, Arguments.toBundle(readableMap));
        // This point is reached only with non-empty data and columns, after the shadow node has
        // already received the same strings for measuring.
        List<Object> datas = JsonParser2.parse(dataJson);
        TitleImgConfig titleImgConfig = TitleImgConfigParser.parseTitleImgConfig(titleImgJson);
        // The listener is set before init and before any image load, so the completion of these
        // loads reaches a DataLoadCallback bound to this table, which redraws it.
        ReactColumnConfigBuilder.getInstance().setListener(new DataLoadCallback(this, smartTable));
        ReactColumnConfigBuilder.getInstance().init(titleImgConfig, smartTable.getContext());
        List<Column> columns = ReactColumnConfigBuilder.getInstance().parseColumns(columnsJson);
        ReactTableData tableData = new ReactTableData("RCTSmartTable", datas, columns);
        tableData.setTitleDrawFormat(new DelegatingTitleFormat());
        // Images load after the columns exist; when loading finishes, DataLoadCallback posts
        // notifyDataChanged so the drawn table picks them up.
        ReactColumnConfigBuilder.getInstance().loadTitleImages(smartTable.getContext(), columns, titleImgConfig);
        ReactColumnConfigBuilder.getInstance().loadExtraImages(smartTable.getContext(), columns);
        // If getT returns null, the sequence format is given a row count of 0.
        int dataSize = tableData.getT() != null ? tableData.getT().size() : 0;
        tableData.setYSequenceFormat(new SequenceNumberFormat(dataSize, tableData.isShowCount()));
        LogHelper.monitor(NAME, "为每一列的列配置设置单元格的点击事件");
        // Each column gets its own ReactCellClickListener bound to this view, which is why cell
        // clicks are not bound in addEventEmitters.
        for (Column column : columns) {
            column.setOnColumnItemClickListener(new ReactCellClickListener(smartTable));
        }
        smartTable.getProvider().setTipFormat(TipLinesTitleFormat.getInstance());
        // setTableData runs last, so the table receives data whose formats and listeners are
        // already set.
        smartTable.setTableData(tableData);
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // 此处绑定的事件只是为了在js侧使用时能查找到
        return MapBuilder.of(
                "clickTitle", MapBuilder.of("registrationName", "onClickTitle"),
                "clickTitleImg", MapBuilder.of("registrationName", "onClickTitleImg"),
                "clickOperation", MapBuilder.of("registrationName", "onClickOperation"),
                "clickCell", MapBuilder.of("registrationName", "onClickCell"),
                "scrollStateChange", MapBuilder.of("registrationName", "onScrollStateChange"),
                "clickTitleBtn", MapBuilder.of("registrationName", "onClickTitleBtn"));
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Routes the bundle through the UI manager to the shadow node with the same view id, where
     * SmartTableShadowNode.setLocalData receives it. The cast relies on the view's context being
     * the ThemedReactContext it was created with.
     */
    private void notifyNodeUpdate(View view, Bundle pendingDataBundle) {
        ((ThemedReactContext) view.getContext())
                .getNativeModule(UIManagerModule.class)
                .setViewLocalData(view.getId(), pendingDataBundle);
    }

    /**
     * 处理js侧以字符串形式发送的翻页指令
     *
     * @param root      表格
     * @param commandId 指令
     * @param args      指令参数
     */
    @Override
    public void receiveCommand(@NonNull ReactSmartTable<Object> root, String commandId, @Nullable ReadableArray args) {
        // Any other command id falls through the switch and is ignored; args is never read.
        switch (commandId) {
            case "flipUp":
                root.getFlipStrategy().flipUp();
                break;
            case "flipDown":
                root.getFlipStrategy().flipDown();
                break;
            case "flipLeft":
                root.getFlipStrategy().flipLeft();
                break;
            case "flipRight":
                root.getFlipStrategy().flipRight();
                break;
        }
    }
}

/*
 * Measures the table off-screen for React Native layout. View props arrive as a Bundle through
 * setLocalData, are cached, and are read back when Yoga calls measure. measure builds a throwaway
 * table from the cached JSON and measures it with no constraints. The node registers itself as its
 * own measure function in the constructor, and each update marks it dirty so Yoga measures again.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactTableData;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.JsonParser2;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.TableConfigHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.core.SmartTable;
import com.sankuai.ng.widget.form.data.column.Column;

import java.util.List;

public class SmartTableShadowNode extends LayoutShadowNode implements YogaMeasureFunction {
    /**
     * Keeps the last string seen for each key across updates; a key missing from a new bundle
     * keeps its old value.
     */
    private final Bundle pendingData = new Bundle();

    public SmartTableShadowNode() {
        initMeasureFunction();
    }

    private void initMeasureFunction() {
        setMeasureFunction(this);
    }

    @Override
    public void setLocalData(Object data) {
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            copyKey(bundle, "config");
            copyKey(bundle, "data");
            copyKey(bundle, "columns");
        }
        // Marks the node dirty even when data is not a Bundle, which still triggers a new measure.
        dirty();
    }

    private void copyKey(Bundle bundle, String key) {
        if (bundle.containsKey(key)) {
            pendingData.putString(key, bundle.getString(key));
        }
    }

    @Override
    public long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        // A new table is built on every call, so the on-screen view is never touched. Config is
        // applied before data, in the same order setData uses on the real view.
        SmartTable<Object> table = new SmartTable<>(getThemedContext());
        TableConfigHelper.applyTableConfig(table, TableConfigHelper.parseTableConfig(pendingData.getString("config")));
        String dataJson = pendingData.getString("data");
        String columnsJson = pendingData.getString("columns");
        if (StringUtils.isEmpty((CharSequence) dataJson) || StringUtils.isEmpty((CharSequence) columnsJson)) {
            // Unless both data and columns are present, the node reports a width and height of 0.
            return 0L;
        }
        List<Object> list = JsonParser2.parse(dataJson);
        List<Column> columnList = ReactColumnConfigBuilder.getInstance().parseColumns(columnsJson);
        ReactTableData tableData = new ReactTableData("tableUsedToMeasure", list, columnList);
        table.setTableData(tableData);
        // Both specs are UNSPECIFIED with size 0, so the table reports its natural size and the
        // width and height Yoga offers are ignored.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = widthSpec;
        table.measure(widthSpec, heightSpec);
        // Packs the measured width and height into the single long value that Yoga expects.
        long spec = YogaMeasureOutput.make(table.getMeasuredWidth(), table.getMeasuredHeight());
        return spec;
    }
}

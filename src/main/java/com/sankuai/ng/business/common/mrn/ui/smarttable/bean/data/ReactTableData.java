/*
 * Builds table data from a list of rows, inferring the columns from the first row, then sets up
 * the count row. create walks the first row with getMapColumn. Each non-list Map entry becomes a
 * column, and one nested list is expanded under a dotted field prefix. The constructor then calls
 * init, which turns the count row on only when some column has a count format and the data is not
 * empty.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.widget.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReactTableData extends TableData<Object> {

    /**
     * 生产数据对象
     *
     * @param businessName 业务名
     * @param list         数据列表（支持格式为Obj、List、Map）
     * @return ReactTableData
     */
    public static ReactTableData create(String businessName, List<Object> list) {
        return create(businessName, list, null);
    }

    /**
     * 生产数据对象
     *
     * @param businessName 业务名
     * @param list         数据列表（支持格式为Obj、List、Map）
     * @param titleFormat  列标题格式
     * @return ReactTableData
     */
    public static ReactTableData create(String businessName, List<Object> list,
                                        com.sankuai.ng.widget.form.data.format.Format<String> titleFormat) {
        // A null list yields null rather than an empty table, so callers must check the result.
        if (list != null) {
            List<com.sankuai.ng.widget.form.data.column.BaseColumn> cs = new ArrayList<>();
            getMapColumn(cs, "", "", list, titleFormat);
            return new ReactTableData(businessName, list, cs);
        } else {
            return null;
        }
    }

    /**
     * Columns come only from the first row, so keys that appear only in later rows add no columns.
     * Example: the first row {name:"a", items:[{price:1}], qty:2} gives columns name, items.price
     * and qty, titled name, price and qty, in the Map's iteration order.
     */
    private static void getMapColumn(List<com.sankuai.ng.widget.form.data.column.BaseColumn> cs, String prefix, String fName, List<Object> list, com.sankuai.ng.widget.form.data.format.Format<String> titleFormat) {
        // 以第一行数据推断列
        if (list == null || list.size() <= 0) {
            return;
        }

        Object o = list.get(0);
        if (o == null) {
            return;
        }
        if (o instanceof Map) {
            boolean getListColumn = true;
            // The keys must be Strings; a non-String key throws ClassCastException when it is read
            // here.
            for (Map.Entry<String, Object> m : ((Map<String, Object>) o).entrySet()) {
                String key = m.getKey();
                Object value = m.getValue();
                if (com.sankuai.ng.widget.form.data.column.ColumnUtils.isList(value)) {
                    // Only the first list-valued entry in iteration order is expanded; later list
                    // entries produce no columns.
                    if (getListColumn) {
                        getListColumn = false;
                        getMapColumn(cs, prefix + key + ".", key, (List<Object>) value, titleFormat);
                    }
                } else {
                    String title = key;
                    if (titleFormat != null) {
                        title = titleFormat.format(key);
                    }
                    com.sankuai.ng.widget.form.data.column.Column c = new com.sankuai.ng.widget.form.data.column.Column(title, prefix + key);
                    cs.add(c);
                }
            }
        } else {
            // Reached when the first row is not a Map, such as a list of plain strings. One column
            // is made, with the dotted prefix as its field name, the parent key as its title and
            // auto-count off. At the top level both are empty strings.
            String title = fName;
            if (titleFormat != null) {
                title = titleFormat.format(fName);
            }
            com.sankuai.ng.widget.form.data.column.Column c = new com.sankuai.ng.widget.form.data.column.Column(title, prefix, false);
            cs.add(c);
        }
    }

    public ReactTableData(String businessName, List dataList, List<? extends com.sankuai.ng.widget.form.data.column.BaseColumn> columns) {
        super(businessName, dataList, columns);
        init();
    }

    private void init() {
        // An empty or null first row leaves no columns, so the count row keeps its defaults.
        if (CollectionUtils.isEmpty(getColumns())) {
            return;
        }
        boolean isCountFormat = false;
        for (int i = 0; i < getColumns().size(); i++) {
            com.sankuai.ng.widget.form.data.column.BaseColumn column = getColumns().get(i);
            if (column != null && column.getCountFormat() != null) {
                isCountFormat = true;
                break;
            }
        }
        // The count row shows only when a count format exists and there are rows; the count height
        // is set either way.
        setShowCount(isCountFormat && !CollectionUtils.isEmpty(getT()));
        setCountHeight(com.sankuai.ng.common.utils.ResourceUtils.getDimensionPixelSize(R.dimen.yn40));
    }
}

/*
 * Immutable Lombok @Value carrier for a table-merge result: the combined main-table info, the
 * moved goods and one further table, all final and set together through the generated
 * all-arguments constructor.
 */
package com.sankuai.sjst.rms.ls.order.pojo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.List;

import lombok.Value;

/**
 * <p> 批量合并订单对象
 *
 */
@Value
public class MergeTableOrdersResult {
    /**
     * 并台主桌信息
     */
    private TableComboTO tableInfo;
    /**
     * 转移的菜品信息
     */
    private List<OrderGoods> transferredGoods;
    private SimpleTableTO fromActivityTable;
}

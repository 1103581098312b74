/*
 * Serves the LoadTableInfo call in the biz_table scope of the MRN bridge. execAsync reads an
 * orderId from the call's JSON params, builds a table label and the table comment, and answers
 * with both as one JSON object. Both helpers read the current order held by OrderDataCenter rather
 * than looking an order up by orderId. The id is used only for the fallback table name.
 */
package com.sankuai.ng.mobile.table.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.table.common.ITableOperationService;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.table.TableParams;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MRN接口：加载桌台信息（异步）
 */
public class LoadTableInfoAsync extends ApiMethodAsync {

    public static final String LOG_TAG = "LoadTableInfoSync";

    /**
     * Gson serializes this into the reply, so the field names tableName and tableComment are the
     * JSON keys the caller reads; renaming them changes the reply.
     */
    @Keep
    static class TableInfo {
        String tableName;
        String tableComment;

        public TableInfo(String tableName, String comment) {
            this.tableName = tableName;
            this.tableComment = comment;
        }
    }

    /**
     * 获取订单备注
     */
    private String getTableComment3() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // With no current order, or an order without a base record, the comment is an empty
        // string.
        if (order == null || order.getBase() == null) {
            return "";
        }
        return order.getBase().getTableComment();
    }

    private String getTableLabel(String orderId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "Order is null");
            return "";
        }

        TableParams table = order.getTable();
        if (table == null) {
            LogHelper.error(LOG_TAG, "TableParams is null");
            return "";
        }

        // When the order's table has no name, the table service formats one from orderId; if that
        // service is absent or also yields nothing, the name becomes empty. Example: name A01 with
        // customer count 4 gives A01（4人）, and an unnamed table with no fallback gives （4人）.
        String name = table.getName();
        if (StringUtils.isEmpty(name)) {
            ITableOperationService tableService = ServiceLocator.getService(ITableOperationService.class);
            if (tableService != null) {
                name = tableService.formatTableName(orderId);
            }
        }
        if (StringUtils.isEmpty(name)) name = "";   // 兜底
        return String.format(Locale.CHINA, "%s（%d人）", name, table.getCustomerCount());
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "LoadTableInfo";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_table";
    }

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        // A null args fails with code 401 and sends no success reply.
        if (args == null) {
            if (callback != null) callback.onError(401, "args is null");
            return;
        }

        String orderId = (String) GsonUtils.getJsonValue(args.getParams(), "orderId");
        String tableLabel = getTableLabel(orderId);
        String tableComment = getTableComment3();

        if (callback != null) callback.onSuccess(GsonUtils.toJson(new TableInfo(tableLabel, tableComment)));
    }
}

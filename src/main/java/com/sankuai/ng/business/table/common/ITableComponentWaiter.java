package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.ModifyResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Waiter-side table operations. Adds locking, querying and updating on top of the shared
 * ITableComponent checks.
 */
public interface ITableComponentWaiter extends ITableComponent {
    /**
     * 锁定桌台
     *
     * @param tableId 台位id
     * @param token   场景token
     */
    TableOperationHandle lockTable(long tableId, String token, TableCallback callback);

    /**
     * 仅查询当前桌台
     *
     * @param tableId 桌台id
     */
    Observable<TableTO> queryTable(long tableId);

    /**
     * 指定操作场景，查询桌台
     *
     * @param tableId        桌台id
     * @param token          场景token
     * @param tableSelectEnum 查询场景
     */
    Observable<TableTO> queryTableForOperation(long tableId, String token, TableSelectEnum tableSelectEnum);

    /**
     * Takes both the new and the original table name, so a rename can be checked against the name
     * it replaces.
     */
    Observable<Boolean> checkTable(long targetTableId, String tableName, String origTableName);

    /**
     * 更新桌台基础信息，名字，人数
     *
     * @param table          桌台对象
     * @param checkAuth      鉴权开关
     * @param additionalInfo 备注
     */
    Observable<TableTO> updateTable(TableTO table, boolean checkAuth, long targetTableId, String tableName, int numberOfDiners, String additionalInfo);

    /**
     * 修改订单基础信息，名字，人数
     *
     * @param order 订单对象
     */
    Observable<ModifyResult> modifyOrder(Order order);

    /**
     * 获取桌台组合
     */
    ArrayList<TableComboTO> getTableCombos();


    /**
     * 查询桌台
     *
     * @param tableId 桌台id
     * @param token   场景token
     */
    TableTO findTable(long tableId, String token);

    /**
     * Same arguments as findTable, but returns a z instead of the TableTO directly.
     */
    Observable<TableTO> fetchTable(long tableId, String token);
}

/*
 * Extends the table component with operations on tables: union, scene flows chosen by
 * TableSelectEnum, info edits and sharing. Methods that open a flow return a TableOperationHandle
 * for showing and dismissing it, while lookups and checks return RxJava Observables.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.ShareTableParams;
import com.sankuai.ng.business.table.common.bean.ShareTableParamsBean;
import com.sankuai.ng.business.table.common.bean.TableInfoModifyParams;

import io.reactivex.Observable;

import java.util.List;

public interface ITableOperationService extends ITableComponent {

    /**
     * @param operateType 操作类型
     * @param parentIds 主台ID
     * @param cacheKey 缓存key
     * @param callback 结果回调
     */
    TableOperationHandle unionTables(int operateType, List<Long> parentIds, String cacheKey, StaffSelectCallback callback);
    /**
     * Starts the flow for one scene, such as transfer or merge, on the table given by its base id
     * and name.
     */
    TableOperationHandle beginTableOperation(TableSelectEnum tableSelectEnum, long tableBaseId, String tableName);
    TableOperationHandle beginTableOperationWithCallback(TableSelectEnum tableSelectEnum, long tableBaseId, String uuid, TableOperationCallback callback);
    TableOperationHandle modifyTableInfo(TableInfoModifyParams params);
    /**
     * The callback's onShare takes a ShareTableParamsBean, the same type that prepareShare emits.
     */
    TableOperationHandle shareTable(String orderId, int customCount, String orderName, long tableId, TableOperationCallback callback);

    Observable<List<AreaVO>> getAreas();

    Observable<Boolean> isTableOccupied(long tableId);

    Observable<ShareTableParamsBean> prepareShare(ShareTableParams shareTableParams);

    /**
     * 校验权限码
     * @param authorizationCode 权限码
     * @param type 请求类型
     * @return 是否通过校验
     */
    Observable<Boolean> verifyAuthCode(String authorizationCode, Integer type);
}

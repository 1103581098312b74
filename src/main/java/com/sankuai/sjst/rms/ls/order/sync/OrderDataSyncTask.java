/*
 * Supplies the order-specific parts of a generic sync task by overriding its hooks. One where
 * clause covers the ids named by an OrderDataSyncEvent, and another covers pending orders of the
 * current POI_ID for periodic runs. The matching OrderBaseDO rows are sent through
 * OrderSyncService, and download does nothing.
 */
package com.sankuai.sjst.rms.ls.order.sync;

import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class OrderDataSyncTask extends AbstractDataSyncTask<OrderDataSyncEvent, OrderBaseDO> {
    @Inject
    OrderSyncService orderSyncService;

    @Inject
    public OrderDataSyncTask() {
    }

    @Override
    protected Map<String, Object> queryConditions(OrderDataSyncEvent event) {
        // Returns null, so this task supplies no conditions map; its filtering is expressed
        // through the where wrappers below.
        return null;
    }

    @Override
    protected Where<OrderBaseDO, ?> queryWhereWrapper(Where<OrderBaseDO, ?> queryBuilder, OrderDataSyncEvent event) throws SQLException {
        // Limits the query to the orders named by the event.
        return queryBuilder.and().in("ORDER_ID", event.getOrderIds());
    }

    @Override
    protected Where<OrderBaseDO, ?> periodQueryWhereWrapper(Where<OrderBaseDO, ?> queryBuilder) throws SQLException {

        // Keeps only orders of the POI from MasterPosContext whose UNION_TYPE is the NORMAL or
        // PARENT code and whose SYNC_FLAG marks them as not synchronized, so other union types are
        // left out of periodic uploads.
        return queryBuilder.and()
                .eq("POI_ID", MasterPosContext.getPoiId())
                .and()
                .in("UNION_TYPE",
                        new Object[]{OrderUnionTypeEnum.NORMAL.getCode(), OrderUnionTypeEnum.PARENT.getCode()})
                .and()
                .eq("SYNC_FLAG", SyncFlagEnum.NO_SYNCHRONIZED.getValue());
    }

    @Override
    protected void doDownloadData() {
        //暂未实现下载订单功能
    }

    @Override
    protected List<OrderBaseDO> doUploadData(List<OrderBaseDO> data) {
        // Timeouts are logged at warn and every other exception at error, and either way it is
        // swallowed and an empty list is returned. On success the very list passed in is returned.
        try {
            orderSyncService.uploadOrders(data);
            // 上传成功直接返回传入参数
            return data;
        } catch (CloudTimeoutException e) {
            log.warn("#doUploadData Exception data:{}", data, e);
        } catch (Exception e) {
            log.error("#doUploadData Exception data:{}", data, e);
        }
        return Collections.emptyList();

    }
}

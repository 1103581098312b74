package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * The table module as the order module uses it: clearing an order's table or a whole union after
 * the order is settled or canceled, and reading the table of an order.
 */
@Singleton
@Slf4j
public class TableRemote {

    @Inject
    TableService.Iface tableService;

    @Inject
    public TableRemote() {
    }

    /**
     * 清台: frees the table of this order.
     */
    public boolean clearTable(int poiId, String orderId) {
        try {
            return tableService.clearTable(poiId, Lists.newArrayList(orderId));
        } catch (Exception e) {
            log.error("clear table failed, orderId: {}", orderId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 清联台: frees every table of the union whose parent order is this one.
     */
    public void clearUnion(int poiId, String parentOrderId) {
        try {
            UnionItem unionItem = tableService.getUnionItemByParentOrderId(parentOrderId);
            if (unionItem == null || unionItem.getParentItem() == null) {
                log.warn("no union to clear, parentOrderId: {}", parentOrderId);
                return;
            }
            tableService.clearUnion(unionItem.getParentItem().getActivityId());
        } catch (RmsException e) {
            throw e;
        } catch (Exception e) {
            log.error("clear union failed, parentOrderId: {}", parentOrderId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * The union (parent and sub tables) whose parent order is this one.
     */
    public UnionItem getUnionItemByParentOrderId(String parentOrderId) {
        try {
            return tableService.getUnionItemByParentOrderId(parentOrderId);
        } catch (Exception e) {
            log.error("query union failed, parentOrderId: {}", parentOrderId, e);
            return null;
        }
    }

    /**
     * The table of this order, or null when it has none or the lookup fails.
     */
    public SimpleTableTO queryTableByOrderId(int poiId, String orderId) {
        try {
            return tableService.getActivityByOrderId(poiId, orderId);
        } catch (Exception e) {
            log.error("query table failed, orderId: {}", orderId, e);
            return null;
        }
    }
}

package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.ls.table.model.UnionTableList;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * 桌台服务: the local server's table service as a Thrift service. Iface is what the server
 * implements (TableServiceImpl) and what other modules call.
 */
public class TableService {

    public interface Iface {

        /**
         * 按订单号查桌台占用
         */
        SimpleTableTO getActivityByOrderId(int poiId, String orderId) throws TException;

        /**
         * 清台
         */
        boolean clearTable(int poiId, List<String> orderIdList) throws TException;

        /**
         * 转台
         */
        TableComboTO transferTable(Context context, TransferTableReq req) throws TException;

        /**
         * 并台
         */
        TableComboTO mergeTable(Context context, String fromOrderId, String targetOrderId) throws TException;

        /**
         * 开台
         */
        TableComboTO openTable(int poiId, OpenTableReq openTableReq, int openType) throws TException;

        /**
         * 撤台
         */
        boolean cancelTable(Context context, int activityId) throws TException;

        /**
         * 区域列表
         */
        AreaTOList getAreaList(int poiId) throws TException;

        /**
         * 区域下的桌台
         */
        AreaTableList getAreaTables(int poiId, List<Integer> areaIds) throws TException;

        /**
         * 修改就餐人数
         */
        void updateCustomerCount(int poiId, String orderId, int customerCount) throws TException;

        /**
         * 服务员绑定桌台
         */
        void bindWaiterTables(int poiId, int waiterId, int bindType, List<Long> tableIdList) throws TException;

        /**
         * 服务员绑定的桌台
         */
        AreaTableList getWaiterTables(int poiId, int waiterId) throws TException;

        /**
         * 按桌台查占用
         */
        TableComboTOList getActivityByTableId(int poiId, List<Long> tableIds) throws TException;

        /**
         * 占用中的桌台
         */
        TableComboTOList listBusyTables(int poiId) throws TException;

        /**
         * 按桌号查桌台id
         */
        long getTableIdByNo(int poiId, int tableNo) throws TException;

        /**
         * 桌台的占用记录
         */
        List<TableComboTO> getBusyActivity(int poiId, long tableId) throws TException;

        /**
         * 服务员端的桌台配置
         */
        AreaTableList getTableConfigs4Waiter(int poiId) throws TException;

        /**
         * 空闲桌台
         */
        AreaTableList getFreeTables(int poiId) throws TException;

        /**
         * 联台列表
         */
        UnionTableList getUnionTables(int poiId) throws TException;

        /**
         * 联台
         */
        UnionItem unionTables(String parentOrderId, List<OpenTableReq> unionTableReqList) throws TException;

        /**
         * 按主单查联台
         */
        UnionItem getUnionItemByParentOrderId(String parentOrderId);

        /**
         * 桌台id是否有效
         */
        boolean validTableId(int poiId, long tableId) throws TException;

        /**
         * 修改联台
         */
        void updateUnion(int parentId, List<OpenTableReq> openTableReqList) throws TException;

        /**
         * 取消联台
         */
        void cancelUnion(int parentId, List<OpenTableReq> openTableReqList) throws TException;

        /**
         * 按订单号查桌台
         */
        TableComboTO getTableComboByOrderId(int poiId, String orderId) throws TException;

        /**
         * 清除联台
         */
        void clearUnion(int parentId) throws TException;

        /**
         * 按桌台id查桌台
         */
        TableComboTOList getTableByTableIds(int poiId, List<Long> tableIds) throws TException;

        /**
         * 桌台id -> 区域id
         */
        Map<Long, Integer> getAreasByTableIds(int poiId, List<Long> tableIds) throws TException;
    }
}

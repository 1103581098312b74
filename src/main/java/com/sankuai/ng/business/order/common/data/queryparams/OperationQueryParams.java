/*
 * Singleton query state for the operation log list: page, order type, time window, and the
 * operator and operation-type choice lists. createInstance fills defaults (in-store orders, today,
 * 20 per page); toMap and toQueryOpReq both turn the checked entries into ID lists, and the name
 * lookups read the same lists by code. Unlike the order query classes, setters here do not reset
 * the page number, so callers set pageNo themselves.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.business.order.common.data.vo.instore.TimeRangeVO;
import com.sankuai.ng.business.order.common.data.vo.log.LogInfo;
import com.sankuai.ng.business.order.common.data.vo.log.LogRecord;
import com.sankuai.ng.business.order.constants.enums.OrderType;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.operation.model.req.QueryOpReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationQueryParams implements Cloneable {
    public static final int DEFAULT_PAGE_SIZE = 20;

    private static OperationQueryParams instance;
    /**
     * Module type code added as the second entry by toQueryOpReq only; toMap does not send it.
     */
    private static final int EXTRA_MODULE_TYPE = 46;
    /**
     * 每页返回的数量
     */
    protected int pageSize;
    /**
     * 页码
     */
    protected int pageNo = 1;
    /**
     * 订单类型
     */
    protected OrderType orderType;
    /**
     * 开始时间
     */
    protected long beginTime;
    /**
     * 结束时间
     */
    protected long endTime;
    /**
     * 操作人
     */
    protected List<LogRecord> operators;
    /**
     * 操作类型
     */
    protected List<LogInfo> operationTypes;

    /**
     * Range last given to applyTimeRange; null until then.
     */
    private TimeRangeVO timeRange;

    public List<LogInfo> getOperationTypes() {
        return operationTypes;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Plain assignment with no paging reset; an unchanged pair is a no-op.
     */
    public void setTimeRange(long begin, long end) {

        if (beginTime == begin && endTime == end) {
            return;
        }
        beginTime = begin;
        endTime = end;
    }

    public List<LogRecord> getOperators() {
        return operators;
    }

    public void setOperators(List<LogRecord> operators) {
        this.operators = operators;
    }

    public static OperationQueryParams getInstance() {
        if (instance == null) {
            OperationQueryParams.createInstance();
        }
        return instance;
    }

    /**
     * Rebuilds the shared object with defaults; pageNo starts at 1 from its field initializer. Any
     * earlier instance is replaced, so references held elsewhere stop seeing later changes.
     */
    public static void createInstance() {
        instance = new OperationQueryParams();
        instance.orderType = OrderType.IN_STORE;
        instance.setTimeRange(DateUtils.getStartOfToday(), DateUtils.getEndOfToday());
        instance.pageSize = DEFAULT_PAGE_SIZE;
    }

    /**
     * After this, the next getInstance call builds a fresh default instance.
     */
    public static void resetInstance() {
        OperationQueryParams.instance = null;
    }

    /**
     * Calls equals on orderType, so orderType must not be null here.
     */
    public boolean isInStore() {
        return orderType.equals(OrderType.IN_STORE);
    }

    public void setOperationTypes(List<LogInfo> operationTypes) {
        // A null or empty list leaves the current choices as they were instead of clearing them.
        if (CollectionUtils.isEmpty(operationTypes)) {
            return;
        }

        if (this.operationTypes == null) {
            this.operationTypes = new ArrayList<>();
        }
        // The list is emptied and refilled with new LogInfo objects built from code and message
        // only, so later edits to the caller's entries do not reach this list.
        this.operationTypes.clear();
        for (LogInfo vo : operationTypes) {
            this.operationTypes.add(new LogInfo(vo.getCode(),
                    vo.getMessage()));
        }
    }


    /**
     * A null orderType falls back to the in-store type. Operation types are the codes of checked
     * entries, or every code when none is checked, so no choice means all types; for example
     * entries 3 (checked) and 5 give [3], and neither checked gives [3, 5]. Operators are only the
     * selected codes, so none selected sends an empty list.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        List<Integer> types = new ArrayList<>();
        if (orderType == null) {
            types.add(OrderType.IN_STORE.getType());
            map.put("operationModuleTypes", types);
        } else {
            types.add(orderType.getType());
            map.put("operationModuleTypes", types);
        }

        List<Integer> operationTypeIds = new ArrayList<>();

        if (!CollectionUtils.isEmpty(operationTypes)) {
            for (LogInfo logInfo : operationTypes) {
                if (logInfo.isChecked()) {
                    operationTypeIds.add(logInfo.code);
                }
            }

            if (CollectionUtils.isEmpty(operationTypeIds)) {
                for (LogInfo logInfo : operationTypes) {
                    operationTypeIds.add(logInfo.code);
                }
            }
        }
        map.put("operationTypes", operationTypeIds);

        List<Integer> operatorIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(operators)) {
            for (LogRecord logRecord : operators) {
                if (logRecord.isSelected()) {
                    operatorIds.add(logRecord.code);
                }
            }
        }
        map.put("operatorIds", operatorIds);
        map.put("opBeginTime", beginTime);
        map.put("opEndTime", endTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Same selection rules as toMap, but the module list holds orderType's type plus
     * EXTRA_MODULE_TYPE, and orderType must be non-null since there is no fallback here.
     */
    public QueryOpReq toQueryOpReq() {
        QueryOpReq req = new QueryOpReq();
        List<Integer> operationModuleTypes = new ArrayList<>();
        operationModuleTypes.add(orderType.getType());
        operationModuleTypes.add(EXTRA_MODULE_TYPE);
        req.operationModuleTypes = operationModuleTypes;
        List<Integer> operationTypeIds = new ArrayList<>();

        if (!CollectionUtils.isEmpty(operationTypes)) {
            for (LogInfo vo : operationTypes) {
                if (vo.isChecked()) {
                    operationTypeIds.add(vo.code);
                }
            }

            if (CollectionUtils.isEmpty(operationTypeIds)) {
                for (LogInfo vo : operationTypes) {
                    operationTypeIds.add(vo.code);
                }
            }
        }
        req.operationTypes = operationTypeIds;
        req.opBeginTime = beginTime;
        req.opEndTime = endTime;

        List<Integer> operatorIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(operators)) {
            for (LogRecord vo : operators) {
                if (vo.isSelected()) {
                    operatorIds.add(vo.code);
                }
            }
        }
        req.operatorIds = operatorIds;
        req.pageNo = pageNo;
        req.pageSize = pageSize;
        return req;
    }

    /**
     * The first entry whose code matches wins; an unknown code gives an empty string, unlike the
     * operator lookups, which return null.
     */
    public String getOperationTypeName(int typeId) {
        if (!CollectionUtils.isEmpty(operationTypes)) {
            for (LogInfo vo : operationTypes) {
                if (vo.code == typeId) {
                    return vo.getMessage();
                }
            }
        }
        return "";
    }

    /**
     * Returns the matching operator's remark, or null when the list is empty or no code matches.
     */
    public String getOperatorName(int operatorId) {
        if (!CollectionUtils.isEmpty(operators)) {
            for (LogRecord vo : operators) {
                if (vo.code == operatorId) {
                    return vo.remark;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getOperatorName, but returns the extra field.
     */
    public String getOperatorDetail(int operatorId) {
        if (!CollectionUtils.isEmpty(operators)) {
            for (LogRecord vo : operators) {
                if (vo.code == operatorId) {
                    return vo.extra;
                }
            }
        }
        return null;
    }

    public TimeRangeVO getTimeRange() {
        return timeRange;
    }

    /**
     * Narrows the window to overlap the given range: begin is raised to startTime and end is
     * lowered to endTime, and true is returned if either moved. For example begin 50 and end 250
     * with range 100..200 give 100..200 and true; a window already inside the range is left as is
     * and gives false.
     */
    public boolean applyTimeRange(TimeRangeVO timeRangeVO) {
        boolean isClamp = false;
        this.timeRange = timeRangeVO;
        if (Math.max(beginTime, timeRangeVO.startTime) != beginTime) {
            isClamp = true;
        }
        beginTime = Math.max(beginTime, timeRangeVO.startTime);

        if (Math.min(endTime, timeRangeVO.endTime) != endTime) {
            isClamp = true;
        }
        endTime = Math.min(endTime, timeRangeVO.endTime);
        return isClamp;
    }
}

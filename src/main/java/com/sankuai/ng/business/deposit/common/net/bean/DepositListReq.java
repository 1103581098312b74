/*
 * Builds the deposit list query, either as one shared static instance whose setters carry filters
 * between calls or as standalone objects. getInstance creates the shared instance on first use
 * through init, which fills default paging, type, source and time range; clear drops it so the
 * next getInstance starts again from those defaults. copy snapshots the shared filters into a new
 * object, and provideQueryMap or provideQueryMapByIds turns an object into the key-value map for a
 * request.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.utils.DepositUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decription: 充值单列表查询请求体
 *
 */
public class DepositListReq implements Serializable {

    /**
     * 请求参数键值：押金单ID
     */
    public static final String REQ_KEY_IDS = "ids";
    /**
     * 请求参数键值：开始时间
     */
    public static final String REQ_KEY_BEGIN_TIME = "beginTime";
    /**
     * 请求参数键值：结束时间
     */
    public static final String REQ_KEY_END_TIME = "endTime";
    /**
     * 请求参数键值：单据状态代号
     */
    public static final String REQ_KEY_STATUS = "status";
    /**
     * 请求参数键值：开台人或创建人
     */
    public static final String REQ_KEY_CREATOR = "creator";
    /**
     * 请求参数键值：检索条件
     */
    public static final String REQ_KEY_QUERY_TERM = "queryTerm";
    /**
     * 请求参数键值：业务订单编号
     */
    public static final String REQ_KEY_BIZ_ORDER_NO = "bizOrderNos";
    /**
     * 请求参数键值：订单标签类型
     */
    public static final String REQ_KEY_TYPE = "type";
    /**
     * 请求参数键值：订单来源类型
     */
    public static final String REQ_KEY_SOURCE = "source";
    /**
     * 请求参数键值：分页参数--当前页
     */
    public static final String REQ_KEY_PAGE_NO = "pageNo";
    /**
     * 请求参数键值：分页参数--每页大小
     */
    public static final String REQ_KEY_PAGE_SIZE = "pageSize";
    /**
     * SOURCE_TYPE_PAGE has the same value, 1, that init stores in source.
     */
    public static final int SOURCE_TYPE_PAGE = 1;
    public static final int SOURCE_TYPE_ALL = 2;
    /**
     * Shared instance; null until getInstance or init runs, and null again after clear.
     */
    private static DepositListReq sINSTANCE;
    /**
     * 业务订单编号
     */
    private String bizOrderNos;
    /**
     * 订单标签类型
     */
    private Integer type;
    /**
     * 订单来源类型
     */
    private Integer source;
    /**
     * 检索条件
     */
    private String queryTerm;
    /**
     * 单据状态代号
     */
    private Integer status;
    /**
     * 开台人或创建人
     */
    private long creator;
    /**
     * 开始时间
     */
    private Long beginTime;
    /**
     * 结束时间
     */
    private Long endTime;
    /**
     * 分页参数--页码
     */
    private long pageNo;
    /**
     * 分页参数--页大小
     */
    private long pageSize;
    /**
     * 押金单ID
     */
    private List<Long> ids;

    /**
     * 设置业务订单编号
     */
    public void setBizOrderNos(String bizOrderNos) {
        this.bizOrderNos = bizOrderNos;
    }

    /**
     * 设置单据状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 设置创建人
     */
    public void setCreator(long creator) {
        this.creator = creator;
    }

    /**
     * 设置开始时间
     */
    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 设置结束时间
     */
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * 设置页码
     */
    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public long getPageNo() {
        return pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    /**
     * 获取单例对象
     *
     * @return 充值单列表查询请求体
     */
    public static DepositListReq getInstance() {
        // The first call, or the first after clear, runs init; later calls return the same object
        // with whatever changes its setters have made.
        if (sINSTANCE == null) {
            init();
        }
        return sINSTANCE;
    }

    public static void init() {
        // init replaces any existing shared instance, so calling it directly resets every filter,
        // including status, creator and query term, to the new object's field defaults.
        DepositListReq instance = new DepositListReq();
        sINSTANCE = instance;
        instance.type = 0;
        instance.source = 1;
        instance.pageSize = 20;
        instance.pageNo = 1;
        // The range starts at DateUtils.getStartOfDayPlusDays(-6) and ends at
        // DateUtils.getEndOfToday(); both fields are still null here, so setTimeRange takes its
        // assign-and-return branch.
        instance.setTimeRange(DateUtils.getStartOfDayPlusDays(-6), DateUtils.getEndOfToday());
    }

    /**
     * 清除对象
     */
    public static void clear() {
        // After this, the next getInstance or copy builds a fresh instance with init's defaults.
        sINSTANCE = null;
    }

    public static DepositListReq copy() {
        // copy goes through getInstance, so it creates the shared instance with defaults if none
        // exists yet.
        DepositListReq instance = getInstance();
        DepositListReq req = new DepositListReq();
        // bizOrderNos and ids are not copied, so they stay null in the copy.
        req.type = instance.type;
        req.pageSize = instance.pageSize;
        req.source = instance.source;
        req.pageNo = instance.pageNo;
        req.queryTerm = instance.queryTerm;
        req.status = instance.status;
        req.creator = instance.creator;
        req.beginTime = instance.beginTime;
        req.endTime = instance.endTime;
        return req;
    }

    /**
     * The int argument is boxed into the Integer field, so this setter cannot put type back to
     * null.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置检索条件
     */
    public void setQueryTerm(String queryTerm) {
        // Input that StringUtils.isEmpty accepts is stored as "", so the query map carries an
        // empty term and not null.
        if (StringUtils.isEmpty(queryTerm)) {
            this.queryTerm = "";
        } else {
            this.queryTerm = queryTerm;
        }
    }

    /**
     * 设置查询时间范围
     */
    public void setTimeRange(long begin, long end) {
        // If both bounds are already set and equal to the new ones, the method returns with
        // nothing changed; in every other case the fields end up holding begin and end. For
        // example, with a null beginTime the else branch assigns both.
        if (this.beginTime != null && this.endTime != null) {
            if (this.beginTime == begin && this.endTime == end) {
                return;
            }
        } else {
            this.beginTime = begin;
            this.endTime = end;
            return;
        }
        this.beginTime = begin;
        this.endTime = end;
    }

    /**
     * 创建独立的请求对象，与单例无关
     */
    public static DepositListReq createAloneReq() {
        // Fields stay at Java defaults: type, source, status and both times are null, and pageNo,
        // pageSize and creator are 0, unlike init's values.
        DepositListReq req = new DepositListReq();
        return req;
    }

    public Map<String, Object> provideQueryMap() {
        Map<String, Object> queryMap = new HashMap<>();
        // Every key is put even when its value is null, so unset filters such as status or
        // bizOrderNos go out as explicit null entries; ids is not included.
        queryMap.put(REQ_KEY_TYPE, type);
        queryMap.put(REQ_KEY_BIZ_ORDER_NO, bizOrderNos);
        queryMap.put(REQ_KEY_SOURCE, source);
        queryMap.put(REQ_KEY_QUERY_TERM, queryTerm);
        queryMap.put(REQ_KEY_STATUS, status);
        // creator is a primitive long, so it always appears as a number, 0 when never set.
        queryMap.put(REQ_KEY_CREATOR, creator);
        queryMap.put(REQ_KEY_BEGIN_TIME, beginTime);
        queryMap.put(REQ_KEY_END_TIME, endTime);
        queryMap.put(REQ_KEY_PAGE_NO, pageNo);
        queryMap.put(REQ_KEY_PAGE_SIZE, pageSize);
        return queryMap;
    }

    /**
     * 仅根据id查询
     */
    public Map<String, Object> provideQueryMapByIds() {
        Map<String, Object> queryMap = new HashMap<>();
        // Only the ids key is sent, holding whatever DepositUtils.joinIds makes of the list.
        queryMap.put(REQ_KEY_IDS, DepositUtils.joinIds(ids));
        return queryMap;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Unlike setType, this takes an Integer, so null can be stored.
     */
    public void setSource(Integer source) {
        this.source = source;
    }
}

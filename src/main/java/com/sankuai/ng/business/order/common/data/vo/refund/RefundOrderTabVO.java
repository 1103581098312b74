/*
 * Holds one full refund tab page. It includes the row list, paging info, the summary counts and
 * amounts, a source flag, and whether the viewer may see order statistics. It is only a carrier
 * filled through setters.
 */
package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class RefundOrderTabVO {
    /**
     * 是否有订单统计信息权限
     */
    private boolean hasCountInfoPermission ;
    /**
     * 标签页
     */
    private OrderPageVO pageVO;

    /**
     * 标志位 0-老订单列表 1-PC打开标签页 2-IC打开标签页
     */
    private int source ;

    /**
     * This field is public and also has a getter and setter, so it can be written either way.
     */
    public OrderSnapshotVO orderCountInfo;

    /**
     * 标签页上的数据
     */
    private List<RefundOrderTabListVO> tabListVO;
    /**
     * 退款总单数
     */
    private String totalCount;
    /**
     * 退款总金额
     */
    private String totalRefundAmount;

    public boolean isHasCountInfoPermission() {
        return hasCountInfoPermission;
    }

    public void setHasCountInfoPermission(boolean hasCountInfoPermission) {
        this.hasCountInfoPermission = hasCountInfoPermission;
    }

    public OrderPageVO getPageVO() {
        return pageVO;
    }

    public void setPageVO(OrderPageVO pageVO) {
        this.pageVO = pageVO;
    }

    public int getSource() {
        return source;
    }

    public OrderSnapshotVO getOrderCountInfo() {
        return orderCountInfo;
    }

    public void setOrderCountInfo(OrderSnapshotVO orderCountInfo) {
        this.orderCountInfo = orderCountInfo;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Returns the list as stored, which is null until setTabListVO is called.
     */
    public List<RefundOrderTabListVO> getTabListVO() {
        return tabListVO;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    public void setTabListVO(List<RefundOrderTabListVO> tabListVO) {
        this.tabListVO = tabListVO;
    }

}

/*
 * Holds one voucher's order, table, pickup and status fields together with its list of
 * sub-vouchers, with Lombok generating accessors, a builder and both constructors. Its one
 * hand-written method merges the items of every sub-voucher into a single list, relying on each
 * sub-voucher's own getAllKdsVoucherItems.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 凭证
 * 一个凭证，对应一组从服务器拉取的出品子凭证，以及凭证上的操作及描述信息
 *
 */
@Data
@Builder


@AllArgsConstructor
@NoArgsConstructor
public class KdsVoucher {

    /**
     * 凭证号
     */
    private String voucherNo;

    /**
     * 订单维度编号
     */
    private String tradeNo;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 凭证类型
     */
    private Integer voucherType;

    /**
     * 配送方式
     */
    private Integer deliverType;

    /**
     * 下单时间
     */
    private Long orderTime;

    /**
     * 订单有效截止时间
     */
    private Long orderExpireTime;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 预点单开始预点单时间
     */
    private Long beginTime;

    /**
     * 最后操作单据时间
     */
    private Long lastOpTime;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * 来源类型
     */
    private Integer sourceType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 当前桌台号
     */
    private String currentTable;

    /**
     * 当前桌台分区名称
     */
    private String currentArea;

    /**
     * 当前桌台分区ID
     */
    private Integer currentAreaId;

    /**
     * 原始桌台号
     */
    private String originTable;

    /**
     * 原始桌台分区
     */
    private String originArea;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 业务类型
     */
    private Integer businessType;


    /**
     * 外卖自取类型
     */
    private Integer wmPickUpType;

    /**
     * 是否已呼叫取餐
     */
    private Boolean callOrder;

    /**
     * 是否关注
     */
    private Boolean favorites;

    /**
     * 是否首单
     */
    private Boolean poiFirstOrder;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 呼叫状态
     */
    private Integer callOrderStatus;

    /**
     * 取餐状态
     */
    private Integer pickupStatus;

    /**
     * 折扣
     */
    private String discounts;

    /**
     * 预计就餐时间
     */
    private Long bookTime;

    /**
     * kds子凭证
     */
    private List<KdsSubVoucher> kdsSubVouchers;

    /**
     * 获取所有子凭证的kds凭证项
     */
    public List<KdsVoucherItem> getAllKdsVoucherItems() {
        // The result list is created new on each call, so callers can add to or remove from it
        // without changing the sub-vouchers' own lists, though the item objects themselves are
        // shared.
        List<KdsVoucherItem> allKdsVoucherItems = Lists.newArrayList();
        // A null or empty sub-voucher list gives an empty, modifiable list rather than null.
        if (CollectionUtils.isEmpty(kdsSubVouchers)) {
            return allKdsVoucherItems;
        }
        // Items keep sub-voucher order: with sub-vouchers A (2 items) and B (3 items), the result
        // holds A's 2 items followed by B's 3, five in all.
        kdsSubVouchers.forEach(kdsSubVoucher -> {
            allKdsVoucherItems.addAll(kdsSubVoucher.getAllKdsVoucherItems());
        });
        return allKdsVoucherItems;
    }

}

/*
 * Extends KdsVoucherTO with a list of dishes to notify about, and Lombok adds accessors and a
 * no-argument constructor. The explicit constructor sets only the dish list; inherited state comes
 * from KdsVoucherTO's no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.sankuai.sjst.rms.ls.kds.bo.KdsNotifyDish;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Kds单据通知
 */
@NoArgsConstructor
@Data
public class KdsVoucherNotifyTO extends KdsVoucherTO {

    private static final long serialVersionUID = 2231426120307367041L;
    /**
     * 通知菜品列表
     */
    private List<KdsNotifyDish> notifyDishList;

    public KdsVoucherNotifyTO(List<KdsNotifyDish> notifyDishList) {
        this.notifyDishList = notifyDishList;
    }
}

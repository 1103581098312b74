/*
 * Lombok data holder for one checkout detail entry: category names, payment amount and counts,
 * ranking, creation time, deletion and coupon flags, with builder and constructors.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckoutDetailTO {
    private String secondCategoryName;
    private Long payAmt;
    private Long payCount;
    private Long pieceCount;
    private String firstCategoryCode;
    private Integer voucherRank;
    /**
     * 创建时间
     */
    private Timestamp createTime;
    /**
     * 排名
     */
    private Double ranked;
    private Integer isDeleted;

    private Integer isCoupon;

    /**
     * Returns true only when isCoupon equals 1; unboxing throws NullPointerException if the flag
     * was never set.
     */
    public boolean isCoupon() {
        return isCoupon == 1;
    }
}

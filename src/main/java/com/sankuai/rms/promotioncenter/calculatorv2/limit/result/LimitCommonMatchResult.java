/*
 * Holds the status and matched limit entries of one limit match, and lets successful results from
 * other matches be folded into it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.result;

import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Builder
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class LimitCommonMatchResult {

    /**
     * 匹配中间结果状态
     */
    @Getter
    private Status status;

    /**
     * 匹配到的限制信息
     */
    @Getter
    private List<LimitInfo> limitInfoList;

    /**
     * 是否成功
     * @return true 成功 false 失败
     */
    public Boolean isSuccess(){
        // Success means a status is present and its code is zero; a null status counts as failure.
        return status != null &&  status.getCode() == 0;
    }

    /**
     * 只能合并成功的结果
     *
     * @param other 其他结果
     * @return 合并后的结果
     */
    public LimitCommonMatchResult merge(LimitCommonMatchResult other) {
        // A null or failed other leaves this result unchanged, so its entries are not collected.
        if(other == null || !other.isSuccess()){
            return this;
        }
        // Appends into this instance's own list in place and returns this, so merges can be
        // chained.
        this.getLimitInfoList().addAll(other.getLimitInfoList());
        return this;
    }
}

/*
 * Collects the limit entries matched for an order together with a status, and decides whether any
 * limit is exceeded. Results are combined with merge, which appends the other result's entries and
 * then keeps one entry per key, the one with the smaller limit value.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.result;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitInfoKey;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Setter
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LimitMatchResult {

    /**
     * 匹配中间结果状态
     */
    @Getter
    private Status status;

    /**
     * 匹配到的限制信息
     */
    @Getter
    @Builder.Default
    private List<LimitInfo> limitInfoList = new ArrayList<>();

    /**
     * 成功
     * @return 状态
     */
    public static Status success(){
        return Status.SUCCESS;
    }

    /**
     * 失败状态
     * @param code 编码
     * @param msg 消息
     * @return 状态信息
     */
    public static Status failure(int code, String msg){
        return new Status(code,msg);
    }

    /**
     * 是否成功
     *
     * @return true 成功 false 失败
     */
    public boolean isMatchSuccess() {
        return status != null && status.getCode() == 0;
    }

    /**
     * 是否超出限制
     *
     * @return true 超出限制 false 未超出限制
     */
    public boolean isOverLimit() {
        // Exceeded means the match succeeded and at least one limit entry was found.
        return isMatchSuccess() && CollectionUtils.isNotEmpty(limitInfoList);
    }

    /**
     * 合并结果
     *
     * @param other 匹配中间结果
     */
    public void merge(LimitMatchResult other) {
        // Only the other result's status is checked; this result's own status is left as it is.
        if (other == null || !other.isMatchSuccess()) {
            return;
        }
        limitInfoList.addAll(other.getLimitInfoList());
        // Rebuilding the list after each append keeps at most one entry per key across repeated
        // merges.
        limitInfoList = distinctLimitInfoList();
    }

    /**
     * 去重
     * @return 去重后数据
     */
    private List<LimitInfo> distinctLimitInfoList(){
        Map<LimitInfoKey,LimitInfo> map = new HashMap<>(limitInfoList.size());
        for(LimitInfo limitInfo:limitInfoList){
            // Duplicate keys keep the smaller limit value, compared as int: existing 5 and new 3
            // gives 3, existing 3 and new 5 keeps 3; fractions are truncated, so 2.9 and 2.1 tie
            // and the later entry wins.
            if(map.containsKey(limitInfo.exportLimitInfoKey())){
                LimitInfo temp = map.get(limitInfo.exportLimitInfoKey());
                LimitInfoKey limitInfoKey = limitInfo.exportLimitInfoKey();
                limitInfo = (temp.getLimitValue().intValue() < limitInfo.getLimitValue().intValue())?temp:limitInfo;
                map.put(limitInfoKey,limitInfo);
            }else{
                map.put(limitInfo.exportLimitInfoKey(),limitInfo);
            }
        }
        // The rebuilt list follows HashMap iteration order, not the input order.
        List<LimitInfo> result = new ArrayList<>();
        for(Map.Entry<LimitInfoKey,LimitInfo> entry:map.entrySet()){
            result.add(entry.getValue());
        }
        return result;
    }

}

/*
 * Reports the outcome of parsing limit rules as a status plus the parsed entries; on failure only
 * the status is set.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.LimitMatchFailReason;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitParse;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LimitParseResult {
    private Status status;
    private List<LimitParse> limitParseList;

    public LimitParseResult(Status status) {
        this.status = status;
    }

    public static LimitParseResult parseFailed(LimitMatchFailReason limitMatchFailReason) {
        // Turns a failure reason into a status with the same code and message; the parsed list
        // stays null.
        LimitParseResult parseResult = new LimitParseResult(new Status(limitMatchFailReason.getCode(), limitMatchFailReason.getMsg()));
        return parseResult;
    }

    @Override
    public String toString() {
        // Written out by hand, it prints the status and the parsed list, which shows as null after
        // a failure.
        return "LimitParseResult{" +
                "status=" + status +
                ", limitParseList=" + limitParseList +
                '}';
    }

}

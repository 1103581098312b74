/*
 * Lombok data holder for a comment's type, review id and timestamp. Its all-args constructor takes
 * these in that declared order.
 */
package com.sankuai.sjst.rms.ls.print.common.msg;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CommentMsg {

    // 评论类型

    private Integer type;
    // 评论id

    private Long reviewId;
    // 评论时间戳

    private Long timestamp;

    /**
     * Treats timestamp as epoch milliseconds and returns null when it is unset.
     */
    public Date getTimestampAsDate() {
        if (this.timestamp == null) {
            return null;
        }
        return new Date(this.timestamp);
    }
}

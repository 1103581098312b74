/*
 * Turns a message time into display text, using the message's own hint when it is non-empty and
 * otherwise a relative or absolute time; messageVO must not be null.
 */
package com.sankuai.ng.business.messagecenter.common;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;

/**
 * 消息时间工具
 */
public final class MessageTimeUtil {

    private MessageTimeUtil() {
    }

    public static String getRelativeTime(MessageVO messageVO) {
        if (messageVO.getHint() != null && !messageVO.getHint().isEmpty()) {
            // 优先显示自定义相对时间
            return messageVO.getHint();
        } else {
            // 如果本地时间小于消息时间，显示具体时间
            long diffSeconds = (TimeManager2.getInstance().now() - messageVO.getTime()) / 1000;
            // A message time later than now would give a negative count, so the absolute date is
            // shown instead.
            if (diffSeconds < 0) {
                return DateUtils.formatSlashDateMinute(messageVO.getTime());
            }
            if (diffSeconds < 60) {
                return "刚刚";
            }
            if (diffSeconds < 3600) {
                return String.format("%d分钟前", diffSeconds / 60);
            }
            if (diffSeconds < 86400) {
                return String.format("%d小时前", diffSeconds / 3600);
            }
            // From 86400 s (one day) on, the absolute date is shown.
            return DateUtils.formatSlashDateMinute(messageVO.getTime());
        }
    }
}

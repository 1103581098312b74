/*
 * Holds a payment-result message and derives order-side values from it. getCreatedTime turns the
 * payTime text into epoch milliseconds. getStatus maps the raw payStatus onto the order pay status
 * enum. @Data supplies the plain accessors beside these two.
 */
package com.sankuai.sjst.rms.ls.order.message;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 支付结果通知消息
 */
@Data
@Slf4j
public class PayResultMsg {

    private String outOrderId;

    private String tradeno;

    private int totalFee;

    private int payStatus;

    private String payTime;

    private int payType;

    private String payTypeName;

    private String deviceId;

    private int qrType;

    /**
     * Only this raw status counts as paid; every other value maps to unpaid.
     */
    public static final int PAY_STATUS_SUCCESS = 2;

    /**
     * 支付的时间戳，无支付时间或解析失败时为0
     */
    public Long getCreatedTime() {
        // Null or empty payTime returns 0 without trying to parse.
        if (StringUtils.isEmpty(payTime)) {
            return 0L;
        } else {
            try {
                // A new formatter is made on each call. The locale sets only the text symbols,
                // while the JVM default time zone decides the instant.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.CHINA);
                return sdf.parse(payTime).getTime();
            } catch (ParseException e) {
                // On a bad format it logs and falls through to return 0, the same result as a
                // missing time.
                log.error("format time: {}, error:{}",getPayTime(), e.getMessage(), e);
            }
        }
        return 0L;
    }

    /**
     * 支付状态
     */
    public Integer getStatus(){
      // For example payStatus 2 gives PAID, while 0, 1 or 3 give UNPAID.
      return payStatus == PAY_STATUS_SUCCESS ? OrderPayStatusEnum.PAID.getStatus() : OrderPayStatusEnum.UNPAID.getStatus();
    }


}

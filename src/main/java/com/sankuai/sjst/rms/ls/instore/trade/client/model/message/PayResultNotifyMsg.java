/*
 * Carries one payment result notification as a Lombok bean with generated accessors;
 * getCreatedTime turns the payTime text into epoch milliseconds.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.message;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class PayResultNotifyMsg {
    private static final Logger log = LoggerFactory.getLogger(PayResultNotifyMsg.class);

    /**
     * Compare payStatus against this value to detect a successful payment.
     */
    public static final int PAY_STATUS_SUCCESS = 2;

    private String outOrderId;//外部订单号

    private String tradeno;//支付流水号

    private long totalFee;//支付金额

    private int payStatus;//支付状态（2：支付成功）

    private String payTime;//支付时间，yyyy/MM/dd HH:mm:ss格式

    private int payType;//支付渠道id

    private String payTypeName;//支付渠道名称

    private String deviceId;//设备号

    private int qrType;//付款二维码类型

    private String pTradeno;//第三方支付平台的流水号

    private String paySceneName;

    private ShareDiscountAmountDetailExt shareDiscountAmountDetailExt;//优惠分账明细


    // 支付时间转为毫秒时间戳，为空或无法解析时返回0
    public Long getCreatedTime(){
        if (StringUtils.isEmpty(payTime)) {
            return 0L;
        }
        try {
            // The text is read in the JVM default time zone, and the parser is lenient by default,
            // so out-of-range fields roll over instead of failing.
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(payTime).getTime();
        } catch (ParseException e) {
            log.error("format time: {}, error:{}", getPayTime(), e.getMessage(), e);
            // Callers cannot tell an empty payTime from an unparseable one, since both yield 0.
            return 0L;
        }
    }
}

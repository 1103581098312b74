/*
 * Holds an order's extra attributes and can fill them from the JSON text in extraInfo.
 * parseExtraInfo reads a JSON object and copies these keys into fields: source, posPayed,
 * dinnerSplit, afterDiscountAmount, paySource and qrCodeDeviceId. OdcOrder then compares paySource
 * with PAY_SOURCE_TICKET, uses qrCodeDeviceId as the push device and reads afterDiscountAmount as
 * the discounted total.
 */
package com.sankuai.sjst.rms.ls.odc.domain.order;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.sjst.local.server.utils.StringUtils;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class OdcOrderExtra {
    public static final int PAY_SOURCE_TICKET = 1;
    public static final String EXTRA_KEY_PAY_SOURCE = "paySource";
    public static final String EXTRA_KEY_QRCODE_SOURCE = "qrCodeDeviceId";
    public static final String EXTRA_KEY_AFTER_DISCOUNT_AMOUNT = "afterDiscountAmount";

    private String businessOrderNo;

    private String source;

    private long posPayed;

    private String dinnerSplit;

    private Long afterDiscountAmount;

    /**
     * 支付来源
     */
    private Integer paySource;

    /**
     * 票码支付时，生成支付码的设备id
     */
    private Integer qrCodeDeviceId;

    private String extraInfo;

    /**
     * 解析extraInfo，将解析后的数据赋值给当前类的属性中
     */
    public void parseExtraInfo() {
        // Blank text leaves every field as it is. Keys missing from the JSON also keep their
        // current values, so a second call only overwrites the keys that are present.
        if (!StringUtils.isBlank(extraInfo)) {
            // The top level must be a JSON object; otherwise Gson throws here.
            JsonObject jsonObject = new JsonParser().parse(extraInfo).getAsJsonObject();
            JsonElement source = jsonObject.get("source");
            if (source != null) {
                this.source = source.getAsString();
            }

            JsonElement posPayed = jsonObject.get("posPayed");
            if (posPayed != null) {
                this.posPayed = posPayed.getAsLong();
            }

            JsonElement dinnerSplit = jsonObject.get("dinnerSplit");
            if (dinnerSplit != null) {
                // Stored as serialized JSON text rather than a plain value, so an object keeps its
                // JSON form and a string keeps its quotes.
                this.dinnerSplit = dinnerSplit.toString();
            }

            JsonElement afterDiscountAmount = jsonObject.get(EXTRA_KEY_AFTER_DISCOUNT_AMOUNT);
            if (afterDiscountAmount != null) {
                // A wrong-typed value here, and for the next two keys, is logged, and the field
                // keeps its earlier value.
                try {
                    this.afterDiscountAmount = afterDiscountAmount.getAsLong();
                } catch (Exception e) {
                    log.error("invalid afterDiscountAmount type, extraInfo:{}", this.extraInfo);
                }
            }

            JsonElement payTypeElement = jsonObject.get(EXTRA_KEY_PAY_SOURCE);
            if (payTypeElement != null) {
                try {
                    this.paySource = payTypeElement.getAsInt();
                } catch (Exception e) {
                    log.error("invalid paySource type, extraInfo:{}", this.extraInfo);
                }
            }

            // The same local is reused for the QR code device key. For example,
            // {"paySource":1,"qrCodeDeviceId":7} makes OdcOrder treat the order as ticket-paid and
            // push to device 7.
            payTypeElement = jsonObject.get(EXTRA_KEY_QRCODE_SOURCE);
            if (payTypeElement != null) {
                try {
                    this.qrCodeDeviceId = payTypeElement.getAsInt();
                } catch (Exception e) {
                    log.error("invalid qrCodeDeviceId type, extraInfo:{}", this.extraInfo);
                }
            }

        }
    }


}

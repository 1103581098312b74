/*
 * Plain data holder for one row of the card reader lists. A title row sets isTitle and only name.
 * A device row fills model, name, the reader family in type and the SDK constant in cardType.
 */
package com.sankuai.ng.business.setting.biz.device.card;

import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CardReader {

    public enum Type {
        IC, ID, MS
    }

    public String name;
    public String model;                      // 型号
    public boolean isConnected;
    public boolean isTitle;                   // 是否是标题分组
    public Type type;
    public ReaderCardEnum cardType;    // 读卡器类型

    @Override
    public String toString() {
        return "CardReader{" +
                "name='" + name + '\'' +
                ", model='" + model + '\'' +
                ", isConnected=" + isConnected +
                ", isTitle=" + isTitle +
                ", type=" + type +
                ", cardType=" + cardType +
                '}';
    }
}

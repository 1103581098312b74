/*
 * Supplies the trade push-message type as an IMessageType. The type string, description and
 * include-myself flag are fixed per constant in final fields.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import com.sankuai.sjst.rms.ls.common.push.IMessageType;

public enum TradeMessageEnum implements IMessageType
{
    /**
     * The type string equals the constant's own name, and the include-myself flag is set to true.
     */
    TRADE_ORDER("TRADE_ORDER", "业务中心-交易中心相关消息", true),
    ;

    private final String type;
    private final String description;
    private final boolean isIncludeMyself;

    TradeMessageEnum(String type, String description, boolean isIncludeMyself)
    {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    @Override
    public String getType()
    {
        return type;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public boolean isIncludeMyself()
    {
        return isIncludeMyself;
    }
}

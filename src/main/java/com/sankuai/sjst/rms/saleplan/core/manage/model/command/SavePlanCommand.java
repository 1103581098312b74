package com.sankuai.sjst.rms.saleplan.core.manage.model.command;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 计划
 *
 */
@Data
public class SavePlanCommand {

    /**
     * 商品id
     */
    private Long itemId;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 计划类型
     */
    private Integer planType;

    /**
     * 计划总量
     */
    private BigDecimal totalQuantity;

    /**
     * 限量(限额)
     */
    private BigDecimal limitQuantity;

    /**
     * 剩余量(剩额)
     */
    private BigDecimal remainQuantity;

    /**
     * 时段限量列表
     */
    private List<SaveIntervalCommand> intervalCommands;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 是否允许超卖
     */
    private Integer allowOversold;

    /**
     * 是否自动售罄
     */
    private Integer syncSellingOff;

    /**
     * 打通scm开关
     */
    private Integer scmLinkSwitch;

    /**
     * 打通wm开关
     */
    private Integer wmLinkSwitch;

    /**
     * onlineSalesId
     */
    private Long onlineSalesId;

    /**
     * 渠道code
     */
    private Integer channelCode;

    /**
     * 有效期
     */
    private Integer validityPeriod;

}

/*
 * Gathers the verdict of a goods sale check: success and message, the menu and category ids whose
 * sale periods are met, whether the current day has any, per-sku messages, and mutex relations
 * keyed by split order, making method and spec, plus sku-level shared mutex rules.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSpecsTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every list and map except messageList starts empty rather than null, so results can be appended
 * without checks; messageList stays null until set, and success starts false by unboxing
 * Boolean.FALSE.
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class GoodsSaleResult {

    /**
     * 是否判定成功
     */
    private boolean success = Boolean.FALSE;

    /**
     * 错误信息
     */
    private String msg;

    /**
     * 满足的有效的出售时间段菜单集合
     */
    private List<Long> effectiveMenuIds = new ArrayList<>();

    /**
     * 满足的有效的出售时间段餐段集合
     */
    private List<Long> effectiveCategoryIds = new ArrayList<>();

    /**
     * 当前日期是否有获取到有效的出售菜单和品类
     */
    private boolean currDayHasEffectiveMenu;

    /**
     * infos
     */
    private List<SkuMessageDetail> messageList;

    /**
     * 商品和渠道互斥关系
     */
    private Map<TradeSideSkuTO, GoodsMutexDetail> mutexSideTOMap = new HashMap<>();

    /**
     * 商品和制作方式互斥关系
     */
    private Map<TradeMethodTO, GoodsMutexDetail> mutexMethodTOMap = new HashMap<>();

    /**
     * 商品和规格互斥关系
     */
    private Map<TradeSpecsTO, GoodsMutexDetail> mutexSpecsTOMap = new HashMap<>();

    /**
     * 商品概念下的互斥关系
     */
    private List<SkuShareMutexRuleDetail> skuRuleDetails = new ArrayList<>();

}

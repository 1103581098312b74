package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 描述： 新算价版营销活动对象，保存营销活动数据
 */
public interface ICampaign extends IDiscount {

    /**
     * Key for getExtraValue; the value stored under it is whatever the implementation put there,
     * so callers cast it themselves.
     */
    String KEY_EXTRA_SOURCE_MATCH = "source_match";

    /**
     * 当前活动是否配置了需要参会员专享活动，对应营销活动信息里的会员专享
     * @return
     */
    boolean isMemberCampaign();

    boolean isCampaignSupportPosChannel();

    /**
     * 活动是否限定了参与商品
     */
    boolean isCampaignLimitGoods();

    /**
     * 活动展示名称信息
     */
    String getCampaignShowTitle();

    <T extends AbstractCampaign> T getCampaign();

    /**
     * 活动子类型，复用规则：用于判断满减活动，买赠活动还是其他活动
     *
     * @return
     */
    CampaignType getCampaignType();

    /**
     * 部分可用活动 是否继续进行二次选取，例如选择达标商品，选择赠送商品
     *
     * @return
     */
    boolean shouldSelectInSecondLevel();

    /**
     * 获取活动各个级别信息列表
     */
    List<CampaignLevel> getAvailableLevels();

    /**
     * 获取活动已经选择的各个级别信息
     *
     * @return
     */
    List<CampaignUseLevel> getSelectedLevels();

    /**
     * 自动使用时是否需要选择商品
     */
    boolean isAutoUseNeedChooseGoods();

    long getThreshold();

    /**
     * 应该满足多少数量的商品
     * @return
     */
    int getConditionGoodsCount();

    /**
     * 是否满足
     *
     * @return
     */
    boolean isGoodsMatchCampaign(GoodsSpecs goodsSpecs);

    /**
     * 营销活动可以满减多少钱，消券满减活动使用该金额
     *
     * @return
     */
    long getReduceableAmount();

    /**
     * 营销活动因为当前满减组 产生的附加金额，可能为0
     *
     * @return
     */
    long getAdditionalAmount();

    /**
     * 营销活动因为当前满减组 产生的增送商品数量，可能为0
     *
     * @return
     */
    int getAdditionalCount();

    /**
     * 达标商品skuId列表
     * @return
     */
    List<Long> getConditionGoodsSkus();

    /**
     * 指定活动id
     *
     * @return
     */
    long getCampaignId();

    /**
     *  get all skuList ,maybe conditionGoods and additionGoods
     * @return
     */
    @Deprecated
    List<Long> getSelectAbleSkuList();

    /**
     * key = skuId
     * value = 最多可以选择多少份
     * @return
     */
    Map<Long, Integer> getMaxSelectAbleSkuCount();

    /**
     * key = skuId
     * value = 已经选择多少份
     * @return
     */
    Map<Long, Integer> getSelectedSkuCountMap();

    /**
     * 活动优惠力度，默认100，如果是打折的话，打九折是90，打折八折是80，活动优惠力度区间是[0,100]，越小，优惠力度越大，可以为0
     *
     * @return
     */
    int getDiscountRate();


    /**
     * 根据 活动与实际商品的适用性 返回可以使用满减的数量。 key= productNo,value = 数量
     * @return
     */
    Map<String, Integer> getSelectAbleGoodsMap();

    /**
     * Key is a goods number and value is how many times it was picked. Parsers build it by
     * counting repeats in the discount goods list, so one goods picked twice gives a value of 2.
     */
    Map<String, Integer> getSelectedGoodsMap();

    /**
     * Key is a skuId. The default parser returns an empty map, not null.
     */
    Map<Long, Integer> getDiscountRateMap();

    /**
     * Can be null: the base campaign parser returns null unless a subclass overrides
     * getSpecialPrice, so check before iterating.
     */
    Map<Long, Long> getSpecialPrice();

    /**
     * 获取执行类型，自动执行和手动执行
     *
     * @return
     */
    ExecutionType getExecutionType();

    /**
     * 当前活动在进行增送商品时，最多可以选择的商品数量
     *
     * @return
     */
    BigDecimal getMaxCount();

    /**
     * 当前活动在进行增送商品时，选择的商品数量
     *
     * @return
     */
    BigDecimal getSelectedGoodsCount();

    /**
     * 获取当前活动的活动详细时间信息
     *
     * @return
     */
    CampaignTimeState getCampaignTimeState();

    /**
     * 获取额外数据 根据Key获取对应数据
     *
     * @return
     */
    Object getExtraValue(String key);

    /**
     * 达标商品是否是必须进行同样商品数量的匹配 类似于 买10元商品满100元，更改数量后，更改后的现金剩余+之前购买的现金
     * @return
     */
    boolean isConditionNeedSameGoods();

    RoleLimit getRoleLimit();

    /**
     * 获取原始的活动匹配结果，不要轻易使用该结果！
     *
     * @return
     */
    <T extends AbstractCampaignMatchResult> T getMatchResult();

    List<String> getDisableReason();

    /**
     * 获取原始的活动结果，不要轻易使用该结果！
     *
     * @return
     */
    <T extends AbstractCampaignDetail> List<T> getCampaignDetail();

    /**
     * 获取当前活动下已使用折扣单号
     *
     * @return
     */
    List<String> getDiscountNos();

    List<String> getConditionUuid();

    /**
     * 获取达标的最低阶梯门槛
     *
     * @return
     */
    long getLowestLevelThreshold();

}

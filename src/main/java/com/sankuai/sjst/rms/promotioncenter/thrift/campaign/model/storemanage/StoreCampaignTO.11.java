package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExecutionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExtendFieldTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DisplayConfigTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.CommonCampaignRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsOriginalPriceAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift transfer struct for one store-level campaign. Fields are public and are read and written
 * directly. For primitive fields the separate isset flags, not the values, record whether a field
 * was present.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

    /**
     * 商家Id，品牌Id
     */
    public int tenantId;

    /**
     * 门店id
     */
    public int orgId;

    /**
     * 活动id
     */
    public long campaignId;

    /**
     * 活动状态
     */
    public int status;

    /**
     * 活动标题
     */
    public String title;

    /**
     * 营销活动类型
     */
    public int type;

    /**
     * 是否有时段限制
     */
    public boolean periodLimited;

    /**
     * 时间限制
     */
    public CampaignTimeLimitTO timeLimit;

    /**
     * 渠道限制
     */
    public List<Integer> channelList;

    /**
     * 开始日期
     */
    public String startDate;

    /**
     * 结束日期
     */
    public String endDate;

    /**
     * 人群限制
     */
    public CampaignCrowdLimitTO crowdLimit;

    /**
     * 购买限制
     */
    public PurchaseLimitTO purchaseLimit;

    /**
     * 是否自动生效
     */
    public boolean autoEffected;

    /**
     * poi标签限制列表： region限制类型
     */
    public List<PoiRegionLimitTO> poiRegionLimitList;

    /**
     * 活动执行信息
     */
    public CampaignExecutionTO campaignExecution;

    /**
     * 活动共享关系限制
     */
    public List<CampaignSharedRelationTO> campaignSharedRelationLimit;

    /**
     * poi标签限制列表： role限制类型
     */
    public List<PoiRoleLimitTO> poiRoleLimitList;

    /**
     * 活动优惠商品条件列表（JSON）
     */
    public String discountGoodsConditionListJson;

    /**
     * 展示信息
     */
    public DisplayConfigTO displayConfigTO;

    /**
     * 优先级
     */
    public int displayRank;

    /**
     * 日期类型
     */
    public int dateType;

    /**
     * 来源平台
     */
    public int sourcePlatForm;

    /**
     * 整单折扣规则
     */
    public OrderDiscountRuleTO orderDiscountRule;

    /**
     * 整单多级折扣规则
     */
    public OrderMultiDiscountRuleTO orderMultiDiscountRule;

    /**
     * 整单满减规则
     */
    public OrderFullReduceRuleTO orderFullReduceRule;

    /**
     * 整单满赠规则
     */
    public OrderFullFreeRuleTO orderFullFreeRule;

    /**
     * 整单满额加价购规则
     */
    public OrderFullAdditionRuleTO orderFullAdditionRule;

    /**
     * 商品特价规则
     */
    public GoodsSpecialRuleTO goodsSpecialRule;

    /**
     * 商品第N份折扣规则
     */
    public GoodsNthDiscountRuleTO goodsNthDiscountRule;

    /**
     * 商品买赠规则
     */
    public GoodsBuyFreeRuleTO goodsBuyFreeRule;

    /**
     * 商品加价购规则
     */
    public GoodsBuyAdditionRuleTO goodsBuyAdditionRule;

    /**
     * 商品折扣规则
     */
    public GoodsDiscountRuleTO goodsDiscountRule;

    /**
     * 整单满折
     */
    public OrderFullDiscountRuleTO orderFullDiscountRule;

    /**
     * 商品第N份减价
     */
    public GoodsNthReduceRuleTO goodsNthReduceRule;

    /**
     * 商品第N份特价
     */
    public GoodsNthSpecialRuleTO goodsNthSpecialRule;

    /**
     * 商品组合套餐减价
     */
    public GoodsPackageReduceRuleTO goodsPackageReduceRule;

    /**
     * 商品组合套餐折扣
     */
    public GoodsPackageDiscountRuleTO goodsPackageDiscountRule;

    /**
     * 商品组合套餐特价
     */
    public GoodsPackageSpecialRuleTO goodsPackageSpecialRule;

    /**
     * 商品满额特价
     */
    public GoodsFullSpecialRuleTO goodsFullSpecialRule;

    /**
     * 整单满减商品
     */
    public OrderFullGoodsReduceRuleTO orderFullGoodsReduceRule;

    /**
     * 创建时间
     */
    public long createdTime;

    /**
     * 修改时间
     */
    public long modifiedTime;

    /**
     * 创建人ID
     */
    public long creator;

    /**
     * 修改人ID
     */
    public long modifier;

    /**
     * 商品买单件赠规则
     */
    public GoodsBuySingleFreeRuleTO goodsBuySingleFreeRule;

    /**
     * 活动限制
     */
    public CampaignLimitTO campaignLimitTO;

    /**
     * 拓展字段列表
     */
    public List<CampaignExtendFieldTO> extendFields;

    /**
     * 活动说明
     */
    public String remark;

    /**
     * 商品原价加价购活动规则
     */
    public GoodsOriginalPriceAdditionRuleTO goodsOriginalPriceAdditionRule;

    /**
     * 会员标签组列表
     */
    public List<Long> labelGroupIds;

    /**
     * 活动编码
     */
    public String customCode;

    /**
     * 通用活动规则
     */
    public CommonCampaignRuleTO commonCampaignRule;

    /**
     * 商户poi_id
     */
    public int poiId;

    /**
     * 来源
     */
    public int source;

    /**
     * 总部活动状态
     */
    public int hqCampaignStatus;

    /**
     * tuple 协议读取：必填字段依次读出，可选字段是否存在由位图标记
     */
    private static class StoreCampaignTOTupleScheme extends TupleScheme<StoreCampaignTO> {

        /**
         * The tuple encoding carries no field ids or type tags. This method must therefore consume
         * fields in exactly the order and with exactly the types the writer produced. One field
         * out of place shifts every later read. The nine fields up to channelList are always read;
         * every field after them depends on the presence bitmap.
         */
        @Override
        public void read(TProtocol prot, StoreCampaignTO struct) throws TException {
            // The cast throws ClassCastException if this scheme is ever chosen for a protocol that
            // is not a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.tenantId = iprot.readI32();
            // A primitive cannot be null, so an int of 0 looks the same as an unset field.
            // Presence is kept only in this flag, which is why each primitive assignment is
            // followed by its setter.
            struct.setTenantIdIsSet(true);
            struct.orgId = iprot.readI32();
            struct.setOrgIdIsSet(true);
            // campaignId is the only unconditional 64-bit value. Reading it as I32 would misalign
            // title and every field after it.
            struct.campaignId = iprot.readI64();
            struct.setCampaignIdIsSet(true);
            struct.status = iprot.readI32();
            struct.setStatusIsSet(true);
            struct.title = iprot.readString();
            struct.setTitleIsSet(true);
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
            struct.periodLimited = iprot.readBool();
            struct.setPeriodLimitedIsSet(true);
            // A new instance is always allocated before reading, so values left from an earlier
            // read of a reused struct do not mix into this one. The nested read consumes the
            // nested struct's own encoding from the same stream.
            struct.timeLimit = new CampaignTimeLimitTO();
            struct.timeLimit.read(iprot);
            struct.setTimeLimitIsSet(true);
            {
                // Only the element count is on the wire. The element type I32 is supplied here,
                // not read. A count of 0 yields an empty, non-null list that is still marked as
                // set.
                TList channelListHeader = new TList(TType.I32, iprot.readI32());
                // The list is presized to the count from the stream, so a count of 3 allocates
                // room for exactly 3 elements.
                struct.channelList = new ArrayList<Integer>(channelListHeader.size);
                int channel;
                for (int i = 0; i < channelListHeader.size; ++i) {
                    channel = iprot.readI32();
                    struct.channelList.add(channel);
                }
            }
            struct.setChannelListIsSet(true);
            // The bitmap holds one bit per optional field, 47 in total, packed into (47 + 7) / 8 =
            // 6 bytes. Bit i maps to the i-th optional field in declaration order, from startDate
            // at bit 0 to hqCampaignStatus at bit 46. A new optional field has to take the next
            // bit here and on the writing side. Reusing or reordering bits misreads every
            // following field.
            BitSet incoming = iprot.readBitSet(47);
            // When a bit is clear, the field is left untouched and keeps whatever value and isset
            // state it had before this call.
            if (incoming.get(0)) {
                struct.startDate = iprot.readString();
                struct.setStartDateIsSet(true);
            }
            if (incoming.get(1)) {
                struct.endDate = iprot.readString();
                struct.setEndDateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.crowdLimit = new CampaignCrowdLimitTO();
                struct.crowdLimit.read(iprot);
                struct.setCrowdLimitIsSet(true);
            }
            if (incoming.get(3)) {
                struct.purchaseLimit = new PurchaseLimitTO();
                struct.purchaseLimit.read(iprot);
                struct.setPurchaseLimitIsSet(true);
            }
            // false and absent are told apart only by bit 4. When the bit is clear, autoEffected
            // is not assigned at all.
            if (incoming.get(4)) {
                struct.autoEffected = iprot.readBool();
                struct.setAutoEffectedIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Same count-then-elements layout as channelList. Here each element is a
                    // nested struct that is read in full before the next one starts, so the list's
                    // byte length is only known after reading it.
                    TList regionListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.poiRegionLimitList = new ArrayList<PoiRegionLimitTO>(regionListHeader.size);
                    PoiRegionLimitTO regionLimit;
                    for (int i = 0; i < regionListHeader.size; ++i) {
                        // Each element gets its own instance. Reusing one instance across
                        // iterations would make every list entry the same object.
                        regionLimit = new PoiRegionLimitTO();
                        regionLimit.read(iprot);
                        struct.poiRegionLimitList.add(regionLimit);
                    }
                }
                struct.setPoiRegionLimitListIsSet(true);
            }
            if (incoming.get(6)) {
                struct.campaignExecution = new CampaignExecutionTO();
                struct.campaignExecution.read(iprot);
                struct.setCampaignExecutionIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // An empty list is still sent when bit 7 is set, giving an empty list rather
                    // than null. This differs from an absent list, which stays null here if the
                    // struct was fresh.
                    TList sharedRelationListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.campaignSharedRelationLimit = new ArrayList<CampaignSharedRelationTO>(sharedRelationListHeader.size);
                    CampaignSharedRelationTO sharedRelation;
                    for (int i = 0; i < sharedRelationListHeader.size; ++i) {
                        sharedRelation = new CampaignSharedRelationTO();
                        sharedRelation.read(iprot);
                        struct.campaignSharedRelationLimit.add(sharedRelation);
                    }
                }
                struct.setCampaignSharedRelationLimitIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    TList roleListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.poiRoleLimitList = new ArrayList<PoiRoleLimitTO>(roleListHeader.size);
                    PoiRoleLimitTO roleLimit;
                    for (int i = 0; i < roleListHeader.size; ++i) {
                        roleLimit = new PoiRoleLimitTO();
                        roleLimit.read(iprot);
                        struct.poiRoleLimitList.add(roleLimit);
                    }
                }
                struct.setPoiRoleLimitListIsSet(true);
            }
            // The JSON text is read as a plain string and is not parsed here.
            if (incoming.get(9)) {
                struct.discountGoodsConditionListJson = iprot.readString();
                struct.setDiscountGoodsConditionListJsonIsSet(true);
            }
            if (incoming.get(10)) {
                struct.displayConfigTO = new DisplayConfigTO();
                struct.displayConfigTO.read(iprot);
                struct.setDisplayConfigTOIsSet(true);
            }
            if (incoming.get(11)) {
                // displayRank, dateType and sourcePlatForm are 32-bit ints. Each one is present
                // only when its own bit is set, independently of the others.
                struct.displayRank = iprot.readI32();
                struct.setDisplayRankIsSet(true);
            }
            if (incoming.get(12)) {
                struct.dateType = iprot.readI32();
                struct.setDateTypeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.sourcePlatForm = iprot.readI32();
                struct.setSourcePlatFormIsSet(true);
            }
            // Bits 14 to 31 and 36, 40 and 43 each carry one rule struct. Any number of them may
            // be set at once; this method does not check that only one rule type is present.
            if (incoming.get(14)) {
                struct.orderDiscountRule = new OrderDiscountRuleTO();
                struct.orderDiscountRule.read(iprot);
                struct.setOrderDiscountRuleIsSet(true);
            }
            if (incoming.get(15)) {
                struct.orderMultiDiscountRule = new OrderMultiDiscountRuleTO();
                struct.orderMultiDiscountRule.read(iprot);
                struct.setOrderMultiDiscountRuleIsSet(true);
            }
            if (incoming.get(16)) {
                struct.orderFullReduceRule = new OrderFullReduceRuleTO();
                struct.orderFullReduceRule.read(iprot);
                struct.setOrderFullReduceRuleIsSet(true);
            }
            if (incoming.get(17)) {
                struct.orderFullFreeRule = new OrderFullFreeRuleTO();
                struct.orderFullFreeRule.read(iprot);
                struct.setOrderFullFreeRuleIsSet(true);
            }
            if (incoming.get(18)) {
                struct.orderFullAdditionRule = new OrderFullAdditionRuleTO();
                struct.orderFullAdditionRule.read(iprot);
                struct.setOrderFullAdditionRuleIsSet(true);
            }
            if (incoming.get(19)) {
                struct.goodsSpecialRule = new GoodsSpecialRuleTO();
                struct.goodsSpecialRule.read(iprot);
                struct.setGoodsSpecialRuleIsSet(true);
            }
            if (incoming.get(20)) {
                struct.goodsNthDiscountRule = new GoodsNthDiscountRuleTO();
                struct.goodsNthDiscountRule.read(iprot);
                struct.setGoodsNthDiscountRuleIsSet(true);
            }
            if (incoming.get(21)) {
                struct.goodsBuyFreeRule = new GoodsBuyFreeRuleTO();
                struct.goodsBuyFreeRule.read(iprot);
                struct.setGoodsBuyFreeRuleIsSet(true);
            }
            if (incoming.get(22)) {
                struct.goodsBuyAdditionRule = new GoodsBuyAdditionRuleTO();
                struct.goodsBuyAdditionRule.read(iprot);
                struct.setGoodsBuyAdditionRuleIsSet(true);
            }
            if (incoming.get(23)) {
                struct.goodsDiscountRule = new GoodsDiscountRuleTO();
                struct.goodsDiscountRule.read(iprot);
                struct.setGoodsDiscountRuleIsSet(true);
            }
            if (incoming.get(24)) {
                struct.orderFullDiscountRule = new OrderFullDiscountRuleTO();
                struct.orderFullDiscountRule.read(iprot);
                struct.setOrderFullDiscountRuleIsSet(true);
            }
            if (incoming.get(25)) {
                struct.goodsNthReduceRule = new GoodsNthReduceRuleTO();
                struct.goodsNthReduceRule.read(iprot);
                struct.setGoodsNthReduceRuleIsSet(true);
            }
            if (incoming.get(26)) {
                struct.goodsNthSpecialRule = new GoodsNthSpecialRuleTO();
                struct.goodsNthSpecialRule.read(iprot);
                struct.setGoodsNthSpecialRuleIsSet(true);
            }
            if (incoming.get(27)) {
                struct.goodsPackageReduceRule = new GoodsPackageReduceRuleTO();
                struct.goodsPackageReduceRule.read(iprot);
                struct.setGoodsPackageReduceRuleIsSet(true);
            }
            if (incoming.get(28)) {
                struct.goodsPackageDiscountRule = new GoodsPackageDiscountRuleTO();
                struct.goodsPackageDiscountRule.read(iprot);
                struct.setGoodsPackageDiscountRuleIsSet(true);
            }
            if (incoming.get(29)) {
                struct.goodsPackageSpecialRule = new GoodsPackageSpecialRuleTO();
                struct.goodsPackageSpecialRule.read(iprot);
                struct.setGoodsPackageSpecialRuleIsSet(true);
            }
            if (incoming.get(30)) {
                struct.goodsFullSpecialRule = new GoodsFullSpecialRuleTO();
                struct.goodsFullSpecialRule.read(iprot);
                struct.setGoodsFullSpecialRuleIsSet(true);
            }
            if (incoming.get(31)) {
                struct.orderFullGoodsReduceRule = new OrderFullGoodsReduceRuleTO();
                struct.orderFullGoodsReduceRule.read(iprot);
                struct.setOrderFullGoodsReduceRuleIsSet(true);
            }
            // Bits 32 to 35 are 64-bit values. Reading any of them as I32 would desynchronize all
            // later fields.
            if (incoming.get(32)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(33)) {
                struct.modifiedTime = iprot.readI64();
                struct.setModifiedTimeIsSet(true);
            }
            if (incoming.get(34)) {
                struct.creator = iprot.readI64();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(35)) {
                struct.modifier = iprot.readI64();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(36)) {
                struct.goodsBuySingleFreeRule = new GoodsBuySingleFreeRuleTO();
                struct.goodsBuySingleFreeRule.read(iprot);
                struct.setGoodsBuySingleFreeRuleIsSet(true);
            }
            if (incoming.get(37)) {
                struct.campaignLimitTO = new CampaignLimitTO();
                struct.campaignLimitTO.read(iprot);
                struct.setCampaignLimitTOIsSet(true);
            }
            if (incoming.get(38)) {
                {
                    // The count is read even when it is zero, so a set bit with an empty list
                    // still consumes 4 bytes for the size.
                    TList extendFieldListHeader = new TList(TType.STRUCT, iprot.readI32());
                    struct.extendFields = new ArrayList<CampaignExtendFieldTO>(extendFieldListHeader.size);
                    CampaignExtendFieldTO extendField;
                    for (int i = 0; i < extendFieldListHeader.size; ++i) {
                        extendField = new CampaignExtendFieldTO();
                        extendField.read(iprot);
                        struct.extendFields.add(extendField);
                    }
                }
                struct.setExtendFieldsIsSet(true);
            }
            if (incoming.get(39)) {
                struct.remark = iprot.readString();
                struct.setRemarkIsSet(true);
            }
            if (incoming.get(40)) {
                struct.goodsOriginalPriceAdditionRule = new GoodsOriginalPriceAdditionRuleTO();
                struct.goodsOriginalPriceAdditionRule.read(iprot);
                struct.setGoodsOriginalPriceAdditionRuleIsSet(true);
            }
            if (incoming.get(41)) {
                {
                    // The element type is I64, but the count in front of the list is still a
                    // 32-bit int.
                    TList labelGroupIdListHeader = new TList(TType.I64, iprot.readI32());
                    struct.labelGroupIds = new ArrayList<Long>(labelGroupIdListHeader.size);
                    long labelGroupId;
                    for (int i = 0; i < labelGroupIdListHeader.size; ++i) {
                        labelGroupId = iprot.readI64();
                        struct.labelGroupIds.add(labelGroupId);
                    }
                }
                struct.setLabelGroupIdsIsSet(true);
            }
            if (incoming.get(42)) {
                struct.customCode = iprot.readString();
                struct.setCustomCodeIsSet(true);
            }
            if (incoming.get(43)) {
                struct.commonCampaignRule = new CommonCampaignRuleTO();
                struct.commonCampaignRule.read(iprot);
                struct.setCommonCampaignRuleIsSet(true);
            }
            if (incoming.get(44)) {
                // poiId is read separately from orgId and is optional, while orgId is always read.
                // Callers cannot assume poiId is set just because orgId is.
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(45)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            // This is the last bit. The bitmap width of 47 passed to readBitSet must equal this
            // index plus one. With a smaller width, the bitmap holds fewer bits, so get(46)
            // returns false and this field is never read.
            if (incoming.get(46)) {
                struct.hqCampaignStatus = iprot.readI32();
                struct.setHqCampaignStatusIsSet(true);
            }
        }
    }

    /**
     * Each call returns a new scheme. The scheme keeps no state between reads, so sharing or
     * recreating it makes no difference to the result.
     */
    private static class StoreCampaignTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public StoreCampaignTOTupleScheme getScheme() {
            return new StoreCampaignTOTupleScheme();
        }
    }
}

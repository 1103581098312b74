package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExtendFieldTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Thrift struct for a store campaign, exchanged under the struct name StoreCampaignTO. Fields are
 * identified on the wire by id and type, and TBase ties serialization and field lookup to the
 * _Fields enum.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StoreCampaignTO");

    /**
     * Each descriptor fixes the field id and wire type that peers match on, and the Java name
     * plays no part in decoding. Changing an id or a type, or reusing one, breaks compatibility
     * with stored data and with peers built on the old layout.
     */
    private static final org.apache.thrift.protocol.TField TENANT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantId", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField ORG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgId", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField CAMPAIGN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("campaignId", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField PERIOD_LIMITED_FIELD_DESC = new org.apache.thrift.protocol.TField("periodLimited", org.apache.thrift.protocol.TType.BOOL, (short)7);
    private static final org.apache.thrift.protocol.TField START_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("startDate", org.apache.thrift.protocol.TType.STRING, (short)8);
    private static final org.apache.thrift.protocol.TField END_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("endDate", org.apache.thrift.protocol.TType.STRING, (short)9);
    private static final org.apache.thrift.protocol.TField TIME_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("timeLimit", org.apache.thrift.protocol.TType.STRUCT, (short)10);
    private static final org.apache.thrift.protocol.TField CHANNEL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("channelList", org.apache.thrift.protocol.TType.LIST, (short)11);
    private static final org.apache.thrift.protocol.TField CROWD_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("crowdLimit", org.apache.thrift.protocol.TType.STRUCT, (short)12);
    private static final org.apache.thrift.protocol.TField PURCHASE_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("purchaseLimit", org.apache.thrift.protocol.TType.STRUCT, (short)13);
    private static final org.apache.thrift.protocol.TField AUTO_EFFECTED_FIELD_DESC = new org.apache.thrift.protocol.TField("autoEffected", org.apache.thrift.protocol.TType.BOOL, (short)14);
    private static final org.apache.thrift.protocol.TField POI_REGION_LIMIT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("poiRegionLimitList", org.apache.thrift.protocol.TType.LIST, (short)15);
    private static final org.apache.thrift.protocol.TField CAMPAIGN_EXECUTION_FIELD_DESC = new org.apache.thrift.protocol.TField("campaignExecution", org.apache.thrift.protocol.TType.STRUCT, (short)16);
    private static final org.apache.thrift.protocol.TField CAMPAIGN_SHARED_RELATION_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("campaignSharedRelationLimit", org.apache.thrift.protocol.TType.LIST, (short)17);
    private static final org.apache.thrift.protocol.TField POI_ROLE_LIMIT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("poiRoleLimitList", org.apache.thrift.protocol.TType.LIST, (short)18);
    private static final org.apache.thrift.protocol.TField DISCOUNT_GOODS_CONDITION_LIST_JSON_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGoodsConditionListJson", org.apache.thrift.protocol.TType.STRING, (short)19);
    private static final org.apache.thrift.protocol.TField DISPLAY_CONFIG_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("displayConfigTO", org.apache.thrift.protocol.TType.STRUCT, (short)20);
    private static final org.apache.thrift.protocol.TField DISPLAY_RANK_FIELD_DESC = new org.apache.thrift.protocol.TField("displayRank", org.apache.thrift.protocol.TType.I32, (short)21);
    private static final org.apache.thrift.protocol.TField DATE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("dateType", org.apache.thrift.protocol.TType.I32, (short)22);
    private static final org.apache.thrift.protocol.TField SOURCE_PLAT_FORM_FIELD_DESC = new org.apache.thrift.protocol.TField("sourcePlatForm", org.apache.thrift.protocol.TType.I32, (short)23);
    /**
     * Ids jump from 23 to 51, so they are not contiguous. A new field needs an id that no
     * descriptor in this struct already uses.
     */
    private static final org.apache.thrift.protocol.TField ORDER_DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderDiscountRule", org.apache.thrift.protocol.TType.STRUCT, (short)51);
    private static final org.apache.thrift.protocol.TField ORDER_MULTI_DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderMultiDiscountRule", org.apache.thrift.protocol.TType.STRUCT, (short)52);
    private static final org.apache.thrift.protocol.TField ORDER_FULL_REDUCE_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderFullReduceRule", org.apache.thrift.protocol.TType.STRUCT, (short)53);
    private static final org.apache.thrift.protocol.TField ORDER_FULL_FREE_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderFullFreeRule", org.apache.thrift.protocol.TType.STRUCT, (short)54);
    private static final org.apache.thrift.protocol.TField ORDER_FULL_ADDITION_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderFullAdditionRule", org.apache.thrift.protocol.TType.STRUCT, (short)55);
    private static final org.apache.thrift.protocol.TField GOODS_SPECIAL_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsSpecialRule", org.apache.thrift.protocol.TType.STRUCT, (short)56);
    private static final org.apache.thrift.protocol.TField GOODS_NTH_DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNthDiscountRule", org.apache.thrift.protocol.TType.STRUCT, (short)57);
    private static final org.apache.thrift.protocol.TField GOODS_BUY_FREE_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsBuyFreeRule", org.apache.thrift.protocol.TType.STRUCT, (short)58);
    private static final org.apache.thrift.protocol.TField GOODS_BUY_ADDITION_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsBuyAdditionRule", org.apache.thrift.protocol.TType.STRUCT, (short)59);
    private static final org.apache.thrift.protocol.TField GOODS_DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsDiscountRule", org.apache.thrift.protocol.TType.STRUCT, (short)60);
    private static final org.apache.thrift.protocol.TField ORDER_FULL_DISCOUNT_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderFullDiscountRule", org.apache.thrift.protocol.TType.STRUCT, (short)61);
    private static final org.apache.thrift.protocol.TField GOODS_NTH_REDUCE_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNthReduceRule", org.apache.thrift.protocol.TType.STRUCT, (short)62);
    private static final org.apache.thrift.protocol.TField GOODS_NTH_SPECIAL_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNthSpecialRule", org.apache.thrift.protocol.TType.STRUCT, (short)63);

    public int tenantId;
    public int orgId;
    public long campaignId;

    /**
     * Standard scheme: every field is written behind a header carrying its id and type. This lets
     * a reader skip unknown fields and match known ones by id rather than by position.
     */
    private static class StoreCampaignTOStandardScheme extends StandardScheme<StoreCampaignTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, StoreCampaignTO struct) throws org.apache.thrift.TException {
            // Validation runs before the first byte is written, so a struct that fails it throws
            // without leaving a half-written struct on the protocol. Moving this call further down
            // would let a failing struct emit a partial field sequence that the reader cannot
            // recover from.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The first four fields are written on every call with no set check. A field that was
            // never assigned still goes out as 0, and the receiver cannot tell it apart from an
            // explicit 0.
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAMPAIGN_ID_FIELD_DESC);
            oprot.writeI64(struct.campaignId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // Title is guarded by the null check alone. A null title is omitted, and any non-null
            // title is always written.
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PERIOD_LIMITED_FIELD_DESC);
            oprot.writeBool(struct.periodLimited);
            oprot.writeFieldEnd();
            // Object fields here are written only when they are both non-null and marked set. A
            // field that fails either check is left off the wire, so the reader sees it as never
            // set.
            if (struct.startDate != null && struct.isSetStartDate()) {
                oprot.writeFieldBegin(START_DATE_FIELD_DESC);
                oprot.writeString(struct.startDate);
                oprot.writeFieldEnd();
            }
            if (struct.endDate != null && struct.isSetEndDate()) {
                oprot.writeFieldBegin(END_DATE_FIELD_DESC);
                oprot.writeString(struct.endDate);
                oprot.writeFieldEnd();
            }
            if (struct.timeLimit != null) {
                oprot.writeFieldBegin(TIME_LIMIT_FIELD_DESC);
                // The nested struct writes its own begin marker, its fields and its stop marker
                // between this field's begin and end. That is why the field header has to come
                // first.
                struct.timeLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            // A null list leaves field 11 out entirely. An empty list still writes the field, with
            // a header of count 0, so a reader can tell absent from empty.
            if (struct.channelList != null) {
                oprot.writeFieldBegin(CHANNEL_LIST_FIELD_DESC);
                {
                    // The list header records the element type and a count taken from size()
                    // before the loop runs, and the reader consumes exactly that many values. The
                    // list must not change while it is being written. Every element must be
                    // non-null, because each one is unboxed to int, and a null element throws
                    // after the header is already out. Example: a list holding 1 and 3 writes a
                    // header of I32 with count 2, then the two values.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channelList.size()));
                    for (int channel : struct.channelList)
                    {
                        oprot.writeI32(channel);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.crowdLimit != null && struct.isSetCrowdLimit()) {
                oprot.writeFieldBegin(CROWD_LIMIT_FIELD_DESC);
                struct.crowdLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.purchaseLimit != null && struct.isSetPurchaseLimit()) {
                oprot.writeFieldBegin(PURCHASE_LIMIT_FIELD_DESC);
                struct.purchaseLimit.write(oprot);
                oprot.writeFieldEnd();
            }
            // A primitive cannot be null, so only the set flag decides whether it is written. An
            // unset value is absent on the wire rather than sent as its default.
            if (struct.isSetAutoEffected()) {
                oprot.writeFieldBegin(AUTO_EFFECTED_FIELD_DESC);
                oprot.writeBool(struct.autoEffected);
                oprot.writeFieldEnd();
            }
            if (struct.poiRegionLimitList != null && struct.isSetPoiRegionLimitList()) {
                oprot.writeFieldBegin(POI_REGION_LIMIT_LIST_FIELD_DESC);
                {
                    // Each region limit writes itself as a nested struct. The count in the header
                    // comes from size(), so a null element throws after the header was written and
                    // leaves the output incomplete.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.poiRegionLimitList.size()));
                    for (PoiRegionLimitTO poiRegionLimit : struct.poiRegionLimitList)
                    {
                        poiRegionLimit.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.campaignExecution != null && struct.isSetCampaignExecution()) {
                oprot.writeFieldBegin(CAMPAIGN_EXECUTION_FIELD_DESC);
                struct.campaignExecution.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.campaignSharedRelationLimit != null && struct.isSetCampaignSharedRelationLimit()) {
                oprot.writeFieldBegin(CAMPAIGN_SHARED_RELATION_LIMIT_FIELD_DESC);
                {
                    // Same layout as the region limit list: STRUCT element type, size() as the
                    // count, and non-null elements required.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.campaignSharedRelationLimit.size()));
                    for (CampaignSharedRelationTO sharedRelation : struct.campaignSharedRelationLimit)
                    {
                        sharedRelation.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.poiRoleLimitList != null && struct.isSetPoiRoleLimitList()) {
                oprot.writeFieldBegin(POI_ROLE_LIMIT_LIST_FIELD_DESC);
                {
                    // Same layout as the region limit list: STRUCT element type, size() as the
                    // count, and non-null elements required.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.poiRoleLimitList.size()));
                    for (PoiRoleLimitTO poiRoleLimit : struct.poiRoleLimitList)
                    {
                        poiRoleLimit.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.discountGoodsConditionListJson != null && struct.isSetDiscountGoodsConditionListJson()) {
                oprot.writeFieldBegin(DISCOUNT_GOODS_CONDITION_LIST_JSON_FIELD_DESC);
                // The JSON text travels as an opaque Thrift string, and nothing here parses or
                // checks it.
                oprot.writeString(struct.discountGoodsConditionListJson);
                oprot.writeFieldEnd();
            }
            if (struct.displayConfigTO != null && struct.isSetDisplayConfigTO()) {
                oprot.writeFieldBegin(DISPLAY_CONFIG_TO_FIELD_DESC);
                struct.displayConfigTO.write(oprot);
                oprot.writeFieldEnd();
            }
            // An unset rank, date type or source platform is omitted rather than written as 0, and
            // the reader keeps its own default.
            if (struct.isSetDisplayRank()) {
                oprot.writeFieldBegin(DISPLAY_RANK_FIELD_DESC);
                oprot.writeI32(struct.displayRank);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDateType()) {
                oprot.writeFieldBegin(DATE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.dateType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSourcePlatForm()) {
                oprot.writeFieldBegin(SOURCE_PLAT_FORM_FIELD_DESC);
                oprot.writeI32(struct.sourcePlatForm);
                oprot.writeFieldEnd();
            }
            // Each rule struct is checked and written on its own. Several rules can be present in
            // one message, and this method does not require that only one is set.
            if (struct.orderDiscountRule != null && struct.isSetOrderDiscountRule()) {
                oprot.writeFieldBegin(ORDER_DISCOUNT_RULE_FIELD_DESC);
                struct.orderDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderMultiDiscountRule != null && struct.isSetOrderMultiDiscountRule()) {
                oprot.writeFieldBegin(ORDER_MULTI_DISCOUNT_RULE_FIELD_DESC);
                struct.orderMultiDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullReduceRule != null && struct.isSetOrderFullReduceRule()) {
                oprot.writeFieldBegin(ORDER_FULL_REDUCE_RULE_FIELD_DESC);
                struct.orderFullReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullFreeRule != null && struct.isSetOrderFullFreeRule()) {
                oprot.writeFieldBegin(ORDER_FULL_FREE_RULE_FIELD_DESC);
                struct.orderFullFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullAdditionRule != null && struct.isSetOrderFullAdditionRule()) {
                oprot.writeFieldBegin(ORDER_FULL_ADDITION_RULE_FIELD_DESC);
                struct.orderFullAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsSpecialRule != null && struct.isSetGoodsSpecialRule()) {
                oprot.writeFieldBegin(GOODS_SPECIAL_RULE_FIELD_DESC);
                struct.goodsSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthDiscountRule != null && struct.isSetGoodsNthDiscountRule()) {
                oprot.writeFieldBegin(GOODS_NTH_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsNthDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuyFreeRule != null && struct.isSetGoodsBuyFreeRule()) {
                oprot.writeFieldBegin(GOODS_BUY_FREE_RULE_FIELD_DESC);
                struct.goodsBuyFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuyAdditionRule != null && struct.isSetGoodsBuyAdditionRule()) {
                oprot.writeFieldBegin(GOODS_BUY_ADDITION_RULE_FIELD_DESC);
                struct.goodsBuyAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsDiscountRule != null && struct.isSetGoodsDiscountRule()) {
                oprot.writeFieldBegin(GOODS_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullDiscountRule != null && struct.isSetOrderFullDiscountRule()) {
                oprot.writeFieldBegin(ORDER_FULL_DISCOUNT_RULE_FIELD_DESC);
                struct.orderFullDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthReduceRule != null && struct.isSetGoodsNthReduceRule()) {
                oprot.writeFieldBegin(GOODS_NTH_REDUCE_RULE_FIELD_DESC);
                struct.goodsNthReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsNthSpecialRule != null && struct.isSetGoodsNthSpecialRule()) {
                oprot.writeFieldBegin(GOODS_NTH_SPECIAL_RULE_FIELD_DESC);
                struct.goodsNthSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageReduceRule != null && struct.isSetGoodsPackageReduceRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_REDUCE_RULE_FIELD_DESC);
                struct.goodsPackageReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageDiscountRule != null && struct.isSetGoodsPackageDiscountRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_DISCOUNT_RULE_FIELD_DESC);
                struct.goodsPackageDiscountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsPackageSpecialRule != null && struct.isSetGoodsPackageSpecialRule()) {
                oprot.writeFieldBegin(GOODS_PACKAGE_SPECIAL_RULE_FIELD_DESC);
                struct.goodsPackageSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goodsFullSpecialRule != null && struct.isSetGoodsFullSpecialRule()) {
                oprot.writeFieldBegin(GOODS_FULL_SPECIAL_RULE_FIELD_DESC);
                struct.goodsFullSpecialRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderFullGoodsReduceRule != null && struct.isSetOrderFullGoodsReduceRule()) {
                oprot.writeFieldBegin(ORDER_FULL_GOODS_REDUCE_RULE_FIELD_DESC);
                struct.orderFullGoodsReduceRule.write(oprot);
                oprot.writeFieldEnd();
            }
            // The time and operator fields are i64 and are written only when set, so an unset
            // value does not reach the receiver as 0.
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifiedTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeI64(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifier()) {
                oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
                oprot.writeI64(struct.modifier);
                oprot.writeFieldEnd();
            }
            if (struct.goodsBuySingleFreeRule != null && struct.isSetGoodsBuySingleFreeRule()) {
                oprot.writeFieldBegin(GOODS_BUY_SINGLE_FREE_RULE_FIELD_DESC);
                struct.goodsBuySingleFreeRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.campaignLimitTO != null && struct.isSetCampaignLimitTO()) {
                oprot.writeFieldBegin(CAMPAIGN_LIMIT_TO_FIELD_DESC);
                struct.campaignLimitTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extendFields != null && struct.isSetExtendFields()) {
                oprot.writeFieldBegin(EXTEND_FIELDS_FIELD_DESC);
                {
                    // Same layout as the region limit list: STRUCT element type, size() as the
                    // count, and non-null elements required.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.extendFields.size()));
                    for (CampaignExtendFieldTO extendField : struct.extendFields)
                    {
                        extendField.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.remark != null && struct.isSetRemark()) {
                oprot.writeFieldBegin(REMARK_FIELD_DESC);
                oprot.writeString(struct.remark);
                oprot.writeFieldEnd();
            }
            if (struct.goodsOriginalPriceAdditionRule != null && struct.isSetGoodsOriginalPriceAdditionRule()) {
                oprot.writeFieldBegin(GOODS_ORIGINAL_PRICE_ADDITION_RULE_FIELD_DESC);
                struct.goodsOriginalPriceAdditionRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.labelGroupIds != null && struct.isSetLabelGroupIds()) {
                oprot.writeFieldBegin(LABEL_GROUP_IDS_FIELD_DESC);
                {
                    // Label group ids go out as i64 values. Each element is unboxed to long, so a
                    // null element throws once the header is out.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.labelGroupIds.size()));
                    for (long labelGroupId : struct.labelGroupIds)
                    {
                        oprot.writeI64(labelGroupId);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.customCode != null && struct.isSetCustomCode()) {
                oprot.writeFieldBegin(CUSTOM_CODE_FIELD_DESC);
                oprot.writeString(struct.customCode);
                oprot.writeFieldEnd();
            }
            if (struct.commonCampaignRule != null && struct.isSetCommonCampaignRule()) {
                oprot.writeFieldBegin(COMMON_CAMPAIGN_RULE_FIELD_DESC);
                struct.commonCampaignRule.write(oprot);
                oprot.writeFieldEnd();
            }
            // Poi id is i64 and source is i32. Both are written only when set, and their types
            // must match what peers expect for these ids.
            if (struct.isSetPoiId()) {
                oprot.writeFieldBegin(POI_ID_FIELD_DESC);
                oprot.writeI64(struct.poiId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSource()) {
                oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                oprot.writeI32(struct.source);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHqCampaignStatus()) {
                oprot.writeFieldBegin(HQ_CAMPAIGN_STATUS_FIELD_DESC);
                oprot.writeI32(struct.hqCampaignStatus);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field sequence. A reader loops over fields until it sees it
            // and skips ids it does not know, which lets peers that know fewer fields still read
            // this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}

/*
 * Holds fifteen optional values (an Order, a map from long keys to CouponItemInfo, plus ints,
 * longs, booleans and strings) as a Thrift struct and moves them between Java objects and Thrift
 * protocols. The seven primitive fields record presence in one shared BitSet. The eight reference
 * fields count as present whenever they are non-null. The copy constructor, equals, compareTo,
 * toString and both wire formats all decide what to include through the same isSet checks. The
 * read and write methods pick a StandardScheme or TupleScheme from a static map by the protocol's
 * scheme class; Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift code read, write, deep-copy and compare instances by field id.
 * Serializable is met by the private writeObject and readObject pair below, which never call the
 * default field serialization, so the Java stream carries the Thrift compact encoding instead of
 * the raw fields.
 */
public class LocalOptimalParamReq implements Serializable, Cloneable, TBase<LocalOptimalParamReq, LocalOptimalParamReq._Fields> {

    /**
     * Struct name handed to writeStructBegin by the standard scheme; protocols that ignore struct
     * names put nothing of it on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LocalOptimalParamReq");

    /**
     * Each descriptor pairs a wire name, a Thrift type code and a field id, and the standard
     * scheme writes it as the field header. The codes used in this class are 12 for struct, 8 for
     * i32, 10 for i64, 2 for bool, 13 for map and 11 for string. The id and code of each
     * descriptor must agree with the _Fields ids and with the case the standard reader matches, or
     * written fields would be skipped on read.
     */
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField POS_VERSION_FIELD_DESC = new TField("posVersion", (byte) 8, (short) 2);
    private static final TField AUTO_ODDMENT_TYPE_FIELD_DESC = new TField("autoOddmentType", (byte) 8, (short) 3);
    private static final TField AUTO_ODDMENT_PAY_TYPE_FIELD_DESC = new TField("autoOddmentPayType", (byte) 8, (short) 4);
    private static final TField REDUCE_AMOUNT_FIELD_DESC = new TField("reduceAmount", (byte) 10, (short) 5);
    private static final TField USABLE_MEMBER_PRICE_FIELD_DESC = new TField("usableMemberPrice", (byte) 2, (short) 6);
    private static final TField OLD_MEMBER_DISCOUNT_RATE_FIELD_DESC = new TField("oldMemberDiscountRate", (byte) 10, (short) 7);
    private static final TField COUPON_ITEM_INFO_MAP_FIELD_DESC = new TField("couponItemInfoMap", (byte) 13, (short) 8);
    private static final TField MEMBER_COUPON_INFOS_FIELD_DESC = new TField("memberCouponInfos", (byte) 11, (short) 9);
    private static final TField SCORE_FIELD_DESC = new TField("score", (byte) 11, (short) 10);
    private static final TField VIP_CARD_TYPE_ID_FIELD_DESC = new TField("vipCardTypeId", (byte) 11, (short) 11);
    private static final TField ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST_FIELD_DESC = new TField("onlyCrmMemberUsableCampaignList", (byte) 11, (short) 12);
    private static final TField ALL_CROWD_USABLE_CAMPAIGN_LIST_FIELD_DESC = new TField("allCrowdUsableCampaignList", (byte) 11, (short) 13);
    private static final TField VIP_PRICE_DISCOUNT_TOGETHER_FIELD_DESC = new TField("vipPriceDiscountTogether", (byte) 2, (short) 14);
    private static final TField DISCOUNT_USED_LIMIT_FIELD_DESC = new TField("discountUsedLimit", (byte) 11, (short) 15);

    /**
     * Registry from scheme class to factory, filled once in the static block. read and write index
     * it with the protocol's getScheme() value, so only the two classes registered here can be
     * handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new LocalOptimalParamReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LocalOptimalParamReqTupleSchemeFactory());
    }

    /**
     * Present only when non-null. No isset bit exists for it, so assigning null through the public
     * field or setOrder has the same effect as unsetOrder.
     */
    public Order order; // optional
    /**
     * Presence lives in bit __POSVERSION_ISSET_ID of __isset_bit_vector, not in the value. A
     * stored 0 after setPosVersion(0) is set, while a fresh instance also holds 0 but is unset.
     * Writing this public field directly leaves the bit unchanged, so the value would not be
     * serialized.
     */
    public int posVersion; // optional
    public int autoOddmentType; // optional
    public int autoOddmentPayType; // optional
    /**
     * Presence is bit 3 of the isset vector. As with the other primitives, assigning the public
     * field directly skips the bit, and the value stays invisible to equals, compareTo, toString
     * and both writers.
     */
    public long reduceAmount; // optional
    public boolean usableMemberPrice; // optional
    public long oldMemberDiscountRate; // optional
    /**
     * Present only when non-null, so an empty map still counts as set and is written with size 0.
     * Keys are boxed Long values and values are CouponItemInfo structs. The reader builds a
     * HashMap, but setCouponItemInfoMap stores whatever map the caller passes.
     */
    public Map<Long,CouponItemInfo> couponItemInfoMap; // optional
    /**
     * This string field and the other string fields below are present only when non-null. An empty
     * string is therefore set and gets written.
     */
    public String memberCouponInfos; // optional
    public String score; // optional
    public String vipCardTypeId; // optional
    public String onlyCrmMemberUsableCampaignList; // optional
    public String allCrowdUsableCampaignList; // optional
    /**
     * Presence is bit 6 of the isset vector, the last of the seven primitive bits.
     */
    public boolean vipPriceDiscountTogether; // optional
    public String discountUsedLimit; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the Thrift field id with the wire name. findByThriftId, the metadata
         * map, the field descriptors and the standard reader's switch all rely on these ids
         * agreeing.
         */
        ORDER((short)1, "order"),
        POS_VERSION((short)2, "posVersion"),
        AUTO_ODDMENT_TYPE((short)3, "autoOddmentType"),
        AUTO_ODDMENT_PAY_TYPE((short)4, "autoOddmentPayType"),
        REDUCE_AMOUNT((short)5, "reduceAmount"),
        USABLE_MEMBER_PRICE((short)6, "usableMemberPrice"),
        OLD_MEMBER_DISCOUNT_RATE((short)7, "oldMemberDiscountRate"),
        COUPON_ITEM_INFO_MAP((short)8, "couponItemInfoMap"),
        MEMBER_COUPON_INFOS((short)9, "memberCouponInfos"),
        SCORE((short)10, "score"),
        VIP_CARD_TYPE_ID((short)11, "vipCardTypeId"),
        ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST((short)12, "onlyCrmMemberUsableCampaignList"),
        ALL_CROWD_USABLE_CAMPAIGN_LIST((short)13, "allCrowdUsableCampaignList"),
        VIP_PRICE_DISCOUNT_TOGETHER((short)14, "vipPriceDiscountTogether"),
        DISCOUNT_USED_LIMIT((short)15, "discountUsedLimit");

        /**
         * Name-to-constant index used by findByName. It is filled in the static block below, which
         * runs after all constants exist, so every constant is present.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Keys are the exact wire names from getFieldName, so lookups are case-sensitive:
            // "posVersion" matches and "posversion" does not.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric id to its constant. Any id outside 1 to 15 returns null instead of
            // throwing, which lets fieldForId report unknown ids to callers that handle them.
            switch(fieldId) {
                case 1: // ORDER
                    return ORDER;
                case 2: // POS_VERSION
                    return POS_VERSION;
                case 3: // AUTO_ODDMENT_TYPE
                    return AUTO_ODDMENT_TYPE;
                case 4: // AUTO_ODDMENT_PAY_TYPE
                    return AUTO_ODDMENT_PAY_TYPE;
                case 5: // REDUCE_AMOUNT
                    return REDUCE_AMOUNT;
                case 6: // USABLE_MEMBER_PRICE
                    return USABLE_MEMBER_PRICE;
                case 7: // OLD_MEMBER_DISCOUNT_RATE
                    return OLD_MEMBER_DISCOUNT_RATE;
                case 8: // COUPON_ITEM_INFO_MAP
                    return COUPON_ITEM_INFO_MAP;
                case 9: // MEMBER_COUPON_INFOS
                    return MEMBER_COUPON_INFOS;
                case 10: // SCORE
                    return SCORE;
                case 11: // VIP_CARD_TYPE_ID
                    return VIP_CARD_TYPE_ID;
                case 12: // ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST
                    return ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST;
                case 13: // ALL_CROWD_USABLE_CAMPAIGN_LIST
                    return ALL_CROWD_USABLE_CAMPAIGN_LIST;
                case 14: // VIP_PRICE_DISCOUNT_TOGETHER
                    return VIP_PRICE_DISCOUNT_TOGETHER;
                case 15: // DISCOUNT_USED_LIMIT
                    return DISCOUNT_USED_LIMIT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 16 raises
            // IllegalArgumentException with the id in the message instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // A name that is not one of the fifteen wire names, including null, yields null,
            // because HashMap.get returns null for absent keys.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __POSVERSION_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector, one for each primitive field in field-id order. The
     * reference fields get none because null already marks them absent. Changing a position would
     * be safe only if every getter, setter and unset method for that field used the new constant.
     */
    private static final int __AUTOODDMENTTYPE_ISSET_ID = 1;
    private static final int __AUTOODDMENTPAYTYPE_ISSET_ID = 2;
    private static final int __REDUCEAMOUNT_ISSET_ID = 3;
    private static final int __USABLEMEMBERPRICE_ISSET_ID = 4;
    private static final int __OLDMEMBERDISCOUNTRATE_ISSET_ID = 5;
    private static final int __VIPPRICEDISCOUNTTOGETHER_ISSET_ID = 6;
    /**
     * Shared presence flags for the seven primitive fields, indexed by the constants above. It is
     * sized for seven bits, but BitSet grows on demand, so the size is only a starting capacity.
     */
    private BitSet __isset_bit_vector = new BitSet(7);
    private _Fields optionals[] = {_Fields.ORDER,_Fields.POS_VERSION,_Fields.AUTO_ODDMENT_TYPE,_Fields.AUTO_ODDMENT_PAY_TYPE,_Fields.REDUCE_AMOUNT,_Fields.USABLE_MEMBER_PRICE,_Fields.OLD_MEMBER_DISCOUNT_RATE,_Fields.COUPON_ITEM_INFO_MAP,_Fields.MEMBER_COUPON_INFOS,_Fields.SCORE,_Fields.VIP_CARD_TYPE_ID,_Fields.ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST,_Fields.ALL_CROWD_USABLE_CAMPAIGN_LIST,_Fields.VIP_PRICE_DISCOUNT_TOGETHER,_Fields.DISCOUNT_USED_LIMIT};
    /**
     * Per-field metadata published for Thrift's reflection helpers. It is keyed by _Fields and
     * made unmodifiable once built.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The byte 2 passed to every FieldMetaData here is Thrift's OPTIONAL requirement level.
        // The nested metadata repeats the wire type code, 12 for the Order struct.
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 2,
                new StructMetaData((byte) 12, Order.class)));
        tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AUTO_ODDMENT_TYPE, new FieldMetaData("autoOddmentType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AUTO_ODDMENT_PAY_TYPE, new FieldMetaData("autoOddmentPayType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REDUCE_AMOUNT, new FieldMetaData("reduceAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.USABLE_MEMBER_PRICE, new FieldMetaData("usableMemberPrice", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.OLD_MEMBER_DISCOUNT_RATE, new FieldMetaData("oldMemberDiscountRate", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        // Describes the map as type 13 with i64 keys (10) and CouponItemInfo struct values (12),
        // matching the TMap header the standard writer emits.
        tmpMap.put(_Fields.COUPON_ITEM_INFO_MAP, new FieldMetaData("couponItemInfoMap", (byte) 2,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 10),
                        new StructMetaData((byte) 12, CouponItemInfo.class))));
        tmpMap.put(_Fields.MEMBER_COUPON_INFOS, new FieldMetaData("memberCouponInfos", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SCORE, new FieldMetaData("score", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VIP_CARD_TYPE_ID, new FieldMetaData("vipCardTypeId", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST, new FieldMetaData("onlyCrmMemberUsableCampaignList", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ALL_CROWD_USABLE_CAMPAIGN_LIST, new FieldMetaData("allCrowdUsableCampaignList", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VIP_PRICE_DISCOUNT_TOGETHER, new FieldMetaData("vipPriceDiscountTogether", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DISCOUNT_USED_LIMIT, new FieldMetaData("discountUsedLimit", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // Wrapping the map blocks later edits through metaDataMap. Registering it with
        // FieldMetaData lets generic Thrift code look up this class's field metadata by Class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LocalOptimalParamReq.class, metaDataMap);
    }

    /**
     * Leaves every field unset: reference fields null, primitive fields at their Java defaults
     * with all isset bits clear.
     */
    public LocalOptimalParamReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LocalOptimalParamReq(LocalOptimalParamReq other) {
        // Clearing and then OR-ing copies every isset bit from other, so primitive presence
        // matches the source exactly before any value is copied.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrder()) {
            // Copied only when the source holds a non-null Order, so an unset order stays null.
            // The new instance comes from Order's copy constructor instead of sharing the source's
            // reference.
            this.order = new Order(other.order);
        }
        // Primitive values are copied whether or not their bits are set. The bits copied above
        // decide whether these values count as present.
        this.posVersion = other.posVersion;
        this.autoOddmentType = other.autoOddmentType;
        this.autoOddmentPayType = other.autoOddmentPayType;
        this.reduceAmount = other.reduceAmount;
        this.usableMemberPrice = other.usableMemberPrice;
        this.oldMemberDiscountRate = other.oldMemberDiscountRate;
        if (other.isSetCouponItemInfoMap()) {
            // Builds a new HashMap instead of sharing the source map, so later puts on either
            // instance do not affect the other. Keys are immutable Long objects and are reused.
            // Each value passes through CouponItemInfo's copy constructor.
            Map<Long,CouponItemInfo> __this__couponItemInfoMap = new HashMap<Long,CouponItemInfo>();
            for (Map.Entry<Long, CouponItemInfo> other_element : other.couponItemInfoMap.entrySet()) {

                Long other_element_key = other_element.getKey();
                CouponItemInfo other_element_value = other_element.getValue();

                Long __this__couponItemInfoMap_copy_key = other_element_key;

                CouponItemInfo __this__couponItemInfoMap_copy_value = new CouponItemInfo(other_element_value);

                __this__couponItemInfoMap.put(__this__couponItemInfoMap_copy_key, __this__couponItemInfoMap_copy_value);
            }
            this.couponItemInfoMap = __this__couponItemInfoMap;
        }
        if (other.isSetMemberCouponInfos()) {
            // Strings are immutable, so sharing the reference gives the same result as copying. A
            // null source string stays null and unset.
            this.memberCouponInfos = other.memberCouponInfos;
        }
        if (other.isSetScore()) {
            this.score = other.score;
        }
        if (other.isSetVipCardTypeId()) {
            this.vipCardTypeId = other.vipCardTypeId;
        }
        if (other.isSetOnlyCrmMemberUsableCampaignList()) {
            this.onlyCrmMemberUsableCampaignList = other.onlyCrmMemberUsableCampaignList;
        }
        if (other.isSetAllCrowdUsableCampaignList()) {
            this.allCrowdUsableCampaignList = other.allCrowdUsableCampaignList;
        }
        this.vipPriceDiscountTogether = other.vipPriceDiscountTogether;
        if (other.isSetDiscountUsedLimit()) {
            this.discountUsedLimit = other.discountUsedLimit;
        }
    }

    @Override
    public LocalOptimalParamReq deepCopy() {
        // Returns a new instance built by the copy constructor, with the same presence state and
        // copied nested structs and map.
        return new LocalOptimalParamReq(this);
    }

    @Override
    public void clear() {
        // Returns the instance to its freshly constructed state. Reference fields become null, and
        // each primitive has its isset bit cleared and its value reset to 0 or false, so reused
        // instances carry no leftover values into equals or the writers.
        this.order = null;
        setPosVersionIsSet(false);
        this.posVersion = 0;
        setAutoOddmentTypeIsSet(false);
        this.autoOddmentType = 0;
        setAutoOddmentPayTypeIsSet(false);
        this.autoOddmentPayType = 0;
        setReduceAmountIsSet(false);
        this.reduceAmount = 0;
        setUsableMemberPriceIsSet(false);
        this.usableMemberPrice = false;
        setOldMemberDiscountRateIsSet(false);
        this.oldMemberDiscountRate = 0;
        this.couponItemInfoMap = null;
        this.memberCouponInfos = null;
        this.score = null;
        this.vipCardTypeId = null;
        this.onlyCrmMemberUsableCampaignList = null;
        this.allCrowdUsableCampaignList = null;
        setVipPriceDiscountTogetherIsSet(false);
        this.vipPriceDiscountTogether = false;
        this.discountUsedLimit = null;
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Stores the reference as given, so later changes to the caller's Order show through this
     * struct. Passing null unsets the field. Returns this so calls can be chained.
     */
    public LocalOptimalParamReq setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order is set (has been assigned a value) and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Only false has an effect, clearing order to null. true changes nothing because presence
     * follows the reference itself, which is why the readers call it with true after already
     * assigning the field.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public int getPosVersion() {
        return this.posVersion;
    }

    /**
     * Stores the value and sets bit 0 together, so a later write includes posVersion even when the
     * value is 0. Returns this for chaining.
     */
    public LocalOptimalParamReq setPosVersion(int posVersion) {
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        return this;
    }

    public void unsetPosVersion() {
        // Clears only the presence bit and leaves the stored int as it was. getPosVersion still
        // returns the old value, but equals, compareTo, toString and both writers treat the field
        // as absent.
        __isset_bit_vector.clear(__POSVERSION_ISSET_ID);
    }

    /** Returns true if field posVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetPosVersion() {
        // Reads bit 0 of the shared vector. The value itself is never consulted, so 0 can be a
        // present value.
        return __isset_bit_vector.get(__POSVERSION_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 without touching the stored int. The readers call it with true right
     * after assigning the value.
     */
    public void setPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__POSVERSION_ISSET_ID, value);
    }

    public int getAutoOddmentType() {
        return this.autoOddmentType;
    }

    /**
     * Same pattern as setPosVersion, using bit 1 of the isset vector.
     */
    public LocalOptimalParamReq setAutoOddmentType(int autoOddmentType) {
        this.autoOddmentType = autoOddmentType;
        setAutoOddmentTypeIsSet(true);
        return this;
    }

    public void unsetAutoOddmentType() {
        __isset_bit_vector.clear(__AUTOODDMENTTYPE_ISSET_ID);
    }

    /** Returns true if field autoOddmentType is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoOddmentType() {
        return __isset_bit_vector.get(__AUTOODDMENTTYPE_ISSET_ID);
    }

    public void setAutoOddmentTypeIsSet(boolean value) {
        __isset_bit_vector.set(__AUTOODDMENTTYPE_ISSET_ID, value);
    }

    public int getAutoOddmentPayType() {
        return this.autoOddmentPayType;
    }

    /**
     * Same pattern, using bit 2; the value is marked present even if it is 0.
     */
    public LocalOptimalParamReq setAutoOddmentPayType(int autoOddmentPayType) {
        this.autoOddmentPayType = autoOddmentPayType;
        setAutoOddmentPayTypeIsSet(true);
        return this;
    }

    public void unsetAutoOddmentPayType() {
        __isset_bit_vector.clear(__AUTOODDMENTPAYTYPE_ISSET_ID);
    }

    /** Returns true if field autoOddmentPayType is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoOddmentPayType() {
        return __isset_bit_vector.get(__AUTOODDMENTPAYTYPE_ISSET_ID);
    }

    public void setAutoOddmentPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__AUTOODDMENTPAYTYPE_ISSET_ID, value);
    }

    public long getReduceAmount() {
        return this.reduceAmount;
    }

    /**
     * Stores the long and marks bit 3, so a 0 reduction still gets written and compared.
     */
    public LocalOptimalParamReq setReduceAmount(long reduceAmount) {
        this.reduceAmount = reduceAmount;
        setReduceAmountIsSet(true);
        return this;
    }

    public void unsetReduceAmount() {
        __isset_bit_vector.clear(__REDUCEAMOUNT_ISSET_ID);
    }

    /** Returns true if field reduceAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetReduceAmount() {
        return __isset_bit_vector.get(__REDUCEAMOUNT_ISSET_ID);
    }

    public void setReduceAmountIsSet(boolean value) {
        __isset_bit_vector.set(__REDUCEAMOUNT_ISSET_ID, value);
    }

    public boolean isUsableMemberPrice() {
        return this.usableMemberPrice;
    }

    /**
     * Stores the flag and marks bit 4, so an explicit false is serialized and differs in equals
     * from an unset field.
     */
    public LocalOptimalParamReq setUsableMemberPrice(boolean usableMemberPrice) {
        this.usableMemberPrice = usableMemberPrice;
        setUsableMemberPriceIsSet(true);
        return this;
    }

    /**
     * Clears bit 4 only. isUsableMemberPrice keeps returning whatever value was last stored.
     */
    public void unsetUsableMemberPrice() {
        __isset_bit_vector.clear(__USABLEMEMBERPRICE_ISSET_ID);
    }

    /** Returns true if field usableMemberPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetUsableMemberPrice() {
        return __isset_bit_vector.get(__USABLEMEMBERPRICE_ISSET_ID);
    }

    public void setUsableMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__USABLEMEMBERPRICE_ISSET_ID, value);
    }

    public long getOldMemberDiscountRate() {
        return this.oldMemberDiscountRate;
    }

    /**
     * Stores the long and marks bit 5, following the same presence rule as the other primitive
     * setters.
     */
    public LocalOptimalParamReq setOldMemberDiscountRate(long oldMemberDiscountRate) {
        this.oldMemberDiscountRate = oldMemberDiscountRate;
        setOldMemberDiscountRateIsSet(true);
        return this;
    }

    public void unsetOldMemberDiscountRate() {
        __isset_bit_vector.clear(__OLDMEMBERDISCOUNTRATE_ISSET_ID);
    }

    /** Returns true if field oldMemberDiscountRate is set (has been assigned a value) and false otherwise */
    public boolean isSetOldMemberDiscountRate() {
        return __isset_bit_vector.get(__OLDMEMBERDISCOUNTRATE_ISSET_ID);
    }

    public void setOldMemberDiscountRateIsSet(boolean value) {
        __isset_bit_vector.set(__OLDMEMBERDISCOUNTRATE_ISSET_ID, value);
    }

    /**
     * Reports 0 both for an unset map and for an empty one, so this count cannot tell the two
     * apart; isSetCouponItemInfoMap can.
     */
    public int getCouponItemInfoMapSize() {
        return (this.couponItemInfoMap == null) ? 0 : this.couponItemInfoMap.size();
    }

    /**
     * Creates a HashMap on first use, which also makes the field set. The long key is boxed, and
     * putting a key that already exists replaces the earlier CouponItemInfo.
     */
    public void putToCouponItemInfoMap(long key, CouponItemInfo val) {
        if (this.couponItemInfoMap == null) {
            this.couponItemInfoMap = new HashMap<Long,CouponItemInfo>();
        }
        this.couponItemInfoMap.put(key, val);
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this struct and whatever
     * it writes next.
     */
    public Map<Long,CouponItemInfo> getCouponItemInfoMap() {
        return this.couponItemInfoMap;
    }

    /**
     * Stores the caller's map as is, so the struct and the caller share one map afterwards. A null
     * argument unsets the field.
     */
    public LocalOptimalParamReq setCouponItemInfoMap(Map<Long,CouponItemInfo> couponItemInfoMap) {
        this.couponItemInfoMap = couponItemInfoMap;
        return this;
    }

    public void unsetCouponItemInfoMap() {
        this.couponItemInfoMap = null;
    }

    /** Returns true if field couponItemInfoMap is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponItemInfoMap() {
        return this.couponItemInfoMap != null;
    }

    /**
     * Passing false drops the map. true cannot create one, so the field is set only once a map is
     * assigned.
     */
    public void setCouponItemInfoMapIsSet(boolean value) {
        if (!value) {
            this.couponItemInfoMap = null;
        }
    }

    public String getMemberCouponInfos() {
        return this.memberCouponInfos;
    }

    /**
     * Stores the string as given. null unsets the field, and any non-null value, even an empty
     * one, makes it present. The other string setters behave the same way.
     */
    public LocalOptimalParamReq setMemberCouponInfos(String memberCouponInfos) {
        this.memberCouponInfos = memberCouponInfos;
        return this;
    }

    public void unsetMemberCouponInfos() {
        this.memberCouponInfos = null;
    }

    /** Returns true if field memberCouponInfos is set (has been assigned a value) and false otherwise */
    public boolean isSetMemberCouponInfos() {
        return this.memberCouponInfos != null;
    }

    public void setMemberCouponInfosIsSet(boolean value) {
        if (!value) {
            this.memberCouponInfos = null;
        }
    }

    public String getScore() {
        return this.score;
    }

    public LocalOptimalParamReq setScore(String score) {
        this.score = score;
        return this;
    }

    public void unsetScore() {
        this.score = null;
    }

    /** Returns true if field score is set (has been assigned a value) and false otherwise */
    public boolean isSetScore() {
        return this.score != null;
    }

    public void setScoreIsSet(boolean value) {
        if (!value) {
            this.score = null;
        }
    }

    public String getVipCardTypeId() {
        return this.vipCardTypeId;
    }

    public LocalOptimalParamReq setVipCardTypeId(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
        return this;
    }

    public void unsetVipCardTypeId() {
        this.vipCardTypeId = null;
    }

    /** Returns true if field vipCardTypeId is set (has been assigned a value) and false otherwise */
    public boolean isSetVipCardTypeId() {
        return this.vipCardTypeId != null;
    }

    public void setVipCardTypeIdIsSet(boolean value) {
        if (!value) {
            this.vipCardTypeId = null;
        }
    }

    public String getOnlyCrmMemberUsableCampaignList() {
        return this.onlyCrmMemberUsableCampaignList;
    }

    public LocalOptimalParamReq setOnlyCrmMemberUsableCampaignList(String onlyCrmMemberUsableCampaignList) {
        this.onlyCrmMemberUsableCampaignList = onlyCrmMemberUsableCampaignList;
        return this;
    }

    public void unsetOnlyCrmMemberUsableCampaignList() {
        this.onlyCrmMemberUsableCampaignList = null;
    }

    /** Returns true if field onlyCrmMemberUsableCampaignList is set (has been assigned a value) and false otherwise */
    public boolean isSetOnlyCrmMemberUsableCampaignList() {
        return this.onlyCrmMemberUsableCampaignList != null;
    }

    public void setOnlyCrmMemberUsableCampaignListIsSet(boolean value) {
        if (!value) {
            this.onlyCrmMemberUsableCampaignList = null;
        }
    }

    public String getAllCrowdUsableCampaignList() {
        return this.allCrowdUsableCampaignList;
    }

    public LocalOptimalParamReq setAllCrowdUsableCampaignList(String allCrowdUsableCampaignList) {
        this.allCrowdUsableCampaignList = allCrowdUsableCampaignList;
        return this;
    }

    public void unsetAllCrowdUsableCampaignList() {
        this.allCrowdUsableCampaignList = null;
    }

    /** Returns true if field allCrowdUsableCampaignList is set (has been assigned a value) and false otherwise */
    public boolean isSetAllCrowdUsableCampaignList() {
        return this.allCrowdUsableCampaignList != null;
    }

    public void setAllCrowdUsableCampaignListIsSet(boolean value) {
        if (!value) {
            this.allCrowdUsableCampaignList = null;
        }
    }

    public boolean isVipPriceDiscountTogether() {
        return this.vipPriceDiscountTogether;
    }

    /**
     * Stores the flag and marks bit 6, the last primitive presence bit.
     */
    public LocalOptimalParamReq setVipPriceDiscountTogether(boolean vipPriceDiscountTogether) {
        this.vipPriceDiscountTogether = vipPriceDiscountTogether;
        setVipPriceDiscountTogetherIsSet(true);
        return this;
    }

    public void unsetVipPriceDiscountTogether() {
        __isset_bit_vector.clear(__VIPPRICEDISCOUNTTOGETHER_ISSET_ID);
    }

    /** Returns true if field vipPriceDiscountTogether is set (has been assigned a value) and false otherwise */
    public boolean isSetVipPriceDiscountTogether() {
        return __isset_bit_vector.get(__VIPPRICEDISCOUNTTOGETHER_ISSET_ID);
    }

    public void setVipPriceDiscountTogetherIsSet(boolean value) {
        __isset_bit_vector.set(__VIPPRICEDISCOUNTTOGETHER_ISSET_ID, value);
    }

    public String getDiscountUsedLimit() {
        return this.discountUsedLimit;
    }

    public LocalOptimalParamReq setDiscountUsedLimit(String discountUsedLimit) {
        this.discountUsedLimit = discountUsedLimit;
        return this;
    }

    public void unsetDiscountUsedLimit() {
        this.discountUsedLimit = null;
    }

    /** Returns true if field discountUsedLimit is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountUsedLimit() {
        return this.discountUsedLimit != null;
    }

    public void setDiscountUsedLimitIsSet(boolean value) {
        if (!value) {
            this.discountUsedLimit = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used through TBase. null routes to the field's unset method, and any
        // other value is cast to the field's boxed type and passed to its typed setter, which also
        // marks presence. A value of the wrong type throws ClassCastException.
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order)value);
                }
                break;

            case POS_VERSION:
                if (value == null) {
                    unsetPosVersion();
                } else {
                    // Unboxing happens only after the null check above, so an Integer value can
                    // never unbox null here.
                    setPosVersion((Integer)value);
                }
                break;

            case AUTO_ODDMENT_TYPE:
                if (value == null) {
                    unsetAutoOddmentType();
                } else {
                    setAutoOddmentType((Integer)value);
                }
                break;

            case AUTO_ODDMENT_PAY_TYPE:
                if (value == null) {
                    unsetAutoOddmentPayType();
                } else {
                    setAutoOddmentPayType((Integer)value);
                }
                break;

            case REDUCE_AMOUNT:
                if (value == null) {
                    unsetReduceAmount();
                } else {
                    setReduceAmount((Long)value);
                }
                break;

            case USABLE_MEMBER_PRICE:
                if (value == null) {
                    unsetUsableMemberPrice();
                } else {
                    setUsableMemberPrice((Boolean)value);
                }
                break;

            case OLD_MEMBER_DISCOUNT_RATE:
                if (value == null) {
                    unsetOldMemberDiscountRate();
                } else {
                    setOldMemberDiscountRate((Long)value);
                }
                break;

            case COUPON_ITEM_INFO_MAP:
                if (value == null) {
                    unsetCouponItemInfoMap();
                } else {
                    // The unchecked cast accepts any Map; entries of other types surface only
                    // later, when the map is used as Map<Long,CouponItemInfo>.
                    setCouponItemInfoMap((Map<Long,CouponItemInfo>)value);
                }
                break;

            case MEMBER_COUPON_INFOS:
                if (value == null) {
                    unsetMemberCouponInfos();
                } else {
                    setMemberCouponInfos((String)value);
                }
                break;

            case SCORE:
                if (value == null) {
                    unsetScore();
                } else {
                    setScore((String)value);
                }
                break;

            case VIP_CARD_TYPE_ID:
                if (value == null) {
                    unsetVipCardTypeId();
                } else {
                    setVipCardTypeId((String)value);
                }
                break;

            case ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST:
                if (value == null) {
                    unsetOnlyCrmMemberUsableCampaignList();
                } else {
                    setOnlyCrmMemberUsableCampaignList((String)value);
                }
                break;

            case ALL_CROWD_USABLE_CAMPAIGN_LIST:
                if (value == null) {
                    unsetAllCrowdUsableCampaignList();
                } else {
                    setAllCrowdUsableCampaignList((String)value);
                }
                break;

            case VIP_PRICE_DISCOUNT_TOGETHER:
                if (value == null) {
                    unsetVipPriceDiscountTogether();
                } else {
                    setVipPriceDiscountTogether((Boolean)value);
                }
                break;

            case DISCOUNT_USED_LIMIT:
                if (value == null) {
                    unsetDiscountUsedLimit();
                } else {
                    setDiscountUsedLimit((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Generic getter used through TBase. Primitives come back boxed even when unset, so an
        // unset posVersion yields Integer 0 rather than null; use isSet to tell presence. A null
        // field argument throws NullPointerException from the enum switch.
        switch (field) {
            case ORDER:
                return getOrder();

            case POS_VERSION:
                return Integer.valueOf(getPosVersion());

            case AUTO_ODDMENT_TYPE:
                return Integer.valueOf(getAutoOddmentType());

            case AUTO_ODDMENT_PAY_TYPE:
                return Integer.valueOf(getAutoOddmentPayType());

            case REDUCE_AMOUNT:
                return Long.valueOf(getReduceAmount());

            case USABLE_MEMBER_PRICE:
                return Boolean.valueOf(isUsableMemberPrice());

            case OLD_MEMBER_DISCOUNT_RATE:
                return Long.valueOf(getOldMemberDiscountRate());

            case COUPON_ITEM_INFO_MAP:
                return getCouponItemInfoMap();

            case MEMBER_COUPON_INFOS:
                return getMemberCouponInfos();

            case SCORE:
                return getScore();

            case VIP_CARD_TYPE_ID:
                return getVipCardTypeId();

            case ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST:
                return getOnlyCrmMemberUsableCampaignList();

            case ALL_CROWD_USABLE_CAMPAIGN_LIST:
                return getAllCrowdUsableCampaignList();

            case VIP_PRICE_DISCOUNT_TOGETHER:
                return Boolean.valueOf(isVipPriceDiscountTogether());

            case DISCOUNT_USED_LIMIT:
                return getDiscountUsedLimit();

        }
        // Reached only if a constant has no case above; every current constant returns before this
        // line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null argument is rejected with IllegalArgumentException before the switch. Each case
        // delegates to the field's own isSet method: a bit check for primitives and a null check
        // for references.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER:
                return isSetOrder();
            case POS_VERSION:
                return isSetPosVersion();
            case AUTO_ODDMENT_TYPE:
                return isSetAutoOddmentType();
            case AUTO_ODDMENT_PAY_TYPE:
                return isSetAutoOddmentPayType();
            case REDUCE_AMOUNT:
                return isSetReduceAmount();
            case USABLE_MEMBER_PRICE:
                return isSetUsableMemberPrice();
            case OLD_MEMBER_DISCOUNT_RATE:
                return isSetOldMemberDiscountRate();
            case COUPON_ITEM_INFO_MAP:
                return isSetCouponItemInfoMap();
            case MEMBER_COUPON_INFOS:
                return isSetMemberCouponInfos();
            case SCORE:
                return isSetScore();
            case VIP_CARD_TYPE_ID:
                return isSetVipCardTypeId();
            case ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST:
                return isSetOnlyCrmMemberUsableCampaignList();
            case ALL_CROWD_USABLE_CAMPAIGN_LIST:
                return isSetAllCrowdUsableCampaignList();
            case VIP_PRICE_DISCOUNT_TOGETHER:
                return isSetVipPriceDiscountTogether();
            case DISCOUNT_USED_LIMIT:
                return isSetDiscountUsedLimit();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object, but only instances of this class go on to the field-by-field
        // comparison; any other type, or null, gives false.
        if (that == null)
            return false;
        if (that instanceof LocalOptimalParamReq)
            return this.equals((LocalOptimalParamReq)that);
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference. For each
     * field, both sides must agree on presence, and only when both are set are the values
     * compared. Two instances whose posVersion bits are both clear are equal even if their stored
     * ints differ.
     */
    public boolean equals(LocalOptimalParamReq that) {
        if (that == null)
            return false;

        // The leading "true &&" does not change the result; the boolean is just the presence
        // check.
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order))
                return false;
            // Delegates to Order.equals, so how deep this comparison goes depends on that class.
            if (!this.order.equals(that.order))
                return false;
        }

        boolean this_present_posVersion = true && this.isSetPosVersion();
        boolean that_present_posVersion = true && that.isSetPosVersion();
        if (this_present_posVersion || that_present_posVersion) {
            if (!(this_present_posVersion && that_present_posVersion))
                return false;
            // Primitive values are compared only after both presence bits were found set, so a
            // stale value behind a cleared bit never affects equality.
            if (this.posVersion != that.posVersion)
                return false;
        }

        boolean this_present_autoOddmentType = true && this.isSetAutoOddmentType();
        boolean that_present_autoOddmentType = true && that.isSetAutoOddmentType();
        if (this_present_autoOddmentType || that_present_autoOddmentType) {
            if (!(this_present_autoOddmentType && that_present_autoOddmentType))
                return false;
            if (this.autoOddmentType != that.autoOddmentType)
                return false;
        }

        boolean this_present_autoOddmentPayType = true && this.isSetAutoOddmentPayType();
        boolean that_present_autoOddmentPayType = true && that.isSetAutoOddmentPayType();
        if (this_present_autoOddmentPayType || that_present_autoOddmentPayType) {
            if (!(this_present_autoOddmentPayType && that_present_autoOddmentPayType))
                return false;
            if (this.autoOddmentPayType != that.autoOddmentPayType)
                return false;
        }

        boolean this_present_reduceAmount = true && this.isSetReduceAmount();
        boolean that_present_reduceAmount = true && that.isSetReduceAmount();
        if (this_present_reduceAmount || that_present_reduceAmount) {
            if (!(this_present_reduceAmount && that_present_reduceAmount))
                return false;
            if (this.reduceAmount != that.reduceAmount)
                return false;
        }

        boolean this_present_usableMemberPrice = true && this.isSetUsableMemberPrice();
        boolean that_present_usableMemberPrice = true && that.isSetUsableMemberPrice();
        if (this_present_usableMemberPrice || that_present_usableMemberPrice) {
            if (!(this_present_usableMemberPrice && that_present_usableMemberPrice))
                return false;
            if (this.usableMemberPrice != that.usableMemberPrice)
                return false;
        }

        boolean this_present_oldMemberDiscountRate = true && this.isSetOldMemberDiscountRate();
        boolean that_present_oldMemberDiscountRate = true && that.isSetOldMemberDiscountRate();
        if (this_present_oldMemberDiscountRate || that_present_oldMemberDiscountRate) {
            if (!(this_present_oldMemberDiscountRate && that_present_oldMemberDiscountRate))
                return false;
            if (this.oldMemberDiscountRate != that.oldMemberDiscountRate)
                return false;
        }

        boolean this_present_couponItemInfoMap = true && this.isSetCouponItemInfoMap();
        boolean that_present_couponItemInfoMap = true && that.isSetCouponItemInfoMap();
        if (this_present_couponItemInfoMap || that_present_couponItemInfoMap) {
            if (!(this_present_couponItemInfoMap && that_present_couponItemInfoMap))
                return false;
            // Map.equals compares key sets and the values for each key, so order of iteration or
            // map implementation does not matter, while each CouponItemInfo is compared by its own
            // equals.
            if (!this.couponItemInfoMap.equals(that.couponItemInfoMap))
                return false;
        }

        boolean this_present_memberCouponInfos = true && this.isSetMemberCouponInfos();
        boolean that_present_memberCouponInfos = true && that.isSetMemberCouponInfos();
        if (this_present_memberCouponInfos || that_present_memberCouponInfos) {
            if (!(this_present_memberCouponInfos && that_present_memberCouponInfos))
                return false;
            // Plain String.equals, so comparison is case-sensitive, and an empty string differs
            // from an unset field because the presence check above comes first.
            if (!this.memberCouponInfos.equals(that.memberCouponInfos))
                return false;
        }

        boolean this_present_score = true && this.isSetScore();
        boolean that_present_score = true && that.isSetScore();
        if (this_present_score || that_present_score) {
            if (!(this_present_score && that_present_score))
                return false;
            if (!this.score.equals(that.score))
                return false;
        }

        boolean this_present_vipCardTypeId = true && this.isSetVipCardTypeId();
        boolean that_present_vipCardTypeId = true && that.isSetVipCardTypeId();
        if (this_present_vipCardTypeId || that_present_vipCardTypeId) {
            if (!(this_present_vipCardTypeId && that_present_vipCardTypeId))
                return false;
            if (!this.vipCardTypeId.equals(that.vipCardTypeId))
                return false;
        }

        boolean this_present_onlyCrmMemberUsableCampaignList = true && this.isSetOnlyCrmMemberUsableCampaignList();
        boolean that_present_onlyCrmMemberUsableCampaignList = true && that.isSetOnlyCrmMemberUsableCampaignList();
        if (this_present_onlyCrmMemberUsableCampaignList || that_present_onlyCrmMemberUsableCampaignList) {
            if (!(this_present_onlyCrmMemberUsableCampaignList && that_present_onlyCrmMemberUsableCampaignList))
                return false;
            if (!this.onlyCrmMemberUsableCampaignList.equals(that.onlyCrmMemberUsableCampaignList))
                return false;
        }

        boolean this_present_allCrowdUsableCampaignList = true && this.isSetAllCrowdUsableCampaignList();
        boolean that_present_allCrowdUsableCampaignList = true && that.isSetAllCrowdUsableCampaignList();
        if (this_present_allCrowdUsableCampaignList || that_present_allCrowdUsableCampaignList) {
            if (!(this_present_allCrowdUsableCampaignList && that_present_allCrowdUsableCampaignList))
                return false;
            if (!this.allCrowdUsableCampaignList.equals(that.allCrowdUsableCampaignList))
                return false;
        }

        boolean this_present_vipPriceDiscountTogether = true && this.isSetVipPriceDiscountTogether();
        boolean that_present_vipPriceDiscountTogether = true && that.isSetVipPriceDiscountTogether();
        if (this_present_vipPriceDiscountTogether || that_present_vipPriceDiscountTogether) {
            if (!(this_present_vipPriceDiscountTogether && that_present_vipPriceDiscountTogether))
                return false;
            if (this.vipPriceDiscountTogether != that.vipPriceDiscountTogether)
                return false;
        }

        boolean this_present_discountUsedLimit = true && this.isSetDiscountUsedLimit();
        boolean that_present_discountUsedLimit = true && that.isSetDiscountUsedLimit();
        if (this_present_discountUsedLimit || that_present_discountUsedLimit) {
            if (!(this_present_discountUsedLimit && that_present_discountUsedLimit))
                return false;
            if (!this.discountUsedLimit.equals(that.discountUsedLimit))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This agrees with equals, since equal objects always share a
        // hash, but it gives hash-based collections no way to spread instances apart.
        return 0;
    }

    @Override
    public int compareTo(LocalOptimalParamReq other) {
        // Orders two instances field by field in id order. When classes differ the class names
        // decide. A null argument throws NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance lacking order sorts before one
        // that has it. Only when both have it does the next step compare the values.
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            // TBaseHelper.compareTo on two structs relies on Order's own compareTo. A nonzero
            // result ends the comparison, so later fields only break ties.
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(other.isSetPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosVersion()) {
            // For primitives the helper compares numerically: posVersion 2 against 5 gives a
            // negative result and returns at once.
            lastComparison = TBaseHelper.compareTo(this.posVersion, other.posVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoOddmentType()).compareTo(other.isSetAutoOddmentType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoOddmentType()) {
            lastComparison = TBaseHelper.compareTo(this.autoOddmentType, other.autoOddmentType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoOddmentPayType()).compareTo(other.isSetAutoOddmentPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoOddmentPayType()) {
            lastComparison = TBaseHelper.compareTo(this.autoOddmentPayType, other.autoOddmentPayType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReduceAmount()).compareTo(other.isSetReduceAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReduceAmount()) {
            lastComparison = TBaseHelper.compareTo(this.reduceAmount, other.reduceAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUsableMemberPrice()).compareTo(other.isSetUsableMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsableMemberPrice()) {
            // For booleans the helper uses Boolean ordering, so false sorts before true once both
            // sides are set.
            lastComparison = TBaseHelper.compareTo(this.usableMemberPrice, other.usableMemberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOldMemberDiscountRate()).compareTo(other.isSetOldMemberDiscountRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldMemberDiscountRate()) {
            lastComparison = TBaseHelper.compareTo(this.oldMemberDiscountRate, other.oldMemberDiscountRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponItemInfoMap()).compareTo(other.isSetCouponItemInfoMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponItemInfoMap()) {
            // TBaseHelper compares maps, including their sizes and entries, as Thrift defines for
            // map comparison; equal maps give 0 and fall through to the next field.
            lastComparison = TBaseHelper.compareTo(this.couponItemInfoMap, other.couponItemInfoMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberCouponInfos()).compareTo(other.isSetMemberCouponInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberCouponInfos()) {
            // Strings are compared by the helper's string ordering; with set values "a" and "b",
            // the result is negative.
            lastComparison = TBaseHelper.compareTo(this.memberCouponInfos, other.memberCouponInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScore()).compareTo(other.isSetScore());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScore()) {
            lastComparison = TBaseHelper.compareTo(this.score, other.score);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipCardTypeId()).compareTo(other.isSetVipCardTypeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardTypeId()) {
            lastComparison = TBaseHelper.compareTo(this.vipCardTypeId, other.vipCardTypeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlyCrmMemberUsableCampaignList()).compareTo(other.isSetOnlyCrmMemberUsableCampaignList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlyCrmMemberUsableCampaignList()) {
            lastComparison = TBaseHelper.compareTo(this.onlyCrmMemberUsableCampaignList, other.onlyCrmMemberUsableCampaignList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllCrowdUsableCampaignList()).compareTo(other.isSetAllCrowdUsableCampaignList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllCrowdUsableCampaignList()) {
            lastComparison = TBaseHelper.compareTo(this.allCrowdUsableCampaignList, other.allCrowdUsableCampaignList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipPriceDiscountTogether()).compareTo(other.isSetVipPriceDiscountTogether());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipPriceDiscountTogether()) {
            lastComparison = TBaseHelper.compareTo(this.vipPriceDiscountTogether, other.vipPriceDiscountTogether);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountUsedLimit()).compareTo(other.isSetDiscountUsedLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountUsedLimit()) {
            lastComparison = TBaseHelper.compareTo(this.discountUsedLimit, other.discountUsedLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero is returned only when every field has the same presence on both sides and every
        // present value compares equal.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so an unknown id returns null instead of throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is picked from schemes using the value of iprot.getScheme(). Only StandardScheme and
        // TupleScheme are registered; any other key yields null here and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Mirror of read: the protocol's getScheme() chooses the standard or tuple writer from the
        // same registry, and the chosen writer emits only fields that are set.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the fields that are present, in id order, separated by ", ". With posVersion
        // 3 and score "x" set, the output is LocalOptimalParamReq(posVersion:3, score:x); with
        // nothing set it is LocalOptimalParamReq().
        StringBuilder sb = new StringBuilder("LocalOptimalParamReq(");
        // Tracks whether anything has been appended yet, so the separator goes before every entry
        // except the first.
        boolean first = true;

        if (isSetOrder()) {
            sb.append("order:");
            if (this.order == null) {
                sb.append("null");
            } else {
                // Appends Order's own toString. The map below likewise prints with the map's
                // toString, which calls each CouponItemInfo's toString.
                sb.append(this.order);
            }
            first = false;
        }
        if (isSetPosVersion()) {
            if (!first) sb.append(", ");
            sb.append("posVersion:");
            sb.append(this.posVersion);
            first = false;
        }
        if (isSetAutoOddmentType()) {
            if (!first) sb.append(", ");
            sb.append("autoOddmentType:");
            sb.append(this.autoOddmentType);
            first = false;
        }
        if (isSetAutoOddmentPayType()) {
            if (!first) sb.append(", ");
            sb.append("autoOddmentPayType:");
            sb.append(this.autoOddmentPayType);
            first = false;
        }
        if (isSetReduceAmount()) {
            if (!first) sb.append(", ");
            sb.append("reduceAmount:");
            sb.append(this.reduceAmount);
            first = false;
        }
        if (isSetUsableMemberPrice()) {
            if (!first) sb.append(", ");
            sb.append("usableMemberPrice:");
            sb.append(this.usableMemberPrice);
            first = false;
        }
        if (isSetOldMemberDiscountRate()) {
            if (!first) sb.append(", ");
            sb.append("oldMemberDiscountRate:");
            sb.append(this.oldMemberDiscountRate);
            first = false;
        }
        if (isSetCouponItemInfoMap()) {
            if (!first) sb.append(", ");
            sb.append("couponItemInfoMap:");
            if (this.couponItemInfoMap == null) {
                sb.append("null");
            } else {
                sb.append(this.couponItemInfoMap);
            }
            first = false;
        }
        if (isSetMemberCouponInfos()) {
            if (!first) sb.append(", ");
            sb.append("memberCouponInfos:");
            if (this.memberCouponInfos == null) {
                sb.append("null");
            } else {
                sb.append(this.memberCouponInfos);
            }
            first = false;
        }
        if (isSetScore()) {
            if (!first) sb.append(", ");
            sb.append("score:");
            if (this.score == null) {
                sb.append("null");
            } else {
                sb.append(this.score);
            }
            first = false;
        }
        if (isSetVipCardTypeId()) {
            if (!first) sb.append(", ");
            sb.append("vipCardTypeId:");
            if (this.vipCardTypeId == null) {
                sb.append("null");
            } else {
                sb.append(this.vipCardTypeId);
            }
            first = false;
        }
        if (isSetOnlyCrmMemberUsableCampaignList()) {
            if (!first) sb.append(", ");
            sb.append("onlyCrmMemberUsableCampaignList:");
            if (this.onlyCrmMemberUsableCampaignList == null) {
                sb.append("null");
            } else {
                sb.append(this.onlyCrmMemberUsableCampaignList);
            }
            first = false;
        }
        if (isSetAllCrowdUsableCampaignList()) {
            if (!first) sb.append(", ");
            sb.append("allCrowdUsableCampaignList:");
            if (this.allCrowdUsableCampaignList == null) {
                sb.append("null");
            } else {
                sb.append(this.allCrowdUsableCampaignList);
            }
            first = false;
        }
        if (isSetVipPriceDiscountTogether()) {
            if (!first) sb.append(", ");
            sb.append("vipPriceDiscountTogether:");
            sb.append(this.vipPriceDiscountTogether);
            first = false;
        }
        if (isSetDiscountUsedLimit()) {
            if (!first) sb.append(", ");
            sb.append("discountUsedLimit:");
            if (this.discountUsedLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.discountUsedLimit);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional in the metadata, so there is nothing to verify. The standard reader
     * calls this after reading and the standard writer before writing.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization encodes the struct with TCompactProtocol over the object stream.
            // Any TException is wrapped in IOException, the only checked type this hook may throw.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector has to be created here.
            __isset_bit_vector = new BitSet(1);
            // Reads the same compact encoding that writeObject produced, so both methods must keep
            // using the same protocol.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands a new standard-scheme instance to read and write on each lookup.
     */
    private static class LocalOptimalParamReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public LocalOptimalParamReqStandardScheme getScheme() {
            return new LocalOptimalParamReqStandardScheme();
        }
    }

    /**
     * Field-tagged encoding. Each present field is written with an id and type header, so a reader
     * can skip fields it does not know, and fields may arrive in any order.
     */
    private static class LocalOptimalParamReqStandardScheme extends StandardScheme<LocalOptimalParamReq> {

        @Override
        public void read(TProtocol iprot, LocalOptimalParamReq struct) throws TException {
            TField schemeField;
            // Reads the struct header, then loops over field headers until the stop marker. Fields
            // absent from the input keep whatever values the struct already held, since nothing is
            // cleared first.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The loop ends when schemeField.type is 0, and each other header is dispatched on
                // schemeField.id. A field id that repeats simply overwrites the earlier value.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER
                        // Type code 12 is the one ORDER_FIELD_DESC declares. When the field
                        // arrives with another code it goes to TProtocolUtil.skip, and the struct
                        // field, including its isset state, stays as it was.
                        if (schemeField.type == 12) {
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POS_VERSION
                        // Type 8 is i32. Reading the value and setting bit 1 together makes the
                        // field present exactly when it appeared on the wire with the expected
                        // type.
                        if (schemeField.type == 8) {
                            struct.posVersion = iprot.readI32();
                            struct.setPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // AUTO_ODDMENT_TYPE
                        if (schemeField.type == 8) {
                            struct.autoOddmentType = iprot.readI32();
                            struct.setAutoOddmentTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // AUTO_ODDMENT_PAY_TYPE
                        if (schemeField.type == 8) {
                            struct.autoOddmentPayType = iprot.readI32();
                            struct.setAutoOddmentPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REDUCE_AMOUNT
                        // Type 10 is i64. A mismatched type is skipped, leaving reduceAmount and
                        // its bit unchanged.
                        if (schemeField.type == 10) {
                            struct.reduceAmount = iprot.readI64();
                            struct.setReduceAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // USABLE_MEMBER_PRICE
                        // Type 2 is bool; the flag and its presence bit are set together.
                        if (schemeField.type == 2) {
                            struct.usableMemberPrice = iprot.readBool();
                            struct.setUsableMemberPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // OLD_MEMBER_DISCOUNT_RATE
                        if (schemeField.type == 10) {
                            struct.oldMemberDiscountRate = iprot.readI64();
                            struct.setOldMemberDiscountRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // COUPON_ITEM_INFO_MAP
                        if (schemeField.type == 13) {
                            {
                                // The map header gives the entry count, and the same number of key
                                // and value pairs follow. A new map replaces any earlier one, so a
                                // repeated field keeps only the last map.
                                TMap map = iprot.readMapBegin();
                                // Sizing the HashMap at twice the entry count keeps it below the
                                // default load factor, so filling it does not trigger a resize; 10
                                // entries start with capacity 20.
                                struct.couponItemInfoMap = new HashMap<Long,CouponItemInfo>(2*map.size);
                                for (int i = 0; i < map.size; ++i)
                                {
                                    long key;
                                    CouponItemInfo value;
                                    // Each entry is an i64 key followed by a CouponItemInfo that
                                    // reads itself from the same protocol. A repeated key keeps
                                    // the later value.
                                    key = iprot.readI64();
                                    value = new CouponItemInfo();
                                    value.read(iprot);
                                    struct.couponItemInfoMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setCouponItemInfoMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // MEMBER_COUPON_INFOS
                        // Type 11 is string. Any string read here, even an empty one, makes the
                        // field set because presence is non-null.
                        if (schemeField.type == 11) {
                            struct.memberCouponInfos = iprot.readString();
                            struct.setMemberCouponInfosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SCORE
                        if (schemeField.type == 11) {
                            struct.score = iprot.readString();
                            struct.setScoreIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // VIP_CARD_TYPE_ID
                        if (schemeField.type == 11) {
                            struct.vipCardTypeId = iprot.readString();
                            struct.setVipCardTypeIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST
                        if (schemeField.type == 11) {
                            struct.onlyCrmMemberUsableCampaignList = iprot.readString();
                            struct.setOnlyCrmMemberUsableCampaignListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // ALL_CROWD_USABLE_CAMPAIGN_LIST
                        if (schemeField.type == 11) {
                            struct.allCrowdUsableCampaignList = iprot.readString();
                            struct.setAllCrowdUsableCampaignListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // VIP_PRICE_DISCOUNT_TOGETHER
                        if (schemeField.type == 2) {
                            struct.vipPriceDiscountTogether = iprot.readBool();
                            struct.setVipPriceDiscountTogetherIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // DISCOUNT_USED_LIMIT
                        if (schemeField.type == 11) {
                            struct.discountUsedLimit = iprot.readString();
                            struct.setDiscountUsedLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 15 are skipped by type, so input from a newer field
                        // list still parses; the unknown values are dropped.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs once the stop marker and struct end have been consumed; it checks nothing here
            // because every field is optional.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, LocalOptimalParamReq struct) throws TException {
            // Validation comes first, so a failing check would stop before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // For reference fields the null test and the isSet test check the same thing, so an
            // unset field produces no header at all.
            if (struct.order != null) {
                if (struct.isSetOrder()) {
                    oprot.writeFieldBegin(ORDER_FIELD_DESC);
                    struct.order.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // Primitive fields are written only when their bit is set, so a value assigned
            // directly to the public field without its setter is left out.
            if (struct.isSetPosVersion()) {
                oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
                oprot.writeI32(struct.posVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAutoOddmentType()) {
                oprot.writeFieldBegin(AUTO_ODDMENT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.autoOddmentType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAutoOddmentPayType()) {
                oprot.writeFieldBegin(AUTO_ODDMENT_PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.autoOddmentPayType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReduceAmount()) {
                oprot.writeFieldBegin(REDUCE_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.reduceAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUsableMemberPrice()) {
                oprot.writeFieldBegin(USABLE_MEMBER_PRICE_FIELD_DESC);
                oprot.writeBool(struct.usableMemberPrice);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOldMemberDiscountRate()) {
                oprot.writeFieldBegin(OLD_MEMBER_DISCOUNT_RATE_FIELD_DESC);
                oprot.writeI64(struct.oldMemberDiscountRate);
                oprot.writeFieldEnd();
            }
            if (struct.couponItemInfoMap != null) {
                if (struct.isSetCouponItemInfoMap()) {
                    oprot.writeFieldBegin(COUPON_ITEM_INFO_MAP_FIELD_DESC);
                    {
                        // The map header declares i64 keys (10), struct values (12) and the entry
                        // count, followed by each key and value in the map's iteration order.
                        oprot.writeMapBegin(new TMap((byte) 10, (byte) 12, struct.couponItemInfoMap.size()));
                        for (Map.Entry<Long, CouponItemInfo> entry : struct.couponItemInfoMap.entrySet())
                        {
                            oprot.writeI64(entry.getKey().longValue());
                            entry.getValue().write(oprot);
                        }
                        oprot.writeMapEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.memberCouponInfos != null) {
                if (struct.isSetMemberCouponInfos()) {
                    oprot.writeFieldBegin(MEMBER_COUPON_INFOS_FIELD_DESC);
                    oprot.writeString(struct.memberCouponInfos);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.score != null) {
                if (struct.isSetScore()) {
                    oprot.writeFieldBegin(SCORE_FIELD_DESC);
                    oprot.writeString(struct.score);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.vipCardTypeId != null) {
                if (struct.isSetVipCardTypeId()) {
                    oprot.writeFieldBegin(VIP_CARD_TYPE_ID_FIELD_DESC);
                    oprot.writeString(struct.vipCardTypeId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.onlyCrmMemberUsableCampaignList != null) {
                if (struct.isSetOnlyCrmMemberUsableCampaignList()) {
                    oprot.writeFieldBegin(ONLY_CRM_MEMBER_USABLE_CAMPAIGN_LIST_FIELD_DESC);
                    oprot.writeString(struct.onlyCrmMemberUsableCampaignList);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.allCrowdUsableCampaignList != null) {
                if (struct.isSetAllCrowdUsableCampaignList()) {
                    oprot.writeFieldBegin(ALL_CROWD_USABLE_CAMPAIGN_LIST_FIELD_DESC);
                    oprot.writeString(struct.allCrowdUsableCampaignList);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetVipPriceDiscountTogether()) {
                oprot.writeFieldBegin(VIP_PRICE_DISCOUNT_TOGETHER_FIELD_DESC);
                oprot.writeBool(struct.vipPriceDiscountTogether);
                oprot.writeFieldEnd();
            }
            if (struct.discountUsedLimit != null) {
                if (struct.isSetDiscountUsedLimit()) {
                    oprot.writeFieldBegin(DISCOUNT_USED_LIMIT_FIELD_DESC);
                    oprot.writeString(struct.discountUsedLimit);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the field list; the standard reader's loop exits on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands a new tuple-scheme instance to read and write on each lookup.
     */
    private static class LocalOptimalParamReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public LocalOptimalParamReqTupleScheme getScheme() {
            return new LocalOptimalParamReqTupleScheme();
        }
    }

    /**
     * Compact positional encoding without field headers. A 15-bit presence bitmap comes first,
     * then the present values in field-id order. Writer and reader must share this exact field
     * list and order, because nothing on the wire tells one field from another.
     */
    private static class LocalOptimalParamReqTupleScheme extends TupleScheme<LocalOptimalParamReq> {

        @Override
        public void write(TProtocol prot, LocalOptimalParamReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. If only order and score are set, bits 0
            // and 9 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }
            if (struct.isSetPosVersion()) {
                optionals.set(1);
            }
            if (struct.isSetAutoOddmentType()) {
                optionals.set(2);
            }
            if (struct.isSetAutoOddmentPayType()) {
                optionals.set(3);
            }
            if (struct.isSetReduceAmount()) {
                optionals.set(4);
            }
            if (struct.isSetUsableMemberPrice()) {
                optionals.set(5);
            }
            if (struct.isSetOldMemberDiscountRate()) {
                optionals.set(6);
            }
            if (struct.isSetCouponItemInfoMap()) {
                optionals.set(7);
            }
            if (struct.isSetMemberCouponInfos()) {
                optionals.set(8);
            }
            if (struct.isSetScore()) {
                optionals.set(9);
            }
            if (struct.isSetVipCardTypeId()) {
                optionals.set(10);
            }
            if (struct.isSetOnlyCrmMemberUsableCampaignList()) {
                optionals.set(11);
            }
            if (struct.isSetAllCrowdUsableCampaignList()) {
                optionals.set(12);
            }
            if (struct.isSetVipPriceDiscountTogether()) {
                optionals.set(13);
            }
            if (struct.isSetDiscountUsedLimit()) {
                optionals.set(14);
            }
            // Exactly 15 bits are written, one for each field. The reader asks for the same count,
            // so adding a field means changing both numbers.
            oprot.writeBitSet(optionals, 15);
            // Values follow in the same order as the bits. Each struct writes itself through the
            // tuple protocol, so Order and CouponItemInfo must also support it.
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetPosVersion()) {
                oprot.writeI32(struct.posVersion);
            }
            if (struct.isSetAutoOddmentType()) {
                oprot.writeI32(struct.autoOddmentType);
            }
            if (struct.isSetAutoOddmentPayType()) {
                oprot.writeI32(struct.autoOddmentPayType);
            }
            if (struct.isSetReduceAmount()) {
                oprot.writeI64(struct.reduceAmount);
            }
            if (struct.isSetUsableMemberPrice()) {
                oprot.writeBool(struct.usableMemberPrice);
            }
            if (struct.isSetOldMemberDiscountRate()) {
                oprot.writeI64(struct.oldMemberDiscountRate);
            }
            if (struct.isSetCouponItemInfoMap()) {
                {
                    // Only the entry count is written, as an i32, with no key or value type codes;
                    // the reader assumes i64 keys and CouponItemInfo values.
                    oprot.writeI32(struct.couponItemInfoMap.size());
                    for (Map.Entry<Long, CouponItemInfo> entry : struct.couponItemInfoMap.entrySet())
                    {
                        oprot.writeI64(entry.getKey().longValue());
                        entry.getValue().write(oprot);
                    }
                }
            }
            if (struct.isSetMemberCouponInfos()) {
                oprot.writeString(struct.memberCouponInfos);
            }
            if (struct.isSetScore()) {
                oprot.writeString(struct.score);
            }
            if (struct.isSetVipCardTypeId()) {
                oprot.writeString(struct.vipCardTypeId);
            }
            if (struct.isSetOnlyCrmMemberUsableCampaignList()) {
                oprot.writeString(struct.onlyCrmMemberUsableCampaignList);
            }
            if (struct.isSetAllCrowdUsableCampaignList()) {
                oprot.writeString(struct.allCrowdUsableCampaignList);
            }
            if (struct.isSetVipPriceDiscountTogether()) {
                oprot.writeBool(struct.vipPriceDiscountTogether);
            }
            if (struct.isSetDiscountUsedLimit()) {
                oprot.writeString(struct.discountUsedLimit);
            }
        }

        @Override
        public void read(TProtocol prot, LocalOptimalParamReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads back the 15-bit bitmap written by the tuple writer. Each set bit means a value
            // follows, in the same order it was written.
            BitSet incoming = iprot.readBitSet(15);
            // Fields whose bits are clear are not touched. An instance that is reused keeps its
            // earlier values for them, and for primitives their earlier isset bits too.
            if (incoming.get(0)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(1)) {
                struct.posVersion = iprot.readI32();
                struct.setPosVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.autoOddmentType = iprot.readI32();
                struct.setAutoOddmentTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.autoOddmentPayType = iprot.readI32();
                struct.setAutoOddmentPayTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.reduceAmount = iprot.readI64();
                struct.setReduceAmountIsSet(true);
            }
            if (incoming.get(5)) {
                struct.usableMemberPrice = iprot.readBool();
                struct.setUsableMemberPriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.oldMemberDiscountRate = iprot.readI64();
                struct.setOldMemberDiscountRateIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // The TMap is built locally from the i32 count just read. The type codes
                    // passed here are not read from the wire; they only complete the TMap whose
                    // size drives the loop.
                    TMap map = new TMap((byte) 10, (byte) 12, iprot.readI32());
                    // Capacity is twice the count, matching the standard reader, so the map does
                    // not resize while it is filled.
                    struct.couponItemInfoMap = new HashMap<Long,CouponItemInfo>(2*map.size);
                    for (int i = 0; i < map.size; ++i)
                    {
                        long key;
                        CouponItemInfo value;
                        // Each key is an i64 followed by a CouponItemInfo read through the same
                        // tuple protocol. A duplicate key replaces the earlier entry.
                        key = iprot.readI64();
                        value = new CouponItemInfo();
                        value.read(iprot);
                        struct.couponItemInfoMap.put(key, value);
                    }
                }
                struct.setCouponItemInfoMapIsSet(true);
            }
            if (incoming.get(8)) {
                struct.memberCouponInfos = iprot.readString();
                struct.setMemberCouponInfosIsSet(true);
            }
            if (incoming.get(9)) {
                struct.score = iprot.readString();
                struct.setScoreIsSet(true);
            }
            if (incoming.get(10)) {
                struct.vipCardTypeId = iprot.readString();
                struct.setVipCardTypeIdIsSet(true);
            }
            if (incoming.get(11)) {
                struct.onlyCrmMemberUsableCampaignList = iprot.readString();
                struct.setOnlyCrmMemberUsableCampaignListIsSet(true);
            }
            if (incoming.get(12)) {
                struct.allCrowdUsableCampaignList = iprot.readString();
                struct.setAllCrowdUsableCampaignListIsSet(true);
            }
            if (incoming.get(13)) {
                // Bit 13 maps to field id 14; the flag and its presence bit are restored together.
                struct.vipPriceDiscountTogether = iprot.readBool();
                struct.setVipPriceDiscountTogetherIsSet(true);
            }
            if (incoming.get(14)) {
                // Bit 14, the last position in the bitmap, carries field id 15.
                struct.discountUsedLimit = iprot.readString();
                struct.setDiscountUsedLimitIsSet(true);
            }
        }
    }

}

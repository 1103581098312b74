/*
 * Carries one coupon write-off request between services as a Thrift struct with thirteen numbered
 * fields: order version and ids, member and card ids, several coupon payloads held as JSON text, a
 * coupon-id-to-code map and a list of OrderGoods. Static field descriptors, the _Fields enum and
 * metaDataMap tie each Java field to its wire id from 1 to 13. The read and write methods pick a
 * standard (tagged) or tuple (bitmask) scheme by the protocol's scheme class. The three primitive
 * fields keep their presence in a shared bit vector, while each object field counts as present
 * whenever it is non-null. Java serialization goes through the compact Thrift protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation only documents the struct for a service catalog; the wire format comes from the
 * descriptors, the enum and the schemes below. Because the class is a TBase and also Comparable
 * through it, the ids, types and field order declared here must stay in step across the
 * descriptors, _Fields, metaDataMap, both schemes, equals, compareTo and toString.
 */
@TypeDoc(
        description = "聚合核销入参",
        name = "MemberCouponPayReq",
        category = TypeCategory.STRUCT
)
public class MemberCouponPayReq implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<MemberCouponPayReq, MemberCouponPayReq._Fields> {
    /**
     * Passed to writeStructBegin by the standard scheme; some protocols emit the name and others
     * ignore it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "MemberCouponPayReq");

    /**
     * Each descriptor pairs a field name with its wire type and id; the standard scheme writes
     * these headers, and a reader matches incoming fields by id and type, not by name. Changing an
     * id or type here without the matching case in the standard reader makes old and new peers
     * skip each other's field.
     */
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "orderVersion",
                        org.apache.thrift.protocol.TType.I32,
                    (short) 1);
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "orderId",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 2);
    private static final org.apache.thrift.protocol.TField MEMBER_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "memberId",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 3);
    /**
     * Fields 4, 5, 6 and 12 travel as plain Thrift strings, so the JSON inside them is never
     * parsed or checked by this class.
     */
    private static final org.apache.thrift.protocol.TField USABLE_COUPON_INFO_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "usableCouponInfo",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 4);
    private static final org.apache.thrift.protocol.TField COUPON_INFO_LIST_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "couponInfoList",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 5);
    private static final org.apache.thrift.protocol.TField COUPON_ITEM_INFOS_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "couponItemInfos",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 6);
    /**
     * Declared as a map whose key and value types are given separately when the map header is
     * written: I64 keys and STRING values.
     */
    private static final org.apache.thrift.protocol.TField COUPON_CODE_MAP_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "couponCodeMap",
                        org.apache.thrift.protocol.TType.MAP,
                    (short) 7);
    private static final org.apache.thrift.protocol.TField COUPON_PAY_SCENES_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "couponPayScenes",
                        org.apache.thrift.protocol.TType.I32,
                    (short) 8);
    private static final org.apache.thrift.protocol.TField VIP_CARD_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "vipCardId",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 9);
    private static final org.apache.thrift.protocol.TField IS_BEFORE_PAY_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "isBeforePay",
                        org.apache.thrift.protocol.TType.BOOL,
                    (short) 10);
    /**
     * A list of OrderGoods structs; each element is written and read by OrderGoods itself, nested
     * inside this struct's field.
     */
    private static final org.apache.thrift.protocol.TField MOCK_ORDER_GOODS_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "mockOrderGoods",
                        org.apache.thrift.protocol.TType.LIST,
                    (short) 11);
    private static final org.apache.thrift.protocol.TField CALCULATOR_COUPON_INFO_LIST_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "calculatorCouponInfoList",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 12);
    private static final org.apache.thrift.protocol.TField GENERATED_ORDER_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField(
                    "generatedOrderId",
                        org.apache.thrift.protocol.TType.STRING,
                    (short) 13);

    /**
     * Maps a scheme class to the factory that builds the matching reader/writer; filled once in
     * the static block and consulted on every read and write.
     */
    private static final java.util.Map<Class<? extends org.apache.thrift.scheme.IScheme>,
            org.apache.thrift.scheme.SchemeFactory> schemes =
            new java.util.HashMap<Class<? extends org.apache.thrift.scheme.IScheme>,
                    org.apache.thrift.scheme.SchemeFactory>();

    /**
     * 订单版本
     *
     * @number 1
     */
    @FieldDoc(
            description = "订单版本",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * 订单id
     *
     * @number 2
     */
    @FieldDoc(
            description = "订单id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * 会员id
     *
     * @number 3
     */
    @FieldDoc(
            description = "会员id",
            name = "memberId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String memberId;
    /**
     * 优惠券匹配结果,Json格式，通过MatchCouponResult.UsableCouponInfo
     *
     * @number 4
     */
    @FieldDoc(
            description = "优惠券匹配结果,Json格式，通过MatchCouponResult.UsableCouponInfo",
            name = "usableCouponInfo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String usableCouponInfo;
    /**
     * 核销场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到
     *
     * @number 5
     */
    @FieldDoc(
            description = "核销场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到",
            name = "couponInfoList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String couponInfoList;
    /**
     * 优惠券记账规则,Json格式,通过List<CouponItemInfo> 转json得到
     *
     * @number 6
     */
    @FieldDoc(
            description = "优惠券记账规则,Json格式,通过List<CouponItemInfo> 转json得到",
            name = "couponItemInfos",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String couponItemInfos;
    /**
     * 券码map,key:couponId,value:couponCode
     *
     * @number 7
     */
    @FieldDoc(
            description = "券码map,key:couponId,value:couponCode",
            name = "couponCodeMap",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public java.util.Map<Long, String> couponCodeMap;
    /**
     * 券核销场景。1:绑定会员核销, 2:非会员核销
     *
     * @number 8
     */
    @FieldDoc(
            description = "券核销场景。1:绑定会员核销, 2:非会员核销",
            name = "couponPayScenes",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int couponPayScenes;
    /**
     * 会员卡id
     *
     * @number 9
     */
    @FieldDoc(
            description = "会员卡id",
            name = "vipCardId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String vipCardId;
    /**
     * 是否先核销
     *
     * @number 10
     */
    @FieldDoc(
            description = "是否先核销",
            name = "isBeforePay",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isBeforePay;
    /**
     * 优惠券先核销场景，端上mock的菜品
     *
     * @number 11
     */
    @FieldDoc(
            description = "优惠券先核销场景，端上mock的菜品",
            name = "mockOrderGoods",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderGoods> mockOrderGoods;
    /**
     * 算价匹配场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到
     *
     * @number 12
     */
    @FieldDoc(
            description = "算价匹配场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到",
            name = "calculatorCouponInfoList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String calculatorCouponInfoList;
    /**
     * 端上幂等订单id，从LS获取的
     *
     * @number 13
     */
    @FieldDoc(
            description = "端上幂等订单id，从LS获取的",
            name = "generatedOrderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String generatedOrderId;
    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short id is the wire id and must match the descriptor of the same field; the string
         * is the name used by findByName.
         */
        ORDER_VERSION((short) 1, "orderVersion"),
        ORDER_ID((short) 2, "orderId"),
        MEMBER_ID((short) 3, "memberId"),
        USABLE_COUPON_INFO((short) 4, "usableCouponInfo"),
        COUPON_INFO_LIST((short) 5, "couponInfoList"),
        COUPON_ITEM_INFOS((short) 6, "couponItemInfos"),
        COUPON_CODE_MAP((short) 7, "couponCodeMap"),
        COUPON_PAY_SCENES((short) 8, "couponPayScenes"),
        VIP_CARD_ID((short) 9, "vipCardId"),
        IS_BEFORE_PAY((short) 10, "isBeforePay"),
        MOCK_ORDER_GOODS((short) 11, "mockOrderGoods"),
        CALCULATOR_COUPON_INFO_LIST((short) 12, "calculatorCouponInfoList"),
        GENERATED_ORDER_ID((short) 13, "generatedOrderId");
        /**
         * Built once when the enum class loads, so findByName costs a single hash lookup rather
         * than a scan of the constants.
         */
        private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

        static {
            // Keys are the wire names, so a lookup must use the exact case, e.g. "orderId" and not
            // "OrderId".
            for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Immutable per constant; these are what getThriftFieldId and getFieldName hand to generic
         * Thrift code.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A switch on the numeric id gives constant-time lookup; the ids run 1 through 13 with
            // no gaps.
            switch (fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // ORDER_ID
                    return ORDER_ID;
                case 3: // MEMBER_ID
                    return MEMBER_ID;
                case 4: // USABLE_COUPON_INFO
                    return USABLE_COUPON_INFO;
                case 5: // COUPON_INFO_LIST
                    return COUPON_INFO_LIST;
                case 6: // COUPON_ITEM_INFOS
                    return COUPON_ITEM_INFOS;
                case 7: // COUPON_CODE_MAP
                    return COUPON_CODE_MAP;
                case 8: // COUPON_PAY_SCENES
                    return COUPON_PAY_SCENES;
                case 9: // VIP_CARD_ID
                    return VIP_CARD_ID;
                case 10: // IS_BEFORE_PAY
                    return IS_BEFORE_PAY;
                case 11: // MOCK_ORDER_GOODS
                    return MOCK_ORDER_GOODS;
                case 12: // CALCULATOR_COUPON_INFO_LIST
                    return CALCULATOR_COUPON_INFO_LIST;
                case 13: // GENERATED_ORDER_ID
                    return GENERATED_ORDER_ID;
                // Unknown ids such as 0 or 14 return null here; callers that must not see null use
                // findByThriftIdOrThrow.
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id fails fast: findByThriftIdOrThrow(14) throws
         * IllegalArgumentException with the message "Field 14 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown name or a null name, since HashMap allows a null key
            // lookup.
            return byName.get(name);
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

    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __COUPONPAYSCENES_ISSET_ID = 1;
    private static final int __ISBEFOREPAY_ISSET_ID = 2;
    /**
     * Holds presence for the three primitive fields only, using bit 0 for orderVersion, bit 1 for
     * couponPayScenes and bit 2 for isBeforePay; a primitive cannot be null, so a bit is the only
     * way to tell an unassigned 0 or false from a real one.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Read-only metadata per field, used by generic Thrift tooling that inspects structs at run
     * time instead of calling the typed accessors.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Registers both schemes before any instance can be read or written; read and write fail
        // with a NullPointerException from the map lookup if a protocol reports a scheme class not
        // listed here.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class,
                new MemberCouponPayReqStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class,
                new MemberCouponPayReqTupleSchemeFactory());
        // EnumMap keeps entries in enum order, so iteration over metaDataMap follows field ids 1
        // to 13.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                _Fields.class);
        // All thirteen fields are marked DEFAULT requiredness, which is why validate checks
        // nothing and no field is ever rejected as missing.
        tmpMap.put(_Fields.ORDER_VERSION,
                new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ORDER_ID,
                new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MEMBER_ID,
                new org.apache.thrift.meta_data.FieldMetaData("memberId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.USABLE_COUPON_INFO,
                new org.apache.thrift.meta_data.FieldMetaData("usableCouponInfo",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.COUPON_INFO_LIST,
                new org.apache.thrift.meta_data.FieldMetaData("couponInfoList",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.COUPON_ITEM_INFOS,
                new org.apache.thrift.meta_data.FieldMetaData("couponItemInfos",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Nested metadata records both the map's key type (I64) and value type (STRING) so tooling
        // can walk the map without the generic types.
        tmpMap.put(_Fields.COUPON_CODE_MAP,
                new org.apache.thrift.meta_data.FieldMetaData("couponCodeMap",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64),
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        tmpMap.put(_Fields.COUPON_PAY_SCENES,
                new org.apache.thrift.meta_data.FieldMetaData("couponPayScenes",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.VIP_CARD_ID,
                new org.apache.thrift.meta_data.FieldMetaData("vipCardId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.IS_BEFORE_PAY,
                new org.apache.thrift.meta_data.FieldMetaData("isBeforePay", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // The list's element metadata points to OrderGoods, letting tooling descend into each
        // element's own metadata.
        tmpMap.put(_Fields.MOCK_ORDER_GOODS,
                new org.apache.thrift.meta_data.FieldMetaData("mockOrderGoods",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                    OrderGoods.class))));
        tmpMap.put(_Fields.CALCULATOR_COUPON_INFO_LIST,
                new org.apache.thrift.meta_data.FieldMetaData("calculatorCouponInfoList",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.GENERATED_ORDER_ID,
                new org.apache.thrift.meta_data.FieldMetaData("generatedOrderId",
                    org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Wrapped as unmodifiable so code that receives the public map cannot add or remove
        // entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in the library's global per-class registry, keyed by this class,
        // so it can be found without an instance.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MemberCouponPayReq.class, metaDataMap);
    }

    /**
     * Leaves every object field null, every primitive at 0 or false, and all three presence bits
     * clear, so nothing counts as set.
     */
    public MemberCouponPayReq() {
    }

    /**
     * Takes every field at once; afterwards all three primitive fields are marked set even when
     * passed 0 or false, while each object field is set only if its argument is non-null.
     */
    public MemberCouponPayReq(
            int orderVersion,
            String orderId,
            String memberId,
            String usableCouponInfo,
            String couponInfoList,
            String couponItemInfos,
            java.util.Map<Long, String> couponCodeMap,
            int couponPayScenes,
            String vipCardId,
            boolean isBeforePay,
            List<OrderGoods> mockOrderGoods,
            String calculatorCouponInfoList,
            String generatedOrderId) {
        // Runs the no-argument constructor first, which does nothing beyond the field initializers
        // already applied.
        this();
        this.orderVersion = orderVersion;
        // Marking the bit matters for the tuple scheme, which writes a primitive only when its bit
        // is on; without it an explicit 0 here would not be sent.
        setOrderVersionIsSet(true);
        this.orderId = orderId;
        this.memberId = memberId;
        this.usableCouponInfo = usableCouponInfo;
        this.couponInfoList = couponInfoList;
        this.couponItemInfos = couponItemInfos;
        this.couponCodeMap = couponCodeMap;
        this.couponPayScenes = couponPayScenes;
        setCouponPayScenesIsSet(true);
        this.vipCardId = vipCardId;
        this.isBeforePay = isBeforePay;
        setIsBeforePayIsSet(true);
        this.mockOrderGoods = mockOrderGoods;
        this.calculatorCouponInfoList = calculatorCouponInfoList;
        this.generatedOrderId = generatedOrderId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MemberCouponPayReq(MemberCouponPayReq other) {
        // Presence bits are copied wholesale before the values, so the copy reports exactly the
        // same set primitives as the source, including an unset 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied regardless of their bit; an unset field simply carries its default
        // value across.
        this.orderVersion = other.orderVersion;
        // Strings are immutable, so sharing the reference gives the copy the same independence as
        // duplicating the text.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        if (other.isSetMemberId()) {
            this.memberId = other.memberId;
        }
        if (other.isSetUsableCouponInfo()) {
            this.usableCouponInfo = other.usableCouponInfo;
        }
        if (other.isSetCouponInfoList()) {
            this.couponInfoList = other.couponInfoList;
        }
        if (other.isSetCouponItemInfos()) {
            this.couponItemInfos = other.couponItemInfos;
        }
        // The map is rebuilt into a new HashMap so later puts on either object do not show up in
        // the other; the Long keys and String values are immutable and are shared.
        if (other.isSetCouponCodeMap()) {
            java.util.Map<Long, String> __this__couponCodeMap = new java.util.HashMap<Long, String>();
            for (java.util.Map.Entry<Long, String> other_element : other.couponCodeMap
                .entrySet()) {

                Long other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                // Keys and values pass through unchanged; for immutable Long and String there is
                // nothing deeper to copy.
                Long __this__couponCodeMap_copy_key = other_element_key;

                String __this__couponCodeMap_copy_value = other_element_value;

                __this__couponCodeMap.put(__this__couponCodeMap_copy_key, __this__couponCodeMap_copy_value);
            }
            this.couponCodeMap = __this__couponCodeMap;
        }
        this.couponPayScenes = other.couponPayScenes;
        if (other.isSetVipCardId()) {
            this.vipCardId = other.vipCardId;
        }
        this.isBeforePay = other.isBeforePay;
        // A new list is built and each element goes through the OrderGoods copy constructor, so
        // edits to goods in the copy leave the source's goods untouched.
        if (other.isSetMockOrderGoods()) {
            List<OrderGoods> __this__mockOrderGoods = new ArrayList<OrderGoods>();
            for (OrderGoods other_element : other.mockOrderGoods) {
                __this__mockOrderGoods.add(new OrderGoods(other_element));
            }
            // Element order is kept, since the loop walks the source list in order and appends.
            this.mockOrderGoods = __this__mockOrderGoods;
        }
        if (other.isSetCalculatorCouponInfoList()) {
            this.calculatorCouponInfoList = other.calculatorCouponInfoList;
        }
        if (other.isSetGeneratedOrderId()) {
            this.generatedOrderId = other.generatedOrderId;
        }
    }

    /**
     * Delegates to the copy constructor, so the map and goods list are duplicated rather than
     * shared.
     */
    @Override
    public MemberCouponPayReq deepCopy() {
        return new MemberCouponPayReq(this);
    }

    @Override
    public void clear() {
        // Clears each primitive's bit along with its value, so after clear every isSet check
        // returns false and the tuple scheme will send nothing for these fields.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderId = null;
        this.memberId = null;
        this.usableCouponInfo = null;
        this.couponInfoList = null;
        this.couponItemInfos = null;
        this.couponCodeMap = null;
        setCouponPayScenesIsSet(false);
        this.couponPayScenes = 0;
        this.vipCardId = null;
        setIsBeforePayIsSet(false);
        this.isBeforePay = false;
        this.mockOrderGoods = null;
        this.calculatorCouponInfoList = null;
        this.generatedOrderId = null;
    }

    /**
     * 订单版本
     *
     * @number 1
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * MemberCouponPayReq().setOrderVersion(3).setOrderId(id).
     */
    public MemberCouponPayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        // Assigning the public field directly skips this step and leaves the bit clear; the
        // standard scheme still writes the value, but the tuple scheme and compareTo treat it as
        // absent.
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the stored number stays, and equals, getFieldValue and the standard
     * writer still see it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Returns true if field orderVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderVersion() {
        // Reflects the bit, not the value: a field set to 0 through the setter reports true, a
        // fresh instance reports false.
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Lets readers and copying code flip the bit without touching the value.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 订单id
     *
     * @number 2
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null here makes the field unset, because presence for object fields is judged by
     * null.
     */
    public MemberCouponPayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        // Presence is simply non-null; an empty string still counts as set and is written.
        return this.orderId != null;
    }

    /**
     * Passing true has no effect because an object field can only be made present by assigning a
     * value; false discards the value.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 会员id
     *
     * @number 3
     */
    public String getMemberId() {
        return this.memberId;
    }

    public MemberCouponPayReq setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public void unsetMemberId() {
        this.memberId = null;
    }

    /**
     * Returns true if field memberId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMemberId() {
        // Like every object field, memberId is present exactly when its reference is non-null.
        return this.memberId != null;
    }

    public void setMemberIdIsSet(boolean value) {
        if (!value) {
            this.memberId = null;
        }
    }

    /**
     * 优惠券匹配结果,Json格式，通过MatchCouponResult.UsableCouponInfo
     *
     * @number 4
     */
    public String getUsableCouponInfo() {
        return this.usableCouponInfo;
    }

    public MemberCouponPayReq setUsableCouponInfo(String usableCouponInfo) {
        this.usableCouponInfo = usableCouponInfo;
        return this;
    }

    public void unsetUsableCouponInfo() {
        this.usableCouponInfo = null;
    }

    /**
     * Returns true if field usableCouponInfo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUsableCouponInfo() {
        // Holds JSON text as given; present whenever non-null, even if the text is empty or not
        // valid JSON.
        return this.usableCouponInfo != null;
    }

    public void setUsableCouponInfoIsSet(boolean value) {
        if (!value) {
            this.usableCouponInfo = null;
        }
    }

    /**
     * 核销场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到
     *
     * @number 5
     */
    public String getCouponInfoList() {
        return this.couponInfoList;
    }

    public MemberCouponPayReq setCouponInfoList(String couponInfoList) {
        this.couponInfoList = couponInfoList;
        return this;
    }

    public void unsetCouponInfoList() {
        this.couponInfoList = null;
    }

    /**
     * Returns true if field couponInfoList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponInfoList() {
        // Presence check used by both schemes and by equals and compareTo to decide whether to
        // look at the value.
        return this.couponInfoList != null;
    }

    public void setCouponInfoListIsSet(boolean value) {
        if (!value) {
            this.couponInfoList = null;
        }
    }

    /**
     * 优惠券记账规则,Json格式,通过List<CouponItemInfo> 转json得到
     *
     * @number 6
     */
    public String getCouponItemInfos() {
        return this.couponItemInfos;
    }

    public MemberCouponPayReq setCouponItemInfos(String couponItemInfos) {
        this.couponItemInfos = couponItemInfos;
        return this;
    }

    public void unsetCouponItemInfos() {
        this.couponItemInfos = null;
    }

    /**
     * Returns true if field couponItemInfos is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponItemInfos() {
        // Non-null means the field is both written by the schemes and compared by equals and
        // compareTo.
        return this.couponItemInfos != null;
    }

    public void setCouponItemInfosIsSet(boolean value) {
        if (!value) {
            this.couponItemInfos = null;
        }
    }

    /**
     * Returns 0 both when the map is absent and when it is empty, so this cannot tell the two
     * apart; isSetCouponCodeMap can.
     */
    public int getCouponCodeMapSize() {
        return (this.couponCodeMap == null) ? 0 : this.couponCodeMap.size();
    }

    /**
     * Creates the map on first use, so callers can add entries without building a map first; the
     * primitive long key is boxed to Long.
     */
    public void putToCouponCodeMap(long key, String val) {
        if (this.couponCodeMap == null) {
            this.couponCodeMap = new java.util.HashMap<Long, String>();
        }
        // A repeated coupon id replaces the earlier code, so at most one code is kept per id.
        this.couponCodeMap.put(key, val);
    }

    /**
     * 券码map,key:couponId,value:couponCode
     *
     * @number 7
     */
    public java.util.Map<Long, String> getCouponCodeMap() {
        // Returns the live map, not a copy; changes made through it alter this request.
        return this.couponCodeMap;
    }

    /**
     * Stores the caller's map by reference; later changes by the caller show up in this request
     * and in what it writes.
     */
    public MemberCouponPayReq setCouponCodeMap(java.util.Map<Long, String> couponCodeMap) {
        this.couponCodeMap = couponCodeMap;
        return this;
    }

    public void unsetCouponCodeMap() {
        this.couponCodeMap = null;
    }

    /**
     * Returns true if field couponCodeMap is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponCodeMap() {
        // A non-null empty map counts as set and is written with size 0.
        return this.couponCodeMap != null;
    }

    public void setCouponCodeMapIsSet(boolean value) {
        if (!value) {
            this.couponCodeMap = null;
        }
    }

    /**
     * 券核销场景。1:绑定会员核销, 2:非会员核销
     *
     * @number 8
     */
    public int getCouponPayScenes() {
        return this.couponPayScenes;
    }

    /**
     * Sets the bit as well as the value, so both schemes send it.
     */
    public MemberCouponPayReq setCouponPayScenes(int couponPayScenes) {
        this.couponPayScenes = couponPayScenes;
        setCouponPayScenesIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the number is left in place.
     */
    public void unsetCouponPayScenes() {
        __isset_bit_vector.clear(__COUPONPAYSCENES_ISSET_ID);
    }

    /**
     * Returns true if field couponPayScenes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponPayScenes() {
        // Bit 1 of the shared vector; true after the setter, the full constructor or a read that
        // found field 8.
        return __isset_bit_vector.get(__COUPONPAYSCENES_ISSET_ID);
    }

    public void setCouponPayScenesIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONPAYSCENES_ISSET_ID, value);
    }

    /**
     * 会员卡id
     *
     * @number 9
     */
    public String getVipCardId() {
        return this.vipCardId;
    }

    public MemberCouponPayReq setVipCardId(String vipCardId) {
        this.vipCardId = vipCardId;
        return this;
    }

    public void unsetVipCardId() {
        this.vipCardId = null;
    }

    /**
     * Returns true if field vipCardId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipCardId() {
        return this.vipCardId != null;
    }

    public void setVipCardIdIsSet(boolean value) {
        if (!value) {
            this.vipCardId = null;
        }
    }

    /**
     * 是否先核销
     *
     * @number 10
     */
    public boolean isIsBeforePay() {
        // Returns the stored flag even when it was never set, in which case it is false.
        return this.isBeforePay;
    }

    /**
     * Setting false still marks the field present, so the tuple scheme sends an explicit false.
     */
    public MemberCouponPayReq setIsBeforePay(boolean isBeforePay) {
        this.isBeforePay = isBeforePay;
        setIsBeforePayIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the flag keeps its last value.
     */
    public void unsetIsBeforePay() {
        __isset_bit_vector.clear(__ISBEFOREPAY_ISSET_ID);
    }

    /**
     * Returns true if field isBeforePay is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsBeforePay() {
        // Bit 2 of the shared vector; distinguishes a chosen false from one never assigned.
        return __isset_bit_vector.get(__ISBEFOREPAY_ISSET_ID);
    }

    public void setIsBeforePayIsSet(boolean value) {
        __isset_bit_vector.set(__ISBEFOREPAY_ISSET_ID, value);
    }

    /**
     * Returns 0 both for a missing and for an empty list.
     */
    public int getMockOrderGoodsSize() {
        return (this.mockOrderGoods == null) ? 0 : this.mockOrderGoods.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public java.util.Iterator<OrderGoods> getMockOrderGoodsIterator() {
        return (this.mockOrderGoods == null) ? null : this.mockOrderGoods.iterator();
    }

    /**
     * Creates the list on first use and appends at the end, so goods keep the order in which they
     * were added.
     */
    public void addToMockOrderGoods(OrderGoods elem) {
        if (this.mockOrderGoods == null) {
            this.mockOrderGoods = new ArrayList<OrderGoods>();
        }
        this.mockOrderGoods.add(elem);
    }

    /**
     * 优惠券先核销场景，端上mock的菜品
     *
     * @number 11
     */
    public List<OrderGoods> getMockOrderGoods() {
        // Returns the live list; adding to it changes this request directly.
        return this.mockOrderGoods;
    }

    /**
     * Stores the caller's list by reference, without copying.
     */
    public MemberCouponPayReq setMockOrderGoods(List<OrderGoods> mockOrderGoods) {
        this.mockOrderGoods = mockOrderGoods;
        return this;
    }

    public void unsetMockOrderGoods() {
        this.mockOrderGoods = null;
    }

    /**
     * Returns true if field mockOrderGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMockOrderGoods() {
        // An empty list counts as set and is written with zero elements.
        return this.mockOrderGoods != null;
    }

    public void setMockOrderGoodsIsSet(boolean value) {
        if (!value) {
            this.mockOrderGoods = null;
        }
    }

    /**
     * 算价匹配场景优惠券信息,Json格式,通过List<CouponInfo> 转json得到
     *
     * @number 12
     */
    public String getCalculatorCouponInfoList() {
        return this.calculatorCouponInfoList;
    }

    public MemberCouponPayReq setCalculatorCouponInfoList(String calculatorCouponInfoList) {
        this.calculatorCouponInfoList = calculatorCouponInfoList;
        return this;
    }

    public void unsetCalculatorCouponInfoList() {
        this.calculatorCouponInfoList = null;
    }

    /**
     * Returns true if field calculatorCouponInfoList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCalculatorCouponInfoList() {
        // Non-null text counts as set, whatever its content.
        return this.calculatorCouponInfoList != null;
    }

    public void setCalculatorCouponInfoListIsSet(boolean value) {
        if (!value) {
            this.calculatorCouponInfoList = null;
        }
    }

    /**
     * 端上幂等订单id，从LS获取的
     *
     * @number 13
     */
    public String getGeneratedOrderId() {
        return this.generatedOrderId;
    }

    public MemberCouponPayReq setGeneratedOrderId(String generatedOrderId) {
        this.generatedOrderId = generatedOrderId;
        return this;
    }

    public void unsetGeneratedOrderId() {
        this.generatedOrderId = null;
    }

    /**
     * Returns true if field generatedOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGeneratedOrderId() {
        // Presence is non-null, as for every object field.
        return this.generatedOrderId != null;
    }

    public void setGeneratedOrderIdIsSet(boolean value) {
        if (!value) {
            this.generatedOrderId = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used by reflective Thrift code: a null value unsets the field, anything
        // else goes through the typed setter, so primitives also get their bit set.
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    // The value must be an Integer; a different type throws ClassCastException
                    // from the cast.
                    setOrderVersion((Integer) value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case MEMBER_ID:
                if (value == null) {
                    unsetMemberId();
                } else {
                    setMemberId((String) value);
                }
                break;

            case USABLE_COUPON_INFO:
                if (value == null) {
                    unsetUsableCouponInfo();
                } else {
                    setUsableCouponInfo((String) value);
                }
                break;

            case COUPON_INFO_LIST:
                if (value == null) {
                    unsetCouponInfoList();
                } else {
                    setCouponInfoList((String) value);
                }
                break;

            case COUPON_ITEM_INFOS:
                if (value == null) {
                    unsetCouponItemInfos();
                } else {
                    setCouponItemInfos((String) value);
                }
                break;

            case COUPON_CODE_MAP:
                if (value == null) {
                    unsetCouponCodeMap();
                } else {
                    // The cast is unchecked, so a map with the wrong key or value types is
                    // accepted here and only fails later when the writer reads an entry.
                    setCouponCodeMap((java.util.Map<Long, String>) value);
                }
                break;

            case COUPON_PAY_SCENES:
                if (value == null) {
                    unsetCouponPayScenes();
                } else {
                    setCouponPayScenes((Integer) value);
                }
                break;

            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    setVipCardId((String) value);
                }
                break;

            case IS_BEFORE_PAY:
                if (value == null) {
                    unsetIsBeforePay();
                } else {
                    // Unboxes a Boolean; any other type throws ClassCastException.
                    setIsBeforePay((Boolean) value);
                }
                break;

            case MOCK_ORDER_GOODS:
                if (value == null) {
                    unsetMockOrderGoods();
                } else {
                    // Unchecked cast; the list is stored as given and its elements are only typed
                    // when written.
                    setMockOrderGoods((List<OrderGoods>) value);
                }
                break;

            case CALCULATOR_COUPON_INFO_LIST:
                if (value == null) {
                    unsetCalculatorCouponInfoList();
                } else {
                    setCalculatorCouponInfoList((String) value);
                }
                break;

            case GENERATED_ORDER_ID:
                if (value == null) {
                    unsetGeneratedOrderId();
                } else {
                    setGeneratedOrderId((String) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Mirror of setFieldValue; the three primitives come back boxed even when unset, e.g. an
        // unset orderVersion returns Integer 0, not null.
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case ORDER_ID:
                return getOrderId();

            case MEMBER_ID:
                return getMemberId();

            case USABLE_COUPON_INFO:
                return getUsableCouponInfo();

            case COUPON_INFO_LIST:
                return getCouponInfoList();

            case COUPON_ITEM_INFOS:
                return getCouponItemInfos();

            case COUPON_CODE_MAP:
                return getCouponCodeMap();

            case COUPON_PAY_SCENES:
                return Integer.valueOf(getCouponPayScenes());

            case VIP_CARD_ID:
                return getVipCardId();

            case IS_BEFORE_PAY:
                return Boolean.valueOf(isIsBeforePay());

            case MOCK_ORDER_GOODS:
                return getMockOrderGoods();

            case CALCULATOR_COUPON_INFO_LIST:
                return getCalculatorCouponInfoList();

            case GENERATED_ORDER_ID:
                return getGeneratedOrderId();

        }
        // Reached only if the switch falls through, which no enum constant does; a null field
        // fails earlier with a NullPointerException from the switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before the switch would throw a less descriptive
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field presence check: a bit lookup for the three primitives, a null
        // test for the rest.
        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_ID:
                return isSetOrderId();
            case MEMBER_ID:
                return isSetMemberId();
            case USABLE_COUPON_INFO:
                return isSetUsableCouponInfo();
            case COUPON_INFO_LIST:
                return isSetCouponInfoList();
            case COUPON_ITEM_INFOS:
                return isSetCouponItemInfos();
            case COUPON_CODE_MAP:
                return isSetCouponCodeMap();
            case COUPON_PAY_SCENES:
                return isSetCouponPayScenes();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case IS_BEFORE_PAY:
                return isSetIsBeforePay();
            case MOCK_ORDER_GOODS:
                return isSetMockOrderGoods();
            case CALCULATOR_COUPON_INFO_LIST:
                return isSetCalculatorCouponInfoList();
            case GENERATED_ORDER_ID:
                return isSetGeneratedOrderId();
        }
        // Unreachable for any of the thirteen constants, each of which returns above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Rejects null and any other type before the typed overload does the field-by-field work.
        if (that == null) {
            return false;
        }
        if (that instanceof MemberCouponPayReq) {
            return this.equals((MemberCouponPayReq) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference.
     */
    public boolean equals(MemberCouponPayReq that) {
        if (that == null) {
            return false;
        }

        // Both flags are fixed at true, so the primitive is always compared by value and its
        // presence bit is ignored: an unset 0 equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            if (this.orderVersion != that.orderVersion) {
                return false;
            }
        }

        // For object fields, both absent counts as equal, exactly one absent returns false, and
        // both present compares with equals.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            // Safe to dereference because both sides were just shown to be non-null.
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        boolean this_present_memberId = true && this.isSetMemberId();
        boolean that_present_memberId = true && that.isSetMemberId();
        if (this_present_memberId || that_present_memberId) {
            if (!(this_present_memberId && that_present_memberId)) {
                return false;
            }
            if (!this.memberId.equals(that.memberId)) {
                return false;
            }
        }

        boolean this_present_usableCouponInfo = true && this.isSetUsableCouponInfo();
        boolean that_present_usableCouponInfo = true && that.isSetUsableCouponInfo();
        if (this_present_usableCouponInfo || that_present_usableCouponInfo) {
            if (!(this_present_usableCouponInfo && that_present_usableCouponInfo)) {
                return false;
            }
            if (!this.usableCouponInfo.equals(that.usableCouponInfo)) {
                return false;
            }
        }

        boolean this_present_couponInfoList = true && this.isSetCouponInfoList();
        boolean that_present_couponInfoList = true && that.isSetCouponInfoList();
        if (this_present_couponInfoList || that_present_couponInfoList) {
            if (!(this_present_couponInfoList && that_present_couponInfoList)) {
                return false;
            }
            if (!this.couponInfoList.equals(that.couponInfoList)) {
                return false;
            }
        }

        boolean this_present_couponItemInfos = true && this.isSetCouponItemInfos();
        boolean that_present_couponItemInfos = true && that.isSetCouponItemInfos();
        if (this_present_couponItemInfos || that_present_couponItemInfos) {
            if (!(this_present_couponItemInfos && that_present_couponItemInfos)) {
                return false;
            }
            if (!this.couponItemInfos.equals(that.couponItemInfos)) {
                return false;
            }
        }

        boolean this_present_couponCodeMap = true && this.isSetCouponCodeMap();
        boolean that_present_couponCodeMap = true && that.isSetCouponCodeMap();
        if (this_present_couponCodeMap || that_present_couponCodeMap) {
            if (!(this_present_couponCodeMap && that_present_couponCodeMap)) {
                return false;
            }
            // Map equality is by entries, so two maps with the same id-to-code pairs are equal
            // regardless of insertion order.
            if (!this.couponCodeMap.equals(that.couponCodeMap)) {
                return false;
            }
        }

        boolean this_present_couponPayScenes = true;
        boolean that_present_couponPayScenes = true;
        if (this_present_couponPayScenes || that_present_couponPayScenes) {
            if (!(this_present_couponPayScenes && that_present_couponPayScenes)) {
                return false;
            }
            if (this.couponPayScenes != that.couponPayScenes) {
                return false;
            }
        }

        boolean this_present_vipCardId = true && this.isSetVipCardId();
        boolean that_present_vipCardId = true && that.isSetVipCardId();
        if (this_present_vipCardId || that_present_vipCardId) {
            if (!(this_present_vipCardId && that_present_vipCardId)) {
                return false;
            }
            if (!this.vipCardId.equals(that.vipCardId)) {
                return false;
            }
        }

        boolean this_present_isBeforePay = true;
        boolean that_present_isBeforePay = true;
        if (this_present_isBeforePay || that_present_isBeforePay) {
            if (!(this_present_isBeforePay && that_present_isBeforePay)) {
                return false;
            }
            if (this.isBeforePay != that.isBeforePay) {
                return false;
            }
        }

        boolean this_present_mockOrderGoods = true && this.isSetMockOrderGoods();
        boolean that_present_mockOrderGoods = true && that.isSetMockOrderGoods();
        if (this_present_mockOrderGoods || that_present_mockOrderGoods) {
            if (!(this_present_mockOrderGoods && that_present_mockOrderGoods)) {
                return false;
            }
            // List equality is element by element in order and relies on OrderGoods.equals.
            if (!this.mockOrderGoods.equals(that.mockOrderGoods)) {
                return false;
            }
        }

        boolean this_present_calculatorCouponInfoList = true && this.isSetCalculatorCouponInfoList();
        boolean that_present_calculatorCouponInfoList = true && that.isSetCalculatorCouponInfoList();
        if (this_present_calculatorCouponInfoList || that_present_calculatorCouponInfoList) {
            if (!(this_present_calculatorCouponInfoList && that_present_calculatorCouponInfoList)) {
                return false;
            }
            if (!this.calculatorCouponInfoList.equals(that.calculatorCouponInfoList)) {
                return false;
            }
        }

        boolean this_present_generatedOrderId = true && this.isSetGeneratedOrderId();
        boolean that_present_generatedOrderId = true && that.isSetGeneratedOrderId();
        if (this_present_generatedOrderId || that_present_generatedOrderId) {
            if (!(this_present_generatedOrderId && that_present_generatedOrderId)) {
                return false;
            }
            if (!this.generatedOrderId.equals(that.generatedOrderId)) {
                return false;
            }
        }

        // Reached only when all thirteen fields matched.
        return true;
    }

    /**
     * Returns the same value for every instance, which agrees with equals for any pair; hash-based
     * collections therefore fall back on equals to tell requests apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(MemberCouponPayReq other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Walks fields in id order; the first field whose presence or value differs decides the
        // result.
        int lastComparison = 0;

        // Presence is compared first, and false sorts before true, so a request without
        // orderVersion set precedes one with it set. Example: a has it unset and b has it set, so
        // Boolean.FALSE.compareTo(true) gives a negative result and a sorts first.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Values are compared only when both sides have the field set, since the presence
            // comparison above already returned if they differ.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // Strings compare in natural (lexicographic) order through the helper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memberId, other.memberId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUsableCouponInfo()).compareTo(other.isSetUsableCouponInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsableCouponInfo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.usableCouponInfo, other.usableCouponInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponInfoList()).compareTo(other.isSetCouponInfoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponInfoList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponInfoList, other.couponInfoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponItemInfos()).compareTo(other.isSetCouponItemInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponItemInfos()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponItemInfos, other.couponItemInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCodeMap()).compareTo(other.isSetCouponCodeMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCodeMap()) {
            // The helper orders maps by size first and then entry by entry.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponCodeMap, other.couponCodeMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPayScenes()).compareTo(other.isSetCouponPayScenes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPayScenes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponPayScenes, other.couponPayScenes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsBeforePay()).compareTo(other.isSetIsBeforePay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsBeforePay()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isBeforePay, other.isBeforePay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMockOrderGoods()).compareTo(other.isSetMockOrderGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMockOrderGoods()) {
            // The helper orders lists by size first and then element by element, so OrderGoods
            // must be comparable.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mockOrderGoods, other.mockOrderGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalculatorCouponInfoList())
                .compareTo(other.isSetCalculatorCouponInfoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalculatorCouponInfoList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.calculatorCouponInfoList,
                    other.calculatorCouponInfoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGeneratedOrderId()).compareTo(other.isSetGeneratedOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGeneratedOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.generatedOrderId, other.generatedOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Lets generic code map a wire id to its constant; returns null for ids outside 1 to 13.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol names its scheme class: the tuple protocol yields the tuple scheme and
        // other protocols the standard one, and a fresh scheme object is built for each call.
        schemes.get(iprot.getScheme()).getScheme()
                .read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same scheme dispatch as read; the chosen scheme decides whether field headers or a
        // presence bitmask go on the wire.
        schemes.get(oprot.getScheme()).getScheme()
                .write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in id order as name:value, writing "null" for absent objects;
        // primitives print their value whether or not they are set.
        StringBuilder sb = new StringBuilder("MemberCouponPayReq(");
        boolean first = true;

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        // The flag is cleared just before each test, so a comma and space always follow every
        // field except the last.
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("memberId:");
        if (this.memberId == null) {
            sb.append("null");
        } else {
            sb.append(this.memberId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("usableCouponInfo:");
        if (this.usableCouponInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.usableCouponInfo);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("couponInfoList:");
        if (this.couponInfoList == null) {
            sb.append("null");
        } else {
            sb.append(this.couponInfoList);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("couponItemInfos:");
        if (this.couponItemInfos == null) {
            sb.append("null");
        } else {
            sb.append(this.couponItemInfos);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("couponCodeMap:");
        if (this.couponCodeMap == null) {
            sb.append("null");
        } else {
            // Uses the map's own toString, e.g. {101=ABC}.
            sb.append(this.couponCodeMap);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("couponPayScenes:");
        sb.append(this.couponPayScenes);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("vipCardId:");
        if (this.vipCardId == null) {
            sb.append("null");
        } else {
            sb.append(this.vipCardId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("isBeforePay:");
        sb.append(this.isBeforePay);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("mockOrderGoods:");
        if (this.mockOrderGoods == null) {
            sb.append("null");
        } else {
            // Each element prints through OrderGoods.toString inside the list's brackets.
            sb.append(this.mockOrderGoods);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("calculatorCouponInfoList:");
        if (this.calculatorCouponInfoList == null) {
            sb.append("null");
        } else {
            sb.append(this.calculatorCouponInfoList);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("generatedOrderId:");
        if (this.generatedOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.generatedOrderId);
        }
        first = false;
        // Closes the output, e.g. MemberCouponPayReq(orderVersion:0, orderId:null, ...).
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called before every write and after every standard read; with no required fields it accepts
     * any combination of set and unset fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Hooks Java serialization so that the object's bytes are its compact Thrift encoding instead
     * of the default field-by-field form.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(
                    new org.apache.thrift.protocol.TCompactProtocol(
                            new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // Wraps the Thrift failure so it fits the checked exception Java serialization
            // expects.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Rebuilds the object from the compact encoding written by writeObject.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the vector
            // would be null; a fresh BitSet is created and grows as bits 1 and 2 are set during
            // read.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard-scheme object on each request; the scheme keeps no state between
     * calls.
     */
    private static class MemberCouponPayReqStandardSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MemberCouponPayReqStandardScheme getScheme() {
            return new MemberCouponPayReqStandardScheme();
        }
    }

    /**
     * Tagged encoding: each present field is written with its id and type, ended by a stop marker,
     * so readers can skip fields they do not know and tolerate any field order.
     */
    private static class MemberCouponPayReqStandardScheme extends
            org.apache.thrift.scheme.StandardScheme<MemberCouponPayReq> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot,
                MemberCouponPayReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Loops over field headers until the stop marker; fields may arrive in any order, and
            // a repeated id overwrites the earlier value.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on id and then checks the wire type; a field with a known id but an
                // unexpected type is skipped rather than misread.
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            // Marks the primitive present, so a value that was actually received,
                            // even 0, counts as set.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            // For object fields this call changes nothing, as a true argument is
                            // ignored; the assignment above already made the field present.
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MEMBER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.memberId = iprot.readString();
                            struct.setMemberIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // USABLE_COUPON_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.usableCouponInfo = iprot.readString();
                            struct.setUsableCouponInfoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COUPON_INFO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponInfoList = iprot.readString();
                            struct.setCouponInfoListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // COUPON_ITEM_INFOS
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponItemInfos = iprot.readString();
                            struct.setCouponItemInfosIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // COUPON_CODE_MAP
                        if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
                            {
                                // The header supplies the entry count that drives the loop below.
                                org.apache.thrift.protocol.TMap mapHeader = iprot.readMapBegin();
                                // Capacity is twice the count, e.g. 3 entries give an initial
                                // capacity of 6, which keeps the map under the default load factor
                                // without resizing.
                                struct.couponCodeMap = new java.util.HashMap<Long, String>(2 * mapHeader.size);
                                for (int i = 0; i < mapHeader.size; ++i) {
                                    long key;
                                    String val;
                                    key = iprot.readI64();
                                    val = iprot.readString();
                                    // A repeated key in the stream keeps only the last code for
                                    // that id.
                                    struct.couponCodeMap.put(key, val);
                                }
                                // Closes the map so the protocol is positioned at the next field
                                // header.
                                iprot.readMapEnd();
                            }
                            struct.setCouponCodeMapIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // COUPON_PAY_SCENES
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.couponPayScenes = iprot.readI32();
                            struct.setCouponPayScenesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // VIP_CARD_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipCardId = iprot.readString();
                            struct.setVipCardIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // IS_BEFORE_PAY
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isBeforePay = iprot.readBool();
                            struct.setIsBeforePayIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // MOCK_ORDER_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                // Pre-sizes the list to the declared element count.
                                struct.mockOrderGoods = new ArrayList<OrderGoods>(listHeader.size);
                                for (int i = 0; i < listHeader.size; ++i) {
                                    OrderGoods elem;
                                    elem = new OrderGoods();
                                    // Each element reads its own nested struct, including its own
                                    // stop marker, before the next one starts.
                                    elem.read(iprot);
                                    struct.mockOrderGoods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMockOrderGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CALCULATOR_COUPON_INFO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.calculatorCouponInfoList = iprot.readString();
                            struct.setCalculatorCouponInfoListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // GENERATED_ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.generatedOrderId = iprot.readString();
                            struct.setGeneratedOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know, e.g. from a newer peer, are skipped whole so
                    // the stream stays aligned.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, including skipped ones, must be closed before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are in; as validate checks nothing, any subset of fields is
            // accepted.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot,
                MemberCouponPayReq struct) throws org.apache.thrift.TException {
            // Validation comes before any bytes go out, so a rejected struct writes nothing.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The three primitives are written unconditionally, ignoring their presence bits, so a
            // never-set orderVersion goes out as 0 in this scheme.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // Object fields are written only when non-null; an absent field leaves no bytes, and
            // the reader keeps its default.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            if (struct.memberId != null) {
                oprot.writeFieldBegin(MEMBER_ID_FIELD_DESC);
                oprot.writeString(struct.memberId);
                oprot.writeFieldEnd();
            }
            if (struct.usableCouponInfo != null) {
                oprot.writeFieldBegin(USABLE_COUPON_INFO_FIELD_DESC);
                oprot.writeString(struct.usableCouponInfo);
                oprot.writeFieldEnd();
            }
            if (struct.couponInfoList != null) {
                oprot.writeFieldBegin(COUPON_INFO_LIST_FIELD_DESC);
                oprot.writeString(struct.couponInfoList);
                oprot.writeFieldEnd();
            }
            if (struct.couponItemInfos != null) {
                oprot.writeFieldBegin(COUPON_ITEM_INFOS_FIELD_DESC);
                oprot.writeString(struct.couponItemInfos);
                oprot.writeFieldEnd();
            }
            if (struct.couponCodeMap != null) {
                oprot.writeFieldBegin(COUPON_CODE_MAP_FIELD_DESC);
                {
                    // The header records key type, value type and entry count so a reader can size
                    // and parse, or skip, the map.
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I64,
                        org.apache.thrift.protocol.TType.STRING, struct.couponCodeMap
                        .size()));
                    for (java.util.Map.Entry<Long, String> entry : struct.couponCodeMap
                            .entrySet()) {
                        // longValue() is called on each key, so the map must not contain a null
                        // key, which would throw NullPointerException.
                        oprot.writeI64(entry.getKey().longValue());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // Written even if unset, like the other primitives in this scheme.
            oprot.writeFieldBegin(COUPON_PAY_SCENES_FIELD_DESC);
            oprot.writeI32(struct.couponPayScenes);
            oprot.writeFieldEnd();
            if (struct.vipCardId != null) {
                oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
                oprot.writeString(struct.vipCardId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_BEFORE_PAY_FIELD_DESC);
            oprot.writeBool(struct.isBeforePay);
            oprot.writeFieldEnd();
            if (struct.mockOrderGoods != null) {
                oprot.writeFieldBegin(MOCK_ORDER_GOODS_FIELD_DESC);
                {
                    // Declares the element type and count before the elements so a reader can loop
                    // or skip.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT,
                        struct.mockOrderGoods.size()));
                    for (OrderGoods goods : struct.mockOrderGoods) {
                        // Each element writes its own nested struct, ending with its own stop
                        // marker.
                        goods.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.calculatorCouponInfoList != null) {
                oprot.writeFieldBegin(CALCULATOR_COUPON_INFO_LIST_FIELD_DESC);
                oprot.writeString(struct.calculatorCouponInfoList);
                oprot.writeFieldEnd();
            }
            if (struct.generatedOrderId != null) {
                oprot.writeFieldBegin(GENERATED_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.generatedOrderId);
                oprot.writeFieldEnd();
            }
            // The stop marker tells the reader the struct has no more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple-scheme object on each request.
     */
    private static class MemberCouponPayReqTupleSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MemberCouponPayReqTupleScheme getScheme() {
            return new MemberCouponPayReqTupleScheme();
        }
    }

    /**
     * Compact positional encoding: a 13-bit presence mask, then values for set fields in id order
     * with no ids or type tags, so both sides must agree exactly on field order and types.
     */
    private static class MemberCouponPayReqTupleScheme extends
            org.apache.thrift.scheme.TupleScheme<MemberCouponPayReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, MemberCouponPayReq struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // One bit per field, bit n standing for the field with id n+1; the same positions are
            // tested on read.
            BitSet optionals = new BitSet();
            // Unlike the standard scheme, primitives are sent only when their presence bit is on,
            // so a value assigned straight to the public field without the setter is dropped here.
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetOrderId()) {
                optionals.set(1);
            }
            if (struct.isSetMemberId()) {
                optionals.set(2);
            }
            if (struct.isSetUsableCouponInfo()) {
                optionals.set(3);
            }
            if (struct.isSetCouponInfoList()) {
                optionals.set(4);
            }
            if (struct.isSetCouponItemInfos()) {
                optionals.set(5);
            }
            if (struct.isSetCouponCodeMap()) {
                optionals.set(6);
            }
            if (struct.isSetCouponPayScenes()) {
                optionals.set(7);
            }
            if (struct.isSetVipCardId()) {
                optionals.set(8);
            }
            if (struct.isSetIsBeforePay()) {
                optionals.set(9);
            }
            if (struct.isSetMockOrderGoods()) {
                optionals.set(10);
            }
            if (struct.isSetCalculatorCouponInfoList()) {
                optionals.set(11);
            }
            if (struct.isSetGeneratedOrderId()) {
                optionals.set(12);
            }
            // Writes the 13 presence bits. Example: only orderId and isBeforePay set gives bits 1
            // and 9, followed by the orderId string and then the boolean.
            oprot.writeBitSet(optionals, 13);
            // Values follow in the same id order as the bits; changing this order without changing
            // read misaligns every later field.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetMemberId()) {
                oprot.writeString(struct.memberId);
            }
            if (struct.isSetUsableCouponInfo()) {
                oprot.writeString(struct.usableCouponInfo);
            }
            if (struct.isSetCouponInfoList()) {
                oprot.writeString(struct.couponInfoList);
            }
            if (struct.isSetCouponItemInfos()) {
                oprot.writeString(struct.couponItemInfos);
            }
            if (struct.isSetCouponCodeMap()) {
                {
                    // No map header is written, only the entry count, as the key and value types
                    // are fixed by the declaration.
                    oprot.writeI32(struct.couponCodeMap.size());
                    for (java.util.Map.Entry<Long, String> entry : struct.couponCodeMap
                            .entrySet()) {
                        oprot.writeI64(entry.getKey().longValue());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
            if (struct.isSetCouponPayScenes()) {
                oprot.writeI32(struct.couponPayScenes);
            }
            if (struct.isSetVipCardId()) {
                oprot.writeString(struct.vipCardId);
            }
            if (struct.isSetIsBeforePay()) {
                oprot.writeBool(struct.isBeforePay);
            }
            if (struct.isSetMockOrderGoods()) {
                {
                    // Only the count precedes the elements; the element type is implied.
                    oprot.writeI32(struct.mockOrderGoods.size());
                    for (OrderGoods goods : struct.mockOrderGoods) {
                        goods.write(oprot);
                    }
                }
            }
            if (struct.isSetCalculatorCouponInfoList()) {
                oprot.writeString(struct.calculatorCouponInfoList);
            }
            if (struct.isSetGeneratedOrderId()) {
                oprot.writeString(struct.generatedOrderId);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, MemberCouponPayReq struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Must read exactly 13 bits, matching the count used by write.
            BitSet incoming = iprot.readBitSet(13);
            if (incoming.get(0)) {
                // Each read sets the field and, for primitives, its bit, so presence after reading
                // mirrors the sender's mask.
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.memberId = iprot.readString();
                struct.setMemberIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.usableCouponInfo = iprot.readString();
                struct.setUsableCouponInfoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.couponInfoList = iprot.readString();
                struct.setCouponInfoListIsSet(true);
            }
            if (incoming.get(5)) {
                struct.couponItemInfos = iprot.readString();
                struct.setCouponItemInfosIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    // Rebuilds a map header from the bare count, filling in the known I64 key and
                    // STRING value types.
                    org.apache.thrift.protocol.TMap mapHeader = new org.apache.thrift.protocol.TMap(
                            org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING,
                            iprot.readI32());
                    // Same sizing rule as the standard reader: twice the entry count.
                    struct.couponCodeMap = new java.util.HashMap<Long, String>(2 * mapHeader.size);
                    for (int i = 0; i < mapHeader.size; ++i) {
                        long key;
                        String val;
                        key = iprot.readI64();
                        val = iprot.readString();
                        struct.couponCodeMap.put(key, val);
                    }
                }
                struct.setCouponCodeMapIsSet(true);
            }
            if (incoming.get(7)) {
                struct.couponPayScenes = iprot.readI32();
                struct.setCouponPayScenesIsSet(true);
            }
            if (incoming.get(8)) {
                struct.vipCardId = iprot.readString();
                struct.setVipCardIdIsSet(true);
            }
            if (incoming.get(9)) {
                struct.isBeforePay = iprot.readBool();
                struct.setIsBeforePayIsSet(true);
            }
            if (incoming.get(10)) {
                {
                    // Rebuilds the list header from the bare count with the element type fixed as
                    // STRUCT.
                    org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.mockOrderGoods = new ArrayList<OrderGoods>(listHeader.size);
                    for (int i = 0; i < listHeader.size; ++i) {
                        OrderGoods elem;
                        elem = new OrderGoods();
                        // Each OrderGoods reads itself through the same tuple protocol, so its own
                        // mask and values follow in place.
                        elem.read(iprot);
                        struct.mockOrderGoods.add(elem);
                    }
                }
                struct.setMockOrderGoodsIsSet(true);
            }
            if (incoming.get(11)) {
                struct.calculatorCouponInfoList = iprot.readString();
                struct.setCalculatorCouponInfoListIsSet(true);
            }
            if (incoming.get(12)) {
                struct.generatedOrderId = iprot.readString();
                struct.setGeneratedOrderIdIsSet(true);
            }
        }
    }
}

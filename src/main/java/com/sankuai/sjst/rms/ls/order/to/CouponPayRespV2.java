/*
 * Carries a response made of an order version, coupon codes and coupon records, a
 * discount-conflict flag with its recombination and resulting order, an error code and message, a
 * deal id and two lists of payment records, and converts it to and from Thrift protocols. The
 * eleven fields are addressed through the _Fields enum, whose ids and names drive metaDataMap, the
 * generic get, set and isSet methods, and both wire schemes. Set-state is kept in two ways: a
 * four-bit BitSet for the int and boolean fields, and non-null for the object fields. Every
 * equality, ordering, copy and serialization path consults one or the other. read and write pick
 * the standard scheme (tagged fields ending in a stop marker) or the tuple scheme (a leading
 * presence mask, then only the present values in field order) from the protocol's scheme class.
 * Java serialization reuses write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 团购券核销返回信息
 */
@TypeDoc(name = "CouponPayRespV2", category = TypeCategory.STRUCT, description = "团购券核销返回信息")
public class CouponPayRespV2 implements Serializable, Cloneable, TBase<CouponPayRespV2, CouponPayRespV2._Fields> {

    /**
     * Thrift field 1, an I32. An int cannot be null, so whether it was assigned is tracked by bit
     * 0 of __isset_bit_vector rather than by its value; a set value of 0 and an unset field hold
     * the same number here.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "orderVersion", description = "订单版本")
    public int orderVersion;

    /**
     * Thrift field 2, a list of strings. Null is the only unset state, so an empty list counts as
     * set and is written on the wire as a zero-length list.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "couponCodes", description = "团购券号列表")
    public List<String> couponCodes;

    /**
     * Thrift field 3. Its set-state lives in bit 1 of __isset_bit_vector, because false is also
     * the field's default value.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "hasDiscountConflict", description = "有优惠冲突")
    public boolean hasDiscountConflict;

    /**
     * Thrift field 4, a nested struct that reads and writes itself. Null means unset, and the copy
     * constructor duplicates it through its own copy constructor.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "discountRecombination", description = "对订单已有优惠的重组")
    public DiscountRecombination discountRecombination;

    /**
     * Thrift field 5, a nested Order struct. Null means unset, and the standard scheme omits the
     * field entirely when it is null.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "order", description = "优惠冲突后的订单信息")
    public Order order;

    /**
     * Thrift field 7, since no field uses id 6. Its set-state is bit 2 of __isset_bit_vector, and
     * the standard scheme writes this value even when that bit is clear.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "exceptionCode", description = "异常code  大于0代表发生异常")
    public int exceptionCode;

    /**
     * Thrift field 8. Null is the unset state, and toString prints it as the text null.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "exceptionMsg", description = "异常msg")
    public String exceptionMsg;

    /**
     * Thrift field 9. Its set-state is bit 3 of __isset_bit_vector, the last of the four bits the
     * vector is sized for.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "dealId", description = "项目id")
    public int dealId;

    /**
     * Thrift field 10, a list of CouponBaseTO structs. Each element is serialized by its own write
     * and rebuilt with new CouponBaseTO() followed by read.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "couponInfoList", description = "本次消费券信息列表")
    public List<CouponBaseTO> couponInfoList;

    /**
     * Thrift field 11. It holds OrderPay structs and is handled exactly like timeOutPays,
     * differing only in field id and presence-bit position.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "conflictPays", description = "冲突的支付流水")
    public List<OrderPay> conflictPays;

    /**
     * Thrift field 12, the highest id. It maps to bit 10 of the tuple scheme's presence mask and
     * is the last value both schemes write.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, name = "timeOutPays", description = "核销中的pay")
    public List<OrderPay> timeOutPays;

    /**
     * Field metadata keyed by _Fields, published read-only once the static block below finishes.
     * It describes each field's name, requirement and wire type, including list element types.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps its entries in the enum's declaration order, which is ascending field
        // id.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Every field is registered with the DEFAULT requirement, so no field is enforced as
        // required when reading or writing.
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // List fields nest a ListMetaData around the element's metadata, here plain strings. The
        // struct lists below nest a StructMetaData naming the element class instead.
        tmpMap.put(_Fields.COUPON_CODES,
                new org.apache.thrift.meta_data.FieldMetaData("couponCodes", org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        tmpMap.put(_Fields.HAS_DISCOUNT_CONFLICT, new org.apache.thrift.meta_data.FieldMetaData("hasDiscountConflict", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.DISCOUNT_RECOMBINATION, new org.apache.thrift.meta_data.FieldMetaData("discountRecombination", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountRecombination.class)));
        tmpMap.put(_Fields.ORDER, new org.apache.thrift.meta_data.FieldMetaData("order", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.EXCEPTION_CODE, new org.apache.thrift.meta_data.FieldMetaData("exceptionCode", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.EXCEPTION_MSG, new org.apache.thrift.meta_data.FieldMetaData("exceptionMsg", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEAL_ID, new org.apache.thrift.meta_data.FieldMetaData("dealId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.COUPON_INFO_LIST,
                new org.apache.thrift.meta_data.FieldMetaData("couponInfoList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CouponBaseTO.class))));
        tmpMap.put(_Fields.CONFLICT_PAYS, new org.apache.thrift.meta_data.FieldMetaData("conflictPays", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPay.class))));
        tmpMap.put(_Fields.TIME_OUT_PAYS, new org.apache.thrift.meta_data.FieldMetaData("timeOutPays", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPay.class))));
        // Wrapping blocks later changes to the map, since this one instance is handed out to every
        // caller.
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's global metadata registry, so code that
        // has only the class can look up its fields.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CouponPayRespV2.class, metaDataMap);
    }

    /**
     * Binds each field to its Thrift id and name. These ids must match the case labels in
     * findByThriftId, the standard reader and the TField descriptors at the end of the class;
     * otherwise a field is written under one id and skipped when read back.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ORDER_VERSION((short) 1, "orderVersion"),
        COUPON_CODES((short) 2, "couponCodes"),
        HAS_DISCOUNT_CONFLICT((short) 3, "hasDiscountConflict"),
        DISCOUNT_RECOMBINATION((short) 4, "discountRecombination"),
        ORDER((short) 5, "order"),
        /**
         * Ids jump from 5 to 7. Id 6 belongs to no constant, so a stream carrying it is skipped by
         * the standard reader, and findByThriftId(6) returns null.
         */
        EXCEPTION_CODE((short) 7, "exceptionCode"),
        EXCEPTION_MSG((short) 8, "exceptionMsg"),
        DEAL_ID((short) 9, "dealId"),
        COUPON_INFO_LIST((short) 10, "couponInfoList"),
        CONFLICT_PAYS((short) 11, "conflictPays"),
        TIME_OUT_PAYS((short) 12, "timeOutPays");

        /**
         * Lookup table from field name to constant, filled once when the enum class initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Iterates over all constants, so a new constant is picked up without touching this
            // loop. If two constants shared a name, only the last one put would stay reachable.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant with a switch. Any id without a case, such as 6, 0 or 13,
         * returns null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // COUPON_CODES
                    return COUPON_CODES;
                case 3: // HAS_DISCOUNT_CONFLICT
                    return HAS_DISCOUNT_CONFLICT;
                case 4: // DISCOUNT_RECOMBINATION
                    return DISCOUNT_RECOMBINATION;
                case 5: // ORDER
                    return ORDER;
                case 7: // EXCEPTION_CODE
                    return EXCEPTION_CODE;
                case 8: // EXCEPTION_MSG
                    return EXCEPTION_MSG;
                case 9: // DEAL_ID
                    return DEAL_ID;
                case 10: // COUPON_INFO_LIST
                    return COUPON_INFO_LIST;
                case 11: // CONFLICT_PAYS
                    return CONFLICT_PAYS;
                case 12: // TIME_OUT_PAYS
                    return TIME_OUT_PAYS;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that treat an unknown id as an error. For example,
         * fieldId 6 raises IllegalArgumentException with the message Field 6 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            final _Fields field = findByThriftId(fieldId);
            if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        /**
         * Exact, case-sensitive match against the names in byName. An unknown name or null yields
         * null, since a HashMap lookup accepts a null key.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * The wire id is held as a short, matching the (short) casts in the constant list.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector for the four primitive fields. Object fields need no bit
     * because null marks them unset.
     */
    private static final int __HASDISCOUNTCONFLICT_ISSET_ID = 1;
    private static final int __EXCEPTIONCODE_ISSET_ID = 2;
    private static final int __DEALID_ISSET_ID = 3;
    /**
     * Shared set-state for orderVersion, hasDiscountConflict, exceptionCode and dealId. Every
     * primitive setter, unset method, copy and reader path goes through it. Its initializer does
     * not run on Java deserialization, which is why readObject replaces it.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    /**
     * Leaves every field unset: all bits clear, object fields null, primitives at their Java
     * defaults.
     */
    public CouponPayRespV2() {
    }

    /**
     * Assigns all eleven fields at once. The four primitives are always marked set, even when
     * passed 0 or false, while each object argument counts as set only if it is non-null.
     */
    public CouponPayRespV2(
            int orderVersion,
            List<String> couponCodes,
            boolean hasDiscountConflict,
            DiscountRecombination discountRecombination,
            Order order,
            int exceptionCode,
            String exceptionMsg,
            int dealId,
            List<CouponBaseTO> couponInfoList,
            List<OrderPay> conflictPays,
            List<OrderPay> timeOutPays) {
        // Delegates to the no-argument constructor, which leaves the struct empty before each
        // field is assigned below.
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.couponCodes = couponCodes;
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        this.discountRecombination = discountRecombination;
        this.order = order;
        this.exceptionCode = exceptionCode;
        setExceptionCodeIsSet(true);
        this.exceptionMsg = exceptionMsg;
        this.dealId = dealId;
        setDealIdIsSet(true);
        this.couponInfoList = couponInfoList;
        this.conflictPays = conflictPays;
        this.timeOutPays = timeOutPays;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayRespV2(CouponPayRespV2 other) {
        // Replaces this object's bits with a copy of other's, so all four primitive set-states
        // carry over exactly. The primitive values themselves are copied just below, whatever
        // those bits say.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        // Each object field is copied only when it is set in other; otherwise it stays null here.
        // Strings are immutable, so copying them into a new ArrayList is enough to detach the list
        // from other.
        if (other.isSetCouponCodes()) {
            List<String> __this__couponCodes = new ArrayList<String>();
            for (String other_element : other.couponCodes) {
                __this__couponCodes.add(other_element);
            }
            this.couponCodes = __this__couponCodes;
        }
        this.hasDiscountConflict = other.hasDiscountConflict;
        // Nested structs are duplicated through their own copy constructors, so later changes to
        // the copy do not reach other's instance.
        if (other.isSetDiscountRecombination()) {
            this.discountRecombination = new DiscountRecombination(other.discountRecombination);
        }
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        this.exceptionCode = other.exceptionCode;
        // The string is shared rather than copied, which is enough because Java strings are
        // immutable.
        if (other.isSetExceptionMsg()) {
            this.exceptionMsg = other.exceptionMsg;
        }
        this.dealId = other.dealId;
        // Builds a new list and copies every element through new CouponBaseTO(element), so neither
        // the list nor its elements are shared with other.
        if (other.isSetCouponInfoList()) {
            List<CouponBaseTO> __this__couponInfoList = new ArrayList<CouponBaseTO>();
            for (CouponBaseTO other_element : other.couponInfoList) {
                __this__couponInfoList.add(new CouponBaseTO(other_element));
            }
            this.couponInfoList = __this__couponInfoList;
        }
        // Same element-by-element copy as couponInfoList, using the OrderPay copy constructor;
        // timeOutPays below is handled the same way.
        if (other.isSetConflictPays()) {
            List<OrderPay> __this__conflictPays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.conflictPays) {
                __this__conflictPays.add(new OrderPay(other_element));
            }
            this.conflictPays = __this__conflictPays;
        }
        if (other.isSetTimeOutPays()) {
            List<OrderPay> __this__timeOutPays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.timeOutPays) {
                __this__timeOutPays.add(new OrderPay(other_element));
            }
            this.timeOutPays = __this__timeOutPays;
        }
    }

    /**
     * Returns a detached duplicate through the copy constructor. Nested structs and lists are new
     * objects, while strings are shared.
     */
    public CouponPayRespV2 deepCopy() {
        return new CouponPayRespV2(this);
    }

    /**
     * Returns the struct to the state of a freshly built one: the four primitive bits are cleared
     * and their values reset to 0 or false, and every object field is set to null.
     */
    @Override
    public void clear() {
        // The bit must be cleared as well as the value zeroed, because isSetOrderVersion reads
        // only the bit.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponCodes = null;
        setHasDiscountConflictIsSet(false);
        this.hasDiscountConflict = false;
        this.discountRecombination = null;
        this.order = null;
        setExceptionCodeIsSet(false);
        this.exceptionCode = 0;
        this.exceptionMsg = null;
        setDealIdIsSet(false);
        this.dealId = 0;
        this.couponInfoList = null;
        this.conflictPays = null;
        this.timeOutPays = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Stores the value and marks it set, then returns this so setters can be chained. For example:
     * new CouponPayRespV2().setOrderVersion(3).setDealId(9).
     */
    public CouponPayRespV2 setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the set bit and leaves the stored int in place, so getOrderVersion still returns
     * the old value. The tuple scheme then omits the field, but the standard scheme still writes
     * that value.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Returns true if field orderVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Toggles the bit directly without touching the value. The scheme readers call this after
     * assigning orderVersion from the stream.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * Reports 0 for a null list, so callers cannot tell an unset list from an empty one by size
     * alone; isSetCouponCodes makes that distinction.
     */
    public int getCouponCodesSize() {
        return (this.couponCodes == null) ? 0 : this.couponCodes.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public java.util.Iterator<String> getCouponCodesIterator() {
        return (this.couponCodes == null) ? null : this.couponCodes.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset field turns it into a set
     * list with one element.
     */
    public void addToCouponCodes(String elem) {
        if (this.couponCodes == null) {
            this.couponCodes = new ArrayList<String>();
        }
        this.couponCodes.add(elem);
    }

    public List<String> getCouponCodes() {
        return this.couponCodes;
    }

    /**
     * Stores the caller's list itself without copying, so later changes to that list show up in
     * this struct. Passing null unsets the field.
     */
    public CouponPayRespV2 setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public void unsetCouponCodes() {
        this.couponCodes = null;
    }

    /**
     * Returns true if field couponCodes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponCodes() {
        return this.couponCodes != null;
    }

    /**
     * Passing false sets the list to null; passing true does nothing, because set-state for object
     * fields is derived from non-null. The readers call this only after assigning a list.
     */
    public void setCouponCodesIsSet(boolean value) {
        if (!value) {
            this.couponCodes = null;
        }
    }

    public boolean isHasDiscountConflict() {
        return this.hasDiscountConflict;
    }

    /**
     * Marks bit 1 along with the value, so isSetHasDiscountConflict can tell a false set on
     * purpose from one never assigned.
     */
    public CouponPayRespV2 setHasDiscountConflict(boolean hasDiscountConflict) {
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        return this;
    }

    /**
     * As with the other primitives, this clears the bit only; hasDiscountConflict keeps its
     * current value.
     */
    public void unsetHasDiscountConflict() {
        __isset_bit_vector.clear(__HASDISCOUNTCONFLICT_ISSET_ID);
    }

    /**
     * Returns true if field hasDiscountConflict is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasDiscountConflict() {
        return __isset_bit_vector.get(__HASDISCOUNTCONFLICT_ISSET_ID);
    }

    public void setHasDiscountConflictIsSet(boolean value) {
        __isset_bit_vector.set(__HASDISCOUNTCONFLICT_ISSET_ID, value);
    }

    public DiscountRecombination getDiscountRecombination() {
        return this.discountRecombination;
    }

    /**
     * Holds the given instance directly. Passing null here has the same effect as
     * unsetDiscountRecombination.
     */
    public CouponPayRespV2 setDiscountRecombination(DiscountRecombination discountRecombination) {
        this.discountRecombination = discountRecombination;
        return this;
    }

    public void unsetDiscountRecombination() {
        this.discountRecombination = null;
    }

    /**
     * Returns true if field discountRecombination is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountRecombination() {
        return this.discountRecombination != null;
    }

    /**
     * Only the false case has an effect; true cannot mark a null reference as set.
     */
    public void setDiscountRecombinationIsSet(boolean value) {
        if (!value) {
            this.discountRecombination = null;
        }
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Stores the caller's Order by reference, so it is shared, not copied. Passing null unsets the
     * field.
     */
    public CouponPayRespV2 setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /**
     * Returns true if field order is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrder() {
        return this.order != null;
    }

    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public int getExceptionCode() {
        return this.exceptionCode;
    }

    /**
     * Sets the value and bit 2 together. The value is stored as given, with no range check.
     */
    public CouponPayRespV2 setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
        setExceptionCodeIsSet(true);
        return this;
    }

    /**
     * Leaves the stored code untouched, so equals and the standard write still see it while
     * isSetExceptionCode reports false.
     */
    public void unsetExceptionCode() {
        __isset_bit_vector.clear(__EXCEPTIONCODE_ISSET_ID);
    }

    /**
     * Returns true if field exceptionCode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExceptionCode() {
        return __isset_bit_vector.get(__EXCEPTIONCODE_ISSET_ID);
    }

    public void setExceptionCodeIsSet(boolean value) {
        __isset_bit_vector.set(__EXCEPTIONCODE_ISSET_ID, value);
    }

    public String getExceptionMsg() {
        return this.exceptionMsg;
    }

    /**
     * A null argument leaves the field unset, the same state unsetExceptionMsg produces.
     */
    public CouponPayRespV2 setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
        return this;
    }

    public void unsetExceptionMsg() {
        this.exceptionMsg = null;
    }

    /**
     * Returns true if field exceptionMsg is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExceptionMsg() {
        return this.exceptionMsg != null;
    }

    public void setExceptionMsgIsSet(boolean value) {
        if (!value) {
            this.exceptionMsg = null;
        }
    }

    public int getDealId() {
        return this.dealId;
    }

    /**
     * Sets dealId and bit 3. For example, setDealId(5) followed by unsetDealId() leaves
     * getDealId() at 5 with isSetDealId() false, so the tuple scheme omits the field while the
     * standard scheme still sends 5.
     */
    public CouponPayRespV2 setDealId(int dealId) {
        this.dealId = dealId;
        setDealIdIsSet(true);
        return this;
    }

    public void unsetDealId() {
        __isset_bit_vector.clear(__DEALID_ISSET_ID);
    }

    /**
     * Returns true if field dealId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDealId() {
        return __isset_bit_vector.get(__DEALID_ISSET_ID);
    }

    public void setDealIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEALID_ISSET_ID, value);
    }

    public int getCouponInfoListSize() {
        return (this.couponInfoList == null) ? 0 : this.couponInfoList.size();
    }

    public java.util.Iterator<CouponBaseTO> getCouponInfoListIterator() {
        return (this.couponInfoList == null) ? null : this.couponInfoList.iterator();
    }

    /**
     * Creates the list on first use, like addToCouponCodes. The element is added by reference, not
     * copied.
     */
    public void addToCouponInfoList(CouponBaseTO elem) {
        if (this.couponInfoList == null) {
            this.couponInfoList = new ArrayList<CouponBaseTO>();
        }
        this.couponInfoList.add(elem);
    }

    public List<CouponBaseTO> getCouponInfoList() {
        return this.couponInfoList;
    }

    /**
     * Keeps the caller's list itself; deepCopy is the way to get a detached copy.
     */
    public CouponPayRespV2 setCouponInfoList(List<CouponBaseTO> couponInfoList) {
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
        return this.couponInfoList != null;
    }

    public void setCouponInfoListIsSet(boolean value) {
        if (!value) {
            this.couponInfoList = null;
        }
    }

    public int getConflictPaysSize() {
        return (this.conflictPays == null) ? 0 : this.conflictPays.size();
    }

    public java.util.Iterator<OrderPay> getConflictPaysIterator() {
        return (this.conflictPays == null) ? null : this.conflictPays.iterator();
    }

    /**
     * Creates conflictPays on the first add. A later setConflictPays replaces the whole list.
     */
    public void addToConflictPays(OrderPay elem) {
        if (this.conflictPays == null) {
            this.conflictPays = new ArrayList<OrderPay>();
        }
        this.conflictPays.add(elem);
    }

    public List<OrderPay> getConflictPays() {
        return this.conflictPays;
    }

    public CouponPayRespV2 setConflictPays(List<OrderPay> conflictPays) {
        this.conflictPays = conflictPays;
        return this;
    }

    public void unsetConflictPays() {
        this.conflictPays = null;
    }

    /**
     * Returns true if field conflictPays is set (has been assigned a value) and false otherwise
     */
    public boolean isSetConflictPays() {
        return this.conflictPays != null;
    }

    public void setConflictPaysIsSet(boolean value) {
        if (!value) {
            this.conflictPays = null;
        }
    }

    /**
     * The size and iterator helpers for timeOutPays follow the same null rules as the other lists:
     * they return 0 and null when the list is unset.
     */
    public int getTimeOutPaysSize() {
        return (this.timeOutPays == null) ? 0 : this.timeOutPays.size();
    }

    public java.util.Iterator<OrderPay> getTimeOutPaysIterator() {
        return (this.timeOutPays == null) ? null : this.timeOutPays.iterator();
    }

    public void addToTimeOutPays(OrderPay elem) {
        if (this.timeOutPays == null) {
            this.timeOutPays = new ArrayList<OrderPay>();
        }
        this.timeOutPays.add(elem);
    }

    public List<OrderPay> getTimeOutPays() {
        return this.timeOutPays;
    }

    public CouponPayRespV2 setTimeOutPays(List<OrderPay> timeOutPays) {
        this.timeOutPays = timeOutPays;
        return this;
    }

    public void unsetTimeOutPays() {
        this.timeOutPays = null;
    }

    /**
     * Returns true if field timeOutPays is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimeOutPays() {
        return this.timeOutPays != null;
    }

    /**
     * Clearing is the only effect. The readers call this with true after filling the list, which
     * changes nothing.
     */
    public void setTimeOutPaysIsSet(boolean value) {
        if (!value) {
            this.timeOutPays = null;
        }
    }



    /**
     * Generic setter used through the TBase interface. Null unsets the field; any other value is
     * cast to the field's type, so a value of the wrong type fails with ClassCastException. The
     * list casts are unchecked, so element types are not verified here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    // The null check above is required, because casting null to Integer and
                    // unboxing it would throw NullPointerException.
                    setOrderVersion((Integer) value);
                }
                break;

            case COUPON_CODES:
                if (value == null) {
                    unsetCouponCodes();
                } else {
                    setCouponCodes((List<String>) value);
                }
                break;

            case HAS_DISCOUNT_CONFLICT:
                if (value == null) {
                    unsetHasDiscountConflict();
                } else {
                    setHasDiscountConflict((Boolean) value);
                }
                break;

            case DISCOUNT_RECOMBINATION:
                if (value == null) {
                    unsetDiscountRecombination();
                } else {
                    setDiscountRecombination((DiscountRecombination) value);
                }
                break;

            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;

            case EXCEPTION_CODE:
                if (value == null) {
                    unsetExceptionCode();
                } else {
                    setExceptionCode((Integer) value);
                }
                break;

            case EXCEPTION_MSG:
                if (value == null) {
                    unsetExceptionMsg();
                } else {
                    setExceptionMsg((String) value);
                }
                break;

            case DEAL_ID:
                if (value == null) {
                    unsetDealId();
                } else {
                    setDealId((Integer) value);
                }
                break;

            case COUPON_INFO_LIST:
                if (value == null) {
                    unsetCouponInfoList();
                } else {
                    setCouponInfoList((List<CouponBaseTO>) value);
                }
                break;

            case CONFLICT_PAYS:
                if (value == null) {
                    unsetConflictPays();
                } else {
                    setConflictPays((List<OrderPay>) value);
                }
                break;

            case TIME_OUT_PAYS:
                if (value == null) {
                    unsetTimeOutPays();
                } else {
                    setTimeOutPays((List<OrderPay>) value);
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed whether or not their bit is set; for example, an
     * unset dealId still yields Integer 0. An unset object field yields null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case COUPON_CODES:
                return getCouponCodes();

            case HAS_DISCOUNT_CONFLICT:
                return Boolean.valueOf(isHasDiscountConflict());

            case DISCOUNT_RECOMBINATION:
                return getDiscountRecombination();

            case ORDER:
                return getOrder();

            case EXCEPTION_CODE:
                return Integer.valueOf(getExceptionCode());

            case EXCEPTION_MSG:
                return getExceptionMsg();

            case DEAL_ID:
                return Integer.valueOf(getDealId());

            case COUPON_INFO_LIST:
                return getCouponInfoList();

            case CONFLICT_PAYS:
                return getConflictPays();

            case TIME_OUT_PAYS:
                return getTimeOutPays();

        }
        // Reached only by a constant that has no case above. A null field argument fails earlier,
        // at the switch, with NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException, unlike getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field check: a bit test for the four primitives and a null test for
        // the rest.
        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case COUPON_CODES:
                return isSetCouponCodes();
            case HAS_DISCOUNT_CONFLICT:
                return isSetHasDiscountConflict();
            case DISCOUNT_RECOMBINATION:
                return isSetDiscountRecombination();
            case ORDER:
                return isSetOrder();
            case EXCEPTION_CODE:
                return isSetExceptionCode();
            case EXCEPTION_MSG:
                return isSetExceptionMsg();
            case DEAL_ID:
                return isSetDealId();
            case COUPON_INFO_LIST:
                return isSetCouponInfoList();
            case CONFLICT_PAYS:
                return isSetConflictPays();
            case TIME_OUT_PAYS:
                return isSetTimeOutPays();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any other type, and null, is unequal; a CouponPayRespV2 is routed to the typed overload.
        if (that instanceof CouponPayRespV2) {
            return this.equals((CouponPayRespV2) that);
        }
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. Primitives are compared by
     * value alone, without regard to their set bits. Object fields count as equal when both are
     * unset, unequal when only one is set, and otherwise defer to the field's own equals.
     */
    public boolean equals(CouponPayRespV2 that) {
        if (that == null) {
            return false;
        }

        if (this.orderVersion != that.orderVersion) {
            return false;
        }

        boolean this_present_couponCodes = this.isSetCouponCodes();
        boolean that_present_couponCodes = that.isSetCouponCodes();
        // Enters the comparison when at least one side has the list. The next check rejects the
        // one-sided case before equals is called, so no null is dereferenced.
        if (this_present_couponCodes || that_present_couponCodes) {
            if (!(this_present_couponCodes && that_present_couponCodes)) {
                return false;
            }
            // List equality is element by element and order-sensitive, so the same codes in a
            // different order make the structs unequal.
            if (!this.couponCodes.equals(that.couponCodes)) {
                return false;
            }
        }

        if (this.hasDiscountConflict != that.hasDiscountConflict) {
            return false;
        }

        boolean this_present_discountRecombination = this.isSetDiscountRecombination();
        boolean that_present_discountRecombination = that.isSetDiscountRecombination();
        if (this_present_discountRecombination || that_present_discountRecombination) {
            if (!(this_present_discountRecombination && that_present_discountRecombination)) {
                return false;
            }
            if (!this.discountRecombination.equals(that.discountRecombination)) {
                return false;
            }
        }

        boolean this_present_order = this.isSetOrder();
        boolean that_present_order = that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order)) {
                return false;
            }
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        if (this.exceptionCode != that.exceptionCode) {
            return false;
        }

        boolean this_present_exceptionMsg = this.isSetExceptionMsg();
        boolean that_present_exceptionMsg = that.isSetExceptionMsg();
        if (this_present_exceptionMsg || that_present_exceptionMsg) {
            if (!(this_present_exceptionMsg && that_present_exceptionMsg)) {
                return false;
            }
            if (!this.exceptionMsg.equals(that.exceptionMsg)) {
                return false;
            }
        }

        if (this.dealId != that.dealId) {
            return false;
        }

        boolean this_present_couponInfoList = this.isSetCouponInfoList();
        boolean that_present_couponInfoList = that.isSetCouponInfoList();
        if (this_present_couponInfoList || that_present_couponInfoList) {
            if (!(this_present_couponInfoList && that_present_couponInfoList)) {
                return false;
            }
            if (!this.couponInfoList.equals(that.couponInfoList)) {
                return false;
            }
        }

        boolean this_present_conflictPays = this.isSetConflictPays();
        boolean that_present_conflictPays = that.isSetConflictPays();
        if (this_present_conflictPays || that_present_conflictPays) {
            if (!(this_present_conflictPays && that_present_conflictPays)) {
                return false;
            }
            if (!this.conflictPays.equals(that.conflictPays)) {
                return false;
            }
        }

        boolean this_present_timeOutPays = this.isSetTimeOutPays();
        boolean that_present_timeOutPays = that.isSetTimeOutPays();
        if (this_present_timeOutPays || that_present_timeOutPays) {
            if (!(this_present_timeOutPays && that_present_timeOutPays)) {
                return false;
            }
            if (!this.timeOutPays.equals(that.timeOutPays)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two structs field by field in id order: first by whether the field is set, then by
     * value. A null other throws NullPointerException at getClass.
     */
    public int compareTo(CouponPayRespV2 other) {
        // Different concrete classes are ordered by class name without looking at any field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts unset before set. If this lacks orderVersion and other has it,
        // false.compareTo(true) gives -1 and the method returns at once.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Values are compared only when both sides are set, because the check above has
            // already returned if the set-states differ.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCodes()).compareTo(other.isSetCouponCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCodes()) {
            lastComparison = TBaseHelper.compareTo(this.couponCodes, other.couponCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasDiscountConflict()).compareTo(other.isSetHasDiscountConflict());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasDiscountConflict()) {
            lastComparison = TBaseHelper.compareTo(this.hasDiscountConflict, other.hasDiscountConflict);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountRecombination()).compareTo(other.isSetDiscountRecombination());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountRecombination()) {
            lastComparison = TBaseHelper.compareTo(this.discountRecombination, other.discountRecombination);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExceptionCode()).compareTo(other.isSetExceptionCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExceptionCode()) {
            lastComparison = TBaseHelper.compareTo(this.exceptionCode, other.exceptionCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExceptionMsg()).compareTo(other.isSetExceptionMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExceptionMsg()) {
            lastComparison = TBaseHelper.compareTo(this.exceptionMsg, other.exceptionMsg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealId()).compareTo(other.isSetDealId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealId()) {
            lastComparison = TBaseHelper.compareTo(this.dealId, other.dealId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponInfoList()).compareTo(other.isSetCouponInfoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponInfoList()) {
            lastComparison = TBaseHelper.compareTo(this.couponInfoList, other.couponInfoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConflictPays()).compareTo(other.isSetConflictPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictPays()) {
            lastComparison = TBaseHelper.compareTo(this.conflictPays, other.conflictPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeOutPays()).compareTo(other.isSetTimeOutPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeOutPays()) {
            lastComparison = TBaseHelper.compareTo(this.timeOutPays, other.timeOutPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all eleven fields match in set-state and, where set, in value.
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, exposed through the TBase interface; unknown ids give
     * null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the reader by the protocol's scheme class, the standard or tuple entry in the
     * schemes map, and builds a fresh scheme object on each call.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Counterpart of read. The chosen scheme decides whether unset primitives reach the wire.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists every field in id order. Primitives print their current values even when unset, object
     * fields print null when unset, and nested structs and lists use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPayRespV2(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponCodes:");
        if (this.couponCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCodes);
        }
        sb.append(", ");
        sb.append("hasDiscountConflict:");
        sb.append(this.hasDiscountConflict);
        sb.append(", ");
        sb.append("discountRecombination:");
        if (this.discountRecombination == null) {
            sb.append("null");
        } else {
            sb.append(this.discountRecombination);
        }
        sb.append(", ");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        sb.append(", ");
        sb.append("exceptionCode:");
        sb.append(this.exceptionCode);
        sb.append(", ");
        sb.append("exceptionMsg:");
        if (this.exceptionMsg == null) {
            sb.append("null");
        } else {
            sb.append(this.exceptionMsg);
        }
        sb.append(", ");
        sb.append("dealId:");
        sb.append(this.dealId);
        sb.append(", ");
        sb.append("couponInfoList:");
        if (this.couponInfoList == null) {
            sb.append("null");
        } else {
            sb.append(this.couponInfoList);
        }
        sb.append(", ");
        sb.append("conflictPays:");
        if (this.conflictPays == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictPays);
        }
        sb.append(", ");
        sb.append("timeOutPays:");
        if (this.timeOutPays == null) {
            sb.append("null");
        } else {
            sb.append(this.timeOutPays);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so its calls from the standard read and write never reject a struct for
     * missing fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook. Instead of default field serialization, it writes the struct with
     * Thrift's compact protocol over the object stream, so the bytes follow the standard scheme
     * rather than Java's field layout.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // TException is not an IOException, so it is wrapped to fit the signature Java
            // serialization requires.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Rebuilds the struct from the compact-protocol bytes written by writeObject.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // The field initializer does not run during deserialization, so without this the bit
            // vector would be null when read sets a bit. A BitSet grows as needed, so the small
            // initial size still holds all four bits.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Supplies a new standard-scheme instance each time read or write looks it up in the schemes
     * map.
     */
    private static class CouponPayRespV2StandardSchemeFactory implements SchemeFactory {
        public CouponPayRespV2StandardScheme getScheme() {
            return new CouponPayRespV2StandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its id and type, so readers can skip
     * unknown or mistyped fields and fields may arrive in any order.
     */
    private static class CouponPayRespV2StandardScheme extends StandardScheme<CouponPayRespV2> {

        /**
         * Fills the given struct in place. Fields absent from the stream keep whatever values and
         * bits the struct already had, so callers normally pass a fresh instance.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponPayRespV2 struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Loops over fields until the STOP marker. Each pass handles exactly one field header
            // and its matching readFieldEnd.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on the wire id, not on position, so these case labels must stay in
                // step with _Fields and the TField descriptors.
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // A known id arriving with a different wire type is skipped rather than
                        // misread, leaving the struct's field and bit unchanged.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COUPON_CODES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // Presizes the list from the element count in the header, then
                                // reads strings one by one until that count is reached.
                                struct.couponCodes = new ArrayList<String>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    String _elem2;
                                    _elem2 = iprot.readString();
                                    struct.couponCodes.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect for true, since the non-null list already marks the
                            // field as set.
                            struct.setCouponCodesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // HAS_DISCOUNT_CONFLICT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasDiscountConflict = iprot.readBool();
                            struct.setHasDiscountConflictIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DISCOUNT_RECOMBINATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh instance is created each time, replacing any previous value,
                            // and it reads its own fields from the same protocol.
                            struct.discountRecombination = new DiscountRecombination();
                            struct.discountRecombination.read(iprot);
                            struct.setDiscountRecombinationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // EXCEPTION_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.exceptionCode = iprot.readI32();
                            struct.setExceptionCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // EXCEPTION_MSG
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.exceptionMsg = iprot.readString();
                            struct.setExceptionMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // DEAL_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.dealId = iprot.readI32();
                            struct.setDealIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // COUPON_INFO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList _list3 = iprot.readListBegin();
                                struct.couponInfoList = new ArrayList<CouponBaseTO>(_list3.size);
                                for (int _i4 = 0; _i4 < _list3.size; ++_i4) {
                                    CouponBaseTO _elem5;
                                    // Each element is a new CouponBaseTO that reads itself from
                                    // the stream before it is appended.
                                    _elem5 = new CouponBaseTO();
                                    _elem5.read(iprot);
                                    struct.couponInfoList.add(_elem5);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponInfoListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CONFLICT_PAYS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList _list6 = iprot.readListBegin();
                                struct.conflictPays = new ArrayList<OrderPay>(_list6.size);
                                for (int _i7 = 0; _i7 < _list6.size; ++_i7) {
                                    OrderPay _elem8;
                                    _elem8 = new OrderPay();
                                    _elem8.read(iprot);
                                    struct.conflictPays.add(_elem8);
                                }
                                iprot.readListEnd();
                            }
                            struct.setConflictPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // TIME_OUT_PAYS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList _list9 = iprot.readListBegin();
                                struct.timeOutPays = new ArrayList<OrderPay>(_list9.size);
                                for (int _i10 = 0; _i10 < _list9.size; ++_i10) {
                                    OrderPay _elem11;
                                    _elem11 = new OrderPay();
                                    _elem11.read(iprot);
                                    struct.timeOutPays.add(_elem11);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTimeOutPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids with no case, such as 6, are consumed and dropped, so a stream with
                    // extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been read; with the empty validate, any combination
            // of present fields is accepted.
            struct.validate();
        }

        /**
         * Writes fields in ascending id order. The four primitives are written unconditionally, so
         * an unset exceptionCode goes out as 0, while object fields are written only when
         * non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponPayRespV2 struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // There is no isSet check, so orderVersion is written even if it was never assigned.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // Null lists are left out entirely; an empty list is still written, with a size of 0.
            if (struct.couponCodes != null) {
                oprot.writeFieldBegin(COUPON_CODES_FIELD_DESC);
                {
                    // The list header carries the element type and the count taken from size(), so
                    // the reader knows how many strings follow.
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRING, struct.couponCodes.size()));
                    for (String _iter12 : struct.couponCodes) {
                        oprot.writeString(_iter12);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(HAS_DISCOUNT_CONFLICT_FIELD_DESC);
            oprot.writeBool(struct.hasDiscountConflict);
            oprot.writeFieldEnd();
            if (struct.discountRecombination != null) {
                oprot.writeFieldBegin(DISCOUNT_RECOMBINATION_FIELD_DESC);
                struct.discountRecombination.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(EXCEPTION_CODE_FIELD_DESC);
            oprot.writeI32(struct.exceptionCode);
            oprot.writeFieldEnd();
            if (struct.exceptionMsg != null) {
                oprot.writeFieldBegin(EXCEPTION_MSG_FIELD_DESC);
                oprot.writeString(struct.exceptionMsg);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DEAL_ID_FIELD_DESC);
            oprot.writeI32(struct.dealId);
            oprot.writeFieldEnd();
            if (struct.couponInfoList != null) {
                oprot.writeFieldBegin(COUPON_INFO_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.couponInfoList.size()));
                    for (CouponBaseTO _iter13 : struct.couponInfoList) {
                        _iter13.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.conflictPays != null) {
                oprot.writeFieldBegin(CONFLICT_PAYS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.conflictPays.size()));
                    for (OrderPay _iter14 : struct.conflictPays) {
                        _iter14.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.timeOutPays != null) {
                oprot.writeFieldBegin(TIME_OUT_PAYS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.timeOutPays.size()));
                    for (OrderPay _iter15 : struct.timeOutPays) {
                        _iter15.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it, the reader would keep
            // consuming bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple-scheme instance for each read or write routed to TupleScheme.
     */
    private static class CouponPayRespV2TupleSchemeFactory implements SchemeFactory {
        public CouponPayRespV2TupleScheme getScheme() {
            return new CouponPayRespV2TupleScheme();
        }
    }

    /**
     * Compact positional encoding: an 11-bit presence mask, then the values of the set fields in
     * field order, with no ids or types. Writer and reader must agree on the bit order, so
     * reordering the fields changes how existing data is read.
     */
    private static class CouponPayRespV2TupleScheme extends TupleScheme<CouponPayRespV2> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponPayRespV2 struct) throws org.apache.thrift.TException {
            // This scheme is selected only for tuple protocols; the cast fails with
            // ClassCastException for any other protocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Presence bits are numbered by field position 0 to 10, not by Thrift id. For example,
            // exceptionCode (id 7) is bit 5 and timeOutPays (id 12) is bit 10.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetCouponCodes()) {
                optionals.set(1);
            }
            if (struct.isSetHasDiscountConflict()) {
                optionals.set(2);
            }
            if (struct.isSetDiscountRecombination()) {
                optionals.set(3);
            }
            if (struct.isSetOrder()) {
                optionals.set(4);
            }
            if (struct.isSetExceptionCode()) {
                optionals.set(5);
            }
            if (struct.isSetExceptionMsg()) {
                optionals.set(6);
            }
            if (struct.isSetDealId()) {
                optionals.set(7);
            }
            if (struct.isSetCouponInfoList()) {
                optionals.set(8);
            }
            if (struct.isSetConflictPays()) {
                optionals.set(9);
            }
            if (struct.isSetTimeOutPays()) {
                optionals.set(10);
            }
            // Writes all 11 positions, so a reader that asks for 11 bits consumes exactly this
            // mask.
            oprot.writeBitSet(optionals, 11);
            // Unlike in the standard scheme, a primitive whose set bit is clear is left out
            // completely and stays unset after reading.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponCodes()) {
                {
                    // Lists carry only an I32 count, with no element-type header, because both
                    // sides know the type from the field.
                    oprot.writeI32(struct.couponCodes.size());
                    for (String _iter16 : struct.couponCodes) {
                        oprot.writeString(_iter16);
                    }
                }
            }
            if (struct.isSetHasDiscountConflict()) {
                oprot.writeBool(struct.hasDiscountConflict);
            }
            if (struct.isSetDiscountRecombination()) {
                // Nested structs still write themselves through the same protocol.
                struct.discountRecombination.write(oprot);
            }
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetExceptionCode()) {
                oprot.writeI32(struct.exceptionCode);
            }
            if (struct.isSetExceptionMsg()) {
                oprot.writeString(struct.exceptionMsg);
            }
            if (struct.isSetDealId()) {
                oprot.writeI32(struct.dealId);
            }
            if (struct.isSetCouponInfoList()) {
                {
                    oprot.writeI32(struct.couponInfoList.size());
                    for (CouponBaseTO _iter17 : struct.couponInfoList) {
                        _iter17.write(oprot);
                    }
                }
            }
            if (struct.isSetConflictPays()) {
                {
                    oprot.writeI32(struct.conflictPays.size());
                    for (OrderPay _iter18 : struct.conflictPays) {
                        _iter18.write(oprot);
                    }
                }
            }
            if (struct.isSetTimeOutPays()) {
                {
                    oprot.writeI32(struct.timeOutPays.size());
                    for (OrderPay _iter19 : struct.timeOutPays) {
                        _iter19.write(oprot);
                    }
                }
            }
        }

        /**
         * Fills the struct in place from a tuple stream. Fields whose bit is clear are not
         * touched, so any earlier values remain.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponPayRespV2 struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 11-bit mask first. Each value that follows is consumed only if its bit is
            // set, in the same order the writer used.
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Rebuilds a list descriptor from the count alone, with the element type
                    // supplied here rather than read from the stream.
                    TList _list20 = new TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.couponCodes = new ArrayList<String>(_list20.size);
                    for (int _i21 = 0; _i21 < _list20.size; ++_i21) {
                        String _elem22;
                        _elem22 = iprot.readString();
                        struct.couponCodes.add(_elem22);
                    }
                }
                // The bit for an object field is derived from non-null, so this call changes
                // nothing; the assigned list already counts as set.
                struct.setCouponCodesIsSet(true);
            }
            if (incoming.get(2)) {
                struct.hasDiscountConflict = iprot.readBool();
                struct.setHasDiscountConflictIsSet(true);
            }
            if (incoming.get(3)) {
                struct.discountRecombination = new DiscountRecombination();
                struct.discountRecombination.read(iprot);
                struct.setDiscountRecombinationIsSet(true);
            }
            if (incoming.get(4)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(5)) {
                struct.exceptionCode = iprot.readI32();
                struct.setExceptionCodeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.exceptionMsg = iprot.readString();
                struct.setExceptionMsgIsSet(true);
            }
            if (incoming.get(7)) {
                struct.dealId = iprot.readI32();
                struct.setDealIdIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    TList _list23 = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.couponInfoList = new ArrayList<CouponBaseTO>(_list23.size);
                    for (int _i24 = 0; _i24 < _list23.size; ++_i24) {
                        CouponBaseTO _elem25;
                        _elem25 = new CouponBaseTO();
                        _elem25.read(iprot);
                        struct.couponInfoList.add(_elem25);
                    }
                }
                struct.setCouponInfoListIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    TList _list26 = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.conflictPays = new ArrayList<OrderPay>(_list26.size);
                    for (int _i27 = 0; _i27 < _list26.size; ++_i27) {
                        OrderPay _elem28;
                        _elem28 = new OrderPay();
                        _elem28.read(iprot);
                        struct.conflictPays.add(_elem28);
                    }
                }
                struct.setConflictPaysIsSet(true);
            }
            if (incoming.get(10)) {
                {
                    TList _list29 = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.timeOutPays = new ArrayList<OrderPay>(_list29.size);
                    for (int _i30 = 0; _i30 < _list29.size; ++_i30) {
                        OrderPay _elem31;
                        _elem31 = new OrderPay();
                        _elem31.read(iprot);
                        struct.timeOutPays.add(_elem31);
                    }
                }
                struct.setTimeOutPaysIsSet(true);
            }
        }
    }

    /**
     * Struct and field descriptors used only by the standard scheme writer. Each TField's id and
     * type must match the case labels and type checks in the standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayRespV2");

    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short) 1);
    private static final TField COUPON_CODES_FIELD_DESC = new TField("couponCodes", org.apache.thrift.protocol.TType.LIST, (short) 2);
    private static final TField HAS_DISCOUNT_CONFLICT_FIELD_DESC = new TField("hasDiscountConflict", org.apache.thrift.protocol.TType.BOOL, (short) 3);
    private static final TField DISCOUNT_RECOMBINATION_FIELD_DESC = new TField("discountRecombination", org.apache.thrift.protocol.TType.STRUCT, (short) 4);
    private static final TField ORDER_FIELD_DESC = new TField("order", org.apache.thrift.protocol.TType.STRUCT, (short) 5);
    /**
     * Carries id 7, matching EXCEPTION_CODE in _Fields.
     */
    private static final TField EXCEPTION_CODE_FIELD_DESC = new TField("exceptionCode", org.apache.thrift.protocol.TType.I32, (short) 7);
    private static final TField EXCEPTION_MSG_FIELD_DESC = new TField("exceptionMsg", org.apache.thrift.protocol.TType.STRING, (short) 8);
    private static final TField DEAL_ID_FIELD_DESC = new TField("dealId", org.apache.thrift.protocol.TType.I32, (short) 9);
    private static final TField COUPON_INFO_LIST_FIELD_DESC = new TField("couponInfoList", org.apache.thrift.protocol.TType.LIST, (short) 10);
    private static final TField CONFLICT_PAYS_FIELD_DESC = new TField("conflictPays", org.apache.thrift.protocol.TType.LIST, (short) 11);
    private static final TField TIME_OUT_PAYS_FIELD_DESC = new TField("timeOutPays", org.apache.thrift.protocol.TType.LIST, (short) 12);

    /**
     * Maps the scheme class a protocol reports to the factory that builds this struct's matching
     * scheme; read and write look it up on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Only these two scheme classes are registered. For a protocol reporting any other scheme,
        // the lookup finds no factory and read or write fails with NullPointerException.
        schemes.put(StandardScheme.class, new CouponPayRespV2StandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayRespV2TupleSchemeFactory());
    }

}

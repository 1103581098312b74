/*
 * Holds one set of goods sales figures as an Apache Thrift struct with eight optional fields: two
 * long values and six RotaStatsItemTO sub-structs, tied to wire ids 1 to 8. Presence is tracked in
 * two ways: the two long fields use bits in __isset_bit_vector, while a struct field counts as
 * present exactly when it is non-null. Copying, equality, ordering, printing and both encodings
 * all go through those presence checks, so an unset long is ignored even if it still holds a
 * non-zero value. read and write choose a standard scheme (tagged fields) or a tuple scheme
 * (bitmap plus bare values) from the protocol, and Java serialization is routed through the same
 * write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商品营收数据
 */
public class GoodsSalesDataTO implements Serializable, Cloneable, TBase<GoodsSalesDataTO, GoodsSalesDataTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the reader never checks it,
     * so only field ids matter when decoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSalesDataTO");

    /**
     * Each descriptor carries the field name, wire type and wire id that the standard scheme
     * writes before a value. The reader matches on the id and type only, so a peer that encodes a
     * field with another id or type will have that value skipped rather than read.
     */
    private static final TField ITEM_ACTUALLY_RECEIVED_FIELD_DESC = new TField("itemActuallyReceived", TType.I64, (short) 1);
    private static final TField ITEM_DISCOUNT_AMOUNT_FIELD_DESC = new TField("itemDiscountAmount", TType.STRUCT, (short) 2);
    private static final TField ITEM_GIVE_FREE_AMOUNT_FIELD_DESC = new TField("itemGiveFreeAmount", TType.STRUCT, (short) 3);
    private static final TField ITEM_REFUND_AMOUNT_FIELD_DESC = new TField("itemRefundAmount", TType.STRUCT, (short) 4);
    private static final TField ITEM_SALES_FLOW_FIELD_DESC = new TField("itemSalesFlow", TType.I64, (short) 5);

    /**
     * Ids 6 to 8 continue the same numbering; their reader cases, tuple bits 5 to 7 and _Fields
     * ids must all stay in step with these descriptors.
     */
    private static final TField AFTER_CHECKOUT_ITEM_REFUND_AMOUNT_FIELD_DESC = new TField("afterCheckoutItemRefundAmount", TType.STRUCT, (short) 6);
    private static final TField AFTER_CHECKOUT_ITEM_REFUND_INCOME_FIELD_DESC = new TField("afterCheckoutItemRefundIncome", TType.STRUCT, (short) 7);
    private static final TField AFTER_CHECKOUT_REFUND_NOT_DISH_FIELD_DESC = new TField("afterCheckoutRefundNotDish", TType.STRUCT, (short) 8);

    /**
     * 实收金额
     */
    public long itemActuallyReceived;
    /**
     * 优惠金额
     */
    public RotaStatsItemTO itemDiscountAmount;
    /**
     * 赠送金额
     */
    public RotaStatsItemTO itemGiveFreeAmount;
    /**
     * 退菜金额
     */
    public RotaStatsItemTO itemRefundAmount;
    /**
     * 商品销量
     */
    public long itemSalesFlow;

    /**
     * 退款支出
     */
    public RotaStatsItemTO afterCheckoutItemRefundAmount;

    /**
     * 退款收入
     */
    public RotaStatsItemTO afterCheckoutItemRefundIncome;

    /**
     * 退未上菜
     */
    public RotaStatsItemTO afterCheckoutRefundNotDish;

    // isset id assignments
    private static final int __ITEMACTUALLYRECEIVED_ISSET_ID = 0;
    /**
     * Bit 1 records whether itemSalesFlow is set, next to bit 0 for itemActuallyReceived; only the
     * two long fields need bits, because a primitive long has no null to mark absence.
     */
    private static final int __ITEMSALESFLOW_ISSET_ID = 1;
    /**
     * Shared presence state for the long fields: setters set a bit, unset methods clear it, the
     * copy constructor copies it, and readObject replaces the whole object before decoding.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    private _Fields optionals[] = {_Fields.ITEM_ACTUALLY_RECEIVED, _Fields.ITEM_DISCOUNT_AMOUNT, _Fields.ITEM_GIVE_FREE_AMOUNT, _Fields.ITEM_REFUND_AMOUNT, _Fields.ITEM_SALES_FLOW, _Fields.AFTER_CHECKOUT_ITEM_REFUND_AMOUNT, _Fields.AFTER_CHECKOUT_ITEM_REFUND_INCOME, _Fields.AFTER_CHECKOUT_REFUND_NOT_DISH};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 实收金额
         */
        ITEM_ACTUALLY_RECEIVED((short) 1, "itemActuallyReceived"),
        /**
         * 优惠金额
         */
        ITEM_DISCOUNT_AMOUNT((short) 2, "itemDiscountAmount"),
        /**
         * 赠送金额
         */
        ITEM_GIVE_FREE_AMOUNT((short) 3, "itemGiveFreeAmount"),
        /**
         * 退菜金额
         */
        ITEM_REFUND_AMOUNT((short) 4, "itemRefundAmount"),
        /**
         * 商品销量
         */
        ITEM_SALES_FLOW((short) 5, "itemSalesFlow"),
        /**
         * 退款支出
         */
        AFTER_CHECKOUT_ITEM_REFUND_AMOUNT((short) 6, "afterCheckoutItemRefundAmount"),
        /**
         * 退款收入
         */
        AFTER_CHECKOUT_ITEM_REFUND_INCOME((short) 7, "afterCheckoutItemRefundIncome"),
        /**
         * 退未上菜
         */
        AFTER_CHECKOUT_REFUND_NOT_DISH((short) 8, "afterCheckoutRefundNotDish");

        /**
         * Filled once in the static block below from each constant's wire name, so
         * findByName("itemSalesFlow") returns ITEM_SALES_FLOW.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant; ids 1 to 8 match, and any other id such as 0 or 9
            // yields null, which fieldForId passes on unchanged.
            switch (fieldId) {
                case 1: // ITEM_ACTUALLY_RECEIVED
                    return ITEM_ACTUALLY_RECEIVED;
                case 2: // ITEM_DISCOUNT_AMOUNT
                    return ITEM_DISCOUNT_AMOUNT;
                case 3: // ITEM_GIVE_FREE_AMOUNT
                    return ITEM_GIVE_FREE_AMOUNT;
                case 4: // ITEM_REFUND_AMOUNT
                    return ITEM_REFUND_AMOUNT;
                case 5: // ITEM_SALES_FLOW
                    return ITEM_SALES_FLOW;
                case 6: // AFTER_CHECKOUT_ITEM_REFUND_AMOUNT
                    return AFTER_CHECKOUT_ITEM_REFUND_AMOUNT;
                case 7: // AFTER_CHECKOUT_ITEM_REFUND_INCOME
                    return AFTER_CHECKOUT_ITEM_REFUND_INCOME;
                case 8: // AFTER_CHECKOUT_REFUND_NOT_DISH
                    return AFTER_CHECKOUT_REFUND_NOT_DISH;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example findByThriftIdOrThrow(9) gets null from findByThriftId and throws
            // IllegalArgumentException with the message "Field 9 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Lookup is an exact HashMap match on the wire name, so "ItemSalesFlow" or an unknown
            // name returns null rather than throwing.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Each constant keeps the same id and name as the matching TField descriptor at the top of
         * the class.
         */
        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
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

    /**
     * Read-only map from each field to its requirement type and value type, used by generic Thrift
     * code that inspects structs by reflection.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps entries in _Fields declaration order, which is also wire id order 1 to
        // 8.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_ACTUALLY_RECEIVED, new FieldMetaData("itemActuallyReceived", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ITEM_DISCOUNT_AMOUNT, new FieldMetaData("itemDiscountAmount", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
        tmpMap.put(_Fields.ITEM_GIVE_FREE_AMOUNT, new FieldMetaData("itemGiveFreeAmount", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
        tmpMap.put(_Fields.ITEM_REFUND_AMOUNT, new FieldMetaData("itemRefundAmount", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
        tmpMap.put(_Fields.ITEM_SALES_FLOW, new FieldMetaData("itemSalesFlow", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));

        tmpMap.put(_Fields.AFTER_CHECKOUT_ITEM_REFUND_AMOUNT, new FieldMetaData("afterCheckoutItemRefundAmount", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
        tmpMap.put(_Fields.AFTER_CHECKOUT_ITEM_REFUND_INCOME, new FieldMetaData("afterCheckoutItemRefundIncome", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
        tmpMap.put(_Fields.AFTER_CHECKOUT_REFUND_NOT_DISH, new FieldMetaData("afterCheckoutRefundNotDish", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));

        // The map is wrapped as unmodifiable before it is published and registered with
        // FieldMetaData under this class, so later callers cannot alter field metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsSalesDataTO.class, metaDataMap);
    }

    /**
     * A new instance has every field unset: both longs are 0 with their bits clear, and all six
     * struct fields are null.
     */
    public GoodsSalesDataTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsSalesDataTO(GoodsSalesDataTO other) {
        // The presence bits are cleared and then OR-ed from other, which leaves this bit vector
        // exactly equal to the source's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The long is copied even when unset; that is harmless because the copied bit still marks
        // it absent.
        this.itemActuallyReceived = other.itemActuallyReceived;
        // Each struct field is rebuilt through the RotaStatsItemTO copy constructor only when
        // present, so the copy never shares those objects with the source; absent ones stay null.
        if (other.isSetItemDiscountAmount()) {
            this.itemDiscountAmount = new RotaStatsItemTO(other.itemDiscountAmount);
        }
        if (other.isSetItemGiveFreeAmount()) {
            this.itemGiveFreeAmount = new RotaStatsItemTO(other.itemGiveFreeAmount);
        }
        if (other.isSetItemRefundAmount()) {
            this.itemRefundAmount = new RotaStatsItemTO(other.itemRefundAmount);
        }
        this.itemSalesFlow = other.itemSalesFlow;
        if (other.isSetAfterCheckoutItemRefundAmount()) {
            this.afterCheckoutItemRefundAmount = new RotaStatsItemTO(other.afterCheckoutItemRefundAmount);
        }
        if (other.isSetAfterCheckoutItemRefundIncome()) {
            this.afterCheckoutItemRefundIncome = new RotaStatsItemTO(other.afterCheckoutItemRefundIncome);
        }
        if (other.isSetAfterCheckoutRefundNotDish()) {
            this.afterCheckoutRefundNotDish = new RotaStatsItemTO(other.afterCheckoutRefundNotDish);
        }
    }

    @Override
    public GoodsSalesDataTO deepCopy() {
        // Returns an independent instance built by the copy constructor above, with the same
        // presence state as this one.
        return new GoodsSalesDataTO(this);
    }

    @Override
    public void clear() {
        // Both the bit and the value are reset, so a cleared instance matches a newly built one in
        // equals, compareTo and both encodings.
        setItemActuallyReceivedIsSet(false);
        this.itemActuallyReceived = 0;
        this.itemDiscountAmount = null;
        this.itemGiveFreeAmount = null;
        this.itemRefundAmount = null;
        setItemSalesFlowIsSet(false);
        this.itemSalesFlow = 0;
        this.afterCheckoutItemRefundAmount = null;
        this.afterCheckoutItemRefundIncome = null;
        this.afterCheckoutRefundNotDish = null;
    }

    /**
     * 实收金额
     */
    public long getItemActuallyReceived() {
        return this.itemActuallyReceived;
    }

    /**
     * 实收金额
     */
    public GoodsSalesDataTO setItemActuallyReceived(long itemActuallyReceived) {
        this.itemActuallyReceived = itemActuallyReceived;
        // Marking the bit after storing the value is what makes the field appear in equals,
        // compareTo, toString and both encodings. Returning this allows chains such as
        // setItemActuallyReceived(1200).setItemSalesFlow(3).
        setItemActuallyReceivedIsSet(true);
        return this;
    }

    public void unsetItemActuallyReceived() {
        // Clears only the presence bit; the old value stays in the field and
        // getItemActuallyReceived still returns it, but every presence-aware method now ignores
        // it.
        __isset_bit_vector.clear(__ITEMACTUALLYRECEIVED_ISSET_ID);
    }

    /**
     * Returns true if field itemActuallyReceived is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemActuallyReceived() {
        // True only after a setter, setFieldValue or a decode has set bit 0 and nothing has
        // cleared it since.
        return __isset_bit_vector.get(__ITEMACTUALLYRECEIVED_ISSET_ID);
    }

    public void setItemActuallyReceivedIsSet(boolean value) {
        // Flips bit 0 without touching the value; passing true on a fresh instance makes a value
        // of 0 count as present.
        __isset_bit_vector.set(__ITEMACTUALLYRECEIVED_ISSET_ID, value);
    }

    /**
     * 优惠金额
     */
    public RotaStatsItemTO getItemDiscountAmount() {
        return this.itemDiscountAmount;
    }

    /**
     * 优惠金额
     */
    public GoodsSalesDataTO setItemDiscountAmount(RotaStatsItemTO itemDiscountAmount) {
        // The reference is stored as given, without a copy, so later changes to the passed object
        // show through here; passing null makes the field unset.
        this.itemDiscountAmount = itemDiscountAmount;
        return this;
    }

    public void unsetItemDiscountAmount() {
        this.itemDiscountAmount = null;
    }

    /**
     * Returns true if field itemDiscountAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemDiscountAmount() {
        return this.itemDiscountAmount != null;
    }

    public void setItemDiscountAmountIsSet(boolean value) {
        // Passing true does nothing, because presence of a struct field is just a non-null
        // reference; only false has an effect, clearing the field.
        if (!value) {
            this.itemDiscountAmount = null;
        }
    }

    /**
     * 赠送金额
     */
    public RotaStatsItemTO getItemGiveFreeAmount() {
        return this.itemGiveFreeAmount;
    }

    /**
     * 赠送金额
     */
    public GoodsSalesDataTO setItemGiveFreeAmount(RotaStatsItemTO itemGiveFreeAmount) {
        // Stores the reference as given; a null argument is the same as calling
        // unsetItemGiveFreeAmount.
        this.itemGiveFreeAmount = itemGiveFreeAmount;
        return this;
    }

    public void unsetItemGiveFreeAmount() {
        this.itemGiveFreeAmount = null;
    }

    /**
     * Returns true if field itemGiveFreeAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemGiveFreeAmount() {
        return this.itemGiveFreeAmount != null;
    }

    public void setItemGiveFreeAmountIsSet(boolean value) {
        // As with the other struct fields, only false changes anything here.
        if (!value) {
            this.itemGiveFreeAmount = null;
        }
    }

    /**
     * 退菜金额
     */
    public RotaStatsItemTO getItemRefundAmount() {
        return this.itemRefundAmount;
    }

    /**
     * 退菜金额
     */
    public GoodsSalesDataTO setItemRefundAmount(RotaStatsItemTO itemRefundAmount) {
        // Stores the reference without copying; null unsets the field.
        this.itemRefundAmount = itemRefundAmount;
        return this;
    }

    public void unsetItemRefundAmount() {
        this.itemRefundAmount = null;
    }

    /**
     * Returns true if field itemRefundAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemRefundAmount() {
        return this.itemRefundAmount != null;
    }

    public void setItemRefundAmountIsSet(boolean value) {
        if (!value) {
            this.itemRefundAmount = null;
        }
    }

    /**
     * 商品销量
     */
    public long getItemSalesFlow() {
        return this.itemSalesFlow;
    }

    /**
     * 商品销量
     */
    public GoodsSalesDataTO setItemSalesFlow(long itemSalesFlow) {
        // Stores the count and sets bit 1; until this or a decode runs, a value of 0 is
        // indistinguishable from no value only through isSetItemSalesFlow.
        this.itemSalesFlow = itemSalesFlow;
        setItemSalesFlowIsSet(true);
        return this;
    }

    public void unsetItemSalesFlow() {
        // The value stays in place after this; only bit 1 is cleared.
        __isset_bit_vector.clear(__ITEMSALESFLOW_ISSET_ID);
    }

    /**
     * Returns true if field itemSalesFlow is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemSalesFlow() {
        return __isset_bit_vector.get(__ITEMSALESFLOW_ISSET_ID);
    }

    public void setItemSalesFlowIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMSALESFLOW_ISSET_ID, value);
    }

    /**
     * Returns null when the field is unset; callers must check before use.
     */
    public RotaStatsItemTO getAfterCheckoutItemRefundAmount() {
        return this.afterCheckoutItemRefundAmount;
    }

    public GoodsSalesDataTO setAfterCheckoutItemRefundAmount(RotaStatsItemTO afterCheckoutItemRefundAmount) {
        // Stores the reference without copying; null unsets the field.
        this.afterCheckoutItemRefundAmount = afterCheckoutItemRefundAmount;
        return this;
    }

    public void unsetAfterCheckoutItemRefundAmount() {
        this.afterCheckoutItemRefundAmount = null;
    }

    public boolean isSetAfterCheckoutItemRefundAmount() {
        return this.afterCheckoutItemRefundAmount != null;
    }

    public void setAfterCheckoutItemRefundAmountIsSet(boolean value) {
        // Only false has an effect; presence otherwise follows the reference being non-null.
        if (!value) {
            this.afterCheckoutItemRefundAmount = null;
        }
    }

    public RotaStatsItemTO getAfterCheckoutItemRefundIncome() {
        return this.afterCheckoutItemRefundIncome;
    }

    public GoodsSalesDataTO setAfterCheckoutItemRefundIncome(RotaStatsItemTO afterCheckoutItemRefundIncome) {
        // Stores the reference without copying; null unsets the field.
        this.afterCheckoutItemRefundIncome = afterCheckoutItemRefundIncome;
        return this;
    }

    public void unsetAfterCheckoutItemRefundIncome() {
        this.afterCheckoutItemRefundIncome = null;
    }

    public boolean isSetAfterCheckoutItemRefundIncome() {
        return this.afterCheckoutItemRefundIncome != null;
    }

    public void setAfterCheckoutItemRefundIncomeIsSet(boolean value) {
        if (!value) {
            this.afterCheckoutItemRefundIncome = null;
        }
    }

    public RotaStatsItemTO getAfterCheckoutRefundNotDish() {
        return this.afterCheckoutRefundNotDish;
    }

    public GoodsSalesDataTO setAfterCheckoutRefundNotDish(RotaStatsItemTO afterCheckoutRefundNotDish) {
        // Stores the reference without copying; null unsets the field.
        this.afterCheckoutRefundNotDish = afterCheckoutRefundNotDish;
        return this;
    }

    public void unsetAfterCheckoutRefundNotDish() {
        this.afterCheckoutRefundNotDish = null;
    }

    public boolean isSetAfterCheckoutRefundNotDish() {
        return this.afterCheckoutRefundNotDish != null;
    }

    public void setAfterCheckoutRefundNotDishIsSet(boolean value) {
        if (!value) {
            this.afterCheckoutRefundNotDish = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields; a null value routes to the matching unset method, any
        // other value to the typed setter. A null field makes the switch throw
        // NullPointerException.
        switch (field) {
            case ITEM_ACTUALLY_RECEIVED:
                if (value == null) {
                    unsetItemActuallyReceived();
                } else {
                    // The value must be a Long; a boxed Integer for this field would throw
                    // ClassCastException at the cast.
                    setItemActuallyReceived((Long) value);
                }
                break;

            case ITEM_DISCOUNT_AMOUNT:
                if (value == null) {
                    unsetItemDiscountAmount();
                } else {
                    // The value must be a RotaStatsItemTO, otherwise the cast throws
                    // ClassCastException.
                    setItemDiscountAmount((RotaStatsItemTO) value);
                }
                break;

            case ITEM_GIVE_FREE_AMOUNT:
                if (value == null) {
                    unsetItemGiveFreeAmount();
                } else {
                    setItemGiveFreeAmount((RotaStatsItemTO) value);
                }
                break;

            case ITEM_REFUND_AMOUNT:
                if (value == null) {
                    unsetItemRefundAmount();
                } else {
                    setItemRefundAmount((RotaStatsItemTO) value);
                }
                break;

            case ITEM_SALES_FLOW:
                if (value == null) {
                    unsetItemSalesFlow();
                } else {
                    setItemSalesFlow((Long) value);
                }
                break;

            case AFTER_CHECKOUT_ITEM_REFUND_AMOUNT:
                if (value == null) {
                    unsetAfterCheckoutItemRefundAmount();
                } else {
                    setAfterCheckoutItemRefundAmount((RotaStatsItemTO) value);
                }
                break;

            case AFTER_CHECKOUT_ITEM_REFUND_INCOME:
                if (value == null) {
                    unsetAfterCheckoutItemRefundIncome();
                } else {
                    setAfterCheckoutItemRefundIncome((RotaStatsItemTO) value);
                }
                break;

            case AFTER_CHECKOUT_REFUND_NOT_DISH:
                if (value == null) {
                    unsetAfterCheckoutRefundNotDish();
                } else {
                    setAfterCheckoutRefundNotDish((RotaStatsItemTO) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Generic getter keyed by _Fields; struct fields come back as the stored reference or
        // null, and longs come back boxed.
        switch (field) {
            case ITEM_ACTUALLY_RECEIVED:
                // The long is boxed whether or not it is set, so after unsetItemActuallyReceived
                // this still returns the stale value, and after clear it returns 0.
                return Long.valueOf(getItemActuallyReceived());

            case ITEM_DISCOUNT_AMOUNT:
                return getItemDiscountAmount();

            case ITEM_GIVE_FREE_AMOUNT:
                return getItemGiveFreeAmount();

            case ITEM_REFUND_AMOUNT:
                return getItemRefundAmount();

            case ITEM_SALES_FLOW:
                return Long.valueOf(getItemSalesFlow());

            case AFTER_CHECKOUT_ITEM_REFUND_AMOUNT:
                return getAfterCheckoutItemRefundAmount();

            case AFTER_CHECKOUT_ITEM_REFUND_INCOME:
                return getAfterCheckoutItemRefundIncome();

            case AFTER_CHECKOUT_REFUND_NOT_DISH:
                return getAfterCheckoutRefundNotDish();

        }
        // Reached only if a _Fields constant has no case above; every current constant returns
        // earlier.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, instead of the
        // NullPointerException a switch on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_ACTUALLY_RECEIVED:
                return isSetItemActuallyReceived();
            case ITEM_DISCOUNT_AMOUNT:
                return isSetItemDiscountAmount();
            case ITEM_GIVE_FREE_AMOUNT:
                return isSetItemGiveFreeAmount();
            case ITEM_REFUND_AMOUNT:
                return isSetItemRefundAmount();
            case ITEM_SALES_FLOW:
                return isSetItemSalesFlow();

            case AFTER_CHECKOUT_ITEM_REFUND_AMOUNT:
                return isSetAfterCheckoutItemRefundAmount();
            case AFTER_CHECKOUT_ITEM_REFUND_INCOME:
                return isSetAfterCheckoutItemRefundIncome();
            case AFTER_CHECKOUT_REFUND_NOT_DISH:
                return isSetAfterCheckoutRefundNotDish();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        // Any object that is not a GoodsSalesDataTO, including null, is unequal; otherwise the
        // typed overload decides.
        if (that instanceof GoodsSalesDataTO) return this.equals((GoodsSalesDataTO) that);
        return false;
    }

    public boolean equals(GoodsSalesDataTO that) {
        if (that == null) return false;

        // The leading true has no effect; the flag is just the presence check for each side.
        boolean this_present_itemActuallyReceived = true && this.isSetItemActuallyReceived();
        boolean that_present_itemActuallyReceived = true && that.isSetItemActuallyReceived();
        // Rule for each field: absent on both sides is a match, present on only one side means
        // unequal, present on both means the values decide. For example, two instances whose
        // itemActuallyReceived are 5 and 0 but both unset still count as equal here.
        if (this_present_itemActuallyReceived || that_present_itemActuallyReceived) {
            if (!(this_present_itemActuallyReceived && that_present_itemActuallyReceived))
                return false;
            if (this.itemActuallyReceived != that.itemActuallyReceived)
                return false;
        }

        boolean this_present_itemDiscountAmount = true && this.isSetItemDiscountAmount();
        boolean that_present_itemDiscountAmount = true && that.isSetItemDiscountAmount();
        if (this_present_itemDiscountAmount || that_present_itemDiscountAmount) {
            if (!(this_present_itemDiscountAmount && that_present_itemDiscountAmount))
                return false;
            // Both sides are known non-null at this point, so the nested comparison goes to
            // RotaStatsItemTO.equals.
            if (!this.itemDiscountAmount.equals(that.itemDiscountAmount))
                return false;
        }

        boolean this_present_itemGiveFreeAmount = true && this.isSetItemGiveFreeAmount();
        boolean that_present_itemGiveFreeAmount = true && that.isSetItemGiveFreeAmount();
        if (this_present_itemGiveFreeAmount || that_present_itemGiveFreeAmount) {
            if (!(this_present_itemGiveFreeAmount && that_present_itemGiveFreeAmount))
                return false;
            if (!this.itemGiveFreeAmount.equals(that.itemGiveFreeAmount))
                return false;
        }

        boolean this_present_itemRefundAmount = true && this.isSetItemRefundAmount();
        boolean that_present_itemRefundAmount = true && that.isSetItemRefundAmount();
        if (this_present_itemRefundAmount || that_present_itemRefundAmount) {
            if (!(this_present_itemRefundAmount && that_present_itemRefundAmount))
                return false;
            if (!this.itemRefundAmount.equals(that.itemRefundAmount))
                return false;
        }

        boolean this_present_itemSalesFlow = true && this.isSetItemSalesFlow();
        boolean that_present_itemSalesFlow = true && that.isSetItemSalesFlow();
        if (this_present_itemSalesFlow || that_present_itemSalesFlow) {
            if (!(this_present_itemSalesFlow && that_present_itemSalesFlow))
                return false;
            if (this.itemSalesFlow != that.itemSalesFlow)
                return false;
        }

        boolean this_present_afterCheckoutItemRefundAmount = true && this.isSetAfterCheckoutItemRefundAmount();
        boolean that_present_afterCheckoutItemRefundAmount = true && that.isSetAfterCheckoutItemRefundAmount();
        if (this_present_afterCheckoutItemRefundAmount || that_present_afterCheckoutItemRefundAmount) {
            if (!(this_present_afterCheckoutItemRefundAmount && that_present_afterCheckoutItemRefundAmount))
                return false;
            if (!this.afterCheckoutItemRefundAmount.equals(that.afterCheckoutItemRefundAmount))
                return false;
        }

        boolean this_present_afterCheckoutItemRefundIncome = true && this.isSetAfterCheckoutItemRefundIncome();
        boolean that_present_afterCheckoutItemRefundIncome = true && that.isSetAfterCheckoutItemRefundIncome();
        if (this_present_afterCheckoutItemRefundIncome || that_present_afterCheckoutItemRefundIncome) {
            if (!(this_present_afterCheckoutItemRefundIncome && that_present_afterCheckoutItemRefundIncome))
                return false;
            if (!this.afterCheckoutItemRefundIncome.equals(that.afterCheckoutItemRefundIncome))
                return false;
        }

        boolean this_present_afterCheckoutRefundNotDish = true && this.isSetAfterCheckoutRefundNotDish();
        boolean that_present_afterCheckoutRefundNotDish = true && that.isSetAfterCheckoutRefundNotDish();
        if (this_present_afterCheckoutRefundNotDish || that_present_afterCheckoutRefundNotDish) {
            if (!(this_present_afterCheckoutRefundNotDish && that_present_afterCheckoutRefundNotDish))
                return false;
            if (!this.afterCheckoutRefundNotDish.equals(that.afterCheckoutRefundNotDish))
                return false;
        }

        // Every field either matched or was absent on both sides.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, so any two objects that equals accepts always share a hash
        // code.
        return 0;
    }

    @Override
    public int compareTo(GoodsSalesDataTO other) {
        // An instance of another class, such as a subclass, is ordered by comparing class names
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first; Boolean false sorts before true, so an instance with
        // itemActuallyReceived unset orders before one where it is set, and values are compared
        // only when both have it.
        lastComparison = Boolean.valueOf(isSetItemActuallyReceived()).compareTo(other.isSetItemActuallyReceived());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemActuallyReceived()) {
            // Longs are compared numerically; for example 900 against 1200 gives a negative result
            // and ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.itemActuallyReceived, other.itemActuallyReceived);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemDiscountAmount()).compareTo(other.isSetItemDiscountAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemDiscountAmount()) {
            // Both sides are present here, so the nested structs are compared by TBaseHelper and
            // the first non-zero result decides the order.
            lastComparison = TBaseHelper.compareTo(this.itemDiscountAmount, other.itemDiscountAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemGiveFreeAmount()).compareTo(other.isSetItemGiveFreeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemGiveFreeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.itemGiveFreeAmount, other.itemGiveFreeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemRefundAmount()).compareTo(other.isSetItemRefundAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemRefundAmount()) {
            lastComparison = TBaseHelper.compareTo(this.itemRefundAmount, other.itemRefundAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemSalesFlow()).compareTo(other.isSetItemSalesFlow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemSalesFlow()) {
            lastComparison = TBaseHelper.compareTo(this.itemSalesFlow, other.itemSalesFlow);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // The last three fields follow the same presence-then-value order, continuing in wire id
        // order 6 to 8.
        lastComparison = Boolean.valueOf(isSetAfterCheckoutItemRefundAmount()).compareTo(other.isSetAfterCheckoutItemRefundAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAfterCheckoutItemRefundAmount()) {
            lastComparison = TBaseHelper.compareTo(this.afterCheckoutItemRefundAmount, other.afterCheckoutItemRefundAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAfterCheckoutItemRefundIncome()).compareTo(other.isSetAfterCheckoutItemRefundIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAfterCheckoutItemRefundIncome()) {
            lastComparison = TBaseHelper.compareTo(this.afterCheckoutItemRefundIncome, other.afterCheckoutItemRefundIncome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAfterCheckoutRefundNotDish()).compareTo(other.isSetAfterCheckoutRefundNotDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAfterCheckoutRefundNotDish()) {
            lastComparison = TBaseHelper.compareTo(this.afterCheckoutRefundNotDish, other.afterCheckoutRefundNotDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Zero means every field had the same presence and, where present, equal values.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an id outside 1 to 8, letting generic callers skip unknown fields.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol names its scheme class; a TTupleProtocol selects the tuple scheme and other
        // protocols select the standard scheme. Decoding fills fields in place and never clears
        // first, so fields missing from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Dispatches the same way as read, so the encoding written matches the scheme a reader of
        // the same protocol type will use.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, in wire id order, with the first flag deciding when a comma
        // separator is needed. For example, with only the two longs set as 1200 and 3 the result
        // is GoodsSalesDataTO(itemActuallyReceived:1200, itemSalesFlow:3).
        StringBuilder sb = new StringBuilder("GoodsSalesDataTO(");
        boolean first = true;

        if (isSetItemActuallyReceived()) {
            sb.append("itemActuallyReceived:");
            sb.append(this.itemActuallyReceived);
            first = false;
        }
        if (isSetItemDiscountAmount()) {
            if (!first) sb.append(", ");
            sb.append("itemDiscountAmount:");
            if (this.itemDiscountAmount == null) {
                sb.append("null");
            } else {
                sb.append(this.itemDiscountAmount);
            }
            first = false;
        }
        if (isSetItemGiveFreeAmount()) {
            if (!first) sb.append(", ");
            sb.append("itemGiveFreeAmount:");
            if (this.itemGiveFreeAmount == null) {
                sb.append("null");
            } else {
                sb.append(this.itemGiveFreeAmount);
            }
            first = false;
        }
        if (isSetItemRefundAmount()) {
            if (!first) sb.append(", ");
            sb.append("itemRefundAmount:");
            if (this.itemRefundAmount == null) {
                sb.append("null");
            } else {
                sb.append(this.itemRefundAmount);
            }
            first = false;
        }
        if (isSetItemSalesFlow()) {
            if (!first) sb.append(", ");
            sb.append("itemSalesFlow:");
            sb.append(this.itemSalesFlow);
            first = false;
        }
        if (isSetAfterCheckoutItemRefundAmount()) {
            if (!first) sb.append(", ");
            sb.append("afterCheckoutItemRefundAmount:");
            if (this.afterCheckoutItemRefundAmount == null) {
                sb.append("null");
            } else {
                sb.append(this.afterCheckoutItemRefundAmount);
            }
            first = false;
        }
        if (isSetAfterCheckoutItemRefundIncome()) {
            if (!first) sb.append(", ");
            sb.append("afterCheckoutItemRefundIncome:");
            if (this.afterCheckoutItemRefundIncome == null) {
                sb.append("null");
            } else {
                sb.append(this.afterCheckoutItemRefundIncome);
            }
            first = false;
        }
        if (isSetAfterCheckoutRefundNotDish()) {
            if (!first) sb.append(", ");
            sb.append("afterCheckoutRefundNotDish:");
            if (this.afterCheckoutRefundNotDish == null) {
                sb.append("null");
            } else {
                sb.append(this.afterCheckoutRefundNotDish);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; every field is marked OPTIONAL in metaDataMap, so no missing field is
     * rejected before a write or after a read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding instead of the default
     * field-by-field form; a TException is wrapped in an IOException so it fits the serialization
     * signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers here, so the bit vector is null
            // until it is rebuilt before read sets any presence bits.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Keyed by scheme class, as returned by TProtocol.getScheme, and filled once in the static
     * block below; read and write look up their factory here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new GoodsSalesDataTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsSalesDataTOTupleSchemeFactory());
    }

    /**
     * Supplies the tagged-field scheme used by protocols other than the tuple protocol.
     */
    private static class GoodsSalesDataTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public GoodsSalesDataTOStandardScheme getScheme() {
            // A new scheme object is built for each read or write; the scheme holds no state of
            // its own.
            return new GoodsSalesDataTOStandardScheme();
        }
    }

    /**
     * Encodes each present field as an id and type header followed by its value, ended by a stop
     * marker, so readers can skip ids they do not know.
     */
    private static class GoodsSalesDataTOStandardScheme extends StandardScheme<GoodsSalesDataTO> {

        @Override
        public void read(TProtocol iprot, GoodsSalesDataTO struct) throws TException {
            // Reads field headers until the STOP marker; each header's id selects a case, and the
            // type is checked before any value is consumed.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ITEM_ACTUALLY_RECEIVED
                        // A type mismatch is skipped rather than read, so a peer sending this id
                        // with another type leaves the field at its previous value and presence.
                        if (schemeField.type == TType.I64) {
                            struct.itemActuallyReceived = iprot.readI64();
                            struct.setItemActuallyReceivedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ITEM_DISCOUNT_AMOUNT
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh RotaStatsItemTO is created and filled from the stream, which
                            // makes the field present by being non-null; the following IsSet(true)
                            // call has no further effect.
                            struct.itemDiscountAmount = new RotaStatsItemTO();
                            struct.itemDiscountAmount.read(iprot);
                            struct.setItemDiscountAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ITEM_GIVE_FREE_AMOUNT
                        if (schemeField.type == TType.STRUCT) {
                            struct.itemGiveFreeAmount = new RotaStatsItemTO();
                            struct.itemGiveFreeAmount.read(iprot);
                            struct.setItemGiveFreeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ITEM_REFUND_AMOUNT
                        if (schemeField.type == TType.STRUCT) {
                            struct.itemRefundAmount = new RotaStatsItemTO();
                            struct.itemRefundAmount.read(iprot);
                            struct.setItemRefundAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ITEM_SALES_FLOW
                        if (schemeField.type == TType.I64) {
                            struct.itemSalesFlow = iprot.readI64();
                            struct.setItemSalesFlowIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    // Cases 6 to 8 decode the remaining sub-structs the same way as ids 2 to 4.
                    case 6: // AFTER_CHECKOUT_ITEM_REFUND_AMOUNT
                        if (schemeField.type == TType.STRUCT) {
                            struct.afterCheckoutItemRefundAmount = new RotaStatsItemTO();
                            struct.afterCheckoutItemRefundAmount.read(iprot);
                            struct.setAfterCheckoutItemRefundAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 7: // AFTER_CHECKOUT_ITEM_REFUND_INCOME
                        if (schemeField.type == TType.STRUCT) {
                            struct.afterCheckoutItemRefundIncome = new RotaStatsItemTO();
                            struct.afterCheckoutItemRefundIncome.read(iprot);
                            struct.setAfterCheckoutItemRefundIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 8: // AFTER_CHECKOUT_REFUND_NOT_DISH
                        if (schemeField.type == TType.STRUCT) {
                            struct.afterCheckoutRefundNotDish = new RotaStatsItemTO();
                            struct.afterCheckoutRefundNotDish.read(iprot);
                            struct.setAfterCheckoutRefundNotDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    default:
                        // Unknown ids are skipped by type, so input carrying extra fields still
                        // decodes the known ones.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, read or skipped, is closed before the next header is fetched.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; with no checks in validate this never
            // rejects input.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, GoodsSalesDataTO struct) throws TException {
            // Runs before anything is written, so a failing check would leave the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Longs are written only when their presence bit is set, so an unset value never
            // reaches the wire, whatever it holds.
            if (struct.isSetItemActuallyReceived()) {
                oprot.writeFieldBegin(ITEM_ACTUALLY_RECEIVED_FIELD_DESC);
                oprot.writeI64(struct.itemActuallyReceived);
                oprot.writeFieldEnd();
            }
            // Both conditions test the same thing, a non-null reference, so a struct field is
            // written exactly when present.
            if (struct.itemDiscountAmount != null) {
                if (struct.isSetItemDiscountAmount()) {
                    oprot.writeFieldBegin(ITEM_DISCOUNT_AMOUNT_FIELD_DESC);
                    struct.itemDiscountAmount.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.itemGiveFreeAmount != null) {
                if (struct.isSetItemGiveFreeAmount()) {
                    oprot.writeFieldBegin(ITEM_GIVE_FREE_AMOUNT_FIELD_DESC);
                    struct.itemGiveFreeAmount.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.itemRefundAmount != null) {
                if (struct.isSetItemRefundAmount()) {
                    oprot.writeFieldBegin(ITEM_REFUND_AMOUNT_FIELD_DESC);
                    struct.itemRefundAmount.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetItemSalesFlow()) {
                oprot.writeFieldBegin(ITEM_SALES_FLOW_FIELD_DESC);
                oprot.writeI64(struct.itemSalesFlow);
                oprot.writeFieldEnd();
            }

            // The same single presence rule applies to ids 6 to 8, written in id order.
            if (struct.afterCheckoutItemRefundAmount != null && struct.isSetAfterCheckoutItemRefundAmount()) {
                oprot.writeFieldBegin(AFTER_CHECKOUT_ITEM_REFUND_AMOUNT_FIELD_DESC);
                struct.afterCheckoutItemRefundAmount.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.afterCheckoutItemRefundIncome != null && struct.isSetAfterCheckoutItemRefundIncome()) {
                oprot.writeFieldBegin(AFTER_CHECKOUT_ITEM_REFUND_INCOME_FIELD_DESC);
                struct.afterCheckoutItemRefundIncome.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.afterCheckoutRefundNotDish != null && struct.isSetAfterCheckoutRefundNotDish()) {
                oprot.writeFieldBegin(AFTER_CHECKOUT_REFUND_NOT_DISH_FIELD_DESC);
                struct.afterCheckoutRefundNotDish.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; the standard reader loops until it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the tuple scheme selected when the protocol is a TTupleProtocol.
     */
    private static class GoodsSalesDataTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public GoodsSalesDataTOTupleScheme getScheme() {
            return new GoodsSalesDataTOTupleScheme();
        }
    }

    /**
     * Encodes an eight-bit presence bitmap followed by the present values in fixed order, with no
     * per-field ids or types, so both sides must share the exact field list and order.
     */
    private static class GoodsSalesDataTOTupleScheme extends TupleScheme<GoodsSalesDataTO> {

        @Override
        public void write(TProtocol prot, GoodsSalesDataTO struct) throws TException {
            // The cast limits this scheme to TTupleProtocol, which the schemes lookup guarantees
            // when called through write.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit position n marks the field with wire id n + 1, so bits 0 to 7 cover ids 1 to 8.
            BitSet optionals = new BitSet();
            if (struct.isSetItemActuallyReceived()) {
                optionals.set(0);
            }
            if (struct.isSetItemDiscountAmount()) {
                optionals.set(1);
            }
            if (struct.isSetItemGiveFreeAmount()) {
                optionals.set(2);
            }
            if (struct.isSetItemRefundAmount()) {
                optionals.set(3);
            }
            if (struct.isSetItemSalesFlow()) {
                optionals.set(4);
            }

            if (struct.isSetAfterCheckoutItemRefundAmount()) {
                optionals.set(5);
            }
            if (struct.isSetAfterCheckoutItemRefundIncome()) {
                optionals.set(6);
            }
            if (struct.isSetAfterCheckoutRefundNotDish()) {
                optionals.set(7);
            }

            // With only itemActuallyReceived and itemSalesFlow set, the bitmap has bits 0 and 4 on
            // and the values that follow are those two longs, in that order.
            oprot.writeBitSet(optionals, 8);
            // Values follow in bit order with no headers; writing them in any other order would
            // make the reader assign them to the wrong fields.
            if (struct.isSetItemActuallyReceived()) {
                oprot.writeI64(struct.itemActuallyReceived);
            }
            if (struct.isSetItemDiscountAmount()) {
                struct.itemDiscountAmount.write(oprot);
            }
            if (struct.isSetItemGiveFreeAmount()) {
                struct.itemGiveFreeAmount.write(oprot);
            }
            if (struct.isSetItemRefundAmount()) {
                struct.itemRefundAmount.write(oprot);
            }
            if (struct.isSetItemSalesFlow()) {
                oprot.writeI64(struct.itemSalesFlow);
            }

            if (struct.isSetAfterCheckoutItemRefundAmount()) {
                struct.afterCheckoutItemRefundAmount.write(oprot);
            }
            if (struct.isSetAfterCheckoutItemRefundIncome()) {
                struct.afterCheckoutItemRefundIncome.write(oprot);
            }
            if (struct.isSetAfterCheckoutRefundNotDish()) {
                struct.afterCheckoutRefundNotDish.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, GoodsSalesDataTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same eight-bit width the writer used, then consumes values in the same bit
            // order; bits that are off leave their fields as they were.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                // A long read here also sets its presence bit, so the decoded value counts in
                // equals, compareTo and later writes.
                struct.itemActuallyReceived = iprot.readI64();
                struct.setItemActuallyReceivedIsSet(true);
            }
            if (incoming.get(1)) {
                // A fresh sub-struct is decoded in place; being non-null is what marks the field
                // present.
                struct.itemDiscountAmount = new RotaStatsItemTO();
                struct.itemDiscountAmount.read(iprot);
                struct.setItemDiscountAmountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.itemGiveFreeAmount = new RotaStatsItemTO();
                struct.itemGiveFreeAmount.read(iprot);
                struct.setItemGiveFreeAmountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.itemRefundAmount = new RotaStatsItemTO();
                struct.itemRefundAmount.read(iprot);
                struct.setItemRefundAmountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.itemSalesFlow = iprot.readI64();
                struct.setItemSalesFlowIsSet(true);
            }

            // Bits 5 to 7 carry ids 6 to 8 and are read last, matching where the writer placed
            // them.
            if (incoming.get(5)) {
                struct.afterCheckoutItemRefundAmount = new RotaStatsItemTO();
                struct.afterCheckoutItemRefundAmount.read(iprot);
                struct.setAfterCheckoutItemRefundAmountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.afterCheckoutItemRefundIncome = new RotaStatsItemTO();
                struct.afterCheckoutItemRefundIncome.read(iprot);
                struct.setAfterCheckoutItemRefundIncomeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.afterCheckoutRefundNotDish = new RotaStatsItemTO();
                struct.afterCheckoutRefundNotDish.read(iprot);
                struct.setAfterCheckoutRefundNotDishIsSet(true);
            }
        }
    }

}

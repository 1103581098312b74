/*
 * Carries nine optional flags and counters for a rota info validation result and moves them
 * through Thrift in either of two encodings. Each primitive field is paired with a bit in one
 * shared BitSet that records whether it has been assigned. That bit, not the value, decides what
 * equals, compareTo, toString and both encoders see. Typed setters turn a bit on and unset methods
 * turn it off, while setFieldValue, getFieldValue and isSet route by the _Fields enum. read and
 * write pick the standard or tuple scheme from the protocol's scheme class, and Java serialization
 * is bridged by writing the struct with the compact protocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct holding the result of a rota info validation; every field is optional.
 */
public class RotaInfoValidateResp implements Serializable, Cloneable,
        TBase<RotaInfoValidateResp, RotaInfoValidateResp._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaInfoValidateResp");
    /**
     * Each descriptor pairs the wire name with a Thrift type code and a field id. Type 2 is BOOL,
     * 8 is I32 and 10 is I64, so strikeOrders goes out as a boolean with id 1. The standard reader
     * below checks these same codes before it accepts a field, so a descriptor and its read case
     * have to agree.
     */
    private static final TField STRIKE_ORDERS_FIELD_DESC = new TField("strikeOrders", (byte) 2, (short) 1);
    private static final TField UN_CHECKOUT_ORDERS_FIELD_DESC = new TField("unCheckoutOrders", (byte) 8, (short) 2);
    private static final TField OVERTIME_FIELD_DESC = new TField("overtime", (byte) 2, (short) 3);
    private static final TField NETWORK_FIELD_DESC = new TField("network", (byte) 2, (short) 4);
    private static final TField UN_SYNC_ORDER_NUM_FIELD_DESC = new TField("unSyncOrderNum", (byte) 8, (short) 5);
    private static final TField UN_ACK_ORDERS_FIELD_DESC = new TField("unAckOrders", (byte) 8, (short) 6);
    private static final TField TAKEOUT_DATA_COMPLETE_FIELD_DESC = new TField("takeoutDataComplete", (byte) 2, (short) 7);
    /**
     * highOrderCount is the only 64-bit field, so it is written with writeI64 and read only when
     * the wire type is 10.
     */
    private static final TField HIGH_ORDER_COUNT_FIELD_DESC = new TField("highOrderCount", (byte) 10, (short) 8);
    private static final TField HAVE_UN_FINISH_ORDER_FIELD_DESC = new TField("haveUnFinishOrder", (byte) 2, (short) 9);

    /**
     * Maps the scheme class a protocol reports to the factory that builds the matching encoder.
     * There are only two entries, so read and write find a scheme only for protocols whose
     * getScheme returns StandardScheme or TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RotaInfoValidateRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaInfoValidateRespTupleSchemeFactory());
    }

    /**
     * Bit positions in __isset_bit_vector, one per field, each equal to the field's Thrift id
     * minus one. The tuple scheme uses its own bit set with the same positions 0 to 8 and the same
     * order on the wire.
     */
    private static final int __STRIKEORDERS_ISSET_ID = 0;
    private static final int __UNCHECKOUTORDERS_ISSET_ID = 1;
    private static final int __OVERTIME_ISSET_ID = 2;
    private static final int __NETWORK_ISSET_ID = 3;
    private static final int __UNSYNCORDERNUM_ISSET_ID = 4;
    private static final int __UNACKORDERS_ISSET_ID = 5;
    private static final int __TAKEOUTDATACOMPLETE_ISSET_ID = 6;
    private static final int __HIGHORDERCOUNT_ISSET_ID = 7;
    private static final int __HAVEUNFINISHORDER_ISSET_ID = 8;
    /**
     * Assignment flags for the nine primitive fields, which can't hold null. A cleared bit means
     * the field counts as absent even though the field itself still holds a number or boolean.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    private _Fields optionals[] = {_Fields.STRIKE_ORDERS,_Fields.UN_CHECKOUT_ORDERS,_Fields.OVERTIME,_Fields.NETWORK,_Fields.UN_SYNC_ORDER_NUM,_Fields.UN_ACK_ORDERS,_Fields.TAKEOUT_DATA_COMPLETE,_Fields.HIGH_ORDER_COUNT,_Fields.HAVE_UN_FINISH_ORDER};

    /**
     * These public fields can be assigned directly, but doing so leaves the matching isset bit
     * unchanged. A value stored this way is not written, compared or printed until its flag is
     * also set, for example through the typed setter.
     */
    public boolean strikeOrders;
    public int unCheckoutOrders;
    public boolean overtime;
    public boolean network;
    public int unSyncOrderNum;
    public int unAckOrders;
    public boolean takeoutDataComplete;
    public long highOrderCount;
    public boolean haveUnFinishOrder;

    /**
     * Links each field to its Thrift id and wire name, so generic code can look a field up by
     * either and then call setFieldValue, getFieldValue or isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        STRIKE_ORDERS((short) 1, "strikeOrders"),
        UN_CHECKOUT_ORDERS((short) 2, "unCheckoutOrders"),
        OVERTIME((short) 3, "overtime"),
        NETWORK((short) 4, "network"),
        UN_SYNC_ORDER_NUM((short) 5, "unSyncOrderNum"),
        UN_ACK_ORDERS((short) 6, "unAckOrders"),
        TAKEOUT_DATA_COMPLETE((short) 7, "takeoutDataComplete"),
        HIGH_ORDER_COUNT((short) 8, "highOrderCount"),
        HAVE_UN_FINISH_ORDER((short) 9, "haveUnFinishOrder");

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Built once when the enum loads, keyed by the exact wire name, so lookups are
         * case-sensitive.
         */
        static private final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Translates a wire id into its field. Ids outside 1 to 9 give null rather than an
         * exception; for example 10 returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return STRIKE_ORDERS;
                case 2:
                    return UN_CHECKOUT_ORDERS;
                case 3:
                    return OVERTIME;
                case 4:
                    return NETWORK;
                case 5:
                    return UN_SYNC_ORDER_NUM;
                case 6:
                    return UN_ACK_ORDERS;
                case 7:
                    return TAKEOUT_DATA_COMPLETE;
                case 8:
                    return HIGH_ORDER_COUNT;
                case 9:
                    return HAVE_UN_FINISH_ORDER;
                default:
                    return null;
            }
        }

        /**
         * Strict form of the lookup above. An unknown id such as 12 raises
         * IllegalArgumentException with the message "Field 12 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Returns null for a name that isn't one of the nine wire names. For example "overtime"
         * gives OVERTIME, but "Overtime" gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Describes every field for Thrift's reflection helpers. An EnumMap keeps the entries in
        // id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // In each entry the first byte, 2, is the OPTIONAL requirement level, and the inner byte
        // is the value type: 2 for BOOL, 8 for I32, 10 for I64.
        tmpMap.put(_Fields.STRIKE_ORDERS, new FieldMetaData("strikeOrders", (byte) 2,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.UN_CHECKOUT_ORDERS, new FieldMetaData("unCheckoutOrders", (byte) 2,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OVERTIME, new FieldMetaData("overtime", (byte) 2,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NETWORK, new FieldMetaData("network", (byte) 2,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.UN_SYNC_ORDER_NUM, new FieldMetaData("unSyncOrderNum", (byte) 2,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.UN_ACK_ORDERS, new FieldMetaData("unAckOrders", (byte) 2,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TAKEOUT_DATA_COMPLETE, new FieldMetaData("takeoutDataComplete",
            (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.HIGH_ORDER_COUNT, new FieldMetaData("highOrderCount", (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.HAVE_UN_FINISH_ORDER, new FieldMetaData("haveUnFinishOrder",
            (byte) 2, new FieldValueMetaData((byte) 2)));
        // The map is wrapped as unmodifiable before it is published and registered under this
        // class. Callers can read the metadata but can't change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaInfoValidateResp.class, metaDataMap);
    }

    /**
     * Leaves every isset bit clear, so a fresh instance writes no fields and prints as
     * "RotaInfoValidateResp()".
     */
    public RotaInfoValidateResp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaInfoValidateResp(RotaInfoValidateResp other) {
        // Copies the assignment flags by OR-ing into this instance's own BitSet, so the copy never
        // shares a bit vector with the source. Later set or unset calls on either object leave the
        // other unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.strikeOrders = other.strikeOrders;
        this.unCheckoutOrders = other.unCheckoutOrders;
        this.overtime = other.overtime;
        this.network = other.network;
        this.unSyncOrderNum = other.unSyncOrderNum;
        this.unAckOrders = other.unAckOrders;
        this.takeoutDataComplete = other.takeoutDataComplete;
        this.highOrderCount = other.highOrderCount;
        this.haveUnFinishOrder = other.haveUnFinishOrder;
    }

    /**
     * Every field is primitive, so the copy constructor gives a fully independent instance with
     * the same flags and values.
     */
    public RotaInfoValidateResp deepCopy() {
        return new RotaInfoValidateResp(this);
    }

    @Override
    public void clear() {
        // Drops each flag and also resets the value to the Java default. Afterwards the instance
        // equals a newly built one under both equals and compareTo.
        setStrikeOrdersIsSet(false);
        this.strikeOrders = false;
        setUnCheckoutOrdersIsSet(false);
        this.unCheckoutOrders = 0;
        setOvertimeIsSet(false);
        this.overtime = false;
        setNetworkIsSet(false);
        this.network = false;
        setUnSyncOrderNumIsSet(false);
        this.unSyncOrderNum = 0;
        setUnAckOrdersIsSet(false);
        this.unAckOrders = 0;
        setTakeoutDataCompleteIsSet(false);
        this.takeoutDataComplete = false;
        setHighOrderCountIsSet(false);
        this.highOrderCount = 0;
        setHaveUnFinishOrderIsSet(false);
        this.haveUnFinishOrder = false;
    }

    public boolean isStrikeOrders() {
        return this.strikeOrders;
    }

    /**
     * Always sets the flag, even when the value equals the default. For example
     * setStrikeOrders(false) makes isSetStrikeOrders() true, so a false value is then sent on the
     * wire rather than left out. Returns this so that calls can be chained.
     */
    public RotaInfoValidateResp setStrikeOrders(boolean strikeOrders) {
        this.strikeOrders = strikeOrders;
        setStrikeOrdersIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and keeps the stored value. The field is then skipped by both encoders
     * and ignored by equals and compareTo, but isStrikeOrders still returns the old value.
     */
    public void unsetStrikeOrders() {
        __isset_bit_vector.clear(__STRIKEORDERS_ISSET_ID);
    }

    /**
     * Returns true if field strikeOrders is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeOrders() {
        return __isset_bit_vector.get(__STRIKEORDERS_ISSET_ID);
    }

    /**
     * Changes only the flag. Passing true marks whatever value the field holds as present,
     * including an untouched default.
     */
    public void setStrikeOrdersIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEORDERS_ISSET_ID, value);
    }

    public int getUnCheckoutOrders() {
        return this.unCheckoutOrders;
    }

    public RotaInfoValidateResp setUnCheckoutOrders(int unCheckoutOrders) {
        this.unCheckoutOrders = unCheckoutOrders;
        setUnCheckoutOrdersIsSet(true);
        return this;
    }

    public void unsetUnCheckoutOrders() {
        __isset_bit_vector.clear(__UNCHECKOUTORDERS_ISSET_ID);
    }

    /**
     * Returns true if field unCheckoutOrders is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnCheckoutOrders() {
        return __isset_bit_vector.get(__UNCHECKOUTORDERS_ISSET_ID);
    }

    public void setUnCheckoutOrdersIsSet(boolean value) {
        __isset_bit_vector.set(__UNCHECKOUTORDERS_ISSET_ID, value);
    }

    public boolean isOvertime() {
        return this.overtime;
    }

    public RotaInfoValidateResp setOvertime(boolean overtime) {
        this.overtime = overtime;
        setOvertimeIsSet(true);
        return this;
    }

    public void unsetOvertime() {
        __isset_bit_vector.clear(__OVERTIME_ISSET_ID);
    }

    /**
     * Returns true if field overtime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOvertime() {
        return __isset_bit_vector.get(__OVERTIME_ISSET_ID);
    }

    public void setOvertimeIsSet(boolean value) {
        __isset_bit_vector.set(__OVERTIME_ISSET_ID, value);
    }

    public boolean isNetwork() {
        return this.network;
    }

    public RotaInfoValidateResp setNetwork(boolean network) {
        this.network = network;
        setNetworkIsSet(true);
        return this;
    }

    public void unsetNetwork() {
        __isset_bit_vector.clear(__NETWORK_ISSET_ID);
    }

    /**
     * Returns true if field network is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNetwork() {
        return __isset_bit_vector.get(__NETWORK_ISSET_ID);
    }

    public void setNetworkIsSet(boolean value) {
        __isset_bit_vector.set(__NETWORK_ISSET_ID, value);
    }

    public int getUnSyncOrderNum() {
        return this.unSyncOrderNum;
    }

    public RotaInfoValidateResp setUnSyncOrderNum(int unSyncOrderNum) {
        this.unSyncOrderNum = unSyncOrderNum;
        setUnSyncOrderNumIsSet(true);
        return this;
    }

    public void unsetUnSyncOrderNum() {
        __isset_bit_vector.clear(__UNSYNCORDERNUM_ISSET_ID);
    }

    /**
     * Returns true if field unSyncOrderNum is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnSyncOrderNum() {
        return __isset_bit_vector.get(__UNSYNCORDERNUM_ISSET_ID);
    }

    public void setUnSyncOrderNumIsSet(boolean value) {
        __isset_bit_vector.set(__UNSYNCORDERNUM_ISSET_ID, value);
    }

    public int getUnAckOrders() {
        return this.unAckOrders;
    }

    public RotaInfoValidateResp setUnAckOrders(int unAckOrders) {
        this.unAckOrders = unAckOrders;
        setUnAckOrdersIsSet(true);
        return this;
    }

    public void unsetUnAckOrders() {
        __isset_bit_vector.clear(__UNACKORDERS_ISSET_ID);
    }

    /**
     * Returns true if field unAckOrders is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnAckOrders() {
        return __isset_bit_vector.get(__UNACKORDERS_ISSET_ID);
    }

    public void setUnAckOrdersIsSet(boolean value) {
        __isset_bit_vector.set(__UNACKORDERS_ISSET_ID, value);
    }

    public boolean isTakeoutDataComplete() {
        return this.takeoutDataComplete;
    }

    public RotaInfoValidateResp setTakeoutDataComplete(boolean takeoutDataComplete) {
        this.takeoutDataComplete = takeoutDataComplete;
        setTakeoutDataCompleteIsSet(true);
        return this;
    }

    public void unsetTakeoutDataComplete() {
        __isset_bit_vector.clear(__TAKEOUTDATACOMPLETE_ISSET_ID);
    }

    /**
     * Returns true if field takeoutDataComplete is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTakeoutDataComplete() {
        return __isset_bit_vector.get(__TAKEOUTDATACOMPLETE_ISSET_ID);
    }

    public void setTakeoutDataCompleteIsSet(boolean value) {
        __isset_bit_vector.set(__TAKEOUTDATACOMPLETE_ISSET_ID, value);
    }

    public long getHighOrderCount() {
        return this.highOrderCount;
    }

    public RotaInfoValidateResp setHighOrderCount(long highOrderCount) {
        this.highOrderCount = highOrderCount;
        setHighOrderCountIsSet(true);
        return this;
    }

    public void unsetHighOrderCount() {
        __isset_bit_vector.clear(__HIGHORDERCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field highOrderCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHighOrderCount() {
        return __isset_bit_vector.get(__HIGHORDERCOUNT_ISSET_ID);
    }

    public void setHighOrderCountIsSet(boolean value) {
        __isset_bit_vector.set(__HIGHORDERCOUNT_ISSET_ID, value);
    }

    public boolean isHaveUnFinishOrder() {
        return this.haveUnFinishOrder;
    }

    public RotaInfoValidateResp setHaveUnFinishOrder(boolean haveUnFinishOrder) {
        this.haveUnFinishOrder = haveUnFinishOrder;
        setHaveUnFinishOrderIsSet(true);
        return this;
    }

    public void unsetHaveUnFinishOrder() {
        __isset_bit_vector.clear(__HAVEUNFINISHORDER_ISSET_ID);
    }

    /**
     * Returns true if field haveUnFinishOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHaveUnFinishOrder() {
        return __isset_bit_vector.get(__HAVEUNFINISHORDER_ISSET_ID);
    }

    public void setHaveUnFinishOrderIsSet(boolean value) {
        __isset_bit_vector.set(__HAVEUNFINISHORDER_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by the enum. A null value unsets the field. Any other value must be the
     * boxed type the field uses, Boolean, Integer or Long; for example an Integer passed for
     * HIGH_ORDER_COUNT fails the Long cast with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STRIKE_ORDERS:
                if (value == null) {
                    unsetStrikeOrders();
                } else {
                    // Unboxing happens here, and the typed setter then raises the isset bit just
                    // as a direct call would.
                    setStrikeOrders((Boolean) value);
                }
                break;

            case UN_CHECKOUT_ORDERS:
                if (value == null) {
                    unsetUnCheckoutOrders();
                } else {
                    setUnCheckoutOrders((Integer) value);
                }
                break;

            case OVERTIME:
                if (value == null) {
                    unsetOvertime();
                } else {
                    setOvertime((Boolean) value);
                }
                break;

            case NETWORK:
                if (value == null) {
                    unsetNetwork();
                } else {
                    setNetwork((Boolean) value);
                }
                break;

            case UN_SYNC_ORDER_NUM:
                if (value == null) {
                    unsetUnSyncOrderNum();
                } else {
                    setUnSyncOrderNum((Integer) value);
                }
                break;

            case UN_ACK_ORDERS:
                if (value == null) {
                    unsetUnAckOrders();
                } else {
                    setUnAckOrders((Integer) value);
                }
                break;

            case TAKEOUT_DATA_COMPLETE:
                if (value == null) {
                    unsetTakeoutDataComplete();
                } else {
                    setTakeoutDataComplete((Boolean) value);
                }
                break;

            case HIGH_ORDER_COUNT:
                if (value == null) {
                    unsetHighOrderCount();
                } else {
                    setHighOrderCount((Long) value);
                }
                break;

            case HAVE_UN_FINISH_ORDER:
                if (value == null) {
                    unsetHaveUnFinishOrder();
                } else {
                    setHaveUnFinishOrder((Boolean) value);
                }
                break;

        }
    }

    /**
     * Boxes the current value whether or not the field is set. An unset field still yields its
     * stored value, such as Integer 0 after clear, so callers that need to tell absence apart use
     * isSet first.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STRIKE_ORDERS:
                return Boolean.valueOf(isStrikeOrders());

            case UN_CHECKOUT_ORDERS:
                return Integer.valueOf(getUnCheckoutOrders());

            case OVERTIME:
                return Boolean.valueOf(isOvertime());

            case NETWORK:
                return Boolean.valueOf(isNetwork());

            case UN_SYNC_ORDER_NUM:
                return Integer.valueOf(getUnSyncOrderNum());

            case UN_ACK_ORDERS:
                return Integer.valueOf(getUnAckOrders());

            case TAKEOUT_DATA_COMPLETE:
                return Boolean.valueOf(isTakeoutDataComplete());

            case HIGH_ORDER_COUNT:
                return Long.valueOf(getHighOrderCount());

            case HAVE_UN_FINISH_ORDER:
                return Boolean.valueOf(isHaveUnFinishOrder());

        }
        // Reached only if a constant is added to the enum without a case here; a null field fails
        // earlier, when the switch dereferences it.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before the switch runs.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STRIKE_ORDERS:
                return isSetStrikeOrders();
            case UN_CHECKOUT_ORDERS:
                return isSetUnCheckoutOrders();
            case OVERTIME:
                return isSetOvertime();
            case NETWORK:
                return isSetNetwork();
            case UN_SYNC_ORDER_NUM:
                return isSetUnSyncOrderNum();
            case UN_ACK_ORDERS:
                return isSetUnAckOrders();
            case TAKEOUT_DATA_COMPLETE:
                return isSetTakeoutDataComplete();
            case HIGH_ORDER_COUNT:
                return isSetHighOrderCount();
            case HAVE_UN_FINISH_ORDER:
                return isSetHaveUnFinishOrder();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any object and hands instances of this class to the typed overload. Null and
        // other types give false.
        if (that == null) {
            return false;
        }

        if (that instanceof RotaInfoValidateResp) {
            return this.equals((RotaInfoValidateResp) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order. A field left unset on both sides matches whatever
     * values the two objects hold. A field set on only one side makes them unequal, even when the
     * values are the same; for example one side with setOvertime(false) and the other fresh are
     * not equal.
     */
    public boolean equals(RotaInfoValidateResp that) {
        if (that == null) {
            return false;
        }

        // The leading "true &&" has no effect on the result. Each presence check reduces to the
        // isset bit.
        boolean this_present_strikeOrders = true && this.isSetStrikeOrders();
        boolean that_present_strikeOrders = true && that.isSetStrikeOrders();
        if (this_present_strikeOrders || that_present_strikeOrders) {
            if (!(this_present_strikeOrders && that_present_strikeOrders)) {
                return false;
            }
            if (this.strikeOrders != that.strikeOrders) {
                return false;
            }
        }

        boolean this_present_unCheckoutOrders = true && this.isSetUnCheckoutOrders();
        boolean that_present_unCheckoutOrders = true && that.isSetUnCheckoutOrders();
        if (this_present_unCheckoutOrders || that_present_unCheckoutOrders) {
            if (!(this_present_unCheckoutOrders && that_present_unCheckoutOrders)) {
                return false;
            }
            if (this.unCheckoutOrders != that.unCheckoutOrders) {
                return false;
            }
        }

        boolean this_present_overtime = true && this.isSetOvertime();
        boolean that_present_overtime = true && that.isSetOvertime();
        if (this_present_overtime || that_present_overtime) {
            if (!(this_present_overtime && that_present_overtime)) {
                return false;
            }
            if (this.overtime != that.overtime) {
                return false;
            }
        }

        boolean this_present_network = true && this.isSetNetwork();
        boolean that_present_network = true && that.isSetNetwork();
        if (this_present_network || that_present_network) {
            if (!(this_present_network && that_present_network)) {
                return false;
            }
            if (this.network != that.network) {
                return false;
            }
        }

        boolean this_present_unSyncOrderNum = true && this.isSetUnSyncOrderNum();
        boolean that_present_unSyncOrderNum = true && that.isSetUnSyncOrderNum();
        if (this_present_unSyncOrderNum || that_present_unSyncOrderNum) {
            if (!(this_present_unSyncOrderNum && that_present_unSyncOrderNum)) {
                return false;
            }
            if (this.unSyncOrderNum != that.unSyncOrderNum) {
                return false;
            }
        }

        boolean this_present_unAckOrders = true && this.isSetUnAckOrders();
        boolean that_present_unAckOrders = true && that.isSetUnAckOrders();
        if (this_present_unAckOrders || that_present_unAckOrders) {
            if (!(this_present_unAckOrders && that_present_unAckOrders)) {
                return false;
            }
            if (this.unAckOrders != that.unAckOrders) {
                return false;
            }
        }

        boolean this_present_takeoutDataComplete = true && this.isSetTakeoutDataComplete();
        boolean that_present_takeoutDataComplete = true && that.isSetTakeoutDataComplete();
        if (this_present_takeoutDataComplete || that_present_takeoutDataComplete) {
            if (!(this_present_takeoutDataComplete && that_present_takeoutDataComplete)) {
                return false;
            }
            if (this.takeoutDataComplete != that.takeoutDataComplete) {
                return false;
            }
        }

        boolean this_present_highOrderCount = true && this.isSetHighOrderCount();
        boolean that_present_highOrderCount = true && that.isSetHighOrderCount();
        if (this_present_highOrderCount || that_present_highOrderCount) {
            if (!(this_present_highOrderCount && that_present_highOrderCount)) {
                return false;
            }
            if (this.highOrderCount != that.highOrderCount) {
                return false;
            }
        }

        boolean this_present_haveUnFinishOrder = true && this.isSetHaveUnFinishOrder();
        boolean that_present_haveUnFinishOrder = true && that.isSetHaveUnFinishOrder();
        if (this_present_haveUnFinishOrder || that_present_haveUnFinishOrder) {
            if (!(this_present_haveUnFinishOrder && that_present_haveUnFinishOrder)) {
                return false;
            }
            if (this.haveUnFinishOrder != that.haveUnFinishOrder) {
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
     * Orders first by class name when the classes differ, then field by field in id order. The
     * first field whose flags or values differ decides the result, and no later field is examined.
     */
    public int compareTo(RotaInfoValidateResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance lacking a field sorts before one
        // that has it. For example, with strikeOrders unset here and set on other, this returns a
        // negative number regardless of the values.
        lastComparison = Boolean.valueOf(isSetStrikeOrders()).compareTo(other.isSetStrikeOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when the field is set on both sides, since the flags already
        // matched. For booleans TBaseHelper ranks false below true; for numbers it uses the
        // numeric order.
        if (isSetStrikeOrders()) {
            lastComparison = TBaseHelper.compareTo(this.strikeOrders, other.strikeOrders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnCheckoutOrders()).compareTo(other.isSetUnCheckoutOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnCheckoutOrders()) {
            lastComparison = TBaseHelper.compareTo(this.unCheckoutOrders, other.unCheckoutOrders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOvertime()).compareTo(other.isSetOvertime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOvertime()) {
            lastComparison = TBaseHelper.compareTo(this.overtime, other.overtime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNetwork()).compareTo(other.isSetNetwork());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNetwork()) {
            lastComparison = TBaseHelper.compareTo(this.network, other.network);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnSyncOrderNum()).compareTo(other.isSetUnSyncOrderNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnSyncOrderNum()) {
            lastComparison = TBaseHelper.compareTo(this.unSyncOrderNum, other.unSyncOrderNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnAckOrders()).compareTo(other.isSetUnAckOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnAckOrders()) {
            lastComparison = TBaseHelper.compareTo(this.unAckOrders, other.unAckOrders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTakeoutDataComplete()).compareTo(other.isSetTakeoutDataComplete());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutDataComplete()) {
            lastComparison = TBaseHelper.compareTo(this.takeoutDataComplete, other.takeoutDataComplete);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHighOrderCount()).compareTo(other.isSetHighOrderCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHighOrderCount()) {
            lastComparison = TBaseHelper.compareTo(this.highOrderCount, other.highOrderCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHaveUnFinishOrder()).compareTo(other.isSetHaveUnFinishOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHaveUnFinishOrder()) {
            lastComparison = TBaseHelper.compareTo(this.haveUnFinishOrder, other.haveUnFinishOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's reported scheme class selects the encoder: the plain protocols decode field
     * by field with tags, and TTupleProtocol decodes the compact bit-set form. Decoding fills this
     * instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so an object must be read back with a protocol of the same
     * scheme family that wrote it.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, in id order, separated by ", ". For example, with only
        // overtime=true and unAckOrders=3 set, the result is "RotaInfoValidateResp(overtime:true,
        // unAckOrders:3)".
        StringBuilder sb = new StringBuilder("RotaInfoValidateResp(");
        boolean first = true;

        if (isSetStrikeOrders()) {
            sb.append("strikeOrders:");
            sb.append(this.strikeOrders);
            first = false;
        }
        if (isSetUnCheckoutOrders()) {
            // The first flag adds the separator before every entry except the first one printed.
            // The last block doesn't update it because nothing follows.
            if (!first) sb.append(", ");
            sb.append("unCheckoutOrders:");
            sb.append(this.unCheckoutOrders);
            first = false;
        }
        if (isSetOvertime()) {
            if (!first) sb.append(", ");
            sb.append("overtime:");
            sb.append(this.overtime);
            first = false;
        }
        if (isSetNetwork()) {
            if (!first) sb.append(", ");
            sb.append("network:");
            sb.append(this.network);
            first = false;
        }
        if (isSetUnSyncOrderNum()) {
            if (!first) sb.append(", ");
            sb.append("unSyncOrderNum:");
            sb.append(this.unSyncOrderNum);
            first = false;
        }
        if (isSetUnAckOrders()) {
            if (!first) sb.append(", ");
            sb.append("unAckOrders:");
            sb.append(this.unAckOrders);
            first = false;
        }
        if (isSetTakeoutDataComplete()) {
            if (!first) sb.append(", ");
            sb.append("takeoutDataComplete:");
            sb.append(this.takeoutDataComplete);
            first = false;
        }
        if (isSetHighOrderCount()) {
            if (!first) sb.append(", ");
            sb.append("highOrderCount:");
            sb.append(this.highOrderCount);
            first = false;
        }
        if (isSetHaveUnFinishOrder()) {
            if (!first) sb.append(", ");
            sb.append("haveUnFinishOrder:");
            sb.append(this.haveUnFinishOrder);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this runs without checks. The standard reader calls it after the
     * last field and both writers' paths reach it before output, so it runs on every standard
     * encode and decode.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization goes through Thrift's compact protocol written onto the object stream. A
     * TException is wrapped in an IOException so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject. The stream must contain the compact encoding written there, and a
     * decode failure surfaces as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization of this class does not run field initializers or call
            // defaultReadObject here. The bit vector would be null without this line, and every
            // set call during read would fail. BitSet grows as needed, so an initial size of 1
            // still holds all nine bits.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each call builds a new scheme object, and the schemes hold no state of their own.
     */
    private static class RotaInfoValidateRespStandardSchemeFactory implements SchemeFactory {
        public RotaInfoValidateRespStandardScheme getScheme() {
            return new RotaInfoValidateRespStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields can arrive in any order and
     * unknown ids can be skipped.
     */
    private static class RotaInfoValidateRespStandardScheme extends StandardScheme<RotaInfoValidateResp> {

        @Override
        public void read(TProtocol iprot, RotaInfoValidateResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until the stop marker. Each header gives the id, used to
                // pick the case, and the wire type, checked against the expected type.
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A known id whose wire type differs from the expected one goes to
                // TProtocolUtil.skip, the same as an unknown id. The field then stays unset rather
                // than failing the read.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.strikeOrders = iprot.readBool();
                            struct.setStrikeOrdersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.unCheckoutOrders = iprot.readI32();
                            struct.setUnCheckoutOrdersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 2) {
                            struct.overtime = iprot.readBool();
                            struct.setOvertimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 2) {
                            struct.network = iprot.readBool();
                            struct.setNetworkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.unSyncOrderNum = iprot.readI32();
                            struct.setUnSyncOrderNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.unAckOrders = iprot.readI32();
                            struct.setUnAckOrdersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 2) {
                            struct.takeoutDataComplete = iprot.readBool();
                            struct.setTakeoutDataCompleteIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 10) {
                            struct.highOrderCount = iprot.readI64();
                            struct.setHighOrderCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 2) {
                            struct.haveUnFinishOrder = iprot.readBool();
                            struct.setHaveUnFinishOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct doesn't know are consumed and discarded, so data carrying
                    // fields beyond id 9 still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped or not, so that field boundaries stay balanced
                // for protocols that track them.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RotaInfoValidateResp struct) throws TException {
            // validate runs before any bytes are written, so a failure there leaves the output
            // untouched.
            struct.validate();

            // Only set fields are emitted, each with its descriptor, in id order. An instance with
            // no flags set writes just the struct begin, the stop marker and the struct end.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetStrikeOrders()) {
                oprot.writeFieldBegin(STRIKE_ORDERS_FIELD_DESC);
                oprot.writeBool(struct.strikeOrders);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUnCheckoutOrders()) {
                oprot.writeFieldBegin(UN_CHECKOUT_ORDERS_FIELD_DESC);
                oprot.writeI32(struct.unCheckoutOrders);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOvertime()) {
                oprot.writeFieldBegin(OVERTIME_FIELD_DESC);
                oprot.writeBool(struct.overtime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNetwork()) {
                oprot.writeFieldBegin(NETWORK_FIELD_DESC);
                oprot.writeBool(struct.network);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUnSyncOrderNum()) {
                oprot.writeFieldBegin(UN_SYNC_ORDER_NUM_FIELD_DESC);
                oprot.writeI32(struct.unSyncOrderNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUnAckOrders()) {
                oprot.writeFieldBegin(UN_ACK_ORDERS_FIELD_DESC);
                oprot.writeI32(struct.unAckOrders);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTakeoutDataComplete()) {
                oprot.writeFieldBegin(TAKEOUT_DATA_COMPLETE_FIELD_DESC);
                oprot.writeBool(struct.takeoutDataComplete);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHighOrderCount()) {
                oprot.writeFieldBegin(HIGH_ORDER_COUNT_FIELD_DESC);
                oprot.writeI64(struct.highOrderCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeFieldBegin(HAVE_UN_FINISH_ORDER_FIELD_DESC);
                oprot.writeBool(struct.haveUnFinishOrder);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop. Without it the reader would keep
            // consuming bytes that belong to whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the compact positional encoding used when the protocol is a TTupleProtocol.
     */
    private static class RotaInfoValidateRespTupleSchemeFactory implements SchemeFactory {
        public RotaInfoValidateRespTupleScheme getScheme() {
            return new RotaInfoValidateRespTupleScheme();
        }
    }

    /**
     * Untagged encoding: a presence bit set comes first, then the set values in fixed id order
     * with no ids or types. Writer and reader must agree on both the order and the 9-bit width.
     */
    private static class RotaInfoValidateRespTupleScheme extends TupleScheme<RotaInfoValidateResp> {

        @Override
        public void write(TProtocol prot, RotaInfoValidateResp struct)
            throws TException {
            // The cast holds because this scheme is selected only for protocols that report
            // TupleScheme, which TTupleProtocol does.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Local presence mask built from the isset flags, with bit positions matching the
            // isset ids. For example, with only unCheckoutOrders=5 and highOrderCount=7 set, bits
            // 1 and 7 are on, and the body is writeI32(5) followed by writeI64(7).
            BitSet optionals = new BitSet();
            if (struct.isSetStrikeOrders()) {
                optionals.set(0);
            }
            if (struct.isSetUnCheckoutOrders()) {
                optionals.set(1);
            }
            if (struct.isSetOvertime()) {
                optionals.set(2);
            }
            if (struct.isSetNetwork()) {
                optionals.set(3);
            }
            if (struct.isSetUnSyncOrderNum()) {
                optionals.set(4);
            }
            if (struct.isSetUnAckOrders()) {
                optionals.set(5);
            }
            if (struct.isSetTakeoutDataComplete()) {
                optionals.set(6);
            }
            if (struct.isSetHighOrderCount()) {
                optionals.set(7);
            }
            if (struct.isSetHaveUnFinishOrder()) {
                optionals.set(8);
            }
            // Writes the mask in a fixed 9-bit width regardless of how many bits are on, so the
            // reader can always read exactly 9.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the mask bits. Reordering these blocks without
            // reordering the reader would put values into the wrong fields.
            if (struct.isSetStrikeOrders()) {
                oprot.writeBool(struct.strikeOrders);
            }
            if (struct.isSetUnCheckoutOrders()) {
                oprot.writeI32(struct.unCheckoutOrders);
            }
            if (struct.isSetOvertime()) {
                oprot.writeBool(struct.overtime);
            }
            if (struct.isSetNetwork()) {
                oprot.writeBool(struct.network);
            }
            if (struct.isSetUnSyncOrderNum()) {
                oprot.writeI32(struct.unSyncOrderNum);
            }
            if (struct.isSetUnAckOrders()) {
                oprot.writeI32(struct.unAckOrders);
            }
            if (struct.isSetTakeoutDataComplete()) {
                oprot.writeBool(struct.takeoutDataComplete);
            }
            if (struct.isSetHighOrderCount()) {
                oprot.writeI64(struct.highOrderCount);
            }
            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeBool(struct.haveUnFinishOrder);
            }
        }

        /**
         * Like the standard reader, this fills the given instance without clearing it. A bit that
         * is off leaves that field's previous value and flag as they were.
         */
        @Override
        public void read(TProtocol prot, RotaInfoValidateResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 9 passed to writeBitSet. Each on bit then says exactly one
            // value of the field's type follows, in id order.
            BitSet incoming = iprot.readBitSet(9);
            // Reads each present value in the same sequence the writer used and raises its flag.
            // An absent field consumes no bytes.
            if (incoming.get(0)) {
                struct.strikeOrders = iprot.readBool();
                struct.setStrikeOrdersIsSet(true);
            }
            if (incoming.get(1)) {
                struct.unCheckoutOrders = iprot.readI32();
                struct.setUnCheckoutOrdersIsSet(true);
            }
            if (incoming.get(2)) {
                struct.overtime = iprot.readBool();
                struct.setOvertimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.network = iprot.readBool();
                struct.setNetworkIsSet(true);
            }
            if (incoming.get(4)) {
                struct.unSyncOrderNum = iprot.readI32();
                struct.setUnSyncOrderNumIsSet(true);
            }
            if (incoming.get(5)) {
                struct.unAckOrders = iprot.readI32();
                struct.setUnAckOrdersIsSet(true);
            }
            if (incoming.get(6)) {
                struct.takeoutDataComplete = iprot.readBool();
                struct.setTakeoutDataCompleteIsSet(true);
            }
            if (incoming.get(7)) {
                struct.highOrderCount = iprot.readI64();
                struct.setHighOrderCountIsSet(true);
            }
            if (incoming.get(8)) {
                struct.haveUnFinishOrder = iprot.readBool();
                struct.setHaveUnFinishOrderIsSet(true);
            }
        }
    }
}

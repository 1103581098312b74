/*
 * Holds an int order version, a discount-conflict flag, a DiscountRecombination, an Order and a
 * list of OrderPay records, and moves them to and from Thrift protocols. read and write look up a
 * scheme factory by the protocol's scheme class. The standard scheme writes tagged fields ended by
 * a stop marker. The tuple scheme writes a five-bit presence mask and then only the present
 * values, in field order. Presence of the two primitives is kept in a bit vector, while the three
 * reference fields count as present whenever they are non-null; Java serialization goes through
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * 抵用券核销请求
 */
@SuppressWarnings("unchecked")
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "抵用券核销请求",
        name = "OfflineVoucherPayResp"
)

public class OfflineVoucherPayResp implements Serializable, Cloneable, TBase<OfflineVoucherPayResp, OfflineVoucherPayResp._Fields> {
    /**
     * Struct name written by writeStructBegin at the start of every standard-scheme write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OfflineVoucherPayResp");

    /**
     * Type code 8 is a Thrift i32 and the id is 1; each id here must match the matching _Fields
     * constant and the case labels in the standard read switch, or fields will be skipped on read.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    /**
     * Type code 2 is a Thrift bool, field id 2.
     */
    private static final TField HAS_DISCOUNT_CONFLICT_FIELD_DESC = new TField("hasDiscountConflict", (byte) 2, (short)2);
    /**
     * Type code 12 is a nested struct, field id 3.
     */
    private static final TField DISCOUNT_RECOMBINATION_FIELD_DESC = new TField("discountRecombination", (byte) 12, (short)3);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short)4);
    /**
     * Type code 15 is a list; its elements are declared as structs (type 12) in the list header
     * written by the standard scheme.
     */
    private static final TField CONFLICT_PAYS_FIELD_DESC = new TField("conflictPays", (byte) 15, (short)5);

    /**
     * Keyed by scheme class; read and write pick the factory with the protocol's getScheme(), so
     * only the standard and tuple schemes registered below are handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OfflineVoucherPayRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineVoucherPayRespTupleSchemeFactory());
    }

    /**
     * Primitive, so an unset value still reads as 0; only the isset bit at index 0 tells unset
     * apart from an explicit 0.
     */
    @FieldDoc(
            description = "订单版本",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * Primitive, so an unset flag still reads as false; presence lives in the isset bit at index
     * 1.
     */
    @FieldDoc(
            description = "有优惠冲突",
            name = "hasDiscountConflict",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasDiscountConflict;
    /**
     * Null means absent; there is no separate isset bit for this field.
     */
    @FieldDoc(
            description = "对订单已有优惠的重组",
            name = "discountRecombination",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public DiscountRecombination discountRecombination;
    @FieldDoc(
            description = "优惠冲突后的订单信息",
            name = "order",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public Order order;
    /**
     * Null means absent, while an empty list is present and is written as a zero-length list.
     */
    @FieldDoc(
            description = "冲突的支付流水",
            name = "conflictPays",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderPay> conflictPays;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short value is the wire field id and the string is the key stored in byName.
         */
        ORDER_VERSION((short)1, "orderVersion"),
        HAS_DISCOUNT_CONFLICT((short)2, "hasDiscountConflict"),
        DISCOUNT_RECOMBINATION((short)3, "discountRecombination"),
        ORDER((short)4, "order"),
        CONFLICT_PAYS((short)5, "conflictPays");

        /**
         * Filled once by the static block below from every constant; findByName on an unknown name
         * returns null.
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
            // Maps a wire id to its constant; any id outside 1 to 5 returns null.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // HAS_DISCOUNT_CONFLICT
                    return HAS_DISCOUNT_CONFLICT;
                case 3: // DISCOUNT_RECOMBINATION
                    return DISCOUNT_RECOMBINATION;
                case 4: // ORDER
                    return ORDER;
                case 5: // CONFLICT_PAYS
                    return CONFLICT_PAYS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, id 6 finds no constant and throws IllegalArgumentException with the
            // message "Field 6 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Bit index for hasDiscountConflict in the isset bit vector; orderVersion uses index 0.
     */
    private static final int __HASDISCOUNTCONFLICT_ISSET_ID = 1;
    /**
     * Tracks presence only for the two primitive fields; reference fields rely on non-null
     * instead.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields order; byte 3 is the Thrift default requiredness, and
        // the inner metadata repeats each field's wire type code.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HAS_DISCOUNT_CONFLICT, new FieldMetaData("hasDiscountConflict", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DISCOUNT_RECOMBINATION, new FieldMetaData("discountRecombination", (byte) 3,
                new StructMetaData((byte) 12, DiscountRecombination.class)));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3,
                new StructMetaData((byte) 12, Order.class)));
        tmpMap.put(_Fields.CONFLICT_PAYS, new FieldMetaData("conflictPays", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderPay.class))));
        // Exposed read-only, then registered under this class so Thrift's metadata lookup by
        // struct class can find it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflineVoucherPayResp.class, metaDataMap);
    }

    /**
     * Leaves both isset bits clear and every reference null, so no field counts as present.
     */
    public OfflineVoucherPayResp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OfflineVoucherPayResp(OfflineVoucherPayResp other) {
        // Clearing and then OR-ing copies the other object's isset bits exactly, so presence of
        // the primitives matches the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whatever their isset bits say.
        this.orderVersion = other.orderVersion;
        this.hasDiscountConflict = other.hasDiscountConflict;
        if (other.isSetDiscountRecombination()) {
            // Builds a new nested instance through its copy constructor, so the copy does not
            // share this object with the source.
            this.discountRecombination = new DiscountRecombination(other.discountRecombination);
        }
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        if (other.isSetConflictPays()) {
            // Rebuilds the list element by element with OrderPay copy constructors; a null source
            // list leaves this field null.
            List<OrderPay> __this__conflictPays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.conflictPays) {
                __this__conflictPays.add(new OrderPay(other_element));
            }
            this.conflictPays = __this__conflictPays;
        }
    }

    /**
     * Marks both primitives as set, but stores the three references as passed, without copying; a
     * null argument leaves that field absent.
     */
    public OfflineVoucherPayResp(
            int orderVersion,
            boolean hasDiscountConflict,
            DiscountRecombination discountRecombination,
            Order order,
            List<OrderPay> conflictPays)
    {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        this.discountRecombination = discountRecombination;
        this.order = order;
        this.conflictPays = conflictPays;
    }

    @Override
    public OfflineVoucherPayResp deepCopy() {
        // Delegates to the copy constructor, so the result shares no nested objects or list with
        // this instance.
        return new OfflineVoucherPayResp(this);
    }

    @Override
    public void clear() {
        // Returns the object to the same state as a freshly constructed one: both bits cleared,
        // primitives zeroed, references nulled.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setHasDiscountConflictIsSet(false);
        this.hasDiscountConflict = false;
        this.discountRecombination = null;
        this.order = null;
        this.conflictPays = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Sets the value and its isset bit together and returns this so setters can be chained.
     */
    public OfflineVoucherPayResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the isset bit; the int keeps its value. For example, after setOrderVersion(5)
     * and then this call, getOrderVersion() still returns 5 while isSetOrderVersion() is false.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Lets callers change presence without touching the stored value; the tuple and standard
     * readers call it after reading the int.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public boolean isHasDiscountConflict() {
        return this.hasDiscountConflict;
    }

    /**
     * Sets the flag and its isset bit together and returns this for chaining.
     */
    public OfflineVoucherPayResp setHasDiscountConflict(boolean hasDiscountConflict) {
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; isHasDiscountConflict() keeps returning the last stored value.
     */
    public void unsetHasDiscountConflict() {
        __isset_bit_vector.clear(__HASDISCOUNTCONFLICT_ISSET_ID);
    }

    /** Returns true if field hasDiscountConflict is set (has been assigned a value) and false otherwise */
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
     * Stores the reference as given; passing null makes the field absent.
     */
    public OfflineVoucherPayResp setDiscountRecombination(DiscountRecombination discountRecombination) {
        this.discountRecombination = discountRecombination;
        return this;
    }

    public void unsetDiscountRecombination() {
        this.discountRecombination = null;
    }

    /** Returns true if field discountRecombination is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountRecombination() {
        return this.discountRecombination != null;
    }

    /**
     * Passing true has no effect, because presence follows from the field being non-null; only
     * false clears it.
     */
    public void setDiscountRecombinationIsSet(boolean value) {
        if (!value) {
            this.discountRecombination = null;
        }
    }

    public Order getOrder() {
        return this.order;
    }

    public OfflineVoucherPayResp setOrder(Order order) {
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
     * Same rule as the other reference fields: true is ignored and false nulls the order.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    /**
     * Reports 0 both for a null list and for an empty one.
     */
    public int getConflictPaysSize() {
        return (this.conflictPays == null) ? 0 : this.conflictPays.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, so callers must check before
     * iterating.
     */
    public Iterator<OrderPay> getConflictPaysIterator() {
        return (this.conflictPays == null) ? null : this.conflictPays.iterator();
    }

    /**
     * Creates the list lazily on first add, which also makes the field present.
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

    /**
     * The caller's list is kept as is, so later changes to it show up in this object and in what
     * gets written.
     */
    public OfflineVoucherPayResp setConflictPays(List<OrderPay> conflictPays) {
        this.conflictPays = conflictPays;
        return this;
    }

    public void unsetConflictPays() {
        this.conflictPays = null;
    }

    /** Returns true if field conflictPays is set (has been assigned a value) and false otherwise */
    public boolean isSetConflictPays() {
        return this.conflictPays != null;
    }

    /**
     * Only false has an effect, nulling the list.
     */
    public void setConflictPaysIsSet(boolean value) {
        if (!value) {
            this.conflictPays = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type, so a wrong type
     * throws ClassCastException, and the primitive cases unbox Integer or Boolean.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    // Unboxing here both stores the int and sets its isset bit through the setter.
                    setOrderVersion((Integer)value);
                }
                break;

            case HAS_DISCOUNT_CONFLICT:
                if (value == null) {
                    unsetHasDiscountConflict();
                } else {
                    setHasDiscountConflict((Boolean)value);
                }
                break;

            case DISCOUNT_RECOMBINATION:
                if (value == null) {
                    unsetDiscountRecombination();
                } else {
                    setDiscountRecombination((DiscountRecombination)value);
                }
                break;

            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order)value);
                }
                break;

            case CONFLICT_PAYS:
                if (value == null) {
                    unsetConflictPays();
                } else {
                    // The cast is unchecked, so a list holding non-OrderPay elements is accepted
                    // here and only fails when an element is used.
                    setConflictPays((List<OrderPay>)value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed even when their isset bit is clear, so a zero or false result
     * does not prove the field was set; reference fields may return null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case HAS_DISCOUNT_CONFLICT:
                return Boolean.valueOf(isHasDiscountConflict());

            case DISCOUNT_RECOMBINATION:
                return getDiscountRecombination();

            case ORDER:
                return getOrder();

            case CONFLICT_PAYS:
                return getConflictPays();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch rather than failing inside it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case HAS_DISCOUNT_CONFLICT:
                return isSetHasDiscountConflict();
            case DISCOUNT_RECOMBINATION:
                return isSetDiscountRecombination();
            case ORDER:
                return isSetOrder();
            case CONFLICT_PAYS:
                return isSetConflictPays();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Only another OfflineVoucherPayResp can be equal; anything else, including null, gives
        // false.
        if (that instanceof OfflineVoucherPayResp)
            return this.equals((OfflineVoucherPayResp)that);
        return false;
    }

    public boolean equals(OfflineVoucherPayResp that) {
        if (that == null)
            return false;

        // Presence of both primitives is taken as true, so they are compared by value regardless
        // of isset bits; a fresh object and one with setOrderVersion(0) called are still equal
        // here.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_hasDiscountConflict = true;
        boolean that_present_hasDiscountConflict = true;
        if (this_present_hasDiscountConflict || that_present_hasDiscountConflict) {
            if (!(this_present_hasDiscountConflict && that_present_hasDiscountConflict))
                return false;
            if (this.hasDiscountConflict != that.hasDiscountConflict)
                return false;
        }

        // For reference fields presence means non-null: one null and one non-null makes the
        // objects unequal, while both null skips the comparison.
        boolean this_present_discountRecombination = true && this.isSetDiscountRecombination();
        boolean that_present_discountRecombination = true && that.isSetDiscountRecombination();
        if (this_present_discountRecombination || that_present_discountRecombination) {
            if (!(this_present_discountRecombination && that_present_discountRecombination))
                return false;
            if (!this.discountRecombination.equals(that.discountRecombination))
                return false;
        }

        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order))
                return false;
            if (!this.order.equals(that.order))
                return false;
        }

        boolean this_present_conflictPays = true && this.isSetConflictPays();
        boolean that_present_conflictPays = true && that.isSetConflictPays();
        if (this_present_conflictPays || that_present_conflictPays) {
            if (!(this_present_conflictPays && that_present_conflictPays))
                return false;
            // List equality is element by element in order, so the same payments in a different
            // order compare unequal.
            if (!this.conflictPays.equals(that.conflictPays))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OfflineVoucherPayResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Compares presence first; Boolean ordering puts false before true, so an instance with
        // orderVersion unset sorts before one with it set, and values are compared only when both
        // are set.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // For example, versions 3 and 7 give a negative result here and the comparison stops.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasDiscountConflict()).compareTo(other.isSetHasDiscountConflict());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasDiscountConflict()) {
            // Within the same presence, false sorts before true.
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
            // Nested structs are compared through TBaseHelper, which relies on their own
            // compareTo.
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
        lastComparison = Boolean.valueOf(isSetConflictPays()).compareTo(other.isSetConflictPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictPays()) {
            // Lists are compared through TBaseHelper, which compares elements in order.
            lastComparison = TBaseHelper.compareTo(this.conflictPays, other.conflictPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme class picks the factory, so a compact or binary protocol reads
        // tagged fields while a tuple protocol reads the mask layout.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a stream must be read with the same kind of
        // protocol it was written with.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the primitives whatever their isset bits, so an unset orderVersion appears as 0.
        StringBuilder sb = new StringBuilder("OfflineVoucherPayResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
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
        sb.append("conflictPays:");
        if (this.conflictPays == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictPays);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so read and write accept any mix of present and absent fields.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Writes through the compact protocol, which selects the standard scheme; a TException
            // is wrapped in an IOException to fit the serialization contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector has to be recreated here.
            __isset_bit_vector = new BitSet(1);
            // Reads back the same compact layout that writeObject produced, through the standard
            // scheme.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OfflineVoucherPayRespStandardSchemeFactory implements SchemeFactory {
        /**
         * Hands out a new scheme instance on every call.
         */
        public OfflineVoucherPayRespStandardScheme getScheme() {
            return new OfflineVoucherPayRespStandardScheme();
        }
    }

    private static class OfflineVoucherPayRespStandardScheme extends StandardScheme<OfflineVoucherPayResp> {

        @Override
        public void read(TProtocol iprot, OfflineVoucherPayResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // The type check guards against a peer sending the same id with a
                        // different type; such a field is skipped instead of misread.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // HAS_DISCOUNT_CONFLICT
                        if (schemeField.type == 2) {
                            struct.hasDiscountConflict = iprot.readBool();
                            struct.setHasDiscountConflictIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DISCOUNT_RECOMBINATION
                        if (schemeField.type == 12) {
                            // A fresh instance replaces any previous one before its own read fills
                            // it.
                            struct.discountRecombination = new DiscountRecombination();
                            struct.discountRecombination.read(iprot);
                            // Has no effect with true; the non-null assignment above already makes
                            // the field present.
                            struct.setDiscountRecombinationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ORDER
                        if (schemeField.type == 12) {
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CONFLICT_PAYS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, used to pre-size the
                                // list; elements are read in stream order.
                                TList list = iprot.readListBegin();
                                struct.conflictPays = new ArrayList<OrderPay>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderPay pay;
                                    pay = new OrderPay();
                                    pay.read(iprot);
                                    struct.conflictPays.add(pay);
                                }
                                iprot.readListEnd();
                            }
                            struct.setConflictPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped whole, so newer writers with
                        // extra fields stay readable.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field before the next header is read, as the protocol requires.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are read; it checks nothing at present.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OfflineVoucherPayResp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both primitives are written whatever their isset bits, so a reader of this stream
            // always sees them as set, unlike with the tuple scheme.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(HAS_DISCOUNT_CONFLICT_FIELD_DESC);
            oprot.writeBool(struct.hasDiscountConflict);
            oprot.writeFieldEnd();
            // Null references are left out entirely, so the reader keeps them absent.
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
            if (struct.conflictPays != null) {
                oprot.writeFieldBegin(CONFLICT_PAYS_FIELD_DESC);
                {
                    // Declares struct elements (type 12) and the count; a list of size 0 is still
                    // written and reads back as an empty, present list.
                    oprot.writeListBegin(new TList((byte) 12, struct.conflictPays.size()));
                    for (OrderPay pay : struct.conflictPays)
                    {
                        pay.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OfflineVoucherPayRespTupleSchemeFactory implements SchemeFactory {
        /**
         * Hands out a new tuple scheme instance on every call.
         */
        public OfflineVoucherPayRespTupleScheme getScheme() {
            return new OfflineVoucherPayRespTupleScheme();
        }
    }

    private static class OfflineVoucherPayRespTupleScheme extends TupleScheme<OfflineVoucherPayResp> {

        @Override
        public void write(TProtocol prot, OfflineVoucherPayResp struct) throws TException {
            // The tuple scheme works only with a TTupleProtocol; any other protocol type fails
            // this cast.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 follow the field order. For example, with only orderVersion and order
            // present, bits 0 and 3 are set, and the stream holds the mask, then the int, then the
            // order struct.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetHasDiscountConflict()) {
                optionals.set(1);
            }
            if (struct.isSetDiscountRecombination()) {
                optionals.set(2);
            }
            if (struct.isSetOrder()) {
                optionals.set(3);
            }
            if (struct.isSetConflictPays()) {
                optionals.set(4);
            }
            // Exactly five bits are written, and the reader must ask for the same count to stay
            // aligned.
            oprot.writeBitSet(optionals, 5);
            // Values follow the mask in the same order as the bits; reordering these blocks here
            // without doing the same in read would misalign the stream.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetHasDiscountConflict()) {
                oprot.writeBool(struct.hasDiscountConflict);
            }
            if (struct.isSetDiscountRecombination()) {
                struct.discountRecombination.write(oprot);
            }
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetConflictPays()) {
                {
                    // Unlike the standard scheme, there is no list header: just an i32 count
                    // followed by the elements.
                    oprot.writeI32(struct.conflictPays.size());
                    for (OrderPay pay : struct.conflictPays)
                    {
                        pay.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, OfflineVoucherPayResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Mirrors the writer: five presence bits, then only the flagged values in the same
            // order. Unflagged fields are left untouched rather than reset.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // Only flagged primitives get their isset bit, so an unset orderVersion on the
                // writer's side stays unset here.
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.hasDiscountConflict = iprot.readBool();
                struct.setHasDiscountConflictIsSet(true);
            }
            if (incoming.get(2)) {
                struct.discountRecombination = new DiscountRecombination();
                struct.discountRecombination.read(iprot);
                struct.setDiscountRecombinationIsSet(true);
            }
            if (incoming.get(3)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The element type is fixed to struct (12) because the stream carries only the
                    // count.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.conflictPays = new ArrayList<OrderPay>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderPay pay;
                        pay = new OrderPay();
                        pay.read(iprot);
                        struct.conflictPays.add(pay);
                    }
                }
                struct.setConflictPaysIsSet(true);
            }
        }
    }
}

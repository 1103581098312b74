/*
 * Holds the result of an accounting-type payment: an order version number and a list of OrderPay
 * records, encoded as a Thrift struct. Callers fill it through the constructors, the chained
 * setters or setFieldValue. read and write pick a codec by the protocol's scheme class: either a
 * field-tagged standard scheme or a compact tuple scheme that leads with a presence bitmap. The
 * int version's presence is tracked in a one-bit BitSet, while the list counts as present whenever
 * it is non-null. Java serialization is routed through the Thrift compact protocol, so both paths
 * share one encoding.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.scheme.SchemeFactory;

@TypeDoc(name = "AccountingPayResp", description = "记账类支付处理结果", category = TypeCategory.STRUCT)
public class AccountingPayResp implements TBase<AccountingPayResp, AccountingPayResp._Fields>,
        Serializable, Cloneable {
    /**
     * Descriptor handed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AccountingPayResp");

    // field type 8 = i32, 15 = list
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte) 15, (short)2);

    /**
     * Keyed by scheme class and looked up with the protocol's getScheme() in read and write. Only
     * these two entries exist, so a protocol reporting any other scheme class gets null back and
     * the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new AccountingPayRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AccountingPayRespTupleSchemeFactory());
    }
    /**
     * A primitive cannot be null, so an unset version still reads as 0; only the isset bit tells 0
     * apart from absent.
     */
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * Absence is represented by null, not by an isset bit.
     */
    @FieldDoc(description = "记账类支付信息", name = "orderPays", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderPay> orderPays;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short)1, "orderVersion"),
        ORDER_PAYS((short)2, "orderPays");

        /**
         * Filled once in the static block from every constant, and backs findByName.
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
            // Maps a wire field id to its constant; ids other than 1 and 2 return null, which
            // fieldForId passes straight on to callers.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // ORDER_PAYS
                    return ORDER_PAYS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * storage for set fields
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's default requiredness, and value type 8 is i32.
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // Describes a list (type 15) whose elements are structs (type 12) of class OrderPay.
        tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderPay.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata in FieldMetaData's class-keyed registry so it can be looked up
        // by struct class.
        FieldMetaData.addStructMetaDataMap(AccountingPayResp.class, metaDataMap);
    }

    public AccountingPayResp() {
    }

    /**
     * Marks the version as set even when it is 0. The list reference is stored as given, so
     * passing null leaves orderPays unset.
     */
    public AccountingPayResp(
            int orderVersion,
            List<OrderPay> orderPays)
    {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderPays = orderPays;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AccountingPayResp(AccountingPayResp other) {
        // Clearing first and then OR-ing makes this object's isset bits an exact copy of the
        // other's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        // Each element goes through OrderPay's copy constructor into a new ArrayList, so changing
        // the copy's list or its elements leaves the source untouched.
        if (other.isSetOrderPays()) {
            List<OrderPay> __this__orderPays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.orderPays) {
                __this__orderPays.add(new OrderPay(other_element));
            }
            this.orderPays = __this__orderPays;
        }
    }

    public AccountingPayResp deepCopy() {
        return new AccountingPayResp(this);
    }

    @Override
    public void clear() {
        // Resets both presence markers: the version bit is cleared and the list is dropped.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPays = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * AccountingPayResp().setOrderVersion(3).setOrderPays(list).
     */
    public AccountingPayResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared and the stored number stays; after setOrderVersion(7) and then this
     * call, getOrderVersion still returns 7 while isSetOrderVersion returns false.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getOrderPaysSize() {
        return (this.orderPays == null) ? 0 : this.orderPays.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check.
     */
    public Iterator<OrderPay> getOrderPaysIterator() {
        return (this.orderPays == null) ? null : this.orderPays.iterator();
    }

    /**
     * Creates the list lazily, so the first add also makes the field count as set.
     */
    public void addToOrderPays(OrderPay elem) {
        if (this.orderPays == null) {
            this.orderPays = new ArrayList<OrderPay>();
        }
        this.orderPays.add(elem);
    }

    public List<OrderPay> getOrderPays() {
        return this.orderPays;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public AccountingPayResp setOrderPays(List<OrderPay> orderPays) {
        this.orderPays = orderPays;
        return this;
    }

    public void unsetOrderPays() {
        this.orderPays = null;
    }

    /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPays() {
        return this.orderPays != null;
    }

    /**
     * Passing true does nothing, because presence follows only from a non-null list; passing false
     * drops the list.
     */
    public void setOrderPaysIsSet(boolean value) {
        if (!value) {
            this.orderPays = null;
        }
    }

    /**
     * The value must be an Integer for ORDER_VERSION or a List for ORDER_PAYS, otherwise the cast
     * throws ClassCastException. A null value unsets the field instead.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case ORDER_PAYS:
                if (value == null) {
                    unsetOrderPays();
                } else {
                    setOrderPays((List<OrderPay>)value);
                }
                break;

        }
    }

    /**
     * Boxes the int and returns it even when the version is unset, so an unset field yields 0, not
     * null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return getOrderVersion();

            case ORDER_PAYS:
                return getOrderPays();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, before the switch would
        // dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_PAYS:
                return isSetOrderPays();
        }
        // Reached only by a constant with no case above; both current constants return earlier.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AccountingPayResp)
            return this.equals((AccountingPayResp)that);
        return false;
    }

    /**
     * The version is compared by value alone, without its isset bit. The lists must both be
     * present or both absent, and when present are compared with List.equals, which relies on
     * OrderPay.equals for each element.
     */
    public boolean equals(AccountingPayResp that) {
        if (that == null)
            return false;

        if (this.orderVersion != that.orderVersion)
            return false;

        // The leading true has no effect; presence is just isSetOrderPays().
        boolean this_present_orderPays = true && this.isSetOrderPays();
        boolean that_present_orderPays = true && that.isSetOrderPays();
        if (this_present_orderPays || that_present_orderPays) {
            if (!(this_present_orderPays && that_present_orderPays))
                return false;
            if (!this.orderPays.equals(that.orderPays))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by version presence, then by version value, then by list
     * presence, then by list contents. For example, if this has its version set and other does
     * not, Boolean true compared with false gives a positive result, which is returned at once.
     */
    public int compareTo(AccountingPayResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPays()) {
            // The list comparison is delegated to TBaseHelper, and the first nonzero result
            // decides.
            lastComparison = TBaseHelper.compareTo(this.orderPays, other.orderPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Each call asks the factory for a new scheme object, so no state is shared between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the version even when its bit is clear, so an unset version shows as 0.
        StringBuilder sb = new StringBuilder("AccountingPayResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("orderPays:");
        if (this.orderPays == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPays);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks, so both schemes accept and emit structs with either field missing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is carried out by writing the struct in the compact protocol straight
     * onto the object stream.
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
            // Java deserialization does not run field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class AccountingPayRespStandardSchemeFactory implements SchemeFactory {
        public AccountingPayRespStandardScheme getScheme() {
            return new AccountingPayRespStandardScheme();
        }
    }

    private static class AccountingPayRespStandardScheme extends StandardScheme<AccountingPayResp> {

        /**
         * Reads tagged fields in any order until the stop marker, assigning each known one and
         * discarding the rest.
         */
        public void read(TProtocol iprot, AccountingPayResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // A field with the right id but the wrong wire type is skipped rather than
                        // misread, and its isset bit stays clear.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_PAYS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is presized to the count declared on the wire; each
                                // element is then read as a fresh OrderPay.
                                struct.orderPays = new ArrayList<OrderPay>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderPay pay;
                                    pay = new OrderPay();
                                    pay.read(iprot);
                                    struct.orderPays.add(pay);
                                }
                                iprot.readListEnd();
                            }
                            // No effect at this point, since the list was just assigned a non-null
                            // value.
                            struct.setOrderPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped, so a sender with extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(TProtocol oprot, AccountingPayResp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The version is written even when its bit is clear, so a reader of this encoding
            // always sees it as set. An unset version therefore arrives as a set 0.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // A null list is left out entirely, and the reader then leaves orderPays null.
            if (struct.orderPays != null) {
                oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
                {
                    // The element type is written as 12 (struct), followed by the count and then
                    // each OrderPay in list order.
                    oprot.writeListBegin(new TList((byte) 12, struct.orderPays.size()));
                    for (OrderPay pay : struct.orderPays)
                    {
                        pay.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Emits the stop marker that ends the reader's loop on type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AccountingPayRespTupleSchemeFactory implements SchemeFactory {
        public AccountingPayRespTupleScheme getScheme() {
            return new AccountingPayRespTupleScheme();
        }
    }

    private static class AccountingPayRespTupleScheme extends TupleScheme<AccountingPayResp> {

        @Override
        public void write(TProtocol prot, AccountingPayResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records version presence and bit 1 records list presence; only the flagged
            // values follow, in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetOrderPays()) {
                optionals.set(1);
            }
            // Writes exactly two bits. For example, a set version 5 with a null list writes bits
            // {0} and then a single i32 5, and nothing for the list.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderPays()) {
                {
                    // Only the count is written before the elements; no element type goes on the
                    // wire, and the reader assumes structs.
                    oprot.writeI32(struct.orderPays.size());
                    for (OrderPay pay : struct.orderPays)
                    {
                        pay.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, AccountingPayResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same two bits, in the same order, that write produced; any difference
            // in layout would shift every later value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count comes straight from the stream; a negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.orderPays = new ArrayList<OrderPay>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderPay pay;
                        pay = new OrderPay();
                        pay.read(iprot);
                        struct.orderPays.add(pay);
                    }
                }
                // Like the standard reader, this has no effect on a list that is already non-null.
                struct.setOrderPaysIsSet(true);
            }
        }
    }

}

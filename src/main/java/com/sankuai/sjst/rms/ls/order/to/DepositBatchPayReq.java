/*
 * Holds a request to pay a batch of deposits against one order: an order id string, an int order
 * version and a list of DepositBatchPay entries, all three marked required in the metadata. It
 * implements Apache Thrift's TBase, so an instance can be filled through typed setters, through
 * the generic _Fields-keyed setFieldValue and getFieldValue, or by read from a protocol. read and
 * write choose a serializer from the schemes map by the protocol's scheme class: the standard
 * scheme writes tagged fields and skips unknown ones, and the tuple scheme writes the three values
 * back to back with no tags. Java serialization is routed through the compact protocol. Presence
 * of the int field is tracked in a BitSet, while the two reference fields count as present
 * whenever they are non-null.
 */
package com.sankuai.sjst.rms.ls.order.to;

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
import org.apache.thrift.protocol.TProtocolException;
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
 * 批量支付定金Req
 */
@SuppressWarnings("unchecked")
public class DepositBatchPayReq implements Serializable, Cloneable, TBase<DepositBatchPayReq, DepositBatchPayReq._Fields> {

    /**
     * Bit index in __isset_bit_vector for orderVersion. It is the only field given a bit, because
     * an int cannot be null and so cannot show on its own whether it was assigned.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;

    /**
     * Descriptors the standard scheme writes before each value; the short ids 1, 2 and 3 must stay
     * equal to the ids in _Fields and in the read switch, or a reader will skip or misplace
     * fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DepositBatchPayReq");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short) 2);
    private static final TField DEPOSIT_BATCH_PAY_LIST_FIELD_DESC = new TField("depositBatchPayList", TType.LIST, (short) 3);

    /**
     * Maps a scheme class to the factory that builds its serializer; read and write look up this
     * map with the class their protocol reports.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Only these two scheme classes are registered, so a protocol reporting any other scheme
        // class finds no entry here.
        schemes.put(StandardScheme.class, new DepositBatchPayReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DepositBatchPayReqTupleSchemeFactory());
        // all three fields are required (requirement type 1)
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // The byte 1 in each entry is the requirement type, shared by all three fields.
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 1,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 1,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEPOSIT_BATCH_PAY_LIST, new FieldMetaData("depositBatchPayList", (byte) 1,
                new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, DepositBatchPay.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class with FieldMetaData, so code holding only the
        // class can find its field descriptions.
        FieldMetaData.addStructMetaDataMap(DepositBatchPayReq.class, metaDataMap);
    }

    /**
     * Holds one bit per primitive field, and only bit 0 is used; copy, clear and readObject all
     * reset or overwrite it.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Fields are public, so code that assigns orderVersion directly leaves its isset bit
     * unchanged; the setters keep the two in step.
     */
    public String orderId;
    public int orderVersion;
    public List<DepositBatchPay> depositBatchPayList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        DEPOSIT_BATCH_PAY_LIST((short) 3, "depositBatchPayList");

        /**
         * Filled once when the enum class initialises, keyed by wire name, for findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps the wire id to a constant; an id outside 1 to 3 gives null, which the standard
            // scheme never reaches because it switches on the raw id itself.
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // DEPOSIT_BATCH_PAY_LIST
                    return DEPOSIT_BATCH_PAY_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, fieldId 4 makes findByThriftId return null, and this throws
            // IllegalArgumentException with the message "Field 4 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name not among the three wire names, including names that
            // differ only in case.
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

    public DepositBatchPayReq() {
    }

    /**
     * Performs a deep copy on other.
     */
    public DepositBatchPayReq(DepositBatchPayReq other) {
        // The bit vector is cleared and then ORed with other's bits, so this copy reports
        // orderVersion as set exactly when other does.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // The String reference is shared, which is harmless because strings are immutable.
            this.orderId = other.orderId;
        }
        // Copied without checking the bit, since the bit was already taken from other above.
        this.orderVersion = other.orderVersion;
        if (other.isSetDepositBatchPayList()) {
            // A fresh ArrayList is built, so adding to or removing from either list later does not
            // affect the other; each element is made with DepositBatchPay's copy constructor.
            List<DepositBatchPay> __this__depositBatchPayList = new ArrayList<>();
            for (DepositBatchPay other_element : other.depositBatchPayList) {
                __this__depositBatchPayList.add(new DepositBatchPay(other_element));
            }
            this.depositBatchPayList = __this__depositBatchPayList;
        }
    }

    public DepositBatchPayReq(String orderId, int orderVersion, List<DepositBatchPay> depositBatchPayList) {
        // Only orderVersion needs an explicit set call; orderId and the list count as present as
        // soon as the arguments given are non-null.
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Marks orderVersion as present even when the value is 0.
        setOrderVersionIsSet(true);
        this.depositBatchPayList = depositBatchPayList;
    }

    @Override
    public DepositBatchPayReq deepCopy() {
        return new DepositBatchPayReq(this);
    }

    @Override
    public void clear() {
        // After clear, orderId and the list are unset and orderVersion is 0 with its bit cleared,
        // so a standard-scheme write would then fail validate on the null orderId.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.depositBatchPayList = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public DepositBatchPayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field ORDER_ID is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing; orderId only becomes present by assigning a non-null value.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Sets the bit as well as the value, so isSetOrderVersion becomes true even for 0.
     */
    public DepositBatchPayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the int keeps its last value, and equals, toString and both write
     * paths still use that value.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field ORDER_VERSION is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getDepositBatchPayListSize() {
        // Reports 0 both for a null list and for an empty one, so the size cannot tell the two
        // apart.
        return (this.depositBatchPayList == null) ? 0 : this.depositBatchPayList.size();
    }

    public Iterator<DepositBatchPay> getDepositBatchPayListIterator() {
        // Unlike the size accessor, this returns null rather than an empty iterator when the list
        // is null, so callers must check before iterating.
        return (this.depositBatchPayList == null) ? null : this.depositBatchPayList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as present.
     */
    public void addToDepositBatchPayList(DepositBatchPay elem) {
        if (this.depositBatchPayList == null) {
            this.depositBatchPayList = new ArrayList<>();
        }
        this.depositBatchPayList.add(elem);
    }

    public List<DepositBatchPay> getDepositBatchPayList() {
        return this.depositBatchPayList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * object.
     */
    public DepositBatchPayReq setDepositBatchPayList(List<DepositBatchPay> depositBatchPayList) {
        this.depositBatchPayList = depositBatchPayList;
        return this;
    }

    public void unsetDepositBatchPayList() {
        this.depositBatchPayList = null;
    }

    /** Returns true if field DEPOSIT_BATCH_PAY_LIST is set (has been assigned a value) and false otherwise */
    public boolean isSetDepositBatchPayList() {
        return this.depositBatchPayList != null;
    }

    /**
     * Passing true does nothing; the list only becomes present when a non-null list is assigned.
     */
    public void setDepositBatchPayListIsSet(boolean value) {
        if (!value) {
            this.depositBatchPayList = null;
        }
    }

    /**
     * A null value unsets the field. A non-null value is cast to the field's type, so a value of
     * the wrong type throws ClassCastException, and an Integer for ORDER_VERSION is unboxed and
     * also sets its bit.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;

            case DEPOSIT_BATCH_PAY_LIST:
                if (value == null) {
                    unsetDepositBatchPayList();
                } else {
                    setDepositBatchPayList((List<DepositBatchPay>) value);
                }
                break;

        }
    }

    /**
     * The int field is boxed into an Integer on return, and its value is returned whether or not
     * its bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case DEPOSIT_BATCH_PAY_LIST:
                return getDepositBatchPayList();

        }
        // Reached only if a new _Fields constant is added without a matching case here.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field throws before the switch, which would otherwise throw a
        // NullPointerException while unboxing the enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case DEPOSIT_BATCH_PAY_LIST:
                return isSetDepositBatchPayList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DepositBatchPayReq) {
            return this.equals((DepositBatchPayReq) that);
        }
        return false;
    }

    public boolean equals(DepositBatchPayReq that) {
        if (that == null) {
            return false;
        }

        // A reference field counts as equal when both sides are null, and as unequal when only one
        // side is null.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        // orderVersion is compared by value alone and its isset bit is ignored. Two requests with
        // orderVersion 0, one with the bit set and one without, therefore compare equal here.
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

        boolean this_present_depositBatchPayList = true && this.isSetDepositBatchPayList();
        boolean that_present_depositBatchPayList = true && that.isSetDepositBatchPayList();
        if (this_present_depositBatchPayList || that_present_depositBatchPayList) {
            if (!(this_present_depositBatchPayList && that_present_depositBatchPayList)) {
                return false;
            }
            // List equality is decided by List.equals, which compares the elements in order using
            // DepositBatchPay's equals.
            if (!this.depositBatchPayList.equals(that.depositBatchPayList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which never contradicts equals because equal
        // objects always share it.
        return 0;
    }

    @Override
    public int compareTo(DepositBatchPayReq other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Each field is compared first by presence and then by value, in id order. An unset field
        // sorts before a set one, because false compares below true: if this has orderId "A" and
        // other has none, the result is 1.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this step uses the isset bit, so two requests with the same orderVersion
        // but different bits are not ordered as equal.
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
        lastComparison = Boolean.valueOf(isSetDepositBatchPayList()).compareTo(other.isSetDepositBatchPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositBatchPayList()) {
            // Lists are compared through TBaseHelper, and the first difference found decides the
            // result.
            lastComparison = TBaseHelper.compareTo(this.depositBatchPayList, other.depositBatchPayList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up by the key iprot.getScheme() returns. Only StandardScheme and
        // TupleScheme are registered, so any other key gives null and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a protocol reporting an unregistered scheme class
     * fails here in the same way.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The int field is printed whether or not its bit is set, and the list is printed through
        // its own toString.
        StringBuilder sb = new StringBuilder("DepositBatchPayReq(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("depositBatchPayList:");
        if (this.depositBatchPayList == null) {
            sb.append("null");
        } else {
            sb.append(this.depositBatchPayList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the two reference fields are checked here; the presence of orderVersion is checked by
     * the standard scheme's read instead, since an int always holds some value.
     */
    public void validate() throws TException {
        if (this.orderId == null) {
            throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
        }
        if (this.depositBatchPayList == null) {
            throw new TProtocolException("Required field 'depositBatchPayList' was not present! Struct: " + toString());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is carried out by writing the Thrift form through a compact
            // protocol; TCompactProtocol reports the standard scheme, so the tagged format is used
            // and validate runs first.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped because writeObject may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initialisers, so the bit vector would be null
            // here without this line, and setting the isset bit during read would throw.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class DepositBatchPayReqStandardSchemeFactory implements SchemeFactory {
        public DepositBatchPayReqStandardScheme getScheme() {
            return new DepositBatchPayReqStandardScheme();
        }
    }

    private static class DepositBatchPayReqStandardScheme extends StandardScheme<DepositBatchPayReq> {

        /**
         * Reads tagged fields until a STOP marker, in whatever order they arrive. Each field is
         * stored only if its type matches the expected one, and unknown ids are skipped, so extra
         * fields from other senders do not stop the read.
         */
        public void read(TProtocol iprot, DepositBatchPayReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == TType.STRING) {
                            struct.orderId = iprot.readString();
                            // Has no effect, because orderId is already present once readString
                            // has returned a non-null value.
                            struct.setOrderIdIsSet(true);
                        } else {
                            // A known id with an unexpected type is handed to TProtocolUtil.skip, the
                            // same as an unknown id.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            // Setting this bit is the only record that orderVersion arrived, since
                            // 0 is also a valid value; the check after the loop relies on it.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DEPOSIT_BATCH_PAY_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is presized from the element count in the list header,
                                // and each element then reads itself from the same protocol.
                                struct.depositBatchPayList = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    DepositBatchPay elem;
                                    elem = new DepositBatchPay();
                                    elem.read(iprot);
                                    struct.depositBatchPayList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDepositBatchPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped through TProtocolUtil.skip, which consumes
                        // the value according to its wire type.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // orderVersion must be checked here, after the loop, because validate does not look at
            // its bit; the other two required fields are then checked by validate.
            if (!struct.isSetOrderVersion()) {
                throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        public void write(TProtocol oprot, DepositBatchPayReq struct) throws TException {
            // Validation runs before anything is written, so a request missing orderId or the list
            // fails without writing a partial struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Written without a presence check, so an unset orderVersion still goes out with its
            // current value, which is 0 after clear.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.depositBatchPayList != null) {
                oprot.writeFieldBegin(DEPOSIT_BATCH_PAY_LIST_FIELD_DESC);
                {
                    // The header carries the element type STRUCT and the count, so a reader can
                    // presize its list and read each element in turn.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.depositBatchPayList.size()));
                    for (DepositBatchPay iter : struct.depositBatchPayList) {
                        iter.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop of a standard-scheme reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DepositBatchPayReqTupleSchemeFactory implements SchemeFactory {
        public DepositBatchPayReqTupleScheme getScheme() {
            return new DepositBatchPayReqTupleScheme();
        }
    }

    private static class DepositBatchPayReqTupleScheme extends TupleScheme<DepositBatchPayReq> {

        @Override
        public void write(TProtocol prot, DepositBatchPayReq struct) throws TException {
            // The tuple format has no field tags or presence bits, because all three fields are
            // required. The reader must therefore take the values in exactly this order: orderId,
            // orderVersion, list size, then the elements.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.orderId);
            oprot.writeI32(struct.orderVersion);
            {
                // The list must be non-null here, because its size is written directly and no
                // validate call comes first; elements then follow with no element-type header.
                oprot.writeI32(struct.depositBatchPayList.size());
                for (DepositBatchPay iter : struct.depositBatchPayList) {
                    iter.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, DepositBatchPayReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Every field is read unconditionally in the writer's order, and each is then marked
            // present, as the format carries no presence data.
            struct.orderId = iprot.readString();
            struct.setOrderIdIsSet(true);
            struct.orderVersion = iprot.readI32();
            struct.setOrderVersionIsSet(true);
            {
                // Only the count comes from the stream; the element type is fixed as STRUCT here
                // because the tuple writer does not send it.
                TList list = new TList(TType.STRUCT, iprot.readI32());
                struct.depositBatchPayList = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    DepositBatchPay elem;
                    elem = new DepositBatchPay();
                    elem.read(iprot);
                    struct.depositBatchPayList.add(elem);
                }
            }
            struct.setDepositBatchPayListIsSet(true);
        }

    }

}

/*
 * Carries an order id, an order version and a list of payment id strings as an Apache Thrift
 * struct, with the descriptions in its annotations naming it a voucher cancel request. Callers
 * fill it through the public fields or the fluent setters. read and write look up a scheme in the
 * static schemes map by the protocol's scheme class, then hand the struct to either the
 * field-tagged standard scheme or the compact tuple scheme. The nullable fields count as present
 * when they are non-null, while the primitive orderVersion records presence in a one-bit BitSet
 * that the setters, clear, the copy constructor and both read paths keep up to date. Java
 * serialization runs the same write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(name = "OfflineVoucherPayCancelReq", category = TypeCategory.STRUCT, description = "抵用券撤销请求")
public class OfflineVoucherPayCancelReq implements Serializable, Cloneable, TBase<OfflineVoucherPayCancelReq, OfflineVoucherPayCancelReq._Fields> {
    /**
     * The standard scheme passes this name to writeStructBegin when it writes the struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OfflineVoucherPayCancelReq");

    /**
     * Each descriptor's id and wire type must agree with the case labels in the standard scheme's
     * read; a field whose type does not match is skipped, not assigned.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short)2);
    private static final TField PAY_NO_LIST_FIELD_DESC = new TField("payNoList", TType.LIST, (short)3);

    /**
     * read and write call schemes.get(prot.getScheme()), so a protocol whose scheme class is not
     * one of these two keys yields null and a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OfflineVoucherPayCancelReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineVoucherPayCancelReqTupleSchemeFactory());
    }

    /**
     * These fields are public, so code can assign them directly; a direct write to orderVersion
     * does not touch its isset bit, unlike setOrderVersion.
     */
    @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "要撤销的支付流水uuid ", name = "payNoList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<String> payNoList;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids and names mirror the field descriptors above, and findByThriftId maps the same
         * numbers back to these constants.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        PAY_NO_LIST((short)3, "payNoList");

        /**
         * The static block fills this map from each constant's wire name, so findByName needs the
         * exact name, such as "payNoList".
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
            // Any id outside 1 to 3 returns null, which is also what fieldForId passes on to its
            // callers.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // PAY_NO_LIST
                    return PAY_NO_LIST;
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
            // For example, findByThriftIdOrThrow(4) throws with the message "Field 4 doesn't
            // exist!".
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

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Bit 0 records whether orderVersion has been assigned, because an int field cannot be null;
     * it is the only primitive field, so one bit is enough.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // All three fields use DEFAULT requiredness, which agrees with validate checking nothing.
        // The map is wrapped unmodifiable and registered with FieldMetaData under this class so
        // Thrift helpers can look it up by type.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_NO_LIST, new FieldMetaData("payNoList", TFieldRequirementType.DEFAULT,
            new ListMetaData(TType.LIST,
                new FieldValueMetaData(TType.STRING))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflineVoucherPayCancelReq.class, metaDataMap);
    }

    public OfflineVoucherPayCancelReq() {
    }

    /**
     * The isset bit is turned on even when orderVersion is 0, so the tuple scheme will still send
     * it.
     */
    public OfflineVoucherPayCancelReq(
            String orderId,
            int orderVersion,
            List<String> payNoList) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.payNoList = payNoList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OfflineVoucherPayCancelReq(OfflineVoucherPayCancelReq other) {
        // The presence bits are copied first. The id string is shared, because strings are
        // immutable. The list is rebuilt as a new ArrayList, so later adds to one copy do not
        // reach the other, though both copies hold the same element objects.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // The value is copied whether or not its bit is set; the bit itself came over with the or
        // above.
        this.orderVersion = other.orderVersion;
        if (other.isSetPayNoList()) {
            List<String> __this__payNoList = new ArrayList<String>();
            for (String other_element : other.payNoList) {
                __this__payNoList.add(other_element);
            }
            this.payNoList = __this__payNoList;
        }
    }

    public OfflineVoucherPayCancelReq deepCopy() {
        return new OfflineVoucherPayCancelReq(this);
    }

    @Override
    public void clear() {
        // After clear, the tuple scheme omits orderVersion, but the standard scheme still writes
        // it as 0.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.payNoList = null;
    }

    /**
     * 订单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * OfflineVoucherPayCancelReq().setOrderId(id).setOrderVersion(3).
     */
    public OfflineVoucherPayCancelReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because presence is simply orderId != null. The read paths call
     * it after they have already assigned the field.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 订单版本
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Setting 0 through this method still marks the field set, which tells it apart from a version
     * that was never assigned.
     */
    public OfflineVoucherPayCancelReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the old value stays in the field, so getOrderVersion still returns
     * it and the standard scheme still writes it.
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

    public int getPayNoListSize() {
        // A null list and an empty list both report 0 here; isSetPayNoList tells them apart.
        return (this.payNoList == null) ? 0 : this.payNoList.size();
    }

    public Iterator<String> getPayNoListIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // check for it.
        return (this.payNoList == null) ? null : this.payNoList.iterator();
    }

    /**
     * The list is created on the first add, which also makes the field count as set. Duplicates
     * are kept in the order they were added.
     */
    public void addToPayNoList(String elem) {
        if (this.payNoList == null) {
            this.payNoList = new ArrayList<String>();
        }
        this.payNoList.add(elem);
    }

    /**
     * 要撤销的支付流水uuid
     */
    public List<String> getPayNoList() {
        return this.payNoList;
    }

    public OfflineVoucherPayCancelReq setPayNoList(List<String> payNoList) {
        // The caller's list is stored by reference, so changes the caller makes to it later show
        // up in this struct.
        this.payNoList = payNoList;
        return this;
    }

    public void unsetPayNoList() {
        this.payNoList = null;
    }

    /** Returns true if field payNoList is set (has been assigned a value) and false otherwise */
    public boolean isSetPayNoList() {
        return this.payNoList != null;
    }

    public void setPayNoListIsSet(boolean value) {
        if (!value) {
            this.payNoList = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so an
     * orderVersion value must be an Integer, and a wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case PAY_NO_LIST:
                if (value == null) {
                    unsetPayNoList();
                } else {
                    setPayNoList((List<String>)value);
                }
                break;

        }
    }

    /**
     * orderVersion is returned boxed as an Integer even when its isset bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case PAY_NO_LIST:
                return getPayNoList();

        }
        // This is reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch with an IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PAY_NO_LIST:
                return isSetPayNoList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OfflineVoucherPayCancelReq)
            return this.equals((OfflineVoucherPayCancelReq)that);
        return false;
    }

    /**
     * orderId and payNoList must be both absent, or both present and equal. orderVersion is
     * compared by value alone, so two structs holding 0 are equal here even if only one has its
     * bit set.
     */
    public boolean equals(OfflineVoucherPayCancelReq that) {
        if (that == null)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_payNoList = true && this.isSetPayNoList();
        boolean that_present_payNoList = true && that.isSetPayNoList();
        if (this_present_payNoList || that_present_payNoList) {
            if (!(this_present_payNoList && that_present_payNoList))
                return false;
            if (!this.payNoList.equals(that.payNoList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }

    @Override
    public int compareTo(OfflineVoucherPayCancelReq other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order and the first difference decides the result. An absent
        // field sorts before a present one: a null orderId against "A" gives
        // false.compareTo(true), which is -1.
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
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Unlike equals, this step honours the isset bit, so the version values are compared
            // only when both structs have it set.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNoList()).compareTo(other.isSetPayNoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNoList()) {
            lastComparison = TBaseHelper.compareTo(this.payNoList, other.payNoList);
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
        // The protocol's scheme class picks the standard or the tuple scheme, and a fresh scheme
        // object from the factory does the work.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // orderVersion is printed whatever the state of its bit, and null fields print as "null".
        StringBuilder sb = new StringBuilder("OfflineVoucherPayCancelReq(");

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
        sb.append("payNoList:");
        if (this.payNoList == null) {
            sb.append("null");
        } else {
            sb.append(this.payNoList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so both schemes accept a struct in which every field is absent.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form over the object stream, and any
     * TException is wrapped in an IOException.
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
            // deserialization skips field initializers, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each call returns a new scheme; the schemes keep no state between structs.
     */
    private static class OfflineVoucherPayCancelReqStandardSchemeFactory implements SchemeFactory {
        public OfflineVoucherPayCancelReqStandardScheme getScheme() {
            return new OfflineVoucherPayCancelReqStandardScheme();
        }
    }

    private static class OfflineVoucherPayCancelReqStandardScheme extends StandardScheme<OfflineVoucherPayCancelReq> {

        /**
         * The struct is not cleared first, so any field missing from the input keeps whatever
         * value it held before the read.
         */
        public void read(TProtocol iprot, OfflineVoucherPayCancelReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // The loop ends only on a field of type STOP. Unknown ids fall to the default branch,
            // and ids whose wire type does not match go to TProtocolUtil.skip instead of being
            // assigned.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_NO_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is pre-sized from the element count in the list header,
                                // and each element is read as a string.
                                struct.payNoList = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.payNoList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // This call has no effect, because presence is already given by the
                            // list now being non-null.
                            struct.setPayNoListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, including skipped and unknown ones, so the
                // protocol stays aligned for the next field.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate runs once the whole struct has been read, though it currently checks
            // nothing.
            struct.validate();
        }

        /**
         * Null orderId and payNoList are left out of the output. orderVersion is always written,
         * even with its bit clear, so a reader will set its bit; after clear(), for example, a
         * round trip comes back with orderVersion 0 marked as set.
         */
        public void write(TProtocol oprot, OfflineVoucherPayCancelReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Unlike the tuple scheme, this path ignores isSetOrderVersion.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.payNoList != null) {
                oprot.writeFieldBegin(PAY_NO_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRING, struct.payNoList.size()));
                    for (String elem : struct.payNoList)
                    {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's while loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OfflineVoucherPayCancelReqTupleSchemeFactory implements SchemeFactory {
        public OfflineVoucherPayCancelReqTupleScheme getScheme() {
            return new OfflineVoucherPayCancelReqTupleScheme();
        }
    }

    private static class OfflineVoucherPayCancelReqTupleScheme extends TupleScheme<OfflineVoucherPayCancelReq> {

        @Override
        public void write(TProtocol prot, OfflineVoucherPayCancelReq struct) throws TException {
            // The cast assumes this scheme is reached only through a TTupleProtocol, which is the
            // protocol that reports TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 stand for field ids 1, 2 and 3. If orderId and payNoList are set but
            // orderVersion is not, bits 0 and 2 are set and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetPayNoList()) {
                optionals.set(2);
            }
            // The three-bit presence header comes before the values, and the values then follow in
            // bit order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayNoList()) {
                {
                    // Only the element count is written, followed by the strings; unlike the
                    // standard scheme, no element type is sent.
                    oprot.writeI32(struct.payNoList.size());
                    for (String elem : struct.payNoList)
                    {
                        oprot.writeString(elem);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, OfflineVoucherPayCancelReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 3 must match the 3 passed to oprot.writeBitSet(optionals, 3) in write. Values are
            // then consumed strictly in bit order.
            BitSet incoming = iprot.readBitSet(3);
            // A clear bit leaves the matching field untouched, so stale values survive a read into
            // a reused struct.
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The element type is filled in locally as STRING, because the tuple form
                    // carries only the count.
                    TList list = new TList(TType.STRING, iprot.readI32());
                    struct.payNoList = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.payNoList.add(elem);
                    }
                }
                // This call has no effect, since the list assigned just above is already non-null.
                struct.setPayNoListIsSet(true);
            }
        }
    }

}

/*
 * Holds a Thrift response made of an order version number and a list of PayResult structs, and
 * moves it to and from Thrift protocols. read and write look up a scheme factory by the protocol's
 * scheme class. The standard scheme writes tagged fields ended by a stop marker and skips unknown
 * or mistyped fields. The tuple scheme writes a two-bit presence mask and then only the present
 * values. Whether orderVersion is set is tracked in a one-bit BitSet because an int can't be null,
 * while payList counts as set whenever it is non-null; Java serialization goes through the same
 * write and read.
 */
package com.sankuai.sjst.rms.ls.order.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PayQueryResp implements Serializable, Cloneable, TBase<PayQueryResp, PayQueryResp._Fields> {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayQueryResp");

    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField PAY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("payList", org.apache.thrift.protocol.TType.LIST, (short)2);

    /**
     * read and write pick the scheme with the protocol's getScheme() class as the key, so only
     * protocols reporting StandardScheme or TupleScheme find an entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PayQueryRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PayQueryRespTupleSchemeFactory());
    }

    /**
     * Public and writable directly, but assigning it that way leaves the isset bit untouched, so
     * isSetOrderVersion can still report false; setOrderVersion sets both.
     */
    public int orderVersion;
    /**
     * No isset bit backs this field: null means unset and any non-null list, even an empty one,
     * means set.
     */
    public List<PayResult> payList;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short)1, "orderVersion"),
        PAY_LIST((short)2, "payList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for ids other than 1 and 2; the standard scheme's read switches on the id
         * itself rather than calling this.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // PAY_LIST
                    return PAY_LIST;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches the wire names "orderVersion" and "payList" exactly and returns null for any
         * other name.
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
     * Index 0 holds the orderVersion flag; the BitSet is replaced in readObject because
     * deserialization skips field initializers.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Both fields carry DEFAULT requirement, and the map is registered globally with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, PayResult.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayQueryResp.class, metaDataMap);
    }

    public PayQueryResp() {
    }

    /**
     * Marks orderVersion as set even when the value passed is 0; the given list is stored as is,
     * not copied.
     */
    public PayQueryResp(
            int orderVersion,
            List<PayResult> payList)
    {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.payList = payList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PayQueryResp(PayQueryResp other) {
        // Copies the isset bits wholesale, then rebuilds payList with a PayResult copy of each
        // element so the two structs share no list or elements; a null list in other stays null
        // here.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetPayList()) {
            List<PayResult> __this__payList = new ArrayList<PayResult>();
            for (PayResult other_element : other.payList) {
                __this__payList.add(new PayResult(other_element));
            }
            this.payList = __this__payList;
        }
    }

    public PayQueryResp deepCopy() {
        return new PayQueryResp(this);
    }

    @Override
    public void clear() {
        // Resets orderVersion to 0 and clears its bit, so after clear() isSetOrderVersion() is
        // false and isSetPayList() is false.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.payList = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public PayQueryResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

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

    /**
     * Treats a missing list as size 0, whereas getPayListIterator below returns null for the same
     * case.
     */
    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }

    public java.util.Iterator<PayResult> getPayListIterator() {
        return (this.payList == null) ? null : this.payList.iterator();
    }

    /**
     * Creates the list on first use, so one call on a fresh struct makes payList a one-element
     * list and isSetPayList() true.
     */
    public void addToPayList(PayResult elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<PayResult>();
        }
        this.payList.add(elem);
    }

    public List<PayResult> getPayList() {
        return this.payList;
    }

    public PayQueryResp setPayList(List<PayResult> payList) {
        this.payList = payList;
        return this;
    }

    public void unsetPayList() {
        this.payList = null;
    }

    /** Returns true if field payList is set (has been assigned a value) and false otherwise */
    public boolean isSetPayList() {
        return this.payList != null;
    }

    /**
     * Passing true does nothing, since a list only becomes set by assigning a non-null value.
     */
    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }

    /**
     * A null value unsets the field; a non-Integer value for ORDER_VERSION throws
     * ClassCastException, and the list cast is unchecked, so wrong element types only fail later
     * when used.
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

            case PAY_LIST:
                if (value == null) {
                    unsetPayList();
                } else {
                    setPayList((List<PayResult>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                // Boxes the current value even when the field is unset, in which case it yields 0.
                return Integer.valueOf(getOrderVersion());

            case PAY_LIST:
                return getPayList();

        }
        // Reached only if a constant is missing from the switch above; a null field throws
        // NullPointerException at the switch itself.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PAY_LIST:
                return isSetPayList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PayQueryResp)
            return this.equals((PayQueryResp)that);
        return false;
    }

    public boolean equals(PayQueryResp that) {
        if (that == null)
            return false;

        // Compares the raw value and ignores the isset bit, so a fresh struct (unset, 0) equals
        // one where setOrderVersion(0) was called.
        if (this.orderVersion != that.orderVersion)
            return false;

        boolean this_present_payList = true && this.isSetPayList();
        boolean that_present_payList = true && that.isSetPayList();
        // Two absent lists are equal; one absent and one present, even if empty, are not;
        // otherwise List.equals compares element by element.
        if (this_present_payList || that_present_payList) {
            if (!(this_present_payList && that_present_payList))
                return false;
            if (!this.payList.equals(that.payList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then for each field by whether it is set (unset before set) and
     * then by value; unlike equals it weighs the isset bit, so unset 0 compares below explicitly
     * set 0 with -1.
     */
    public int compareTo(PayQueryResp other) {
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
        lastComparison = Boolean.valueOf(isSetPayList()).compareTo(other.isSetPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayList()) {
            // List ordering is delegated to TBaseHelper, which compares the two payList values.
            lastComparison = TBaseHelper.compareTo(this.payList, other.payList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme instance is created fresh per call by the factory and fills this struct in
        // place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PayQueryResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("payList:");
        if (this.payList == null) {
            sb.append("null");
        } else {
            sb.append(this.payList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Enforces nothing, since neither field is required; it still runs after each standard read
     * and before each standard write.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the Thrift compact encoding to the stream, so readObject
            // must read it back with the same protocol.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the bit vector has to be created here.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PayQueryRespStandardSchemeFactory implements SchemeFactory {
        public PayQueryRespStandardScheme getScheme() {
            return new PayQueryRespStandardScheme();
        }
    }

    private static class PayQueryRespStandardScheme extends StandardScheme<PayQueryResp> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, PayQueryResp struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker; fields may arrive in any order and each
            // is handled by its id.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // A field 1 with a type other than I32 is skipped, leaving orderVersion
                        // and its bit as they were before the read.
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Preallocates with the count announced on the wire, then decodes
                                // each element with a new PayResult reading from the same
                                // protocol.
                                struct.payList = new ArrayList<PayResult>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PayResult result;
                                    result = new PayResult();
                                    result.read(iprot);
                                    struct.payList.add(result);
                                }
                                iprot.readListEnd();
                            }
                            // No effect on state, since payList was just assigned a non-null list
                            // above.
                            struct.setPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped by type, so data carrying extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, PayQueryResp struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            // orderVersion is written whether or not its bit is set, so a reader using this scheme
            // always sees it as set afterwards.
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // payList is written only when non-null; an empty list is still written, with a size
            // of 0.
            if (struct.payList != null) {
                oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(TType.STRUCT, struct.payList.size()));
                    for (PayResult result : struct.payList)
                    {
                        result.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PayQueryRespTupleSchemeFactory implements SchemeFactory {
        public PayQueryRespTupleScheme getScheme() {
            return new PayQueryRespTupleScheme();
        }
    }

    private static class PayQueryRespTupleScheme extends TupleScheme<PayQueryResp> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PayQueryResp struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 flags orderVersion and bit 1 flags payList; with both set the mask has bits 0
            // and 1 on, with only the list set just bit 1.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetPayList()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) in read, or every later value is misaligned.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderVersion()) {
                // Unlike the standard scheme, an unset orderVersion is left out here and stays
                // unset on the receiving side.
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayList()) {
                {
                    // Only the element count is written, with no element type header, so the
                    // reader relies on knowing the elements are PayResult structs.
                    oprot.writeI32(struct.payList.size());
                    for (PayResult result : struct.payList)
                    {
                        result.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PayQueryResp struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values follow the mask in the order write emitted them: orderVersion first, then the
            // list.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count is read as a plain i32 and wrapped in a TList only to carry the
                    // size for the loop below.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(TType.STRUCT, iprot.readI32());
                    struct.payList = new ArrayList<PayResult>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PayResult result;
                        result = new PayResult();
                        result.read(iprot);
                        struct.payList.add(result);
                    }
                }
                // No effect on state, since payList is already a non-null list at this point.
                struct.setPayListIsSet(true);
            }
        }
    }

}

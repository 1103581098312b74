/*
 * A Thrift request struct that carries an order id, an order version and a list of
 * ServiceFeeBuildTable entries, and converts them to and from Thrift protocols and Java
 * serialization. read and write look up a standard or tuple scheme from the static schemes map
 * using the protocol's scheme class, and that scheme moves the fields. Set-ness is tracked in two
 * ways. The String and the List count as set when they are non-null, while the primitive
 * orderVersion uses one bit in __isset_bit_vector. Copying, equality, ordering and both encodings
 * each rely on these isSet checks.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

@TypeDoc(
        category = TypeCategory.STRUCT,
        name = "ServiceFeeUseReq",
        description = "使用服务费请求参数")
public class ServiceFeeUseReq implements Serializable, Cloneable, TBase<ServiceFeeUseReq, ServiceFeeUseReq._Fields> {
    /**
     * Name handed to writeStructBegin in the standard scheme; the field descriptors below pair
     * each field name with its wire type and its Thrift id 1, 2 or 3.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeUseReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", TType.I32, (short)2);
    private static final TField SERVICE_FEE_BUILD_TABLE_LIST_FIELD_DESC = new TField("serviceFeeBuildTableList", TType.LIST, (short)3);

    /**
     * Maps each scheme class to a factory, so read and write can pick the standard or the tuple
     * encoding from whatever iprot.getScheme() or oprot.getScheme() returns.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ServiceFeeUseReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeUseReqTupleSchemeFactory());
    }

    /**
     * Reference field where null means unset; the standard scheme writes it only when it is
     * non-null.
     */
    @FieldDoc(
            description = "订单id",
            name = "orderId",
            example = "1234",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    /**
     * Primitive field that cannot be null, so whether it is set lives in bit
     * ORDER_VERSION_ISSET_ID of __isset_bit_vector rather than in the value.
     */
    @FieldDoc(
            description = "订单版本号",
            name = "orderVersion",
            example = "2",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * Null means unset. The three-argument constructor and the setter store the caller's list
     * reference as it is, so later changes to that list show through this struct.
     */
    @FieldDoc(
            description = "服务费操作请求数据",
            name = "serviceFeeBuildTableList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ServiceFeeBuildTable> serviceFeeBuildTableList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant's id must match both its TField descriptor and the case labels in the read
         * switches, or incoming fields would be skipped or misassigned.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        SERVICE_FEE_BUILD_TABLE_LIST((short)3, "serviceFeeBuildTableList");

        /**
         * Filled once in the static block from each constant's field name, so
         * findByName("orderVersion") returns ORDER_VERSION and any other string returns null.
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
            // Maps the numeric ids 1 to 3 to their constants; any other id, such as one sent by a
            // newer schema, yields null.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // SERVICE_FEE_BUILD_TABLE_LIST
                    return SERVICE_FEE_BUILD_TABLE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error; for example 7
            // raises "Field 7 doesn't exist!".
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

    // isset id assignments
    private static final int ORDER_VERSION_ISSET_ID = 0;
    /**
     * Holds one set-flag bit, for orderVersion only; the other two fields need no bit because null
     * already marks them unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keyed by _Fields keeps the entries in field-id order before the map is
        // frozen.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        // Declares the field as a list whose elements are ServiceFeeBuildTable structs, so generic
        // Thrift tooling can find the element class.
        tmpMap.put(_Fields.SERVICE_FEE_BUILD_TABLE_LIST, new FieldMetaData("serviceFeeBuildTableList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ServiceFeeBuildTable.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the frozen map under this class in FieldMetaData's static registry, so it can
        // be looked up by class.
        FieldMetaData.addStructMetaDataMap(ServiceFeeUseReq.class, metaDataMap);
    }

    public ServiceFeeUseReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ServiceFeeUseReq(ServiceFeeUseReq other) {
        // Copies the isset bits first, so the copy keeps the source's set state for orderVersion
        // even when the value is the default 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // The String reference is shared, which is sound because Java strings are immutable.
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        if (other.isSetServiceFeeBuildTableList()) {
            // Builds a new list and a new ServiceFeeBuildTable for each element, so changes to the
            // copy's entries do not reach the source's list.
            List<ServiceFeeBuildTable> copiedList = new ArrayList<ServiceFeeBuildTable>();
            for (ServiceFeeBuildTable other_element : other.serviceFeeBuildTableList) {
                copiedList.add(new ServiceFeeBuildTable(other_element));
            }
            this.serviceFeeBuildTableList = copiedList;
        }
    }

    public ServiceFeeUseReq(
      String orderId,
      int orderVersion,
      List<ServiceFeeBuildTable> serviceFeeBuildTableList)
    {
        // Marks orderVersion as set even when the caller passes 0, so the tuple scheme will send
        // it.
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.serviceFeeBuildTableList = serviceFeeBuildTableList;
    }

    public ServiceFeeUseReq deepCopy() {
        return new ServiceFeeUseReq(this);
    }

    @Override
    public void clear() {
        // Resets every field to its unset state: both references become null and the version bit
        // is cleared. The int is also zeroed, so toString and equals see 0.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.serviceFeeBuildTableList = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public ServiceFeeUseReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Leaves the field null, which is what isSetOrderId tests.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect, by nulling the field; passing true cannot mark a null string as
     * set.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public ServiceFeeUseReq setOrderVersion(int orderVersion) {
        // Assigning the value also sets the isset bit, so a later tuple write includes it.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Only the bit is cleared; the int keeps its old value, and equals, toString and the
        // standard scheme's write still use that value.
        __isset_bit_vector.clear(ORDER_VERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(ORDER_VERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(ORDER_VERSION_ISSET_ID, value);
    }

    /**
     * Treats a null list as empty, so callers get 0 and no NullPointerException.
     */
    public int getServiceFeeBuildTableListSize() {
        return (this.serviceFeeBuildTableList == null) ? 0 : this.serviceFeeBuildTableList.size();
    }

    public java.util.Iterator<ServiceFeeBuildTable> getServiceFeeBuildTableListIterator() {
        // Unlike the size helper, this gives null rather than an empty iterator when the list is
        // unset, so callers must check for it.
        return (this.serviceFeeBuildTableList == null) ? null : this.serviceFeeBuildTableList.iterator();
    }

    public void addToServiceFeeBuildTableList(ServiceFeeBuildTable elem) {
        // Creates the list on first use, which also turns the field from unset to set.
        if (this.serviceFeeBuildTableList == null) {
            this.serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>();
        }
        this.serviceFeeBuildTableList.add(elem);
    }

    public List<ServiceFeeBuildTable> getServiceFeeBuildTableList() {
        return this.serviceFeeBuildTableList;
    }

    public ServiceFeeUseReq setServiceFeeBuildTableList(List<ServiceFeeBuildTable> serviceFeeBuildTableList) {
        this.serviceFeeBuildTableList = serviceFeeBuildTableList;
        return this;
    }

    public void unsetServiceFeeBuildTableList() {
        this.serviceFeeBuildTableList = null;
    }

    /** Returns true if field serviceFeeBuildTableList is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeBuildTableList() {
        return this.serviceFeeBuildTableList != null;
    }

    public void setServiceFeeBuildTableListIsSet(boolean value) {
        // As with orderId, true does nothing; set-ness follows from the list being non-null.
        if (!value) {
            this.serviceFeeBuildTableList = null;
        }
    }

    /**
     * Generic setter driven by the _Fields enum: a null value unsets the field, and any other
     * value is cast to the field's type, so a wrong type raises ClassCastException.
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
                    // The Integer is auto-unboxed and goes through setOrderVersion, so the isset
                    // bit is set too.
                    setOrderVersion((Integer)value);
                }
                break;

            case SERVICE_FEE_BUILD_TABLE_LIST:
                if (value == null) {
                    unsetServiceFeeBuildTableList();
                } else {
                    setServiceFeeBuildTableList((List<ServiceFeeBuildTable>)value);
                }
                break;

        }
    }

    /**
     * Generic getter; orderVersion is boxed and returned whether or not its isset bit is on.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case SERVICE_FEE_BUILD_TABLE_LIST:
                return getServiceFeeBuildTableList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, which would otherwise throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case SERVICE_FEE_BUILD_TABLE_LIST:
                return isSetServiceFeeBuildTableList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any object that is not a ServiceFeeUseReq is unequal; otherwise the typed overload below
        // makes the comparison.
        if (that instanceof ServiceFeeUseReq)
            return this.equals((ServiceFeeUseReq)that);
        return false;
    }

    public boolean equals(ServiceFeeUseReq that) {
        if (that == null)
            return false;

        // For the reference fields, two unset values count as equal, one set and one unset are
        // unequal, and two set values are compared with equals.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // The presence flags are hardcoded to true, so the stored ints are compared directly and
        // the isset bit is ignored; an unset version holding 5 differs from one holding 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_serviceFeeBuildTableList = true && this.isSetServiceFeeBuildTableList();
        boolean that_present_serviceFeeBuildTableList = true && that.isSetServiceFeeBuildTableList();
        if (this_present_serviceFeeBuildTableList || that_present_serviceFeeBuildTableList) {
            if (!(this_present_serviceFeeBuildTableList && that_present_serviceFeeBuildTableList))
                return false;
            // List equality uses List.equals, which depends on element order and on each
            // ServiceFeeBuildTable's equals.
            if (!this.serviceFeeBuildTableList.equals(that.serviceFeeBuildTableList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ServiceFeeUseReq other) {
        // Instances of different runtime classes are ordered by class name, before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each field, set-ness is compared first: Boolean
        // ordering puts false before true, so a struct with orderId unset sorts before one with it
        // set. Values are compared only when both are set.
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
            // Unlike equals, the version values are compared only when both isset bits are on; two
            // unset versions tie here whatever ints they hold.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeBuildTableList()).compareTo(other.isSetServiceFeeBuildTableList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeBuildTableList()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeBuildTableList, other.serviceFeeBuildTableList);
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
        // Delegates to whichever scheme matches the protocol, so the same call decodes either the
        // field-tagged or the tuple encoding.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, including orderVersion when its bit is clear; for example
        // ServiceFeeUseReq(orderId:1234, orderVersion:2, serviceFeeBuildTableList:null).
        StringBuilder sb = new StringBuilder("ServiceFeeUseReq(");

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
        sb.append("serviceFeeBuildTableList:");
        if (this.serviceFeeBuildTableList == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFeeBuildTableList);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization is routed through Thrift's compact protocol, and any TException
            // is wrapped in IOException to fit the serialization contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // field initializers do not run during deserialization
            __isset_bit_vector = new BitSet(1);
            // After the BitSet is recreated, the compact-protocol read fills the fields and their
            // set flags from the stream.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class ServiceFeeUseReqStandardSchemeFactory implements SchemeFactory {
        public ServiceFeeUseReqStandardScheme getScheme() {
            return new ServiceFeeUseReqStandardScheme();
        }
    }

    private static class ServiceFeeUseReqStandardScheme extends StandardScheme<ServiceFeeUseReq> {

        /**
         * Reads tagged fields until a STOP marker. Each id whose wire type matches is stored; an
         * unknown id, or a known id with an unexpected type, is skipped so that decoding can go
         * on.
         */
        public void read(TProtocol iprot, ServiceFeeUseReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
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
                            // Kept for symmetry; a non-null string already counts as set, so this
                            // call changes nothing.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            // The bit must be set here because the int alone cannot show that the
                            // field arrived.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SERVICE_FEE_BUILD_TABLE_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is sized from the declared element count. Each element
                                // is then decoded in turn by ServiceFeeBuildTable.read on the same
                                // protocol.
                                struct.serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    ServiceFeeBuildTable table = new ServiceFeeBuildTable();
                                    table.read(iprot);
                                    struct.serviceFeeBuildTableList.add(table);
                                }
                              iprot.readListEnd();
                            }
                            struct.setServiceFeeBuildTableListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs for every field, skipped ones included, so the protocol stays
                // in step before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Null reference fields are left out entirely, but orderVersion is always written, so an
         * unset version goes on the wire as its current int, 0 by default.
         */
        public void write(TProtocol oprot, ServiceFeeUseReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.serviceFeeBuildTableList != null) {
                oprot.writeFieldBegin(SERVICE_FEE_BUILD_TABLE_LIST_FIELD_DESC);
                {
                    // The list header gives the element type STRUCT and the count, and the
                    // elements follow in list order; the reader relies on that count.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.serviceFeeBuildTableList.size()));
                    for (ServiceFeeBuildTable table : struct.serviceFeeBuildTableList)
                    {
                        table.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop in the standard read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ServiceFeeUseReqTupleSchemeFactory implements SchemeFactory {
        public ServiceFeeUseReqTupleScheme getScheme() {
            return new ServiceFeeUseReqTupleScheme();
        }
    }

    /**
     * The tuple encoding sends no field ids. It writes a 3-bit presence mask, then only the
     * present values in fixed id order, so both sides must agree on the field set.
     */
    private static class ServiceFeeUseReqTupleScheme extends TupleScheme<ServiceFeeUseReq> {

        @Override
        public void write(TProtocol prot, ServiceFeeUseReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether the field with Thrift id i+1 is present. Unlike the standard
            // scheme, orderVersion is left out when its isset bit is clear.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetServiceFeeBuildTableList()) {
                optionals.set(2);
            }
            // Example: orderId set, version unset and a list of two entries gives bits {0,2}; then
            // the string, the count 2 and two encoded tables follow.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetServiceFeeBuildTableList()) {
                {
                    // Only the element count is written ahead of the elements, with no
                    // element-type header as in the standard scheme.
                    oprot.writeI32(struct.serviceFeeBuildTableList.size());
                    for (ServiceFeeBuildTable table : struct.serviceFeeBuildTableList)
                    {
                        table.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, ServiceFeeUseReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 3-bit mask that write produced and pulls values in the same order, so
            // any change to the write order must be mirrored here.
            BitSet incoming = iprot.readBitSet(3);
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
                    // Rebuilds a TList from the bare count alone, since the tuple encoding carries
                    // no element type; its size bounds the loop below.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        ServiceFeeBuildTable table = new ServiceFeeBuildTable();
                        table.read(iprot);
                        struct.serviceFeeBuildTableList.add(table);
                    }
                }
                // Kept for symmetry with the standard scheme; the newly assigned non-null list
                // already counts as set.
                struct.setServiceFeeBuildTableListIsSet(true);
            }
        }
    }

}

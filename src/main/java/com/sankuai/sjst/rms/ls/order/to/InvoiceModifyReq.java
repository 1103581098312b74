/*
 * Holds a request to update an order's invoice state and moves it over Apache Thrift: an order id,
 * an order version, an invoice status code and an optional reason. The two int fields record
 * whether they are present in a shared bit vector, while the two string fields count as present
 * whenever they are non-null. read and write look up a scheme in the static map by the protocol's
 * scheme class. The standard scheme writes field-tagged values ended by a stop marker. The tuple
 * scheme writes a 4-bit presence mask and then only the present values. Java serialization is
 * routed through the compact protocol, and equals, compareTo and toString walk the fields in id
 * order 1 to 4.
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
import org.apache.thrift.protocol.TField;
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
 * 更新订单开票信息请求数据
 */
@TypeDoc(
    description = "更新订单开票信息请求数据",
    category = TypeCategory.STRUCT,
    name = "InvoiceModifyReq"
)
public class InvoiceModifyReq implements Serializable, Cloneable, TBase<InvoiceModifyReq, InvoiceModifyReq._Fields>{
    /**
     * Struct name written by the standard scheme when it begins the struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("InvoiceModifyReq");

    // field type bytes: 11 = string, 8 = i32
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
    /**
     * The ids 1 to 4 given to these descriptors must match the _Fields constants, the cases in
     * findByThriftId and the cases in the standard reader's switch. If one is changed without the
     * others, incoming fields land in the wrong member or are skipped.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
    private static final TField INVOICE_FIELD_DESC = new TField("invoice", (byte) 8, (short)3);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short)4);

    /**
     * Keyed by the class that TProtocol.getScheme() returns; read and write fetch a fresh scheme
     * from here on every call, so only the standard and tuple scheme families are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The standard scheme serves field-tagged protocols, while the tuple scheme is used only
        // with TTupleProtocol, which it casts to.
        schemes.put(StandardScheme.class, new InvoiceModifyReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new InvoiceModifyReqTupleSchemeFactory());
    }
    /**
     * 订单ID
     */
    @FieldDoc(
        description = "订单ID", example = "782cb69f04906ca1ab111844c8e9ca6f", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * 订单版本
     */
    @FieldDoc(
        description = "订单版本", example = "2", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * 开票更新的状态。0-未开票 1-开纸质票，2-开电子票 参考InvoiceTypeEnum
     */
    @FieldDoc(
        description = "开票更新的状态。0-未开票 1-开纸质票，2-开电子票 参考InvoiceTypeEnum", name = "invoice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int invoice;
    /**
     * 原因
     */
    @FieldDoc(
        description = "原因", example = "", name = "reason", requiredness = Requiredness.OPTIONAL
    )
    public String reason; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the numeric wire id with the name used as the key in byName.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        INVOICE((short)3, "invoice"),
        REASON((short)4, "reason")
        ;

        /**
         * Filled once in the static block below from every constant, so findByName needs no switch
         * to be kept in step with the enum.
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
            // Ids outside 1 to 4 return null rather than throwing; the standard reader does not
            // rely on this and skips unknown ids in its own default case.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // INVOICE
                    return INVOICE;
                case 4: // REASON
                    return REASON;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 7 raises
            // IllegalArgumentException instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is exact and case-sensitive; for example "orderid" returns null and only
            // "orderId" matches.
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
     * Bit index 0 tracks orderVersion and index 1 tracks invoice; the two string fields need no
     * bits because null already means unset.
     */
    private static final int __INVOICE_ISSET_ID = 1;
    /**
     * The vector only records presence for the int fields, whose default of 0 cannot be told apart
     * from an assigned 0 without it.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.REASON};
    /**
     * Static metadata for every field: orderId, orderVersion and invoice use requirement byte 3
     * and reason uses 2, each paired with its wire type byte.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement bytes: 3 = default, 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.INVOICE, new FieldMetaData("invoice", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 2,
            new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift utilities can find the field metadata by
        // class without an instance.
        FieldMetaData.addStructMetaDataMap(InvoiceModifyReq.class, metaDataMap);
    }

    /**
     * Leaves both strings null, both ints 0 and both presence bits clear, so every field reads as
     * unset.
     */
    public InvoiceModifyReq() {
    }

    /**
     * Marks orderVersion and invoice as present even when they are passed as 0; reason is left
     * unset and must be added with setReason.
     */
    public InvoiceModifyReq(
        String orderId,
        int orderVersion,
        int invoice)
    {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.invoice = invoice;
        setInvoiceIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public InvoiceModifyReq(InvoiceModifyReq other) {
        // The presence bits are reset and then OR-ed with the other object's bits, which copies
        // them exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference gives the same result as a deep
            // copy.
            this.orderId = other.orderId;
        }
        // Both int values are copied regardless of their bits; whether they count as present comes
        // only from the copied bit vector.
        this.orderVersion = other.orderVersion;
        this.invoice = other.invoice;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
    }

    @Override
    public InvoiceModifyReq deepCopy() {
        return new InvoiceModifyReq(this);
    }

    @Override
    public void clear() {
        // Resets values and presence together, so afterwards every isSet method returns false and
        // the ints read as 0.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setInvoiceIsSet(false);
        this.invoice = 0;
        this.reason = null;
    }

    /**
     * 订单ID
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单ID
     */
    public InvoiceModifyReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        // Presence of orderId is simply non-null, so setting it to null through the setter also
        // marks it unset.
        return this.orderId != null;
    }

    /**
     * Passing true has no effect here, because a string becomes present only when a value is
     * assigned; passing false drops the value.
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
     * 订单版本
     */
    public InvoiceModifyReq setOrderVersion(int orderVersion) {
        // The value is stored before the bit is raised, and both steps are needed for
        // isSetOrderVersion and the tuple writer to see the field.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Only the bit is cleared; the old number stays in the field, getOrderVersion still
        // returns it, and the standard writer still sends it.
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
     * 开票更新的状态。0-未开票 1-开纸质票，2-开电子票 参考InvoiceTypeEnum
     */
    public int getInvoice() {
        return this.invoice;
    }

    /**
     * 开票更新的状态。0-未开票 1-开纸质票，2-开电子票 参考InvoiceTypeEnum
     */
    public InvoiceModifyReq setInvoice(int invoice) {
        // Sets the value and its presence bit together, the same way as setOrderVersion.
        this.invoice = invoice;
        setInvoiceIsSet(true);
        return this;
    }

    public void unsetInvoice() {
        // Clears only the presence bit and leaves the stored number in place, the same way as
        // unsetOrderVersion.
        __isset_bit_vector.clear(__INVOICE_ISSET_ID);
    }

    /** Returns true if field invoice is set (has been assigned a value) and false otherwise */
    public boolean isSetInvoice() {
        return __isset_bit_vector.get(__INVOICE_ISSET_ID);
    }

    public void setInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(__INVOICE_ISSET_ID, value);
    }

    /**
     * 原因
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * 原因
     */
    public InvoiceModifyReq setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason is set (has been assigned a value) and false otherwise */
    public boolean isSetReason() {
        // Presence is non-null, so an empty string still counts as set and is written by both
        // schemes.
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and any other value is cast to the field's type. A String
        // passed for ORDER_VERSION fails with ClassCastException, and an Integer is unboxed before
        // it is stored.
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

            case INVOICE:
                if (value == null) {
                    unsetInvoice();
                } else {
                    setInvoice((Integer)value);
                }
                break;

            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // The int fields come back boxed even when their bits are clear, so an unset orderVersion
        // reads as Integer 0.
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case INVOICE:
                return getInvoice();

            case REASON:
                return getReason();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // The explicit null check gives IllegalArgumentException, whereas a null field reaching
        // the switch would fail there instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case INVOICE:
                return isSetInvoice();
            case REASON:
                return isSetReason();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof InvoiceModifyReq)
            return this.equals((InvoiceModifyReq)that);
        return false;
    }

    /**
     * The strings are compared by presence first and then by content. The two ints are treated as
     * always present and compared by value alone. For example, orderVersion 0 with its bit cleared
     * equals orderVersion 0 with its bit set.
     */
    public boolean equals(InvoiceModifyReq that) {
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

        boolean this_present_invoice = true;
        boolean that_present_invoice = true;
        if (this_present_invoice || that_present_invoice) {
            if (!(this_present_invoice && that_present_invoice))
                return false;
            if (this.invoice != that.invoice)
                return false;
        }

        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason))
                return false;
            if (!this.reason.equals(that.reason))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(InvoiceModifyReq other) {
        // Objects of different runtime classes are ordered by class name, before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        InvoiceModifyReq typedOther = (InvoiceModifyReq)other;

        // Within each field, an unset value sorts before a set one because Boolean false is less
        // than true. For example, an object without orderId compares as -1 against one that has
        // it, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // Reached only when both orderIds are present, because the presence comparison above
            // has already returned when they differ.
            lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here the int fields are ordered by their presence bits first and then by numeric value,
        // and the first field that differs decides the result.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoice()).compareTo(typedOther.isSetInvoice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoice()) {
            lastComparison = TBaseHelper.compareTo(this.invoice, typedOther.invoice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 only when all four fields agree in presence and, where present, in value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum, so unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The concrete scheme is chosen per call from the protocol's scheme class, so the same
        // object can be read from either wire format.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The output always lists orderId, orderVersion and invoice, printing the ints even when
        // unset, and appends reason only when it is non-null.
        StringBuilder sb = new StringBuilder("InvoiceModifyReq(");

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
        sb.append("invoice:");
        sb.append(this.invoice);
        if (isSetReason()) {
            sb.append(", ");
            sb.append("reason:");
            if (this.reason == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both standard read and standard write accept any combination of fields,
     * including an all-unset object.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding through the stream rather than the
     * default field-by-field form, and any TException is wrapped as an IOException.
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
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol reports the standard scheme, so deserialization goes through
            // the field-tagged reader below.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call, so no state is shared between reads or writes.
     */
    private static class InvoiceModifyReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public InvoiceModifyReqStandardScheme getScheme() {
            return new InvoiceModifyReqStandardScheme();
        }
    }

    private static class InvoiceModifyReqStandardScheme extends StandardScheme<InvoiceModifyReq> {

        @Override
        public void read(TProtocol iprot, InvoiceModifyReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Each pass reads one field header, and the loop runs until the stop marker
                // written by the writer arrives.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A known id whose wire type does not match is skipped, not read, so that field
                // keeps whatever value the object already held.
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // Passing true leaves the freshly read string in place; for string
                            // fields, presence comes from the value itself being non-null.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            // Reading an int also raises its presence bit, so an incoming 0 is
                            // still reported as set.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // INVOICE
                        if (schemeField.type == 8) {
                            struct.invoice = iprot.readI32();
                            struct.setInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REASON
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not know are skipped whole, so data from a newer sender
                    // with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed, so it would see the final state of every
            // field.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, InvoiceModifyReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderId is sent only when non-null, so a reader receives no field 1 and leaves its
            // own orderId as it was.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Both ints are written whatever their presence bits say, so a standard reader always
            // marks them as set on the other side.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(INVOICE_FIELD_DESC);
            oprot.writeI32(struct.invoice);
            oprot.writeFieldEnd();
            // The inner isSetReason check tests the same non-null condition as the outer one, so
            // reason is written exactly when it is non-null.
            if (struct.reason != null) {
                if (struct.isSetReason()) {
                    oprot.writeFieldBegin(REASON_FIELD_DESC);
                    oprot.writeString(struct.reason);
                    oprot.writeFieldEnd();
                }
            }
            // Writes the stop marker that ends the reader's loop; without it the reader would run
            // on into the following bytes.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class InvoiceModifyReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public InvoiceModifyReqTupleScheme getScheme() {
            return new InvoiceModifyReqTupleScheme();
        }
    }

    private static class InvoiceModifyReqTupleScheme extends TupleScheme<InvoiceModifyReq> {

        @Override
        public void write(TProtocol prot, InvoiceModifyReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for field ids 1 to 4. For example, if only orderId and invoice are
            // set, bits 0 and 2 are raised and the values that follow are one string and then one
            // i32.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetInvoice()) {
                optionals.set(2);
            }
            if (struct.isSetReason()) {
                optionals.set(3);
            }
            // The mask is written with a fixed width of 4, and the reader must request the same
            // width for the values that follow to line up.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the mask bits, and only for the bits that are
            // raised; the reader relies on this order and has no tags to recover from a mismatch.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            // Unlike the standard writer, an int whose presence bit is clear is left out entirely
            // here.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetInvoice()) {
                oprot.writeI32(struct.invoice);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
        }

        @Override
        public void read(TProtocol prot, InvoiceModifyReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are not touched, so the target keeps its earlier values
            // for them; this read also does not call validate.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                // Raising the bit after the read keeps the target's presence in step with the
                // sender's mask.
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.invoice = iprot.readI32();
                struct.setInvoiceIsSet(true);
            }
            if (incoming.get(3)) {
                // A received string is never null, so reason counts as present from here on.
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
        }
    }

}

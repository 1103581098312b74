/*
 * A Thrift struct that carries a nested Status plus an int poiId and two boolean flags,
 * checkoutData and cashData. Status counts as present when it is non-null; each primitive has its
 * own bit in a three-bit presence vector that its setters turn on. read and write look up a codec
 * in the static schemes map by the protocol's scheme class. The standard codec writes tagged
 * fields and checks that required ones arrived; the tuple codec writes the four values by position
 * with no tags. Java serialization goes through the same write and read using the compact
 * protocol, so one encoding serves both paths.
 */
package com.sankuai.sjst.rms.ls.book.model;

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

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ItemCashResp implements Serializable, Cloneable, org.apache.thrift.TBase<ItemCashResp, ItemCashResp._Fields>
{
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC;
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC;
    private static final org.apache.thrift.protocol.TField CHECKOUT_DATA_FIELD_DESC;
    private static final org.apache.thrift.protocol.TField CASH_DATA_FIELD_DESC;
    /**
     * Keyed by the class the protocol reports from getScheme(); read and write use it to pick the
     * standard or tuple codec, and a protocol reporting any other class gets null from the lookup.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes;
    /**
     * These fields are public, so a direct assignment to a primitive field leaves its presence bit
     * unchanged; only the setters and the codecs' read methods turn the bits on.
     */
    public Status status;
    public int poiId;
    public boolean checkoutData;
    public boolean cashData;
    /**
     * Bit positions in __isset_bit_vector; the accessors below pass the same positions 0, 1 and 2
     * as literals, so all of them must change together.
     */
    private static final int __POIID_ISSET_ID = 0;
    private static final int __CHECKOUTDATA_ISSET_ID = 1;
    private static final int __CASHDATA_ISSET_ID = 2;
    /**
     * Holds presence for the three primitives only, because a primitive cannot be null; status
     * presence is never stored here.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;


    public ItemCashResp() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * The bits are copied before the values, so the copy reports the same presence as the source
     * even for a primitive whose value was assigned without its setter. Status is copied only when
     * non-null and goes through Status's copy constructor, so the copy does not share that object
     * with the source.
     */
    public ItemCashResp(final ItemCashResp other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetStatus()) {
            this.status = new Status(other.status);
        }
        this.poiId = other.poiId;
        this.checkoutData = other.checkoutData;
        this.cashData = other.cashData;
    }

    /**
     * Marks all three primitives as set, whatever their values, but stores status as given; a null
     * status passes here and is rejected only later by validate.
     */
    public ItemCashResp(final Status status, final int poiId, final boolean checkoutData, final boolean cashData) {
        this();
        this.status = status;
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        this.checkoutData = checkoutData;
        this.setCheckoutDataIsSet(true);
        this.cashData = cashData;
        this.setCashDataIsSet(true);
    }

    @Override
    public ItemCashResp deepCopy() {
        return new ItemCashResp(this);
    }

    /**
     * Returns the struct to its just-constructed state: status null, every primitive zero or
     * false, and all presence bits cleared.
     */
    @Override
    public void clear() {
        this.status = null;
        this.setPoiIdIsSet(false);
        this.poiId = 0;
        this.setCheckoutDataIsSet(false);
        this.checkoutData = false;
        this.setCashDataIsSet(false);
        this.cashData = false;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Presence of status is simply status != null, so setting a non-null value makes it present
     * without touching any bit.
     */
    public ItemCashResp setStatus(final Status status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    public boolean isSetStatus() {
        return this.status != null;
    }

    /**
     * Only false has an effect, by nulling status; true cannot mark status present, because
     * presence comes only from holding a non-null value.
     */
    public void setStatusIsSet(final boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public int getPoiId() {
        return this.poiId;
    }

    public ItemCashResp setPoiId(final int poiId) {
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit: getPoiId still returns the old number, and toString and equals
     * still use it.
     */
    public void unsetPoiId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPoiIdIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isCheckoutData() {
        return this.checkoutData;
    }

    public ItemCashResp setCheckoutData(final boolean checkoutData) {
        this.checkoutData = checkoutData;
        this.setCheckoutDataIsSet(true);
        return this;
    }

    public void unsetCheckoutData() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetCheckoutData() {
        return this.__isset_bit_vector.get(1);
    }

    public void setCheckoutDataIsSet(final boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isCashData() {
        return this.cashData;
    }

    public ItemCashResp setCashData(final boolean cashData) {
        this.cashData = cashData;
        this.setCashDataIsSet(true);
        return this;
    }

    public void unsetCashData() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetCashData() {
        return this.__isset_bit_vector.get(2);
    }

    public void setCashDataIsSet(final boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type, so a value
     * of the wrong type fails with ClassCastException instead of being stored.
     */
    @Override
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case STATUS: {
                if (value == null) {
                    this.unsetStatus();
                    break;
                }
                this.setStatus((Status)value);
                break;
            }
            case POI_ID: {
                if (value == null) {
                    this.unsetPoiId();
                    break;
                }
                this.setPoiId((Integer)value);
                break;
            }
            case CHECKOUT_DATA: {
                if (value == null) {
                    this.unsetCheckoutData();
                    break;
                }
                this.setCheckoutData((Boolean)value);
                break;
            }
            case CASH_DATA: {
                if (value == null) {
                    this.unsetCashData();
                    break;
                }
                this.setCashData((Boolean)value);
                break;
            }
        }
    }

    /**
     * Primitives come back boxed and are returned whether or not their presence bit is set, so an
     * unset poiId reads as its current value, 0 after construction or clear.
     */
    @Override
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case STATUS: {
                return this.getStatus();
            }
            case POI_ID: {
                return this.getPoiId();
            }
            case CHECKOUT_DATA: {
                return this.isCheckoutData();
            }
            case CASH_DATA: {
                return this.isCashData();
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field up front; the default branch is reached only by a constant outside the
     * four handled here.
     */
    @Override
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case STATUS: {
                return this.isSetStatus();
            }
            case POI_ID: {
                return this.isSetPoiId();
            }
            case CHECKOUT_DATA: {
                return this.isSetCheckoutData();
            }
            case CASH_DATA: {
                return this.isSetCashData();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(final Object that) {
        return that != null && that instanceof ItemCashResp && this.equals((ItemCashResp)that);
    }

    /**
     * Status is compared on presence first and then with Status.equals. The primitives are
     * compared by value alone, ignoring presence bits: a fresh object and one after setPoiId(0)
     * are equal even though only the second has poiId marked set.
     */
    public boolean equals(final ItemCashResp that) {
        if (that == null) {
            return false;
        }
        boolean this_present_status = this.isSetStatus();
        boolean that_present_status = that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!this_present_status || !that_present_status) {
                return false;
            }
            if (!this.status.equals(that.status)) {
                return false;
            }
        }
        if (this.poiId != that.poiId) {
            return false;
        }
        if (this.checkoutData != that.checkoutData) {
            return false;
        }
        if (this.cashData != that.cashData) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for every instance, so it agrees with equals for any field values, and hash-based
     * collections put every instance in the same bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Goes field by field in id order. For each field presence is compared first, and because
     * Boolean false sorts before true an unset field orders before a set one; values are compared
     * only when both sides have the field set. Unlike equals, this uses the presence bits: with
     * poiId unset here and set to 5 on the other side, the result is -1 before any values are
     * compared.
     */
    @Override
    public int compareTo(final ItemCashResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetPoiId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetCheckoutData()).compareTo(other.isSetCheckoutData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCheckoutData()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutData, other.checkoutData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetCashData()).compareTo(other.isSetCashData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCashData()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cashData, other.cashData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 4, which is what lets callers tell an unknown field
     * apart.
     */
    @Override
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol chooses the codec: a tuple protocol lands in the tuple scheme, and the other
     * protocols used here, such as the compact protocol, report the standard scheme.
     */
    @Override
    public void read(final org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(final org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Primitive values are printed whether or not their presence bits are set, so an unset poiId
     * prints as 0 and looks the same as a set one.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ItemCashResp(");
        sb.append("status:");
        if (this.status == null) {
            sb.append("null");
        }
        else {
            sb.append(this.status);
        }
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("checkoutData:");
        sb.append(this.checkoutData);
        sb.append(", ");
        sb.append("cashData:");
        sb.append(this.cashData);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only status. The three primitives are checked for presence by the standard reader,
     * and the tuple reader marks them all present.
     */
    public void validate() throws TException {
        if (this.status == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'status' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization stores the Thrift compact encoding in place of the default field layout,
     * so serialized bytes match what write produces over a compact protocol.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Serialization skips this class's constructors and field initializers, so the bit vector must
     * be allocated before read sets bits in it; BitSet grows as needed, so positions 1 and 2 still
     * fit.
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Both codecs are registered before the descriptors are built. read and write fetch a
        // fresh codec from the factory on each call, and the codec looks the descriptors up when
        // it runs.
        schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ItemCashRespStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ItemCashRespTupleSchemeFactory());
        STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ItemCashResp");
        // The type bytes are Thrift type codes: 12 for a struct, 8 for a 32-bit int, 2 for a bool.
        // They must match the type checks in the standard reader, or that reader will skip its own
        // fields.
        STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", (byte)12, (short)1);
        POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", (byte)8, (short)2);
        CHECKOUT_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutData", (byte)2, (short)3);
        CASH_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("cashData", (byte)2, (short)4);
        final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>((Class<_Fields>)_Fields.class);
        // Requirement byte 1 marks each of the four fields as required in the metadata.
        // Registering the map lets generic Thrift code find this struct's field metadata by class.
        tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", (byte)1, new org.apache.thrift.meta_data.StructMetaData((byte)12, Status.class)));
        tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", (byte)1, new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CHECKOUT_DATA, new org.apache.thrift.meta_data.FieldMetaData("checkoutData", (byte)1, new org.apache.thrift.meta_data.FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.CASH_DATA, new org.apache.thrift.meta_data.FieldMetaData("cashData", (byte)1, new org.apache.thrift.meta_data.FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends org.apache.thrift.meta_data.FieldMetaData>)tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap((Class)ItemCashResp.class, (Map)ItemCashResp.metaDataMap);
    }

    /**
     * Links each field's numeric Thrift id, used on the wire, to its name, which is used for name
     * lookups.
     */
    public enum _Fields implements TFieldIdEnum
    {
        STATUS((short)1, "status"),
        POI_ID((short)2, "poiId"),
        CHECKOUT_DATA((short)3, "checkoutData"),
        CASH_DATA((short)4, "cashData");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Ids come from the wire, so an id outside 1 to 4 returns null and lets the caller skip
         * the field instead of failing.
         */
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.STATUS;
                }
                case 2: {
                    return _Fields.POI_ID;
                }
                case 3: {
                    return _Fields.CHECKOUT_DATA;
                }
                case 4: {
                    return _Fields.CASH_DATA;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * For callers that treat an unknown id as an error; the message includes the id that was
         * not found.
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Names match the wire field names, such as poiId; any other string, including a
         * differently cased one, returns null.
         */
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }

        private _Fields(final short thriftId, final String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Writes values in a fixed order with no field ids and no presence data, so reader and writer
     * must use exactly the same layout.
     */
    private static class ItemCashRespTupleScheme extends TupleScheme<ItemCashResp>
    {
        @Override
        public void write(final org.apache.thrift.protocol.TProtocol prot, final ItemCashResp struct) throws TException {
            final org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
            // The order here of status, poiId, checkoutData, cashData must match the read order
            // below; any change has to be made on both sides together, or the values shift into
            // the wrong fields.
            struct.status.write((org.apache.thrift.protocol.TProtocol)oprot);
            oprot.writeI32(struct.poiId);
            oprot.writeBool(struct.checkoutData);
            oprot.writeBool(struct.cashData);
        }

        @Override
        public void read(final org.apache.thrift.protocol.TProtocol prot, final ItemCashResp struct) throws TException {
            final org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
            // A new Status is made on every read, and all four fields are then marked present,
            // since the tuple layout always carries each of them.
            struct.status = new Status();
            struct.status.read((org.apache.thrift.protocol.TProtocol)iprot);
            struct.setStatusIsSet(true);
            struct.poiId = iprot.readI32();
            struct.setPoiIdIsSet(true);
            struct.checkoutData = iprot.readBool();
            struct.setCheckoutDataIsSet(true);
            struct.cashData = iprot.readBool();
            struct.setCashDataIsSet(true);
        }
    }

    private static class ItemCashRespTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory
    {
        @Override
        public ItemCashRespTupleScheme getScheme() {
            return new ItemCashRespTupleScheme();
        }
    }

    /**
     * Reads tagged fields until the stop marker, which has type 0. A field is stored only when
     * both its id and type match; a known id with the wrong type, or an unknown id, is skipped, so
     * extra fields in the data do not stop the read.
     */
    private static class ItemCashRespStandardScheme extends StandardScheme<ItemCashResp>
    {
        @Override
        public void read(final org.apache.thrift.protocol.TProtocol iprot, final ItemCashResp struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 12) {
                            struct.status = new Status();
                            struct.status.read(iprot);
                            struct.setStatusIsSet(true);
                            break;
                        }
                        // A status sent with a type other than struct is skipped and leaves status
                        // null, and validate then rejects the struct after the loop.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                            break;
                        }
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 3: {
                        if (schemeField.type == 2) {
                            struct.checkoutData = iprot.readBool();
                            struct.setCheckoutDataIsSet(true);
                            break;
                        }
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 4: {
                        if (schemeField.type == 2) {
                            struct.cashData = iprot.readBool();
                            struct.setCashDataIsSet(true);
                            break;
                        }
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Only after the whole struct is read can absence be known. For example, a poiId sent
            // as a string is skipped above, leaves bit 0 clear, and fails here.
            if (!struct.isSetPoiId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + this.toString());
            }
            if (!struct.isSetCheckoutData()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'checkoutData' was not found in serialized data! Struct: " + this.toString());
            }
            if (!struct.isSetCashData()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'cashData' was not found in serialized data! Struct: " + this.toString());
            }
            // The primitive checks run first, so a missing primitive is reported ahead of a
            // missing status.
            struct.validate();
        }

        @Override
        public void write(final org.apache.thrift.protocol.TProtocol oprot, final ItemCashResp struct) throws TException {
            // Validating first means a null status throws before any bytes reach the protocol, so
            // no partial struct is written.
            struct.validate();
            oprot.writeStructBegin(ItemCashResp.STRUCT_DESC);
            if (struct.status != null) {
                oprot.writeFieldBegin(ItemCashResp.STATUS_FIELD_DESC);
                struct.status.write(oprot);
                oprot.writeFieldEnd();
            }
            // The primitives are always written, whether or not their presence bits are set, so an
            // unset poiId goes out as its current value and the reader then sees it as present.
            oprot.writeFieldBegin(ItemCashResp.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ItemCashResp.CHECKOUT_DATA_FIELD_DESC);
            oprot.writeBool(struct.checkoutData);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ItemCashResp.CASH_DATA_FIELD_DESC);
            oprot.writeBool(struct.cashData);
            oprot.writeFieldEnd();
            // Writes the end-of-fields marker that the reader's loop stops on; without it the
            // reader would go on reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ItemCashRespStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory
    {
        /**
         * Each call returns a new codec, and the codec keeps no state of its own between calls.
         */
        @Override
        public ItemCashRespStandardScheme getScheme() {
            return new ItemCashRespStandardScheme();
        }
    }
}

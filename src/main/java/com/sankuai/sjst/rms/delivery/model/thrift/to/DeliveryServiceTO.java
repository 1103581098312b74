/*
 * Holds a delivery service's code and name as two optional string fields, and moves them through
 * Apache Thrift protocols and Java serialization. A field counts as set when it is non-null;
 * copying, equality, ordering and both wire formats all rely on that test. read and write look up
 * a scheme by the protocol's scheme class in a static map. The standard scheme writes id-tagged
 * fields closed by a stop marker, and the tuple scheme writes a two-bit presence mask followed by
 * the present strings. Java serialization uses the same write and read over the compact protocol,
 * and the _Fields enum maps ids and names to the two fields for generic access.
 */
package com.sankuai.sjst.rms.delivery.model.thrift.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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

public class DeliveryServiceTO implements Serializable, Cloneable, TBase<DeliveryServiceTO, DeliveryServiceTO._Fields>{

    /**
     * Struct descriptor that the standard scheme writes at the start of every encoded
     * DeliveryServiceTO.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DeliveryServiceTO");

    /**
     * Type 11 is Thrift's string type, and id 1 is the tag the standard scheme writes and matches
     * on read, so the id must stay the same on both sides of a connection.
     */
    private static final TField DELIVERY_SERVICE_CODE_FIELD_DESC = new TField("deliveryServiceCode", (byte) 11, (short) 1);
    private static final TField DELIVERY_SERVICE_NAME_FIELD_DESC = new TField("deliveryServiceName", (byte) 11, (short) 2);

    /**
     * Keyed by the scheme class that a protocol reports from getScheme; read and write fetch their
     * factory here, so both entries must exist before any instance is encoded, which the static
     * block ensures.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new DeliveryServiceTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DeliveryServiceTOTupleSchemeFactory());
    }

    /**
     * 机构code
     */
    public String deliveryServiceCode;
    /**
     * 机构名称
     */
    public String deliveryServiceName;

    public DeliveryServiceTO() {
    }

    /**
     * Assigns the arguments as given, so passing null for either one leaves that field unset.
     */
    public DeliveryServiceTO(String deliveryServiceCode, String deliveryServiceName) {
        this();
        this.deliveryServiceCode = deliveryServiceCode;
        this.deliveryServiceName = deliveryServiceName;
    }

    /**
     * Copies only the fields that are set, and Strings are immutable, so sharing the references
     * still yields an independent copy; a null argument throws NullPointerException at the first
     * isSet call.
     */
    public DeliveryServiceTO(DeliveryServiceTO other) {
        if (other.isSetDeliveryServiceCode()) {
            this.deliveryServiceCode = other.deliveryServiceCode;
        }
        if (other.isSetDeliveryServiceName()) {
            this.deliveryServiceName = other.deliveryServiceName;
        }
    }

    public DeliveryServiceTO deepCopy() {
        return new DeliveryServiceTO(this);
    }

    @Override
    public void clear() {
        this.deliveryServiceCode = null;
        this.deliveryServiceName = null;
    }

    public String getDeliveryServiceCode() {
        return this.deliveryServiceCode;
    }

    /**
     * Returns this so that calls can be chained; passing null has the same effect as
     * unsetDeliveryServiceCode.
     */
    public DeliveryServiceTO setDeliveryServiceCode(String deliveryServiceCode) {
        this.deliveryServiceCode = deliveryServiceCode;
        return this;
    }

    public void unsetDeliveryServiceCode() {
        this.deliveryServiceCode = null;
    }

    public boolean isSetDeliveryServiceCode() {
        return this.deliveryServiceCode != null;
    }

    /**
     * Only false has an effect, because being set is derived from a non-null value; the readers
     * assign the string first and then pass true, which changes nothing.
     */
    public void setDeliveryServiceCodeIsSet(boolean value) {
        if (!value) {
            this.deliveryServiceCode = null;
        }
    }

    public String getDeliveryServiceName() {
        return this.deliveryServiceName;
    }

    public DeliveryServiceTO setDeliveryServiceName(String deliveryServiceName) {
        this.deliveryServiceName = deliveryServiceName;
        return this;
    }

    public void unsetDeliveryServiceName() {
        this.deliveryServiceName = null;
    }

    public boolean isSetDeliveryServiceName() {
        return this.deliveryServiceName != null;
    }

    public void setDeliveryServiceNameIsSet(boolean value) {
        if (!value) {
            this.deliveryServiceName = null;
        }
    }

    /**
     * A null value unsets the field, and any other value is cast to String, so a non-String value
     * throws ClassCastException; a null field throws NullPointerException at the switch.
     */
    public void setFieldValue(DeliveryServiceTO._Fields field, Object value) {
        switch(field) {
            case DELIVERY_SERVICE_CODE:
                if (value == null) {
                    this.unsetDeliveryServiceCode();
                } else {
                    this.setDeliveryServiceCode((String)value);
                }
                break;
            case DELIVERY_SERVICE_NAME:
                if (value == null) {
                    this.unsetDeliveryServiceName();
                } else {
                    this.setDeliveryServiceName((String)value);
                }
        }

    }

    /**
     * Returns the raw field, which is null when unset; a null field throws NullPointerException at
     * the switch.
     */
    public Object getFieldValue(DeliveryServiceTO._Fields field) {
        switch(field) {
            case DELIVERY_SERVICE_CODE:
                return this.getDeliveryServiceCode();
            case DELIVERY_SERVICE_NAME:
                return this.getDeliveryServiceName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly instead of failing inside the switch.
     */
    public boolean isSet(DeliveryServiceTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DELIVERY_SERVICE_CODE:
                    return this.isSetDeliveryServiceCode();
                case DELIVERY_SERVICE_NAME:
                    return this.isSetDeliveryServiceName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Null and objects of any other type are unequal; matching objects go to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DeliveryServiceTO ? this.equals((DeliveryServiceTO) that) : false;
        }
    }

    /**
     * Each field is checked in turn: both unset matches, only one set fails, and both set are
     * compared with String.equals. Example: ("A", null) against ("A", "B") passes the code check
     * but returns false because the name is set on only one side.
     */
    public boolean equals(DeliveryServiceTO that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresentDeliveryServiceCode = this.isSetDeliveryServiceCode();
            boolean thatPresentDeliveryServiceCode = that.isSetDeliveryServiceCode();
            if (thisPresentDeliveryServiceCode || thatPresentDeliveryServiceCode) {
                if (!thisPresentDeliveryServiceCode || !thatPresentDeliveryServiceCode) {
                    return false;
                }

                if (!this.deliveryServiceCode.equals(that.deliveryServiceCode)) {
                    return false;
                }
            }

            boolean thisPresentDeliveryServiceName = this.isSetDeliveryServiceName();
            boolean thatPresentDeliveryServiceName = that.isSetDeliveryServiceName();
            if (thisPresentDeliveryServiceName || thatPresentDeliveryServiceName) {
                if (!thisPresentDeliveryServiceName || !thatPresentDeliveryServiceName) {
                    return false;
                }

                if (!this.deliveryServiceName.equals(that.deliveryServiceName)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same constant, so objects that equals treats as equal always
     * share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Sorts by class name when the classes differ, and otherwise by code presence, code value,
     * name presence and then name value. Unset sorts first because false is less than true: (null,
     * "Z") against ("A", "B") returns a negative value before either value is compared.
     */
    public int compareTo(DeliveryServiceTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDeliveryServiceCode()).compareTo(other.isSetDeliveryServiceCode());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDeliveryServiceCode()) {
                    lastComparison = TBaseHelper.compareTo(this.deliveryServiceCode, other.deliveryServiceCode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDeliveryServiceName()).compareTo(other.isSetDeliveryServiceName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDeliveryServiceName()) {
                        lastComparison = TBaseHelper.compareTo(this.deliveryServiceName, other.deliveryServiceName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for an id other than 1 or 2.
     */
    public DeliveryServiceTO._Fields fieldForId(int fieldId) {
        return DeliveryServiceTO._Fields.findByThriftId(fieldId);
    }

    /**
     * TTupleProtocol reports TupleScheme and other protocols report StandardScheme, so the same
     * call decodes either layout; fields that are missing from the input keep their current
     * values.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Writes unset fields as null, e.g. DeliveryServiceTO(deliveryServiceCode:A,
     * deliveryServiceName:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DeliveryServiceTO(");
        sb.append("deliveryServiceCode:");
        if (this.deliveryServiceCode == null) {
            sb.append("null");
        } else {
            sb.append(this.deliveryServiceCode);
        }

        sb.append(", ");
        sb.append("deliveryServiceName:");
        if (this.deliveryServiceName == null) {
            sb.append("null");
        } else {
            sb.append(this.deliveryServiceName);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Neither field is required, so nothing is checked; the standard scheme still calls this after
     * each read and before each write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding written straight
     * into the object stream, and any TException is wrapped as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must read the same compact layout that writeObject produced; the fields are filled in by
     * read instead of by default deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public static final Map<DeliveryServiceTO._Fields, FieldMetaData> metaDataMap;
    static {
        // Requirement byte 3 is Thrift's default requirement level and value type 11 is string;
        // the map is made unmodifiable and registered globally so that Thrift's metadata lookups
        // can find this struct's fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DELIVERY_SERVICE_CODE, new FieldMetaData("deliveryServiceCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DELIVERY_SERVICE_NAME, new FieldMetaData("deliveryServiceName", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeliveryServiceTO.class, metaDataMap);
    }

    /**
     * Writes no field ids or types, so both sides must agree on the field order and the bit
     * positions below.
     */
    private static class DeliveryServiceTOTupleScheme extends TupleScheme<DeliveryServiceTO> {
        private DeliveryServiceTOTupleScheme() {
        }

        public void write(TProtocol prot, DeliveryServiceTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 marks the code and bit 1 marks the name. Example: if only the name is set, the
            // mask holds bit 1 alone and exactly one string follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetDeliveryServiceCode()) {
                optionals.set(0);
            }
            if (struct.isSetDeliveryServiceName()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            // Strings follow in bit order, code before name, and read consumes them in that same
            // order.
            if (struct.isSetDeliveryServiceCode()) {
                oprot.writeString(struct.deliveryServiceCode);
            }

            if (struct.isSetDeliveryServiceName()) {
                oprot.writeString(struct.deliveryServiceName);
            }

        }

        public void read(TProtocol prot, DeliveryServiceTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same two-bit mask; a field whose bit is clear is left as it was, not
            // cleared.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.deliveryServiceCode = iprot.readString();
                struct.setDeliveryServiceCodeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.deliveryServiceName = iprot.readString();
                struct.setDeliveryServiceNameIsSet(true);
            }

        }
    }

    private static class DeliveryServiceTOTupleSchemeFactory implements SchemeFactory {
        private DeliveryServiceTOTupleSchemeFactory() {
        }

        public DeliveryServiceTO.DeliveryServiceTOTupleScheme getScheme() {
            return new DeliveryServiceTO.DeliveryServiceTOTupleScheme();
        }

    }

    /**
     * Encodes each present field with its id and type, so the reader can skip ids it does not
     * know.
     */
    private static class DeliveryServiceTOStandardScheme extends StandardScheme<DeliveryServiceTO> {
        private DeliveryServiceTOStandardScheme() {
        }

        public void read(TProtocol iprot, DeliveryServiceTO struct) throws TException {
            iprot.readStructBegin();

            // Runs until the stop marker, which is a field header of type 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A field with id 1 is taken only when its type is string; any other type
                        // is skipped and the code keeps its previous value.
                        if (schemeField.type == 11) {
                            struct.deliveryServiceCode = iprot.readString();
                            struct.setDeliveryServiceCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.deliveryServiceName = iprot.readString();
                            struct.setDeliveryServiceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so input with extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, DeliveryServiceTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DeliveryServiceTO.STRUCT_DESC);
            // Null fields are left out entirely, which the reader sees as absent.
            if (struct.deliveryServiceCode != null) {
                oprot.writeFieldBegin(DeliveryServiceTO.DELIVERY_SERVICE_CODE_FIELD_DESC);
                oprot.writeString(struct.deliveryServiceCode);
                oprot.writeFieldEnd();
            }

            if (struct.deliveryServiceName != null) {
                oprot.writeFieldBegin(DeliveryServiceTO.DELIVERY_SERVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.deliveryServiceName);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop, so it must be written after the last
            // field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class DeliveryServiceTOStandardSchemeFactory implements SchemeFactory {
        private DeliveryServiceTOStandardSchemeFactory() {
        }

        public DeliveryServiceTO.DeliveryServiceTOStandardScheme getScheme() {
            return new DeliveryServiceTO.DeliveryServiceTOStandardScheme();
        }
    }

    /**
     * Links each field to its Thrift id and name for the generic accessors, fieldForId and the
     * metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        DELIVERY_SERVICE_CODE((short) 1, "deliveryServiceCode"),
        DELIVERY_SERVICE_NAME((short) 2, "deliveryServiceName");

        /**
         * Filled by the static block below once every constant exists, and read by findByName.
         */
        private static final Map<String, DeliveryServiceTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Resolves an id with a switch, not a map, and returns null for any id outside 1 and 2.
         */
        public static DeliveryServiceTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DELIVERY_SERVICE_CODE;
                case 2:
                    return DELIVERY_SERVICE_NAME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws with a message naming the id.
         */
        public static DeliveryServiceTO._Fields findByThriftIdOrThrow(int fieldId) {
            DeliveryServiceTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Case-sensitive exact match on the field name, e.g. "deliveryServiceName"; any other
         * string returns null.
         */
        public static DeliveryServiceTO._Fields findByName(String name) {
            return (DeliveryServiceTO._Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Indexes every constant by its field name, e.g. "deliveryServiceCode" maps to
            // DELIVERY_SERVICE_CODE.
            Iterator iterator = EnumSet.allOf(DeliveryServiceTO._Fields.class).iterator();

            while (iterator.hasNext()) {
                DeliveryServiceTO._Fields field = (DeliveryServiceTO._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

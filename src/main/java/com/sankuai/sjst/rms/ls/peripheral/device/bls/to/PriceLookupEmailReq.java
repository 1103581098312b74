/*
 * Holds a request with two optional fields, an integer scale type and an email string, and moves
 * it through Apache Thrift serialization. Presence of scaleType is tracked by bit 0 of a BitSet,
 * while email counts as present whenever it is non-null. Every copy, compare, print and write path
 * checks presence before using a value. read and write look up the protocol's scheme class in a
 * static map filled at class load. That map picks either a field-tagged standard encoding or a
 * compact tuple encoding that leads with a presence bitmap. Java serialization is routed through
 * the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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

/**
 * Both fields are public, so a caller that assigns scaleType directly bypasses the presence bit
 * and must also call setScaleTypeIsSet(true), or the value will not be written, compared or
 * printed.
 */
public class PriceLookupEmailReq implements Serializable, Cloneable, TBase<PriceLookupEmailReq, PriceLookupEmailReq._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PriceLookupEmailReq");
    /**
     * Each descriptor carries the Thrift type code (8 for i32, 11 for string) and the field id
     * that the standard scheme writes before the value; ids 1 and 2 must stay in step with _Fields
     * and the read switch.
     */
    private static final TField SCALE_TYPE_FIELD_DESC = new TField("scaleType", (byte)8, (short)1);
    private static final TField EMAIL_FIELD_DESC = new TField("email", (byte)11, (short)2);

    /**
     * Keyed by scheme class; read and write use the protocol's getScheme() result as the key, and
     * only StandardScheme and TupleScheme are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int scaleType;
    public String email;

    // isset id assignments
    private static final int __SCALETYPE_ISSET_ID = 0;
    /**
     * One bit suffices because only scaleType, a primitive, needs separate presence tracking; a
     * stored 0 with the bit clear counts as absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = new _Fields[]{_Fields.SCALE_TYPE, _Fields.EMAIL};

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public PriceLookupEmailReq() {
    }

    /**
     * Copies presence by clearing and OR-ing into this instance's own BitSet rather than sharing
     * the other's, so later set or unset calls on either object do not affect the other. The email
     * reference is shared, which is harmless because String is immutable.
     */
    public PriceLookupEmailReq(PriceLookupEmailReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.scaleType = other.scaleType;
        if(other.isSetEmail()) {
            this.email = other.email;
        }

    }

    public PriceLookupEmailReq deepCopy() {
        return new PriceLookupEmailReq(this);
    }

    /**
     * Returns the object to the state of a freshly constructed one: both fields absent and
     * scaleType back to 0.
     */
    public void clear() {
        this.setScaleTypeIsSet(false);
        this.scaleType = 0;
        this.email = null;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    /**
     * Setting the value also sets the presence bit, so even setScaleType(0) makes the field
     * present and causes it to be written.
     */
    public PriceLookupEmailReq setScaleType(int scaleType) {
        this.scaleType = scaleType;
        this.setScaleTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the old number stays in scaleType and getScaleType still returns it.
     */
    public void unsetScaleType() {
        this.__isset_bit_vector.clear(0);
    }

    /** Returns true if field scaleType is set (has been assigned a value) and false otherwise */
    public boolean isSetScaleType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setScaleTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Presence of email is its nullness, so setEmail(null) leaves the field unset and no bit needs
     * updating.
     */
    public PriceLookupEmailReq setEmail(String email) {
        this.email = email;
        return this;
    }

    public void unsetEmail() {
        this.email = null;
    }

    /** Returns true if field email is set (has been assigned a value) and false otherwise */
    public boolean isSetEmail() {
        return this.email != null;
    }

    /**
     * Passing true does nothing, since presence follows from a non-null value; passing false drops
     * the value.
     */
    public void setEmailIsSet(boolean value) {
        if(!value) {
            this.email = null;
        }

    }

    /**
     * A null value unsets the field; otherwise the value is cast to Integer or String, so a value
     * of the wrong type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SCALE_TYPE:
                if(value == null) {
                    this.unsetScaleType();
                } else {
                    this.setScaleType(((Integer)value).intValue());
                }
                break;
            case EMAIL:
                if(value == null) {
                    this.unsetEmail();
                } else {
                    this.setEmail((String)value);
                }
        }

    }

    /**
     * scaleType is boxed even when unset, so the caller gets its stored number (0 after
     * construction or clear) rather than null; isSet tells the two cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SCALE_TYPE:
                return Integer.valueOf(this.getScaleType());
            case EMAIL:
                return this.getEmail();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SCALE_TYPE:
                    return this.isSetScaleType();
                case EMAIL:
                    return this.isSetEmail();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof PriceLookupEmailReq) {
            return this.equals((PriceLookupEmailReq)that);
        } else {
            return false;
        }
    }

    /**
     * Two objects are equal when each field is either absent on both sides or present on both with
     * equal values. A field set on only one side makes them unequal, even if the stored scaleType
     * numbers happen to match.
     */
    public boolean equals(PriceLookupEmailReq that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_scaleType = this.isSetScaleType();
            boolean that_present_scaleType = that.isSetScaleType();
            if(this_present_scaleType || that_present_scaleType) {
                if(!this_present_scaleType || !that_present_scaleType) {
                    return false;
                }

                if(this.scaleType != that.scaleType) {
                    return false;
                }
            }

            boolean this_present_email = this.isSetEmail();
            boolean that_present_email = that.isSetEmail();
            if(this_present_email || that_present_email) {
                if(!this_present_email || !that_present_email) {
                    return false;
                }

                if(!this.email.equals(that.email)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. An absent field sorts before a
     * present one (false before true), and two present fields compare by value. For example, an
     * object with only email set sorts before one with only scaleType set, because the scaleType
     * presence check decides first.
     */
    public int compareTo(PriceLookupEmailReq other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetScaleType()).compareTo(Boolean.valueOf(other.isSetScaleType()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetScaleType()) {
                    lastComparison = TBaseHelper.compareTo(this.scaleType, other.scaleType);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetEmail()) {
                        lastComparison = TBaseHelper.compareTo(this.email, other.email);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme factory registered for the protocol's scheme class, builds a new scheme,
     * and lets it fill this object.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints only present fields, separated by a comma. scaleType 3 with email unset gives
     * PriceLookupEmailReq(scaleType:3), and with no fields set the result is
     * PriceLookupEmailReq().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PriceLookupEmailReq(");
        boolean first = true;
        if(this.isSetScaleType()) {
            sb.append("scaleType:");
            sb.append(this.scaleType);
            first = false;
        }

        if(this.isSetEmail()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("email:");
            if(this.email == null) {
                sb.append("null");
            } else {
                sb.append(this.email);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields are optional, so nothing is checked here. The standard scheme still calls this
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of default field
     * serialization, and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips this class's field initializers, so without this line the
            // BitSet would be null when read sets the scaleType bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers both encodings before any read or write can run.
        schemes.put(StandardScheme.class, new PriceLookupEmailReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PriceLookupEmailReqTupleSchemeFactory());
        // Records each field with requirement code 2 (optional) and its value type code. The map
        // is made unmodifiable and then registered globally for this class.
        EnumMap tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.SCALE_TYPE, new FieldMetaData("scaleType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PriceLookupEmailReq.class, metaDataMap);
    }

    private static class PriceLookupEmailReqTupleSchemeFactory implements SchemeFactory {
        private PriceLookupEmailReqTupleSchemeFactory() {
        }

        public PriceLookupEmailReq.PriceLookupEmailReqTupleScheme getScheme() {
            return new PriceLookupEmailReq.PriceLookupEmailReqTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a two-bit presence bitmap is written first, then
     * only the present values in id order. With only email set, the bitmap is {1} and just the
     * string follows. Writer and reader must agree on bit order and width, so adding a field means
     * changing both methods together.
     */
    private static class PriceLookupEmailReqTupleScheme extends TupleScheme<PriceLookupEmailReq> {
        private PriceLookupEmailReqTupleScheme() {
        }

        public void write(TProtocol prot, PriceLookupEmailReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetScaleType()) {
                optionals.set(0);
            }

            if(struct.isSetEmail()) {
                optionals.set(1);
            }

            // The width 2 equals the number of optional fields, and read passes the same width to
            // readBitSet.
            oprot.writeBitSet(optionals, 2);
            if(struct.isSetScaleType()) {
                oprot.writeI32(struct.scaleType);
            }

            if(struct.isSetEmail()) {
                oprot.writeString(struct.email);
            }

        }

        public void read(TProtocol prot, PriceLookupEmailReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if(incoming.get(0)) {
                // Assigns the field directly and then sets the bit, which has the same effect as
                // setScaleType.
                struct.scaleType = iprot.readI32();
                struct.setScaleTypeIsSet(true);
            }

            if(incoming.get(1)) {
                struct.email = iprot.readString();
                struct.setEmailIsSet(true);
            }

        }
    }

    private static class PriceLookupEmailReqStandardSchemeFactory implements SchemeFactory {
        private PriceLookupEmailReqStandardSchemeFactory() {
        }

        public PriceLookupEmailReq.PriceLookupEmailReqStandardScheme getScheme() {
            return new PriceLookupEmailReq.PriceLookupEmailReqStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each present field is preceded by its id and type, and a stop marker
     * ends the struct.
     */
    private static class PriceLookupEmailReqStandardScheme extends StandardScheme<PriceLookupEmailReq> {
        private PriceLookupEmailReqStandardScheme() {
        }

        public void read(TProtocol iprot, PriceLookupEmailReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker, so the loop ends only when the writer signals the end
                // of the struct.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // An unknown id, or a known id arriving with an unexpected type, is skipped rather
                // than failing. This lets data carrying extra or retyped fields still be read.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.scaleType = iprot.readI32();
                            struct.setScaleTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 11) {
                            struct.email = iprot.readString();
                            struct.setEmailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, PriceLookupEmailReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PriceLookupEmailReq.STRUCT_DESC);
            // Absent fields are left out of the stream, so a reader sees them as unset rather than
            // as 0 or null.
            if(struct.isSetScaleType()) {
                oprot.writeFieldBegin(PriceLookupEmailReq.SCALE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.scaleType);
                oprot.writeFieldEnd();
            }

            if(struct.email != null && struct.isSetEmail()) {
                oprot.writeFieldBegin(PriceLookupEmailReq.EMAIL_FIELD_DESC);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps between field ids, names and enum constants; the ids here must agree with the field
     * descriptors and the read switch.
     */
    public static enum _Fields implements TFieldIdEnum {
        SCALE_TYPE((short)1, "scaleType"),
        EMAIL((short)2, "email");

        private static final Map<String, PriceLookupEmailReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id, and fieldForId passes that null on unchanged.
         */
        public static PriceLookupEmailReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SCALE_TYPE;
                case 2:
                    return EMAIL;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; the message includes the id that was
         * asked for.
         */
        public static PriceLookupEmailReq._Fields findByThriftIdOrThrow(int fieldId) {
            PriceLookupEmailReq._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the field name string, for example "email", and returns null for an unknown
         * name.
         */
        public static PriceLookupEmailReq._Fields findByName(String name) {
            return (PriceLookupEmailReq._Fields)byName.get(name);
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
            // Fills the name index once when the enum loads, covering every constant.
            Iterator<PriceLookupEmailReq._Fields> iterator = EnumSet.allOf(PriceLookupEmailReq._Fields.class).iterator();

            while(iterator.hasNext()) {
                PriceLookupEmailReq._Fields field = (PriceLookupEmailReq._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

/*
 * Holds a request made of a trade number string and two ints, workMode and version, and moves it
 * through Thrift protocols and Java serialization. tradeNo counts as set whenever it is non-null.
 * The two ints keep set flags in one shared BitSet, bit 0 for workMode and bit 1 for version, and
 * the setters, unset methods, clear, the copy constructor and both read paths all update it. read
 * and write pick a scheme from the static schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields closed by a stop marker; the tuple scheme writes a three-bit
 * presence mask, then only the values that are present.
 */
package com.sankuai.sjst.rms.ls.cashier.call.to;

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
 * The fields are public. Assigning workMode or version directly leaves their set flags as they
 * were, so isSet and the tuple scheme go on treating them as absent until a setter or
 * setWorkModeIsSet/setVersionIsSet is called.
 */
@TypeDoc(description = "取餐req", category = TypeCategory.STRUCT, name = "PickUpOrderReq")
public class PickUpOrderReq implements Serializable, Cloneable, TBase<PickUpOrderReq, PickUpOrderReq._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PickUpOrderReq");
    /**
     * Ids 1 to 3 here must match _Fields, findByThriftId and the case labels in the standard
     * scheme's read, which also compares the incoming type against the code each descriptor
     * carries.
     */
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte)11, (short)1);
    private static final TField WORK_MODE_FIELD_DESC = new TField("workMode", (byte)8, (short)2);
    private static final TField VERSION_FIELD_DESC = new TField("version", (byte)8, (short)3);
    /**
     * Keyed by the class a protocol returns from getScheme and filled in the static block. A
     * protocol whose scheme class is not a key gets null from get, and the chained getScheme call
     * then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<PickUpOrderReq._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector. The accessors use the literals 0 and 1 rather than
     * these constants, so the two must stay in step by hand.
     */
    private static final int __WORKMODE_ISSET_ID = 0;
    private static final int __VERSION_ISSET_ID = 1;
    /**
     * Covers only the two primitive fields; tradeNo has no bit of its own.
     */
    private BitSet __isset_bit_vector;
    public String tradeNo;
    public int workMode;
    public int version;

    public PickUpOrderReq() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Copies the presence bits first, then the values. The String reference is shared, and because
     * Strings are immutable the copy cannot change through it; an unset source tradeNo stays null
     * here.
     */
    public PickUpOrderReq(PickUpOrderReq other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTradeNo()) {
            this.tradeNo = other.tradeNo;
        }

        this.workMode = other.workMode;
        this.version = other.version;
    }

    /**
     * Marks both ints as set even when they are 0, so isSetWorkMode and isSetVersion can tell a
     * real 0 from an absent value.
     */
    public PickUpOrderReq(String tradeNo, int workMode, int version) {
        this();
        this.tradeNo = tradeNo;
        this.workMode = workMode;
        this.setWorkModeIsSet(true);
        this.version = version;
        this.setVersionIsSet(true);
    }

    public PickUpOrderReq deepCopy() {
        return new PickUpOrderReq(this);
    }

    /**
     * Brings the object back to the no-argument state: tradeNo null, both ints 0 with their flags
     * cleared.
     */
    public void clear() {
        this.tradeNo = null;
        this.setWorkModeIsSet(false);
        this.workMode = 0;
        this.setVersionIsSet(false);
        this.version = 0;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public PickUpOrderReq setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    /**
     * true does nothing here, because tradeNo's presence comes only from a non-null value; false
     * nulls it.
     */
    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }

    }

    public int getWorkMode() {
        return this.workMode;
    }

    public PickUpOrderReq setWorkMode(int workMode) {
        this.workMode = workMode;
        this.setWorkModeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; workMode keeps its last value, which getWorkMode still returns and the
     * standard scheme still writes.
     */
    public void unsetWorkMode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWorkMode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setWorkModeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getVersion() {
        return this.version;
    }

    public PickUpOrderReq setVersion(int version) {
        this.version = version;
        this.setVersionIsSet(true);
        return this;
    }

    /**
     * As with workMode, only bit 1 is cleared and the int value stays.
     */
    public void unsetVersion() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetVersion() {
        return this.__isset_bit_vector.get(1);
    }

    public void setVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field. Otherwise TRADE_NO needs a String and the other two an
     * Integer, which is unboxed into the setter, or a ClassCastException follows; a null field
     * makes the switch throw NullPointerException.
     */
    public void setFieldValue(PickUpOrderReq._Fields field, Object value) {
        switch(field) {
            case TRADE_NO:
                if (value == null) {
                    this.unsetTradeNo();
                } else {
                    this.setTradeNo((String)value);
                }
                break;
            case WORK_MODE:
                if (value == null) {
                    this.unsetWorkMode();
                } else {
                    this.setWorkMode((Integer)value);
                }
                break;
            case VERSION:
                if (value == null) {
                    this.unsetVersion();
                } else {
                    this.setVersion((Integer)value);
                }
        }

    }

    /**
     * The ints come back boxed as Integer even when unset, for example 0 after clear.
     */
    public Object getFieldValue(PickUpOrderReq._Fields field) {
        switch(field) {
            case TRADE_NO:
                return this.getTradeNo();
            case WORK_MODE:
                return this.getWorkMode();
            case VERSION:
                return this.getVersion();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(PickUpOrderReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TRADE_NO:
                    return this.isSetTradeNo();
                case WORK_MODE:
                    return this.isSetWorkMode();
                case VERSION:
                    return this.isSetVersion();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PickUpOrderReq ? this.equals((PickUpOrderReq)that) : false;
        }
    }

    /**
     * A match needs tradeNo null on both sides or equal on both, and equal int values. The
     * presence flags of workMode and version are not compared, so an unset 0 equals a set 0.
     */
    public boolean equals(PickUpOrderReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tradeNo = this.isSetTradeNo();
            boolean that_present_tradeNo = that.isSetTradeNo();
            if (!this_present_tradeNo && !that_present_tradeNo || this_present_tradeNo && that_present_tradeNo && this.tradeNo.equals(that.tradeNo)) {
                if (this.workMode != that.workMode) {
                    return false;
                } else if (this.version != that.version) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns 0 for every instance, which keeps it consistent with equals in every case.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise fields are compared in
     * id order, first by presence and then by value when both are set; unset sorts first because
     * false compares below true. Example: with equal tradeNo, this.workMode unset and
     * other.workMode set to 5, the result is negative and version is never looked at.
     */
    public int compareTo(PickUpOrderReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTradeNo()).compareTo(other.isSetTradeNo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTradeNo()) {
                    lastComparison = TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetWorkMode()).compareTo(other.isSetWorkMode());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetWorkMode()) {
                        lastComparison = TBaseHelper.compareTo(this.workMode, other.workMode);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetVersion()).compareTo(other.isSetVersion());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetVersion()) {
                            lastComparison = TBaseHelper.compareTo(this.version, other.version);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    public PickUpOrderReq._Fields fieldForId(int fieldId) {
        return PickUpOrderReq._Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol reports TupleScheme and gets the tuple scheme; other protocols, the compact
     * one included, get the standard scheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The ints are printed whether set or not, so an unset 0 looks the same as a set 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PickUpOrderReq(");
        sb.append("tradeNo:");
        if (this.tradeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.tradeNo);
        }

        sb.append(", ");
        sb.append("workMode:");
        sb.append(this.workMode);
        sb.append(", ");
        sb.append("version:");
        sb.append(this.version);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both standard-scheme paths call this; it throws nothing, so every combination of fields
     * passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object is the Thrift compact encoding of the standard scheme, and
     * any TException comes out wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the constructor, and writeObject stores only the compact bytes,
     * so the BitSet has to be created here before read sets flags in it. A BitSet grows when a
     * higher bit is set, so bit 1 for version still fits.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both schemes when the class loads, before any read or write can look one up.
        schemes.put(StandardScheme.class, new PickUpOrderReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PickUpOrderReqTupleSchemeFactory());
        // Each entry repeats the name and type code of the matching TField descriptor. Registering
        // the map with FieldMetaData lets getStructMetaDataMap return it for this class.
        Map<PickUpOrderReq._Fields, FieldMetaData> tmpMap = new EnumMap(PickUpOrderReq._Fields.class);
        tmpMap.put(PickUpOrderReq._Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PickUpOrderReq._Fields.WORK_MODE, new FieldMetaData("workMode", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PickUpOrderReq._Fields.VERSION, new FieldMetaData("version", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PickUpOrderReq.class, metaDataMap);
    }

    /**
     * No ids or type codes go on the wire, so both sides must agree on the field order and count.
     */
    private static class PickUpOrderReqTupleScheme extends TupleScheme<PickUpOrderReq> {
        private PickUpOrderReqTupleScheme() {
        }

        public void write(TProtocol prot, PickUpOrderReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i+1. Example: with tradeNo and version set and workMode
            // unset, bits 0 and 2 are set, and after the mask come the string and one int.
            BitSet optionals = new BitSet();
            if (struct.isSetTradeNo()) {
                optionals.set(0);
            }

            if (struct.isSetWorkMode()) {
                optionals.set(1);
            }

            if (struct.isSetVersion()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetTradeNo()) {
                oprot.writeString(struct.tradeNo);
            }

            if (struct.isSetWorkMode()) {
                oprot.writeI32(struct.workMode);
            }

            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }

        }

        /**
         * Fields whose bit is clear keep whatever values the struct already held, because nothing
         * is reset before reading.
         */
        public void read(TProtocol prot, PickUpOrderReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.tradeNo = iprot.readString();
                struct.setTradeNoIsSet(true);
            }

            if (incoming.get(1)) {
                struct.workMode = iprot.readI32();
                struct.setWorkModeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }

        }
    }

    private static class PickUpOrderReqTupleSchemeFactory implements SchemeFactory {
        private PickUpOrderReqTupleSchemeFactory() {
        }

        public PickUpOrderReqTupleScheme getScheme() {
            return new PickUpOrderReqTupleScheme();
        }
    }

    private static class PickUpOrderReqStandardScheme extends StandardScheme<PickUpOrderReq> {
        private PickUpOrderReqStandardScheme() {
        }

        /**
         * Fields may come in any order. If an id repeats, the later value overwrites the earlier
         * one.
         */
        public void read(TProtocol iprot, PickUpOrderReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A zero in schemeField.type ends the struct. validate runs only after that point,
                // and it checks nothing.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Two cases go to TProtocolUtil.skip and leave the field untouched: an id other than
                // 1 to 3, and a known id whose schemeField.type differs from the code in its
                // descriptor.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.tradeNo = iprot.readString();
                            struct.setTradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.workMode = iprot.readI32();
                            struct.setWorkModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, skipped ones included, so the protocol stays lined up
                // with the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * tradeNo is written only when non-null, but workMode and version are written every time
         * with their current values whatever their flags, so a reader of this scheme sees both of
         * them as set.
         */
        public void write(TProtocol oprot, PickUpOrderReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PickUpOrderReq.STRUCT_DESC);
            if (struct.tradeNo != null) {
                oprot.writeFieldBegin(PickUpOrderReq.TRADE_NO_FIELD_DESC);
                oprot.writeString(struct.tradeNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(PickUpOrderReq.WORK_MODE_FIELD_DESC);
            oprot.writeI32(struct.workMode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PickUpOrderReq.VERSION_FIELD_DESC);
            oprot.writeI32(struct.version);
            oprot.writeFieldEnd();
            // The stop marker is the zero type that ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PickUpOrderReqStandardSchemeFactory implements SchemeFactory {
        private PickUpOrderReqStandardSchemeFactory() {
        }

        public PickUpOrderReqStandardScheme getScheme() {
            return new PickUpOrderReqStandardScheme();
        }
    }

    /**
     * Links each field's numeric id and wire name to a constant; fieldForId, setFieldValue,
     * getFieldValue and isSet all work through these constants.
     */
    public static enum _Fields implements TFieldIdEnum {
        TRADE_NO((short)1, "tradeNo"),
        WORK_MODE((short)2, "workMode"),
        VERSION((short)3, "version");

        private static final Map<String, PickUpOrderReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id instead of throwing; findByThriftIdOrThrow below is the
         * variant that throws.
         */
        public static PickUpOrderReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TRADE_NO;
                case 2:
                    return WORK_MODE;
                case 3:
                    return VERSION;
                default:
                    return null;
            }
        }

        public static PickUpOrderReq._Fields findByThriftIdOrThrow(int fieldId) {
            PickUpOrderReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact, case-sensitive wire name such as "tradeNo"; any other string gives
         * null.
         */
        public static PickUpOrderReq._Fields findByName(String name) {
            return byName.get(name);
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
            // Fills byName once when the enum class is initialized, one entry per constant.
            Iterator<PickUpOrderReq._Fields> iterator = EnumSet.allOf(PickUpOrderReq._Fields.class).iterator();

            while(iterator.hasNext()) {
                PickUpOrderReq._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

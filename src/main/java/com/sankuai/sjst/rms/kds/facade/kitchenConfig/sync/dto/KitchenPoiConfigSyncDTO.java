/*
 * Thrift struct holding two int settings: wm2DinnerGoods with field id 10 and wm2DinnerGoodsName
 * with field id 20. A two-bit BitSet records which fields have been assigned. Setters and the
 * all-args constructor raise those bits, while unset and clear lower them, and setFieldValue,
 * getFieldValue and isSet route through the _Fields enum to the same accessors. read and write
 * pick a serializer from the static schemes map by the protocol's scheme class: the standard
 * scheme writes tagged fields and skips unknown ones, and the tuple scheme writes a presence
 * bitmap followed by only the set values. Java serialization goes through the same Thrift path
 * using the compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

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

public class KitchenPoiConfigSyncDTO implements Serializable, Cloneable, TBase<KitchenPoiConfigSyncDTO, KitchenPoiConfigSyncDTO._Fields>{
    /**
     * Struct header passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("KitchenPoiConfigSyncDTO");
    /**
     * Type code 8 is Thrift's I32 type. The ids 10 and 20 here must match the case labels in the
     * standard scheme's read, or written fields would be skipped on read.
     */
    private static final TField WM2_DINNER_GOODS_FIELD_DESC = new TField("wm2DinnerGoods", (byte)8, (short)10);
    private static final TField WM2_DINNER_GOODS_NAME_FIELD_DESC = new TField("wm2DinnerGoodsName", (byte)8, (short)20);
    /**
     * Filled once in the static block with two entries, StandardScheme and TupleScheme. read and
     * write look up the factory by the protocol's getScheme(), so a scheme class missing here
     * yields a null factory and a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public field; assigning it directly leaves the isset bit unchanged, unlike
     * setWm2DinnerGoods.
     */
    public int wm2DinnerGoods;
    public int wm2DinnerGoodsName;
    /**
     * Bit 0 tracks wm2DinnerGoods and bit 1 tracks wm2DinnerGoodsName; every isSet, unset and
     * IsSet method and both schemes use these two indexes.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Per-field name, requirement and type metadata, built in the static block and made read-only
     * there.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public KitchenPoiConfigSyncDTO() {
    }

    /**
     * Raises both isset bits, so a struct built here reports both fields as set, even when a value
     * is 0.
     */
    public KitchenPoiConfigSyncDTO(int wm2DinnerGoods,
                                   int wm2DinnerGoodsName
    ) {
        this();
        this.wm2DinnerGoods = wm2DinnerGoods;
        this.setWm2DinnerGoodsIsSet(true);
        this.wm2DinnerGoodsName = wm2DinnerGoodsName;
        this.setWm2DinnerGoodsNameIsSet(true);
    }

    public KitchenPoiConfigSyncDTO(KitchenPoiConfigSyncDTO other) {
        // Clearing first and then OR-ing copies the other struct's bits exactly rather than
        // merging them with existing ones.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        // Both fields are primitives, so the copy shares no state with the source and is a full
        // deep copy.
        this.wm2DinnerGoods = other.wm2DinnerGoods;
        this.wm2DinnerGoodsName = other.wm2DinnerGoodsName;
    }

    public KitchenPoiConfigSyncDTO deepCopy() {
        return new KitchenPoiConfigSyncDTO(this);
    }

    /**
     * Returns the struct to its freshly constructed state: values 0 and both bits lowered.
     */
    public void clear() {
        this.setWm2DinnerGoodsIsSet(false);
        this.wm2DinnerGoods = 0;
        this.setWm2DinnerGoodsNameIsSet(false);
        this.wm2DinnerGoodsName = 0;
    }

    public int getWm2DinnerGoods() {
        return this.wm2DinnerGoods;
    }

    /**
     * Returns this for chaining, for example new
     * KitchenPoiConfigSyncDTO().setWm2DinnerGoods(1).setWm2DinnerGoodsName(2) ends with both bits
     * set.
     */
    public KitchenPoiConfigSyncDTO setWm2DinnerGoods(int wm2DinnerGoods) {
        this.wm2DinnerGoods = wm2DinnerGoods;
        this.setWm2DinnerGoodsIsSet(true);
        return this;
    }

    /**
     * Only lowers bit 0; the stored int keeps its value and still shows up in getters, toString
     * and the standard scheme's output.
     */
    public void unsetWm2DinnerGoods() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWm2DinnerGoods() {
        return this.__isset_bit_vector.get(0);
    }

    public void setWm2DinnerGoodsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getWm2DinnerGoodsName() {
        return this.wm2DinnerGoodsName;
    }

    public KitchenPoiConfigSyncDTO setWm2DinnerGoodsName(int wm2DinnerGoodsName) {
        this.wm2DinnerGoodsName = wm2DinnerGoodsName;
        this.setWm2DinnerGoodsNameIsSet(true);
        return this;
    }

    public void unsetWm2DinnerGoodsName() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetWm2DinnerGoodsName() {
        return this.__isset_bit_vector.get(1);
    }

    public void setWm2DinnerGoodsNameIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field, and any other value is unboxed as Integer, so passing a
     * non-Integer throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case WM2_DINNER_GOODS:
                if (value == null) {
                    this.unsetWm2DinnerGoods();
                } else {
                    this.setWm2DinnerGoods(((Integer)value));
                }
                break;
            case WM2_DINNER_GOODS_NAME:
                if (value == null) {
                    this.unsetWm2DinnerGoodsName();
                } else {
                    this.setWm2DinnerGoodsName(((Integer)value));
                }
        }

    }

    /**
     * Returns the boxed value whether or not the field is set; a never-assigned field gives 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case WM2_DINNER_GOODS:
                return this.getWm2DinnerGoods();
            case WM2_DINNER_GOODS_NAME:
                return this.getWm2DinnerGoodsName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case WM2_DINNER_GOODS:
                    return this.isSetWm2DinnerGoods();
                case WM2_DINNER_GOODS_NAME:
                    return this.isSetWm2DinnerGoodsName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof KitchenPoiConfigSyncDTO ? this.equals((KitchenPoiConfigSyncDTO)that) : false);
    }

    /**
     * The presence flags are fixed at true, so each block reduces to comparing the two ints. The
     * isset bits take no part: a struct with wm2DinnerGoods set to 0 equals a fresh one.
     */
    public boolean equals(KitchenPoiConfigSyncDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_wm2DinnerGoods = true;
            boolean that_present_wm2DinnerGoods = true;
            if (this_present_wm2DinnerGoods || that_present_wm2DinnerGoods) {
                if (!this_present_wm2DinnerGoods || !that_present_wm2DinnerGoods) {
                    return false;
                }

                if (this.wm2DinnerGoods != that.wm2DinnerGoods) {
                    return false;
                }
            }

            boolean this_present_wm2DinnerGoodsName = true;
            boolean that_present_wm2DinnerGoodsName = true;
            if (this_present_wm2DinnerGoodsName || that_present_wm2DinnerGoodsName) {
                if (!this_present_wm2DinnerGoodsName || !that_present_wm2DinnerGoodsName) {
                    return false;
                }

                if (this.wm2DinnerGoodsName != that.wm2DinnerGoodsName) {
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
     * Structs of different classes are ordered by class name. Within this class, set state is
     * compared first, where false sorts before true: if this struct has wm2DinnerGoods unset and
     * the other has it set, false.compareTo(true) returns -1. Values are compared only when both
     * are set.
     */
    public int compareTo(KitchenPoiConfigSyncDTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetWm2DinnerGoods()).compareTo(other.isSetWm2DinnerGoods());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetWm2DinnerGoods()) {
                    lastComparison = TBaseHelper.compareTo(this.wm2DinnerGoods, other.wm2DinnerGoods);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Reached only when the first field ties, so wm2DinnerGoodsName decides the order
                // only after wm2DinnerGoods.
                lastComparison = Boolean.valueOf(this.isSetWm2DinnerGoodsName()).compareTo(other.isSetWm2DinnerGoodsName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetWm2DinnerGoodsName()) {
                        lastComparison = TBaseHelper.compareTo(this.wm2DinnerGoodsName, other.wm2DinnerGoodsName);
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
     * Returns null for any id other than 10 or 20.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme registered for this protocol; a fresh scheme
     * object is created on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints both values regardless of isset bits.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("KitchenPoiConfigSyncDTO(");
        sb.append("wm2DinnerGoods:");
        sb.append(this.wm2DinnerGoods);
        sb.append(", ");
        sb.append("wm2DinnerGoodsName:");
        sb.append(this.wm2DinnerGoodsName);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, since no field is marked required. Both standard-scheme read and write call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this struct as compact Thrift bytes; a TException is wrapped so it
     * fits the IOException contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * During Java deserialization this class's field initializers do not run, so the BitSet must
     * be created here before read sets bits on it.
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
        // Both entries must exist before any read or write, which the static initializer
        // guarantees.
        schemes.put(StandardScheme.class, new KitchenPoiConfigSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KitchenPoiConfigSyncDTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's DEFAULT requirement, and value type 8 is I32, matching
        // the field descriptors above.
        tmpMap.put(KitchenPoiConfigSyncDTO._Fields.WM2_DINNER_GOODS, new FieldMetaData("wm2DinnerGoods", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(KitchenPoiConfigSyncDTO._Fields.WM2_DINNER_GOODS_NAME, new FieldMetaData("wm2DinnerGoodsName", (byte)3, new FieldValueMetaData((byte)8)));
        // Published read-only and registered globally so Thrift tooling can look up this struct's
        // fields by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KitchenPoiConfigSyncDTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name; the ids here match the field descriptors and the
     * standard scheme's case labels.
     */
    public static enum _Fields implements TFieldIdEnum {
        WM2_DINNER_GOODS((short)10, "wm2DinnerGoods"),
        WM2_DINNER_GOODS_NAME((short)20, "wm2DinnerGoodsName");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null rather than throwing for unknown ids, so callers must check the result.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 10:
                    return WM2_DINNER_GOODS;
                case 20:
                    return WM2_DINNER_GOODS_NAME;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that treat an unknown id as an error, for example id 30
         * gives "Field 30 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the byName map filled in the static block below; an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs once when the enum is initialised, keyed by wire names such as
            // "wm2DinnerGoods".
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class KitchenPoiConfigSyncDTOTupleSchemeFactory implements SchemeFactory {
        private KitchenPoiConfigSyncDTOTupleSchemeFactory() {
        }

        public KitchenPoiConfigSyncDTOTupleScheme getScheme() {
            return new KitchenPoiConfigSyncDTOTupleScheme();
        }
    }

    private static class KitchenPoiConfigSyncDTOTupleScheme extends TupleScheme<KitchenPoiConfigSyncDTO> {
        private KitchenPoiConfigSyncDTOTupleScheme() {
        }

        /**
         * Writes a two-bit presence map, then the set values in field order. For example, with
         * only wm2DinnerGoodsName set, the bitmap has only bit 1 set and one i32 follows.
         */
        public void write(TProtocol prot, KitchenPoiConfigSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetWm2DinnerGoods()) {
                optionals.set(0);
            }

            if (struct.isSetWm2DinnerGoodsName()) {
                optionals.set(1);
            }

            // Width 2 must equal the width passed to readBitSet in read, or the reader would
            // misalign.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetWm2DinnerGoods()) {
                oprot.writeI32(struct.wm2DinnerGoods);
            }

            if (struct.isSetWm2DinnerGoodsName()) {
                oprot.writeI32(struct.wm2DinnerGoodsName);
            }

        }

        /**
         * Reads the bitmap, then values in the same order write used; fields whose bit is absent
         * keep their current value and isset state.
         */
        public void read(TProtocol prot, KitchenPoiConfigSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.wm2DinnerGoods = iprot.readI32();
                struct.setWm2DinnerGoodsIsSet(true);
            }

            if (incoming.get(1)) {
                struct.wm2DinnerGoodsName = iprot.readI32();
                struct.setWm2DinnerGoodsNameIsSet(true);
            }

        }
    }

    private static class KitchenPoiConfigSyncDTOStandardSchemeFactory implements SchemeFactory {
        private KitchenPoiConfigSyncDTOStandardSchemeFactory() {
        }

        public KitchenPoiConfigSyncDTOStandardScheme getScheme() {
            return new KitchenPoiConfigSyncDTOStandardScheme();
        }
    }

    private static class KitchenPoiConfigSyncDTOStandardScheme extends StandardScheme<KitchenPoiConfigSyncDTO> {
        private KitchenPoiConfigSyncDTOStandardScheme() {
        }

        /**
         * Reads fields one at a time until the STOP marker, so fields may arrive in any order.
         */
        public void read(TProtocol iprot, KitchenPoiConfigSyncDTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker. Validation runs only after the whole struct has
                // been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 10:
                        // A field with a known id but a non-I32 type is skipped rather than
                        // failing, leaving the current value and bit unchanged.
                        if (schemeField.type == 8) {
                            struct.wm2DinnerGoods = iprot.readI32();
                            struct.setWm2DinnerGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20:
                        if (schemeField.type == 8) {
                            struct.wm2DinnerGoodsName = iprot.readI32();
                            struct.setWm2DinnerGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data written with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }

                // Closes each field before the next readFieldBegin, as the protocol requires.
                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, this writes both fields whether or not their bits are set, so a
         * fresh struct goes out as 10:0 and 20:0.
         */
        public void write(TProtocol oprot, KitchenPoiConfigSyncDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(KitchenPoiConfigSyncDTO.STRUCT_DESC);
            oprot.writeFieldBegin(KitchenPoiConfigSyncDTO.WM2_DINNER_GOODS_FIELD_DESC);
            oprot.writeI32(struct.wm2DinnerGoods);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(KitchenPoiConfigSyncDTO.WM2_DINNER_GOODS_NAME_FIELD_DESC);
            oprot.writeI32(struct.wm2DinnerGoodsName);
            oprot.writeFieldEnd();
            // The STOP marker that ends the read loop above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

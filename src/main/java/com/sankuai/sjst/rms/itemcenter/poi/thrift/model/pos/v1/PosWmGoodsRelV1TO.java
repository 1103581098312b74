/*
 * Carries one relation record of four numeric values (wmSpuId, wmSkuId, source, virtualPoiId) over
 * Apache Thrift, and tracks in a four-bit set whether each field has been assigned. Setters and
 * the readers turn a field's bit on, while clear, the unset methods and setFieldValue with null
 * turn it off. read and write pick a scheme by the protocol's scheme class. The standard scheme
 * writes all four fields and reads tagged fields until a stop marker. The tuple scheme sends a
 * leading bit mask and then only the set fields. Java serialization goes through the compact
 * protocol, and _Fields maps Thrift ids and names to fields.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosWmGoodsRelV1TO implements Serializable, Cloneable, TBase<PosWmGoodsRelV1TO, PosWmGoodsRelV1TO._Fields> {
    /**
     * Bit positions in __isset_bit_vector, one per field. The accessors below use the literal
     * indexes 0 to 3, so these constants and those literals must stay in step.
     */
    private static final int __SOURCE_ISSET_ID = 2;
    private static final int __VIRTUALPOIID_ISSET_ID = 3;
    private static final int __WMSKUID_ISSET_ID = 1;
    private static final int __WMSPUID_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("PosWmGoodsRelV1TO");
    /**
     * Field descriptors the standard scheme writes before each value; the byte is the Thrift wire
     * type (10 is I64, 8 is I32) and the short is the field id that readers match on.
     */
    private static final TField WM_SPU_ID_FIELD_DESC = new TField("wmSpuId", (byte) 10, (short) 1);
    private static final TField WM_SKU_ID_FIELD_DESC = new TField("wmSkuId", (byte) 10, (short) 2);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 3);
    private static final TField VIRTUAL_POI_ID_FIELD_DESC = new TField("virtualPoiId", (byte) 10, (short) 4);
    /**
     * Keyed by the scheme class a protocol reports; read and write look up this map, and the
     * static block fills it before any instance can use it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public long wmSpuId;
    public long wmSkuId;
    public int source;
    public long virtualPoiId;
    /**
     * Bit i is on when field i holds an assigned value. Primitive fields cannot be null, so this
     * set is the only way to tell an unassigned zero from a real zero.
     */
    private BitSet __isset_bit_vector;
    public static final Map<PosWmGoodsRelV1TO._Fields, FieldMetaData> metaDataMap;

    public PosWmGoodsRelV1TO() {
        this.__isset_bit_vector = new BitSet(4);
    }

    /**
     * Copies the isset bits as well as the values: clear then or leaves this set identical to the
     * other's, so the copy reports the same fields as set.
     */
    public PosWmGoodsRelV1TO(PosWmGoodsRelV1TO other) {
        this.__isset_bit_vector = new BitSet(4);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.wmSpuId = other.wmSpuId;
        this.wmSkuId = other.wmSkuId;
        this.source = other.source;
        this.virtualPoiId = other.virtualPoiId;
    }

    /**
     * Assigns every field and marks all four bits. A value passed as 0 therefore still counts as
     * set.
     */
    public PosWmGoodsRelV1TO(long wmSpuId, long wmSkuId, int source, long virtualPoiId) {
        this();
        this.wmSpuId = wmSpuId;
        this.setWmSpuIdIsSet(true);
        this.wmSkuId = wmSkuId;
        this.setWmSkuIdIsSet(true);
        this.source = source;
        this.setSourceIsSet(true);
        this.virtualPoiId = virtualPoiId;
        this.setVirtualPoiIdIsSet(true);
    }

    /**
     * The fields are all primitives, so the copy constructor already yields a fully independent
     * object.
     */
    public PosWmGoodsRelV1TO deepCopy() {
        return new PosWmGoodsRelV1TO(this);
    }

    /**
     * Resets each value to zero and turns its bit off, leaving the object in the same state as one
     * from the no-argument constructor.
     */
    public void clear() {
        this.setWmSpuIdIsSet(false);
        this.wmSpuId = 0L;
        this.setWmSkuIdIsSet(false);
        this.wmSkuId = 0L;
        this.setSourceIsSet(false);
        this.source = 0;
        this.setVirtualPoiIdIsSet(false);
        this.virtualPoiId = 0L;
    }

    public long getWmSpuId() {
        return this.wmSpuId;
    }

    /**
     * Returns this so calls can be chained, for example new
     * PosWmGoodsRelV1TO().setWmSpuId(5).setSource(1), which leaves bits 0 and 2 on.
     */
    public PosWmGoodsRelV1TO setWmSpuId(long wmSpuId) {
        this.wmSpuId = wmSpuId;
        this.setWmSpuIdIsSet(true);
        return this;
    }

    /**
     * Turns only the bit off and leaves the stored number in place. getWmSpuId still returns it,
     * and the standard scheme still writes it.
     */
    public void unsetWmSpuId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWmSpuId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Used by the setters and by both schemes after they read a value, so a decoded field reports
     * as set.
     */
    public void setWmSpuIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getWmSkuId() {
        return this.wmSkuId;
    }

    public PosWmGoodsRelV1TO setWmSkuId(long wmSkuId) {
        this.wmSkuId = wmSkuId;
        this.setWmSkuIdIsSet(true);
        return this;
    }

    public void unsetWmSkuId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetWmSkuId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setWmSkuIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getSource() {
        return this.source;
    }

    public PosWmGoodsRelV1TO setSource(int source) {
        this.source = source;
        this.setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetSource() {
        return this.__isset_bit_vector.get(2);
    }

    public void setSourceIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getVirtualPoiId() {
        return this.virtualPoiId;
    }

    public PosWmGoodsRelV1TO setVirtualPoiId(long virtualPoiId) {
        this.virtualPoiId = virtualPoiId;
        this.setVirtualPoiIdIsSet(true);
        return this;
    }

    public void unsetVirtualPoiId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetVirtualPoiId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setVirtualPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * Generic setter keyed by field. A null value unsets the field. Otherwise the value is cast to
     * Long, or to Integer for SOURCE, so a value of another boxed type throws ClassCastException.
     */
    public void setFieldValue(PosWmGoodsRelV1TO._Fields field, Object value) {
        switch(field) {
            case WM_SPU_ID:
                if (value == null) {
                    this.unsetWmSpuId();
                } else {
                    this.setWmSpuId((Long)value);
                }
                break;
            case WM_SKU_ID:
                if (value == null) {
                    this.unsetWmSkuId();
                } else {
                    this.setWmSkuId((Long)value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    this.unsetSource();
                } else {
                    this.setSource((Integer)value);
                }
                break;
            case VIRTUAL_POI_ID:
                if (value == null) {
                    this.unsetVirtualPoiId();
                } else {
                    this.setVirtualPoiId((Long)value);
                }
        }

    }

    /**
     * Returns the raw value boxed as Long or Integer, whatever the isset bit says. An unset field
     * comes back as its stored number, which is 0 after construction or clear.
     */
    public Object getFieldValue(PosWmGoodsRelV1TO._Fields field) {
        switch(field) {
            case WM_SPU_ID:
                return this.getWmSpuId();
            case WM_SKU_ID:
                return this.getWmSkuId();
            case SOURCE:
                return this.getSource();
            case VIRTUAL_POI_ID:
                return this.getVirtualPoiId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch. Switching on a null
     * enum would otherwise throw NullPointerException.
     */
    public boolean isSet(PosWmGoodsRelV1TO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case WM_SPU_ID:
                    return this.isSetWmSpuId();
                case WM_SKU_ID:
                    return this.isSetWmSkuId();
                case SOURCE:
                    return this.isSetSource();
                case VIRTUAL_POI_ID:
                    return this.isSetVirtualPoiId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object and returns false for null or for any other type, so callers need not
     * check the type first.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PosWmGoodsRelV1TO ? this.equals((PosWmGoodsRelV1TO)that) : false;
        }
    }

    /**
     * Each present flag is fixed to true, so the checks reduce to comparing the four stored
     * numbers in order and stopping at the first difference. The isset bits play no part, so an
     * unset field holding 0 equals a set field holding 0.
     */
    public boolean equals(PosWmGoodsRelV1TO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_wmSpuId = true;
            boolean that_present_wmSpuId = true;
            if (this_present_wmSpuId || that_present_wmSpuId) {
                if (!this_present_wmSpuId || !that_present_wmSpuId) {
                    return false;
                }

                if (this.wmSpuId != that.wmSpuId) {
                    return false;
                }
            }

            boolean this_present_wmSkuId = true;
            boolean that_present_wmSkuId = true;
            if (this_present_wmSkuId || that_present_wmSkuId) {
                if (!this_present_wmSkuId || !that_present_wmSkuId) {
                    return false;
                }

                if (this.wmSkuId != that.wmSkuId) {
                    return false;
                }
            }

            boolean this_present_source = true;
            boolean that_present_source = true;
            if (this_present_source || that_present_source) {
                if (!this_present_source || !that_present_source) {
                    return false;
                }

                if (this.source != that.source) {
                    return false;
                }
            }

            boolean this_present_virtualPoiId = true;
            boolean that_present_virtualPoiId = true;
            if (this_present_virtualPoiId || that_present_virtualPoiId) {
                if (!this_present_virtualPoiId || !that_present_virtualPoiId) {
                    return false;
                }

                if (this.virtualPoiId != that.virtualPoiId) {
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
     * Orders by each field in id order. For each field the isset bit is compared first, then the
     * value only when both are set. Example: this has wmSpuId unset and other has it set, so
     * Boolean false.compareTo(true) gives -1 and this sorts first without looking at the numbers.
     */
    public int compareTo(PosWmGoodsRelV1TO other) {
        // Objects of different runtime classes are ordered by class name, so they never reach the
        // field-by-field comparison.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetWmSpuId()).compareTo(other.isSetWmSpuId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Both bits are equal at this point, so checking this object's bit alone tells
                // whether both values are present.
                if (this.isSetWmSpuId()) {
                    lastComparison = TBaseHelper.compareTo(this.wmSpuId, other.wmSpuId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetWmSkuId()).compareTo(other.isSetWmSkuId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetWmSkuId()) {
                        lastComparison = TBaseHelper.compareTo(this.wmSkuId, other.wmSkuId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSource()).compareTo(other.isSetSource());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSource()) {
                            lastComparison = TBaseHelper.compareTo(this.source, other.source);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetVirtualPoiId()).compareTo(other.isSetVirtualPoiId());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetVirtualPoiId()) {
                                lastComparison = TBaseHelper.compareTo(this.virtualPoiId, other.virtualPoiId);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // All four bits and all set values matched.
                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 4, as findByThriftId does.
     */
    public PosWmGoodsRelV1TO._Fields fieldForId(int fieldId) {
        return PosWmGoodsRelV1TO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class. The compact and binary protocols report the
     * standard scheme; TTupleProtocol reports the tuple scheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints all four stored numbers whether or not their bits are set, for example
     * PosWmGoodsRelV1TO(wmSpuId:5, wmSkuId:0, source:1, virtualPoiId:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosWmGoodsRelV1TO(");
        sb.append("wmSpuId:");
        sb.append(this.wmSpuId);
        sb.append(", ");
        sb.append("wmSkuId:");
        sb.append(this.wmSkuId);
        sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        sb.append(", ");
        sb.append("virtualPoiId:");
        sb.append(this.virtualPoiId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is marked required, so there is nothing to check. Both standard read and write
     * still call this hook.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object as Thrift compact-protocol bytes instead of default
     * field serialization. A TException is wrapped in IOException because that is what writeObject
     * may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the isset set would otherwise be
     * null when read marks fields. It is recreated before the compact-protocol read fills the
     * values and bits.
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
        // Registers both scheme factories. Any other scheme class would return null from the map,
        // and read or write would then fail.
        schemes.put(StandardScheme.class, new PosWmGoodsRelV1TO.PosWmGoodsRelV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosWmGoodsRelV1TO.PosWmGoodsRelV1TOTupleSchemeFactory());
        // Per-field metadata: requirement type 3 is Thrift's default requirement (neither required
        // nor optional), and the value type repeats the wire types of the descriptors.
        Map<PosWmGoodsRelV1TO._Fields, FieldMetaData> tmpMap = new EnumMap(PosWmGoodsRelV1TO._Fields.class);
        tmpMap.put(PosWmGoodsRelV1TO._Fields.WM_SPU_ID, new FieldMetaData("wmSpuId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PosWmGoodsRelV1TO._Fields.WM_SKU_ID, new FieldMetaData("wmSkuId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PosWmGoodsRelV1TO._Fields.SOURCE, new FieldMetaData("source", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosWmGoodsRelV1TO._Fields.VIRTUAL_POI_ID, new FieldMetaData("virtualPoiId", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in Thrift's global registry so generic tools can find this struct's
        // fields by class.
        FieldMetaData.addStructMetaDataMap(PosWmGoodsRelV1TO.class, metaDataMap);
    }

    private static class PosWmGoodsRelV1TOTupleSchemeFactory implements SchemeFactory {
        private PosWmGoodsRelV1TOTupleSchemeFactory() {
        }

        public PosWmGoodsRelV1TO.PosWmGoodsRelV1TOTupleScheme getScheme() {
            return new PosWmGoodsRelV1TO.PosWmGoodsRelV1TOTupleScheme();
        }
    }

    /**
     * Compact positional encoding: a four-bit presence mask followed by only the set values, with
     * no field ids or types. Writer and reader must therefore agree on field order and types
     * exactly.
     */
    private static class PosWmGoodsRelV1TOTupleScheme extends TupleScheme<PosWmGoodsRelV1TO> {
        private PosWmGoodsRelV1TOTupleScheme() {
        }

        /**
         * Example: with only wmSkuId and source set, bits 1 and 2 are on. The mask is written,
         * then the i64 wmSkuId and the i32 source, in id order.
         */
        public void write(TProtocol prot, PosWmGoodsRelV1TO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetWmSpuId()) {
                optionals.set(0);
            }

            if (struct.isSetWmSkuId()) {
                optionals.set(1);
            }

            if (struct.isSetSource()) {
                optionals.set(2);
            }

            if (struct.isSetVirtualPoiId()) {
                optionals.set(3);
            }

            // The width 4 must match readBitSet(4) in read, or the reader would mis-split the mask
            // from the values.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetWmSpuId()) {
                oprot.writeI64(struct.wmSpuId);
            }

            if (struct.isSetWmSkuId()) {
                oprot.writeI64(struct.wmSkuId);
            }

            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }

            if (struct.isSetVirtualPoiId()) {
                oprot.writeI64(struct.virtualPoiId);
            }

        }

        /**
         * Reads values in the same order the writer emitted them and sets bits only for present
         * fields. Fields absent from the mask keep whatever this object already held.
         */
        public void read(TProtocol prot, PosWmGoodsRelV1TO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.wmSpuId = iprot.readI64();
                struct.setWmSpuIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.wmSkuId = iprot.readI64();
                struct.setWmSkuIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }

            if (incoming.get(3)) {
                struct.virtualPoiId = iprot.readI64();
                struct.setVirtualPoiIdIsSet(true);
            }

        }
    }

    private static class PosWmGoodsRelV1TOStandardSchemeFactory implements SchemeFactory {
        private PosWmGoodsRelV1TOStandardSchemeFactory() {
        }

        public PosWmGoodsRelV1TO.PosWmGoodsRelV1TOStandardScheme getScheme() {
            return new PosWmGoodsRelV1TO.PosWmGoodsRelV1TOStandardScheme();
        }
    }

    /**
     * Self-describing encoding: each value travels with its id and wire type, so the reader can
     * skip what it does not recognise.
     */
    private static class PosWmGoodsRelV1TOStandardScheme extends StandardScheme<PosWmGoodsRelV1TO> {
        private PosWmGoodsRelV1TOStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker (type 0) ends the struct, then runs
         * validate. A known id arriving with an unexpected wire type is skipped rather than
         * misread, and unknown ids are skipped too, so data from a schema with extra fields still
         * decodes.
         */
        public void read(TProtocol iprot, PosWmGoodsRelV1TO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.wmSpuId = iprot.readI64();
                            struct.setWmSpuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.wmSkuId = iprot.readI64();
                            struct.setWmSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.virtualPoiId = iprot.readI64();
                            struct.setVirtualPoiIdIsSet(true);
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

        /**
         * Writes all four fields unconditionally, so an unset field is sent as its stored number
         * and the reader will then mark it set. The stop marker closes the struct for the reader's
         * loop.
         */
        public void write(TProtocol oprot, PosWmGoodsRelV1TO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosWmGoodsRelV1TO.STRUCT_DESC);
            oprot.writeFieldBegin(PosWmGoodsRelV1TO.WM_SPU_ID_FIELD_DESC);
            oprot.writeI64(struct.wmSpuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosWmGoodsRelV1TO.WM_SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.wmSkuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosWmGoodsRelV1TO.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosWmGoodsRelV1TO.VIRTUAL_POI_ID_FIELD_DESC);
            oprot.writeI64(struct.virtualPoiId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Field handles used by the generic accessors and metadata. Each pairs a Thrift id (1 to 4)
     * with the field's name on the wire.
     */
    public static enum _Fields implements TFieldIdEnum {
        WM_SPU_ID((short)1, "wmSpuId"),
        WM_SKU_ID((short)2, "wmSkuId"),
        SOURCE((short)3, "source"),
        VIRTUAL_POI_ID((short)4, "virtualPoiId");

        /**
         * Filled from all constants in the static block below; findByName returns null for a name
         * not in it.
         */
        private static final Map<String, PosWmGoodsRelV1TO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switch over the ids 1 to 4; any other id, including 0 or a negative one, gives null
         * rather than an exception.
         */
        public static PosWmGoodsRelV1TO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return WM_SPU_ID;
                case 2:
                    return WM_SKU_ID;
                case 3:
                    return SOURCE;
                case 4:
                    return VIRTUAL_POI_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming it, for example
         * Field 7 doesn't exist!.
         */
        public static PosWmGoodsRelV1TO._Fields findByThriftIdOrThrow(int fieldId) {
            PosWmGoodsRelV1TO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static PosWmGoodsRelV1TO._Fields findByName(String name) {
            return (PosWmGoodsRelV1TO._Fields)byName.get(name);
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
            // Runs once when the enum loads, after all constants exist, so every field name is in
            // byName before findByName can be called.
            Iterator iterator = EnumSet.allOf(PosWmGoodsRelV1TO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PosWmGoodsRelV1TO._Fields field = (PosWmGoodsRelV1TO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

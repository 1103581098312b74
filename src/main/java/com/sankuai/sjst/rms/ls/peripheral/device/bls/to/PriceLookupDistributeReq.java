/*
 * Holds a request with two optional fields, an integer scaleType and a list of integer scaleIds,
 * and converts it to and from Thrift protocols. scaleType's presence is tracked in a one-bit
 * BitSet because an int cannot be null, while scaleIds counts as present whenever the list is
 * non-null. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, so the tagged StandardScheme encoding and the compact TupleScheme encoding share
 * the same presence rules. Java serialization goes through the compact protocol in writeObject and
 * readObject, and _Fields maps ids and names to the two fields.
 */
package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PriceLookupDistributeReq implements Serializable, Cloneable, TBase<PriceLookupDistributeReq, PriceLookupDistributeReq._Fields> {
    /**
     * The standard scheme writes these descriptors. Ids 1 and 2 must match _Fields and the cases
     * in the standard read switch, or a peer reading the stream will skip or misread the fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PriceLookupDistributeReq");
    private static final TField SCALE_TYPE_FIELD_DESC = new TField("scaleType", (byte)8, (short)1);
    private static final TField SCALE_IDS_FIELD_DESC = new TField("scaleIds", (byte)15, (short)2);
    /**
     * The static block fills this with exactly two entries, one for the standard scheme class and
     * one for the tuple scheme class. read and write index it by the protocol's getScheme()
     * result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Assigning this public field directly does not mark it present. Only setScaleType or
     * setScaleTypeIsSet(true) sets bit 0, and writers send the value only when that bit is set.
     */
    public int scaleType;
    /**
     * Presence means the list is non-null, so an empty list still counts as set and is written
     * with size 0.
     */
    public List<Integer> scaleIds;
    /**
     * Index of scaleType's presence bit in __isset_bit_vector; the accessors below pass the
     * literal 0 instead.
     */
    private static final int __SCALETYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    private PriceLookupDistributeReq._Fields[] optionals;
    /**
     * The static block builds this as an unmodifiable EnumMap and registers it with FieldMetaData,
     * so Thrift's metadata lookups can find both fields' types and requirement level.
     */
    public static final Map<PriceLookupDistributeReq._Fields, FieldMetaData> metaDataMap;

    public PriceLookupDistributeReq() {
        this.optionals = new PriceLookupDistributeReq._Fields[]{_Fields.SCALE_TYPE, _Fields.SCALE_IDS};
    }

    /**
     * Copies the presence bits first, so scaleType keeps its set or unset state. It then copies
     * scaleIds element by element into a new ArrayList; Integer is immutable, so sharing the
     * elements is enough. A null list in other stays null here.
     */
    public PriceLookupDistributeReq(PriceLookupDistributeReq other) {
        this.optionals = new PriceLookupDistributeReq._Fields[]{_Fields.SCALE_TYPE, _Fields.SCALE_IDS};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.scaleType = other.scaleType;
        if(other.isSetScaleIds()) {
            ArrayList scaleIdsCopy = new ArrayList();
            Iterator iterator = other.scaleIds.iterator();

            while(iterator.hasNext()) {
                Integer element = (Integer)iterator.next();
                scaleIdsCopy.add(element);
            }

            this.scaleIds = scaleIdsCopy;
        }

    }

    public PriceLookupDistributeReq deepCopy() {
        return new PriceLookupDistributeReq(this);
    }

    /**
     * Returns the struct to its unset state: the bit is cleared, the int is zeroed and the list is
     * dropped, so write afterwards emits no fields.
     */
    public void clear() {
        this.setScaleTypeIsSet(false);
        this.scaleType = 0;
        this.scaleIds = null;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * PriceLookupDistributeReq().setScaleType(3).setScaleIds(ids).
     */
    public PriceLookupDistributeReq setScaleType(int scaleType) {
        this.scaleType = scaleType;
        this.setScaleTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The old number stays in scaleType, but equals, compareTo,
     * toString and both writers ignore it.
     */
    public void unsetScaleType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetScaleType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setScaleTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Counts a missing list as empty, so both null and an empty list give 0.
     */
    public int getScaleIdsSize() {
        return this.scaleIds == null?0:this.scaleIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<Integer> getScaleIdsIterator() {
        return this.scaleIds == null?null:this.scaleIds.iterator();
    }

    /**
     * Creates the list lazily, so the first add also makes scaleIds count as set.
     */
    public void addToScaleIds(int elem) {
        if(this.scaleIds == null) {
            this.scaleIds = new ArrayList();
        }

        this.scaleIds.add(Integer.valueOf(elem));
    }

    public List<Integer> getScaleIds() {
        return this.scaleIds;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up in this
     * request and in what it writes.
     */
    public PriceLookupDistributeReq setScaleIds(List<Integer> scaleIds) {
        this.scaleIds = scaleIds;
        return this;
    }

    public void unsetScaleIds() {
        this.scaleIds = null;
    }

    public boolean isSetScaleIds() {
        return this.scaleIds != null;
    }

    /**
     * Only false has an effect. True cannot create a list, because presence follows only from
     * scaleIds being non-null.
     */
    public void setScaleIdsIsSet(boolean value) {
        if(!value) {
            this.scaleIds = null;
        }

    }

    /**
     * A null value unsets the field. Otherwise the value must be an Integer for SCALE_TYPE or a
     * List for SCALE_IDS, or the cast throws ClassCastException.
     */
    public void setFieldValue(PriceLookupDistributeReq._Fields field, Object value) {
        switch(field) {
            case SCALE_TYPE:
                if(value == null) {
                    this.unsetScaleType();
                } else {
                    this.setScaleType(((Integer)value).intValue());
                }
                break;
            case SCALE_IDS:
                if(value == null) {
                    this.unsetScaleIds();
                } else {
                    this.setScaleIds((List)value);
                }
        }

    }

    /**
     * Boxes scaleType even when it is unset, so an unset field still returns its stored int, 0
     * after clear; use isSet to tell the two cases apart.
     */
    public Object getFieldValue(PriceLookupDistributeReq._Fields field) {
        switch(field) {
            case SCALE_TYPE:
                return Integer.valueOf(this.getScaleType());
            case SCALE_IDS:
                return this.getScaleIds();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise fail on it.
     */
    public boolean isSet(PriceLookupDistributeReq._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SCALE_TYPE:
                    return this.isSetScaleType();
                case SCALE_IDS:
                    return this.isSetScaleIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof PriceLookupDistributeReq) {
            return this.equals((PriceLookupDistributeReq)that);
        } else {
            return false;
        }
    }

    /**
     * Compares field by field under presence rules. A field set on only one side makes the structs
     * unequal, and a field unset on both sides is ignored whatever it stores. For example, two
     * requests with scaleType unset but holding 5 and 7 are equal.
     */
    public boolean equals(PriceLookupDistributeReq that) {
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

            boolean this_present_scaleIds = this.isSetScaleIds();
            boolean that_present_scaleIds = that.isSetScaleIds();
            if(this_present_scaleIds || that_present_scaleIds) {
                if(!this_present_scaleIds || !that_present_scaleIds) {
                    return false;
                }

                if(!this.scaleIds.equals(that.scaleIds)) {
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
     * Orders first by class name, then field by field in id order: first by presence, with unset
     * before set because false sorts before true, then by value. For example, unset scaleType
     * against set scaleType gives a negative result before scaleIds is looked at.
     */
    public int compareTo(PriceLookupDistributeReq other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetScaleType()).compareTo(Boolean.valueOf(other.isSetScaleType()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetScaleType()) {
                    lastComparison = TBaseHelper.compareTo(this.scaleType, other.scaleType);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetScaleIds()).compareTo(Boolean.valueOf(other.isSetScaleIds()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetScaleIds()) {
                        lastComparison = TBaseHelper.compareTo(this.scaleIds, other.scaleIds);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public PriceLookupDistributeReq._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme whose class the protocol reports, so a TTupleProtocol gets the
     * tuple encoding and tagged protocols get the standard one.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints only the set fields, separated by commas. scaleType 1 with ids [3, 4] prints
     * PriceLookupDistributeReq(scaleType:1, scaleIds:[3, 4]), and with nothing set it prints
     * PriceLookupDistributeReq().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PriceLookupDistributeReq(");
        boolean first = true;
        if(this.isSetScaleType()) {
            sb.append("scaleType:");
            sb.append(this.scaleType);
            first = false;
        }

        if(this.isSetScaleIds()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("scaleIds:");
            if(this.scaleIds == null) {
                sb.append("null");
            } else {
                sb.append(this.scaleIds);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing since both fields are optional, yet the standard scheme calls it after each
     * read and before each write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of default field
     * serialization. TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization runs neither this class's constructors nor its field initializers,
            // so the presence BitSet must be rebuilt before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new PriceLookupDistributeReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PriceLookupDistributeReqTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(PriceLookupDistributeReq._Fields.class);
        // Requirement byte 2 marks both fields optional; value types 8 and 15 are Thrift's I32 and
        // LIST, and the list's elements are I32.
        tmpMap.put(PriceLookupDistributeReq._Fields.SCALE_TYPE, new FieldMetaData("scaleType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PriceLookupDistributeReq._Fields.SCALE_IDS, new FieldMetaData("scaleIds", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PriceLookupDistributeReq.class, metaDataMap);
    }

    /**
     * Writes a two-bit presence mask first, then only the present values in id order with no field
     * headers, so writer and reader must agree on field count and order.
     */
    private static class PriceLookupDistributeReqTupleScheme extends TupleScheme<PriceLookupDistributeReq> {
        private PriceLookupDistributeReqTupleScheme() {
        }

        public void write(TProtocol prot, PriceLookupDistributeReq struct) throws TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetScaleType()) {
                optionals.set(0);
            }

            if(struct.isSetScaleIds()) {
                optionals.set(1);
            }

            // Bit 0 stands for scaleType and bit 1 for scaleIds. With only scaleIds set, just bit
            // 1 is on, and the size and ids follow with no scaleType value.
            oprot.writeBitSet(optionals, 2);
            if(struct.isSetScaleType()) {
                oprot.writeI32(struct.scaleType);
            }

            if(struct.isSetScaleIds()) {
                // The list goes out as a bare I32 size followed by its elements, with no element
                // type byte, because the reader assumes I32.
                oprot.writeI32(struct.scaleIds.size());
                Iterator iterator = struct.scaleIds.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element.intValue());
                }
            }

        }

        public void read(TProtocol prot, PriceLookupDistributeReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same two-bit width the writer used, or every value after it is
            // misaligned.
            BitSet incoming = iprot.readBitSet(2);
            if(incoming.get(0)) {
                struct.scaleType = iprot.readI32();
                struct.setScaleTypeIsSet(true);
            }

            if(incoming.get(1)) {
                // The TList only carries the size read from the wire; the element type is fixed at
                // I32 rather than read.
                TList list = new TList((byte)8, iprot.readI32());
                struct.scaleIds = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    int element = iprot.readI32();
                    struct.scaleIds.add(Integer.valueOf(element));
                }

                struct.setScaleIdsIsSet(true);
            }

        }
    }

    private static class PriceLookupDistributeReqTupleSchemeFactory implements SchemeFactory {
        private PriceLookupDistributeReqTupleSchemeFactory() {
        }

        public PriceLookupDistributeReq.PriceLookupDistributeReqTupleScheme getScheme() {
            return new PriceLookupDistributeReq.PriceLookupDistributeReqTupleScheme();
        }
    }

    /**
     * Reads tagged fields in any order until the stop marker. Unknown ids and mismatched types are
     * skipped, so input from a peer with extra or differently typed fields still reads.
     */
    private static class PriceLookupDistributeReqStandardScheme extends StandardScheme<PriceLookupDistributeReq> {
        private PriceLookupDistributeReqStandardScheme() {
        }

        public void read(TProtocol iprot, PriceLookupDistributeReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct; validate runs only after every
                // field has been consumed.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // An id 1 field of another type is skipped rather than rejected, leaving
                        // scaleType unset.
                        if(schemeField.type == 8) {
                            struct.scaleType = iprot.readI32();
                            struct.setScaleTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Sizes the new list from the count announced on the wire before
                            // reading that many I32 elements.
                            struct.scaleIds = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                int element = iprot.readI32();
                                struct.scaleIds.add(Integer.valueOf(element));
                            }

                            iprot.readListEnd();
                            struct.setScaleIdsIsSet(true);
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
         * Omits unset fields entirely, so a reader sees them as absent rather than as 0 or an
         * empty list.
         */
        public void write(TProtocol oprot, PriceLookupDistributeReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PriceLookupDistributeReq.STRUCT_DESC);
            if(struct.isSetScaleType()) {
                oprot.writeFieldBegin(PriceLookupDistributeReq.SCALE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.scaleType);
                oprot.writeFieldEnd();
            }

            if(struct.scaleIds != null && struct.isSetScaleIds()) {
                oprot.writeFieldBegin(PriceLookupDistributeReq.SCALE_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.scaleIds.size()));
                Iterator iterator = struct.scaleIds.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PriceLookupDistributeReqStandardSchemeFactory implements SchemeFactory {
        private PriceLookupDistributeReqStandardSchemeFactory() {
        }

        public PriceLookupDistributeReq.PriceLookupDistributeReqStandardScheme getScheme() {
            return new PriceLookupDistributeReq.PriceLookupDistributeReqStandardScheme();
        }
    }

    /**
     * Ties each field to its Thrift id and name; the static block fills byName so findByName can
     * look fields up by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        SCALE_TYPE((short)1, "scaleType"),
        SCALE_IDS((short)2, "scaleIds");

        private static final Map<String, PriceLookupDistributeReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an id this struct does not define, leaving callers to decide whether
         * that is an error.
         */
        public static PriceLookupDistributeReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SCALE_TYPE;
                case 2:
                    return SCALE_IDS;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that treat an unknown id as an error, e.g. id 3 throws
         * "Field 3 doesn't exist!".
         */
        public static PriceLookupDistributeReq._Fields findByThriftIdOrThrow(int fieldId) {
            PriceLookupDistributeReq._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Needs an exact, case-sensitive name such as scaleIds and returns null for any other
         * name.
         */
        public static PriceLookupDistributeReq._Fields findByName(String name) {
            return (PriceLookupDistributeReq._Fields)byName.get(name);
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
            // Runs once, when the enum initializes, so byName is complete before findByName can be
            // called.
            PriceLookupDistributeReq._Fields[] values = EnumSet.allOf(PriceLookupDistributeReq._Fields.class).toArray(new PriceLookupDistributeReq._Fields[0]);
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                PriceLookupDistributeReq._Fields field = values[i];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

/*
 * Holds a set of 64-bit ids, skuId, as a Thrift struct with a standard tagged encoding and a
 * compact tuple encoding. Presence is tracked by the reference itself: null means unset, so there
 * is no flag vector and setSkuIdIsSet(true) changes nothing. Both readers build a fresh HashSet
 * sized from the count on the wire, and the copy constructor copies elements into a new set. The
 * value constructor and setSkuId keep the caller's set, so later changes to it show up in this
 * struct. read and write find their scheme through the static schemes map, and Java serialization
 * reuses them over a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class NoAuthReturnDishConfigTO implements Serializable, Cloneable, TBase<NoAuthReturnDishConfigTO, NoAuthReturnDishConfigTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("NoAuthReturnDishConfigTO");
    /**
     * Field id 1 with wire type 14, the set type the standard reader checks before calling
     * readSetBegin.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 14, (short) 1);
    /**
     * Keyed by the protocol's scheme class; read and write expect the lookup to find one of the
     * two factories registered in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<NoAuthReturnDishConfigTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset; elements are boxed Longs, and a null element throws NullPointerException
     * when either writer unboxes it.
     */
    public Set<Long> skuId;

    public NoAuthReturnDishConfigTO() {
    }

    /**
     * Stores the given set by reference; a null argument leaves the field unset.
     */
    public NoAuthReturnDishConfigTO(Set<Long> skuId) {
        this();
        this.skuId = skuId;
    }

    /**
     * Copies element by element into a new HashSet, so edits to the copy's set leave the other
     * instance's set untouched; the immutable Long values themselves are shared. If the other set
     * is null, the copy stays null.
     */
    public NoAuthReturnDishConfigTO(NoAuthReturnDishConfigTO other) {
        if (other.isSetSkuId()) {
            Set<Long> __this__skuId = new HashSet();
            Iterator iterator = other.skuId.iterator();

            while(iterator.hasNext()) {
                Long other_element = (Long)iterator.next();
                __this__skuId.add(other_element);
            }

            this.skuId = __this__skuId;
        }

    }

    public NoAuthReturnDishConfigTO deepCopy() {
        return new NoAuthReturnDishConfigTO(this);
    }

    /**
     * Setting the reference to null is the whole reset, since presence is the reference itself.
     */
    public void clear() {
        this.skuId = null;
    }

    /**
     * Reports 0 both for an unset field and for an empty set; use isSetSkuId to tell them apart.
     */
    public int getSkuIdSize() {
        return this.skuId == null ? 0 : this.skuId.size();
    }

    /**
     * Returns null, not an empty iterator, when the field is unset.
     */
    public Iterator<Long> getSkuIdIterator() {
        return this.skuId == null ? null : this.skuId.iterator();
    }

    /**
     * Creates the set on the first add, which also makes the field count as set. A duplicate id
     * leaves the size unchanged, so adding 5 twice gives size 1.
     */
    public void addToSkuId(long elem) {
        if (this.skuId == null) {
            this.skuId = new HashSet();
        }

        ((Set)this.skuId).add(elem);
    }

    /**
     * Returns the live set, so changes through it alter this struct.
     */
    public Set<Long> getSkuId() {
        return this.skuId;
    }

    public NoAuthReturnDishConfigTO setSkuId(Set<Long> skuId) {
        this.skuId = skuId;
        return this;
    }

    public void unsetSkuId() {
        this.skuId = null;
    }

    public boolean isSetSkuId() {
        return this.skuId != null;
    }

    /**
     * Only false has an effect, nulling the set; true cannot create a set, which is why the
     * readers assign skuId before calling this.
     */
    public void setSkuIdIsSet(boolean value) {
        if (!value) {
            this.skuId = null;
        }

    }

    /**
     * A non-null value must be a Set, or the cast throws ClassCastException. Element types are not
     * checked here, so a non-Long element fails later when a writer casts it.
     */
    public void setFieldValue(NoAuthReturnDishConfigTO._Fields field, Object value) {
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    this.unsetSkuId();
                } else {
                    this.setSkuId((Set)value);
                }
            default:
        }
    }

    /**
     * Returns the live set, or null when unset.
     */
    public Object getFieldValue(NoAuthReturnDishConfigTO._Fields field) {
        switch (field) {
            case SKU_ID:
                return this.getSkuId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(NoAuthReturnDishConfigTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SKU_ID:
                    return this.isSetSkuId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof NoAuthReturnDishConfigTO ? this.equals((NoAuthReturnDishConfigTO)that) : false;
        }
    }

    /**
     * Equal when both sets are null, or when both are non-null and Set.equals holds, which ignores
     * order; a null set and an empty set are unequal.
     */
    public boolean equals(NoAuthReturnDishConfigTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_skuId = this.isSetSkuId();
            boolean that_present_skuId = that.isSetSkuId();
            if (this_present_skuId || that_present_skuId) {
                if (!this_present_skuId || !that_present_skuId) {
                    return false;
                }

                if (!this.skuId.equals(that.skuId)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance yields the same constant, which agrees with equals for any pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Puts unset before set; when both are set, the order comes from TBaseHelper's comparison of
     * the two sets.
     */
    public int compareTo(NoAuthReturnDishConfigTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSkuId()).compareTo(other.isSetSkuId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSkuId()) {
                    lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Gives null for any id other than 1.
     */
    public NoAuthReturnDishConfigTO._Fields fieldForId(int fieldId) {
        return NoAuthReturnDishConfigTO._Fields.findByThriftId(fieldId);
    }

    /**
     * A new scheme object is taken from the registered factory on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the set through its own toString, with elements in HashSet iteration order, or the
     * word null when unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NoAuthReturnDishConfigTO(");
        sb.append("skuId:");
        if (this.skuId == null) {
            sb.append("null");
        } else {
            sb.append(this.skuId);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has nothing to check, yet the standard scheme still calls it after reading and before
     * writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding; a TException is wrapped so the caller
     * sees an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * No flag vector has to be rebuilt first, because presence lives in skuId itself; a TException
     * is rethrown as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new NoAuthReturnDishConfigTO.NoAuthReturnDishConfigStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NoAuthReturnDishConfigTO.NoAuthReturnDishConfigTupleSchemeFactory());
        Map<NoAuthReturnDishConfigTO._Fields, FieldMetaData> tmpMap = new EnumMap(NoAuthReturnDishConfigTO._Fields.class);
        // Records skuId as a set of i64 values in Thrift's metadata, then publishes an
        // unmodifiable view and registers it under this class.
        tmpMap.put(NoAuthReturnDishConfigTO._Fields.SKU_ID, new FieldMetaData("skuId", (byte)3, new SetMetaData((byte)14, new FieldValueMetaData((byte)10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NoAuthReturnDishConfigTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name; byName is filled by the enum's static block.
     */
    public static enum _Fields implements TFieldIdEnum {
        SKU_ID((short)1, "skuId");

        private static final Map<String, NoAuthReturnDishConfigTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static NoAuthReturnDishConfigTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SKU_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 throws IllegalArgumentException with the
         * message "Field 2 doesn't exist!".
         */
        public static NoAuthReturnDishConfigTO._Fields findByThriftIdOrThrow(int fieldId) {
            NoAuthReturnDishConfigTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive name match that returns null for unknown names.
         */
        public static NoAuthReturnDishConfigTO._Fields findByName(String name) {
            return (NoAuthReturnDishConfigTO._Fields)byName.get(name);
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
            // Indexes every constant by its field name for findByName.
            NoAuthReturnDishConfigTO._Fields[] allFields = values();
            int count = allFields.length;

            for(int index = 0; index < count; ++index) {
                NoAuthReturnDishConfigTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class NoAuthReturnDishConfigTupleScheme extends TupleScheme<NoAuthReturnDishConfigTO> {
        private NoAuthReturnDishConfigTupleScheme() {
        }

        /**
         * Writes a one-bit presence mask, then, if the field is set, the element count as an i32
         * and each id as an i64. No set header or element type is written, so the reader must
         * already know both. For example, {7, 9} goes out as a mask with bit 0 on, count 2, then 7
         * and 9 in HashSet iteration order.
         */
        public void write(TProtocol prot, NoAuthReturnDishConfigTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSkuId()) {
                oprot.writeI32(struct.skuId.size());
                Iterator iterator = struct.skuId.iterator();

                while(iterator.hasNext()) {
                    Long element = (Long)iterator.next();
                    oprot.writeI64(element.longValue());
                }
            }

        }

        /**
         * If the mask bit is off, skuId keeps whatever it held before the call; otherwise the old
         * set is replaced, never merged.
         */
        public void read(TProtocol prot, NoAuthReturnDishConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The TSet only carries the count read from the stream; element type 10 matches
                // the readI64 calls below.
                TSet setHeader = new TSet((byte)10, iprot.readI32());
                // Initial capacity is twice the incoming count, so 3 ids start with capacity 6.
                struct.skuId = new HashSet(2 * setHeader.size);

                for(int index = 0; index < setHeader.size; ++index) {
                    long element = iprot.readI64();
                    struct.skuId.add(element);
                }

                // Has no effect for true; assigning the set above already made the field count as
                // set.
                struct.setSkuIdIsSet(true);
            }

        }
    }

    private static class NoAuthReturnDishConfigTupleSchemeFactory implements SchemeFactory {
        private NoAuthReturnDishConfigTupleSchemeFactory() {
        }

        public NoAuthReturnDishConfigTO.NoAuthReturnDishConfigTupleScheme getScheme() {
            // Hands out a new scheme object on every request.
            return new NoAuthReturnDishConfigTO.NoAuthReturnDishConfigTupleScheme();
        }
    }

    private static class NoAuthReturnDishConfigStandardScheme extends StandardScheme<NoAuthReturnDishConfigTO> {
        private NoAuthReturnDishConfigStandardScheme() {
        }

        /**
         * Reads tagged fields until a header of type 0 ends the struct. A set-typed id 1 replaces
         * skuId with a freshly built set; a wrong type or an unknown id is skipped. An empty set
         * on the wire yields an empty, non-null set, so the field counts as set.
         */
        public void read(TProtocol iprot, NoAuthReturnDishConfigTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 14) {
                            TSet setHeader = iprot.readSetBegin();
                            struct.skuId = new HashSet(2 * setHeader.size);

                            // A repeated id on the wire is stored once, so the resulting size can
                            // be smaller than setHeader.size.
                            for(int index = 0; index < setHeader.size; ++index) {
                                long element = iprot.readI64();
                                struct.skuId.add(element);
                            }

                            iprot.readSetEnd();
                            struct.setSkuIdIsSet(true);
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
         * Omits the field entirely when skuId is null, so a reader of this output leaves the field
         * unset. An empty set is still written, with count 0.
         */
        public void write(TProtocol oprot, NoAuthReturnDishConfigTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(NoAuthReturnDishConfigTO.STRUCT_DESC);
            if (struct.skuId != null) {
                oprot.writeFieldBegin(NoAuthReturnDishConfigTO.SKU_ID_FIELD_DESC);
                // The set header carries element type 10 and the size, and readSetBegin on the
                // reading side uses that size to loop.
                oprot.writeSetBegin(new TSet((byte)10, struct.skuId.size()));
                Iterator iterator = struct.skuId.iterator();

                while(iterator.hasNext()) {
                    Long element = (Long)iterator.next();
                    oprot.writeI64(element.longValue());
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class NoAuthReturnDishConfigStandardSchemeFactory implements SchemeFactory {
        private NoAuthReturnDishConfigStandardSchemeFactory() {
        }

        public NoAuthReturnDishConfigTO.NoAuthReturnDishConfigStandardScheme getScheme() {
            // Hands out a new scheme object on every request.
            return new NoAuthReturnDishConfigTO.NoAuthReturnDishConfigStandardScheme();
        }
    }
}

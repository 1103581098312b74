/*
 * Holds default common settings as three optional collections: a map from integer key to lists of
 * OddmentTypeTO, a list of OddmentPaymentTypeTO and a list of OddmentChannelTO. It carries them
 * through Apache Thrift. A field counts as present exactly when its reference is non-null, so the
 * isSet, unset, equals, compareTo and both serializers all key off nullness. read and write pick a
 * scheme from the protocol's scheme class. The standard scheme writes tagged fields and skips
 * unknown or mistyped ones, while the tuple scheme writes a three-bit presence mask followed by
 * the present fields in a fixed order. Java serialization is routed through the same write and
 * read over a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Implements TBase so that generic Thrift code can read, write, copy, compare and inspect the
 * struct field by field through _Fields and metaDataMap.
 */
public class CommonSettingDefaultTO implements Serializable, Cloneable, TBase<CommonSettingDefaultTO, CommonSettingDefaultTO._Fields> {
    /**
     * Struct and field descriptors used only by the standard scheme's writer; ids 1 to 3 must
     * agree with _Fields and with the case labels in the standard reader, and the type bytes are
     * Thrift's map and list codes.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CommonSettingDefaultTO");
    private static final TField ODDMENT_TYPE_FIELD_DESC = new TField("oddmentType", (byte)13, (short)1);
    private static final TField ODDMENT_PAYMENT_TYPES_FIELD_DESC = new TField("oddmentPaymentTypes", (byte)15, (short)2);
    private static final TField ODDMENT_CHANNELS_FIELD_DESC = new TField("oddmentChannels", (byte)15, (short)3);
    /**
     * Filled once in the static block with one factory per scheme class; read and write look up
     * the factory here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset; when set, each key is written as an i32 and each value as a list of
     * structs, in the map's iteration order.
     */
    public Map<Integer, List<OddmentTypeTO>> oddmentType;
    public List<OddmentPaymentTypeTO> oddmentPaymentTypes;
    public List<OddmentChannelTO> oddmentChannels;
    /**
     * Assigned once in the static block as an unmodifiable EnumMap and also registered globally
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all three fields null, so a fresh instance has nothing set and the standard writer
     * emits only the stop marker.
     */
    public CommonSettingDefaultTO() {
    }

    /**
     * Stores the given references without copying them, so later changes to those collections show
     * through this struct; a null argument leaves that field unset.
     */
    public CommonSettingDefaultTO(Map<Integer, List<OddmentTypeTO>> oddmentType, List<OddmentPaymentTypeTO> oddmentPaymentTypes, List<OddmentChannelTO> oddmentChannels) {
        this();
        this.oddmentType = oddmentType;
        this.oddmentPaymentTypes = oddmentPaymentTypes;
        this.oddmentChannels = oddmentChannels;
    }

    /**
     * Builds a deep copy: each present collection is rebuilt as a new HashMap or ArrayList, and
     * each element is copied through its own copy constructor. Integer keys are shared because
     * they are immutable. Fields unset in other stay null here, and other itself must not be null.
     */
    public CommonSettingDefaultTO(CommonSettingDefaultTO other) {
        if (other.isSetOddmentType()) {
            Map<Integer, List<OddmentTypeTO>> __this__oddmentType = new HashMap();
            // Walks every map entry so that each key gets a fresh list rather than a reference to
            // other's list.
            Iterator entryIterator = other.oddmentType.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry<Integer, List<OddmentTypeTO>> other_element = (Map.Entry)entryIterator.next();
                Integer other_element_key = (Integer)other_element.getKey();
                List<OddmentTypeTO> other_element_value = (List)other_element.getValue();
                List<OddmentTypeTO> __this__oddmentType_copy_value = new ArrayList();
                Iterator valueIterator = other_element_value.iterator();

                while(valueIterator.hasNext()) {
                    OddmentTypeTO other_element_value_element = (OddmentTypeTO)valueIterator.next();
                    // Copies each element instead of adding it, so that changing the copy never
                    // touches the source struct's objects.
                    __this__oddmentType_copy_value.add(new OddmentTypeTO(other_element_value_element));
                }

                __this__oddmentType.put(other_element_key, __this__oddmentType_copy_value);
            }

            this.oddmentType = __this__oddmentType;
        }

        if (other.isSetOddmentPaymentTypes()) {
            List<OddmentPaymentTypeTO> __this__oddmentPaymentTypes = new ArrayList();
            Iterator paymentTypeIterator = other.oddmentPaymentTypes.iterator();

            while(paymentTypeIterator.hasNext()) {
                OddmentPaymentTypeTO other_element = (OddmentPaymentTypeTO)paymentTypeIterator.next();
                __this__oddmentPaymentTypes.add(new OddmentPaymentTypeTO(other_element));
            }

            this.oddmentPaymentTypes = __this__oddmentPaymentTypes;
        }

        if (other.isSetOddmentChannels()) {
            List<OddmentChannelTO> __this__oddmentChannels = new ArrayList();
            Iterator channelIterator = other.oddmentChannels.iterator();

            while(channelIterator.hasNext()) {
                OddmentChannelTO other_element = (OddmentChannelTO)channelIterator.next();
                __this__oddmentChannels.add(new OddmentChannelTO(other_element));
            }

            this.oddmentChannels = __this__oddmentChannels;
        }

    }

    /**
     * Delegates to the copy constructor, so the result shares no collection or element object with
     * this instance.
     */
    public CommonSettingDefaultTO deepCopy() {
        return new CommonSettingDefaultTO(this);
    }

    /**
     * Returns the struct to the same all-unset state a no-argument constructor gives.
     */
    public void clear() {
        this.oddmentType = null;
        this.oddmentPaymentTypes = null;
        this.oddmentChannels = null;
    }

    /**
     * Reports 0 both for an unset map and for an empty one, so callers that need to tell these
     * apart must use isSetOddmentType.
     */
    public int getOddmentTypeSize() {
        return this.oddmentType == null ? 0 : this.oddmentType.size();
    }

    /**
     * Creates the map on first use, which also marks the field as set; a key already present has
     * its list replaced, not merged.
     */
    public void putToOddmentType(int key, List<OddmentTypeTO> val) {
        if (this.oddmentType == null) {
            this.oddmentType = new HashMap();
        }

        this.oddmentType.put(key, val);
    }

    /**
     * Returns the live map, not a copy, so edits through it change this struct directly.
     */
    public Map<Integer, List<OddmentTypeTO>> getOddmentType() {
        return this.oddmentType;
    }

    /**
     * Stores the reference as given and returns this for chaining; passing null is the same as
     * unsetOddmentType.
     */
    public CommonSettingDefaultTO setOddmentType(Map<Integer, List<OddmentTypeTO>> oddmentType) {
        this.oddmentType = oddmentType;
        return this;
    }

    public void unsetOddmentType() {
        this.oddmentType = null;
    }

    /**
     * Presence is nullness, so an empty but non-null map still counts as set and is still
     * serialized.
     */
    public boolean isSetOddmentType() {
        return this.oddmentType != null;
    }

    /**
     * Passing true has no effect, because presence comes only from the reference; the readers call
     * it after they have already assigned the field.
     */
    public void setOddmentTypeIsSet(boolean value) {
        if (!value) {
            this.oddmentType = null;
        }

    }

    public int getOddmentPaymentTypesSize() {
        return this.oddmentPaymentTypes == null ? 0 : this.oddmentPaymentTypes.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<OddmentPaymentTypeTO> getOddmentPaymentTypesIterator() {
        return this.oddmentPaymentTypes == null ? null : this.oddmentPaymentTypes.iterator();
    }

    /**
     * Creates the list on first use and appends in order; duplicates are kept.
     */
    public void addToOddmentPaymentTypes(OddmentPaymentTypeTO elem) {
        if (this.oddmentPaymentTypes == null) {
            this.oddmentPaymentTypes = new ArrayList();
        }

        this.oddmentPaymentTypes.add(elem);
    }

    public List<OddmentPaymentTypeTO> getOddmentPaymentTypes() {
        return this.oddmentPaymentTypes;
    }

    public CommonSettingDefaultTO setOddmentPaymentTypes(List<OddmentPaymentTypeTO> oddmentPaymentTypes) {
        this.oddmentPaymentTypes = oddmentPaymentTypes;
        return this;
    }

    public void unsetOddmentPaymentTypes() {
        this.oddmentPaymentTypes = null;
    }

    public boolean isSetOddmentPaymentTypes() {
        return this.oddmentPaymentTypes != null;
    }

    public void setOddmentPaymentTypesIsSet(boolean value) {
        if (!value) {
            this.oddmentPaymentTypes = null;
        }

    }

    public int getOddmentChannelsSize() {
        return this.oddmentChannels == null ? 0 : this.oddmentChannels.size();
    }

    /**
     * Like the payment-type iterator, this yields null when the list is unset.
     */
    public Iterator<OddmentChannelTO> getOddmentChannelsIterator() {
        return this.oddmentChannels == null ? null : this.oddmentChannels.iterator();
    }

    /**
     * Lazily creates the list, so adding one element also makes the field count as set.
     */
    public void addToOddmentChannels(OddmentChannelTO elem) {
        if (this.oddmentChannels == null) {
            this.oddmentChannels = new ArrayList();
        }

        this.oddmentChannels.add(elem);
    }

    public List<OddmentChannelTO> getOddmentChannels() {
        return this.oddmentChannels;
    }

    public CommonSettingDefaultTO setOddmentChannels(List<OddmentChannelTO> oddmentChannels) {
        this.oddmentChannels = oddmentChannels;
        return this;
    }

    public void unsetOddmentChannels() {
        this.oddmentChannels = null;
    }

    public boolean isSetOddmentChannels() {
        return this.oddmentChannels != null;
    }

    public void setOddmentChannelsIsSet(boolean value) {
        if (!value) {
            this.oddmentChannels = null;
        }

    }

    /**
     * Generic setter used by field-driven Thrift code. A null value unsets the field; any other
     * value is cast unchecked, so a value of the wrong collection type fails here with a
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ODDMENT_TYPE:
                if (value == null) {
                    this.unsetOddmentType();
                } else {
                    this.setOddmentType((Map)value);
                }
                break;
            case ODDMENT_PAYMENT_TYPES:
                if (value == null) {
                    this.unsetOddmentPaymentTypes();
                } else {
                    this.setOddmentPaymentTypes((List)value);
                }
                break;
            case ODDMENT_CHANNELS:
                if (value == null) {
                    this.unsetOddmentChannels();
                } else {
                    this.setOddmentChannels((List)value);
                }
        }

    }

    /**
     * Returns the live collection, or null when unset; the default branch only guards against enum
     * constants this switch does not list.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ODDMENT_TYPE:
                return this.getOddmentType();
            case ODDMENT_PAYMENT_TYPES:
                return this.getOddmentPaymentTypes();
            case ODDMENT_CHANNELS:
                return this.getOddmentChannels();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before switching, then reports presence
     * by nullness as the per-field methods do.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ODDMENT_TYPE:
                    return this.isSetOddmentType();
                case ODDMENT_PAYMENT_TYPES:
                    return this.isSetOddmentPaymentTypes();
                case ODDMENT_CHANNELS:
                    return this.isSetOddmentChannels();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, but only another CommonSettingDefaultTO can compare equal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CommonSettingDefaultTO ? this.equals((CommonSettingDefaultTO)that) : false;
        }
    }

    /**
     * Compares field by field. A field unset on both sides counts as equal, a field set on only
     * one side makes the result false, and set fields are compared with the collections' own
     * equals, which in turn uses the element types' equals.
     */
    public boolean equals(CommonSettingDefaultTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_oddmentType = this.isSetOddmentType();
            boolean that_present_oddmentType = that.isSetOddmentType();
            if (this_present_oddmentType || that_present_oddmentType) {
                if (!this_present_oddmentType || !that_present_oddmentType) {
                    return false;
                }

                if (!this.oddmentType.equals(that.oddmentType)) {
                    return false;
                }
            }

            boolean this_present_oddmentPaymentTypes = this.isSetOddmentPaymentTypes();
            boolean that_present_oddmentPaymentTypes = that.isSetOddmentPaymentTypes();
            if (this_present_oddmentPaymentTypes || that_present_oddmentPaymentTypes) {
                if (!this_present_oddmentPaymentTypes || !that_present_oddmentPaymentTypes) {
                    return false;
                }

                if (!this.oddmentPaymentTypes.equals(that.oddmentPaymentTypes)) {
                    return false;
                }
            }

            boolean this_present_oddmentChannels = this.isSetOddmentChannels();
            boolean that_present_oddmentChannels = that.isSetOddmentChannels();
            if (this_present_oddmentChannels || that_present_oddmentChannels) {
                if (!this_present_oddmentChannels || !that_present_oddmentChannels) {
                    return false;
                }

                if (!this.oddmentChannels.equals(that.oddmentChannels)) {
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
     * Orders first by class name when classes differ, then field by field. An unset field sorts
     * before a set one, because Boolean false compares below true. For example, if this has
     * oddmentType unset and other has it set, the first comparison yields -1 and the rest is never
     * examined. Set fields are compared by content through TBaseHelper.
     */
    public int compareTo(CommonSettingDefaultTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOddmentType()).compareTo(other.isSetOddmentType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOddmentType()) {
                    lastComparison = TBaseHelper.compareTo(this.oddmentType, other.oddmentType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOddmentPaymentTypes()).compareTo(other.isSetOddmentPaymentTypes());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOddmentPaymentTypes()) {
                        lastComparison = TBaseHelper.compareTo(this.oddmentPaymentTypes, other.oddmentPaymentTypes);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOddmentChannels()).compareTo(other.isSetOddmentChannels());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOddmentChannels()) {
                            lastComparison = TBaseHelper.compareTo(this.oddmentChannels, other.oddmentChannels);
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

    /**
     * Returns null for an id outside 1 to 3, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class. With Thrift's usual protocols, a TTupleProtocol
     * selects the tuple scheme and the others select the standard scheme, and a fresh scheme
     * object is built for each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a reader and writer on the same protocol type agree
     * on layout.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints unset fields as null, and set ones through the collections' own toString, so nested
     * elements appear through their toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CommonSettingDefaultTO(");
        sb.append("oddmentType:");
        if (this.oddmentType == null) {
            sb.append("null");
        } else {
            sb.append(this.oddmentType);
        }

        sb.append(", ");
        sb.append("oddmentPaymentTypes:");
        if (this.oddmentPaymentTypes == null) {
            sb.append("null");
        } else {
            sb.append(this.oddmentPaymentTypes);
        }

        sb.append(", ");
        sb.append("oddmentChannels:");
        if (this.oddmentChannels == null) {
            sb.append("null");
        } else {
            sb.append(this.oddmentChannels);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no body, so neither reading nor writing rejects any combination of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the struct in Thrift compact form over the object stream
     * instead of default field serialization, and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirror of writeObject: refills the fields from compact Thrift data, so the stream must have
     * been produced by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories before any read or write can run, since both methods
        // look them up in schemes.
        schemes.put(StandardScheme.class, new CommonSettingDefaultTO.CommonSettingDefaultTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CommonSettingDefaultTO.CommonSettingDefaultTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The requirement byte 3 is Thrift's default requirement. The value metadata describes a
        // map of i32 keys to lists of OddmentTypeTO structs and must agree with the types the
        // schemes actually write.
        tmpMap.put(_Fields.ODDMENT_TYPE, new FieldMetaData("oddmentType", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)8), new ListMetaData((byte)15, new StructMetaData((byte)12, OddmentTypeTO.class)))));
        tmpMap.put(_Fields.ODDMENT_PAYMENT_TYPES, new FieldMetaData("oddmentPaymentTypes", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, OddmentPaymentTypeTO.class))));
        tmpMap.put(_Fields.ODDMENT_CHANNELS, new FieldMetaData("oddmentChannels", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, OddmentChannelTO.class))));
        // Wrapped as unmodifiable so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class, so Thrift utilities can look up field
        // metadata from the class alone.
        FieldMetaData.addStructMetaDataMap(CommonSettingDefaultTO.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its name; the ids must stay in step with the field
     * descriptors and with both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        ODDMENT_TYPE((short)1, "oddmentType"),
        ODDMENT_PAYMENT_TYPES((short)2, "oddmentPaymentTypes"),
        ODDMENT_CHANNELS((short)3, "oddmentChannels");

        /**
         * Filled by the static block at the bottom of the enum, after every constant has been
         * constructed.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids, which lets callers skip fields they do not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ODDMENT_TYPE;
                case 2:
                    return ODDMENT_PAYMENT_TYPES;
                case 3:
                    return ODDMENT_CHANNELS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
         * that names the id.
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
         * Exact, case-sensitive match on the Thrift field name; an unknown name gives null.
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
            // Indexes each constant by its field name so that findByName is a single map lookup.
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = (_Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each request; the scheme holds no state.
     */
    private static class CommonSettingDefaultTOTupleSchemeFactory implements SchemeFactory {
        private CommonSettingDefaultTOTupleSchemeFactory() {
        }

        public CommonSettingDefaultTOTupleScheme getScheme() {
            return new CommonSettingDefaultTOTupleScheme();
        }
    }

    /**
     * Compact layout with no field ids or type tags, so the writer and the reader must agree
     * exactly on field order and on the three-bit mask width.
     */
    private static class CommonSettingDefaultTOTupleScheme extends TupleScheme<CommonSettingDefaultTO> {
        private CommonSettingDefaultTOTupleScheme() {
        }

        /**
         * The cast assumes a TTupleProtocol, which is the protocol that selects this scheme in
         * read and write.
         */
        public void write(TProtocol prot, CommonSettingDefaultTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // one bit per field that is present in the struct
            BitSet optionals = new BitSet();
            if (struct.isSetOddmentType()) {
                optionals.set(0);
            }

            if (struct.isSetOddmentPaymentTypes()) {
                optionals.set(1);
            }

            if (struct.isSetOddmentChannels()) {
                optionals.set(2);
            }

            // Bit 0 is oddmentType, bit 1 is oddmentPaymentTypes and bit 2 is oddmentChannels. For
            // example, with only the two lists set, bits 1 and 2 are written and the map section
            // below is left out entirely.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOddmentType()) {
                // Writes the entry count, then for each entry its key, its list length and its
                // elements, with no map or list headers.
                oprot.writeI32(struct.oddmentType.size());
                Iterator entryIterator = struct.oddmentType.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry<Integer, List<OddmentTypeTO>> entry = (Map.Entry)entryIterator.next();
                    oprot.writeI32(entry.getKey().intValue());
                    oprot.writeI32(((List)entry.getValue()).size());
                    Iterator valueIterator = ((List)entry.getValue()).iterator();

                    while(valueIterator.hasNext()) {
                        OddmentTypeTO element = (OddmentTypeTO)valueIterator.next();
                        element.write(oprot);
                    }
                }
            }

            // A single iterator variable is reused for both list fields, which are written one
            // after the other.
            Iterator listIterator;
            if (struct.isSetOddmentPaymentTypes()) {
                oprot.writeI32(struct.oddmentPaymentTypes.size());
                listIterator = struct.oddmentPaymentTypes.iterator();

                while(listIterator.hasNext()) {
                    OddmentPaymentTypeTO paymentType = (OddmentPaymentTypeTO)listIterator.next();
                    paymentType.write(oprot);
                }
            }

            if (struct.isSetOddmentChannels()) {
                oprot.writeI32(struct.oddmentChannels.size());
                listIterator = struct.oddmentChannels.iterator();

                while(listIterator.hasNext()) {
                    OddmentChannelTO channel = (OddmentChannelTO)listIterator.next();
                    channel.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, CommonSettingDefaultTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same three-bit mask, then reads each present field in the same order the
            // writer used; fields whose bit is clear stay as they were.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // The map header is rebuilt locally from a bare count, since the tuple layout
                // carries sizes but no types. The HashMap gets twice that many slots, for example
                // 8 for 4 entries, so filling it should not trigger a resize.
                TMap typeMap = new TMap((byte)8, (byte)15, iprot.readI32());
                struct.oddmentType = new HashMap(2 * typeMap.size);

                for(int i = 0; i < typeMap.size; ++i) {
                    int key = iprot.readI32();
                    // Each value list is rebuilt from its own count read just before its elements,
                    // matching the writer's key, size and elements order.
                    TList valueList = new TList((byte)12, iprot.readI32());
                    List<OddmentTypeTO> value = new ArrayList(valueList.size);

                    for(int j = 0; j < valueList.size; ++j) {
                        OddmentTypeTO element = new OddmentTypeTO();
                        element.read(iprot);
                        value.add(element);
                    }

                    struct.oddmentType.put(key, value);
                }

                // Presence already follows from the assignment above, so this call changes
                // nothing.
                struct.setOddmentTypeIsSet(true);
            }

            if (incoming.get(1)) {
                // Reads a bare count and then that many payment-type structs, each of which reads
                // itself from the same protocol.
                TList paymentTypeList = new TList((byte)12, iprot.readI32());
                struct.oddmentPaymentTypes = new ArrayList(paymentTypeList.size);

                for(int i = 0; i < paymentTypeList.size; ++i) {
                    OddmentPaymentTypeTO paymentType = new OddmentPaymentTypeTO();
                    paymentType.read(iprot);
                    struct.oddmentPaymentTypes.add(paymentType);
                }

                struct.setOddmentPaymentTypesIsSet(true);
            }

            if (incoming.get(2)) {
                // Same pattern as the payment types, for bit 2.
                TList channelList = new TList((byte)12, iprot.readI32());
                struct.oddmentChannels = new ArrayList(channelList.size);

                for(int i = 0; i < channelList.size; ++i) {
                    OddmentChannelTO channel = new OddmentChannelTO();
                    channel.read(iprot);
                    struct.oddmentChannels.add(channel);
                }

                struct.setOddmentChannelsIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme on each request.
     */
    private static class CommonSettingDefaultTOStandardSchemeFactory implements SchemeFactory {
        private CommonSettingDefaultTOStandardSchemeFactory() {
        }

        public CommonSettingDefaultTOStandardScheme getScheme() {
            return new CommonSettingDefaultTOStandardScheme();
        }
    }

    /**
     * Tagged layout: each field carries its id and type, so fields may arrive in any order and
     * unknown fields can be skipped.
     */
    private static class CommonSettingDefaultTOStandardScheme extends StandardScheme<CommonSettingDefaultTO> {
        private CommonSettingDefaultTOStandardScheme() {
        }

        /**
         * Reads fields until the stop marker. A field that does not arrive keeps its current
         * value, so reading into a reused instance can leave earlier data in place.
         */
        public void read(TProtocol iprot, CommonSettingDefaultTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while(true) {
                schemeField = iprot.readFieldBegin();
                // a stop field ends the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs only after the whole struct, including the end marker, has been
                    // consumed.
                    struct.validate();
                    return;
                }

                TList fieldList;
                // Dispatches by field id. A known id with an unexpected wire type is skipped
                // rather than failing, and ids not listed fall through to default and are skipped
                // as well.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 13) {
                            TMap typeMap = iprot.readMapBegin();
                            // The capacity is twice the incoming entry count, as in the tuple
                            // reader.
                            struct.oddmentType = new HashMap(2 * typeMap.size);

                            for(int i = 0; i < typeMap.size; ++i) {
                                int key = iprot.readI32();
                                // Each map value is read as a complete list, with its own begin
                                // and end, nested inside the map.
                                fieldList = iprot.readListBegin();
                                List<OddmentTypeTO> value = new ArrayList(fieldList.size);

                                for(int j = 0; j < fieldList.size; ++j) {
                                    OddmentTypeTO element = new OddmentTypeTO();
                                    element.read(iprot);
                                    value.add(element);
                                }

                                iprot.readListEnd();
                                struct.oddmentType.put(key, value);
                            }

                            iprot.readMapEnd();
                            struct.setOddmentTypeIsSet(true);
                        } else {
                            // Skips the whole value of a mistyped field so that the stream stays
                            // aligned on the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            fieldList = iprot.readListBegin();
                            struct.oddmentPaymentTypes = new ArrayList(fieldList.size);

                            for(int i = 0; i < fieldList.size; ++i) {
                                OddmentPaymentTypeTO paymentType = new OddmentPaymentTypeTO();
                                paymentType.read(iprot);
                                struct.oddmentPaymentTypes.add(paymentType);
                            }

                            iprot.readListEnd();
                            struct.setOddmentPaymentTypesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        // The type check is inverted here, but it has the same effect as the two
                        // cases above: any type other than list is skipped.
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }

                        fieldList = iprot.readListBegin();
                        struct.oddmentChannels = new ArrayList(fieldList.size);

                        for(int i = 0; i < fieldList.size; ++i) {
                            OddmentChannelTO channel = new OddmentChannelTO();
                            channel.read(iprot);
                            struct.oddmentChannels.add(channel);
                        }

                        iprot.readListEnd();
                        struct.setOddmentChannelsIsSet(true);
                        break;
                    // Unknown ids, for example from a newer writer, are skipped so that older
                    // readers can still decode the rest of the struct.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, whether it was read or skipped, to close the field the
                // protocol opened.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes each non-null field with its header in id order 1 to 3, then the stop marker;
         * null fields are left out, and a reader then leaves them null.
         */
        public void write(TProtocol oprot, CommonSettingDefaultTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CommonSettingDefaultTO.STRUCT_DESC);
            Iterator fieldIterator;
            if (struct.oddmentType != null) {
                oprot.writeFieldBegin(CommonSettingDefaultTO.ODDMENT_TYPE_FIELD_DESC);
                // The map header declares i32 keys and list values, followed by the entry count.
                oprot.writeMapBegin(new TMap((byte)8, (byte)15, struct.oddmentType.size()));
                fieldIterator = struct.oddmentType.entrySet().iterator();

                while(fieldIterator.hasNext()) {
                    Map.Entry<Integer, List<OddmentTypeTO>> entry = (Map.Entry)fieldIterator.next();
                    oprot.writeI32(entry.getKey().intValue());
                    // Each entry's list gets its own header with the struct element type and its
                    // length.
                    oprot.writeListBegin(new TList((byte)12, ((List)entry.getValue()).size()));
                    Iterator valueIterator = ((List)entry.getValue()).iterator();

                    while(valueIterator.hasNext()) {
                        OddmentTypeTO element = (OddmentTypeTO)valueIterator.next();
                        element.write(oprot);
                    }

                    oprot.writeListEnd();
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            if (struct.oddmentPaymentTypes != null) {
                oprot.writeFieldBegin(CommonSettingDefaultTO.ODDMENT_PAYMENT_TYPES_FIELD_DESC);
                // Lists are framed with a header giving the struct element type and the element
                // count before the elements.
                oprot.writeListBegin(new TList((byte)12, struct.oddmentPaymentTypes.size()));
                fieldIterator = struct.oddmentPaymentTypes.iterator();

                while(fieldIterator.hasNext()) {
                    OddmentPaymentTypeTO paymentType = (OddmentPaymentTypeTO)fieldIterator.next();
                    paymentType.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.oddmentChannels != null) {
                oprot.writeFieldBegin(CommonSettingDefaultTO.ODDMENT_CHANNELS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.oddmentChannels.size()));
                fieldIterator = struct.oddmentChannels.iterator();

                while(fieldIterator.hasNext()) {
                    OddmentChannelTO channel = (OddmentChannelTO)fieldIterator.next();
                    channel.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field sequence; the standard reader exits its loop when it
            // sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

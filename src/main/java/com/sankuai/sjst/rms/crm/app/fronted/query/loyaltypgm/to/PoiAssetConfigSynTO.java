/*
 * A Thrift struct that carries one optional list of PoiAssetConfigTO records and converts it to
 * and from Thrift protocols. Calls to read and write pick one of two registered schemes by the
 * protocol's scheme class: the standard scheme writes a tagged field, and the tuple scheme writes
 * a compact presence bitmap. The list reference is the only state. A null list means "unset",
 * while an empty list counts as set. Java serialization reuses the same path through the compact
 * protocol, and the copy constructor rebuilds each element so a copy shares no element objects
 * with its source.
 */
package com.sankuai.sjst.rms.crm.app.fronted.query.loyaltypgm.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 门店资产配置同步信息
 */
@SuppressWarnings({"all", "unchecked"})
public class PoiAssetConfigSynTO implements
    org.apache.thrift.TBase<PoiAssetConfigSynTO, PoiAssetConfigSynTO._Fields>, java.io.Serializable, Cloneable {
    // Struct name passed to writeStructBegin by the standard scheme.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
        "PoiAssetConfigSynTO");

    // Field id 1 and type LIST here must match case 1 in the standard reader, or written data
    // would be skipped on read.
    private static final org.apache.thrift.protocol.TField POI_ASSET_CONFIG_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField(
        "poiAssetConfigList", org.apache.thrift.protocol.TType.LIST, (short)1);

    // Keyed by scheme class: read and write look up the factory with the protocol's getScheme()
    // result, so only the two schemes registered below are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new PoiAssetConfigSynTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PoiAssetConfigSynTOTupleSchemeFactory());
    }

    // Public and assigned by reference, so callers and the setter can share the same list instance
    // with this object.
    public List<PoiAssetConfigTO> poiAssetConfigList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        POI_ASSET_CONFIG_LIST((short)1, "poiAssetConfigList");

        /**
         * Filled once at class initialisation from every constant, so findByName is a plain map
         * lookup that returns null for unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only id 1 is known. Any other id returns null, which fieldForId passes on to
            // callers.
            switch (fieldId) {
                case 1: // POI_ASSET_CONFIG_LIST
                    return POI_ASSET_CONFIG_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 7 raises
            // IllegalArgumentException instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Records the field as a list of PoiAssetConfigTO structs at Thrift's default requirement
        // level, and registers the map globally for reflection-based tools.
        tmpMap.put(_Fields.POI_ASSET_CONFIG_LIST,
            new FieldMetaData("poiAssetConfigList", (byte)3,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PoiAssetConfigTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiAssetConfigSynTO.class, metaDataMap);
    }

    public PoiAssetConfigSynTO() {}

    // Stores the given list by reference without copying it; a null argument leaves the field
    // unset.
    public PoiAssetConfigSynTO(List<PoiAssetConfigTO> poiAssetConfigList) {
        this();
        this.poiAssetConfigList = poiAssetConfigList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PoiAssetConfigSynTO(PoiAssetConfigSynTO other) {
        // An unset source leaves this copy unset. Otherwise a new ArrayList sized to the source is
        // filled with per-element copies, so changing a copied element does not touch the
        // original.
        if (other.isSetPoiAssetConfigList()) {
            List<PoiAssetConfigTO> __this__poiAssetConfigList = new ArrayList<>(other.poiAssetConfigList.size());
            for (PoiAssetConfigTO other_element : other.poiAssetConfigList) {
                __this__poiAssetConfigList.add(new PoiAssetConfigTO(other_element));
            }
            this.poiAssetConfigList = __this__poiAssetConfigList;
        }
    }

    @Override
    public PoiAssetConfigSynTO deepCopy() {
        return new PoiAssetConfigSynTO(this);
    }

    @Override
    public void clear() {
        // Same effect as unsetPoiAssetConfigList, since the list is the only field.
        this.poiAssetConfigList = null;
    }

    public int getPoiAssetConfigListSize() {
        // Returns 0 for both an unset list and an empty one, so this cannot tell the two apart;
        // isSetPoiAssetConfigList can.
        return (this.poiAssetConfigList == null) ? 0 : this.poiAssetConfigList.size();
    }

    public Iterator<PoiAssetConfigTO> getPoiAssetConfigListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.poiAssetConfigList == null) ? null : this.poiAssetConfigList.iterator();
    }

    public void addToPoiAssetConfigList(PoiAssetConfigTO elem) {
        // Creates the list on first use, so adding to an unset struct makes it set with one
        // element. If the list came from the setter, the element is appended to the caller's own
        // list.
        if (this.poiAssetConfigList == null) {
            this.poiAssetConfigList = new ArrayList<>();
        }
        this.poiAssetConfigList.add(elem);
    }

    public List<PoiAssetConfigTO> getPoiAssetConfigList() {
        return this.poiAssetConfigList;
    }

    // Returns this so setters can be chained. Passing null is the same as unsetting.
    public PoiAssetConfigSynTO setPoiAssetConfigList(List<PoiAssetConfigTO> poiAssetConfigList) {
        this.poiAssetConfigList = poiAssetConfigList;
        return this;
    }

    public void unsetPoiAssetConfigList() {
        this.poiAssetConfigList = null;
    }

    /** Returns true if field poiAssetConfigList is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiAssetConfigList() {
        // Presence is just non-null. An empty list is set and is still written as a zero-length
        // list.
        return this.poiAssetConfigList != null;
    }

    public void setPoiAssetConfigListIsSet(boolean value) {
        // Passing true does nothing, because presence cannot be marked without a list. Only false
        // clears the field.
        if (!value) {
            this.poiAssetConfigList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ASSET_CONFIG_LIST:
                // A null value unsets the field. Any non-List value fails with ClassCastException
                // at the cast, and element types are not checked.
                if (value == null) {
                    unsetPoiAssetConfigList();
                } else {
                    setPoiAssetConfigList((List<PoiAssetConfigTO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // A null field makes the switch throw NullPointerException. The trailing exception is
        // reached only if the switch matches no case.
        switch (field) {
            case POI_ASSET_CONFIG_LIST:
                return getPoiAssetConfigList();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before the switch, unlike getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POI_ASSET_CONFIG_LIST:
                return isSetPoiAssetConfigList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any other type, including a subclass-unrelated object, compares unequal.
        if (that instanceof PoiAssetConfigSynTO) {
            return this.equals((PoiAssetConfigSynTO)that);
        }
        return false;
    }

    public boolean equals(PoiAssetConfigSynTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_poiAssetConfigList = true && this.isSetPoiAssetConfigList();
        boolean that_present_poiAssetConfigList = true && that.isSetPoiAssetConfigList();
        // Two unset lists are equal. One set and one unset are unequal, even if the set one is
        // empty. Two set lists compare with List.equals, which calls each element's equals in
        // order.
        if (this_present_poiAssetConfigList || that_present_poiAssetConfigList) {
            if (!(this_present_poiAssetConfigList && that_present_poiAssetConfigList)) {
                return false;
            }
            if (!this.poiAssetConfigList.equals(that.poiAssetConfigList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PoiAssetConfigSynTO other) {
        // Different runtime classes are ordered by class name, so subclasses do not compare field
        // by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset list sorts before any set list,
        // including an empty one.
        lastComparison = Boolean.valueOf(isSetPoiAssetConfigList()).compareTo(other.isSetPoiAssetConfigList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiAssetConfigList()) {
            // Only reached when both lists are set, so neither argument is null here.
            lastComparison =
                org.apache.thrift.TBaseHelper.compareTo(this.poiAssetConfigList, other.poiAssetConfigList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        // Delegates to the scheme matching the protocol. A TTupleProtocol goes to the tuple
        // scheme, and other protocols go to the standard scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the literal null for an unset list. Otherwise it prints the list's own toString,
        // which prints each element.
        StringBuilder sb = new StringBuilder("PoiAssetConfigSynTO(");

        sb.append("poiAssetConfigList:");
        if (this.poiAssetConfigList == null) {
            sb.append("null");
        } else {
            sb.append(this.poiAssetConfigList);
        }
        sb.append(")");
        return sb.toString();
    }

    // Has no checks, because the struct has no required fields. Both schemes still call it before
    // writing and after reading.
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding onto the object stream. A
            // TException is wrapped in IOException so it fits the Serializable contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Rebuilds the object from the compact encoding written by writeObject. Both sides
            // must use the same protocol for the bytes to line up.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class PoiAssetConfigSynTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PoiAssetConfigSynTOStandardScheme getScheme() {
            return new PoiAssetConfigSynTOStandardScheme();
        }
    }

    private static class PoiAssetConfigSynTOStandardScheme extends StandardScheme<PoiAssetConfigSynTO> {
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PoiAssetConfigSynTO struct)
            throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker. Unknown ids and a field 1 of the wrong type are
            // skipped, so data from a struct with extra fields still loads.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // POI_ASSET_CONFIG_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list36 = iprot.readListBegin();
                                // Replaces any existing list with a new one sized from the list
                                // header. Each element is then read in turn through
                                // PoiAssetConfigTO.read.
                                struct.poiAssetConfigList =
                                    new ArrayList<PoiAssetConfigTO>(_list36.size);
                                PoiAssetConfigTO _elem37;
                                for (int _i38 = 0; _i38 < _list36.size; ++_i38) {
                                    _elem37 = new PoiAssetConfigTO();
                                    _elem37.read(iprot);
                                    struct.poiAssetConfigList.add(_elem37);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, because assigning the non-null list above already
                            // marks the field present.
                            struct.setPoiAssetConfigListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PoiAssetConfigSynTO struct)
            throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An unset list writes no field at all, so a reader leaves its own list null. An empty
            // list writes a list header with size 0.
            if (struct.poiAssetConfigList != null) {
                oprot.writeFieldBegin(POI_ASSET_CONFIG_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(
                        org.apache.thrift.protocol.TType.STRUCT, struct.poiAssetConfigList.size()));
                    for (PoiAssetConfigTO _iter39 : struct.poiAssetConfigList) {
                        _iter39.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the struct; the standard reader's loop exits on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PoiAssetConfigSynTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PoiAssetConfigSynTOTupleScheme getScheme() {
            return new PoiAssetConfigSynTOTupleScheme();
        }
    }

    private static class PoiAssetConfigSynTOTupleScheme extends TupleScheme<PoiAssetConfigSynTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PoiAssetConfigSynTO struct)
            throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The presence bitmap has one bit. For example, a set list of 2 elements writes bit 0
            // set, then the count 2, then the two element bodies with no field headers. An unset
            // list writes only the bitmap.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetPoiAssetConfigList()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPoiAssetConfigList()) {
                {
                    // The count is written as a plain i32 rather than a typed list header, so the
                    // reader must know the element type in advance.
                    oprot.writeI32(struct.poiAssetConfigList.size());
                    for (PoiAssetConfigTO _iter40 : struct.poiAssetConfigList) {
                        _iter40.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PoiAssetConfigSynTO struct)
            throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read exactly one bit to match the writer. With no per-field tags, any mismatch
            // in bit count or order would misread everything that follows.
            java.util.BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    org.apache.thrift.protocol.TList _list41 =
                        new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    // Element type STRUCT is supplied locally, because the tuple encoding sends
                    // only the count.
                    struct.poiAssetConfigList =
                        new ArrayList<PoiAssetConfigTO>(_list41.size);
                    PoiAssetConfigTO _elem42;
                    for (int _i43 = 0; _i43 < _list41.size; ++_i43) {
                        _elem42 = new PoiAssetConfigTO();
                        _elem42.read(iprot);
                        struct.poiAssetConfigList.add(_elem42);
                    }
                }
                // Has no effect, because presence already follows from the assignment above. If
                // bit 0 is clear, the list keeps whatever value it had before the read.
                struct.setPoiAssetConfigListIsSet(true);
            }
        }
    }

}

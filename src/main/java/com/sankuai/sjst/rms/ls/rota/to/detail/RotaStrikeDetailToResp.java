/*
 * Holds an optional list of RotaStrikeDetailTo entries as a one-field Thrift struct and moves it
 * to and from the wire. The static schemes map links the standard and tuple protocol families to
 * inner scheme classes, and read and write pick the scheme from the protocol's getScheme result.
 * Presence of field id 1 is tracked only by whether the list reference is non-null, so both
 * schemes, equals, compareTo and toString all use that one test. Java serialization goes through
 * the same Thrift encoding, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and look up fields
 * through _Fields; Serializable is backed by writeObject and readObject below rather than default
 * field serialization.
 */
@TypeDoc(name = "RotaStrikeDetailToResp", description = "交班反结详情列表", category = TypeCategory.STRUCT)
public class RotaStrikeDetailToResp implements org.apache.thrift.TBase<RotaStrikeDetailToResp,
        RotaStrikeDetailToResp._Fields>, java.io.Serializable, Cloneable {

    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "RotaStrikeDetailToResp");
    /**
     * The id 1 and LIST type written here must match the case 1 and TType.LIST check in the
     * standard read, or readers will skip the field.
     */
    private static final org.apache.thrift.protocol.TField STRIKE_DETAIL_LIST_FIELD_DESC = new org.apache.thrift
            .protocol.TField(
            "strikeDetailList", org.apache.thrift.protocol.TType.LIST, (short) 1);
    /**
     * Keyed by scheme class; filled once in the static block further down, before any read or
     * write can run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    private static class RotaStrikeDetailToRespStandardSchemeFactory implements SchemeFactory {

        public RotaStrikeDetailToRespStandardScheme getScheme() {
            return new RotaStrikeDetailToRespStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each field carries its id and type, so readers can skip ids they do
     * not know.
     */
    private static class RotaStrikeDetailToRespStandardScheme extends StandardScheme<RotaStrikeDetailToResp> {

        public void read(org.apache.thrift.protocol.TProtocol iProt, RotaStrikeDetailToResp struct) throws org.apache
                .thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iProt.readStructBegin();
            // Loops until the STOP marker; any field id other than 1 is skipped, so data carrying
            // extra fields still parses.
            while (true) {
                schemeField = iProt.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 with an unexpected wire type is skipped rather than rejected,
                        // which leaves strikeDetailList as it was.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list148 = iProt.readListBegin();
                                // Sized from the list header, and always a fresh list, so a read
                                // replaces any list already held instead of appending to it.
                                struct.strikeDetailList = new java.util.ArrayList<RotaStrikeDetailTo>(_list148.size);
                                RotaStrikeDetailTo _elem149;
                                for (int _i150 = 0; _i150 < _list148.size; ++_i150) {
                                    _elem149 = new RotaStrikeDetailTo();
                                    _elem149.read(iProt);
                                    struct.strikeDetailList.add(_elem149);
                                }
                                iProt.readListEnd();
                            }
                            // Passing true has no effect, because presence is just a non-null
                            // list, which the line above already set.
                            struct.setStrikeDetailListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iProt, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iProt, schemeField.type);
                        break;
                }
                iProt.readFieldEnd();
            }
            iProt.readStructEnd();
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, RotaStrikeDetailToResp struct) throws org.apache
                .thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // When the list is null nothing is written for id 1, so a reader sees only STOP and
            // leaves its list null.
            if (struct.strikeDetailList != null) {
                if (struct.isSetStrikeDetailList()) {
                    oprot.writeFieldBegin(STRIKE_DETAIL_LIST_FIELD_DESC);
                    {
                        // The header gives element type STRUCT and the count; for three entries it
                        // writes (STRUCT, 3) followed by three nested structs.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct
                                .strikeDetailList.size()));
                        for (RotaStrikeDetailTo _iter152 : struct.strikeDetailList) {
                            _iter152.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RotaStrikeDetailToRespTupleSchemeFactory implements SchemeFactory {

        public RotaStrikeDetailToRespTupleScheme getScheme() {
            return new RotaStrikeDetailToRespTupleScheme();
        }
    }

    /**
     * Compact positional encoding with no field ids or types, used when the protocol reports the
     * tuple scheme.
     */
    private static class RotaStrikeDetailToRespTupleScheme extends TupleScheme<RotaStrikeDetailToResp> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, RotaStrikeDetailToResp struct) throws org.apache
                .thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether the list is present; the reader uses it to decide whether a
            // count and elements follow.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetStrikeDetailList()) {
                optionals.set(0);
            }
            // The bit width 1 must match iprot.readBitSet(1) in the tuple read. Tuple data has no field
            // ids, so both ends must agree on field order and count.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetStrikeDetailList()) {
                {
                    // Only the element count is written, with no element type, unlike the standard
                    // scheme's list header.
                    oprot.writeI32(struct.strikeDetailList.size());
                    for (RotaStrikeDetailTo _iter153 : struct.strikeDetailList) {
                        _iter153.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, RotaStrikeDetailToResp struct) throws org.apache
                .thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            java.util.BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // The element type is supplied locally as STRUCT because the tuple stream does
                    // not carry it.
                    org.apache.thrift.protocol.TList _list154 = new org.apache.thrift.protocol.TList(org.apache.thrift
                            .protocol.TType.STRUCT, iprot.readI32());
                    struct.strikeDetailList = new java.util.ArrayList<RotaStrikeDetailTo>(_list154.size);
                    RotaStrikeDetailTo _elem155;
                    for (int _i156 = 0; _i156 < _list154.size; ++_i156) {
                        _elem155 = new RotaStrikeDetailTo();
                        _elem155.read(iprot);
                        struct.strikeDetailList.add(_elem155);
                    }
                }
                struct.setStrikeDetailListIsSet(true);
            }
        }
    }

    /**
     * Public and nullable: null means the field is absent, and an empty list counts as present.
     */
    @FieldDoc(description = "交班反结详情列表", requiredness = Requiredness.OPTIONAL, example = "", name =
            "strikeDetailList")
    public List<RotaStrikeDetailTo> strikeDetailList;

    /**
     * Maps field id 1 and the name strikeDetailList to one constant, used by the generic TBase
     * accessors.
     */
    public enum _Fields implements TFieldIdEnum {
        //交班反结详情列表
        STRIKE_DETAIL_LIST((short) 1, "strikeDetailList");

        /**
         * Filled from every enum constant when the enum is initialised, so name lookups cost one
         * map get.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1; fieldForId relies on this to report unknown ids.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STRIKE_DETAIL_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
         * naming that id.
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
         * Returns null for any name other than strikeDetailList.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }

    }

    /**
     * Read-only map from field to its type description, used by code that inspects Thrift structs
     * by reflection.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    private _Fields optionals[] = {_Fields.STRIKE_DETAIL_LIST};

    static {
        // Registers one factory per scheme class; read and write fetch a new scheme instance from
        // these on each call.
        schemes.put(StandardScheme.class, new RotaStrikeDetailToRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaStrikeDetailToRespTupleSchemeFactory());
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Declares the field as optional and as a list of RotaStrikeDetailTo structs.
        tmpMap.put(_Fields.STRIKE_DETAIL_LIST, new FieldMetaData("strikeDetailList", (byte) 2,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST, new StructMetaData(org.apache.thrift
                        .protocol.TType.STRUCT, RotaStrikeDetailTo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Also publishes the map in FieldMetaData's per-class registry so it can be found from the
        // class alone.
        FieldMetaData.addStructMetaDataMap(RotaStrikeDetailToResp.class, metaDataMap);
    }

    public RotaStrikeDetailToResp() {
    }

    /**
     * Builds a new list and passes each element through RotaStrikeDetailTo's copy constructor; an
     * unset source leaves this list null.
     */
    public RotaStrikeDetailToResp(RotaStrikeDetailToResp other) {
        if (other.isSetStrikeDetailList()) {
            List<RotaStrikeDetailTo> __this__strikeDetailList = new java.util.ArrayList<RotaStrikeDetailTo>();
            for (RotaStrikeDetailTo other_element : other.strikeDetailList) {
                __this__strikeDetailList.add(new RotaStrikeDetailTo(other_element));
            }
            this.strikeDetailList = __this__strikeDetailList;
        }

    }

    /**
     * Returns the result of the copy constructor, so it copies exactly as far as that constructor
     * does.
     */
    public RotaStrikeDetailToResp deepCopy() {
        return new RotaStrikeDetailToResp(this);
    }

    @Override
    public void clear() {
        // Nulling the list is the same as unsetting the only field.
        this.strikeDetailList = null;
    }

    /**
     * Returns 0 both when unset and when empty, so it cannot tell those two states apart.
     */
    public int getStrikeDetailListSize() {
        return (this.strikeDetailList == null) ? 0 : this.strikeDetailList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public java.util.Iterator<RotaStrikeDetailTo> getStrikeDetailListIterator() {
        return (this.strikeDetailList == null) ? null : this.strikeDetailList.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding to an unset field makes it set.
     */
    public void addToStrikeDetailList(RotaStrikeDetailTo elem) {
        if (this.strikeDetailList == null) {
            this.strikeDetailList = new java.util.ArrayList<>();
        }
        this.strikeDetailList.add(elem);
    }

    public List<RotaStrikeDetailTo> getStrikeDetailList() {
        return this.strikeDetailList;
    }

    /**
     * Keeps the given list reference as is and returns this for chaining; passing null unsets the
     * field.
     */
    public RotaStrikeDetailToResp setStrikeDetailList(List<RotaStrikeDetailTo> strikeDetailList) {
        this.strikeDetailList = strikeDetailList;
        return this;
    }

    public void unsetStrikeDetailList() {
        this.strikeDetailList = null;
    }

    public boolean isSetStrikeDetailList() {
        return this.strikeDetailList != null;
    }

    /**
     * Only false has an effect, clearing the list; true cannot mark a null list as present.
     */
    public void setStrikeDetailListIsSet(boolean value) {
        if (!value) {
            this.strikeDetailList = null;
        }
    }

    /**
     * The cast is unchecked, so a list of the wrong element type is caught only when its elements
     * are used; a null value unsets the field.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STRIKE_DETAIL_LIST:
                if (value == null) {
                    unsetStrikeDetailList();
                } else {
                    setStrikeDetailList((List<RotaStrikeDetailTo>) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null field throws NullPointerException from the switch; the IllegalStateException is
     * reached only for a constant without a case.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STRIKE_DETAIL_LIST:
                return getStrikeDetailList();
            default:
                break;
        }
        throw new IllegalStateException();
    }

    /**
     * Null is rejected up front with IllegalArgumentException before the switch could fail.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case STRIKE_DETAIL_LIST:
                return isSetStrikeDetailList();
            default:
                break;
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RotaStrikeDetailToResp) {
            return this.equals((RotaStrikeDetailToResp) that);
        }
        return false;
    }

    /**
     * Two unset lists are equal; one set and one unset are not; two set lists are compared with
     * List.equals, element by element.
     */
    public boolean equals(RotaStrikeDetailToResp that) {
        if (that == null) {
            return false;
        }

        boolean this_present_strikeDetailList = true && this.isSetStrikeDetailList();
        boolean that_present_strikeDetailList = true && that.isSetStrikeDetailList();
        if (this_present_strikeDetailList || that_present_strikeDetailList) {
            if (!(this_present_strikeDetailList && that_present_strikeDetailList)) {
                return false;
            }
            if (!this.strikeDetailList.equals(that.strikeDetailList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps equal objects with equal hash codes.
        int hashCode = 0;

        return hashCode;
    }

    @Override
    public int compareTo(RotaStrikeDetailToResp other) {
        // Objects of different classes, such as a subclass, are ordered by class name before any
        // field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false first, so an instance with no list sorts before one that has
        // a list, even an empty one.
        lastComparison = Boolean.valueOf(isSetStrikeDetailList()).compareTo(other.isSetStrikeDetailList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeDetailList()) {
            // TBaseHelper orders lists by size first and then element by element, so a list of 2
            // sorts before a list of 3.
            lastComparison = TBaseHelper.compareTo(this.strikeDetailList, other.strikeDetailList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class, so one method serves both field-tagged and tuple
     * encodings.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaStrikeDetailToResp(");
        // When the list is unset the output is just RotaStrikeDetailToResp() with no field name.
        if (isSetStrikeDetailList()) {
            sb.append("strikeDetailList:");
            if (this.strikeDetailList == null) {
                sb.append("null");
            } else {
                sb.append(this.strikeDetailList);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since the only field is optional and may be absent.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the object's fields; the
     * compact protocol picks the standard scheme from schemes.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // The TException is wrapped because this hook may only throw IOException.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject, so the stream must hold the compact encoding that writeObject produced.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }


}

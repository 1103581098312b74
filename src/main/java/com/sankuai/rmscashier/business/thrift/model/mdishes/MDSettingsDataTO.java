/*
 * Holds one optional list of MDSettingTO records and moves it to and from Thrift protocols, Java
 * serialization and generic field-by-field access. The read and write calls choose a codec from
 * the static scheme map by the protocol's scheme class. The standard codec writes tagged fields.
 * The tuple codec writes a presence bitmap followed by bare values. The list reference is the only
 * state, and a null list is the one meaning of "unset" throughout: presence checks, equality,
 * ordering and both codecs all test for null.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class MDSettingsDataTO implements Serializable, Cloneable, TBase<MDSettingsDataTO, MDSettingsDataTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MDSettingsDataTO");
    // field type 15 = list
    private static final TField M_DSETTING_TOS_FIELD_DESC = new TField("mDSettingTOs", (byte) 15, (short) 1);
    /**
     * read and write look up their codec here by iprot.getScheme(), so each scheme class a
     * protocol may report needs an entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new MDSettingsDataTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MDSettingsDataTOTupleSchemeFactory());
    }

    /**
     * Null means unset; an empty list counts as set and is written as a zero-length list.
     */
    public List<MDSettingTO> mDSettingTOs;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public MDSettingsDataTO() {
    }

    public MDSettingsDataTO(List<MDSettingTO> mDSettingTOs) {
        this();
        this.mDSettingTOs = mDSettingTOs;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MDSettingsDataTO(MDSettingsDataTO other) {
        // When other is unset, this copy keeps a null list. Otherwise each element is rebuilt
        // through MDSettingTO's copy constructor, so the two lists share no elements.
        if (other.isSetMDSettingTOs()) {
            List<MDSettingTO> __this__mDSettingTOs = new ArrayList<MDSettingTO>();
            for (MDSettingTO other_element : other.mDSettingTOs) {
                __this__mDSettingTOs.add(new MDSettingTO(other_element));
            }
            this.mDSettingTOs = __this__mDSettingTOs;
        }
    }

    public MDSettingsDataTO deepCopy() {
        return new MDSettingsDataTO(this);
    }

    @Override
    public void clear() {
        this.mDSettingTOs = null;
    }

    public int getMDSettingTOsSize() {
        // Gives 0 for both an unset list and an empty one; use isSetMDSettingTOs to tell them
        // apart.
        return (this.mDSettingTOs == null) ? 0 : this.mDSettingTOs.size();
    }

    public Iterator<MDSettingTO> getMDSettingTOsIterator() {
        // Gives null, not an empty iterator, when the list is unset, so callers must check before
        // iterating.
        return (this.mDSettingTOs == null) ? null : this.mDSettingTOs.iterator();
    }

    public void addToMDSettingTOs(MDSettingTO elem) {
        // Creates the list lazily, so the first add also marks the field as set.
        if (this.mDSettingTOs == null) {
            this.mDSettingTOs = new ArrayList<MDSettingTO>();
        }
        this.mDSettingTOs.add(elem);
    }

    public List<MDSettingTO> getMDSettingTOs() {
        return this.mDSettingTOs;
    }

    public MDSettingsDataTO setMDSettingTOs(List<MDSettingTO> mDSettingTOs) {
        this.mDSettingTOs = mDSettingTOs;
        return this;
    }

    public void unsetMDSettingTOs() {
        this.mDSettingTOs = null;
    }

    /**
     * Returns true if field mDSettingTOs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMDSettingTOs() {
        return this.mDSettingTOs != null;
    }

    /**
     * Passing true does nothing, because being set depends only on the list being non-null; only
     * false clears the list.
     */
    public void setMDSettingTOsIsSet(boolean value) {
        if (!value) {
            this.mDSettingTOs = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to a list without its element types
     * being checked.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case M_DSETTING_TOS:
                if (value == null) {
                    unsetMDSettingTOs();
                } else {
                    setMDSettingTOs((List<MDSettingTO>) value);
                }
                break;

        }
    }

    /**
     * A null field fails at the switch before reaching the throw, as the language requires for a
     * switch on a null enum.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case M_DSETTING_TOS:
                return getMDSettingTOs();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, where getFieldValue would fail inside its switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case M_DSETTING_TOS:
                return isSetMDSettingTOs();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MDSettingsDataTO)
            return this.equals((MDSettingsDataTO) that);
        return false;
    }

    /**
     * A field equals when it is absent on both sides or present on both with equal lists. For
     * example, null against an empty list gives false at the second presence check.
     */
    public boolean equals(MDSettingsDataTO that) {
        if (that == null)
            return false;

        boolean this_present_mDSettingTOs = true && this.isSetMDSettingTOs();
        boolean that_present_mDSettingTOs = true && that.isSetMDSettingTOs();
        if (this_present_mDSettingTOs || that_present_mDSettingTOs) {
            if (!(this_present_mDSettingTOs && that_present_mDSettingTOs))
                return false;
            if (!this.mDSettingTOs.equals(that.mDSettingTOs))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, so equal objects always share a hash code whatever their
        // lists hold.
        return 0;
    }

    @Override
    public int compareTo(MDSettingsDataTO other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance with an unset list sorts before
        // one with a set list.
        lastComparison = Boolean.valueOf(isSetMDSettingTOs()).compareTo(other.isSetMDSettingTOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMDSettingTOs()) {
            // Thrift's list comparison orders by size first and then element by element, so a
            // two-element list sorts before any three-element list.
            lastComparison = TBaseHelper.compareTo(this.mDSettingTOs, other.mDSettingTOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MDSettingsDataTO(");

        sb.append("mDSettingTOs:");
        if (this.mDSettingTOs == null) {
            sb.append("null");
        } else {
            sb.append(this.mDSettingTOs);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing is checked here, because the only field is optional, so write accepts an unset list.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through the compact protocol rather than default field
     * serialization, so its byte form follows the Thrift encoding.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // A protocol failure is wrapped in IOException, which is what readObject is allowed to
            // throw.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class MDSettingsDataTOStandardSchemeFactory implements SchemeFactory {
        public MDSettingsDataTOStandardScheme getScheme() {
            return new MDSettingsDataTOStandardScheme();
        }
    }

    private static class MDSettingsDataTOStandardScheme extends StandardScheme<MDSettingsDataTO> {

        public void read(TProtocol iprot, MDSettingsDataTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads tagged fields until the stop marker, which lets fields be read in any order
            // that the writer sends them.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 = stop
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // M_DSETTING_TOS
                        // type 15 = list
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The element count from the wire is used as the initial capacity,
                                // and exactly that many MDSettingTO structs are then read.
                                struct.mDSettingTOs = new ArrayList<MDSettingTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    MDSettingTO elem;
                                    elem = new MDSettingTO();
                                    elem.read(iprot);
                                    struct.mDSettingTOs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list was assigned just above, so this call has no effect on its
                            // own; being set depends only on the list.
                            struct.setMDSettingTOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data from a writer with extra fields
                        // still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, MDSettingsDataTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An unset list is left out of the output entirely, so the reader leaves its own list
            // null and the round trip keeps it unset.
            if (struct.mDSettingTOs != null) {
                oprot.writeFieldBegin(M_DSETTING_TOS_FIELD_DESC);
                {
                    // element type 12 = struct
                    oprot.writeListBegin(new TList((byte) 12, struct.mDSettingTOs.size()));
                    for (MDSettingTO elem : struct.mDSettingTOs) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the reader's loop depends on it to know when to
            // exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MDSettingsDataTOTupleSchemeFactory implements SchemeFactory {
        public MDSettingsDataTOTupleScheme getScheme() {
            return new MDSettingsDataTOTupleScheme();
        }
    }

    private static class MDSettingsDataTOTupleScheme extends TupleScheme<MDSettingsDataTO> {

        @Override
        public void write(TProtocol prot, MDSettingsDataTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether the list is present. Only the bitmap, the element count and
            // the elements follow, with no field ids or types.
            BitSet optionals = new BitSet();
            if (struct.isSetMDSettingTOs()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMDSettingTOs()) {
                {
                    // The list is written as a bare 32-bit count with no element-type header, so
                    // the reader must already know the elements are MDSettingTO structs.
                    oprot.writeI32(struct.mDSettingTOs.size());
                    for (MDSettingTO elem : struct.mDSettingTOs) {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, MDSettingsDataTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the one-bit bitmap that write produced; both sides must agree on the field
            // layout, since nothing else on the wire identifies the field.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // element type 12 = struct
                    TList list = new TList((byte) 12, iprot.readI32());
                    // When bit 0 is clear, the list is not touched, so a struct reused for reading
                    // keeps whatever list it held before.
                    struct.mDSettingTOs = new ArrayList<MDSettingTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        MDSettingTO elem;
                        elem = new MDSettingTO();
                        elem.read(iprot);
                        struct.mDSettingTOs.add(elem);
                    }
                }
                struct.setMDSettingTOsIsSet(true);
            }
        }

    }

    public enum _Fields implements TFieldIdEnum {
        M_DSETTING_TOS((short) 1, "mDSettingTOs");

        /**
         * Filled from every constant when the enum initializes; findByName returns null for a name
         * not present here.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByThriftId(int fieldId) {
            // Ids other than 1 map to null rather than throwing; callers that need a failure use
            // findByThriftIdOrThrow.
            switch (fieldId) {
                case 1: // M_DSETTING_TOS
                    return M_DSETTING_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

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

    static {
        // Describes the field as a list of MDSettingTO structs and registers the read-only map
        // under this class, so Thrift utilities can look up the struct layout by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // requirement 3 = default; list (15) of struct (12)
        tmpMap.put(_Fields.M_DSETTING_TOS, new FieldMetaData("mDSettingTOs", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, MDSettingTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MDSettingsDataTO.class, metaDataMap);
    }

}

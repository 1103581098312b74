/*
 * Carries a kitchen configuration sync payload, made of one optional global-config struct and an
 * optional list of rule structs, and moves it across Apache Thrift protocols. read and write look
 * up a scheme factory in the static schemes map, keyed by the protocol's scheme class. Standard
 * protocols go through the field-tagged StandardScheme. TTupleProtocol goes through the
 * TupleScheme, which writes a two-bit presence mask and then the set values with no field headers.
 * Both fields count as "set" exactly when they are non-null, so no separate isset bits are kept.
 * Java serialization is routed through the same write/read using TCompactProtocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.v2;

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

/**
 * 厨房配置整包同步DTOV2
 */
public class KitchenConfigSyncDTOV2 implements Serializable, Cloneable, TBase<KitchenConfigSyncDTOV2, KitchenConfigSyncDTOV2._Fields> {

    /**
     * Struct name handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("KitchenConfigSyncDTOV2");

    // field types: 12 = struct, 15 = list
    private static final TField KITCHEN_GLOBAL_CONFIG_DTO_FIELD_DESC = new TField("kitchenGlobalConfigDTO", (byte) 12, (short)1);
    /**
     * These ids (1 and 2) must stay equal to the _Fields ids and to the case labels in
     * StandardScheme.read; if they differ, a peer reading the field skips it as unknown.
     */
    private static final TField KITCHEN_RULES_FIELD_DESC = new TField("kitchenRules", (byte) 15, (short)2);

    /**
     * Keyed by the class that TProtocol.getScheme() returns; read and write index this map
     * directly, so a protocol whose scheme class is not among the two entries gets null and fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new KitchenConfigSyncDTOV2StandardSchemeFactory());
        schemes.put(TupleScheme.class, new KitchenConfigSyncDTOV2TupleSchemeFactory());
    }

    /**
     * Null means unset: isSet, equals, compareTo, toString and both writers all test this field
     * for null.
     */
    public KitchenGlobalConfigSyncDTOV2 kitchenGlobalConfigDTO; // optional
    /**
     * An empty list is still "set" (non-null), so it is written as a zero-length list and is not
     * equal to a null list.
     */
    public List<KitchenRuleSyncDTOV2> kitchenRules; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        KITCHEN_GLOBAL_CONFIG_DTO((short)1, "kitchenGlobalConfigDTO"),
        KITCHEN_RULES((short)2, "kitchenRules");

        /**
         * Filled once in the static block below from every constant, keyed by wire name;
         * findByName returns null for any other string.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only ids 1 and 2 map to constants; any other id, including ones added by a newer
            // peer, yields null, which fieldForId passes straight through.
            switch(fieldId) {
                case 1: // KITCHEN_GLOBAL_CONFIG_DTO
                    return KITCHEN_GLOBAL_CONFIG_DTO;
                case 2: // KITCHEN_RULES
                    return KITCHEN_RULES;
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
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private _Fields optionals[] = {_Fields.KITCHEN_GLOBAL_CONFIG_DTO,_Fields.KITCHEN_RULES};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 2 marks both fields optional, which is why validate has nothing to
        // check.
        tmpMap.put(_Fields.KITCHEN_GLOBAL_CONFIG_DTO, new FieldMetaData("kitchenGlobalConfigDTO", (byte) 2,
                new StructMetaData((byte) 12, KitchenGlobalConfigSyncDTOV2.class)));
        tmpMap.put(_Fields.KITCHEN_RULES, new FieldMetaData("kitchenRules", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, KitchenRuleSyncDTOV2.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's class-keyed metadata registry so generic code can look up
        // the field layout from the class alone.
        FieldMetaData.addStructMetaDataMap(KitchenConfigSyncDTOV2.class, metaDataMap);
    }

    public KitchenConfigSyncDTOV2() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KitchenConfigSyncDTOV2(KitchenConfigSyncDTOV2 other) {
        // Null fields stay null in the copy; the global struct and every rule are rebuilt through
        // their own copy constructors, so later edits to the copy's rule list or rules do not
        // reach other.
        if (other.isSetKitchenGlobalConfigDTO()) {
            this.kitchenGlobalConfigDTO = new KitchenGlobalConfigSyncDTOV2(other.kitchenGlobalConfigDTO);
        }
        if (other.isSetKitchenRules()) {
            List<KitchenRuleSyncDTOV2> __this__kitchenRules = new ArrayList<KitchenRuleSyncDTOV2>();
            for (KitchenRuleSyncDTOV2 other_element : other.kitchenRules) {
                __this__kitchenRules.add(new KitchenRuleSyncDTOV2(other_element));
            }
            this.kitchenRules = __this__kitchenRules;
        }
    }

    public KitchenConfigSyncDTOV2 deepCopy() {
        return new KitchenConfigSyncDTOV2(this);
    }

    @Override
    public void clear() {
        this.kitchenGlobalConfigDTO = null;
        this.kitchenRules = null;
    }

    public KitchenGlobalConfigSyncDTOV2 getKitchenGlobalConfigDTO() {
        return this.kitchenGlobalConfigDTO;
    }

    public KitchenConfigSyncDTOV2 setKitchenGlobalConfigDTO(KitchenGlobalConfigSyncDTOV2 kitchenGlobalConfigDTO) {
        this.kitchenGlobalConfigDTO = kitchenGlobalConfigDTO;
        return this;
    }

    public void unsetKitchenGlobalConfigDTO() {
        this.kitchenGlobalConfigDTO = null;
    }

    /** Returns true if field kitchenGlobalConfigDTO is set (has been assigned a value) and false otherwise */
    public boolean isSetKitchenGlobalConfigDTO() {
        return this.kitchenGlobalConfigDTO != null;
    }

    /**
     * Passing true does nothing; only false clears the field, so the readers' calls with true just
     * leave the value they already assigned.
     */
    public void setKitchenGlobalConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenGlobalConfigDTO = null;
        }
    }

    public int getKitchenRulesSize() {
        // Returns 0 both when the list is unset and when it is set but empty, so it cannot tell
        // the two apart.
        return (this.kitchenRules == null) ? 0 : this.kitchenRules.size();
    }

    public Iterator<KitchenRuleSyncDTOV2> getKitchenRulesIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.kitchenRules == null) ? null : this.kitchenRules.iterator();
    }

    public void addToKitchenRules(KitchenRuleSyncDTOV2 elem) {
        // Creates the list on first add, which also makes the field count as set from then on.
        if (this.kitchenRules == null) {
            this.kitchenRules = new ArrayList<KitchenRuleSyncDTOV2>();
        }
        this.kitchenRules.add(elem);
    }

    public List<KitchenRuleSyncDTOV2> getKitchenRules() {
        // Returns the stored list itself, so changes made through it change this struct.
        return this.kitchenRules;
    }

    public KitchenConfigSyncDTOV2 setKitchenRules(List<KitchenRuleSyncDTOV2> kitchenRules) {
        this.kitchenRules = kitchenRules;
        return this;
    }

    public void unsetKitchenRules() {
        this.kitchenRules = null;
    }

    /** Returns true if field kitchenRules is set (has been assigned a value) and false otherwise */
    public boolean isSetKitchenRules() {
        return this.kitchenRules != null;
    }

    public void setKitchenRulesIsSet(boolean value) {
        if (!value) {
            this.kitchenRules = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast unchecked, so a value of the wrong
     * type fails with a ClassCastException (or, for the list, only when its elements are used).
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case KITCHEN_GLOBAL_CONFIG_DTO:
                if (value == null) {
                    unsetKitchenGlobalConfigDTO();
                } else {
                    setKitchenGlobalConfigDTO((KitchenGlobalConfigSyncDTOV2)value);
                }
                break;

            case KITCHEN_RULES:
                if (value == null) {
                    unsetKitchenRules();
                } else {
                    setKitchenRules((List<KitchenRuleSyncDTOV2>)value);
                }
                break;

        }
    }

    /**
     * Returns the stored references directly, null for an unset field.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case KITCHEN_GLOBAL_CONFIG_DTO:
                return getKitchenGlobalConfigDTO();

            case KITCHEN_RULES:
                return getKitchenRules();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException, before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case KITCHEN_GLOBAL_CONFIG_DTO:
                return isSetKitchenGlobalConfigDTO();
            case KITCHEN_RULES:
                return isSetKitchenRules();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof KitchenConfigSyncDTOV2)
            return this.equals((KitchenConfigSyncDTOV2)that);
        return false;
    }

    public boolean equals(KitchenConfigSyncDTOV2 that) {
        if (that == null)
            return false;

        // Field by field: both unset counts as equal, exactly one set returns false, and both set
        // defers to the nested equals; for the rules this is List.equals, which compares elements
        // in order. For example, an empty list against a null list returns false.
        boolean this_present_kitchenGlobalConfigDTO = true && this.isSetKitchenGlobalConfigDTO();
        boolean that_present_kitchenGlobalConfigDTO = true && that.isSetKitchenGlobalConfigDTO();
        if (this_present_kitchenGlobalConfigDTO || that_present_kitchenGlobalConfigDTO) {
            if (!(this_present_kitchenGlobalConfigDTO && that_present_kitchenGlobalConfigDTO))
                return false;
            if (!this.kitchenGlobalConfigDTO.equals(that.kitchenGlobalConfigDTO))
                return false;
        }

        boolean this_present_kitchenRules = true && this.isSetKitchenRules();
        boolean that_present_kitchenRules = true && that.isSetKitchenRules();
        if (this_present_kitchenRules || that_present_kitchenRules) {
            if (!(this_present_kitchenRules && that_present_kitchenRules))
                return false;
            if (!this.kitchenRules.equals(that.kitchenRules))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Within this class each field is
     * compared first by whether it is set and then by value, stopping at the first difference.
     * Because false sorts before true, an instance without a global config compares below one that
     * has it, whatever the rules hold.
     */
    @Override
    public int compareTo(KitchenConfigSyncDTOV2 other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetKitchenGlobalConfigDTO()).compareTo(other.isSetKitchenGlobalConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenGlobalConfigDTO()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenGlobalConfigDTO, other.kitchenGlobalConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenRules()).compareTo(other.isSetKitchenRules());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenRules()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenRules, other.kitchenRules);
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
        // Resolves the scheme from the protocol on every call; a new scheme instance is made each
        // time by the factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, separated by ", ". With only rules set the output is
        // "KitchenConfigSyncDTOV2(kitchenRules:[...])", and with nothing set it is
        // "KitchenConfigSyncDTOV2()".
        StringBuilder sb = new StringBuilder("KitchenConfigSyncDTOV2(");
        boolean first = true;

        if (isSetKitchenGlobalConfigDTO()) {
            sb.append("kitchenGlobalConfigDTO:");
            if (this.kitchenGlobalConfigDTO == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenGlobalConfigDTO);
            }
            first = false;
        }
        if (isSetKitchenRules()) {
            if (!first) sb.append(", ");
            sb.append("kitchenRules:");
            if (this.kitchenRules == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenRules);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; both readers call it after reading, and the standard writer calls it before
     * writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream; any TException
     * is wrapped in an IOException so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the fields are refilled by the Thrift compact reader, and a TException
     * surfaces as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class KitchenConfigSyncDTOV2StandardSchemeFactory implements SchemeFactory {
        public KitchenConfigSyncDTOV2StandardScheme getScheme() {
            return new KitchenConfigSyncDTOV2StandardScheme();
        }
    }

    private static class KitchenConfigSyncDTOV2StandardScheme extends StandardScheme<KitchenConfigSyncDTOV2> {

        /**
         * Reads field headers until one has type 0. Field order on the wire does not matter, and a
         * field that appears twice keeps its last value. A known id with an unexpected type, or
         * any unknown id, is skipped with TProtocolUtil.skip, so extra fields from a newer peer
         * are passed over instead of failing the read.
         */
        public void read(TProtocol iprot, KitchenConfigSyncDTOV2 struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // KITCHEN_GLOBAL_CONFIG_DTO
                        if (schemeField.type == 12) {
                            struct.kitchenGlobalConfigDTO = new KitchenGlobalConfigSyncDTOV2();
                            struct.kitchenGlobalConfigDTO.read(iprot);
                            struct.setKitchenGlobalConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // KITCHEN_RULES
                        if (schemeField.type == 15) {
                            {
                                TList ruleList = iprot.readListBegin();
                                // The list size from the wire is used as the initial capacity;
                                // ArrayList throws IllegalArgumentException for a negative size.
                                struct.kitchenRules = new ArrayList<KitchenRuleSyncDTOV2>(ruleList.size);
                                KitchenRuleSyncDTOV2 rule;
                                for (int i = 0; i < ruleList.size; ++i)
                                {
                                    rule = new KitchenRuleSyncDTOV2();
                                    // Each rule reads itself from the same protocol, so the stream
                                    // must hold exactly ruleList.size rule structs back to back.
                                    rule.read(iprot);
                                    struct.kitchenRules.add(rule);
                                }
                                // Must pair with readListBegin before readFieldEnd, or the
                                // protocol's nesting state goes out of step.
                                iprot.readListEnd();
                            }
                            struct.setKitchenRulesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Unset fields are left out entirely instead of being written as empty, so a reader sees
         * them as absent and keeps them null.
         */
        public void write(TProtocol oprot, KitchenConfigSyncDTOV2 struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.kitchenGlobalConfigDTO != null) {
                if (struct.isSetKitchenGlobalConfigDTO()) {
                    oprot.writeFieldBegin(KITCHEN_GLOBAL_CONFIG_DTO_FIELD_DESC);
                    struct.kitchenGlobalConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kitchenRules != null) {
                if (struct.isSetKitchenRules()) {
                    oprot.writeFieldBegin(KITCHEN_RULES_FIELD_DESC);
                    {
                        // The list header records element type 12 (struct) and the current size;
                        // elements are then written in list iteration order.
                        oprot.writeListBegin(new TList((byte) 12, struct.kitchenRules.size()));
                        for (KitchenRuleSyncDTOV2 rule : struct.kitchenRules)
                        {
                            rule.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Emits the type-0 stop marker that ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class KitchenConfigSyncDTOV2TupleSchemeFactory implements SchemeFactory {
        public KitchenConfigSyncDTOV2TupleScheme getScheme() {
            return new KitchenConfigSyncDTOV2TupleScheme();
        }
    }

    private static class KitchenConfigSyncDTOV2TupleScheme extends TupleScheme<KitchenConfigSyncDTOV2> {

        @Override
        public void write(TProtocol prot, KitchenConfigSyncDTOV2 struct) throws TException {
            // The cast holds only because this scheme is chosen solely for protocols reporting
            // TupleScheme; any other protocol reaching this path would throw ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for the global config and bit 1 for the rules. For example, with only
            // rules set the mask is {1}, and only the rule count and rules follow it.
            BitSet optionals = new BitSet();
            if (struct.isSetKitchenGlobalConfigDTO()) {
                optionals.set(0);
            }
            if (struct.isSetKitchenRules()) {
                optionals.set(1);
            }
            // No field ids or types are written after the mask, so reader and writer must agree on
            // field order and on the two-bit width.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetKitchenGlobalConfigDTO()) {
                struct.kitchenGlobalConfigDTO.write(oprot);
            }
            if (struct.isSetKitchenRules()) {
                {
                    // Only the count is written, as an i32, with no element-type header, unlike
                    // the standard scheme's list encoding.
                    oprot.writeI32(struct.kitchenRules.size());
                    for (KitchenRuleSyncDTOV2 rule : struct.kitchenRules)
                    {
                        rule.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, KitchenConfigSyncDTOV2 struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two-bit mask, in the same bit order, as the tuple writer.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.kitchenGlobalConfigDTO = new KitchenGlobalConfigSyncDTOV2();
                struct.kitchenGlobalConfigDTO.read(iprot);
                struct.setKitchenGlobalConfigDTOIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally just to hold the count read from the wire; its
                    // element type 12 is assumed rather than read.
                    TList ruleList = new TList((byte) 12, iprot.readI32());
                    struct.kitchenRules = new ArrayList<KitchenRuleSyncDTOV2>(ruleList.size);
                    KitchenRuleSyncDTOV2 rule;
                    for (int i = 0; i < ruleList.size; ++i)
                    {
                        rule = new KitchenRuleSyncDTOV2();
                        rule.read(iprot);
                        struct.kitchenRules.add(rule);
                    }
                }
                struct.setKitchenRulesIsSet(true);
            }
        }
    }

}

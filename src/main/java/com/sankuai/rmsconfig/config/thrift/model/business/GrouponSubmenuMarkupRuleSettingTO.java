/*
 * Wraps a single int setting and tracks, in one bit, whether the setting has been assigned, so
 * that an explicit 0 and an absent value stay distinct. Values enter through the constructors, the
 * fluent setter, the generic setFieldValue, or one of two Thrift read schemes, and each of these
 * marks the flag when it stores a value. Serialization picks the tagged standard scheme or the
 * compact tuple scheme from the static schemes map according to the protocol in use. Java object
 * serialization is bridged onto the compact protocol. The _Fields enum ties field id 1 and the
 * name grouponSubmenuMarkupRule to the one field for generic access and metadata.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.transport.TIOStreamTransport;

public class GrouponSubmenuMarkupRuleSettingTO implements Serializable, Cloneable, TBase<GrouponSubmenuMarkupRuleSettingTO, GrouponSubmenuMarkupRuleSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("GrouponSubmenuMarkupRuleSettingTO");
    /**
     * Tells the standard writer to emit field id 1 as type 8, which is Thrift's I32. The standard
     * reader accepts the field only with this same id and type.
     */
    private static final TField GROUPON_SUBMENU_MARKUP_RULE_FIELD_DESC = new TField("grouponSubmenuMarkupRule", (byte)8, (short)1);
    /**
     * Filled once by the static block with exactly two entries, standard and tuple. Every read and
     * write looks up its scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __GROUPONSUBMENUMARKUPRULE_ISSET_ID = 0;
    /**
     * One bit is enough because the struct has one field; bit 0 is true once
     * grouponSubmenuMarkupRule has been assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int grouponSubmenuMarkupRule;

    public GrouponSubmenuMarkupRuleSettingTO() {
    }

    /**
     * Sets the flag even for 0, so a value passed to this constructor is always treated as
     * present.
     */
    public GrouponSubmenuMarkupRuleSettingTO(int grouponSubmenuMarkupRule) {
        this();
        this.grouponSubmenuMarkupRule = grouponSubmenuMarkupRule;
        this.setGrouponSubmenuMarkupRuleIsSet(true);
    }

    /**
     * The flag bits are copied into this instance's own BitSet, so the two copies remain
     * independent afterwards.
     */
    public GrouponSubmenuMarkupRuleSettingTO(GrouponSubmenuMarkupRuleSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.grouponSubmenuMarkupRule = other.grouponSubmenuMarkupRule;
    }

    public GrouponSubmenuMarkupRuleSettingTO deepCopy() {
        return new GrouponSubmenuMarkupRuleSettingTO(this);
    }

    /**
     * Sets the value back to 0 and clears the flag, which matches a freshly constructed instance.
     */
    public void clear() {
        this.setGrouponSubmenuMarkupRuleIsSet(false);
        this.grouponSubmenuMarkupRule = 0;
    }

    public int getGrouponSubmenuMarkupRule() {
        return this.grouponSubmenuMarkupRule;
    }

    /**
     * Returns this, so calls can be chained.
     */
    public GrouponSubmenuMarkupRuleSettingTO setGrouponSubmenuMarkupRule(int grouponSubmenuMarkupRule) {
        this.grouponSubmenuMarkupRule = grouponSubmenuMarkupRule;
        this.setGrouponSubmenuMarkupRuleIsSet(true);
        return this;
    }

    /**
     * Only the flag changes here, so getGrouponSubmenuMarkupRule keeps returning the last stored
     * number.
     */
    public void unsetGrouponSubmenuMarkupRule() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetGrouponSubmenuMarkupRule() {
        return this.__isset_bit_vector.get(0);
    }

    public void setGrouponSubmenuMarkupRuleIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Passing null is the generic way to unset the field. A non-null value must be an Integer,
     * because the cast throws ClassCastException for any other type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case GROUPON_SUBMENU_MARKUP_RULE:
                if (value == null) {
                    this.unsetGrouponSubmenuMarkupRule();
                } else {
                    this.setGrouponSubmenuMarkupRule((Integer)value);
                }
            default:
        }
    }

    /**
     * The int is boxed into an Integer, and it is returned even when the flag is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case GROUPON_SUBMENU_MARKUP_RULE:
                return this.getGrouponSubmenuMarkupRule();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case GROUPON_SUBMENU_MARKUP_RULE:
                    return this.isSetGrouponSubmenuMarkupRule();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GrouponSubmenuMarkupRuleSettingTO ? this.equals((GrouponSubmenuMarkupRuleSettingTO)that) : false;
        }
    }

    /**
     * Equality looks only at the stored ints. An instance that is unset but holds 0 equals another
     * that was set to 0.
     */
    public boolean equals(GrouponSubmenuMarkupRuleSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.grouponSubmenuMarkupRule == that.grouponSubmenuMarkupRule;
        }
    }

    /**
     * Every instance returns the same hash, which agrees with equals in all cases.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * The flags are ordered first, with clear before set. For example, this unset and other set to
     * 3 returns a negative number. The ints are compared only when both flags are set, so two
     * unset instances return 0 even if their stored values differ.
     */
    public int compareTo(GrouponSubmenuMarkupRuleSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetGrouponSubmenuMarkupRule()).compareTo(other.isSetGrouponSubmenuMarkupRule());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGrouponSubmenuMarkupRule()) {
                    lastComparison = TBaseHelper.compareTo(this.grouponSubmenuMarkupRule, other.grouponSubmenuMarkupRule);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Unknown ids give null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is chosen by the protocol's scheme class. If the protocol reports a class
     * that is not in the map, get yields null and the call throws a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored int with no sign of whether it is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GrouponSubmenuMarkupRuleSettingTO(");
        sb.append("grouponSubmenuMarkupRule:");
        sb.append(this.grouponSubmenuMarkupRule);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through the compact protocol on the object stream, and turns a
     * TException into an IOException.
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
            // The BitSet is recreated first because Java deserialization does not run this class's
            // instance initializers, and read needs a non-null set to mark the field.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GrouponSubmenuMarkupRuleSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GrouponSubmenuMarkupRuleSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Records the field with Thrift's default requirement (3) and the I32 value type (8). The
        // map is then made unmodifiable and registered globally under this class.
        tmpMap.put(GrouponSubmenuMarkupRuleSettingTO._Fields.GROUPON_SUBMENU_MARKUP_RULE, new FieldMetaData("grouponSubmenuMarkupRule", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GrouponSubmenuMarkupRuleSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        GROUPON_SUBMENU_MARKUP_RULE((short)1, "grouponSubmenuMarkupRule");

        /**
         * Populated by the enum's static block once all constants exist; a name with no match
         * returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return GROUPON_SUBMENU_MARKUP_RULE;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that need a valid field. Id 1 yields
         * GROUPON_SUBMENU_MARKUP_RULE, and any other id throws IllegalArgumentException naming
         * that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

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
            for (_Fields field : EnumSet.allOf(GrouponSubmenuMarkupRuleSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public GrouponSubmenuMarkupRuleSettingTO.TupleScheme getScheme() {
            return new GrouponSubmenuMarkupRuleSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<GrouponSubmenuMarkupRuleSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a one-bit presence set followed by the value only when it is set. A value of 5
         * produces bit 0 and then the i32 5; an unset field produces just the cleared bit. No
         * field ids are written, so both sides must agree on the layout.
         */
        public void write(TProtocol prot, GrouponSubmenuMarkupRuleSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetGrouponSubmenuMarkupRule()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetGrouponSubmenuMarkupRule()) {
                oprot.writeI32(struct.grouponSubmenuMarkupRule);
            }

        }

        /**
         * Reads the one-bit presence set first, then reads the i32 only when bit 0 is on. When bit
         * 0 is off, the struct's existing value and flag are left untouched.
         */
        public void read(TProtocol prot, GrouponSubmenuMarkupRuleSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.grouponSubmenuMarkupRule = iprot.readI32();
                struct.setGrouponSubmenuMarkupRuleIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public GrouponSubmenuMarkupRuleSettingTO.StandardScheme getScheme() {
            return new GrouponSubmenuMarkupRuleSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<GrouponSubmenuMarkupRuleSettingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over tagged fields until one of type 0 marks the end, then validates and returns.
         */
        public void read(TProtocol iprot, GrouponSubmenuMarkupRuleSettingTO struct) throws TException {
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
                        // The value is accepted only when id 1 arrives with type I32. A mismatched
                        // type or any other id is skipped, so unknown or retyped fields do not
                        // break the read.
                        if (schemeField.type == 8) {
                            struct.grouponSubmenuMarkupRule = iprot.readI32();
                            struct.setGrouponSubmenuMarkupRuleIsSet(true);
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
         * The field is written unconditionally, so an unset instance still sends its stored int,
         * and a standard reader will mark the field as set.
         */
        public void write(TProtocol oprot, GrouponSubmenuMarkupRuleSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GrouponSubmenuMarkupRuleSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(GrouponSubmenuMarkupRuleSettingTO.GROUPON_SUBMENU_MARKUP_RULE_FIELD_DESC);
            oprot.writeI32(struct.grouponSubmenuMarkupRule);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

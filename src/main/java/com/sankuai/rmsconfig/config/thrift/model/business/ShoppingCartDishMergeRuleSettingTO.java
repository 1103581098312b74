/*
 * Carries one required 32-bit shopping-cart merge-rule value as an Apache Thrift struct, so it can
 * cross service calls and Java serialization. The constructor and setters store the int and raise
 * bit 0 of __isset_bit_vector, which the standard reader checks before accepting a message. read
 * and write look up a scheme factory in the static schemes map by the protocol's scheme class and
 * hand off to the nested standard or tuple scheme. The tuple form sends the bare int with no
 * presence mask, so both ends must treat the field as always present.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 购物车菜品合单规则设置
 */
public class ShoppingCartDishMergeRuleSettingTO implements Serializable, Cloneable,
        TBase<ShoppingCartDishMergeRuleSettingTO, ShoppingCartDishMergeRuleSettingTO._Fields> {
    /**
     * Struct name the standard scheme writes at the start of each encoded message.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ShoppingCartDishMergeRuleSettingTO");

    /**
     * Field id 1 with Thrift type code 8 (TType.I32); the standard reader matches incoming fields
     * against this same id and type.
     */
    private static final TField MERGE_RULE_FIELD_DESC = new TField("mergeRule", (byte) 8, (short) 1);

    /**
     * Filled in the static block; read and write only work for protocols whose getScheme returns
     * one of the two registered classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Public and read directly by the schemes; assigning it directly does not raise the presence
     * bit, so isSetMergeRule stays false until a setter or reader runs.
     */
    public int mergeRule;

    private static final int __MERGERULE_ISSET_ID = 0;
    /**
     * One presence bit, since an int cannot be null; bit 0 is raised by the setters and both
     * readers and cleared by clear and unsetMergeRule.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Read-only field metadata, built and registered with FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Maps the single field between its Thrift id 1 and its name.
     */
    public static enum _Fields implements TFieldIdEnum {
        MERGE_RULE((short) 1, "mergeRule");

        /**
         * Filled once in the enum's static block, so findByName returns null for any name but
         * "mergeRule".
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids instead of throwing, which is what fieldForId passes back
         * to callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MERGE_RULE;
            }
            return null;
        }

        /**
         * For callers that treat an unknown id as an error, e.g. id 2 throws "Field 2 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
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
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }

    public ShoppingCartDishMergeRuleSettingTO() {
    }

    /**
     * Marks the value present, so an instance built this way passes the standard reader's
     * required-field check after a round trip.
     */
    public ShoppingCartDishMergeRuleSettingTO(int mergeRule) {
        this();
        this.mergeRule = mergeRule;

        setMergeRuleIsSet(true);
    }

    /**
     * Clearing and then OR-ing leaves exactly the other object's presence bits; the int is copied
     * by value.
     */
    public ShoppingCartDishMergeRuleSettingTO(ShoppingCartDishMergeRuleSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.mergeRule = other.mergeRule;
    }

    /**
     * The only field is a primitive, so the copy constructor already gives a full copy.
     */
    public ShoppingCartDishMergeRuleSettingTO deepCopy() {
        return new ShoppingCartDishMergeRuleSettingTO(this);
    }

    /**
     * Returns to the no-arg state: presence flag false and value 0.
     */
    public void clear() {
        setMergeRuleIsSet(false);
        this.mergeRule = 0;
    }

    public int getMergeRule() {
        return this.mergeRule;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShoppingCartDishMergeRuleSettingTO setMergeRule(int mergeRule) {
        this.mergeRule = mergeRule;
        setMergeRuleIsSet(true);

        return this;
    }

    public void unsetMergeRule() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMergeRule() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetMergeRule.
     */
    public void setMergeRuleIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; a non-null value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MERGE_RULE:
                if (value == null)
                    unsetMergeRule();
                else
                    setMergeRule(((Integer) value).intValue());
                break;
        }
    }

    /**
     * Boxes the stored int even when the field is unset, so an unset field reads as 0 here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MERGE_RULE:
                return Integer.valueOf(getMergeRule());
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MERGE_RULE:
                return isSetMergeRule();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof ShoppingCartDishMergeRuleSettingTO)) {
            return equals((ShoppingCartDishMergeRuleSettingTO) that);
        }
        return false;
    }

    /**
     * Both presence flags are fixed at true, so the expression reduces to comparing the two ints;
     * the presence bits take no part, e.g. an unset 0 equals a set 0.
     */
    public boolean equals(ShoppingCartDishMergeRuleSettingTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_mergeRule = true;
        boolean that_present_mergeRule = true;

        return (!(this_present_mergeRule || that_present_mergeRule)) || ((this_present_mergeRule) && (that_present_mergeRule) && (this.mergeRule == that.mergeRule));
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence (unset before set, as false <
     * true), then by value; two unset instances compare equal whatever ints they hold.
     */
    public int compareTo(ShoppingCartDishMergeRuleSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetMergeRule()).compareTo(Boolean.valueOf(other.isSetMergeRule()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMergeRule()) {
            lastComparison = TBaseHelper.compareTo(this.mergeRule, other.mergeRule);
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
     * Dispatches on the protocol's scheme class: StandardScheme for field-tagged protocols,
     * TupleScheme for TTupleProtocol.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartDishMergeRuleSettingTO(");
        sb.append("mergeRule:");
        sb.append(this.mergeRule);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the required-field check is done in the standard reader instead.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization goes through Thrift's compact protocol, so the stream holds the Thrift
     * encoding rather than default field serialization.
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
            // Java deserialization does not run this class's field initializers, so the bit vector
            // must be rebuilt before read tries to set bit 0.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers the two factories that read and write look up by scheme class.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement type 1 is TFieldRequirementType.REQUIRED and value type 8 is TType.I32.
        tmpMap.put(_Fields.MERGE_RULE, new FieldMetaData("mergeRule", (byte) 1, new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(ShoppingCartDishMergeRuleSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ShoppingCartDishMergeRuleSettingTOStandardScheme getScheme() {
            return new ShoppingCartDishMergeRuleSettingTOStandardScheme();
        }
    }

    private static class ShoppingCartDishMergeRuleSettingTOStandardScheme extends StandardScheme<ShoppingCartDishMergeRuleSettingTO> {
        /**
         * Loops until a STOP header (type 0), keeping field 1 only when it arrives as an I32 and
         * skipping everything else, so messages with extra fields still parse.
         */
        public void read(TProtocol iprot, ShoppingCartDishMergeRuleSettingTO struct)
                throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.mergeRule = iprot.readI32();
                            struct.setMergeRuleIsSet(true);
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
            // A message without field 1, or with field 1 of the wrong type, fails here with
            // TProtocolException.
            if (!struct.isSetMergeRule()) {
                throw new TProtocolException("Required field 'mergeRule' was not found in serialized data! Struct: " + toString());
            }

            struct.validate();
        }

        /**
         * Writes field 1 whether or not it is set, then the STOP marker the reader's loop waits
         * for.
         */
        public void write(TProtocol oprot, ShoppingCartDishMergeRuleSettingTO struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(ShoppingCartDishMergeRuleSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ShoppingCartDishMergeRuleSettingTO.MERGE_RULE_FIELD_DESC);
            oprot.writeI32(struct.mergeRule);

            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ShoppingCartDishMergeRuleSettingTOTupleScheme getScheme() {
            return new ShoppingCartDishMergeRuleSettingTOTupleScheme();
        }
    }

    /**
     * Tuple encoding has no field headers: exactly one I32 goes on the wire, so reader and writer
     * must share this layout.
     */
    private static class ShoppingCartDishMergeRuleSettingTOTupleScheme extends TupleScheme<ShoppingCartDishMergeRuleSettingTO> {
        public void write(TProtocol prot, ShoppingCartDishMergeRuleSettingTO struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.mergeRule);
        }

        public void read(TProtocol prot, ShoppingCartDishMergeRuleSettingTO struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.mergeRule = iprot.readI32();
            // Marks the field present, since the tuple layout has no way to express an absent
            // value.
            struct.setMergeRuleIsSet(true);
        }
    }
}

/*
 * Carries a 64-bit rule id and an optional nested PreparationRuleBasicSettingSyncDTO, and moves
 * them to and from Apache Thrift protocols. read and write look up a scheme factory by the
 * protocol's scheme class and hand the object to either the standard scheme, which tags each field
 * with its id and type and ends with a stop marker, or the tuple scheme, which writes a two-bit
 * presence set followed by the present values. Whether ruleId is set is kept in a separate bit
 * set, while the nested setting counts as set whenever its reference is non-null. Java
 * serialization reuses the same Thrift path through the compact protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting.rule;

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
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * 备餐规则设置同步DTO
 * <p>
 * PreparationRuleSettingSyncDTO
 */
public class PreparationRuleSettingSyncDTO implements Serializable, Cloneable, TBase<PreparationRuleSettingSyncDTO, PreparationRuleSettingSyncDTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme. The field descriptors below
     * pair each wire name with a Thrift type code (10 is I64, 12 is STRUCT) and with the field id
     * that the read switch and findByThriftId match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PreparationRuleSettingSyncDTO");

    private static final TField RULE_ID_FIELD_DESC = new TField("ruleId", (byte)10, (short)1);

    private static final TField PREPARATION_RULE_BASIC_SETTING_FIELD_DESC = new TField("preparationRuleBasicSetting", (byte)12, (short)2);

    /**
     * Only the StandardScheme and TupleScheme classes are registered, so read and write work only
     * with protocols that report one of these two scheme classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new PreparationRuleSettingSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PreparationRuleSettingSyncDTOTupleSchemeFactory());
    }
    /**
     * Index of ruleId's flag in __isset_bit_vector. A primitive long cannot be null, so its
     * presence needs this flag, unlike the nested setting, whose presence is simply a non-null
     * reference.
     */
    private static final int __RULEID_ISSET_ID = 0;

    public long ruleId;

    public PreparationRuleBasicSettingSyncDTO preparationRuleBasicSetting;

    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * For each field this maps its wire name, requirement code 3 (Thrift's default requirement)
     * and value type. It is also registered globally under this class so that generic Thrift code
     * can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.RULE_ID, new FieldMetaData("ruleId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.PREPARATION_RULE_BASIC_SETTING, new FieldMetaData("preparationRuleBasicSetting", (byte)3, new StructMetaData((byte)12, PreparationRuleBasicSettingSyncDTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PreparationRuleSettingSyncDTO.class, metaDataMap);
    }

    /**
     * ruleId starts at 0 with its flag clear and the nested setting is null, so isSet reports both
     * fields as absent.
     */
    public PreparationRuleSettingSyncDTO() {
    }

    /**
     * ruleId is flagged as set even when the value passed is 0, but the nested setting counts as
     * set only if a non-null argument is passed.
     */
    public PreparationRuleSettingSyncDTO(long ruleId, PreparationRuleBasicSettingSyncDTO preparationRuleBasicSetting) {
        this();
        this.ruleId = ruleId;
        setRuleIdIsSet(true);
        this.preparationRuleBasicSetting = preparationRuleBasicSetting;
    }

    /**
     * The flags are copied by clearing and then OR-ing in the source's bits. The nested setting is
     * rebuilt through its own copy constructor, so the copy does not share that instance, and it
     * stays null when the source's is null.
     */
    public PreparationRuleSettingSyncDTO(PreparationRuleSettingSyncDTO dto) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(dto.__isset_bit_vector);
        this.ruleId = dto.ruleId;
        if (dto.isSetPreparationRuleBasicSetting()) {
            this.preparationRuleBasicSetting = new PreparationRuleBasicSettingSyncDTO(dto.preparationRuleBasicSetting);
        }
    }

    @Override
    public PreparationRuleSettingSyncDTO deepCopy() {
        return new PreparationRuleSettingSyncDTO(this);
    }

    @Override
    public void clear() {
        setRuleIdIsSet(false);
        this.ruleId = 0L;
        this.preparationRuleBasicSetting = null;
    }

    public long getRuleId() {
        return this.ruleId;
    }

    /**
     * Returns this so calls can be chained. Setting 0 still raises the flag, so a ruleId set to 0
     * differs from an unset one in isSetRuleId, compareTo and the tuple scheme.
     */
    public PreparationRuleSettingSyncDTO setRuleId(long ruleId) {
        this.ruleId = ruleId;
        setRuleIdIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared. ruleId keeps its old value, which getRuleId, equals, toString and
     * the standard write still use.
     */
    public void unsetRuleId() {
        this.__isset_bit_vector.clear(__RULEID_ISSET_ID);
    }

    public boolean isSetRuleId() {
        return this.__isset_bit_vector.get(__RULEID_ISSET_ID);
    }

    public void setRuleIdIsSet(boolean value) {
        this.__isset_bit_vector.set(__RULEID_ISSET_ID, value);
    }

    public PreparationRuleBasicSettingSyncDTO getPreparationRuleBasicSetting() {
        return this.preparationRuleBasicSetting;
    }

    public PreparationRuleSettingSyncDTO setPreparationRuleBasicSetting(PreparationRuleBasicSettingSyncDTO preparationRuleBasicSetting) {
        this.preparationRuleBasicSetting = preparationRuleBasicSetting;
        return this;
    }

    public void unsetPreparationRuleBasicSetting() {
        this.preparationRuleBasicSetting = null;
    }

    public boolean isSetPreparationRuleBasicSetting() {
        return this.preparationRuleBasicSetting != null;
    }

    /**
     * Passing true changes nothing, because presence comes only from a non-null reference. The
     * read paths therefore call this only after they have assigned a new instance.
     */
    public void setPreparationRuleBasicSettingIsSet(boolean value) {
        if (!value) {
            this.preparationRuleBasicSetting = null;
        }
    }

    /**
     * A null value unsets the field. Any other value must be a Long for RULE_ID or a
     * PreparationRuleBasicSettingSyncDTO for the nested field, or the cast throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RULE_ID:
                if (value == null) {
                    unsetRuleId();
                } else {
                    setRuleId((Long)value);
                }
                break;

            case PREPARATION_RULE_BASIC_SETTING:
                if (value == null) {
                    unsetPreparationRuleBasicSetting();
                } else {
                    setPreparationRuleBasicSetting((PreparationRuleBasicSettingSyncDTO)value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // ruleId is returned as a boxed Long whether or not its flag is set.
        switch (field) {
            case RULE_ID:
                return getRuleId();

            case PREPARATION_RULE_BASIC_SETTING:
                return getPreparationRuleBasicSetting();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected here, before the switch would dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RULE_ID:
                return isSetRuleId();
            case PREPARATION_RULE_BASIC_SETTING:
                return isSetPreparationRuleBasicSetting();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PreparationRuleSettingSyncDTO) {
            return equals((PreparationRuleSettingSyncDTO)that);
        }
        return false;
    }

    /**
     * ruleId is compared by value alone and its flag is ignored, so an instance holding 0 with the
     * flag clear equals one holding 0 with the flag set. The nested settings are compared only
     * when at least one side has one: both must be present and equal, so null on one side and an
     * instance on the other returns false.
     */
    public boolean equals(PreparationRuleSettingSyncDTO that) {
        if (that == null) {
            return false;
        }

        boolean ruleIdb = this.ruleId == that.ruleId;
        if (!ruleIdb) {
            return false;
        }

        boolean this_present_preparationRuleBasicSetting = isSetPreparationRuleBasicSetting();
        boolean that_present_preparationRuleBasicSetting = that.isSetPreparationRuleBasicSetting();
        if (this_present_preparationRuleBasicSetting || that_present_preparationRuleBasicSetting) {
            if (!(this_present_preparationRuleBasicSetting && that_present_preparationRuleBasicSetting)) {
                return false;
            }
            if (!this.preparationRuleBasicSetting.equals(that.preparationRuleBasicSetting)) {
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
    public int compareTo(PreparationRuleSettingSyncDTO o) {
        if (!getClass().equals(o.getClass())) {
            return getClass().getName().compareTo(o.getClass().getName());
        }

        int lastComparison;

        lastComparison = Boolean.valueOf(isSetRuleId()).compareTo(o.isSetRuleId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRuleId()) {
            lastComparison = TBaseHelper.compareTo(this.ruleId, o.ruleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreparationRuleBasicSetting()).compareTo(o.isSetPreparationRuleBasicSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreparationRuleBasicSetting()) {
            lastComparison = TBaseHelper.compareTo(this.preparationRuleBasicSetting, o.preparationRuleBasicSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null here, not an exception.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme class picks the factory, and every call gets a new scheme object
        // from it, so no scheme state is kept between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // ruleId is printed even when its flag is clear, so an unset id shows as its stored value,
        // for example 0.
        StringBuilder sb = new StringBuilder("PreparationRuleSettingSyncDTO(");

        sb.append("ruleId:");
        sb.append(this.ruleId);
        sb.append(", ");
        sb.append("preparationRuleBasicSetting:");
        if (this.preparationRuleBasicSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.preparationRuleBasicSetting);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through the Thrift compact protocol over the object stream, and
     * a TException is rethrown wrapped in an IOException.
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
            // Field initializers do not run for an object rebuilt by Java deserialization, so the
            // flag set has to be created here before read sets bits in it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public enum _Fields implements TFieldIdEnum {

        RULE_ID((short) 1, "ruleId"),
        PREPARATION_RULE_BASIC_SETTING((short) 2, "preparationRuleBasicSetting");

        /**
         * Filled once in the enum's static block, after all the constants exist. findByName
         * returns null for any name that is not present.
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
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Id 1 maps to RULE_ID and id 2 to PREPARATION_RULE_BASIC_SETTING, and any other id gives
         * null. The standard reader uses its own switch on ids rather than this method.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // RULE_ID
                    return RULE_ID;
                case 2:
                    return PREPARATION_RULE_BASIC_SETTING;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, except that an unknown id throws an exception whose
         * message includes that id.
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class PreparationRuleSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PreparationRuleSettingSyncDTOStandardScheme getScheme() {
            return new PreparationRuleSettingSyncDTOStandardScheme();
        }
    }

    /**
     * Fields may arrive in any order, and a field id that appears twice overwrites the value read
     * earlier for it.
     */
    private static class PreparationRuleSettingSyncDTOStandardScheme extends StandardScheme<PreparationRuleSettingSyncDTO> {
        @Override
        public void read(TProtocol iprot, PreparationRuleSettingSyncDTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A value of 0 in schemeField.type ends the loop. Otherwise schemeField.id selects the
                // field by its id.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // RULE_ID
                        // Only the code 10 declared in RULE_ID_FIELD_DESC is read into ruleId. Any
                        // other code goes to TProtocolUtil.skip and leaves the field and its flag
                        // unchanged.
                        if (schemeField.type == 10) {
                            struct.ruleId = iprot.readI64();
                            struct.setRuleIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PREPARATION_RULE_BASIC_SETTING
                        if (schemeField.type == 12) {
                            // A new nested instance is made each time, and its own read consumes
                            // the nested struct's fields up to that struct's stop marker before
                            // this loop continues.
                            struct.preparationRuleBasicSetting = new PreparationRuleBasicSettingSyncDTO();
                            struct.preparationRuleBasicSetting.read(iprot);
                            struct.setPreparationRuleBasicSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are handed to TProtocolUtil.skip and never stored.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, PreparationRuleSettingSyncDTO struct) throws TException {
            // validate runs before anything is written, so anything it throws stops the write
            // before any bytes for this struct are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // ruleId is written whether or not its flag is set, so reading this output back always
            // marks it set. The nested setting is written only when it is non-null.
            oprot.writeFieldBegin(RULE_ID_FIELD_DESC);
            oprot.writeI64(struct.ruleId);
            oprot.writeFieldEnd();
            if (struct.preparationRuleBasicSetting != null) {
                oprot.writeFieldBegin(PREPARATION_RULE_BASIC_SETTING_FIELD_DESC);
                struct.preparationRuleBasicSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop field written here is what the reader's check for type 0 detects to end its
            // loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PreparationRuleSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PreparationRuleSettingSyncDTOTupleScheme getScheme() {
            return new PreparationRuleSettingSyncDTOTupleScheme();
        }
    }

    /**
     * No field ids or types are written. Reader and writer must agree on the field count and
     * order, because only the presence bits show which values follow.
     */
    private static class PreparationRuleSettingSyncDTOTupleScheme extends TupleScheme<PreparationRuleSettingSyncDTO> {

        @Override
        public void write(TProtocol prot, PreparationRuleSettingSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for ruleId and bit 1 for the nested setting. For example, with ruleId
            // set and the nested setting null, only bit 0 is set and only the long follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetRuleId()) {
                optionals.set(0);
            }
            if (struct.isSetPreparationRuleBasicSetting()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values are written in bit order, ruleId before the nested setting, and the read side
            // consumes them in the same order.
            if (struct.isSetRuleId()) {
                oprot.writeI64(struct.ruleId);
            }
            if (struct.isSetPreparationRuleBasicSetting()) {
                struct.preparationRuleBasicSetting.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, PreparationRuleSettingSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Exactly two bits are read, matching the width used by write. A field whose bit is
            // clear keeps whatever this object already held, which for a new instance is 0 or
            // null.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.ruleId = iprot.readI64();
                struct.setRuleIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.preparationRuleBasicSetting = new PreparationRuleBasicSettingSyncDTO();
                struct.preparationRuleBasicSetting.read(iprot);
                struct.setPreparationRuleBasicSettingIsSet(true);
            }
        }
    }
}

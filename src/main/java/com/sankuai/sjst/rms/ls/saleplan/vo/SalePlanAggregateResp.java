/*
 * Holds four optional nested Thrift structs, any subset of which may be present, and moves them to
 * and from Thrift protocols. A field counts as set exactly when its reference is non-null, so the
 * set and unset methods, equals, compareTo, toString and both wire schemes all derive presence
 * from null checks rather than a separate flag. The read and write methods pick a scheme factory
 * from the static schemes map by the protocol's scheme class. The standard scheme tags each field
 * with its id and type, while the tuple scheme sends a four-bit presence mask followed by the
 * present structs in id order. Java serialization reuses the same path through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
 * The generic parameters tie TBase to this class and its _Fields enum, so field-level calls such
 * as setFieldValue and isSet take enum constants instead of raw ids.
 */
public class SalePlanAggregateResp implements Serializable, Cloneable, TBase<SalePlanAggregateResp, SalePlanAggregateResp._Fields> {
    /**
     * Descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanAggregateResp");

    /**
     * Each descriptor pairs the wire name, type 12 (Thrift's struct type) and the field id. The
     * ids 1 to 4 must match the case labels in the standard scheme's read and the _Fields
     * constants.
     */
    private static final TField TAB_RESP_FIELD_DESC = new TField("tabResp", (byte)12, (short)1);
    private static final TField ITEMS_RESP_FIELD_DESC = new TField("itemsResp", (byte)12, (short)2);
    private static final TField SALE_PLAN_LIST_RESP_FIELD_DESC = new TField("salePlanListResp", (byte)12, (short)3);
    private static final TField CONFIG_FIELD_DESC = new TField("config", (byte)12, (short)4);

    /**
     * Maps a scheme class to the factory that builds a fresh scheme. It is filled once in the
     * static initializer with the standard and tuple entries, and read and write consult it on
     * every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public SalePlanTabResp tabResp;
    public SalePlanItemsResp itemsResp;
    public QuerySalePlanListResp salePlanListResp;
    public SalePlanConfigResp config;
    private _Fields[] optionals = {_Fields.TAB_RESP,_Fields.ITEMS_RESP,_Fields.SALE_PLAN_LIST_RESP,_Fields.CONFIG};
    /**
     * Read-only per-field metadata built in the static initializer; each entry marks its field
     * optional and names its struct class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public SalePlanAggregateResp() {
    }

    /**
     * Copies each set field through the nested type's own copy constructor, so the new object
     * shares no nested struct with other. Fields that are unset in other stay null here.
     */
    public SalePlanAggregateResp(SalePlanAggregateResp other) {
        if (other.isSetTabResp()) {
            this.tabResp = new SalePlanTabResp(other.tabResp);
        }
        if (other.isSetItemsResp()) {
            this.itemsResp = new SalePlanItemsResp(other.itemsResp);
        }
        if (other.isSetSalePlanListResp()) {
            this.salePlanListResp = new QuerySalePlanListResp(other.salePlanListResp);
        }
        if (other.isSetConfig()) {
            this.config = new SalePlanConfigResp(other.config);
        }
    }

    /**
     * Deep copy by way of the copy constructor, so nested structs are duplicated, not shared.
     */
    public SalePlanAggregateResp deepCopy() {
        return new SalePlanAggregateResp(this);
    }

    /**
     * Unsets all four fields by nulling them, since null is what marks a field absent.
     */
    public void clear() {
        this.tabResp = null;
        this.itemsResp = null;
        this.salePlanListResp = null;
        this.config = null;
    }

    public SalePlanTabResp getTabResp() {
        return this.tabResp;
    }

    /**
     * Setters return this so calls can be chained; passing null has the same effect as unsetting
     * the field.
     */
    public SalePlanAggregateResp setTabResp(SalePlanTabResp tabResp) {
        this.tabResp = tabResp;
        return this;
    }

    public void unsetTabResp() {
        this.tabResp = null;
    }

    /**
     * Presence is derived from the reference alone; struct fields carry no separate isset bit.
     */
    public boolean isSetTabResp() {
        return this.tabResp != null;
    }

    /**
     * Passing true does nothing, because presence follows from a non-null reference; only false
     * has an effect, which is to clear the field. Readers call this with true right after
     * assigning the field.
     */
    public void setTabRespIsSet(boolean value) {
        if (!value) {
            this.tabResp = null;
        }
    }

    public SalePlanItemsResp getItemsResp() {
        return this.itemsResp;
    }

    public SalePlanAggregateResp setItemsResp(SalePlanItemsResp itemsResp) {
        this.itemsResp = itemsResp;
        return this;
    }

    public void unsetItemsResp() {
        this.itemsResp = null;
    }

    public boolean isSetItemsResp() {
        return this.itemsResp != null;
    }

    public void setItemsRespIsSet(boolean value) {
        if (!value) {
            this.itemsResp = null;
        }
    }

    public QuerySalePlanListResp getSalePlanListResp() {
        return this.salePlanListResp;
    }

    public SalePlanAggregateResp setSalePlanListResp(QuerySalePlanListResp salePlanListResp) {
        this.salePlanListResp = salePlanListResp;
        return this;
    }

    public void unsetSalePlanListResp() {
        this.salePlanListResp = null;
    }

    public boolean isSetSalePlanListResp() {
        return this.salePlanListResp != null;
    }

    public void setSalePlanListRespIsSet(boolean value) {
        if (!value) {
            this.salePlanListResp = null;
        }
    }

    public SalePlanConfigResp getConfig() {
        return this.config;
    }

    public SalePlanAggregateResp setConfig(SalePlanConfigResp config) {
        this.config = config;
        return this;
    }

    public void unsetConfig() {
        this.config = null;
    }

    public boolean isSetConfig() {
        return this.config != null;
    }

    public void setConfigIsSet(boolean value) {
        if (!value) {
            this.config = null;
        }
    }

    /**
     * Generic setter keyed by enum constant. A null value unsets the field; anything else is cast
     * to that field's type, so a value of the wrong type raises ClassCastException. A null field
     * constant makes the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case TAB_RESP:
            if (value == null) {
                this.unsetTabResp();
            } else {
                this.setTabResp((SalePlanTabResp)value);
            }
            break;
        case ITEMS_RESP:
            if (value == null) {
                this.unsetItemsResp();
            } else {
                this.setItemsResp((SalePlanItemsResp)value);
            }
            break;
        case SALE_PLAN_LIST_RESP:
            if (value == null) {
                this.unsetSalePlanListResp();
            } else {
                this.setSalePlanListResp((QuerySalePlanListResp)value);
            }
            break;
        case CONFIG:
            if (value == null) {
                this.unsetConfig();
            } else {
                this.setConfig((SalePlanConfigResp)value);
            }
        }

    }

    /**
     * Returns the raw field, so an unset field yields null rather than an error.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case TAB_RESP:
            return this.getTabResp();
        case ITEMS_RESP:
            return this.getItemsResp();
        case SALE_PLAN_LIST_RESP:
            return this.getSalePlanListResp();
        case CONFIG:
            return this.getConfig();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected up front with IllegalArgumentException instead of being left to the
     * switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case TAB_RESP:
                return this.isSetTabResp();
            case ITEMS_RESP:
                return this.isSetItemsResp();
            case SALE_PLAN_LIST_RESP:
                return this.isSetSalePlanListResp();
            case CONFIG:
                return this.isSetConfig();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * This Object overload routes same-type arguments to the typed equals; anything else,
     * including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SalePlanAggregateResp ? this.equals((SalePlanAggregateResp)that) : false;
        }
    }

    /**
     * Compares field by field. A field unset on both sides matches, a field set on only one side
     * fails at once, and a field set on both sides defers to the nested struct's equals. For
     * example, two objects holding only equal config values are equal even though the other three
     * fields are null on both.
     */
    public boolean equals(SalePlanAggregateResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tabResp = this.isSetTabResp();
            boolean that_present_tabResp = that.isSetTabResp();
            if (this_present_tabResp || that_present_tabResp) {
                if (!this_present_tabResp || !that_present_tabResp) {
                    return false;
                }

                if (!this.tabResp.equals(that.tabResp)) {
                    return false;
                }
            }

            boolean this_present_itemsResp = this.isSetItemsResp();
            boolean that_present_itemsResp = that.isSetItemsResp();
            if (this_present_itemsResp || that_present_itemsResp) {
                if (!this_present_itemsResp || !that_present_itemsResp) {
                    return false;
                }

                if (!this.itemsResp.equals(that.itemsResp)) {
                    return false;
                }
            }

            boolean this_present_salePlanListResp = this.isSetSalePlanListResp();
            boolean that_present_salePlanListResp = that.isSetSalePlanListResp();
            if (this_present_salePlanListResp || that_present_salePlanListResp) {
                if (!this_present_salePlanListResp || !that_present_salePlanListResp) {
                    return false;
                }

                if (!this.salePlanListResp.equals(that.salePlanListResp)) {
                    return false;
                }
            }

            boolean this_present_config = this.isSetConfig();
            boolean that_present_config = that.isSetConfig();
            if (this_present_config || that_present_config) {
                if (!this_present_config || !that_present_config) {
                    return false;
                }

                if (!this.config.equals(that.config)) {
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
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field the presence flags are compared first. Since Boolean false sorts before true, an
     * object missing tabResp sorts before one that has it, whatever the later fields hold. Only
     * when both objects have the field does TBaseHelper compare the nested values, and the first
     * non-zero result wins.
     */
    public int compareTo(SalePlanAggregateResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTabResp()).compareTo(other.isSetTabResp());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTabResp()) {
                    lastComparison = TBaseHelper.compareTo(this.tabResp, other.tabResp);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetItemsResp()).compareTo(other.isSetItemsResp());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetItemsResp()) {
                        lastComparison = TBaseHelper.compareTo(this.itemsResp, other.itemsResp);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSalePlanListResp()).compareTo(other.isSetSalePlanListResp());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSalePlanListResp()) {
                            lastComparison = TBaseHelper.compareTo(this.salePlanListResp, other.salePlanListResp);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetConfig()).compareTo(other.isSetConfig());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetConfig()) {
                                lastComparison = TBaseHelper.compareTo(this.config, other.config);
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
    }

    /**
     * Maps a numeric id to its constant; ids outside 1 to 4 return null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to a newly made scheme picked by the protocol's scheme class, so the caller
     * chooses standard or tuple encoding just by which protocol it passes.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a value written through one protocol kind must be
     * read back through the same kind.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, separated by a comma and a space; first tracks whether a
     * separator is needed. An object with only config set prints as
     * SalePlanAggregateResp(config:...), and an empty one prints as SalePlanAggregateResp().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanAggregateResp(");
        boolean first = true;
        if (this.isSetTabResp()) {
            sb.append("tabResp:");
            if (this.tabResp == null) {
                sb.append("null");
            } else {
                sb.append(this.tabResp);
            }

            first = false;
        }

        if (this.isSetItemsResp()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemsResp:");
            if (this.itemsResp == null) {
                sb.append("null");
            } else {
                sb.append(this.itemsResp);
            }

            first = false;
        }

        if (this.isSetSalePlanListResp()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("salePlanListResp:");
            if (this.salePlanListResp == null) {
                sb.append("null");
            } else {
                sb.append(this.salePlanListResp);
            }

            first = false;
        }

        if (this.isSetConfig()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("config:");
            if (this.config == null) {
                sb.append("null");
            } else {
                sb.append(this.config);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * There is nothing to check, because the metadata marks all four fields optional, so any
     * combination, including none, is acceptable. The standard scheme still calls it at the end of
     * reading and at the start of writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that encodes the struct with Thrift's compact protocol straight onto
     * the object stream. Any TException is wrapped in an IOException, the exception type that
     * serialization expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject; the stream must hold compact-protocol bytes written by it. The
     * fields are assigned by the scheme's read, not by a constructor.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories in the same static block that builds metaDataMap, so
        // read and write can find a scheme once the class is initialized.
        schemes.put(StandardScheme.class, new SalePlanAggregateRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanAggregateRespTupleSchemeFactory());
        // An EnumMap keeps the entries in field id order. Wrapping it as unmodifiable stops
        // callers from changing the public map, and the global registration lets Thrift look up
        // the metadata by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 2 is Thrift's optional marker, and StructMetaData with type 12 records
        // each field as a nested struct of the named class.
        tmpMap.put(SalePlanAggregateResp._Fields.TAB_RESP, new FieldMetaData("tabResp", (byte)2, new StructMetaData((byte)12, SalePlanTabResp.class)));
        tmpMap.put(SalePlanAggregateResp._Fields.ITEMS_RESP, new FieldMetaData("itemsResp", (byte)2, new StructMetaData((byte)12, SalePlanItemsResp.class)));
        tmpMap.put(SalePlanAggregateResp._Fields.SALE_PLAN_LIST_RESP, new FieldMetaData("salePlanListResp", (byte)2, new StructMetaData((byte)12, QuerySalePlanListResp.class)));
        tmpMap.put(SalePlanAggregateResp._Fields.CONFIG, new FieldMetaData("config", (byte)2, new StructMetaData((byte)12, SalePlanConfigResp.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanAggregateResp.class, metaDataMap);
    }

    /**
     * Ties each field to its Thrift id and wire name; the ids here must match the field
     * descriptors and the scheme case labels.
     */
    public static enum _Fields implements TFieldIdEnum {
        TAB_RESP((short)1, "tabResp"),
        ITEMS_RESP((short)2, "itemsResp"),
        SALE_PLAN_LIST_RESP((short)3, "salePlanListResp"),
        CONFIG((short)4, "config");

        /**
         * Name lookup table, filled in the enum's static block once all the constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the numeric id; unknown ids return null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return TAB_RESP;
            case 2:
                return ITEMS_RESP;
            case 3:
                return SALE_PLAN_LIST_RESP;
            case 4:
                return CONFIG;
            default:
                return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 5 throws
         * IllegalArgumentException with the message Field 5 doesn't exist!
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
         * Exact, case-sensitive match on the wire name, such as "config"; any other name gives
         * null.
         */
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
            // Runs after the constants are constructed, so every constant's name is in the table
            // before findByName returns.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Each factory returns a new scheme on every call, so no scheme instance is shared between
     * reads or writes.
     */
    private static class SalePlanAggregateRespTupleSchemeFactory implements SchemeFactory {
        private SalePlanAggregateRespTupleSchemeFactory() {
        }

        public SalePlanAggregateRespTupleScheme getScheme() {
            return new SalePlanAggregateRespTupleScheme();
        }
    }

    private static class SalePlanAggregateRespStandardSchemeFactory implements SchemeFactory {
        private SalePlanAggregateRespStandardSchemeFactory() {
        }

        public SalePlanAggregateRespStandardScheme getScheme() {
            return new SalePlanAggregateRespStandardScheme();
        }
    }

    private static class SalePlanAggregateRespStandardScheme extends StandardScheme<SalePlanAggregateResp> {
        private SalePlanAggregateRespStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker (type 0). A field is taken only if both
         * its id and its type match, here type 12 for struct. An unknown id or a wrong type is
         * skipped with TProtocolUtil.skip, so input with extra or changed fields still reads.
         * Fields absent from the input are not cleared, so reading into an object that already
         * holds values keeps them.
         */
        public void read(TProtocol iprot, SalePlanAggregateResp struct) throws TException {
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
                    if (schemeField.type == 12) {
                        // A fresh nested struct is allocated before reading, so any previous value
                        // is replaced, not merged into.
                        struct.tabResp = new SalePlanTabResp();
                        struct.tabResp.read(iprot);
                        struct.setTabRespIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 12) {
                        struct.itemsResp = new SalePlanItemsResp();
                        struct.itemsResp.read(iprot);
                        struct.setItemsRespIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 12) {
                        struct.salePlanListResp = new QuerySalePlanListResp();
                        struct.salePlanListResp.read(iprot);
                        struct.setSalePlanListRespIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 12) {
                        struct.config = new SalePlanConfigResp();
                        struct.config.read(iprot);
                        struct.setConfigIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field, including skipped ones, which keeps the protocol in step
                // before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first, then writes only the non-null fields in id order, each wrapped in a
         * field begin and end. It ends with the stop marker that read relies on to leave its loop.
         */
        public void write(TProtocol oprot, SalePlanAggregateResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SalePlanAggregateResp.STRUCT_DESC);
            if (struct.tabResp != null && struct.isSetTabResp()) {
                oprot.writeFieldBegin(SalePlanAggregateResp.TAB_RESP_FIELD_DESC);
                struct.tabResp.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.itemsResp != null && struct.isSetItemsResp()) {
                oprot.writeFieldBegin(SalePlanAggregateResp.ITEMS_RESP_FIELD_DESC);
                struct.itemsResp.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.salePlanListResp != null && struct.isSetSalePlanListResp()) {
                oprot.writeFieldBegin(SalePlanAggregateResp.SALE_PLAN_LIST_RESP_FIELD_DESC);
                struct.salePlanListResp.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.config != null && struct.isSetConfig()) {
                oprot.writeFieldBegin(SalePlanAggregateResp.CONFIG_FIELD_DESC);
                struct.config.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Compact form for tuple protocols. No field ids or types go on the wire, so both sides must
     * agree on the same four fields in the same order.
     */
    private static class SalePlanAggregateRespTupleScheme extends TupleScheme<SalePlanAggregateResp> {
        private SalePlanAggregateRespTupleScheme() {
        }

        /**
         * Bit i is set when field id i+1 is present; for example, having tabResp and config
         * present sets bits 0 and 3. The mask is written with width 4, and then only the present
         * structs follow, in bit order.
         */
        public void write(TProtocol prot, SalePlanAggregateResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTabResp()) {
                optionals.set(0);
            }

            if (struct.isSetItemsResp()) {
                optionals.set(1);
            }

            if (struct.isSetSalePlanListResp()) {
                optionals.set(2);
            }

            if (struct.isSetConfig()) {
                optionals.set(3);
            }

            oprot.writeBitSet(optionals, 4);
            if (struct.isSetTabResp()) {
                struct.tabResp.write(oprot);
            }

            if (struct.isSetItemsResp()) {
                struct.itemsResp.write(oprot);
            }

            if (struct.isSetSalePlanListResp()) {
                struct.salePlanListResp.write(oprot);
            }

            if (struct.isSetConfig()) {
                struct.config.write(oprot);
            }

        }

        /**
         * Reads the four-bit mask, then each struct whose bit is set, in the order that write
         * emitted them. If the peers differ in field order or count, the stream is misread. Unlike
         * the standard scheme, no validate call follows.
         */
        public void read(TProtocol prot, SalePlanAggregateResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.tabResp = new SalePlanTabResp();
                struct.tabResp.read(iprot);
                struct.setTabRespIsSet(true);
            }

            if (incoming.get(1)) {
                struct.itemsResp = new SalePlanItemsResp();
                struct.itemsResp.read(iprot);
                struct.setItemsRespIsSet(true);
            }

            if (incoming.get(2)) {
                struct.salePlanListResp = new QuerySalePlanListResp();
                struct.salePlanListResp.read(iprot);
                struct.setSalePlanListRespIsSet(true);
            }

            if (incoming.get(3)) {
                struct.config = new SalePlanConfigResp();
                struct.config.read(iprot);
                struct.setConfigIsSet(true);
            }

        }
    }
}

/*
 * Holds a record of two int ids (tenantId, poiId), five boolean flags and two strings, and
 * converts it to and from a Thrift TProtocol. The read and write methods look up the protocol's
 * scheme class in the static schemes map and pass the work to one of two schemes. The standard
 * scheme tags each value with its field id and type code. The tuple scheme writes a presence
 * BitSet and then only the values that are present. Presence for the seven primitives is kept in a
 * BitSet indexed by the __*_ISSET_ID constants, while each string counts as present whenever it is
 * non-null. Java serialization goes through the same write and read, using TCompactProtocol.
 */
package com.sankuai.sjst.erp.dock.model;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 外卖配置信息
 */
public class WaiMaiConfigBaseTO implements Serializable, Cloneable, TBase<WaiMaiConfigBaseTO, WaiMaiConfigBaseTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme. Readers in this file do not
     * check it; they match fields by id alone.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WaiMaiConfigBaseTO");

    // field type codes: 8 = i32, 2 = bool, 11 = string
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short)1);
    /**
     * Each descriptor pairs a field name with a type code and a field id. The standard scheme
     * writes the descriptor before each value. These ids must match the case labels in the
     * standard reader's switch and the ids in _Fields, or fields will be skipped on read.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short)2);
    private static final TField ACCEPT_ORDER_IS_OPENED_FIELD_DESC = new TField("acceptOrderIsOpened", (byte) 2, (short)3);
    private static final TField WM_POI_IS_BOUND_FIELD_DESC = new TField("wmPoiIsBound", (byte) 2, (short)4);
    private static final TField ELEME_ORDER_ACCEPT_SWITCH_FIELD_DESC = new TField("elemeOrderAcceptSwitch", (byte) 2, (short)5);
    private static final TField ELEME_BOUND_FIELD_DESC = new TField("elemeBound", (byte) 2, (short)6);
    private static final TField DADA_BOUND_AND_ENABLED_FIELD_DESC = new TField("dadaBoundAndEnabled", (byte) 2, (short)7);
    /**
     * The two string descriptors are written only when the matching field is non-null. The seven
     * primitive descriptors above are written every time.
     */
    private static final TField MT_WM_POI_NAME_FIELD_DESC = new TField("mtWmPoiName", (byte) 11, (short)8);
    private static final TField ELEME_WM_POI_NAME_FIELD_DESC = new TField("elemeWmPoiName", (byte) 11, (short)9);

    /**
     * Maps the scheme class reported by TProtocol.getScheme() to the factory that builds the
     * scheme for this struct. read and write look the protocol up here on every call, so a
     * protocol can only be used if its scheme class is one of the two keys registered below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Standard scheme: each field is tagged with its id and type, and the struct ends with a
        // stop marker.
        schemes.put(StandardScheme.class, new WaiMaiConfigBaseTOStandardSchemeFactory());
        // Tuple scheme: a leading presence bitmap followed by untagged values in fixed field
        // order.
        schemes.put(TupleScheme.class, new WaiMaiConfigBaseTOTupleSchemeFactory());
    }

    /**
     * Writing these public primitive fields directly does not touch __isset_bit_vector.
     * isSetTenantId and the tuple writer would then still report the old presence. The setters
     * update the value and the bit together.
     */
    public int tenantId;
    public int poiId;
    public boolean acceptOrderIsOpened;
    public boolean wmPoiIsBound;
    public boolean elemeOrderAcceptSwitch;
    public boolean elemeBound;
    public boolean dadaBoundAndEnabled;
    /**
     * For the two string fields, null means unset. There is no separate presence bit for them.
     */
    public String mtWmPoiName;
    public String elemeWmPoiName;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id used by the descriptors and schemes, and the name used
         * by findByName. Ids run from 1 to 9, in the same order as the declarations.
         */
        TENANT_ID((short)1, "tenantId"),
        POI_ID((short)2, "poiId"),
        ACCEPT_ORDER_IS_OPENED((short)3, "acceptOrderIsOpened"),
        WM_POI_IS_BOUND((short)4, "wmPoiIsBound"),
        ELEME_ORDER_ACCEPT_SWITCH((short)5, "elemeOrderAcceptSwitch"),
        ELEME_BOUND((short)6, "elemeBound"),
        DADA_BOUND_AND_ENABLED((short)7, "dadaBoundAndEnabled"),
        MT_WM_POI_NAME((short)8, "mtWmPoiName"),
        ELEME_WM_POI_NAME((short)9, "elemeWmPoiName");

        /**
         * Filled once in the static block below, keyed by each constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Iterates every constant, so a constant added to the enum is found by name without
            // any other change.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id outside 1..9 falls to default and yields null. For example, fieldForId(10)
            // returns null.
            switch(fieldId) {
                case 1: // TENANT_ID
                    return TENANT_ID;
                case 2: // POI_ID
                    return POI_ID;
                case 3: // ACCEPT_ORDER_IS_OPENED
                    return ACCEPT_ORDER_IS_OPENED;
                case 4: // WM_POI_IS_BOUND
                    return WM_POI_IS_BOUND;
                case 5: // ELEME_ORDER_ACCEPT_SWITCH
                    return ELEME_ORDER_ACCEPT_SWITCH;
                case 6: // ELEME_BOUND
                    return ELEME_BOUND;
                case 7: // DADA_BOUND_AND_ENABLED
                    return DADA_BOUND_AND_ENABLED;
                case 8: // MT_WM_POI_NAME
                    return MT_WM_POI_NAME;
                case 9: // ELEME_WM_POI_NAME
                    return ELEME_WM_POI_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId and turns its null result into an exception. For example, id 0
            // throws "Field 0 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive. "poiId" returns POI_ID, while "poiid" or null
            // returns null.
            return byName.get(name);
        }

        /**
         * Wire id returned by getThriftFieldId. It must equal the descriptor's id for the same
         * field.
         */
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

    // isset id assignments
    private static final int __TENANTID_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector, one per primitive field. The two strings have none
     * because null already marks them unset.
     */
    private static final int __POIID_ISSET_ID = 1;
    private static final int __ACCEPTORDERISOPENED_ISSET_ID = 2;
    private static final int __WMPOIISBOUND_ISSET_ID = 3;
    private static final int __ELEMEORDERACCEPTSWITCH_ISSET_ID = 4;
    private static final int __ELEMEBOUND_ISSET_ID = 5;
    private static final int __DADABOUNDANDENABLED_ISSET_ID = 6;
    /**
     * Seven bits, matching the seven ids above. A set bit means the matching primitive has been
     * assigned through a setter, the all-args constructor or a reader.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    /**
     * Per-field metadata, keyed by _Fields. It is filled in the static block below and then made
     * read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 = default
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The second argument is the requirement type (default, as noted above), and the
        // FieldValueMetaData argument repeats the wire type code from the matching descriptor.
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ACCEPT_ORDER_IS_OPENED, new FieldMetaData("acceptOrderIsOpened", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.WM_POI_IS_BOUND, new FieldMetaData("wmPoiIsBound", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ELEME_ORDER_ACCEPT_SWITCH, new FieldMetaData("elemeOrderAcceptSwitch", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ELEME_BOUND, new FieldMetaData("elemeBound", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DADA_BOUND_AND_ENABLED, new FieldMetaData("dadaBoundAndEnabled", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MT_WM_POI_NAME, new FieldMetaData("mtWmPoiName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ELEME_WM_POI_NAME, new FieldMetaData("elemeWmPoiName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable, so callers of the public metaDataMap cannot add or remove
        // entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under the class with Thrift's global FieldMetaData registry, so the
        // library can look the metadata up by class.
        FieldMetaData.addStructMetaDataMap(WaiMaiConfigBaseTO.class, metaDataMap);
    }

    /**
     * Leaves every presence bit clear and both strings null, so isSet reports false for all nine
     * fields.
     */
    public WaiMaiConfigBaseTO() {
    }

    public WaiMaiConfigBaseTO(
            int tenantId,
            int poiId,
            boolean acceptOrderIsOpened,
            boolean wmPoiIsBound,
            boolean elemeOrderAcceptSwitch,
            boolean elemeBound,
            boolean dadaBoundAndEnabled,
            String mtWmPoiName,
            String elemeWmPoiName)
    {
        // Calls the no-arg constructor first, then assigns each primitive and sets its bit, so all
        // seven primitives end up present. Each string is present only if the argument is
        // non-null.
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.acceptOrderIsOpened = acceptOrderIsOpened;
        setAcceptOrderIsOpenedIsSet(true);
        this.wmPoiIsBound = wmPoiIsBound;
        setWmPoiIsBoundIsSet(true);
        this.elemeOrderAcceptSwitch = elemeOrderAcceptSwitch;
        setElemeOrderAcceptSwitchIsSet(true);
        this.elemeBound = elemeBound;
        setElemeBoundIsSet(true);
        this.dadaBoundAndEnabled = dadaBoundAndEnabled;
        setDadaBoundAndEnabledIsSet(true);
        this.mtWmPoiName = mtWmPoiName;
        // A null argument here leaves that string unset, so the standard writer omits it and the
        // tuple bitmap leaves bit 8 clear.
        this.elemeWmPoiName = elemeWmPoiName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public WaiMaiConfigBaseTO(WaiMaiConfigBaseTO other) {
        // Clearing and then OR-ing copies other's presence bits exactly. A null other throws
        // NullPointerException here.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.acceptOrderIsOpened = other.acceptOrderIsOpened;
        this.wmPoiIsBound = other.wmPoiIsBound;
        this.elemeOrderAcceptSwitch = other.elemeOrderAcceptSwitch;
        this.elemeBound = other.elemeBound;
        this.dadaBoundAndEnabled = other.dadaBoundAndEnabled;
        // Copies the reference only when non-null, so a missing string stays null. The copy can
        // share the reference because Java strings are immutable.
        if (other.isSetMtWmPoiName()) {
            this.mtWmPoiName = other.mtWmPoiName;
        }
        if (other.isSetElemeWmPoiName()) {
            this.elemeWmPoiName = other.elemeWmPoiName;
        }
    }

    @Override
    public WaiMaiConfigBaseTO deepCopy() {
        // Delegates to the copy constructor, so the result matches this object in values and in
        // presence bits.
        return new WaiMaiConfigBaseTO(this);
    }

    @Override
    public void clear() {
        // Clears each presence bit and resets the value to 0, false or null. The standard writer
        // still sends 0 and false for the cleared primitives, because it writes them regardless of
        // their bits.
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setAcceptOrderIsOpenedIsSet(false);
        this.acceptOrderIsOpened = false;
        setWmPoiIsBoundIsSet(false);
        this.wmPoiIsBound = false;
        setElemeOrderAcceptSwitchIsSet(false);
        this.elemeOrderAcceptSwitch = false;
        setElemeBoundIsSet(false);
        this.elemeBound = false;
        setDadaBoundAndEnabledIsSet(false);
        this.dadaBoundAndEnabled = false;
        this.mtWmPoiName = null;
        this.elemeWmPoiName = null;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Sets the value and marks it present, and returns this so calls can be chained, as in new
     * WaiMaiConfigBaseTO().setTenantId(5).setPoiId(7).
     */
    public WaiMaiConfigBaseTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. tenantId keeps its old value, so getTenantId, equals and the
     * standard writer still see that value.
     */
    public void unsetTenantId() {
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /**
     * Returns true if field tenantId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    /**
     * Flips only the presence bit and leaves tenantId as it is. Readers call this right after
     * assigning the field directly.
     */
    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setTenantId: assigns poiId, sets bit 1 and returns this for chaining.
     */
    public WaiMaiConfigBaseTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only. The stored poiId is kept, as with unsetTenantId.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public boolean isAcceptOrderIsOpened() {
        return this.acceptOrderIsOpened;
    }

    /**
     * Assigns the flag and sets bit 2. Passing false still marks the field present, so
     * present-and-false differs from absent.
     */
    public WaiMaiConfigBaseTO setAcceptOrderIsOpened(boolean acceptOrderIsOpened) {
        this.acceptOrderIsOpened = acceptOrderIsOpened;
        setAcceptOrderIsOpenedIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only. The stored flag value is kept, as with the other primitive unset methods.
     */
    public void unsetAcceptOrderIsOpened() {
        __isset_bit_vector.clear(__ACCEPTORDERISOPENED_ISSET_ID);
    }

    /**
     * Returns true if field acceptOrderIsOpened is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAcceptOrderIsOpened() {
        return __isset_bit_vector.get(__ACCEPTORDERISOPENED_ISSET_ID);
    }

    public void setAcceptOrderIsOpenedIsSet(boolean value) {
        __isset_bit_vector.set(__ACCEPTORDERISOPENED_ISSET_ID, value);
    }

    public boolean isWmPoiIsBound() {
        return this.wmPoiIsBound;
    }

    /**
     * Assigns the flag and sets bit 3, returning this.
     */
    public WaiMaiConfigBaseTO setWmPoiIsBound(boolean wmPoiIsBound) {
        this.wmPoiIsBound = wmPoiIsBound;
        setWmPoiIsBoundIsSet(true);
        return this;
    }

    public void unsetWmPoiIsBound() {
        __isset_bit_vector.clear(__WMPOIISBOUND_ISSET_ID);
    }

    /**
     * Returns true if field wmPoiIsBound is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWmPoiIsBound() {
        return __isset_bit_vector.get(__WMPOIISBOUND_ISSET_ID);
    }

    public void setWmPoiIsBoundIsSet(boolean value) {
        __isset_bit_vector.set(__WMPOIISBOUND_ISSET_ID, value);
    }

    public boolean isElemeOrderAcceptSwitch() {
        return this.elemeOrderAcceptSwitch;
    }

    /**
     * Assigns the flag and sets bit 4, returning this.
     */
    public WaiMaiConfigBaseTO setElemeOrderAcceptSwitch(boolean elemeOrderAcceptSwitch) {
        this.elemeOrderAcceptSwitch = elemeOrderAcceptSwitch;
        setElemeOrderAcceptSwitchIsSet(true);
        return this;
    }

    public void unsetElemeOrderAcceptSwitch() {
        __isset_bit_vector.clear(__ELEMEORDERACCEPTSWITCH_ISSET_ID);
    }

    /**
     * Returns true if field elemeOrderAcceptSwitch is set (has been assigned a value) and false otherwise
     */
    public boolean isSetElemeOrderAcceptSwitch() {
        return __isset_bit_vector.get(__ELEMEORDERACCEPTSWITCH_ISSET_ID);
    }

    public void setElemeOrderAcceptSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__ELEMEORDERACCEPTSWITCH_ISSET_ID, value);
    }

    public boolean isElemeBound() {
        return this.elemeBound;
    }

    /**
     * Assigns the flag and sets bit 5, returning this.
     */
    public WaiMaiConfigBaseTO setElemeBound(boolean elemeBound) {
        this.elemeBound = elemeBound;
        setElemeBoundIsSet(true);
        return this;
    }

    public void unsetElemeBound() {
        __isset_bit_vector.clear(__ELEMEBOUND_ISSET_ID);
    }

    /**
     * Returns true if field elemeBound is set (has been assigned a value) and false otherwise
     */
    public boolean isSetElemeBound() {
        return __isset_bit_vector.get(__ELEMEBOUND_ISSET_ID);
    }

    public void setElemeBoundIsSet(boolean value) {
        __isset_bit_vector.set(__ELEMEBOUND_ISSET_ID, value);
    }

    public boolean isDadaBoundAndEnabled() {
        return this.dadaBoundAndEnabled;
    }

    /**
     * Assigns the flag and sets bit 6, the last of the seven presence bits, and returns this.
     */
    public WaiMaiConfigBaseTO setDadaBoundAndEnabled(boolean dadaBoundAndEnabled) {
        this.dadaBoundAndEnabled = dadaBoundAndEnabled;
        setDadaBoundAndEnabledIsSet(true);
        return this;
    }

    public void unsetDadaBoundAndEnabled() {
        __isset_bit_vector.clear(__DADABOUNDANDENABLED_ISSET_ID);
    }

    /**
     * Returns true if field dadaBoundAndEnabled is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDadaBoundAndEnabled() {
        return __isset_bit_vector.get(__DADABOUNDANDENABLED_ISSET_ID);
    }

    public void setDadaBoundAndEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__DADABOUNDANDENABLED_ISSET_ID, value);
    }

    public String getMtWmPoiName() {
        return this.mtWmPoiName;
    }

    /**
     * Passing null here has the same effect as unsetMtWmPoiName, because presence is tested by
     * non-null.
     */
    public WaiMaiConfigBaseTO setMtWmPoiName(String mtWmPoiName) {
        this.mtWmPoiName = mtWmPoiName;
        return this;
    }

    public void unsetMtWmPoiName() {
        // Nulls the field, which is the only way this string becomes unset.
        this.mtWmPoiName = null;
    }

    /**
     * Returns true if field mtWmPoiName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMtWmPoiName() {
        return this.mtWmPoiName != null;
    }

    /**
     * Only false has an effect, which is to null the field. True does nothing, because a string
     * becomes present only when a non-null value is assigned.
     */
    public void setMtWmPoiNameIsSet(boolean value) {
        if (!value) {
            this.mtWmPoiName = null;
        }
    }

    public String getElemeWmPoiName() {
        return this.elemeWmPoiName;
    }

    /**
     * As with setMtWmPoiName, passing null leaves the field unset.
     */
    public WaiMaiConfigBaseTO setElemeWmPoiName(String elemeWmPoiName) {
        this.elemeWmPoiName = elemeWmPoiName;
        return this;
    }

    public void unsetElemeWmPoiName() {
        this.elemeWmPoiName = null;
    }

    /**
     * Returns true if field elemeWmPoiName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetElemeWmPoiName() {
        return this.elemeWmPoiName != null;
    }

    /**
     * Only false has an effect, which is to null the field. True does nothing.
     */
    public void setElemeWmPoiNameIsSet(boolean value) {
        if (!value) {
            this.elemeWmPoiName = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field. Any other value is cast to
     * the field's box type and unboxed, so passing a Long for TENANT_ID throws ClassCastException.
     * A null field throws NullPointerException at the switch.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    // The Integer is unboxed into the int setter, which also sets the presence
                    // bit.
                    setTenantId((Integer)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer)value);
                }
                break;

            case ACCEPT_ORDER_IS_OPENED:
                if (value == null) {
                    unsetAcceptOrderIsOpened();
                } else {
                    setAcceptOrderIsOpened((Boolean)value);
                }
                break;

            case WM_POI_IS_BOUND:
                if (value == null) {
                    unsetWmPoiIsBound();
                } else {
                    setWmPoiIsBound((Boolean)value);
                }
                break;

            case ELEME_ORDER_ACCEPT_SWITCH:
                if (value == null) {
                    unsetElemeOrderAcceptSwitch();
                } else {
                    setElemeOrderAcceptSwitch((Boolean)value);
                }
                break;

            case ELEME_BOUND:
                if (value == null) {
                    unsetElemeBound();
                } else {
                    setElemeBound((Boolean)value);
                }
                break;

            case DADA_BOUND_AND_ENABLED:
                if (value == null) {
                    unsetDadaBoundAndEnabled();
                } else {
                    setDadaBoundAndEnabled((Boolean)value);
                }
                break;

            case MT_WM_POI_NAME:
                if (value == null) {
                    // For strings, unsetting and passing null both lead to a null field, so both
                    // branches leave it unset.
                    unsetMtWmPoiName();
                } else {
                    setMtWmPoiName((String)value);
                }
                break;

            case ELEME_WM_POI_NAME:
                if (value == null) {
                    unsetElemeWmPoiName();
                } else {
                    setElemeWmPoiName((String)value);
                }
                break;

        }
    }

    /**
     * Boxes primitives whatever their presence bit. For example, an unset tenantId still returns
     * Integer 0 or its last stored value. Unset strings return null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return Integer.valueOf(getTenantId());

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case ACCEPT_ORDER_IS_OPENED:
                return Boolean.valueOf(isAcceptOrderIsOpened());

            case WM_POI_IS_BOUND:
                return Boolean.valueOf(isWmPoiIsBound());

            case ELEME_ORDER_ACCEPT_SWITCH:
                return Boolean.valueOf(isElemeOrderAcceptSwitch());

            case ELEME_BOUND:
                return Boolean.valueOf(isElemeBound());

            case DADA_BOUND_AND_ENABLED:
                return Boolean.valueOf(isDadaBoundAndEnabled());

            case MT_WM_POI_NAME:
                return getMtWmPoiName();

            case ELEME_WM_POI_NAME:
                return getElemeWmPoiName();

        }
        // Reached only if the field matches none of the cases. A null field has already thrown
        // NullPointerException at the switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike setFieldValue and
        // getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field check: the BitSet for the seven primitives and a non-null
        // test for the two strings.
        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case ACCEPT_ORDER_IS_OPENED:
                return isSetAcceptOrderIsOpened();
            case WM_POI_IS_BOUND:
                return isSetWmPoiIsBound();
            case ELEME_ORDER_ACCEPT_SWITCH:
                return isSetElemeOrderAcceptSwitch();
            case ELEME_BOUND:
                return isSetElemeBound();
            case DADA_BOUND_AND_ENABLED:
                return isSetDadaBoundAndEnabled();
            case MT_WM_POI_NAME:
                return isSetMtWmPoiName();
            case ELEME_WM_POI_NAME:
                return isSetElemeWmPoiName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a WaiMaiConfigBaseTO is unequal. Matching objects go to the typed
        // overload.
        if (that == null) {
            return false;
        }
        if (that instanceof WaiMaiConfigBaseTO) {
            return this.equals((WaiMaiConfigBaseTO)that);
        }
        return false;
    }

    /**
     * Compares the seven primitive values directly and ignores their presence bits. An instance
     * with tenantId unset at 0 therefore equals one with tenantId set to 0. Strings are equal only
     * when both are null, or both are non-null and equal.
     */
    public boolean equals(WaiMaiConfigBaseTO that) {
        if (that == null) {
            return false;
        }

        if (this.tenantId != that.tenantId) {
            return false;
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        if (this.acceptOrderIsOpened != that.acceptOrderIsOpened) {
            return false;
        }

        if (this.wmPoiIsBound != that.wmPoiIsBound) {
            return false;
        }

        if (this.elemeOrderAcceptSwitch != that.elemeOrderAcceptSwitch) {
            return false;
        }

        if (this.elemeBound != that.elemeBound) {
            return false;
        }

        if (this.dadaBoundAndEnabled != that.dadaBoundAndEnabled) {
            return false;
        }

        boolean this_present_mtWmPoiName = this.isSetMtWmPoiName();
        boolean that_present_mtWmPoiName = that.isSetMtWmPoiName();
        // If either side has the string, both must have it. This guard also keeps the equals call
        // below from being made on a null field.
        if (this_present_mtWmPoiName || that_present_mtWmPoiName) {
            if (!(this_present_mtWmPoiName && that_present_mtWmPoiName)) {
                return false;
            }
            if (!this.mtWmPoiName.equals(that.mtWmPoiName)) {
                return false;
            }
        }

        boolean this_present_elemeWmPoiName = this.isSetElemeWmPoiName();
        boolean that_present_elemeWmPoiName = that.isSetElemeWmPoiName();
        if (this_present_elemeWmPoiName || that_present_elemeWmPoiName) {
            if (!(this_present_elemeWmPoiName && that_present_elemeWmPoiName)) {
                return false;
            }
            if (!this.elemeWmPoiName.equals(that.elemeWmPoiName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the constant 0 for every instance, which keeps equal objects' hashes equal whatever
     * their field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ. Otherwise it goes through fields in id
     * order, comparing presence before value. An unset field sorts before a set one, because
     * Boolean false is less than true. A null other throws NullPointerException.
     */
    @Override
    public int compareTo(WaiMaiConfigBaseTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Example: if this has tenantId unset and other has it set, false.compareTo(true) gives
        // -1, and the method returns it without looking at the values.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are present. The presence comparison above has
        // already returned if only one side is.
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptOrderIsOpened()).compareTo(other.isSetAcceptOrderIsOpened());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptOrderIsOpened()) {
            lastComparison = TBaseHelper.compareTo(this.acceptOrderIsOpened, other.acceptOrderIsOpened);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmPoiIsBound()).compareTo(other.isSetWmPoiIsBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmPoiIsBound()) {
            lastComparison = TBaseHelper.compareTo(this.wmPoiIsBound, other.wmPoiIsBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeOrderAcceptSwitch()).compareTo(other.isSetElemeOrderAcceptSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeOrderAcceptSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.elemeOrderAcceptSwitch, other.elemeOrderAcceptSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeBound()).compareTo(other.isSetElemeBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeBound()) {
            lastComparison = TBaseHelper.compareTo(this.elemeBound, other.elemeBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDadaBoundAndEnabled()).compareTo(other.isSetDadaBoundAndEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDadaBoundAndEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.dadaBoundAndEnabled, other.dadaBoundAndEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMtWmPoiName()).compareTo(other.isSetMtWmPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMtWmPoiName()) {
            // Both strings are non-null here, because presence for strings is the non-null test
            // and the presence comparison above was equal.
            lastComparison = TBaseHelper.compareTo(this.mtWmPoiName, other.mtWmPoiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeWmPoiName()).compareTo(other.isSetElemeWmPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeWmPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.elemeWmPoiName, other.elemeWmPoiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids rather than throwing; see findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Chooses the scheme by the protocol's reported scheme class and reads into this instance.
        // Fields missing from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Chooses the scheme in the same way as read, so the scheme that writes a value is the one
        // used to read it back.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints raw values for all nine fields, whatever their presence. A null string is printed
        // as the text null.
        StringBuilder sb = new StringBuilder("WaiMaiConfigBaseTO(");

        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("acceptOrderIsOpened:");
        sb.append(this.acceptOrderIsOpened);
        sb.append(", ");
        sb.append("wmPoiIsBound:");
        sb.append(this.wmPoiIsBound);
        sb.append(", ");
        sb.append("elemeOrderAcceptSwitch:");
        sb.append(this.elemeOrderAcceptSwitch);
        sb.append(", ");
        sb.append("elemeBound:");
        sb.append(this.elemeBound);
        sb.append(", ");
        sb.append("dadaBoundAndEnabled:");
        sb.append(this.dadaBoundAndEnabled);
        sb.append(", ");
        sb.append("mtWmPoiName:");
        if (this.mtWmPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.mtWmPoiName);
        }
        sb.append(", ");
        sb.append("elemeWmPoiName:");
        if (this.elemeWmPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.elemeWmPoiName);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard scheme calls it before writing and after reading, so checks
     * added here would run at both points.
     */
    public void validate() throws TException {
        // no required fields
    }

    /**
     * Java serialization writes the struct through TCompactProtocol onto the object stream, and
     * wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact form written by writeObject. TException is wrapped the same way.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips the field initializers, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            // BitSet grows on demand, so the initial size of 1 still holds all seven presence bits
            // set during the read.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each call returns a new scheme instance.
     */
    private static class WaiMaiConfigBaseTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public WaiMaiConfigBaseTOStandardScheme getScheme() {
            return new WaiMaiConfigBaseTOStandardScheme();
        }
    }

    /**
     * Tagged format: each value is preceded by its field id and type, so fields can arrive in any
     * order and unknown ids can be skipped.
     */
    private static class WaiMaiConfigBaseTOStandardScheme extends StandardScheme<WaiMaiConfigBaseTO> {

        @Override
        public void read(TProtocol iprot, WaiMaiConfigBaseTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the stop field. Fields are handled in the order they appear in the
            // input, not in id order.
            while (true)
            {
                // Reads the next field header, which carries its type code and id.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A field whose id is not listed below, or whose type code differs from the one
                // declared in the descriptors above, is not assigned. It is passed to
                // TProtocolUtil.skip instead, so an unexpected field leaves this struct unchanged.
                // Fields absent from the input also keep their previous values.
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        if (schemeField.type == 8) {
                            // Assigns the field and then sets its bit, the same two steps
                            // setTenantId performs.
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ACCEPT_ORDER_IS_OPENED
                        if (schemeField.type == 2) {
                            struct.acceptOrderIsOpened = iprot.readBool();
                            struct.setAcceptOrderIsOpenedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // WM_POI_IS_BOUND
                        if (schemeField.type == 2) {
                            struct.wmPoiIsBound = iprot.readBool();
                            struct.setWmPoiIsBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ELEME_ORDER_ACCEPT_SWITCH
                        if (schemeField.type == 2) {
                            struct.elemeOrderAcceptSwitch = iprot.readBool();
                            struct.setElemeOrderAcceptSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ELEME_BOUND
                        if (schemeField.type == 2) {
                            struct.elemeBound = iprot.readBool();
                            struct.setElemeBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DADA_BOUND_AND_ENABLED
                        if (schemeField.type == 2) {
                            struct.dadaBoundAndEnabled = iprot.readBool();
                            struct.setDadaBoundAndEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MT_WM_POI_NAME
                        if (schemeField.type == 11) {
                            // readString returns the decoded text. The presence call on the next
                            // line does nothing for true, because the non-null value already makes
                            // the field present.
                            struct.mtWmPoiName = iprot.readString();
                            struct.setMtWmPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ELEME_WM_POI_NAME
                        if (schemeField.type == 11) {
                            struct.elemeWmPoiName = iprot.readString();
                            struct.setElemeWmPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd is called for every field, including skipped ones, to keep the
                // protocol's field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been consumed. At present it never throws, because
            // validate performs no checks.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, WaiMaiConfigBaseTO struct) throws TException {
            // Validates before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The seven primitives are written whether or not their presence bits are set. A field
            // unset locally therefore arrives at a standard reader as present, holding its stored
            // value (0 or false after clear).
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACCEPT_ORDER_IS_OPENED_FIELD_DESC);
            oprot.writeBool(struct.acceptOrderIsOpened);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(WM_POI_IS_BOUND_FIELD_DESC);
            oprot.writeBool(struct.wmPoiIsBound);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ELEME_ORDER_ACCEPT_SWITCH_FIELD_DESC);
            oprot.writeBool(struct.elemeOrderAcceptSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ELEME_BOUND_FIELD_DESC);
            oprot.writeBool(struct.elemeBound);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DADA_BOUND_AND_ENABLED_FIELD_DESC);
            oprot.writeBool(struct.dadaBoundAndEnabled);
            oprot.writeFieldEnd();
            // Strings are written only when non-null, so a reader's copy keeps its earlier value
            // for an omitted string.
            if (struct.mtWmPoiName != null) {
                oprot.writeFieldBegin(MT_WM_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.mtWmPoiName);
                oprot.writeFieldEnd();
            }
            if (struct.elemeWmPoiName != null) {
                oprot.writeFieldBegin(ELEME_WM_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.elemeWmPoiName);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct. The reader's check for type 0 breaks its loop on
            // it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each call returns a new tuple scheme.
     */
    private static class WaiMaiConfigBaseTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public WaiMaiConfigBaseTOTupleScheme getScheme() {
            return new WaiMaiConfigBaseTOTupleScheme();
        }
    }

    /**
     * Untagged format: no ids or types are sent, so writer and reader must agree on the number of
     * fields, their order and their types.
     */
    private static class WaiMaiConfigBaseTOTupleScheme extends TupleScheme<WaiMaiConfigBaseTO> {

        @Override
        public void write(TProtocol prot, WaiMaiConfigBaseTO struct) throws TException {
            // Casts without a check. A protocol that reports TupleScheme but is not a
            // TTupleProtocol throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, a struct with only tenantId and
            // mtWmPoiName present sets bits 0 and 7, followed by one i32 and one string.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetAcceptOrderIsOpened()) {
                optionals.set(2);
            }
            if (struct.isSetWmPoiIsBound()) {
                optionals.set(3);
            }
            if (struct.isSetElemeOrderAcceptSwitch()) {
                optionals.set(4);
            }
            if (struct.isSetElemeBound()) {
                optionals.set(5);
            }
            if (struct.isSetDadaBoundAndEnabled()) {
                optionals.set(6);
            }
            if (struct.isSetMtWmPoiName()) {
                optionals.set(7);
            }
            if (struct.isSetElemeWmPoiName()) {
                optionals.set(8);
            }
            // Writes exactly 9 bits, one per field. The reader must ask for the same count.
            oprot.writeBitSet(optionals, 9);
            // Values follow in bit order, and only for set bits. Unlike the standard writer, an
            // unset primitive is not sent at all.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetAcceptOrderIsOpened()) {
                oprot.writeBool(struct.acceptOrderIsOpened);
            }
            if (struct.isSetWmPoiIsBound()) {
                oprot.writeBool(struct.wmPoiIsBound);
            }
            if (struct.isSetElemeOrderAcceptSwitch()) {
                oprot.writeBool(struct.elemeOrderAcceptSwitch);
            }
            if (struct.isSetElemeBound()) {
                oprot.writeBool(struct.elemeBound);
            }
            if (struct.isSetDadaBoundAndEnabled()) {
                oprot.writeBool(struct.dadaBoundAndEnabled);
            }
            if (struct.isSetMtWmPoiName()) {
                oprot.writeString(struct.mtWmPoiName);
            }
            if (struct.isSetElemeWmPoiName()) {
                oprot.writeString(struct.elemeWmPoiName);
            }
        }

        @Override
        public void read(TProtocol prot, WaiMaiConfigBaseTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 9-bit mask the writer produced. Its positions map to fields exactly
            // as in write.
            BitSet incoming = iprot.readBitSet(9);
            // A clear bit leaves that field's value and presence as they were before the read.
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.acceptOrderIsOpened = iprot.readBool();
                struct.setAcceptOrderIsOpenedIsSet(true);
            }
            if (incoming.get(3)) {
                struct.wmPoiIsBound = iprot.readBool();
                struct.setWmPoiIsBoundIsSet(true);
            }
            if (incoming.get(4)) {
                struct.elemeOrderAcceptSwitch = iprot.readBool();
                struct.setElemeOrderAcceptSwitchIsSet(true);
            }
            if (incoming.get(5)) {
                struct.elemeBound = iprot.readBool();
                struct.setElemeBoundIsSet(true);
            }
            if (incoming.get(6)) {
                struct.dadaBoundAndEnabled = iprot.readBool();
                struct.setDadaBoundAndEnabledIsSet(true);
            }
            if (incoming.get(7)) {
                struct.mtWmPoiName = iprot.readString();
                // Has no effect for true. The field is present because readString returned a
                // value.
                struct.setMtWmPoiNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.elemeWmPoiName = iprot.readString();
                struct.setElemeWmPoiNameIsSet(true);
            }
        }
    }

}

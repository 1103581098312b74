/*
 * Holds a merchant's loyalty function settings as an Apache Thrift struct with one required
 * boolean and four optional fields: a string, a list of strings, another string and a nested
 * CashierConfigMemberInfoTO. Presence is tracked in two ways: a BitSet bit for the primitive
 * boolean, and non-null for every reference field. read and write pick a StandardScheme or
 * TupleScheme from a static map keyed by the protocol's scheme class. The standard form writes
 * tagged fields in any order, while the tuple form writes the boolean, a four-bit presence mask,
 * then the present values in a fixed order. Java serialization goes through the same Thrift code
 * over TCompactProtocol.
 */
package com.sankuai.rmssolution.center.loyalty.thrift.model.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class MerchantLoyaltyFunctionConfigTO implements Serializable, Cloneable, TBase<MerchantLoyaltyFunctionConfigTO, MerchantLoyaltyFunctionConfigTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MerchantLoyaltyFunctionConfigTO");

    /**
     * Each descriptor pairs a wire id with a name and a type. Ids 1 to 5 must match findByThriftId
     * and the case labels in both readers, or values written by one side are skipped by the other.
     */
    private static final TField ENABLED_FIELD_DESC = new TField("enabled", TType.BOOL, (short) 1);
    private static final TField SOURCE_FIELD_DESC = new TField("source", TType.STRING, (short) 2);
    private static final TField LOGIN_TYPE_LIST_FIELD_DESC = new TField("loginTypeList", TType.LIST, (short) 3);
    /**
     * configMap travels as TType.STRING, so it is sent and read back as a single string value.
     */
    private static final TField CONFIG_MAP_FIELD_DESC = new TField("configMap", TType.STRING, (short) 4);
    private static final TField CASHIER_CONFIG_MEMBER_INFO_FIELD_DESC = new TField("cashierConfigMemberInfo", TType.STRUCT, (short) 5);

    /**
     * Maps a scheme class to its factory. read and write look up the protocol's getScheme() result
     * here, so a scheme class that is not a key gives null and then a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // The standard scheme writes a tag with each field, so a reader can skip unknown ids and
        // accept fields in any order.
        schemes.put(StandardScheme.class, new MerchantLoyaltyFunctionConfigTOStandardSchemeFactory());
        // The tuple scheme is chosen when the protocol reports TupleScheme. It writes no field
        // tags, so both ends must share this exact field order.
        schemes.put(TupleScheme.class, new MerchantLoyaltyFunctionConfigTOTupleSchemeFactory());
    }

    /**
     * loyalty开关
     */
    public boolean enabled;
    /**
     * 请求来源
     */
    public String source;
    /**
     * C端登录方式
     */
    public List<String> loginTypeList;
    /**
     * 会员配置项开关
     */
    public String configMap;
    /**
     * 收银端会员信息配置
     */
    public CashierConfigMemberInfoTO cashierConfigMemberInfo;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * loyalty开关
         */
        ENABLED((short) 1, "enabled"),
        /**
         * 请求来源
         */
        SOURCE((short) 2, "source"),
        /**
         * C端登录方式
         */
        LOGIN_TYPE_LIST((short) 3, "loginTypeList"),
        /**
         * 会员配置项开关
         */
        CONFIG_MAP((short) 4, "configMap"),
        /**
         * 收银端会员信息配置
         */
        CASHIER_CONFIG_MEMBER_INFO((short) 5, "cashierConfigMemberInfo");

        /**
         * Name-to-constant index used by findByName. The static block below fills it once from
         * each constant's field name.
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
            // Maps wire ids to constants. An unknown id, for example 6, returns null, which lets
            // fieldForId callers treat it as absent.
            switch (fieldId) {
                case 1: // ENABLED
                    return ENABLED;
                case 2: // SOURCE
                    return SOURCE;
                case 3: // LOGIN_TYPE_LIST
                    return LOGIN_TYPE_LIST;
                case 4: // CONFIG_MAP
                    return CONFIG_MAP;
                case 5: // CASHIER_CONFIG_MEMBER_INFO
                    return CASHIER_CONFIG_MEMBER_INFO;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but a missing id becomes an IllegalArgumentException; id 9, for
            // example, gives "Field 9 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive HashMap lookup on the wire names. Any other name returns null.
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

    // isset id assignments
    private static final int __ENABLED_ISSET_ID = 0;
    /**
     * Presence bit for the primitive enabled field, at index __ENABLED_ISSET_ID (0). A boolean
     * cannot be null, so this bit is the only way to tell false from never set. The reference
     * fields use null to mean absent instead.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Lists the four optional fields in the same order as bits 0 to 3 of the tuple scheme's
     * presence mask.
     */
    private _Fields optionals[] = {_Fields.SOURCE, _Fields.LOGIN_TYPE_LIST, _Fields.CONFIG_MAP, _Fields.CASHIER_CONFIG_MEMBER_INFO};
    /**
     * Read-only per-field metadata keyed by enum. It marks enabled REQUIRED and the others
     * OPTIONAL, and the static block registers it with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        // The element type is STRING, which matches the per-element readString and writeString
        // calls in both schemes.
        tmpMap.put(_Fields.LOGIN_TYPE_LIST, new FieldMetaData("loginTypeList", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.CONFIG_MAP, new FieldMetaData("configMap", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CASHIER_CONFIG_MEMBER_INFO, new FieldMetaData("cashierConfigMemberInfo", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, CashierConfigMemberInfoTO.class)));
        // Wrapped as unmodifiable so callers cannot change the shared static metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MerchantLoyaltyFunctionConfigTO.class, metaDataMap);
    }

    /**
     * Leaves enabled false with its presence bit clear and every optional field null. Both writers
     * still emit enabled for such an object, as false.
     */
    public MerchantLoyaltyFunctionConfigTO() {
    }

    /**
     * Sets the one required field and marks it present, so the object passes the standard reader's
     * required-field check after a round trip.
     */
    public MerchantLoyaltyFunctionConfigTO(
            boolean enabled) {
        this();
        this.enabled = enabled;
        setEnabledIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MerchantLoyaltyFunctionConfigTO(MerchantLoyaltyFunctionConfigTO other) {
        // Copies the presence bits first, so enabled stays marked set even when its value is
        // false.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.enabled = other.enabled;
        if (other.isSetSource()) {
            this.source = other.source;
        }
        // Builds a new list element by element, so the copy owns its own list. The String elements
        // themselves are shared.
        if (other.isSetLoginTypeList()) {
            List<String> loginTypeListCopy = new ArrayList<String>();
            for (String other_element : other.loginTypeList) {
                loginTypeListCopy.add(other_element);
            }
            this.loginTypeList = loginTypeListCopy;
        }
        if (other.isSetConfigMap()) {
            this.configMap = other.configMap;
        }
        if (other.isSetCashierConfigMemberInfo()) {
            // The nested struct goes through CashierConfigMemberInfoTO's copy constructor instead
            // of sharing the reference.
            this.cashierConfigMemberInfo = new CashierConfigMemberInfoTO(other.cashierConfigMemberInfo);
        }
    }

    /**
     * Returns a separate instance built by the copy constructor above.
     */
    public MerchantLoyaltyFunctionConfigTO deepCopy() {
        return new MerchantLoyaltyFunctionConfigTO(this);
    }

    @Override
    public void clear() {
        // Clearing the bit and then resetting the value puts enabled back to its just-constructed
        // state.
        setEnabledIsSet(false);
        this.enabled = false;
        this.source = null;
        this.loginTypeList = null;
        this.configMap = null;
        this.cashierConfigMemberInfo = null;
    }

    /**
     * loyalty开关
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * loyalty开关
     */
    public MerchantLoyaltyFunctionConfigTO setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Setting a value always marks it present, including false.
        setEnabledIsSet(true);
        return this;
    }

    public void unsetEnabled() {
        // Clears only the presence bit. The stored boolean is left as it was, so isEnabled can
        // still return true after this call.
        __isset_bit_vector.clear(__ENABLED_ISSET_ID);
    }

    /** Returns true if field enabled is set (has been assigned a value) and false otherwise */
    public boolean isSetEnabled() {
        return __isset_bit_vector.get(__ENABLED_ISSET_ID);
    }

    /**
     * Used by the readers to mark presence after they assign the public field directly.
     */
    public void setEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLED_ISSET_ID, value);
    }

    /**
     * 请求来源
     */
    public String getSource() {
        return this.source;
    }

    /**
     * 请求来源
     */
    public MerchantLoyaltyFunctionConfigTO setSource(String source) {
        this.source = source;
        return this;
    }

    public void unsetSource() {
        this.source = null;
    }

    /** Returns true if field source is set (has been assigned a value) and false otherwise */
    public boolean isSetSource() {
        return this.source != null;
    }

    /**
     * For the reference fields presence is derived from non-null, so passing true does nothing.
     * Passing false nulls the field. The same rule applies to the other three setXxxIsSet methods
     * below.
     */
    public void setSourceIsSet(boolean value) {
        if (!value) {
            this.source = null;
        }
    }

    /**
     * An absent (null) list counts as size 0, so callers need no null check.
     */
    public int getLoginTypeListSize() {
        return (this.loginTypeList == null) ? 0 : this.loginTypeList.size();
    }

    public Iterator<String> getLoginTypeListIterator() {
        // Unlike the size, the iterator is null when the list is absent, so callers must check
        // before iterating.
        return (this.loginTypeList == null) ? null : this.loginTypeList.iterator();
    }

    /**
     * Creates the list lazily on the first add, which also makes the field present.
     */
    public void addToLoginTypeList(String elem) {
        if (this.loginTypeList == null) {
            this.loginTypeList = new ArrayList<String>();
        }
        this.loginTypeList.add(elem);
    }

    /**
     * C端登录方式
     */
    public List<String> getLoginTypeList() {
        // Returns the live list, so changes to it change this struct.
        return this.loginTypeList;
    }

    /**
     * C端登录方式
     */
    public MerchantLoyaltyFunctionConfigTO setLoginTypeList(List<String> loginTypeList) {
        // Keeps the given reference without copying it. Passing null makes the field absent.
        this.loginTypeList = loginTypeList;
        return this;
    }

    public void unsetLoginTypeList() {
        this.loginTypeList = null;
    }

    /** Returns true if field loginTypeList is set (has been assigned a value) and false otherwise */
    public boolean isSetLoginTypeList() {
        return this.loginTypeList != null;
    }

    public void setLoginTypeListIsSet(boolean value) {
        if (!value) {
            this.loginTypeList = null;
        }
    }

    /**
     * 会员配置项开关
     */
    public String getConfigMap() {
        return this.configMap;
    }

    /**
     * 会员配置项开关
     */
    public MerchantLoyaltyFunctionConfigTO setConfigMap(String configMap) {
        this.configMap = configMap;
        return this;
    }

    public void unsetConfigMap() {
        this.configMap = null;
    }

    /** Returns true if field configMap is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigMap() {
        return this.configMap != null;
    }

    public void setConfigMapIsSet(boolean value) {
        if (!value) {
            this.configMap = null;
        }
    }

    /**
     * 收银端会员信息配置
     */
    public CashierConfigMemberInfoTO getCashierConfigMemberInfo() {
        return this.cashierConfigMemberInfo;
    }

    /**
     * 收银端会员信息配置
     */
    public MerchantLoyaltyFunctionConfigTO setCashierConfigMemberInfo(CashierConfigMemberInfoTO cashierConfigMemberInfo) {
        this.cashierConfigMemberInfo = cashierConfigMemberInfo;
        return this;
    }

    public void unsetCashierConfigMemberInfo() {
        this.cashierConfigMemberInfo = null;
    }

    /** Returns true if field cashierConfigMemberInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetCashierConfigMemberInfo() {
        return this.cashierConfigMemberInfo != null;
    }

    public void setCashierConfigMemberInfoIsSet(boolean value) {
        if (!value) {
            this.cashierConfigMemberInfo = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type, so a value of the wrong type throws ClassCastException. For enabled, a
     * Boolean is auto-unboxed and marks the field present.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ENABLED:
                if (value == null) {
                    unsetEnabled();
                } else {
                    setEnabled((Boolean) value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((String) value);
                }
                break;

            case LOGIN_TYPE_LIST:
                if (value == null) {
                    unsetLoginTypeList();
                } else {
                    // Unchecked cast, so the list elements are not checked here. A non-String
                    // element throws ClassCastException later, when a writer iterates the list as
                    // Strings.
                    setLoginTypeList((List<String>) value);
                }
                break;

            case CONFIG_MAP:
                if (value == null) {
                    unsetConfigMap();
                } else {
                    setConfigMap((String) value);
                }
                break;

            case CASHIER_CONFIG_MEMBER_INFO:
                if (value == null) {
                    unsetCashierConfigMemberInfo();
                } else {
                    setCashierConfigMemberInfo((CashierConfigMemberInfoTO) value);
                }
                break;

        }
    }

    /**
     * enabled comes back boxed even when its presence bit is clear. The optional fields come back
     * null when absent.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ENABLED:
                return isEnabled();

            case SOURCE:
                return getSource();

            case LOGIN_TYPE_LIST:
                return getLoginTypeList();

            case CONFIG_MAP:
                return getConfigMap();

            case CASHIER_CONFIG_MEMBER_INFO:
                return getCashierConfigMemberInfo();

        }
        // Reached only for a constant with no case above. A null field fails earlier, with a
        // NullPointerException from the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ENABLED:
                return isSetEnabled();
            case SOURCE:
                return isSetSource();
            case LOGIN_TYPE_LIST:
                return isSetLoginTypeList();
            case CONFIG_MAP:
                return isSetConfigMap();
            case CASHIER_CONFIG_MEMBER_INFO:
                return isSetCashierConfigMemberInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MerchantLoyaltyFunctionConfigTO)
            return this.equals((MerchantLoyaltyFunctionConfigTO) that);
        return false;
    }

    /**
     * Compares field by field. Each optional field must be present on both sides or absent on
     * both, and present values must be equal. enabled is compared by value alone; its presence bit
     * plays no part.
     */
    public boolean equals(MerchantLoyaltyFunctionConfigTO that) {
        if (that == null)
            return false;

        // Both flags are constant true, so the enabled values are always compared.
        boolean this_present_enabled = true;
        boolean that_present_enabled = true;
        if (this_present_enabled || that_present_enabled) {
            if (!(this_present_enabled && that_present_enabled))
                return false;
            if (this.enabled != that.enabled)
                return false;
        }

        // The true && prefix leaves the result equal to isSetSource(); the same holds for the
        // flags below.
        boolean this_present_source = true && this.isSetSource();
        boolean that_present_source = true && that.isSetSource();
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source))
                return false;
            if (!this.source.equals(that.source))
                return false;
        }

        boolean this_present_loginTypeList = true && this.isSetLoginTypeList();
        boolean that_present_loginTypeList = true && that.isSetLoginTypeList();
        if (this_present_loginTypeList || that_present_loginTypeList) {
            if (!(this_present_loginTypeList && that_present_loginTypeList))
                return false;
            // List equality is element-wise and depends on order, so ["a","b"] differs from
            // ["b","a"].
            if (!this.loginTypeList.equals(that.loginTypeList))
                return false;
        }

        boolean this_present_configMap = true && this.isSetConfigMap();
        boolean that_present_configMap = true && that.isSetConfigMap();
        if (this_present_configMap || that_present_configMap) {
            if (!(this_present_configMap && that_present_configMap))
                return false;
            if (!this.configMap.equals(that.configMap))
                return false;
        }

        boolean this_present_cashierConfigMemberInfo = true && this.isSetCashierConfigMemberInfo();
        boolean that_present_cashierConfigMemberInfo = true && that.isSetCashierConfigMemberInfo();
        if (this_present_cashierConfigMemberInfo || that_present_cashierConfigMemberInfo) {
            if (!(this_present_cashierConfigMemberInfo && that_present_cashierConfigMemberInfo))
                return false;
            // Delegates to CashierConfigMemberInfoTO.equals.
            if (!this.cashierConfigMemberInfo.equals(that.cashierConfigMemberInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0. This keeps hashCode consistent with equals, but all instances
        // fall into the same bucket of a hash-based collection.
        return 0;
    }

    @Override
    public int compareTo(MerchantLoyaltyFunctionConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, this step uses enabled's presence bit. If this has the bit clear and
        // other has it set, the result is negative whatever the two values are.
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(other.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            // For booleans, false sorts before true.
            lastComparison = TBaseHelper.compareTo(this.enabled, other.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginTypeList()).compareTo(other.isSetLoginTypeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginTypeList()) {
            lastComparison = TBaseHelper.compareTo(this.loginTypeList, other.loginTypeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigMap()).compareTo(other.isSetConfigMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigMap()) {
            lastComparison = TBaseHelper.compareTo(this.configMap, other.configMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashierConfigMemberInfo()).compareTo(other.isSetCashierConfigMemberInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashierConfigMemberInfo()) {
            lastComparison = TBaseHelper.compareTo(this.cashierConfigMemberInfo, other.cashierConfigMemberInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Resolves incoming field ids and returns null for unknown ones.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme: a protocol reporting TupleScheme gets the tuple
        // reader, and StandardScheme gets the tagged reader. Each call gets a new scheme object
        // from the factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch for writing. Reader and writer must use the same kind of protocol, because
        // the two encodings cannot read each other's output.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Produces text such as MerchantLoyaltyFunctionConfigTO(enabled:true, source:pos). enabled
        // is always printed; optional fields appear only when present.
        StringBuilder sb = new StringBuilder("MerchantLoyaltyFunctionConfigTO(");
        boolean first = true;

        sb.append("enabled:");
        sb.append(this.enabled);
        // enabled is printed first in every case, so first is false from here on and each later
        // field is preceded by ", ".
        first = false;
        if (isSetSource()) {
            if (!first) sb.append(", ");
            sb.append("source:");
            if (this.source == null) {
                sb.append("null");
            } else {
                sb.append(this.source);
            }
            first = false;
        }
        if (isSetLoginTypeList()) {
            if (!first) sb.append(", ");
            sb.append("loginTypeList:");
            if (this.loginTypeList == null) {
                sb.append("null");
            } else {
                sb.append(this.loginTypeList);
            }
            first = false;
        }
        if (isSetConfigMap()) {
            if (!first) sb.append(", ");
            sb.append("configMap:");
            if (this.configMap == null) {
                sb.append("null");
            } else {
                sb.append(this.configMap);
            }
            first = false;
        }
        if (isSetCashierConfigMemberInfo()) {
            if (!first) sb.append(", ");
            sb.append("cashierConfigMemberInfo:");
            if (this.cashierConfigMemberInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.cashierConfigMemberInfo);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing. A primitive boolean cannot be null, so the standard reader tests enabled's
     * presence bit itself.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes Thrift's compact encoding instead of the default field layout. A
     * TException is wrapped in an IOException to fit the writeObject signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject: reads the compact encoding back into this instance and wraps any
     * TException in an IOException. The BitSet must exist before read, because the readers call
     * setEnabledIsSet on it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme instance on each call; the scheme keeps no state of its own.
     */
    private static class MerchantLoyaltyFunctionConfigTOStandardSchemeFactory implements SchemeFactory {
        public MerchantLoyaltyFunctionConfigTOStandardScheme getScheme() {
            return new MerchantLoyaltyFunctionConfigTOStandardScheme();
        }
    }

    private static class MerchantLoyaltyFunctionConfigTOStandardScheme extends StandardScheme<MerchantLoyaltyFunctionConfigTO> {

        /**
         * Loops over tagged fields until STOP. A known id with the expected type is decoded; a
         * known id with a different type, or an unknown id, is skipped, so extra or mistyped
         * fields do not stop the read. Fields may arrive in any order, and a repeated id
         * overwrites the earlier value.
         */
        public void read(TProtocol iprot, MerchantLoyaltyFunctionConfigTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A STOP field marks the end of this struct's fields.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ENABLED
                        if (schemeField.type == TType.BOOL) {
                            struct.enabled = iprot.readBool();
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SOURCE
                        if (schemeField.type == TType.STRING) {
                            struct.source = iprot.readString();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LOGIN_TYPE_LIST
                        if (schemeField.type == TType.LIST) {
                            // The list header supplies the element count, which presizes the
                            // ArrayList and bounds the loop. A header of size 2, for example,
                            // leads to two readString calls.
                            TList listHeader = iprot.readListBegin();
                            struct.loginTypeList = new ArrayList<String>(listHeader.size);
                            String element;
                            for (int index = 0; index < listHeader.size; ++index) {
                                element = iprot.readString();
                                struct.loginTypeList.add(element);
                            }
                            iprot.readListEnd();
                            struct.setLoginTypeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONFIG_MAP
                        if (schemeField.type == TType.STRING) {
                            struct.configMap = iprot.readString();
                            struct.setConfigMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CASHIER_CONFIG_MEMBER_INFO
                        if (schemeField.type == TType.STRUCT) {
                            // A new nested struct is created and then reads its own fields from
                            // the same protocol.
                            struct.cashierConfigMemberInfo = new CashierConfigMemberInfoTO();
                            struct.cashierConfigMemberInfo.read(iprot);
                            struct.setCashierConfigMemberInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole according to their declared type, which
                        // keeps the stream aligned for the next field.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetEnabled()) {
                // A missing enabled field fails the whole read with TProtocolException. The
                // optional fields need no such check.
                throw new TProtocolException("Required field 'enabled' was not found in serialized data! Struct: " + toString());
            }
            // Runs after the required-field check, so it always sees a struct with enabled marked
            // present.
            struct.validate();
        }

        public void write(TProtocol oprot, MerchantLoyaltyFunctionConfigTO struct) throws TException {
            // Validates before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // enabled is written on every call whatever its presence bit says. An unset struct
            // therefore goes out as enabled=false and reads back with the bit set.
            oprot.writeFieldBegin(ENABLED_FIELD_DESC);
            oprot.writeBool(struct.enabled);
            oprot.writeFieldEnd();
            // For reference fields the null check and the isSet check agree, so an absent field is
            // simply left out of the output.
            if (struct.source != null) {
                if (struct.isSetSource()) {
                    oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                    oprot.writeString(struct.source);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.loginTypeList != null) {
                if (struct.isSetLoginTypeList()) {
                    oprot.writeFieldBegin(LOGIN_TYPE_LIST_FIELD_DESC);
                    {
                        // The header carries element type STRING and the count; ["a","b"], for
                        // example, becomes header (STRING, 2) followed by two strings.
                        oprot.writeListBegin(new TList(TType.STRING, struct.loginTypeList.size()));
                        for (String element : struct.loginTypeList) {
                            oprot.writeString(element);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.configMap != null) {
                if (struct.isSetConfigMap()) {
                    oprot.writeFieldBegin(CONFIG_MAP_FIELD_DESC);
                    oprot.writeString(struct.configMap);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.cashierConfigMemberInfo != null) {
                if (struct.isSetCashierConfigMemberInfo()) {
                    oprot.writeFieldBegin(CASHIER_CONFIG_MEMBER_INFO_FIELD_DESC);
                    struct.cashierConfigMemberInfo.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MerchantLoyaltyFunctionConfigTOTupleSchemeFactory implements SchemeFactory {
        public MerchantLoyaltyFunctionConfigTOTupleScheme getScheme() {
            return new MerchantLoyaltyFunctionConfigTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids: enabled, then a four-bit presence mask, then the
     * present optional values in id order. The reader below depends on this exact layout.
     */
    private static class MerchantLoyaltyFunctionConfigTOTupleScheme extends TupleScheme<MerchantLoyaltyFunctionConfigTO> {

        @Override
        public void write(TProtocol prot, MerchantLoyaltyFunctionConfigTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // enabled is written unconditionally, as in the standard writer, so it takes no bit in
            // the mask.
            oprot.writeBool(struct.enabled);
            // Bit 0 marks source, bit 1 loginTypeList, bit 2 configMap and bit 3
            // cashierConfigMemberInfo. With only source and configMap set, for example, bits 0 and
            // 2 are on and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetSource()) {
                optionals.set(0);
            }
            if (struct.isSetLoginTypeList()) {
                optionals.set(1);
            }
            if (struct.isSetConfigMap()) {
                optionals.set(2);
            }
            if (struct.isSetCashierConfigMemberInfo()) {
                optionals.set(3);
            }
            // Width 4 matches readBitSet(4) in the tuple reader.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSource()) {
                oprot.writeString(struct.source);
            }
            if (struct.isSetLoginTypeList()) {
                {
                    // The list goes out as a 32-bit count followed by the strings, with no
                    // element-type header.
                    oprot.writeI32(struct.loginTypeList.size());
                    for (String element : struct.loginTypeList) {
                        oprot.writeString(element);
                    }
                }
            }
            if (struct.isSetConfigMap()) {
                oprot.writeString(struct.configMap);
            }
            if (struct.isSetCashierConfigMemberInfo()) {
                struct.cashierConfigMemberInfo.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, MerchantLoyaltyFunctionConfigTO struct) throws TException {
            // Reads each value in the same order the tuple writer wrote it. Any change in order on
            // one side shifts every later value.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The tuple form always carries enabled, so it is marked present at once.
            struct.enabled = iprot.readBool();
            struct.setEnabledIsSet(true);
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.source = iprot.readString();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count comes from a plain i32; the TList only holds that size together
                    // with element type STRING.
                    TList listHeader = new TList(TType.STRING, iprot.readI32());
                    struct.loginTypeList = new ArrayList<String>(listHeader.size);
                    String element;
                    for (int index = 0; index < listHeader.size; ++index) {
                        element = iprot.readString();
                        struct.loginTypeList.add(element);
                    }
                }
                struct.setLoginTypeListIsSet(true);
            }
            if (incoming.get(2)) {
                struct.configMap = iprot.readString();
                struct.setConfigMapIsSet(true);
            }
            if (incoming.get(3)) {
                // A new nested struct is created and reads itself from the tuple protocol, in the
                // nested type's own tuple order.
                struct.cashierConfigMemberInfo = new CashierConfigMemberInfoTO();
                struct.cashierConfigMemberInfo.read(iprot);
                struct.setCashierConfigMemberInfoIsSet(true);
            }
        }
    }

}

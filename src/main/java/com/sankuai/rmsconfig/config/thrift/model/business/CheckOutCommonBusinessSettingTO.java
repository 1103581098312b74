/*
 * Holds four optional nested checkout setting objects and moves them through Apache Thrift. A
 * field counts as set exactly when it is non-null, so the setters, unset methods, isSet checks,
 * equals, compareTo and both wire formats all key on null. read and write look up a scheme factory
 * in the static schemes map by the protocol's scheme class. StandardScheme writes a header for
 * each set field and ends with a stop marker, while TupleScheme writes a four-bit presence mask
 * followed by the set fields in id order. Java serialization is routed through write and read
 * using the compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Mutable, with no synchronization. The public fields can be assigned directly, which has the same
 * effect as the setters because presence is only a null check.
 */
public class CheckOutCommonBusinessSettingTO implements Serializable, Cloneable, TBase<CheckOutCommonBusinessSettingTO, CheckOutCommonBusinessSettingTO._Fields> {
    /**
     * Passed to writeStructBegin by StandardScheme.write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CheckOutCommonBusinessSettingTO");
    /**
     * Headers that StandardScheme.write puts before each set field. The reader's switch matches
     * only on the id carried in the header, not on the name.
     */
    private static final TField SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING_FIELD_DESC = new TField("scanCodePaymentQueryMemberSetting", (byte) 12, (short) 1);
    private static final TField GROUPON_SUBMENU_MARKUP_RULE_SETTING_FIELD_DESC = new TField("grouponSubmenuMarkupRuleSetting", (byte) 12, (short) 2);
    private static final TField RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING_FIELD_DESC = new TField("retreatOrderAutoOpenCashBoxSetting", (byte) 12, (short) 3);
    private static final TField PAY_AUTO_OPEN_CASH_BOX_SETTING_FIELD_DESC = new TField("payAutoOpenCashBoxSetting", (byte) 12, (short) 4);
    /**
     * Filled once in the static block with one factory per scheme class. read and write index it
     * with whatever their protocol's getScheme returns.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public ScanCodePaymentQueryMemberSettingTO scanCodePaymentQueryMemberSetting;
    public GrouponSubmenuMarkupRuleSettingTO grouponSubmenuMarkupRuleSetting;
    public RetreatOrderAutoOpenCashBoxSettingTO retreatOrderAutoOpenCashBoxSetting;
    public PayAutoOpenCashBoxSettingTO payAutoOpenCashBoxSetting;
    /**
     * Maps each field constant to its metadata. It is built in the static block as an unmodifiable
     * EnumMap and registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public CheckOutCommonBusinessSettingTO() {
    }

    /**
     * Stores the four given references as they are, without copying them. Any argument may be
     * null, which leaves that field unset.
     */
    public CheckOutCommonBusinessSettingTO(ScanCodePaymentQueryMemberSettingTO scanCodePaymentQueryMemberSetting, GrouponSubmenuMarkupRuleSettingTO grouponSubmenuMarkupRuleSetting, RetreatOrderAutoOpenCashBoxSettingTO retreatOrderAutoOpenCashBoxSetting, PayAutoOpenCashBoxSettingTO payAutoOpenCashBoxSetting) {
        this();
        this.scanCodePaymentQueryMemberSetting = scanCodePaymentQueryMemberSetting;
        this.grouponSubmenuMarkupRuleSetting = grouponSubmenuMarkupRuleSetting;
        this.retreatOrderAutoOpenCashBoxSetting = retreatOrderAutoOpenCashBoxSetting;
        this.payAutoOpenCashBoxSetting = payAutoOpenCashBoxSetting;
    }

    /**
     * Copies each set field of other through that nested type's own copy constructor; unset fields
     * stay null. other must not be null, because its isSet methods are called on it directly.
     */
    public CheckOutCommonBusinessSettingTO(CheckOutCommonBusinessSettingTO other) {
        if (other.isSetScanCodePaymentQueryMemberSetting()) {
            this.scanCodePaymentQueryMemberSetting = new ScanCodePaymentQueryMemberSettingTO(other.scanCodePaymentQueryMemberSetting);
        }

        if (other.isSetGrouponSubmenuMarkupRuleSetting()) {
            this.grouponSubmenuMarkupRuleSetting = new GrouponSubmenuMarkupRuleSettingTO(other.grouponSubmenuMarkupRuleSetting);
        }

        if (other.isSetRetreatOrderAutoOpenCashBoxSetting()) {
            this.retreatOrderAutoOpenCashBoxSetting = new RetreatOrderAutoOpenCashBoxSettingTO(other.retreatOrderAutoOpenCashBoxSetting);
        }

        if (other.isSetPayAutoOpenCashBoxSetting()) {
            this.payAutoOpenCashBoxSetting = new PayAutoOpenCashBoxSettingTO(other.payAutoOpenCashBoxSetting);
        }

    }

    /**
     * Returns a copy built by the copy constructor, so each set nested setting goes through its
     * own copy constructor rather than being shared with this object.
     */
    public CheckOutCommonBusinessSettingTO deepCopy() {
        return new CheckOutCommonBusinessSettingTO(this);
    }

    /**
     * Resets all four fields to null, so every isSet method returns false afterwards.
     */
    public void clear() {
        this.scanCodePaymentQueryMemberSetting = null;
        this.grouponSubmenuMarkupRuleSetting = null;
        this.retreatOrderAutoOpenCashBoxSetting = null;
        this.payAutoOpenCashBoxSetting = null;
    }

    public ScanCodePaymentQueryMemberSettingTO getScanCodePaymentQueryMemberSetting() {
        return this.scanCodePaymentQueryMemberSetting;
    }

    /**
     * Stores the reference without copying it and returns this, so setter calls can be chained.
     * Passing null unsets the field.
     */
    public CheckOutCommonBusinessSettingTO setScanCodePaymentQueryMemberSetting(ScanCodePaymentQueryMemberSettingTO scanCodePaymentQueryMemberSetting) {
        this.scanCodePaymentQueryMemberSetting = scanCodePaymentQueryMemberSetting;
        return this;
    }

    public void unsetScanCodePaymentQueryMemberSetting() {
        this.scanCodePaymentQueryMemberSetting = null;
    }

    public boolean isSetScanCodePaymentQueryMemberSetting() {
        return this.scanCodePaymentQueryMemberSetting != null;
    }

    /**
     * Only false has an effect, and it clears the field. true is a no-op because being set simply
     * means being non-null, so the readers' calls with true, made after they assign a new object,
     * change nothing.
     */
    public void setScanCodePaymentQueryMemberSettingIsSet(boolean value) {
        if (!value) {
            this.scanCodePaymentQueryMemberSetting = null;
        }

    }

    public GrouponSubmenuMarkupRuleSettingTO getGrouponSubmenuMarkupRuleSetting() {
        return this.grouponSubmenuMarkupRuleSetting;
    }

    public CheckOutCommonBusinessSettingTO setGrouponSubmenuMarkupRuleSetting(GrouponSubmenuMarkupRuleSettingTO grouponSubmenuMarkupRuleSetting) {
        this.grouponSubmenuMarkupRuleSetting = grouponSubmenuMarkupRuleSetting;
        return this;
    }

    public void unsetGrouponSubmenuMarkupRuleSetting() {
        this.grouponSubmenuMarkupRuleSetting = null;
    }

    public boolean isSetGrouponSubmenuMarkupRuleSetting() {
        return this.grouponSubmenuMarkupRuleSetting != null;
    }

    /**
     * Same rule as the other IsSet methods: only false changes anything.
     */
    public void setGrouponSubmenuMarkupRuleSettingIsSet(boolean value) {
        if (!value) {
            this.grouponSubmenuMarkupRuleSetting = null;
        }

    }

    public RetreatOrderAutoOpenCashBoxSettingTO getRetreatOrderAutoOpenCashBoxSetting() {
        return this.retreatOrderAutoOpenCashBoxSetting;
    }

    public CheckOutCommonBusinessSettingTO setRetreatOrderAutoOpenCashBoxSetting(RetreatOrderAutoOpenCashBoxSettingTO retreatOrderAutoOpenCashBoxSetting) {
        this.retreatOrderAutoOpenCashBoxSetting = retreatOrderAutoOpenCashBoxSetting;
        return this;
    }

    public void unsetRetreatOrderAutoOpenCashBoxSetting() {
        this.retreatOrderAutoOpenCashBoxSetting = null;
    }

    public boolean isSetRetreatOrderAutoOpenCashBoxSetting() {
        return this.retreatOrderAutoOpenCashBoxSetting != null;
    }

    public void setRetreatOrderAutoOpenCashBoxSettingIsSet(boolean value) {
        if (!value) {
            this.retreatOrderAutoOpenCashBoxSetting = null;
        }

    }

    public PayAutoOpenCashBoxSettingTO getPayAutoOpenCashBoxSetting() {
        return this.payAutoOpenCashBoxSetting;
    }

    public CheckOutCommonBusinessSettingTO setPayAutoOpenCashBoxSetting(PayAutoOpenCashBoxSettingTO payAutoOpenCashBoxSetting) {
        this.payAutoOpenCashBoxSetting = payAutoOpenCashBoxSetting;
        return this;
    }

    public void unsetPayAutoOpenCashBoxSetting() {
        this.payAutoOpenCashBoxSetting = null;
    }

    public boolean isSetPayAutoOpenCashBoxSetting() {
        return this.payAutoOpenCashBoxSetting != null;
    }

    public void setPayAutoOpenCashBoxSettingIsSet(boolean value) {
        if (!value) {
            this.payAutoOpenCashBoxSetting = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type, so a value of the wrong type throws ClassCastException. There is no
     * default case, and a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING:
                if (value == null) {
                    this.unsetScanCodePaymentQueryMemberSetting();
                } else {
                    this.setScanCodePaymentQueryMemberSetting((ScanCodePaymentQueryMemberSettingTO) value);
                }
                break;
            case GROUPON_SUBMENU_MARKUP_RULE_SETTING:
                if (value == null) {
                    this.unsetGrouponSubmenuMarkupRuleSetting();
                } else {
                    this.setGrouponSubmenuMarkupRuleSetting((GrouponSubmenuMarkupRuleSettingTO) value);
                }
                break;
            case RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING:
                if (value == null) {
                    this.unsetRetreatOrderAutoOpenCashBoxSetting();
                } else {
                    this.setRetreatOrderAutoOpenCashBoxSetting((RetreatOrderAutoOpenCashBoxSettingTO) value);
                }
                break;
            case PAY_AUTO_OPEN_CASH_BOX_SETTING:
                if (value == null) {
                    this.unsetPayAutoOpenCashBoxSetting();
                } else {
                    this.setPayAutoOpenCashBoxSetting((PayAutoOpenCashBoxSettingTO) value);
                }
        }

    }

    /**
     * Returns the field's current value, which is null when the field is unset. A null field
     * argument throws NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING:
                return this.getScanCodePaymentQueryMemberSetting();
            case GROUPON_SUBMENU_MARKUP_RULE_SETTING:
                return this.getGrouponSubmenuMarkupRuleSetting();
            case RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING:
                return this.getRetreatOrderAutoOpenCashBoxSetting();
            case PAY_AUTO_OPEN_CASH_BOX_SETTING:
                return this.getPayAutoOpenCashBoxSetting();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this method rejects a null field explicitly with
     * IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING:
                    return this.isSetScanCodePaymentQueryMemberSetting();
                case GROUPON_SUBMENU_MARKUP_RULE_SETTING:
                    return this.isSetGrouponSubmenuMarkupRuleSetting();
                case RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING:
                    return this.isSetRetreatOrderAutoOpenCashBoxSetting();
                case PAY_AUTO_OPEN_CASH_BOX_SETTING:
                    return this.isSetPayAutoOpenCashBoxSetting();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only instances of this class are compared, so null or an object of any other type gives
     * false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CheckOutCommonBusinessSettingTO ? this.equals((CheckOutCommonBusinessSettingTO) that) : false;
        }
    }

    /**
     * Compares the fields one by one in id order. Each pair must be both unset, or both set and
     * equal under the nested type's equals, and the first mismatch returns false.
     */
    public boolean equals(CheckOutCommonBusinessSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_scanCodePaymentQueryMemberSetting = this.isSetScanCodePaymentQueryMemberSetting();
            boolean that_present_scanCodePaymentQueryMemberSetting = that.isSetScanCodePaymentQueryMemberSetting();
            // When exactly one side has the first field, control falls to the final else and
            // returns false. When both sides have it, the nested equals must also hold before the
            // next field is checked.
            if (!this_present_scanCodePaymentQueryMemberSetting && !that_present_scanCodePaymentQueryMemberSetting || this_present_scanCodePaymentQueryMemberSetting && that_present_scanCodePaymentQueryMemberSetting) {
                if (this_present_scanCodePaymentQueryMemberSetting && that_present_scanCodePaymentQueryMemberSetting) {
                    if (!this.scanCodePaymentQueryMemberSetting.equals(that.scanCodePaymentQueryMemberSetting)) {
                        return false;
                    }
                }

                boolean this_present_grouponSubmenuMarkupRuleSetting = this.isSetGrouponSubmenuMarkupRuleSetting();
                boolean that_present_grouponSubmenuMarkupRuleSetting = that.isSetGrouponSubmenuMarkupRuleSetting();
                // Returns false when exactly one side has the field set, or when both have it set
                // and the values differ. When both sides have it unset, the check passes.
                if ((this_present_grouponSubmenuMarkupRuleSetting || that_present_grouponSubmenuMarkupRuleSetting) && (!this_present_grouponSubmenuMarkupRuleSetting || !that_present_grouponSubmenuMarkupRuleSetting || !this.grouponSubmenuMarkupRuleSetting.equals(that.grouponSubmenuMarkupRuleSetting))) {
                    return false;
                } else {
                    boolean this_present_retreatOrderAutoOpenCashBoxSetting = this.isSetRetreatOrderAutoOpenCashBoxSetting();
                    boolean that_present_retreatOrderAutoOpenCashBoxSetting = that.isSetRetreatOrderAutoOpenCashBoxSetting();
                    if ((this_present_retreatOrderAutoOpenCashBoxSetting || that_present_retreatOrderAutoOpenCashBoxSetting) && (!this_present_retreatOrderAutoOpenCashBoxSetting || !that_present_retreatOrderAutoOpenCashBoxSetting || !this.retreatOrderAutoOpenCashBoxSetting.equals(that.retreatOrderAutoOpenCashBoxSetting))) {
                        return false;
                    } else {
                        boolean this_present_payAutoOpenCashBoxSetting = this.isSetPayAutoOpenCashBoxSetting();
                        boolean that_present_payAutoOpenCashBoxSetting = that.isSetPayAutoOpenCashBoxSetting();
                        // Once all earlier fields have matched, this last field decides the result
                        // directly.
                        if (!this_present_payAutoOpenCashBoxSetting && !that_present_payAutoOpenCashBoxSetting) {
                            return true;
                        } else if (this_present_payAutoOpenCashBoxSetting && that_present_payAutoOpenCashBoxSetting) {
                            return this.payAutoOpenCashBoxSetting.equals(that.payAutoOpenCashBoxSetting);
                        } else {
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns 0 for every instance, which keeps it consistent with equals whatever the field
     * values are.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, unset sorts
     * before set because Boolean false compares below true; when both sides are set,
     * TBaseHelper.compareTo on the values decides. For example, if this lacks the first field and
     * other has it, Boolean.FALSE.compareTo(true) is negative and is returned before any later
     * field is looked at. other must not be null.
     */
    public int compareTo(CheckOutCommonBusinessSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetScanCodePaymentQueryMemberSetting()).compareTo(other.isSetScanCodePaymentQueryMemberSetting());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Only this side needs checking, because the presence comparison above has already
                // returned unless both sides agree.
                if (this.isSetScanCodePaymentQueryMemberSetting()) {
                    lastComparison = TBaseHelper.compareTo(this.scanCodePaymentQueryMemberSetting, other.scanCodePaymentQueryMemberSetting);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetGrouponSubmenuMarkupRuleSetting()).compareTo(other.isSetGrouponSubmenuMarkupRuleSetting());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetGrouponSubmenuMarkupRuleSetting()) {
                        lastComparison = TBaseHelper.compareTo(this.grouponSubmenuMarkupRuleSetting, other.grouponSubmenuMarkupRuleSetting);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRetreatOrderAutoOpenCashBoxSetting()).compareTo(other.isSetRetreatOrderAutoOpenCashBoxSetting());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRetreatOrderAutoOpenCashBoxSetting()) {
                            lastComparison = TBaseHelper.compareTo(this.retreatOrderAutoOpenCashBoxSetting, other.retreatOrderAutoOpenCashBoxSetting);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetPayAutoOpenCashBoxSetting()).compareTo(other.isSetPayAutoOpenCashBoxSetting());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetPayAutoOpenCashBoxSetting()) {
                                lastComparison = TBaseHelper.compareTo(this.payAutoOpenCashBoxSetting, other.payAutoOpenCashBoxSetting);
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
     * Maps a numeric field id to its constant and returns null for any id outside 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme by the key iprot.getScheme() returns; a key other than the two registered scheme
     * classes gets null from the map and the call fails with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read. The chosen scheme writes either tagged fields or the
     * presence-mask form, depending on which scheme the protocol reports.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists all four fields in id order, printing null for unset ones and the nested object's
     * toString otherwise. For example:
     * CheckOutCommonBusinessSettingTO(scanCodePaymentQueryMemberSetting:null,
     * grouponSubmenuMarkupRuleSetting:..., ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckOutCommonBusinessSettingTO(");
        sb.append("scanCodePaymentQueryMemberSetting:");
        if (this.scanCodePaymentQueryMemberSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.scanCodePaymentQueryMemberSetting);
        }

        sb.append(", ");
        sb.append("grouponSubmenuMarkupRuleSetting:");
        if (this.grouponSubmenuMarkupRuleSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.grouponSubmenuMarkupRuleSetting);
        }

        sb.append(", ");
        sb.append("retreatOrderAutoOpenCashBoxSetting:");
        if (this.retreatOrderAutoOpenCashBoxSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.retreatOrderAutoOpenCashBoxSetting);
        }

        sb.append(", ");
        sb.append("payAutoOpenCashBoxSetting:");
        if (this.payAutoOpenCashBoxSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.payAutoOpenCashBoxSetting);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so when StandardScheme calls it before writing and after reading, any mix
     * of set and unset fields is accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. Instead of the default field dump, the object is written in Thrift
     * compact form over the object stream. TCompactProtocol reports the standard scheme, so the
     * StandardScheme layout is used, and any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject: reads the compact standard-scheme form back into this object, so
     * it must consume exactly what writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // keyed by the library scheme class that the protocol reports
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // An EnumMap keeps its entries in _Fields declaration order, which is id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CheckOutCommonBusinessSettingTO._Fields.SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING, new FieldMetaData("scanCodePaymentQueryMemberSetting", (byte) 3, new StructMetaData((byte) 12, ScanCodePaymentQueryMemberSettingTO.class)));
        tmpMap.put(CheckOutCommonBusinessSettingTO._Fields.GROUPON_SUBMENU_MARKUP_RULE_SETTING, new FieldMetaData("grouponSubmenuMarkupRuleSetting", (byte) 3, new StructMetaData((byte) 12, GrouponSubmenuMarkupRuleSettingTO.class)));
        tmpMap.put(CheckOutCommonBusinessSettingTO._Fields.RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING, new FieldMetaData("retreatOrderAutoOpenCashBoxSetting", (byte) 3, new StructMetaData((byte) 12, RetreatOrderAutoOpenCashBoxSettingTO.class)));
        tmpMap.put(CheckOutCommonBusinessSettingTO._Fields.PAY_AUTO_OPEN_CASH_BOX_SETTING, new FieldMetaData("payAutoOpenCashBoxSetting", (byte) 3, new StructMetaData((byte) 12, PayAutoOpenCashBoxSettingTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library under this class, so generic Thrift code can find
        // this struct's field metadata.
        FieldMetaData.addStructMetaDataMap(CheckOutCommonBusinessSettingTO.class, metaDataMap);
    }

    /**
     * Field identifiers shared by the generic accessors, the metadata map and the lookup helpers.
     * Each constant carries the numeric id used on the wire and the field's name.
     */
    public static enum _Fields implements TFieldIdEnum {
        SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING((short) 1, "scanCodePaymentQueryMemberSetting"),
        GROUPON_SUBMENU_MARKUP_RULE_SETTING((short) 2, "grouponSubmenuMarkupRuleSetting"),
        RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING((short) 3, "retreatOrderAutoOpenCashBoxSetting"),
        PAY_AUTO_OPEN_CASH_BOX_SETTING((short) 4, "payAutoOpenCashBoxSetting");

        /**
         * Index from name to constant, filled in the enum's static block once all constants exist.
         * findByName returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Looks up the constant with a plain switch on the id. Any id outside 1 to 4 returns null
         * rather than throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING;
                case 2:
                    return GROUPON_SUBMENU_MARKUP_RULE_SETTING;
                case 3:
                    return RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING;
                case 4:
                    return PAY_AUTO_OPEN_CASH_BOX_SETTING;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant of findByThriftId. For example, id 5 gives IllegalArgumentException
         * with the message "Field 5 doesn't exist!".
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
            // Keys each constant by its field name, for example "payAutoOpenCashBoxSetting" maps
            // to PAY_AUTO_OPEN_CASH_BOX_SETTING.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Creates a new TupleScheme on each getScheme call. It is registered in schemes under the
     * library TupleScheme class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public CheckOutCommonBusinessSettingTO.TupleScheme getScheme() {
            return new CheckOutCommonBusinessSettingTO.TupleScheme();
        }
    }

    /**
     * Positional form with no field headers, just a presence mask followed by the set fields.
     * Writer and reader must therefore agree on the order and count of the fields.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<CheckOutCommonBusinessSettingTO> {
        private TupleScheme() {
        }

        public void write(TProtocol prot, CheckOutCommonBusinessSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1. For example, with only the groupon and
            // pay-auto-open fields set, bits 1 and 3 are set and those two structs follow in that
            // order.
            BitSet optionals = new BitSet();
            if (struct.isSetScanCodePaymentQueryMemberSetting()) {
                optionals.set(0);
            }

            if (struct.isSetGrouponSubmenuMarkupRuleSetting()) {
                optionals.set(1);
            }

            if (struct.isSetRetreatOrderAutoOpenCashBoxSetting()) {
                optionals.set(2);
            }

            if (struct.isSetPayAutoOpenCashBoxSetting()) {
                optionals.set(3);
            }

            // Width 4 matches the four fields and must equal the width that read reads back.
            oprot.writeBitSet(optionals, 4);
            // Set fields are written in id order right after the mask, with no headers, so this
            // order must match read.
            if (struct.isSetScanCodePaymentQueryMemberSetting()) {
                struct.scanCodePaymentQueryMemberSetting.write(oprot);
            }

            if (struct.isSetGrouponSubmenuMarkupRuleSetting()) {
                struct.grouponSubmenuMarkupRuleSetting.write(oprot);
            }

            if (struct.isSetRetreatOrderAutoOpenCashBoxSetting()) {
                struct.retreatOrderAutoOpenCashBoxSetting.write(oprot);
            }

            if (struct.isSetPayAutoOpenCashBoxSetting()) {
                struct.payAutoOpenCashBoxSetting.write(oprot);
            }

        }

        public void read(TProtocol prot, CheckOutCommonBusinessSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 4-bit mask. A field whose bit is clear keeps whatever value struct
            // already held; it is not cleared.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // A fresh nested object is created and fully read before the next field is
                // touched, because the bytes are positional.
                struct.scanCodePaymentQueryMemberSetting = new ScanCodePaymentQueryMemberSettingTO();
                struct.scanCodePaymentQueryMemberSetting.read(iprot);
                struct.setScanCodePaymentQueryMemberSettingIsSet(true);
            }

            if (incoming.get(1)) {
                struct.grouponSubmenuMarkupRuleSetting = new GrouponSubmenuMarkupRuleSettingTO();
                struct.grouponSubmenuMarkupRuleSetting.read(iprot);
                struct.setGrouponSubmenuMarkupRuleSettingIsSet(true);
            }

            if (incoming.get(2)) {
                struct.retreatOrderAutoOpenCashBoxSetting = new RetreatOrderAutoOpenCashBoxSettingTO();
                struct.retreatOrderAutoOpenCashBoxSetting.read(iprot);
                struct.setRetreatOrderAutoOpenCashBoxSettingIsSet(true);
            }

            if (incoming.get(3)) {
                struct.payAutoOpenCashBoxSetting = new PayAutoOpenCashBoxSettingTO();
                struct.payAutoOpenCashBoxSetting.read(iprot);
                struct.setPayAutoOpenCashBoxSettingIsSet(true);
            }

        }
    }

    /**
     * Registered under the library StandardScheme class. The compact protocol used by Java
     * serialization selects this factory.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public CheckOutCommonBusinessSettingTO.StandardScheme getScheme() {
            return new CheckOutCommonBusinessSettingTO.StandardScheme();
        }
    }

    /**
     * Tagged form: each field carries its own header, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<CheckOutCommonBusinessSettingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker. Fields absent from the stream keep
         * whatever value struct held before, because nothing is cleared first.
         */
        public void read(TProtocol iprot, CheckOutCommonBusinessSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field type of 0 ends the loop: the struct end is consumed and validate runs
                // before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Ids 1 to 4 must match the _Fields ids and the FIELD_DESC constants. Any other
                // id, or a known id whose b is not 12 (the type code these fields are declared
                // with), goes to TProtocolUtil.skip and leaves the field unchanged.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            // A new nested object replaces any previous value and reads its own
                            // fields from the same protocol.
                            struct.scanCodePaymentQueryMemberSetting = new ScanCodePaymentQueryMemberSettingTO();
                            struct.scanCodePaymentQueryMemberSetting.read(iprot);
                            struct.setScanCodePaymentQueryMemberSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.grouponSubmenuMarkupRuleSetting = new GrouponSubmenuMarkupRuleSettingTO();
                            struct.grouponSubmenuMarkupRuleSetting.read(iprot);
                            struct.setGrouponSubmenuMarkupRuleSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.retreatOrderAutoOpenCashBoxSetting = new RetreatOrderAutoOpenCashBoxSettingTO();
                            struct.retreatOrderAutoOpenCashBoxSetting.read(iprot);
                            struct.setRetreatOrderAutoOpenCashBoxSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.payAutoOpenCashBoxSetting = new PayAutoOpenCashBoxSettingTO();
                            struct.payAutoOpenCashBoxSetting.read(iprot);
                            struct.setPayAutoOpenCashBoxSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field, including skipped ones, before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the non-null fields, in id order, each wrapped in its FIELD_DESC header and
         * a field end, then the stop marker the reader loops for. Null fields are simply left out.
         */
        public void write(TProtocol oprot, CheckOutCommonBusinessSettingTO struct) throws TException {
            // validate runs before anything is written, so a check there would stop the write
            // before any bytes reach the protocol.
            struct.validate();
            oprot.writeStructBegin(CheckOutCommonBusinessSettingTO.STRUCT_DESC);
            if (struct.scanCodePaymentQueryMemberSetting != null) {
                oprot.writeFieldBegin(CheckOutCommonBusinessSettingTO.SCAN_CODE_PAYMENT_QUERY_MEMBER_SETTING_FIELD_DESC);
                struct.scanCodePaymentQueryMemberSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.grouponSubmenuMarkupRuleSetting != null) {
                oprot.writeFieldBegin(CheckOutCommonBusinessSettingTO.GROUPON_SUBMENU_MARKUP_RULE_SETTING_FIELD_DESC);
                struct.grouponSubmenuMarkupRuleSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.retreatOrderAutoOpenCashBoxSetting != null) {
                oprot.writeFieldBegin(CheckOutCommonBusinessSettingTO.RETREAT_ORDER_AUTO_OPEN_CASH_BOX_SETTING_FIELD_DESC);
                struct.retreatOrderAutoOpenCashBoxSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.payAutoOpenCashBoxSetting != null) {
                oprot.writeFieldBegin(CheckOutCommonBusinessSettingTO.PAY_AUTO_OPEN_CASH_BOX_SETTING_FIELD_DESC);
                struct.payAutoOpenCashBoxSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            // The reader's loop only ends when it meets this stop marker, so without it the end of
            // the struct would not be found.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

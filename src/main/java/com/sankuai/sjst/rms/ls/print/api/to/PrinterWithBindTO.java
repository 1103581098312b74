/*
 * Holds one printer together with four optional boolean fields (bind, waiMaiSwitch, inStoreSwitch,
 * areaConfigured) and converts the whole record to and from Apache Thrift encodings. Presence is
 * tracked apart from value: printer counts as present when it is non-null, and each boolean has
 * its own bit in a shared BitSet that its setter turns on and its unset method turns off. equals,
 * compareTo, toString and both writers look only at present fields, so a boolean that was never
 * set is ignored even though it holds false. read and write pick either a field-tagged standard
 * codec or a bitset-prefixed tuple codec from the protocol's scheme. Java serialization is routed
 * through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

/**
 * 打印机和绑定状态
 */
@TypeDoc(category = TypeCategory.STRUCT, name = "PrinterWithBindTO", description = "打印机和绑定状态")
public class PrinterWithBindTO implements org.apache.thrift.TBase<PrinterWithBindTO, PrinterWithBindTO._Fields>, Serializable, Cloneable {
    /**
     * Struct name that the standard writer emits at writeStructBegin; the field descriptors below
     * pair each field name with its type code and numeric id.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterWithBindTO");

    // field types: 12 = struct, 2 = bool
    private static final org.apache.thrift.protocol.TField PRINTER_FIELD_DESC = new org.apache.thrift.protocol.TField("printer", (byte) 12, (short)1);
    private static final org.apache.thrift.protocol.TField BIND_FIELD_DESC = new org.apache.thrift.protocol.TField("bind", (byte) 2, (short)2);
    private static final org.apache.thrift.protocol.TField WAI_MAI_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("waiMaiSwitch", (byte) 2, (short)3);
    private static final org.apache.thrift.protocol.TField IN_STORE_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("inStoreSwitch", (byte) 2, (short)4);
    private static final org.apache.thrift.protocol.TField AREA_CONFIGURED_FIELD_DESC = new org.apache.thrift.protocol.TField("areaConfigured", (byte) 2, (short)5);

    /**
     * Maps the scheme class a protocol reports to the factory for its codec. read and write look
     * the codec up here on every call, and only StandardScheme and TupleScheme are registered.
     */
    private static final java.util.Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new PrinterWithBindTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new PrinterWithBindTOTupleSchemeFactory());
    }

    /**
     * 打印机
     */
    @FieldDoc(description = "打印机", name = "printer", requiredness = Requiredness.OPTIONAL, example = "")
    public PrinterTO printer; // optional
    /**
     * 绑定状态
     */
    @FieldDoc(description = "绑定状态", name="bind", requiredness=Requiredness.OPTIONAL, example="true")
    public boolean bind; // optional
    /**
     * 外卖开关
     */
    @FieldDoc(description = "外卖开关", name="waiMaiSwitch", requiredness=Requiredness.OPTIONAL, example="true")
    public boolean waiMaiSwitch; // optional
    /**
     * 店内订单开关
     */
    @FieldDoc(description = "店内订单开关", name="inStoreSwitch", requiredness=Requiredness.OPTIONAL, example="true")
    public boolean inStoreSwitch; // optional
    /**
     * 桌台区域的配置状态
     */
    @FieldDoc(description = "桌台区域的配置状态", name="areaConfigured", requiredness=Requiredness.OPTIONAL, example="true")
    public boolean areaConfigured; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs a Thrift field id with its wire name, mirroring the FIELD_DESC
         * constants above.
         */
        PRINTER((short)1, "printer"),
        BIND((short)2, "bind"),
        WAI_MAI_SWITCH((short)3, "waiMaiSwitch"),
        IN_STORE_SWITCH((short)4, "inStoreSwitch"),
        AREA_CONFIGURED((short)5, "areaConfigured");

        /**
         * Filled once from every constant when the enum loads, so findByName is a plain map lookup
         * that returns null for any unknown name, including one that differs only in case.
         */
        private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

        static {
            for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Unknown ids such as 6 fall to default and yield null; fieldForId passes this result
            // straight through.
            switch(fieldId) {
                case 1: // PRINTER
                    return PRINTER;
                case 2: // BIND
                    return BIND;
                case 3: // WAI_MAI_SWITCH
                    return WAI_MAI_SWITCH;
                case 4: // IN_STORE_SWITCH
                    return IN_STORE_SWITCH;
                case 5: // AREA_CONFIGURED
                    return AREA_CONFIGURED;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id such as 7 raises IllegalArgumentException with the
            // message "Field 7 doesn't exist!".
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
    private static final int __BIND_ISSET_ID = 0;
    private static final int __WAIMAISWITCH_ISSET_ID = 1;
    private static final int __INSTORESWITCH_ISSET_ID = 2;
    private static final int __AREACONFIGURED_ISSET_ID = 3;
    /**
     * Presence flags for the four booleans at bits 0 to 3. A primitive boolean cannot be null, so
     * without these bits an unset flag could not be told apart from false. printer has no bit
     * because its presence is its own nullness.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(4);
    private _Fields[] optionals = {_Fields.PRINTER, _Fields.BIND, _Fields.WAI_MAI_SWITCH, _Fields.IN_STORE_SWITCH, _Fields.AREA_CONFIGURED};
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Each entry records requiredness code 2 and the value's type: a struct of PrinterTO for
        // printer, and type code 2 (bool) for the four flags.
        tmpMap.put(_Fields.PRINTER, new org.apache.thrift.meta_data.FieldMetaData("printer", (byte) 2,
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, PrinterTO.class)));
        tmpMap.put(_Fields.BIND, new org.apache.thrift.meta_data.FieldMetaData("bind", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.WAI_MAI_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("waiMaiSwitch", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.IN_STORE_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("inStoreSwitch", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.AREA_CONFIGURED, new org.apache.thrift.meta_data.FieldMetaData("areaConfigured", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        // Wrapping the EnumMap makes the public map read-only for callers.
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class with Thrift's FieldMetaData registry, so code that
        // only holds the class can find its field descriptions.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterWithBindTO.class, metaDataMap);
    }

    /**
     * Leaves printer null and every presence bit clear, so all five fields start unset.
     */
    public PrinterWithBindTO() {
    }

    /**
     * Clearing and then OR-ing copies all four presence bits exactly. The booleans are copied
     * whether set or not, so an unset flag keeps the other object's underlying value.
     */
    public PrinterWithBindTO(PrinterWithBindTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetPrinter()) {
            // Builds a new PrinterTO from the other's printer, so the two objects do not share
            // that reference; a null printer stays null.
            this.printer = new PrinterTO(other.printer);
        }
        this.bind = other.bind;
        this.waiMaiSwitch = other.waiMaiSwitch;
        this.inStoreSwitch = other.inStoreSwitch;
        this.areaConfigured = other.areaConfigured;
    }

    @Override
    public PrinterWithBindTO deepCopy() {
        // Delegates to the copy constructor.
        return new PrinterWithBindTO(this);
    }

    @Override
    public void clear() {
        // Each flag's bit is cleared and its value reset to false; printer is unset simply by
        // nulling it.
        this.printer = null;
        setBindIsSet(false);
        this.bind = false;
        setWaiMaiSwitchIsSet(false);
        this.waiMaiSwitch = false;
        setInStoreSwitchIsSet(false);
        this.inStoreSwitch = false;
        setAreaConfiguredIsSet(false);
        this.areaConfigured = false;
    }

    /**
     * Returns printer
     *
     * @return printer or null
     */
    public PrinterTO getPrinter() {
        return this.printer;
    }

    /**
     * Set printer
     *
     * @param printer New printer or null
     */
    public PrinterWithBindTO setPrinter(PrinterTO printer) {
        // Passing null here has the same effect as unsetPrinter, because presence is just
        // non-null. Returns this so calls can be chained.
        this.printer = printer;
        return this;
    }

    /**
     * Unset printer
     */
    public void unsetPrinter() {
        this.printer = null;
    }

    /**
     * Returns true if {@link PrinterWithBindTO#printer printer} is set (has been assigned a value) and false otherwise
     *
     * @return has printer
     */
    public boolean isSetPrinter() {
        return this.printer != null;
    }

    /**
     * Set {@link PrinterWithBindTO#printer printer} to true if it is set, otherwise false (unsets printer)
     *
     * @param set set or clear
     */
    public void setPrinterIsSet(boolean set) {
        // Passing true does nothing, since a printer becomes present only when a non-null value is
        // assigned; passing false nulls it.
        if (!set) {
            this.printer = null;
        }
    }

    /**
     * Returns bind
     *
     * @return bind or false
     */
    public boolean isBind() {
        // Returns the raw value whether or not it was set; use isSetBind to tell an unset flag
        // from an explicit false.
        return this.bind;
    }

    /**
     * Set bind
     *
     * @param bind new value
     */
    public PrinterWithBindTO setBind(boolean bind) {
        // Stores the value and then raises bit 0. For example, new
        // PrinterWithBindTO().setBind(true).setInStoreSwitch(false) leaves bits 0 and 2 set and
        // bits 1 and 3 clear.
        this.bind = bind;
        setBindIsSet(true);
        return this;
    }

    /**
     * Unset bind
     */
    public void unsetBind() {
        // Clears only the presence bit; the field keeps its value, so isBind can still return true
        // afterwards. equals, compareTo, toString and the writers ignore that value.
        __isset_bit_vector.clear(__BIND_ISSET_ID);
    }

    /**
     * Returns true if {@link PrinterWithBindTO#bind bind} is set (has been assigned a value) and false otherwise
     *
     * @return has bind
     */
    public boolean isSetBind() {
        return __isset_bit_vector.get(__BIND_ISSET_ID);
    }

    /**
     * Set {@link PrinterWithBindTO#bind bind} to true if it is set, otherwise false (unsets bind)
     *
     * @param set set or clear
     */
    public void setBindIsSet(boolean set) {
        __isset_bit_vector.set(__BIND_ISSET_ID, set);
    }

    /**
     * Returns waiMaiSwitch
     *
     * @return waiMaiSwitch or false
     */
    public boolean isWaiMaiSwitch() {
        return this.waiMaiSwitch;
    }

    /**
     * Set waiMaiSwitch
     *
     * @param waiMaiSwitch new value
     */
    public PrinterWithBindTO setWaiMaiSwitch(boolean waiMaiSwitch) {
        // Same pattern as setBind, using bit 1.
        this.waiMaiSwitch = waiMaiSwitch;
        setWaiMaiSwitchIsSet(true);
        return this;
    }

    /**
     * Unset waiMaiSwitch
     */
    public void unsetWaiMaiSwitch() {
        // Clears bit 1 only; the stored value is left as it was.
        __isset_bit_vector.clear(__WAIMAISWITCH_ISSET_ID);
    }

    /**
     * Returns true if {@link PrinterWithBindTO#waiMaiSwitch waiMaiSwitch} is set (has been assigned a value) and false otherwise
     *
     * @return has waiMaiSwitch
     */
    public boolean isSetWaiMaiSwitch() {
        return __isset_bit_vector.get(__WAIMAISWITCH_ISSET_ID);
    }

    /**
     * Set {@link PrinterWithBindTO#waiMaiSwitch waiMaiSwitch} to true if it is set, otherwise false (unsets waiMaiSwitch)
     *
     * @param set set or clear
     */
    public void setWaiMaiSwitchIsSet(boolean set) {
        __isset_bit_vector.set(__WAIMAISWITCH_ISSET_ID, set);
    }

    /**
     * Returns inStoreSwitch
     *
     * @return inStoreSwitch or false
     */
    public boolean isInStoreSwitch() {
        return this.inStoreSwitch;
    }

    /**
     * Set inStoreSwitch
     *
     * @param inStoreSwitch new value
     */
    public PrinterWithBindTO setInStoreSwitch(boolean inStoreSwitch) {
        // Same pattern as setBind, using bit 2.
        this.inStoreSwitch = inStoreSwitch;
        setInStoreSwitchIsSet(true);
        return this;
    }

    /**
     * Unset inStoreSwitch
     */
    public void unsetInStoreSwitch() {
        // Clears bit 2 only; the stored value is left as it was.
        __isset_bit_vector.clear(__INSTORESWITCH_ISSET_ID);
    }

    /**
     * Returns true if {@link PrinterWithBindTO#inStoreSwitch inStoreSwitch} is set (has been assigned a value) and false otherwise
     *
     * @return has inStoreSwitch
     */
    public boolean isSetInStoreSwitch() {
        return __isset_bit_vector.get(__INSTORESWITCH_ISSET_ID);
    }

    /**
     * Set {@link PrinterWithBindTO#inStoreSwitch inStoreSwitch} to true if it is set, otherwise false (unsets inStoreSwitch)
     *
     * @param set set or clear
     */
    public void setInStoreSwitchIsSet(boolean set) {
        __isset_bit_vector.set(__INSTORESWITCH_ISSET_ID, set);
    }

    /**
     * Returns areaConfigured
     *
     * @return areaConfigured or false
     */
    public boolean isAreaConfigured() {
        return this.areaConfigured;
    }

    /**
     * Set areaConfigured
     *
     * @param areaConfigured new value
     */
    public PrinterWithBindTO setAreaConfigured(boolean areaConfigured) {
        // Same pattern as setBind, using bit 3.
        this.areaConfigured = areaConfigured;
        setAreaConfiguredIsSet(true);
        return this;
    }

    /**
     * Unset areaConfigured
     */
    public void unsetAreaConfigured() {
        // Clears bit 3 only; the stored value is left as it was.
        __isset_bit_vector.clear(__AREACONFIGURED_ISSET_ID);
    }

    /**
     * Returns true if {@link PrinterWithBindTO#areaConfigured areaConfigured} is set (has been assigned a value) and false otherwise
     *
     * @return has areaConfigured
     */
    public boolean isSetAreaConfigured() {
        return __isset_bit_vector.get(__AREACONFIGURED_ISSET_ID);
    }

    /**
     * Set {@link PrinterWithBindTO#areaConfigured areaConfigured} to true if it is set, otherwise false (unsets areaConfigured)
     *
     * @param set set or clear
     */
    public void setAreaConfiguredIsSet(boolean set) {
        __isset_bit_vector.set(__AREACONFIGURED_ISSET_ID, set);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; any other value is cast. A Boolean is unboxed into the
        // setter, which also raises its bit. A value of the wrong type, such as a String for BIND,
        // throws ClassCastException, and a null field throws NullPointerException from the enum
        // switch.
        switch (field) {
            case PRINTER:
                if (value == null) {
                    unsetPrinter();
                } else {
                    setPrinter((PrinterTO) value);
                }
                break;

            case BIND:
                if (value == null) {
                    unsetBind();
                } else {
                    setBind((Boolean) value);
                }
                break;

            case WAI_MAI_SWITCH:
                if (value == null) {
                    unsetWaiMaiSwitch();
                } else {
                    setWaiMaiSwitch((Boolean) value);
                }
                break;

            case IN_STORE_SWITCH:
                if (value == null) {
                    unsetInStoreSwitch();
                } else {
                    setInStoreSwitch((Boolean) value);
                }
                break;

            case AREA_CONFIGURED:
                if (value == null) {
                    unsetAreaConfigured();
                } else {
                    setAreaConfigured((Boolean) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Booleans are boxed and returned even when unset, so an untouched bind yields false;
        // printer yields null when unset. Every current constant has a case, so the trailing throw
        // is not reached for a non-null field.
        switch (field) {
            case PRINTER:
                return getPrinter();

            case BIND:
                return isBind();

            case WAI_MAI_SWITCH:
                return isWaiMaiSwitch();

            case IN_STORE_SWITCH:
                return isInStoreSwitch();

            case AREA_CONFIGURED:
                return isAreaConfigured();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRINTER:
                return isSetPrinter();
            case BIND:
                return isSetBind();
            case WAI_MAI_SWITCH:
                return isSetWaiMaiSwitch();
            case IN_STORE_SWITCH:
                return isSetInStoreSwitch();
            case AREA_CONFIGURED:
                return isSetAreaConfigured();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a PrinterWithBindTO, or a subclass of it, is unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof PrinterWithBindTO) {
            return this.equals((PrinterWithBindTO)that);
        }
        return false;
    }

    public boolean equals(PrinterWithBindTO that) {
        if (that == null) {
            return false;
        }

        // For each field, in id order: if either side has it present, both must have it and the
        // values must match; if both lack it, the values are not compared. Two objects whose bind
        // is unset but hold true and false still agree on bind, while bind set to false on one
        // side and unset on the other makes them unequal.
        boolean this_present_printer = true && this.isSetPrinter();
        boolean that_present_printer = true && that.isSetPrinter();
        if (this_present_printer || that_present_printer) {
            if (!(this_present_printer && that_present_printer)) {
                return false;
            }
            // Both sides are known to be non-null here, so PrinterTO.equals decides.
            if (!this.printer.equals(that.printer)) {
                return false;
            }
        }

        boolean this_present_bind = true && this.isSetBind();
        boolean that_present_bind = true && that.isSetBind();
        if (this_present_bind || that_present_bind) {
            if (!(this_present_bind && that_present_bind)) {
                return false;
            }
            if (this.bind != that.bind) {
                return false;
            }
        }

        boolean this_present_waiMaiSwitch = true && this.isSetWaiMaiSwitch();
        boolean that_present_waiMaiSwitch = true && that.isSetWaiMaiSwitch();
        if (this_present_waiMaiSwitch || that_present_waiMaiSwitch) {
            if (!(this_present_waiMaiSwitch && that_present_waiMaiSwitch)) {
                return false;
            }
            if (this.waiMaiSwitch != that.waiMaiSwitch) {
                return false;
            }
        }

        boolean this_present_inStoreSwitch = true && this.isSetInStoreSwitch();
        boolean that_present_inStoreSwitch = true && that.isSetInStoreSwitch();
        if (this_present_inStoreSwitch || that_present_inStoreSwitch) {
            if (!(this_present_inStoreSwitch && that_present_inStoreSwitch)) {
                return false;
            }
            if (this.inStoreSwitch != that.inStoreSwitch) {
                return false;
            }
        }

        boolean this_present_areaConfigured = true && this.isSetAreaConfigured();
        boolean that_present_areaConfigured = true && that.isSetAreaConfigured();
        if (this_present_areaConfigured || that_present_areaConfigured) {
            if (!(this_present_areaConfigured && that_present_areaConfigured)) {
                return false;
            }
            if (this.areaConfigured != that.areaConfigured) {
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
    public int compareTo(PrinterWithBindTO other) {
        // Objects of different runtime classes are ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field is compared first by presence, where unset sorts before set because false
        // orders before true, and then by value when both are set. Fields are checked in id order
        // and the first difference decides. For example, bind set to true against bind set to
        // false gives a positive result once the printer checks tie.
        lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinter()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printer, other.printer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBind()).compareTo(other.isSetBind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBind()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bind, other.bind);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWaiMaiSwitch()).compareTo(other.isSetWaiMaiSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiMaiSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiMaiSwitch, other.waiMaiSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInStoreSwitch()).compareTo(other.isSetInStoreSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInStoreSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.inStoreSwitch, other.inStoreSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaConfigured()).compareTo(other.isSetAreaConfigured());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaConfigured()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaConfigured, other.areaConfigured);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an id this struct does not define.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The factory creates a new codec object on each call, and decoding goes to the standard
        // or tuple reader according to the protocol's scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only present fields are printed, and the first flag controls when a comma is added. For
        // example, with bind set to true and inStoreSwitch set to false the result is
        // "PrinterWithBindTO(bind:true, inStoreSwitch:false)", and with nothing set it is
        // "PrinterWithBindTO()".
        StringBuilder sb = new StringBuilder("PrinterWithBindTO(");
        boolean first = true;

        if (isSetPrinter()) {
            sb.append("printer:");
            if (this.printer == null) {
                sb.append("null");
            } else {
                sb.append(this.printer);
            }
            first = false;
        }
        if (isSetBind()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bind:");
            sb.append(this.bind);
            first = false;
        }
        if (isSetWaiMaiSwitch()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("waiMaiSwitch:");
            sb.append(this.waiMaiSwitch);
            first = false;
        }
        if (isSetInStoreSwitch()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("inStoreSwitch:");
            sb.append(this.inStoreSwitch);
            first = false;
        }
        if (isSetAreaConfigured()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("areaConfigured:");
            sb.append(this.areaConfigured);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields, so this never throws. The standard reader calls it after
     * decoding and the standard writer before encoding; the tuple codec does not call it.
     */
    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding, and any TException is
     * wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new java.util.BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new standard codec.
     */
    private static class PrinterWithBindTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public PrinterWithBindTOStandardScheme getScheme() {
            return new PrinterWithBindTOStandardScheme();
        }
    }

    private static class PrinterWithBindTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<PrinterWithBindTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterWithBindTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until one of type 0 arrives, which is the stop marker the
                // standard writer emits last.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A field is taken only when both its id and its type code match the expected
                // ones; a known id arriving with a different type is skipped rather than misread.
                switch (schemeField.id) {
                    case 1: // PRINTER
                        if (schemeField.type == 12) {
                            // Replaces any existing printer with a new one decoded from the
                            // stream. The following setPrinterIsSet(true) changes nothing, because
                            // the non-null assignment already makes printer present.
                            struct.printer = new PrinterTO();
                            struct.printer.read(iprot);
                            struct.setPrinterIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BIND
                        if (schemeField.type == 2) {
                            struct.bind = iprot.readBool();
                            struct.setBindIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // WAI_MAI_SWITCH
                        if (schemeField.type == 2) {
                            struct.waiMaiSwitch = iprot.readBool();
                            struct.setWaiMaiSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // IN_STORE_SWITCH
                        if (schemeField.type == 2) {
                            struct.inStoreSwitch = iprot.readBool();
                            struct.setInStoreSwitchIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // AREA_CONFIGURED
                        if (schemeField.type == 2) {
                            struct.areaConfigured = iprot.readBool();
                            struct.setAreaConfiguredIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this struct does not define are skipped, so input that carries extra
                        // fields still decodes.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // Reading never calls clear, so fields absent from the input keep whatever value and
            // presence this object had before.
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterWithBindTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both conditions test the same thing, since printer is present exactly when it is
            // non-null.
            if (struct.printer != null) {
                if (struct.isSetPrinter()) {
                    oprot.writeFieldBegin(PRINTER_FIELD_DESC);
                    struct.printer.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // Each boolean goes out only when its bit is set, so an unset false is not sent and
            // the reader sees the field as absent.
            if (struct.isSetBind()) {
                oprot.writeFieldBegin(BIND_FIELD_DESC);
                oprot.writeBool(struct.bind);
                oprot.writeFieldEnd();
            }
            if (struct.isSetWaiMaiSwitch()) {
                oprot.writeFieldBegin(WAI_MAI_SWITCH_FIELD_DESC);
                oprot.writeBool(struct.waiMaiSwitch);
                oprot.writeFieldEnd();
            }
            if (struct.isSetInStoreSwitch()) {
                oprot.writeFieldBegin(IN_STORE_SWITCH_FIELD_DESC);
                oprot.writeBool(struct.inStoreSwitch);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAreaConfigured()) {
                oprot.writeFieldBegin(AREA_CONFIGURED_FIELD_DESC);
                oprot.writeBool(struct.areaConfigured);
                oprot.writeFieldEnd();
            }
            // Emits the stop marker that ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each getScheme call returns a new tuple codec.
     */
    private static class PrinterWithBindTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public PrinterWithBindTOTupleScheme getScheme() {
            return new PrinterWithBindTOTupleScheme();
        }
    }

    private static class PrinterWithBindTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<PrinterWithBindTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrinterWithBindTO struct) throws org.apache.thrift.TException {
            // Works only with a TTupleProtocol; any other protocol throws ClassCastException here.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Positions 0 to 4 follow field id order, which differs from the instance bits: bind
            // is bit 0 there but bit 1 here, because printer also takes a position.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetPrinter()) {
                optionals.set(0);
            }
            if (struct.isSetBind()) {
                optionals.set(1);
            }
            if (struct.isSetWaiMaiSwitch()) {
                optionals.set(2);
            }
            if (struct.isSetInStoreSwitch()) {
                optionals.set(3);
            }
            if (struct.isSetAreaConfigured()) {
                optionals.set(4);
            }
            // Writes exactly five presence bits, then the values of the present fields in the same
            // order with no field headers. With only bind and areaConfigured set, bits 1 and 4 go
            // out, followed by two booleans.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetPrinter()) {
                struct.printer.write(oprot);
            }
            if (struct.isSetBind()) {
                oprot.writeBool(struct.bind);
            }
            if (struct.isSetWaiMaiSwitch()) {
                oprot.writeBool(struct.waiMaiSwitch);
            }
            if (struct.isSetInStoreSwitch()) {
                oprot.writeBool(struct.inStoreSwitch);
            }
            if (struct.isSetAreaConfigured()) {
                oprot.writeBool(struct.areaConfigured);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrinterWithBindTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // There are no type tags, so the reader must read the same five bits and the same
            // field order the writer used; fields whose bit is clear are left untouched.
            java.util.BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // A present printer is rebuilt as a new PrinterTO decoded from the stream; the
                // isSet call after it has no effect.
                struct.printer = new PrinterTO();
                struct.printer.read(iprot);
                struct.setPrinterIsSet(true);
            }
            if (incoming.get(1)) {
                struct.bind = iprot.readBool();
                struct.setBindIsSet(true);
            }
            if (incoming.get(2)) {
                struct.waiMaiSwitch = iprot.readBool();
                struct.setWaiMaiSwitchIsSet(true);
            }
            if (incoming.get(3)) {
                struct.inStoreSwitch = iprot.readBool();
                struct.setInStoreSwitchIsSet(true);
            }
            if (incoming.get(4)) {
                struct.areaConfigured = iprot.readBool();
                struct.setAreaConfiguredIsSet(true);
            }
        }
    }

}

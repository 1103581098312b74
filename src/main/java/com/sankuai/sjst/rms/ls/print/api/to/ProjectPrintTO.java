/*
 * Carries six optional values (template text, a reprint flag, a receiptType code, a manualPrint
 * flag, receipt XML and a nested PrinterTO) and moves them through Apache Thrift and through Java
 * serialization. The three object fields count as set when non-null. The three primitive fields
 * count as set through bits in a shared BitSet. equals, compareTo, toString and both wire schemes
 * consult these set states rather than the raw values. read and write look up a scheme in a static
 * map keyed by the protocol's scheme class: the standard scheme tags each field with its id, and
 * the tuple scheme sends a six-bit presence mask followed by the present values in id order.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 *  项目打印
 */
public class ProjectPrintTO implements Serializable, Cloneable, TBase<ProjectPrintTO, ProjectPrintTO._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin before any field is
     * written.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ProjectPrintTO");

    /**
     * Each descriptor pairs a field name with its wire type and id. These ids must agree with the
     * _Fields constants and with the case labels in the standard reader, or fields would be
     * skipped or misread.
     */
    private static final TField TEMPLATE_FIELD_DESC = new TField("template", TType.STRING, (short)1);
    private static final TField REPRINT_FIELD_DESC = new TField("reprint", TType.BOOL, (short)2);
    private static final TField RECEIPT_TYPE_FIELD_DESC = new TField("receiptType", TType.I32, (short)3);
    private static final TField MANUAL_PRINT_FIELD_DESC = new TField("manualPrint", TType.BOOL, (short)4);
    private static final TField RECEIPT_XML_FIELD_DESC = new TField("receiptXml", TType.STRING, (short)5);
    private static final TField PRINTER_FIELD_DESC = new TField("printer", TType.STRUCT, (short)6);

    /**
     * read and write use protocol.getScheme() as the key here. A protocol that reports any scheme
     * class other than these two finds null, so the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ProjectPrintTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ProjectPrintTOTupleSchemeFactory());
    }

    /**
     * For this field and for receiptXml and printer, set means non-null. No isset bit exists for
     * them, so null and unset are the same state.
     */
    public String template; // optional
    /**
     * false and 0 are valid values, so a primitive cannot show absence by itself. For that reason
     * reprint, receiptType and manualPrint each own a bit in __isset_bit_vector.
     */
    public boolean reprint; // optional
    public int receiptType; // optional
    public boolean manualPrint; // optional
    public String receiptXml; // optional
    public PrinterTO printer; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        TEMPLATE((short)1, "template"),
        REPRINT((short)2, "reprint"),
        RECEIPT_TYPE((short)3, "receiptType"),
        MANUAL_PRINT((short)4, "manualPrint"),
        RECEIPT_XML((short)5, "receiptXml"),
        PRINTER((short)6, "printer");

        /**
         * Filled once in the static block from every constant, so findByName returns null for any
         * name other than the six field names.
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
            // Maps a wire id to its constant. Any id outside 1–6, for example 7, returns null
            // instead of throwing.
            switch(fieldId) {
                case 1: // TEMPLATE
                    return TEMPLATE;
                case 2: // REPRINT
                    return REPRINT;
                case 3: // RECEIPT_TYPE
                    return RECEIPT_TYPE;
                case 4: // MANUAL_PRINT
                    return MANUAL_PRINT;
                case 5: // RECEIPT_XML
                    return RECEIPT_XML;
                case 6: // PRINTER
                    return PRINTER;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Strict form of findByThriftId: an id of 0, for example, throws
            // IllegalArgumentException with the message "Field 0 doesn't exist!".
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

    // isset id assignments
    private static final int __REPRINT_ISSET_ID = 0;
    private static final int __RECEIPTTYPE_ISSET_ID = 1;
    private static final int __MANUALPRINT_ISSET_ID = 2;
    /**
     * Bit 0 is reprint, bit 1 is receiptType and bit 2 is manualPrint. Java deserialization skips
     * this field initializer, which is why readObject recreates the BitSet before reading.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private _Fields[] optionals = {_Fields.TEMPLATE, _Fields.REPRINT, _Fields.RECEIPT_TYPE, _Fields.MANUAL_PRINT,
            _Fields.RECEIPT_XML, _Fields.PRINTER};

    /**
     * The map is read-only and is registered under this class with FieldMetaData, so Thrift's
     * metadata lookups by class return this same map.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TEMPLATE, new FieldMetaData("template", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REPRINT, new FieldMetaData("reprint", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.RECEIPT_TYPE, new FieldMetaData("receiptType", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MANUAL_PRINT, new FieldMetaData("manualPrint", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.RECEIPT_XML, new FieldMetaData("receiptXml", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PRINTER, new FieldMetaData("printer", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, PrinterTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProjectPrintTO.class, metaDataMap);
    }

    public ProjectPrintTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ProjectPrintTO(ProjectPrintTO other) {
        // The bits are copied first and replaced as a whole by clear followed by or. This makes
        // the copy's primitive set states match other's exactly, including unset ones.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTemplate()) {
            this.template = other.template;
        }
        // Primitive values are copied whether or not they are set; the copied bits decide whether
        // they count.
        this.reprint = other.reprint;
        this.receiptType = other.receiptType;
        this.manualPrint = other.manualPrint;
        if (other.isSetReceiptXml()) {
            this.receiptXml = other.receiptXml;
        }
        if (other.isSetPrinter()) {
            // The copy gets its own PrinterTO built by PrinterTO's copy constructor rather than
            // sharing other's reference. The strings above are shared, which is harmless because
            // strings are immutable.
            this.printer = new PrinterTO(other.printer);
        }
    }

    public ProjectPrintTO deepCopy() {
        return new ProjectPrintTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: the object fields become null, each
     * primitive bit is cleared and each primitive value goes back to false or 0.
     */
    public void clear() {
        this.template = null;
        setReprintIsSet(false);
        this.reprint = false;
        setReceiptTypeIsSet(false);
        this.receiptType = 0;
        setManualPrintIsSet(false);
        this.manualPrint = false;
        this.receiptXml = null;
        this.printer = null;
    }

    public String getTemplate() {
        return this.template;
    }

    /**
     * Returns this so setters can be chained. Passing null has the same effect as unsetTemplate.
     */
    public ProjectPrintTO setTemplate(String template) {
        this.template = template;
        return this;
    }

    public void unsetTemplate() {
        this.template = null;
    }

    /** Returns true if field template is set (has been assigned a value) and false otherwise */
    public boolean isSetTemplate() {
        return this.template != null;
    }

    /**
     * Passing true does nothing, because set state follows the non-null value; only false changes
     * the object, by nulling template.
     */
    public void setTemplateIsSet(boolean value) {
        if (!value) {
            this.template = null;
        }
    }

    public boolean isReprint() {
        return this.reprint;
    }

    /**
     * Storing the value and raising the bit together is what makes isSetReprint true. Assigning
     * the public reprint field directly leaves the bit as it was.
     */
    public ProjectPrintTO setReprint(boolean reprint) {
        this.reprint = reprint;
        setReprintIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. reprint keeps its old value, and isReprint still returns it, but
     * equals, compareTo, toString and both writers then ignore it.
     */
    public void unsetReprint() {
        __isset_bit_vector.clear(__REPRINT_ISSET_ID);
    }

    /** Returns true if field reprint is set (has been assigned a value) and false otherwise */
    public boolean isSetReprint() {
        return __isset_bit_vector.get(__REPRINT_ISSET_ID);
    }

    public void setReprintIsSet(boolean value) {
        __isset_bit_vector.set(__REPRINT_ISSET_ID, value);
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    /**
     * Like setReprint, this sets bit 1, so a receiptType of 0 set here still counts as present and
     * is written to the wire.
     */
    public ProjectPrintTO setReceiptType(int receiptType) {
        this.receiptType = receiptType;
        setReceiptTypeIsSet(true);
        return this;
    }

    /**
     * The stored number survives, and getReceiptType keeps returning it after the unset.
     */
    public void unsetReceiptType() {
        __isset_bit_vector.clear(__RECEIPTTYPE_ISSET_ID);
    }

    /** Returns true if field receiptType is set (has been assigned a value) and false otherwise */
    public boolean isSetReceiptType() {
        return __isset_bit_vector.get(__RECEIPTTYPE_ISSET_ID);
    }

    public void setReceiptTypeIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIPTTYPE_ISSET_ID, value);
    }

    public boolean isManualPrint() {
        return this.manualPrint;
    }

    /**
     * Raises bit 2 alongside the value, so an explicit false is still sent on the wire.
     */
    public ProjectPrintTO setManualPrint(boolean manualPrint) {
        this.manualPrint = manualPrint;
        setManualPrintIsSet(true);
        return this;
    }

    public void unsetManualPrint() {
        __isset_bit_vector.clear(__MANUALPRINT_ISSET_ID);
    }

    /** Returns true if field manualPrint is set (has been assigned a value) and false otherwise */
    public boolean isSetManualPrint() {
        return __isset_bit_vector.get(__MANUALPRINT_ISSET_ID);
    }

    public void setManualPrintIsSet(boolean value) {
        __isset_bit_vector.set(__MANUALPRINT_ISSET_ID, value);
    }

    public String getReceiptXml() {
        return this.receiptXml;
    }

    /**
     * No bit is involved: passing null here is the same as unsetReceiptXml.
     */
    public ProjectPrintTO setReceiptXml(String receiptXml) {
        this.receiptXml = receiptXml;
        return this;
    }

    public void unsetReceiptXml() {
        this.receiptXml = null;
    }

    /** Returns true if field receiptXml is set (has been assigned a value) and false otherwise */
    public boolean isSetReceiptXml() {
        return this.receiptXml != null;
    }

    public void setReceiptXmlIsSet(boolean value) {
        if (!value) {
            this.receiptXml = null;
        }
    }

    public PrinterTO getPrinter() {
        return this.printer;
    }

    /**
     * Stores the given reference as is. Later changes made through that reference are visible in
     * this object.
     */
    public ProjectPrintTO setPrinter(PrinterTO printer) {
        this.printer = printer;
        return this;
    }

    public void unsetPrinter() {
        this.printer = null;
    }

    /** Returns true if field printer is set (has been assigned a value) and false otherwise */
    public boolean isSetPrinter() {
        return this.printer != null;
    }

    public void setPrinterIsSet(boolean value) {
        if (!value) {
            this.printer = null;
        }
    }

    /**
     * Generic setter keyed by field constant. null unsets the field; any other value is cast to
     * the field's type, so a mismatched value such as an Integer for REPRINT throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TEMPLATE:
                if (value == null) {
                    unsetTemplate();
                } else {
                    setTemplate((String)value);
                }
                break;

            case REPRINT:
                if (value == null) {
                    unsetReprint();
                } else {
                    // The Boolean is unboxed here, and setReprint then raises the bit.
                    setReprint((Boolean)value);
                }
                break;

            case RECEIPT_TYPE:
                if (value == null) {
                    unsetReceiptType();
                } else {
                    setReceiptType((Integer)value);
                }
                break;

            case MANUAL_PRINT:
                if (value == null) {
                    unsetManualPrint();
                } else {
                    setManualPrint((Boolean)value);
                }
                break;

            case RECEIPT_XML:
                if (value == null) {
                    unsetReceiptXml();
                } else {
                    setReceiptXml((String)value);
                }
                break;

            case PRINTER:
                if (value == null) {
                    unsetPrinter();
                } else {
                    setPrinter((PrinterTO)value);
                }
                break;

        }
    }

    /**
     * Returns the current value whatever the set state; primitive values come back boxed. An unset
     * receiptType therefore yields 0, or the last value it held before being unset. A null field
     * makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TEMPLATE:
                return getTemplate();

            case REPRINT:
                return isReprint();

            case RECEIPT_TYPE:
                return getReceiptType();

            case MANUAL_PRINT:
                return isManualPrint();

            case RECEIPT_XML:
                return getReceiptXml();

            case PRINTER:
                return getPrinter();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // null is rejected up front with IllegalArgumentException. The throw after the switch is
        // not reached for any of the six constants.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TEMPLATE:
                return isSetTemplate();
            case REPRINT:
                return isSetReprint();
            case RECEIPT_TYPE:
                return isSetReceiptType();
            case MANUAL_PRINT:
                return isSetManualPrint();
            case RECEIPT_XML:
                return isSetReceiptXml();
            case PRINTER:
                return isSetPrinter();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a ProjectPrintTO, including null, is unequal; otherwise the call
        // goes to the typed overload.
        if (that == null)
            return false;
        if (that instanceof ProjectPrintTO)
            return this.equals((ProjectPrintTO)that);
        return false;
    }

    /**
     * Compares field by field in id order. Both sides must agree on set state, and values are
     * compared only when both are set. Unset primitives are ignored: two objects with reprint
     * unset but holding true and false are equal. printer is compared through PrinterTO.equals.
     */
    public boolean equals(ProjectPrintTO that) {
        if (that == null)
            return false;

        boolean this_present_template = true && this.isSetTemplate();
        boolean that_present_template = true && that.isSetTemplate();
        if (this_present_template || that_present_template) {
            if (!(this_present_template && that_present_template))
                return false;
            if (!this.template.equals(that.template))
                return false;
        }

        boolean this_present_reprint = true && this.isSetReprint();
        boolean that_present_reprint = true && that.isSetReprint();
        if (this_present_reprint || that_present_reprint) {
            if (!(this_present_reprint && that_present_reprint))
                return false;
            if (this.reprint != that.reprint)
                return false;
        }

        boolean this_present_receiptType = true && this.isSetReceiptType();
        boolean that_present_receiptType = true && that.isSetReceiptType();
        if (this_present_receiptType || that_present_receiptType) {
            if (!(this_present_receiptType && that_present_receiptType))
                return false;
            if (this.receiptType != that.receiptType)
                return false;
        }

        boolean this_present_manualPrint = true && this.isSetManualPrint();
        boolean that_present_manualPrint = true && that.isSetManualPrint();
        if (this_present_manualPrint || that_present_manualPrint) {
            if (!(this_present_manualPrint && that_present_manualPrint))
                return false;
            if (this.manualPrint != that.manualPrint)
                return false;
        }

        boolean this_present_receiptXml = true && this.isSetReceiptXml();
        boolean that_present_receiptXml = true && that.isSetReceiptXml();
        if (this_present_receiptXml || that_present_receiptXml) {
            if (!(this_present_receiptXml && that_present_receiptXml))
                return false;
            if (!this.receiptXml.equals(that.receiptXml))
                return false;
        }

        boolean this_present_printer = true && this.isSetPrinter();
        boolean that_present_printer = true && that.isSetPrinter();
        if (this_present_printer || that_present_printer) {
            if (!(this_present_printer && that_present_printer))
                return false;
            if (!this.printer.equals(that.printer))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, first by set state and then by value, and the first
     * difference decides. An unset field sorts before a set one: Boolean false compared with true
     * gives -1, so an object without a template precedes one with a template whatever the other
     * fields hold. Objects of different classes are ordered by class name.
     */
    public int compareTo(ProjectPrintTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetTemplate()).compareTo(other.isSetTemplate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are reached only when both set states are equal, so a true isSetTemplate here
        // means other's template is set as well.
        if (isSetTemplate()) {
            lastComparison = TBaseHelper.compareTo(this.template, other.template);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReprint()).compareTo(other.isSetReprint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReprint()) {
            lastComparison = TBaseHelper.compareTo(this.reprint, other.reprint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptType()).compareTo(other.isSetReceiptType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptType()) {
            lastComparison = TBaseHelper.compareTo(this.receiptType, other.receiptType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualPrint()).compareTo(other.isSetManualPrint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualPrint()) {
            lastComparison = TBaseHelper.compareTo(this.manualPrint, other.manualPrint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptXml()).compareTo(other.isSetReceiptXml());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptXml()) {
            lastComparison = TBaseHelper.compareTo(this.receiptXml, other.receiptXml);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinter()) {
            lastComparison = TBaseHelper.compareTo(this.printer, other.printer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the enum, so an unknown id yields null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The factory builds a new scheme object on every call, so no reader or writer state is
        // shared between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, comma-separated in id order. For example, with only reprint set
        // to true and receiptType set to 3, the result is "ProjectPrintTO(reprint:true,
        // receiptType:3)". printer is rendered through its own toString.
        StringBuilder sb = new StringBuilder("ProjectPrintTO(");
        boolean first = true;

        if (isSetTemplate()) {
            sb.append("template:");
            if (this.template == null) {
                sb.append("null");
            } else {
                sb.append(this.template);
            }
            first = false;
        }
        if (isSetReprint()) {
            if (!first) sb.append(", ");
            sb.append("reprint:");
            sb.append(this.reprint);
            first = false;
        }
        if (isSetReceiptType()) {
            if (!first) sb.append(", ");
            sb.append("receiptType:");
            sb.append(this.receiptType);
            first = false;
        }
        if (isSetManualPrint()) {
            if (!first) sb.append(", ");
            sb.append("manualPrint:");
            sb.append(this.manualPrint);
            first = false;
        }
        if (isSetReceiptXml()) {
            if (!first) sb.append(", ");
            sb.append("receiptXml:");
            if (this.receiptXml == null) {
                sb.append("null");
            } else {
                sb.append(this.receiptXml);
            }
            first = false;
        }
        if (isSetPrinter()) {
            if (!first) sb.append(", ");
            sb.append("printer:");
            if (this.printer == null) {
                sb.append("null");
            } else {
                sb.append(this.printer);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both schemes accept any mix of set and unset fields; both the standard
     * reader and the standard writer call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of this object instead of its default
     * field-by-field form. A TException is wrapped in an IOException, as the stream contract
     * requires.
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
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // This must use the same protocol as writeObject, or the bytes would be read under a
            // different encoding.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class ProjectPrintTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Each call hands out a new, stateless scheme instance.
         */
        public ProjectPrintTOStandardScheme getScheme() {
            return new ProjectPrintTOStandardScheme();
        }
    }

    private static class ProjectPrintTOStandardScheme extends StandardScheme<ProjectPrintTO> {

        /**
         * Reads field headers until a STOP header arrives. Each field is matched by id, so the
         * order of fields on the wire does not matter. Fields absent from the wire keep whatever
         * the struct held before, because nothing is cleared first.
         */
        public void read(TProtocol iprot, ProjectPrintTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Ids 1–6 are stored only when they arrive with their declared TType. A type
                // mismatch or an unknown id goes to TProtocolUtil.skip and leaves the field and its
                // set state unchanged.
                switch (schemeField.id) {
                    case 1: // TEMPLATE
                        if (schemeField.type == TType.STRING) {
                            struct.template = iprot.readString();
                            // Has no effect for this object field: the non-null string just read
                            // already marks it as set.
                            struct.setTemplateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REPRINT
                        if (schemeField.type == TType.BOOL) {
                            struct.reprint = iprot.readBool();
                            struct.setReprintIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RECEIPT_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.receiptType = iprot.readI32();
                            struct.setReceiptTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MANUAL_PRINT
                        if (schemeField.type == TType.BOOL) {
                            struct.manualPrint = iprot.readBool();
                            struct.setManualPrintIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // RECEIPT_XML
                        if (schemeField.type == TType.STRING) {
                            struct.receiptXml = iprot.readString();
                            struct.setReceiptXmlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRINTER
                        if (schemeField.type == TType.STRUCT) {
                            // A new PrinterTO reads its own nested struct from the same protocol,
                            // consuming input up to its own stop marker.
                            struct.printer = new PrinterTO();
                            struct.printer.read(iprot);
                            struct.setPrinterIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped or stored, so the protocol's field nesting
                // stays balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only once the whole struct, including any nested printer, has been read.
            struct.validate();
        }

        /**
         * Writes only set fields, in ascending id order. Unset primitives are never written, even
         * when they still hold non-default values.
         */
        public void write(TProtocol oprot, ProjectPrintTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.template != null) {
                if (struct.isSetTemplate()) {
                    oprot.writeFieldBegin(TEMPLATE_FIELD_DESC);
                    oprot.writeString(struct.template);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetReprint()) {
                oprot.writeFieldBegin(REPRINT_FIELD_DESC);
                oprot.writeBool(struct.reprint);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceiptType()) {
                oprot.writeFieldBegin(RECEIPT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.receiptType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetManualPrint()) {
                oprot.writeFieldBegin(MANUAL_PRINT_FIELD_DESC);
                oprot.writeBool(struct.manualPrint);
                oprot.writeFieldEnd();
            }
            if (struct.receiptXml != null) {
                if (struct.isSetReceiptXml()) {
                    oprot.writeFieldBegin(RECEIPT_XML_FIELD_DESC);
                    oprot.writeString(struct.receiptXml);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.printer != null) {
                if (struct.isSetPrinter()) {
                    oprot.writeFieldBegin(PRINTER_FIELD_DESC);
                    struct.printer.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the reader's loop; without it the reader would go on treating
            // the following bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ProjectPrintTOTupleSchemeFactory implements SchemeFactory {
        public ProjectPrintTOTupleScheme getScheme() {
            return new ProjectPrintTOTupleScheme();
        }
    }

    private static class ProjectPrintTOTupleScheme extends TupleScheme<ProjectPrintTO> {

        @Override
        public void write(TProtocol prot, ProjectPrintTO struct) throws TException {
            // The cast is valid only for a TTupleProtocol; any other protocol routed to this
            // scheme throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether field id i+1 is present. For example, with template and
            // receiptType set, bits 0 and 2 are raised, and then the template string and the i32
            // follow, with no ids or types.
            BitSet optionals = new BitSet();
            if (struct.isSetTemplate()) {
                optionals.set(0);
            }
            if (struct.isSetReprint()) {
                optionals.set(1);
            }
            if (struct.isSetReceiptType()) {
                optionals.set(2);
            }
            if (struct.isSetManualPrint()) {
                optionals.set(3);
            }
            if (struct.isSetReceiptXml()) {
                optionals.set(4);
            }
            if (struct.isSetPrinter()) {
                optionals.set(5);
            }
            // The mask is written at a fixed width of 6, and the reader must read it at the same
            // width for the values that follow to line up.
            oprot.writeBitSet(optionals, 6);
            // Values go out in the same order as the bits. With no tags on the wire, the reader
            // relies on this order alone.
            if (struct.isSetTemplate()) {
                oprot.writeString(struct.template);
            }
            if (struct.isSetReprint()) {
                oprot.writeBool(struct.reprint);
            }
            if (struct.isSetReceiptType()) {
                oprot.writeI32(struct.receiptType);
            }
            if (struct.isSetManualPrint()) {
                oprot.writeBool(struct.manualPrint);
            }
            if (struct.isSetReceiptXml()) {
                oprot.writeString(struct.receiptXml);
            }
            if (struct.isSetPrinter()) {
                // The nested struct is written with the same tuple protocol, so PrinterTO's own
                // tuple layout follows inline.
                struct.printer.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, ProjectPrintTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask at the same width of 6. Each raised bit then consumes one value in id
            // order, so this sequence must mirror the writer exactly.
            BitSet incoming = iprot.readBitSet(6);
            // A field whose bit is clear is left untouched rather than reset, so earlier values
            // survive a read into a reused object.
            if (incoming.get(0)) {
                struct.template = iprot.readString();
                struct.setTemplateIsSet(true);
            }
            if (incoming.get(1)) {
                struct.reprint = iprot.readBool();
                struct.setReprintIsSet(true);
            }
            if (incoming.get(2)) {
                struct.receiptType = iprot.readI32();
                struct.setReceiptTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.manualPrint = iprot.readBool();
                struct.setManualPrintIsSet(true);
            }
            if (incoming.get(4)) {
                struct.receiptXml = iprot.readString();
                struct.setReceiptXmlIsSet(true);
            }
            if (incoming.get(5)) {
                // A new PrinterTO decodes its nested values from the same tuple stream.
                struct.printer = new PrinterTO();
                struct.printer.read(iprot);
                struct.setPrinterIsSet(true);
            }
        }
    }

}

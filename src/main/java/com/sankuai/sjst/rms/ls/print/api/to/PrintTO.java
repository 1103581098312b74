/*
 * Carries a print request of five optional values (template text, reprint flag, receipt type,
 * manual-print flag and template name) and converts it to and from Thrift wire formats. The two
 * strings count as set when they are non-null, while the three primitives use bits 0 to 2 of a
 * shared bit vector that their setters turn on. read and write look up a serializer by the
 * protocol's scheme class and choose either the tagged standard encoding or the tuple encoding,
 * which starts with a presence bitmap. equals, compareTo, toString and both writers use the same
 * presence checks, so an unset primitive's leftover value never affects them. Java serialization
 * goes through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(
    category = TypeCategory.STRUCT,
    name = "PrintTO",
    description = "打印数据TO"
)
public class PrintTO implements Serializable, Cloneable, TBase<PrintTO, PrintTO._Fields> {
    /**
     * These descriptors are used by the standard scheme when writing. The byte is the Thrift type
     * code (11 string, 2 bool, 8 i32) and the short is the field id, which must match _Fields and
     * the read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PrintTO");
    private static final TField TEMPLATE_FIELD_DESC = new TField("template", (byte)11, (short)1);
    private static final TField REPRINT_FIELD_DESC = new TField("reprint", (byte)2, (short)2);
    private static final TField RECEIPT_TYPE_FIELD_DESC = new TField("receiptType", (byte)8, (short)3);
    private static final TField MANUAL_PRINT_FIELD_DESC = new TField("manualPrint", (byte)2, (short)4);
    private static final TField TEMPLATE_NAME_FIELD_DESC = new TField("templateName", (byte)11, (short)5);
    /**
     * Bit positions in __isset_bit_vector for the three primitive fields. The accessors below use
     * the literal positions 0, 1 and 2, so they must stay in step with these constants.
     */
    private static final int __REPRINT_ISSET_ID = 0;
    private static final int __RECEIPTTYPE_ISSET_ID = 1;
    private static final int __MANUALPRINT_ISSET_ID = 2;
    /**
     * Presence flags for reprint, receiptType and manualPrint, because primitives cannot use null
     * to mean unset.
     */
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    /**
     * Maps a protocol's scheme class (standard or tuple) to the factory that builds the matching
     * serializer. The static block fills it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Unset whenever it is null; both writers then leave it out.
     */
    @FieldDoc(
        description = "模板数据，json字符串。com.sankuai.sjst.rms.ls.print.template包下的模板对象。",
        name = "template",
        requiredness = Requiredness.OPTIONAL
    )
    public String template;
    /**
     * Meaningful only while bit 0 is set. Otherwise false is just the Java default.
     */
    @FieldDoc(
        description = "是否补打单",
        name = "reprint",
        requiredness = Requiredness.OPTIONAL
    )
    public boolean reprint;
    @FieldDoc(
        description = "打印的票据类型，适用于通用打印接口",
        name = "receiptType",
        requiredness = Requiredness.OPTIONAL
    )
    public int receiptType;
    @FieldDoc(
        description = "是否手动打印，若是手动打印则会返回打印失败的异常码",
        name = "manualPrint",
        requiredness = Requiredness.OPTIONAL
    )
    public boolean manualPrint;
    @FieldDoc(
        description = "打印模板, \n @see com.sankuai.sjst.rms.ls.print.common.TemplateBusinessName",
        name = "templateName",
        requiredness = Requiredness.OPTIONAL
    )
    public String templateName;
    /**
     * Read-only per-field metadata, which the static block also registers globally for this class.
     */
    public static final Map<PrintTO._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field unset: the bit vector is empty and both strings are null.
     */
    public PrintTO() {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new _Fields[]{_Fields.TEMPLATE, _Fields.REPRINT, _Fields.RECEIPT_TYPE, _Fields.MANUAL_PRINT, _Fields.TEMPLATE_NAME};
    }

    /**
     * Presence bits are copied so the copy reports exactly the same set fields. The primitives are
     * copied regardless, because the copied bits decide whether those values count. Strings are
     * immutable, so sharing the references is enough for an independent copy.
     */
    public PrintTO(PrintTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new _Fields[]{_Fields.TEMPLATE, _Fields.REPRINT, _Fields.RECEIPT_TYPE, _Fields.MANUAL_PRINT, _Fields.TEMPLATE_NAME};
        // Clearing first and then OR-ing in the other vector leaves this vector equal to the
        // other's.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTemplate()) {
            this.template = other.template;
        }

        this.reprint = other.reprint;
        this.receiptType = other.receiptType;
        this.manualPrint = other.manualPrint;
        if (other.isSetTemplateName()) {
            this.templateName = other.templateName;
        }

    }

    /**
     * Delegates to the copy constructor. No field holds a mutable object, so the result shares
     * nothing that can change.
     */
    public PrintTO deepCopy() {
        return new PrintTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: strings become null, and each primitive
     * has its bit cleared and its value reset to the Java default.
     */
    public void clear() {
        this.template = null;
        this.setReprintIsSet(false);
        this.reprint = false;
        this.setReceiptTypeIsSet(false);
        this.receiptType = 0;
        this.setManualPrintIsSet(false);
        this.manualPrint = false;
        this.templateName = null;
    }

    public String getTemplate() {
        return this.template;
    }

    /**
     * Passing null here has the same effect as unsetTemplate, because presence is just the
     * non-null check.
     */
    public PrintTO setTemplate(String template) {
        this.template = template;
        return this;
    }

    public void unsetTemplate() {
        this.template = null;
    }

    public boolean isSetTemplate() {
        return this.template != null;
    }

    /**
     * Only false has an effect. Passing true cannot mark a null string as present, so presence
     * always follows the value actually assigned.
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
     * Assigns the value and turns on bit 0 together, so isSetReprint becomes true even when the
     * value is false.
     */
    public PrintTO setReprint(boolean reprint) {
        this.reprint = reprint;
        this.setReprintIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared. The old value stays in the field, but equals, compareTo, toString
     * and both writers ignore it.
     */
    public void unsetReprint() {
        this.__isset_bit_vector.clear(0);
    }

    /**
     * True only after setReprint, setReprintIsSet(true) or a read that found field 2.
     */
    public boolean isSetReprint() {
        return this.__isset_bit_vector.get(0);
    }

    public void setReprintIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    /**
     * An explicit 0 still counts as set, unlike the default 0 left after construction.
     */
    public PrintTO setReceiptType(int receiptType) {
        this.receiptType = receiptType;
        this.setReceiptTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; receiptType keeps its old number.
     */
    public void unsetReceiptType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetReceiptType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setReceiptTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isManualPrint() {
        return this.manualPrint;
    }

    /**
     * Like setReprint, but uses bit 2 of the presence vector.
     */
    public PrintTO setManualPrint(boolean manualPrint) {
        this.manualPrint = manualPrint;
        this.setManualPrintIsSet(true);
        return this;
    }

    public void unsetManualPrint() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetManualPrint() {
        return this.__isset_bit_vector.get(2);
    }

    public void setManualPrintIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getTemplateName() {
        return this.templateName;
    }

    /**
     * Passing null unsets the field, because presence is the non-null check.
     */
    public PrintTO setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public void unsetTemplateName() {
        this.templateName = null;
    }

    public boolean isSetTemplateName() {
        return this.templateName != null;
    }

    /**
     * Same rule as setTemplateIsSet: only false has an effect.
     */
    public void setTemplateNameIsSet(boolean value) {
        if (!value) {
            this.templateName = null;
        }

    }

    /**
     * Generic setter keyed by field. A null value unsets the field; any other value is cast to the
     * field's Java type and passed to the typed setter, so a value of the wrong type throws
     * ClassCastException. For example, (RECEIPT_TYPE, 3) unboxes to setReceiptType(3) and turns on
     * bit 1.
     */
    public void setFieldValue(PrintTO._Fields field, Object value) {
        switch(field) {
            case TEMPLATE:
                if (value == null) {
                    this.unsetTemplate();
                } else {
                    this.setTemplate((String)value);
                }
                break;
            case REPRINT:
                if (value == null) {
                    this.unsetReprint();
                } else {
                    this.setReprint((Boolean)value);
                }
                break;
            case RECEIPT_TYPE:
                if (value == null) {
                    this.unsetReceiptType();
                } else {
                    this.setReceiptType((Integer)value);
                }
                break;
            case MANUAL_PRINT:
                if (value == null) {
                    this.unsetManualPrint();
                } else {
                    this.setManualPrint((Boolean)value);
                }
                break;
            case TEMPLATE_NAME:
                if (value == null) {
                    this.unsetTemplateName();
                } else {
                    this.setTemplateName((String)value);
                }
        }

    }

    /**
     * Returns the raw value and boxes primitives, without checking presence, so an unset reprint
     * reads as false rather than null. Call isSet first to tell the two cases apart.
     */
    public Object getFieldValue(PrintTO._Fields field) {
        switch(field) {
            case TEMPLATE:
                return this.getTemplate();
            case REPRINT:
                return this.isReprint();
            case RECEIPT_TYPE:
                return this.getReceiptType();
            case MANUAL_PRINT:
                return this.isManualPrint();
            case TEMPLATE_NAME:
                return this.getTemplateName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence check and rejects a null field with
     * IllegalArgumentException.
     */
    public boolean isSet(PrintTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TEMPLATE:
                    return this.isSetTemplate();
                case REPRINT:
                    return this.isSetReprint();
                case RECEIPT_TYPE:
                    return this.isSetReceiptType();
                case MANUAL_PRINT:
                    return this.isSetManualPrint();
                case TEMPLATE_NAME:
                    return this.isSetTemplateName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any object that is not a PrintTO, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PrintTO ? this.equals((PrintTO)that) : false;
        }
    }

    /**
     * Compares the fields one by one in id order. Both sides must agree on whether each field is
     * set, and values are compared only when both have it set. Two instances whose reprint bits
     * are both clear are equal even if one holds true and the other false.
     */
    public boolean equals(PrintTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_template = this.isSetTemplate();
            boolean that_present_template = that.isSetTemplate();
            if (!this_present_template && !that_present_template || this_present_template && that_present_template && this.template.equals(that.template)) {
                boolean this_present_reprint = this.isSetReprint();
                boolean that_present_reprint = that.isSetReprint();
                if (!this_present_reprint && !that_present_reprint || this_present_reprint && that_present_reprint && this.reprint == that.reprint) {
                    boolean this_present_receiptType = this.isSetReceiptType();
                    boolean that_present_receiptType = that.isSetReceiptType();
                    if (!this_present_receiptType && !that_present_receiptType || this_present_receiptType && that_present_receiptType && this.receiptType == that.receiptType) {
                        boolean this_present_manualPrint = this.isSetManualPrint();
                        boolean that_present_manualPrint = that.isSetManualPrint();
                        if (!this_present_manualPrint && !that_present_manualPrint || this_present_manualPrint && that_present_manualPrint && this.manualPrint == that.manualPrint) {
                            boolean this_present_templateName = this.isSetTemplateName();
                            boolean that_present_templateName = that.isSetTemplateName();
                            // This is the last field: the objects are equal only if both lack
                            // templateName or both hold equal strings.
                            if (!this_present_templateName && !that_present_templateName) {
                                return true;
                            } else {
                                return this_present_templateName && that_present_templateName && this.templateName.equals(that.templateName);
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise each field is compared
     * in id order: an unset side sorts before a set side, because Boolean ranks false below true,
     * and values are compared only when both sides are set. The first difference decides the
     * result. For example, an object with only receiptType 2 sorts before one with receiptType 5,
     * and also before any object with template set, because template is checked first.
     */
    public int compareTo(PrintTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTemplate()).compareTo(other.isSetTemplate());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTemplate()) {
                    lastComparison = TBaseHelper.compareTo(this.template, other.template);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetReprint()).compareTo(other.isSetReprint());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetReprint()) {
                        lastComparison = TBaseHelper.compareTo(this.reprint, other.reprint);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetReceiptType()).compareTo(other.isSetReceiptType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetReceiptType()) {
                            lastComparison = TBaseHelper.compareTo(this.receiptType, other.receiptType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetManualPrint()).compareTo(other.isSetManualPrint());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetManualPrint()) {
                                lastComparison = TBaseHelper.compareTo(this.manualPrint, other.manualPrint);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetTemplateName()).compareTo(other.isSetTemplateName());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetTemplateName()) {
                                    lastComparison = TBaseHelper.compareTo(this.templateName, other.templateName);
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
    }

    /**
     * Returns null for any id outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the serializer by the protocol's scheme class. A new scheme object is built on every
     * call, so no scheme instance carries state from one message to the next.
     */
    @Override
    public void read(TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().read(prot, this);
    }

    @Override
    public void write(TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().write(prot, this);
    }

    /**
     * Lists only the set fields, in id order and separated by commas. For example, reprint true
     * and receiptType 3 give PrintTO(reprint:true, receiptType:3), and an empty object gives
     * PrintTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintTO(");
        boolean first = true;
        if (this.isSetTemplate()) {
            sb.append("template:");
            if (this.template == null) {
                sb.append("null");
            } else {
                sb.append(this.template);
            }

            first = false;
        }

        if (this.isSetReprint()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("reprint:");
            sb.append(this.reprint);
            first = false;
        }

        if (this.isSetReceiptType()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("receiptType:");
            sb.append(this.receiptType);
            first = false;
        }

        if (this.isSetManualPrint()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("manualPrint:");
            sb.append(this.manualPrint);
            first = false;
        }

        if (this.isSetTemplateName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("templateName:");
            if (this.templateName == null) {
                sb.append("null");
            } else {
                sb.append(this.templateName);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so every combination of set and unset fields passes. Both schemes still
     * call it around reads and writes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the Thrift compact protocol straight onto the
     * stream and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors or field initializers, so the
     * presence vector must be created here before read fills it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encodings. read and write look these entries up by the protocol's scheme
        // class.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new PrintTO.PrintTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintTO.PrintTOTupleSchemeFactory());
        // The EnumMap keeps the metadata in field-id order. In each entry the byte 2 is Thrift's
        // optional requirement type, and the inner byte is the value's type code.
        Map<PrintTO._Fields, FieldMetaData> tmpMap = new EnumMap(PrintTO._Fields.class);
        tmpMap.put(PrintTO._Fields.TEMPLATE, new FieldMetaData("template", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(PrintTO._Fields.REPRINT, new FieldMetaData("reprint", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(PrintTO._Fields.RECEIPT_TYPE, new FieldMetaData("receiptType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrintTO._Fields.MANUAL_PRINT, new FieldMetaData("manualPrint", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(PrintTO._Fields.TEMPLATE_NAME, new FieldMetaData("templateName", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(PrintTO.class, metaDataMap);
    }

    /**
     * Names the five fields with their wire ids and wire names. The ids must match the TField
     * descriptors and both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        TEMPLATE((short)1, "template"),
        REPRINT((short)2, "reprint"),
        RECEIPT_TYPE((short)3, "receiptType"),
        MANUAL_PRINT((short)4, "manualPrint"),
        TEMPLATE_NAME((short)5, "templateName");

        /**
         * Index from wire name to constant, filled once by the static block at the end of the
         * enum.
         */
        private static final Map<String, PrintTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static PrintTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TEMPLATE;
                case 2:
                    return REPRINT;
                case 3:
                    return RECEIPT_TYPE;
                case 4:
                    return MANUAL_PRINT;
                case 5:
                    return TEMPLATE_NAME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 6 throws
         * IllegalArgumentException instead of returning null.
         */
        public static PrintTO._Fields findByThriftIdOrThrow(int fieldId) {
            PrintTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Requires an exact, case-sensitive match on the wire name, such as receiptType; unknown
         * names return null.
         */
        public static PrintTO._Fields findByName(String name) {
            return (PrintTO._Fields)byName.get(name);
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
            // An enum's static block runs after all its constants exist, so values() is complete
            // here.
            PrintTO._Fields[] allFields = values();
            int length = allFields.length;

            for(int index = 0; index < length; ++index) {
                PrintTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact encoding with no field headers: a 5-bit presence bitmap, then each present value in
     * id order. Nothing in the stream identifies a value, so reader and writer must agree on the
     * field order and count.
     */
    private static class PrintTOTupleScheme extends TupleScheme<PrintTO> {
        private PrintTOTupleScheme() {
        }

        public void write(TProtocol prot, PrintTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field with id i+1. For example, template and receiptType being
            // set give bits 0 and 2, and the output is then a string followed by an i32.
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

            if (struct.isSetTemplateName()) {
                optionals.set(4);
            }

            // Always writes exactly 5 bits, one per field, even when no field is set.
            oprot.writeBitSet(optionals, 5);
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

            if (struct.isSetTemplateName()) {
                oprot.writeString(struct.templateName);
            }

        }

        /**
         * Mirrors write: reads the 5-bit bitmap, then the present values in the same order. Fields
         * marked absent keep whatever values the struct already held.
         */
        public void read(TProtocol prot, PrintTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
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
                struct.templateName = iprot.readString();
                struct.setTemplateNameIsSet(true);
            }

        }
    }

    /**
     * Returns a new tuple serializer on each call; the static block registers it under
     * TupleScheme.
     */
    private static class PrintTOTupleSchemeFactory implements SchemeFactory {
        private PrintTOTupleSchemeFactory() {
        }

        public PrintTO.PrintTOTupleScheme getScheme() {
            return new PrintTO.PrintTOTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields may arrive in any order.
     */
    private static class PrintTOStandardScheme extends StandardScheme<PrintTO> {
        private PrintTOStandardScheme() {
        }

        public void read(TProtocol iprot, PrintTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                while(true) {
                    TField schemeField;
                    // A field of type 0 (STOP) ends the struct, and validate then runs on the
                    // filled object.
                    if ((schemeField = iprot.readFieldBegin()).type == 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }

                    // A known id arriving with an unexpected type is skipped rather than read,
                    // leaving that field as it was. Ids other than 1 to 5 are skipped too, so
                    // messages carrying extra fields still parse.
                    switch(schemeField.id) {
                        case 1:
                            if (schemeField.type == 11) {
                                struct.template = iprot.readString();
                                struct.setTemplateIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 2) {
                                struct.reprint = iprot.readBool();
                                struct.setReprintIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 8) {
                                struct.receiptType = iprot.readI32();
                                struct.setReceiptTypeIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 4:
                            if (schemeField.type == 2) {
                                struct.manualPrint = iprot.readBool();
                                struct.setManualPrintIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 5:
                            if (schemeField.type == 11) {
                                struct.templateName = iprot.readString();
                                struct.setTemplateNameIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    // Must follow every field, including skipped ones, to keep the protocol's
                    // framing in step.
                    iprot.readFieldEnd();
                }
            }
        }

        /**
         * Writes only the set fields, each behind its descriptor header, and then the STOP marker.
         * A struct with nothing set writes just the struct begin, the stop and the struct end.
         */
        public void write(TProtocol oprot, PrintTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrintTO.STRUCT_DESC);
            if (struct.template != null && struct.isSetTemplate()) {
                oprot.writeFieldBegin(PrintTO.TEMPLATE_FIELD_DESC);
                oprot.writeString(struct.template);
                oprot.writeFieldEnd();
            }

            if (struct.isSetReprint()) {
                oprot.writeFieldBegin(PrintTO.REPRINT_FIELD_DESC);
                oprot.writeBool(struct.reprint);
                oprot.writeFieldEnd();
            }

            if (struct.isSetReceiptType()) {
                oprot.writeFieldBegin(PrintTO.RECEIPT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.receiptType);
                oprot.writeFieldEnd();
            }

            if (struct.isSetManualPrint()) {
                oprot.writeFieldBegin(PrintTO.MANUAL_PRINT_FIELD_DESC);
                oprot.writeBool(struct.manualPrint);
                oprot.writeFieldEnd();
            }

            if (struct.templateName != null && struct.isSetTemplateName()) {
                oprot.writeFieldBegin(PrintTO.TEMPLATE_NAME_FIELD_DESC);
                oprot.writeString(struct.templateName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new standard serializer on each call; the static block registers it under
     * StandardScheme.
     */
    private static class PrintTOStandardSchemeFactory implements SchemeFactory {
        private PrintTOStandardSchemeFactory() {
        }

        public PrintTO.PrintTOStandardScheme getScheme() {
            return new PrintTO.PrintTOStandardScheme();
        }
    }
}

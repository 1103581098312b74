/*
 * Holds one printer operation log record (log id, device id, printer id, printer name, action
 * type, comment, operation time) as an Apache Thrift struct and converts it to and from Thrift
 * protocols and Java serialization. Every field is optional. The five primitive fields record
 * presence in a shared bit vector, and the two strings count as present whenever they are
 * non-null. read and write look up a scheme factory by the protocol's scheme class: the standard
 * scheme emits tagged fields closed by a stop marker, and the tuple scheme emits a 7-bit presence
 * mask followed by the present values in field-id order. equals, compareTo, toString and both
 * serializers all go through the same isSet checks, so a public field assigned directly without
 * its presence bit is treated as absent everywhere.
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
        description = "打印机操作日志",
        name = "PrinterLogTO",
        category = TypeCategory.STRUCT
)
public class PrinterLogTO implements Serializable, Cloneable, TBase<PrinterLogTO, PrinterLogTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PrinterLogTO");
    /**
     * Wire descriptor for field 1; type code 10 is Thrift's I64, matching the long. The standard
     * reader tests the same id and type pair, so changing either side alone makes incoming values
     * get skipped.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
    /**
     * Type code 8 is Thrift's I32, matching the int deviceId; actionType uses the same code.
     */
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)8, (short)2);
    private static final TField PRINTER_ID_FIELD_DESC = new TField("printerId", (byte)10, (short)3);
    /**
     * Type code 11 is Thrift's STRING; comment shares it.
     */
    private static final TField PRINTER_NAME_FIELD_DESC = new TField("printerName", (byte)11, (short)4);
    private static final TField ACTION_TYPE_FIELD_DESC = new TField("actionType", (byte)8, (short)5);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte)11, (short)6);
    private static final TField OPERATION_TIME_FIELD_DESC = new TField("operationTime", (byte)10, (short)7);
    /**
     * Filled once in the static block with exactly two entries, keyed by StandardScheme and
     * TupleScheme. read and write look up iprot/oprot.getScheme() here, so a protocol reporting
     * any other scheme class gets null from the map and fails on the getScheme call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions inside __isset_bit_vector for the five primitive fields; the strings need no
     * bit because null marks them absent. The accessors below use the literal indices 0 to 4
     * rather than these constants, so the two must stay in agreement.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __DEVICEID_ISSET_ID = 1;
    private static final int __PRINTERID_ISSET_ID = 2;
    private static final int __ACTIONTYPE_ISSET_ID = 3;
    private static final int __OPERATIONTIME_ISSET_ID = 4;
    /**
     * Presence flags for the primitives; a set bit means the value was assigned through a setter
     * or a reader. Primitives cannot be null, so without this a stored 0 could not be told apart
     * from a field that was never given.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private PrinterLogTO._Fields[] optionals;
    /**
     * Public so the schemes can assign it directly. Writing it directly without setIdIsSet(true)
     * leaves it reported as unset, so it is not serialized, compared or printed.
     */
    @FieldDoc(
            description = "日志主键id",
            name = "id",
            example = {"1"},
            requiredness = Requiredness.OPTIONAL
    )
    public long id;
    @FieldDoc(
            description = "日志生成时，打印机所属的设备id，即deviceOwn",
            name = "deviceId",
            example = {"123"},
            requiredness = Requiredness.OPTIONAL
    )
    public int deviceId;
    @FieldDoc(
            description = "打印机id",
            name = "printerId",
            example = {"123"},
            requiredness = Requiredness.OPTIONAL
    )
    public long printerId;
    /**
     * Present exactly when non-null, so an empty string still counts as set and is written to the
     * wire.
     */
    @FieldDoc(
            description = "日志生成时，打印机的名称",
            name = "printerName",
            example = {"1"},
            requiredness = Requiredness.OPTIONAL
    )
    public String printerName;
    @FieldDoc(
            description = "日志类型，参考PrinterLogActionTypeEnum",
            name = "actionType",
            example = {"1"},
            requiredness = Requiredness.OPTIONAL
    )
    public int actionType;
    @FieldDoc(
            description = "日志备注",
            name = "comment",
            example = {"1"},
            requiredness = Requiredness.OPTIONAL
    )
    public String comment;
    @FieldDoc(
            description = "操作时间",
            name = "operationTime",
            example = {"1"},
            requiredness = Requiredness.OPTIONAL
    )
    public long operationTime;
    /**
     * Unmodifiable per-field metadata built in the static block and also registered under this
     * class in Thrift's global metadata registry.
     */
    public static final Map<PrinterLogTO._Fields, FieldMetaData> metaDataMap;

    /**
     * A new instance has every bit clear and both strings null, so isSet returns false for all
     * seven fields.
     */
    public PrinterLogTO() {
        this.optionals = new PrinterLogTO._Fields[]{PrinterLogTO._Fields.ID, PrinterLogTO._Fields.DEVICE_ID, PrinterLogTO._Fields.PRINTER_ID, PrinterLogTO._Fields.PRINTER_NAME, PrinterLogTO._Fields.ACTION_TYPE, PrinterLogTO._Fields.COMMENT, PrinterLogTO._Fields.OPERATION_TIME};
    }

    /**
     * Copies the presence bits first and then the values, so the copy reports exactly the same
     * fields as set as other does. Strings are shared by reference, which is harmless because Java
     * strings are immutable.
     */
    public PrinterLogTO(PrinterLogTO other) {
        this.optionals = new PrinterLogTO._Fields[]{PrinterLogTO._Fields.ID, PrinterLogTO._Fields.DEVICE_ID, PrinterLogTO._Fields.PRINTER_ID, PrinterLogTO._Fields.PRINTER_NAME, PrinterLogTO._Fields.ACTION_TYPE, PrinterLogTO._Fields.COMMENT, PrinterLogTO._Fields.OPERATION_TIME};
        // Clearing before the OR makes the result equal other's bits rather than a union with
        // whatever was already there.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.deviceId = other.deviceId;
        this.printerId = other.printerId;
        // When other's name is null the field keeps its initial null, which gives the same result
        // either way.
        if (other.isSetPrinterName()) {
            this.printerName = other.printerName;
        }

        this.actionType = other.actionType;
        if (other.isSetComment()) {
            this.comment = other.comment;
        }

        this.operationTime = other.operationTime;
    }

    /**
     * Every field is a primitive or an immutable String, so the copy constructor already yields a
     * fully independent object.
     */
    public PrinterLogTO deepCopy() {
        return new PrinterLogTO(this);
    }

    /**
     * After this, every isSet check returns false and every primitive reads 0, matching a freshly
     * constructed instance.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0L;
        this.setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.setPrinterIdIsSet(false);
        this.printerId = 0L;
        this.printerName = null;
        this.setActionTypeIsSet(false);
        this.actionType = 0;
        this.comment = null;
        this.setOperationTimeIsSet(false);
        this.operationTime = 0L;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Stores the value and sets bit 0, returning this so calls can chain, e.g. new
     * PrinterLogTO().setId(1L).setPrinterId(123L).
     */
    public PrinterLogTO setId(long id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in the field, so getId still returns it,
     * but it is no longer serialized or compared.
     */
    public void unsetId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Bit 0 is toggled without touching the value; readers call it with true right after assigning
     * id.
     */
    public void setIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * Same pattern as setId, using presence bit 1.
     */
    public PrinterLogTO setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        this.setDeviceIdIsSet(true);
        return this;
    }

    /**
     * As with unsetId, only the flag changes; getDeviceId keeps returning the old number.
     */
    public void unsetDeviceId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetDeviceId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setDeviceIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getPrinterId() {
        return this.printerId;
    }

    /**
     * Uses presence bit 2.
     */
    public PrinterLogTO setPrinterId(long printerId) {
        this.printerId = printerId;
        this.setPrinterIdIsSet(true);
        return this;
    }

    public void unsetPrinterId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetPrinterId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setPrinterIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getPrinterName() {
        return this.printerName;
    }

    /**
     * No flag to set: a non-null argument makes the field present and null makes it absent, so
     * setPrinterName(null) acts like unsetPrinterName.
     */
    public PrinterLogTO setPrinterName(String printerName) {
        this.printerName = printerName;
        return this;
    }

    public void unsetPrinterName() {
        this.printerName = null;
    }

    public boolean isSetPrinterName() {
        return this.printerName != null;
    }

    /**
     * Passing true changes nothing, because presence comes only from a non-null value; the readers
     * call it with true after assigning the string.
     */
    public void setPrinterNameIsSet(boolean value) {
        if (!value) {
            this.printerName = null;
        }

    }

    public int getActionType() {
        return this.actionType;
    }

    /**
     * Uses presence bit 3.
     */
    public PrinterLogTO setActionType(int actionType) {
        this.actionType = actionType;
        this.setActionTypeIsSet(true);
        return this;
    }

    public void unsetActionType() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetActionType() {
        return this.__isset_bit_vector.get(3);
    }

    public void setActionTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * Like setPrinterName, presence follows nullness of the argument.
     */
    public PrinterLogTO setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    public boolean isSetComment() {
        return this.comment != null;
    }

    /**
     * Only false has an effect, clearing the comment to null.
     */
    public void setCommentIsSet(boolean value) {
        if (!value) {
            this.comment = null;
        }

    }

    public long getOperationTime() {
        return this.operationTime;
    }

    /**
     * Uses presence bit 4, the last of the five bits.
     */
    public PrinterLogTO setOperationTime(long operationTime) {
        this.operationTime = operationTime;
        this.setOperationTimeIsSet(true);
        return this;
    }

    public void unsetOperationTime() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetOperationTime() {
        return this.__isset_bit_vector.get(4);
    }

    public void setOperationTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by field enum. A null value unsets the field; otherwise the value is
     * cast to the boxed type, so the wrong box throws ClassCastException: setFieldValue(ID, 5)
     * passes an Integer and fails, while 5L works.
     */
    public void setFieldValue(PrinterLogTO._Fields field, Object value) {
        switch(field) {
            case ID:
                if (value == null) {
                    this.unsetId();
                } else {
                    this.setId((Long)value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    this.unsetDeviceId();
                } else {
                    this.setDeviceId((Integer)value);
                }
                break;
            case PRINTER_ID:
                if (value == null) {
                    this.unsetPrinterId();
                } else {
                    this.setPrinterId((Long)value);
                }
                break;
            case PRINTER_NAME:
                if (value == null) {
                    this.unsetPrinterName();
                } else {
                    this.setPrinterName((String)value);
                }
                break;
            case ACTION_TYPE:
                if (value == null) {
                    this.unsetActionType();
                } else {
                    this.setActionType((Integer)value);
                }
                break;
            case COMMENT:
                if (value == null) {
                    this.unsetComment();
                } else {
                    this.setComment((String)value);
                }
                break;
            case OPERATION_TIME:
                if (value == null) {
                    this.unsetOperationTime();
                } else {
                    this.setOperationTime((Long)value);
                }
        }

    }

    /**
     * Primitives come back boxed even when unset (0 on a new instance), so a caller needs isSet to
     * tell "absent" from "zero"; strings come back null when absent.
     */
    public Object getFieldValue(PrinterLogTO._Fields field) {
        switch(field) {
            case ID:
                return this.getId();
            case DEVICE_ID:
                return this.getDeviceId();
            case PRINTER_ID:
                return this.getPrinterId();
            case PRINTER_NAME:
                return this.getPrinterName();
            case ACTION_TYPE:
                return this.getActionType();
            case COMMENT:
                return this.getComment();
            case OPERATION_TIME:
                return this.getOperationTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected up front with IllegalArgumentException instead of reaching the
     * switch.
     */
    public boolean isSet(PrinterLogTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ID:
                    return this.isSetId();
                case DEVICE_ID:
                    return this.isSetDeviceId();
                case PRINTER_ID:
                    return this.isSetPrinterId();
                case PRINTER_NAME:
                    return this.isSetPrinterName();
                case ACTION_TYPE:
                    return this.isSetActionType();
                case COMMENT:
                    return this.isSetComment();
                case OPERATION_TIME:
                    return this.isSetOperationTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a PrinterLogTO compares unequal; otherwise the typed overload decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PrinterLogTO ? this.equals((PrinterLogTO)that) : false;
        }
    }

    /**
     * For each field, both sides must agree on presence, and only when both have it are the values
     * compared. For example, one object with id set to 0 and another with id unset are unequal
     * even though both hold 0.
     */
    public boolean equals(PrinterLogTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_id = this.isSetId();
            boolean that_present_id = that.isSetId();
            if (this_present_id || that_present_id) {
                if (!this_present_id || !that_present_id) {
                    return false;
                }

                if (this.id != that.id) {
                    return false;
                }
            }

            boolean this_present_deviceId = this.isSetDeviceId();
            boolean that_present_deviceId = that.isSetDeviceId();
            if (this_present_deviceId || that_present_deviceId) {
                if (!this_present_deviceId || !that_present_deviceId) {
                    return false;
                }

                if (this.deviceId != that.deviceId) {
                    return false;
                }
            }

            boolean this_present_printerId = this.isSetPrinterId();
            boolean that_present_printerId = that.isSetPrinterId();
            if (this_present_printerId || that_present_printerId) {
                if (!this_present_printerId || !that_present_printerId) {
                    return false;
                }

                if (this.printerId != that.printerId) {
                    return false;
                }
            }

            boolean this_present_printerName = this.isSetPrinterName();
            boolean that_present_printerName = that.isSetPrinterName();
            if (this_present_printerName || that_present_printerName) {
                if (!this_present_printerName || !that_present_printerName) {
                    return false;
                }

                // Both strings are non-null here, since presence for strings means non-null and
                // both were just checked.
                if (!this.printerName.equals(that.printerName)) {
                    return false;
                }
            }

            boolean this_present_actionType = this.isSetActionType();
            boolean that_present_actionType = that.isSetActionType();
            if (this_present_actionType || that_present_actionType) {
                if (!this_present_actionType || !that_present_actionType) {
                    return false;
                }

                if (this.actionType != that.actionType) {
                    return false;
                }
            }

            boolean this_present_comment = this.isSetComment();
            boolean that_present_comment = that.isSetComment();
            if (this_present_comment || that_present_comment) {
                if (!this_present_comment || !that_present_comment) {
                    return false;
                }

                if (!this.comment.equals(that.comment)) {
                    return false;
                }
            }

            boolean this_present_operationTime = this.isSetOperationTime();
            boolean that_present_operationTime = that.isSetOperationTime();
            if (this_present_operationTime || that_present_operationTime) {
                if (!this_present_operationTime || !that_present_operationTime) {
                    return false;
                }

                if (this.operationTime != that.operationTime) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Constant for every instance, which stays consistent with equals whatever the fields hold.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order,
     * checking presence before value. An unset field sorts before a set one because false compares
     * below true: a with id unset against b with id 1 gives -1. other must be non-null.
     */
    public int compareTo(PrinterLogTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            // The first difference found decides the result; later fields are examined only while
            // everything before them ties.
            lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDeviceId()).compareTo(other.isSetDeviceId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDeviceId()) {
                        lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPrinterId()).compareTo(other.isSetPrinterId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPrinterId()) {
                            lastComparison = TBaseHelper.compareTo(this.printerId, other.printerId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetPrinterName()).compareTo(other.isSetPrinterName());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetPrinterName()) {
                                lastComparison = TBaseHelper.compareTo(this.printerName, other.printerName);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetActionType()).compareTo(other.isSetActionType());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetActionType()) {
                                    lastComparison = TBaseHelper.compareTo(this.actionType, other.actionType);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetComment()).compareTo(other.isSetComment());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetComment()) {
                                        lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetOperationTime()).compareTo(other.isSetOperationTime());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetOperationTime()) {
                                            lastComparison = TBaseHelper.compareTo(this.operationTime, other.operationTime);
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
        }
    }

    /**
     * Returns null for any id outside 1 to 7.
     */
    public PrinterLogTO._Fields fieldForId(int fieldId) {
        return PrinterLogTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple scheme from the protocol's scheme class and lets it fill this
     * object in place.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; the chosen scheme decides the wire layout.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the fields that are set, comma-separated in id order. With id 1 and comment "x"
     * it yields PrinterLogTO(id:1, comment:x); with nothing set it yields PrinterLogTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrinterLogTO(");
        // first stays true until a field is printed, which keeps a separator off the front of the
        // list.
        boolean first = true;
        if (this.isSetId()) {
            sb.append("id:");
            sb.append(this.id);
            first = false;
        }

        if (this.isSetDeviceId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("deviceId:");
            sb.append(this.deviceId);
            first = false;
        }

        if (this.isSetPrinterId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("printerId:");
            sb.append(this.printerId);
            first = false;
        }

        if (this.isSetPrinterName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("printerName:");
            if (this.printerName == null) {
                sb.append("null");
            } else {
                sb.append(this.printerName);
            }

            first = false;
        }

        if (this.isSetActionType()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("actionType:");
            sb.append(this.actionType);
            first = false;
        }

        if (this.isSetComment()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("comment:");
            if (this.comment == null) {
                sb.append("null");
            } else {
                sb.append(this.comment);
            }

            first = false;
        }

        if (this.isSetOperationTime()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("operationTime:");
            sb.append(this.operationTime);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing is required, so every combination of set fields passes; the standard scheme calls
     * this after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact protocol over the object stream
     * instead of default field serialization, and wraps TException in IOException as the method
     * signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, and writeObject never stores
     * the bit vector, so it must be recreated before read sets bits in it; a BitSet grows past its
     * initial size as needed.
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
        // Both factories are registered before any read or write can look them up.
        schemes.put(StandardScheme.class, new PrinterLogTO.PrinterLogTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterLogTO.PrinterLogTOTupleSchemeFactory());
        Map<PrinterLogTO._Fields, FieldMetaData> tmpMap = new EnumMap(PrinterLogTO._Fields.class);
        // Requirement code 2 is Thrift's OPTIONAL, and each value type code matches the
        // corresponding wire descriptor above.
        tmpMap.put(PrinterLogTO._Fields.ID, new FieldMetaData("id", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrinterLogTO._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrinterLogTO._Fields.PRINTER_ID, new FieldMetaData("printerId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrinterLogTO._Fields.PRINTER_NAME, new FieldMetaData("printerName", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(PrinterLogTO._Fields.ACTION_TYPE, new FieldMetaData("actionType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrinterLogTO._Fields.COMMENT, new FieldMetaData("comment", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(PrinterLogTO._Fields.OPERATION_TIME, new FieldMetaData("operationTime", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes this metadata reachable through Thrift's FieldMetaData lookup by struct class.
        FieldMetaData.addStructMetaDataMap(PrinterLogTO.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id and wire name to an enum constant, used by the generic
     * accessors and by id or name lookups.
     */
    public static enum _Fields implements TFieldIdEnum {
        ID((short)1, "id"),
        DEVICE_ID((short)2, "deviceId"),
        PRINTER_ID((short)3, "printerId"),
        PRINTER_NAME((short)4, "printerName"),
        ACTION_TYPE((short)5, "actionType"),
        COMMENT((short)6, "comment"),
        OPERATION_TIME((short)7, "operationTime");

        /**
         * Filled in the enum's static block, which runs after all constants are constructed.
         */
        private static final Map<String, PrinterLogTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Id-to-constant lookup; unknown ids give null, which callers such as fieldForId pass on.
         */
        public static PrinterLogTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ID;
                case 2:
                    return DEVICE_ID;
                case 3:
                    return PRINTER_ID;
                case 4:
                    return PRINTER_NAME;
                case 5:
                    return ACTION_TYPE;
                case 6:
                    return COMMENT;
                case 7:
                    return OPERATION_TIME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 9 throws IllegalArgumentException with "Field 9
         * doesn't exist!".
         */
        public static PrinterLogTO._Fields findByThriftIdOrThrow(int fieldId) {
            PrinterLogTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on the wire name, e.g. "printerName"; any other string, null
         * included, gives null.
         */
        public static PrinterLogTO._Fields findByName(String name) {
            return (PrinterLogTO._Fields)byName.get(name);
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
            // Each constant's field name is unique, so no entry overwrites another.
            for (PrinterLogTO._Fields field : EnumSet.allOf(PrinterLogTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new tuple scheme object on every call.
     */
    private static class PrinterLogTOTupleSchemeFactory implements SchemeFactory {
        private PrinterLogTOTupleSchemeFactory() {
        }

        public PrinterLogTO.PrinterLogTOTupleScheme getScheme() {
            return new PrinterLogTO.PrinterLogTOTupleScheme();
        }
    }

    /**
     * Compact layout with no per-field headers: a presence mask, then the raw values. Both sides
     * must share the same seven fields in the same order, since nothing marks which value is
     * which.
     */
    private static class PrinterLogTOTupleScheme extends TupleScheme<PrinterLogTO> {
        private PrinterLogTOTupleScheme() {
        }

        public void write(TProtocol prot, PrinterLogTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i+1, so id maps to bit 0 and operationTime to bit 6.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }

            if (struct.isSetDeviceId()) {
                optionals.set(1);
            }

            if (struct.isSetPrinterId()) {
                optionals.set(2);
            }

            if (struct.isSetPrinterName()) {
                optionals.set(3);
            }

            if (struct.isSetActionType()) {
                optionals.set(4);
            }

            if (struct.isSetComment()) {
                optionals.set(5);
            }

            if (struct.isSetOperationTime()) {
                optionals.set(6);
            }

            // Always exactly 7 bits. With only id and comment set, bits 0 and 5 are on, followed
            // by one I64 and one string.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the bits; the reader consumes them positionally,
            // so reordering either side corrupts every later field.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }

            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }

            if (struct.isSetPrinterId()) {
                oprot.writeI64(struct.printerId);
            }

            if (struct.isSetPrinterName()) {
                oprot.writeString(struct.printerName);
            }

            if (struct.isSetActionType()) {
                oprot.writeI32(struct.actionType);
            }

            if (struct.isSetComment()) {
                oprot.writeString(struct.comment);
            }

            if (struct.isSetOperationTime()) {
                oprot.writeI64(struct.operationTime);
            }

        }

        /**
         * Mirrors write: reads the 7-bit mask, then reads a value only for each bit that is on.
         * Fields whose bit is off keep whatever this object already held.
         */
        public void read(TProtocol prot, PrinterLogTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.printerId = iprot.readI64();
                struct.setPrinterIdIsSet(true);
            }

            if (incoming.get(3)) {
                // The string is assigned first; the following setPrinterNameIsSet(true) has no
                // effect, because presence already follows from the non-null value.
                struct.printerName = iprot.readString();
                struct.setPrinterNameIsSet(true);
            }

            if (incoming.get(4)) {
                struct.actionType = iprot.readI32();
                struct.setActionTypeIsSet(true);
            }

            if (incoming.get(5)) {
                struct.comment = iprot.readString();
                struct.setCommentIsSet(true);
            }

            if (incoming.get(6)) {
                struct.operationTime = iprot.readI64();
                struct.setOperationTimeIsSet(true);
            }

        }
    }

    /**
     * Returns a new standard scheme object on every call.
     */
    private static class PrinterLogTOStandardSchemeFactory implements SchemeFactory {
        private PrinterLogTOStandardSchemeFactory() {
        }

        public PrinterLogTO.PrinterLogTOStandardScheme getScheme() {
            return new PrinterLogTO.PrinterLogTOStandardScheme();
        }
    }

    /**
     * Tagged layout in which each value carries its id and type, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class PrinterLogTOStandardScheme extends StandardScheme<PrinterLogTO> {
        private PrinterLogTOStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker. Fields missing from the stream keep
         * their current values, because nothing is cleared first, so reading into a reused object
         * merges with what it already held.
         */
        public void read(TProtocol iprot, PrinterLogTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, the only way out of the loop.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field whose id matches but whose type does not is skipped rather than
                        // misread, leaving that field untouched.
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.printerId = iprot.readI64();
                            struct.setPrinterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.printerName = iprot.readString();
                            struct.setPrinterNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.actionType = iprot.readI32();
                            struct.setActionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.comment = iprot.readString();
                            struct.setCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.operationTime = iprot.readI64();
                            struct.setOperationTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not know are skipped whole, so extra fields from a
                    // writer with a larger schema do not break reading.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, whether it was read or skipped, to keep the protocol's
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the set fields, in id order, each with its descriptor; unset fields are left
         * out entirely rather than written as zero or null.
         */
        public void write(TProtocol oprot, PrinterLogTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrinterLogTO.STRUCT_DESC);
            if (struct.isSetId()) {
                oprot.writeFieldBegin(PrinterLogTO.ID_FIELD_DESC);
                oprot.writeI64(struct.id);
                oprot.writeFieldEnd();
            }

            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(PrinterLogTO.DEVICE_ID_FIELD_DESC);
                oprot.writeI32(struct.deviceId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetPrinterId()) {
                oprot.writeFieldBegin(PrinterLogTO.PRINTER_ID_FIELD_DESC);
                oprot.writeI64(struct.printerId);
                oprot.writeFieldEnd();
            }

            // The null test and isSetPrinterName check the same condition, so the name is written
            // exactly when it is non-null.
            if (struct.printerName != null && struct.isSetPrinterName()) {
                oprot.writeFieldBegin(PrinterLogTO.PRINTER_NAME_FIELD_DESC);
                oprot.writeString(struct.printerName);
                oprot.writeFieldEnd();
            }

            if (struct.isSetActionType()) {
                oprot.writeFieldBegin(PrinterLogTO.ACTION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.actionType);
                oprot.writeFieldEnd();
            }

            if (struct.comment != null && struct.isSetComment()) {
                oprot.writeFieldBegin(PrinterLogTO.COMMENT_FIELD_DESC);
                oprot.writeString(struct.comment);
                oprot.writeFieldEnd();
            }

            if (struct.isSetOperationTime()) {
                oprot.writeFieldBegin(PrinterLogTO.OPERATION_TIME_FIELD_DESC);
                oprot.writeI64(struct.operationTime);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop; without it the reader would go on to
            // consume whatever bytes follow the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

/*
 * Describes how a printer is driven: brand, model, connection type, print type, driver version,
 * and the PrintStyleConfig instruction set that formats output. The first constructor fills only
 * brand and model, and the second fills brand, connection type, print type and instruction set;
 * the remaining fields stay null until a setter fills them. The smartCast methods give callers a
 * typed ESC or TSPL instruction set, with a new default instance as the fallback. equals and
 * hashCode cover all six fields.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.parser.instruction.SpacingInstruction;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;
import com.sankuai.erp.core.utils.CommonUtils2;

/**
 * 功  能：打印驱动参数
 */
public class DriverParams {
    /**
     * No constructor sets this, so it stays null until setDriverVersion is called; it still takes
     * part in equals and hashCode.
     */
    private DriverVersion driverVersion;
    /**
     * 厂商
     */
    private DriverBrand brand;
    /**
     * 型号
     */
    private DriverModel model;
    /**
     * 驱动类型
     */
    private DriverType driverType;
    /**
     * 打印机类型
     */
    private PrintType printType;
    /**
     * 打印机命令模式
     */
    private PrintStyleConfig instructionSet;

    public DriverParams(DriverBrand brand, DriverModel model) {
        this.brand = brand;
        this.model = model;
    }

    public DriverParams(DriverBrand brand, DriverType driverType, PrintType printType, PrintStyleConfig instructionSet) {
        this.brand = brand;
        this.driverType = driverType;
        this.printType = printType;
        this.instructionSet = instructionSet;
    }

    public DriverVersion getDriverVersion() {
        return driverVersion;
    }

    public void setDriverVersion(DriverVersion driverVersion) {
        this.driverVersion = driverVersion;
    }

    public void setBrand(DriverBrand brand) {

        this.brand = brand;
    }

    public void setModel(DriverModel model) {
        this.model = model;
    }

    public void setDriverType(DriverType driverType) {
        this.driverType = driverType;
    }

    public void setPrintType(PrintType printType) {
        this.printType = printType;
    }

    public void setInstructionSet(PrintStyleConfig instructionSet) {
        this.instructionSet = instructionSet;
    }

    public PrintType getPrintType() {
        return printType;
    }

    public PrintStyleConfig getInstructionSet() {
        return instructionSet;
    }

    /**
     * instanceof is false for null, so a null instructionSet also gets the fallback. The fallback
     * is a new SpacingInstruction on every call and is never stored, so changes made to it are
     * gone by the next call.
     */
    public EscInstructionSet smartCastEscInstructionSet() {
        if (instructionSet instanceof EscInstructionSet) {
            return (EscInstructionSet) instructionSet;
        }
        return new SpacingInstruction();
    }

    /**
     * The same pattern for TSPL: a null or non-PrintInstructionSet value yields a fresh
     * TsplInstructionSet on each call, and it is never written back to instructionSet.
     */
    public PrintInstructionSet smartCastTsplInstructionSet() {
        if (instructionSet instanceof PrintInstructionSet) {
            return (PrintInstructionSet) instructionSet;
        }
        return new TsplInstructionSet();
    }

    public DriverType getDriverType() {
        return driverType;
    }

    public DriverBrand getBrand() {
        return brand;
    }

    public DriverModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than a class check, so a subclass instance can compare equal. The
        // null test is already covered by instanceof.
        if (o == null || !(o instanceof DriverParams)) {
            return false;
        }
        DriverParams driverParams = (DriverParams) o;
        // All six fields must pass CommonUtils2.equalsSafe, instructionSet included. A single
        // mismatching field, such as a different driverVersion, makes the whole result false.
        return CommonUtils2.equalsSafe(driverParams.brand, this.brand)
                && CommonUtils2.equalsSafe(driverParams.model, this.model)
                && CommonUtils2.equalsSafe(driverParams.driverVersion, this.driverVersion)
                && CommonUtils2.equalsSafe(driverParams.printType, this.printType)
                && CommonUtils2.equalsSafe(driverParams.instructionSet, this.instructionSet)
                && CommonUtils2.equalsSafe(driverParams.driverType, this.driverType);
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with the 31 multiplier, each null field adding 0,
        // so objects that equals treats as equal get the same hash.
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (driverVersion != null ? driverVersion.hashCode() : 0);
        result = 31 * result + (printType != null ? printType.hashCode() : 0);
        result = 31 * result + (instructionSet != null ? instructionSet.hashCode() : 0);
        result = 31 * result + (driverType != null ? driverType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the instruction set's class, not its contents, or null when it is unset.
        return "DriverParams{" +
                "brand=" + brand +
                ", model=" + model +
                ", driverType=" + driverType +
                ", driverVersion=" + driverVersion +
                ", printType=" + printType +
                ", instructionSet=" + (instructionSet == null ? null : instructionSet.getClass()) +
                '}';
    }
}

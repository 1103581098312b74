/*
 * Pairs a TSPL instruction set and an ESC/POS instruction set for one printer, with setters to
 * replace either one. clone() returns a new holder whose two fields hold what each set's
 * copyInstructionSet() returns, not the original references.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;

/**
 * 功  能：打印机指令集
 */
public class DriverInstructionSet implements Cloneable {
    /**
     * TSPL 指令集
     */
    private PrintInstructionSet tsplInstructionSet;
    /**
     * ESC/POS 指令集合
     */
    private EscInstructionSet escInstructionSet;

    public DriverInstructionSet(PrintInstructionSet tsplInstructionSet, EscInstructionSet escInstructionSet) {
        this.tsplInstructionSet = tsplInstructionSet;
        this.escInstructionSet = escInstructionSet;
    }

    public PrintInstructionSet getTsplInstructionSet() {
        return tsplInstructionSet;
    }

    public void setTsplInstructionSet(PrintInstructionSet tsplInstructionSet) {
        this.tsplInstructionSet = tsplInstructionSet;
    }

    public EscInstructionSet getEscInstructionSet() {
        return escInstructionSet;
    }

    public void setEscInstructionSet(EscInstructionSet escInstructionSet) {
        this.escInstructionSet = escInstructionSet;
    }

    @Override
    public DriverInstructionSet clone() throws CloneNotSupportedException {
        // super.clone() copies the field references as they are. The next two lines replace them
        // with copyInstructionSet() results, cast back to each field's declared type.
        DriverInstructionSet instructionSet = (DriverInstructionSet) super.clone();

        instructionSet.tsplInstructionSet = (PrintInstructionSet) this.tsplInstructionSet.copyInstructionSet();
        instructionSet.escInstructionSet = (EscInstructionSet) this.escInstructionSet.copyInstructionSet();

        return instructionSet;
    }

    @Override
    public String toString() {
        return "DriverInstructionSet{" +
                "tsplInstructionSet=" + tsplInstructionSet +
                ", escInstructionSet=" + escInstructionSet +
                '}';
    }
}

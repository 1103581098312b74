/*
 * Collects the printing setup of one receipt kind: the receipt, the available POS options, and the
 * names and printer bindings of the POS devices added to it.
 */
package com.sankuai.ng.business.setting.ui.printer.bean;

import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketConfigBean implements Serializable {
    public List<String> posNameList = new ArrayList<>();
    public List<PrinterBindTO> bindList = new ArrayList<>();
    public ReceiptEnum receipt;
    public List<OptionTO> poses;


    public TicketConfigBean(ReceiptEnum receipt, List<OptionTO> poses) {
        this.receipt = receipt;
        this.poses = poses;
    }

    /**
     * posNameList and bindList are parallel lists, and this is the only method here that appends
     * to them; index i of each describes the same device, so don't add to either list alone.
     */
    public void addPos(String posName, PrinterBindTO bindTo) {
        posNameList.add(posName);
        bindList.add(bindTo);
    }
}

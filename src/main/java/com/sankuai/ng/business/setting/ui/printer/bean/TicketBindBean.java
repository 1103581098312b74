/*
 * A serializable holder pairing a ticket's status, name, description and bound flag with its
 * printer binding.
 */
package com.sankuai.ng.business.setting.ui.printer.bean;

import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;

import java.io.Serializable;

public class TicketBindBean implements Serializable {
    public String status;
    public String name;
    public String desc;
    public boolean bind;
    public PrinterBindTO bindTO;
}

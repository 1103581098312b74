package com.sankuai.erp.print.aidl;

import android.os.IInterface;

/**
 * Job callback handed to the print app's service. The app is only ever given null (which resets
 * the printer side's job callback), so no callback methods are declared here.
 */
public interface IPrintJobCallback extends IInterface {
}

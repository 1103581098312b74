/*
 * Declares one query that returns the number of unaccepted tasks for an eparchyCode.
 */
package com.sankuai.sjst.rms.ls.common.odc.interfaces;

public interface OdcOrderQueryInterface {

    int queryUnAcceptTaskNum(String eparchyCode);
}

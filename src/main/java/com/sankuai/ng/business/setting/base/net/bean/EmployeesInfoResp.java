/*
 * One page of employees, with the paging state sent back through EmployeesInfoReq.Page alongside
 * the items.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.business.setting.biz.pos.employeecard.Employee;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class EmployeesInfoResp {

    public EmployeesInfoReq.Page page;

    public List<Employee> items;

}

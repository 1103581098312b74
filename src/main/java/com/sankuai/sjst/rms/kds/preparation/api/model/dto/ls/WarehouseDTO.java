/*
 * Describes one supply-chain warehouse that belongs to an organization, as a Thrift-serializable
 * Lombok bean that uses integer codes for status, type and the default flag.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "供应链仓库信息")
public class WarehouseDTO{


    @FieldDoc(description = "仓库id")
    private Long id;

    /**
     * Links the warehouse to its owning organization by id.
     */
    @FieldDoc(description = "机构id")
    private Long poiId;

    @FieldDoc(description = "仓库编码")
    private String code;

    @FieldDoc(description = "仓库名称")
    private String name;

    /**
     * A plain Integer, so values other than 1 and 2 are not rejected here.
     */
    @FieldDoc(description = "仓库状态,1启用,2停用")
    private Integer status;

    @FieldDoc(description = "备注")
    private String remark;

    /**
     * 类型：1：出品及生产部门，2：行政部门，3：普通仓库，4：委外仓库
     */
    @FieldDoc(description = "仓库类型：1：出品及生产部门，2：行政部门，3：普通仓库，4：委外仓库")
    private Integer type;

    /**
     * Here 2 means default and 1 means not default, so a check for the default warehouse must test
     * for 2.
     */
    @FieldDoc(description = "默认标记：1 - 不是默认，2 - 默认 ", type = CommonSwitchEnum.class)
    private Integer defaultWarehouse;




}

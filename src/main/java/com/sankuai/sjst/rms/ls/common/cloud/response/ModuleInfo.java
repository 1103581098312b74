/*
 * Holds a module's name, numeric type and list of ContextInfo entries as a Lombok data bean; the
 * nested Type enum pairs each module kind with a numeric code.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Data
public class ModuleInfo {

    /**当前权益所在的模块 名称*/
    public String moduleName;
    /**模块类型*/
    public Integer moduleType;

    public  List<ContextInfo> contextInfos;


    public enum Type {
        rights_sell(10, " 权益包售卖" ),
        rights_refund(20,"权益包退款")
        ;
        int moduleType;
        String description;
         Type(int moduleType, String description) {
            this.moduleType = moduleType;
            this.description = description;
        }
        /**
         * Only the numeric code can be read from outside the enum, since the description has no
         * getter.
         */
        public int getModuleType() {
            return moduleType;
        }
    }
}

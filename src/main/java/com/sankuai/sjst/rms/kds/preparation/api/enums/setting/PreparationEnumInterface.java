/*
 * Contract shared by setting item enums: group, item code, comment, default, non-null flag.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

public interface PreparationEnumInterface {

    int getGroupCode();

    int getCode();

    String getComment();

    Object getDefaultVal();

    Boolean getNotNull();
    
}

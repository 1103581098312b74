/*
 * Declares syncing and clearing cached receipt types, and returning every Receipt record.
 */
package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.domain.Receipt;

import java.util.List;

public interface ReceiptService {

    /**
     * 同步打印单据类型
     */
    void refresh();

    /**
     * 清理单据类型缓存
     */
    void clear();

    /**
     * 查询所有打印单据
     * @return list
     */
    List<Receipt> queryAll();
}

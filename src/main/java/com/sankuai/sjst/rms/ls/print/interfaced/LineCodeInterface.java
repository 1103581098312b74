/*
 * Declares the remote contract for line codes printed on some receipts, which lead back to the
 * ordered dishes on that receipt. Records can be looked up by barcode, short code, dish batch
 * numbers or order number, each lookup returning a list of LineCodeRecordTO, and written back
 * through one upsert call, as needed when dishes are returned or moved to another order.
 */
package com.sankuai.sjst.rms.ls.print.interfaced;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.ls.print.api.to.LineCodeRecordTO;

import java.util.List;

/**
 *
 * @description 部分小票支持打印划菜码，通过划菜码可找到小票上的订单菜品，用于业务方做划菜记录等操作
 *
 * @interface.scenarios 打印提供划菜码生成逻辑，如若需要对划菜码进行变更，如订单菜品退菜或转菜时需要联动更改划菜码记录，则可通过此接口实现
 *
 */
@InterfaceDoc(displayName = "划菜码服务",
        type = "octo.thrift",
        description = "部分小票支持打印划菜码，通过划菜码可找到小票上的订单菜品，用于业务方做划菜记录等操作",
        scenarios = "打印提供划菜码生成逻辑，如若需要对划菜码进行变更，如订单菜品退菜或转菜时需要联动更改划菜码记录，则可通过此接口实现",
        authors = "dev@vendor.example",
        version = "Id:LineCodeInterface.java v1.0 2020/7/27 3:06 PM dev Exp $"
)
public interface LineCodeInterface {

    /**
     * Looks up records by the barcode printed on the receipt; the result is a list, documented as
     * every record found for that barcode.
     */
    @MethodDoc(
            displayName = "通过条形码查找划菜码记录", description = "通过条形码查找划菜码记录",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：")},
            parameters = @ParamDoc(name = "lineBarcode", description = "条形码"),
            returnValueDescription = "查找到的划菜码记录集合"
    )
    List<LineCodeRecordTO> findByBarcode(String lineBarcode);

    /**
     * Same lookup, keyed by the short code instead of the barcode.
     */
    @MethodDoc(
            displayName = "通过短码查找划菜码记录", description = "通过短码查找划菜码记录",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：")},
            parameters = @ParamDoc(name = "lineShortcode", description = "短码"),
            returnValueDescription = "查找到的划菜码记录集合"
    )
    List<LineCodeRecordTO> findByShortcode(String lineShortcode);

    /**
     * Takes a list of skuNo values, documented as dish batch numbers, so records for several
     * dishes come back from one call.
     */
    @MethodDoc(
            displayName = "通过订单菜品skuNo查找划菜码记录", description = "通过订单菜品skuNo查找划菜码记录",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：")},
            parameters = @ParamDoc(name = "skuNo", description = "菜品批次号"),
            returnValueDescription = "查找到的划菜码记录集合"
    )
    List<LineCodeRecordTO> findBySkuNo(List<String> skuNo);

    /**
     * Returns the records belonging to one order number.
     */
    @MethodDoc(
            displayName = "通过订单号查找划菜码记录", description = "通过订单号查找划菜码记录",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：")},
            parameters = @ParamDoc(name = "tradeNo", description = "订单号"),
            returnValueDescription = "查找到的划菜码记录集合"
    )
    List<LineCodeRecordTO> findByTradeNo(String tradeNo);

    /**
     * Inserts each record whose primary key id does not exist yet and updates each one whose id
     * does, per the method's documentation.
     */
    @MethodDoc(
            displayName = "新增或更新划菜码记录", description = "新增或更新划菜码记录，若主键id不存在则新增，存在则更新",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：")},
            parameters = @ParamDoc(name = "recordList", description = "")
    )
    void upsertLineCodeRecord(List<LineCodeRecordTO> recordList);
}

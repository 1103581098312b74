/*
 * Exposes two read-only GET endpoints for print configuration: one for the list of print configs
 * and one for the list of receipts. The config list merges the configs from ConfigService with the
 * table area list that TableService returns for the master POS's poi id. Each result is converted
 * to a response object by TransToTOHelper. The three service fields are filled after construction
 * by ConfigController_MembersInjector, so they are null until injection has run.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ReceiptQueryListResp;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToTOHelper;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

/**
 * 打印配置控制器
 *
 */
@Controller
@Singleton
@InterfaceDoc(
        e = "restful",

        b = "打印配置接口",

        f = "打印配置管理所有接口",

        g = "打印配置是云端数据，更新操作直接对云端。",

        m = "jdoe"
)
public class ConfigController extends BaseController {
    @Inject
    ConfigService configService;
    @Inject
    ReceiptService receiptService;
    @Inject
    TableService.Iface tableService;

    /**
     * 构造函数
     */
    @Inject
    public ConfigController() {
    }

    /**
     * 查询打印配置列表
     *
     * @return ConfigQueryListResp
     * @throws TException 异常
     */
    @MethodDoc(
            d = "管理打印机，打印机选择打印配置的时候使用",

            g = "主POS返回收银、后厨、标签配置，其他设备只返回收银配置",

            b = "查询打印配置列表",

            p = "/api/print/config/query/list",

            r = HttpMethod.GET
    )
    public ConfigQueryListResp configQueryList() throws TException {
        // The area list comes from the Thrift TableService client, which is where the declared
        // TException comes from. MasterPosContext.getPoiId() scopes the areas to the master POS's
        // poi id, whichever device sent the request.
        return TransToTOHelper.toConfigQueryListResp(configService.queryConfig(), tableService.getAreaList(MasterPosContext.getPoiId()));
    }

    /**
     * 查询票据列表
     *
     * @return ReceiptQueryListResp
     */
    @MethodDoc(

            d = "查询票据列表",

            g = "返回所有票据列表",

            b = "查询票据列表",

            p = "/api/print/receipt/query/list",

            r = HttpMethod.GET
    )
    public ReceiptQueryListResp receiptQueryList() {
        // Returns every receipt from ReceiptService.queryAll() with no filtering, converted to the
        // response type.
        return TransToTOHelper.toReceiptQueryListResp(receiptService.queryAll());
    }

}

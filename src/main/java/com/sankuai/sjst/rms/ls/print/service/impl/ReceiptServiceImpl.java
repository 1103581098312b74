/*
 * Loads the print-receipt configuration module through the config facade and installs each
 * configured receipt as a template in the shared ReceiptManager, keyed by its ReceiptEnum name. In
 * refresh, loadData fetches and converts the configs, then each receipt's data and optional JSON
 * setting are parsed and passed to updateTemplate. queryAll reads no config; it lists the non-test
 * receipt types from the enum.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.google.gson.JsonObject;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.print.receipt.ReceiptManager;
import com.sankuai.sjst.print.receipt.ReceiptUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.domain.Receipt;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

@Service
@Singleton
public class ReceiptServiceImpl implements ReceiptService {

    /**
     * Package-private so ReceiptServiceImpl_MembersInjector can assign it after the no-arg
     * constructor runs; it stays null until then, so refresh needs injection first.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    public ReceiptServiceImpl() {
    }

    @Override
    public void refresh() {
        List<Receipt> receiptList = loadData();
        for (Receipt receipt : receiptList) {
            ReceiptEnum re = ReceiptEnum.valueOf(receipt.getType());
            // Types that ReceiptEnum.valueOf maps to null are logged and skipped, so one unknown
            // type does not stop the rest.
            if (re == null) {
                PrintLog.receipt("type={}, 不存在的票据类型\n", receipt.getType());
                continue;
            }
            // A blank setting becomes an empty JSON object, so updateTemplate never gets a null
            // setting.
            JsonObject value = StringUtils.isBlank(receipt.getSetting()) ? new JsonObject() : GsonUtil.parseJsonObject(receipt.getSetting());
            // Only document loading and the template update are guarded; a failure is logged with
            // the receipt and the loop moves on.
            try {
                ReceiptManager.getInstance().updateTemplate(re.toString(), ReceiptUtil.loadDocument(receipt.getData(), false), value);
                PrintLog.receipt("type={}, data={}\n", re, GsonUtil.toJson(receipt));
            } catch (Exception e) {
                // 解析异常，跳过
                PrintLog.receipt("type={}, data={}, 加载票据异常\n", re, GsonUtil.toJson(receipt), e);
            }
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public List<Receipt> queryAll() {
        // Sized for every enum constant, including the TEST ones skipped below; each entry carries
        // only the receipt type, with the other two arguments null.
        List<Receipt> receipts = new ArrayList<>(ReceiptEnum.values().length);
        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.getPrintType() == PrintTypeEnum.TEST) {
                continue;
            }
            receipts.add(new Receipt(re.getReceiptType(), null, null));
        }
        return receipts;
    }

    private List<Receipt> loadData() {
        try {
            ConfigRespThrift recp = configServiceFacade.fetchByModule(ConfigModuleEnum.PRINT_RECEIPT.getModule());
            // A null anywhere in this chain, like a TException below, yields an empty list, so
            // refresh then updates no template.
            if (recp != null && recp.getConfigsTO() != null && recp.getConfigsTO().getPrintReceiptConfig() != null) {
                return TransToDomainHelper.toReceiptList(recp.getConfigsTO().getPrintReceiptConfig().getPrintReceipts());
            } else {
                PrintLog.receipt("fetch return empty");
                return Collections.emptyList();
            }
        } catch (TException e) {
            PrintLog.receipt("fetch error", e);
            return Collections.emptyList();
        }
    }
}

package com.sankuai.erp.waiter.ng.checkoutnew.pay;

import com.sankuai.erp.waiter.ng.checkoutnew.main.PayTypeVO;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The ways of paying the checkout offers: the common ones (scan, cash, the personal wallet codes,
 * and the member's stored value when a member is logged in) and the other ways the shop enabled.
 */
public final class PayTypeProvider {
    private static final PayTypeEnum[] COMMON = {PayTypeEnum.SCAN, PayTypeEnum.CASHIER,
            PayTypeEnum.WEIXIN_CHARGE, PayTypeEnum.ALIPAY_CHARGE};

    private PayTypeProvider() {
    }

    /** @param withStoredValue also the member's stored value (first) */
    public static List<PayTypeVO> getCommonPayTypes(boolean withStoredValue) {
        List<PayTypeVO> result = new ArrayList<>();
        if (withStoredValue) {
            result.add(toVO(PayTypeEnum.CRM_STORE_PAY, null, COMMON.length + 1));
        }
        PayConfigRepository repository = repository();
        for (int i = 0; i < COMMON.length; i++) {
            PayConfig config = repository == null ? null : repository.findPayConfig(COMMON[i].getTypeId());
            if (config == null || isEnabled(config)) {
                result.add(toVO(COMMON[i], config, COMMON.length - i));
            }
        }
        return result;
    }

    /** The shop's other enabled ways of paying shown on the POS, not among the common ones. */
    public static List<PayTypeVO> getMorePayTypes() {
        List<PayTypeVO> result = new ArrayList<>();
        PayConfigRepository repository = repository();
        Collection<PayConfig> configs = repository == null ? null : repository.findAll();
        if (configs == null) {
            return result;
        }
        for (PayConfig config : configs) {
            if (config == null || config.getNo() == null || !isEnabled(config) || !config.getPosDisplay() || isCommon(config.getNo())
                    || config.getNo() == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
                continue;
            }
            PayTypeEnum known = PayTypeEnum.findById(config.getNo());
            PayTypeVO vo = new PayTypeVO();
            vo.paymentsTO = new PaymentTO(config.getNo(), config.getName());
            vo.alias = config.getName();
            vo.iconId = known != null ? known.getIcon() : PayTypeEnum.OTHER.getIcon();
            result.add(vo);
        }
        return result;
    }

    private static PayTypeVO toVO(PayTypeEnum type, PayConfig config, long sortIndex) {
        PayTypeVO vo = new PayTypeVO();
        String name = config != null && config.getName() != null ? config.getName() : type.getShowName();
        vo.paymentsTO = new PaymentTO(type.getTypeId(), name);
        vo.alias = name;
        vo.iconId = type.getIcon();
        vo.sortIndex = sortIndex;
        return vo;
    }

    private static boolean isCommon(int payTypeId) {
        for (PayTypeEnum type : COMMON) {
            if (type.getTypeId() == payTypeId) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEnabled(PayConfig config) {
        return !config.getDeleted() && config.getStatus() != PayConfigStatusEnum.DISABLE;
    }

    private static PayConfigRepository repository() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        return configService == null ? null : configService.getPayConfig();
    }
}

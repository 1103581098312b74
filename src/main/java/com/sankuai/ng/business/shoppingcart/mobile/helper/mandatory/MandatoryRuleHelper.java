/*
 * Checks an order's mandatory groups for a scene and, when the check returns comment values, asks
 * the user through the registered mandatory-rule dialog. checkMandatoryRule maps the scene to a
 * rule flag, runs MandatoryGroupUtil's check, then flatMaps through MandatoryRuleFunction into
 * resolveDialogResult. The dialog's Boolean is mapped by ConfirmResultMapper into
 * toDialogResultCode, so callers see 0, 1 or 2.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper.mandatory;

import com.sankuai.ng.business.shoppingcart.mobile.loader.IMandatoryRuleDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.LoaderRegistry;
import com.sankuai.ng.business.shoppingcart.utils.MandatoryGroupUtil;
import com.sankuai.ng.business.shoppingcart.vo.CommentSelection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

public class MandatoryRuleHelper {

    private MandatoryRuleHelper() {
    }

    /**
     * The group check runs on an io thread, and the dialog step runs on the ThreadUtils
     * scheduler. Emits 0 when nothing is missing, otherwise the dialog's result code.
     */
    public static Single<Integer> checkMandatoryRule(Order order, int scene) {
        return MandatoryGroupUtil.checkMandatoryGroups(order, toRuleFlag(scene))
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new MandatoryRuleFunction(scene));
    }

    static SingleSource<Integer> resolveDialogResult(int scene, CommentSelection selection) throws Exception {
        // An empty value list returns 0 without looking up the dialog loader.
        if (CollectionUtils.isEmpty(selection.getValues())) {
            return Single.just(0);
        }
        // find returns null when no IMandatoryRuleDialogLoader was registered, so registration
        // must happen before a non-empty selection reaches this point.
        return LoaderRegistry.find(IMandatoryRuleDialogLoader.class)
                .showMandatoryRuleDialog(scene, selection)
                .map(ConfirmResultMapper.INSTANCE);
    }

    /**
     * true gives 1 and false gives 2, which keeps both distinct from the 0 used when nothing needs
     * showing.
     */
    static Integer toDialogResultCode(Boolean confirmed) throws Exception {
        return confirmed ? 1 : 2;
    }

    // 将场景值映射为必选规则校验标记
    private static int toRuleFlag(int scene) {
        // For example, scene 12 yields flag 6, and any scene not listed here, such as 1 or 0,
        // falls back to 1.
        if (scene == 2) {
            return 8;
        }
        if (scene == 4) {
            return 2;
        }
        if (scene == 8) {
            return 4;
        }
        if (scene == 12) {
            return 6;
        }
        return 1;
    }
}

/*
 * Meal check service registered under a service key. checkSnackMeal returns an Observable<Boolean>
 * that emits true at once when TableNoHelper.isMealCardPreForce is false. Otherwise it resolves
 * the scene once and chains three checks: table number, custom number and customer count. Each
 * check asks the caller's MealCheckRule only when the scene matches that check, and emits true
 * when it does not match. The rule supplies every real decision, and this class only chooses which
 * rule method runs and with which flags.
 */
package com.sankuai.ng.checkout.service;

import com.sankuai.checkout.common.interfaces.ISnackMealCheckService;
import com.sankuai.checkout.common.interfaces.MealCheckRule;
import com.sankuai.ng.checkout.bean.enums.MealCheckSceneEnum;
import com.sankuai.ng.checkout.common.MealCheckSceneResolver;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 餐品检测服务实现
 */
@ServiceInterface(interfaceClass = ISnackMealCheckService.class, key = "SnackMealCheckService")
public class SnackMealCheckServiceImpl implements ISnackMealCheckService {

    /**
     * 餐品检测总方法
     *
     * @param rule 规则类
     */
    @Override
    public Observable<Boolean> checkSnackMeal(final MealCheckRule rule) {
        // 开关未开启时直接跳过餐品检测
        if (!TableNoHelper.isMealCardPreForce()) {
            // Emits true synchronously, without switching to the ThreadUtils scheduler.
            return Observable.just(true);
        }
        // 获取当前场景
        MealCheckSceneEnum scene = MealCheckSceneResolver.resolveScene();
        // The scene and flags are read once and captured by the anonymous steps, so later changes
        // do not affect a running chain.
        boolean isForceOrPreForce = TableNoHelper.isMealCardForceOrPreForce();
        boolean isPreForce = TableNoHelper.isMealCardPreForce();
        // The steps run in order on the ThreadUtils scheduler. A false from one step skips the
        // later steps, and that false is emitted as the result; otherwise the result is whatever
        // the last step emits.
        return Observable.just(true)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function() {
                    @Override
                    public Object apply(@NonNull final Object isPass) throws Exception {
                        // The first step ignores isPass because the chain starts from just(true).
                        return checkTableScene(isPass);
                    }

                    /**
                     * 桌台场景检测
                     */
                    public ObservableSource<Boolean> checkTableScene(@io.reactivex.annotations.NonNull final Object isPass) throws Exception {
                        // Table scenes use the variant with a trailing true flag. The first two
                        // arguments are both the inverse of isForceOrPreForce.
                        if (scene == MealCheckSceneEnum.TABLE_NO || scene == MealCheckSceneEnum.TABLE_CUSTOMER_NO) {
                            return rule.checkMealAvailableWithFlag(!isForceOrPreForce, !isForceOrPreForce, isPreForce, true);
                        }
                        return Observable.just(true);
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(@NonNull final Object isPass) throws Exception {
                        // The raw Function type gives an Object, so the value is cast to Boolean
                        // here.
                        return checkCustomScene((Boolean) isPass);
                    }

                    /**
                     * 自定义编号场景检测
                     */
                    public ObservableSource<Boolean> checkCustomScene(@io.reactivex.annotations.NonNull final Boolean isPass) throws Exception {
                        if (!isPass) {
                            return Observable.just(false);
                        }
                        if (scene == MealCheckSceneEnum.CUSTOM_NO || scene == MealCheckSceneEnum.CUSTOM_CUSTOMER_NO) {
                            // Custom-number scenes pass the same three flags as the table check,
                            // without the extra fourth one.
                            return rule.checkMealAvailable(!isForceOrPreForce, !isForceOrPreForce, isPreForce);
                        }
                        return Observable.just(true);
                    }
                }).flatMap(new Function() {
                    @Override
                    public Object apply(@NonNull final Object isPass) throws Exception {
                        return checkCustomerCountScene((Boolean) isPass);
                    }

                    /**
                     * 就餐人数场景检测
                     */
                    public ObservableSource<Boolean> checkCustomerCountScene(@io.reactivex.annotations.NonNull final Boolean isPass) throws Exception {
                        if (!isPass) {
                            return Observable.just(false);
                        }
                        // Combined scenes run two checks. For TABLE_CUSTOMER_NO, if the table
                        // check emits false, step two forwards false and this step returns false
                        // without calling checkMealSettlement. Because the steps use flatMap, a
                        // rule observable that emits several values runs the later steps once per
                        // value.
                        if (scene == MealCheckSceneEnum.CUSTOMER_COUNT || scene == MealCheckSceneEnum.CUSTOM_CUSTOMER_NO ||
                                scene == MealCheckSceneEnum.TABLE_CUSTOMER_NO) {
                            // The settlement check uses fixed arguments and does not depend on the
                            // switch flags.
                            return rule.checkMealSettlement(false, false, true);
                        }
                        return Observable.just(true);
                    }
                });
    }

}

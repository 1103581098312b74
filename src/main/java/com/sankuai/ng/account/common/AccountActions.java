package com.sankuai.ng.account.common;

import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.account.to.SaveTimeResult;

import io.reactivex.Single;

import java.util.List;

/**
 * 账号操作回调接口
 * 提供账号相关的用户交互操作
 */
public interface AccountActions {

    /**
     * 验证账号 - 执行账号验证和登录流程
     * @param username 用户名
     * @param password 密码
     * @param deviceInfo 设备信息
     * @return 是否验证成功
     */
    Single<Boolean> verifyAccount(String username, String password, Object deviceInfo);

    /**
     * 绑定设备 - 将当前设备绑定到账号
     * @param deviceId 设备ID
     * @param merchantId 商家ID
     * @param shopId 门店ID
     * @param category 业务分类
     * @return 是否绑定成功
     */
    Single<Boolean> bindDevice(String deviceId, String merchantId, String shopId, String category);

    /**
     * 保存营业时间 - 保存门店营业时间配置
     * @param autoStatus 自动状态
     * @param accountId 账户ID
     * @return 保存结果
     */
    Single<SaveTimeResult> saveBusinessTime(boolean autoStatus, int accountId);

    /**
     * 处理错误 - 统一错误处理入口
     * @param error 错误码枚举
     */
    void handleError(ExceptionCodeEnum error);

    /**
     * 显示错误通知 - 向用户显示错误信息
     * @param message 错误消息
     */
    void notifyError(String message);

    /**
     * 验证凭证 - 验证用户名和密码是否有效
     * @param username 用户名
     * @param password 密码
     * @return 验证结果
     */
    Single<Boolean> validateCredentials(String username, String password);

    /**
     * 同步门店列表
     * @param pois 门店列表
     * @return 同步结果
     */
    Single<String> syncPoiList(List<MerchantListTO.PoisBean> pois);

    /**
     * 页面跳转 - 跳转到指定页面
     * @param pageConfig 目标页面标识
     */
    void redirectTo(String pageConfig);

    /**
     * 显示提示 - 显示提示消息
     * @param toastMessage 提示消息
     */
    void showToast(String toastMessage);

    /** Alert whose button goes back to the login page. */
    void showRedirectLoginDialog(String message);

    void showAlertDialog(String message);

    /** Shows the store-initialisation page; emits whether the initialisation finished. */
    Single<Boolean> showInitPage(String name, String mis, Object initData);

}

/*
 * Two-outcome callback: one method for confirm, one for cancel.
 */
package com.sankuai.ng.business.setting.ui.mobile.common;

public interface SettingActionCallback {
    void onConfirm();
    void onCancel();
}

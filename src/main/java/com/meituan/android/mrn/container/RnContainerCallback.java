package com.meituan.android.mrn.container;

/**
 * rn容器接口
 */
public interface RnContainerCallback {
	/**
	 * 发送消息
	 *
	 * @param type    消息类型
	 * @param message 消息数据
	 */
	void sendMessage(final String type, final String message);

	/**
	 * 发送事件
	 */
	void sendEvent(String eventName, String params);

	/**
	 * 容器的可见性发生变化
	 *
	 * @param visibility true:可见，false：不可见
	 */
	void onVisibilityChanged(boolean visibility);
}

/*
 * Serializable Gson bean describing an ordering device's WeChat link: connection and download
 * status, the enable switch, channel, brand and stop flag. SerializedName maps the JSON keys
 * isOpened, downloadStatus, enableWx and wxId onto fields with different names.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
	 * webSocket 工具BO
	 *
	 */
@Keep
public class DianCaiBaoConfig implements Serializable{
	/**
	 * 点菜宝连接状态
	 */
	@SerializedName(value = "isOpened")
	public Boolean linkStatus;
	/**
	 * 点菜宝连接微信信息
	 */
	public String wxInfo;
	/**
	 * 点菜宝是否下载成功
	 */
	@SerializedName(value = "downloadStatus")
	public String deviceStatus;
	/**
	 * 点菜宝连接开关
	 */
	@SerializedName(value = "enableWx")
	public boolean enabled;
	/**
	 * 渠道来源
	 */
	public String channel;
	/**
	 * webId
	 */
	@SerializedName(value = "wxId")
	public String id;

	/**
	 * 公司品牌id
	 */
	public int brandId;
	/**
	 * 扩展字段
	 */
	public String extralData;

	/**
	 * 是否停用，true停用，false-未停用
	 */
	public Boolean isStopped;

	/**
	 * Explicit no-argument constructor; fields keep Java defaults, so linkStatus and isStopped are
	 * null, enabled is false and brandId is 0.
	 */
	public DianCaiBaoConfig() {
	}
}

/*
 * Contract every printer driver exposes to the rest of the core: identity and parameters,
 * configuration, job submission, listeners for status, hardware and command types, the connection
 * lifecycle and assistant commands.
 */
package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.peripheral.annotation.Nullable;

import java.util.List;

/**
 * 定义了可以操作poi的方法
 */
public interface PrinterDriver {
	/**
	 * 获取poi的puid
	 */
	String getPuid();

	/**
	 * 设置poi的配置信息
	 */
	void setConfig(@Nullable DriverConfig config);


	/**
	 * 获取poi的配置信息，有可能为null
	 */
	DriverConfig getConfig();

	/**
	 * 提交print job
	 */
	void submitJob(PrintJob printJob);

	/**
	 * 增加poi工作状态变化的监听器
	 */
	void setStatusListener(DetailedDriverStatusListener l);

	/**
	 * 设置poi硬件变化的监听器
	 */
	void setHardWareListener(HardwareInfoListener l);

	/**
	 * 设置打印机支持的指令监听器
	 */
	void setDriverTypeListener(AvailableDriverTypeListener l);


	/**
	 * 开始与poi建立连接
	 */
	void connect();

	/**
	 * In AbstractDriver2 this is an empty hook, separate from the connect callback.
	 */
	void onConnected();


	/**
	 * 获取还未打印成功的print job
	 */
	List<PrintJob> getJobs();

	/**
	 * In AbstractDriver2 this shuts down the connect and transmit executors, drops queued jobs,
	 * releases the channel and clears all listeners.
	 */
	void reset();

	/**
	 * In AbstractDriver2 this returns the version held in the driver parameters.
	 */
	DriverVersion increment();


	DriverBrand getBrand2();


	PrintType getPrintType();

	DriverModel getModel();

	DriverType getDriverType();

	DriverStatus getStatus();


	DriverHardWareInfo getHardWareInfo();

	AssistantResult runAssistant(AssistantRequest request) throws PrinterException;

	/**
	 * In AbstractDriver2, true makes the transmit loop send only while status is OK.
	 */
	boolean isReady();

	/**
	 * 获取驱动的诊断相关能力
	 * 如果为null，则表示驱动没有诊断能力
	 */
	Diagnosticable getDiagnosticable();
}

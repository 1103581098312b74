/*
 * Wires the print subsystem into dependency injection: a data-source store named "Print" covering
 * four entity classes, the pooled JDBC connection source taken from it, four DAOs built on that
 * connection, and bindings from eight print service interfaces to their implementations.
 * Dependencies run store, then connection source, then DAOs, with the @Named("Print") qualifier
 * keeping this store and connection apart from other modules' ones. Every DAO is prepared in the
 * same three steps: attach the connection, register a SyncDaoObserver, then set an interceptor
 * bean chosen through AppProperties.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.db.dao.CommonDaoImpl;
import com.sankuai.sjst.local.server.db.dao.DaoInterceptor;
import com.sankuai.sjst.local.server.db.dao.impl.SyncDaoObserver;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultUpgradeDatabaseHelper;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.impl.PrintInterfaceImpl;
import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.print.service.impl.CloudConfigServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.ConfigServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.JobServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrintServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.ReceiptServiceImpl;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class PrintModule {

	/**
	 * 数据源
	 */
	@Provides
	@Singleton
	@Named("Print")
	public static DefaultDataSourceStore provideDataStore(){
		// The same class list goes to both DefaultDBCreateHelper and DefaultUpgradeDatabaseHelper,
		// so an entity added here reaches both helpers; the raw ArrayList holds Class objects.
		ArrayList daoList = new ArrayList<>();
		daoList.add(Printer.class);
		daoList.add(PrinterConfig.class);
		daoList.add(Job.class);
		daoList.add(PrinterBind.class);
		// The module name "Print" is the same string as the @Named qualifier on this method and on
		// the connection and DAO providers below.
		DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
				.moduleName("Print").createHelper(
				new DefaultDBCreateHelper(daoList));
		DefaultUpgradeDatabaseHelper upgradeDatabaseHelper = new DefaultUpgradeDatabaseHelper(daoList);
		builder.updateHelper(upgradeDatabaseHelper);
		return builder.build();
	}

	/**
	 * 连接池
	 */
	@Provides
	@Singleton
	@Named("Print")
	public static ConnectionSource provideConnection(@Named("Print") DefaultDataSourceStore dataSourceStore) {
		// Every DAO in this module receives this pooled connection source; @Singleton makes the
		// component call this method once and reuse the result.
		return  dataSourceStore.getJDBCPooledConnectionSource();
	}

	@Provides
	@Singleton
	public static JobDao provideJobDao(@Named("Print") ConnectionSource connectionSource) {
		JobDao baseDao = new JobDao();
		baseDao.setConnectionSource(connectionSource);
		// getCommonDao() must return a CommonDaoImpl, or the cast below throws ClassCastException;
		// the interceptor's bean name comes from AppProperties, is looked up through
		// BeanUtils.getBean, and the bean must be a DaoInterceptor.
		baseDao.registerObserver(new SyncDaoObserver(baseDao));
		((CommonDaoImpl) baseDao.getCommonDao())
				.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
		return baseDao;
	}

	@Provides
	@Singleton
	public static PrinterDao providePrinterDao(@Named("Print") ConnectionSource connectionSource) {
		// Set up exactly like JobDao above: connection, SyncDaoObserver, then the configured
		// interceptor; only the DAO class differs.
		PrinterDao baseDao = new PrinterDao();
		baseDao.setConnectionSource(connectionSource);
		baseDao.registerObserver(new SyncDaoObserver(baseDao));
		((CommonDaoImpl) baseDao.getCommonDao())
				.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
		return baseDao;
	}

	@Provides
	@Singleton
	public static PrinterBindDao providePrinterBindDao(@Named("Print") ConnectionSource connectionSource) {
		// Same three-step setup as JobDao, for PrinterBindDao.
		PrinterBindDao baseDao = new PrinterBindDao();
		baseDao.setConnectionSource(connectionSource);
		baseDao.registerObserver(new SyncDaoObserver(baseDao));
		((CommonDaoImpl) baseDao.getCommonDao())
				.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
		return baseDao;
	}

	@Provides
	@Singleton
	public static PrinterConfigDao providePrinterConfigDao(@Named("Print") ConnectionSource connectionSource) {
		// Same three-step setup as JobDao, for PrinterConfigDao.
		PrinterConfigDao baseDao = new PrinterConfigDao();
		baseDao.setConnectionSource(connectionSource);
		baseDao.registerObserver(new SyncDaoObserver(baseDao));
		((CommonDaoImpl) baseDao.getCommonDao())
				.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
		return baseDao;
	}

	@Provides
	@Singleton
	public static PrintService providePrintServiceImpl(PrintServiceImpl impl) {
		return impl;
	}

	@Provides
	@Singleton
	public static PrintInterface providePrintInterfaceImpl(PrintInterfaceImpl impl) {
		return impl;
	}

	@Provides
	@Singleton
	public static ConfigService provideConfigServiceImpl(ConfigServiceImpl impl) {
		return impl;
	}

	@Provides
	@Singleton
	public static ReceiptService provideReceiptServiceImpl(ReceiptServiceImpl impl){
		return impl;
	}

	@Provides
	@Singleton
	public static CloudConfigService provideCloudConfigServiceImpl(CloudConfigServiceImpl impl){
		return impl;
	}

	@Provides
	@Singleton
	public static JobService provideJobServiceImpl(JobServiceImpl impl){
		return impl;
	}

	@Provides
	@Singleton
	public static PrinterService providePrinterServiceImpl(PrinterServiceImpl impl){
		return impl;
	}

	@Provides
	@Singleton
	public static PrinterExtraService providePrinterExtraServiceImpl(PrinterExtraServiceImpl impl){
		return impl;
	}
}

/*
 * Sets up the Goods database and services for Dagger. provideDataStore builds one store covering
 * five sale-plan and sale-status entities, and provideConnection exposes that store's pooled JDBC
 * connection source. Five DAO providers each attach to that source through the @Named("Goods")
 * qualifier, register a SyncDaoObserver and install the interceptor bean named by AppProperties.
 * The other five providers each bind a goods service interface to its Dagger-supplied
 * implementation.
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
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanLogDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanLogDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;
import com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsQuantityChangeServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsQuantityChangeService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class GoodsModule {

    /**
     * 提供data source
     */
    @Provides
    @Singleton
    @Named("Goods")
    public static DefaultDataSourceStore provideDataStore() {
        // The five entity classes go into one list, in the order added here, and both the create
        // helper and the upgrade helper receive that list. A new Goods entity must be appended
        // here to reach either helper.
        List<Class<?>> tables = new ArrayList<>();
        tables.add(GoodsSalePlanLogDO.class);
        tables.add(GoodsSalePlanTotalDO.class);
        tables.add(GoodsSalePlanDO.class);
        tables.add(GoodsSalePlanTimeIntervalDO.class);
        tables.add(GoodsSaleStatusDO.class);

        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
                .moduleName("Goods")
                .createHelper(new DefaultDBCreateHelper(tables));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(tables));
        return builder.build();
    }

    /**
     * 提供connection
     */
    @Provides
    @Singleton
    @Named("Goods")
    public static ConnectionSource provideConnection(@Named("Goods") DefaultDataSourceStore dataSource) {
        // Every Goods DAO provider below requests this qualified connection binding, so they all
        // run on the Goods store's pooled source.
        return dataSource.getJDBCPooledConnectionSource();
    }

    /**
     * 提供商品销售规划时段的dao
     */
    @Provides
    @Singleton
    public static GoodsSalePlanTimeIntervalDao provideGoodsSalePlanTimeIntervalDao(@Named("Goods") ConnectionSource connection) {
        // Setup order is connection source, then a SyncDaoObserver over the DAO itself, then the
        // interceptor bean on its common DAO. That common DAO must be a CommonDaoImpl, or the cast
        // throws a ClassCastException.
        GoodsSalePlanTimeIntervalDao planDao = new GoodsSalePlanTimeIntervalDao();
        planDao.setConnectionSource(connection);
        planDao.registerObserver(new SyncDaoObserver(planDao));
        ((CommonDaoImpl) planDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return planDao;
    }

    /**
     * Plan DAO, built with the same three steps as the other Goods DAOs; only the DAO class
     * differs.
     */
    @Provides
    @Singleton
    public static GoodsSalePlanDao provideGoodsSalePlanDao(@Named("Goods") ConnectionSource connection) {
        GoodsSalePlanDao planDao = new GoodsSalePlanDao();
        planDao.setConnectionSource(connection);
        planDao.registerObserver(new SyncDaoObserver(planDao));
        ((CommonDaoImpl) planDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return planDao;
    }

    /**
     * 提供商品销售规划记录的dao
     */
    @Provides
    @Singleton
    public static GoodsSalePlanLogDao provideGoodsSalePlanLogDao(@Named("Goods") ConnectionSource connection) {
        // Plan log DAO, wired the same way. The interceptor bean is looked up again through
        // AppProperties and BeanUtils on each call.
        GoodsSalePlanLogDao planLogDao = new GoodsSalePlanLogDao();
        planLogDao.setConnectionSource(connection);
        planLogDao.registerObserver(new SyncDaoObserver(planLogDao));
        ((CommonDaoImpl) planLogDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return planLogDao;
    }

    /**
     * 提供商品销售规划总量的dao
     */
    @Provides
    @Singleton
    public static GoodsSalePlanTotalDao provideGoodsSalePlanTotalDao(@Named("Goods") ConnectionSource connection) {
        // Plan total DAO with the same setup: connection source, then sync observer, then
        // interceptor.
        GoodsSalePlanTotalDao planTotalDao = new GoodsSalePlanTotalDao();
        planTotalDao.setConnectionSource(connection);
        planTotalDao.registerObserver(new SyncDaoObserver(planTotalDao));
        ((CommonDaoImpl) planTotalDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return planTotalDao;
    }

    /**
     * 提供商品出售状态Dao
     */
    @Provides
    @Singleton
    public static GoodsSaleStatusDao provideGoodsSaleStatusDao(@Named("Goods") ConnectionSource connection) {
        // Sale status DAO with the same setup; it shares the Goods connection binding with the
        // four plan DAOs.
        GoodsSaleStatusDao goodsSaleStatusDao = new GoodsSaleStatusDao();
        goodsSaleStatusDao.setConnectionSource(connection);
        goodsSaleStatusDao.registerObserver(new SyncDaoObserver(goodsSaleStatusDao));
        ((CommonDaoImpl) goodsSaleStatusDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return goodsSaleStatusDao;
    }

    /**
     * Each of the five service providers from here on returns its injected implementation
     * unchanged, typed as its interface.
     */
    @Provides
    @Singleton
    public static IGoodsService provideGoodsServiceImpl(GoodsServiceImpl goodsServiceImpl) {
        return goodsServiceImpl;
    }

    /**
     * Binds the quantity change service interface to the implementation Dagger supplies.
     */
    @Provides
    @Singleton
    public static IGoodsQuantityChangeService provideGoodsQuantityChangeServiceImpl(GoodsQuantityChangeServiceImpl goodsQuantityChangeServiceImpl) {
        return goodsQuantityChangeServiceImpl;
    }

    /**
     * Binds the sale plan check service interface to its implementation.
     */
    @Provides
    @Singleton
    public static IGoodsSalePlanCheckService provideGoodsSalePlanCheckServiceImpl(GoodsSalePlanCheckServiceImpl goodsSalePlanCheckServiceImpl) {
        return goodsSalePlanCheckServiceImpl;
    }

    /**
     * Backs IGoodsCheckService; GoodsModule_ProvideGoodsCheckServiceImplFactory calls this method
     * to serve the check service.
     */
    @Provides
    @Singleton
    public static IGoodsCheckService provideGoodsCheckServiceImpl(GoodsCheckServiceImpl goodsCheckService) {
        return goodsCheckService;
    }

    /**
     * Binds the sale plan service interface to its injected implementation.
     */
    @Provides
    @Singleton
    public static IGoodsSalePlanService provideGoodsSalePlanServiceImpl(GoodsSalePlanServiceImpl goodsSalePlanService) {
        return goodsSalePlanService;
    }
}

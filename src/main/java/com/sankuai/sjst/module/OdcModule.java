/*
 * Sets up storage and services for the Odc module in a Dagger graph. provideDataStore builds a
 * DefaultDataSourceStore with module name "Odc" over the OdcConfig and OdcOrderBase domain
 * classes, and provideConnection takes that store's pooled JDBC ConnectionSource. Each DAO
 * provider binds a new DAO to that source, attaches a SyncDaoObserver and sets the configured
 * DaoInterceptor. The service providers bind each interface to its implementation, and every
 * binding is @Singleton, so one component reuses one instance of each.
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
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcConfigDao;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.odc.service.impl.AcceptOrderCenterServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcClearServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcConfigServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcOrderServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcVerifyServiceImpl;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class OdcModule {

    @Provides
    @Singleton
    @Named("Odc")
    public static DefaultDataSourceStore provideDataStore() {
        // The same raw list goes to both the create helper and the upgrade helper, so both see one
        // set of classes; a new Odc domain class must be added here to reach either.
        ArrayList odcDomainClasses = new ArrayList<>();
        odcDomainClasses.add(OdcConfig.class);
        odcDomainClasses.add(OdcOrderBase.class);
        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder().moduleName("Odc")
                .createHelper(new DefaultDBCreateHelper(odcDomainClasses));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(odcDomainClasses));
        return builder.build();
    }

    @Provides
    @Singleton
    @Named("Odc")
    public static ConnectionSource provideConnection(@Named("Odc") DefaultDataSourceStore defaultDataSourceStore){
        return defaultDataSourceStore.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static OdcConfigDao provideOdcConfigDao(@Named("Odc") ConnectionSource bizConnectionSource) {
        // OdcConfigDao here is a local variable that shadows the class name, so the calls that
        // follow are instance calls on the new DAO.
        OdcConfigDao OdcConfigDao = new OdcConfigDao();
        OdcConfigDao.setConnectionSource(bizConnectionSource);
        // The observer wraps this same DAO. Next, the DAO's common DAO is cast to CommonDaoImpl,
        // which throws ClassCastException if it is another type, and it is given the
        // DaoInterceptor that BeanUtils.getBean returns for AppProperties' getDaoInterceptor
        // value.
        OdcConfigDao.registerObserver(new SyncDaoObserver(OdcConfigDao));
        ((CommonDaoImpl) OdcConfigDao.getCommonDao())
                .setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return OdcConfigDao;
    }

    @Provides
    @Singleton
    public static OdcOrderBaseDao provideOdcOrderBaseDao(@Named("Odc") ConnectionSource bizConnectionSource) {
        // Same setup as provideOdcConfigDao, against the same Odc connection source.
        OdcOrderBaseDao OdcOrderBaseDao = new OdcOrderBaseDao();
        OdcOrderBaseDao.setConnectionSource(bizConnectionSource);
        OdcOrderBaseDao.registerObserver(new SyncDaoObserver(OdcOrderBaseDao));
        ((CommonDaoImpl) OdcOrderBaseDao.getCommonDao())
                .setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return OdcOrderBaseDao;
    }

    @Provides
    @Singleton
    public static OdcConfigService provideOdcConfigServiceImpl(OdcConfigServiceImpl odcConfigServiceImpl) {
        // Returns the injected implementation unchanged, which only binds the interface to it; the
        // four providers below follow the same pattern.
        return odcConfigServiceImpl;
    }

    @Provides
    @Singleton
    public static OdcVerifyService provideOdcVerifyServiceImpl(OdcVerifyServiceImpl odcVerifyServiceImpl) {
        return odcVerifyServiceImpl;
    }

    @Provides
    @Singleton
    public static OdcClearService provideOdcClearServiceImpl(OdcClearServiceImpl odcClearServiceImpl) {
        return odcClearServiceImpl;
    }

    @Provides
    @Singleton
    public static OdcOrderService provideOdcOrderServiceImpl(OdcOrderServiceImpl odcOrderServiceImpl) {
        return odcOrderServiceImpl;
    }

    @Provides
    @Singleton
    public static AcceptOrderCenterService provideAcceptOrderCenterServiceImpl(AcceptOrderCenterServiceImpl acceptOrderCenterServiceImpl) {
        return acceptOrderCenterServiceImpl;
    }
}

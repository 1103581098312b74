/*
 * Declares the Dagger bindings for the order data layer. There is one "Order" data source store
 * that creates and upgrades eleven entity tables, a pooled ConnectionSource drawn from that store,
 * ten DAO singletons wired to the connection, and four bindings from interfaces to their
 * implementations. Data flows from the store to the connection and then to each DAO, so all ten
 * DAOs share the one "Order" connection source. Each DAO also gets a SyncDaoObserver and the
 * DaoInterceptor bean named in AppProperties, and both are read when that DAO is first built.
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
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLastNumbersDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderThirdDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderBatchDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLastNumbersDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderStaffDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderThirdDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderWmDO;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterfaceImpl;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterfaceImpl;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;
import com.sankuai.sjst.rms.ls.order.service.DcOrderServiceImpl;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterface;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterfaceImpl;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Every provider method is static, so Dagger calls them as OrderModule.provideX without creating a
 * module instance.
 */
@dagger.Module
public class OrderModule {

    @Provides
    @Named("Order")
    @Singleton
    public static DefaultDataSourceStore provideDataStore() {
        // A raw list of entity classes. A DO class added here is covered by both table creation
        // and upgrade, because the same list feeds both helpers below.
        ArrayList classList = new ArrayList<>();
        classList.add(OrderGoodsDO.class);
        classList.add(OrderBaseDO.class);
        classList.add(OrderDiscountDO.class);
        classList.add(OrderBatchDO.class);
        classList.add(OrderThirdDO.class);
        classList.add(OrderPayDO.class);
        classList.add(OrderStaffDO.class);
        classList.add(OrderLastNumbersDO.class);
        classList.add(OrderLogDO.class);
        classList.add(OrderServiceFeeDO.class);
        classList.add(OrderWmDO.class);

        // Sets the module name "Order" and the create helper on the builder. The upgrade helper is
        // attached on the next line, before build(), so the built store carries both helpers.
        DefaultDataSourceStore.Builder bulider = (new DefaultDataSourceStore.Builder()).moduleName("Order").createHelper(new DefaultDBCreateHelper(classList));
        bulider.updateHelper(new DefaultUpgradeDatabaseHelper(classList));
        return bulider.build();
    }

    @Provides
    @Named("Order")
    @Singleton
    public static ConnectionSource provideConnection(@Named("Order") DefaultDataSourceStore dataSourceStore) {
        ConnectionSource connectionSource = dataSourceStore.getJDBCPooledConnectionSource();
        return connectionSource;
    }

    /**
     * Builds the discount DAO in three steps that every DAO provider below repeats: attach the
     * "Order" connection, register a SyncDaoObserver that wraps this same DAO, then install the
     * DaoInterceptor on its common DAO.
     */
    @Singleton
    @Provides
    public static OrderDiscountDao provideOrderDiscountDao(@Named("Order") ConnectionSource connectionSource) {
        OrderDiscountDao orderDiscountDao = new OrderDiscountDao();
        orderDiscountDao.setConnectionSource(connectionSource);
        orderDiscountDao.registerObserver(new SyncDaoObserver(orderDiscountDao));
        // The cast expects getCommonDao to return a CommonDaoImpl; any other implementation throws
        // ClassCastException here.
        CommonDaoImpl commonDao = (CommonDaoImpl)orderDiscountDao.getCommonDao();
        // Looks up the interceptor bean by the name AppProperties returns, once for each DAO
        // built. A bean that is not a DaoInterceptor fails the cast with ClassCastException.
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderDiscountDao;
    }

    /**
     * Same connection, observer and interceptor setup as provideOrderDiscountDao, applied to
     * OrderLastNumbersDao.
     */
    @Singleton
    @Provides
    public static OrderLastNumbersDao provideOrderLastNumbersDao(@Named("Order") ConnectionSource connectionSource) {
        OrderLastNumbersDao orderLastNumberDao = new OrderLastNumbersDao();
        orderLastNumberDao.setConnectionSource(connectionSource);
        orderLastNumberDao.registerObserver(new SyncDaoObserver(orderLastNumberDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderLastNumberDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderLastNumberDao;
    }

    /**
     * Same three-step setup, applied to OrderLogDao.
     */
    @Singleton
    @Provides
    public static OrderLogDao provideOrderLogDao(@Named("Order") ConnectionSource connectionSource) {
        OrderLogDao orderLogDao = new OrderLogDao();
        orderLogDao.setConnectionSource(connectionSource);
        orderLogDao.registerObserver(new SyncDaoObserver(orderLogDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderLogDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderLogDao;
    }

    /**
     * Same three-step setup, applied to OrderThirdDao.
     */
    @Singleton
    @Provides
    public static OrderThirdDao provideOrderThirdDao(@Named("Order") ConnectionSource connectionSource) {
        OrderThirdDao orderThirdDao = new OrderThirdDao();
        orderThirdDao.setConnectionSource(connectionSource);
        orderThirdDao.registerObserver(new SyncDaoObserver(orderThirdDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderThirdDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderThirdDao;
    }

    /**
     * Same three-step setup, applied to OrderStaffDao.
     */
    @Singleton
    @Provides
    public static OrderStaffDao provideOrderStaffDao(@Named("Order") ConnectionSource connectionSource) {
        OrderStaffDao orderStaffDao = new OrderStaffDao();
        orderStaffDao.setConnectionSource(connectionSource);
        orderStaffDao.registerObserver(new SyncDaoObserver(orderStaffDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderStaffDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderStaffDao;
    }

    /**
     * Same three-step setup, applied to OrderBatchDao.
     */
    @Singleton
    @Provides
    public static OrderBatchDao provideOrderBatchDao(@Named("Order") ConnectionSource connectionSource) {
        OrderBatchDao orderBatchDao = new OrderBatchDao();
        orderBatchDao.setConnectionSource(connectionSource);
        orderBatchDao.registerObserver(new SyncDaoObserver(orderBatchDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderBatchDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderBatchDao;
    }

    /**
     * Same three-step setup, applied to OrderPayDao.
     */
    @Singleton
    @Provides
    public static OrderPayDao provideOrderPayDao(@Named("Order") ConnectionSource connectionSource) {
        OrderPayDao orderPayDao = new OrderPayDao();
        orderPayDao.setConnectionSource(connectionSource);
        orderPayDao.registerObserver(new SyncDaoObserver(orderPayDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderPayDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderPayDao;
    }

    /**
     * Same three-step setup, applied to OrderBaseDao.
     */
    @Singleton
    @Provides
    public static OrderBaseDao provideOrderBaseDao(@Named("Order") ConnectionSource connectionSource) {
        OrderBaseDao orderBaseDao = new OrderBaseDao();
        orderBaseDao.setConnectionSource(connectionSource);
        orderBaseDao.registerObserver(new SyncDaoObserver(orderBaseDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderBaseDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderBaseDao;
    }

    /**
     * Same three-step setup, applied to OrderGoodsDao.
     */
    @Singleton
    @Provides
    public static OrderGoodsDao provideOrderGoodsDao(@Named("Order") ConnectionSource connectionSource) {
        OrderGoodsDao orderGoodsDao = new OrderGoodsDao();
        orderGoodsDao.setConnectionSource(connectionSource);
        orderGoodsDao.registerObserver(new SyncDaoObserver(orderGoodsDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderGoodsDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderGoodsDao;
    }

    /**
     * Same three-step setup, applied to OrderServiceFeeDao.
     */
    @Singleton
    @Provides
    public static OrderServiceFeeDao provideOrderServiceFeeDao(@Named("Order") ConnectionSource connectionSource) {
        OrderServiceFeeDao orderServiceFeeDao = new OrderServiceFeeDao();
        orderServiceFeeDao.setConnectionSource(connectionSource);
        orderServiceFeeDao.registerObserver(new SyncDaoObserver(orderServiceFeeDao));
        CommonDaoImpl commonDao = (CommonDaoImpl)orderServiceFeeDao.getCommonDao();
        commonDao.setInterceptor(((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor())));
        return orderServiceFeeDao;
    }

    /**
     * Exposes DcOrderServiceImpl as DcOrderService.Iface, so any class that injects the interface
     * receives the implementation Dagger builds.
     */
    @Singleton
    @Provides
    public static DcOrderService.Iface provideDcOrderServiceImpl(DcOrderServiceImpl orderService){
        return orderService;
    }

    /**
     * Binds OrderRotaInterface to OrderRotaInterfaceImpl in the same interface-to-implementation
     * way.
     */
    @Singleton
    @Provides
    public static OrderRotaInterface provideOrderRotaInterfaceImpl(OrderRotaInterfaceImpl orderRotaInterface){
        return orderRotaInterface;
    }

    /**
     * Binds OrderInterface to OrderInterfaceImpl.
     */
    @Singleton
    @Provides
    public static OrderInterface provideOrderInterfaceImpl(OrderInterfaceImpl orderInterface){
        return orderInterface;
    }

    /**
     * Binds TradeInterface to TradeInterfaceImpl as a singleton.
     */
    @Singleton
    @Provides
    public static TradeInterface provideTradeInterfaceImpl(TradeInterfaceImpl tradeInterface){
        return tradeInterface;
    }
	
}

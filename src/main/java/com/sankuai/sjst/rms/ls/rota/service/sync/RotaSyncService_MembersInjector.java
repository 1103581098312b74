/*
 * Fills the four package-private dependency fields of a RotaSyncService from Dagger providers.
 * injectMembers sets all four in one pass, while each static inject method sets a single field
 * from a given provider. The providers are kept from construction, and get() is called on each one
 * at injection time, so every instance receives whatever the provider yields at that moment.
 */
package com.sankuai.sjst.rms.ls.rota.service.sync;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaSyncService_MembersInjector implements MembersInjector<RotaSyncService> {

	private final Provider<RotaBaseDao> rotaBaseDaoProvider;

	private final Provider<RotaSummaryDao> rotaSummaryDaoProvider;

	private final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider;

	private final Provider<CloudApi> cloudApiProvider;

	public RotaSyncService_MembersInjector(final Provider<RotaBaseDao> rotaBaseDaoProvider,
			final Provider<RotaSummaryDao> rotaSummaryDaoProvider,
			final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
			final Provider<CloudApi> cloudApiProvider) {
		// These null checks are Java asserts, so they run only when assertions are enabled in the
		// JVM.
		assert rotaBaseDaoProvider != null;
		this.rotaBaseDaoProvider = rotaBaseDaoProvider;
		assert rotaSummaryDaoProvider != null;
		this.rotaSummaryDaoProvider = rotaSummaryDaoProvider;
		assert rotaLoginInfoDaoProvider != null;
		this.rotaLoginInfoDaoProvider = rotaLoginInfoDaoProvider;
		assert cloudApiProvider != null;
		this.cloudApiProvider = cloudApiProvider;
	}

	/**
	 * The argument order is base DAO, summary DAO, login DAO, cloud API, and it must match the
	 * constructor's order.
	 */
	public static MembersInjector<RotaSyncService> create(final Provider<RotaBaseDao> rotaBaseDaoProvider,
			final Provider<RotaSummaryDao> rotaSummaryDaoProvider,
			final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
			final Provider<CloudApi> cloudApiProvider) {
		return new RotaSyncService_MembersInjector(rotaBaseDaoProvider, rotaSummaryDaoProvider, rotaLoginInfoDaoProvider, cloudApiProvider);
	}

	@Override
	public void injectMembers(final RotaSyncService instance) {
		// Rejects a null target up front with an explicit message, instead of failing on the first
		// field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Sets every field that RotaSyncService's methods read; the service itself never assigns
		// any of them.
		instance.rotaBaseDao = rotaBaseDaoProvider.get();
		instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
		instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
		instance.cloudApi = cloudApiProvider.get();
	}

	/**
	 * Unlike injectMembers, the single-field injectors do not check the instance for null, so a
	 * null instance fails on the field write.
	 */
	public static void injectRotaBaseDao(final RotaSyncService instance, final Provider<RotaBaseDao> rotaBaseDaoProvider) {
		instance.rotaBaseDao = rotaBaseDaoProvider.get();
	}

	public static void injectRotaSummaryDao(final RotaSyncService instance, final Provider<RotaSummaryDao> rotaSummaryDaoProvider) {
		instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
	}

	public static void injectRotaLoginInfoDao(final RotaSyncService instance, final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider) {
		instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
	}

	public static void injectCloudApi(final RotaSyncService instance, final Provider<CloudApi> cloudApiProvider) {
		instance.cloudApi = cloudApiProvider.get();
	}
}

/*
 * Sets the single dependency of RotaDataSyncTask, its RotaSyncService, from a Dagger provider,
 * either through injectMembers or through the static single-field method. The provider is kept
 * from construction and asked for a value at each injection.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaDataSyncTask_MembersInjector implements MembersInjector<RotaDataSyncTask> {

	private final Provider<RotaSyncService> rotaSyncServiceProvider;

	public RotaDataSyncTask_MembersInjector(final Provider<RotaSyncService> rotaSyncServiceProvider) {
		assert rotaSyncServiceProvider != null;
		this.rotaSyncServiceProvider = rotaSyncServiceProvider;
	}

	public static MembersInjector<RotaDataSyncTask> create(final Provider<RotaSyncService> rotaSyncServiceProvider) {
		return new RotaDataSyncTask_MembersInjector(rotaSyncServiceProvider);
	}

	@Override
	public void injectMembers(final RotaDataSyncTask instance) {
		// A null task is rejected with an explicit message; the static injectRotaSyncService below
		// has no such check.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.rotaSyncService = rotaSyncServiceProvider.get();
	}

	public static void injectRotaSyncService(final RotaDataSyncTask instance, final Provider<RotaSyncService> rotaSyncServiceProvider) {
		instance.rotaSyncService = rotaSyncServiceProvider.get();
	}
}

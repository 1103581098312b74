/*
 * Injects a RotaSyncService into the package-private field of RotaLoginDataSyncTask from a Dagger
 * provider, either through injectMembers or through the static method for that one field. The
 * provider's value is fetched again at each injection.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaLoginDataSyncTask_MembersInjector implements MembersInjector<RotaLoginDataSyncTask> {

	private final Provider<RotaSyncService> rotaSyncServiceProvider;

	public RotaLoginDataSyncTask_MembersInjector(final Provider<RotaSyncService> rotaSyncServiceProvider) {
		assert rotaSyncServiceProvider != null;
		this.rotaSyncServiceProvider = rotaSyncServiceProvider;
	}

	public static MembersInjector<RotaLoginDataSyncTask> create(final Provider<RotaSyncService> rotaSyncServiceProvider) {
		return new RotaLoginDataSyncTask_MembersInjector(rotaSyncServiceProvider);
	}

	@Override
	public void injectMembers(final RotaLoginDataSyncTask instance) {
		// A null target fails here with a clear message; the static injectRotaSyncService has no
		// such guard.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.rotaSyncService = rotaSyncServiceProvider.get();
	}

	public static void injectRotaSyncService(final RotaLoginDataSyncTask instance, final Provider<RotaSyncService> rotaSyncServiceProvider) {
		instance.rotaSyncService = rotaSyncServiceProvider.get();
	}
}

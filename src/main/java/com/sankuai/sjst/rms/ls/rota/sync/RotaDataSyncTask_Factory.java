/*
 * Dagger factory that creates a RotaDataSyncTask with its no-argument constructor and then passes
 * it to the members injector, which sets its RotaSyncService field.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaDataSyncTask_Factory implements Factory<RotaDataSyncTask> {

	private final MembersInjector<RotaDataSyncTask> rotaDataSyncTaskMembersInjector;

	public RotaDataSyncTask_Factory(final MembersInjector<RotaDataSyncTask> rotaDataSyncTaskMembersInjector) {
		assert rotaDataSyncTaskMembersInjector != null;
		this.rotaDataSyncTaskMembersInjector = rotaDataSyncTaskMembersInjector;
	}

	@Override
	public RotaDataSyncTask get() {
		// A new task object is built and injected on every call to get().
		return MembersInjectors.injectMembers(rotaDataSyncTaskMembersInjector, new RotaDataSyncTask());
	}

	public static Factory<RotaDataSyncTask> create(final MembersInjector<RotaDataSyncTask> rotaDataSyncTaskMembersInjector) {
		return new RotaDataSyncTask_Factory(rotaDataSyncTaskMembersInjector);
	}
}

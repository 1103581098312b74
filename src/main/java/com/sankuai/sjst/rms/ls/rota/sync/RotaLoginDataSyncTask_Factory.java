/*
 * Dagger factory that builds RotaLoginDataSyncTask with its no-argument constructor, then runs the
 * members injector on it to set the RotaSyncService field before returning it.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaLoginDataSyncTask_Factory implements Factory<RotaLoginDataSyncTask> {

	private final MembersInjector<RotaLoginDataSyncTask> rotaLoginDataSyncTaskMembersInjector;

	public RotaLoginDataSyncTask_Factory(final MembersInjector<RotaLoginDataSyncTask> rotaLoginDataSyncTaskMembersInjector) {
		assert rotaLoginDataSyncTaskMembersInjector != null;
		this.rotaLoginDataSyncTaskMembersInjector = rotaLoginDataSyncTaskMembersInjector;
	}

	@Override
	public RotaLoginDataSyncTask get() {
		// Construct first, then inject: the task's rotaSyncService field stays null until this
		// call finishes.
		return MembersInjectors.injectMembers(rotaLoginDataSyncTaskMembersInjector, new RotaLoginDataSyncTask());
	}

	public static Factory<RotaLoginDataSyncTask> create(final MembersInjector<RotaLoginDataSyncTask> rotaLoginDataSyncTaskMembersInjector) {
		return new RotaLoginDataSyncTask_Factory(rotaLoginDataSyncTaskMembersInjector);
	}
}

/*
 * Supplies RecentRepo for injection, and it is the only factory in this package with two inputs: a
 * Context and a RecentsHelper, the type HiltSingletonModule_ProvidesRecentHelperFactory produces.
 * get resolves both providers, then asks the module to build the repo from the pair.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.RecentsHelper;
import com.brasalio.callerid.spamcallblocker.mvvm.repo.RecentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesRecentRepoFactory implements Factory<RecentRepo> {
  private final Provider<Context> contextProvider;

  /**
   * Kept separate from contextProvider so each dependency is resolved only when get runs.
   */
  private final Provider<RecentsHelper> recentHelperProvider;

  public HiltSingletonModule_ProvidesRecentRepoFactory(Provider<Context> contextProvider,
      Provider<RecentsHelper> recentHelperProvider) {
    this.contextProvider = contextProvider;
    this.recentHelperProvider = recentHelperProvider;
  }

  @Override
  public RecentRepo get() {
    // Java evaluates arguments left to right, so the Context is fetched before the RecentsHelper;
    // if the first provider throws, the second is never asked.
    return providesRecentRepo(contextProvider.get(), recentHelperProvider.get());
  }

  public static HiltSingletonModule_ProvidesRecentRepoFactory create(
      Provider<Context> contextProvider, Provider<RecentsHelper> recentHelperProvider) {
    return new HiltSingletonModule_ProvidesRecentRepoFactory(contextProvider, recentHelperProvider);
  }

  public static RecentRepo providesRecentRepo(Context context, RecentsHelper recentHelper) {
    // A null repo from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesRecentRepo(context, recentHelper));
  }
}

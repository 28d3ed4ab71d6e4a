/*
 * Produces RecentsHelper objects from a Context through
 * HiltSingletonModule.INSTANCE.providesRecentHelper. RecentRepo's factory in this package takes a
 * RecentsHelper as its second input, so it relies on this type being supplied.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.RecentsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesRecentHelperFactory implements Factory<RecentsHelper> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesRecentHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentsHelper get() {
    // The provider is queried on every call, so the factory itself keeps no helper.
    return providesRecentHelper(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesRecentHelperFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesRecentHelperFactory(contextProvider);
  }

  public static RecentsHelper providesRecentHelper(Context context) {
    // A null helper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesRecentHelper(context));
  }
}

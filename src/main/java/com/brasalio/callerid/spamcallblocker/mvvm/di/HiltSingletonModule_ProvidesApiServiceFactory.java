/*
 * Builds ApiService objects for Dagger. Each get call reads a Context from contextProvider and
 * passes it to HiltSingletonModule.INSTANCE.providesApiService. The static providesApiService lets
 * code call the module method directly and keeps the same non-null check.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.serverSide.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    // No caching happens here: every call asks the provider and the module afresh.
    return providesApiService(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesApiServiceFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesApiServiceFactory(contextProvider);
  }

  public static ApiService providesApiService(Context context) {
    // A null from the module fails with NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesApiService(context));
  }
}

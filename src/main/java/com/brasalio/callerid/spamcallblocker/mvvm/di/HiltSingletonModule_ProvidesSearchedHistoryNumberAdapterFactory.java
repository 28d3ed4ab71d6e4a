/*
 * Builds QzSearchedHistoryNumberAdapter instances for injection. On each get a Context from
 * contextProvider goes to the module's providesSearchedHistoryNumberAdapter. create wraps a
 * provider into a factory, and the static provider method serves direct callers with the same
 * non-null rule.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedHistoryNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesSearchedHistoryNumberAdapterFactory implements Factory<QzSearchedHistoryNumberAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesSearchedHistoryNumberAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzSearchedHistoryNumberAdapter get() {
    // The Context is resolved only at call time, and every call produces whatever the module
    // returns anew.
    return providesSearchedHistoryNumberAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesSearchedHistoryNumberAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesSearchedHistoryNumberAdapterFactory(contextProvider);
  }

  public static QzSearchedHistoryNumberAdapter providesSearchedHistoryNumberAdapter(
      Context context) {
    // A null adapter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesSearchedHistoryNumberAdapter(context));
  }
}

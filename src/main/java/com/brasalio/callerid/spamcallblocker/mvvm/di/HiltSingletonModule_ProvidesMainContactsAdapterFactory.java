/*
 * Creates QzMainContactsAdapter for injection by forwarding a Context to
 * HiltSingletonModule.INSTANCE.providesMainContactsAdapter. Both the instance and static entry
 * points apply the same null check to the result.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzMainContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesMainContactsAdapterFactory implements Factory<QzMainContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesMainContactsAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzMainContactsAdapter get() {
    // The Context is resolved lazily at each call, so constructing the factory costs nothing.
    return providesMainContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesMainContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesMainContactsAdapterFactory(contextProvider);
  }

  public static QzMainContactsAdapter providesMainContactsAdapter(Context context) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesMainContactsAdapter(context));
  }
}

/*
 * Provides QzSearchedContactsAdapter to Dagger by forwarding a Context to
 * HiltSingletonModule.INSTANCE.providesSearchedContactsAdapter. The instance get and the static
 * provider method share one null-checked call.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesSearchedContactsAdapterFactory implements Factory<QzSearchedContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesSearchedContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzSearchedContactsAdapter get() {
    // No adapter is cached: each get resolves the Context and calls the module again.
    return providesSearchedContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesSearchedContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesSearchedContactsAdapterFactory(contextProvider);
  }

  public static QzSearchedContactsAdapter providesSearchedContactsAdapter(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesSearchedContactsAdapter(context));
  }
}

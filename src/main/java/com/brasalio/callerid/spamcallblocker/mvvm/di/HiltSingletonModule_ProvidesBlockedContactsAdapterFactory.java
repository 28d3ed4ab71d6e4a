/*
 * Supplies QzBlockedContactsAdapter to Dagger by forwarding a Context to
 * HiltSingletonModule.INSTANCE.providesBlockedContactsAdapter. The instance path through get and
 * the static providesBlockedContactsAdapter share one null-checked call.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockedContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesBlockedContactsAdapterFactory implements Factory<QzBlockedContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesBlockedContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzBlockedContactsAdapter get() {
    // Each call resolves the Context first, then builds a fresh adapter through the module; this
    // class keeps nothing between calls.
    return providesBlockedContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesBlockedContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesBlockedContactsAdapterFactory(contextProvider);
  }

  public static QzBlockedContactsAdapter providesBlockedContactsAdapter(Context context) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesBlockedContactsAdapter(context));
  }
}

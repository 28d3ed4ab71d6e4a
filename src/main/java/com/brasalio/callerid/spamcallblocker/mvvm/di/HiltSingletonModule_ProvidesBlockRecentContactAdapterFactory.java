/*
 * Produces QzBlockRecentContactAdapter instances for injection. get takes a Context from
 * contextProvider and forwards it to the module method. create and the static provider method give
 * two entry points with the same null check.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockRecentContactAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesBlockRecentContactAdapterFactory implements Factory<QzBlockRecentContactAdapter> {
  /**
   * Read on every get, so a provider that returns a different Context each time yields adapters
   * built on different contexts.
   */
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesBlockRecentContactAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzBlockRecentContactAdapter get() {
    return providesBlockRecentContactAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesBlockRecentContactAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesBlockRecentContactAdapterFactory(contextProvider);
  }

  public static QzBlockRecentContactAdapter providesBlockRecentContactAdapter(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesBlockRecentContactAdapter(context));
  }
}

/*
 * Yields QzDialerContactsAdapter instances for Dagger. get pulls a Context from contextProvider
 * and forwards it to the module's providesDialerContactsAdapter. The static create and provider
 * methods mirror the instance path.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialerContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesDialerContactsAdapterFactory implements Factory<QzDialerContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesDialerContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzDialerContactsAdapter get() {
    // This factory caches nothing, so each get reaches the module again with whatever Context the
    // provider returns.
    return providesDialerContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesDialerContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesDialerContactsAdapterFactory(contextProvider);
  }

  public static QzDialerContactsAdapter providesDialerContactsAdapter(Context context) {
    // A null adapter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesDialerContactsAdapter(context));
  }
}

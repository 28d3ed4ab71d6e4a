/*
 * Yields QzSpamContactsAdapter objects for Dagger by passing a Context to
 * HiltSingletonModule.INSTANCE.providesSpamContactsAdapter. create and the static provider method
 * offer the same path as get, including the null check.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSpamContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesSpamContactsAdapterFactory implements Factory<QzSpamContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesSpamContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzSpamContactsAdapter get() {
    // Each get asks the provider for a Context and the module for a new adapter; nothing is
    // stored.
    return providesSpamContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesSpamContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesSpamContactsAdapterFactory(contextProvider);
  }

  public static QzSpamContactsAdapter providesSpamContactsAdapter(Context context) {
    // If the module returns null, NullPointerException is thrown rather than returning null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesSpamContactsAdapter(context));
  }
}

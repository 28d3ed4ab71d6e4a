/*
 * Builds QzDialogContactsAdapter for injection by passing a Context to
 * HiltSingletonModule.INSTANCE.providesDialogContactsAdapter. The instance get and the static
 * providesDialogContactsAdapter both go through the same non-null check.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialogContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesDialogContactsAdapterFactory implements Factory<QzDialogContactsAdapter> {
  /**
   * Stored unresolved, so the Context is obtained only when an adapter is actually requested.
   */
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesDialogContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzDialogContactsAdapter get() {
    return providesDialogContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesDialogContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesDialogContactsAdapterFactory(contextProvider);
  }

  public static QzDialogContactsAdapter providesDialogContactsAdapter(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesDialogContactsAdapter(context));
  }
}

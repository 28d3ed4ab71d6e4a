/*
 * Provides QzFavoritesContactsAdapter objects to Dagger. A Context drawn from contextProvider on
 * each get is handed to the module method. create builds the factory, and the static provider
 * method allows a direct, null-checked call without a factory instance.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.ui.adapter.QzFavoritesContactsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesFavoritesContactsAdapterFactory implements Factory<QzFavoritesContactsAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesFavoritesContactsAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QzFavoritesContactsAdapter get() {
    // Provider lookup and module call happen on every get; nothing is remembered between requests.
    return providesFavoritesContactsAdapter(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesFavoritesContactsAdapterFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesFavoritesContactsAdapterFactory(contextProvider);
  }

  public static QzFavoritesContactsAdapter providesFavoritesContactsAdapter(Context context) {
    // If the module returns null, NullPointerException is thrown here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesFavoritesContactsAdapter(context));
  }
}

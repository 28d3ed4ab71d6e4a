/*
 * Hands out MessagesRepo instances for Dagger. get fetches a Context from contextProvider and
 * passes it to the module's providesMessageRepo. The static providesMessageRepo keeps the same
 * non-null rule for direct callers.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.mvvm.repo.MessagesRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesMessageRepoFactory implements Factory<MessagesRepo> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesMessageRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesRepo get() {
    // Each call builds through the module again; this factory holds no repo instance.
    return providesMessageRepo(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesMessageRepoFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesMessageRepoFactory(contextProvider);
  }

  public static MessagesRepo providesMessageRepo(Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null repo.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesMessageRepo(context));
  }
}

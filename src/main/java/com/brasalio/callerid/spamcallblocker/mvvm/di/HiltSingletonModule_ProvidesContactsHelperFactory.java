/*
 * Creates MyContactsHelper objects from a Context through
 * HiltSingletonModule.INSTANCE.providesContactsHelper. ContactRepo's factory in this package takes
 * this helper type as input, so a failure here also stops repo creation.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import android.content.Context;

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesContactsHelperFactory implements Factory<MyContactsHelper> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModule_ProvidesContactsHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyContactsHelper get() {
    // The Context is fetched on every call, not once at construction.
    return providesContactsHelper(contextProvider.get());
  }

  public static HiltSingletonModule_ProvidesContactsHelperFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModule_ProvidesContactsHelperFactory(contextProvider);
  }

  public static MyContactsHelper providesContactsHelper(Context context) {
    // The module result is checked, and null throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesContactsHelper(context));
  }
}

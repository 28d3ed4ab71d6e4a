/*
 * Supplies ContactRepo for injection and needs only a MyContactsHelper, the type that
 * HiltSingletonModule_ProvidesContactsHelperFactory in this package produces. get resolves the
 * helper, then asks the module to build the repo from it.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di;

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper;
import com.brasalio.callerid.spamcallblocker.mvvm.repo.ContactRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModule_ProvidesContactRepoFactory implements Factory<ContactRepo> {
  /**
   * Holds the dependency unresolved until get runs, so no helper is built just by constructing
   * this factory.
   */
  private final Provider<MyContactsHelper> contactHelperProvider;

  public HiltSingletonModule_ProvidesContactRepoFactory(
      Provider<MyContactsHelper> contactHelperProvider) {
    this.contactHelperProvider = contactHelperProvider;
  }

  @Override
  public ContactRepo get() {
    return providesContactRepo(contactHelperProvider.get());
  }

  public static HiltSingletonModule_ProvidesContactRepoFactory create(
      Provider<MyContactsHelper> contactHelperProvider) {
    return new HiltSingletonModule_ProvidesContactRepoFactory(contactHelperProvider);
  }

  public static ContactRepo providesContactRepo(MyContactsHelper contactHelper) {
    // checkNotNullFromProvides rejects a null repo from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModule.INSTANCE.providesContactRepo(contactHelper));
  }
}

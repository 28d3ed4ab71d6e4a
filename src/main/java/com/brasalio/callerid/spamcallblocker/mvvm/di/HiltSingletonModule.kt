/*
 * Tells Hilt how to build objects for the application-wide component. Each provider takes the
 * application Context, so nothing it builds holds an Activity. The API service, both helpers and
 * the three repositories are scoped @Singleton: each is built once on first request and then
 * shared. Hilt orders construction by the parameters, not by the order of the functions here. The
 * repositories receive the same helper instances that other classes get when they inject those
 * helpers. The adapter providers carry no scope and infer their return type from the constructor
 * call.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.di

import android.content.Context
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.RecentsHelper
import com.brasalio.callerid.spamcallblocker.mvvm.repo.ContactRepo
import com.brasalio.callerid.spamcallblocker.mvvm.repo.MessagesRepo
import com.brasalio.callerid.spamcallblocker.mvvm.repo.RecentRepo
import com.brasalio.callerid.spamcallblocker.serverSide.services.ApiService
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockRecentContactAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzBlockedContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialerContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialogContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzFavoritesContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzMainContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedContactsAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedHistoryNumberAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSpamContactsAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide objects: the server API, the contact and call-log helpers, the repositories, and the
 * list adapters the screens inject (a new adapter for each injection).
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule {

    /**
     * Created once on first request and reused by every class that injects ApiService.
     */
    @Provides
    @Singleton
    fun providesApiService(@ApplicationContext context: Context): ApiService = ApiService(context)

    @Provides
    @Singleton
    fun providesContactsHelper(@ApplicationContext context: Context): MyContactsHelper = MyContactsHelper(context)

    @Provides
    @Singleton
    fun providesRecentHelper(@ApplicationContext context: Context): RecentsHelper = RecentsHelper(context)

    /**
     * contactHelper is the single instance from providesContactsHelper, so ContactRepo and any
     * direct injector of MyContactsHelper share one object and its state.
     */
    @Provides
    @Singleton
    fun providesContactRepo(contactHelper: MyContactsHelper): ContactRepo = ContactRepo(contactHelper)

    /**
     * Built after the RecentsHelper singleton, which Hilt supplies here; the repository also gets
     * the application Context for its own use.
     */
    @Provides
    @Singleton
    fun providesRecentRepo(@ApplicationContext context: Context, recentHelper: RecentsHelper): RecentRepo =
        RecentRepo(context, recentHelper)

    @Provides
    @Singleton
    fun providesMessageRepo(@ApplicationContext context: Context): MessagesRepo = MessagesRepo(context)

    /**
     * No scope annotation, so each injection point gets a new adapter; two screens injecting this
     * type never share items or listeners.
     */
    @Provides
    fun providesBlockRecentContactAdapter(@ApplicationContext context: Context) = QzBlockRecentContactAdapter(context)

    @Provides
    fun providesBlockedContactsAdapter(@ApplicationContext context: Context) = QzBlockedContactsAdapter(context)

    @Provides
    fun providesDialerContactsAdapter(@ApplicationContext context: Context) = QzDialerContactsAdapter(context)

    @Provides
    fun providesDialogContactsAdapter(@ApplicationContext context: Context) = QzDialogContactsAdapter(context)

    @Provides
    fun providesFavoritesContactsAdapter(@ApplicationContext context: Context) = QzFavoritesContactsAdapter(context)

    @Provides
    fun providesMainContactsAdapter(@ApplicationContext context: Context) = QzMainContactsAdapter(context)

    @Provides
    fun providesSearchedContactsAdapter(@ApplicationContext context: Context) = QzSearchedContactsAdapter(context)

    @Provides
    fun providesSearchedHistoryNumberAdapter(@ApplicationContext context: Context) = QzSearchedHistoryNumberAdapter(context)

    @Provides
    fun providesSpamContactsAdapter(@ApplicationContext context: Context) = QzSpamContactsAdapter(context)
}

/*
 * Single Room database that stores conversations, messages, spam data, block rules, searched
 * numbers and cached server responses, with one DAO accessor per table group. getInstance builds
 * one shared instance on first use and returns it afterwards, so every caller that goes through it
 * uses the same database and its DAOs. Room generates the DAO implementations and the schema from
 * the entity list in the annotation.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgUtil

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedCountryCode
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedMessageNumber
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedSenderNameModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber
import com.brasalio.callerid.spamcallblocker.dao.BlockedCountryCodeDao
import com.brasalio.callerid.spamcallblocker.dao.BlockedMessageNumberDao
import com.brasalio.callerid.spamcallblocker.dao.BlockedNumberSeriesDao
import com.brasalio.callerid.spamcallblocker.dao.BlockedSenderNameDao
import com.brasalio.callerid.spamcallblocker.dao.ConversationsDao
import com.brasalio.callerid.spamcallblocker.dao.MessagesDao
import com.brasalio.callerid.spamcallblocker.dao.SearchedNumbersDao
import com.brasalio.callerid.spamcallblocker.dao.SpamConversationsDao
import com.brasalio.callerid.spamcallblocker.dao.SpamNumbersDao
import com.brasalio.callerid.spamcallblocker.dao.serverCall.ServerNumberResponseModel
import com.brasalio.callerid.spamcallblocker.dao.serverCall.ServerResponseDao

/**
 * The local store of the Messages tab, the block rules, the searched numbers and the cached
 * server answers. Block checks run per list row and in click handlers, so main-thread queries
 * are allowed.
 */
@Database(
    entities = [Conversation::class, Message::class, SpamConversation::class, SpamNumber::class,
        BlockedMessageNumber::class, BlockedNumberSeriesModel::class, BlockedSenderNameModel::class,
        BlockedCountryCode::class, SearchedNumberModel::class, ServerNumberResponseModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Supplies the JSON conversions for Message.participants and for any entity fields of type
 * AppUserResponseModel or ResultsModel.
 */
@TypeConverters(Converters::class)
abstract class MessagesDatabase : RoomDatabase() {

    abstract fun conversationsDao(): ConversationsDao

    abstract fun messagesDao(): MessagesDao

    abstract fun spamConversationsDao(): SpamConversationsDao

    abstract fun spamNumbersDao(): SpamNumbersDao

    abstract fun blockedMessageNumberDao(): BlockedMessageNumberDao

    abstract fun blockedNumberSeriesDao(): BlockedNumberSeriesDao

    abstract fun blockedSenderNameDao(): BlockedSenderNameDao

    abstract fun blockedCountryCodeDao(): BlockedCountryCodeDao

    abstract fun searchedNumbersDao(): SearchedNumbersDao

    abstract fun serverResponseDao(): ServerResponseDao

    companion object {
        @Volatile
        private var db: MessagesDatabase? = null
        fun getInstance(context: Context): MessagesDatabase {
            // Double-checked locking: once the database is built, the outer check skips the lock;
            // the inner check stops two threads that both saw null from each building a database.
            if (db == null) {
                synchronized(MessagesDatabase::class) {
                    if (db == null) {
                        // applicationContext keeps the singleton from holding an Activity. Without
                        // allowMainThreadQueries, Room throws IllegalStateException on any query
                        // run on the main thread.
                        db = Room.databaseBuilder(
                            context.applicationContext,
                            MessagesDatabase::class.java,
                            "messages.db"
                        ).allowMainThreadQueries()
                            .build()
                    }
                }
            }
            // Not null at this point, because the block above assigns db whenever it was null.
            return db!!
        }
    }
}

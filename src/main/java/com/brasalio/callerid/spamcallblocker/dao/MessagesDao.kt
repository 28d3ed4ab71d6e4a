/*
 * Room access to cached messages: single and batch upserts, body search, and lookups limited to a
 * thread's scheduled messages. It also deletes by id, and deleteOrphanMessages removes unscheduled
 * rows whose thread is gone.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message

@Dao
interface MessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(message: Message)

    /**
     * vararg lets a caller write many rows in one call; each follows the same replace rule as
     * insertOrUpdate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(vararg message: Message)

    @Query("SELECT * FROM messages WHERE body LIKE :text")
    fun getMessagesWithText(text: String): List<Message>

    @Query("SELECT * FROM messages WHERE thread_id = :threadId AND is_scheduled = 1")
    fun getScheduledThreadMessages(threadId: Long): List<Message>

    /**
     * Returns null when no row meets all three conditions, so an unscheduled message with the
     * right id and thread still gives null.
     */
    @Query("SELECT * FROM messages WHERE thread_id = :threadId AND id = :messageId AND is_scheduled = 1")
    fun getScheduledMessageWithId(threadId: Long, messageId: Long): Message?

    @Query("DELETE FROM messages WHERE id = :id")
    fun delete(id: Long)

    /** Drops cached messages of threads that are in neither conversation table. */
    @Query("DELETE FROM messages WHERE is_scheduled = 0 AND thread_id NOT IN (SELECT thread_id FROM conversations) AND thread_id NOT IN (SELECT thread_id FROM spam_conversations)")
    fun deleteOrphanMessages()
}

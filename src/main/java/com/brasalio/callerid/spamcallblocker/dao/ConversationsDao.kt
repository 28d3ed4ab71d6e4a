/*
 * Room access to the conversations table by thread_id: upsert, full and unread listings, text
 * search, marking a thread read and deleting it. markRead sets read to 1, which drops that thread
 * out of getUnreadConversations.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation

@Dao
interface ConversationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(conversation: Conversation): Long

    @Query("SELECT * FROM conversations")
    fun getAll(): List<Conversation>

    @Query("SELECT * FROM conversations WHERE thread_id = :threadId")
    fun getConversationWithThreadId(threadId: Long): Conversation?

    @Query("SELECT * FROM conversations WHERE read = 0")
    fun getUnreadConversations(): List<Conversation>

    /**
     * text is bound as given, so callers add wildcards: "%555%" matches any title or number
     * containing 555, while "555" matches only an exact value.
     */
    @Query("SELECT * FROM conversations WHERE title LIKE :text OR phone_number LIKE :text")
    fun getConversationsWithText(text: String): List<Conversation>

    @Query("UPDATE conversations SET read = 1 WHERE thread_id = :threadId")
    fun markRead(threadId: Long)

    @Query("DELETE FROM conversations WHERE thread_id = :threadId")
    fun deleteThreadId(threadId: Long)
}

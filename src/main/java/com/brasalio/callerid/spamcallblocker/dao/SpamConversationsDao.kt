/*
 * Room access to spam_conversations, with the same calls as the conversations table: upsert, full
 * listing, search on title or phone number, and delete by thread_id.
 */
package com.brasalio.callerid.spamcallblocker.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation

@Dao
interface SpamConversationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(conversation: SpamConversation)

    @Query("SELECT * FROM spam_conversations")
    fun getAll(): List<SpamConversation>

    /**
     * text must carry its own % wildcards to match part of a title or number.
     */
    @Query("SELECT * FROM spam_conversations WHERE title LIKE :text OR phone_number LIKE :text")
    fun getConversationsWithText(text: String): List<SpamConversation>

    @Query("DELETE FROM spam_conversations WHERE thread_id = :threadId")
    fun deleteThreadId(threadId: Long)
}

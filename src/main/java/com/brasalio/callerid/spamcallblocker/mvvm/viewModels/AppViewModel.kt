package com.brasalio.callerid.spamcallblocker.mvvm.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Conversation
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamConversation
import com.brasalio.callerid.spamcallblocker.mvvm.repo.ContactRepo
import com.brasalio.callerid.spamcallblocker.mvvm.repo.MessagesRepo
import com.brasalio.callerid.spamcallblocker.mvvm.repo.RecentRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the main screen and its tabs: call log, contacts, conversations and the search text.
 * Some lists are read both as properties and through get...() calls.
 */
@HiltViewModel
class AppViewModel @Inject constructor(
    private val recentRepo: RecentRepo,
    private val contactRepo: ContactRepo,
    private val messagesRepo: MessagesRepo,
) : ViewModel() {

    private val recentLiveData = MutableLiveData<ArrayList<ItemClass>>()
    private val contactsLiveData = MutableLiveData<ArrayList<MyContact>>()
    private val searchTextLiveData = MutableLiveData<String>()

    @get:JvmName("recentListData")
    val recentList: LiveData<ArrayList<ItemClass>> get() = recentLiveData

    @get:JvmName("contactsListData")
    val contactsList: LiveData<ArrayList<MyContact>> get() = contactsLiveData

    @get:JvmName("searchTextData")
    val searchText: LiveData<String> get() = searchTextLiveData

    val simpleRecentList = MutableLiveData<ArrayList<RecentModel>>()
    val blockedCallsList = MutableLiveData<ArrayList<ItemClass>>()
    val cashedConversationsList = MutableLiveData<ArrayList<Conversation>>()
    val conversationsList = MutableLiveData<ArrayList<Conversation>>()
    val spamCashedConversationsList = MutableLiveData<ArrayList<SpamConversation>>()
    val spamConversationsList = MutableLiveData<ArrayList<SpamConversation>>()

    // true: the search box searches contacts; false: it opens the number search.
    private val doSearchContact = MutableLiveData(false)

    fun getRecentList(): LiveData<ArrayList<ItemClass>> = recentLiveData

    fun getContactsList(): LiveData<ArrayList<MyContact>> = contactsLiveData

    fun getSearchText(): LiveData<String> = searchTextLiveData

    fun setSearchText(text: String) {
        searchTextLiveData.value = text
    }

    fun getDoSearchContact(): LiveData<Boolean> = doSearchContact

    fun getRecent(groupSubsequentCalls: Boolean) {
        recentRepo.getRecentCalls(groupSubsequentCalls) { list ->
            recentLiveData.postValue(list ?: ArrayList())
        }
    }

    fun getSimpleRecentCalls() {
        recentRepo.getSimpleRecentCalls { list ->
            simpleRecentList.postValue(list ?: ArrayList())
        }
    }

    fun getBlockedCalls(groupSubsequentCalls: Boolean) {
        recentRepo.getBlockedCalls(groupSubsequentCalls) { list ->
            blockedCallsList.postValue(list ?: ArrayList())
        }
    }

    fun getContacts() {
        contactRepo.getContacts { contacts ->
            contactsLiveData.postValue(contacts)
        }
    }

    fun getCashedConversations() {
        messagesRepo.getCachedConversations { cashedConversationsList.value = it }
    }

    fun getBothConversations() {
        messagesRepo.getNewConversations { all, spam ->
            conversationsList.value = all
            spamConversationsList.value = spam
        }
    }

    fun getCashedSpamConversations() {
        messagesRepo.getCachedSpamConversations { spamCashedConversationsList.value = it }
    }
}

package com.brasalio.callerid.spamcallblocker.mvvm.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brasalio.callerid.spamcallblocker.mvvm.repo.UserProfileRepository
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.models.UserResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user-account requests of the login, profile and settings screens. Each call returns the
 * repository's LiveData of that request, or null when no request could be made.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val repository: UserProfileRepository
) : ViewModel() {

    fun registerUser(user: User): MutableLiveData<KResult<UserResponseObject>>? = repository.registerUser(user)

    fun isUserAvailable(user: FindUserModel): MutableLiveData<KResult<UserResponseObject>>? =
        repository.isUserAvailable(user)

    fun deleteUserAccount(userId: Int): MutableLiveData<KResult<UserResponseObject>>? =
        repository.deleteUserAccount(userId.toLong())
}

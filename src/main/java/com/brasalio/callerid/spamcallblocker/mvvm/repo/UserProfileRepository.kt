/*
 * Wraps each user, business-profile, category and social-link request of apiService.userApi in a
 * method that starts an asynchronous Retrofit call and hands back a new MutableLiveData for the
 * caller to observe. Every method runs the same sequence: build the Call, emit Loading(true),
 * enqueue, then on completion emit Loading(false) followed by exactly one outcome: Success,
 * Failure.Error, Failure.NetworkError or Failure.ConversionError. No state is kept between calls,
 * and each invocation owns its own LiveData and Call. When userApi is null, nothing is emitted and
 * null is returned, so every caller has to handle a null result. Values are written with setValue,
 * so each method must be invoked on the main thread.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.brasalio.callerid.spamcallblocker.serverSide.models.BusinessProfileResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.BusinessUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.ResponseBusinessProfile
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialFeedModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialFeedResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialLinksResponse
import com.brasalio.callerid.spamcallblocker.serverSide.models.UpdateProfileModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.UpdateProfileUrlResponse
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.models.UserResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.categories.CategoriesResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.ErrorUtils
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult.Failure
import com.brasalio.callerid.spamcallblocker.serverSide.services.ApiService
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the injected ApiService. Its userApi property is read again on every method call
 * rather than stored, so each request uses whatever userApi returns at that moment.
 */
class UserProfileRepository @Inject constructor(
    private val apiService: ApiService

){

    /**
     * Sends the User to registerUser and reports progress and outcome through the returned
     * LiveData. Loading(true) is set before enqueue, so it is already the current value when the
     * caller receives the LiveData, and an observer attached straight away sees it first.
     */
    fun registerUser(user: User): MutableLiveData<KResult<UserResponseObject>>? {
        val data = MutableLiveData<KResult<UserResponseObject>>()
        // The ?. on userApi makes call null when userApi is null. In that case no Loading value is
        // emitted, the new LiveData is dropped, and the method returns null.
        val call = apiService.userApi?.registerUser(user)
        if (call != null) {
            // LiveData allows setValue only on the main thread, so calling this method from a
            // background thread throws IllegalStateException before the request is enqueued.
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UserResponseObject> {
                override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
                    // An IOException means no usable reply arrived, for example no connection or a
                    // timeout. Any other throwable, such as a body that fails to parse, is
                    // reported as ConversionError.
                    // Loading(false) is set before the outcome. Observers that are already active
                    // receive both values in that order. LiveData keeps only the latest value,
                    // though, so an observer that is inactive or attaches after completion still
                    // sees the outcome.
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                // Every HTTP reply lands here, including 4xx and 5xx statuses. isSuccessful splits
                // replies on the 200–299 range: a 201 becomes Success, while a 409 goes through
                // ErrorUtils.parseError and is wrapped as Failure.Error.
                override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        // The !! means that a 2xx reply without a body, such as a 204, throws
                        // NullPointerException here, after Loading(false) has already been set.
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        // ErrorUtils.parseError is given the whole Response, and whatever it
                        // returns becomes the payload of Failure.Error.
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        // Reached only when userApi is null. Callers cannot tell this apart from any other null,
        // and they receive no Loading or Failure value.
        return null
    }

    /**
     * Same flow as registerUser, except that user_id is passed to updateUserInformation as an
     * argument separate from the User body. This method does not compare it with any ID held
     * inside user.
     */
    fun updateUserInformation(user_id: Long,user: User): MutableLiveData<KResult<UserResponseObject>>? {
        val data = MutableLiveData<KResult<UserResponseObject>>()
        val call = apiService.userApi?.updateUserInformation(user_id, user)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UserResponseObject> {
                override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
                    // Loading(false) is emitted in both callbacks, so anything driven by the
                    // Loading flag is cleared however the call ends.
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Takes only the ID, yet the reply is still decoded as UserResponseObject. The same success
     * rules apply here as in the other user calls, including the body requirement.
     */
    fun deleteUserAccount(user_id: Long): MutableLiveData<KResult<UserResponseObject>>? {
        val data = MutableLiveData<KResult<UserResponseObject>>()
        val call = apiService.userApi?.deleteUserAccount(user_id)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UserResponseObject> {
                override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    // A cancelled call also ends in onFailure. OkHttp reports cancellation as an
                    // IOException, so it surfaces here as NetworkError, not as ConversionError.
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }


    /**
     * Results are not cached. Two calls with the same user_id send two requests and return two
     * independent LiveData objects, each with its own Loading(true) to outcome sequence.
     */
    fun getCurrentUser(user_id: Long): MutableLiveData<KResult<UserResponseObject>>? {
        val data = MutableLiveData<KResult<UserResponseObject>>()
        val call = apiService.userApi?.getCurrentUser(user_id)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UserResponseObject> {
                override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
                    // Loading(false) comes before the outcome, so an observer that only reacts to
                    // Success or Failure sees exactly one more value after the loading flag
                    // clears.
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Passes the FindUserModel to findByNumber and forwards whatever UserResponseObject arrives.
     * This method adds no availability logic of its own, so the caller must read the answer from
     * the Success body or from Failure.Error.
     */
    fun isUserAvailable(user: FindUserModel): MutableLiveData<KResult<UserResponseObject>>? {
        val data = MutableLiveData<KResult<UserResponseObject>>()
        val call = apiService.userApi?.findByNumber(user)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UserResponseObject> {
                override fun onFailure(call: Call<UserResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<UserResponseObject>, response: Response<UserResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

     /**
      * Unlike the other user methods, the ID here is a String. It is packed together with url into
      * an UpdateProfileModel before the call is built, and the reply is decoded as
      * UpdateProfileUrlResponse.
      */
     fun updateProfileImage(user_id: String,url: String): MutableLiveData<KResult<UpdateProfileUrlResponse>>? {
        val data = MutableLiveData<KResult<UpdateProfileUrlResponse>>()
        // The UpdateProfileModel is created as the call argument, so when userApi is null this
        // expression is skipped entirely and nothing is constructed.
        val call = apiService.userApi?.updateProfileImage(UpdateProfileModel(user_id, url))
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<UpdateProfileUrlResponse> {
                override fun onFailure(call: Call<UpdateProfileUrlResponse>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(
                    call: Call<UpdateProfileUrlResponse>,
                    response: Response<UpdateProfileUrlResponse>
                ) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Takes no arguments, so repeated calls differ only in timing. Each one still produces its own
     * LiveData and its own request.
     */
    fun getCategories(): MutableLiveData<KResult<CategoriesResponseModel>>? {
        val data = MutableLiveData<KResult<CategoriesResponseModel>>()
        val call = apiService.userApi?.getCategories()
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<CategoriesResponseModel> {
                override fun onFailure(call: Call<CategoriesResponseModel>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(
                    call: Call<CategoriesResponseModel>,
                    response: Response<CategoriesResponseModel>
                ) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Sends the BusinessUserModel to registerBusinessUser. Its reply type,
     * BusinessProfileResponseObject, is shared with updateBusinessProfile, whereas getBusinessUser
     * decodes ResponseBusinessProfile, so observers of the two kinds receive different payload
     * types.
     */
    fun registerBusinessProfile(user: BusinessUserModel): MutableLiveData<KResult<BusinessProfileResponseObject>>? {
        val data = MutableLiveData<KResult<BusinessProfileResponseObject>>()
        val call = apiService.userApi?.registerBusinessUser(user)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<BusinessProfileResponseObject> {
                override fun onFailure(call: Call<BusinessProfileResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<BusinessProfileResponseObject>, response: Response<BusinessProfileResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * business_id and the model go to updateBusinessProfile in that order. As with
     * updateUserInformation, the separate ID is not checked against the model here.
     */
    fun updateBusinessProfile(business_id: Long,user: BusinessUserModel): MutableLiveData<KResult<BusinessProfileResponseObject>>? {
        val data = MutableLiveData<KResult<BusinessProfileResponseObject>>()
        val call = apiService.userApi?.updateBusinessProfile(business_id,user)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<BusinessProfileResponseObject> {
                override fun onFailure(call: Call<BusinessProfileResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<BusinessProfileResponseObject>, response: Response<BusinessProfileResponseObject>) {
                    data.value = KResult.Loading(false)
                    // A non-2xx status does not reach onFailure. For example, a 404 from this
                    // endpoint produces Loading(false) and then Failure.Error, never NetworkError.
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * The lookup is keyed by user_id, which is passed unchanged to getBusinessUser. The reply type
     * differs from the one used by the register and update methods above.
     */
    fun getBusinessUser(user_id: Long): MutableLiveData<KResult<ResponseBusinessProfile>>? {
        val data = MutableLiveData<KResult<ResponseBusinessProfile>>()
        val call = apiService.userApi?.getBusinessUser(user_id)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<ResponseBusinessProfile> {
                override fun onFailure(call: Call<ResponseBusinessProfile>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                // The callback is bound to this call's LiveData through the closure. Results from
                // overlapping calls therefore never mix, even if the same screen starts several
                // requests.
                override fun onResponse(call: Call<ResponseBusinessProfile>, response: Response<ResponseBusinessProfile>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Sends the SocialFeedModel to addUserSocialLink and decodes the reply as
     * SocialFeedResponseObject. The update method below instead decodes its reply as a
     * SocialFeedModel.
     */
    fun addSocialFeedLink(socialFeedModel: SocialFeedModel): MutableLiveData<KResult<SocialFeedResponseObject>>? {
        val data = MutableLiveData<KResult<SocialFeedResponseObject>>()
        val call = apiService.userApi?.addUserSocialLink(socialFeedModel)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<SocialFeedResponseObject> {
                override fun onFailure(call: Call<SocialFeedResponseObject>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    // Failure is split only by exception type. An IOException, such as a timeout
                    // or a refused connection, gives NetworkError, and anything else, for example
                    // a body that does not match SocialFeedResponseObject, gives ConversionError.
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<SocialFeedResponseObject>, response: Response<SocialFeedResponseObject>) {
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Fetches the social links for one user_id. The reply is wrapped in SocialLinksResponse, so
     * the caller unwraps the list from the Success body.
     */
    fun getUserSocialLinks(user_id: Long): MutableLiveData<KResult<SocialLinksResponse>>? {
        val data = MutableLiveData<KResult<SocialLinksResponse>>()
        val call = apiService.userApi?.getUserSocialLinks(user_id)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<SocialLinksResponse> {
                override fun onFailure(call: Call<SocialLinksResponse>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<SocialLinksResponse>, response: Response<SocialLinksResponse>) {
                    data.value = KResult.Loading(false)
                    // An empty list inside a non-null body still counts as Success. Only a missing
                    // body trips the !! below.
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

    /**
     * Request and reply share the SocialFeedModel type, so Success carries a bare SocialFeedModel
     * rather than a response wrapper like the one returned by addSocialFeedLink.
     */
    fun updateSocialFeedLink(socialFeedModel: SocialFeedModel): MutableLiveData<KResult<SocialFeedModel>>? {
        val data = MutableLiveData<KResult<SocialFeedModel>>()
        val call = apiService.userApi?.updateUserSocialLink(socialFeedModel)
        if (call != null) {
            data.value = KResult.Loading(true)
            call.enqueue(object : Callback<SocialFeedModel> {
                override fun onFailure(call: Call<SocialFeedModel>, t: Throwable) {
                    data.value = KResult.Loading(false)
                    data.value = when (t) {
                        is IOException -> Failure.NetworkError(call, t.message)
                        else -> Failure.ConversionError(call, t.message)
                    }
                }

                override fun onResponse(call: Call<SocialFeedModel>, response: Response<SocialFeedModel>) {
                    // Emitting Loading(false) before the result means a short-lived observer sees
                    // the flag drop even if it detaches before the outcome is set.
                    data.value = KResult.Loading(false)
                    data.value = if (response.isSuccessful) {
                        val body = response.body()!!
                        KResult.Success(call, response, body)
                    } else {
                        val error = ErrorUtils.parseError(response)
                        Failure.Error(call, error)
                    }
                }
            })
            return data
        }
        return null
    }

}

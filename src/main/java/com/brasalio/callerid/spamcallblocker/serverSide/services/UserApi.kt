package com.brasalio.callerid.spamcallblocker.serverSide.services

import com.brasalio.callerid.spamcallblocker.serverSide.models.BusinessProfileResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.BusinessUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.ResponseBusinessProfile
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialFeedModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialFeedResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.SocialLinksResponse
import com.brasalio.callerid.spamcallblocker.serverSide.models.SuccessResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.UpdateProfileModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.UpdateProfileUrlResponse
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.models.UserResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.categories.CategoriesResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.contacts.SyncContactModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.NetworkInfoResponse
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestionModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.spam.AddSpamModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server's REST calls. Paths are relative to the base_url string resource.
 */
interface UserApi {
    @POST("users")
    fun registerUser(@Body user: User): Call<UserResponseObject>

    @PUT("users/{user_id}")
    fun updateUserInformation(@Path("user_id") user_id: Long, @Body user: User): Call<UserResponseObject>

    @DELETE("users/{user_id}")
    fun deleteUserAccount(@Path("user_id") user_id: Long): Call<UserResponseObject>

    @GET("users/{user_id}")
    fun getCurrentUser(@Path("user_id") user_id: Long): Call<UserResponseObject>

    @POST("users/find")
    fun findByNumber(@Body user: FindUserModel): Call<UserResponseObject>

    @POST("users/profile-image")
    fun updateProfileImage(@Body model: UpdateProfileModel): Call<UpdateProfileUrlResponse>

    @GET("categories")
    fun getCategories(): Call<CategoriesResponseModel>

    @POST("business")
    fun registerBusinessUser(@Body user: BusinessUserModel): Call<BusinessProfileResponseObject>

    @PUT("business/{business_id}")
    fun updateBusinessProfile(@Path("business_id") business_id: Long, @Body user: BusinessUserModel): Call<BusinessProfileResponseObject>

    @GET("business/user/{user_id}")
    fun getBusinessUser(@Path("user_id") user_id: Long): Call<ResponseBusinessProfile>

    @POST("social")
    fun addUserSocialLink(@Body model: SocialFeedModel): Call<SocialFeedResponseObject>

    @GET("social/{user_id}")
    fun getUserSocialLinks(@Path("user_id") user_id: Long): Call<SocialLinksResponse>

    @PUT("social")
    fun updateUserSocialLink(@Body model: SocialFeedModel): Call<SocialFeedModel>

    @POST("numbers/search")
    fun searchNumber(@Body model: SearchNumberModel): Call<SearchedNumberResponseObject>

    @POST("numbers/network")
    fun getNetworkInfo(@Body model: SearchNumberModel): Call<NetworkInfoResponse>

    @POST("numbers/suggestions")
    fun addNumberSuggestion(@Body model: SuggestionModel): Call<SuccessResponseModel>

    @POST("numbers/spam")
    fun addSpamNumber(@Body model: AddSpamModel): Call<SuccessResponseModel>

    @POST("contacts/sync")
    fun syncContacts(@Body contacts: List<SyncContactModel>): Call<SuccessResponseModel>
}

package com.brasalio.callerid.spamcallblocker.serverSide.retrofit

import com.brasalio.callerid.spamcallblocker.serverSide.models.ErrorModel
import retrofit2.Call
import retrofit2.Response

/**
 * One state of a server request: in flight (Loading), answered with a 2xx body (Success), or
 * failed (Failure: no reply, an unreadable reply, or a non-2xx status).
 */
sealed class KResult<out T> {
    data class Loading(val isLoading: Boolean) : KResult<Nothing>()

    data class Success<T>(val call: Call<T>, val response: Response<T>, val data: T) : KResult<T>()

    sealed class Failure<out T> : KResult<T>() {
        data class NetworkError<T>(val call: Call<T>, val message: String?) : Failure<T>()
        data class ConversionError<T>(val call: Call<T>, val message: String?) : Failure<T>()
        data class Error<T>(val call: Call<T>, val error: ErrorModel) : Failure<T>()
    }
}

/*
 * Fetches Passbooks over HTTP. The Builder builds a Gson converter with Joda-Time adapters and
 * hands it, along with the base URL, tenant id, identity auth client and OkHttp client, to
 * AuthRetrofitFactory. The Retrofit instance from that factory creates a PassbookService. Each
 * getPassbooks call passes the service's Call to RetrofitCallExecutor, whose error factory turns
 * failures into PassbookException. All four builder setters must be called before build(), because
 * reading an unset lateinit field throws UninitializedPropertyAccessException.
 */
package com.evrevex.android.passbook.client

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.GsonBuilder
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor
import com.ixrerex.android.retrofit.client.RetrofitFactory
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.passbook.PassbookOperations
import com.evrevex.android.passbook.error.PassbookException
import com.evrevex.android.passbook.model.PassbookRequest
import com.evrevex.android.passbook.model.Passbooks
import com.evrevex.android.passbook.network.PassbookService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PassbookProvider(retrofitFactory: RetrofitFactory) : PassbookOperations {

    private val retrofit: Retrofit = retrofitFactory.retrofit
    /**
     * The service is created once per provider and reused for every request.
     */
    private val passbookService: PassbookService = retrofit.create(PassbookService::class.java)
    /**
     * The error factory makes failures from this client surface as PassbookException rather than a
     * plain RetrofitClientException.
     */
    private val responseHandler =
        RetrofitCallExecutor(RetrofitCallExecutor.ErrorFactory { PassbookException(it) })

    override fun getPassbooks(passbookRequest: PassbookRequest): Passbooks {
        // A new Call is created for each request, so repeated calls never share Call state.
        return responseHandler.executeCall(passbookService.getPassbooks(passbookRequest))
    }

    class Builder {
        private lateinit var baseUrl: String
        private lateinit var tenantId: String
        private lateinit var identityAuthClient: IdentityAuthClient
        private lateinit var okHttpClient: OkHttpClient

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun tenantId(tenantId: String) = apply { this.tenantId = tenantId }

        fun identityAuthClient(identityAuthClient: IdentityAuthClient) =
            apply { this.identityAuthClient = identityAuthClient }

        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun build(): PassbookOperations {
            val gsonBuilder = GsonBuilder()
            // Registers the gson-jodatime adapters so that Joda date and time types in the JSON
            // can be parsed.
            Converters.registerAll(gsonBuilder)
            val responseBodyConverters =
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(gsonBuilder.create()))

            val retrofitFactory = AuthRetrofitFactory(
                baseUrl,
                okHttpClient,
                responseBodyConverters,
                tenantId,
                identityAuthClient
            )

            return PassbookProvider(retrofitFactory)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/*
 * Holds one lazily built Retrofit client for ApiInterface. getInstance builds it only when given a
 * context and none exists yet; a call without a context just returns the current client, which may
 * be null.
 */
package com.t360.server

import android.content.Context

import com.cyvono_ep.R
import com.t360.utils.CacheUtil

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The portal API client on base_url. It sends the access token cached when it was built, so
 * refreshRetrofitServer must follow a change of token.
 */
object RetrofitServer {

    private var apiInterface: ApiInterface? = null

    fun getInstance(context: Context? = null): ApiInterface? {
        if (context != null && apiInterface == null) {
            refreshRetrofitServer(context)
        }
        return apiInterface
    }

    fun refreshRetrofitServer(context: Context) {
        val token = CacheUtil.getAccessToken(context)
        val httpClient = OkHttpClient.Builder()
        // A null or empty token adds no Authorization header; otherwise the token read here is
        // fixed into the interceptor.
        if (!token.isNullOrEmpty()) {
            httpClient.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
        }
        // Retrofit requires base_url to end with a slash, or it throws while building.
        apiInterface = Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
    }

}

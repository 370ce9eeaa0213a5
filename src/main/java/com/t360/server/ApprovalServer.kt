/*
 * Lazily builds and caches one ApprovalInterface, using Retrofit with a default OkHttp client and
 * the Gson converter.
 */
package com.t360.server

import android.content.Context

import com.cyvono_ep.R

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApprovalServer {

    private var apiInterface: ApprovalInterface? = null

    /**
     * A new instance is built only when a context is given and nothing is cached yet. Without a
     * context this returns the cached instance, or null if none exists. The approval_url string
     * must end in a slash, or Retrofit's baseUrl throws.
     */
    fun getInstance(context: Context? = null): ApprovalInterface? {
        if (context != null && apiInterface == null) {
            val httpClient = OkHttpClient.Builder()
            apiInterface = Retrofit.Builder()
                    .baseUrl(context.getString(R.string.approval_url))
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApprovalInterface::class.java)
        }
        return apiInterface
    }

}

/*
 * Uses the same lazy caching as ApprovalServer, but for BeaconInterface, with the clock_url string
 * resource as the base URL.
 */
package com.t360.server

import android.content.Context

import com.cyvono_ep.R

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BeaconServer {

    private var apiInterface: BeaconInterface? = null

    /**
     * A call without a context returns the cached instance, which stays null until some call
     * passes a context. Later contexts never rebuild it.
     */
    fun getInstance(context: Context? = null): BeaconInterface? {
        if (context != null && apiInterface == null) {
            val httpClient = OkHttpClient.Builder()
            apiInterface = Retrofit.Builder()
                    .baseUrl(context.getString(R.string.clock_url))
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BeaconInterface::class.java)
        }
        return apiInterface
    }

}

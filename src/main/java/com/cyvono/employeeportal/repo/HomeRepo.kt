/*
 * Fetches a banner response and paged announcement and event lists through the shared Retrofit
 * service. Each method calls onLoading on its listener before it enqueues the call, then reports
 * onSuccess or onFailure when Retrofit answers. Announcements and events share ContentListener and
 * HomeContentResponse, so one listener class can serve both. A single listener instance, however,
 * cannot tell from the callback which list answered. Nothing here stores results or page numbers
 * between calls.
 */
package com.cyvono.employeeportal.repo

import com.t360.model.request.HomeContentRequest
import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.model.response.BannerResponse
import com.cyvono.employeeportal.model.response.HomeContentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object HomeRepo {

    /**
     * The banner call sends no request body and has no paging.
     */
    fun homeBanner(callback: BannerListener) {
        callback.onLoading()
        RetrofitServer.getInstance()?.homeBanner()
            ?.enqueue(object : Callback<BannerResponse> {

                override fun onFailure(call: Call<BannerResponse>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<BannerResponse>,
                    response: Response<BannerResponse>
                ) {
                    if(response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    /**
     * page goes into the request unchanged as a string, with no parsing or range check.
     */
    fun homeAnnouncement(page: String, callback: ContentListener) {
        val request = HomeContentRequest().apply {
            this.page = page
        }
        callback.onLoading()
        // When getInstance() is null, nothing is enqueued, and the listener gets onLoading only.
        RetrofitServer.getInstance()?.announcementList(request)
            ?.enqueue(object : Callback<HomeContentResponse> {

                override fun onFailure(call: Call<HomeContentResponse>, t: Throwable) {
                    // Kotlin's toString() on a null message yields "null", so the error text is
                    // never null.
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<HomeContentResponse>,
                    response: Response<HomeContentResponse>
                ) {
                    // A 2xx reply can carry a null body, which reaches onSuccess as null.
                    if(response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        // message() is the HTTP status text, not an error from the body.
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    /**
     * Works the same way as homeAnnouncement but against the event list. A caller paging both
     * lists must track each page number itself.
     */
    fun homeEvent(page: String, callback: ContentListener) {
        val request = HomeContentRequest().apply {
            this.page = page
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.eventList(request)
            ?.enqueue(object : Callback<HomeContentResponse> {

                override fun onFailure(call: Call<HomeContentResponse>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<HomeContentResponse>,
                    response: Response<HomeContentResponse>
                ) {
                    if(response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    interface BannerListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: BannerResponse?)
    }

    /**
     * Shared by the announcement and event calls, which both deliver HomeContentResponse.
     */
    interface ContentListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: HomeContentResponse?)
    }
}

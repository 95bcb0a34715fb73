package com.elsafen.guangqi.api

import android.content.Context

/** The same Retrofit cache as [ServiceFactory], under the name the love-car screen uses. */
object RetrofitClient {
    fun getInstance(context: Context?, baseUrl: String): ServiceFactory.Client = ServiceFactory.build(context, baseUrl)
}

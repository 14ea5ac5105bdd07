/*
 * Application class for Hilt injection. MultiDex is installed before the base context attaches,
 * and at creation RxJava gets an empty global error handler, so errors routed to that handler are
 * dropped.
 */
package com.ixbetec.mods.application

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins

@HiltAndroidApp
class App: Hilt_App() {

    override fun attachBaseContext(base: Context) {
        MultiDex.install(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler {}
    }
}

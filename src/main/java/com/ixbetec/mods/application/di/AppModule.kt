/*
 * Dagger module that builds the app's singletons: a Room database and its DAO-backed
 * LocalDataSource, and a Retrofit Api with Gson and RxJava3 adapters wrapped in RemoteDataSource.
 * The two qualifiers label these sources so the repository module can ask for each by annotation.
 */
package com.ixbetec.mods.application.di

import android.content.Context
import androidx.room.Room
import com.ixbetec.mods.core.local.LocalDataSource
import com.ixbetec.mods.core.local.db.AppDatabase
import com.ixbetec.mods.core.remote.RemoteDataSource
import com.ixbetec.mods.core.remote.service.Api
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Qualifier
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {
    @RemoteSource
    @Singleton
    @Provides
    fun provideRemoteSource(api: Api) = RemoteDataSource(api)

    @LocalSource
    @Singleton
    @Provides
    fun provideLocalSource(dataBase: AppDatabase) = LocalDataSource(dataBase.modDao())

    @Singleton
    @Provides
    fun provideDataBase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "ge_app.db")
            .build()

    @Singleton
    @Provides
    fun provideWebService(): Api =
        Retrofit.Builder().baseUrl(System.getProperty("mods.baseUrl", "https://files-host.example/files/Rustedwarfare/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(Api::class.java)


    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RemoteSource


    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LocalSource
}

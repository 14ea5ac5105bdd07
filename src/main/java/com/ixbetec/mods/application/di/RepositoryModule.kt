/*
 * Provides the single Repository, a RepositoryImpl built from the remote and local data sources
 * that AppModule supplies. The qualifiers here must match those on AppModule's providers, or
 * Dagger finds no binding.
 */
package com.ixbetec.mods.application.di

import com.ixbetec.mods.core.local.LocalDataSource
import com.ixbetec.mods.core.remote.RemoteDataSource
import com.ixbetec.mods.domain.Repository
import com.ixbetec.mods.domain.implementation.RepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryModule {
    @Singleton
    @Provides
    fun provideRepository(
        @AppModule.RemoteSource remoteDataSource: RemoteDataSource,
        @AppModule.LocalSource localDataSource: LocalDataSource
    ): Repository = RepositoryImpl(remoteDataSource, localDataSource)
}

package com.ixbetec.mods.application.helpers.rx

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие LiveData, которое доставляет каждое новое значение только один раз;
 * при нескольких наблюдателях уведомляется только один из них.
 */
class SingleLiveEvent<M> : MutableLiveData<M>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in M>) {

        // Only one observer can consume each value because the single pending flag is cleared by
        // whoever sees it first.
        if (hasActiveObservers()) {
            Log.w(
                TAG, "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            Observer<M> { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        )
    }

    @MainThread
    override fun setValue(t: M?) {
        // The flag must be raised before super.setValue, which notifies active observers right
        // away.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where M is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

    companion object {

        private const val TAG = "SingleLiveEvent"
    }
}

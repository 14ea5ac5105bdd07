/*
 * Runs the Google User Messaging Platform consent flow for one activity. Construction requests a
 * consent-info update. On success, the form is loaded if one is available, and a loaded form is
 * shown only while consent is REQUIRED. After each dismissal, the callback runs if consent is now
 * OBTAINED, and the form is loaded again for later use. Update and load failures are dropped, so
 * the callback never runs on those paths.
 */
package com.ixbetec.mods.application.ads.google

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class MessageManager(
    private val activity: Activity,
    private val onConsentFormDismissed: () -> Unit = {},
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentForm.OnConsentFormDismissedListener {

    private var consentForm: ConsentForm? = null
    private var consentInformation: ConsentInformation? = null

    init {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation?.requestConsentInfoUpdate(activity, params, this, this)
    }

    override fun onConsentInfoUpdateSuccess() {
        consentInformation?.let {
            if (it.isConsentFormAvailable) {
                loadForm()
            }
        }
    }

    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            activity, this, this
        )
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        this.consentForm = consentForm
        consentInformation?.let {
            if (it.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(
                    activity,
                    this
                )
            }
        }

    }

    // Reloading here re-enters onConsentFormLoadSuccess, which shows the form again only if the
    // status is still REQUIRED.
    override fun onConsentFormDismissed(formError: FormError?) {
        consentInformation?.let {
            if (it.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                onConsentFormDismissed.invoke()
            }
        }
        loadForm()
    }

    override fun onConsentFormLoadFailure(error: FormError) {}
    override fun onConsentInfoUpdateFailure(formError: FormError) {}
}

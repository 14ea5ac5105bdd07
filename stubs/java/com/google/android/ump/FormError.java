// Stand-in for the User Messaging Platform (not served here): a consent error (a type only; none occurs here).
package com.google.android.ump;

public class FormError {
    private FormError() {}
}

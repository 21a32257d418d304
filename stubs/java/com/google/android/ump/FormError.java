// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump): local consent flow where no form is required; no network.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

// Stand-in for Google's User Messaging Platform com.google.android.ump.FormError (never raised here).
package com.google.android.ump;

public class FormError {
}

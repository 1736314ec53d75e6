/*
 * Captures the Account type as a TypeToken for Gson to use.
 */
package com.seltarix.cast68.utils.pref;

import android.accounts.Account;

import com.google.gson.reflect.TypeToken;

class SharedPrefsUtil$5 extends TypeToken<Account> {
        SharedPrefsUtil$5() {
        }
    }

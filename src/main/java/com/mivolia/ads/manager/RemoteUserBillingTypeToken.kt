/*
 * Gson TypeToken capturing ArrayList of UserBillingDetail, so the element type survives erasure.
 */
package com.mivolia.ads.manager

import com.google.gson.reflect.TypeToken
import com.mivolia.ads.manager.model.dto.UserBillingDetail

import java.util.ArrayList

class RemoteUserBillingTypeToken : TypeToken<ArrayList<UserBillingDetail>>() {
}

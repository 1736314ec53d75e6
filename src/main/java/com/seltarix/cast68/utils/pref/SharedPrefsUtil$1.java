/*
 * Captures the generic type List<ListKeyTube> so that Gson can read it at runtime despite type
 * erasure.
 */
package com.seltarix.cast68.utils.pref;

import com.google.gson.reflect.TypeToken;
import com.seltarix.cast68.model.ListKeyTube;

import java.util.List;

class SharedPrefsUtil$1 extends TypeToken<List <ListKeyTube>> {
        SharedPrefsUtil$1() {
        }
    }

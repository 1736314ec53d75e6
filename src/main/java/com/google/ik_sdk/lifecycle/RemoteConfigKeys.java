/*
 * Holds nineteen configuration key strings in a fixed order as one shared fixed-size list,
 * covering per-format ad data, product data, purchase ids and several app settings.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RemoteConfigKeys {
   public static final List keys = CollectionsKt.listOf(new String[]{"sdk_data_inter", "sdk_data_banner", "sdk_data_native", "sdk_data_reward", "sdk_data_open", "prod_data_inter", "prod_data_widget", "prod_data_reward", "prod_data_open", "sdk_data_ncl", "enable_loadingNCL", "other_pur_id", "other_sub_id", "cache_config", "sdk_data_first_config", "purchase_user_ignore", "update_app_config", "max_mediation_config", "key_cmp_request_enable"});
}

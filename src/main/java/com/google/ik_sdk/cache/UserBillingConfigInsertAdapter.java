package com.google.ik_sdk.cache;

import app.media.af2;
import app.media.vt7;
import app.media.xx6;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

/**
 * Builds the upsert statement for ik_sdk_user_billing_config and binds one UserBillingDetail into
 * it.
 */
public final class UserBillingConfigInsertAdapter extends af2 {
    public UserBillingConfigInsertAdapter(xx6 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites any row that conflicts on a unique key rather than failing.
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override // ax.bx.cx.af2
    public final void bind(vt7 statement, Object obj) {
        UserBillingDetail userBillingDetail = (UserBillingDetail) obj;
        if (userBillingDetail.getOrderId() == null) {
            statement.n(1);
        } else {
            statement.h(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            statement.n(2);
        } else {
            statement.h(2, userBillingDetail.getEndDate());
        }
    }
}

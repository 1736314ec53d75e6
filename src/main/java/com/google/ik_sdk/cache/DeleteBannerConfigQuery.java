package com.google.ik_sdk.cache;

import app.media.n77;
import app.media.xx6;

public final class DeleteBannerConfigQuery extends n77 {
    public DeleteBannerConfigQuery(xx6 roomDatabase) {
        super(roomDatabase);
    }

    @Override // ax.bx.cx.n77
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}

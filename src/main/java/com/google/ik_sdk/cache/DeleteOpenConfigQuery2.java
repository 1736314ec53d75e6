package com.google.ik_sdk.cache;

import app.media.n77;
import app.media.xx6;

public final class DeleteOpenConfigQuery2 extends n77 {
    public DeleteOpenConfigQuery2(xx6 roomDatabase) {
        super(roomDatabase);
    }

    @Override // ax.bx.cx.n77
    public final String createQuery() {
        return "DELETE FROM ik_sdk_open_config";
    }
}

package com.google.ik_sdk.cache;

import app.media.n77;
import app.media.xx6;

public final class DeleteGkQuery extends n77 {
    public DeleteGkQuery(xx6 roomDatabase) {
        super(roomDatabase);
    }

    @Override // ax.bx.cx.n77
    public final String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }
}

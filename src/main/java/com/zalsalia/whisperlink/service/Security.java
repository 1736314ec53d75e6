package com.zalsalia.whisperlink.service;

import org.apache.thrift.TEnum;

/**
 * The bits of a service's security (a Thrift enum of the SDK's service IDL, which is not in the
 * tree).
 */
public enum Security implements TEnum {
    INTERNAL_ENCRYPTION(1), EXTERNAL_ENCRYPTION(2);

    private final int value;

    Security(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

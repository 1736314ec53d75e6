package com.zalsalia.whisperlink.service;

import org.apache.thrift.TEnum;

/**
 * The bits of a service's flags (a Thrift enum of the SDK's service IDL, which is not in the
 * tree).
 */
public enum Flags implements TEnum {
    REQUIRE_DEVICE(1);

    private final int value;

    Flags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

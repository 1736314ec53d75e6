package com.zalsalia.whisperlink.service;

import org.apache.thrift.TEnum;

/**
 * The bits of a service's access level (a Thrift enum of the SDK's service IDL, which is not in the
 * tree).
 */
public enum AccessLevel implements TEnum {
    LOCAL(1), ALL(3);

    private final int value;

    AccessLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}

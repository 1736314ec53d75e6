package com.zalsalia.whisperlink.util;

import org.apache.thrift.TEnum;

/**
 * Bit fields of Thrift enum values (access level, flags, security).
 */
public class ThriftEnumBitFieldUtil {
    public static boolean contains(int bitField, TEnum value) {
        return (bitField & value.getValue()) == value.getValue();
    }
}

package com.zalsalia.whisperlink.service;

/**
 * The description of a WhisperLink service (a Thrift struct of the SDK's service IDL, which is not
 * in the tree), with the fields its callers set and read.
 */
public class Description {
    public String sid;
    public String friendlyName;
    public int accessLevel;
    public int flags;
    public int security;
    public short version;
    public short minSupportedVersion;

    public Description() {
    }

    public Description(String sid, String friendlyName, int accessLevel, int flags, int security, short version) {
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.accessLevel = accessLevel;
        this.flags = flags;
        this.security = security;
        this.version = version;
    }

    public String getSid() {
        return sid;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getFlags() {
        return flags;
    }

    public int getSecurity() {
        return security;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public void setMinSupportedVersion(short minSupportedVersion) {
        this.minSupportedVersion = minSupportedVersion;
    }
}

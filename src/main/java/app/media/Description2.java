/*
 * Serializable RPC struct holding a sid, friendly name, access level, security, flags, version,
 * minimum supported version and app data, with value-based equals and hashCode. The static
 * FieldDescriptors give each field's wire name, type code and field id, and the byte code tracks
 * the Java type: 11 for strings, 8 for ints and 6 for shorts. A null string counts as absent.
 * minSupportedVersion counts as present only once its setter marks __isset_vector[4]. equals,
 * hashCode and toString all follow these same presence rules.
 */
package app.media;

import java.io.Serializable;

import rpc.runtime.core.HashBuilder;
import rpc.runtime.core.RpcStruct;
import rpc.runtime.core.protocol.FieldDescriptor;

public class Description2 implements RpcStruct, Serializable  {
    /**
     * Field ids are not in declaration order and skip 5, so version carries id 4 while security
     * carries id 6.
     */
    public static final FieldDescriptor SID_FIELD = new FieldDescriptor("sid", (byte)11, (short)1);
    public static final FieldDescriptor FRIENDLY_NAME_FIELD = new FieldDescriptor("friendlyName", (byte)11, (short)2);
    public static final FieldDescriptor ACCESS_LEVEL_FIELD = new FieldDescriptor("accessLevel", (byte)8, (short)3);
    public static final FieldDescriptor SECURITY_FIELD = new FieldDescriptor("security", (byte)8, (short)6);
    public static final FieldDescriptor FLAGS_FIELD = new FieldDescriptor("flags", (byte)8, (short)7);
    public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("version", (byte)6, (short)4);
    public static final FieldDescriptor MIN_SUPPORTED_VERSION_FIELD = new FieldDescriptor("minSupportedVersion", (byte)6, (short)8);
    public static final FieldDescriptor APP_DATA_FIELD = new FieldDescriptor("appData", (byte)11, (short)9);
    public String appData;
    public int accessLevel;
    public String sid;
    public short minSupportedVersion;
    public int security;
    public int flags;
    public short version;
    public String friendlyName;

    /**
     * Presence flags for primitive fields. Only indices 3 (version) and 4 (minSupportedVersion)
     * are written in this class, and only index 4 is ever read.
     */
    public boolean[] __isset_vector;

    /**
     * Flags start false, so a new instance reports minSupportedVersion as absent. The explicit
     * zeros match Java's defaults.
     */
    public Description2() {
        this.__isset_vector = new boolean[5];
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = (short)0;
    }

    /**
     * Strings match when both are null or both are equal. accessLevel, security, flags and version
     * are compared whether or not they were set. minSupportedVersion is compared only when either
     * side has flag 4 set, so two instances with unset flags and stored values 3 and 7 still
     * compare equal.
     */
    public boolean deepEquals(Description2 description) {
        boolean isset_sid;
        boolean isset_sid1;
        boolean isset_friendlyName;
        boolean isset_friendlyName1;
        boolean isset_minSupportedVersion;
        boolean isset_minSupportedVersion1;
        boolean isset_appData;
        boolean isset_appData1;
        if (description == null) {
            return false;
        }
        String str = this.sid;
        boolean isset_sid2 = true;
        if (str != null) {
            isset_sid = true;
        } else {
            isset_sid = false;
        }
        String str1 = description.sid;
        if (str1 != null) {
            isset_sid1 = true;
        } else {
            isset_sid1 = false;
        }
        // Fails when exactly one side is null, or when both are non-null and differ; both null
        // passes.
        if ((isset_sid || isset_sid1) && (!isset_sid || !isset_sid1 || !str.equals(str1))) {
            return false;
        }
        String str2 = this.friendlyName;
        if (str2 != null) {
            isset_friendlyName = true;
        } else {
            isset_friendlyName = false;
        }
        String str3 = description.friendlyName;
        if (str3 != null) {
            isset_friendlyName1 = true;
        } else {
            isset_friendlyName1 = false;
        }
        if ((isset_friendlyName || isset_friendlyName1) && (!isset_friendlyName || !isset_friendlyName1 || !str2.equals(str3))) {
            return false;
        }
        int n2 = this.accessLevel;
        int n3 = description.accessLevel;
        if (n2 != n3) {
            return false;
        }
        int n4 = this.security;
        int n5 = description.security;
        if (n4 != n5) {
            return false;
        }
        int n6 = this.flags;
        int n7 = description.flags;
        if (n6 != n7) {
            return false;
        }
        int n8 = this.version;
        int n9 = description.version;
        if (n8 != n9) {
            return false;
        }
        if (this.__isset_vector[4]) {
            isset_minSupportedVersion = true;
        } else {
            isset_minSupportedVersion = false;
        }
        if (description.__isset_vector[4]) {
            isset_minSupportedVersion1 = true;
        } else {
            isset_minSupportedVersion1 = false;
        }
        // When neither side has the flag, the stored shorts are ignored.
        if (isset_minSupportedVersion || isset_minSupportedVersion1) {
            if ((isset_minSupportedVersion && isset_minSupportedVersion1) && this.minSupportedVersion == description.minSupportedVersion) {
                ;
            } else {
                return false;
            }
        }
        String str4 = this.appData;
        if (str4 != null) {
            isset_appData = true;
        } else {
            isset_appData = false;
        }
        String str5 = description.appData;
        if (str5 != null) {
            isset_appData1 = true;
        } else {
            isset_appData1 = false;
        }
        if (isset_appData || isset_appData1) {
            if ((isset_appData && isset_appData1) && str4.equals(str5)) {
                ;
            } else {
                return false;
            }
        }
        // isset_sid2 is always true, so reaching this point means every check passed.
        return isset_sid2;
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

    public String getSid() {
        return sid;
    }

    /**
     * instanceof already rejects null. Subclasses of Description2 pass the check and are compared
     * by deepEquals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Description2) {
            return this.deepEquals((Description2)obj);
        }
        return false;
    }

    /**
     * Only this setter raises flag 4. Assigning the public field directly leaves the value ignored
     * by equals, hashCode and toString.
     */
    public void setMinSupportedVersion(short minVers) {
        minSupportedVersion = (short)minVers;
        this.__isset_vector[4] = true;
    }

    /**
     * Flag 3 is set here, but equals, hashCode and toString use version whether or not it is set.
     */
    public void setVersion(short version) {
        this.version = (short)version;
        this.__isset_vector[3] = true;
    }

    @Override
    public int hashCode() {
        // Mirrors deepEquals: each field adds a presence boolean, then its value only when
        // present, so instances that deepEquals accepts feed identical sequences. The int fields
        // and version always add true first.
        final HashBuilder builder = new HashBuilder();
        builder.appendBoolean(this.sid != null);
        if (this.sid != null) {
            builder.appendObject(this.sid);
        }
        builder.appendBoolean(this.friendlyName != null);
        if (this.friendlyName != null) {
            builder.appendObject(this.friendlyName);
        }
        builder.appendBoolean(true);
        builder.appendInt(this.accessLevel);
        builder.appendBoolean(true);
        builder.appendInt(this.security);
        builder.appendBoolean(true);
        builder.appendInt(this.flags);
        builder.appendBoolean(true);
        builder.appendShort(this.version);
        builder.appendBoolean(this.__isset_vector[4]);
        if (this.__isset_vector[4]) {
            builder.appendShort(this.minSupportedVersion);
        }
        builder.appendBoolean(this.appData != null);
        if (this.appData != null) {
            builder.appendObject(this.appData);
        }
        return builder.hash;
    }

    @Override
    public String toString() {
        // sid and friendlyName always print, showing "null" when absent. minSupportedVersion and
        // appData are printed only when present.
        final StringBuffer sb = StringBufferUtil.newBuffer("Description(", "sid:");
        if (this.sid == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sid);
        }
        sb.append(", ");
        sb.append("friendlyName:");
        if (this.friendlyName == null) {
            sb.append("null");
        }
        else {
            sb.append(this.friendlyName);
        }
        sb.append(", ");
        sb.append("accessLevel:");
        sb.append(this.accessLevel);
        sb.append(", ");
        sb.append("security:");
        sb.append(this.security);
        sb.append(", ");
        sb.append("flags:");
        sb.append(this.flags);
        sb.append(", ");
        sb.append("version:");
        sb.append(this.version);
        if (this.__isset_vector[4]) {
            sb.append(", ");
            sb.append("minSupportedVersion:");
            sb.append(this.minSupportedVersion);
        }
        if (this.appData != null) {
            sb.append(", ");
            sb.append("appData:");
            if (this.appData == null) {
                sb.append("null");
            }
            else {
                sb.append(this.appData);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}

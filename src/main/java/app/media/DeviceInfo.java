/*
 * Holds one device's description as a nine-field struct, with a FieldSpec per field giving its
 * name, a byte code and a short id. The copy constructor rebuilds the nested ExtendedInfo and
 * Route values. isEqualTo and hashCode walk the fields in the same order and share one presence
 * rule: a null object field is absent, deviceType always counts, and extProtocolVersion counts
 * only when isSet[1] is true. equals forwards to isEqualTo, and toString always prints the first
 * three fields but the rest only when present.
 */
package app.media;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DeviceInfo
        implements codec.struct.core.Struct, Serializable {
    /**
     * Ids run 1 to 9 in the order the fields are declared below, and each byte code is passed to
     * FieldSpec as given.
     */
    public static final codec.struct.core.field.FieldSpec FRIENDLY_NAME_DESC = new codec.struct.core.field.FieldSpec("friendlyName", (byte) 11, (short) 1);
    public static final codec.struct.core.field.FieldSpec UUID_DESC = new codec.struct.core.field.FieldSpec("uuid", (byte) 11, (short) 2);
    public static final codec.struct.core.field.FieldSpec DEVICE_TYPE_DESC = new codec.struct.core.field.FieldSpec("deviceType", (byte) 8, (short) 3);
    public static final codec.struct.core.field.FieldSpec EX_INFO_DESC = new codec.struct.core.field.FieldSpec("exInfo", (byte) 12, (short) 4);
    public static final codec.struct.core.field.FieldSpec ROUTES_DESC = new codec.struct.core.field.FieldSpec("routes", (byte) 13, (short) 5);
    public static final codec.struct.core.field.FieldSpec ACCOUNT_HINT_DESC = new codec.struct.core.field.FieldSpec("accountHint", (byte) 11, (short) 6);
    public static final codec.struct.core.field.FieldSpec FAMILY_HINT_DESC = new codec.struct.core.field.FieldSpec("familyHint", (byte) 11, (short) 7);
    public static final codec.struct.core.field.FieldSpec CDS_ID_DESC = new codec.struct.core.field.FieldSpec("cdsId", (byte) 11, (short) 8);
    public static final codec.struct.core.field.FieldSpec EXT_PROTOCOL_VERSION_DESC = new codec.struct.core.field.FieldSpec("extProtocolVersion", (byte) 8, (short) 9);
    public String friendlyName;
    public String uuid;
    public int deviceType;
    public ExtendedInfo exInfo;
    /**
     * Values are Route objects, as the copy constructor casts each one; the map is raw, so no type
     * check happens when an entry is put in.
     */
    public Map routes;
    public String accountHint;
    public String familyHint;
    public String cdsId;
    /**
     * Its value counts only when isSet[1] is true; with the flag false, equality, hashing and
     * toString ignore the stored number.
     */
    public int extProtocolVersion;
    // Index 1 tells whether extProtocolVersion is set.
    public boolean[] isSet;


    /**
     * The source must not be null, and its isSet array must be at most two long, since arraycopy
     * copies other.isSet.length entries into a two-slot array.
     */
    public DeviceInfo(DeviceInfo other) {
        this.isSet = new boolean[2];
        System.arraycopy(other.isSet, 0, this.isSet, 0, other.isSet.length);
        // Strings are shared rather than copied, and a null field simply stays null.
        if (other.friendlyName != null) {
            this.friendlyName = other.friendlyName;
        }
        if (other.uuid != null) {
            this.uuid = other.uuid;
        }
        this.deviceType = other.deviceType;
        // Built anew through ExtendedInfo's copy constructor, so the two DeviceInfo objects never
        // hold the same exInfo instance.
        if (other.exInfo != null) {
            this.exInfo = new ExtendedInfo(other.exInfo);
        }
        if (other.routes != null) {
            // Keys are reused as they are, but each value becomes a new Route built from the
            // original; a value that is not a Route fails the cast with ClassCastException.
            HashMap routesCopy = new HashMap();
            Iterator iterator = other.routes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                routesCopy.put(entry.getKey(), new Route((Route) entry.getValue()));
            }
            this.routes = routesCopy;
        }
        if (other.accountHint != null) {
            this.accountHint = other.accountHint;
        }
        if (other.familyHint != null) {
            this.familyHint = other.familyHint;
        }
        if (other.cdsId != null) {
            this.cdsId = other.cdsId;
        }
        // Copied whether or not it is flagged; the copied isSet decides whether it counts.
        this.extProtocolVersion = other.extProtocolVersion;
    }

    public DeviceInfo copy() {
        return new DeviceInfo(this);
    }

    /**
     * Returns false for null, then checks each field in declaration order and stops at the first
     * difference. For a nullable field, both null matches, exactly one null fails, and both
     * present are compared with equals; friendlyName null against "a" returns false, while null
     * against null moves on to uuid.
     */
    public boolean isEqualTo(DeviceInfo other) {
        if (other == null) {
            return false;
        }
        boolean thisPresent = this.friendlyName != null;
        boolean thatPresent = other.friendlyName != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.friendlyName.equals(other.friendlyName)) {
                return false;
            }
        }
        thisPresent = this.uuid != null;
        thatPresent = other.uuid != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.uuid.equals(other.uuid)) {
                return false;
            }
        }
        // Compared unconditionally, because this field has no presence test.
        if (this.deviceType != other.deviceType) {
            return false;
        }
        thisPresent = this.exInfo != null;
        thatPresent = other.exInfo != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.exInfo.isEqualTo(other.exInfo)) {
                return false;
            }
        }
        thisPresent = this.routes != null;
        thatPresent = other.routes != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            // Uses Map.equals, so the key sets must match and each value pair is compared with
            // Route's equals.
            if (!this.routes.equals(other.routes)) {
                return false;
            }
        }
        thisPresent = this.accountHint != null;
        thatPresent = other.accountHint != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.accountHint.equals(other.accountHint)) {
                return false;
            }
        }
        thisPresent = this.familyHint != null;
        thatPresent = other.familyHint != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.familyHint.equals(other.familyHint)) {
                return false;
            }
        }
        thisPresent = this.cdsId != null;
        thatPresent = other.cdsId != null;
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (!this.cdsId.equals(other.cdsId)) {
                return false;
            }
        }
        // Both flags false means equal whatever the stored numbers are, so 3 and 5, both
        // unflagged, still match; one flag set fails, and both set compares the values.
        thisPresent = this.isSet[1];
        thatPresent = other.isSet[1];
        if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
                return false;
            }
            if (this.extProtocolVersion != other.extProtocolVersion) {
                return false;
            }
        }
        return true;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public Map getRoutes() {
        return this.routes;
    }

    /**
     * A null map counts as zero routes, so callers get a size without a null check.
     */
    public int getRoutesSize() {
        if (this.routes == null) {
            return 0;
        }
        return this.routes.size();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if ((object instanceof DeviceInfo)) {
            return isEqualTo((DeviceInfo) object);
        }
        return false;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // Appends a presence flag and then the value for each field, in the same order isEqualTo
        // checks them. Two objects equal under isEqualTo therefore append the same flags, and
        // equal values for the fields that are present.
        codec.struct.core.HashBuilder builder = new codec.struct.core.HashBuilder();
        boolean present = this.friendlyName != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.friendlyName);
        }
        present = this.uuid != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.uuid);
        }
        // deviceType is always present, so its flag is a constant true, matching isEqualTo
        // comparing it unconditionally.
        builder.appendFlag(true);
        builder.appendInt(this.deviceType);
        present = this.exInfo != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.exInfo);
        }
        present = this.routes != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.routes);
        }
        present = this.accountHint != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.accountHint);
        }
        present = this.familyHint != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.familyHint);
        }
        present = this.cdsId != null;
        builder.appendFlag(present);
        if (present) {
            builder.appendObject(this.cdsId);
        }
        // With isSet[1] false only a false flag is added, so an unflagged extProtocolVersion does
        // not affect the hash, just as isEqualTo ignores it.
        present = this.isSet[1];
        builder.appendFlag(present);
        if (present) {
            builder.appendInt(this.extProtocolVersion);
        }
        return builder.hash;
    }

    @Override
    public String toString() {
        StringBuffer buffer = TextBuffers.start("Device(", "friendlyName:");
        // friendlyName and uuid are always printed, with the word null when absent, and deviceType
        // follows as a number.
        if (this.friendlyName == null) {
            buffer.append("null");
        } else {
            buffer.append(this.friendlyName);
        }
        buffer.append(", ");
        buffer.append("uuid:");
        if (this.uuid == null) {
            buffer.append("null");
        } else {
            buffer.append(this.uuid);
        }
        buffer.append(", ");
        buffer.append("deviceType:");
        buffer.append(this.deviceType);
        // From here on a null field is left out entirely instead of being printed as null.
        if (this.exInfo != null) {
            buffer.append(", ");
            buffer.append("exInfo:");
            if (this.exInfo == null) {
                buffer.append("null");
            } else {
                buffer.append(this.exInfo);
            }
        }
        if (this.routes != null) {
            buffer.append(", ");
            buffer.append("routes:");
            if (this.routes == null) {
                buffer.append("null");
            } else {
                buffer.append(this.routes);
            }
        }
        if (this.accountHint != null) {
            buffer.append(", ");
            buffer.append("accountHint:");
            if (this.accountHint == null) {
                buffer.append("null");
            } else {
                buffer.append(this.accountHint);
            }
        }
        if (this.familyHint != null) {
            buffer.append(", ");
            buffer.append("familyHint:");
            if (this.familyHint == null) {
                buffer.append("null");
            } else {
                buffer.append(this.familyHint);
            }
        }
        if (this.cdsId != null) {
            buffer.append(", ");
            buffer.append("cdsId:");
            if (this.cdsId == null) {
                buffer.append("null");
            } else {
                buffer.append(this.cdsId);
            }
        }
        // Printed only when flagged, matching the presence rule in isEqualTo.
        if (this.isSet[1]) {
            buffer.append(", ");
            buffer.append("extProtocolVersion:");
            buffer.append(this.extProtocolVersion);
        }
        buffer.append(")");
        return buffer.toString();
    }
}

/*
 * Provides two protobuf extension schemas. The lite schema is always an l instance. The full
 * schema is loaded reflectively by class name, and if loading fails for any reason it is left
 * null.
 */
package app.media;

import androidx.datastore.preferences.protobuf.k;
import androidx.datastore.preferences.protobuf.l;

public abstract class SchemaLoader {
    public static final k liteSchema = new l();
    public static final k fullSchema = loadFullSchema();

    public static k loadFullSchema() {
        try {
            return (k) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    public static k getLiteSchema() {
        return liteSchema;
    }

    /**
     * Callers that need the full schema get an IllegalStateException here, not a null.
     */
    public static k requireFullSchema() {
        k kVar = fullSchema;
        if (kVar == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return kVar;
    }
}

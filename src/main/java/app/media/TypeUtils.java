package app.media;

/**
 * Utility functions for types.
 */
public final class TypeUtils {

    public static final TypeUtils INSTANCE = new TypeUtils();

    /**
     * type must not be null; it is checked before delegating to ValueTypes.
     */
    public static final boolean isValueType(TypeModel type) {
        Preconditions.checkParameterNotNull(type, "type");
        return ValueTypes.isValueType(type);
    }
}

/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.media;

import android.util.AndroidRuntimeException;

public final class CastRuntimeException extends AndroidRuntimeException
{
    public CastRuntimeException(String msg)
    {
        super(msg);
    }
}

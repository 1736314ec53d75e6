/*
 * Declares an empty interface that requires no methods of implementations.
 */
package com.zalsalia.whisperlink.services.datatransfer;

public abstract interface DataReaderFactory
{
}

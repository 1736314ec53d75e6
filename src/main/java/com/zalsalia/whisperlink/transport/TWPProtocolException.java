package com.zalsalia.whisperlink.transport;

import a0.a.a.n.j;

/**
 * Adds no members; only its type distinguishes it from the superclass.
 */
public class TWPProtocolException extends j
{
}

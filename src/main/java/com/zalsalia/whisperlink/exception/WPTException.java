package com.zalsalia.whisperlink.exception;

import org.apache.thrift.transport.TTransportException;

/**
 * This exception indicates that a WPT failed to perform the expected function
 * due to an unexpected error.
 * 
 * A WPT may provide an error code with additional details regarding the nature of the error.
 */
public class WPTException extends TTransportException 
{

	/**
	 * Only the error code is required; the message and the inner cause in the other constructors
	 * are optional extras.
	 */
	public WPTException(int errorCode) 
	{
		super(errorCode);
	}

	public WPTException(int errorCode, String message) 
	{
		super(errorCode, message);
	}

	public WPTException(int errorCode, Throwable innerException) 
	{
		super(errorCode, innerException);
	}
}

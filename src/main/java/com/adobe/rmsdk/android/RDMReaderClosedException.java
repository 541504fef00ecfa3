/*
 * Unchecked exception that subclasses IllegalStateException; its four constructors pass the
 * message and cause straight to the superclass.
 */
package com.adobe.rmsdk.android;

/**
 * Exception thrown when a method is called on a RDMReader that is closed.
 */
public class RDMReaderClosedException extends IllegalStateException
{
	public RDMReaderClosedException()
	{
		super();
	}

	public RDMReaderClosedException(String message)
	{
		super(message);
	}

	public RDMReaderClosedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RDMReaderClosedException(Throwable cause)
	{
		super(cause);
	}
}

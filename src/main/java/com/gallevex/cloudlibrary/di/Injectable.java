package com.gallevex.cloudlibrary.di;

/**
 * Marks an activity or fragment whose fields AppInjector fills when it is created.
 */
public interface Injectable {
}

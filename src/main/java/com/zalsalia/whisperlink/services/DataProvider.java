/*
 * Declares one question: whether an implementation acts as a data provider.
 */
package com.zalsalia.whisperlink.services;

public interface DataProvider
{
  public abstract boolean isDataProvider();
}

/*
 * A WPProcessor that also registers itself with a Registrar, given a list of strings; Thrift
 * failures propagate as TException.
 */
package com.zalsalia.whisperlink.services;

import org.apache.thrift.TException;

import com.zalsalia.whisperlink.service.Registrar;

import java.util.List;

public abstract interface WPService extends WPProcessor
{
  public abstract void register(Registrar.Iface registrar, List<String> list) throws TException;
}

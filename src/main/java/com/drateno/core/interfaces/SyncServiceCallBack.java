/*
 * Signals how a sync run ended, either completed or error, without passing any result data.
 */
package com.drateno.core.interfaces;

public interface SyncServiceCallBack {
  void completed();
  void error();
}

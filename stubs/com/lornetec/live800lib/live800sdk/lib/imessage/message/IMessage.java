// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

/**
 * One row of the chat. Times are in milliseconds since the epoch.
 */
public interface IMessage {

    long getId();

    long getCreateTime();

    boolean isForceDisplayTimestamp();
}

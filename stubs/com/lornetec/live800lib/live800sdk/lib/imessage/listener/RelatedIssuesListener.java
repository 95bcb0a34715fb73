// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.listener;

public interface RelatedIssuesListener {

    void onClickItem(String content);
}

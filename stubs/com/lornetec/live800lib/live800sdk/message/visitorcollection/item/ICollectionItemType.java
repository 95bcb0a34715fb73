// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

/**
 * One row of the visitor-collection form. Item types: 1 title, 2 text field, 3 gender,
 * 4 declaration, 5 question selection, 6 one question of a selection.
 */
public interface ICollectionItemType {

    int getItemType();

    String getDesc();

    boolean isReq();
}

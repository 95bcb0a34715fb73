// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

public class CollectionTitleItem extends BaseCollectionItem {

    @Override
    public int getItemType() {
        return 1;
    }
}

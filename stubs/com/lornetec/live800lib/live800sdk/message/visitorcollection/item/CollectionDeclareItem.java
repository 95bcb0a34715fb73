// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

/**
 * A declaration the visitor has to tick.
 */
public class CollectionDeclareItem extends BaseCollectionItem {

    private CharSequence declare;
    private boolean selected;

    @Override
    public int getItemType() {
        return 4;
    }

    public CharSequence getDeclare() {
        return declare;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isRight() {
        return selected;
    }
}

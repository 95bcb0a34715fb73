// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

/**
 * A form row with a description and a required flag.
 */
public abstract class BaseCollectionItem implements ICollectionItemType {

    private String desc;
    private boolean req;

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public boolean isReq() {
        return req;
    }

    /** Whether the row's value is acceptable for submitting the form. */
    public boolean isRight() {
        return true;
    }
}

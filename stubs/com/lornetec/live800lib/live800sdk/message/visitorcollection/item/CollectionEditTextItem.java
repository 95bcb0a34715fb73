// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

import android.text.TextUtils;

/**
 * A text field; status 100 is normal, 101 an input error.
 */
public class CollectionEditTextItem extends BaseCollectionItem {

    private String recordValue;
    private int status = 100;

    @Override
    public int getItemType() {
        return 2;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean isRight() {
        return !isReq() || !TextUtils.isEmpty(recordValue);
    }
}

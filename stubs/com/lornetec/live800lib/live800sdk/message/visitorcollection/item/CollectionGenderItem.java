// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

import android.text.TextUtils;

/**
 * The gender row; the value is "男" or "女".
 */
public class CollectionGenderItem extends BaseCollectionItem {

    private String recordValue;

    @Override
    public int getItemType() {
        return 3;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    @Override
    public boolean isRight() {
        return !isReq() || !TextUtils.isEmpty(recordValue);
    }
}

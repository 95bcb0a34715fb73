// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.ui.entity;

import java.io.Serializable;

/**
 * A picture of the album picker; selectedNumber is its place in the selection, 0 when not selected.
 */
public class PictureEntity implements Serializable {

    private long id;
    private String picturePath;
    private int selectedNumber;

    public long getId() {
        return id;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
    }
}

// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

import android.text.TextUtils;

import java.util.List;

/**
 * The question the visitor picks; each question leads to one skill group.
 */
public class QuestionSelectionList extends BaseCollectionItem {

    private List<QuestionItem> list;
    private String selectedSkillId;

    @Override
    public int getItemType() {
        return 5;
    }

    public List<QuestionItem> getList() {
        return list;
    }

    public String getSelectedSkillId() {
        return selectedSkillId;
    }

    public void setSelectedSkillId(String selectedSkillId) {
        this.selectedSkillId = selectedSkillId;
    }

    @Override
    public boolean isRight() {
        return !isReq() || !TextUtils.isEmpty(selectedSkillId);
    }
}

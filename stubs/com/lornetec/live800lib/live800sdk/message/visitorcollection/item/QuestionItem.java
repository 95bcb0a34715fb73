// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.message.visitorcollection.item;

/**
 * One question of a selection; status "0" means its skill group is offline.
 */
public class QuestionItem implements ICollectionItemType {

    private final String skillId;
    private final String groupName;
    private final String status;

    public QuestionItem(String skillId, String groupName, String status) {
        this.skillId = skillId;
        this.groupName = groupName;
        this.status = status;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public String getDesc() {
        return groupName;
    }

    @Override
    public boolean isReq() {
        return false;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getStatus() {
        return status;
    }
}

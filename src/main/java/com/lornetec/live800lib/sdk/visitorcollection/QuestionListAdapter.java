/*
 * Flattens visitor-collection items into one list of title rows and question rows for a ListView
 * and tracks a single selected question. The constructor keeps CollectionTitleItem entries and
 * expands each QuestionSelectionList into its questions, dropping every other kind.
 * setSelectedPosition records the chosen row, redraws the old and new rows in place, and writes
 * the chosen question's skill id back into the QuestionSelectionList, which isSelectionRight then
 * judges.
 */
package com.lornetec.live800lib.sdk.visitorcollection;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.CollectionTitleItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.ICollectionItemType;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.QuestionItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.QuestionSelectionList;
import com.lornetec.live800sdk.StringIdTable;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends BaseAdapter {
    private List<ICollectionItemType> items;
    private Context context;
    /**
     * The last QuestionSelectionList seen by the constructor; it stays null if there was none, and
     * isSelectionRight reads it directly, so it needs one to exist.
     */
    private QuestionSelectionList selectionList;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    /**
     * Order is kept: e.g. [title, selection with 3 questions, edit] gives 4 rows, the title then
     * the 3 questions, and the edit item is dropped. A null or empty question list adds no rows.
     */
    public QuestionListAdapter(Context context, List<ICollectionItemType> items) {
        this.context = context;
        List<ICollectionItemType> list = new ArrayList<>();
        for (ICollectionItemType item : items) {
            if (item instanceof QuestionSelectionList) {
                this.selectionList = (QuestionSelectionList) item;
                List<QuestionItem> qList = selectionList.getList();
                if (qList != null && qList.size() > 0) {

                    list.addAll(qList);
                }

            } else if (item instanceof CollectionTitleItem) {
                list.add(item);
            }

        }

        this.items = list;
    }

    /**
     * notifyDataSetChanged marks all rows for redraw; then, if the row is on screen, it is rebound
     * at once into its existing child view, found by offset from the first visible position (first
     * visible 3, row 5 gives child 2). Off-screen rows wait for the next layout.
     */
    private void refreshItem(ListView listView, long itemPosition){
        notifyDataSetChanged();
        if (listView != null){
            int start = listView.getFirstVisiblePosition();
            int end = listView.getLastVisiblePosition();
            for (int i = start; i <= end; i++){
                if (i == itemPosition){
                    getView(i, listView.getChildAt(i- start), listView);
                    break;
                }
            }
        }
    }

    public void setSelectedPosition(ListView listView, int selectedPosition) {
        // Out-of-range positions throw; a title row passes the check but is ignored below.
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            throw new IllegalArgumentException("position not in [0," + items.size() + ")");
        }
        ICollectionItemType item = items.get(selectedPosition);
        if (item instanceof QuestionItem) {
            int lastSelectedPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            // The previous row is redrawn first so its tick and selected background clear.
            if (lastSelectedPosition >= 0 && lastSelectedPosition < items.size()){
                refreshItem(listView, lastSelectedPosition);
            }
            refreshItem(listView, this.selectedPosition);
            String skillId = getSelectedSkillId();
            // A null or empty skill id leaves the stored selection unchanged.
            if (!TextUtils.isEmpty(skillId)) {
                selectionList.setSelectedSkillId(skillId);
            }
        }
    }

    public boolean isSelectionRight() {
        return selectionList.isRight();
    }

    /**
     * Null when nothing is selected or the selected row is not a question.
     */
    public String getSelectedSkillId() {
        if (selectedPosition < 0) {
            return null;
        }
        ICollectionItemType item = items.get(selectedPosition);
        if (item instanceof QuestionItem) {
            QuestionItem questionItem = (QuestionItem) item;
            return questionItem.getSkillId();
        } else {

            return null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Item type 1 is a title, item type 6 is a question.
    @Override
    public int getItemViewType(int position) {
        // Only item types 1 and 6 are handled; a row of any other type throws here and in getView.
        ICollectionItemType item = items.get(position);
        switch (item.getItemType()) {
            case 1: {
                return 0;
            }
            case 6: {
                return 1;
            }
            default: {
                throw new RuntimeException("itemType=" + item.getItemType());
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder titleViewHolder = null;
        QuestionViewHolder questionViewHolder = null;
        ICollectionItemType item = items.get(position);
        // A reused row's holder is read without a null check, relying on the list to hand back a
        // row of the same view type.
        if (convertView == null) {
            switch (item.getItemType()) {
                case 1: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionTitleItem, null);
                    titleViewHolder = new TitleViewHolder();
                    titleViewHolder.textView = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionTitle);
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionTitleItem, titleViewHolder);
                    break;
                }
                case 6: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoQuestionListItem, null);
                    questionViewHolder = new QuestionViewHolder();
                    questionViewHolder.container = (RelativeLayout) convertView.findViewById(ViewIdTable.idQuestionSelectionItemLayout);
                    questionViewHolder.textView = (TextView) convertView.findViewById(ViewIdTable.idQuestionSelectionDescTv);
                    questionViewHolder.iconView = (ImageView) convertView.findViewById(ViewIdTable.idQuestionSelectionOkIv);
                    convertView.setTag(LayoutIdTable.livVisitorInfoQuestionListItem, questionViewHolder);
                    break;
                }
                default: {
                    throw new RuntimeException("itemType=" + item.getItemType());
                }
            }
        } else {
            switch (item.getItemType()) {
                case 1: {
                    titleViewHolder = (TitleViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionTitleItem);
                    break;
                }
                case 6: {
                    questionViewHolder = (QuestionViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoQuestionListItem);
                    break;
                }
                default: {
                    throw new RuntimeException("itemType=" + item.getItemType());
                }
            }
        }
        switch (item.getItemType()) {
            case 1: {
                CollectionTitleItem titleItem = (CollectionTitleItem) item;
                titleViewHolder.textView.setText(titleItem.getDesc());
                break;
            }
            case 6: {
                QuestionItem questionItem = (QuestionItem) item;
                String status = questionItem.getStatus();
                // Any status other than "0", null included, shows the bare group name.
                if("1".equals(status) || !"0".equals(status)){
                    questionViewHolder.textView.setText(questionItem.getGroupName());
                }else{
                    // Status "0" gets a grey hint appended to the group name.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(questionItem.getGroupName());
                    String memo = context.getResources().getString(StringIdTable.customerServiceOffline);
                    ssb.append(new SpannableStringBuilder(memo));
                    // The span covers only the appended memo: a 4-character name plus a
                    // 3-character memo gives length 7, so the span runs from 4 to 7.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), ssb.length()-memo.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    questionViewHolder.textView.setText(ssb);

                }

                // Only the row at selectedPosition shows the tick and selected background; every
                // other question row is reset, which clears stale state from recycled views.
                questionViewHolder.iconView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
                questionViewHolder.container.setBackgroundResource(selectedPosition == position ? DrawableIdTable.livBgItemQuestionSelectionSelectedShape : DrawableIdTable.livBgItemQuestionSelectionNormalShape);
                break;
            }
            default: {
                throw new RuntimeException("itemType=" + item.getItemType());
            }
        }
        return convertView;
    }

    private class TitleViewHolder {
        TextView textView;
    }

    private class QuestionViewHolder {
        RelativeLayout container;
        TextView textView;
        ImageView iconView;
    }
}

package com.lornetec.live800lib.sdk.visitorcollection;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.QuestionItem;
import com.lornetec.live800sdk.StringIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner entries for a question selection. Position 0 is the "not chosen yet" entry, with no
 * skill id; the questions follow from position 1.
 */
public class QuestionSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<QuestionItem> items = new ArrayList<>();
    private TextView selectedTextView;

    public QuestionSpinnerAdapter(Context context, List<QuestionItem> questions) {
        this.context = context;
        items.add(new QuestionItem(null, context.getString(StringIdTable.infoCollectionQuestionUnselectedText), "1"));
        if (questions != null) {
            items.addAll(questions);
        }
    }

    /**
     * The position of the question with this skill id, or -1.
     */
    public int findPosition(String skillId) {
        if (TextUtils.isEmpty(skillId)) {
            return -1;
        }
        for (int i = 1; i < items.size(); i++) {
            if (skillId.equals(items.get(i).getSkillId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The text view the closed spinner shows, once it has been laid out.
     */
    public TextView getSelectedTextView() {
        return selectedTextView;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionQuestionSpinnerItem, null);
        }
        TextView textView = convertView.findViewById(ViewIdTable.idQuestionSelectionSpinnerTv);
        textView.setText(items.get(position).getGroupName());
        selectedTextView = textView;
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionQuestionSpinnerDropdownItem, null);
        }
        TextView textView = convertView.findViewById(ViewIdTable.idQuestionSelectionSpinnerDropdownTv);
        textView.setText(items.get(position).getGroupName());
        return convertView;
    }
}

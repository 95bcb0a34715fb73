/*
 * Adapts a list of visitor-information items for an Android list, turning item types 1 to 5 into
 * five row layouts: description text, a material-style edit field, gender radio buttons, a
 * declaration check box and a spinner of questions. getView inflates or reuses a row, binds the
 * item's stored values into its widgets, and installs listeners that write user input back into
 * those same item objects, so the items hold the form state. Each edit, check or selection calls
 * notifyStatusChanged, which runs isAllRight over every item and reports the result to the status
 * listener. The enabled flag and compact mode shape how each row is drawn.
 */
package com.lornetec.live800lib.sdk.visitorcollection;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext.LinkMovementClickMethod;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.BaseCollectionItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.CollectionDeclareItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.CollectionEditTextItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.CollectionGenderItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.ICollectionItemType;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.QuestionItem;
import com.lornetec.live800lib.live800sdk.message.visitorcollection.item.QuestionSelectionList;
import com.lornetec.live800lib.sdk.visitorcollection.widget.MaterialEditText;
import com.lornetec.live800sdk.ColorCodeTable;
import com.lornetec.live800sdk.StringIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import common.ui.app.base.ScreenSize;

import java.util.ArrayList;
import java.util.List;

public class CollectionItemAdapter extends BaseAdapter {
    /**
     * Rows in display order; in compact mode this is a filtered copy, otherwise it is the caller's
     * own list object.
     */
    private List<ICollectionItemType> items;
    private Context context;
    /**
     * Read while binding rows and again inside the spinner listener; it stays true until
     * setEnabled(false).
     */
    private boolean enabled = true;
    /**
     * Fixed at construction; it drops QuestionSelectionList rows and shrinks title text and
     * margins.
     */
    private boolean compact = false;
    private boolean focused = false;

    /**
     * In compact mode every QuestionSelectionList instance is left out, e.g. items [title, edit,
     * selection] give a count of 2. The item list must not be null, since its size or elements are
     * read.
     */
    public CollectionItemAdapter(Context context, boolean compact, List<ICollectionItemType> items) {
        this.context = context;
        this.compact = compact;
        if (compact) {
            // The copy is pre-sized to the source length, the most it can hold.
            List<ICollectionItemType> list = new ArrayList<>(items.size());
            for (ICollectionItemType item: items) {
                if (item instanceof QuestionSelectionList)
                    continue;
                list.add(item);
            }
            this.items = list;
        } else {
            this.items = items;
        }
    }

    /**
     * Called on both focus gain and loss of an edit row, with that row's position and field.
     */
    public interface FocusChangeListener {
        void onFocusChange(int position, EditText view, boolean gain);
    }

    /**
     * Called after each user change with whether every item currently passes isRight.
     */
    public interface StatusChangeListener {
        void onStatusChange(boolean isAllRight);
    }

    private FocusChangeListener focusChangeListener;

    private StatusChangeListener statusChangeListener;

    private void dispatchFocusChange(int position, EditText view, boolean focus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(position, view, focus);
        }
    }

    // Status 100 is normal, status 101 is an input error.
    private void applyEditTextStyle(CollectionEditTextItem item, EditViewHolder holder) {
        // Any status other than 100 or 101 throws, so an edit item reaching this point must hold
        // one of those two.
        int status = item.getStatus();
        switch (status) {
            case 100: {
                holder.editText.setLabelText(item.getDesc());
                holder.editText.setLabelTextColor(context.getResources().getColor(ColorCodeTable.labelNormalColor));
                holder.editText.setUnderlineColor(context.getResources().getColor(ColorCodeTable.underlineNormalColor));
                break;
            }
            case 101: {
                // The error label is the error prompt string with the item's own description
                // appended after it.
                holder.editText.setLabelText(context.getString(StringIdTable.pleaseInputCorrectInfoCollection) + item.getDesc());
                holder.editText.setLabelTextColor(context.getResources().getColor(ColorCodeTable.errorColor));
                holder.editText.setUnderlineColor(context.getResources().getColor(ColorCodeTable.errorColor));
                break;
            }
            default: {
                throw new IllegalArgumentException("status=" + status);
            }
        }
    }

    // Returns true when a new view has to be inflated for the given item type.
    private boolean needsNewView(View convertView, int fieldType) {
        // A recycled row is reused only if it carries the holder tag for this item type; a row
        // built for another type has no such tag, so a fresh row is inflated. Unknown types throw.
        if (convertView == null) {
            return true;
        }
        switch (fieldType) {
            case 1: {
                return convertView.getTag(LayoutIdTable.livVisitorInfoCollectionTitleItem) == null ? true : false;
            }
            case 2: {
                return convertView.getTag(LayoutIdTable.livVisitorInfoCollectionEditViewItem2) == null ? true : false;
            }
            case 3: {
                return convertView.getTag(LayoutIdTable.livVisitorInfoCollectionGenderItem) == null ? true : false;
            }
            case 4: {
                return convertView.getTag(LayoutIdTable.livVisitorInfoCollectionDeclareItem) == null ? true : false;
            }
            case 5: {
                return convertView.getTag(LayoutIdTable.livVisitorInfoCollectionQuestionItem) == null ? true : false;
            }
            default: {
                throw new RuntimeException("itemType=" + fieldType);
            }
        }
    }

    /**
     * Recomputes validity over all items on every call, so its cost grows with the item count.
     */
    private void notifyStatusChanged() {
        if (statusChangeListener != null) {
            statusChangeListener.onStatusChange(isAllRight());
        }
    }

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setStatusChangeListener(StatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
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

    // Item types: 1 description, 2 edit text, 3 gender, 4 declaration, 5 selection.
    @Override
    public int getItemViewType(int position) {
        // Maps item types 1 to 5 onto view types 0 to 4, the range getViewTypeCount promises; any
        // other type throws as soon as the list asks for a view type.
        ICollectionItemType item = items.get(position);
        switch (item.getItemType()) {
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
            default: {
                throw new RuntimeException("itemType=" + item.getItemType());
            }

        }
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of view types getItemViewType can return.
        return 5;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder for this item's type gets assigned; the other four stay null and are
        // never read below.
        DescViewHolder descViewHolder = null;
        EditViewHolder editViewHolder = null;
        GenderViewHolder genderViewHolder = null;
        DeclareViewHolder declareViewHolder = null;
        SelectionViewHolder selectionViewHolder = null;
        // Every item must be a BaseCollectionItem or this cast fails.
        final BaseCollectionItem item = (BaseCollectionItem) items.get(position);
        // Either inflate a new row and tag it with its holder, keyed by layout id, or take the
        // holder back from the reused row.
        if (needsNewView(convertView, item.getItemType())) {
            switch (item.getItemType()) {
                case 1: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionTitleItem, null);
                    descViewHolder = new DescViewHolder();
                    descViewHolder.descText = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionTitle);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descViewHolder.descText.getLayoutParams();
                    int px;
                    // Compact title rows use 15sp text and 6dp side margins, normal ones 17sp and
                    // 24dp; the dp values are turned into pixels by ScreenSize.dp2px before being
                    // set as start and end margins.
                    if (compact) {
                        descViewHolder.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        px = ScreenSize.dp2px(6);
                    } else {
                        descViewHolder.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        px = ScreenSize.dp2px(24);
                    }
                    lp.setMarginStart(px);
                    lp.setMarginEnd(px);
                    descViewHolder.descText.setLayoutParams(lp);
                    // Keying the tag by layout id lets needsNewView tell which row type a recycled
                    // view was built for.
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionTitleItem, descViewHolder);
                    break;
                }
                case 2: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionEditViewItem2, null);
                    editViewHolder = new EditViewHolder();
                    editViewHolder.editText = (MaterialEditText) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionValue2);
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionEditViewItem2, editViewHolder);
                    break;
                }
                case 3: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionGenderItem, null);
                    genderViewHolder = new GenderViewHolder();
                    genderViewHolder.container = convertView.findViewById(ViewIdTable.idVisitorInfoCollectionGenderReq);
                    genderViewHolder.titleText = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionGenderDesc);
                    genderViewHolder.radioGroup = (RadioGroup) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionGenderRg);
                    genderViewHolder.maleButton = (RadioButton) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionGenderMaleRb);
                    genderViewHolder.femaleButton = (RadioButton) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionGenderFemaleRb);
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionGenderItem, genderViewHolder);
                    break;
                }
                case 4: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionDeclareItem, null);
                    declareViewHolder = new DeclareViewHolder();
                    declareViewHolder.checkBox = (CheckBox) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionDeclareCb);
                    declareViewHolder.declareText = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionDeclareTv);
                    declareViewHolder.checkedHint = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionDeclareReq);
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionDeclareItem, declareViewHolder);
                    break;
                }
                case 5: {
                    convertView = View.inflate(context, LayoutIdTable.livVisitorInfoCollectionQuestionItem, null);
                    selectionViewHolder = new SelectionViewHolder();
                    selectionViewHolder.clearButton = (RelativeLayout) convertView.findViewById(ViewIdTable.idClose);
                    selectionViewHolder.requiredMark = convertView.findViewById(ViewIdTable.idVisitorInfoCollectionQuestionReq);
                    selectionViewHolder.hintMark = convertView.findViewById(ViewIdTable.idVisitorInfoCollectionQuestionReq2);
                    selectionViewHolder.titleText = (TextView) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionQuestionDesc);
                    selectionViewHolder.spinner = (Spinner) convertView.findViewById(ViewIdTable.idVisitorInfoCollectionQuestionSpinner);
                    convertView.setTag(LayoutIdTable.livVisitorInfoCollectionQuestionItem, selectionViewHolder);
                    break;
                }
                default: {
                    throw new RuntimeException("itemType=" + item.getItemType());
                }
            }
        } else {
            switch (item.getItemType()) {
                case 1: {
                    descViewHolder = (DescViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionTitleItem);
                    break;
                }
                case 2: {
                    editViewHolder = (EditViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionEditViewItem2);
                    break;
                }
                case 3: {
                    genderViewHolder = (GenderViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionGenderItem);
                    break;
                }
                case 4: {
                    declareViewHolder = (DeclareViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionDeclareItem);
                    break;
                }
                case 5: {
                    selectionViewHolder = (SelectionViewHolder) convertView.getTag(LayoutIdTable.livVisitorInfoCollectionQuestionItem);
                    break;
                }
                default: {
                    throw new RuntimeException("itemType=" + item.getItemType());
                }
            }
        }
        // Binding runs for both new and reused rows, so every value and listener set here replaces
        // what the row held for its previous item.
        switch (item.getItemType()) {
            case 1: {
                descViewHolder.descText.setText(item.getDesc());
                descViewHolder.descText.setEnabled(enabled);
                break;
            }
            case 2: {
                final CollectionEditTextItem editTextItem = (CollectionEditTextItem) item;
                final EditViewHolder holder = editViewHolder;
                holder.editText.setEnabled(enabled);
                // Skips setText when the stored value already matches what the field shows. An
                // empty stored value clears the field.
                String recordValue = editTextItem.getRecordValue() == null ? "" : editTextItem.getRecordValue();
                boolean shouldSetText = !recordValue.equals(editViewHolder.editText.getText().toString());
                if (shouldSetText) {
                    editViewHolder.editText.setText(recordValue);
                }
                // The required marker shows only for required items while the adapter is enabled.
                holder.editText.setShowRedPoint(editTextItem.isReq() && enabled);
                applyEditTextStyle(editTextItem, editViewHolder);

                // The listener is replaced on each bind, so it always writes into the item now at
                // this position. On focus loss the typed text is stored first so isRight judges
                // the new value; then the status is 100 when the text is empty or isRight passes,
                // else 101. E.g. non-empty text failing isRight moves 100 to 101 and turns label
                // and underline to the error colour.
                holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        String inputValue = holder.editText.getText().toString();
                        if (!hasFocus) {
                            editTextItem.setRecordValue(inputValue);
                            int lastStatus = editTextItem.getStatus();
                            int nowStatus;
                            if (TextUtils.isEmpty(inputValue) || editTextItem.isRight()) {
                                nowStatus = 100;
                            } else {
                                nowStatus = 101;
                            }
                            // The style is reapplied only when the status actually changes.
                            if (lastStatus != nowStatus) {
                                editTextItem.setStatus(nowStatus);
                                applyEditTextStyle(editTextItem, holder);
                            }

                            // Validity is reported on every focus loss, even when the status
                            // stayed the same.
                            notifyStatusChanged();
                        }
                        focused = hasFocus;
                        // Forwarded on both gain and loss, after the item has been updated on
                        // loss.
                        dispatchFocusChange(position, holder.editText, hasFocus);
                    }
                });
                break;
            }
            case 3: {
                final CollectionGenderItem genderItem = (CollectionGenderItem) item;
                // INVISIBLE keeps the marker's space in the layout, so rows line up whether or not
                // it shows.
                genderViewHolder.container.setVisibility((genderItem.isReq() && enabled) ? View.VISIBLE : View.INVISIBLE);
                genderViewHolder.titleText.setText(item.getDesc());
                genderViewHolder.titleText.setEnabled(enabled);
                genderViewHolder.maleButton.setEnabled(enabled);
                genderViewHolder.femaleButton.setEnabled(enabled);
                // The old listener is removed before restoring the checks, so rebinding a recycled
                // row neither writes into the item nor fires a status change.
                genderViewHolder.radioGroup.setOnCheckedChangeListener(null);
                // Each button is checked only when the stored value equals that button's string;
                // any other value, null included, leaves both unchecked.
                genderViewHolder.maleButton.setChecked("男".equals(genderItem.getRecordValue()));
                genderViewHolder.femaleButton.setChecked("女".equals(genderItem.getRecordValue()));
                genderViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A checked id matching neither button leaves the stored value as it was,
                        // but the status is still reported.
                        if (checkedId == ViewIdTable.idVisitorInfoCollectionGenderMaleRb) {
                            genderItem.setRecordValue("男");
                        } else if (checkedId == ViewIdTable.idVisitorInfoCollectionGenderFemaleRb) {
                            genderItem.setRecordValue("女");
                        }
                        notifyStatusChanged();
                        try {
                            // Anything thrown by the tracking call is caught and dropped, so it
                            // cannot stop the listener.
                            ASMProbeHelp.getInstance().trackRadioGroup(group, checkedId, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                break;
            }
            case 4: {
                final CollectionDeclareItem declareItem = (CollectionDeclareItem) item;
                // The hint shows while the declaration is unchecked; when the adapter is disabled
                // it is removed entirely with GONE.
                declareViewHolder.checkedHint.setVisibility(declareItem.isSelected() ? View.INVISIBLE : View.VISIBLE);
                // Detached first for the same reason as the gender row: restoring the checked
                // state must not write back into the item.
                declareViewHolder.checkBox.setOnCheckedChangeListener(null);
                declareViewHolder.checkBox.setChecked(declareItem.isSelected());
                if (!enabled) {
                    declareViewHolder.checkedHint.setVisibility(View.GONE);
                }
                declareViewHolder.checkBox.setEnabled(enabled);
                final DeclareViewHolder declHolder = declareViewHolder;
                declareViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        declareItem.setSelected(isChecked);
                        declHolder.checkedHint.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                        notifyStatusChanged();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                declareViewHolder.declareText.setText(declareItem.getDeclare());
                final TextView textView = declareViewHolder.declareText;
                // Tapping the declaration text flips the box from the item's stored state;
                // setChecked then fires the check listener, which updates the item, the hint and
                // the status.
                final LinkMovementClickMethod.ViewClickListener viewClickListener = new LinkMovementClickMethod.ViewClickListener() {
                    @Override
                    public void clicked(View view) {
                        declHolder.checkBox.setChecked(!declareItem.isSelected());
                    }
                };
                textView.setOnClickListener(viewClickListener);
                textView.setMovementMethod(new LinkMovementClickMethod(viewClickListener));
                textView.setEnabled(enabled);
                break;
            }
            case 5: {
                final QuestionSelectionList selection = (QuestionSelectionList) item;
                selectionViewHolder.requiredMark.setVisibility(item.isReq() && enabled ? View.VISIBLE : View.INVISIBLE);
                selectionViewHolder.titleText.setText(item.getDesc());
                List<QuestionItem> questions = selection.getList();
                // A new spinner adapter is built on every bind from the item's question list.
                final QuestionSpinnerAdapter spinnerAdapter = new QuestionSpinnerAdapter(context, questions);
                selectionViewHolder.spinner.setAdapter(spinnerAdapter);
                // findPosition maps the stored skill id to a spinner index; a negative result
                // leaves the spinner's current selection untouched.
                int selectedPosition = spinnerAdapter.findPosition(selection.getSelectedSkillId());
                if (selectedPosition >= 0)
                    selectionViewHolder.spinner.setSelection(selectedPosition);
                TextView textView = spinnerAdapter.getSelectedTextView();
                if (textView != null) {
                    // Only a position above 0 gets the selected colour; 0 and negative results get
                    // the unselected colour.
                    textView.setTextColor(textView.getResources().getColor(selectedPosition > 0 ? ColorCodeTable.selectedTextColor : ColorCodeTable.unselectedTextColor));
                }
                // Spinner position 0 counts as no choice: the clear button is hidden and, for a
                // required enabled item, the hint is shown.
                selectionViewHolder.clearButton.setVisibility(selectionViewHolder.spinner.getSelectedItemPosition() > 0 ? View.VISIBLE : View.INVISIBLE);
                selectionViewHolder.hintMark.setVisibility(item.isReq() && enabled && selectionViewHolder.spinner.getSelectedItemPosition() <= 0 ? View.VISIBLE : View.INVISIBLE);
                final SelectionViewHolder selHolder = selectionViewHolder;
                // Replaces any earlier listener; each selection reapplies the same visibility and
                // colour rules, then stores the chosen question's skill id in the item and reports
                // status.
                selectionViewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selHolder.clearButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
                        selHolder.hintMark.setVisibility(item.isReq() && enabled && selHolder.spinner.getSelectedItemPosition() <= 0 ? View.VISIBLE : View.INVISIBLE);
                        TextView textView = spinnerAdapter.getSelectedTextView();
                        if (textView != null) {
                            textView.setTextColor(textView.getResources().getColor(position > 0 ? ColorCodeTable.selectedTextColor : ColorCodeTable.unselectedTextColor));
                        }
                        // The spinner adapter must return a QuestionItem for every position, 0
                        // included, or this cast fails.
                        QuestionItem questionItem = (QuestionItem) spinnerAdapter.getItem(position);
                        selection.setSelectedSkillId(questionItem.getSkillId());
                        notifyStatusChanged();
                        try {
                            ASMProbeHelp.getInstance().trackListView(parent, view, position, false);
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            }
            default: {
                throw new RuntimeException("itemType=" + item.getItemType());
            }
        }
        return convertView;
    }

    /**
     * Only stores the flag; rows reflect it when they are next bound, e.g. after
     * notifyDataSetChanged.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns true for an empty list and false at the first item whose isRight fails; every item
     * must be a BaseCollectionItem.
     */
    public boolean isAllRight() {
        for (ICollectionItemType item : items) {
            if (!((BaseCollectionItem) item).isRight()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each holder keeps one row's views so a reused row skips findViewById.
     */
    private class DescViewHolder {
        TextView descText;
    }

    private class EditViewHolder {
        MaterialEditText editText;
    }

    private class GenderViewHolder {
        View container;
        TextView titleText;
        RadioGroup radioGroup;
        RadioButton maleButton;
        RadioButton femaleButton;
    }

    private class DeclareViewHolder {
        CheckBox checkBox;
        TextView declareText;
        TextView checkedHint;
    }

    private class SelectionViewHolder {
        /**
         * Shown only while a spinner position above 0 is selected.
         */
        RelativeLayout clearButton;
        View requiredMark;
        /**
         * Prompt shown for a required, enabled item whose spinner is at position 0 or below.
         */
        View hintMark;
        TextView titleText;
        Spinner spinner;
    }

}

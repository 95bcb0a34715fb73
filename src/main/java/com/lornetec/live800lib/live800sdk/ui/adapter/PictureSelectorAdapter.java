/*
 * Backs a four-column grid for picking pictures, where each cell loads a thumbnail with Glide,
 * opens a preview when the image is tapped and toggles a numbered selection when the mark area is
 * tapped. getView stamps each cell's position and ViewHolder onto its image and mark views as
 * keyed tags, and the two click listeners read those tags to find the PictureEntity and the cell
 * to update. The selection is an ordered list of at most nine entities whose selectedNumber values
 * are kept equal to their 1-based place in that list. Selection changes go to a SelectedListener,
 * which is a no-op until setSelectedListener is called.
 */
package com.lornetec.live800lib.live800sdk.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import core.support.base.util.ScreenSize;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.ui.activity.AlbumPreviewActivity;
import com.lornetec.live800lib.live800sdk.ui.entity.PictureEntity;
import com.lornetec.live800lib.live800sdk.ui.view.PictureMarkView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;
import com.lornetec.third.glide.Glide;

import java.util.ArrayList;

public class PictureSelectorAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PictureEntity> data;
    /**
     * Holds the same PictureEntity instances as data in the order they were picked, and the list
     * index plus one is the number shown on each mark.
     */
    private ArrayList<PictureEntity> selectedPictures = new ArrayList<>(0);

    /**
     * Starts as the shared no-op listener so the click code can call it without a null check.
     */
    private SelectedListener selectedListener = SelectedListener.EMPTY;

    private final int MAX_SELECTED_COUNT = 9;

    /**
     * These three foregrounds cover the cell states: transparent when nothing applies, a
     * translucent dark tint when selected, and a translucent light tint when unselected while the
     * limit is full.
     */
    private ColorDrawable foregroundDrawableDefault = new ColorDrawable(Color.parseColor("#00000000"));
    private ColorDrawable foregroundDrawableSelected = new ColorDrawable(Color.parseColor("#66000000"));
    private ColorDrawable foregroundDrawableUnSelected = new ColorDrawable(Color.parseColor("#99E0E0E0"));

    private final float GRID_NUM_COLUMNS = 4f;
    private final int GRID_HORIZONTAL_SPACING = ScreenSize.dpToPx(1.0F);

    /**
     * Opens AlbumPreviewActivity for the tapped picture, passing the entity under the
     * "picturePath" extra. Every exit path reports the click to ASMProbeHelp and ignores any error
     * from it.
     */
    private View.OnClickListener imageViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(view instanceof ImageView)) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                return;
            }

            // The position tag is rewritten on each getView, so it points to the item the recycled
            // cell shows now.
            int position = (int) view.getTag(ViewIdTable.idPictureSelectorItemIv);
            PictureEntity picture = data.get(position);

            Intent intent = new Intent(context, AlbumPreviewActivity.class);
            intent.putExtra("picturePath", picture);
            context.startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Toggles selection for the cell whose mark container was tapped. The container's first child
     * must be the PictureMarkView, which carries the position and holder tags.
     */
    private View.OnClickListener markViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(view instanceof ViewGroup)) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                return;
            }

            View child = ((ViewGroup) view).getChildAt(0);
            if (!(child instanceof PictureMarkView)) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                return;
            }

            PictureMarkView markView = (PictureMarkView) child;
            int position = (int) markView.getTag(ViewIdTable.idPictureSelectorItemMark);
            PictureEntity picture = data.get(position);
            // Removing an item shifts every later selection down by one, for example picks
            // numbered 1, 2, 3 become 1, 2 after removing number 2. This is why the whole grid is
            // redrawn and not just this cell.
            if (selectedPictures.remove(picture)) {
                picture.setSelectedNumber(0);
                // renumber the remaining selections
                for (int i = 0; i < selectedPictures.size(); i++) {
                    PictureEntity pictureEntity = selectedPictures.get(i);
                    int selectedNumber = i + 1;
                    pictureEntity.setSelectedNumber(selectedNumber);
                }
                notifyDataSetChanged();
            } else {
                // When the limit is full, a new pick is refused, and onSelected is not called
                // because the count did not change.
                if (selectedPictures.size() >= MAX_SELECTED_COUNT) {
                    selectedListener.onSelectedTooMuch(MAX_SELECTED_COUNT);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    return;
                }

                // The new pick's number is the list size after adding it, so with three already
                // chosen it gets 4.
                selectedPictures.add(picture);
                int selectedNumber = selectedPictures.size();
                picture.setSelectedNumber(selectedNumber);

                // Below the limit only this cell changes, so it is updated in place with the
                // holder from the mark view's tag and the mark plays its animation.
                if (selectedPictures.size() < MAX_SELECTED_COUNT) {
                    ViewHolder holder = (ViewHolder) markView.getTag(ViewIdTable.idPictureSelectorItemRoot);
                    holder.layout.setForeground(foregroundDrawableSelected);

                    int number = picture.getSelectedNumber();
                    holder.markView.setNumber(number);
                    holder.markView.playAnimation();
                } else {
                    // limit reached: all other items must be redrawn as unselectable
                    notifyDataSetChanged();
                }
            }
            // Reports the new selection count after either an add or a removal.
            selectedListener.onSelected(selectedPictures.size());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Rebuilds the selection from an earlier one by matching ids against data, so the stored
     * entries are the objects found in data and any id not present in data is dropped. If data or
     * selectedPictures is null, the selection stays empty.
     */
    public PictureSelectorAdapter(Context context, ArrayList<PictureEntity> data, ArrayList<PictureEntity> selectedPictures) {
        this.context = context;
        this.data = data;

        if (data == null) {
            return;
        }
        if (selectedPictures == null) {
            return;
        }

        this.selectedPictures.clear();

        for (int i = 0; i < selectedPictures.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (selectedPictures.get(i).getId() == data.get(j).getId()) {
                    this.selectedPictures.add(data.get(j));
                    break;
                }
            }
        }

        // Numbers are reassigned 1..n in the order of the earlier selection, overwriting any
        // values the entities already carried.
        for (int i = 0; i < this.selectedPictures.size(); i++) {
            PictureEntity pictureEntity = this.selectedPictures.get(i);
            pictureEntity.setSelectedNumber(i + 1);
        }
    }

    private static class ViewHolder {
        RelativeLayout root;
        FrameLayout layout;
        ImageView imageView;
        PictureMarkView markView;
        FrameLayout markViewLayout;
    }

    private int getImageViewSize() {
        int screenWidth = ScreenSize.getScreenWidth();
        // Splits the screen width into four columns with five spacing gaps and rounds to the
        // nearest pixel. For example, a 1080 px width with 3 px spacing gives (1080 - 15) / 4 +
        // 0.5 = 266.75, which truncates to 266.
        return (int) ((screenWidth - GRID_HORIZONTAL_SPACING * (GRID_NUM_COLUMNS + 1)) / GRID_NUM_COLUMNS + 0.5);
    }

    /**
     * Sets the thumbnail's width and height to the square size from getImageViewSize on its layout
     * params.
     */
    private void setImageViewLayoutParams(ImageView imageView) {
        int imageViewSize = getImageViewSize();

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new AbsListView.LayoutParams(imageViewSize, imageViewSize);
        }

        layoutParams.width = imageViewSize;
        layoutParams.height = imageViewSize;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public ArrayList<PictureEntity> getData() {
        return data;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live selection list, not a copy, in pick order.
     */
    public ArrayList<PictureEntity> getSelectedPictures() {
        return selectedPictures;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIdTable.livItemPictureSelector, null);

            holder = new ViewHolder();
            holder.root = (RelativeLayout) convertView.findViewById(ViewIdTable.idPictureSelectorItemRoot);
            holder.layout = (FrameLayout) convertView.findViewById(ViewIdTable.idPictureSelectorItemLayout);
            holder.imageView = (ImageView) convertView.findViewById(ViewIdTable.idPictureSelectorItemIv);
            holder.markView = (PictureMarkView) convertView.findViewById(ViewIdTable.idPictureSelectorItemMark);
            holder.markViewLayout = (FrameLayout) convertView.findViewById(ViewIdTable.idPictureSelectorItemMarkLayout);

            // The holder is stored under a keyed tag, which leaves the view's plain tag free.
            convertView.setTag(LayoutIdTable.livItemPictureSelector, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(LayoutIdTable.livItemPictureSelector);
        }

        // The mark view carries both the position and the holder, so markViewClickListener can
        // update this cell without a lookup by position.
        holder.markView.setTag(ViewIdTable.idPictureSelectorItemMark, position);
        holder.markView.setTag(ViewIdTable.idPictureSelectorItemRoot, holder);

        holder.imageView.setTag(ViewIdTable.idPictureSelectorItemIv, position);
        setImageViewLayoutParams(holder.imageView);

        PictureEntity pictureEntity = data.get(position);
        String imagePath = pictureEntity.getPicturePath();
        // The cast requires the context passed to the constructor to be an Activity.
        Glide.with((Activity) context)
                .load(imagePath)
                .error(DrawableIdTable.livError)
                .into(holder.imageView);

        int selectedNumber = pictureEntity.getSelectedNumber();
        holder.markView.setNumber(selectedNumber);

        holder.markViewLayout.setOnClickListener(markViewClickListener);

        holder.imageView.setOnClickListener(imageViewClickListener);

        // A selected cell is tinted, an unselected cell is greyed out once nine are chosen to show
        // that it cannot be picked, and otherwise the tint is cleared so a recycled cell drops its
        // old state.
        if (pictureEntity.getSelectedNumber() > 0) {
            holder.layout.setForeground(foregroundDrawableSelected);
        } else {
            if (selectedPictures.size() >= MAX_SELECTED_COUNT) {
                holder.layout.setForeground(foregroundDrawableUnSelected);
            } else {
                holder.layout.setForeground(foregroundDrawableDefault);
            }
        }

        return convertView;
    }

    /**
     * A null listener is ignored, which keeps the current listener, at first the no-op EMPTY.
     */
    public void setSelectedListener(SelectedListener selectedListener) {
        if (selectedListener == null) {
            return;
        }
        this.selectedListener = selectedListener;
    }

    public interface SelectedListener {
        SelectedListener EMPTY = new SelectedListener() {
            @Override
            public void onSelectedTooMuch(int count) {

            }

            @Override
            public void onSelected(int count) {

            }
        };

        void onSelectedTooMuch(int count);

        void onSelected(int count);
    }
}

// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.config;

import android.graphics.Color;

import com.lornetec.live800sdk.DrawableIdTable;

/**
 * Look of the chat rows. Sizes are in dp, colours are ARGB values.
 */
public class ChatUIConfig {

    private boolean avatarEnable = true;
    private int LIVAvatarWidth = 40;
    private int LIVAvatarCornerRadius = 20;
    private int LIVAvatarMsgSpacing = 6;
    private int LIVScreenAvatarSpacing = 12;
    private int LIVAvatarTopAlignMsgBgYOffset = 0;
    private int LIVTimeMarginTop = 8;
    private int LIVTimeNameVSpacing = 4;
    private int LIVMsgBodyMarginBottom = 6;
    private int LIVMsgBgImageAngleWidth = 6;
    private int[] LIVImageMsgViewMargin = {4, 4, 4, 4};
    private int[] LIVImageMsgContentViewMargin = {0, 0, 0, 0};
    private boolean imageMsgBgHidden;
    private boolean msgBgImageUseOriginal;
    private int[] voiceMsgAnimationImages;
    private int voiceMsgAnimationDuration;
    private int LIVSentBubbleBackgroundColor = Color.parseColor("#1E88E5");
    private int LIVReceivedBubbleBackgroundColor = Color.WHITE;
    private int LIVReceivedTextMsgTextColor = Color.parseColor("#333333");
    private int LIVReceivedTextMsgURLColor = Color.parseColor("#1E88E5");
    private int LIVReceivedVoiceMsgPlayingColor = Color.parseColor("#1E88E5");
    private int LIVReceivedVoiceMsgDurationColor = Color.parseColor("#999999");

    public boolean isAvatarEnable() {
        return avatarEnable;
    }

    public int getLIVAvatarWidth() {
        return LIVAvatarWidth;
    }

    public int getLIVAvatarCornerRadius() {
        return LIVAvatarCornerRadius;
    }

    public int getLIVAvatarMsgSpacing() {
        return LIVAvatarMsgSpacing;
    }

    public int getLIVScreenAvatarSpacing() {
        return LIVScreenAvatarSpacing;
    }

    public int getLIVAvatarTopAlignMsgBgYOffset() {
        return LIVAvatarTopAlignMsgBgYOffset;
    }

    public int getLIVTimeMarginTop() {
        return LIVTimeMarginTop;
    }

    public int getLIVTimeNameVSpacing() {
        return LIVTimeNameVSpacing;
    }

    public int getLIVMsgBodyMarginBottom() {
        return LIVMsgBodyMarginBottom;
    }

    public int getLIVMsgBgImageAngleWidth() {
        return LIVMsgBgImageAngleWidth;
    }

    /** Drawable resource of the received-message bubble. */
    public int getLIVMsgBgImageForReceiving() {
        return DrawableIdTable.livBubbleReceive;
    }

    /** Left, top, right, bottom. */
    public int[] getLIVImageMsgViewMargin() {
        return LIVImageMsgViewMargin;
    }

    /** Left, top, right, bottom. */
    public int[] getLIVImageMsgContentViewMargin() {
        return LIVImageMsgContentViewMargin;
    }

    public boolean isImageMsgBgHidden() {
        return imageMsgBgHidden;
    }

    public boolean isMsgBgImageUseOriginal() {
        return msgBgImageUseOriginal;
    }

    public int[] getVoiceMsgAnimationImages() {
        return voiceMsgAnimationImages;
    }

    public int getVoiceMsgAnimationDuration() {
        return voiceMsgAnimationDuration;
    }

    public int getLIVSentBubbleBackgroundColor() {
        return LIVSentBubbleBackgroundColor;
    }

    public int getLIVReceivedBubbleBackgroundColor() {
        return LIVReceivedBubbleBackgroundColor;
    }

    public int getLIVReceivedTextMsgTextColor() {
        return LIVReceivedTextMsgTextColor;
    }

    public int getLIVReceivedTextMsgURLColor() {
        return LIVReceivedTextMsgURLColor;
    }

    public int getLIVReceivedVoiceMsgPlayingColor() {
        return LIVReceivedVoiceMsgPlayingColor;
    }

    public int getLIVReceivedVoiceMsgDurationColor() {
        return LIVReceivedVoiceMsgDurationColor;
    }
}

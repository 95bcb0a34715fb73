/*
 * Binds a received product-card chat item: it lays out the timestamp, name and avatar through the
 * shared IHolder helpers, loads the preview image through the config, and fills in the description
 * and price text. The price line is built from styled spans: a colored current price, followed by
 * a struck-through original price when that value parses to a positive number. Each card container
 * carries its message as a view tag, and all cards share one click listener per holder. That
 * listener keeps the IConfig from the first bind and, on click, copies the tagged message into a
 * LIVProductInfo for the config's goods callback.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultGoodsMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundRectImageView;
import com.lornetec.live800lib.live800sdk.message.chat.LIVProductInfo;
import com.lornetec.live800sdk.ColorIds;
import com.lornetec.live800sdk.DrawableIds;
import com.lornetec.live800sdk.ViewIds;

import java.util.List;
import java.util.Locale;

public class DefaultLeftGoodsMessageHolder extends IHolder<DefaultGoodsMessage> {

    /**
     * One listener instance serves every card this holder binds; it tells cards apart only by the
     * message stored in each container's tag, so no per-bind listener object is created.
     */
    private GoodsClickListener goodsClickListener = new GoodsClickListener();

    @Override
    public void bind(BaseViewHolder helper, final DefaultGoodsMessage defaultGoodsMessage, final IConfig config, List<IMessage> iMessages) {
        ViewGroup timeView = (ViewGroup) helper.getView(ViewIds.TIME_LAYOUT);
        TextView timeTextView = (TextView) helper.getView(ViewIds.TIME_TEXT);

        TextView nameTextView = (TextView) helper.getView(ViewIds.NAME_TEXT);
        RoundRectImageView headImageView = (RoundRectImageView) helper.getView(ViewIds.AVATAR_IMAGE);

        RelativeLayout container = (RelativeLayout) helper.getView(ViewIds.GOODS_CONTAINER);
        ImageView imageView = (ImageView) helper.getView(ViewIds.GOODS_IMAGE);
        TextView descTextView = (TextView) helper.getView(ViewIds.GOODS_DESC_TEXT);
        TextView priceTextView = (TextView) helper.getView(ViewIds.GOODS_PRICE_TEXT);


        super.setTimeViewLayoutParams(timeView, config.getChatUIConfig());
        super.bindTime(helper.getPosition(), timeView, timeTextView, defaultGoodsMessage, iMessages);

        super.setLeftNameViewLayoutParams(nameTextView, config.getChatUIConfig());
        super.setLeftAvatarLayoutParams(headImageView, config.getChatUIConfig());
        super.showAvatar(defaultGoodsMessage.getOperatorId(), headImageView, true);

        config.loadDisplayFile(imageView, defaultGoodsMessage.getPreviewImageUrl(), DrawableIds.getLivPublicLoadingIc());

        bindGoodsDesc(descTextView, defaultGoodsMessage.getDescription(), defaultGoodsMessage.getCode());
        bindGoodsPrice(priceTextView, defaultGoodsMessage.getPrice(), defaultGoodsMessage.getOriginalPrice());
        bindClickListener(container, defaultGoodsMessage);
        // The config is captured only on the first bind; later binds with a different IConfig
        // leave the listener holding the first one.
        if (goodsClickListener.getConfig() == null) {
            goodsClickListener.setConfig(config);
        }
    }

    private void bindClickListener(RelativeLayout container, DefaultGoodsMessage message) {
        // The tag is keyed by the container's own id, the same key onClick reads back with
        // v.getTag(v.getId()); rebinding a recycled container overwrites the tag with the new
        // message.
        container.setTag(container.getId(), message);
        container.setOnClickListener(goodsClickListener);
    }

    /**
     * Joins description and code with one space, treating null or empty parts as empty; for
     * example a null description with code A1 gives " A1", and both missing gives a single space.
     */
    private void bindGoodsDesc(TextView textView, String desc, String code) {
        if(TextUtils.isEmpty(desc)){
            desc = "";
        }
        if(TextUtils.isEmpty(code)){
            code = "";
        }
        textView.setText(desc + " " + code);
    }

    private void bindGoodsPrice(TextView textView, String promotionPriceStr, String originalPriceStr) {
        Resources resources = textView.getContext().getResources();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // -1 stays when parsing fails, including for a null string, which makes parseFloat throw;
        // only a value above zero is reformatted, so "12.5" becomes "¥12.50", while "0", "-3" or
        // "free" are shown exactly as given.
        float promotionPriceFloat = -1;
        try {
            promotionPriceFloat =  Float.parseFloat(promotionPriceStr);
        }catch (Exception e){
            // not a number: the text is shown as it is
        }


        if(promotionPriceFloat > 0){
            promotionPriceStr = String.format(Locale.CHINA, "\u00a5%.2f", promotionPriceFloat);
        }

        // A null promotion price becomes empty text, so the color span covers zero characters and
        // nothing visible is appended.
        Spannable promotionPriceText = new SpannableString(promotionPriceStr == null ? "" : promotionPriceStr);
        int priceColor = resources.getColor(ColorIds.PRICE_COLOR);
        promotionPriceText.setSpan(new ForegroundColorSpan(priceColor), 0, promotionPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(promotionPriceText);


        // An original price that is not a positive number is left out entirely, rather than shown
        // as raw text like the promotion price.
        float originalPriceFloat = -1;
        try {
            originalPriceFloat =  Float.parseFloat(originalPriceStr);
        }catch (Exception e){
            // not a number: no original price is shown
        }

        // Example: promotion "12.5" and original "20" give "¥12.50 ¥20.00", with the second part
        // struck through and drawn in the original-price color.
        if(originalPriceFloat > 0){
            builder.append(" ");
            String origPrice = String.format(Locale.CHINA, "\u00a5%.2f", originalPriceFloat);
            Spannable originalPriceText = new SpannableString(origPrice);
            originalPriceText.setSpan(new StrikethroughSpan(), 0, origPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int originalPriceColor = resources.getColor(ColorIds.ORIGINAL_PRICE_COLOR);
            originalPriceText.setSpan(new ForegroundColorSpan(originalPriceColor), 0, origPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(originalPriceText);
        }
        textView.setText(builder);
    }


    /**
     * Static, so it holds no reference to the holder; its only state is the config injected by
     * bind.
     */
    private static class GoodsClickListener implements View.OnClickListener{

        private IConfig config;

        public IConfig getConfig() {
            return config;
        }

        public void setConfig(IConfig config) {
            this.config = config;
        }

        @Override
        public void onClick(final View v) {
            // Reads the message stored by bindClickListener; a view without a DefaultGoodsMessage
            // tag only records the click and returns.
            Object tagObj = v.getTag(v.getId());
            if(!(tagObj instanceof DefaultGoodsMessage)) {
                try {
                    // Tracking failures are swallowed, so they cannot interrupt click handling.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
                return;
            }

            DefaultGoodsMessage message = (DefaultGoodsMessage) tagObj;
            // With no config yet, nothing is dispatched, but the click is still recorded below;
            // the description is sent as the product name and the target URL as the detail link.
            if(config != null){
                LIVProductInfo productInfo = new LIVProductInfo();
                productInfo.setCode(message.getCode());
                productInfo.setName(message.getDescription());
                productInfo.setPicUrl(message.getPreviewImageUrl());
                productInfo.setPrice(message.getPrice());
                productInfo.setDetailUrl(message.getTargetUrl());
                config.onClickGoodsMessage(v, productInfo);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    }
}

package com.lornetec.live800sdk;

/**
 * Colour ids of the goods message, copied once from ColorResources.
 */
public final class ColorIds {
	public static final int PRICE_COLOR=ColorResources.getGoodsPriceTextColor();
	public static final int ORIGINAL_PRICE_COLOR=ColorResources.getGoodsOriginalPriceTextColor();
}

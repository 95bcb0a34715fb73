/*
 * Holds five int colour values for the visitor-collection form, each fetched from a ColorResources
 * getter at class initialization.
 */
package com.lornetec.live800sdk;

/**
 * Colour ids of the visitor-collection form, copied once from ColorResources.
 */
public final class ColorCodeTable {
	/**
	 * Read at run time, so it cannot be a case label.
	 */
	public static final int errorColor=ColorResources.getInfoCollectionErrorColor();
	public static final int labelNormalColor=ColorResources.getInfoCollectionDescTextColor();
	public static final int underlineNormalColor=ColorResources.getInfoCollectionSplitLineColor();
	public static final int selectedTextColor=ColorResources.getInfoCollectionTextColor();
	public static final int unselectedTextColor=ColorResources.getInfoCollectionEditHintColor();
}

/*
 * Gives the message holders' role names for view ids, each copied from one ViewIdTable entry, so
 * holders look views up by role rather than by table entry name.
 */
package com.lornetec.live800sdk;

/**
 * View ids under the role names the message holders use, each taken from the matching
 * ViewIdTable entry. Reading any field first initializes ViewIdTable.
 */
public final class ViewIds {
	public static final int AVATAR_IMAGE=ViewIdTable.idPhotoIv;
	public static final int BUBBLE_LAYOUT=ViewIdTable.idBubbleRl;
	/**
	 * The content role reads idLivRoot, not idContentRl, which IMAGE_CONTAINER takes instead.
	 */
	public static final int CONTENT_LAYOUT=ViewIdTable.idLivRoot;
	public static final int ERROR_ICON=ViewIdTable.idToastErrorIcon;
	public static final int EVALUATION_VIEW=ViewIdTable.idEvaluationView;
	public static final int GOODS_CONTAINER=ViewIdTable.idGoodsLayout;
	public static final int GOODS_DESC_TEXT=ViewIdTable.idGoodsDesc;
	public static final int GOODS_IMAGE=ViewIdTable.idGoodsPreviewIv;
	public static final int GOODS_PRICE_TEXT=ViewIdTable.idGoodsPrice;
	/**
	 * The image bubble role reads idBubbleView while BUBBLE_LAYOUT reads idBubbleRl, so the two
	 * bubble roles can resolve to separate views.
	 */
	public static final int IMAGE_BUBBLE_LAYOUT=ViewIdTable.idBubbleView;
	public static final int IMAGE_CONTAINER=ViewIdTable.idContentRl;
	public static final int MESSAGE_IMAGE=ViewIdTable.idMessageIv;
	public static final int MESSAGE_LAYOUT=ViewIdTable.idMessageRl;
	public static final int MESSAGE_TIME_VIEW=ViewIdTable.idTimeView;
	public static final int NAME_TEXT=ViewIdTable.idNameTv;
	public static final int PROGRESS_VIEW=ViewIdTable.idProgressBar;
	public static final int RELATED_ISSUES_VIEW=ViewIdTable.idRelatedIssuesView;
	public static final int RETRY_VIEW=ViewIdTable.idResendIv;
	public static final int TIME_LAYOUT=ViewIdTable.idTimeLayout;
	public static final int TIME_TEXT=ViewIdTable.idTimeTv;
	public static final int TURN_TO_MAN_VIEW=ViewIdTable.idTurnToManView;
}

package com.lornetec.live800sdk;

/**
 * View ids under the role names the message holders use, each taken from the matching
 * IntCodeTableE entry. Reading any field first initializes IntCodeTableE.
 */
public final class ViewIds {
	public static final int AVATAR_IMAGE=IntCodeTableE.idPhotoIv;
	public static final int BUBBLE_LAYOUT=IntCodeTableE.idBubbleRl;
	public static final int CONTENT_LAYOUT=IntCodeTableE.idLivRoot;
	public static final int ERROR_ICON=IntCodeTableE.idToastErrorIcon;
	public static final int EVALUATION_VIEW=IntCodeTableE.idEvaluationView;
	public static final int GOODS_CONTAINER=IntCodeTableE.idGoodsLayout;
	public static final int GOODS_DESC_TEXT=IntCodeTableE.idGoodsDesc;
	public static final int GOODS_IMAGE=IntCodeTableE.idGoodsPreviewIv;
	public static final int GOODS_PRICE_TEXT=IntCodeTableE.idGoodsPrice;
	public static final int IMAGE_BUBBLE_LAYOUT=IntCodeTableE.idBubbleView;
	public static final int IMAGE_CONTAINER=IntCodeTableE.idContentRl;
	public static final int MESSAGE_IMAGE=IntCodeTableE.idMessageIv;
	public static final int MESSAGE_LAYOUT=IntCodeTableE.idMessageRl;
	public static final int MESSAGE_TIME_VIEW=IntCodeTableE.idTimeView;
	public static final int NAME_TEXT=IntCodeTableE.idNameTv;
	public static final int PROGRESS_VIEW=IntCodeTableE.idProgressBar;
	public static final int RELATED_ISSUES_VIEW=IntCodeTableE.idRelatedIssuesView;
	public static final int RETRY_VIEW=IntCodeTableE.idResendIv;
	public static final int TIME_LAYOUT=IntCodeTableE.idTimeLayout;
	public static final int TIME_TEXT=IntCodeTableE.idTimeTv;
	public static final int TURN_TO_MAN_VIEW=IntCodeTableE.idTurnToManView;
}

/*
 * Acts as a flat lookup of layout int codes read by field name, with no methods and no instance
 * state. Its only work is class initialization, which calls one no-argument LayoutIds getter per
 * field and keeps the result for the life of the class. The first read of any field here therefore
 * also initializes LayoutIds if that class is not yet initialized. Fields are grouped by prefix,
 * abc, liv, notification, select and support, and the whole list runs in one sorted order.
 */
package com.lornetec.live800sdk;

/**
 * Table of int codes for layouts, each copied once from the matching LayoutIds getter. Method-call
 * initializers keep these from being compile-time constants, so they are read at run time and
 * cannot serve as switch case labels. Loading this table does not initialize the drawable or id
 * tables.
 */
public final class LayoutIdTable {
	/**
	 * Initialization runs every getter below once, top to bottom, on first use of any field. One
	 * throwing getter leaves the whole class failed: ExceptionInInitializerError first,
	 * NoClassDefFoundError on each later access.
	 */
	public static final int abcActionBarTitleItem=LayoutIds.getAbcActionBarTitleItem();
	/**
	 * If LayoutIds itself fails to initialize, the error from that getter call passes out of this
	 * class's initialization and leaves this table failed as well. When two threads arrive at the
	 * first read together, the JVM lets one run the initializers while the other waits until they
	 * are done.
	 */
	public static final int abcActionBarUpContainer=LayoutIds.getAbcActionBarUpContainer();
	public static final int abcActionMenuItemLayout=LayoutIds.getAbcActionMenuItemLayout();
	public static final int abcActionMenuLayout=LayoutIds.getAbcActionMenuLayout();
	public static final int abcActionModeBar=LayoutIds.getAbcActionModeBar();
	public static final int abcActionModeCloseItemMaterial=LayoutIds.getAbcActionModeCloseItemMaterial();
	public static final int abcActivityChooserView=LayoutIds.getAbcActivityChooserView();
	public static final int abcActivityChooserViewListItem=LayoutIds.getAbcActivityChooserViewListItem();
	public static final int abcAlertDialogButtonBarMaterial=LayoutIds.getAbcAlertDialogButtonBarMaterial();
	public static final int abcAlertDialogMaterial=LayoutIds.getAbcAlertDialogMaterial();
	public static final int abcAlertDialogTitleMaterial=LayoutIds.getAbcAlertDialogTitleMaterial();
	public static final int abcDialogTitleMaterial=LayoutIds.getAbcDialogTitleMaterial();
	public static final int abcExpandedMenuLayout=LayoutIds.getAbcExpandedMenuLayout();
	public static final int abcListMenuItemCheckbox=LayoutIds.getAbcListMenuItemCheckbox();
	public static final int abcListMenuItemIcon=LayoutIds.getAbcListMenuItemIcon();
	public static final int abcListMenuItemLayout=LayoutIds.getAbcListMenuItemLayout();
	public static final int abcListMenuItemRadio=LayoutIds.getAbcListMenuItemRadio();
	public static final int abcPopupMenuHeaderItemLayout=LayoutIds.getAbcPopupMenuHeaderItemLayout();
	public static final int abcPopupMenuItemLayout=LayoutIds.getAbcPopupMenuItemLayout();
	/**
	 * Callers link to each field by name and int type, not by a copied value. Removing, renaming
	 * or retyping an entry makes code compiled before the change fail with NoSuchFieldError when
	 * it reaches that field.
	 */
	public static final int abcScreenContentInclude=LayoutIds.getAbcScreenContentInclude();
	public static final int abcScreenSimple=LayoutIds.getAbcScreenSimple();
	public static final int abcScreenSimpleOverlayActionMode=LayoutIds.getAbcScreenSimpleOverlayActionMode();
	public static final int abcScreenToolbar=LayoutIds.getAbcScreenToolbar();
	public static final int abcSearchDropdownItemIcons2line=LayoutIds.getAbcSearchDropdownItemIcons2line();
	public static final int abcSearchView=LayoutIds.getAbcSearchView();
	public static final int abcSelectDialogMaterial=LayoutIds.getAbcSelectDialogMaterial();
	public static final int abcTooltip=LayoutIds.getAbcTooltip();
	/**
	 * Order is by plain character code across the whole table, so abcTooltip ends the abc run
	 * because a comes before l. Within liv, livActivityWebEvaluate precedes
	 * livActivtyPictureSelector because the names first differ at i against t.
	 */
	public static final int livActivityCommonImageView=LayoutIds.getLivActivityCommonImageView();
	public static final int livActivityLive800Chat=LayoutIds.getLivActivityLive800Chat();
	public static final int livActivityLocationImageView=LayoutIds.getLivActivityLocationImageView();
	public static final int livActivityMedia=LayoutIds.getLivActivityMedia();
	public static final int livActivityPhotoInfoItem=LayoutIds.getLivActivityPhotoInfoItem();
	public static final int livActivityPictureSelectorPreview=LayoutIds.getLivActivityPictureSelectorPreview();
	public static final int livActivityShowPhoto=LayoutIds.getLivActivityShowPhoto();
	public static final int livActivityShowVideo2=LayoutIds.getLivActivityShowVideo2();
	public static final int livActivityWeb=LayoutIds.getLivActivityWeb();
	public static final int livActivityWebEvaluate=LayoutIds.getLivActivityWebEvaluate();
	/**
	 * The spelling matches getLivActivtyPictureSelector. Renaming the field breaks every caller,
	 * and renaming only one side breaks this line.
	 */
	public static final int livActivtyPictureSelector=LayoutIds.getLivActivtyPictureSelector();
	public static final int livAdapterEvaluateItem=LayoutIds.getLivAdapterEvaluateItem();
	public static final int livDialogCallTel=LayoutIds.getLivDialogCallTel();
	public static final int livDialogCloseView=LayoutIds.getLivDialogCloseView();
	public static final int livDialogLoading=LayoutIds.getLivDialogLoading();
	public static final int livEmoticonPanelGridViewItem=LayoutIds.getLivEmoticonPanelGridViewItem();
	public static final int livEvaluateDialog=LayoutIds.getLivEvaluateDialog();
	public static final int livFlowLayout=LayoutIds.getLivFlowLayout();
	public static final int livItemEvaluateMessageType=LayoutIds.getLivItemEvaluateMessageType();
	public static final int livItemFileReceiveMessageType=LayoutIds.getLivItemFileReceiveMessageType();
	public static final int livItemGoodsLeftType=LayoutIds.getLivItemGoodsLeftType();
	public static final int livItemIcon=LayoutIds.getLivItemIcon();
	/**
	 * ImageAndText sorts before ImageReceive because A comes before R. Nothing here checks the
	 * values returned, so a 0 or a number shared with another entry is stored as it comes. A
	 * lookup from code back to name therefore cannot assume one match.
	 */
	public static final int livItemImageAndTextReceiveMessageTypeSdk=LayoutIds.getLivItemImageAndTextReceiveMessageTypeSdk();
	public static final int livItemImageReceiveMessageTypeSdk=LayoutIds.getLivItemImageReceiveMessageTypeSdk();
	/**
	 * Each New variant is a separate entry beside its unsuffixed form, read from its own getter.
	 */
	public static final int livItemImageReceiveMessageTypeSdkNew=LayoutIds.getLivItemImageReceiveMessageTypeSdkNew();
	/**
	 * Receive entries sort before Send entries, and each New form comes right after its plain form
	 * because a name that is a prefix of a longer one sorts first.
	 */
	public static final int livItemImageSendMessageTypeSdk=LayoutIds.getLivItemImageSendMessageTypeSdk();
	public static final int livItemImageSendMessageTypeSdkNew=LayoutIds.getLivItemImageSendMessageTypeSdkNew();
	public static final int livItemLinkSynchronization=LayoutIds.getLivItemLinkSynchronization();
	public static final int livItemMessageTime=LayoutIds.getLivItemMessageTime();
	public static final int livItemMessageTurnToMan=LayoutIds.getLivItemMessageTurnToMan();
	/**
	 * The More entries sit between livItemMessageTurnToMan and livItemMsgListInfoCollection
	 * because e, o and s, the second letters of Message, More and Msg, come in that order.
	 */
	public static final int livItemMoreImageAndTextReceiveMessageTypeSdk=LayoutIds.getLivItemMoreImageAndTextReceiveMessageTypeSdk();
	public static final int livItemMoreImageText=LayoutIds.getLivItemMoreImageText();
	public static final int livItemMsgListInfoCollection=LayoutIds.getLivItemMsgListInfoCollection();
	public static final int livItemPictureSelector=LayoutIds.getLivItemPictureSelector();
	public static final int livItemRobotVideoLeft=LayoutIds.getLivItemRobotVideoLeft();
	public static final int livItemRobotVoiceReceiveMessageTypeSdkNew=LayoutIds.getLivItemRobotVoiceReceiveMessageTypeSdkNew();
	public static final int livItemSendVideoMessageTypeSdk=LayoutIds.getLivItemSendVideoMessageTypeSdk();
	public static final int livItemSendVideoMessageTypeSdkNew=LayoutIds.getLivItemSendVideoMessageTypeSdkNew();
	public static final int livItemSystemMessageType=LayoutIds.getLivItemSystemMessageType();
	/**
	 * Numbered siblings such as this 2 variant, livViewActionbar1 and livViewRelatedIssues2 have
	 * no array form. Code that picks between them by number must name each field, and a new number
	 * needs a getter, a field and a change at each such caller.
	 */
	public static final int livItemSystemMessageType2=LayoutIds.getLivItemSystemMessageType2();
	public static final int livItemTextReceiveMessageTypeSdk=LayoutIds.getLivItemTextReceiveMessageTypeSdk();
	public static final int livItemTextReceiveMessageTypeSdkNew=LayoutIds.getLivItemTextReceiveMessageTypeSdkNew();
	public static final int livItemTextSendMessageTypeSdk=LayoutIds.getLivItemTextSendMessageTypeSdk();
	public static final int livItemTextSendMessageTypeSdkNew=LayoutIds.getLivItemTextSendMessageTypeSdkNew();
	public static final int livItemVideoReceiveMessageTypeSdk=LayoutIds.getLivItemVideoReceiveMessageTypeSdk();
	public static final int livItemVideoReceiveMessageTypeSdkNew=LayoutIds.getLivItemVideoReceiveMessageTypeSdkNew();
	public static final int livItemViewFaqSpinnerPopupWindow=LayoutIds.getLivItemViewFaqSpinnerPopupWindow();
	public static final int livItemViewRelatedIssues=LayoutIds.getLivItemViewRelatedIssues();
	public static final int livItemVoiceReceiveMessageTypeSdk=LayoutIds.getLivItemVoiceReceiveMessageTypeSdk();
	public static final int livItemVoiceReceiveMessageTypeSdkNew=LayoutIds.getLivItemVoiceReceiveMessageTypeSdkNew();
	public static final int livItemVoiceSendMessageTypeSdk=LayoutIds.getLivItemVoiceSendMessageTypeSdk();
	public static final int livItemVoiceSendMessageTypeSdkNew=LayoutIds.getLivItemVoiceSendMessageTypeSdkNew();
	public static final int livItemWebMessageType=LayoutIds.getLivItemWebMessageType();
	public static final int livToastNetworkErrorLayout=LayoutIds.getLivToastNetworkErrorLayout();
	public static final int livToastVideoErrorInfo=LayoutIds.getLivToastVideoErrorInfo();
	public static final int livViewActionbar=LayoutIds.getLivViewActionbar();
	public static final int livViewActionbar1=LayoutIds.getLivViewActionbar1();
	/**
	 * Sorts ahead of livViewEmotioin1 because the names first differ at c against i. Both come
	 * before livViewEvaluation because m precedes v.
	 */
	public static final int livViewEmoticon=LayoutIds.getLivViewEmoticon();
	/**
	 * The spelling matches getLivViewEmotioin1 and must change together with it.
	 */
	public static final int livViewEmotioin1=LayoutIds.getLivViewEmotioin1();
	public static final int livViewEvaluation=LayoutIds.getLivViewEvaluation();
	public static final int livViewInputView1=LayoutIds.getLivViewInputView1();
	public static final int livViewLinkSynchronization=LayoutIds.getLivViewLinkSynchronization();
	public static final int livViewLoadingButton=LayoutIds.getLivViewLoadingButton();
	public static final int livViewMultiPanel=LayoutIds.getLivViewMultiPanel();
	public static final int livViewRelatedIssues=LayoutIds.getLivViewRelatedIssues();
	public static final int livViewRelatedIssues2=LayoutIds.getLivViewRelatedIssues2();
	public static final int livViewVoiceInfo=LayoutIds.getLivViewVoiceInfo();
	public static final int livViewVoiceRemind=LayoutIds.getLivViewVoiceRemind();
	/**
	 * Writing LayoutIdTable.class does not initialize the table, while a field read does.
	 * Reflection such as getFields returns fields in no set order, so a listing of this
	 * visitor-info group, or of any other, built that way will not follow the order written here.
	 */
	public static final int livVisitorInfoCollectionDeclareItem=LayoutIds.getLivVisitorInfoCollectionDeclareItem();
	public static final int livVisitorInfoCollectionEditViewItem2=LayoutIds.getLivVisitorInfoCollectionEditViewItem2();
	public static final int livVisitorInfoCollectionGenderItem=LayoutIds.getLivVisitorInfoCollectionGenderItem();
	public static final int livVisitorInfoCollectionLayout=LayoutIds.getLivVisitorInfoCollectionLayout();
	public static final int livVisitorInfoCollectionQuestionItem=LayoutIds.getLivVisitorInfoCollectionQuestionItem();
	public static final int livVisitorInfoCollectionQuestionSpinnerDropdownItem=LayoutIds.getLivVisitorInfoCollectionQuestionSpinnerDropdownItem();
	public static final int livVisitorInfoCollectionQuestionSpinnerItem=LayoutIds.getLivVisitorInfoCollectionQuestionSpinnerItem();
	public static final int livVisitorInfoCollectionTitleItem=LayoutIds.getLivVisitorInfoCollectionTitleItem();
	public static final int livVisitorInfoQuestionListItem=LayoutIds.getLivVisitorInfoQuestionListItem();
	/**
	 * Reading any one notification entry still runs every getter above and below it, because
	 * initialization covers the whole class. After that, each read is a plain static field read
	 * with no getter call.
	 */
	public static final int notificationAction=LayoutIds.getNotificationAction();
	public static final int notificationActionTombstone=LayoutIds.getNotificationActionTombstone();
	public static final int notificationMediaAction=LayoutIds.getNotificationMediaAction();
	public static final int notificationMediaCancelAction=LayoutIds.getNotificationMediaCancelAction();
	/**
	 * BigMedia, BigMediaCustom, BigMediaNarrow and BigMediaNarrowCustom are four independent
	 * getters, ordered so that each shorter name precedes the longer names it begins.
	 */
	public static final int notificationTemplateBigMedia=LayoutIds.getNotificationTemplateBigMedia();
	public static final int notificationTemplateBigMediaCustom=LayoutIds.getNotificationTemplateBigMediaCustom();
	public static final int notificationTemplateBigMediaNarrow=LayoutIds.getNotificationTemplateBigMediaNarrow();
	public static final int notificationTemplateBigMediaNarrowCustom=LayoutIds.getNotificationTemplateBigMediaNarrowCustom();
	public static final int notificationTemplateCustomBig=LayoutIds.getNotificationTemplateCustomBig();
	public static final int notificationTemplateIconGroup=LayoutIds.getNotificationTemplateIconGroup();
	public static final int notificationTemplateLinesMedia=LayoutIds.getNotificationTemplateLinesMedia();
	public static final int notificationTemplateMedia=LayoutIds.getNotificationTemplateMedia();
	public static final int notificationTemplateMediaCustom=LayoutIds.getNotificationTemplateMediaCustom();
	public static final int notificationTemplatePartChronometer=LayoutIds.getNotificationTemplatePartChronometer();
	public static final int notificationTemplatePartTime=LayoutIds.getNotificationTemplatePartTime();
	/**
	 * The select and support names sort after every notification name because s comes after n. A
	 * new entry with either prefix belongs in this closing run.
	 */
	public static final int selectDialogItemMaterial=LayoutIds.getSelectDialogItemMaterial();
	public static final int selectDialogMultichoiceMaterial=LayoutIds.getSelectDialogMultichoiceMaterial();
	public static final int selectDialogSinglechoiceMaterial=LayoutIds.getSelectDialogSinglechoiceMaterial();
	/**
	 * The class ends with no static block and no method, so the initializers are the only code
	 * that runs. A value cannot be fetched again unless the class is loaded anew in another class
	 * loader.
	 */
	public static final int supportSimpleSpinnerDropdownItem=LayoutIds.getSupportSimpleSpinnerDropdownItem();
}

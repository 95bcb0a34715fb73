/*
 * Acts as a flat lookup of drawable int codes that other classes read by field name, with no
 * methods and no instance state of its own. Its only work is class initialization, which calls one
 * no-argument DrawableIds getter per field and stores the result. Because each initializer is a
 * static call, the first read of any field here also initializes DrawableIds if that class is not
 * yet initialized. The fields fall into prefix groups, abc, liv, live, notification, notify and
 * tooltip, listed in one sorted run from top to bottom. The class is final and declares no
 * constructor, so it still gets the default public one, but an instance adds nothing because every
 * field is static.
 */
package com.lornetec.live800sdk;

/**
 * Table of int codes for drawables, each copied once from the matching DrawableIds getter. Every
 * initializer is a method call, so no field here is a compile-time constant. Other classes read
 * the value at run time instead of inlining it, and the fields cannot serve as switch case labels
 * or annotation element values. A change in what a getter returns needs no recompile of callers.
 * It only shows up when this class is initialized afterwards, since each field is assigned exactly
 * once.
 */
public final class DrawableIdTable {
	/**
	 * The first use of any field runs every initializer below in one pass, top to bottom. If one
	 * getter throws, the whole class fails with ExceptionInInitializerError and each later access
	 * throws NoClassDefFoundError, so one bad entry hides all the rest. A getter that reads this
	 * class back while it is still initializing would see 0 for every entry not yet assigned.
	 */
	public static final int abcAbSharePackMtrlAlpha=DrawableIds.getAbcAbSharePackMtrlAlpha();
	/**
	 * If two threads make the first read at the same moment, the JVM lets one of them run all the
	 * initializers while the other waits for it to finish. A thread other than the one
	 * initializing therefore never sees a field before its getter has run.
	 */
	public static final int abcActionBarItemBackgroundMaterial=DrawableIds.getAbcActionBarItemBackgroundMaterial();
	/**
	 * Callers link to each field by name and type, not by a copied value. Removing or renaming an
	 * entry makes code compiled before the change fail with NoSuchFieldError when it reaches that
	 * field.
	 */
	public static final int abcBtnBorderlessMaterial=DrawableIds.getAbcBtnBorderlessMaterial();
	/**
	 * Nothing here checks what a getter returns, so a 0, a negative number or a value already held
	 * by another entry is stored as it comes. If two getters returned the same number, a lookup
	 * from code back to field name would find two names, so such a lookup cannot assume one match.
	 */
	public static final int abcBtnCheckMaterial=DrawableIds.getAbcBtnCheckMaterial();
	/**
	 * Entries that differ only by a numeric suffix are independent fields, each with its own
	 * getter; nothing here ties their values together.
	 */
	public static final int abcBtnCheckToOnMtrl000=DrawableIds.getAbcBtnCheckToOnMtrl000();
	/**
	 * Only the 000 and 015 suffixes are listed. No field holds anything for the numbers between
	 * them, and nothing here computes one value from the other.
	 */
	public static final int abcBtnCheckToOnMtrl015=DrawableIds.getAbcBtnCheckToOnMtrl015();
	public static final int abcBtnColoredMaterial=DrawableIds.getAbcBtnColoredMaterial();
	public static final int abcBtnDefaultMtrlShape=DrawableIds.getAbcBtnDefaultMtrlShape();
	public static final int abcBtnRadioMaterial=DrawableIds.getAbcBtnRadioMaterial();
	public static final int abcBtnRadioToOnMtrl000=DrawableIds.getAbcBtnRadioToOnMtrl000();
	public static final int abcBtnRadioToOnMtrl015=DrawableIds.getAbcBtnRadioToOnMtrl015();
	/**
	 * The same holds for the switch pair 00001 and 00012: two fields and two getters, with no
	 * range between them.
	 */
	public static final int abcBtnSwitchToOnMtrl00001=DrawableIds.getAbcBtnSwitchToOnMtrl00001();
	public static final int abcBtnSwitchToOnMtrl00012=DrawableIds.getAbcBtnSwitchToOnMtrl00012();
	public static final int abcCabBackgroundInternalBg=DrawableIds.getAbcCabBackgroundInternalBg();
	public static final int abcCabBackgroundTopMaterial=DrawableIds.getAbcCabBackgroundTopMaterial();
	public static final int abcCabBackgroundTopMtrlAlpha=DrawableIds.getAbcCabBackgroundTopMtrlAlpha();
	public static final int abcControlBackgroundMaterial=DrawableIds.getAbcControlBackgroundMaterial();
	public static final int abcDialogMaterialBackground=DrawableIds.getAbcDialogMaterialBackground();
	public static final int abcEditTextMaterial=DrawableIds.getAbcEditTextMaterial();
	public static final int abcIcAbBackMaterial=DrawableIds.getAbcIcAbBackMaterial();
	public static final int abcIcArrowDropRightBlack24dp=DrawableIds.getAbcIcArrowDropRightBlack24dp();
	public static final int abcIcClearMaterial=DrawableIds.getAbcIcClearMaterial();
	public static final int abcIcCommitSearchApiMtrlAlpha=DrawableIds.getAbcIcCommitSearchApiMtrlAlpha();
	public static final int abcIcGoSearchApiMaterial=DrawableIds.getAbcIcGoSearchApiMaterial();
	public static final int abcIcMenuCopyMtrlAmAlpha=DrawableIds.getAbcIcMenuCopyMtrlAmAlpha();
	public static final int abcIcMenuCutMtrlAlpha=DrawableIds.getAbcIcMenuCutMtrlAlpha();
	public static final int abcIcMenuOverflowMaterial=DrawableIds.getAbcIcMenuOverflowMaterial();
	public static final int abcIcMenuPasteMtrlAmAlpha=DrawableIds.getAbcIcMenuPasteMtrlAmAlpha();
	public static final int abcIcMenuSelectallMtrlAlpha=DrawableIds.getAbcIcMenuSelectallMtrlAlpha();
	public static final int abcIcMenuShareMtrlAlpha=DrawableIds.getAbcIcMenuShareMtrlAlpha();
	public static final int abcIcSearchApiMaterial=DrawableIds.getAbcIcSearchApiMaterial();
	/**
	 * Sizes 16, 36 and 48 are three separate fields for each star style. No method here maps a
	 * size to a field, so a caller wanting the 36 black star names abcIcStarBlack36dp directly. A
	 * new size needs both a getter and a field.
	 */
	public static final int abcIcStarBlack16dp=DrawableIds.getAbcIcStarBlack16dp();
	public static final int abcIcStarBlack36dp=DrawableIds.getAbcIcStarBlack36dp();
	public static final int abcIcStarBlack48dp=DrawableIds.getAbcIcStarBlack48dp();
	public static final int abcIcStarHalfBlack16dp=DrawableIds.getAbcIcStarHalfBlack16dp();
	public static final int abcIcStarHalfBlack36dp=DrawableIds.getAbcIcStarHalfBlack36dp();
	public static final int abcIcStarHalfBlack48dp=DrawableIds.getAbcIcStarHalfBlack48dp();
	public static final int abcIcVoiceSearchApiMaterial=DrawableIds.getAbcIcVoiceSearchApiMaterial();
	public static final int abcItemBackgroundHoloDark=DrawableIds.getAbcItemBackgroundHoloDark();
	public static final int abcItemBackgroundHoloLight=DrawableIds.getAbcItemBackgroundHoloLight();
	public static final int abcListDividerMtrlAlpha=DrawableIds.getAbcListDividerMtrlAlpha();
	public static final int abcListFocusedHolo=DrawableIds.getAbcListFocusedHolo();
	public static final int abcListLongpressedHolo=DrawableIds.getAbcListLongpressedHolo();
	public static final int abcListPressedHoloDark=DrawableIds.getAbcListPressedHoloDark();
	public static final int abcListPressedHoloLight=DrawableIds.getAbcListPressedHoloLight();
	/**
	 * Writing DrawableIdTable.class does not initialize the table, while a field read or
	 * Class.forName with its default flags does. Reflection such as getFields returns the fields
	 * in no set order, so code that lists the table that way cannot rely on the sorted order
	 * written here.
	 */
	public static final int abcListSelectorBackgroundTransitionHoloDark=DrawableIds.getAbcListSelectorBackgroundTransitionHoloDark();
	public static final int abcListSelectorBackgroundTransitionHoloLight=DrawableIds.getAbcListSelectorBackgroundTransitionHoloLight();
	public static final int abcListSelectorDisabledHoloDark=DrawableIds.getAbcListSelectorDisabledHoloDark();
	public static final int abcListSelectorDisabledHoloLight=DrawableIds.getAbcListSelectorDisabledHoloLight();
	public static final int abcListSelectorHoloDark=DrawableIds.getAbcListSelectorHoloDark();
	public static final int abcListSelectorHoloLight=DrawableIds.getAbcListSelectorHoloLight();
	public static final int abcMenuHardkeyPanelMtrlMult=DrawableIds.getAbcMenuHardkeyPanelMtrlMult();
	public static final int abcPopupBackgroundMtrlMult=DrawableIds.getAbcPopupBackgroundMtrlMult();
	/**
	 * The indicator, normal and small rating-bar entries read three independent getters, and
	 * nothing keeps their values related.
	 */
	public static final int abcRatingbarIndicatorMaterial=DrawableIds.getAbcRatingbarIndicatorMaterial();
	public static final int abcRatingbarMaterial=DrawableIds.getAbcRatingbarMaterial();
	public static final int abcRatingbarSmallMaterial=DrawableIds.getAbcRatingbarSmallMaterial();
	public static final int abcScrubberControlOffMtrlAlpha=DrawableIds.getAbcScrubberControlOffMtrlAlpha();
	public static final int abcScrubberControlToPressedMtrl000=DrawableIds.getAbcScrubberControlToPressedMtrl000();
	public static final int abcScrubberControlToPressedMtrl005=DrawableIds.getAbcScrubberControlToPressedMtrl005();
	public static final int abcScrubberPrimaryMtrlAlpha=DrawableIds.getAbcScrubberPrimaryMtrlAlpha();
	public static final int abcScrubberTrackMtrlAlpha=DrawableIds.getAbcScrubberTrackMtrlAlpha();
	public static final int abcSeekbarThumbMaterial=DrawableIds.getAbcSeekbarThumbMaterial();
	public static final int abcSeekbarTickMarkMaterial=DrawableIds.getAbcSeekbarTickMarkMaterial();
	public static final int abcSeekbarTrackMaterial=DrawableIds.getAbcSeekbarTrackMaterial();
	public static final int abcSpinnerMtrlAmAlpha=DrawableIds.getAbcSpinnerMtrlAmAlpha();
	public static final int abcSpinnerTextfieldBackgroundMaterial=DrawableIds.getAbcSpinnerTextfieldBackgroundMaterial();
	public static final int abcSwitchThumbMaterial=DrawableIds.getAbcSwitchThumbMaterial();
	public static final int abcSwitchTrackMtrlAlpha=DrawableIds.getAbcSwitchTrackMtrlAlpha();
	public static final int abcTabIndicatorMaterial=DrawableIds.getAbcTabIndicatorMaterial();
	public static final int abcTabIndicatorMtrlAlpha=DrawableIds.getAbcTabIndicatorMtrlAlpha();
	public static final int abcTextCursorMaterial=DrawableIds.getAbcTextCursorMaterial();
	/**
	 * Left, middle and right handles each come in Dark and Light forms, giving six separate
	 * entries. A caller choosing by theme and side must pick the field itself, because no lookup
	 * here takes those as inputs.
	 */
	public static final int abcTextSelectHandleLeftMtrlDark=DrawableIds.getAbcTextSelectHandleLeftMtrlDark();
	public static final int abcTextSelectHandleLeftMtrlLight=DrawableIds.getAbcTextSelectHandleLeftMtrlLight();
	public static final int abcTextSelectHandleMiddleMtrlDark=DrawableIds.getAbcTextSelectHandleMiddleMtrlDark();
	public static final int abcTextSelectHandleMiddleMtrlLight=DrawableIds.getAbcTextSelectHandleMiddleMtrlLight();
	public static final int abcTextSelectHandleRightMtrlDark=DrawableIds.getAbcTextSelectHandleRightMtrlDark();
	public static final int abcTextSelectHandleRightMtrlLight=DrawableIds.getAbcTextSelectHandleRightMtrlLight();
	public static final int abcTextfieldActivatedMtrlAlpha=DrawableIds.getAbcTextfieldActivatedMtrlAlpha();
	public static final int abcTextfieldDefaultMtrlAlpha=DrawableIds.getAbcTextfieldDefaultMtrlAlpha();
	public static final int abcTextfieldSearchActivatedMtrlAlpha=DrawableIds.getAbcTextfieldSearchActivatedMtrlAlpha();
	public static final int abcTextfieldSearchDefaultMtrlAlpha=DrawableIds.getAbcTextfieldSearchDefaultMtrlAlpha();
	public static final int abcTextfieldSearchMaterial=DrawableIds.getAbcTextfieldSearchMaterial();
	/**
	 * Every field is declared int, and a caller's link to a field includes that type. Changing one
	 * to long therefore breaks already compiled callers with NoSuchFieldError even if the name
	 * stays the same.
	 */
	public static final int abcVectorTest=DrawableIds.getAbcVectorTest();
	/**
	 * Entries are kept alphabetical within each prefix group. Position only decides when each
	 * getter runs during initialization, so a new entry can go where its name sorts.
	 */
	public static final int livAnimation2=DrawableIds.getLivAnimation2();
	/**
	 * Sorting is by plain character code, where upper-case letters come before lower-case ones.
	 * That is why livIcVideoErrorToast, with V, sits before livIconCheck, with o. It is also why
	 * livWhileToMan ends this group ahead of the live entries, since at the fourth character W
	 * comes before e.
	 */
	public static final int livBack=DrawableIds.getLivBack();
	public static final int livBackIv=DrawableIds.getLivBackIv();
	public static final int livBgCollectionReqShape=DrawableIds.getLivBgCollectionReqShape();
	public static final int livBgFlowLayoutTextShape=DrawableIds.getLivBgFlowLayoutTextShape();
	public static final int livBgItemGoodsLeftShape=DrawableIds.getLivBgItemGoodsLeftShape();
	public static final int livBgItemQuestionSelectionNormalShape=DrawableIds.getLivBgItemQuestionSelectionNormalShape();
	/**
	 * The suffixed entry reads a different getter from the unsuffixed one above. Whether they
	 * yield the same code is up to DrawableIds, so neither may stand in for the other.
	 */
	public static final int livBgItemQuestionSelectionNormalShape1=DrawableIds.getLivBgItemQuestionSelectionNormalShape1();
	public static final int livBgItemQuestionSelectionSelectedShape=DrawableIds.getLivBgItemQuestionSelectionSelectedShape();
	public static final int livBgMsgListInfoCollectionMsg=DrawableIds.getLivBgMsgListInfoCollectionMsg();
	public static final int livBorderTime=DrawableIds.getLivBorderTime();
	public static final int livBtnBgCollectionDisableShape=DrawableIds.getLivBtnBgCollectionDisableShape();
	public static final int livBtnBgCollectionEnableShape=DrawableIds.getLivBtnBgCollectionEnableShape();
	public static final int livBtnBgCollectionSelector=DrawableIds.getLivBtnBgCollectionSelector();
	public static final int livBubbleColour=DrawableIds.getLivBubbleColour();
	/**
	 * The three bubble-colour entries sort as Colour, Colour2, ColourNew because the digit 2 comes
	 * before N in character order, and each reads its own getter.
	 */
	public static final int livBubbleColour2=DrawableIds.getLivBubbleColour2();
	public static final int livBubbleColourNew=DrawableIds.getLivBubbleColourNew();
	public static final int livBubbleReceive=DrawableIds.getLivBubbleReceive();
	public static final int livBubbleSend=DrawableIds.getLivBubbleSend();
	public static final int livBubbleWhite=DrawableIds.getLivBubbleWhite();
	public static final int livBubbleWhite2=DrawableIds.getLivBubbleWhite2();
	public static final int livBubbleWhiteNew=DrawableIds.getLivBubbleWhiteNew();
	public static final int livCbBgCollectionDeclareSelector=DrawableIds.getLivCbBgCollectionDeclareSelector();
	public static final int livCbBgCollectionGenderSelector=DrawableIds.getLivCbBgCollectionGenderSelector();
	public static final int livChatHeadRobot=DrawableIds.getLivChatHeadRobot();
	public static final int livChatHeadService=DrawableIds.getLivChatHeadService();
	public static final int livChatHeadVisitor=DrawableIds.getLivChatHeadVisitor();
	public static final int livChatManualServiceIc=DrawableIds.getLivChatManualServiceIc();
	public static final int livChatPlayWhite=DrawableIds.getLivChatPlayWhite();
	public static final int livChatPopCancel=DrawableIds.getLivChatPopCancel();
	/**
	 * The numbered voice entries have no array form, so code that steps through them by index must
	 * list each field itself. Adding a fourth means a new getter, a new field and a change at
	 * every such caller.
	 */
	public static final int livChatPopVoice1=DrawableIds.getLivChatPopVoice1();
	public static final int livChatPopVoice2=DrawableIds.getLivChatPopVoice2();
	public static final int livChatPopVoice3=DrawableIds.getLivChatPopVoice3();
	public static final int livChatPopWarning=DrawableIds.getLivChatPopWarning();
	public static final int livChatResolved=DrawableIds.getLivChatResolved();
	public static final int livChatResolvedNo=DrawableIds.getLivChatResolvedNo();
	public static final int livChatUnresolved=DrawableIds.getLivChatUnresolved();
	public static final int livChatUnresolvedNo=DrawableIds.getLivChatUnresolvedNo();
	public static final int livChatVoicePlay=DrawableIds.getLivChatVoicePlay();
	public static final int livChatVoiceSuspend=DrawableIds.getLivChatVoiceSuspend();
	public static final int livChatVoiceSuspendB=DrawableIds.getLivChatVoiceSuspendB();
	public static final int livCloseIv=DrawableIds.getLivCloseIv();
	public static final int livDialogProgressRadius=DrawableIds.getLivDialogProgressRadius();
	/**
	 * livDialogProgressRadius sorts before livDialogRadius because P comes before R. The shared
	 * Radius wording does not tie the two values together.
	 */
	public static final int livDialogRadius=DrawableIds.getLivDialogRadius();
	public static final int livDrawableLinkSynchronization=DrawableIds.getLivDrawableLinkSynchronization();
	public static final int livDrawableLinkSynchronizationWhite=DrawableIds.getLivDrawableLinkSynchronizationWhite();
	public static final int livEmoticonStyle=DrawableIds.getLivEmoticonStyle();
	public static final int livError=DrawableIds.getLivError();
	public static final int livFunctionPhotograph=DrawableIds.getLivFunctionPhotograph();
	public static final int livFunctionPicture=DrawableIds.getLivFunctionPicture();
	public static final int livFunctionVideo=DrawableIds.getLivFunctionVideo();
	/**
	 * Checked and unchecked states each come in enabled and disabled forms, four entries here and
	 * four more for the radio set below, all read from separate getters.
	 */
	public static final int livIcCbBgCollectionDeclareChecked=DrawableIds.getLivIcCbBgCollectionDeclareChecked();
	public static final int livIcCbBgCollectionDeclareCheckedDisable=DrawableIds.getLivIcCbBgCollectionDeclareCheckedDisable();
	public static final int livIcCbBgCollectionDeclareUnchecked=DrawableIds.getLivIcCbBgCollectionDeclareUnchecked();
	public static final int livIcCbBgCollectionDeclareUncheckedDisable=DrawableIds.getLivIcCbBgCollectionDeclareUncheckedDisable();
	public static final int livIcProgressLoadingButton=DrawableIds.getLivIcProgressLoadingButton();
	public static final int livIcRbBgCollectionChecked=DrawableIds.getLivIcRbBgCollectionChecked();
	public static final int livIcRbBgCollectionCheckedDisable=DrawableIds.getLivIcRbBgCollectionCheckedDisable();
	public static final int livIcRbBgCollectionUnchecked=DrawableIds.getLivIcRbBgCollectionUnchecked();
	public static final int livIcRbBgCollectionUncheckedDisable=DrawableIds.getLivIcRbBgCollectionUncheckedDisable();
	public static final int livIcVideoErrorToast=DrawableIds.getLivIcVideoErrorToast();
	public static final int livIconCheck=DrawableIds.getLivIconCheck();
	public static final int livIconClose=DrawableIds.getLivIconClose();
	public static final int livIconUncheck=DrawableIds.getLivIconUncheck();
	public static final int livInfoCollectionQuestionSpinnerIcon=DrawableIds.getLivInfoCollectionQuestionSpinnerIcon();
	public static final int livInfoCollectionQuestionSpinnerSelector=DrawableIds.getLivInfoCollectionQuestionSpinnerSelector();
	public static final int livMediaSendBottonRadiusBc=DrawableIds.getLivMediaSendBottonRadiusBc();
	public static final int livMoreStyle=DrawableIds.getLivMoreStyle();
	public static final int livNavLinkClose=DrawableIds.getLivNavLinkClose();
	public static final int livNavService=DrawableIds.getLivNavService();
	public static final int livNewMessageRedButton=DrawableIds.getLivNewMessageRedButton();
	/**
	 * The N and Un pairs sort N first. Keyboard falls between the expression pair and the voice
	 * pair, so order here follows the full name rather than keeping pairs together.
	 */
	public static final int livPanelButExpressionN=DrawableIds.getLivPanelButExpressionN();
	public static final int livPanelButExpressionUn=DrawableIds.getLivPanelButExpressionUn();
	public static final int livPanelButKeyboard=DrawableIds.getLivPanelButKeyboard();
	public static final int livPanelButVoiceN=DrawableIds.getLivPanelButVoiceN();
	public static final int livPanelButVoiceUn=DrawableIds.getLivPanelButVoiceUn();
	public static final int livPause=DrawableIds.getLivPause();
	public static final int livPictureSelectorSendBtnBg=DrawableIds.getLivPictureSelectorSendBtnBg();
	public static final int livPictureSelectorToastLayoutBg=DrawableIds.getLivPictureSelectorToastLayoutBg();
	public static final int livPlay=DrawableIds.getLivPlay();
	public static final int livPlayback=DrawableIds.getLivPlayback();
	public static final int livProgressbar=DrawableIds.getLivProgressbar();
	public static final int livPublicLoadingIc=DrawableIds.getLivPublicLoadingIc();
	public static final int livQuestionSelectionOk=DrawableIds.getLivQuestionSelectionOk();
	public static final int livRedDot=DrawableIds.getLivRedDot();
	public static final int livSelected=DrawableIds.getLivSelected();
	public static final int livSelectorViewPagerIndicator=DrawableIds.getLivSelectorViewPagerIndicator();
	/**
	 * These are two parallel sets of five, plain and Static. The digits sort before S, so all five
	 * plain entries come first. Nothing beyond the names ties index 3 of one set to index 3 of the
	 * other.
	 */
	public static final int livServices1=DrawableIds.getLivServices1();
	public static final int livServices2=DrawableIds.getLivServices2();
	public static final int livServices3=DrawableIds.getLivServices3();
	public static final int livServices4=DrawableIds.getLivServices4();
	public static final int livServices5=DrawableIds.getLivServices5();
	public static final int livServicesStatic1=DrawableIds.getLivServicesStatic1();
	public static final int livServicesStatic2=DrawableIds.getLivServicesStatic2();
	public static final int livServicesStatic3=DrawableIds.getLivServicesStatic3();
	public static final int livServicesStatic4=DrawableIds.getLivServicesStatic4();
	public static final int livServicesStatic5=DrawableIds.getLivServicesStatic5();
	public static final int livShapeCornersButton=DrawableIds.getLivShapeCornersButton();
	public static final int livShapeCornersEvaluateButton=DrawableIds.getLivShapeCornersEvaluateButton();
	public static final int livShapeCornersEvaluateWhiteBackground=DrawableIds.getLivShapeCornersEvaluateWhiteBackground();
	/**
	 * The 1 variant follows its unsuffixed twin because a name that is a prefix of a longer one
	 * sorts first. It reads its own getter and may differ in value.
	 */
	public static final int livShapeCornersEvaluateWhiteBackground1=DrawableIds.getLivShapeCornersEvaluateWhiteBackground1();
	public static final int livShapeCornersInputButton=DrawableIds.getLivShapeCornersInputButton();
	public static final int livShapeCornersVoiceInfo=DrawableIds.getLivShapeCornersVoiceInfo();
	public static final int livShapeNetworkErrorToast=DrawableIds.getLivShapeNetworkErrorToast();
	public static final int livShapeVideoErrorToast=DrawableIds.getLivShapeVideoErrorToast();
	public static final int livUnchecked=DrawableIds.getLivUnchecked();
	public static final int livVideoLoadingIcon=DrawableIds.getLivVideoLoadingIcon();
	/**
	 * The preview, record and reload entries around here are separate getters, so replacing one
	 * image code leaves the neighbouring codes as they were.
	 */
	public static final int livVideoPreviewBroken=DrawableIds.getLivVideoPreviewBroken();
	public static final int livVideoPreviewPlaceholder=DrawableIds.getLivVideoPreviewPlaceholder();
	public static final int livVideoRecordOkIc=DrawableIds.getLivVideoRecordOkIc();
	public static final int livVideoReloadBtn=DrawableIds.getLivVideoReloadBtn();
	public static final int livVoiceRemindCancelBg=DrawableIds.getLivVoiceRemindCancelBg();
	public static final int livVoiceRemindLayoutBg=DrawableIds.getLivVoiceRemindLayoutBg();
	public static final int livWhileToMan=DrawableIds.getLivWhileToMan();
	/**
	 * The live prefix differs from the liv prefix above and must stay as it is, because each field
	 * is matched by hand to its getter.
	 */
	public static final int liveMediaIconEnd=DrawableIds.getLiveMediaIconEnd();
	/**
	 * Within this group, Video, VideoBack and VideoClose follow the same prefix-first rule, so the
	 * shorter name comes ahead of the longer names it begins.
	 */
	public static final int liveMediaIconVideo=DrawableIds.getLiveMediaIconVideo();
	public static final int liveMediaIconVideoBack=DrawableIds.getLiveMediaIconVideoBack();
	public static final int liveMediaIconVideoClose=DrawableIds.getLiveMediaIconVideoClose();
	/**
	 * Each field name is its getter's name without the get prefix and with the first letter
	 * lowered. Keep that pairing when adding entries so a field and its source can be found from
	 * each other.
	 */
	public static final int notificationActionBackground=DrawableIds.getNotificationActionBackground();
	/**
	 * Reading any one of these, such as notificationBg, still runs every getter in the file, the
	 * abc and liv groups included, because initialization covers the whole class at once. After
	 * that, each read is a plain static field read with no getter call.
	 */
	public static final int notificationBg=DrawableIds.getNotificationBg();
	public static final int notificationBgLow=DrawableIds.getNotificationBgLow();
	public static final int notificationBgLowNormal=DrawableIds.getNotificationBgLowNormal();
	public static final int notificationBgLowPressed=DrawableIds.getNotificationBgLowPressed();
	public static final int notificationBgNormal=DrawableIds.getNotificationBgNormal();
	public static final int notificationBgNormalPressed=DrawableIds.getNotificationBgNormalPressed();
	public static final int notificationIconBackground=DrawableIds.getNotificationIconBackground();
	public static final int notificationTemplateIconBg=DrawableIds.getNotificationTemplateIconBg();
	public static final int notificationTemplateIconLowBg=DrawableIds.getNotificationTemplateIconLowBg();
	public static final int notificationTileBg=DrawableIds.getNotificationTileBg();
	/**
	 * notifyPanelNotificationIconBg follows notificationTileBg because the two names first differ
	 * at i against y. The tooltip pair closes the table as the last names in that order.
	 */
	public static final int notifyPanelNotificationIconBg=DrawableIds.getNotifyPanelNotificationIconBg();
	public static final int tooltipFrameDark=DrawableIds.getTooltipFrameDark();
	/**
	 * There is no static block and no method, so the field initializers are the only code that
	 * runs. A value cannot be fetched again unless the class is loaded anew in another class
	 * loader.
	 */
	public static final int tooltipFrameLight=DrawableIds.getTooltipFrameLight();
}

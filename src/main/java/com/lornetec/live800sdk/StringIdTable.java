/*
 * Exposes string resource IDs as int fields, each copied from the StringResIds method of the same
 * name while the class initializes. Callers read the fields and do not call StringResIds
 * themselves, so the two classes meet only inside the static initializer. The class declares no
 * methods and holds no mutable state, so after initialization every field is a fixed int.
 */
package com.lornetec.live800sdk;

/**
 * 字符串资源ID常量.
 *
 */
public final class StringIdTable {
  /**
   * As in MipmapIdTable, each value here comes from a call, not a literal. The 124 getters all
   * run once, in declaration order, when the class is first initialized. Because the fields are
   * final, a value read here never changes afterwards, even if the getter would later return
   * something else.
   */
  public static final int actionBarHomeDescription = StringResIds.actionBarHomeDescription();

  /**
   * Paired with actionBarHomeDescription above, but each reads its own getter, so changing which
   * getter one of them calls leaves the other unchanged.
   */
  public static final int actionBarUpDescription = StringResIds.actionBarUpDescription();

  public static final int actionMenuOverflowDescription = StringResIds.actionMenuOverflowDescription();

  /**
   * If actionModeDone or any other getter here throws, the JVM wraps the exception in
   * ExceptionInInitializerError. Every later access to any field of StringIdTable then fails with
   * NoClassDefFoundError, and initialization is not retried.
   */
  public static final int actionModeDone = StringResIds.actionModeDone();

  public static final int activityChooserViewSeeAll = StringResIds.activityChooserViewSeeAll();

  /**
   * The field name follows the getter's word order exactly, so a search for either name finds the
   * other. Renaming one side alone stops this line from compiling.
   */
  public static final int activityChooserViewChooseApplication = StringResIds.activityChooserViewChooseApplication();

  /**
   * capitalOff and capitalOn are two independent ints. Nothing here checks that they differ, so
   * code that compares against both must not assume distinct values.
   */
  public static final int capitalOff = StringResIds.capitalOff();

  public static final int capitalOn = StringResIds.capitalOn();

  /**
   * The fontFamily entries from Body1 through Title are twelve separate fields. Suffixes such as
   * Body1 and Body2 are part of each name, not an index, so code cannot loop over them by number.
   */
  public static final int fontFamilyBody1Material = StringResIds.fontFamilyBody1Material();

  public static final int fontFamilyBody2Material = StringResIds.fontFamilyBody2Material();

  public static final int fontFamilyButtonMaterial = StringResIds.fontFamilyButtonMaterial();

  public static final int fontFamilyCaptionMaterial = StringResIds.fontFamilyCaptionMaterial();

  /**
   * Display1 through Display4 are declared in ascending order, so their four getters run in that
   * order during initialization, one call each.
   */
  public static final int fontFamilyDisplay1Material = StringResIds.fontFamilyDisplay1Material();

  public static final int fontFamilyDisplay2Material = StringResIds.fontFamilyDisplay2Material();

  public static final int fontFamilyDisplay3Material = StringResIds.fontFamilyDisplay3Material();

  public static final int fontFamilyDisplay4Material = StringResIds.fontFamilyDisplay4Material();

  public static final int fontFamilyHeadlineMaterial = StringResIds.fontFamilyHeadlineMaterial();

  public static final int fontFamilyMenuMaterial = StringResIds.fontFamilyMenuMaterial();

  public static final int fontFamilySubheadMaterial = StringResIds.fontFamilySubheadMaterial();

  public static final int fontFamilyTitleMaterial = StringResIds.fontFamilyTitleMaterial();

  /**
   * searchHint opens the search-related names. searchMenuTitle further down is a separate field
   * with its own getter and does not belong to this run of declarations.
   */
  public static final int searchHint = StringResIds.searchHint();

  /**
   * The five searchViewDescription fields (Clear, Query, Search, Submit, Voice) are independent.
   * Their order here only fixes when each getter is called.
   */
  public static final int searchViewDescriptionClear = StringResIds.searchViewDescriptionClear();

  public static final int searchViewDescriptionQuery = StringResIds.searchViewDescriptionQuery();

  public static final int searchViewDescriptionSearch = StringResIds.searchViewDescriptionSearch();

  public static final int searchViewDescriptionSubmit = StringResIds.searchViewDescriptionSubmit();

  public static final int searchViewDescriptionVoice = StringResIds.searchViewDescriptionVoice();

  /**
   * This field and the Application variant below come from two getters. Because both are plain
   * ints, using the wrong one still compiles.
   */
  public static final int shareActionProviderShareWith = StringResIds.shareActionProviderShareWith();

  public static final int shareActionProviderShareWithApplication = StringResIds.shareActionProviderShareWithApplication();

  public static final int toolbarCollapseDescription = StringResIds.toolbarCollapseDescription();

  /**
   * Order of declaration is the order of the getter calls. Moving a field changes when its getter
   * runs, but not the value it ends up with, as long as the getters do not read fields of this
   * class.
   */
  public static final int appName = StringResIds.appName();

  /**
   * Every field is a plain int, so the compiler cannot stop a caller from passing, for example,
   * buttonCancelText where some other ID is expected. The field name is the only guard.
   */
  public static final int buttonCancelText = StringResIds.buttonCancelText();

  public static final int cannotGetFileServerUrl = StringResIds.cannotGetFileServerUrl();

  public static final int connectionFailed = StringResIds.connectionFailed();

  public static final int contactAfterAWhile = StringResIds.contactAfterAWhile();

  public static final int currentStatusUnknown = StringResIds.currentStatusUnknown();

  public static final int customerServiceOffline = StringResIds.customerServiceOffline();

  public static final int dialogCallPhone = StringResIds.dialogCallPhone();

  public static final int dialogCallPhoneContent = StringResIds.dialogCallPhoneContent();

  /**
   * The three dialogPermissionsAlwaysDeny fields (ConfirmText, Content, Title) are independent, so
   * code that shows them together has to read all three.
   */
  public static final int dialogPermissionsAlwaysDenyConfirmText = StringResIds.dialogPermissionsAlwaysDenyConfirmText();

  public static final int dialogPermissionsAlwaysDenyContent = StringResIds.dialogPermissionsAlwaysDenyContent();

  public static final int dialogPermissionsAlwaysDenyTitle = StringResIds.dialogPermissionsAlwaysDenyTitle();

  public static final int downloading = StringResIds.downloading();

  public static final int endChatSuccessfully = StringResIds.endChatSuccessfully();

  public static final int errorGif = StringResIds.errorGif();

  public static final int evaluationFailed = StringResIds.evaluationFailed();

  public static final int evaluationSuccess = StringResIds.evaluationSuccess();

  public static final int failedSwitchToManualService = StringResIds.failedSwitchToManualService();

  public static final int fileError = StringResIds.fileError();

  public static final int fileIoException = StringResIds.fileIoException();

  /**
   * Despite the names, this class makes no HTTP call. This field and the ReturnsEmpty field below
   * each store only the int their own getter returns.
   */
  public static final int getInfoHttpInterfaceCannotGetCode = StringResIds.getInfoHttpInterfaceCannotGetCode();

  public static final int getInfoHttpInterfaceReturnsEmpty = StringResIds.getInfoHttpInterfaceReturnsEmpty();

  /**
   * The infoCollection names form a block of eight fields. pleaseInputCorrectInfoCollection,
   * further down, is outside the block and has its own getter.
   */
  public static final int infoCollectionDeclareReqText = StringResIds.infoCollectionDeclareReqText();

  public static final int infoCollectionGenderFemaleText = StringResIds.infoCollectionGenderFemaleText();

  public static final int infoCollectionGenderMaleText = StringResIds.infoCollectionGenderMaleText();

  /**
   * MsgSubmitBtnText and PageSubmitBtnText are two separate getters, so code for each submit
   * button must name its own field.
   */
  public static final int infoCollectionMsgSubmitBtnText = StringResIds.infoCollectionMsgSubmitBtnText();

  public static final int infoCollectionPageSubmitBtnText = StringResIds.infoCollectionPageSubmitBtnText();

  public static final int infoCollectionPageTitle = StringResIds.infoCollectionPageTitle();

  public static final int infoCollectionQuestionSelectionTitle = StringResIds.infoCollectionQuestionSelectionTitle();

  public static final int infoCollectionQuestionUnselectedText = StringResIds.infoCollectionQuestionUnselectedText();

  public static final int jsonFormatError = StringResIds.jsonFormatError();

  /**
   * The libInput fields are declared in alphabetical order, and that order only fixes when their
   * getters run.
   */
  public static final int libInputCameraMoreCollectionCellTitle = StringResIds.libInputCameraMoreCollectionCellTitle();

  public static final int libInputChatEndInputViewPlaceholder = StringResIds.libInputChatEndInputViewPlaceholder();

  public static final int libInputHoldAndTalk = StringResIds.libInputHoldAndTalk();

  public static final int libInputInputHint = StringResIds.libInputInputHint();

  public static final int libInputPictureMoreCollectionCellTitle = StringResIds.libInputPictureMoreCollectionCellTitle();

  public static final int libInputSatisfactionEvaluationCellTitle = StringResIds.libInputSatisfactionEvaluationCellTitle();

  public static final int libInputSend = StringResIds.libInputSend();

  public static final int libInputVideoMoreCollectionCellTitle = StringResIds.libInputVideoMoreCollectionCellTitle();

  public static final int libRecyclerContactOperator = StringResIds.libRecyclerContactOperator();

  public static final int libRecyclerCopyContentToPasteBoard = StringResIds.libRecyclerCopyContentToPasteBoard();

  /**
   * This field and livPictureSelectorTooMuchToastText below are separate fields from separate
   * getters. Similar wording in their names does not make them interchangeable.
   */
  public static final int livAlbumPageSelectedPicTooMuchError = StringResIds.livAlbumPageSelectedPicTooMuchError();

  public static final int livAlbumPageSendBtnText = StringResIds.livAlbumPageSendBtnText();

  public static final int livAlbumPageTitleText = StringResIds.livAlbumPageTitleText();

  public static final int livChatTitle = StringResIds.livChatTitle();

  /**
   * This field and the one above it are filled by two separate getters. Do not assume they hold
   * the same value, or swap one for the other, based on the shared name.
   */
  public static final int livChatTitle1 = StringResIds.livChatTitle1();

  public static final int livPictureReadFailedText = StringResIds.livPictureReadFailedText();

  public static final int livPictureSelectorCountText = StringResIds.livPictureSelectorCountText();

  public static final int livPictureSelectorSendBtnText = StringResIds.livPictureSelectorSendBtnText();

  public static final int livPictureSelectorTooMuchToastText = StringResIds.livPictureSelectorTooMuchToastText();

  public static final int livVideoPlayErrorMsg = StringResIds.livVideoPlayErrorMsg();

  /**
   * livVoiceDuration holds an int ID like the rest. Nothing here formats, measures or stores a
   * duration.
   */
  public static final int livVoiceDuration = StringResIds.livVoiceDuration();

  public static final int loadingText = StringResIds.loadingText();

  public static final int locationInformation = StringResIds.locationInformation();

  /**
   * This field and the two recording-time fields below each have their own getter. Code that picks
   * one of the three must name the exact field it means.
   */
  public static final int mediaTimeTooShort = StringResIds.mediaTimeTooShort();

  /**
   * The 500 appears only in the field name. Nothing here enforces a length, and the value stored
   * is whatever the getter returns.
   */
  public static final int messageSupportMaximum500Words = StringResIds.messageSupportMaximum500Words();

  public static final int networkError = StringResIds.networkError();

  /**
   * The noService group that starts here is four separate fields with four separate getters.
   * Replacing one with another changes which value is used, even though the names overlap.
   */
  public static final int noService = StringResIds.noService();

  public static final int noServiceAndCannotEndChat = StringResIds.noServiceAndCannotEndChat();

  public static final int noServiceCannotSendMessages = StringResIds.noServiceCannotSendMessages();

  public static final int noServiceCannotSwitchToManualService = StringResIds.noServiceCannotSwitchToManualService();

  public static final int pictureDetails = StringResIds.pictureDetails();

  public static final int pleaseInputCorrectInfoCollection = StringResIds.pleaseInputCorrectInfoCollection();

  public static final int pleaseTurnOnRecordingPermission = StringResIds.pleaseTurnOnRecordingPermission();

  public static final int quitChat = StringResIds.quitChat();

  /**
   * The 00_00 is part of the identifier only. The field holds whatever int recordTime00_00()
   * returns, not a time value.
   */
  public static final int recordTime00_00 = StringResIds.recordTime00_00();

  public static final int recordTimeTooShort = StringResIds.recordTimeTooShort();

  public static final int recordingTimeTooShort = StringResIds.recordingTimeTooShort();

  public static final int releaseFingerAndCancelSending = StringResIds.releaseFingerAndCancelSending();

  public static final int reminderText = StringResIds.reminderText();

  /**
   * Only an ID is stored here. No limit is defined or checked in this class.
   */
  public static final int robotMessageExceedsTheMaximumLimit = StringResIds.robotMessageExceedsTheMaximumLimit();

  public static final int robotServiceCannotSendPictures = StringResIds.robotServiceCannotSendPictures();

  /**
   * The three robotServiceCannotSend fields (Pictures, Video, Voice) each have their own getter,
   * so another media type would need both a new field and a new getter.
   */
  public static final int robotServiceCannotSendVideo = StringResIds.robotServiceCannotSendVideo();

  public static final int robotServiceCannotSendVoice = StringResIds.robotServiceCannotSendVoice();

  public static final int robotStateAndCannotEndChat = StringResIds.robotStateAndCannotEndChat();

  public static final int satisfactionEvaluation = StringResIds.satisfactionEvaluation();

  public static final int saveText = StringResIds.saveText();

  public static final int searchMenuTitle = StringResIds.searchMenuTitle();

  public static final int sendRobotEvaluateMessageFailed = StringResIds.sendRobotEvaluateMessageFailed();

  public static final int serverResponseDescription = StringResIds.serverResponseDescription();

  public static final int shortVideo = StringResIds.shortVideo();

  public static final int slideUpAndCancelSending = StringResIds.slideUpAndCancelSending();

  public static final int statusBarNotificationInfoOverflow = StringResIds.statusBarNotificationInfoOverflow();

  public static final int successSwitchToManualService = StringResIds.successSwitchToManualService();

  /**
   * switchToOperatorLoading, successSwitchToManualService and failedSwitchToManualService are
   * three separate getters. Code that reports one outcome must read the matching field.
   */
  public static final int switchToOperatorLoading = StringResIds.switchToOperatorLoading();

  public static final int takeVideoFailed = StringResIds.takeVideoFailed();

  public static final int tapBack = StringResIds.tapBack();

  public static final int unableOpenFileWithUnknownSuffix = StringResIds.unableOpenFileWithUnknownSuffix();

  public static final int unconnectedStatusPrompt = StringResIds.unconnectedStatusPrompt();

  public static final int waitingToLoading = StringResIds.waitingToLoading();

  public static final int webViewRefreshBtn = StringResIds.webViewRefreshBtn();

  public static final int whetherQuitChat = StringResIds.whetherQuitChat();

  /**
   * Like every field in this block, this one is read when the class initializes, not when a caller
   * first touches this particular field.
   */
  public static final int wrongMethodIsCalled = StringResIds.wrongMethodIsCalled();

  /**
   * This name mirrors its getter exactly, so the field and the getter have to be renamed together
   * or this line no longer compiles.
   */
  public static final int youAreAlreadyInManualModeCannotSwitchToManualAgain = StringResIds.youAreAlreadyInManualModeCannotSwitchToManualAgain();

  /**
   * Declared last, so its getter runs last during initialization. Reading this field still makes
   * every earlier getter run first.
   */
  public static final int youReceivedNewMessages = StringResIds.youReceivedNewMessages();
}

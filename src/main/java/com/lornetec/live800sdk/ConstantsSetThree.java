package com.lornetec.live800sdk;

/**
 * 常量集合第三块.
 *
 */
public final class ConstantsSetThree {
  /**
   * This block declares 350 fields, each assigned from the AppCompatStyleIds getter of the
   * matching name. Reading any one field of the class, even the last one, runs all 350 getters
   * first, in declaration order, under the JVM class-initialization lock.
   */
  public static final int styleAlertDialogAppCompat = AppCompatStyleIds.styleAlertDialogAppCompat();

  public static final int styleAlertDialogAppCompatLight = AppCompatStyleIds.styleAlertDialogAppCompatLight();

  public static final int styleAnimationAppCompatDialog = AppCompatStyleIds.styleAnimationAppCompatDialog();

  public static final int styleAnimationAppCompatDropDownUp = AppCompatStyleIds.styleAnimationAppCompatDropDownUp();

  public static final int styleAnimationAppCompatTooltip = AppCompatStyleIds.styleAnimationAppCompatTooltip();

  /**
   * Base-prefixed fields and their unprefixed counterparts further down are separate fields with
   * separate getters. Changing one leaves the other as it was.
   */
  public static final int styleBaseAlertDialogAppCompat = AppCompatStyleIds.styleBaseAlertDialogAppCompat();

  public static final int styleBaseAlertDialogAppCompatLight = AppCompatStyleIds.styleBaseAlertDialogAppCompatLight();

  public static final int styleBaseAnimationAppCompatDialog = AppCompatStyleIds.styleBaseAnimationAppCompatDialog();

  public static final int styleBaseAnimationAppCompatDropDownUp = AppCompatStyleIds.styleBaseAnimationAppCompatDropDownUp();

  public static final int styleBaseAnimationAppCompatTooltip = AppCompatStyleIds.styleBaseAnimationAppCompatTooltip();

  public static final int styleBaseDialogWindowTitleBackgroundAppCompat = AppCompatStyleIds.styleBaseDialogWindowTitleBackgroundAppCompat();

  public static final int styleBaseDialogWindowTitleAppCompat = AppCompatStyleIds.styleBaseDialogWindowTitleAppCompat();

  public static final int styleBaseTextAppearanceAppCompat = AppCompatStyleIds.styleBaseTextAppearanceAppCompat();

  public static final int styleBaseTextAppearanceAppCompatBody1 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatBody1();

  public static final int styleBaseTextAppearanceAppCompatBody2 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatBody2();

  public static final int styleBaseTextAppearanceAppCompatButton = AppCompatStyleIds.styleBaseTextAppearanceAppCompatButton();

  public static final int styleBaseTextAppearanceAppCompatCaption = AppCompatStyleIds.styleBaseTextAppearanceAppCompatCaption();

  public static final int styleBaseTextAppearanceAppCompatDisplay1 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay1();

  public static final int styleBaseTextAppearanceAppCompatDisplay2 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay2();

  public static final int styleBaseTextAppearanceAppCompatDisplay3 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay3();

  public static final int styleBaseTextAppearanceAppCompatDisplay4 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay4();

  public static final int styleBaseTextAppearanceAppCompatHeadline = AppCompatStyleIds.styleBaseTextAppearanceAppCompatHeadline();

  public static final int styleBaseTextAppearanceAppCompatInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatInverse();

  public static final int styleBaseTextAppearanceAppCompatLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLarge();

  public static final int styleBaseTextAppearanceAppCompatLargeInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLargeInverse();

  public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLightWidgetPopupMenuLarge();

  public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLightWidgetPopupMenuSmall();

  public static final int styleBaseTextAppearanceAppCompatMedium = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMedium();

  public static final int styleBaseTextAppearanceAppCompatMediumInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMediumInverse();

  public static final int styleBaseTextAppearanceAppCompatMenu = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMenu();

  public static final int styleBaseTextAppearanceAppCompatSearchResult = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResult();

  public static final int styleBaseTextAppearanceAppCompatSearchResultSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResultSubtitle();

  public static final int styleBaseTextAppearanceAppCompatSearchResultTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResultTitle();

  public static final int styleBaseTextAppearanceAppCompatSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSmall();

  public static final int styleBaseTextAppearanceAppCompatSmallInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSmallInverse();

  public static final int styleBaseTextAppearanceAppCompatSubhead = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSubhead();

  public static final int styleBaseTextAppearanceAppCompatSubheadInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSubheadInverse();

  public static final int styleBaseTextAppearanceAppCompatTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTitle();

  public static final int styleBaseTextAppearanceAppCompatTitleInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTitleInverse();

  public static final int styleBaseTextAppearanceAppCompatTooltip = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTooltip();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarMenu = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarMenu();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarSubtitle();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitleSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarTitleSmall();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarTitle();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitleInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarTitleInverse();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionModeSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionModeSubtitle();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionModeTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionModeTitle();

  public static final int styleBaseTextAppearanceAppCompatWidgetButton = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButton();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonSmall();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonColored = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonColored();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonInverse();

  public static final int styleBaseTextAppearanceAppCompatWidgetDropDownItem = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetDropDownItem();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuHeader = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuHeader();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuLarge();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuSmall();

  public static final int styleBaseTextAppearanceAppCompatWidgetSwitch = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetSwitch();

  public static final int styleBaseTextAppearanceAppCompatWidgetTextViewSpinnerItem = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetTextViewSpinnerItem();

  public static final int styleBaseTextAppearanceWidgetAppCompatExpandedMenuItem = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatExpandedMenuItem();

  public static final int styleBaseTextAppearanceWidgetAppCompatToolbarSubtitle = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatToolbarSubtitle();

  public static final int styleBaseTextAppearanceWidgetAppCompatToolbarTitle = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatToolbarTitle();

  public static final int styleBaseThemeOverlayAppCompat = AppCompatStyleIds.styleBaseThemeOverlayAppCompat();

  public static final int styleBaseThemeOverlayAppCompatActionBar = AppCompatStyleIds.styleBaseThemeOverlayAppCompatActionBar();

  public static final int styleBaseThemeOverlayAppCompatDark = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDark();

  public static final int styleBaseThemeOverlayAppCompatDarkActionBar = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDarkActionBar();

  public static final int styleBaseThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDialog();

  public static final int styleBaseThemeOverlayAppCompatDialogAlert = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDialogAlert();

  public static final int styleBaseThemeOverlayAppCompatLight = AppCompatStyleIds.styleBaseThemeOverlayAppCompatLight();

  public static final int styleBaseThemeAppCompat = AppCompatStyleIds.styleBaseThemeAppCompat();

  public static final int styleBaseThemeAppCompatCompactMenu = AppCompatStyleIds.styleBaseThemeAppCompatCompactMenu();

  public static final int styleBaseThemeAppCompatDialog = AppCompatStyleIds.styleBaseThemeAppCompatDialog();

  public static final int styleBaseThemeAppCompatDialogWhenLarge = AppCompatStyleIds.styleBaseThemeAppCompatDialogWhenLarge();

  public static final int styleBaseThemeAppCompatDialogAlert = AppCompatStyleIds.styleBaseThemeAppCompatDialogAlert();

  public static final int styleBaseThemeAppCompatDialogFixedSize = AppCompatStyleIds.styleBaseThemeAppCompatDialogFixedSize();

  public static final int styleBaseThemeAppCompatDialogMinWidth = AppCompatStyleIds.styleBaseThemeAppCompatDialogMinWidth();

  public static final int styleBaseThemeAppCompatLight = AppCompatStyleIds.styleBaseThemeAppCompatLight();

  public static final int styleBaseThemeAppCompatLightDarkActionBar = AppCompatStyleIds.styleBaseThemeAppCompatLightDarkActionBar();

  public static final int styleBaseThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseThemeAppCompatLightDialog();

  public static final int styleBaseThemeAppCompatLightDialogWhenLarge = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogWhenLarge();

  public static final int styleBaseThemeAppCompatLightDialogAlert = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogAlert();

  public static final int styleBaseThemeAppCompatLightDialogFixedSize = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogFixedSize();

  public static final int styleBaseThemeAppCompatLightDialogMinWidth = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogMinWidth();

  /**
   * The version-tagged entries, V21 through V26 and V7, are all read on every run. No check on the
   * running platform guards them here, so each of their getters must succeed wherever this class
   * is loaded.
   */
  public static final int styleBaseV21ThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseV21ThemeOverlayAppCompatDialog();

  public static final int styleBaseV21ThemeAppCompat = AppCompatStyleIds.styleBaseV21ThemeAppCompat();

  public static final int styleBaseV21ThemeAppCompatDialog = AppCompatStyleIds.styleBaseV21ThemeAppCompatDialog();

  public static final int styleBaseV21ThemeAppCompatLight = AppCompatStyleIds.styleBaseV21ThemeAppCompatLight();

  public static final int styleBaseV21ThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseV21ThemeAppCompatLightDialog();

  public static final int styleBaseV22ThemeAppCompat = AppCompatStyleIds.styleBaseV22ThemeAppCompat();

  public static final int styleBaseV22ThemeAppCompatLight = AppCompatStyleIds.styleBaseV22ThemeAppCompatLight();

  public static final int styleBaseV23ThemeAppCompat = AppCompatStyleIds.styleBaseV23ThemeAppCompat();

  public static final int styleBaseV23ThemeAppCompatLight = AppCompatStyleIds.styleBaseV23ThemeAppCompatLight();

  public static final int styleBaseV26ThemeAppCompat = AppCompatStyleIds.styleBaseV26ThemeAppCompat();

  public static final int styleBaseV26ThemeAppCompatLight = AppCompatStyleIds.styleBaseV26ThemeAppCompatLight();

  public static final int styleBaseV26WidgetAppCompatToolbar = AppCompatStyleIds.styleBaseV26WidgetAppCompatToolbar();

  public static final int styleBaseV7ThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseV7ThemeOverlayAppCompatDialog();

  public static final int styleBaseV7ThemeOverlayAppCompatLight = AppCompatStyleIds.styleBaseV7ThemeOverlayAppCompatLight();

  public static final int styleBaseV7ThemeAppCompatDialog = AppCompatStyleIds.styleBaseV7ThemeAppCompatDialog();

  public static final int styleBaseV7ThemeAppCompatLight = AppCompatStyleIds.styleBaseV7ThemeAppCompatLight();

  public static final int styleBaseV7ThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseV7ThemeAppCompatLightDialog();

  public static final int styleBaseV7WidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleBaseV7WidgetAppCompatAutoCompleteTextView();

  public static final int styleBaseV7WidgetAppCompatEditText = AppCompatStyleIds.styleBaseV7WidgetAppCompatEditText();

  public static final int styleBaseV7WidgetAppCompatToolbar = AppCompatStyleIds.styleBaseV7WidgetAppCompatToolbar();

  public static final int styleBaseWidgetAppCompatActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatActionBar();

  public static final int styleBaseWidgetAppCompatActionBarSolid = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarSolid();

  public static final int styleBaseWidgetAppCompatActionBarTabBar = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabBar();

  public static final int styleBaseWidgetAppCompatActionBarTabText = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabText();

  public static final int styleBaseWidgetAppCompatActionBarTabView = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabView();

  public static final int styleBaseWidgetAppCompatActionButton = AppCompatStyleIds.styleBaseWidgetAppCompatActionButton();

  public static final int styleBaseWidgetAppCompatActionButtonCloseMode = AppCompatStyleIds.styleBaseWidgetAppCompatActionButtonCloseMode();

  public static final int styleBaseWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatActionButtonOverflow();

  public static final int styleBaseWidgetAppCompatActionMode = AppCompatStyleIds.styleBaseWidgetAppCompatActionMode();

  public static final int styleBaseWidgetAppCompatActivityChooserView = AppCompatStyleIds.styleBaseWidgetAppCompatActivityChooserView();

  public static final int styleBaseWidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleBaseWidgetAppCompatAutoCompleteTextView();

  public static final int styleBaseWidgetAppCompatButton = AppCompatStyleIds.styleBaseWidgetAppCompatButton();

  public static final int styleBaseWidgetAppCompatButtonBar = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBar();

  public static final int styleBaseWidgetAppCompatButtonBarAlertDialog = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBarAlertDialog();

  public static final int styleBaseWidgetAppCompatButtonBorderless = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBorderless();

  public static final int styleBaseWidgetAppCompatButtonBorderlessColored = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBorderlessColored();

  public static final int styleBaseWidgetAppCompatButtonButtonBarAlertDialog = AppCompatStyleIds.styleBaseWidgetAppCompatButtonButtonBarAlertDialog();

  public static final int styleBaseWidgetAppCompatButtonColored = AppCompatStyleIds.styleBaseWidgetAppCompatButtonColored();

  public static final int styleBaseWidgetAppCompatButtonSmall = AppCompatStyleIds.styleBaseWidgetAppCompatButtonSmall();

  public static final int styleBaseWidgetAppCompatCompoundButtonCheckBox = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonCheckBox();

  public static final int styleBaseWidgetAppCompatCompoundButtonRadioButton = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonRadioButton();

  public static final int styleBaseWidgetAppCompatCompoundButtonSwitch = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonSwitch();

  public static final int styleBaseWidgetAppCompatDrawerArrowToggle = AppCompatStyleIds.styleBaseWidgetAppCompatDrawerArrowToggle();

  public static final int styleBaseWidgetAppCompatDrawerArrowToggleCommon = AppCompatStyleIds.styleBaseWidgetAppCompatDrawerArrowToggleCommon();

  public static final int styleBaseWidgetAppCompatDropDownItemSpinner = AppCompatStyleIds.styleBaseWidgetAppCompatDropDownItemSpinner();

  public static final int styleBaseWidgetAppCompatEditText = AppCompatStyleIds.styleBaseWidgetAppCompatEditText();

  public static final int styleBaseWidgetAppCompatImageButton = AppCompatStyleIds.styleBaseWidgetAppCompatImageButton();

  public static final int styleBaseWidgetAppCompatLightActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBar();

  public static final int styleBaseWidgetAppCompatLightActionBarSolid = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarSolid();

  public static final int styleBaseWidgetAppCompatLightActionBarTabBar = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabBar();

  public static final int styleBaseWidgetAppCompatLightActionBarTabText = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabText();

  public static final int styleBaseWidgetAppCompatLightActionBarTabTextInverse = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabTextInverse();

  public static final int styleBaseWidgetAppCompatLightActionBarTabView = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabView();

  public static final int styleBaseWidgetAppCompatLightPopupMenu = AppCompatStyleIds.styleBaseWidgetAppCompatLightPopupMenu();

  public static final int styleBaseWidgetAppCompatLightPopupMenuOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatLightPopupMenuOverflow();

  public static final int styleBaseWidgetAppCompatListMenuView = AppCompatStyleIds.styleBaseWidgetAppCompatListMenuView();

  public static final int styleBaseWidgetAppCompatListPopupWindow = AppCompatStyleIds.styleBaseWidgetAppCompatListPopupWindow();

  public static final int styleBaseWidgetAppCompatListView = AppCompatStyleIds.styleBaseWidgetAppCompatListView();

  public static final int styleBaseWidgetAppCompatListViewDropDown = AppCompatStyleIds.styleBaseWidgetAppCompatListViewDropDown();

  public static final int styleBaseWidgetAppCompatListViewMenu = AppCompatStyleIds.styleBaseWidgetAppCompatListViewMenu();

  public static final int styleBaseWidgetAppCompatPopupMenu = AppCompatStyleIds.styleBaseWidgetAppCompatPopupMenu();

  public static final int styleBaseWidgetAppCompatPopupMenuOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatPopupMenuOverflow();

  public static final int styleBaseWidgetAppCompatPopupWindow = AppCompatStyleIds.styleBaseWidgetAppCompatPopupWindow();

  public static final int styleBaseWidgetAppCompatProgressBar = AppCompatStyleIds.styleBaseWidgetAppCompatProgressBar();

  public static final int styleBaseWidgetAppCompatProgressBarHorizontal = AppCompatStyleIds.styleBaseWidgetAppCompatProgressBarHorizontal();

  public static final int styleBaseWidgetAppCompatRatingBar = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBar();

  public static final int styleBaseWidgetAppCompatRatingBarIndicator = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBarIndicator();

  public static final int styleBaseWidgetAppCompatRatingBarSmall = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBarSmall();

  public static final int styleBaseWidgetAppCompatSearchView = AppCompatStyleIds.styleBaseWidgetAppCompatSearchView();

  public static final int styleBaseWidgetAppCompatSearchViewActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatSearchViewActionBar();

  public static final int styleBaseWidgetAppCompatSeekBar = AppCompatStyleIds.styleBaseWidgetAppCompatSeekBar();

  public static final int styleBaseWidgetAppCompatSeekBarDiscrete = AppCompatStyleIds.styleBaseWidgetAppCompatSeekBarDiscrete();

  public static final int styleBaseWidgetAppCompatSpinner = AppCompatStyleIds.styleBaseWidgetAppCompatSpinner();

  public static final int styleBaseWidgetAppCompatSpinnerUnderlined = AppCompatStyleIds.styleBaseWidgetAppCompatSpinnerUnderlined();

  public static final int styleBaseWidgetAppCompatTextViewSpinnerItem = AppCompatStyleIds.styleBaseWidgetAppCompatTextViewSpinnerItem();

  public static final int styleBaseWidgetAppCompatToolbar = AppCompatStyleIds.styleBaseWidgetAppCompatToolbar();

  public static final int styleBaseWidgetAppCompatToolbarButtonNavigation = AppCompatStyleIds.styleBaseWidgetAppCompatToolbarButtonNavigation();

  /**
   * The Platform-prefixed entries follow the same rule as the rest. Each is fetched once,
   * unconditionally, during class initialization.
   */
  public static final int stylePlatformAppCompat = AppCompatStyleIds.stylePlatformAppCompat();

  public static final int stylePlatformAppCompatLight = AppCompatStyleIds.stylePlatformAppCompatLight();

  public static final int stylePlatformThemeOverlayAppCompat = AppCompatStyleIds.stylePlatformThemeOverlayAppCompat();

  public static final int stylePlatformThemeOverlayAppCompatDark = AppCompatStyleIds.stylePlatformThemeOverlayAppCompatDark();

  public static final int stylePlatformThemeOverlayAppCompatLight = AppCompatStyleIds.stylePlatformThemeOverlayAppCompatLight();

  public static final int stylePlatformV21AppCompat = AppCompatStyleIds.stylePlatformV21AppCompat();

  public static final int stylePlatformV21AppCompatLight = AppCompatStyleIds.stylePlatformV21AppCompatLight();

  public static final int stylePlatformV25AppCompat = AppCompatStyleIds.stylePlatformV25AppCompat();

  public static final int stylePlatformV25AppCompatLight = AppCompatStyleIds.stylePlatformV25AppCompatLight();

  public static final int stylePlatformWidgetAppCompatSpinner = AppCompatStyleIds.stylePlatformWidgetAppCompatSpinner();

  /**
   * The RtlOverlay and RtlUnderlay entries are ordinary fields like the others. Nothing in this
   * class picks between them by layout direction.
   */
  public static final int styleRtlOverlayDialogWindowTitleAppCompat = AppCompatStyleIds.styleRtlOverlayDialogWindowTitleAppCompat();

  public static final int styleRtlOverlayWidgetAppCompatActionBarTitleItem = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatActionBarTitleItem();

  public static final int styleRtlOverlayWidgetAppCompatDialogTitleIcon = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatDialogTitleIcon();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItem = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItem();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemInternalGroup = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItemInternalGroup();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemText = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItemText();

  public static final int styleRtlOverlayWidgetAppCompatSearchViewMagIcon = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchViewMagIcon();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDown = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDown();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon1 = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownIcon1();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon2 = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownIcon2();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownQuery = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownQuery();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownText = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownText();

  public static final int styleRtlUnderlayWidgetAppCompatActionButton = AppCompatStyleIds.styleRtlUnderlayWidgetAppCompatActionButton();

  public static final int styleRtlUnderlayWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleRtlUnderlayWidgetAppCompatActionButtonOverflow();

  public static final int styleTextAppearanceAppCompat = AppCompatStyleIds.styleTextAppearanceAppCompat();

  public static final int styleTextAppearanceAppCompatBody1 = AppCompatStyleIds.styleTextAppearanceAppCompatBody1();

  public static final int styleTextAppearanceAppCompatBody2 = AppCompatStyleIds.styleTextAppearanceAppCompatBody2();

  public static final int styleTextAppearanceAppCompatButton = AppCompatStyleIds.styleTextAppearanceAppCompatButton();

  public static final int styleTextAppearanceAppCompatCaption = AppCompatStyleIds.styleTextAppearanceAppCompatCaption();

  public static final int styleTextAppearanceAppCompatDisplay1 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay1();

  public static final int styleTextAppearanceAppCompatDisplay2 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay2();

  public static final int styleTextAppearanceAppCompatDisplay3 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay3();

  public static final int styleTextAppearanceAppCompatDisplay4 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay4();

  public static final int styleTextAppearanceAppCompatHeadline = AppCompatStyleIds.styleTextAppearanceAppCompatHeadline();

  public static final int styleTextAppearanceAppCompatInverse = AppCompatStyleIds.styleTextAppearanceAppCompatInverse();

  public static final int styleTextAppearanceAppCompatLarge = AppCompatStyleIds.styleTextAppearanceAppCompatLarge();

  public static final int styleTextAppearanceAppCompatLargeInverse = AppCompatStyleIds.styleTextAppearanceAppCompatLargeInverse();

  public static final int styleTextAppearanceAppCompatLightSearchResultSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatLightSearchResultSubtitle();

  public static final int styleTextAppearanceAppCompatLightSearchResultTitle = AppCompatStyleIds.styleTextAppearanceAppCompatLightSearchResultTitle();

  public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuLarge = AppCompatStyleIds.styleTextAppearanceAppCompatLightWidgetPopupMenuLarge();

  public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuSmall = AppCompatStyleIds.styleTextAppearanceAppCompatLightWidgetPopupMenuSmall();

  public static final int styleTextAppearanceAppCompatMedium = AppCompatStyleIds.styleTextAppearanceAppCompatMedium();

  public static final int styleTextAppearanceAppCompatMediumInverse = AppCompatStyleIds.styleTextAppearanceAppCompatMediumInverse();

  public static final int styleTextAppearanceAppCompatMenu = AppCompatStyleIds.styleTextAppearanceAppCompatMenu();

  public static final int styleTextAppearanceAppCompatSearchResultSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatSearchResultSubtitle();

  public static final int styleTextAppearanceAppCompatSearchResultTitle = AppCompatStyleIds.styleTextAppearanceAppCompatSearchResultTitle();

  public static final int styleTextAppearanceAppCompatSmall = AppCompatStyleIds.styleTextAppearanceAppCompatSmall();

  public static final int styleTextAppearanceAppCompatSmallInverse = AppCompatStyleIds.styleTextAppearanceAppCompatSmallInverse();

  public static final int styleTextAppearanceAppCompatSubhead = AppCompatStyleIds.styleTextAppearanceAppCompatSubhead();

  public static final int styleTextAppearanceAppCompatSubheadInverse = AppCompatStyleIds.styleTextAppearanceAppCompatSubheadInverse();

  public static final int styleTextAppearanceAppCompatTitle = AppCompatStyleIds.styleTextAppearanceAppCompatTitle();

  public static final int styleTextAppearanceAppCompatTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatTitleInverse();

  public static final int styleTextAppearanceAppCompatTooltip = AppCompatStyleIds.styleTextAppearanceAppCompatTooltip();

  public static final int styleTextAppearanceAppCompatWidgetActionBarMenu = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarMenu();

  public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarSubtitle();

  public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarSubtitleInverse();

  public static final int styleTextAppearanceAppCompatWidgetActionBarTitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarTitle();

  public static final int styleTextAppearanceAppCompatWidgetActionBarTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarTitleInverse();

  public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeSubtitle();

  public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeSubtitleInverse();

  public static final int styleTextAppearanceAppCompatWidgetActionModeTitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeTitle();

  public static final int styleTextAppearanceAppCompatWidgetActionModeTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeTitleInverse();

  public static final int styleTextAppearanceAppCompatWidgetButton = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButton();

  public static final int styleTextAppearanceAppCompatWidgetButtonBorderlessColored = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonBorderlessColored();

  public static final int styleTextAppearanceAppCompatWidgetButtonColored = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonColored();

  public static final int styleTextAppearanceAppCompatWidgetButtonInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonInverse();

  public static final int styleTextAppearanceAppCompatWidgetDropDownItem = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetDropDownItem();

  public static final int styleTextAppearanceAppCompatWidgetPopupMenuHeader = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuHeader();

  public static final int styleTextAppearanceAppCompatWidgetPopupMenuLarge = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuLarge();

  public static final int styleTextAppearanceAppCompatWidgetPopupMenuSmall = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuSmall();

  public static final int styleTextAppearanceAppCompatWidgetSwitch = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetSwitch();

  public static final int styleTextAppearanceAppCompatWidgetTextViewSpinnerItem = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetTextViewSpinnerItem();

  /**
   * The TextAppearanceCompatNotification entries come in plain and Media-suffixed pairs. Each
   * member of a pair has its own getter, so the two can hold different values.
   */
  public static final int styleTextAppearanceCompatNotification = AppCompatStyleIds.styleTextAppearanceCompatNotification();

  public static final int styleTextAppearanceCompatNotificationInfo = AppCompatStyleIds.styleTextAppearanceCompatNotificationInfo();

  public static final int styleTextAppearanceCompatNotificationInfoMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationInfoMedia();

  public static final int styleTextAppearanceCompatNotificationLine2 = AppCompatStyleIds.styleTextAppearanceCompatNotificationLine2();

  public static final int styleTextAppearanceCompatNotificationLine2Media = AppCompatStyleIds.styleTextAppearanceCompatNotificationLine2Media();

  public static final int styleTextAppearanceCompatNotificationMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationMedia();

  public static final int styleTextAppearanceCompatNotificationTime = AppCompatStyleIds.styleTextAppearanceCompatNotificationTime();

  public static final int styleTextAppearanceCompatNotificationTimeMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationTimeMedia();

  public static final int styleTextAppearanceCompatNotificationTitle = AppCompatStyleIds.styleTextAppearanceCompatNotificationTitle();

  public static final int styleTextAppearanceCompatNotificationTitleMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationTitleMedia();

  public static final int styleTextAppearanceWidgetAppCompatExpandedMenuItem = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatExpandedMenuItem();

  public static final int styleTextAppearanceWidgetAppCompatToolbarSubtitle = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatToolbarSubtitle();

  public static final int styleTextAppearanceWidgetAppCompatToolbarTitle = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatToolbarTitle();

  public static final int styleThemeOverlayAppCompat = AppCompatStyleIds.styleThemeOverlayAppCompat();

  public static final int styleThemeOverlayAppCompatActionBar = AppCompatStyleIds.styleThemeOverlayAppCompatActionBar();

  public static final int styleThemeOverlayAppCompatDark = AppCompatStyleIds.styleThemeOverlayAppCompatDark();

  public static final int styleThemeOverlayAppCompatDarkActionBar = AppCompatStyleIds.styleThemeOverlayAppCompatDarkActionBar();

  public static final int styleThemeOverlayAppCompatDialog = AppCompatStyleIds.styleThemeOverlayAppCompatDialog();

  public static final int styleThemeOverlayAppCompatDialogAlert = AppCompatStyleIds.styleThemeOverlayAppCompatDialogAlert();

  public static final int styleThemeOverlayAppCompatLight = AppCompatStyleIds.styleThemeOverlayAppCompatLight();

  public static final int styleThemeAppCompat = AppCompatStyleIds.styleThemeAppCompat();

  public static final int styleThemeAppCompatCompactMenu = AppCompatStyleIds.styleThemeAppCompatCompactMenu();

  public static final int styleThemeAppCompatDayNight = AppCompatStyleIds.styleThemeAppCompatDayNight();

  public static final int styleThemeAppCompatDayNightDarkActionBar = AppCompatStyleIds.styleThemeAppCompatDayNightDarkActionBar();

  public static final int styleThemeAppCompatDayNightDialog = AppCompatStyleIds.styleThemeAppCompatDayNightDialog();

  public static final int styleThemeAppCompatDayNightDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatDayNightDialogWhenLarge();

  public static final int styleThemeAppCompatDayNightDialogAlert = AppCompatStyleIds.styleThemeAppCompatDayNightDialogAlert();

  public static final int styleThemeAppCompatDayNightDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatDayNightDialogMinWidth();

  public static final int styleThemeAppCompatDayNightNoActionBar = AppCompatStyleIds.styleThemeAppCompatDayNightNoActionBar();

  public static final int styleThemeAppCompatDialog = AppCompatStyleIds.styleThemeAppCompatDialog();

  public static final int styleThemeAppCompatDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatDialogWhenLarge();

  public static final int styleThemeAppCompatDialogAlert = AppCompatStyleIds.styleThemeAppCompatDialogAlert();

  public static final int styleThemeAppCompatDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatDialogMinWidth();

  public static final int styleThemeAppCompatLight = AppCompatStyleIds.styleThemeAppCompatLight();

  public static final int styleThemeAppCompatLightDarkActionBar = AppCompatStyleIds.styleThemeAppCompatLightDarkActionBar();

  public static final int styleThemeAppCompatLightDialog = AppCompatStyleIds.styleThemeAppCompatLightDialog();

  public static final int styleThemeAppCompatLightDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatLightDialogWhenLarge();

  public static final int styleThemeAppCompatLightDialogAlert = AppCompatStyleIds.styleThemeAppCompatLightDialogAlert();

  public static final int styleThemeAppCompatLightDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatLightDialogMinWidth();

  public static final int styleThemeAppCompatLightNoActionBar = AppCompatStyleIds.styleThemeAppCompatLightNoActionBar();

  public static final int styleThemeAppCompatNoActionBar = AppCompatStyleIds.styleThemeAppCompatNoActionBar();

  public static final int styleWidgetAppCompatActionBar = AppCompatStyleIds.styleWidgetAppCompatActionBar();

  public static final int styleWidgetAppCompatActionBarSolid = AppCompatStyleIds.styleWidgetAppCompatActionBarSolid();

  public static final int styleWidgetAppCompatActionBarTabBar = AppCompatStyleIds.styleWidgetAppCompatActionBarTabBar();

  public static final int styleWidgetAppCompatActionBarTabText = AppCompatStyleIds.styleWidgetAppCompatActionBarTabText();

  public static final int styleWidgetAppCompatActionBarTabView = AppCompatStyleIds.styleWidgetAppCompatActionBarTabView();

  public static final int styleWidgetAppCompatActionButton = AppCompatStyleIds.styleWidgetAppCompatActionButton();

  public static final int styleWidgetAppCompatActionButtonCloseMode = AppCompatStyleIds.styleWidgetAppCompatActionButtonCloseMode();

  public static final int styleWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleWidgetAppCompatActionButtonOverflow();

  public static final int styleWidgetAppCompatActionMode = AppCompatStyleIds.styleWidgetAppCompatActionMode();

  public static final int styleWidgetAppCompatActivityChooserView = AppCompatStyleIds.styleWidgetAppCompatActivityChooserView();

  public static final int styleWidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleWidgetAppCompatAutoCompleteTextView();

  public static final int styleWidgetAppCompatButton = AppCompatStyleIds.styleWidgetAppCompatButton();

  public static final int styleWidgetAppCompatButtonBar = AppCompatStyleIds.styleWidgetAppCompatButtonBar();

  public static final int styleWidgetAppCompatButtonBarAlertDialog = AppCompatStyleIds.styleWidgetAppCompatButtonBarAlertDialog();

  public static final int styleWidgetAppCompatButtonBorderless = AppCompatStyleIds.styleWidgetAppCompatButtonBorderless();

  public static final int styleWidgetAppCompatButtonBorderlessColored = AppCompatStyleIds.styleWidgetAppCompatButtonBorderlessColored();

  public static final int styleWidgetAppCompatButtonButtonBarAlertDialog = AppCompatStyleIds.styleWidgetAppCompatButtonButtonBarAlertDialog();

  public static final int styleWidgetAppCompatButtonColored = AppCompatStyleIds.styleWidgetAppCompatButtonColored();

  public static final int styleWidgetAppCompatButtonSmall = AppCompatStyleIds.styleWidgetAppCompatButtonSmall();

  public static final int styleWidgetAppCompatCompoundButtonCheckBox = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonCheckBox();

  public static final int styleWidgetAppCompatCompoundButtonRadioButton = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonRadioButton();

  public static final int styleWidgetAppCompatCompoundButtonSwitch = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonSwitch();

  public static final int styleWidgetAppCompatDrawerArrowToggle = AppCompatStyleIds.styleWidgetAppCompatDrawerArrowToggle();

  public static final int styleWidgetAppCompatDropDownItemSpinner = AppCompatStyleIds.styleWidgetAppCompatDropDownItemSpinner();

  public static final int styleWidgetAppCompatEditText = AppCompatStyleIds.styleWidgetAppCompatEditText();

  public static final int styleWidgetAppCompatImageButton = AppCompatStyleIds.styleWidgetAppCompatImageButton();

  public static final int styleWidgetAppCompatLightActionBar = AppCompatStyleIds.styleWidgetAppCompatLightActionBar();

  public static final int styleWidgetAppCompatLightActionBarSolid = AppCompatStyleIds.styleWidgetAppCompatLightActionBarSolid();

  /**
   * Inverse-suffixed fields sit beside their non-inverse partners but are independent. Reordering
   * them only changes the order their getters run in.
   */
  public static final int styleWidgetAppCompatLightActionBarSolidInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarSolidInverse();

  public static final int styleWidgetAppCompatLightActionBarTabBar = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabBar();

  public static final int styleWidgetAppCompatLightActionBarTabBarInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabBarInverse();

  public static final int styleWidgetAppCompatLightActionBarTabText = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabText();

  public static final int styleWidgetAppCompatLightActionBarTabTextInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabTextInverse();

  public static final int styleWidgetAppCompatLightActionBarTabView = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabView();

  public static final int styleWidgetAppCompatLightActionBarTabViewInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabViewInverse();

  public static final int styleWidgetAppCompatLightActionButton = AppCompatStyleIds.styleWidgetAppCompatLightActionButton();

  public static final int styleWidgetAppCompatLightActionButtonCloseMode = AppCompatStyleIds.styleWidgetAppCompatLightActionButtonCloseMode();

  public static final int styleWidgetAppCompatLightActionButtonOverflow = AppCompatStyleIds.styleWidgetAppCompatLightActionButtonOverflow();

  public static final int styleWidgetAppCompatLightActionModeInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionModeInverse();

  public static final int styleWidgetAppCompatLightActivityChooserView = AppCompatStyleIds.styleWidgetAppCompatLightActivityChooserView();

  public static final int styleWidgetAppCompatLightAutoCompleteTextView = AppCompatStyleIds.styleWidgetAppCompatLightAutoCompleteTextView();

  public static final int styleWidgetAppCompatLightDropDownItemSpinner = AppCompatStyleIds.styleWidgetAppCompatLightDropDownItemSpinner();

  public static final int styleWidgetAppCompatLightListPopupWindow = AppCompatStyleIds.styleWidgetAppCompatLightListPopupWindow();

  public static final int styleWidgetAppCompatLightListViewDropDown = AppCompatStyleIds.styleWidgetAppCompatLightListViewDropDown();

  public static final int styleWidgetAppCompatLightPopupMenu = AppCompatStyleIds.styleWidgetAppCompatLightPopupMenu();

  public static final int styleWidgetAppCompatLightPopupMenuOverflow = AppCompatStyleIds.styleWidgetAppCompatLightPopupMenuOverflow();

  public static final int styleWidgetAppCompatLightSearchView = AppCompatStyleIds.styleWidgetAppCompatLightSearchView();

  public static final int styleWidgetAppCompatLightSpinnerDropDownActionBar = AppCompatStyleIds.styleWidgetAppCompatLightSpinnerDropDownActionBar();

  public static final int styleWidgetAppCompatListMenuView = AppCompatStyleIds.styleWidgetAppCompatListMenuView();

  public static final int styleWidgetAppCompatListPopupWindow = AppCompatStyleIds.styleWidgetAppCompatListPopupWindow();

  public static final int styleWidgetAppCompatListView = AppCompatStyleIds.styleWidgetAppCompatListView();

  public static final int styleWidgetAppCompatListViewDropDown = AppCompatStyleIds.styleWidgetAppCompatListViewDropDown();

  public static final int styleWidgetAppCompatListViewMenu = AppCompatStyleIds.styleWidgetAppCompatListViewMenu();

  public static final int styleWidgetAppCompatPopupMenu = AppCompatStyleIds.styleWidgetAppCompatPopupMenu();

  public static final int styleWidgetAppCompatPopupMenuOverflow = AppCompatStyleIds.styleWidgetAppCompatPopupMenuOverflow();

  public static final int styleWidgetAppCompatPopupWindow = AppCompatStyleIds.styleWidgetAppCompatPopupWindow();

  public static final int styleWidgetAppCompatProgressBar = AppCompatStyleIds.styleWidgetAppCompatProgressBar();

  public static final int styleWidgetAppCompatProgressBarHorizontal = AppCompatStyleIds.styleWidgetAppCompatProgressBarHorizontal();

  public static final int styleWidgetAppCompatRatingBar = AppCompatStyleIds.styleWidgetAppCompatRatingBar();

  public static final int styleWidgetAppCompatRatingBarIndicator = AppCompatStyleIds.styleWidgetAppCompatRatingBarIndicator();

  public static final int styleWidgetAppCompatRatingBarSmall = AppCompatStyleIds.styleWidgetAppCompatRatingBarSmall();

  public static final int styleWidgetAppCompatSearchView = AppCompatStyleIds.styleWidgetAppCompatSearchView();

  public static final int styleWidgetAppCompatSearchViewActionBar = AppCompatStyleIds.styleWidgetAppCompatSearchViewActionBar();

  public static final int styleWidgetAppCompatSeekBar = AppCompatStyleIds.styleWidgetAppCompatSeekBar();

  public static final int styleWidgetAppCompatSeekBarDiscrete = AppCompatStyleIds.styleWidgetAppCompatSeekBarDiscrete();

  public static final int styleWidgetAppCompatSpinner = AppCompatStyleIds.styleWidgetAppCompatSpinner();

  public static final int styleWidgetAppCompatSpinnerDropDown = AppCompatStyleIds.styleWidgetAppCompatSpinnerDropDown();

  public static final int styleWidgetAppCompatSpinnerDropDownActionBar = AppCompatStyleIds.styleWidgetAppCompatSpinnerDropDownActionBar();

  public static final int styleWidgetAppCompatSpinnerUnderlined = AppCompatStyleIds.styleWidgetAppCompatSpinnerUnderlined();

  public static final int styleWidgetAppCompatTextViewSpinnerItem = AppCompatStyleIds.styleWidgetAppCompatTextViewSpinnerItem();

  public static final int styleWidgetAppCompatToolbar = AppCompatStyleIds.styleWidgetAppCompatToolbar();

  public static final int styleWidgetAppCompatToolbarButtonNavigation = AppCompatStyleIds.styleWidgetAppCompatToolbarButtonNavigation();

  public static final int styleWidgetCompatNotificationActionContainer = AppCompatStyleIds.styleWidgetCompatNotificationActionContainer();

  public static final int styleWidgetCompatNotificationActionText = AppCompatStyleIds.styleWidgetCompatNotificationActionText();

  public static final int styleWidgetSupportCoordinatorLayout = AppCompatStyleIds.styleWidgetSupportCoordinatorLayout();

  /**
   * The last four entries use the Liv prefix. They are filled by the same AppCompatStyleIds
   * getters in the same pass as every field above, so a failure in any of the earlier 346 getters
   * also makes these four unreadable.
   */
  public static final int styleLivDialog = AppCompatStyleIds.styleLivDialog();

  public static final int styleLivInfoCollectionQuestionSpinnerStyle = AppCompatStyleIds.styleLivInfoCollectionQuestionSpinnerStyle();

  public static final int styleLivLoadingDialog = AppCompatStyleIds.styleLivLoadingDialog();

  public static final int styleLivProgressbarDrawable1 = AppCompatStyleIds.styleLivProgressbarDrawable1();
}

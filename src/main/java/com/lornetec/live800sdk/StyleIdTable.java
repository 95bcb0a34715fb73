/*
 * Exposes style resource IDs as int fields, each copied from the AppCompatStyleIds method whose
 * name is the field name plus a Static suffix. The static initializer fills the whole table in one
 * pass, and later reads return the stored ints without calling AppCompatStyleIds again. No
 * initializer here reads another field of this class, so declaration order only decides the order
 * of the getter calls. The class has no methods and no mutable state.
 */
package com.lornetec.live800sdk;

/**
 * 样式资源ID常量.
 *
 */
public final class StyleIdTable {
  /**
   * This block declares 350 fields, each assigned from the AppCompatStyleIds getter of the
   * matching name. Reading any one field of the class, even the last one, runs all 350 getters
   * first, in declaration order, under the JVM class-initialization lock.
   */
  public static final int styleAlertDialogAppCompat = AppCompatStyleIds.styleAlertDialogAppCompatStatic();

  /**
   * This is the Light variant of the line above. The two names differ only by the Light suffix, so
   * a typo between them still compiles and quietly selects the other ID.
   */
  public static final int styleAlertDialogAppCompatLight = AppCompatStyleIds.styleAlertDialogAppCompatLightStatic();

  /**
   * The three Animation entries (Dialog, DropDownUp, Tooltip) are standalone fields. Their
   * Base-prefixed twins below are filled by different getters.
   */
  public static final int styleAnimationAppCompatDialog = AppCompatStyleIds.styleAnimationAppCompatDialogStatic();

  public static final int styleAnimationAppCompatDropDownUp = AppCompatStyleIds.styleAnimationAppCompatDropDownUpStatic();

  /**
   * This Tooltip entry and styleBaseAnimationAppCompatTooltip are distinct fields. Swapping one
   * for the other changes the ID a caller receives, with no compile error.
   */
  public static final int styleAnimationAppCompatTooltip = AppCompatStyleIds.styleAnimationAppCompatTooltipStatic();

  /**
   * Base-prefixed fields and their unprefixed counterparts further down are separate fields with
   * separate getters. Changing one leaves the other as it was.
   */
  public static final int styleBaseAlertDialogAppCompat = AppCompatStyleIds.styleBaseAlertDialogAppCompatStatic();

  /**
   * Each getter name is the field name plus a Static suffix, as here. A new field needs a getter
   * with exactly that name, or the class will not compile.
   */
  public static final int styleBaseAlertDialogAppCompatLight = AppCompatStyleIds.styleBaseAlertDialogAppCompatLightStatic();

  public static final int styleBaseAnimationAppCompatDialog = AppCompatStyleIds.styleBaseAnimationAppCompatDialogStatic();

  public static final int styleBaseAnimationAppCompatDropDownUp = AppCompatStyleIds.styleBaseAnimationAppCompatDropDownUpStatic();

  /**
   * If this getter throws, the JVM marks StyleIdTable as failed. The exception surfaces once as
   * ExceptionInInitializerError, and any later read of any field gets NoClassDefFoundError.
   */
  public static final int styleBaseAnimationAppCompatTooltip = AppCompatStyleIds.styleBaseAnimationAppCompatTooltipStatic();

  /**
   * WindowTitleBackground is declared before WindowTitle, so its getter runs first. Swapping the
   * two lines only swaps that call order.
   */
  public static final int styleBaseDialogWindowTitleBackgroundAppCompat = AppCompatStyleIds.styleBaseDialogWindowTitleBackgroundAppCompatStatic();

  public static final int styleBaseDialogWindowTitleAppCompat = AppCompatStyleIds.styleBaseDialogWindowTitleAppCompatStatic();

  /**
   * This begins the Base TextAppearance run, which continues through
   * styleBaseTextAppearanceWidgetAppCompatToolbarTitle. Each entry in it has its own getter.
   */
  public static final int styleBaseTextAppearanceAppCompat = AppCompatStyleIds.styleBaseTextAppearanceAppCompatStatic();

  /**
   * Body1 and Body2 are separate names, not an index. There is no array or lookup by number, so
   * code cannot compute the field from the digit.
   */
  public static final int styleBaseTextAppearanceAppCompatBody1 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatBody1Static();

  public static final int styleBaseTextAppearanceAppCompatBody2 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatBody2Static();

  public static final int styleBaseTextAppearanceAppCompatButton = AppCompatStyleIds.styleBaseTextAppearanceAppCompatButtonStatic();

  public static final int styleBaseTextAppearanceAppCompatCaption = AppCompatStyleIds.styleBaseTextAppearanceAppCompatCaptionStatic();

  /**
   * Display1 to Display4 appear in ascending order and call four getters in that order during
   * initialization.
   */
  public static final int styleBaseTextAppearanceAppCompatDisplay1 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay1Static();

  public static final int styleBaseTextAppearanceAppCompatDisplay2 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay2Static();

  public static final int styleBaseTextAppearanceAppCompatDisplay3 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay3Static();

  public static final int styleBaseTextAppearanceAppCompatDisplay4 = AppCompatStyleIds.styleBaseTextAppearanceAppCompatDisplay4Static();

  public static final int styleBaseTextAppearanceAppCompatHeadline = AppCompatStyleIds.styleBaseTextAppearanceAppCompatHeadlineStatic();

  /**
   * Inverse entries sit next to their plain forms, such as Large and LargeInverse just below, and
   * each member of a pair reads its own getter.
   */
  public static final int styleBaseTextAppearanceAppCompatInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatInverseStatic();

  public static final int styleBaseTextAppearanceAppCompatLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLargeStatic();

  public static final int styleBaseTextAppearanceAppCompatLargeInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLargeInverseStatic();

  /**
   * These Light popup-menu entries and the WidgetPopupMenuLarge and Small entries further down are
   * separate fields. Changing one pair leaves the other as it was.
   */
  public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLightWidgetPopupMenuLargeStatic();

  public static final int styleBaseTextAppearanceAppCompatLightWidgetPopupMenuSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatLightWidgetPopupMenuSmallStatic();

  /**
   * Medium, Small and Large each have an Inverse partner in this run. Nothing checks that partners
   * hold different values.
   */
  public static final int styleBaseTextAppearanceAppCompatMedium = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMediumStatic();

  public static final int styleBaseTextAppearanceAppCompatMediumInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMediumInverseStatic();

  public static final int styleBaseTextAppearanceAppCompatMenu = AppCompatStyleIds.styleBaseTextAppearanceAppCompatMenuStatic();

  /**
   * SearchResult has a plain entry plus Subtitle and Title variants. The plain one is not derived
   * from the other two.
   */
  public static final int styleBaseTextAppearanceAppCompatSearchResult = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResultStatic();

  public static final int styleBaseTextAppearanceAppCompatSearchResultSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResultSubtitleStatic();

  public static final int styleBaseTextAppearanceAppCompatSearchResultTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSearchResultTitleStatic();

  public static final int styleBaseTextAppearanceAppCompatSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSmallStatic();

  public static final int styleBaseTextAppearanceAppCompatSmallInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSmallInverseStatic();

  public static final int styleBaseTextAppearanceAppCompatSubhead = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSubheadStatic();

  public static final int styleBaseTextAppearanceAppCompatSubheadInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatSubheadInverseStatic();

  /**
   * Title and TitleInverse are the last text-size entries before the Widget-qualified names in
   * this run.
   */
  public static final int styleBaseTextAppearanceAppCompatTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTitleStatic();

  public static final int styleBaseTextAppearanceAppCompatTitleInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTitleInverseStatic();

  /**
   * Tooltip appears in three families in this class: Animation, Base TextAppearance and plain
   * TextAppearance. Each is a separate field with a separate getter.
   */
  public static final int styleBaseTextAppearanceAppCompatTooltip = AppCompatStyleIds.styleBaseTextAppearanceAppCompatTooltipStatic();

  /**
   * In this Base run the WidgetActionBar entries come in Menu, Subtitle and Title forms, and only
   * Subtitle and Title have Inverse variants.
   */
  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarMenu = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarMenuStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarSubtitleStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarSubtitleInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarSubtitleInverseStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarTitleStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionBarTitleInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionBarTitleInverseStatic();

  /**
   * ActionMode has Subtitle and Title here, while the unprefixed run below also has Inverse forms
   * of both. The two runs do not mirror each other exactly.
   */
  public static final int styleBaseTextAppearanceAppCompatWidgetActionModeSubtitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionModeSubtitleStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetActionModeTitle = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetActionModeTitleStatic();

  /**
   * WidgetButton has BorderlessColored, Colored and Inverse variants after it. Each is a distinct
   * field, so styling code must name the exact one it means.
   */
  public static final int styleBaseTextAppearanceAppCompatWidgetButton = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonBorderlessColored = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonBorderlessColoredStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonColored = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonColoredStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetButtonInverse = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetButtonInverseStatic();

  /**
   * This DropDownItem entry pairs by name with styleTextAppearanceAppCompatWidgetDropDownItem
   * later on. Both are read in the same initialization pass.
   */
  public static final int styleBaseTextAppearanceAppCompatWidgetDropDownItem = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetDropDownItemStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuHeader = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuHeaderStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuLarge = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuLargeStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetPopupMenuSmall = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetPopupMenuSmallStatic();

  /**
   * This Switch is a text-appearance entry. styleBaseWidgetAppCompatCompoundButtonSwitch below is
   * a different field with a different getter.
   */
  public static final int styleBaseTextAppearanceAppCompatWidgetSwitch = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetSwitchStatic();

  public static final int styleBaseTextAppearanceAppCompatWidgetTextViewSpinnerItem = AppCompatStyleIds.styleBaseTextAppearanceAppCompatWidgetTextViewSpinnerItemStatic();

  /**
   * This entry and the next two use TextAppearanceWidgetAppCompat, not
   * TextAppearanceAppCompatWidget. That word order must be copied exactly when referring to them.
   */
  public static final int styleBaseTextAppearanceWidgetAppCompatExpandedMenuItem = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatExpandedMenuItemStatic();

  public static final int styleBaseTextAppearanceWidgetAppCompatToolbarSubtitle = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatToolbarSubtitleStatic();

  public static final int styleBaseTextAppearanceWidgetAppCompatToolbarTitle = AppCompatStyleIds.styleBaseTextAppearanceWidgetAppCompatToolbarTitleStatic();

  /**
   * The Base ThemeOverlay entries start here. ActionBar, Dark, DarkActionBar, Dialog, DialogAlert
   * and Light each have their own getter.
   */
  public static final int styleBaseThemeOverlayAppCompat = AppCompatStyleIds.styleBaseThemeOverlayAppCompatStatic();

  public static final int styleBaseThemeOverlayAppCompatActionBar = AppCompatStyleIds.styleBaseThemeOverlayAppCompatActionBarStatic();

  public static final int styleBaseThemeOverlayAppCompatDark = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDarkStatic();

  /**
   * DarkActionBar is a field of its own, not Dark combined with ActionBar. Nothing here builds one
   * value out of others.
   */
  public static final int styleBaseThemeOverlayAppCompatDarkActionBar = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDarkActionBarStatic();

  public static final int styleBaseThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDialogStatic();

  /**
   * DialogAlert follows Dialog. Code choosing between them must read the field it wants, since
   * both are just ints.
   */
  public static final int styleBaseThemeOverlayAppCompatDialogAlert = AppCompatStyleIds.styleBaseThemeOverlayAppCompatDialogAlertStatic();

  public static final int styleBaseThemeOverlayAppCompatLight = AppCompatStyleIds.styleBaseThemeOverlayAppCompatLightStatic();

  /**
   * The Base Theme entries start here. The Light variants that follow repeat the Dialog,
   * DialogWhenLarge, DialogAlert, DialogFixedSize and DialogMinWidth suffixes, each with a
   * separate getter.
   */
  public static final int styleBaseThemeAppCompat = AppCompatStyleIds.styleBaseThemeAppCompatStatic();

  public static final int styleBaseThemeAppCompatCompactMenu = AppCompatStyleIds.styleBaseThemeAppCompatCompactMenuStatic();

  public static final int styleBaseThemeAppCompatDialog = AppCompatStyleIds.styleBaseThemeAppCompatDialogStatic();

  /**
   * DialogWhenLarge is its own field. Nothing in this class checks screen size or chooses between
   * it and Dialog.
   */
  public static final int styleBaseThemeAppCompatDialogWhenLarge = AppCompatStyleIds.styleBaseThemeAppCompatDialogWhenLargeStatic();

  public static final int styleBaseThemeAppCompatDialogAlert = AppCompatStyleIds.styleBaseThemeAppCompatDialogAlertStatic();

  /**
   * DialogFixedSize exists only in the two Base Theme runs. The plain, Light and DayNight Theme
   * entries further down have DialogMinWidth but no FixedSize form.
   */
  public static final int styleBaseThemeAppCompatDialogFixedSize = AppCompatStyleIds.styleBaseThemeAppCompatDialogFixedSizeStatic();

  public static final int styleBaseThemeAppCompatDialogMinWidth = AppCompatStyleIds.styleBaseThemeAppCompatDialogMinWidthStatic();

  public static final int styleBaseThemeAppCompatLight = AppCompatStyleIds.styleBaseThemeAppCompatLightStatic();

  /**
   * LightDarkActionBar is a single getter call. It is not computed from the Light and
   * DarkActionBar entries.
   */
  public static final int styleBaseThemeAppCompatLightDarkActionBar = AppCompatStyleIds.styleBaseThemeAppCompatLightDarkActionBarStatic();

  public static final int styleBaseThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogStatic();

  public static final int styleBaseThemeAppCompatLightDialogWhenLarge = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogWhenLargeStatic();

  public static final int styleBaseThemeAppCompatLightDialogAlert = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogAlertStatic();

  /**
   * FixedSize appears twice in this class, here and in the non-Light Base run, and the two are
   * unrelated fields.
   */
  public static final int styleBaseThemeAppCompatLightDialogFixedSize = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogFixedSizeStatic();

  public static final int styleBaseThemeAppCompatLightDialogMinWidth = AppCompatStyleIds.styleBaseThemeAppCompatLightDialogMinWidthStatic();

  /**
   * The version-tagged entries, V21 through V26 and V7, are all read on every run. No check on the
   * running platform guards them here, so each of their getters must succeed wherever this class
   * is loaded.
   */
  public static final int styleBaseV21ThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseV21ThemeOverlayAppCompatDialogStatic();

  /**
   * A version tag in a name, such as V21 here, is only text. The field holds an int like any other
   * and is stored unconditionally.
   */
  public static final int styleBaseV21ThemeAppCompat = AppCompatStyleIds.styleBaseV21ThemeAppCompatStatic();

  public static final int styleBaseV21ThemeAppCompatDialog = AppCompatStyleIds.styleBaseV21ThemeAppCompatDialogStatic();

  public static final int styleBaseV21ThemeAppCompatLight = AppCompatStyleIds.styleBaseV21ThemeAppCompatLightStatic();

  public static final int styleBaseV21ThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseV21ThemeAppCompatLightDialogStatic();

  /**
   * V22 has only Theme and Light entries, while V21 also has Dialog and ThemeOverlay forms, so
   * each tag carries a different set.
   */
  public static final int styleBaseV22ThemeAppCompat = AppCompatStyleIds.styleBaseV22ThemeAppCompatStatic();

  public static final int styleBaseV22ThemeAppCompatLight = AppCompatStyleIds.styleBaseV22ThemeAppCompatLightStatic();

  public static final int styleBaseV23ThemeAppCompat = AppCompatStyleIds.styleBaseV23ThemeAppCompatStatic();

  public static final int styleBaseV23ThemeAppCompatLight = AppCompatStyleIds.styleBaseV23ThemeAppCompatLightStatic();

  /**
   * Among the version tags, V26 and V7 each add a Toolbar widget entry, which V22 and V23 do not
   * have.
   */
  public static final int styleBaseV26ThemeAppCompat = AppCompatStyleIds.styleBaseV26ThemeAppCompatStatic();

  public static final int styleBaseV26ThemeAppCompatLight = AppCompatStyleIds.styleBaseV26ThemeAppCompatLightStatic();

  public static final int styleBaseV26WidgetAppCompatToolbar = AppCompatStyleIds.styleBaseV26WidgetAppCompatToolbarStatic();

  /**
   * The V7 entries follow the V26 ones here. Their position only sets when each getter runs.
   */
  public static final int styleBaseV7ThemeOverlayAppCompatDialog = AppCompatStyleIds.styleBaseV7ThemeOverlayAppCompatDialogStatic();

  public static final int styleBaseV7ThemeAppCompat = AppCompatStyleIds.styleBaseV7ThemeAppCompatStatic();

  public static final int styleBaseV7ThemeAppCompatDialog = AppCompatStyleIds.styleBaseV7ThemeAppCompatDialogStatic();

  public static final int styleBaseV7ThemeAppCompatLight = AppCompatStyleIds.styleBaseV7ThemeAppCompatLightStatic();

  public static final int styleBaseV7ThemeAppCompatLightDialog = AppCompatStyleIds.styleBaseV7ThemeAppCompatLightDialogStatic();

  /**
   * AutoCompleteTextView and EditText appear under V7 and again in the unversioned Base Widget
   * run, and each copy reads its own getter.
   */
  public static final int styleBaseV7WidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleBaseV7WidgetAppCompatAutoCompleteTextViewStatic();

  public static final int styleBaseV7WidgetAppCompatEditText = AppCompatStyleIds.styleBaseV7WidgetAppCompatEditTextStatic();

  public static final int styleBaseV7WidgetAppCompatToolbar = AppCompatStyleIds.styleBaseV7WidgetAppCompatToolbarStatic();

  /**
   * The Base Widget entries start here and run through ToolbarButtonNavigation. The unprefixed
   * Widget run later repeats most of these names, without the Base prefix and with separate
   * getters.
   */
  public static final int styleBaseWidgetAppCompatActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarStatic();

  public static final int styleBaseWidgetAppCompatActionBarSolid = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarSolidStatic();

  /**
   * ActionBar has Solid, TabBar, TabText and TabView forms. The Light ActionBar entries further
   * down add one more, TabTextInverse.
   */
  public static final int styleBaseWidgetAppCompatActionBarTabBar = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabBarStatic();

  public static final int styleBaseWidgetAppCompatActionBarTabText = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabTextStatic();

  public static final int styleBaseWidgetAppCompatActionBarTabView = AppCompatStyleIds.styleBaseWidgetAppCompatActionBarTabViewStatic();

  /**
   * ActionButton comes with CloseMode and Overflow variants, called in that order.
   */
  public static final int styleBaseWidgetAppCompatActionButton = AppCompatStyleIds.styleBaseWidgetAppCompatActionButtonStatic();

  public static final int styleBaseWidgetAppCompatActionButtonCloseMode = AppCompatStyleIds.styleBaseWidgetAppCompatActionButtonCloseModeStatic();

  public static final int styleBaseWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatActionButtonOverflowStatic();

  public static final int styleBaseWidgetAppCompatActionMode = AppCompatStyleIds.styleBaseWidgetAppCompatActionModeStatic();

  public static final int styleBaseWidgetAppCompatActivityChooserView = AppCompatStyleIds.styleBaseWidgetAppCompatActivityChooserViewStatic();

  public static final int styleBaseWidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleBaseWidgetAppCompatAutoCompleteTextViewStatic();

  /**
   * The Button group holds Bar, BarAlertDialog, Borderless, BorderlessColored,
   * ButtonBarAlertDialog, Colored and Small. ButtonBarAlertDialog and BarAlertDialog are different
   * names and different fields.
   */
  public static final int styleBaseWidgetAppCompatButton = AppCompatStyleIds.styleBaseWidgetAppCompatButtonStatic();

  public static final int styleBaseWidgetAppCompatButtonBar = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBarStatic();

  public static final int styleBaseWidgetAppCompatButtonBarAlertDialog = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBarAlertDialogStatic();

  public static final int styleBaseWidgetAppCompatButtonBorderless = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBorderlessStatic();

  public static final int styleBaseWidgetAppCompatButtonBorderlessColored = AppCompatStyleIds.styleBaseWidgetAppCompatButtonBorderlessColoredStatic();

  public static final int styleBaseWidgetAppCompatButtonButtonBarAlertDialog = AppCompatStyleIds.styleBaseWidgetAppCompatButtonButtonBarAlertDialogStatic();

  public static final int styleBaseWidgetAppCompatButtonColored = AppCompatStyleIds.styleBaseWidgetAppCompatButtonColoredStatic();

  public static final int styleBaseWidgetAppCompatButtonSmall = AppCompatStyleIds.styleBaseWidgetAppCompatButtonSmallStatic();

  /**
   * CheckBox, RadioButton and Switch share the CompoundButton prefix but are filled independently.
   */
  public static final int styleBaseWidgetAppCompatCompoundButtonCheckBox = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonCheckBoxStatic();

  public static final int styleBaseWidgetAppCompatCompoundButtonRadioButton = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonRadioButtonStatic();

  public static final int styleBaseWidgetAppCompatCompoundButtonSwitch = AppCompatStyleIds.styleBaseWidgetAppCompatCompoundButtonSwitchStatic();

  /**
   * DrawerArrowToggleCommon exists only in this Base run. The unprefixed run below has
   * DrawerArrowToggle alone.
   */
  public static final int styleBaseWidgetAppCompatDrawerArrowToggle = AppCompatStyleIds.styleBaseWidgetAppCompatDrawerArrowToggleStatic();

  public static final int styleBaseWidgetAppCompatDrawerArrowToggleCommon = AppCompatStyleIds.styleBaseWidgetAppCompatDrawerArrowToggleCommonStatic();

  public static final int styleBaseWidgetAppCompatDropDownItemSpinner = AppCompatStyleIds.styleBaseWidgetAppCompatDropDownItemSpinnerStatic();

  public static final int styleBaseWidgetAppCompatEditText = AppCompatStyleIds.styleBaseWidgetAppCompatEditTextStatic();

  public static final int styleBaseWidgetAppCompatImageButton = AppCompatStyleIds.styleBaseWidgetAppCompatImageButtonStatic();

  /**
   * These Light ActionBar entries parallel the non-Light ones above. Changing one side leaves its
   * partner unchanged.
   */
  public static final int styleBaseWidgetAppCompatLightActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarStatic();

  public static final int styleBaseWidgetAppCompatLightActionBarSolid = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarSolidStatic();

  public static final int styleBaseWidgetAppCompatLightActionBarTabBar = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabBarStatic();

  public static final int styleBaseWidgetAppCompatLightActionBarTabText = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabTextStatic();

  public static final int styleBaseWidgetAppCompatLightActionBarTabTextInverse = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabTextInverseStatic();

  public static final int styleBaseWidgetAppCompatLightActionBarTabView = AppCompatStyleIds.styleBaseWidgetAppCompatLightActionBarTabViewStatic();

  /**
   * PopupMenu and PopupMenuOverflow appear in this Base run both with and without Light.
   */
  public static final int styleBaseWidgetAppCompatLightPopupMenu = AppCompatStyleIds.styleBaseWidgetAppCompatLightPopupMenuStatic();

  public static final int styleBaseWidgetAppCompatLightPopupMenuOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatLightPopupMenuOverflowStatic();

  /**
   * ListMenuView, ListPopupWindow and the three ListView forms are five fields. ListViewDropDown
   * and ListViewMenu are not derived from ListView.
   */
  public static final int styleBaseWidgetAppCompatListMenuView = AppCompatStyleIds.styleBaseWidgetAppCompatListMenuViewStatic();

  public static final int styleBaseWidgetAppCompatListPopupWindow = AppCompatStyleIds.styleBaseWidgetAppCompatListPopupWindowStatic();

  public static final int styleBaseWidgetAppCompatListView = AppCompatStyleIds.styleBaseWidgetAppCompatListViewStatic();

  public static final int styleBaseWidgetAppCompatListViewDropDown = AppCompatStyleIds.styleBaseWidgetAppCompatListViewDropDownStatic();

  public static final int styleBaseWidgetAppCompatListViewMenu = AppCompatStyleIds.styleBaseWidgetAppCompatListViewMenuStatic();

  public static final int styleBaseWidgetAppCompatPopupMenu = AppCompatStyleIds.styleBaseWidgetAppCompatPopupMenuStatic();

  public static final int styleBaseWidgetAppCompatPopupMenuOverflow = AppCompatStyleIds.styleBaseWidgetAppCompatPopupMenuOverflowStatic();

  public static final int styleBaseWidgetAppCompatPopupWindow = AppCompatStyleIds.styleBaseWidgetAppCompatPopupWindowStatic();

  /**
   * ProgressBar and ProgressBarHorizontal are two getters. Nothing here chooses between them.
   */
  public static final int styleBaseWidgetAppCompatProgressBar = AppCompatStyleIds.styleBaseWidgetAppCompatProgressBarStatic();

  public static final int styleBaseWidgetAppCompatProgressBarHorizontal = AppCompatStyleIds.styleBaseWidgetAppCompatProgressBarHorizontalStatic();

  /**
   * RatingBar, RatingBarIndicator and RatingBarSmall are three fields, called in that order.
   */
  public static final int styleBaseWidgetAppCompatRatingBar = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBarStatic();

  public static final int styleBaseWidgetAppCompatRatingBarIndicator = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBarIndicatorStatic();

  public static final int styleBaseWidgetAppCompatRatingBarSmall = AppCompatStyleIds.styleBaseWidgetAppCompatRatingBarSmallStatic();

  /**
   * SearchView and SearchViewActionBar are separate fields. A Light SearchView exists only in the
   * unprefixed Widget run.
   */
  public static final int styleBaseWidgetAppCompatSearchView = AppCompatStyleIds.styleBaseWidgetAppCompatSearchViewStatic();

  public static final int styleBaseWidgetAppCompatSearchViewActionBar = AppCompatStyleIds.styleBaseWidgetAppCompatSearchViewActionBarStatic();

  /**
   * SeekBarDiscrete is its own field, not SeekBar with a flag.
   */
  public static final int styleBaseWidgetAppCompatSeekBar = AppCompatStyleIds.styleBaseWidgetAppCompatSeekBarStatic();

  public static final int styleBaseWidgetAppCompatSeekBarDiscrete = AppCompatStyleIds.styleBaseWidgetAppCompatSeekBarDiscreteStatic();

  /**
   * This Base run has Spinner and SpinnerUnderlined. The unprefixed run also has SpinnerDropDown
   * and SpinnerDropDownActionBar, which this run lacks.
   */
  public static final int styleBaseWidgetAppCompatSpinner = AppCompatStyleIds.styleBaseWidgetAppCompatSpinnerStatic();

  public static final int styleBaseWidgetAppCompatSpinnerUnderlined = AppCompatStyleIds.styleBaseWidgetAppCompatSpinnerUnderlinedStatic();

  public static final int styleBaseWidgetAppCompatTextViewSpinnerItem = AppCompatStyleIds.styleBaseWidgetAppCompatTextViewSpinnerItemStatic();

  /**
   * Toolbar and the ToolbarButtonNavigation entry below are the last two Base Widget fields.
   */
  public static final int styleBaseWidgetAppCompatToolbar = AppCompatStyleIds.styleBaseWidgetAppCompatToolbarStatic();

  /**
   * This is the last Base-prefixed field. The Platform entries start right after it and keep the
   * same one-getter-per-field pattern.
   */
  public static final int styleBaseWidgetAppCompatToolbarButtonNavigation = AppCompatStyleIds.styleBaseWidgetAppCompatToolbarButtonNavigationStatic();

  /**
   * The Platform-prefixed entries follow the same rule as the rest. Each is fetched once,
   * unconditionally, during class initialization.
   */
  public static final int stylePlatformAppCompat = AppCompatStyleIds.stylePlatformAppCompatStatic();

  /**
   * Light partner of stylePlatformAppCompat, read through a separate getter.
   */
  public static final int stylePlatformAppCompatLight = AppCompatStyleIds.stylePlatformAppCompatLightStatic();

  /**
   * The Platform ThemeOverlay entries are the plain, Dark and Light forms, three getters with no
   * ActionBar variants.
   */
  public static final int stylePlatformThemeOverlayAppCompat = AppCompatStyleIds.stylePlatformThemeOverlayAppCompatStatic();

  public static final int stylePlatformThemeOverlayAppCompatDark = AppCompatStyleIds.stylePlatformThemeOverlayAppCompatDarkStatic();

  public static final int stylePlatformThemeOverlayAppCompatLight = AppCompatStyleIds.stylePlatformThemeOverlayAppCompatLightStatic();

  /**
   * PlatformV21 and PlatformV25 each have an AppCompat and a Light entry, and no other version tag
   * appears in the Platform group.
   */
  public static final int stylePlatformV21AppCompat = AppCompatStyleIds.stylePlatformV21AppCompatStatic();

  public static final int stylePlatformV21AppCompatLight = AppCompatStyleIds.stylePlatformV21AppCompatLightStatic();

  public static final int stylePlatformV25AppCompat = AppCompatStyleIds.stylePlatformV25AppCompatStatic();

  public static final int stylePlatformV25AppCompatLight = AppCompatStyleIds.stylePlatformV25AppCompatLightStatic();

  /**
   * This is the only Platform widget entry. The Base and unprefixed Spinner fields are separate
   * from it.
   */
  public static final int stylePlatformWidgetAppCompatSpinner = AppCompatStyleIds.stylePlatformWidgetAppCompatSpinnerStatic();

  /**
   * The RtlOverlay and RtlUnderlay entries are ordinary fields like the others. Nothing in this
   * class picks between them by layout direction.
   */
  public static final int styleRtlOverlayDialogWindowTitleAppCompat = AppCompatStyleIds.styleRtlOverlayDialogWindowTitleAppCompatStatic();

  /**
   * After DialogWindowTitle, the RtlOverlay widget names cover ActionBarTitleItem, DialogTitleIcon
   * and PopupMenuItem, each filled by its own getter.
   */
  public static final int styleRtlOverlayWidgetAppCompatActionBarTitleItem = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatActionBarTitleItemStatic();

  public static final int styleRtlOverlayWidgetAppCompatDialogTitleIcon = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatDialogTitleIconStatic();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItem = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItemStatic();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemInternalGroup = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItemInternalGroupStatic();

  public static final int styleRtlOverlayWidgetAppCompatPopupMenuItemText = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatPopupMenuItemTextStatic();

  /**
   * SearchViewMagIcon is followed by SearchDropDown and its Icon1, Icon2, Query and Text variants,
   * each with a separate getter.
   */
  public static final int styleRtlOverlayWidgetAppCompatSearchViewMagIcon = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchViewMagIconStatic();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDown = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownStatic();

  /**
   * Icon1 and Icon2 are names, not indexes. Nothing here maps a number to either of them.
   */
  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon1 = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownIcon1Static();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownIcon2 = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownIcon2Static();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownQuery = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownQueryStatic();

  public static final int styleRtlOverlayWidgetAppCompatSearchDropDownText = AppCompatStyleIds.styleRtlOverlayWidgetAppCompatSearchDropDownTextStatic();

  /**
   * The two RtlUnderlay entries share names with ActionButton and ActionButtonOverflow in the
   * Widget runs but call their own getters.
   */
  public static final int styleRtlUnderlayWidgetAppCompatActionButton = AppCompatStyleIds.styleRtlUnderlayWidgetAppCompatActionButtonStatic();

  public static final int styleRtlUnderlayWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleRtlUnderlayWidgetAppCompatActionButtonOverflowStatic();

  /**
   * The unprefixed TextAppearance entries start here. They parallel the Base run above but add
   * Light SearchResult and ActionMode Inverse names that the Base run lacks.
   */
  public static final int styleTextAppearanceAppCompat = AppCompatStyleIds.styleTextAppearanceAppCompatStatic();

  public static final int styleTextAppearanceAppCompatBody1 = AppCompatStyleIds.styleTextAppearanceAppCompatBody1Static();

  public static final int styleTextAppearanceAppCompatBody2 = AppCompatStyleIds.styleTextAppearanceAppCompatBody2Static();

  public static final int styleTextAppearanceAppCompatButton = AppCompatStyleIds.styleTextAppearanceAppCompatButtonStatic();

  public static final int styleTextAppearanceAppCompatCaption = AppCompatStyleIds.styleTextAppearanceAppCompatCaptionStatic();

  public static final int styleTextAppearanceAppCompatDisplay1 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay1Static();

  public static final int styleTextAppearanceAppCompatDisplay2 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay2Static();

  public static final int styleTextAppearanceAppCompatDisplay3 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay3Static();

  public static final int styleTextAppearanceAppCompatDisplay4 = AppCompatStyleIds.styleTextAppearanceAppCompatDisplay4Static();

  public static final int styleTextAppearanceAppCompatHeadline = AppCompatStyleIds.styleTextAppearanceAppCompatHeadlineStatic();

  public static final int styleTextAppearanceAppCompatInverse = AppCompatStyleIds.styleTextAppearanceAppCompatInverseStatic();

  public static final int styleTextAppearanceAppCompatLarge = AppCompatStyleIds.styleTextAppearanceAppCompatLargeStatic();

  public static final int styleTextAppearanceAppCompatLargeInverse = AppCompatStyleIds.styleTextAppearanceAppCompatLargeInverseStatic();

  /**
   * LightSearchResultSubtitle and LightSearchResultTitle exist only in this unprefixed run.
   */
  public static final int styleTextAppearanceAppCompatLightSearchResultSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatLightSearchResultSubtitleStatic();

  public static final int styleTextAppearanceAppCompatLightSearchResultTitle = AppCompatStyleIds.styleTextAppearanceAppCompatLightSearchResultTitleStatic();

  /**
   * These Light popup-menu entries repeat Base-run names without the prefix. The two copies are
   * not linked.
   */
  public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuLarge = AppCompatStyleIds.styleTextAppearanceAppCompatLightWidgetPopupMenuLargeStatic();

  public static final int styleTextAppearanceAppCompatLightWidgetPopupMenuSmall = AppCompatStyleIds.styleTextAppearanceAppCompatLightWidgetPopupMenuSmallStatic();

  public static final int styleTextAppearanceAppCompatMedium = AppCompatStyleIds.styleTextAppearanceAppCompatMediumStatic();

  public static final int styleTextAppearanceAppCompatMediumInverse = AppCompatStyleIds.styleTextAppearanceAppCompatMediumInverseStatic();

  public static final int styleTextAppearanceAppCompatMenu = AppCompatStyleIds.styleTextAppearanceAppCompatMenuStatic();

  /**
   * This run has SearchResultSubtitle and SearchResultTitle but no plain SearchResult entry,
   * unlike the Base run.
   */
  public static final int styleTextAppearanceAppCompatSearchResultSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatSearchResultSubtitleStatic();

  public static final int styleTextAppearanceAppCompatSearchResultTitle = AppCompatStyleIds.styleTextAppearanceAppCompatSearchResultTitleStatic();

  public static final int styleTextAppearanceAppCompatSmall = AppCompatStyleIds.styleTextAppearanceAppCompatSmallStatic();

  public static final int styleTextAppearanceAppCompatSmallInverse = AppCompatStyleIds.styleTextAppearanceAppCompatSmallInverseStatic();

  public static final int styleTextAppearanceAppCompatSubhead = AppCompatStyleIds.styleTextAppearanceAppCompatSubheadStatic();

  public static final int styleTextAppearanceAppCompatSubheadInverse = AppCompatStyleIds.styleTextAppearanceAppCompatSubheadInverseStatic();

  public static final int styleTextAppearanceAppCompatTitle = AppCompatStyleIds.styleTextAppearanceAppCompatTitleStatic();

  public static final int styleTextAppearanceAppCompatTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatTitleInverseStatic();

  public static final int styleTextAppearanceAppCompatTooltip = AppCompatStyleIds.styleTextAppearanceAppCompatTooltipStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionBarMenu = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarMenuStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarSubtitleStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionBarSubtitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarSubtitleInverseStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionBarTitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarTitleStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionBarTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionBarTitleInverseStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeSubtitleStatic();

  /**
   * SubtitleInverse and TitleInverse for ActionMode appear only here, not in the Base run.
   */
  public static final int styleTextAppearanceAppCompatWidgetActionModeSubtitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeSubtitleInverseStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionModeTitle = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeTitleStatic();

  public static final int styleTextAppearanceAppCompatWidgetActionModeTitleInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetActionModeTitleInverseStatic();

  public static final int styleTextAppearanceAppCompatWidgetButton = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonStatic();

  /**
   * BorderlessColored, Colored and Inverse follow the plain WidgetButton entry, and each is read
   * separately.
   */
  public static final int styleTextAppearanceAppCompatWidgetButtonBorderlessColored = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonBorderlessColoredStatic();

  public static final int styleTextAppearanceAppCompatWidgetButtonColored = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonColoredStatic();

  public static final int styleTextAppearanceAppCompatWidgetButtonInverse = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetButtonInverseStatic();

  public static final int styleTextAppearanceAppCompatWidgetDropDownItem = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetDropDownItemStatic();

  /**
   * PopupMenuHeader, Large and Small are three independent entries.
   */
  public static final int styleTextAppearanceAppCompatWidgetPopupMenuHeader = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuHeaderStatic();

  public static final int styleTextAppearanceAppCompatWidgetPopupMenuLarge = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuLargeStatic();

  public static final int styleTextAppearanceAppCompatWidgetPopupMenuSmall = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetPopupMenuSmallStatic();

  public static final int styleTextAppearanceAppCompatWidgetSwitch = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetSwitchStatic();

  /**
   * This is the last TextAppearanceAppCompat entry before the TextAppearanceCompat notification
   * names begin.
   */
  public static final int styleTextAppearanceAppCompatWidgetTextViewSpinnerItem = AppCompatStyleIds.styleTextAppearanceAppCompatWidgetTextViewSpinnerItemStatic();

  /**
   * The TextAppearanceCompatNotification entries come in plain and Media-suffixed pairs. Each
   * member of a pair has its own getter, so the two can hold different values.
   */
  public static final int styleTextAppearanceCompatNotification = AppCompatStyleIds.styleTextAppearanceCompatNotificationStatic();

  /**
   * Info and InfoMedia form a pair, and so do Line2, Time and Title with their Media forms.
   */
  public static final int styleTextAppearanceCompatNotificationInfo = AppCompatStyleIds.styleTextAppearanceCompatNotificationInfoStatic();

  public static final int styleTextAppearanceCompatNotificationInfoMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationInfoMediaStatic();

  /**
   * Line2 has no Line1 counterpart in this table. The digit is part of the name.
   */
  public static final int styleTextAppearanceCompatNotificationLine2 = AppCompatStyleIds.styleTextAppearanceCompatNotificationLine2Static();

  public static final int styleTextAppearanceCompatNotificationLine2Media = AppCompatStyleIds.styleTextAppearanceCompatNotificationLine2MediaStatic();

  public static final int styleTextAppearanceCompatNotificationMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationMediaStatic();

  /**
   * Time and TimeMedia are two separate ints from two getters.
   */
  public static final int styleTextAppearanceCompatNotificationTime = AppCompatStyleIds.styleTextAppearanceCompatNotificationTimeStatic();

  public static final int styleTextAppearanceCompatNotificationTimeMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationTimeMediaStatic();

  public static final int styleTextAppearanceCompatNotificationTitle = AppCompatStyleIds.styleTextAppearanceCompatNotificationTitleStatic();

  public static final int styleTextAppearanceCompatNotificationTitleMedia = AppCompatStyleIds.styleTextAppearanceCompatNotificationTitleMediaStatic();

  /**
   * The three TextAppearanceWidgetAppCompat entries share their shape with Base ones. Neither copy
   * reads the other.
   */
  public static final int styleTextAppearanceWidgetAppCompatExpandedMenuItem = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatExpandedMenuItemStatic();

  public static final int styleTextAppearanceWidgetAppCompatToolbarSubtitle = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatToolbarSubtitleStatic();

  public static final int styleTextAppearanceWidgetAppCompatToolbarTitle = AppCompatStyleIds.styleTextAppearanceWidgetAppCompatToolbarTitleStatic();

  /**
   * The unprefixed ThemeOverlay entries use the same suffix set as the Base run: ActionBar, Dark,
   * DarkActionBar, Dialog, DialogAlert and Light.
   */
  public static final int styleThemeOverlayAppCompat = AppCompatStyleIds.styleThemeOverlayAppCompatStatic();

  public static final int styleThemeOverlayAppCompatActionBar = AppCompatStyleIds.styleThemeOverlayAppCompatActionBarStatic();

  public static final int styleThemeOverlayAppCompatDark = AppCompatStyleIds.styleThemeOverlayAppCompatDarkStatic();

  public static final int styleThemeOverlayAppCompatDarkActionBar = AppCompatStyleIds.styleThemeOverlayAppCompatDarkActionBarStatic();

  public static final int styleThemeOverlayAppCompatDialog = AppCompatStyleIds.styleThemeOverlayAppCompatDialogStatic();

  public static final int styleThemeOverlayAppCompatDialogAlert = AppCompatStyleIds.styleThemeOverlayAppCompatDialogAlertStatic();

  public static final int styleThemeOverlayAppCompatLight = AppCompatStyleIds.styleThemeOverlayAppCompatLightStatic();

  /**
   * The unprefixed Theme entries start here. CompactMenu appears both here and in the Base run as
   * separate fields.
   */
  public static final int styleThemeAppCompat = AppCompatStyleIds.styleThemeAppCompatStatic();

  public static final int styleThemeAppCompatCompactMenu = AppCompatStyleIds.styleThemeAppCompatCompactMenuStatic();

  /**
   * DayNight entries hold their own IDs. This class does not check the day or night mode or switch
   * values at run time.
   */
  public static final int styleThemeAppCompatDayNight = AppCompatStyleIds.styleThemeAppCompatDayNightStatic();

  public static final int styleThemeAppCompatDayNightDarkActionBar = AppCompatStyleIds.styleThemeAppCompatDayNightDarkActionBarStatic();

  public static final int styleThemeAppCompatDayNightDialog = AppCompatStyleIds.styleThemeAppCompatDayNightDialogStatic();

  public static final int styleThemeAppCompatDayNightDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatDayNightDialogWhenLargeStatic();

  public static final int styleThemeAppCompatDayNightDialogAlert = AppCompatStyleIds.styleThemeAppCompatDayNightDialogAlertStatic();

  public static final int styleThemeAppCompatDayNightDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatDayNightDialogMinWidthStatic();

  /**
   * NoActionBar variants exist for DayNight, Light and the plain theme, and only in this
   * unprefixed run.
   */
  public static final int styleThemeAppCompatDayNightNoActionBar = AppCompatStyleIds.styleThemeAppCompatDayNightNoActionBarStatic();

  public static final int styleThemeAppCompatDialog = AppCompatStyleIds.styleThemeAppCompatDialogStatic();

  public static final int styleThemeAppCompatDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatDialogWhenLargeStatic();

  public static final int styleThemeAppCompatDialogAlert = AppCompatStyleIds.styleThemeAppCompatDialogAlertStatic();

  /**
   * DialogMinWidth is here, but there is no FixedSize form in the unprefixed run.
   */
  public static final int styleThemeAppCompatDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatDialogMinWidthStatic();

  public static final int styleThemeAppCompatLight = AppCompatStyleIds.styleThemeAppCompatLightStatic();

  public static final int styleThemeAppCompatLightDarkActionBar = AppCompatStyleIds.styleThemeAppCompatLightDarkActionBarStatic();

  public static final int styleThemeAppCompatLightDialog = AppCompatStyleIds.styleThemeAppCompatLightDialogStatic();

  public static final int styleThemeAppCompatLightDialogWhenLarge = AppCompatStyleIds.styleThemeAppCompatLightDialogWhenLargeStatic();

  public static final int styleThemeAppCompatLightDialogAlert = AppCompatStyleIds.styleThemeAppCompatLightDialogAlertStatic();

  public static final int styleThemeAppCompatLightDialogMinWidth = AppCompatStyleIds.styleThemeAppCompatLightDialogMinWidthStatic();

  /**
   * LightNoActionBar and then NoActionBar end the theme entries.
   */
  public static final int styleThemeAppCompatLightNoActionBar = AppCompatStyleIds.styleThemeAppCompatLightNoActionBarStatic();

  public static final int styleThemeAppCompatNoActionBar = AppCompatStyleIds.styleThemeAppCompatNoActionBarStatic();

  /**
   * The unprefixed Widget run starts here. It uses the Base Widget names, but every field has a
   * separate getter.
   */
  public static final int styleWidgetAppCompatActionBar = AppCompatStyleIds.styleWidgetAppCompatActionBarStatic();

  public static final int styleWidgetAppCompatActionBarSolid = AppCompatStyleIds.styleWidgetAppCompatActionBarSolidStatic();

  public static final int styleWidgetAppCompatActionBarTabBar = AppCompatStyleIds.styleWidgetAppCompatActionBarTabBarStatic();

  public static final int styleWidgetAppCompatActionBarTabText = AppCompatStyleIds.styleWidgetAppCompatActionBarTabTextStatic();

  public static final int styleWidgetAppCompatActionBarTabView = AppCompatStyleIds.styleWidgetAppCompatActionBarTabViewStatic();

  public static final int styleWidgetAppCompatActionButton = AppCompatStyleIds.styleWidgetAppCompatActionButtonStatic();

  /**
   * CloseMode and Overflow follow ActionButton in the same order as in the Base run.
   */
  public static final int styleWidgetAppCompatActionButtonCloseMode = AppCompatStyleIds.styleWidgetAppCompatActionButtonCloseModeStatic();

  public static final int styleWidgetAppCompatActionButtonOverflow = AppCompatStyleIds.styleWidgetAppCompatActionButtonOverflowStatic();

  public static final int styleWidgetAppCompatActionMode = AppCompatStyleIds.styleWidgetAppCompatActionModeStatic();

  public static final int styleWidgetAppCompatActivityChooserView = AppCompatStyleIds.styleWidgetAppCompatActivityChooserViewStatic();

  public static final int styleWidgetAppCompatAutoCompleteTextView = AppCompatStyleIds.styleWidgetAppCompatAutoCompleteTextViewStatic();

  public static final int styleWidgetAppCompatButton = AppCompatStyleIds.styleWidgetAppCompatButtonStatic();

  public static final int styleWidgetAppCompatButtonBar = AppCompatStyleIds.styleWidgetAppCompatButtonBarStatic();

  /**
   * This uses the same Button suffix set as the Base run. BarAlertDialog and ButtonBarAlertDialog
   * stay distinct names here too.
   */
  public static final int styleWidgetAppCompatButtonBarAlertDialog = AppCompatStyleIds.styleWidgetAppCompatButtonBarAlertDialogStatic();

  public static final int styleWidgetAppCompatButtonBorderless = AppCompatStyleIds.styleWidgetAppCompatButtonBorderlessStatic();

  public static final int styleWidgetAppCompatButtonBorderlessColored = AppCompatStyleIds.styleWidgetAppCompatButtonBorderlessColoredStatic();

  public static final int styleWidgetAppCompatButtonButtonBarAlertDialog = AppCompatStyleIds.styleWidgetAppCompatButtonButtonBarAlertDialogStatic();

  public static final int styleWidgetAppCompatButtonColored = AppCompatStyleIds.styleWidgetAppCompatButtonColoredStatic();

  public static final int styleWidgetAppCompatButtonSmall = AppCompatStyleIds.styleWidgetAppCompatButtonSmallStatic();

  public static final int styleWidgetAppCompatCompoundButtonCheckBox = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonCheckBoxStatic();

  public static final int styleWidgetAppCompatCompoundButtonRadioButton = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonRadioButtonStatic();

  public static final int styleWidgetAppCompatCompoundButtonSwitch = AppCompatStyleIds.styleWidgetAppCompatCompoundButtonSwitchStatic();

  /**
   * Only DrawerArrowToggle is here, with no Common form.
   */
  public static final int styleWidgetAppCompatDrawerArrowToggle = AppCompatStyleIds.styleWidgetAppCompatDrawerArrowToggleStatic();

  public static final int styleWidgetAppCompatDropDownItemSpinner = AppCompatStyleIds.styleWidgetAppCompatDropDownItemSpinnerStatic();

  /**
   * This EditText is separate from the V7 and Base EditText fields above: three fields, three
   * getters.
   */
  public static final int styleWidgetAppCompatEditText = AppCompatStyleIds.styleWidgetAppCompatEditTextStatic();

  public static final int styleWidgetAppCompatImageButton = AppCompatStyleIds.styleWidgetAppCompatImageButtonStatic();

  /**
   * The Light widget entries start here, and several have Inverse partners listed right after
   * them.
   */
  public static final int styleWidgetAppCompatLightActionBar = AppCompatStyleIds.styleWidgetAppCompatLightActionBarStatic();

  public static final int styleWidgetAppCompatLightActionBarSolid = AppCompatStyleIds.styleWidgetAppCompatLightActionBarSolidStatic();

  /**
   * Inverse-suffixed fields sit beside their non-inverse partners but are independent. Reordering
   * them only changes the order their getters run in.
   */
  public static final int styleWidgetAppCompatLightActionBarSolidInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarSolidInverseStatic();

  public static final int styleWidgetAppCompatLightActionBarTabBar = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabBarStatic();

  public static final int styleWidgetAppCompatLightActionBarTabBarInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabBarInverseStatic();

  public static final int styleWidgetAppCompatLightActionBarTabText = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabTextStatic();

  public static final int styleWidgetAppCompatLightActionBarTabTextInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabTextInverseStatic();

  public static final int styleWidgetAppCompatLightActionBarTabView = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabViewStatic();

  public static final int styleWidgetAppCompatLightActionBarTabViewInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionBarTabViewInverseStatic();

  /**
   * Light ActionButton is followed by its CloseMode and Overflow forms.
   */
  public static final int styleWidgetAppCompatLightActionButton = AppCompatStyleIds.styleWidgetAppCompatLightActionButtonStatic();

  public static final int styleWidgetAppCompatLightActionButtonCloseMode = AppCompatStyleIds.styleWidgetAppCompatLightActionButtonCloseModeStatic();

  public static final int styleWidgetAppCompatLightActionButtonOverflow = AppCompatStyleIds.styleWidgetAppCompatLightActionButtonOverflowStatic();

  /**
   * ActionModeInverse has no plain Light ActionMode entry anywhere in this table.
   */
  public static final int styleWidgetAppCompatLightActionModeInverse = AppCompatStyleIds.styleWidgetAppCompatLightActionModeInverseStatic();

  public static final int styleWidgetAppCompatLightActivityChooserView = AppCompatStyleIds.styleWidgetAppCompatLightActivityChooserViewStatic();

  public static final int styleWidgetAppCompatLightAutoCompleteTextView = AppCompatStyleIds.styleWidgetAppCompatLightAutoCompleteTextViewStatic();

  /**
   * Light DropDownItemSpinner, ListPopupWindow and ListViewDropDown are Light forms of names found
   * in both the Base and unprefixed runs.
   */
  public static final int styleWidgetAppCompatLightDropDownItemSpinner = AppCompatStyleIds.styleWidgetAppCompatLightDropDownItemSpinnerStatic();

  public static final int styleWidgetAppCompatLightListPopupWindow = AppCompatStyleIds.styleWidgetAppCompatLightListPopupWindowStatic();

  public static final int styleWidgetAppCompatLightListViewDropDown = AppCompatStyleIds.styleWidgetAppCompatLightListViewDropDownStatic();

  public static final int styleWidgetAppCompatLightPopupMenu = AppCompatStyleIds.styleWidgetAppCompatLightPopupMenuStatic();

  public static final int styleWidgetAppCompatLightPopupMenuOverflow = AppCompatStyleIds.styleWidgetAppCompatLightPopupMenuOverflowStatic();

  /**
   * This is the only Light SearchView entry in the class.
   */
  public static final int styleWidgetAppCompatLightSearchView = AppCompatStyleIds.styleWidgetAppCompatLightSearchViewStatic();

  /**
   * This pairs by name with the non-Light SpinnerDropDownActionBar further down, but the two read
   * different getters.
   */
  public static final int styleWidgetAppCompatLightSpinnerDropDownActionBar = AppCompatStyleIds.styleWidgetAppCompatLightSpinnerDropDownActionBarStatic();

  public static final int styleWidgetAppCompatListMenuView = AppCompatStyleIds.styleWidgetAppCompatListMenuViewStatic();

  public static final int styleWidgetAppCompatListPopupWindow = AppCompatStyleIds.styleWidgetAppCompatListPopupWindowStatic();

  public static final int styleWidgetAppCompatListView = AppCompatStyleIds.styleWidgetAppCompatListViewStatic();

  public static final int styleWidgetAppCompatListViewDropDown = AppCompatStyleIds.styleWidgetAppCompatListViewDropDownStatic();

  public static final int styleWidgetAppCompatListViewMenu = AppCompatStyleIds.styleWidgetAppCompatListViewMenuStatic();

  public static final int styleWidgetAppCompatPopupMenu = AppCompatStyleIds.styleWidgetAppCompatPopupMenuStatic();

  public static final int styleWidgetAppCompatPopupMenuOverflow = AppCompatStyleIds.styleWidgetAppCompatPopupMenuOverflowStatic();

  public static final int styleWidgetAppCompatPopupWindow = AppCompatStyleIds.styleWidgetAppCompatPopupWindowStatic();

  /**
   * These ProgressBar entries are independent of the Base ones.
   */
  public static final int styleWidgetAppCompatProgressBar = AppCompatStyleIds.styleWidgetAppCompatProgressBarStatic();

  public static final int styleWidgetAppCompatProgressBarHorizontal = AppCompatStyleIds.styleWidgetAppCompatProgressBarHorizontalStatic();

  public static final int styleWidgetAppCompatRatingBar = AppCompatStyleIds.styleWidgetAppCompatRatingBarStatic();

  public static final int styleWidgetAppCompatRatingBarIndicator = AppCompatStyleIds.styleWidgetAppCompatRatingBarIndicatorStatic();

  public static final int styleWidgetAppCompatRatingBarSmall = AppCompatStyleIds.styleWidgetAppCompatRatingBarSmallStatic();

  public static final int styleWidgetAppCompatSearchView = AppCompatStyleIds.styleWidgetAppCompatSearchViewStatic();

  public static final int styleWidgetAppCompatSearchViewActionBar = AppCompatStyleIds.styleWidgetAppCompatSearchViewActionBarStatic();

  public static final int styleWidgetAppCompatSeekBar = AppCompatStyleIds.styleWidgetAppCompatSeekBarStatic();

  public static final int styleWidgetAppCompatSeekBarDiscrete = AppCompatStyleIds.styleWidgetAppCompatSeekBarDiscreteStatic();

  /**
   * The Spinner group here has DropDown, DropDownActionBar and Underlined forms.
   */
  public static final int styleWidgetAppCompatSpinner = AppCompatStyleIds.styleWidgetAppCompatSpinnerStatic();

  public static final int styleWidgetAppCompatSpinnerDropDown = AppCompatStyleIds.styleWidgetAppCompatSpinnerDropDownStatic();

  public static final int styleWidgetAppCompatSpinnerDropDownActionBar = AppCompatStyleIds.styleWidgetAppCompatSpinnerDropDownActionBarStatic();

  public static final int styleWidgetAppCompatSpinnerUnderlined = AppCompatStyleIds.styleWidgetAppCompatSpinnerUnderlinedStatic();

  public static final int styleWidgetAppCompatTextViewSpinnerItem = AppCompatStyleIds.styleWidgetAppCompatTextViewSpinnerItemStatic();

  /**
   * Toolbar and ToolbarButtonNavigation are the last two unprefixed Widget entries.
   */
  public static final int styleWidgetAppCompatToolbar = AppCompatStyleIds.styleWidgetAppCompatToolbarStatic();

  public static final int styleWidgetAppCompatToolbarButtonNavigation = AppCompatStyleIds.styleWidgetAppCompatToolbarButtonNavigationStatic();

  /**
   * These are two WidgetCompat notification entries. No Base or Light copy of either appears in
   * this table.
   */
  public static final int styleWidgetCompatNotificationActionContainer = AppCompatStyleIds.styleWidgetCompatNotificationActionContainerStatic();

  public static final int styleWidgetCompatNotificationActionText = AppCompatStyleIds.styleWidgetCompatNotificationActionTextStatic();

  /**
   * This is the single WidgetSupport entry. Its getter runs just before the four Liv entries.
   */
  public static final int styleWidgetSupportCoordinatorLayout = AppCompatStyleIds.styleWidgetSupportCoordinatorLayoutStatic();

  /**
   * The last four entries use the Liv prefix. They are filled by the same AppCompatStyleIds
   * getters in the same pass as every field above, so a failure in any of the earlier 346 getters
   * also makes these four unreadable.
   */
  public static final int styleLivDialog = AppCompatStyleIds.styleLivDialogStatic();

  /**
   * Despite the Spinner in its name, this field is separate from every widget Spinner entry above.
   */
  public static final int styleLivInfoCollectionQuestionSpinnerStyle = AppCompatStyleIds.styleLivInfoCollectionQuestionSpinnerStyleStatic();

  /**
   * LoadingDialog and styleLivDialog above come from separate getters and may differ.
   */
  public static final int styleLivLoadingDialog = AppCompatStyleIds.styleLivLoadingDialogStatic();

  /**
   * Declared last, so its getter is the final call of the static initializer. Once it returns, the
   * class is fully initialized.
   */
  public static final int styleLivProgressbarDrawable1 = AppCompatStyleIds.styleLivProgressbarDrawable1Static();
}

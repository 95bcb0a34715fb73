/*
 * Captures a fixed table of styleable IDs, once per class loader. A static block calls one
 * StyleableIds getter per field and stores each result in a public static final field: an int[]
 * per widget group, followed by that group's ints. No field is a compile-time constant, so the
 * first read of any field triggers class initialization, which runs every getter in declaration
 * order before that read returns. The values never change afterwards, even if the getters would
 * later return something else. Unlike AnimIds, no call is guarded, so one throwing getter aborts
 * the whole initialization.
 */
package com.lornetec.live800sdk;

/**
 * 类加载时一次性取得的styleable资源ID
 */
public final class ResourceIds {

    /**
     * Heads the action bar group. Like every int[] field here, final fixes only the reference: the
     * array's elements stay writable, and every reader of this field shares the one array object
     * that the getter returned during initialization.
     */
    public static final int[] actionBarStyleable;
    /**
     * The ints that follow share the actionBar prefix. Nothing in the code links them to the array
     * above except that prefix and their place in the static block, so keep any new member of a
     * group next to its group in both places.
     */
    public static final int actionBarBackground;
    public static final int actionBarBackgroundSplit;
    public static final int actionBarBackgroundStacked;
    /**
     * These content inset fields have namesakes in the toolbar group, such as
     * toolbarContentInsetEnd. Each field is filled from its own getter, so changing one getter
     * leaves the other field untouched.
     */
    public static final int actionBarContentInsetEnd;
    public static final int actionBarContentInsetEndWithActions;
    public static final int actionBarContentInsetLeft;
    public static final int actionBarContentInsetRight;
    public static final int actionBarContentInsetStart;
    public static final int actionBarContentInsetStartWithNavigation;
    public static final int actionBarCustomNavigationLayout;
    public static final int actionBarDisplayOptions;
    /**
     * actionBarDivider and appCompatThemeActionBarDivider are separate fields filled by separate
     * getters; neither is an alias for the other.
     */
    public static final int actionBarDivider;
    public static final int actionBarElevation;
    public static final int actionBarHeight;
    public static final int actionBarHideOnContentScroll;
    /**
     * actionBarHomeAsUpIndicator has a counterpart in appCompatThemeHomeAsUpIndicator, read by a
     * different getter from the appCompatTheme series.
     */
    public static final int actionBarHomeAsUpIndicator;
    public static final int actionBarHomeLayout;
    public static final int actionBarIcon;
    public static final int actionBarIndeterminateProgressStyle;
    public static final int actionBarItemPadding;
    public static final int actionBarLogo;
    public static final int actionBarNavigationMode;
    /**
     * actionBarPopupTheme is distinct from appCompatThemeActionBarPopupTheme, toolbarPopupTheme
     * and spinnerPopupTheme. All four come from separate getter calls.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarProgressBarPadding;
    public static final int actionBarProgressBarStyle;
    public static final int actionBarSubtitle;
    public static final int actionBarSubtitleTextStyle;
    public static final int actionBarTitle;
    public static final int actionBarTitleTextStyle;
    
    /**
     * A group with one array and a single int. Its layout gravity field is separate from the
     * layout gravity fields of the coordinatorLayoutLayout and linearLayoutCompatLayout groups,
     * and each of those is read from its own getter.
     */
    public static final int[] actionBarLayoutStyleable;
    public static final int actionBarLayoutAndroidLayoutGravity;
    
    /**
     * Another group with one int. Its only int comes from an Android-prefixed getter,
     * getActionMenuItemViewAndroidMinWidth.
     */
    public static final int[] actionMenuItemViewStyleable;
    public static final int actionMenuItemViewAndroidMinWidth;
    
    /**
     * The action mode group is distinct from the appCompatTheme fields whose names also mention
     * action mode, such as appCompatThemeActionModeBackground. Those fields are filled by getters
     * in the appCompatTheme series, not by the ones used here.
     */
    public static final int[] actionModeStyleable;
    public static final int actionModeBackground;
    public static final int actionModeBackgroundSplit;
    public static final int actionModeCloseItemLayout;
    public static final int actionModeHeight;
    public static final int actionModeSubtitleTextStyle;
    public static final int actionModeTitleTextStyle;
    
    /**
     * The chooser group has two ints, each read by a getter named after the field with a get
     * prefix.
     */
    public static final int[] activityChooserViewStyleable;
    public static final int activityChooserViewExpandActivityOverflowButtonDrawable;
    public static final int activityChooserViewInitialActivityCount;
    
    /**
     * alertDialogAndroidLayout comes from a getter with the Android prefix, and the other seven
     * ints come from unprefixed getters. Match each field to its getter by full name when adding
     * or removing one.
     */
    public static final int[] alertDialogStyleable;
    public static final int alertDialogAndroidLayout;
    public static final int alertDialogButtonIconDimen;
    public static final int alertDialogButtonPanelSideLayout;
    public static final int alertDialogListItemLayout;
    public static final int alertDialogListLayout;
    public static final int alertDialogMultiChoiceItemLayout;
    public static final int alertDialogShowTitle;
    public static final int alertDialogSingleChoiceItemLayout;
    
    /**
     * appCompatImageViewAndroidSrc and appCompatImageViewSrcCompat are two fields filled by two
     * getters; one does not stand in for the other.
     */
    public static final int[] appCompatImageViewStyleable;
    public static final int appCompatImageViewAndroidSrc;
    public static final int appCompatImageViewSrcCompat;
    public static final int appCompatImageViewTint;
    public static final int appCompatImageViewTintMode;
    
    /**
     * appCompatSeekBarAndroidThumb and switchCompatAndroidThumb share a suffix, but they sit in
     * different groups and are read by different getters.
     */
    public static final int[] appCompatSeekBarStyleable;
    public static final int appCompatSeekBarAndroidThumb;
    public static final int appCompatSeekBarTickMark;
    public static final int appCompatSeekBarTickMarkTint;
    public static final int appCompatSeekBarTickMarkTintMode;
    
    /**
     * All seven ints of this group come from Android-prefixed getters, one per field, in the order
     * declared here.
     */
    public static final int[] appCompatTextHelperStyleable;
    public static final int appCompatTextHelperAndroidDrawableBottom;
    public static final int appCompatTextHelperAndroidDrawableEnd;
    public static final int appCompatTextHelperAndroidDrawableLeft;
    public static final int appCompatTextHelperAndroidDrawableRight;
    public static final int appCompatTextHelperAndroidDrawableStart;
    public static final int appCompatTextHelperAndroidDrawableTop;
    public static final int appCompatTextHelperAndroidTextAppearance;
    
    /**
     * appCompatTextViewAndroidTextAppearance and appCompatTextHelperAndroidTextAppearance belong
     * to different groups and are read by different getters. Likewise,
     * appCompatTextViewTextAllCaps is separate from textAppearanceTextAllCaps.
     */
    public static final int[] appCompatTextViewStyleable;
    public static final int appCompatTextViewAndroidTextAppearance;
    public static final int appCompatTextViewAutoSizeMaxTextSize;
    public static final int appCompatTextViewAutoSizeMinTextSize;
    public static final int appCompatTextViewAutoSizePresetSizes;
    public static final int appCompatTextViewAutoSizeStepGranularity;
    public static final int appCompatTextViewAutoSizeTextType;
    public static final int appCompatTextViewFontFamily;
    public static final int appCompatTextViewTextAllCaps;
    
    /**
     * The largest group: 120 ints follow this array, and their assignments appear in the same
     * order in the static block. Keeping both lists in step makes a missing or duplicated field
     * easy to spot.
     */
    public static final int[] appCompatThemeStyleable;
    public static final int appCompatThemeActionBarDivider;
    public static final int appCompatThemeActionBarItemBackground;
    public static final int appCompatThemeActionBarPopupTheme;
    public static final int appCompatThemeActionBarSize;
    public static final int appCompatThemeActionBarSplitStyle;
    public static final int appCompatThemeActionBarStyle;
    public static final int appCompatThemeActionBarTabBarStyle;
    public static final int appCompatThemeActionBarTabStyle;
    public static final int appCompatThemeActionBarTabTextStyle;
    public static final int appCompatThemeActionBarTheme;
    public static final int appCompatThemeActionBarWidgetTheme;
    public static final int appCompatThemeActionButtonStyle;
    public static final int appCompatThemeActionDropDownStyle;
    public static final int appCompatThemeActionMenuTextAppearance;
    public static final int appCompatThemeActionMenuTextColor;
    public static final int appCompatThemeActionModeBackground;
    public static final int appCompatThemeActionModeCloseButtonStyle;
    public static final int appCompatThemeActionModeCloseDrawable;
    public static final int appCompatThemeActionModeCopyDrawable;
    public static final int appCompatThemeActionModeCutDrawable;
    public static final int appCompatThemeActionModeFindDrawable;
    public static final int appCompatThemeActionModePasteDrawable;
    public static final int appCompatThemeActionModePopupWindowStyle;
    public static final int appCompatThemeActionModeSelectAllDrawable;
    public static final int appCompatThemeActionModeShareDrawable;
    public static final int appCompatThemeActionModeSplitBackground;
    public static final int appCompatThemeActionModeStyle;
    public static final int appCompatThemeActionModeWebSearchDrawable;
    public static final int appCompatThemeActionOverflowButtonStyle;
    public static final int appCompatThemeActionOverflowMenuStyle;
    public static final int appCompatThemeActivityChooserViewStyle;
    public static final int appCompatThemeAlertDialogButtonGroupStyle;
    public static final int appCompatThemeAlertDialogCenterButtons;
    public static final int appCompatThemeAlertDialogStyle;
    public static final int appCompatThemeAlertDialogTheme;
    /**
     * appCompatThemeAndroidWindowAnimationStyle and appCompatThemeAndroidWindowIsFloating are the
     * only ints of this group read from getters that carry the Android prefix.
     */
    public static final int appCompatThemeAndroidWindowAnimationStyle;
    public static final int appCompatThemeAndroidWindowIsFloating;
    public static final int appCompatThemeAutoCompleteTextViewStyle;
    public static final int appCompatThemeBorderlessButtonStyle;
    public static final int appCompatThemeButtonBarButtonStyle;
    public static final int appCompatThemeButtonBarNegativeButtonStyle;
    public static final int appCompatThemeButtonBarNeutralButtonStyle;
    public static final int appCompatThemeButtonBarPositiveButtonStyle;
    public static final int appCompatThemeButtonBarStyle;
    public static final int appCompatThemeButtonStyle;
    public static final int appCompatThemeButtonStyleSmall;
    public static final int appCompatThemeCheckboxStyle;
    public static final int appCompatThemeCheckedTextViewStyle;
    public static final int appCompatThemeColorAccent;
    public static final int appCompatThemeColorBackgroundFloating;
    public static final int appCompatThemeColorButtonNormal;
    public static final int appCompatThemeColorControlActivated;
    public static final int appCompatThemeColorControlHighlight;
    public static final int appCompatThemeColorControlNormal;
    public static final int appCompatThemeColorError;
    public static final int appCompatThemeColorPrimary;
    public static final int appCompatThemeColorPrimaryDark;
    public static final int appCompatThemeColorSwitchThumbNormal;
    public static final int appCompatThemeControlBackground;
    public static final int appCompatThemeDialogPreferredPadding;
    public static final int appCompatThemeDialogTheme;
    public static final int appCompatThemeDividerHorizontal;
    public static final int appCompatThemeDividerVertical;
    /**
     * appCompatThemeDropDownListViewStyle and appCompatThemeDropdownListPreferredItemHeight differ
     * in the case of "Down" versus "down". Each name matches its own getter exactly, so keep the
     * casing as it stands when searching.
     */
    public static final int appCompatThemeDropDownListViewStyle;
    public static final int appCompatThemeDropdownListPreferredItemHeight;
    public static final int appCompatThemeEditTextBackground;
    public static final int appCompatThemeEditTextColor;
    public static final int appCompatThemeEditTextStyle;
    /**
     * appCompatThemeHomeAsUpIndicator is separate from actionBarHomeAsUpIndicator and is filled by
     * getAppCompatThemeHomeAsUpIndicator.
     */
    public static final int appCompatThemeHomeAsUpIndicator;
    public static final int appCompatThemeImageButtonStyle;
    public static final int appCompatThemeListChoiceBackgroundIndicator;
    public static final int appCompatThemeListDividerAlertDialog;
    public static final int appCompatThemeListMenuViewStyle;
    public static final int appCompatThemeListPopupWindowStyle;
    public static final int appCompatThemeListPreferredItemHeight;
    public static final int appCompatThemeListPreferredItemHeightLarge;
    public static final int appCompatThemeListPreferredItemHeightSmall;
    public static final int appCompatThemeListPreferredItemPaddingLeft;
    public static final int appCompatThemeListPreferredItemPaddingRight;
    public static final int appCompatThemePanelBackground;
    public static final int appCompatThemePanelMenuListTheme;
    public static final int appCompatThemePanelMenuListWidth;
    public static final int appCompatThemePopupMenuStyle;
    public static final int appCompatThemePopupWindowStyle;
    public static final int appCompatThemeRadioButtonStyle;
    public static final int appCompatThemeRatingBarStyle;
    public static final int appCompatThemeRatingBarStyleIndicator;
    public static final int appCompatThemeRatingBarStyleSmall;
    public static final int appCompatThemeSearchViewStyle;
    public static final int appCompatThemeSeekBarStyle;
    public static final int appCompatThemeSelectableItemBackground;
    public static final int appCompatThemeSelectableItemBackgroundBorderless;
    public static final int appCompatThemeSpinnerDropDownItemStyle;
    public static final int appCompatThemeSpinnerStyle;
    public static final int appCompatThemeSwitchStyle;
    public static final int appCompatThemeTextAppearanceLargePopupMenu;
    public static final int appCompatThemeTextAppearanceListItem;
    public static final int appCompatThemeTextAppearanceListItemSecondary;
    public static final int appCompatThemeTextAppearanceListItemSmall;
    public static final int appCompatThemeTextAppearancePopupMenuHeader;
    public static final int appCompatThemeTextAppearanceSearchResultSubtitle;
    public static final int appCompatThemeTextAppearanceSearchResultTitle;
    public static final int appCompatThemeTextAppearanceSmallPopupMenu;
    public static final int appCompatThemeTextColorAlertDialogListItem;
    public static final int appCompatThemeTextColorSearchUrl;
    public static final int appCompatThemeToolbarNavigationButtonStyle;
    public static final int appCompatThemeToolbarStyle;
    public static final int appCompatThemeTooltipForegroundColor;
    public static final int appCompatThemeTooltipFrameBackground;
    public static final int appCompatThemeViewInflaterClass;
    public static final int appCompatThemeWindowActionBar;
    public static final int appCompatThemeWindowActionBarOverlay;
    public static final int appCompatThemeWindowActionModeOverlay;
    public static final int appCompatThemeWindowFixedHeightMajor;
    public static final int appCompatThemeWindowFixedHeightMinor;
    public static final int appCompatThemeWindowFixedWidthMajor;
    public static final int appCompatThemeWindowFixedWidthMinor;
    public static final int appCompatThemeWindowMinWidthMajor;
    public static final int appCompatThemeWindowMinWidthMinor;
    public static final int appCompatThemeWindowNoTitle;
    
    /**
     * The blur view group has two ints. As with every group, their values are whatever
     * StyleableIds returned at class initialization, and they cannot be refreshed without a new
     * class loader.
     */
    public static final int[] blurViewStyleable;
    public static final int blurViewBlurCornerRadius;
    public static final int blurViewBlurOverlayColor;

    /**
     * A group with a single int, read by getButtonBarLayoutAllowStacking.
     */
    public static final int[] buttonBarLayoutStyleable;
    public static final int buttonBarLayoutAllowStacking;
    
    /**
     * colorStateListItemAlpha and colorStateListItemAndroidAlpha are filled by different getters,
     * getColorStateListItemAlpha and getColorStateListItemAndroidAlpha. Keep both fields when
     * editing this group.
     */
    public static final int[] colorStateListItemStyleable;
    public static final int colorStateListItemAlpha;
    public static final int colorStateListItemAndroidAlpha;
    public static final int colorStateListItemAndroidColor;
    
    /**
     * compoundButtonAndroidButton uses an Android-prefixed getter, while the two tint fields use
     * unprefixed ones.
     */
    public static final int[] compoundButtonStyleable;
    public static final int compoundButtonAndroidButton;
    public static final int compoundButtonButtonTint;
    public static final int compoundButtonButtonTintMode;
    
    /**
     * coordinatorLayoutStyleable and coordinatorLayoutLayoutStyleable are two different arrays
     * from two getters. The ints below each of them belong to their own prefix only.
     */
    public static final int[] coordinatorLayoutStyleable;
    public static final int coordinatorLayoutKeylines;
    public static final int coordinatorLayoutStatusBarBackground;

    /**
     * These fields repeat "Layout" in their names because their getters do, for example
     * getCoordinatorLayoutLayoutLayoutAnchor. Use the names as they stand when searching.
     */
    public static final int[] coordinatorLayoutLayoutStyleable;
    public static final int coordinatorLayoutLayoutAndroidLayoutGravity;
    public static final int coordinatorLayoutLayoutLayoutAnchor;
    public static final int coordinatorLayoutLayoutLayoutAnchorGravity;
    public static final int coordinatorLayoutLayoutLayoutBehavior;
    public static final int coordinatorLayoutLayoutLayoutDodgeInsetEdges;
    public static final int coordinatorLayoutLayoutLayoutInsetEdge;
    public static final int coordinatorLayoutLayoutLayoutKeyline;
    
    /**
     * Eight ints, none from an Android-prefixed getter. Each one is read by a getter named after
     * the field.
     */
    public static final int[] drawerArrowToggleStyleable;
    public static final int drawerArrowToggleArrowHeadLength;
    public static final int drawerArrowToggleArrowShaftLength;
    public static final int drawerArrowToggleBarLength;
    public static final int drawerArrowToggleColor;
    public static final int drawerArrowToggleDrawableSize;
    public static final int drawerArrowToggleGapBetweenBars;
    public static final int drawerArrowToggleSpinBars;
    public static final int drawerArrowToggleThickness;
    
    /**
     * The six fontFamily ints all come from getters named with FontProvider. They are distinct
     * from the fontFamilyFont group that follows, whose prefix differs only by the trailing Font.
     */
    public static final int[] fontFamilyStyleable;
    public static final int fontFamilyFontProviderAuthority;
    public static final int fontFamilyFontProviderCerts;
    public static final int fontFamilyFontProviderFetchStrategy;
    public static final int fontFamilyFontProviderFetchTimeout;
    public static final int fontFamilyFontProviderPackage;
    public static final int fontFamilyFontProviderQuery;

    /**
     * This group holds two parallel sets of three ints: one set from Android-prefixed getters and
     * one from getters without that prefix. fontFamilyFontFontFont is the only field whose name
     * does not follow its getter's name, as its assignment in the static block shows.
     */
    public static final int[] fontFamilyFontStyleable;
    public static final int fontFamilyFontAndroidFont;
    public static final int fontFamilyFontAndroidFontStyle;
    public static final int fontFamilyFontAndroidFontWeight;
    public static final int fontFamilyFontFontFont;
    public static final int fontFamilyFontFontStyle;
    public static final int fontFamilyFontFontWeight;

    /**
     * The fields of this group start with a lowercase kp, while their getters use an uppercase KP,
     * as in getKPSwitchPanelLayoutStyleable. A search by the field's casing will miss the getters.
     */
    public static final int[] kpSwitchPanelLayoutStyleable;
    public static final int kpSwitchPanelLayoutIgnoreRecommendHeight;
    
    /**
     * Five ints here come from Android-prefixed getters, and four come from getters without the
     * prefix: divider, divider padding, measure-with-largest-child and show-dividers.
     */
    public static final int[] linearLayoutCompatStyleable;
    public static final int linearLayoutCompatAndroidBaselineAligned;
    public static final int linearLayoutCompatAndroidBaselineAlignedChildIndex;
    public static final int linearLayoutCompatAndroidGravity;
    public static final int linearLayoutCompatAndroidOrientation;
    public static final int linearLayoutCompatAndroidWeightSum;
    public static final int linearLayoutCompatDivider;
    public static final int linearLayoutCompatDividerPadding;
    public static final int linearLayoutCompatMeasureWithLargestChild;
    public static final int linearLayoutCompatShowDividers;
    
    /**
     * All four ints come from Android-prefixed getters. The layout gravity field is separate from
     * the fields with the same suffix in the actionBarLayout and coordinatorLayoutLayout groups.
     */
    public static final int[] linearLayoutCompatLayoutStyleable;
    public static final int linearLayoutCompatLayoutAndroidLayoutGravity;
    public static final int linearLayoutCompatLayoutAndroidLayoutHeight;
    public static final int linearLayoutCompatLayoutAndroidLayoutWeight;
    public static final int linearLayoutCompatLayoutAndroidLayoutWidth;
    
    /**
     * Two ints, both from Android-prefixed getters for the horizontal and vertical drop-down
     * offsets.
     */
    public static final int[] listPopupWindowStyleable;
    public static final int listPopupWindowAndroidDropDownHorizontalOffset;
    public static final int listPopupWindowAndroidDropDownVerticalOffset;
    
    /**
     * All six ints of the menu group come from Android-prefixed getters.
     */
    public static final int[] menuGroupStyleable;
    public static final int menuGroupAndroidCheckableBehavior;
    public static final int menuGroupAndroidEnabled;
    public static final int menuGroupAndroidId;
    public static final int menuGroupAndroidMenuCategory;
    public static final int menuGroupAndroidOrderInCategory;
    public static final int menuGroupAndroidVisible;
    
    /**
     * This group has 23 ints: 13 from Android-prefixed getters and 10 without the prefix. Pairs
     * such as menuItemAlphabeticModifiers and menuItemAndroidAlphabeticShortcut are different
     * fields with different getters.
     */
    public static final int[] menuItemStyleable;
    public static final int menuItemActionLayout;
    public static final int menuItemActionProviderClass;
    public static final int menuItemActionViewClass;
    public static final int menuItemAlphabeticModifiers;
    public static final int menuItemAndroidAlphabeticShortcut;
    public static final int menuItemAndroidCheckable;
    public static final int menuItemAndroidChecked;
    public static final int menuItemAndroidEnabled;
    public static final int menuItemAndroidIcon;
    public static final int menuItemAndroidId;
    public static final int menuItemAndroidMenuCategory;
    public static final int menuItemAndroidNumericShortcut;
    public static final int menuItemAndroidOnClick;
    public static final int menuItemAndroidOrderInCategory;
    public static final int menuItemAndroidTitle;
    public static final int menuItemAndroidTitleCondensed;
    public static final int menuItemAndroidVisible;
    public static final int menuItemContentDescription;
    public static final int menuItemIconTint;
    public static final int menuItemIconTintMode;
    public static final int menuItemNumericModifiers;
    public static final int menuItemShowAsAction;
    public static final int menuItemTooltipText;
    
    /**
     * Seven ints come from Android-prefixed getters, and two do not: menuViewPreserveIconSpacing
     * and menuViewSubMenuArrow.
     */
    public static final int[] menuViewStyleable;
    public static final int menuViewAndroidHeaderBackground;
    public static final int menuViewAndroidHorizontalDivider;
    public static final int menuViewAndroidItemBackground;
    public static final int menuViewAndroidItemIconDisabledAlpha;
    public static final int menuViewAndroidItemTextAppearance;
    public static final int menuViewAndroidVerticalDivider;
    public static final int menuViewAndroidWindowAnimationStyle;
    public static final int menuViewPreserveIconSpacing;
    public static final int menuViewSubMenuArrow;
    
    /**
     * Two ints come from Android-prefixed getters, while popupWindowOverlapAnchor uses an
     * unprefixed one.
     */
    public static final int[] popupWindowStyleable;
    public static final int popupWindowAndroidPopupAnimationStyle;
    public static final int popupWindowAndroidPopupBackground;
    public static final int popupWindowOverlapAnchor;
    
    /**
     * A separate group with its own array and one int. It is not part of the popupWindow group
     * above, even though the prefixes overlap.
     */
    public static final int[] popupWindowBackgroundStateStyleable;
    public static final int popupWindowBackgroundStateStateAboveAnchor;
    
    /**
     * Two ints, each read by a getter named after the field.
     */
    public static final int[] recycleListViewStyleable;
    public static final int recycleListViewPaddingBottomNoButtons;
    public static final int recycleListViewPaddingTopNoTitle;

    /**
     * A group with a single int, read by getRoundImageViewRoundRadius.
     */
    public static final int[] roundImageViewStyleable;
    public static final int roundImageViewRoundRadius;
    
    /**
     * This group has 17 ints. The first four come from Android-prefixed getters, and
     * searchViewAndroidFocusable is separate from viewAndroidFocusable in the view group.
     */
    public static final int[] searchViewStyleable;
    public static final int searchViewAndroidFocusable;
    public static final int searchViewAndroidImeOptions;
    public static final int searchViewAndroidInputType;
    public static final int searchViewAndroidMaxWidth;
    public static final int searchViewCloseIcon;
    public static final int searchViewCommitIcon;
    public static final int searchViewDefaultQueryHint;
    public static final int searchViewGoIcon;
    public static final int searchViewIconifiedByDefault;
    public static final int searchViewLayout;
    public static final int searchViewQueryBackground;
    public static final int searchViewQueryHint;
    public static final int searchViewSearchHintIcon;
    public static final int searchViewSearchIcon;
    public static final int searchViewSubmitBackground;
    public static final int searchViewSuggestionRowLayout;
    public static final int searchViewVoiceIcon;
    
    /**
     * Four ints come from Android-prefixed getters, and spinnerPopupTheme has its own unprefixed
     * getter.
     */
    public static final int[] spinnerStyleable;
    public static final int spinnerAndroidDropDownWidth;
    public static final int spinnerAndroidEntries;
    public static final int spinnerAndroidPopupBackground;
    public static final int spinnerAndroidPrompt;
    public static final int spinnerPopupTheme;
    
    /**
     * Fourteen ints, of which only the text-off, text-on and thumb fields use Android-prefixed
     * getters. switchCompatAndroidThumb and switchCompatThumbTint come from unrelated getters.
     */
    public static final int[] switchCompatStyleable;
    public static final int switchCompatAndroidTextOff;
    public static final int switchCompatAndroidTextOn;
    public static final int switchCompatAndroidThumb;
    public static final int switchCompatShowText;
    public static final int switchCompatSplitTrack;
    public static final int switchCompatSwitchMinWidth;
    public static final int switchCompatSwitchPadding;
    public static final int switchCompatSwitchTextAppearance;
    public static final int switchCompatThumbTextPadding;
    public static final int switchCompatThumbTint;
    public static final int switchCompatThumbTintMode;
    public static final int switchCompatTrack;
    public static final int switchCompatTrackTint;
    public static final int switchCompatTrackTintMode;
    
    /**
     * Eleven ints come from Android-prefixed getters. textAppearanceAndroidFontFamily and
     * textAppearanceFontFamily are two fields filled by two different getters.
     */
    public static final int[] textAppearanceStyleable;
    public static final int textAppearanceAndroidFontFamily;
    public static final int textAppearanceAndroidShadowColor;
    public static final int textAppearanceAndroidShadowDx;
    public static final int textAppearanceAndroidShadowDy;
    public static final int textAppearanceAndroidShadowRadius;
    public static final int textAppearanceAndroidTextColor;
    public static final int textAppearanceAndroidTextColorHint;
    public static final int textAppearanceAndroidTextColorLink;
    public static final int textAppearanceAndroidTextSize;
    public static final int textAppearanceAndroidTextStyle;
    public static final int textAppearanceAndroidTypeface;
    public static final int textAppearanceFontFamily;
    public static final int textAppearanceTextAllCaps;
    
    /**
     * This group has 29 ints, and only the gravity and minimum height fields use Android-prefixed
     * getters.
     */
    public static final int[] toolbarStyleable;
    public static final int toolbarAndroidGravity;
    public static final int toolbarAndroidMinHeight;
    public static final int toolbarButtonGravity;
    public static final int toolbarCollapseContentDescription;
    public static final int toolbarCollapseIcon;
    public static final int toolbarContentInsetEnd;
    public static final int toolbarContentInsetEndWithActions;
    public static final int toolbarContentInsetLeft;
    public static final int toolbarContentInsetRight;
    public static final int toolbarContentInsetStart;
    public static final int toolbarContentInsetStartWithNavigation;
    public static final int toolbarLogo;
    public static final int toolbarLogoDescription;
    public static final int toolbarMaxButtonHeight;
    public static final int toolbarNavigationContentDescription;
    public static final int toolbarNavigationIcon;
    public static final int toolbarPopupTheme;
    public static final int toolbarSubtitle;
    public static final int toolbarSubtitleTextAppearance;
    public static final int toolbarSubtitleTextColor;
    public static final int toolbarTitle;
    /**
     * toolbarTitleMargin and toolbarTitleMargins differ by one letter and are filled by two
     * getters, getToolbarTitleMargin and getToolbarTitleMargins. Check which one a caller reads.
     */
    public static final int toolbarTitleMargin;
    public static final int toolbarTitleMarginBottom;
    public static final int toolbarTitleMarginEnd;
    public static final int toolbarTitleMarginStart;
    public static final int toolbarTitleMarginTop;
    public static final int toolbarTitleMargins;
    public static final int toolbarTitleTextAppearance;
    public static final int toolbarTitleTextColor;
    
    /**
     * viewAndroidTheme and viewTheme are two fields from two getters, and the same holds for the
     * focusable field versus its search view namesake.
     */
    public static final int[] viewStyleable;
    public static final int viewAndroidFocusable;
    public static final int viewAndroidTheme;
    public static final int viewPaddingEnd;
    public static final int viewPaddingStart;
    public static final int viewTheme;
    
    /**
     * The background field uses an Android-prefixed getter, while the tint and tint mode fields
     * use unprefixed ones.
     */
    public static final int[] viewBackgroundHelperStyleable;
    public static final int viewBackgroundHelperAndroidBackground;
    public static final int viewBackgroundHelperBackgroundTint;
    public static final int viewBackgroundHelperBackgroundTintMode;
    
    /**
     * All three ints of the last group come from Android-prefixed getters.
     */
    public static final int[] viewStubCompatStyleable;
    public static final int viewStubCompatAndroidId;
    public static final int viewStubCompatAndroidInflatedId;
    public static final int viewStubCompatAndroidLayout;
    
    
    static {
        // The static block runs once, on the first access to any field of this class. The JVM
        // holds the class's initialization lock while it runs, so concurrent first readers wait
        // and then all see the finished values. Each blank final must be assigned exactly once
        // here, so a field added above without a line here, or assigned twice, fails to compile.
        actionBarStyleable = StyleableIds.getActionBarStyleable();
        // Calls run from top to bottom. If a getter throws, the remaining fields are never
        // assigned. The access that started initialization gets ExceptionInInitializerError, and
        // every later use of ResourceIds in that class loader gets NoClassDefFoundError.
        actionBarBackground = StyleableIds.getActionBarBackground();
        actionBarBackgroundSplit = StyleableIds.getActionBarBackgroundSplit();
        // If code reached from a getter read a ResourceIds field while this block is still running
        // on the same thread, Java would give it the default value, 0 or null, for any field not
        // yet assigned. For example, toolbarTitle would read 0 while the action bar group is still
        // being filled.
        actionBarBackgroundStacked = StyleableIds.getActionBarBackgroundStacked();
        actionBarContentInsetEnd = StyleableIds.getActionBarContentInsetEnd();
        actionBarContentInsetEndWithActions = StyleableIds.getActionBarContentInsetEndWithActions();
        actionBarContentInsetLeft = StyleableIds.getActionBarContentInsetLeft();
        actionBarContentInsetRight = StyleableIds.getActionBarContentInsetRight();
        actionBarContentInsetStart = StyleableIds.getActionBarContentInsetStart();
        actionBarContentInsetStartWithNavigation = StyleableIds.getActionBarContentInsetStartWithNavigation();
        actionBarCustomNavigationLayout = StyleableIds.getActionBarCustomNavigationLayout();
        actionBarDisplayOptions = StyleableIds.getActionBarDisplayOptions();
        actionBarDivider = StyleableIds.getActionBarDivider();
        actionBarElevation = StyleableIds.getActionBarElevation();
        actionBarHeight = StyleableIds.getActionBarHeight();
        actionBarHideOnContentScroll = StyleableIds.getActionBarHideOnContentScroll();
        actionBarHomeAsUpIndicator = StyleableIds.getActionBarHomeAsUpIndicator();
        actionBarHomeLayout = StyleableIds.getActionBarHomeLayout();
        actionBarIcon = StyleableIds.getActionBarIcon();
        actionBarIndeterminateProgressStyle = StyleableIds.getActionBarIndeterminateProgressStyle();
        actionBarItemPadding = StyleableIds.getActionBarItemPadding();
        actionBarLogo = StyleableIds.getActionBarLogo();
        actionBarNavigationMode = StyleableIds.getActionBarNavigationMode();
        actionBarPopupTheme = StyleableIds.getActionBarPopupTheme();
        actionBarProgressBarPadding = StyleableIds.getActionBarProgressBarPadding();
        actionBarProgressBarStyle = StyleableIds.getActionBarProgressBarStyle();
        actionBarSubtitle = StyleableIds.getActionBarSubtitle();
        actionBarSubtitleTextStyle = StyleableIds.getActionBarSubtitleTextStyle();
        actionBarTitle = StyleableIds.getActionBarTitle();
        actionBarTitleTextStyle = StyleableIds.getActionBarTitleTextStyle();
        
        // Each group starts with its array getter and continues with its int getters, matching the
        // declaration order above.
        actionBarLayoutStyleable = StyleableIds.getActionBarLayoutStyleable();
        actionBarLayoutAndroidLayoutGravity = StyleableIds.getActionBarLayoutAndroidLayoutGravity();
        
        actionMenuItemViewStyleable = StyleableIds.getActionMenuItemViewStyleable();
        actionMenuItemViewAndroidMinWidth = StyleableIds.getActionMenuItemViewAndroidMinWidth();
        
        actionModeStyleable = StyleableIds.getActionModeStyleable();
        actionModeBackground = StyleableIds.getActionModeBackground();
        actionModeBackgroundSplit = StyleableIds.getActionModeBackgroundSplit();
        actionModeCloseItemLayout = StyleableIds.getActionModeCloseItemLayout();
        actionModeHeight = StyleableIds.getActionModeHeight();
        actionModeSubtitleTextStyle = StyleableIds.getActionModeSubtitleTextStyle();
        actionModeTitleTextStyle = StyleableIds.getActionModeTitleTextStyle();
        
        // If a Styleable getter returned null, the array field would stay null for the life of the
        // class, since a final field cannot be reassigned later.
        activityChooserViewStyleable = StyleableIds.getActivityChooserViewStyleable();
        activityChooserViewExpandActivityOverflowButtonDrawable = StyleableIds.getActivityChooserViewExpandActivityOverflowButtonDrawable();
        activityChooserViewInitialActivityCount = StyleableIds.getActivityChooserViewInitialActivityCount();
        
        alertDialogStyleable = StyleableIds.getAlertDialogStyleable();
        alertDialogAndroidLayout = StyleableIds.getAlertDialogAndroidLayout();
        alertDialogButtonIconDimen = StyleableIds.getAlertDialogButtonIconDimen();
        alertDialogButtonPanelSideLayout = StyleableIds.getAlertDialogButtonPanelSideLayout();
        alertDialogListItemLayout = StyleableIds.getAlertDialogListItemLayout();
        alertDialogListLayout = StyleableIds.getAlertDialogListLayout();
        alertDialogMultiChoiceItemLayout = StyleableIds.getAlertDialogMultiChoiceItemLayout();
        alertDialogShowTitle = StyleableIds.getAlertDialogShowTitle();
        alertDialogSingleChoiceItemLayout = StyleableIds.getAlertDialogSingleChoiceItemLayout();
        
        appCompatImageViewStyleable = StyleableIds.getAppCompatImageViewStyleable();
        appCompatImageViewAndroidSrc = StyleableIds.getAppCompatImageViewAndroidSrc();
        appCompatImageViewSrcCompat = StyleableIds.getAppCompatImageViewSrcCompat();
        appCompatImageViewTint = StyleableIds.getAppCompatImageViewTint();
        appCompatImageViewTintMode = StyleableIds.getAppCompatImageViewTintMode();
        
        appCompatSeekBarStyleable = StyleableIds.getAppCompatSeekBarStyleable();
        appCompatSeekBarAndroidThumb = StyleableIds.getAppCompatSeekBarAndroidThumb();
        appCompatSeekBarTickMark = StyleableIds.getAppCompatSeekBarTickMark();
        appCompatSeekBarTickMarkTint = StyleableIds.getAppCompatSeekBarTickMarkTint();
        appCompatSeekBarTickMarkTintMode = StyleableIds.getAppCompatSeekBarTickMarkTintMode();
        
        appCompatTextHelperStyleable = StyleableIds.getAppCompatTextHelperStyleable();
        appCompatTextHelperAndroidDrawableBottom = StyleableIds.getAppCompatTextHelperAndroidDrawableBottom();
        appCompatTextHelperAndroidDrawableEnd = StyleableIds.getAppCompatTextHelperAndroidDrawableEnd();
        appCompatTextHelperAndroidDrawableLeft = StyleableIds.getAppCompatTextHelperAndroidDrawableLeft();
        appCompatTextHelperAndroidDrawableRight = StyleableIds.getAppCompatTextHelperAndroidDrawableRight();
        appCompatTextHelperAndroidDrawableStart = StyleableIds.getAppCompatTextHelperAndroidDrawableStart();
        appCompatTextHelperAndroidDrawableTop = StyleableIds.getAppCompatTextHelperAndroidDrawableTop();
        appCompatTextHelperAndroidTextAppearance = StyleableIds.getAppCompatTextHelperAndroidTextAppearance();
        
        appCompatTextViewStyleable = StyleableIds.getAppCompatTextViewStyleable();
        appCompatTextViewAndroidTextAppearance = StyleableIds.getAppCompatTextViewAndroidTextAppearance();
        appCompatTextViewAutoSizeMaxTextSize = StyleableIds.getAppCompatTextViewAutoSizeMaxTextSize();
        appCompatTextViewAutoSizeMinTextSize = StyleableIds.getAppCompatTextViewAutoSizeMinTextSize();
        appCompatTextViewAutoSizePresetSizes = StyleableIds.getAppCompatTextViewAutoSizePresetSizes();
        appCompatTextViewAutoSizeStepGranularity = StyleableIds.getAppCompatTextViewAutoSizeStepGranularity();
        appCompatTextViewAutoSizeTextType = StyleableIds.getAppCompatTextViewAutoSizeTextType();
        appCompatTextViewFontFamily = StyleableIds.getAppCompatTextViewFontFamily();
        appCompatTextViewTextAllCaps = StyleableIds.getAppCompatTextViewTextAllCaps();
        
        // Here begin the 120 appCompatTheme calls, one per declared int after the array, each
        // naming its getter after the field.
        appCompatThemeStyleable = StyleableIds.getAppCompatThemeStyleable();
        appCompatThemeActionBarDivider = StyleableIds.getAppCompatThemeActionBarDivider();
        appCompatThemeActionBarItemBackground = StyleableIds.getAppCompatThemeActionBarItemBackground();
        appCompatThemeActionBarPopupTheme = StyleableIds.getAppCompatThemeActionBarPopupTheme();
        appCompatThemeActionBarSize = StyleableIds.getAppCompatThemeActionBarSize();
        appCompatThemeActionBarSplitStyle = StyleableIds.getAppCompatThemeActionBarSplitStyle();
        appCompatThemeActionBarStyle = StyleableIds.getAppCompatThemeActionBarStyle();
        appCompatThemeActionBarTabBarStyle = StyleableIds.getAppCompatThemeActionBarTabBarStyle();
        appCompatThemeActionBarTabStyle = StyleableIds.getAppCompatThemeActionBarTabStyle();
        appCompatThemeActionBarTabTextStyle = StyleableIds.getAppCompatThemeActionBarTabTextStyle();
        appCompatThemeActionBarTheme = StyleableIds.getAppCompatThemeActionBarTheme();
        appCompatThemeActionBarWidgetTheme = StyleableIds.getAppCompatThemeActionBarWidgetTheme();
        appCompatThemeActionButtonStyle = StyleableIds.getAppCompatThemeActionButtonStyle();
        appCompatThemeActionDropDownStyle = StyleableIds.getAppCompatThemeActionDropDownStyle();
        appCompatThemeActionMenuTextAppearance = StyleableIds.getAppCompatThemeActionMenuTextAppearance();
        appCompatThemeActionMenuTextColor = StyleableIds.getAppCompatThemeActionMenuTextColor();
        appCompatThemeActionModeBackground = StyleableIds.getAppCompatThemeActionModeBackground();
        appCompatThemeActionModeCloseButtonStyle = StyleableIds.getAppCompatThemeActionModeCloseButtonStyle();
        appCompatThemeActionModeCloseDrawable = StyleableIds.getAppCompatThemeActionModeCloseDrawable();
        appCompatThemeActionModeCopyDrawable = StyleableIds.getAppCompatThemeActionModeCopyDrawable();
        appCompatThemeActionModeCutDrawable = StyleableIds.getAppCompatThemeActionModeCutDrawable();
        appCompatThemeActionModeFindDrawable = StyleableIds.getAppCompatThemeActionModeFindDrawable();
        appCompatThemeActionModePasteDrawable = StyleableIds.getAppCompatThemeActionModePasteDrawable();
        appCompatThemeActionModePopupWindowStyle = StyleableIds.getAppCompatThemeActionModePopupWindowStyle();
        appCompatThemeActionModeSelectAllDrawable = StyleableIds.getAppCompatThemeActionModeSelectAllDrawable();
        appCompatThemeActionModeShareDrawable = StyleableIds.getAppCompatThemeActionModeShareDrawable();
        appCompatThemeActionModeSplitBackground = StyleableIds.getAppCompatThemeActionModeSplitBackground();
        appCompatThemeActionModeStyle = StyleableIds.getAppCompatThemeActionModeStyle();
        appCompatThemeActionModeWebSearchDrawable = StyleableIds.getAppCompatThemeActionModeWebSearchDrawable();
        appCompatThemeActionOverflowButtonStyle = StyleableIds.getAppCompatThemeActionOverflowButtonStyle();
        appCompatThemeActionOverflowMenuStyle = StyleableIds.getAppCompatThemeActionOverflowMenuStyle();
        appCompatThemeActivityChooserViewStyle = StyleableIds.getAppCompatThemeActivityChooserViewStyle();
        appCompatThemeAlertDialogButtonGroupStyle = StyleableIds.getAppCompatThemeAlertDialogButtonGroupStyle();
        appCompatThemeAlertDialogCenterButtons = StyleableIds.getAppCompatThemeAlertDialogCenterButtons();
        appCompatThemeAlertDialogStyle = StyleableIds.getAppCompatThemeAlertDialogStyle();
        appCompatThemeAlertDialogTheme = StyleableIds.getAppCompatThemeAlertDialogTheme();
        // These two assignments are the only Android-prefixed getters in the appCompatTheme
        // series. Their neighbours have no prefix.
        appCompatThemeAndroidWindowAnimationStyle = StyleableIds.getAppCompatThemeAndroidWindowAnimationStyle();
        appCompatThemeAndroidWindowIsFloating = StyleableIds.getAppCompatThemeAndroidWindowIsFloating();
        appCompatThemeAutoCompleteTextViewStyle = StyleableIds.getAppCompatThemeAutoCompleteTextViewStyle();
        appCompatThemeBorderlessButtonStyle = StyleableIds.getAppCompatThemeBorderlessButtonStyle();
        appCompatThemeButtonBarButtonStyle = StyleableIds.getAppCompatThemeButtonBarButtonStyle();
        appCompatThemeButtonBarNegativeButtonStyle = StyleableIds.getAppCompatThemeButtonBarNegativeButtonStyle();
        appCompatThemeButtonBarNeutralButtonStyle = StyleableIds.getAppCompatThemeButtonBarNeutralButtonStyle();
        appCompatThemeButtonBarPositiveButtonStyle = StyleableIds.getAppCompatThemeButtonBarPositiveButtonStyle();
        appCompatThemeButtonBarStyle = StyleableIds.getAppCompatThemeButtonBarStyle();
        appCompatThemeButtonStyle = StyleableIds.getAppCompatThemeButtonStyle();
        appCompatThemeButtonStyleSmall = StyleableIds.getAppCompatThemeButtonStyleSmall();
        appCompatThemeCheckboxStyle = StyleableIds.getAppCompatThemeCheckboxStyle();
        appCompatThemeCheckedTextViewStyle = StyleableIds.getAppCompatThemeCheckedTextViewStyle();
        appCompatThemeColorAccent = StyleableIds.getAppCompatThemeColorAccent();
        appCompatThemeColorBackgroundFloating = StyleableIds.getAppCompatThemeColorBackgroundFloating();
        appCompatThemeColorButtonNormal = StyleableIds.getAppCompatThemeColorButtonNormal();
        appCompatThemeColorControlActivated = StyleableIds.getAppCompatThemeColorControlActivated();
        appCompatThemeColorControlHighlight = StyleableIds.getAppCompatThemeColorControlHighlight();
        appCompatThemeColorControlNormal = StyleableIds.getAppCompatThemeColorControlNormal();
        appCompatThemeColorError = StyleableIds.getAppCompatThemeColorError();
        appCompatThemeColorPrimary = StyleableIds.getAppCompatThemeColorPrimary();
        appCompatThemeColorPrimaryDark = StyleableIds.getAppCompatThemeColorPrimaryDark();
        appCompatThemeColorSwitchThumbNormal = StyleableIds.getAppCompatThemeColorSwitchThumbNormal();
        appCompatThemeControlBackground = StyleableIds.getAppCompatThemeControlBackground();
        appCompatThemeDialogPreferredPadding = StyleableIds.getAppCompatThemeDialogPreferredPadding();
        appCompatThemeDialogTheme = StyleableIds.getAppCompatThemeDialogTheme();
        appCompatThemeDividerHorizontal = StyleableIds.getAppCompatThemeDividerHorizontal();
        appCompatThemeDividerVertical = StyleableIds.getAppCompatThemeDividerVertical();
        appCompatThemeDropDownListViewStyle = StyleableIds.getAppCompatThemeDropDownListViewStyle();
        appCompatThemeDropdownListPreferredItemHeight = StyleableIds.getAppCompatThemeDropdownListPreferredItemHeight();
        appCompatThemeEditTextBackground = StyleableIds.getAppCompatThemeEditTextBackground();
        appCompatThemeEditTextColor = StyleableIds.getAppCompatThemeEditTextColor();
        appCompatThemeEditTextStyle = StyleableIds.getAppCompatThemeEditTextStyle();
        appCompatThemeHomeAsUpIndicator = StyleableIds.getAppCompatThemeHomeAsUpIndicator();
        appCompatThemeImageButtonStyle = StyleableIds.getAppCompatThemeImageButtonStyle();
        appCompatThemeListChoiceBackgroundIndicator = StyleableIds.getAppCompatThemeListChoiceBackgroundIndicator();
        appCompatThemeListDividerAlertDialog = StyleableIds.getAppCompatThemeListDividerAlertDialog();
        appCompatThemeListMenuViewStyle = StyleableIds.getAppCompatThemeListMenuViewStyle();
        appCompatThemeListPopupWindowStyle = StyleableIds.getAppCompatThemeListPopupWindowStyle();
        appCompatThemeListPreferredItemHeight = StyleableIds.getAppCompatThemeListPreferredItemHeight();
        appCompatThemeListPreferredItemHeightLarge = StyleableIds.getAppCompatThemeListPreferredItemHeightLarge();
        appCompatThemeListPreferredItemHeightSmall = StyleableIds.getAppCompatThemeListPreferredItemHeightSmall();
        appCompatThemeListPreferredItemPaddingLeft = StyleableIds.getAppCompatThemeListPreferredItemPaddingLeft();
        appCompatThemeListPreferredItemPaddingRight = StyleableIds.getAppCompatThemeListPreferredItemPaddingRight();
        appCompatThemePanelBackground = StyleableIds.getAppCompatThemePanelBackground();
        appCompatThemePanelMenuListTheme = StyleableIds.getAppCompatThemePanelMenuListTheme();
        appCompatThemePanelMenuListWidth = StyleableIds.getAppCompatThemePanelMenuListWidth();
        appCompatThemePopupMenuStyle = StyleableIds.getAppCompatThemePopupMenuStyle();
        appCompatThemePopupWindowStyle = StyleableIds.getAppCompatThemePopupWindowStyle();
        appCompatThemeRadioButtonStyle = StyleableIds.getAppCompatThemeRadioButtonStyle();
        appCompatThemeRatingBarStyle = StyleableIds.getAppCompatThemeRatingBarStyle();
        appCompatThemeRatingBarStyleIndicator = StyleableIds.getAppCompatThemeRatingBarStyleIndicator();
        appCompatThemeRatingBarStyleSmall = StyleableIds.getAppCompatThemeRatingBarStyleSmall();
        appCompatThemeSearchViewStyle = StyleableIds.getAppCompatThemeSearchViewStyle();
        appCompatThemeSeekBarStyle = StyleableIds.getAppCompatThemeSeekBarStyle();
        appCompatThemeSelectableItemBackground = StyleableIds.getAppCompatThemeSelectableItemBackground();
        appCompatThemeSelectableItemBackgroundBorderless = StyleableIds.getAppCompatThemeSelectableItemBackgroundBorderless();
        appCompatThemeSpinnerDropDownItemStyle = StyleableIds.getAppCompatThemeSpinnerDropDownItemStyle();
        appCompatThemeSpinnerStyle = StyleableIds.getAppCompatThemeSpinnerStyle();
        appCompatThemeSwitchStyle = StyleableIds.getAppCompatThemeSwitchStyle();
        appCompatThemeTextAppearanceLargePopupMenu = StyleableIds.getAppCompatThemeTextAppearanceLargePopupMenu();
        appCompatThemeTextAppearanceListItem = StyleableIds.getAppCompatThemeTextAppearanceListItem();
        appCompatThemeTextAppearanceListItemSecondary = StyleableIds.getAppCompatThemeTextAppearanceListItemSecondary();
        appCompatThemeTextAppearanceListItemSmall = StyleableIds.getAppCompatThemeTextAppearanceListItemSmall();
        appCompatThemeTextAppearancePopupMenuHeader = StyleableIds.getAppCompatThemeTextAppearancePopupMenuHeader();
        appCompatThemeTextAppearanceSearchResultSubtitle = StyleableIds.getAppCompatThemeTextAppearanceSearchResultSubtitle();
        appCompatThemeTextAppearanceSearchResultTitle = StyleableIds.getAppCompatThemeTextAppearanceSearchResultTitle();
        appCompatThemeTextAppearanceSmallPopupMenu = StyleableIds.getAppCompatThemeTextAppearanceSmallPopupMenu();
        appCompatThemeTextColorAlertDialogListItem = StyleableIds.getAppCompatThemeTextColorAlertDialogListItem();
        appCompatThemeTextColorSearchUrl = StyleableIds.getAppCompatThemeTextColorSearchUrl();
        appCompatThemeToolbarNavigationButtonStyle = StyleableIds.getAppCompatThemeToolbarNavigationButtonStyle();
        appCompatThemeToolbarStyle = StyleableIds.getAppCompatThemeToolbarStyle();
        appCompatThemeTooltipForegroundColor = StyleableIds.getAppCompatThemeTooltipForegroundColor();
        appCompatThemeTooltipFrameBackground = StyleableIds.getAppCompatThemeTooltipFrameBackground();
        appCompatThemeViewInflaterClass = StyleableIds.getAppCompatThemeViewInflaterClass();
        appCompatThemeWindowActionBar = StyleableIds.getAppCompatThemeWindowActionBar();
        appCompatThemeWindowActionBarOverlay = StyleableIds.getAppCompatThemeWindowActionBarOverlay();
        appCompatThemeWindowActionModeOverlay = StyleableIds.getAppCompatThemeWindowActionModeOverlay();
        appCompatThemeWindowFixedHeightMajor = StyleableIds.getAppCompatThemeWindowFixedHeightMajor();
        appCompatThemeWindowFixedHeightMinor = StyleableIds.getAppCompatThemeWindowFixedHeightMinor();
        appCompatThemeWindowFixedWidthMajor = StyleableIds.getAppCompatThemeWindowFixedWidthMajor();
        appCompatThemeWindowFixedWidthMinor = StyleableIds.getAppCompatThemeWindowFixedWidthMinor();
        appCompatThemeWindowMinWidthMajor = StyleableIds.getAppCompatThemeWindowMinWidthMajor();
        appCompatThemeWindowMinWidthMinor = StyleableIds.getAppCompatThemeWindowMinWidthMinor();
        appCompatThemeWindowNoTitle = StyleableIds.getAppCompatThemeWindowNoTitle();
        
        // From here on the groups are small. Each still needs its array assigned along with every
        // declared int before the block ends.
        blurViewStyleable = StyleableIds.getBlurViewStyleable();
        blurViewBlurCornerRadius = StyleableIds.getBlurViewBlurCornerRadius();
        blurViewBlurOverlayColor = StyleableIds.getBlurViewBlurOverlayColor();
        
        buttonBarLayoutStyleable = StyleableIds.getButtonBarLayoutStyleable();
        buttonBarLayoutAllowStacking = StyleableIds.getButtonBarLayoutAllowStacking();
        
        colorStateListItemStyleable = StyleableIds.getColorStateListItemStyleable();
        colorStateListItemAlpha = StyleableIds.getColorStateListItemAlpha();
        colorStateListItemAndroidAlpha = StyleableIds.getColorStateListItemAndroidAlpha();
        colorStateListItemAndroidColor = StyleableIds.getColorStateListItemAndroidColor();
        
        compoundButtonStyleable = StyleableIds.getCompoundButtonStyleable();
        compoundButtonAndroidButton = StyleableIds.getCompoundButtonAndroidButton();
        compoundButtonButtonTint = StyleableIds.getCompoundButtonButtonTint();
        compoundButtonButtonTintMode = StyleableIds.getCompoundButtonButtonTintMode();
        
        coordinatorLayoutStyleable = StyleableIds.getCoordinatorLayoutStyleable();
        coordinatorLayoutKeylines = StyleableIds.getCoordinatorLayoutKeylines();
        coordinatorLayoutStatusBarBackground = StyleableIds.getCoordinatorLayoutStatusBarBackground();
        
        coordinatorLayoutLayoutStyleable = StyleableIds.getCoordinatorLayoutLayoutStyleable();
        coordinatorLayoutLayoutAndroidLayoutGravity = StyleableIds.getCoordinatorLayoutLayoutAndroidLayoutGravity();
        coordinatorLayoutLayoutLayoutAnchor = StyleableIds.getCoordinatorLayoutLayoutLayoutAnchor();
        coordinatorLayoutLayoutLayoutAnchorGravity = StyleableIds.getCoordinatorLayoutLayoutLayoutAnchorGravity();
        coordinatorLayoutLayoutLayoutBehavior = StyleableIds.getCoordinatorLayoutLayoutLayoutBehavior();
        coordinatorLayoutLayoutLayoutDodgeInsetEdges = StyleableIds.getCoordinatorLayoutLayoutLayoutDodgeInsetEdges();
        coordinatorLayoutLayoutLayoutInsetEdge = StyleableIds.getCoordinatorLayoutLayoutLayoutInsetEdge();
        coordinatorLayoutLayoutLayoutKeyline = StyleableIds.getCoordinatorLayoutLayoutLayoutKeyline();
        
        drawerArrowToggleStyleable = StyleableIds.getDrawerArrowToggleStyleable();
        drawerArrowToggleArrowHeadLength = StyleableIds.getDrawerArrowToggleArrowHeadLength();
        drawerArrowToggleArrowShaftLength = StyleableIds.getDrawerArrowToggleArrowShaftLength();
        drawerArrowToggleBarLength = StyleableIds.getDrawerArrowToggleBarLength();
        drawerArrowToggleColor = StyleableIds.getDrawerArrowToggleColor();
        drawerArrowToggleDrawableSize = StyleableIds.getDrawerArrowToggleDrawableSize();
        drawerArrowToggleGapBetweenBars = StyleableIds.getDrawerArrowToggleGapBetweenBars();
        drawerArrowToggleSpinBars = StyleableIds.getDrawerArrowToggleSpinBars();
        drawerArrowToggleThickness = StyleableIds.getDrawerArrowToggleThickness();
        
        fontFamilyStyleable = StyleableIds.getFontFamilyStyleable();
        fontFamilyFontProviderAuthority = StyleableIds.getFontFamilyFontProviderAuthority();
        fontFamilyFontProviderCerts = StyleableIds.getFontFamilyFontProviderCerts();
        fontFamilyFontProviderFetchStrategy = StyleableIds.getFontFamilyFontProviderFetchStrategy();
        fontFamilyFontProviderFetchTimeout = StyleableIds.getFontFamilyFontProviderFetchTimeout();
        fontFamilyFontProviderPackage = StyleableIds.getFontFamilyFontProviderPackage();
        fontFamilyFontProviderQuery = StyleableIds.getFontFamilyFontProviderQuery();
        
        fontFamilyFontStyleable = StyleableIds.getFontFamilyFontStyleable();
        fontFamilyFontAndroidFont = StyleableIds.getFontFamilyFontAndroidFont();
        fontFamilyFontAndroidFontStyle = StyleableIds.getFontFamilyFontAndroidFontStyle();
        fontFamilyFontAndroidFontWeight = StyleableIds.getFontFamilyFontAndroidFontWeight();
        // The field name has one more Font than its getter: fontFamilyFontFontFont is filled from
        // getFontFamilyFontFont. Searching for the getter by the field's name will miss it.
        fontFamilyFontFontFont = StyleableIds.getFontFamilyFontFont();
        fontFamilyFontFontStyle = StyleableIds.getFontFamilyFontFontStyle();
        fontFamilyFontFontWeight = StyleableIds.getFontFamilyFontFontWeight();
        
        // The getters here use an uppercase KP prefix, while the fields they fill start with a
        // lowercase kp.
        kpSwitchPanelLayoutStyleable = StyleableIds.getKPSwitchPanelLayoutStyleable();
        kpSwitchPanelLayoutIgnoreRecommendHeight = StyleableIds.getKPSwitchPanelLayoutIgnoreRecommendHeight();
        
        linearLayoutCompatStyleable = StyleableIds.getLinearLayoutCompatStyleable();
        linearLayoutCompatAndroidBaselineAligned = StyleableIds.getLinearLayoutCompatAndroidBaselineAligned();
        linearLayoutCompatAndroidBaselineAlignedChildIndex = StyleableIds.getLinearLayoutCompatAndroidBaselineAlignedChildIndex();
        linearLayoutCompatAndroidGravity = StyleableIds.getLinearLayoutCompatAndroidGravity();
        linearLayoutCompatAndroidOrientation = StyleableIds.getLinearLayoutCompatAndroidOrientation();
        linearLayoutCompatAndroidWeightSum = StyleableIds.getLinearLayoutCompatAndroidWeightSum();
        linearLayoutCompatDivider = StyleableIds.getLinearLayoutCompatDivider();
        linearLayoutCompatDividerPadding = StyleableIds.getLinearLayoutCompatDividerPadding();
        linearLayoutCompatMeasureWithLargestChild = StyleableIds.getLinearLayoutCompatMeasureWithLargestChild();
        linearLayoutCompatShowDividers = StyleableIds.getLinearLayoutCompatShowDividers();
        
        linearLayoutCompatLayoutStyleable = StyleableIds.getLinearLayoutCompatLayoutStyleable();
        linearLayoutCompatLayoutAndroidLayoutGravity = StyleableIds.getLinearLayoutCompatLayoutAndroidLayoutGravity();
        linearLayoutCompatLayoutAndroidLayoutHeight = StyleableIds.getLinearLayoutCompatLayoutAndroidLayoutHeight();
        linearLayoutCompatLayoutAndroidLayoutWeight = StyleableIds.getLinearLayoutCompatLayoutAndroidLayoutWeight();
        linearLayoutCompatLayoutAndroidLayoutWidth = StyleableIds.getLinearLayoutCompatLayoutAndroidLayoutWidth();
        
        listPopupWindowStyleable = StyleableIds.getListPopupWindowStyleable();
        listPopupWindowAndroidDropDownHorizontalOffset = StyleableIds.getListPopupWindowAndroidDropDownHorizontalOffset();
        listPopupWindowAndroidDropDownVerticalOffset = StyleableIds.getListPopupWindowAndroidDropDownVerticalOffset();
        
        menuGroupStyleable = StyleableIds.getMenuGroupStyleable();
        menuGroupAndroidCheckableBehavior = StyleableIds.getMenuGroupAndroidCheckableBehavior();
        menuGroupAndroidEnabled = StyleableIds.getMenuGroupAndroidEnabled();
        menuGroupAndroidId = StyleableIds.getMenuGroupAndroidId();
        menuGroupAndroidMenuCategory = StyleableIds.getMenuGroupAndroidMenuCategory();
        menuGroupAndroidOrderInCategory = StyleableIds.getMenuGroupAndroidOrderInCategory();
        menuGroupAndroidVisible = StyleableIds.getMenuGroupAndroidVisible();
        
        menuItemStyleable = StyleableIds.getMenuItemStyleable();
        menuItemActionLayout = StyleableIds.getMenuItemActionLayout();
        menuItemActionProviderClass = StyleableIds.getMenuItemActionProviderClass();
        menuItemActionViewClass = StyleableIds.getMenuItemActionViewClass();
        menuItemAlphabeticModifiers = StyleableIds.getMenuItemAlphabeticModifiers();
        menuItemAndroidAlphabeticShortcut = StyleableIds.getMenuItemAndroidAlphabeticShortcut();
        menuItemAndroidCheckable = StyleableIds.getMenuItemAndroidCheckable();
        menuItemAndroidChecked = StyleableIds.getMenuItemAndroidChecked();
        menuItemAndroidEnabled = StyleableIds.getMenuItemAndroidEnabled();
        menuItemAndroidIcon = StyleableIds.getMenuItemAndroidIcon();
        menuItemAndroidId = StyleableIds.getMenuItemAndroidId();
        menuItemAndroidMenuCategory = StyleableIds.getMenuItemAndroidMenuCategory();
        menuItemAndroidNumericShortcut = StyleableIds.getMenuItemAndroidNumericShortcut();
        menuItemAndroidOnClick = StyleableIds.getMenuItemAndroidOnClick();
        menuItemAndroidOrderInCategory = StyleableIds.getMenuItemAndroidOrderInCategory();
        menuItemAndroidTitle = StyleableIds.getMenuItemAndroidTitle();
        menuItemAndroidTitleCondensed = StyleableIds.getMenuItemAndroidTitleCondensed();
        menuItemAndroidVisible = StyleableIds.getMenuItemAndroidVisible();
        menuItemContentDescription = StyleableIds.getMenuItemContentDescription();
        menuItemIconTint = StyleableIds.getMenuItemIconTint();
        menuItemIconTintMode = StyleableIds.getMenuItemIconTintMode();
        menuItemNumericModifiers = StyleableIds.getMenuItemNumericModifiers();
        menuItemShowAsAction = StyleableIds.getMenuItemShowAsAction();
        menuItemTooltipText = StyleableIds.getMenuItemTooltipText();
        
        menuViewStyleable = StyleableIds.getMenuViewStyleable();
        menuViewAndroidHeaderBackground = StyleableIds.getMenuViewAndroidHeaderBackground();
        menuViewAndroidHorizontalDivider = StyleableIds.getMenuViewAndroidHorizontalDivider();
        menuViewAndroidItemBackground = StyleableIds.getMenuViewAndroidItemBackground();
        menuViewAndroidItemIconDisabledAlpha = StyleableIds.getMenuViewAndroidItemIconDisabledAlpha();
        menuViewAndroidItemTextAppearance = StyleableIds.getMenuViewAndroidItemTextAppearance();
        menuViewAndroidVerticalDivider = StyleableIds.getMenuViewAndroidVerticalDivider();
        menuViewAndroidWindowAnimationStyle = StyleableIds.getMenuViewAndroidWindowAnimationStyle();
        menuViewPreserveIconSpacing = StyleableIds.getMenuViewPreserveIconSpacing();
        menuViewSubMenuArrow = StyleableIds.getMenuViewSubMenuArrow();
        
        popupWindowStyleable = StyleableIds.getPopupWindowStyleable();
        popupWindowAndroidPopupAnimationStyle = StyleableIds.getPopupWindowAndroidPopupAnimationStyle();
        popupWindowAndroidPopupBackground = StyleableIds.getPopupWindowAndroidPopupBackground();
        popupWindowOverlapAnchor = StyleableIds.getPopupWindowOverlapAnchor();
        
        popupWindowBackgroundStateStyleable = StyleableIds.getPopupWindowBackgroundStateStyleable();
        popupWindowBackgroundStateStateAboveAnchor = StyleableIds.getPopupWindowBackgroundStateStateAboveAnchor();
        
        recycleListViewStyleable = StyleableIds.getRecycleListViewStyleable();
        recycleListViewPaddingBottomNoButtons = StyleableIds.getRecycleListViewPaddingBottomNoButtons();
        recycleListViewPaddingTopNoTitle = StyleableIds.getRecycleListViewPaddingTopNoTitle();
        
        roundImageViewStyleable = StyleableIds.getRoundImageViewStyleable();
        roundImageViewRoundRadius = StyleableIds.getRoundImageViewRoundRadius();
        
        searchViewStyleable = StyleableIds.getSearchViewStyleable();
        searchViewAndroidFocusable = StyleableIds.getSearchViewAndroidFocusable();
        searchViewAndroidImeOptions = StyleableIds.getSearchViewAndroidImeOptions();
        searchViewAndroidInputType = StyleableIds.getSearchViewAndroidInputType();
        searchViewAndroidMaxWidth = StyleableIds.getSearchViewAndroidMaxWidth();
        searchViewCloseIcon = StyleableIds.getSearchViewCloseIcon();
        searchViewCommitIcon = StyleableIds.getSearchViewCommitIcon();
        searchViewDefaultQueryHint = StyleableIds.getSearchViewDefaultQueryHint();
        searchViewGoIcon = StyleableIds.getSearchViewGoIcon();
        searchViewIconifiedByDefault = StyleableIds.getSearchViewIconifiedByDefault();
        searchViewLayout = StyleableIds.getSearchViewLayout();
        searchViewQueryBackground = StyleableIds.getSearchViewQueryBackground();
        searchViewQueryHint = StyleableIds.getSearchViewQueryHint();
        searchViewSearchHintIcon = StyleableIds.getSearchViewSearchHintIcon();
        searchViewSearchIcon = StyleableIds.getSearchViewSearchIcon();
        searchViewSubmitBackground = StyleableIds.getSearchViewSubmitBackground();
        searchViewSuggestionRowLayout = StyleableIds.getSearchViewSuggestionRowLayout();
        searchViewVoiceIcon = StyleableIds.getSearchViewVoiceIcon();
        
        spinnerStyleable = StyleableIds.getSpinnerStyleable();
        spinnerAndroidDropDownWidth = StyleableIds.getSpinnerAndroidDropDownWidth();
        spinnerAndroidEntries = StyleableIds.getSpinnerAndroidEntries();
        spinnerAndroidPopupBackground = StyleableIds.getSpinnerAndroidPopupBackground();
        spinnerAndroidPrompt = StyleableIds.getSpinnerAndroidPrompt();
        spinnerPopupTheme = StyleableIds.getSpinnerPopupTheme();
        
        switchCompatStyleable = StyleableIds.getSwitchCompatStyleable();
        switchCompatAndroidTextOff = StyleableIds.getSwitchCompatAndroidTextOff();
        switchCompatAndroidTextOn = StyleableIds.getSwitchCompatAndroidTextOn();
        switchCompatAndroidThumb = StyleableIds.getSwitchCompatAndroidThumb();
        switchCompatShowText = StyleableIds.getSwitchCompatShowText();
        switchCompatSplitTrack = StyleableIds.getSwitchCompatSplitTrack();
        switchCompatSwitchMinWidth = StyleableIds.getSwitchCompatSwitchMinWidth();
        switchCompatSwitchPadding = StyleableIds.getSwitchCompatSwitchPadding();
        switchCompatSwitchTextAppearance = StyleableIds.getSwitchCompatSwitchTextAppearance();
        switchCompatThumbTextPadding = StyleableIds.getSwitchCompatThumbTextPadding();
        switchCompatThumbTint = StyleableIds.getSwitchCompatThumbTint();
        switchCompatThumbTintMode = StyleableIds.getSwitchCompatThumbTintMode();
        switchCompatTrack = StyleableIds.getSwitchCompatTrack();
        switchCompatTrackTint = StyleableIds.getSwitchCompatTrackTint();
        switchCompatTrackTintMode = StyleableIds.getSwitchCompatTrackTintMode();
        
        textAppearanceStyleable = StyleableIds.getTextAppearanceStyleable();
        textAppearanceAndroidFontFamily = StyleableIds.getTextAppearanceAndroidFontFamily();
        textAppearanceAndroidShadowColor = StyleableIds.getTextAppearanceAndroidShadowColor();
        textAppearanceAndroidShadowDx = StyleableIds.getTextAppearanceAndroidShadowDx();
        textAppearanceAndroidShadowDy = StyleableIds.getTextAppearanceAndroidShadowDy();
        textAppearanceAndroidShadowRadius = StyleableIds.getTextAppearanceAndroidShadowRadius();
        textAppearanceAndroidTextColor = StyleableIds.getTextAppearanceAndroidTextColor();
        textAppearanceAndroidTextColorHint = StyleableIds.getTextAppearanceAndroidTextColorHint();
        textAppearanceAndroidTextColorLink = StyleableIds.getTextAppearanceAndroidTextColorLink();
        textAppearanceAndroidTextSize = StyleableIds.getTextAppearanceAndroidTextSize();
        textAppearanceAndroidTextStyle = StyleableIds.getTextAppearanceAndroidTextStyle();
        textAppearanceAndroidTypeface = StyleableIds.getTextAppearanceAndroidTypeface();
        textAppearanceFontFamily = StyleableIds.getTextAppearanceFontFamily();
        textAppearanceTextAllCaps = StyleableIds.getTextAppearanceTextAllCaps();
        
        toolbarStyleable = StyleableIds.getToolbarStyleable();
        toolbarAndroidGravity = StyleableIds.getToolbarAndroidGravity();
        toolbarAndroidMinHeight = StyleableIds.getToolbarAndroidMinHeight();
        toolbarButtonGravity = StyleableIds.getToolbarButtonGravity();
        toolbarCollapseContentDescription = StyleableIds.getToolbarCollapseContentDescription();
        toolbarCollapseIcon = StyleableIds.getToolbarCollapseIcon();
        toolbarContentInsetEnd = StyleableIds.getToolbarContentInsetEnd();
        toolbarContentInsetEndWithActions = StyleableIds.getToolbarContentInsetEndWithActions();
        toolbarContentInsetLeft = StyleableIds.getToolbarContentInsetLeft();
        toolbarContentInsetRight = StyleableIds.getToolbarContentInsetRight();
        toolbarContentInsetStart = StyleableIds.getToolbarContentInsetStart();
        toolbarContentInsetStartWithNavigation = StyleableIds.getToolbarContentInsetStartWithNavigation();
        toolbarLogo = StyleableIds.getToolbarLogo();
        toolbarLogoDescription = StyleableIds.getToolbarLogoDescription();
        toolbarMaxButtonHeight = StyleableIds.getToolbarMaxButtonHeight();
        toolbarNavigationContentDescription = StyleableIds.getToolbarNavigationContentDescription();
        toolbarNavigationIcon = StyleableIds.getToolbarNavigationIcon();
        toolbarPopupTheme = StyleableIds.getToolbarPopupTheme();
        toolbarSubtitle = StyleableIds.getToolbarSubtitle();
        toolbarSubtitleTextAppearance = StyleableIds.getToolbarSubtitleTextAppearance();
        toolbarSubtitleTextColor = StyleableIds.getToolbarSubtitleTextColor();
        toolbarTitle = StyleableIds.getToolbarTitle();
        // toolbarTitleMargin and toolbarTitleMargins are assigned from different getters. Swapping
        // these two lines would silently swap their values, because both fields are ints.
        toolbarTitleMargin = StyleableIds.getToolbarTitleMargin();
        toolbarTitleMarginBottom = StyleableIds.getToolbarTitleMarginBottom();
        toolbarTitleMarginEnd = StyleableIds.getToolbarTitleMarginEnd();
        toolbarTitleMarginStart = StyleableIds.getToolbarTitleMarginStart();
        toolbarTitleMarginTop = StyleableIds.getToolbarTitleMarginTop();
        toolbarTitleMargins = StyleableIds.getToolbarTitleMargins();
        toolbarTitleTextAppearance = StyleableIds.getToolbarTitleTextAppearance();
        toolbarTitleTextColor = StyleableIds.getToolbarTitleTextColor();
        
        // The view group's theme fields are filled in the order Android theme, then padding, then
        // plain theme, matching their declarations.
        viewStyleable = StyleableIds.getViewStyleable();
        viewAndroidFocusable = StyleableIds.getViewAndroidFocusable();
        viewAndroidTheme = StyleableIds.getViewAndroidTheme();
        viewPaddingEnd = StyleableIds.getViewPaddingEnd();
        viewPaddingStart = StyleableIds.getViewPaddingStart();
        viewTheme = StyleableIds.getViewTheme();
        
        viewBackgroundHelperStyleable = StyleableIds.getViewBackgroundHelperStyleable();
        viewBackgroundHelperAndroidBackground = StyleableIds.getViewBackgroundHelperAndroidBackground();
        viewBackgroundHelperBackgroundTint = StyleableIds.getViewBackgroundHelperBackgroundTint();
        viewBackgroundHelperBackgroundTintMode = StyleableIds.getViewBackgroundHelperBackgroundTintMode();
        
        // A group added to this class also needs its assignments in this block before it closes,
        // in the same place as its declaration, so the two lists stay in step.
        viewStubCompatStyleable = StyleableIds.getViewStubCompatStyleable();
        viewStubCompatAndroidId = StyleableIds.getViewStubCompatAndroidId();
        viewStubCompatAndroidInflatedId = StyleableIds.getViewStubCompatAndroidInflatedId();
        viewStubCompatAndroidLayout = StyleableIds.getViewStubCompatAndroidLayout();
    }

}

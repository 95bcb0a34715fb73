/*
 * Resolves Android styleable values by name, returning either a whole attribute array for a group
 * such as ActionBar or a single entry such as ActionBar_background. Each method asks
 * LiveSdkHolder.useCompiledResources() on every call and then reads the matching field of
 * R.styleable or passes the type "styleable" and the same entry name to ResourceLookup. Nothing is
 * cached and no state is shared, so the branch taken can differ from one call to the next and call
 * order does not matter. Under Android's styleable naming convention, an entry named Group_attr is
 * the position of attr within the Group array. Callers should therefore fetch an array and its
 * entries under the same mode.
 */
package com.lornetec.live800sdk;

import sdk.support.lib.resource.ResourceLookup;
import sdk.support.lib.runtime.state.LiveSdkHolder;

/**
 * Styleable ids, taken from the compiled R class or looked up by name at runtime.
 * Every lookup falls back to 0 (or an empty array) when it fails.
 */
public final class StyleableIds {
    /**
     * Returns the ActionBar group array, to be read with the ActionBar_ entry getters in this
     * class, such as getActionBarBackground() and getActionBarTitle().
     */
    public static final int[] getActionBarStyleable() {
        try {
            // The mode is read inside the try on each call, so anything thrown by
            // useCompiledResources() itself also lands in the catch below.
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar;
            }
            // The group is named by a plain string here. A misspelling still compiles and only
            // shows up at run time, while a wrong field name in the branch above would fail the
            // build.
            return ResourceLookup.getIdArray("styleable", "ActionBar");
        } catch (Throwable th) {
            // A new zero-length array is built on each failed call, so callers never get null and
            // a loop over the result runs zero times.
            return new int[0];
        }
    }

    /**
     * Entry AppCompatTextView_autoSizeTextType belongs to the group returned by
     * getAppCompatTextViewStyleable(), so it is read against that array rather than the
     * AppCompatTheme one.
     */
    public static final int getAppCompatTextViewAutoSizeTextType() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                // The field read and the string below name the same entry; a change to one
                // spelling must be matched in the other, or the two modes resolve different
                // entries.
                return R.styleable.AppCompatTextView_autoSizeTextType;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_autoSizeTextType");
        } catch (Throwable th) {
            // Catching Throwable covers Errors as well as exceptions, so a linkage error raised
            // while reading the field ends here too.
            return 0;
        }
    }

    /**
     * AppCompatTheme_checkedTextViewStyle is resolved against getAppCompatThemeStyleable(), the
     * largest group in this class, which most AppCompatTheme_ getters share.
     */
    public static final int getAppCompatThemeCheckedTextViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_checkedTextViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_checkedTextViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Entry AppCompatTheme_textAppearanceListItemSmall; its siblings
     * getAppCompatThemeTextAppearanceListItem() and ...ListItemSecondary() name different entries
     * of the same AppCompatTheme array.
     */
    public static final int getAppCompatThemeTextAppearanceListItemSmall() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceListItemSmall;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceListItemSmall");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_drawableSize pairs with getDrawerArrowToggleStyleable(); it is resolved
     * the same way as the other DrawerArrowToggle_ entries such as thickness and barLength.
     */
    public static final int getDrawerArrowToggleDrawableSize() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_drawableSize;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_drawableSize");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * The android_ part of MenuItem_android_checkable marks a platform-namespace attribute held
     * inside the MenuItem group; it is read against getMenuItemStyleable().
     */
    public static final int getMenuItemAndroidCheckable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_checkable;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_checkable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_queryHint is distinct from SearchView_defaultQueryHint further down; both index
     * the array from getSearchViewStyleable(), but they are separate entries.
     */
    public static final int getSearchViewQueryHint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_queryHint;
            }
            return ResourceLookup.getId("styleable", "SearchView_queryHint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetStart is a separate entry from ActionBar_contentInsetStart; the two
     * carry the same suffix but index different arrays, Toolbar versus ActionBar.
     */
    public static final int getToolbarContentInsetStart() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetStart;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetStart");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_fontFamily differs from TextAppearance_fontFamily and
     * TextAppearance_android_fontFamily; each belongs to its own group array.
     */
    public static final int getAppCompatTextViewFontFamily() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_fontFamily;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_fontFamily");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_background is looked up within the ActionBar group, whereas ActionMode_background,
     * resolved by getActionModeBackground(), belongs to ActionMode.
     */
    public static final int getActionBarBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_background;
            }
            return ResourceLookup.getId("styleable", "ActionBar_background");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorAccent is one of several color entries of the AppCompatTheme group,
     * alongside colorPrimary, colorPrimaryDark and colorError.
     */
    public static final int getAppCompatThemeColorAccent() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorAccent;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorAccent");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Entry AppCompatTheme_textAppearancePopupMenuHeader, resolved against
     * getAppCompatThemeStyleable(); it is separate from the Large and Small popup menu text
     * appearance entries.
     */
    public static final int getAppCompatThemeTextAppearancePopupMenuHeader() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearancePopupMenuHeader");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_gapBetweenBars belongs to the DrawerArrowToggle group; on failure the 0
     * return carries no sign of which branch failed.
     */
    public static final int getDrawerArrowToggleGapBetweenBars() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_gapBetweenBars;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_gapBetweenBars");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_checked comes after android_checkable in this class but is a separate entry
     * of the MenuItem array.
     */
    public static final int getMenuItemAndroidChecked() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_checked;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_checked");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_searchHintIcon is a different entry from SearchView_searchIcon defined below,
     * though both names start the same way.
     */
    public static final int getSearchViewSearchHintIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_searchHintIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_searchHintIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetStartWithNavigation has an ActionBar counterpart,
     * getActionBarContentInsetStartWithNavigation(); keep each getter paired with its own group
     * array.
     */
    public static final int getToolbarContentInsetStartWithNavigation() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetStartWithNavigation;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetStartWithNavigation");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_textAllCaps has a namesake in TextAppearance_textAllCaps; the group prefix
     * decides which array the value belongs to.
     */
    public static final int getAppCompatTextViewTextAllCaps() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_textAllCaps;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_textAllCaps");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Entry AppCompatTheme_colorBackgroundFloating in the AppCompatTheme group; like every int
     * getter here, it returns 0 when the lookup fails.
     */
    public static final int getAppCompatThemeColorBackgroundFloating() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorBackgroundFloating;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorBackgroundFloating");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_backgroundSplit is an entry of the ActionBar group; ActionMode has its own
     * backgroundSplit, resolved by getActionModeBackgroundSplit().
     */
    public static final int getActionBarBackgroundSplit() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_backgroundSplit;
            }
            return ResourceLookup.getId("styleable", "ActionBar_backgroundSplit");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceSearchResultSubtitle is paired by name with the
     * ...SearchResultTitle entry but is resolved independently of it.
     */
    public static final int getAppCompatThemeTextAppearanceSearchResultSubtitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceSearchResultSubtitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_spinBars is resolved against the DrawerArrowToggle array from
     * getDrawerArrowToggleStyleable().
     */
    public static final int getDrawerArrowToggleSpinBars() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_spinBars;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_spinBars");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_enabled is a MenuItem entry; the MenuGroup group has its own
     * android_enabled, resolved by getMenuGroupAndroidEnabled().
     */
    public static final int getMenuItemAndroidEnabled() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_enabled;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_enabled");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_searchIcon is an entry of the SearchView array; compare
     * getSearchViewSearchHintIcon(), which resolves a separate name.
     */
    public static final int getSearchViewSearchIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_searchIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_searchIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_logo is a separate entry from ActionBar_logo, resolved by getActionBarLogo(); the
     * values are not interchangeable across the two arrays.
     */
    public static final int getToolbarLogo() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_logo;
            }
            return ResourceLookup.getId("styleable", "Toolbar_logo");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AppCompatTheme group array, which every AppCompatTheme_ entry getter in this
     * class indexes. The compiled branch hands back the static array itself rather than a copy, so
     * writing into it affects all later callers in that mode.
     */
    public static final int[] getAppCompatThemeStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme;
            }
            return ResourceLookup.getIdArray("styleable", "AppCompatTheme");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTheme_colorButtonNormal is resolved against getAppCompatThemeStyleable(), the same
     * as the other color entries of that group.
     */
    public static final int getAppCompatThemeColorButtonNormal() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorButtonNormal;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorButtonNormal");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceSearchResultTitle is the title counterpart of
     * ...SearchResultSubtitle; the two are separate entries of one array.
     */
    public static final int getAppCompatThemeTextAppearanceSearchResultTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceSearchResultTitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_backgroundStacked completes the ActionBar background, backgroundSplit and
     * backgroundStacked trio, each a separate entry of the ActionBar group.
     */
    public static final int getActionBarBackgroundStacked() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_backgroundStacked;
            }
            return ResourceLookup.getId("styleable", "ActionBar_backgroundStacked");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_thickness is read from the DrawerArrowToggle array; the group's other
     * entries follow the same two-branch lookup.
     */
    public static final int getDrawerArrowToggleThickness() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_thickness;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_thickness");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * The android_ marker in MenuItem_android_icon points to a platform attribute held in the
     * MenuItem group.
     */
    public static final int getMenuItemAndroidIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_icon;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_icon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_submitBackground is an entry of the SearchView group and differs from
     * SearchView_queryBackground.
     */
    public static final int getSearchViewSubmitBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_submitBackground;
            }
            return ResourceLookup.getId("styleable", "SearchView_submitBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_logoDescription accompanies Toolbar_logo in the Toolbar group but has its own
     * position.
     */
    public static final int getToolbarLogoDescription() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_logoDescription;
            }
            return ResourceLookup.getId("styleable", "Toolbar_logoDescription");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarDivider is a theme-level entry and is distinct from
     * ActionBar_divider, which indexes the ActionBar array.
     */
    public static final int getAppCompatThemeActionBarDivider() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarDivider;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarDivider");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorControlActivated is one of three colorControl entries in the
     * AppCompatTheme group, with Normal and Highlight.
     */
    public static final int getAppCompatThemeColorControlActivated() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorControlActivated;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorControlActivated");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceSmallPopupMenu is resolved against
     * getAppCompatThemeStyleable(); the Large variant is a separate entry further down.
     */
    public static final int getAppCompatThemeTextAppearanceSmallPopupMenu() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceSmallPopupMenu");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the FontFamily group array, which the FontFamily_fontProvider* getters index.
     * FontFamilyFont is a different group with its own getter, getFontFamilyFontStyleable().
     */
    public static final int[] getFontFamilyStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily;
            }
            return ResourceLookup.getIdArray("styleable", "FontFamily");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActionBar_contentInsetEnd belongs to the ActionBar group; Toolbar_contentInsetEnd is the
     * separate Toolbar entry.
     */
    public static final int getActionBarContentInsetEnd() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetEnd;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetEnd");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_id is a different entry from MenuGroup_android_id and
     * ViewStubCompat_android_id, each in its own group array.
     */
    public static final int getMenuItemAndroidId() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_id;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_id");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_suggestionRowLayout is resolved against the SearchView array from
     * getSearchViewStyleable().
     */
    public static final int getSearchViewSuggestionRowLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_suggestionRowLayout;
            }
            return ResourceLookup.getId("styleable", "SearchView_suggestionRowLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_maxButtonHeight is a Toolbar entry; like every int getter here, it returns 0 if the
     * field or the name cannot be resolved.
     */
    public static final int getToolbarMaxButtonHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_maxButtonHeight;
            }
            return ResourceLookup.getId("styleable", "Toolbar_maxButtonHeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarItemBackground is one of the actionBar-prefixed entries of the
     * AppCompatTheme group, not an entry of the ActionBar group.
     */
    public static final int getAppCompatThemeActionBarItemBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarItemBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarItemBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorControlHighlight is resolved the same way as colorControlNormal and
     * colorControlActivated.
     */
    public static final int getAppCompatThemeColorControlHighlight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorControlHighlight;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorControlHighlight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textColorAlertDialogListItem is resolved within the AppCompatTheme group, not
     * within AlertDialog.
     */
    public static final int getAppCompatThemeTextColorAlertDialogListItem() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textColorAlertDialogListItem;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textColorAlertDialogListItem");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderAuthority belongs to the FontFamily group from
     * getFontFamilyStyleable(), not to FontFamilyFont.
     */
    public static final int getFontFamilyFontProviderAuthority() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderAuthority;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderAuthority");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_menuCategory has a MenuGroup twin, resolved by
     * getMenuGroupAndroidMenuCategory(); the prefix decides the array.
     */
    public static final int getMenuItemAndroidMenuCategory() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_menuCategory;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_menuCategory");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_contentInsetEndWithActions is separate from ActionBar_contentInsetEnd; Toolbar has
     * its own ...EndWithActions entry.
     */
    public static final int getActionBarContentInsetEndWithActions() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetEndWithActions;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetEndWithActions");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_voiceIcon is one of several icon entries of the SearchView group, next to close,
     * commit, go and search icons.
     */
    public static final int getSearchViewVoiceIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_voiceIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_voiceIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_navigationContentDescription is resolved against the Toolbar array and is separate
     * from Toolbar_navigationIcon.
     */
    public static final int getToolbarNavigationContentDescription() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_navigationContentDescription;
            }
            return ResourceLookup.getId("styleable", "Toolbar_navigationContentDescription");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarPopupTheme is a theme entry; ActionBar_popupTheme,
     * Toolbar_popupTheme and Spinner_popupTheme are separate entries in their own groups.
     */
    public static final int getAppCompatThemeActionBarPopupTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarPopupTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarPopupTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorControlNormal is resolved against getAppCompatThemeStyleable().
     */
    public static final int getAppCompatThemeColorControlNormal() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorControlNormal;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorControlNormal");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textColorSearchUrl is an entry of the AppCompatTheme array; it returns 0 when
     * neither branch resolves it.
     */
    public static final int getAppCompatThemeTextColorSearchUrl() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textColorSearchUrl;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textColorSearchUrl");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderCerts is resolved against the FontFamily array, like the other
     * fontProvider entries.
     */
    public static final int getFontFamilyFontProviderCerts() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderCerts;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderCerts");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_numericShortcut is a platform-namespace entry in the MenuItem group;
     * MenuItem_numericModifiers is a separate entry.
     */
    public static final int getMenuItemAndroidNumericShortcut() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_numericShortcut;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_numericShortcut");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the Spinner group array, which the Spinner_ getters index: dropDownWidth, entries,
     * popupBackground, prompt and popupTheme.
     */
    public static final int[] getSpinnerStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner;
            }
            return ResourceLookup.getIdArray("styleable", "Spinner");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActionBar_contentInsetLeft belongs to the ActionBar group; Toolbar_contentInsetLeft is the
     * separate Toolbar entry.
     */
    public static final int getActionBarContentInsetLeft() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetLeft;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetLeft");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_navigationIcon is read against the array returned by getToolbarStyleable().
     */
    public static final int getToolbarNavigationIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_navigationIcon;
            }
            return ResourceLookup.getId("styleable", "Toolbar_navigationIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarSize is an AppCompatTheme entry, even though its name starts with
     * actionBar.
     */
    public static final int getAppCompatThemeActionBarSize() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarSize;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarSize");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorError is resolved against the AppCompatTheme array like the other color
     * entries.
     */
    public static final int getAppCompatThemeColorError() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorError;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorError");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_toolbarNavigationButtonStyle is a theme entry and is not part of the Toolbar
     * group.
     */
    public static final int getAppCompatThemeToolbarNavigationButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_toolbarNavigationButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderFetchStrategy belongs to the FontFamily group from
     * getFontFamilyStyleable().
     */
    public static final int getFontFamilyFontProviderFetchStrategy() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderFetchStrategy;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderFetchStrategy");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_onClick is a platform-namespace entry of the MenuItem group.
     */
    public static final int getMenuItemAndroidOnClick() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_onClick;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_onClick");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Spinner_android_dropDownWidth is a platform-namespace entry read against
     * getSpinnerStyleable().
     */
    public static final int getSpinnerAndroidDropDownWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner_android_dropDownWidth;
            }
            return ResourceLookup.getId("styleable", "Spinner_android_dropDownWidth");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_popupTheme is the Toolbar group's own popupTheme entry, not the ActionBar, Spinner
     * or AppCompatTheme one.
     */
    public static final int getToolbarPopupTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_popupTheme;
            }
            return ResourceLookup.getId("styleable", "Toolbar_popupTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_contentInsetRight completes the Left, Right, Start and End inset entries of the
     * ActionBar group.
     */
    public static final int getActionBarContentInsetRight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetRight;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetRight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarSplitStyle is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeActionBarSplitStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarSplitStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarSplitStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorPrimary is separate from colorPrimaryDark, which is resolved further
     * down.
     */
    public static final int getAppCompatThemeColorPrimary() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorPrimary;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorPrimary");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_toolbarStyle is a theme entry; the Toolbar group's own entries use
     * getToolbarStyleable().
     */
    public static final int getAppCompatThemeToolbarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_toolbarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_toolbarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderFetchTimeout is resolved against the FontFamily array.
     */
    public static final int getFontFamilyFontProviderFetchTimeout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderFetchTimeout;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderFetchTimeout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_orderInCategory has a MenuGroup twin, resolved by
     * getMenuGroupAndroidOrderInCategory().
     */
    public static final int getMenuItemAndroidOrderInCategory() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_orderInCategory;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_orderInCategory");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Spinner_android_entries is a platform-namespace entry of the Spinner group.
     */
    public static final int getSpinnerAndroidEntries() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner_android_entries;
            }
            return ResourceLookup.getId("styleable", "Spinner_android_entries");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_subtitle is distinct from ActionBar_subtitle; each indexes its own group array.
     */
    public static final int getToolbarSubtitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_subtitle;
            }
            return ResourceLookup.getId("styleable", "Toolbar_subtitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ViewStubCompat_android_layout pairs with getViewStubCompatStyleable(), defined further down,
     * and is unrelated to AlertDialog_android_layout.
     */
    public static final int getViewStubCompatAndroidLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewStubCompat_android_layout;
            }
            return ResourceLookup.getId("styleable", "ViewStubCompat_android_layout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarStyle is a theme entry, resolved against
     * getAppCompatThemeStyleable().
     */
    public static final int getAppCompatThemeActionBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorPrimaryDark is resolved in the same way as its sibling colorPrimary.
     */
    public static final int getAppCompatThemeColorPrimaryDark() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorPrimaryDark;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorPrimaryDark");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_tooltipForegroundColor is paired by name with tooltipFrameBackground; both
     * are AppCompatTheme entries.
     */
    public static final int getAppCompatThemeTooltipForegroundColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_tooltipForegroundColor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_tooltipForegroundColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderPackage is one of the fontProvider entries indexing the FontFamily
     * array.
     */
    public static final int getFontFamilyFontProviderPackage() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderPackage;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderPackage");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_title is separate from MenuItem_android_titleCondensed in the same group.
     */
    public static final int getMenuItemAndroidTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_title;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_title");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Spinner_android_popupBackground differs from PopupWindow_android_popupBackground, which
     * belongs to the PopupWindow group.
     */
    public static final int getSpinnerAndroidPopupBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner_android_popupBackground;
            }
            return ResourceLookup.getId("styleable", "Spinner_android_popupBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_subtitleTextAppearance is a separate entry from Toolbar_subtitleTextColor, resolved
     * below.
     */
    public static final int getToolbarSubtitleTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_subtitleTextAppearance;
            }
            return ResourceLookup.getId("styleable", "Toolbar_subtitleTextAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_contentInsetStart is an ActionBar entry; Toolbar_contentInsetStart has the same
     * suffix but a different array.
     */
    public static final int getActionBarContentInsetStart() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetStart;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetStart");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarTabBarStyle is resolved separately from actionBarTabStyle and
     * actionBarTabTextStyle.
     */
    public static final int getAppCompatThemeActionBarTabBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarTabBarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarTabBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_colorSwitchThumbNormal is a theme entry, not part of the SwitchCompat group.
     */
    public static final int getAppCompatThemeColorSwitchThumbNormal() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_colorSwitchThumbNormal;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_colorSwitchThumbNormal");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_tooltipFrameBackground is read against getAppCompatThemeStyleable().
     */
    public static final int getAppCompatThemeTooltipFrameBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_tooltipFrameBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_tooltipFrameBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamily_fontProviderQuery is the last fontProvider entry resolved in this class for the
     * FontFamily group.
     */
    public static final int getFontFamilyFontProviderQuery() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamily_fontProviderQuery;
            }
            return ResourceLookup.getId("styleable", "FontFamily_fontProviderQuery");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_titleCondensed is the condensed-title sibling of MenuItem_android_title.
     */
    public static final int getMenuItemAndroidTitleCondensed() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_titleCondensed;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_titleCondensed");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Spinner_android_prompt is a platform-namespace entry of the Spinner array.
     */
    public static final int getSpinnerAndroidPrompt() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner_android_prompt;
            }
            return ResourceLookup.getId("styleable", "Spinner_android_prompt");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_subtitleTextColor has a title counterpart, resolved by getToolbarTitleTextColor().
     */
    public static final int getToolbarSubtitleTextColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_subtitleTextColor;
            }
            return ResourceLookup.getId("styleable", "Toolbar_subtitleTextColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_contentInsetStartWithNavigation has the same suffix as the Toolbar entry but
     * belongs to the ActionBar array.
     */
    public static final int getActionBarContentInsetStartWithNavigation() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_contentInsetStartWithNavigation;
            }
            return ResourceLookup.getId("styleable", "ActionBar_contentInsetStartWithNavigation");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarTabStyle sits between the TabBar and TabText style entries of the
     * theme group.
     */
    public static final int getAppCompatThemeActionBarTabStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarTabStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarTabStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_controlBackground is resolved against getAppCompatThemeStyleable().
     */
    public static final int getAppCompatThemeControlBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_controlBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_controlBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_viewInflaterClass is an AppCompatTheme entry; like every int getter here, its
     * value is 0 on failure.
     */
    public static final int getAppCompatThemeViewInflaterClass() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_viewInflaterClass;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_viewInflaterClass");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the FontFamilyFont group array, which the FontFamilyFont_ getters index, both the
     * android_ font entries and the plain font, fontStyle and fontWeight entries.
     */
    public static final int[] getFontFamilyFontStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont;
            }
            return ResourceLookup.getIdArray("styleable", "FontFamilyFont");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * MenuItem_android_visible has a MenuGroup counterpart, resolved by
     * getMenuGroupAndroidVisible().
     */
    public static final int getMenuItemAndroidVisible() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_visible;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_visible");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Spinner_popupTheme has no android_ marker, unlike the other Spinner entries; it is still
     * read against getSpinnerStyleable().
     */
    public static final int getSpinnerPopupTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Spinner_popupTheme;
            }
            return ResourceLookup.getId("styleable", "Spinner_popupTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_title is separate from ActionBar_title, resolved by getActionBarTitle().
     */
    public static final int getToolbarTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_title;
            }
            return ResourceLookup.getId("styleable", "Toolbar_title");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_customNavigationLayout is resolved against the ActionBar array.
     */
    public static final int getActionBarCustomNavigationLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_customNavigationLayout;
            }
            return ResourceLookup.getId("styleable", "ActionBar_customNavigationLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarTabTextStyle is the text entry of the actionBarTab family in the
     * theme group.
     */
    public static final int getAppCompatThemeActionBarTabTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarTabTextStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarTabTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dialogPreferredPadding is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeDialogPreferredPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dialogPreferredPadding;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dialogPreferredPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowActionBar is separate from windowActionBarOverlay, resolved further
     * down.
     */
    public static final int getAppCompatThemeWindowActionBar() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowActionBar;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowActionBar");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_android_font is the platform-namespace twin of FontFamilyFont_font; both
     * index the FontFamilyFont array.
     */
    public static final int getFontFamilyFontAndroidFont() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_android_font;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_android_font");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_contentDescription has no android_ marker and is resolved as its own MenuItem
     * entry.
     */
    public static final int getMenuItemContentDescription() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_contentDescription;
            }
            return ResourceLookup.getId("styleable", "MenuItem_contentDescription");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the SwitchCompat group array for the SwitchCompat_ getters: text on and off, thumb,
     * track, their tint entries, and the spacing entries.
     */
    public static final int[] getSwitchCompatStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat;
            }
            return ResourceLookup.getIdArray("styleable", "SwitchCompat");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * Toolbar_titleMargin is a different entry from Toolbar_titleMargins; the trailing s makes a
     * separate name, so swapping the two getters reads another entry.
     */
    public static final int getToolbarTitleMargin() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMargin;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMargin");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_displayOptions is resolved against getActionBarStyleable().
     */
    public static final int getActionBarDisplayOptions() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_displayOptions;
            }
            return ResourceLookup.getId("styleable", "ActionBar_displayOptions");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarTheme is separate from actionBarWidgetTheme and actionBarPopupTheme.
     */
    public static final int getAppCompatThemeActionBarTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dialogTheme differs from alertDialogTheme; both are entries of the theme
     * array.
     */
    public static final int getAppCompatThemeDialogTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dialogTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dialogTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowActionBarOverlay is paired by name with windowActionModeOverlay; each
     * is its own entry.
     */
    public static final int getAppCompatThemeWindowActionBarOverlay() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowActionBarOverlay;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowActionBarOverlay");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_android_fontStyle has a non-android twin, resolved by
     * getFontFamilyFontFontStyle().
     */
    public static final int getFontFamilyFontAndroidFontStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_android_fontStyle;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_android_fontStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_iconTint is separate from MenuItem_iconTintMode, resolved next in this group.
     */
    public static final int getMenuItemIconTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_iconTint;
            }
            return ResourceLookup.getId("styleable", "MenuItem_iconTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_android_textOff is resolved against getSwitchCompatStyleable().
     */
    public static final int getSwitchCompatAndroidTextOff() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_android_textOff;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_android_textOff");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleMarginBottom is one of four per-side title margin entries in the Toolbar group.
     */
    public static final int getToolbarTitleMarginBottom() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMarginBottom;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMarginBottom");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_divider differs from AppCompatTheme_actionBarDivider and
     * LinearLayoutCompat_divider.
     */
    public static final int getActionBarDivider() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_divider;
            }
            return ResourceLookup.getId("styleable", "ActionBar_divider");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionBarWidgetTheme is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeActionBarWidgetTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionBarWidgetTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionBarWidgetTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dividerHorizontal is separate from dividerVertical, resolved further down.
     */
    public static final int getAppCompatThemeDividerHorizontal() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dividerHorizontal;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dividerHorizontal");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowActionModeOverlay is read against getAppCompatThemeStyleable().
     */
    public static final int getAppCompatThemeWindowActionModeOverlay() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowActionModeOverlay;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowActionModeOverlay");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_android_fontWeight is the platform twin of FontFamilyFont_fontWeight.
     */
    public static final int getFontFamilyFontAndroidFontWeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_android_fontWeight;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_android_fontWeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_iconTintMode is the mode entry paired with MenuItem_iconTint.
     */
    public static final int getMenuItemIconTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_iconTintMode;
            }
            return ResourceLookup.getId("styleable", "MenuItem_iconTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_android_textOn is paired with the textOff entry; both are resolved separately.
     */
    public static final int getSwitchCompatAndroidTextOn() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_android_textOn;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_android_textOn");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleMarginEnd is the End-side margin entry of the Toolbar group.
     */
    public static final int getToolbarTitleMarginEnd() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMarginEnd;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMarginEnd");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_elevation is resolved against the ActionBar array.
     */
    public static final int getActionBarElevation() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_elevation;
            }
            return ResourceLookup.getId("styleable", "ActionBar_elevation");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionButtonStyle is an entry of the theme group.
     */
    public static final int getAppCompatThemeActionButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dividerVertical is the vertical counterpart of dividerHorizontal.
     */
    public static final int getAppCompatThemeDividerVertical() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dividerVertical;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dividerVertical");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowFixedHeightMajor is one of the four windowFixed entries: height or
     * width, each Major or Minor.
     */
    public static final int getAppCompatThemeWindowFixedHeightMajor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowFixedHeightMajor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowFixedHeightMajor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_font has no android_ marker; its platform twin is resolved by
     * getFontFamilyFontAndroidFont().
     */
    public static final int getFontFamilyFontFont() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_font;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_font");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_numericModifiers is separate from MenuItem_android_numericShortcut.
     */
    public static final int getMenuItemNumericModifiers() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_numericModifiers;
            }
            return ResourceLookup.getId("styleable", "MenuItem_numericModifiers");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_android_thumb differs from AppCompatSeekBar_android_thumb, which belongs to
     * another group.
     */
    public static final int getSwitchCompatAndroidThumb() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_android_thumb;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_android_thumb");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleMarginStart is the Start-side margin entry of the Toolbar group.
     */
    public static final int getToolbarTitleMarginStart() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMarginStart;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMarginStart");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_height is distinct from ActionMode_height; the group prefix decides the array.
     */
    public static final int getActionBarHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_height;
            }
            return ResourceLookup.getId("styleable", "ActionBar_height");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionDropDownStyle is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeActionDropDownStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionDropDownStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionDropDownStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dropDownListViewStyle is spelled with a capital D in dropDown, unlike
     * dropdownListPreferredItemHeight further down.
     */
    public static final int getAppCompatThemeDropDownListViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dropDownListViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dropDownListViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowFixedHeightMinor is the Minor twin of windowFixedHeightMajor.
     */
    public static final int getAppCompatThemeWindowFixedHeightMinor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowFixedHeightMinor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowFixedHeightMinor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_fontStyle is the non-android twin of FontFamilyFont_android_fontStyle.
     */
    public static final int getFontFamilyFontFontStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_fontStyle;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_fontStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_showAsAction is resolved against the MenuItem array from getMenuItemStyleable().
     */
    public static final int getMenuItemShowAsAction() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_showAsAction;
            }
            return ResourceLookup.getId("styleable", "MenuItem_showAsAction");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_showText is an entry of the SwitchCompat group.
     */
    public static final int getSwitchCompatShowText() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_showText;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_showText");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleMarginTop completes the four per-side title margin entries.
     */
    public static final int getToolbarTitleMarginTop() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMarginTop;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMarginTop");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_hideOnContentScroll is resolved against getActionBarStyleable().
     */
    public static final int getActionBarHideOnContentScroll() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_hideOnContentScroll;
            }
            return ResourceLookup.getId("styleable", "ActionBar_hideOnContentScroll");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionMenuTextAppearance is separate from actionMenuTextColor, resolved
     * further down.
     */
    public static final int getAppCompatThemeActionMenuTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionMenuTextAppearance;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionMenuTextAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_dropdownListPreferredItemHeight uses a lowercase d in dropdown; the field and
     * the string must keep that spelling for both modes to name the same entry.
     */
    public static final int getAppCompatThemeDropdownListPreferredItemHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_dropdownListPreferredItemHeight;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_dropdownListPreferredItemHeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowFixedWidthMajor is one of the windowFixed width entries of the theme
     * group.
     */
    public static final int getAppCompatThemeWindowFixedWidthMajor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowFixedWidthMajor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowFixedWidthMajor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * FontFamilyFont_fontWeight is the non-android twin of FontFamilyFont_android_fontWeight.
     */
    public static final int getFontFamilyFontFontWeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.FontFamilyFont_fontWeight;
            }
            return ResourceLookup.getId("styleable", "FontFamilyFont_fontWeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_tooltipText is a MenuItem entry without an android_ marker.
     */
    public static final int getMenuItemTooltipText() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_tooltipText;
            }
            return ResourceLookup.getId("styleable", "MenuItem_tooltipText");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_splitTrack is resolved against getSwitchCompatStyleable().
     */
    public static final int getSwitchCompatSplitTrack() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_splitTrack;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_splitTrack");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleMargins, with an s, is not the same entry as Toolbar_titleMargin.
     */
    public static final int getToolbarTitleMargins() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleMargins;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleMargins");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_homeAsUpIndicator has a theme namesake, resolved by
     * getAppCompatThemeHomeAsUpIndicator(); the two index different arrays.
     */
    public static final int getActionBarHomeAsUpIndicator() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_homeAsUpIndicator;
            }
            return ResourceLookup.getId("styleable", "ActionBar_homeAsUpIndicator");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionMenuTextColor is paired by name with actionMenuTextAppearance.
     */
    public static final int getAppCompatThemeActionMenuTextColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionMenuTextColor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionMenuTextColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_editTextBackground is one of three editText entries, with editTextColor and
     * editTextStyle.
     */
    public static final int getAppCompatThemeEditTextBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_editTextBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_editTextBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowFixedWidthMinor is the Minor twin of windowFixedWidthMajor.
     */
    public static final int getAppCompatThemeWindowFixedWidthMinor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowFixedWidthMinor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowFixedWidthMinor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the KPSwitchPanelLayout group array; its one entry getter in this class is
     * getKPSwitchPanelLayoutIgnoreRecommendHeight().
     */
    public static final int[] getKPSwitchPanelLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.KPSwitchPanelLayout;
            }
            return ResourceLookup.getIdArray("styleable", "KPSwitchPanelLayout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * Returns the MenuView group array for the MenuView_ getters, most of them android_ entries,
     * plus preserveIconSpacing and subMenuArrow.
     */
    public static final int[] getMenuViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView;
            }
            return ResourceLookup.getIdArray("styleable", "MenuView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * SwitchCompat_switchMinWidth is resolved within the SwitchCompat group.
     */
    public static final int getSwitchCompatSwitchMinWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_switchMinWidth;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_switchMinWidth");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleTextAppearance is paired by name with Toolbar_subtitleTextAppearance.
     */
    public static final int getToolbarTitleTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleTextAppearance;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleTextAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_homeLayout is read against the ActionBar array.
     */
    public static final int getActionBarHomeLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_homeLayout;
            }
            return ResourceLookup.getId("styleable", "ActionBar_homeLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeBackground is a theme entry; ActionMode_background belongs to the
     * ActionMode group.
     */
    public static final int getAppCompatThemeActionModeBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_editTextColor is resolved like the other editText entries.
     */
    public static final int getAppCompatThemeEditTextColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_editTextColor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_editTextColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowMinWidthMajor is one of two windowMinWidth entries, with Minor.
     */
    public static final int getAppCompatThemeWindowMinWidthMajor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowMinWidthMajor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowMinWidthMajor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * KPSwitchPanelLayout_ignore_recommend_height is looked up by exactly that
     * underscore-separated name and indexes the array from getKPSwitchPanelLayoutStyleable().
     */
    public static final int getKPSwitchPanelLayoutIgnoreRecommendHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.KPSwitchPanelLayout_ignore_recommend_height;
            }
            return ResourceLookup.getId("styleable", "KPSwitchPanelLayout_ignore_recommend_height");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_headerBackground is resolved against getMenuViewStyleable().
     */
    public static final int getMenuViewAndroidHeaderBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_headerBackground;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_headerBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_switchPadding is separate from SwitchCompat_thumbTextPadding.
     */
    public static final int getSwitchCompatSwitchPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_switchPadding;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_switchPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_titleTextColor is the title counterpart of Toolbar_subtitleTextColor.
     */
    public static final int getToolbarTitleTextColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_titleTextColor;
            }
            return ResourceLookup.getId("styleable", "Toolbar_titleTextColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_icon is distinct from MenuItem_android_icon; each indexes its own group array.
     */
    public static final int getActionBarIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_icon;
            }
            return ResourceLookup.getId("styleable", "ActionBar_icon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeCloseButtonStyle is separate from actionModeCloseDrawable.
     */
    public static final int getAppCompatThemeActionModeCloseButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeCloseButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeCloseButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_editTextStyle completes the editText entries of the theme group.
     */
    public static final int getAppCompatThemeEditTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_editTextStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_editTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowMinWidthMinor is the Minor twin of windowMinWidthMajor.
     */
    public static final int getAppCompatThemeWindowMinWidthMinor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowMinWidthMinor;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowMinWidthMinor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the LinearLayoutCompat group array. Child layout entries named
     * LinearLayoutCompat_Layout_ belong instead to the array from
     * getLinearLayoutCompatLayoutStyleable().
     */
    public static final int[] getLinearLayoutCompatStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat;
            }
            return ResourceLookup.getIdArray("styleable", "LinearLayoutCompat");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * MenuView_android_horizontalDivider is paired by name with android_verticalDivider in the
     * MenuView group.
     */
    public static final int getMenuViewAndroidHorizontalDivider() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_horizontalDivider;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_horizontalDivider");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_switchTextAppearance is resolved against getSwitchCompatStyleable().
     */
    public static final int getSwitchCompatSwitchTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_switchTextAppearance;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_switchTextAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the View group array, which the View_ getters index: android_focusable,
     * android_theme, paddingStart, paddingEnd and theme.
     */
    public static final int[] getViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View;
            }
            return ResourceLookup.getIdArray("styleable", "View");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActionBar_indeterminateProgressStyle is separate from ActionBar_progressBarStyle.
     */
    public static final int getActionBarIndeterminateProgressStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_indeterminateProgressStyle;
            }
            return ResourceLookup.getId("styleable", "ActionBar_indeterminateProgressStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeCloseDrawable is one of the actionMode drawable entries of the
     * theme group.
     */
    public static final int getAppCompatThemeActionModeCloseDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeCloseDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeCloseDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_homeAsUpIndicator shares its suffix with ActionBar_homeAsUpIndicator, but it
     * indexes the AppCompatTheme array.
     */
    public static final int getAppCompatThemeHomeAsUpIndicator() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_homeAsUpIndicator;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_homeAsUpIndicator");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_windowNoTitle is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeWindowNoTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_windowNoTitle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_windowNoTitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_android_baselineAligned is separate from
     * android_baselineAlignedChildIndex.
     */
    public static final int getLinearLayoutCompatAndroidBaselineAligned() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_android_baselineAligned;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_android_baselineAligned");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_itemBackground is resolved against the MenuView array.
     */
    public static final int getMenuViewAndroidItemBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_itemBackground;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_itemBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_thumbTextPadding differs from SwitchCompat_switchPadding.
     */
    public static final int getSwitchCompatThumbTextPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_thumbTextPadding;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_thumbTextPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * View_android_focusable is distinct from SearchView_android_focusable; the View group has its
     * own array.
     */
    public static final int getViewAndroidFocusable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View_android_focusable;
            }
            return ResourceLookup.getId("styleable", "View_android_focusable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_itemPadding is resolved against getActionBarStyleable().
     */
    public static final int getActionBarItemPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_itemPadding;
            }
            return ResourceLookup.getId("styleable", "ActionBar_itemPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeCopyDrawable sits with the cut, paste, share and select-all
     * actionMode drawable entries.
     */
    public static final int getAppCompatThemeActionModeCopyDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeCopyDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeCopyDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_imageButtonStyle is an entry of the theme array.
     */
    public static final int getAppCompatThemeImageButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_imageButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_imageButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the BlurView group array for getBlurViewBlurCornerRadius() and
     * getBlurViewBlurOverlayColor().
     */
    public static final int[] getBlurViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.BlurView;
            }
            return ResourceLookup.getIdArray("styleable", "BlurView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * LinearLayoutCompat_android_baselineAlignedChildIndex is a separate entry of the
     * LinearLayoutCompat group.
     */
    public static final int getLinearLayoutCompatAndroidBaselineAlignedChildIndex() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_android_baselineAlignedChildIndex");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_itemIconDisabledAlpha is resolved against getMenuViewStyleable().
     */
    public static final int getMenuViewAndroidItemIconDisabledAlpha() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_itemIconDisabledAlpha;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_itemIconDisabledAlpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_thumbTint is separate from SwitchCompat_thumbTintMode, resolved next.
     */
    public static final int getSwitchCompatThumbTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_thumbTint;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_thumbTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * View_android_theme is the platform twin of View_theme, resolved further down.
     */
    public static final int getViewAndroidTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View_android_theme;
            }
            return ResourceLookup.getId("styleable", "View_android_theme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_logo has a Toolbar namesake, resolved by getToolbarLogo().
     */
    public static final int getActionBarLogo() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_logo;
            }
            return ResourceLookup.getId("styleable", "ActionBar_logo");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeCutDrawable is one of the actionMode drawable entries.
     */
    public static final int getAppCompatThemeActionModeCutDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeCutDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeCutDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listChoiceBackgroundIndicator is resolved within the theme group.
     */
    public static final int getAppCompatThemeListChoiceBackgroundIndicator() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listChoiceBackgroundIndicator");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * BlurView_blurCornerRadius is read against getBlurViewStyleable().
     */
    public static final int getBlurViewBlurCornerRadius() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.BlurView_blurCornerRadius;
            }
            return ResourceLookup.getId("styleable", "BlurView_blurCornerRadius");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_android_gravity differs from
     * LinearLayoutCompat_Layout_android_layout_gravity, which belongs to the child layout group.
     */
    public static final int getLinearLayoutCompatAndroidGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_android_gravity;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_android_gravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_itemTextAppearance is resolved against the MenuView array.
     */
    public static final int getMenuViewAndroidItemTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_itemTextAppearance;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_itemTextAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_thumbTintMode is the mode entry paired with thumbTint.
     */
    public static final int getSwitchCompatThumbTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_thumbTintMode;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_thumbTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * View_paddingEnd is the End twin of View_paddingStart.
     */
    public static final int getViewPaddingEnd() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View_paddingEnd;
            }
            return ResourceLookup.getId("styleable", "View_paddingEnd");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_navigationMode is resolved against getActionBarStyleable().
     */
    public static final int getActionBarNavigationMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_navigationMode;
            }
            return ResourceLookup.getId("styleable", "ActionBar_navigationMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeFindDrawable is a theme entry of the actionMode drawable family.
     */
    public static final int getAppCompatThemeActionModeFindDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeFindDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeFindDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listDividerAlertDialog is resolved within the theme group, not AlertDialog.
     */
    public static final int getAppCompatThemeListDividerAlertDialog() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listDividerAlertDialog;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listDividerAlertDialog");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * BlurView_blurOverlayColor is the second entry of the BlurView array.
     */
    public static final int getBlurViewBlurOverlayColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.BlurView_blurOverlayColor;
            }
            return ResourceLookup.getId("styleable", "BlurView_blurOverlayColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_android_orientation is resolved against getLinearLayoutCompatStyleable().
     */
    public static final int getLinearLayoutCompatAndroidOrientation() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_android_orientation;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_android_orientation");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_verticalDivider is the vertical twin of android_horizontalDivider.
     */
    public static final int getMenuViewAndroidVerticalDivider() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_verticalDivider;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_verticalDivider");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_track is the base entry of the trackTint and trackTintMode family.
     */
    public static final int getSwitchCompatTrack() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_track;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_track");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * View_paddingStart pairs by name with View_paddingEnd in the View group.
     */
    public static final int getViewPaddingStart() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View_paddingStart;
            }
            return ResourceLookup.getId("styleable", "View_paddingStart");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_popupTheme is the ActionBar group's own popupTheme entry.
     */
    public static final int getActionBarPopupTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_popupTheme;
            }
            return ResourceLookup.getId("styleable", "ActionBar_popupTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModePasteDrawable sits with the other actionMode drawable entries.
     */
    public static final int getAppCompatThemeActionModePasteDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModePasteDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModePasteDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listMenuViewStyle is resolved within the AppCompatTheme group.
     */
    public static final int getAppCompatThemeListMenuViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listMenuViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listMenuViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ButtonBarLayout group array; getButtonBarLayoutAllowStacking() is its entry
     * getter in this class.
     */
    public static final int[] getButtonBarLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ButtonBarLayout;
            }
            return ResourceLookup.getIdArray("styleable", "ButtonBarLayout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * LinearLayoutCompat_android_weightSum is resolved against the LinearLayoutCompat array, not
     * the child layout one.
     */
    public static final int getLinearLayoutCompatAndroidWeightSum() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_android_weightSum;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_android_weightSum");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_android_windowAnimationStyle differs from
     * AppCompatTheme_android_windowAnimationStyle.
     */
    public static final int getMenuViewAndroidWindowAnimationStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_android_windowAnimationStyle;
            }
            return ResourceLookup.getId("styleable", "MenuView_android_windowAnimationStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_trackTint is separate from trackTintMode, resolved further down.
     */
    public static final int getSwitchCompatTrackTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_trackTint;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_trackTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * View_theme has no android_ marker; its platform twin is resolved by getViewAndroidTheme().
     */
    public static final int getViewTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.View_theme;
            }
            return ResourceLookup.getId("styleable", "View_theme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_progressBarPadding is separate from ActionBar_progressBarStyle.
     */
    public static final int getActionBarProgressBarPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_progressBarPadding;
            }
            return ResourceLookup.getId("styleable", "ActionBar_progressBarPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_subtitle is resolved against getActionBarStyleable().
     */
    public static final int getActionBarSubtitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_subtitle;
            }
            return ResourceLookup.getId("styleable", "ActionBar_subtitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModePopupWindowStyle differs from popupWindowStyle, resolved further
     * down.
     */
    public static final int getAppCompatThemeActionModePopupWindowStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModePopupWindowStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModePopupWindowStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPopupWindowStyle is a theme entry, not part of the ListPopupWindow group.
     */
    public static final int getAppCompatThemeListPopupWindowStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPopupWindowStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPopupWindowStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ButtonBarLayout_allowStacking indexes the array from getButtonBarLayoutStyleable().
     */
    public static final int getButtonBarLayoutAllowStacking() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ButtonBarLayout_allowStacking;
            }
            return ResourceLookup.getId("styleable", "ButtonBarLayout_allowStacking");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_divider is separate from LinearLayoutCompat_dividerPadding.
     */
    public static final int getLinearLayoutCompatDivider() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_divider;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_divider");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_preserveIconSpacing has no android_ marker and is resolved against the MenuView
     * array.
     */
    public static final int getMenuViewPreserveIconSpacing() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_preserveIconSpacing;
            }
            return ResourceLookup.getId("styleable", "MenuView_preserveIconSpacing");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SwitchCompat_trackTintMode is the mode entry paired with trackTint.
     */
    public static final int getSwitchCompatTrackTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SwitchCompat_trackTintMode;
            }
            return ResourceLookup.getId("styleable", "SwitchCompat_trackTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ViewBackgroundHelper group array for android_background, backgroundTint and
     * backgroundTintMode.
     */
    public static final int[] getViewBackgroundHelperStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewBackgroundHelper;
            }
            return ResourceLookup.getIdArray("styleable", "ViewBackgroundHelper");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActionBar_progressBarStyle differs from ActionBar_indeterminateProgressStyle.
     */
    public static final int getActionBarProgressBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_progressBarStyle;
            }
            return ResourceLookup.getId("styleable", "ActionBar_progressBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_subtitleTextStyle is separate from ActionMode_subtitleTextStyle.
     */
    public static final int getActionBarSubtitleTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_subtitleTextStyle;
            }
            return ResourceLookup.getId("styleable", "ActionBar_subtitleTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_singleChoiceItemLayout indexes the array from getAlertDialogStyleable(), defined
     * further down.
     */
    public static final int getAlertDialogSingleChoiceItemLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_singleChoiceItemLayout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_singleChoiceItemLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPreferredItemHeight is the base of the Large and Small height entries.
     */
    public static final int getAppCompatThemeListPreferredItemHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPreferredItemHeight;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPreferredItemHeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ColorStateListItem group array, indexed by its alpha, android_alpha and
     * android_color getters.
     */
    public static final int[] getColorStateListItemStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ColorStateListItem;
            }
            return ResourceLookup.getIdArray("styleable", "ColorStateListItem");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * LinearLayoutCompat_dividerPadding is resolved against getLinearLayoutCompatStyleable().
     */
    public static final int getLinearLayoutCompatDividerPadding() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_dividerPadding;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_dividerPadding");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuView_subMenuArrow is a MenuView entry without an android_ marker.
     */
    public static final int getMenuViewSubMenuArrow() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuView_subMenuArrow;
            }
            return ResourceLookup.getId("styleable", "MenuView_subMenuArrow");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the TextAppearance group array for its android_ text and shadow entries and for
     * fontFamily and textAllCaps.
     */
    public static final int[] getTextAppearanceStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance;
            }
            return ResourceLookup.getIdArray("styleable", "TextAppearance");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ViewBackgroundHelper_android_background is read against getViewBackgroundHelperStyleable().
     */
    public static final int getViewBackgroundHelperAndroidBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewBackgroundHelper_android_background;
            }
            return ResourceLookup.getId("styleable", "ViewBackgroundHelper_android_background");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_title is separate from Toolbar_title.
     */
    public static final int getActionBarTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_title;
            }
            return ResourceLookup.getId("styleable", "ActionBar_title");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AppCompatImageView group array for android_src, srcCompat, tint and tintMode.
     */
    public static final int[] getAppCompatImageViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatImageView;
            }
            return ResourceLookup.getIdArray("styleable", "AppCompatImageView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTheme_actionModeSelectAllDrawable is one of the actionMode drawable entries.
     */
    public static final int getAppCompatThemeActionModeSelectAllDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeSelectAllDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeSelectAllDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ColorStateListItem_alpha is the non-android twin of ColorStateListItem_android_alpha.
     */
    public static final int getColorStateListItemAlpha() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ColorStateListItem_alpha;
            }
            return ResourceLookup.getId("styleable", "ColorStateListItem_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_measureWithLargestChild is resolved against the LinearLayoutCompat array.
     */
    public static final int getLinearLayoutCompatMeasureWithLargestChild() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_measureWithLargestChild;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_measureWithLargestChild");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the PopupWindow group array, indexed by android_popupAnimationStyle,
     * android_popupBackground and overlapAnchor.
     */
    public static final int[] getPopupWindowStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindow;
            }
            return ResourceLookup.getIdArray("styleable", "PopupWindow");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_android_fontFamily is the platform twin of TextAppearance_fontFamily.
     */
    public static final int getTextAppearanceAndroidFontFamily() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_fontFamily;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_fontFamily");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ViewBackgroundHelper_backgroundTint is separate from backgroundTintMode.
     */
    public static final int getViewBackgroundHelperBackgroundTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewBackgroundHelper_backgroundTint;
            }
            return ResourceLookup.getId("styleable", "ViewBackgroundHelper_backgroundTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionBar_titleTextStyle differs from ActionMode_titleTextStyle.
     */
    public static final int getActionBarTitleTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBar_titleTextStyle;
            }
            return ResourceLookup.getId("styleable", "ActionBar_titleTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatImageView_android_src is separate from AppCompatImageView_srcCompat.
     */
    public static final int getAppCompatImageViewAndroidSrc() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatImageView_android_src;
            }
            return ResourceLookup.getId("styleable", "AppCompatImageView_android_src");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeShareDrawable is another actionMode drawable entry of the theme
     * group.
     */
    public static final int getAppCompatThemeActionModeShareDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeShareDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeShareDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPreferredItemHeightLarge is the Large variant of listPreferredItemHeight.
     */
    public static final int getAppCompatThemeListPreferredItemHeightLarge() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPreferredItemHeightLarge");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_showDividers is resolved against getLinearLayoutCompatStyleable().
     */
    public static final int getLinearLayoutCompatShowDividers() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_showDividers;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_showDividers");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * PopupWindow_android_popupAnimationStyle indexes the PopupWindow array.
     */
    public static final int getPopupWindowAndroidPopupAnimationStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindow_android_popupAnimationStyle;
            }
            return ResourceLookup.getId("styleable", "PopupWindow_android_popupAnimationStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_shadowColor is one of four shadow entries, with shadowDx, shadowDy
     * and shadowRadius.
     */
    public static final int getTextAppearanceAndroidShadowColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_shadowColor;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_shadowColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ViewBackgroundHelper_backgroundTintMode is the mode entry paired with backgroundTint.
     */
    public static final int getViewBackgroundHelperBackgroundTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewBackgroundHelper_backgroundTintMode;
            }
            return ResourceLookup.getId("styleable", "ViewBackgroundHelper_backgroundTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ActionBarLayout group array. It is not the ActionBar array, so only
     * ActionBarLayout_ entries index it.
     */
    public static final int[] getActionBarLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBarLayout;
            }
            return ResourceLookup.getIdArray("styleable", "ActionBarLayout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatImageView_srcCompat is resolved against getAppCompatImageViewStyleable().
     */
    public static final int getAppCompatImageViewSrcCompat() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatImageView_srcCompat;
            }
            return ResourceLookup.getId("styleable", "AppCompatImageView_srcCompat");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeSplitBackground differs from ActionMode_backgroundSplit in the
     * ActionMode group.
     */
    public static final int getAppCompatThemeActionModeSplitBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeSplitBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeSplitBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPreferredItemHeightSmall is the Small variant of the list item height
     * entry.
     */
    public static final int getAppCompatThemeListPreferredItemHeightSmall() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPreferredItemHeightSmall");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ColorStateListItem_android_alpha is the platform twin of ColorStateListItem_alpha.
     */
    public static final int getColorStateListItemAndroidAlpha() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ColorStateListItem_android_alpha;
            }
            return ResourceLookup.getId("styleable", "ColorStateListItem_android_alpha");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * PopupWindow_android_popupBackground differs from Spinner_android_popupBackground.
     */
    public static final int getPopupWindowAndroidPopupBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindow_android_popupBackground;
            }
            return ResourceLookup.getId("styleable", "PopupWindow_android_popupBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_shadowDx is the horizontal shadow entry; shadowDy is resolved
     * separately.
     */
    public static final int getTextAppearanceAndroidShadowDx() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_shadowDx;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_shadowDx");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ViewStubCompat group array for android_layout, android_id and
     * android_inflatedId.
     */
    public static final int[] getViewStubCompatStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewStubCompat;
            }
            return ResourceLookup.getIdArray("styleable", "ViewStubCompat");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActionBarLayout_android_layout_gravity indexes the array from getActionBarLayoutStyleable(),
     * not the ActionBar one.
     */
    public static final int getActionBarLayoutAndroidLayoutGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionBarLayout_android_layout_gravity;
            }
            return ResourceLookup.getId("styleable", "ActionBarLayout_android_layout_gravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatImageView_tint is separate from AppCompatImageView_tintMode.
     */
    public static final int getAppCompatImageViewTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatImageView_tint;
            }
            return ResourceLookup.getId("styleable", "AppCompatImageView_tint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeStyle is a theme entry and is not the ActionMode group array.
     */
    public static final int getAppCompatThemeActionModeStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPreferredItemPaddingLeft pairs by name with ...PaddingRight.
     */
    public static final int getAppCompatThemeListPreferredItemPaddingLeft() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPreferredItemPaddingLeft");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ColorStateListItem_android_color indexes the ColorStateListItem array.
     */
    public static final int getColorStateListItemAndroidColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ColorStateListItem_android_color;
            }
            return ResourceLookup.getId("styleable", "ColorStateListItem_android_color");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the LinearLayoutCompat_Layout array, a separate group for child layout entries. Its
     * name contains an underscore, but it is fetched as one group name here.
     */
    public static final int[] getLinearLayoutCompatLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_Layout;
            }
            return ResourceLookup.getIdArray("styleable", "LinearLayoutCompat_Layout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_android_shadowDy is the vertical twin of shadowDx.
     */
    public static final int getTextAppearanceAndroidShadowDy() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_shadowDy;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_shadowDy");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ViewStubCompat_android_id is resolved against getViewStubCompatStyleable().
     */
    public static final int getViewStubCompatAndroidId() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewStubCompat_android_id;
            }
            return ResourceLookup.getId("styleable", "ViewStubCompat_android_id");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ActionMenuItemView group array; getActionMenuItemViewAndroidMinWidth() is its
     * entry getter in this class.
     */
    public static final int[] getActionMenuItemViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMenuItemView;
            }
            return ResourceLookup.getIdArray("styleable", "ActionMenuItemView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatImageView_tintMode is the mode entry paired with AppCompatImageView_tint.
     */
    public static final int getAppCompatImageViewTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatImageView_tintMode;
            }
            return ResourceLookup.getId("styleable", "AppCompatImageView_tintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionModeWebSearchDrawable is another actionMode drawable entry of the theme
     * group.
     */
    public static final int getAppCompatThemeActionModeWebSearchDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionModeWebSearchDrawable;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionModeWebSearchDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_listPreferredItemPaddingRight pairs by name with ...PaddingLeft.
     */
    public static final int getAppCompatThemeListPreferredItemPaddingRight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_listPreferredItemPaddingRight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the CompoundButton group array for android_button, buttonTint and buttonTintMode.
     */
    public static final int[] getCompoundButtonStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CompoundButton;
            }
            return ResourceLookup.getIdArray("styleable", "CompoundButton");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * LinearLayoutCompat_Layout_android_layout_gravity indexes the LinearLayoutCompat_Layout
     * array, not the LinearLayoutCompat one.
     */
    public static final int getLinearLayoutCompatLayoutAndroidLayoutGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_Layout_android_layout_gravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * PopupWindow_overlapAnchor has no android_ marker and indexes the PopupWindow array.
     */
    public static final int getPopupWindowOverlapAnchor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindow_overlapAnchor;
            }
            return ResourceLookup.getId("styleable", "PopupWindow_overlapAnchor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ViewStubCompat_android_inflatedId is separate from ViewStubCompat_android_id.
     */
    public static final int getViewStubCompatAndroidInflatedId() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ViewStubCompat_android_inflatedId;
            }
            return ResourceLookup.getId("styleable", "ViewStubCompat_android_inflatedId");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMenuItemView_android_minWidth indexes the array from getActionMenuItemViewStyleable().
     */
    public static final int getActionMenuItemViewAndroidMinWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMenuItemView_android_minWidth;
            }
            return ResourceLookup.getId("styleable", "ActionMenuItemView_android_minWidth");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AppCompatSeekBar group array for android_thumb and the tickMark entries.
     */
    public static final int[] getAppCompatSeekBarStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatSeekBar;
            }
            return ResourceLookup.getIdArray("styleable", "AppCompatSeekBar");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTheme_actionOverflowButtonStyle differs from actionOverflowMenuStyle, resolved
     * further down.
     */
    public static final int getAppCompatThemeActionOverflowButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionOverflowButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionOverflowButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_panelBackground is one of the panel entries of the theme group.
     */
    public static final int getAppCompatThemePanelBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_panelBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_panelBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CompoundButton_android_button is resolved against getCompoundButtonStyleable().
     */
    public static final int getCompoundButtonAndroidButton() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CompoundButton_android_button;
            }
            return ResourceLookup.getId("styleable", "CompoundButton_android_button");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_Layout_android_layout_height belongs to the child layout group from
     * getLinearLayoutCompatLayoutStyleable().
     */
    public static final int getLinearLayoutCompatLayoutAndroidLayoutHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_Layout_android_layout_height;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_Layout_android_layout_height");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the PopupWindowBackgroundState group array, indexed by
     * getPopupWindowBackgroundStateStateAboveAnchor().
     */
    public static final int[] getPopupWindowBackgroundStateStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindowBackgroundState;
            }
            return ResourceLookup.getIdArray("styleable", "PopupWindowBackgroundState");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_android_shadowRadius completes the four shadow entries of TextAppearance.
     */
    public static final int getTextAppearanceAndroidShadowRadius() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_shadowRadius;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_shadowRadius");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ActionMode group array for its background, height, layout and text style
     * entries; the AppCompatTheme_actionMode entries do not index it.
     */
    public static final int[] getActionModeStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode;
            }
            return ResourceLookup.getIdArray("styleable", "ActionMode");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatSeekBar_android_thumb differs from SwitchCompat_android_thumb.
     */
    public static final int getAppCompatSeekBarAndroidThumb() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatSeekBar_android_thumb;
            }
            return ResourceLookup.getId("styleable", "AppCompatSeekBar_android_thumb");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_actionOverflowMenuStyle is separate from actionOverflowButtonStyle.
     */
    public static final int getAppCompatThemeActionOverflowMenuStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_actionOverflowMenuStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_actionOverflowMenuStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_panelMenuListTheme is paired by name with panelMenuListWidth.
     */
    public static final int getAppCompatThemePanelMenuListTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_panelMenuListTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_panelMenuListTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CompoundButton_buttonTint is separate from buttonTintMode.
     */
    public static final int getCompoundButtonButtonTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CompoundButton_buttonTint;
            }
            return ResourceLookup.getId("styleable", "CompoundButton_buttonTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_Layout_android_layout_weight differs from
     * LinearLayoutCompat_android_weightSum in the parent group.
     */
    public static final int getLinearLayoutCompatLayoutAndroidLayoutWeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_Layout_android_layout_weight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * PopupWindowBackgroundState_state_above_anchor is looked up by exactly that name and indexes
     * getPopupWindowBackgroundStateStyleable().
     */
    public static final int getPopupWindowBackgroundStateStateAboveAnchor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.PopupWindowBackgroundState_state_above_anchor;
            }
            return ResourceLookup.getId("styleable", "PopupWindowBackgroundState_state_above_anchor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_textColor is the base of the textColor, textColorHint and
     * textColorLink entries.
     */
    public static final int getTextAppearanceAndroidTextColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_textColor;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_textColor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_background differs from ActionBar_background and from
     * AppCompatTheme_actionModeBackground.
     */
    public static final int getActionModeBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_background;
            }
            return ResourceLookup.getId("styleable", "ActionMode_background");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatSeekBar_tickMark is the base of the tickMarkTint and tickMarkTintMode entries.
     */
    public static final int getAppCompatSeekBarTickMark() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatSeekBar_tickMark;
            }
            return ResourceLookup.getId("styleable", "AppCompatSeekBar_tickMark");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_activityChooserViewStyle is a theme entry, not part of the
     * ActivityChooserView group.
     */
    public static final int getAppCompatThemeActivityChooserViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_activityChooserViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_activityChooserViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_panelMenuListWidth pairs by name with panelMenuListTheme.
     */
    public static final int getAppCompatThemePanelMenuListWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_panelMenuListWidth;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_panelMenuListWidth");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CompoundButton_buttonTintMode is the mode entry paired with buttonTint.
     */
    public static final int getCompoundButtonButtonTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CompoundButton_buttonTintMode;
            }
            return ResourceLookup.getId("styleable", "CompoundButton_buttonTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * LinearLayoutCompat_Layout_android_layout_width is resolved against the child layout group
     * array.
     */
    public static final int getLinearLayoutCompatLayoutAndroidLayoutWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.LinearLayoutCompat_Layout_android_layout_width;
            }
            return ResourceLookup.getId("styleable", "LinearLayoutCompat_Layout_android_layout_width");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the RecycleListView group array for its paddingBottomNoButtons and paddingTopNoTitle
     * entries.
     */
    public static final int[] getRecycleListViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.RecycleListView;
            }
            return ResourceLookup.getIdArray("styleable", "RecycleListView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_android_textColorHint is separate from textColor and textColorLink.
     */
    public static final int getTextAppearanceAndroidTextColorHint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_textColorHint;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_textColorHint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_backgroundSplit differs from ActionBar_backgroundSplit.
     */
    public static final int getActionModeBackgroundSplit() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_backgroundSplit;
            }
            return ResourceLookup.getId("styleable", "ActionMode_backgroundSplit");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatSeekBar_tickMarkTint is separate from tickMarkTintMode.
     */
    public static final int getAppCompatSeekBarTickMarkTint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatSeekBar_tickMarkTint;
            }
            return ResourceLookup.getId("styleable", "AppCompatSeekBar_tickMarkTint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_alertDialogButtonGroupStyle is resolved within the theme group.
     */
    public static final int getAppCompatThemeAlertDialogButtonGroupStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_alertDialogButtonGroupStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_alertDialogButtonGroupStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_popupMenuStyle differs from popupWindowStyle.
     */
    public static final int getAppCompatThemePopupMenuStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_popupMenuStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_popupMenuStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the CoordinatorLayout group array, used by keylines and statusBarBackground. The
     * layout_ entries use the CoordinatorLayout_Layout array instead.
     */
    public static final int[] getCoordinatorLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout;
            }
            return ResourceLookup.getIdArray("styleable", "CoordinatorLayout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * Returns the ListPopupWindow group array for its two dropDown offset entries.
     */
    public static final int[] getListPopupWindowStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ListPopupWindow;
            }
            return ResourceLookup.getIdArray("styleable", "ListPopupWindow");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * RecycleListView_paddingBottomNoButtons indexes the array from getRecycleListViewStyleable().
     */
    public static final int getRecycleListViewPaddingBottomNoButtons() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.RecycleListView_paddingBottomNoButtons;
            }
            return ResourceLookup.getId("styleable", "RecycleListView_paddingBottomNoButtons");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_textColorLink completes the textColor entries of TextAppearance.
     */
    public static final int getTextAppearanceAndroidTextColorLink() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_textColorLink;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_textColorLink");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_closeItemLayout is resolved against getActionModeStyleable().
     */
    public static final int getActionModeCloseItemLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_closeItemLayout;
            }
            return ResourceLookup.getId("styleable", "ActionMode_closeItemLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatSeekBar_tickMarkTintMode is the mode entry paired with tickMarkTint.
     */
    public static final int getAppCompatSeekBarTickMarkTintMode() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatSeekBar_tickMarkTintMode;
            }
            return ResourceLookup.getId("styleable", "AppCompatSeekBar_tickMarkTintMode");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_alertDialogCenterButtons is one of the alertDialog entries of the theme
     * group.
     */
    public static final int getAppCompatThemeAlertDialogCenterButtons() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_alertDialogCenterButtons;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_alertDialogCenterButtons");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_popupWindowStyle differs from actionModePopupWindowStyle and
     * listPopupWindowStyle.
     */
    public static final int getAppCompatThemePopupWindowStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_popupWindowStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_popupWindowStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_keylines is in the parent group; layout_keyline is in
     * CoordinatorLayout_Layout.
     */
    public static final int getCoordinatorLayoutKeylines() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_keylines;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_keylines");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ListPopupWindow_android_dropDownHorizontalOffset pairs by name with the vertical offset
     * entry.
     */
    public static final int getListPopupWindowAndroidDropDownHorizontalOffset() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
            }
            return ResourceLookup.getId("styleable", "ListPopupWindow_android_dropDownHorizontalOffset");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * RecycleListView_paddingTopNoTitle is the second entry of the RecycleListView array.
     */
    public static final int getRecycleListViewPaddingTopNoTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.RecycleListView_paddingTopNoTitle;
            }
            return ResourceLookup.getId("styleable", "RecycleListView_paddingTopNoTitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_textSize is resolved against getTextAppearanceStyleable().
     */
    public static final int getTextAppearanceAndroidTextSize() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_textSize;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_textSize");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_height differs from ActionBar_height.
     */
    public static final int getActionModeHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_height;
            }
            return ResourceLookup.getId("styleable", "ActionMode_height");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AppCompatTextHelper group array for its android_drawable entries on each side
     * and android_textAppearance.
     */
    public static final int[] getAppCompatTextHelperStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper;
            }
            return ResourceLookup.getIdArray("styleable", "AppCompatTextHelper");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTheme_alertDialogStyle is separate from alertDialogTheme, resolved further down.
     */
    public static final int getAppCompatThemeAlertDialogStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_alertDialogStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_alertDialogStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_radioButtonStyle is resolved within the theme group.
     */
    public static final int getAppCompatThemeRadioButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_radioButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_radioButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_statusBarBackground indexes the parent CoordinatorLayout array.
     */
    public static final int getCoordinatorLayoutStatusBarBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_statusBarBackground;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_statusBarBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ListPopupWindow_android_dropDownVerticalOffset is the vertical twin of the horizontal offset
     * entry.
     */
    public static final int getListPopupWindowAndroidDropDownVerticalOffset() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ListPopupWindow_android_dropDownVerticalOffset;
            }
            return ResourceLookup.getId("styleable", "ListPopupWindow_android_dropDownVerticalOffset");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the RoundImageView group array, indexed by getRoundImageViewRoundRadius().
     */
    public static final int[] getRoundImageViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.RoundImageView;
            }
            return ResourceLookup.getIdArray("styleable", "RoundImageView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_android_textStyle is separate from TextAppearance_android_typeface.
     */
    public static final int getTextAppearanceAndroidTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_textStyle;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_textStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_subtitleTextStyle differs from ActionBar_subtitleTextStyle.
     */
    public static final int getActionModeSubtitleTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_subtitleTextStyle;
            }
            return ResourceLookup.getId("styleable", "ActionMode_subtitleTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextHelper_android_drawableBottom is one of six drawable side entries: Top, Bottom,
     * Left, Right, Start and End.
     */
    public static final int getAppCompatTextHelperAndroidDrawableBottom() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableBottom;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableBottom");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_alertDialogTheme differs from AppCompatTheme_dialogTheme.
     */
    public static final int getAppCompatThemeAlertDialogTheme() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_alertDialogTheme;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_alertDialogTheme");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_ratingBarStyle is the base of the Indicator and Small variants.
     */
    public static final int getAppCompatThemeRatingBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_ratingBarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_ratingBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the CoordinatorLayout_Layout array, the child layout group whose entries carry the
     * CoordinatorLayout_Layout_ prefix.
     */
    public static final int[] getCoordinatorLayoutLayoutStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout;
            }
            return ResourceLookup.getIdArray("styleable", "CoordinatorLayout_Layout");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * Returns the MenuGroup group array for its android_ entries, which mirror several MenuItem
     * entries by name.
     */
    public static final int[] getMenuGroupStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup;
            }
            return ResourceLookup.getIdArray("styleable", "MenuGroup");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * RoundImageView_roundRadius indexes the array from getRoundImageViewStyleable().
     */
    public static final int getRoundImageViewRoundRadius() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.RoundImageView_roundRadius;
            }
            return ResourceLookup.getId("styleable", "RoundImageView_roundRadius");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_android_typeface is resolved against the TextAppearance array.
     */
    public static final int getTextAppearanceAndroidTypeface() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_android_typeface;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_android_typeface");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActionMode_titleTextStyle differs from ActionBar_titleTextStyle.
     */
    public static final int getActionModeTitleTextStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActionMode_titleTextStyle;
            }
            return ResourceLookup.getId("styleable", "ActionMode_titleTextStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextHelper_android_drawableEnd is the End entry of the drawable side family.
     */
    public static final int getAppCompatTextHelperAndroidDrawableEnd() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableEnd;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableEnd");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_android_windowAnimationStyle is a platform-namespace entry of the theme
     * group.
     */
    public static final int getAppCompatThemeAndroidWindowAnimationStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_android_windowAnimationStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_android_windowAnimationStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_ratingBarStyleIndicator is the Indicator variant of ratingBarStyle.
     */
    public static final int getAppCompatThemeRatingBarStyleIndicator() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_ratingBarStyleIndicator;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_ratingBarStyleIndicator");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_android_layout_gravity indexes the CoordinatorLayout_Layout array.
     */
    public static final int getCoordinatorLayoutLayoutAndroidLayoutGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_android_layout_gravity;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_android_layout_gravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_checkableBehavior has no MenuItem twin among these getters.
     */
    public static final int getMenuGroupAndroidCheckableBehavior() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_checkableBehavior;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_checkableBehavior");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the SearchView group array for its android_ input entries and its icon, hint,
     * background and layout entries.
     */
    public static final int[] getSearchViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView;
            }
            return ResourceLookup.getIdArray("styleable", "SearchView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * TextAppearance_fontFamily is the non-android twin of TextAppearance_android_fontFamily.
     */
    public static final int getTextAppearanceFontFamily() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_fontFamily;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_fontFamily");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the ActivityChooserView group array for its two entries, the overflow button
     * drawable and the initial activity count.
     */
    public static final int[] getActivityChooserViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActivityChooserView;
            }
            return ResourceLookup.getIdArray("styleable", "ActivityChooserView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTextHelper_android_drawableLeft is the Left entry of the drawable side family.
     */
    public static final int getAppCompatTextHelperAndroidDrawableLeft() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableLeft;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableLeft");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_android_windowIsFloating is a platform-namespace entry of the theme group.
     */
    public static final int getAppCompatThemeAndroidWindowIsFloating() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_android_windowIsFloating;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_android_windowIsFloating");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_ratingBarStyleSmall is the Small variant of ratingBarStyle.
     */
    public static final int getAppCompatThemeRatingBarStyleSmall() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_ratingBarStyleSmall;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_ratingBarStyleSmall");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_anchor is separate from layout_anchorGravity, resolved next.
     */
    public static final int getCoordinatorLayoutLayoutLayoutAnchor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_anchor;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_anchor");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_enabled differs from MenuItem_android_enabled.
     */
    public static final int getMenuGroupAndroidEnabled() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_enabled;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_enabled");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_android_focusable differs from View_android_focusable.
     */
    public static final int getSearchViewAndroidFocusable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_android_focusable;
            }
            return ResourceLookup.getId("styleable", "SearchView_android_focusable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * TextAppearance_textAllCaps differs from AppCompatTextView_textAllCaps.
     */
    public static final int getTextAppearanceTextAllCaps() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.TextAppearance_textAllCaps;
            }
            return ResourceLookup.getId("styleable", "TextAppearance_textAllCaps");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * ActivityChooserView_expandActivityOverflowButtonDrawable indexes the array from
     * getActivityChooserViewStyleable().
     */
    public static final int getActivityChooserViewExpandActivityOverflowButtonDrawable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActivityChooserView_expandActivityOverflowButtonDrawable;
            }
            return ResourceLookup.getId("styleable", "ActivityChooserView_expandActivityOverflowButtonDrawable");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextHelper_android_drawableRight is the Right entry of the drawable side family.
     */
    public static final int getAppCompatTextHelperAndroidDrawableRight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableRight;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableRight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_autoCompleteTextViewStyle is resolved within the theme group.
     */
    public static final int getAppCompatThemeAutoCompleteTextViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_autoCompleteTextViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_autoCompleteTextViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_searchViewStyle is a theme entry; the SearchView group has its own array.
     */
    public static final int getAppCompatThemeSearchViewStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_searchViewStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_searchViewStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_anchorGravity pairs by name with layout_anchor.
     */
    public static final int getCoordinatorLayoutLayoutLayoutAnchorGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_anchorGravity;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_anchorGravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_id differs from MenuItem_android_id.
     */
    public static final int getMenuGroupAndroidId() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_id;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_id");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_android_imeOptions is resolved against getSearchViewStyleable().
     */
    public static final int getSearchViewAndroidImeOptions() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_android_imeOptions;
            }
            return ResourceLookup.getId("styleable", "SearchView_android_imeOptions");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the Toolbar group array for all Toolbar_ entries: insets, logo, navigation, title
     * and subtitle, margins, popup theme, gravity and collapse entries.
     */
    public static final int[] getToolbarStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar;
            }
            return ResourceLookup.getIdArray("styleable", "Toolbar");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * ActivityChooserView_initialActivityCount is the second entry of the ActivityChooserView
     * array.
     */
    public static final int getActivityChooserViewInitialActivityCount() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.ActivityChooserView_initialActivityCount;
            }
            return ResourceLookup.getId("styleable", "ActivityChooserView_initialActivityCount");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextHelper_android_drawableStart is the Start entry of the drawable side family.
     */
    public static final int getAppCompatTextHelperAndroidDrawableStart() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableStart;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableStart");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_borderlessButtonStyle is resolved within the theme group.
     */
    public static final int getAppCompatThemeBorderlessButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_borderlessButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_borderlessButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_seekBarStyle is a theme entry, not part of the AppCompatSeekBar group.
     */
    public static final int getAppCompatThemeSeekBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_seekBarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_seekBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_behavior indexes the child layout array.
     */
    public static final int getCoordinatorLayoutLayoutLayoutBehavior() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_behavior;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_behavior");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_menuCategory differs from MenuItem_android_menuCategory.
     */
    public static final int getMenuGroupAndroidMenuCategory() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_menuCategory;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_menuCategory");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_android_inputType is a platform-namespace entry of the SearchView group.
     */
    public static final int getSearchViewAndroidInputType() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_android_inputType;
            }
            return ResourceLookup.getId("styleable", "SearchView_android_inputType");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_android_gravity differs from Toolbar_buttonGravity, resolved further down.
     */
    public static final int getToolbarAndroidGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_android_gravity;
            }
            return ResourceLookup.getId("styleable", "Toolbar_android_gravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AlertDialog group array for its layout entries, buttonIconDimen and showTitle.
     */
    public static final int[] getAlertDialogStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog;
            }
            return ResourceLookup.getIdArray("styleable", "AlertDialog");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTextHelper_android_drawableTop is the Top entry of the drawable side family.
     */
    public static final int getAppCompatTextHelperAndroidDrawableTop() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_drawableTop;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_drawableTop");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonBarButtonStyle is the base of the Negative, Neutral and Positive button
     * bar entries.
     */
    public static final int getAppCompatThemeButtonBarButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonBarButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonBarButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_selectableItemBackground is separate from the Borderless variant.
     */
    public static final int getAppCompatThemeSelectableItemBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_selectableItemBackground;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_selectableItemBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_dodgeInsetEdges pairs by name with layout_insetEdge.
     */
    public static final int getCoordinatorLayoutLayoutLayoutDodgeInsetEdges() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_dodgeInsetEdges");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_orderInCategory differs from MenuItem_android_orderInCategory.
     */
    public static final int getMenuGroupAndroidOrderInCategory() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_orderInCategory;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_orderInCategory");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_android_maxWidth is resolved against the SearchView array.
     */
    public static final int getSearchViewAndroidMaxWidth() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_android_maxWidth;
            }
            return ResourceLookup.getId("styleable", "SearchView_android_maxWidth");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_android_minHeight is a platform-namespace entry of the Toolbar group.
     */
    public static final int getToolbarAndroidMinHeight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_android_minHeight;
            }
            return ResourceLookup.getId("styleable", "Toolbar_android_minHeight");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_android_layout differs from ViewStubCompat_android_layout.
     */
    public static final int getAlertDialogAndroidLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_android_layout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_android_layout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextHelper_android_textAppearance differs from
     * AppCompatTextView_android_textAppearance.
     */
    public static final int getAppCompatTextHelperAndroidTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextHelper_android_textAppearance;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextHelper_android_textAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonBarNegativeButtonStyle is one of the three button bar variants.
     */
    public static final int getAppCompatThemeButtonBarNegativeButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonBarNegativeButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonBarNegativeButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_selectableItemBackgroundBorderless is the Borderless variant of
     * selectableItemBackground.
     */
    public static final int getAppCompatThemeSelectableItemBackgroundBorderless() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_selectableItemBackgroundBorderless");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_insetEdge indexes the CoordinatorLayout_Layout array.
     */
    public static final int getCoordinatorLayoutLayoutLayoutInsetEdge() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_insetEdge;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_insetEdge");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuGroup_android_visible differs from MenuItem_android_visible.
     */
    public static final int getMenuGroupAndroidVisible() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuGroup_android_visible;
            }
            return ResourceLookup.getId("styleable", "MenuGroup_android_visible");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_closeIcon is one of the SearchView icon entries.
     */
    public static final int getSearchViewCloseIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_closeIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_closeIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_buttonGravity is separate from Toolbar_android_gravity.
     */
    public static final int getToolbarButtonGravity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_buttonGravity;
            }
            return ResourceLookup.getId("styleable", "Toolbar_buttonGravity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_buttonIconDimen is resolved against getAlertDialogStyleable().
     */
    public static final int getAlertDialogButtonIconDimen() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_buttonIconDimen;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_buttonIconDimen");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the AppCompatTextView group array for its autoSize entries, fontFamily, textAllCaps
     * and android_textAppearance.
     */
    public static final int[] getAppCompatTextViewStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView;
            }
            return ResourceLookup.getIdArray("styleable", "AppCompatTextView");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * AppCompatTheme_buttonBarNeutralButtonStyle is the Neutral button bar variant.
     */
    public static final int getAppCompatThemeButtonBarNeutralButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonBarNeutralButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonBarNeutralButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_spinnerDropDownItemStyle is a theme entry, not part of the Spinner group.
     */
    public static final int getAppCompatThemeSpinnerDropDownItemStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_spinnerDropDownItemStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * CoordinatorLayout_Layout_layout_keyline differs from CoordinatorLayout_keylines in the
     * parent group.
     */
    public static final int getCoordinatorLayoutLayoutLayoutKeyline() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.CoordinatorLayout_Layout_layout_keyline;
            }
            return ResourceLookup.getId("styleable", "CoordinatorLayout_Layout_layout_keyline");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the MenuItem group array for the MenuItem_ getters, both android_ and plain entries
     * such as showAsAction and iconTint.
     */
    public static final int[] getMenuItemStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem;
            }
            return ResourceLookup.getIdArray("styleable", "MenuItem");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * SearchView_commitIcon is one of the SearchView icon entries.
     */
    public static final int getSearchViewCommitIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_commitIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_commitIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_collapseContentDescription pairs by name with Toolbar_collapseIcon.
     */
    public static final int getToolbarCollapseContentDescription() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_collapseContentDescription;
            }
            return ResourceLookup.getId("styleable", "Toolbar_collapseContentDescription");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_buttonPanelSideLayout is resolved against the AlertDialog array.
     */
    public static final int getAlertDialogButtonPanelSideLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_buttonPanelSideLayout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_buttonPanelSideLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_android_textAppearance indexes the AppCompatTextView array, not the
     * AppCompatTextHelper one.
     */
    public static final int getAppCompatTextViewAndroidTextAppearance() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_android_textAppearance;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_android_textAppearance");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonBarPositiveButtonStyle is the Positive button bar variant.
     */
    public static final int getAppCompatThemeButtonBarPositiveButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonBarPositiveButtonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonBarPositiveButtonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_spinnerStyle is a theme entry separate from spinnerDropDownItemStyle.
     */
    public static final int getAppCompatThemeSpinnerStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_spinnerStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_spinnerStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Returns the DrawerArrowToggle group array for its arrow, bar, color, gap, size, spin and
     * thickness entries.
     */
    public static final int[] getDrawerArrowToggleStyleable() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle;
            }
            return ResourceLookup.getIdArray("styleable", "DrawerArrowToggle");
        } catch (Throwable th) {
            return new int[0];
        }
    }

    /**
     * MenuItem_actionLayout is separate from actionViewClass and actionProviderClass.
     */
    public static final int getMenuItemActionLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_actionLayout;
            }
            return ResourceLookup.getId("styleable", "MenuItem_actionLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_defaultQueryHint is distinct from SearchView_queryHint.
     */
    public static final int getSearchViewDefaultQueryHint() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_defaultQueryHint;
            }
            return ResourceLookup.getId("styleable", "SearchView_defaultQueryHint");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_collapseIcon pairs by name with Toolbar_collapseContentDescription.
     */
    public static final int getToolbarCollapseIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_collapseIcon;
            }
            return ResourceLookup.getId("styleable", "Toolbar_collapseIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_listItemLayout is separate from AlertDialog_listLayout.
     */
    public static final int getAlertDialogListItemLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_listItemLayout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_listItemLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_autoSizeMaxTextSize pairs by name with autoSizeMinTextSize.
     */
    public static final int getAppCompatTextViewAutoSizeMaxTextSize() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_autoSizeMaxTextSize;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_autoSizeMaxTextSize");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonBarStyle differs from buttonBarButtonStyle.
     */
    public static final int getAppCompatThemeButtonBarStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonBarStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonBarStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_switchStyle is a theme entry; the SwitchCompat group has its own array.
     */
    public static final int getAppCompatThemeSwitchStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_switchStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_switchStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_arrowHeadLength pairs by name with arrowShaftLength.
     */
    public static final int getDrawerArrowToggleArrowHeadLength() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_arrowHeadLength;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_arrowHeadLength");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_actionProviderClass is resolved against getMenuItemStyleable().
     */
    public static final int getMenuItemActionProviderClass() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_actionProviderClass;
            }
            return ResourceLookup.getId("styleable", "MenuItem_actionProviderClass");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_goIcon is one of the SearchView icon entries.
     */
    public static final int getSearchViewGoIcon() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_goIcon;
            }
            return ResourceLookup.getId("styleable", "SearchView_goIcon");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetEnd differs from ActionBar_contentInsetEnd.
     */
    public static final int getToolbarContentInsetEnd() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetEnd;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetEnd");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_listLayout is separate from AlertDialog_listItemLayout.
     */
    public static final int getAlertDialogListLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_listLayout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_listLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_autoSizeMinTextSize pairs by name with autoSizeMaxTextSize.
     */
    public static final int getAppCompatTextViewAutoSizeMinTextSize() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_autoSizeMinTextSize;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_autoSizeMinTextSize");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonStyle is the base of buttonStyleSmall.
     */
    public static final int getAppCompatThemeButtonStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceLargePopupMenu is the Large variant of the popup menu text
     * appearance entries.
     */
    public static final int getAppCompatThemeTextAppearanceLargePopupMenu() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceLargePopupMenu");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_arrowShaftLength pairs by name with arrowHeadLength.
     */
    public static final int getDrawerArrowToggleArrowShaftLength() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_arrowShaftLength;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_arrowShaftLength");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_actionViewClass is separate from actionLayout and actionProviderClass.
     */
    public static final int getMenuItemActionViewClass() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_actionViewClass;
            }
            return ResourceLookup.getId("styleable", "MenuItem_actionViewClass");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_iconifiedByDefault is resolved against getSearchViewStyleable().
     */
    public static final int getSearchViewIconifiedByDefault() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_iconifiedByDefault;
            }
            return ResourceLookup.getId("styleable", "SearchView_iconifiedByDefault");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetEndWithActions differs from ActionBar_contentInsetEndWithActions.
     */
    public static final int getToolbarContentInsetEndWithActions() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetEndWithActions;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetEndWithActions");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_multiChoiceItemLayout pairs by name with singleChoiceItemLayout.
     */
    public static final int getAlertDialogMultiChoiceItemLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_multiChoiceItemLayout;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_multiChoiceItemLayout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_autoSizePresetSizes is one of the autoSize entries of the
     * AppCompatTextView group.
     */
    public static final int getAppCompatTextViewAutoSizePresetSizes() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_autoSizePresetSizes;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_autoSizePresetSizes");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_buttonStyleSmall is the Small variant of buttonStyle.
     */
    public static final int getAppCompatThemeButtonStyleSmall() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_buttonStyleSmall;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_buttonStyleSmall");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceListItem is the base of the Secondary and Small list item
     * entries.
     */
    public static final int getAppCompatThemeTextAppearanceListItem() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceListItem;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceListItem");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_barLength is resolved against getDrawerArrowToggleStyleable().
     */
    public static final int getDrawerArrowToggleBarLength() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_barLength;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_barLength");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_alphabeticModifiers differs from MenuItem_android_alphabeticShortcut.
     */
    public static final int getMenuItemAlphabeticModifiers() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_alphabeticModifiers;
            }
            return ResourceLookup.getId("styleable", "MenuItem_alphabeticModifiers");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_layout has no android_ marker and is resolved against the SearchView array.
     */
    public static final int getSearchViewLayout() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_layout;
            }
            return ResourceLookup.getId("styleable", "SearchView_layout");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetLeft differs from ActionBar_contentInsetLeft.
     */
    public static final int getToolbarContentInsetLeft() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetLeft;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetLeft");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AlertDialog_showTitle is resolved against getAlertDialogStyleable().
     */
    public static final int getAlertDialogShowTitle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AlertDialog_showTitle;
            }
            return ResourceLookup.getId("styleable", "AlertDialog_showTitle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTextView_autoSizeStepGranularity completes the autoSize entries of
     * AppCompatTextView.
     */
    public static final int getAppCompatTextViewAutoSizeStepGranularity() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTextView_autoSizeStepGranularity;
            }
            return ResourceLookup.getId("styleable", "AppCompatTextView_autoSizeStepGranularity");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_checkboxStyle is resolved within the theme group.
     */
    public static final int getAppCompatThemeCheckboxStyle() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_checkboxStyle;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_checkboxStyle");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * AppCompatTheme_textAppearanceListItemSecondary is the Secondary variant of
     * textAppearanceListItem.
     */
    public static final int getAppCompatThemeTextAppearanceListItemSecondary() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.AppCompatTheme_textAppearanceListItemSecondary;
            }
            return ResourceLookup.getId("styleable", "AppCompatTheme_textAppearanceListItemSecondary");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * DrawerArrowToggle_color is an entry of the DrawerArrowToggle array.
     */
    public static final int getDrawerArrowToggleColor() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.DrawerArrowToggle_color;
            }
            return ResourceLookup.getId("styleable", "DrawerArrowToggle_color");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * MenuItem_android_alphabeticShortcut pairs by name with android_numericShortcut.
     */
    public static final int getMenuItemAndroidAlphabeticShortcut() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.MenuItem_android_alphabeticShortcut;
            }
            return ResourceLookup.getId("styleable", "MenuItem_android_alphabeticShortcut");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * SearchView_queryBackground differs from SearchView_submitBackground.
     */
    public static final int getSearchViewQueryBackground() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.SearchView_queryBackground;
            }
            return ResourceLookup.getId("styleable", "SearchView_queryBackground");
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Toolbar_contentInsetRight differs from ActionBar_contentInsetRight; like every int getter
     * here, it yields 0 on any Throwable.
     */
    public static final int getToolbarContentInsetRight() {
        try {
            if (LiveSdkHolder.useCompiledResources()) {
                return R.styleable.Toolbar_contentInsetRight;
            }
            return ResourceLookup.getId("styleable", "Toolbar_contentInsetRight");
        } catch (Throwable th) {
            return 0;
        }
    }
}

package com.elsafen.guangqi.event

/**
 * Holds one immutable Boolean; equality stays by reference, as this is a plain class.
 */
class SearchShowDlgEvent (val isShowDlg:Boolean)

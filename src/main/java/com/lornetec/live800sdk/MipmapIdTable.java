/*
 * Exposes a fixed set of int values as public static final fields, each filled by calling the
 * matching static getter on MipmapIds once, when this class is initialized. Callers read the
 * fields directly instead of calling the getters, and the values then stay the same for the life
 * of the class. The fields are set one after another in the order they appear, on the first access
 * to any member of this class. If one getter throws, initialization fails with
 * ExceptionInInitializerError and the class cannot be used afterwards.
 */
package com.lornetec.live800sdk;

/**
 * mipmap资源ID常量.
 *
 */
public final class MipmapIdTable {
  /**
   * Because the value comes from a method call, this field is not a compile-time constant. Callers
   * read it at run time instead of having it inlined, and it cannot serve as a case label in a
   * switch statement; the same holds for every field here.
   */
  public static final int livBtnDelete1 = MipmapIds.getLivBtnDelete1();

  public static final int livChatIcDown = MipmapIds.getLivChatIcDown();

  public static final int livChatIcExcl = MipmapIds.getLivChatIcExcl();

  public static final int livChatIcPdf = MipmapIds.getLivChatIcPdf();

  public static final int livChatIcPpt = MipmapIds.getLivChatIcPpt();

  public static final int livChatIcRetry = MipmapIds.getLivChatIcRetry();

  public static final int livChatIcTxt = MipmapIds.getLivChatIcTxt();

  public static final int livChatIcUnknown = MipmapIds.getLivChatIcUnknown();

  public static final int livChatIcWord = MipmapIds.getLivChatIcWord();

  public static final int livChatIcZip = MipmapIds.getLivChatIcZip();

  public static final int livChatResolved = MipmapIds.getLivChatResolved();

  public static final int livFunctionSatisfaction = MipmapIds.getLivFunctionSatisfaction();

  public static final int livIcAdd = MipmapIds.getLivIcAdd();

  public static final int livIcAddBlue = MipmapIds.getLivIcAddBlue();

  public static final int livIcExpression = MipmapIds.getLivIcExpression();

  public static final int livIcExpressionBlue = MipmapIds.getLivIcExpressionBlue();

  public static final int livIcNetworkErrorToast = MipmapIds.getLivIcNetworkErrorToast();

  public static final int livPageSelected = MipmapIds.getLivPageSelected();

  public static final int livPageUnselected = MipmapIds.getLivPageUnselected();

  public static final int livToastErrorIcon = MipmapIds.getLivToastErrorIcon();

  /**
   * The livVoicePlaying fields run from 000 to 038 with no gap, 39 in all. Nothing groups them
   * into an array, so code that steps through them in order has to name each field itself. Adding
   * one to the run means adding both a field here and a getter on MipmapIds.
   */
  public static final int livVoicePlaying000 = MipmapIds.getLivVoicePlaying000();

  public static final int livVoicePlaying001 = MipmapIds.getLivVoicePlaying001();

  public static final int livVoicePlaying002 = MipmapIds.getLivVoicePlaying002();

  public static final int livVoicePlaying003 = MipmapIds.getLivVoicePlaying003();

  public static final int livVoicePlaying004 = MipmapIds.getLivVoicePlaying004();

  public static final int livVoicePlaying005 = MipmapIds.getLivVoicePlaying005();

  public static final int livVoicePlaying006 = MipmapIds.getLivVoicePlaying006();

  public static final int livVoicePlaying007 = MipmapIds.getLivVoicePlaying007();

  public static final int livVoicePlaying008 = MipmapIds.getLivVoicePlaying008();

  public static final int livVoicePlaying009 = MipmapIds.getLivVoicePlaying009();

  public static final int livVoicePlaying010 = MipmapIds.getLivVoicePlaying010();

  public static final int livVoicePlaying011 = MipmapIds.getLivVoicePlaying011();

  public static final int livVoicePlaying012 = MipmapIds.getLivVoicePlaying012();

  public static final int livVoicePlaying013 = MipmapIds.getLivVoicePlaying013();

  public static final int livVoicePlaying014 = MipmapIds.getLivVoicePlaying014();

  public static final int livVoicePlaying015 = MipmapIds.getLivVoicePlaying015();

  public static final int livVoicePlaying016 = MipmapIds.getLivVoicePlaying016();

  public static final int livVoicePlaying017 = MipmapIds.getLivVoicePlaying017();

  public static final int livVoicePlaying018 = MipmapIds.getLivVoicePlaying018();

  public static final int livVoicePlaying019 = MipmapIds.getLivVoicePlaying019();

  public static final int livVoicePlaying020 = MipmapIds.getLivVoicePlaying020();

  public static final int livVoicePlaying021 = MipmapIds.getLivVoicePlaying021();

  public static final int livVoicePlaying022 = MipmapIds.getLivVoicePlaying022();

  public static final int livVoicePlaying023 = MipmapIds.getLivVoicePlaying023();

  public static final int livVoicePlaying024 = MipmapIds.getLivVoicePlaying024();

  public static final int livVoicePlaying025 = MipmapIds.getLivVoicePlaying025();

  public static final int livVoicePlaying026 = MipmapIds.getLivVoicePlaying026();

  public static final int livVoicePlaying027 = MipmapIds.getLivVoicePlaying027();

  public static final int livVoicePlaying028 = MipmapIds.getLivVoicePlaying028();

  public static final int livVoicePlaying029 = MipmapIds.getLivVoicePlaying029();

  public static final int livVoicePlaying030 = MipmapIds.getLivVoicePlaying030();

  public static final int livVoicePlaying031 = MipmapIds.getLivVoicePlaying031();

  public static final int livVoicePlaying032 = MipmapIds.getLivVoicePlaying032();

  public static final int livVoicePlaying033 = MipmapIds.getLivVoicePlaying033();

  public static final int livVoicePlaying034 = MipmapIds.getLivVoicePlaying034();

  public static final int livVoicePlaying035 = MipmapIds.getLivVoicePlaying035();

  public static final int livVoicePlaying036 = MipmapIds.getLivVoicePlaying036();

  public static final int livVoicePlaying037 = MipmapIds.getLivVoicePlaying037();

  public static final int livVoicePlaying038 = MipmapIds.getLivVoicePlaying038();

  /**
   * From here on the fields are single values again, outside the numbered livVoicePlaying run, so
   * anything indexed by that run's suffix does not reach them.
   */
  public static final int livVoicePopCancel = MipmapIds.getLivVoicePopCancel();

  public static final int livVoicePopWarning = MipmapIds.getLivVoicePopWarning();

  /**
   * Like every field in this class, each panelBut value is taken from its getter as is. Nothing
   * checks that the values differ, so two names hold the same int whenever MipmapIds returns the
   * same number for both.
   */
  public static final int panelButKeyboardUn = MipmapIds.getPanelButKeyboardUn();

  public static final int panelButVoiceN = MipmapIds.getPanelButVoiceN();

  public static final int panelButVoiceUn = MipmapIds.getPanelButVoiceUn();
}

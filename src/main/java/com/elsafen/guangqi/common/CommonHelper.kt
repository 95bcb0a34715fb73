package com.elsafen.guangqi.common

/**
 * 公共辅助类。The car tab only keeps a reference to it; no member is called.
 */
class CommonHelper

/*
 * Holds one global, mutable setting: a version number that starts at 1.
 */
package com.elsafen.guangqi.thirdparty.config;

/**
 * 功能描述：全局设置
 */
public class Settings {
    public static int version = 1;
}

/*
 * Device property getters, each reading one fixed ro. key through AppUtil.getProperty with
 * "unknown" passed as the fallback argument. Twelve keys share one vendor prefix; the last three
 * use a .bbk suffix instead.
 */
package com.qh.masterfootball.util;

public class SystemProperties {
  public static String getBoard() {
    return AppUtil.getProperty("ro.vivo.board.version", "unknown");
  }

  public static String getHardware() {
    return AppUtil.getProperty("ro.vivo.hardware.version", "unknown");
  }

  public static String getOemName() {
    return AppUtil.getProperty("ro.vivo.oem.name", "unknown");
  }

  public static String getDisplayId() {
    return AppUtil.getProperty("ro.vivo.os.build.display.id", "unknown");
  }

  public static String getOsName() {
    return AppUtil.getProperty("ro.vivo.os.name", "unknown");
  }

  public static String getOsVersion() {
    return AppUtil.getProperty("ro.vivo.os.version", "unknown");
  }

  /**
   * Returns the raw property string; no format check is applied.
   */
  public static String getCmiitId() {
    return AppUtil.getProperty("ro.vivo.product.cmiit_id", "unknown");
  }

  public static String getPlatform() {
    return AppUtil.getProperty("ro.vivo.product.platform", "unknown");
  }

  public static String getModel() {
    return AppUtil.getProperty("ro.vivo.product.release.model", "unknown");
  }

  public static String getVersion() {
    return AppUtil.getProperty("ro.vivo.product.version", "unknown");
  }

  public static String getRom() {
    return AppUtil.getProperty("ro.vivo.rom", "unknown");
  }

  public static String getRomVersion() {
    return AppUtil.getProperty("ro.vivo.rom.version", "unknown");
  }

  /**
   * From here on the keys carry a .bbk suffix instead of the shared prefix, so getHardwareBbk and
   * getHardware read different properties.
   */
  public static String getHardwareBbk() {
    return AppUtil.getProperty("ro.hardware.bbk", "unknown");
  }

  public static String getVersionBbk() {
    return AppUtil.getProperty("ro.build.version.bbk", "unknown");
  }

  public static String getModelBbk() {
    return AppUtil.getProperty("ro.product.model.bbk", "unknown");
  }
}

/*
 * Holds the app's custom JPUSH_MESSAGE permission name as a constant.
 */
package com.yd.rypyc;

/**
 * Permission values
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.yd.rypyc.permission.JPUSH_MESSAGE";
  }
}

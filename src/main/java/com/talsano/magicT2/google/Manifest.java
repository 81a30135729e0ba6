/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.talsano.magicT2.google;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "com.talsano.magicT2.google.permission.C2D_MESSAGE";
  }

}

package com.quavetia.driver;

/** Binding variable ids, as the Android Gradle plugin generates them; the layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}

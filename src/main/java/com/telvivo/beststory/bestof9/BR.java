/*
 * Holds binding-variable ids; its only entry, _all, has id 0.
 */
package com.telvivo.beststory.bestof9;

public class BR {
  public static final int _all = 0;
}

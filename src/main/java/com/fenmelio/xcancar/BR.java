/*
 * Data-binding property id table; it defines only the catch-all id zero.
 */
package com.fenmelio.xcancar;

public class BR {
  public static final int _all = 0;
}

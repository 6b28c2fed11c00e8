/*
 * Empty class with no members; nothing here holds state or runs.
 */
package com.fenmelio.xcancar;

public class DataBindingInfo {
}

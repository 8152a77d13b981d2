/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.yd.rypyc.model;

public class AdClose {
}

/*
 * Empty marker type whose instances carry no data, only their class.
 */
package com.yd.rypyc.bean;

public class JzAddEvent {
}

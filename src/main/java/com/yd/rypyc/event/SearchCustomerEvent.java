/*
 * Carries one search key string, set at construction, in a public field.
 */
package com.yd.rypyc.event;

public class SearchCustomerEvent {
    public SearchCustomerEvent(String key) {
        this.key = key;
    }

    public String key;
}

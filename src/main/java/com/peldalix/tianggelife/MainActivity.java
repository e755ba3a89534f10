/*
 * Android activity whose whole behavior is inherited from Capacitor's BridgeActivity.
 */
package com.peldalix.tianggelife;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so nothing is overridden or added.
 */
public class MainActivity extends BridgeActivity {}

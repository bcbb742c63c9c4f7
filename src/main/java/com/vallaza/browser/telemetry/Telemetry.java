/*
 * Holds no state or behaviour. MainActivity injects one shared instance into fragments.
 */
package com.vallaza.browser.telemetry;

public class Telemetry {
}

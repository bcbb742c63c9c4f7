/*
 * Holds no state or behaviour. MainActivity injects one shared instance into fragments.
 */
package com.vallaza.jsengine;

public class Engine {
}

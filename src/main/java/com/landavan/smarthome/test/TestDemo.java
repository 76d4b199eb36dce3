/*
 * Declares a class whose only member is a static Test method that does nothing.
 */
package com.landavan.smarthome.test;

public class TestDemo {

    public static void Test() {
    }
}
